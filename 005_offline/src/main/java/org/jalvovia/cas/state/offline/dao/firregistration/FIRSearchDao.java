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
import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.dto.firregistration.OccurenceDto;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.math.BigInteger;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.dto.firregistration.MultipleIdentificationDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import javax.swing.JOptionPane;
import org.jalvovia.cas.state.offline.bean.TFirActSection;
import org.jalvovia.cas.state.offline.bean.TPersonAddress;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.PropertyDto;
import org.jalvovia.cas.state.offline.common.util.FileUploadUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.GeneralDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.StatementDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.WitnessInfoDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirLinkingDto;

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


	public List<TFirMajorMinorHeads> getSearchMajorMinerInterinSaveHeadById(
			String firNum, FirBaseDto firBaseDto) {
		logger.log(6,
				"Inside getSearchMajorMinerHeadById(String firRegNum)");

		// All joins are inner, so a stored head whose major or minor code has no master row in the
		// user's language is left out of the result. Placeholders, in order, are language, temp
		// sequence number and FIR number.
		String Sql = "Select mah.MAJOR_HEAD,mih.MINOR_HEAD,mmh.major_head_code,mmh.minor_head_cd from tmp_fir_major_minor_heads mmh,m_major_head mah,m_minor_head mih "
				+ " where "
				+ " mmh.MAJOR_HEAD_CODE=mah.MAJOR_HEAD_CODE "
				+ " And mmh.MINOR_HEAD_CD=mih.MINOR_HEAD_CD "
				+ " And mah.LANG_CD= mmh.LANG_CD and  mah.LANG_CD= mih.LANG_CD And mmh.LANG_CD=?"
				+ " and mmh.rec_seq_num = ?"
				+ " and mmh.FIR_REG_NUM = ? ";

		List<TFirMajorMinorHeads> majorHeadList = new ArrayList<TFirMajorMinorHeads>();
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			con = getConnection();
			smt = con.prepareStatement(Sql);
			// The language comes from the application's logged-in user, not from firBaseDto, and
			// is bound as a string, as is the sequence number.
			smt.setString(1, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			smt.setString(2, String.valueOf(firBaseDto.getTempSequenceNumber()));
			smt.setString(3, firNum);
			rs = smt.executeQuery();
			while (rs.next()) {
				TFirMajorMinorHeads majormin = new TFirMajorMinorHeads();
				majormin.setMajorHeadName(rs.getString("MAJOR_HEAD"));
				majormin.setMinorHeadName(rs.getString("MINOR_HEAD"));
				// getInt gives 0 for a NULL code.
				majormin.setMajorHeadCd(rs.getInt("major_head_code"));
				majormin.setMinorHeadCd(rs.getInt("minor_head_cd"));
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
	public List<OccurenceDto> getSearchOccuranceById(String firRegNum,
			LoggedInUserDto loginDto) {

		logger.log(6,
				"Inside getSearchOccuranceById(String firRegNum) ");

		List<OccurenceDto> occurancePalceList = new ArrayList<OccurenceDto>();
		OccurenceDto occurancePlace;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			// Left joins keep the occurrence place row when a code has no master entry in the same
			// language; the looked-up name columns are then NULL. Placeholder order here is FIR
			// number first, then language.
			String sql = "Select   ft.FIR_LINKED_TO,beat.BEAT_NAME,op.OTHER_CASE_NUM,op.IS_ORGANISED_CRIME,op.CITY,op.TEHSIL,op.DIRECTION_FROM_PS,op.IS_OCC_DT_KNOWN,FN_GET_DATE_INFO(op.PS_RECV_INFORM_DT) "
					+ "As PS_RECV_INFORM_DT ,FN_GET_DATE_INFO(op.FROM_DT) As FROM_DT,FN_GET_DATE_INFO(op.TO_DT) As TO_DT , op.LOCALITY,op.ADDRESS_LINE_1,op.ADDRESS_LINE_2,op.ADDRESS_LINE_3, FN_GET_DATE_INFO(op.FROM_DT) As FROM_DT,FN_GET_DATE_INFO(op.TO_DT) As TO_DT,"
					+ "op.PINCODE,   op.DISTANCE_FROM_PS,direction.DIRECTION , ps.PS,ps.PS_CD,state.STATE,state.STATE_CD,dist.DISTRICT,dist.DISTRICT_CD ,IFNULL(op.DELAY_REASON_POLICE,' ') as DELAY_REASON_POLICE,IFNULL(op.DELAY_REASON_COMPL,' ') as DELAY_REASON_COMPL "
					+ ""
					+ "from t_fir_occurance_place op "
					+ "left join m_police_station ps "
					+ "  on ps.PS_CD=op.OUTSIDE_PS_CD And ps.LANG_CD= op.LANG_CD "
					+ " left join m_directions direction "
					+ "     on direction.DIRECTION_CD=op.DIRECTION_FROM_PS And direction.LANG_CD= op.LANG_CD "
					+ "left join m_state state "
					+ "     on state.STATE_CD=op.OUTSIDE_STATE_CD "
					+ "     And state.LANG_CD= op.LANG_CD "
					+ "left join m_district dist "
					+ "      on dist.DISTRICT_CD=    op.OUTSIDE_DISTRICT_CD And dist.LANG_CD= op.LANG_CD "
					+ " left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=op.OTHER_CASE_TYPE_CD  and ft.lang_cd=op.lang_cd "
					+ " left join m_ps_beat beat on beat.beat_cd = op.occ_beat_cd and beat.lang_cd = op.lang_cd "
					+ " where " + " op.FIR_REG_NUM=? and op.LANG_CD=?";

			Connection con = null;
			con = getConnection();

			smt = con.prepareStatement(sql);
			smt.setString(1, firRegNum);
			smt.setInt(2, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				occurancePlace = new OccurenceDto();

				occurancePlace.setOutSidePSOrganizedCrime(rs
						.getString("IS_ORGANISED_CRIME"));
				
				occurancePlace.setOccurenceFromDateTime(rs.getString("FROM_DT"));
				occurancePlace.setOccurenceToDateTime(rs.getString("TO_DT"));
				occurancePlace.setIsOccTimeKnown(rs.getString("IS_OCC_DT_KNOWN"));
				occurancePlace.getAddressDto().setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				occurancePlace.getAddressDto().setStreetName(rs.getString("ADDRESS_LINE_2"));
				occurancePlace.getAddressDto().setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				occurancePlace.getAddressDto().setVillageTownCity(rs.getString("CITY"));
				 occurancePlace.getAddressDto().setTehsilBlockMandal(rs.getString("TEHSIL"));
				 // A NULL pincode is read as 0.
				 occurancePlace.getAddressDto().setPinCode(rs.getInt("PINCODE"));
				 // STATE_CD comes from the left-joined m_state row, and getInt returns 0 for SQL
				 // NULL, so the state name is set only when a state matched in the user's
				 // language. District and police station below are set either way and may be null.
				 if(rs.getInt("STATE_CD")!=0){
				 occurancePlace.getAddressDto().setStateName(rs.getString("STATE"));
				 }
				 occurancePlace.getAddressDto().setDistrict(rs.getString("DISTRICT"));
				 occurancePlace.getAddressDto().setPoliceStation(rs.getString("PS"));
				 occurancePlace.setDistancefromPs(rs.getString("DISTANCE_FROM_PS"));
				 occurancePlace.setDirectionsFromPs(rs.getString("DIRECTION"));
				 // IFNULL makes a missing delay reason come back as a single space rather than
				 // NULL.
				 occurancePlace.setRegistrationByPolice(rs.getString("DELAY_REASON_POLICE"));
				 occurancePlace.setRegistrationByComplainant(rs.getString("DELAY_REASON_COMPL"));
				 occurancePlace.setInformationReceivedAtPsDateTime(rs
							.getString("PS_RECV_INFORM_DT"));
				 occurancePlace.setLinkToOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
				 occurancePlace.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
				 occurancePlace.setBeatName(rs.getString("BEAT_NAME"));
				occurancePalceList.add(occurancePlace);

			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		}
		return occurancePalceList;
	}
	public List<OccurenceDto> getSearchOccuranceInterinSaveById(String firNum,
			FirBaseDto firBaseDto) {
		logger.log(6,
				"Inside getSearchOccuranceById(String firRegNum) ");

		List<OccurenceDto> occurancePalceList = new ArrayList<OccurenceDto>();
		OccurenceDto occurancePlace;
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			// Unlike the final-record search, this reads the tmp_ table and selects the raw
			// OUTSIDE_*, DIRECTION_FROM_PS, beat and case-type codes from the place row itself.
			// The ids therefore survive even when a lookup join finds no name.
			String sql = "Select   ft.FIR_LINKED_TO,beat.BEAT_NAME,op.occ_beat_cd,op.IS_ORGANISED_CRIME,op.CITY,op.TEHSIL,op.DIRECTION_FROM_PS,op.IS_OCC_DT_KNOWN,"
					+ "FN_GET_DATE_INFO(op.PS_RECV_INFORM_DT) "
					+ "As PS_RECV_INFORM_DT ,FN_GET_DATE_INFO(op.FROM_DT) As FROM_DT,FN_GET_DATE_INFO(op.TO_DT) As TO_DT , op.LOCALITY,"
					+ "op.ADDRESS_LINE_1,op.ADDRESS_LINE_2,op.ADDRESS_LINE_3, FN_GET_DATE_INFO(op.FROM_DT) As FROM_DT,FN_GET_DATE_INFO(op.TO_DT) As TO_DT,"
					+ "op.PINCODE,   op.DISTANCE_FROM_PS,direction.DIRECTION , ps.PS,op.OUTSIDE_PS_CD,state.STATE,op.OUTSIDE_STATE_CD,dist.DISTRICT,op.OUTSIDE_DISTRICT_CD ,IFNULL(op.DELAY_REASON_POLICE,' ') as DELAY_REASON_POLICE,IFNULL(op.DELAY_REASON_COMPL,' ') as DELAY_REASON_COMPL,op.OTHER_CASE_TYPE_CD,op.OTHER_CASE_NUM "
					+ ""
					+ "from tmp_fir_occurance_place op "
					+ "left join m_police_station ps  "
					+ " on ps.PS_CD=op.OUTSIDE_PS_CD And ps.LANG_CD= op.LANG_CD "
					+ " left join m_directions direction "
					+ " on direction.DIRECTION_CD=op.DIRECTION_FROM_PS And direction.LANG_CD= op.LANG_CD "
					+ "left join m_state state "
					+ "      on state.STATE_CD=op.OUTSIDE_STATE_CD "
					+ "      And state.LANG_CD= op.LANG_CD "
					+ " left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=op.OTHER_CASE_TYPE_CD  and ft.lang_cd=op.lang_cd "
					+ " left join m_district dist "
					+ "       on dist.DISTRICT_CD=    op.OUTSIDE_DISTRICT_CD And dist.LANG_CD= op.LANG_CD  "
					+ " left join m_ps_beat beat on beat.beat_cd = op.occ_beat_cd and beat.lang_cd = op.lang_cd "
					+ "where op.LANG_CD=?"
					+ " and op.rec_seq_num = ?"
					+ " and op.FIR_REG_NUM = ?";

			con = getConnection();
			smt = con.prepareStatement(sql);
			// Same binding order as the major/minor head search: language, temp sequence number,
			// FIR number.
			smt.setString(1, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			smt.setString(2, String.valueOf(firBaseDto.getTempSequenceNumber()));
			smt.setString(3, firNum);

			rs = smt.executeQuery();
			while (rs.next()) {
				occurancePlace = new OccurenceDto();
				occurancePlace.setOutSidePSOrganizedCrime(rs
						.getString("IS_ORGANISED_CRIME"));
				occurancePlace.setOccurenceFromDateTime(rs.getString("FROM_DT"));
				occurancePlace.setOccurenceToDateTime(rs.getString("TO_DT"));
				occurancePlace.setIsOccTimeKnown(rs.getString("IS_OCC_DT_KNOWN"));
				occurancePlace.getAddressDto().setHouseNumber(
						rs.getString("ADDRESS_LINE_1"));
				occurancePlace.getAddressDto().setStreetName(
						rs.getString("ADDRESS_LINE_2"));
				occurancePlace.getAddressDto().setColonyLocalityArea(
						rs.getString("ADDRESS_LINE_3"));
				occurancePlace.getAddressDto().setVillageTownCity(
						rs.getString("CITY"));
				occurancePlace.getAddressDto().setTehsilBlockMandal(
						rs.getString("TEHSIL"));
				occurancePlace.getAddressDto().setPinCode(rs.getInt("PINCODE"));
				
				occurancePlace.getAddressDto().setStateName(
						rs.getString("STATE"));
				// These ids are 0 when the stored code is NULL.
				occurancePlace.getAddressDto().setStateId(rs.getInt("OUTSIDE_STATE_CD"));
				occurancePlace.getAddressDto().setDistrict(
						rs.getString("DISTRICT"));
				occurancePlace.getAddressDto().setDistrictId(rs.getInt("OUTSIDE_DISTRICT_CD"));
				occurancePlace.getAddressDto().setPoliceStation(
						rs.getString("PS"));
				occurancePlace.getAddressDto().setPoliceStationId(rs.getInt("OUTSIDE_PS_CD"));
				// OUTSIDE_STATE_CD is the stored code, not the joined one, so a row with code 0 or
				// NULL leaves the outside state name unset even though setStateName above was
				// already called with whatever the join returned.
				if (rs.getInt("OUTSIDE_STATE_CD") != 0) {
					occurancePlace.setOutsideStateName(rs.getString("STATE"));
				}
				occurancePlace
						.setOutSideLimitDistrict(rs.getString("DISTRICT"));
				occurancePlace.setOutSideLimitPoliceStation(rs.getString("PS"));
				occurancePlace.setDistancefromPs(rs
						.getString("DISTANCE_FROM_PS"));
				occurancePlace.setDirectionsFromPs(rs.getString("DIRECTION"));
				occurancePlace.setDirectionsFromPsId(rs.getInt("DIRECTION_FROM_PS"));
				occurancePlace.setRegistrationByPolice(rs
						.getString("DELAY_REASON_POLICE"));
				occurancePlace.setRegistrationByComplainant(rs
						.getString("DELAY_REASON_COMPL"));
				occurancePlace.setInformationReceivedAtPsDateTime(rs
							.getString("PS_RECV_INFORM_DT"));
				occurancePlace.setLinkToOtherCaseTypeCd(rs
						.getString("OTHER_CASE_TYPE_CD"));
				occurancePlace.setLinkToOtherCaseNum(rs
						.getString("OTHER_CASE_NUM"));
				occurancePlace.setLinkedToOtherCaseType(rs
						.getString("FIR_LINKED_TO"));
				occurancePlace.setBeatName(rs.getString("BEAT_NAME"));
				occurancePlace.setBeatNumber(rs.getInt("occ_beat_cd"));
				occurancePalceList.add(occurancePlace);

			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		}
		return occurancePalceList;
	}
	public List<TPersonInfo> getSearchComplainantPersonInfoById(String firRegNum
		,LoggedInUserDto loginDto) {
		logger.log(6,
				"Inside getSearchComplainantPersonInfoById(String firRegNum)");
		TPersonInfo personInfo;
		String query;
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		List<TPersonInfo> searchListValue =new ArrayList<TPersonInfo>();
		
		try {
			con = getConnection();
			 // Placeholders 1 to 3 are the language code for the three lookup subqueries, and 4 is
			 // the FIR number. A subquery with no matching row yields NULL for that name.
			 query = "Select  distinct pi.UID_NUM,pi.FIRST_NAME,pi.MIDDLE_NAME,pi.LAST_NAME,pi.ALIAS1,pi.ALIAS2,pi.PERSON_CODE,pi.RELATIVE_NAME,pi.RELATIVE_ALIAS,"
					+ "pi.AGE,FN_GET_DATE_INFO(pi.DOB) as DOB,pi.YOB,pi.AGE_FROM_YRS,pi.AGE_TO_YRS,pi.AGE_MONTHS,"
					+ "(Select RELATION_TYPE from m_relation_type rt where rt.RELATION_TYPE_CD=pi.RELATION_TYPE_CD And rt.LANG_CD= ? ) as RELATION_TYPE,"
					+ "(Select MARITAL_STATUS from m_marital_status ms where ms.MARITAL_STATUS_CD=pi.MARITAL_STATUS_CD And ms.LANG_CD=? ) as MARITAL_STATUS,"
					+ "(Select GENDER from m_gender ge where ge.GENDER_CD=pi.GENDER_CD And ge.LANG_CD=? ) as GENDER, pi.MOBILE_1,pi.MOBILE_2,"
					+ "pi.TELEPHONE,pi.EMAIL  from t_fir_complainant_info com,t_person_info pi "
					+ " where com.FIR_REG_NUM=? And com.PERSON_CODE=pi.PERSON_CODE";
			
			smt = con.prepareStatement(query);
			smt.setInt(1, loginDto.getLanguageId());
			smt.setInt(2, loginDto.getLanguageId());
			smt.setInt(3, loginDto.getLanguageId());
			smt.setString(4, firRegNum);
			rs = smt.executeQuery();
			
			// Each row triggers a further alias query on the same connection while this result set
			// is still open.
			while (rs.next()) {
				personInfo = new TPersonInfo();
				personInfo.setUidNum(rs.getString("UID_NUM"));
	
				personInfo.setFirstName(rs.getString("FIRST_NAME"));
				personInfo.setMiddleName(rs.getString("MIDDLE_NAME"));
				personInfo.setLastName(rs.getString("LAST_NAME"));
				personInfo.setAlias1(rs.getString("ALIAS1"));
				personInfo.setAlias2(rs.getString("ALIAS2"));
				personInfo.setRelationType(rs.getString("RELATION_TYPE"));
				personInfo.setRelativeName(rs.getString("RELATIVE_NAME"));
				personInfo.setRelativeAlias(rs.getString("RELATIVE_ALIAS"));
				personInfo.setGender(rs.getString("GENDER"));

				// getInt returns 0 for SQL NULL, so zero is treated as "not recorded" and the
				// setter is skipped, leaving the bean's own default. For example, AGE NULL or 0
				// leaves age unset, while AGE 34 sets 34.
				if (rs.getInt("AGE") != 0) {
					personInfo.setAge(rs.getInt("AGE"));
				}
				if (rs.getDate("DOB") != null) {
					personInfo.setDob(rs.getDate("DOB"));
				}
				if (rs.getInt("YOB") != 0) {
					personInfo.setYob(rs.getInt("YOB"));
				}
				if (rs.getInt("AGE_FROM_YRS") != 0) {
					personInfo.setAgeFromYrs(rs.getInt("AGE_FROM_YRS"));
				}
				if (rs.getInt("AGE_TO_YRS") != 0) {
					personInfo.setAgeToYrs(rs.getInt("AGE_TO_YRS"));
				}
				if (rs.getInt("AGE_MONTHS") != 0) {
					personInfo.setAgeInMonths(rs.getInt("AGE_MONTHS"));
				}

				personInfo.setMaritalStatus(rs.getString("MARITAL_STATUS"));
				// NULL and the literal "0" both become an empty string. MOBILE_2 fills the mobile
				// field, while MOBILE_1 below fills the complainant mobile field.
				if (rs.getString("MOBILE_2") != null && !rs.getString("MOBILE_2").equals("0")) {
					personInfo.setMobile(rs.getString("MOBILE_2"));
				} else {
					personInfo.setMobile("");
				}
				if (rs.getString("MOBILE_1") != null && !rs.getString("MOBILE_1").equals("0")) {
					personInfo.setComplaintMobile1(rs.getString("MOBILE_1"));
				} else {
					personInfo.setComplaintMobile1("");
				}
				if (rs.getString("TELEPHONE") != null && !rs.getString("TELEPHONE").equals("0")) {
					personInfo.setTelephone(rs.getString("TELEPHONE"));
				} else {
					personInfo.setTelephone("");
				}
				personInfo.setEmail(rs.getString("EMAIL"));
				// set aliaslist
					personInfo.setAliasList(getMultipleAlias(null, con,
							rs.getString("PERSON_CODE"), "t_person_alias"));
					searchListValue.add(personInfo);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			try {
				smt.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return searchListValue;
	}

    /**
     * Loads the complainant of an interim-saved FIR from the tmp_ tables, matched by the DTO's
     * temp sequence and registration numbers and the logged-in user's language. Besides the
     * returned list, it writes the other-case link fields onto the DTO's complainant; with several
     * rows, the last row's values remain.
     */
    public List<TPersonInfo> getSearchComplainantPersonInfoInterinSaveById(FirBaseDto firBaseDto) {
        logger.log(6, "Inside getSearchComplainantPersonInfoById(String firRegNum)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        List<TPersonInfo> searchListValue = new ArrayList<TPersonInfo>();
        try {
            con = getConnection();
            String query = "Select  distinct com.OTHER_CASE_TYPE_CD,com.OTHER_CASE_NUM,occ.OCCUPATION,nat.NATIONALITY,pi.OCCUPATION_CD,pi.nationality_cd,pi.PERSON_CODE,pi.UID_NUM,pi.FIRST_NAME,pi.MIDDLE_NAME,pi.LAST_NAME,pi.ALIAS1,pi.ALIAS2,"
                    + "  pi.RELATIVE_NAME,pi.RELATIVE_ALIAS,pi.AGE,FN_GET_DATE_INFO(pi.DOB) as DOB,rt.RELATION_TYPE,ms.MARITAL_STATUS,ge.GENDER,"
                    + "  pi.MOBILE_1,pi.MOBILE_2,pi.TELEPHONE,pi.EMAIL,pi.YOB,pi.AGE_MONTHS,pi.AGE_FROM_YRS,pi.AGE_TO_YRS "
                    + " from  tmp_fir_complainant_info com "
                    + " inner join tmp_person_info pi on com.PERSON_CODE=pi.PERSON_CODE "
                    + " and com.LANG_CD = pi.lang_cd "
                    + " and pi.rec_seq_num=?"
                    + " left join  m_relation_type rt on   rt.RELATION_TYPE_CD=pi.RELATION_TYPE_CD and rt.LANG_CD = PI.lang_cd "
                    + " left join m_marital_status ms on   ms.MARITAL_STATUS_CD=pi.MARITAL_STATUS_CD and ms.LANG_CD = pi.lang_cd "
                    + " left join m_nationality nat on nat.NATIONALITY_CD = PI.nationality_cd and nat.LANG_CD = PI.lang_cd "
                    + " left join m_occupation occ on occ.OCCUPATION_CD = PI.OCCUPATION_CD and occ.LANG_CD = PI.lang_cd "
                    + " left join m_gender ge on ge.GENDER_CD=pi.GENDER_CD and ge.LANG_CD = pi.lang_cd"
                    + " where com.LANG_CD = ? and "
                    + " com.rec_seq_num = ?"
                    + " and com.FIR_REG_NUM = ?"
                    + "  ";
            smt = con.prepareStatement(query);
            // Parameter order follows the placeholders in the SQL text: the join's pi.rec_seq_num
            // comes first, so the temp sequence number is bound at 1 and again at 3. Moving a
            // condition between the join and the where clause shifts these indexes.
            smt.setString(1, firBaseDto.getTempSequenceNumber());
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setString(3, firBaseDto.getTempSequenceNumber());
            smt.setString(4, firBaseDto.getTempRegistrationNumber());
            rs = smt.executeQuery();
            TPersonInfo personInfo = new TPersonInfo();
            while (rs.next()) {
                firBaseDto.getComplainantDto().setLinkToOtherCaseTypeCD(rs.getString("OTHER_CASE_TYPE_CD"));
                // A non-empty other-case type sets the police-officer link to "N"; a null or empty
                // value sets it to "Y".
                if (rs.getString("OTHER_CASE_TYPE_CD") != null && !rs.getString("OTHER_CASE_TYPE_CD").isEmpty()) {
                    firBaseDto.getComplainantDto().setLinkToPoliceOfficerCD("N");
                } else {
                    firBaseDto.getComplainantDto().setLinkToPoliceOfficerCD("Y");
                }
                firBaseDto.getComplainantDto().setLinkToOtherCaseNum(rs.getString("OTHER_CASE_NUM"));

                personInfo.setUidNum(rs.getString("UID_NUM"));
                personInfo.setFirstName(rs.getString("FIRST_NAME"));
                personInfo.setMiddleName(rs.getString("MIDDLE_NAME"));
                personInfo.setLastName(rs.getString("LAST_NAME"));
                personInfo.setAlias1(rs.getString("ALIAS1"));
                personInfo.setAlias2(rs.getString("ALIAS2"));
                personInfo.setRelationType(rs.getString("RELATION_TYPE"));
                personInfo.setRelativeName(rs.getString("RELATIVE_NAME"));
                personInfo.setRelativeAlias(rs.getString("RELATIVE_ALIAS"));
                personInfo.setGender(rs.getString("GENDER"));
                personInfo.setDob(rs.getDate("DOB"));
                // getInt returns 0 for SQL NULL, so a stored 0 and a NULL both leave the age field
                // unset. The same applies to the year-of-birth and age-range checks below.
                if (rs.getInt("AGE") != 0) {
                    personInfo.setAge(rs.getInt("AGE"));
                }
                if (rs.getInt("YOB") != 0) {
                    personInfo.setYob(rs.getInt("YOB"));
                }
                if (rs.getInt("AGE_FROM_YRS") != 0) {
                    personInfo.setAgeFromYrs(rs.getInt("AGE_FROM_YRS"));
                }
                if (rs.getInt("AGE_TO_YRS") != 0) {
                    personInfo.setAgeToYrs(rs.getInt("AGE_TO_YRS"));
                }
                if (rs.getInt("AGE_MONTHS") != 0) {
                    personInfo.setAgeInMonths(rs.getInt("AGE_MONTHS"));
                }
                personInfo.setPersonCd(rs.getString("PERSON_CODE"));
                personInfo.setNationalId(rs.getString("nationality_cd"));
                personInfo.setCountryName(rs.getString("NATIONALITY"));
                personInfo.setOccupationId(rs.getString("OCCUPATION_CD"));
                personInfo.setOccupationType(rs.getString("OCCUPATION"));
                personInfo.setMaritalStatusEng(rs.getString("MARITAL_STATUS"));
                // The BigDecimal read only tests the column for SQL NULL; the number is then
                // stored in its string form.
                if (rs.getBigDecimal("MOBILE_1") != null) {
                    personInfo.setMob1(rs.getString("MOBILE_1"));
                }
                if (rs.getBigDecimal("MOBILE_2") != null) {
                    personInfo.setMob2(rs.getString("MOBILE_2"));
                }
                // A telephone stored as "--" counts as no telephone and leaves the field unset.
                if (rs.getString("TELEPHONE") != null && !rs.getString("TELEPHONE").equals("--")) {
                    personInfo.setTelephone(rs.getString("TELEPHONE"));
                }
                personInfo.setEmail(rs.getString("EMAIL"));
                // The table name starts with "tmp", so the aliases are also filtered by the temp
                // sequence number. The lookup reuses this method's open connection.
                personInfo.setAliasList(getMultipleAlias(firBaseDto.getTempSequenceNumber(), con, personInfo.getPersonCd(), "tmp_person_alias"));
                getSearchCompalainantPersonalAddressInterinSaveById(personInfo.getPersonCd(), firBaseDto);
                searchListValue.add(personInfo);


            }
        } catch (SQLException ex) {
            // On a SQL error the failure is only logged, and the rows gathered so far are
            // returned.
            logger.log(3, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return searchListValue;
    }
    /**
     * Reads the aliases of a person from the given alias table; tables whose
     * name starts with "tmp" are also filtered by the record sequence number.
     */
    private ArrayList<String> getMultipleAlias(String tmpSeqNum, Connection con, String personCode, String tableName) {
        ArrayList<String> aliasList = new ArrayList<String>();
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String query;
        String queryPart = "";
        boolean isTemp = false;
        // The prefix test is case-insensitive. A table name shorter than three characters throws
        // StringIndexOutOfBoundsException here.
        if ("tmp".equalsIgnoreCase(tableName.substring(0, 3))) {
            queryPart = "and REC_SEQ_NUM = ?";
            isTemp = true;
        }
        try {
            // The table name is placed into the SQL text as written, not bound as a parameter, so
            // callers must pass a fixed table name.
            query = "select tmp.ALIAS from " + tableName + " tmp "
                    + " where tmp.PERSON_CODE = ? and LANG_CD = ? " + queryPart;
            psmt = con.prepareStatement(query);
            psmt.setString(1, personCode);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            if (isTemp) {
                // The third placeholder exists only for tmp tables, so it is bound only in that
                // case.
                psmt.setString(3, tmpSeqNum);
            }
            rs = psmt.executeQuery();
            while (rs.next()) {
                aliasList.add(rs.getString("ALIAS"));
            }
        } catch (SQLException ex) {
            // Errors are logged and an empty or partial list is returned, never null.
            Logger.getLogger(FIRSearchDao.class.getName()).log(Level.SEVERE, null, ex);
        }

        return aliasList;
    }
    /**
     * Reads the aliases of an accused from the given alias table; tables whose
     * name starts with "tmp" are also filtered by the record sequence number.
     */
    private ArrayList<String> getAccusedMultipleAlias(String tmpSeqNum, Connection con, String accusedSrNo, String tableName) {
        ArrayList<String> aliasList = new ArrayList<String>();
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String query;
        String queryPart = "";
        boolean isTemp = false;
        // The prefix test is case-insensitive. A table name shorter than three characters throws
        // StringIndexOutOfBoundsException here.
        if ("tmp".equalsIgnoreCase(tableName.substring(0, 3))) {
            queryPart = "and REC_SEQ_NUM = ?";
            isTemp = true;
        }
        try {
            query = "select tmp.ALIAS_NAME from " + tableName + " tmp "
                    + " where tmp.ACCUSED_SRNO = ? and LANG_CD = ? " + queryPart;
            psmt = con.prepareStatement(query);
            psmt.setString(1, accusedSrNo);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            if (isTemp) {
                psmt.setString(3, tmpSeqNum);
            }
            rs = psmt.executeQuery();
            while (rs.next()) {
                aliasList.add(rs.getString("ALIAS_NAME"));
            }
        } catch (SQLException ex) {
            Logger.getLogger(FIRSearchDao.class.getName()).log(Level.SEVERE, null, ex);
        }

        return aliasList;
    }
    /**
     * Reads the other details of the complainant of a registered FIR from the t_ tables. The
     * language comes from the given login DTO, not from the logged-in user.
     */
    public List<TPersonInfo> getSearchComplainantOtherDetails(String firRegNum, LoggedInUserDto loginDto) {
        logger.log(6, "Inside getSearchComplainantOtherDetails(String firRegNum)");
        PreparedStatement smt = null;
        Connection con = null;
        List<TPersonInfo> searchListValue = new ArrayList<TPersonInfo>();
        try {
            con = getConnection();
            // pn.NATIONAL_ID_TYPE is aliased NATIONAL_ID_TP, so the unaliased label
            // NATIONAL_ID_TYPE refers only to the id table's column.
            String query = "Select distinct pn.NATIONAL_ID_TYPE as NATIONAL_ID_TP,pi.OCCUPATION_CD,pi.NATIONALITY_CD, pn.NATIONAL_ID_NUM,FN_GET_DATE_INFO(pn.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT,pn.PASSPORT_ISSUE_PLC, na.NATIONALITY,id.NATIONAL_ID_TYPE,re.RELIGION,ca.CATEGORY,ct.CASTE_TRIBE,ed.EDU_QUAL,ig.INCOME_GROUP,oc.OCCUPATION from t_fir_complainant_info com "
                    + "inner join t_person_info pi on com.PERSON_CODE=pi.PERSON_CODE and com.LANG_CD = PI.lang_cd "
                    + "left join t_person_nationality pn on  com.PERSON_CODE=pn.PERSON_CODE and com.LANG_CD = pn.LANG_CD "
                    + "left join m_nationality na on na.NATIONALITY_CD=pi.NATIONALITY_CD and na.LANG_CD = pi.LANG_CD "
                    + "left join m_national_id_doc_type id on id.NATIONAL_ID_TYPE_CD=pn.NATIONAL_ID_TYPE and id.LANG_CD = pn.LANG_CD "
                    + "left join m_religion re on re.RELIGION_CD=pi.RELIGION_CD and re.LANG_CD = PI.lang_cd "
                    + "left join m_category ca on ca.CATEGORY_CD=pi.CATEGORY_CD and ca.LANG_CD = PI.lang_cd "
                    + "left join m_caste_tribe ct on ct.CASTE_TRIBE_CD=pi.CASTE_TRIBE_CD  and ct.LANG_CD = PI.lang_cd "
                    + "left join m_educational_qualification ed on ed.EDU_QUAL_CD=pi.EDU_QUAL_CD and ed.LANG_CD = PI.lang_cd "
                    + "left join m_income_group ig on  ig.INCOME_GROUP_CD=pi.INCOME_GROUP_CD  and ig.LANG_CD = PI.lang_cd "
                    + "left join m_occupation oc on oc.OCCUPATION_CD=pi.OCCUPATION_CD and oc.LANG_CD = PI.lang_cd "
                    + "where com.FIR_REG_NUM = ? and com.LANG_CD = ?";
            smt = con.prepareStatement(query);
            smt.setString(1, firRegNum);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                TPersonInfo personInfo = new TPersonInfo();
                personInfo.setCountryName(rs.getString("NATIONALITY"));
                personInfo.setNationalId(rs.getString("NATIONAL_ID_TYPE"));
                personInfo.setColumnOneKey(rs.getString("NATIONAL_ID_TP"));
                personInfo.setNationalIdNum(rs.getString("NATIONAL_ID_NUM"));
                personInfo.setReligionName(rs.getString("RELIGION"));
                personInfo.setCategoryName(rs.getString("CATEGORY"));
                personInfo.setCastTribeName(rs.getString("CASTE_TRIBE"));
                personInfo.setEducationQualification(rs.getString("EDU_QUAL"));
                personInfo.setIncomeGroupType(rs.getString("INCOME_GROUP"));
                personInfo.setOccupationType(rs.getString("OCCUPATION"));
                personInfo.setPassportIssuePlc(rs.getString("PASSPORT_ISSUE_PLC"));
                personInfo.setPassportIssueDt(rs.getDate("PASSPORT_ISSUE_DT"));

                personInfo.setColumnThreeName(rs.getString("PASSPORT_ISSUE_PLC"));
                // The date column is also kept as its string form for the column-four display
                // value.
                personInfo.setColumnFourName(rs.getString("PASSPORT_ISSUE_DT"));
                searchListValue.add(personInfo);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return searchListValue;
    }
    /**
     * Reads the other details of an interim-saved complainant from the tmp_ tables. It keeps only
     * rows that have a national ID type, and it also stores them on the DTO's core info.
     */
    public List<TPersonInfo> getSearchComplainantOtherInterinSaveDetails(FirBaseDto firBaseDto) {
        logger.log(6, "Inside getSearchComplainantOtherDetails(String firRegNum)");
        PreparedStatement smt = null;
        Connection con = null;
        List<TPersonInfo> searchListValue = new ArrayList<TPersonInfo>();
        try {
            con = getConnection();
            // This select names NATIONAL_ID_TYPE twice without an alias, from pn and from id. The
            // reads below tell them apart with table-qualified labels.
            String query = "Select distinct  pn.NATIONAL_ID_TYPE,pi.OCCUPATION_CD,pn.NATIONALITY_CD,pn.NATIONAL_ID_NUM,FN_GET_DATE_INFO(pn.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT,pn.PASSPORT_ISSUE_PLC, "
                    + " na.NATIONALITY,id.NATIONAL_ID_TYPE,re.RELIGION,ca.CATEGORY,ct.CASTE_TRIBE,ed.EDU_QUAL,ig.INCOME_GROUP,oc.OCCUPATION "
                    + " from tmp_fir_complainant_info com "
                    + " inner join tmp_person_info pi on com.PERSON_CODE=pi.PERSON_CODE and com.LANG_CD = PI.lang_cd "
                    + " inner join tmp_person_nationality pn on  com.PERSON_CODE=pn.PERSON_CODE and com.LANG_CD = pn.LANG_CD"
                    + " and pn.rec_seq_num = ? "
                    + " left join m_nationality na on na.NATIONALITY_CD=pn.NATIONALITY_CD and na.LANG_CD = pn.LANG_CD "
                    + " left join m_national_id_doc_type id on id.NATIONAL_ID_TYPE_CD=pn.NATIONAL_ID_TYPE and id.LANG_CD = pn.LANG_CD "
                    + " left join m_religion re on re.RELIGION_CD=pi.RELIGION_CD and re.LANG_CD = PI.lang_cd "
                    + " left join m_category ca on ca.CATEGORY_CD=pi.CATEGORY_CD and ca.LANG_CD = PI.lang_cd "
                    + " left join m_caste_tribe ct on ct.CASTE_TRIBE_CD=pi.CASTE_TRIBE_CD  and ct.LANG_CD = PI.lang_cd "
                    + " left join m_educational_qualification ed on ed.EDU_QUAL_CD=pi.EDU_QUAL_CD and ed.LANG_CD = PI.lang_cd "
                    + " left join m_income_group ig on  ig.INCOME_GROUP_CD=pi.INCOME_GROUP_CD  and ig.LANG_CD = PI.lang_cd "
                    + " left join m_occupation oc on oc.OCCUPATION_CD=pi.OCCUPATION_CD and oc.LANG_CD = PI.lang_cd "
                    + " where com.LANG_CD=?"
                    + " and com.rec_seq_num = ?"
                    + " and com.FIR_REG_NUM = ?";
            smt = con.prepareStatement(query);
            // Here too the temp sequence number fills placeholders 1 and 3, because the pn join
            // condition comes before the where clause.
            smt.setString(1, firBaseDto.getTempSequenceNumber());
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setString(3, firBaseDto.getTempSequenceNumber());
            smt.setString(4, firBaseDto.getTempRegistrationNumber());
            ResultSet rs = smt.executeQuery();
            // Both lists are emptied before reading, so an empty result also leaves the DTO's list
            // empty.
            searchListValue.clear();
            firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDtoList().clear();
            while (rs.next()) {
                TPersonInfo personInfo = new TPersonInfo();
                // The table-qualified label depends on the JDBC driver resolving "table.column"
                // names.
                personInfo.setColumnOneKey(rs.getString("pn.NATIONAL_ID_TYPE"));
                personInfo.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));
                personInfo.setNationalId(rs.getString("id.NATIONAL_ID_TYPE"));
                personInfo.setNationalIdNum(rs.getString("NATIONAL_ID_NUM"));
                personInfo.setReligionName(rs.getString("RELIGION"));
                personInfo.setCategoryName(rs.getString("CATEGORY"));
                personInfo.setCastTribeName(rs.getString("CASTE_TRIBE"));
                personInfo.setEducationQualification(rs.getString("EDU_QUAL"));
                personInfo.setIncomeGroupType(rs.getString("INCOME_GROUP"));
                personInfo.setPassportIssuePlc(rs.getString("PASSPORT_ISSUE_PLC"));
                personInfo.setPassportIssueDt(rs.getDate("PASSPORT_ISSUE_DT"));

                personInfo.setColumnThreeName(rs.getString("PASSPORT_ISSUE_PLC"));
                personInfo.setColumnFourName(rs.getString("PASSPORT_ISSUE_DT"));
                // With two columns labelled NATIONAL_ID_TYPE, JDBC returns the first one in the
                // select, which is pn's code. Rows without an ID type are dropped.
                if (rs.getString("NATIONAL_ID_TYPE") != null) {
                    searchListValue.add(personInfo);
                    // The DTO receives the same list instance that is returned, so later changes
                    // to one show in the other. Setting it again on each row has no further
                    // effect.
                    firBaseDto.getComplainantDto().getCoreInfoDto().setOtherInfoDtoList(searchListValue);
                }

            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return searchListValue;
    }

	/**
	 * Reads the saved registration in the logged-in user's language. A SQL error is logged and the
	 * rows read so far are returned.
	 */
	public List<TFirRegistration> getHurtCaseDetails(String firRegNum, LoggedInUserDto loginDto) {
		logger.log(6, "Inside getHurtCaseDetails(String firRegNum)");
		PreparedStatement smt = null;
		Connection con = null;
		TFirRegistration hurtCaseDetails = null;
		List<TFirRegistration> hurtCaseDetailsList = new ArrayList<TFirRegistration>();
		try {
			con = getConnection();
			String query = "Select fr.IS_FIR_LINKED," +
					"fr.LINKED_TO_OTHER_CASE," +
					"fr.DECEASED_PERSON_COUNT," +
					"fr.SERIOUSLY_HURT_COUNT," +
					"fr.SIMPLY_HURT_COUNT," +
					"fr.LINKED_TO_CASE_NUM ," +
					"fr.NON_INJURED_COUNT," +
					"fr.MEANS_OF_INJURY ," +
					"fr.INJURY_DETAILS," +
					"(select FIR_LINKED_TO from m_fir_linked_to where FIR_LINKED_TO_CD=fr.LINKED_TO_OTHER_CASE And LANG_CD=fr.lang_cd) as LINKED_CASE_TYPE" +
					" from t_fir_registration fr " + "where fr.FIR_REG_NUM=? " + " and fr.lang_cd=? ";
			smt = con.prepareStatement(query);
			smt.setString(1, firRegNum);
			smt.setInt(2, loginDto.getLanguageId());
			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				hurtCaseDetails = new TFirRegistration();
				// getInt gives 0 when a count column is NULL, so a missing count and a real zero
				// look the same.
				hurtCaseDetails.setDeceasedPersonCount(rs.getInt("DECEASED_PERSON_COUNT"));
				hurtCaseDetails.setSeriouslyHurtCount(rs.getInt("SERIOUSLY_HURT_COUNT"));
				hurtCaseDetails.setSimplyHurtCount(rs.getInt("SIMPLY_HURT_COUNT"));
				hurtCaseDetails.setInjuryDetails(rs.getString("INJURY_DETAILS"));
				hurtCaseDetails.setNonInjuredCount(rs.getInt("NON_INJURED_COUNT"));
				hurtCaseDetails.setMeansOfInjury(rs.getString("MEANS_OF_INJURY"));
				hurtCaseDetails.setIsFirLinkedTo(rs.getString("IS_FIR_LINKED"));
				hurtCaseDetailsList.add(hurtCaseDetails);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			try {
				smt.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return hurtCaseDetailsList;
	}
	/**
	 * Reads the interim copy from tmp_fir_registration. The language comes from the globally
	 * logged-in user, not from firBaseDto.
	 */
	public List<TFirRegistration> getHurtCaseDetailsInterinSave(String firNum, FirBaseDto firBaseDto) {
		logger.log(6, "Inside getHurtCaseDetails(String firRegNum)");
		PreparedStatement smt = null;
		PreparedStatement smt1 = null;
		Connection con = null;
		TFirRegistration hurtCaseDetails = null;
		String tableName="";
		String regColumnName="";
		List<TFirRegistration> hurtCaseDetailsList = new ArrayList<TFirRegistration>();
		try {
			con = getConnection();
			String query = " Select " + 
					"fr.IS_FIR_LINKED," + 
					"fr.LINKED_TO_OTHER_CASE," + 
					"fr.DECEASED_PERSON_COUNT,  " + 
					"fr.SERIOUSLY_HURT_COUNT,"+
					"fr.SIMPLY_HURT_COUNT,"+
					"fr.LINKED_TO_CASE_NUM ,  " + 
					"fr.NON_INJURED_COUNT," + 
					"fr.MEANS_OF_INJURY ," + 
					"fr.INJURY_DETAILS,"+
					"t.FIR_LINKED_TO as LINKED_CASE_TYPE  " +
					" from  tmp_fir_registration fr  " +
					"  left join m_fir_linked_to t on t.FIR_LINKED_TO_CD=fr.LINKED_TO_OTHER_CASE and t.LANG_CD = fr.LANG_CD " + 
					 "  where fr.lang_cd=? and fr.rec_seq_num = ? and fr.FIR_REG_NUM = ?";

			smt = con.prepareStatement(query);
			smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// The temporary sequence number is bound as text, whatever its numeric type in the
			// DTO.
			smt.setString(2, String.valueOf(firBaseDto.getTempSequenceNumber()));
			smt.setString(3, firNum);
			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				hurtCaseDetails = new TFirRegistration();
				hurtCaseDetails.setDeceasedPersonCount(rs.getInt("DECEASED_PERSON_COUNT"));
				hurtCaseDetails.setSeriouslyHurtCount(rs.getInt("SERIOUSLY_HURT_COUNT"));
				hurtCaseDetails.setSimplyHurtCount(rs.getInt("SIMPLY_HURT_COUNT"));
				hurtCaseDetails.setNonInjuredCount(rs.getInt("NON_INJURED_COUNT"));
				hurtCaseDetails.setMeansOfInjury(rs.getString("MEANS_OF_INJURY"));
				hurtCaseDetails.setInjuryDetails(rs.getString("INJURY_DETAILS"));
				hurtCaseDetails.setIsFirLinkedTo(rs.getString("IS_FIR_LINKED"));
				hurtCaseDetailsList.add(hurtCaseDetails);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			try {
				smt.close();
				if(smt1!=null)
				smt1.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return hurtCaseDetailsList;
	}
	/**
	 * Returns one DTO per detail row. On a failed listing query it returns whatever was collected
	 * before the failure, possibly an empty list.
	 */
	public List<AccusedDetailsDto> getSearchAccusedInfoById(String firRegNum, LoggedInUserDto loginDto,
			boolean isForInterimSave, String firNum) {
		logger.log(6, "Inside getSearchAccusedInfoById(String firRegNum)");
		// This only lists serial numbers for the FIR and language. Each accused is then loaded by
		// its own query inside the loop.
		String sql1 = "select t.accused_srno from t_fir_accused_info t where t.FIR_REG_NUM=?"
				+ " and  t.lang_cd =?";
		PreparedStatement smt1 = null;
		Connection con1 = null;
		ResultSet rs1 = null;

		AccusedDetailsDto accusedInfo = null;
		List<AccusedDetailsDto> accusedIfoList = new ArrayList<AccusedDetailsDto>();
		try {
			con1 = getConnection();
			smt1 = con1.prepareStatement(sql1);
			smt1.setString(1, firRegNum);
			smt1.setInt(2, loginDto.getLanguageId());
			rs1 = smt1.executeQuery();
			while (rs1.next()) {
				// The serial number is parked on the shared accusedInfo1 before the detail query
				// runs. Both that query and the alias lookup read it back from there, so it must
				// be set first.
				accusedInfo1.setAccusedNumber(rs1.getString("accused_srno"));
				String sql = "select concat(IFNULL(person.FIRST_NAME,''), IFNULL(person.MIDDLE_NAME,''),IFNULL(person.LAST_NAME,'')) person_full_name, m.pis_code,m.beltno, mor.officer_rank, jv.AGE_PROOF_TYPE,t.is_poxpitted,t.HEIGHT_FROM_CM,t.OCCUPATION_CD,t.MARITAL_STATUS_CD,t.HEIGHT_TO_CM,sat.MARITAL_STATUS,t.ALIAS1,t.ALIAS2,t.ACCUSED_KNOWN,t.GENDER_CD,t.BLOOD_GROUP_CD,t.is_accused_police,t.OTHER_PS_POLICE_DET,  t.ACC_POLICE_CD,"
						+ "t.UID_NUM,IFNULL(t.FIRST_NAME,'') as FIRST_NAME,IFNULL(t.MIDDLE_NAME,'') as MIDDLE_NAME ,IFNULL(t.LAST_NAME,'') as LAST_NAME "
						+ ",t.RELATION_TYPE_CD,IFNULL(r.RELATION_TYPE,'') as RELATION_TYPE," + "IFNULL(t.RELATIVE_NAME,'') as RELATIVE_NAME,"
						+ "t.AGE,gen.GENDER,t.gender_cd, t.MOBILE_2, occ.OCCUPATION,t.MOBILE_1,t.TELEPHONE,t.EMAIL,bg.BLOOD_GRP,"
						+ "t.AGE_PROOF_TYPE_CD,t.OTH_IDENTIFICATION_MARKS,t.IS_MED_EXAM_REQ,t.AGE_FROM_YRS,n.NATIONALITY,t.AGE_TO_YRS,"
						+ "t.IS_JUVENILE,t.AGE_PROOF_REQ,FN_GET_DATE_INFO(t.DOB) as DOB,t.YOB,t.AGE_MONTHS,t.AGE_PROOF_TYPE_CD"
						+ ",t.MOBILE_2 ,t.NATIONALITY_CD ,t.IS_DRESS_FOR_M_F,t.OTHER_CASE_TYPE_CD,t.OTHER_CASE_NUM "
						+ ",ft.FIR_LINKED_TO,t.OTHER_PS_POLICE_DET " +
						
						" FROM t_fir_accused_info t LEFT JOIN m_relation_type r " +

						"  ON   r.RELATION_TYPE_CD=t.RELATION_TYPE_CD and r.LANG_CD=t.LANG_CD  LEFT JOIN m_gender gen "
						+ "    ON  gen.GENDER_CD = t.GENDER_CD and gen.LANG_CD=t.LANG_CD   LEFT JOIN M_OCCUPATION occ "
						+ "  ON   occ.OCCUPATION_CD=t.OCCUPATION_CD and occ.LANG_CD=t.LANG_CD  left join m_marital_status sat "
						+ " on  sat.MARITAL_STATUS_CD=t.MARITAL_STATUS_CD and sat.LANG_CD=t.LANG_CD "
						+ "LEFT JOIN  M_BLOOD_GROUP bg  ON  bg.BLOOD_GROUP_CD=t.BLOOD_GROUP_CD  and bg.lang_cd=t.lang_cd "
						+ "left join  m_juv_age_proof jv  on  jv.age_proof_type_cd = t.AGE_PROOF_TYPE_CD and jv.lang_cd = t.lang_cd  "
						+ "left join   m_nationality n  on  n.NATIONALITY_CD=t.NATIONALITY_CD and n.LANG_CD=t.LANG_CD  " +
						" left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=t.OTHER_CASE_TYPE_CD and ft.lang_cd=t.lang_cd "+
						" left join m_ps_staff_info m on m.ps_staff_cd=t.ACC_POLICE_CD and m.lang_cd=99 "+
						"  left join m_officer_rank mor on mor.officer_rank_cd=m.rank_cd and mor.lang_cd=t.lang_cd " +
						"  left join t_person_info person on person.PERSON_CODE=m.person_code and person.lang_cd=t.lang_cd " +

						" WHERE    t.accused_srno = ?  and t.lang_cd = ? ";
				PreparedStatement smt = null;
				Connection con = null;
				ResultSet rs = null;
				try {
					con = getConnection();
					smt = con.prepareStatement(sql);
					smt.setString(1, accusedInfo1.getAccusedNumber());
					smt.setInt(2, loginDto.getLanguageId());
					rs = smt.executeQuery();
					while (rs.next()) {
						accusedInfo = new AccusedDetailsDto();
						isKnown = rs.getString("accused_known");
						// Only an exact "Y" marks the accused as known. Null, "y" or any other
						// value counts as unknown.
						if ("Y".equals(isKnown)) {
							accusedInfo.setAccusedKnownUnknown(true);
						} else {
							accusedInfo.setAccusedKnownUnknown(false);
						}
						accusedInfo.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
						accusedInfo.setLinkToOtherCaseTypeCD(rs.getString("OTHER_CASE_TYPE_CD"));
						accusedInfo.setLinkToOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
						accusedInfo.getPersonalInfoDto().setFirstName(rs.getString("first_name"));
						accusedInfo.getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
						accusedInfo.getPersonalInfoDto().setLastName(rs.getString("Last_name"));
						// IFNULL turns missing name parts into empty strings, so the result never
						// contains "null". A missing middle name leaves two spaces, e.g. "Ram",
						// "", "Lal" gives "Ram  Lal".
						accusedInfo.getPersonalInfoDto().setFullName(rs.getString("first_name") + " "
								+ rs.getString("MIDDLE_NAME") + " " + rs.getString("Last_name"));
						
							// The code "9999" is stored as the officer id unchanged. Any other
							// non-null code is replaced by "rank / name / belt / pis". A null code
							// leaves the officer id unset.
							if("9999".equalsIgnoreCase(rs.getString("ACC_POLICE_CD"))) {
								accusedInfo.setOfficerId(rs.getString("ACC_POLICE_CD"));
							}else {
								 if(rs.getString("ACC_POLICE_CD")!=null) {
									accusedInfo.setOfficerId(rs.getString("officer_rank") + " / " +rs.getString("person_full_name") + " / " +rs.getString("beltno") + " / " + rs.getString("pis_code"));
								}
							}
						 
						accusedInfo.setCaseAgainstPolicePersonnel(rs.getString("is_accused_police"));
						accusedInfo.setOtherPSPoliceDetail(rs.getString("OTHER_PS_POLICE_DET"));
						accusedInfo.setUid(rs.getString("UID_NUM"));
						accusedInfo.getPersonalInfoDto().setRelationTypeEng(rs.getString("RELATION_TYPE"));
						accusedInfo.getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE_CD"));
						accusedInfo.getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
						accusedInfo.getPersonalInfoDto().setAlias1(rs.getString("ALIAS2"));
						accusedInfo.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
						accusedInfo.getPersonalInfoDto().setAge(rs.getInt("AGE"));
						accusedInfo.getPersonalInfoDto().setGender(rs.getString("GENDER"));
						accusedInfo.getPersonalInfoDto().setGenderId(rs.getString("GENDER_CD"));
						accusedInfo.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
						accusedInfo.getPersonalInfoDto().setOccupationId(rs.getInt("t.OCCUPATION_CD"));
						accusedInfo.getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
						accusedInfo.getPersonalInfoDto().setEmailId(rs.getString("EMAIL"));
						accusedInfo.getPersonalInfoDto().setMaritalStatus(rs.getString("MARITAL_STATUS"));
						accusedInfo.getPersonalInfoDto().setMaritalStatusId(rs.getInt("t.MARITAL_STATUS_CD"));
						accusedInfo.getAccusedPhysicalInfomation().setHeightRangeFromCms(rs.getString("HEIGHT_FROM_CM"));
						accusedInfo.getAccusedPhysicalInfomation().setHeightRangeToCms(rs.getString("HEIGHT_TO_CM"));
						accusedInfo.getAccusedPhysicalInfomation().setBloodGroupName(rs.getString("BLOOD_GRP"));
						accusedInfo.getAccusedPhysicalInfomation().setBloodGroup(rs.getInt("t.BLOOD_GROUP_CD"));
						// A null or empty marks column is normalised to "".
						if (rs.getString("OTH_IDENTIFICATION_MARKS") != null
								&& !rs.getString("OTH_IDENTIFICATION_MARKS").equals("")) {
							accusedInfo.getAccusedPhysicalInfomation()
									.setOtherIfAny(rs.getString("OTH_IDENTIFICATION_MARKS"));
						} else {
							accusedInfo.getAccusedPhysicalInfomation().setOtherIfAny("");
						}
						accusedInfo.getPersonalInfoDto().setMedicalExaminationRequired(rs.getString("IS_MED_EXAM_REQ"));
						accusedInfo.getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
						accusedInfo.getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
						accusedInfo.getPersonalInfoDto().setAccusedIsJuvenile(rs.getString("IS_JUVENILE"));
						accusedInfo.getPersonalInfoDto().setAgeAssessementProof(rs.getString("AGE_PROOF_TYPE"));
						accusedInfo.getPersonalInfoDto().setAgeProofDocCode(rs.getInt("AGE_PROOF_TYPE_CD"));
						accusedInfo.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
						// getInt returns 0 for SQL NULL as well, so a null or zero year (or month
						// count below) leaves the DTO value untouched.
						if (rs.getInt("YOB") != 0)
							accusedInfo.getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
						if (rs.getInt("AGE_MONTHS") != 0)
							accusedInfo.getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
						// A null or "0" mobile becomes "" and the numeric form is left unset.
						if (rs.getString("MOBILE_2") != null && !rs.getString("MOBILE_2").equals("0")) {
							accusedInfo.getPersonalInfoDto().setMobileNumerSecond(rs.getString("MOBILE_2"));
							// BigInteger throws NumberFormatException on anything but an optional
							// sign and digits. The catch below then drops this accused and ends
							// the remaining rows of this detail query.
							accusedInfo.getPersonalInfoDto().setMobileNumerTwo(new BigInteger(rs.getString("MOBILE_2")));
						} else {
							accusedInfo.getPersonalInfoDto().setMobileNumerSecond("");
						}
						if (rs.getString("MOBILE_1") != null && !rs.getString("MOBILE_1").equals("0")) {
							accusedInfo.getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1"));
							accusedInfo.getPersonalInfoDto().setMobileNumerOne(new BigInteger(rs.getString("MOBILE_1")));
						} else {
							accusedInfo.getPersonalInfoDto().setMobileNumerfirst("");
						}
						accusedInfo.getAccusedPhysicalInfomation().setPoxpitted(rs.getInt("is_poxpitted"));
						accusedInfo.getCoreInfoDto().getOtherInfoDto().setNationalityId(rs.getInt("NATIONALITY_CD"));
						accusedInfo.getCoreInfoDto().getOtherInfoDto().setNationality(rs.getString("NATIONALITY"));
						// "M" sets male and "F" sets female. Any other value, including null, sets
						// neither flag.
						if (rs.getString("IS_DRESS_FOR_M_F") != null
								&& "M".equals(rs.getString("IS_DRESS_FOR_M_F"))) {
							accusedInfo.getAccusedPhysicalInfomation().setMale(true);
						} else if (rs.getString("IS_DRESS_FOR_M_F") != null
								&& rs.getString("IS_DRESS_FOR_M_F").equals("F")) {
							accusedInfo.getAccusedPhysicalInfomation().setFemale(true);
						}
						accusedInfo.setOtherPSPoliceDetail(rs.getString("OTHER_PS_POLICE_DET"));
						// Runs once for each detail row, with the same FIR number and interim-save
						// flag for every accused.
						getOtherInfo(firRegNum, loginDto, accusedInfo, isForInterimSave, null);
						getPhysicalDesc(accusedInfo, firRegNum, isForInterimSave);
						// Reuses this loop's connection and reads the serial from accusedInfo1,
						// not from accusedInfo.
						accusedInfo.getPersonalInfoDto().setAliasList(getAccusedMultipleAlias(null,con,accusedInfo1.getAccusedNumber(),"t_fir_accused_alias"));
						accusedIfoList.add(accusedInfo);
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

			}
		} catch (Exception ex) {
			logger.log(3, ex);
		}

		return accusedIfoList;
	}
	/**
	 * Sets the complaint flag to true if the accused appears on the complaint linked to the
	 * temporary FIR. It never sets it to false, so with no match the earlier value stays.
	 */
	public void isAccusedFromComplaint(AccusedDetailsDto accusedInfo,String firno,Connection con,String accusedSrno) {
		PreparedStatement smt = null;
		ResultSet rs = null;
		String query = "select accused_person_cd from t_complaint_reg_info cr "
				+ "left join tmp_fir_registration fr on fr.compl_reg_num=cr.compl_reg_num and fr.lang_cd=cr.lang_cd "
				+ "where cr.lang_cd=? and fr.fir_reg_num=? and cr.accused_person_cd=?";
		try {
			// The connection belongs to the caller and is not closed here.
			smt=con.prepareStatement(query);
			smt.setInt(1,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			smt.setString(2,firno);
			smt.setString(3,accusedSrno);
			rs = smt.executeQuery();
			while(rs.next()) {
					accusedInfo.setAccusedFromComplaint(true);
			}
		}catch(Exception ex) {
			// Errors are printed, not rethrown, so the caller cannot tell a failure from "not
			// found".
			ex.printStackTrace();
		}
		
	}

    /**
     * <p>
     * get national id info from id tag
     *
     * @param firRegNum
     * @param loginDto
     * @param tFirAccusedInfo
     * @param isForInterimSave
     * @param seqNum
     */
    public void getOtherInfo(String firRegNum, LoggedInUserDto loginDto, AccusedDetailsDto tFirAccusedInfo,
            boolean isForInterimSave, String seqNum) {

        logger.log(6, "Inside getSearchAccusedInfoById(String firRegNum)");

        String nationIDTableName = "t_fir_accused_national_id";
        String interimCondition = "";
        
        // Interim saves read the temporary table and add a third placeholder for REC_SEQ_NUM, so
        // the binding at the seq number step must follow the same flag.
        if (isForInterimSave == true) {
                nationIDTableName = "tmp_fir_accused_national_id";
                interimCondition = " and REC_SEQ_NUM=? ";
        }
          
        // Both joined tables have NATIONAL_ID_TYPE: the t column is the type code and the id
        // column its label. The inner join drops rows without a nationality in the user's
        // language; the left join keeps rows without a document type.
        final String sql =   "select distinct t.FIR_REG_NUM,t.ACCUSED_SRNO,t.NATIONAL_ID_TYPE,"
        +"n.NATIONALITY,id.NATIONAL_ID_TYPE,t.NATIONAL_ID_NUM,"
        +"FN_GET_DATE_INFO(t.PASSPORT_ISSUE_DT) As PASSPORT_ISSUE_DT," 
        +"IFNULL(t.PASSPORT_ISSUE_PLC,\'\') as PASSPORT_ISSUE_PLC "
        +  "from " + nationIDTableName + " t "
        +"inner join   m_nationality n "
        +"on "
        +" n.NATIONALITY_CD=t.NATIONALITY_CD "
        +" and n.LANG_CD=t.LANG_CD "
        +"left join  m_national_id_doc_type id "
        +"on "
        +" id.NATIONAL_ID_TYPE_CD=t.NATIONAL_ID_TYPE "
        +" and id.LANG_CD=t.LANG_CD "
        +" where  "
        +" t.accused_srno = ? and t.lang_cd = ? " + interimCondition + "";

        PreparedStatement smt = null;
        Connection con = null;
        ResultSet rs = null;
        try {


            con = getConnection();

            smt = con.prepareStatement(sql);
            // The accused number comes from the accusedInfo1 field; firRegNum is not part of the
            // query.
            smt.setString(1, accusedInfo1.getAccusedNumber());
            smt.setInt(2, loginDto.getLanguageId());
            if (isForInterimSave == true) {
                smt.setString(3, seqNum);
            }

            rs = smt.executeQuery();
            while (rs.next()) {
            	
            	  TableModelDto tableModelDto=new TableModelDto();

            	tableModelDto.setColumnOneKey(rs.getString("t.NATIONAL_ID_TYPE"));
            	tableModelDto.setColumnOneName(rs.getString("id.NATIONAL_ID_TYPE"));
            	// Column two uses the ID number as both key and name.
            	tableModelDto.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));
            	tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));

            	   // national ID type 1 carries the passport issue details
            	   if(Integer.parseInt(tableModelDto.getColumnOneKey())==1) {
                   	// Only the date assignment depends on this check; the place is set for every
                   	// type 1 row, as an empty string when absent.
                   	if (rs.getString("PASSPORT_ISSUE_DT")!=null)
                       	tFirAccusedInfo.getCoreInfoDto().getOtherInfoDto().setPassportIssueDate(rs.getDate("PASSPORT_ISSUE_DT"));
                       	tFirAccusedInfo.getCoreInfoDto().getOtherInfoDto().setPassportIssuePlace(rs.getString("PASSPORT_ISSUE_PLC"));
                   	}                 	
                   // Rows are appended, so entries already in the list are kept.
                   tFirAccusedInfo.getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
            }
            
        } catch (Exception er) {

            // Any failure is logged and not rethrown; rows added before it stay in the list.
            logger.log(3, er);

        } finally {

            try {

                if (smt != null) {
                    smt.close();
                }

            } catch (SQLException ex) {

                logger.log(3, ex);

            }

        }

    }

	// for saved (non-interim) records, the age proof and physical description documents.
	public void getPhysicalDesc(AccusedDetailsDto tFirAccusedInfo,String firRegNum,boolean isForInterim) {
		logger.log(6," getUIDBPhysicalDesc(AccusedDetailsDto accusedDetailsDto, String strFirNo)");
		Connection 			con				= null;
		PreparedStatement 	psmt			= null;
		ResultSet 			rs				= null;
		
		// Interim records are read from the tmp_ table. Only the table name changes, so every
		// column and join below must exist in both tables.
		String physicalTableName = "t_fir_accused_info";
		if (isForInterim){
			physicalTableName = "tmp_fir_accused_info";
		}
		// The column aliases in this select list are the labels read by rs.getString below.
		// Renaming an alias here means renaming it in the matching getter.
		String phyQuery = "select tai.FIR_REG_NUM, tai.ACCUSED_KNOWN,tai.ACCUSED_SUSPECT,dressAccBot.PHYSICAL_FEATURE as dressAcctBot," +
				"tai.age,dressAccTop.PHYSICAL_FEATURE as dressAccTop,dressFootWear.PHYSICAL_FEATURE as footWear," +
				"dressInnerBot.PHYSICAL_FEATURE as dressInnerBot,dressInnerTop.PHYSICAL_FEATURE as dressInnerTop," +
				"dressLowerCD.PHYSICAL_FEATURE as  dressLowerCD,dressOuterBot.PHYSICAL_FEATURE as dressOuterBot," +
				"dressOuterTop.PHYSICAL_FEATURE as dressOuterTop,dressUpperColor.PHYSICAL_FEATURE as dressUpperColor," +
				"tai.BUILD_TYPE,tai.COMPLEXION_TYPE,tai.FACE_TYPE,tai.FOREHEAD_TYPE,tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,tai.CHEEK_TYPE," +
				"tai.CHIN_TYPE,tai.LIPS_TYPE,tai.NOSE_TYPE,tai.MOUSTACHES_TYPE,tai.BEARD_TYPE,tai.TEETH_TYPE,tai.HAIR_TYPE,tai.IS_USING_WIG," +
				"tai.HAIR_LENGTH,tai.HAIR_STRAIGHTNESS,tai.HABITS_CD,tai.VOICE,tai.HAIR_COLOR,tai.HAIR_DYE,tai.HAIR_CUT,tai.HAIR_STYLE,tai.EYE_TYPE," +
				"tai.EYE_BLIND,tai.EYE_COLOR,tai.EYE_USING_SPECS,tai.EYE_SPECS_TYPE,tai.EYE_BROW_THICKNESS,tai.EYE_BROW_SHAPE,tai.EYE_BLINKING," +
				"tai.EYE_SQUINT,tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,tai.VOICE,tai.DEAF_DUMB,tai.ARMS_MISSING,tai.FINGER_EXTRA,tai.EARS_MISSING,tai.EARS_DEFORMED," +
				"tai.FINGER_MISSING,tai.HUNCH_BACK,tai.LEGS_MISSING,tai.TOE_EXTRA,tai.TOE_MISSING,tai.LIMPING,tai.BOW_LEG,tai.KNOCK_KNEE," +
				"tai.EAR_LOBES,tai.IS_GOITRE,tai.RECORD_CREATED_BY,tai.RECORD_CREATED_ON,tai.ORIGINAL_RECORD, " +
				"faceType.physical_feature as faceType , foreHeadType.physical_feature as foreHeaType," +
				"cheekType.physical_feature as cheekType,chinType.physical_feature as chinType,lipsType.physical_feature as lipsType," +
				"noseType.physical_feature as noseType,teethType.physical_feature as teethType,beardType.physical_feature as beardType," +
				"moustachesType.physical_feature as moustachesType,eyesType.physical_feature as eyesType,eyeblindType.physical_feature as eyeblindType," +
				"eyecolorType.physical_feature as eyecolorType,usingSpecs.physical_feature as usingSpecs,eyespecsType.physical_feature as eyespecsType," +
				"eyebrowThickness.physical_feature as eyebrowThickness,eyebrowShape.physical_feature as eyebrowShape,eyeblinking.physical_feature as eyeblinking," +
				"eyeSquint.physical_feature as eyeSquint,earMissing.physical_feature as earMissing,earsDeformed.physical_feature as earsDeformed," +
				"deafDumb.physical_feature as deafDumb,armsMissing.physical_feature as armsMissing,fingerExtra.physical_feature as fingerExtra," +
				"fingerMissing.physical_feature as fingerMissing,hunchBack.physical_feature as hunchBack,legsMissing.physical_feature as legsMissing," +
				"toeExtra.physical_feature as toeExtra,toeMissing.physical_feature as toeMissing,build.physical_feature as buildType," +
				"complexion.physical_feature as complex, limpDesc.physical_feature as limpDesc," +
				"bowleg.physical_feature as bowleg,knockKnee.physical_feature as knockKnee,earLobes.physical_feature as earLobes," +
				"goitre.physical_feature as goitre,hairType.physical_feature as hairType," +
				"usingWig.physical_feature as usingWig,hairLength.physical_feature as hairLength," +
				"hairStraightness.physical_feature as hairStraightness,bg.BLOOD_GRP,tai.OTH_IDENTIFICATION_MARKS,hairColor.physical_feature as hairColor,hairDye.physical_feature as hairDye,hairCut.physical_feature as hairCut," +
				"habit.physical_feature as habit,spch.physical_feature as speech,  hairStyle.physical_feature as hairStyle, tai.IS_POXPITTED " +
				",tai.BLOOD_GROUP_CD,tai.DRESS_ACCESSORY_BOT_CD, tai.DRESS_ACCESSRY_TOP_CD, tai.DRESS_FOOTWEAR_CD,tai.DRESS_INNER_BOT_CD,tai.DRESS_INNER_TOP_CD," +
				"tai.DRESS_OUTER_BOT_CD ,tai.DRESS_OUTER_TOP_CD   from "+physicalTableName+" tai\n";
		
		 // Every lookup is a LEFT JOIN, so an empty feature code, or a code with no row in the
		 // user's language, gives a null description instead of dropping the accused row. Each
		 // join also matches LANG_CD, so descriptions come in the record's own language.
		 phyQuery+="  left join m_physical_features dressAccBot on "+
         " dressAccBot.PHYSICAL_FEATURE_CD = tai.DRESS_ACCESSORY_BOT_CD and dressAccBot.LANG_CD = tai.LANG_CD " +
     		" left join  m_physical_features dressAccTop on "+
     		" dressAccTop.PHYSICAL_FEATURE_CD = tai.DRESS_ACCESSRY_TOP_CD  and dressAccTop.LANG_CD = tai.LANG_CD " +
     		" left join m_physical_features  dressFootWear on "+
     		" dressFootWear.PHYSICAL_FEATURE_CD = tai.DRESS_FOOTWEAR_CD  and dressFootWear.LANG_CD = tai.LANG_CD " +
     		" left join  m_physical_features dressInnerBot on "+
     		" dressInnerBot.PHYSICAL_FEATURE_CD = tai.DRESS_INNER_BOT_CD  and dressInnerBot.LANG_CD = tai.LANG_CD " +
     		" left join m_physical_features dressInnerTop on "+
       " dressInnerTop.PHYSICAL_FEATURE_CD = tai.DRESS_INNER_TOP_CD  and dressInnerTop.LANG_CD = tai.LANG_CD " +
       " left join m_physical_features dressLowerCD on "+
       " dressLowerCD.PHYSICAL_FEATURE_CD = tai.DRESS_LOWER_COLOR_CD  and dressLowerCD.LANG_CD = tai.LANG_CD " +
       " left join m_physical_features dressOuterBot on "+
       " dressOuterBot.PHYSICAL_FEATURE_CD = tai.DRESS_OUTER_BOT_CD and  dressOuterBot.LANG_CD = tai.LANG_CD " +
       " left join m_physical_features dressOuterTop on "+
       " dressOuterTop.PHYSICAL_FEATURE_CD = tai.DRESS_OUTER_TOP_CD   and dressOuterTop.LANG_CD = tai.LANG_CD " +
       " left join m_physical_features dressUpperColor on "+
       " dressUpperColor.PHYSICAL_FEATURE_CD = tai.DRESS_UPPER_COLOR_CD and  dressUpperColor.LANG_CD = tai.LANG_CD  "+
    
       " LEFT JOIN M_BLOOD_GROUP bg ON  bg.BLOOD_GROUP_CD=tai.BLOOD_GROUP_CD and bg.LANG_CD=tai.LANG_CD "+
       " left join m_physical_features faceType on"+
       "  tai.FACE_TYPE=faceType.physical_feature_cd     and  tai.lang_cd=faceType.lang_cd "+
       "  left join m_physical_features foreHeadType on "+
       " tai.forehead_type=foreHeadType.physical_feature_cd   and tai.lang_cd=foreHeadType.lang_cd"+
       " left join m_physical_features cheekType on "+
       " tai.cheek_type=cheekType.physical_feature_cd    and tai.lang_cd=cheekType.lang_cd "+
       " left join m_physical_features chinType on "+
       " tai.chin_type=chinType.physical_feature_cd     and   tai.lang_cd=chinType.lang_cd "+
       " left join m_physical_features lipsType on "+
     " tai.lips_type=lipsType.physical_feature_cd   and  tai.lang_cd=lipsType.lang_cd "+
    
     " left join   m_physical_features habit on tai.HABITS_CD = habit.physical_feature_cd" +
     " and tai.lang_cd = habit.lang_cd "+
     " left join  m_physical_features spch on tai.VOICE = spch.physical_feature_cd" +
     " and tai.lang_cd = spch.lang_cd "+
     " left join m_physical_features noseType on "+
     " tai.nose_type=noseType.physical_feature_cd    and tai.lang_cd=noseType.lang_cd "+
     " left join m_physical_features teethType on "+
     " tai.teeth_type=teethType.physical_feature_cd    and tai.lang_cd=teethType.lang_cd "+
     " left join m_physical_features beardType on "+
     " tai.beard_type=beardType.physical_feature_cd  and tai.lang_cd=beardType.lang_cd "+
     " left join m_physical_features moustachesType on "+
     " tai.moustaches_type=moustachesType.physical_feature_cd   and tai.lang_cd=moustachesType.lang_cd"+
     " left join m_physical_features eyesType on "+
     " tai.eye_type=eyesType.physical_feature_cd  and tai.lang_cd=eyesType.lang_cd  "+
    
     " left join m_physical_features eyeblindType on "+
     " tai.eye_blind=eyeblindType.physical_feature_cd      and tai.lang_cd=eyeblindType.lang_cd  "+
     " left join m_physical_features eyecolorType on "+
     " tai.eye_color=eyecolorType.physical_feature_cd     and tai.lang_cd=eyecolorType.lang_cd "+
     " left join m_physical_features usingSpecs on "+
     " tai.eye_using_specs=usingSpecs.physical_feature_cd     and tai.lang_cd=usingSpecs.lang_cd "+
     " left join m_physical_features eyespecsType on "+
     " tai.eye_specs_type=eyespecsType.physical_feature_cd     and tai.lang_cd=eyespecsType.lang_cd "+
     " left join m_physical_features complexion on "+
     " tai.COMPLEXION_TYPE=complexion.physical_feature_cd    and tai.lang_cd=complexion.lang_cd "+
     "  left join m_physical_features eyebrowThickness on " +
     " tai.eye_brow_thickness=eyebrowThickness.physical_feature_cd    and tai.lang_cd=eyebrowThickness.lang_cd "+
     " left join m_physical_features eyebrowShape on "+
     " tai.eye_brow_shape=eyebrowShape.physical_feature_cd    and tai.lang_cd=eyebrowShape.lang_cd "+
     " left join m_physical_features eyeblinking on " +
     " tai.eye_blinking=eyeblinking.physical_feature_cd   and tai.lang_cd=eyeblinking.lang_cd   "+
     " left join m_physical_features eyeSquint on "+
     " tai.eye_squint=eyeSquint.physical_feature_cd  and tai.lang_cd=eyeSquint.lang_cd "+
     " left join m_physical_features earMissing on "+
     " tai.ears_missing=earMissing.physical_feature_cd    and tai.lang_cd=earMissing.lang_cd "+
     " left join m_physical_features earsDeformed on "+
     " tai.ears_deformed=earsDeformed.physical_feature_cd and tai.lang_cd=earsDeformed.lang_cd "+
     " left join m_physical_features deafDumb on "+
     " tai.deaf_dumb=deafDumb.physical_feature_cd     and tai.lang_cd=deafDumb.lang_cd  "+
     " left join m_physical_features armsMissing on "+
     " tai.arms_missing=armsMissing.physical_feature_cd  and tai.lang_cd=armsMissing.lang_cd "+
     "   left join m_physical_features fingerExtra on "+
     " tai.finger_extra=fingerExtra.physical_feature_cd  and tai.lang_cd=fingerExtra.lang_cd "+
     " left join m_physical_features fingerMissing on "+
     " tai.finger_missing=fingerMissing.physical_feature_cd   and tai.lang_cd=fingerMissing.lang_cd          "+
     " left join m_physical_features hunchBack on "+
     " tai.hunch_back=hunchBack.physical_feature_cd  and tai.lang_cd=hunchBack.lang_cd "+
     
     " left join   m_physical_features build on tai.BUILD_TYPE = build.physical_feature_cd" +
     " and tai.lang_cd = build.lang_cd    "+
     " left join m_physical_features legsMissing on "+
     " tai.legs_missing=legsMissing.physical_feature_cd    and tai.lang_cd=legsMissing.lang_cd      "+
     " left join m_physical_features toeExtra on "+
     " tai.toe_extra=toeExtra.physical_feature_cd  and tai.lang_cd=toeExtra.lang_cd                "+
     " left join m_physical_features toeMissing on "+
     " tai.toe_missing=toeMissing.physical_feature_cd and tai.lang_cd=toeMissing.lang_cd    "+
     " left join m_physical_features limpDesc on "+
     " tai.limping=limpDesc.physical_feature_cd    and tai.lang_cd=limpDesc.lang_cd        "+
     " left join m_physical_features bowleg on "+
     " tai.bow_leg=bowleg.physical_feature_cd and tai.lang_cd=bowleg.lang_cd    "+
     " left join m_physical_features knockKnee on "+
     " tai.knock_knee=knockKnee.physical_feature_cd   and tai.lang_cd=knockKnee.lang_cd     "+
     "  left join m_physical_features earLobes on "+
     " tai.ear_lobes=earLobes.physical_feature_cd     and tai.lang_cd=earLobes.lang_cd   "+
     " left join m_physical_features goitre on "+
     " tai.is_goitre=goitre.physical_feature_cd   and tai.lang_cd=goitre.lang_cd             "+
     " left join m_physical_features hairType on "+
     " tai.hair_type=hairType.physical_feature_cd   and tai.lang_cd=hairType.lang_cd  "+
     " left join m_physical_features usingWig on "+
     " tai.is_using_wig=usingWig.physical_feature_cd  and tai.lang_cd=usingWig.lang_cd  "+
     " left join m_physical_features hairLength on "+
     " tai.hair_length=hairLength.physical_feature_cd     and tai.lang_cd=hairLength.lang_cd"+
     " left join m_physical_features hairStraightness on "+
     " tai.hair_straightness=hairStraightness.physical_feature_cd    and tai.lang_cd=hairStraightness.lang_cd "+
     " left join m_physical_features hairColor on "+
     " tai.hair_color=hairColor.physical_feature_cd   and tai.lang_cd=hairColor.lang_cd "+
     " left join m_physical_features hairDye on "+
     " tai.hair_dye=hairDye.physical_feature_cd   and tai.lang_cd=hairDye.lang_cd "+
     " left join m_physical_features hairCut on "+
     " tai.hair_cut=hairCut.physical_feature_cd   and tai.lang_cd=hairCut.lang_cd "+
     " left join m_physical_features hairStyle on "+
     " tai.hair_style=hairStyle.physical_feature_cd  and tai.lang_cd=hairStyle.lang_cd "+
     " where tai.accused_srno=?  and tai.lang_cd = ? and tai.ACCUSED_KNOWN = '"+isKnown+"' " ;
		try {
			con = getConnection();
			psmt = con.prepareStatement(phyQuery);
			// The accused serial number comes from the accusedInfo1 field, not from the method
			// arguments, so that field must hold the right accused before this method runs.
			// Parameter 2 filters tai.lang_cd to the logged-in user's language.
			psmt.setString(1, accusedInfo1.getAccusedNumber());
			// Any exception thrown while getting the language id is caught by the generic handler
			// below. In that case the query does not run and the DTO is left unchanged.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			// If several rows match, each field below ends up with the last row's value. If none
			// match, the physical fields stay unchanged, but the address and marks below are still
			// loaded.
			while (rs.next()) {
				// Only build and complexion skip null lookups, so a value already in the DTO
				// survives a missing description. The other fields are overwritten even when the
				// lookup gives null.
				if(rs.getString("buildType")!=null)
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSbodyBuildType(rs.getString("buildType"));
				if(rs.getString("complex")!=null)
				tFirAccusedInfo.getAccusedPhysicalInfomation().setsBodyComplexionType(rs.getString("complex"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSfaceType(rs.getString("faceType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSforehead(rs.getString("foreHeaType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setScheek(rs.getString("cheekType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSchin(rs.getString("chinType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSlips(rs.getString("lipsType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSnose(rs.getString("noseType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setStheeth(rs.getString("teethType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSbeard(rs.getString("beardType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSmoustaches(rs.getString("moustachesType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSeyesType(rs.getString("eyesType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSblind(rs.getString("eyeblindType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSeyesColor(rs.getString("eyecolorType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSusingSpecs(rs.getString("usingSpecs"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSspecsType(rs.getString("eyespecsType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSeyebrowThickness(rs.getString("eyebrowThickness"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSeyebrowShape(rs.getString("eyebrowShape"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSblinking(rs.getString("eyeblinking"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSsquint(rs.getString("eyeSquint"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSearsMissing(rs.getString("earMissing"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSearsDeformed(rs.getString("earsDeformed"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSdeafOrDumb(rs.getString("deafDumb"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSarms(rs.getString("armsMissing"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSfingerExtra(rs.getString("fingerExtra"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSfingerMissing(rs.getString("fingerMissing"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShunchOrStoopingBack(rs.getString("hunchBack"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSlegs(rs.getString("legsMissing"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setStoeExtra(rs.getString("toeExtra"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setStoeMissing(rs.getString("toeMissing"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSlimping(rs.getString("limpDesc"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSbowLeg(rs.getString("bowleg"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSknockKnee(rs.getString("knockKnee"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSearLobes(rs.getString("earLobes"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSgoitre(rs.getString("goitre"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairType(rs.getString("hairType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSusingWig(rs.getString("usingWig"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairLength(rs.getString("hairLength"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairStraightness(rs.getString("hairStraightness"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairColor(rs.getString("hairColor"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairDye(rs.getString("hairDye"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairCut(rs.getString("hairCut"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairStyle(rs.getString("hairStyle"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShabit(rs.getString("habit"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSspeech(rs.getString("speech"));
				// Heights are copied as text, exactly as the driver returns them. No numeric
				// conversion or range check is done here.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHeightRangeFromCms(rs.getString("HEIGHT_FROM_CM"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHeightRangeToCms(rs.getString("HEIGHT_TO_CM"));	
				tFirAccusedInfo.getAccusedPhysicalInfomation().setAccessoriesBottomStr(rs.getString("dressAcctBot"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setAccessoriesTopStr(rs.getString("dressAccTop"));	
				tFirAccusedInfo.getAccusedPhysicalInfomation().setFootware(rs.getString("footWear"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDressInnerBottom(rs.getString("dressInnerBot"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDressInnerTop(rs.getString("dressInnerTop"));	
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDressOuterBottom(rs.getString("dressOuterBot"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDressOuterTop(rs.getString("dressOuterTop"));
				// This stores the blood group name from M_BLOOD_GROUP, not the stored
				// BLOOD_GROUP_CD, so it is null when the code has no lookup row in this language.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBloodGroupName(rs.getString("BLOOD_GRP"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setOtherIfAny(rs.getString("OTH_IDENTIFICATION_MARKS"));
				
				// This is the raw column, not a lookup description. As with build and complexion,
				// a null leaves the existing value in place.
				if(rs.getString("IS_POXPITTED")!=null)
				{
					tFirAccusedInfo.getAccusedPhysicalInfomation().setSpoxpitted(rs.getString("IS_POXPITTED"));
				}

			}
			// These loads run after the loop, so they happen even when no physical row matched.
			// They use the same interim flag, so they read from the same set of tables as the
			// query above.
			getAccusedAddress(tFirAccusedInfo, firRegNum,isForInterim,null);
			getOtherIdentityMarks(tFirAccusedInfo, firRegNum, isForInterim);
			// Age proof and physical description documents are loaded only for saved records.
			// Interim records get the physical fields, address and identity marks only.
			if(!isForInterim){
				loadPersonAgeProofDoc(tFirAccusedInfo, firRegNum, isForInterim);
				loadPhysicalDescDoc(tFirAccusedInfo, firRegNum, isForInterim);
			}
		} catch (SQLException sqle) {
			// Errors are only logged, never rethrown. The caller cannot tell a failed load from an
			// accused with no data, and the DTO may be only partly filled.
			sqle.printStackTrace();
			logger.log(3,sqle);
		} catch (Exception e) {
			e.printStackTrace();
			logger.log(3,e);
		} finally {
			// Closing the statement also closes the result set it produced, as the JDBC rules
			// require.
			try {
				psmt.close();
			} catch (SQLException sqle) {
				logger.log(3,sqle);
			}
		}
	}

	public void getOtherIdentityMarks(AccusedDetailsDto accusedDetailsDTO, String firRegNum, boolean isForInterim) {
		logger.log(6,
				" getOtherIdentityMarks(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto, String strFirNo, Map physicalDescMap)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String tableName = "t_fir_accused_id_marks";
		// Interim saves are read from the tmp_ table, which is expected to have the same columns.
		if (isForInterim) {
			tableName = "tmp_fir_accused_id_marks";
		}
		String phyQuery = new StringBuilder()
				.append("select distinct p.PLACE_BURNMARK ")
				.append(",p.PLACE_LEUCODERMA,p.PLACE_MOLE ,p.PLACE_SCAR ,p.PLACE_TATTOO")
				.append(",p.PLACE_BLACKMARK ,burnMark.PHYSICAL_FEATURE,leuco.PHYSICAL_FEATURE,mole.PHYSICAL_FEATURE")
				.append(",scar.PHYSICAL_FEATURE,tattoo.PHYSICAL_FEATURE,blackMark.PHYSICAL_FEATURE  from ")
				.append(tableName).append(" p ")
				.append(" left join m_physical_features burnMark on  burnMark.PHYSICAL_FEATURE_CD=p.PLACE_BURNMARK ")
				.append("    and  burnMark.lang_cd=p.lang_cd  ")
				.append(" left join m_physical_features leuco on  leuco.PHYSICAL_FEATURE_CD=p.PLACE_LEUCODERMA ")
				.append("    and  leuco.lang_cd=p.lang_cd  ")
				.append(" left join m_physical_features mole on  mole.PHYSICAL_FEATURE_CD=p.PLACE_MOLE ")
				.append("    and  mole.lang_cd=p.lang_cd  ")
				.append(" left join m_physical_features scar on  scar.PHYSICAL_FEATURE_CD=p.PLACE_SCAR ")
				.append("    and  scar.lang_cd=p.lang_cd  ")
				.append(" left join m_physical_features tattoo on  tattoo.PHYSICAL_FEATURE_CD=p.PLACE_TATTOO ")
				.append("    and  tattoo.lang_cd=p.lang_cd  ")
				.append(" left join m_physical_features blackMark on  blackMark.PHYSICAL_FEATURE_CD=p.PLACE_BLACKMARK ")
				.append("    and  blackMark.lang_cd=p.lang_cd  ")
				.append("  where p.ACCUSED_SRNO = ? and p.lang_cd=? ").toString();
		try {
			con = getConnection();
			psmt = con.prepareStatement(phyQuery);
			// The accused number is taken from the accusedInfo1 field, not from the arguments.
			psmt.setString(1, accusedInfo1.getAccusedNumber());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();

			// The left joins keep a mark row even when a code has no feature text in this
			// language. The matching getString then returns null for that mark.
			while (rs.next()) {
				MultipleIdentificationDto multipleIdentificationDto = new MultipleIdentificationDto();
				// All six joined columns are named PHYSICAL_FEATURE, so only the table-qualified
				// label tells them apart. Renaming an alias in the query means changing the label
				// here too.
				multipleIdentificationDto.setSburnMarks(rs.getString("burnMark.PHYSICAL_FEATURE"));
				multipleIdentificationDto.setSleucoderma(rs.getString("leuco.PHYSICAL_FEATURE"));
				multipleIdentificationDto.setSmoles(rs.getString("mole.PHYSICAL_FEATURE"));
				multipleIdentificationDto.setSscarMarks(rs.getString("scar.PHYSICAL_FEATURE"));
				multipleIdentificationDto.setStattoMarks(rs.getString("tattoo.PHYSICAL_FEATURE"));
				multipleIdentificationDto.setSblackMarks(rs.getString("blackMark.PHYSICAL_FEATURE"));

				// Rows are appended to the existing list without clearing it first, so repeated
				// calls add the same marks again.
				accusedDetailsDTO.getMultipleIdentificationMarkList().add(multipleIdentificationDto);
			}
		} catch (SQLException e) {
			logger.log(3, e);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			try {
				psmt.close();
			} catch (SQLException e) {
				logger.log(3, e);
			}
		}

	}
	/**
	 * Loads the accused's uploaded files that have a non-empty description. Each row replaces the
	 * FileUploadDto set by the previous one, so the last row wins. The file type code is always 5.
	 */
	private void loadPersonAgeProofDoc(AccusedDetailsDto tFirAccusedInfo, String firRegNum, boolean isForInterimSave) {
		logger.log(6,
				" Inside loadMissingPersonPhysicalDescUploadedDocument(AccusedDetailsDto accusedDetailsDto,String strFirNo)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String tableNameForFiles = "t_fir_accused_files";
		String tableName = "t_fir_accused_info";
		// The interim flag switches both the files table and the info table to their tmp_ forms.
		if(isForInterimSave){
			tableNameForFiles="tmp_fir_accused_files";
			tableName = "tmp_fir_accused_info";
		}
		String phyQuery = new StringBuilder()
				.append("select t.file_name,t.file_desc,t.UPLOADED_FILE")
				.append(",t.accused_srno,t.file_type_cd,t.file_subtype_cd  from ")
				.append(tableNameForFiles).append(" t,").append(tableName).append(" tf ")
				.append(" where   t.ACCUSED_SRNO=tf.ACCUSED_SRNO ")
				.append("and tf.FIR_REG_NUM = ? ")
				.append(" and tf.accused_srno = ? ")
				.append(" ")
				.append(" and t.LANG_CD=tf.LANG_CD and t.LANG_CD='")
				.append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("'")
				.append(" and ifnull(file_desc,'') <> ''")
				.toString();
		try {
			con = getConnection();
			psmt = con.prepareStatement(phyQuery);
			psmt.setString(1, firRegNum);
			psmt.setString(2, accusedInfo1.getAccusedNumber());
			rs = psmt.executeQuery();
			while (rs.next()) {
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFileName(rs.getString("file_name"));
					fileUploadDto.setFileSerialNumber(rs.getString("accused_srno"));
					fileUploadDto.setFileUploadedDescription(rs.getString("file_desc"));
					fileUploadDto.setFileTypeCode(5);
					fileUploadDto.setFileCurrentDirectory(null);
					fileUploadDto.setUploadedFileBlob(rs.getBlob("UPLOADED_FILE"));
					tFirAccusedInfo.getCoreInfoDto().getPersonalInfoDto().setFileUploadDto(fileUploadDto);
				}
		} catch (SQLException e) {
			logger.log(3, e);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			try {
				psmt.close();
			} catch (SQLException e) {
				logger.log(3, e);
			}
		}
	}
	/**
	 * Same row filter as loadPersonAgeProofDoc, but with file type code 2 and no blob. Only the
	 * files table follows the interim flag; the join is always to t_fir_accused_info.
	 */
	private void loadPhysicalDescDoc(AccusedDetailsDto tFirAccusedInfo, String firRegNum, boolean isForInterim) {
		logger.log(6,
				" Inside loadMissingPersonPhysicalDescUploadedDocument(AccusedDetailsDto accusedDetailsDto,String strFirNo)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String tableName="t_fir_accused_files";
		
		if(isForInterim)
		{
			tableName="tmp_fir_accused_files";
		}
		String phyQuery = new StringBuilder()
				.append("select t.file_name,t.file_desc")
				.append(",t.accused_srno,t.file_type_cd,t.file_subtype_cd  from ")
				.append(tableName).append(" t,t_fir_accused_info tf ")
				.append(" where   t.ACCUSED_SRNO=tf.ACCUSED_SRNO ")
				.append("and tf.FIR_REG_NUM = ? ")
				.append(" and tf.accused_srno = ? ")
				.append(" ")
				.append(" and t.LANG_CD=tf.LANG_CD and t.LANG_CD='")
				.append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("' ")
				.append("and ifnull(file_desc,'') <> '' ")
				.toString();
		try {
			con = getConnection();
			psmt = con.prepareStatement(phyQuery);
			psmt.setString(1, firRegNum);
			psmt.setString(2, accusedInfo1.getAccusedNumber());
			rs = psmt.executeQuery();
			while (rs.next()) {
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFileName(rs.getString("file_name"));
					fileUploadDto.setFileTypeCode(2);
					fileUploadDto.setFileUploadedDescription(rs.getString("file_desc"));
					fileUploadDto.setFileSerialNumber(rs.getString("accused_srno"));
					// Each row replaces the previous file DTO, so only the last matching file is
					// kept.
					tFirAccusedInfo.getAccusedPhysicalInfomation().setFileDTO(fileUploadDto);
				}
		} catch (SQLException e) {
			logger.log(3, e);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			try {
				psmt.close();
			} catch (SQLException e) {
				logger.log(3, e);
			}
		}
	}
	/**
	 * Builds one VictimInformationDto per victim row for the FIR in the given language. On any
	 * exception the victims read so far are returned.
	 */
	public List<VictimInformationDto> getSearchVictimInfoById(String firRegNum, LoggedInUserDto loginDto) 
	{
		logger.log(6, "Inside getSearchVictimInfoById(String firRegNum)");
		
		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		VictimInformationDto victiveInfo;
		List<VictimInformationDto> victimInfoList = new ArrayList<VictimInformationDto>();

		String sql = "select distinct p.person_code,p.first_name,p.middle_name,p.last_name,ft.FIR_LINKED_TO"
				+ ",v.OTHER_CASE_NUM,a.address_line_1,a.address_line_2,  a.address_line_3,a.village,a.tehsil"
				+ ",a.pincode,mps.PS,md.District,ms.state,mn.nationality, v.FIR_VICTIM_STATEMENT,v.IS_JUVENILE"
				+ ",v.MED_EXAMIN_REQ,v.victim_type_cd,v.IS_VICTIM_KNOWN  from t_fir_victim_info v left join   "
				+ " t_person_info p   on p.PERSON_CODE=v.PERSON_CODE left join  t_person_address a  on a.PERSON_CODE=v.PERSON_CODE And a.ADDR_TYPE='2'    " 
				+" left join m_police_station mps on a.PS_CD=mps.PS_CD and a.lang_cd=mps.lang_cd "
				+" left join m_district md on a.District_cd=md.District_cd and a.lang_cd=md.lang_cd "
				+" left join m_state ms on a.State_cd=ms.state_cd and a.lang_cd=ms.lang_cd "
				+" left join m_nationality mn on a.COuntry_cd=mn.nationality_cd and a.lang_cd=mn.lang_cd "
				+" left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=v.OTHER_CASE_TYPE_CD and ft.lang_cd=v.lang_cd "
				+" where  v.fir_reg_num =?  and v.LANG_CD=?";
		try 
		{
			con = getConnection();
			stm = con.prepareStatement(sql);
			stm.setString(1, firRegNum);
			stm.setInt(2, loginDto.getLanguageId());
			rs = stm.executeQuery();
			
			while (rs.next()) 
			{
				String strPresentAddress;
				victiveInfo = new VictimInformationDto();

				victiveInfo.setLinkToOtherCaseNum(rs.getString("OTHER_CASE_NUM"));

				victiveInfo.setLinkToOtherCaseType(rs.getString("FIR_LINKED_TO"));

				String firstName = rs.getString("p.first_name");
				String middleName = rs.getString("p.middle_name");
				String lastName = rs.getString("p.last_name");
				victiveInfo.getPersonalInfoDto().setFirstName(firstName);
				victiveInfo.getPersonalInfoDto().setMiddleName(middleName);
				victiveInfo.getPersonalInfoDto().setLastName(lastName);
				
				// new StringBuffer(null) would throw, so the statement is set only when present.
				if (rs.getString("FIR_VICTIM_STATEMENT") != null) {
					victiveInfo.getOtherInfoDto().setVictimStatement(new StringBuffer(rs.getString("FIR_VICTIM_STATEMENT")));
				}
				
				// "Y" maps to 1 and "N" maps to 2. Any other value, including null, leaves the
				// DTO's default unchanged.
				if ("Y".equals(rs.getString("v.IS_JUVENILE"))) {
					victiveInfo.setVictimJuvenile(1);
				} else if ("N".equals(rs.getString("v.IS_JUVENILE")))
					victiveInfo.setVictimJuvenile(2);

				// Any value other than "Y", including null, gives false.
				if ("Y".equals(rs.getString("MED_EXAMIN_REQ"))) {
					victiveInfo.setMedicalExaminationRequired(true);
				} else
					victiveInfo.setMedicalExaminationRequired(false);
				
				victiveInfo.setIsKnown(rs.getString("IS_VICTIM_KNOWN"));
				victiveInfo.getPersonalInfoDto().setPersonCode(rs.getString("p.person_code"));
				// Null name parts appear as the text "null" when concatenated, and replaceAll
				// removes that text. The separating spaces stay, so first "Ram", middle null and
				// last "Das" give "Ram  Das".
				String fullName = (firstName + " " + middleName + " " + lastName).replaceAll("null", "");
				victiveInfo.setFullName(fullName);
				// Each part is added with a trailing comma only when it is non-null and non-empty.
				// Nationality comes last and has no comma. For example, line 1 "12 Main Rd",
				// village "Kota" and nationality "Indian" give "12 Main Rd,Kota,Indian". If
				// nationality is missing, the result ends in a comma.
				String fullAddress=(rs.getString("a.address_line_1")!=null && !"".equals(rs.getString("a.address_line_1"))?rs.getString("a.address_line_1")+",":"")+
								   (rs.getString("a.address_line_2")!=null && !"".equals(rs.getString("a.address_line_2"))?rs.getString("a.address_line_2")+",":"")+
								   (rs.getString("a.address_line_3")!=null && !"".equals(rs.getString("a.address_line_3"))?rs.getString("a.address_line_3")+",":"")+
								   (rs.getString("a.village")!=null && !"".equals(rs.getString("a.village"))?rs.getString("a.village")+",":"")+
								   (rs.getString("a.tehsil")!=null && !"".equals(rs.getString("a.tehsil"))?rs.getString("a.tehsil")+",":"")+
								   (rs.getString("PS")!=null && !"".equalsIgnoreCase(rs.getString("PS"))?rs.getString("PS")+",":"")+
								   (rs.getString("District")!=null && !"".equalsIgnoreCase(rs.getString("District"))?rs.getString("District")+",":"")+
								   (rs.getString("State")!=null && !"".equalsIgnoreCase(rs.getString("State"))?rs.getString("State")+",":"")+
								   (rs.getString("pincode")!=null && !"0".equalsIgnoreCase(rs.getString("pincode")) && !"0".equalsIgnoreCase(rs.getString("pincode")) ?rs.getString("pincode")+",":"")+
								   (rs.getString("nationality")!=null && !"".equalsIgnoreCase(rs.getString("nationality"))?rs.getString("nationality"):"");
										 
				// This issues one further query per victim row. This row's address is ADDR_TYPE
				// '2', shown as the permanent address; the present address comes from ADDR_TYPE 1.
				strPresentAddress = getVictimPresentAddress(firRegNum,rs.getString("p.person_code"));
				// The permanent address is on the first line and the present address on the
				// second, each after its label from resourceBundle.
				String victimFullAddress=resourceBundle.getString("FIR_Grid_Permanent_address")+" "+fullAddress+"\n"
									+resourceBundle.getString("FIR_Grid_Present_address")+" "+strPresentAddress;
				victiveInfo.setFullAddress(victimFullAddress);
				victimInfoList.add(victiveInfo);
			}

		} catch (Exception er) 
		{
			logger.log(3, er);
		} finally {
			try {
				stm.close();
			} catch (SQLException e) {
				logger.log(3, "Failed to close statement");
			}
		}
		return victimInfoList;
	}
	public String getVictimPresentAddress(String firRegNum,String personCode) 
	{
		logger.log(6, "Inside getVictimPresentAddress(String firRegNum,String personCode)");
		
		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs=null;
		String present_address="";
		
		String sql = " select distinct p.person_code,a.address_line_1,a.address_line_2,  a.address_line_3,a.village,a.tehsil"
				+ ",a.pincode,mps.PS,md.District,ms.state,mn.nationality  from t_fir_victim_info v left join   "
				+ " t_person_info p   on p.PERSON_CODE=v.PERSON_CODE  left join  t_person_address a   on a.PERSON_CODE=v.PERSON_CODE And a.ADDR_TYPE=1 " 
				+" left join m_police_station mps on a.PS_CD=mps.PS_CD and a.lang_cd=mps.lang_cd "
				+" left join m_district md on a.District_cd=md.District_cd and a.lang_cd=md.lang_cd "
				+" left join m_state ms on a.State_cd=ms.state_cd and a.lang_cd=ms.lang_cd "
				+" left join m_nationality mn on a.COuntry_cd=mn.nationality_cd and a.lang_cd=mn.lang_cd "
				+" left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=v.OTHER_CASE_TYPE_CD and ft.lang_cd=v.lang_cd "
				+" where  v.fir_reg_num =? and v.LANG_CD=? and  a.address_cd=(select min(address_cd) from t_person_address where person_code= ? and addr_type=1 ) ";
		try 
		{
			con = getConnection();
			stm = con.prepareStatement(sql);
			stm.setString(1, firRegNum);
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			stm.setString(3, personCode);
			rs = stm.executeQuery();
			
			// If several rows match, the last one overwrites present_address. If none match, the
			// method returns "".
			while (rs.next()) {
				
			 present_address=(rs.getString("a.address_line_1")!=null && !"".equals(rs.getString("a.address_line_1"))?rs.getString("a.address_line_1")+",":"")+
								   (rs.getString("a.address_line_2")!=null && !"".equals(rs.getString("a.address_line_2"))?rs.getString("a.address_line_2")+",":"")+
								   (rs.getString("a.address_line_3")!=null && !"".equals(rs.getString("a.address_line_3"))?rs.getString("a.address_line_3")+",":"")+
								   (rs.getString("a.village")!=null && !"".equals(rs.getString("a.village"))?rs.getString("a.village")+",":"")+
								   (rs.getString("a.tehsil")!=null && !"".equals(rs.getString("a.tehsil"))?rs.getString("a.tehsil")+",":"")+
								   (rs.getString("PS")!=null && !"".equalsIgnoreCase(rs.getString("PS"))?rs.getString("PS")+",":"")+
								   (rs.getString("District")!=null && !"".equalsIgnoreCase(rs.getString("District"))?rs.getString("District")+",":"")+
								   (rs.getString("State")!=null && !"".equalsIgnoreCase(rs.getString("State"))?rs.getString("State")+",":"")+
								   (rs.getString("pincode")!=null && !"0".equalsIgnoreCase(rs.getString("pincode")) && !"0".equalsIgnoreCase(rs.getString("pincode")) ?rs.getString("pincode")+",":"")+
								   (rs.getString("nationality")!=null && !"".equalsIgnoreCase(rs.getString("nationality"))?rs.getString("nationality"):"");
			}

		} catch (Exception er) 
		{
			logger.log(3, er);
		}
		finally {
			releaseJDBCResources(con, rs, stm);
		}
		return present_address;
	}

	/**
	 * Loads the victims of a FIR from the interim save tables.
	 * 
	 * @param firNum
	 * @param firBaseDto
	 * @return List<VictimInformationDto>
	 */
	public List<VictimInformationDto> getSearchVictimInfoInterinSaveById(final String firNum,
			final FirBaseDto firBaseDto) {
		logger.log(6, "Inside getSearchVictimInfoById(String firRegNum)");
		PreparedStatement stm = null;
		Connection con = null; ResultSet rs = null;
		final List<VictimInformationDto> victimInfoList = new ArrayList<VictimInformationDto>();
		// GROUP BY person_code yields one row per victim even when the joins would repeat a
		// person. The placeholders are bound with rec_seq_num first and FIR_REG_NUM second.
		final String sql = "select distinct ft.FIR_LINKED_TO,p.OCCUPATION_CD,p.RELATION_TYPE_CD,p.NATIONALITY_CD,mm.nationality,p.GENDER_CD,p.person_code,"
				+ "IFNULL(p.first_name,'') as first_name,IFNULL(p.middle_name,'') middle_name,IFNULL(p.last_name,'') last_name "
				+ ",p.ALIAS1,p.ALIAS2,p.RELATIVE_NAME,p.MOBILE_1 "
				+ ",p.MOBILE_2,p.UID_NUM,p.RELATIVE_ALIAS,FN_GET_DATE_INFO(p.DOB) as DOB, "
				+ " p.AGE,p.AGE_FROM_YRS,p.AGE_TO_YRS,YOB,AGE_MONTHS "
				+ ",gender.GENDER ,occupation.OCCUPATION,p.TELEPHONE, p.Email, "
				+ " relation.RELATION_TYPE, v.FIR_VICTIM_STATEMENT,v.IS_JUVENILE,v.MED_EXAMIN_REQ,"
				+ "v.victim_type_cd,v.IS_VICTIM_KNOWN,v.OTHER_CASE_TYPE_CD,v.OTHER_CASE_NUM  from tmp_fir_victim_info v   "
				+ " inner join   "
				+ " tmp_person_info p  on p.PERSON_CODE=v.PERSON_CODE  and p.LANG_CD = v.LANG_CD and p.rec_seq_num = v.rec_seq_num   "

				+ " left join m_gender gender on gender.GENDER_CD=p.GENDER_CD and gender.LANG_CD=p.LANG_CD   "
				+ " left join m_relation_type relation on relation.RELATION_TYPE_CD=p.RELATION_TYPE_CD and relation.LANG_CD=p.LANG_CD   "
				+ " left join m_occupation occupation on occupation.OCCUPATION_CD=p.OCCUPATION_CD and occupation.LANG_CD=p.LANG_CD   "

				+ " left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=v.OTHER_CASE_TYPE_CD and ft.lang_cd=v.lang_cd "
				+ " left join m_nationality mm on mm.nationality_cd = p.nationality_cd and mm.lang_cd = p.lang_Cd "

				+ " where   v.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'" + " and p.rec_seq_num = ?"
				+ " and v.FIR_REG_NUM = ? GROUP By v.person_code";
		try {
			con = getConnection();
			stm = con.prepareStatement(sql);
			stm.setString(1, firBaseDto.getTempSequenceNumber());
			stm.setString(2, firNum);
			rs = stm.executeQuery();
			while (rs.next()) {
				VictimInformationDto victiveInfo = new VictimInformationDto();
				victiveInfo.setLinkToOtherCaseTypeCd(rs.getString("OTHER_CASE_TYPE_CD"));
				// OTHER_CASE_NUM stays unset when it is null, empty or "0", so a zero is never
				// carried as a linked case number.
				if (rs.getString("OTHER_CASE_NUM") != null && !"".equalsIgnoreCase(rs.getString("OTHER_CASE_NUM"))
						&& !rs.getString("OTHER_CASE_NUM").equalsIgnoreCase("0")) {
					victiveInfo.setLinkToOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
				}
				victiveInfo.setLinkToOtherCaseType(rs.getString("FIR_LINKED_TO"));
				victiveInfo.getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
				victiveInfo.getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
				victiveInfo.getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));

				victiveInfo.getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
				victiveInfo.getPersonalInfoDto().setAlias1(rs.getString("ALIAS2"));
				victiveInfo.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
				victiveInfo.getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1"));
				// A MOBILE_1 or MOBILE_2 value that is not a plain integer makes BigInteger throw.
				// The catch below then ends the loop, and the rows read so far are returned.
				if (rs.getString("MOBILE_1") != null)
					victiveInfo.getPersonalInfoDto().setMobileNumerOne(new BigInteger(rs.getString("MOBILE_1")));
				if (rs.getString("MOBILE_2") != null) {
					victiveInfo.getPersonalInfoDto().setMobileNumerTwo(new BigInteger(rs.getString("MOBILE_2")));
					victiveInfo.getPersonalInfoDto().setMobileNumberSecond(rs.getString("MOBILE_2"));
				}
				victiveInfo.getPersonalInfoDto().setUid(rs.getString("UID_NUM"));
				victiveInfo.getPersonalInfoDto().setRelativeAliasName(rs.getString("RELATIVE_ALIAS"));

				if (rs.getDate("DOB") != null)
					victiveInfo.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
				// getInt returns 0 for SQL NULL, so a stored 0 and a missing value both leave
				// these age fields unset.
				if (rs.getInt("AGE") != 0)
					victiveInfo.getPersonalInfoDto().setAge(rs.getInt("AGE"));
				if (rs.getInt("AGE_FROM_YRS") != 0)
					victiveInfo.getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				if (rs.getInt("AGE_TO_YRS") != 0)
					victiveInfo.getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
				if (rs.getInt("YOB") != 0)
					victiveInfo.getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
				if (rs.getInt("AGE_MONTHS") != 0)
					victiveInfo.getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
				victiveInfo.getPersonalInfoDto().setGenderItem(rs.getString("GENDER"));
				victiveInfo.getPersonalInfoDto().setGenderId(rs.getString("GENDER_CD"));
				victiveInfo.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
				victiveInfo.getPersonalInfoDto().setOccupationId(rs.getInt("OCCUPATION_CD"));
				victiveInfo.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
				victiveInfo.getPersonalInfoDto().setRelationTypeEng(rs.getString("RELATION_TYPE"));
				victiveInfo.getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE_CD"));

				victiveInfo.getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
				victiveInfo.getPersonalInfoDto().setEmailId(rs.getString("Email"));
				victiveInfo.setIsKnown(rs.getString("IS_VICTIM_KNOWN"));
				victiveInfo.getPersonalInfoDto().setNationalityId(rs.getInt("nationality_cd"));
				victiveInfo.getOtherInfoDto().setNationalIDNum(rs.getString("nationality"));

				victiveInfo.getOtherInfoDto().setNationality(rs.getString("nationality"));
				victiveInfo.getPersonalInfoDto().setNationality(rs.getString("nationality"));

				victiveInfo.getOtherInfoDto().setNationalityId(rs.getInt("nationality_cd"));
				if (rs.getString("FIR_VICTIM_STATEMENT") != null)
					victiveInfo.getOtherInfoDto()
							.setVictimStatement(new StringBuffer(rs.getString("FIR_VICTIM_STATEMENT")));
				// Y maps to 1 and N maps to 2. Any other value, including null, leaves the
				// juvenile flag at its default.
				if ("Y".equals(rs.getString("v.IS_JUVENILE"))) {
					victiveInfo.setVictimJuvenile(1);
				} else if ("N".equals(rs.getString("v.IS_JUVENILE"))) {
					victiveInfo.setVictimJuvenile(2);
				}
				// Only an exact, case-sensitive "Y" sets the flag. Null or any other value gives
				// false.
				if ("Y".equals(rs.getString("MED_EXAMIN_REQ"))) {
					victiveInfo.setMedicalExaminationRequired(true);
				} else {
					victiveInfo.setMedicalExaminationRequired(false);
				}
				victiveInfo.getPersonalInfoDto().setPersonCode(rs.getString("p.person_code"));
				// IFNULL in the query turns a missing name part into an empty string rather than
				// "null". trim only strips the ends, so "Ram", "", "Kumar" gives "Ram  Kumar" with
				// two inner spaces.
				final String fullName = rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " "
						+ rs.getString("LAST_NAME");
				victiveInfo.setFullName(fullName.trim());

				// The IDs and the address of this victim are read by temporary sequence number and
				// stored into victiveInfo before it is added to the list.
				getVictimIDInterinSaveDetails(firBaseDto.getTempSequenceNumber(), victiveInfo);

				getVictimAddressInterinSave(firBaseDto.getTempSequenceNumber(), victiveInfo);

				// The alias lookup reuses this connection while rs is still open and reads from
				// the tmp_person_alias table.
				victiveInfo.getPersonalInfoDto().setAliasList(
						getMultipleAlias(firBaseDto.getTempSequenceNumber(), con, rs.getString("person_code"),"tmp_person_alias"));
				victimInfoList.add(victiveInfo);
			}
		} catch (final Exception er) {
			// Any failure is logged and the list collected so far is returned, so callers see an
			// error as a shorter or empty list.
			er.printStackTrace();
			logger.log(3, er);
		} finally {
			try {
				stm.close();
			} catch (final SQLException e) {
				logger.log(3, "Failed to close statement");
			}
		}
		return victimInfoList;
	}
	/**
	 * Reads committed addresses of the complainant of a FIR. The inner joins drop any address
	 * whose country, state or district has no master row in the same language.
	 */
	public List<TPersonAddress> getSearchCompalainantPersonalAddressById(final String firRegNum,
			final LoggedInUserDto loginDto) {
		logger.log(6, "Inside getSearchCompalainantPersonalAddressById(String firRegNum)");

		final List<TPersonAddress> personAddressList = new ArrayList<>();

		final String query = "Select  distinct pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,pa.ADDRESS_LINE_3,pa.IS_PERM_ADDR_SAME,"
				+ " pa.VILLAGE,pa.TEHSIL,na.NATIONALITY,st.STATE,"
				+ " di.DISTRICT,pa.PINCODE,pa.ADDR_TYPE,pa.is_perm_Addr_same,"
				+ " (Select PS from m_police_station ps where ps.PS_CD=pa.PS_CD And ps.LANG_CD=? ) as PS"
				+ " from t_person_address pa,t_fir_complainant_info com,m_nationality na,m_district di,m_state st "
				+ " where com.FIR_REG_NUM = ?"

				+ " And com.PERSON_CODE=pa.PERSON_CODE "

				+ " And pa.COUNTRY_CD=na.NATIONALITY_CD"

				+ " And pa.STATE_CD=st.STATE_CD"

				+ " And pa.DISTRICT_CD=di.DISTRICT_CD"

				+ " And pa.LANG_CD= " + " com.LANG_CD " + " And na.LANG_CD= di.LANG_CD " + "  And st.LANG_CD= na.LANG_CD"
				+ " and st.LANG_CD= " + " com.LANG_CD " + " and pa.LANG_CD= ? ";

		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			stm = con.prepareStatement(query);
			// The language id fills the police station subquery first and pa.LANG_CD last. The FIR
			// number goes in between.
			stm.setInt(1, loginDto.getLanguageId());
			stm.setString(2, firRegNum);
			stm.setInt(3, loginDto.getLanguageId());
			rs = stm.executeQuery();

			while (rs.next()) {

				final TPersonAddress personAddress = new TPersonAddress();
				personAddress.setHno(rs.getString("ADDRESS_LINE_1"));
				personAddress.setStreet(rs.getString("ADDRESS_LINE_2"));
				personAddress.setColony(rs.getString("ADDRESS_LINE_3"));
				personAddress.setVillage(rs.getString("VILLAGE"));
				personAddress.setTehsil(rs.getString("TEHSIL"));
				personAddress.setCountryName(rs.getString("NATIONALITY"));
				personAddress.setStateName(rs.getString("STATE"));
				personAddress.setDistrictName(rs.getString("DISTRICT"));
				personAddress.setPoliceStation(rs.getString("PS"));
				// A null PINCODE or ADDR_TYPE arrives here as 0.
				personAddress.setPincode(rs.getInt("PINCODE"));
				personAddress.setAddrType(rs.getInt("ADDR_TYPE"));
				// The comparison ignores case, and null counts as not the same.
				if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
					personAddress.setPermanentAddressSameAsPresent(true);
				} else {
					personAddress.setPermanentAddressSameAsPresent(false);

				}
				personAddressList.add(personAddress);
			}
		} catch (final Exception er) {
			logger.log(3, er);
			// The error is shown in a modal dialog on the calling thread, and the list read so far
			// is still returned.
			JOptionPane.showMessageDialog(null, er, "Error message dialog", JOptionPane.ERROR_MESSAGE);
		} finally {
			try {
				stm.close();
			} catch (final SQLException ex) {
				logger.log(3, ex);
			}
		}

		return personAddressList;
	}
	/**
	 * Loads the interim-saved addresses of a complainant into the complainant
	 * data of the FIR.
	 * 
	 * @param personCode
	 * @param firBaseDto
	 */
	public void getSearchCompalainantPersonalAddressInterinSaveById(final String personCode,
			final FirBaseDto firBaseDto) {
		logger.log(6, "Inside getSearchCompalainantPersonalAddressById(String firRegNum)");

		// The left joins keep an address even when a code has no master row. NATIONALITY then
		// becomes an empty string, while the other names become null.
		final String query = "Select  distinct pa.COUNTRY_CD,pa.DISTRICT_CD,pa.STATE_CD,pa.PS_CD,pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,pa.ADDRESS_LINE_3,pa.IS_PERM_ADDR_SAME, "
				+ " pa.VILLAGE,pa.TEHSIL,IFNULL(na.NATIONALITY,'') as NATIONALITY,st.STATE, "
				+ "  di.DISTRICT,pa.PINCODE,pa.ADDR_TYPE,pa.is_perm_Addr_same,ps.PS "
				+ " from tmp_person_address pa "
				+ " inner join tmp_fir_complainant_info com on com.PERSON_CODE=pa.PERSON_CODE and com.LANG_CD = pa.LANG_CD "
				+ " left join m_nationality na on pa.COUNTRY_CD=na.NATIONALITY_CD  and pa.LANG_CD = na.LANG_CD "
				+ " left join m_district di on pa.DISTRICT_CD=di.DISTRICT_CD  and pa.LANG_CD = di.LANG_CD "
				+ " left join m_state st on pa.STATE_CD=st.STATE_CD  and pa.LANG_CD = st.LANG_CD "
				+ " left join m_police_station ps on ps.PS_CD=pa.PS_CD and ps.LANG_CD = pa.LANG_CD "
				+ " where pa.LANG_CD = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and pa.rec_seq_num = ? and pa.PERSON_CODE = ?";

		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			stm = con.prepareStatement(query);
			stm.setString(1, firBaseDto.getTempSequenceNumber());
			stm.setString(2, personCode);
			rs = stm.executeQuery();

			while (rs.next()) {

				final AddressDto personAddress = new AddressDto();
				personAddress.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				personAddress.setStreetName(rs.getString("ADDRESS_LINE_2"));
				personAddress.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				personAddress.setVillageTownCity(rs.getString("VILLAGE"));
				personAddress.setTehsilBlockMandal(rs.getString("TEHSIL"));

				// A country code of 0, or null read as 0, shows the JALVOVIA_SELECT_COMBO text
				// instead of a country name.
				if (rs.getInt("COUNTRY_CD") == 0) {
					personAddress.setCountryName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

				} else {
					personAddress.setCountryName(rs.getString("NATIONALITY"));

				}
				personAddress.setCountryNameId(rs.getInt("COUNTRY_CD"));
				// && binds tighter than ||, so this reads (COUNTRY_CD is 80 and STATE_CD is 0) or
				// COUNTRY_CD is 0. In either case the select-combo placeholder replaces the state
				// name.
				if (rs.getInt("COUNTRY_CD") == 80 && rs.getInt("STATE_CD") == 0 || rs.getInt("COUNTRY_CD") == 0) {
					personAddress.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

				} else {
					personAddress.setStateName(rs.getString("STATE"));

				}
				personAddress.setStateId(rs.getInt("STATE_CD"));
				// The district placeholder applies only to country 80 with district 0. When
				// COUNTRY_CD is 0, the DISTRICT text from the left join is used, which is null
				// when no master row matches.
				if (rs.getInt("COUNTRY_CD") == 80 && rs.getInt("DISTRICT_CD") == 0) {
					personAddress.setDistrictNameItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

				} else {
					personAddress.setDistrictNameItem(rs.getString("DISTRICT"));

				}
				personAddress.setDistrictId(rs.getInt("DISTRICT_CD"));
				personAddress.setPoliceStation(rs.getString("PS"));
				personAddress.setPoliceStationId(rs.getInt("PS_CD"));
				personAddress.setPinCode(rs.getInt("PINCODE"));
				personAddress.setAddressType(rs.getInt("ADDR_TYPE"));
				// IS_PERM_ADDR_SAME is reduced to exactly "Y" or "N". Null and other values become
				// "N".
				if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
					personAddress.setSameForPresent("Y");
				} else {
					personAddress.setSameForPresent("N");

				}
				// This is called once per result row, each time with a new AddressDto.
				firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(personAddress);
			}
		} catch (final Exception er) {
			logger.log(3, er);
			JOptionPane.showMessageDialog(null, er, "", JOptionPane.ERROR_MESSAGE);
		} finally {
			try {
				stm.close();
			} catch (final SQLException ex) {
				logger.log(3, ex);
			}
		}
	}
	/**
	 * this method is searching for act section for particular fir
	 * 
	 * @param firRegNum
	 * @param loginDto
	 * @return List<TFirActSection>
	 */
	public List<TFirActSection> getSearchActSectionById(final String firRegNum, final LoggedInUserDto loginDto) {
		logger.log(6, "Inside getSearchActSectionById(String firRegNum)");

		// section_title is an empty literal, so secName becomes SECTION plus a trailing space,
		// e.g. "302" gives "302 ". The inner join to m_section_title still drops sections that
		// have no title row in the bound language.
		final String sql = "Select act.ACT_LONG,act.act_cd,sec.SECTION, "
				+ "'' as section_title from t_fir_act_section tas,m_act act,m_section sec, m_section_title st where tas.FIR_REG_NUM=? "
				+ "And tas.ACT_CD=act.ACT_CD And tas.SECTION_CD=sec.SECTION_CODE  and sec.section_title_cd = st.section_title_cd "
				+ "And act.LANG_CD= sec.LANG_cd And tas.LANG_CD= act.LANG_CD and st.LANG_CD =? ";
		PreparedStatement stm = null;
		Connection con = null;
		final List<TFirActSection> actSectionList = new ArrayList<>();
		try {
			con = getConnection();
			stm = con.prepareStatement(sql);
			stm.setString(1, firRegNum);
			stm.setInt(2, loginDto.getLanguageId());
			final ResultSet rs = stm.executeQuery();
			while (rs.next()) {
				final TFirActSection firActSection = new TFirActSection();
				firActSection.setActName(rs.getString("ACT_LONG"));
				firActSection.setSecName(rs.getString("SECTION") + " " + rs.getString("section_title"));
				actSectionList.add(firActSection);
			}
		} catch (final Exception error) {
			logger.log(3, error);
			JOptionPane.showMessageDialog(null, error, "Error message dialog", JOptionPane.ERROR_MESSAGE);
		} finally {
			try {
				stm.close();
			} catch (final SQLException ex) {
				logger.log(3, ex);
			}
		}
		return actSectionList;
	}

    /**
     * Reads act/section rows saved in the interim tables for one FIR and temp sequence number. The
     * language comes from the application's logged-in user, not from a parameter.
     */
    public List<TFirActSection> getSearchActInterinSaveSectionById(String firNum, FirBaseDto firBaseDto) {
        logger.log(6, "Inside getSearchActSectionById(String firRegNum)");
        String sql = "Select tas.OTHER_CASE_TYPE_CD,tas.OTHER_CASE_NUM,act.act_cd,act.ACT_LONG,";
        // section_title is always an empty literal, so secName ends in a space, for example "302
        // ".
        sql += "sec.SECTION,sec.section_code, '' as section_title";
        // The joins match on LANG_CD so act and section names come in the row's language.
        sql += " from tmp_fir_act_section tas left join m_act act on tas.ACT_CD=act.ACT_CD  and tas.LANG_CD = act.LANG_CD";
        sql += " left join m_section sec on tas.SECTION_CD=sec.SECTION_CODE and tas.LANG_CD = sec.LANG_CD  left join m_section_title st on sec.section_title_cd = st.section_title_cd and sec.LANG_CD = st.LANG_CD " +
               " where tas.LANG_CD = ? and tas.rec_seq_num = ? and tas.FIR_REG_NUM = ? ";
        PreparedStatement stm = null;
        Connection con = null;
        List<TFirActSection> actSectionList = new ArrayList<TFirActSection>();
        try {
            con = getConnection();
            stm = con.prepareStatement(sql);
            stm.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            // rec_seq_num is bound as the string form of the temp sequence number.
            stm.setString(2, String.valueOf(firBaseDto.getTempSequenceNumber()));
            stm.setString(3, firNum);

            ResultSet rs = stm.executeQuery();
            while (rs.next()) {
                TFirActSection firActSection = new TFirActSection();
                firActSection.setActName(rs.getString("ACT_LONG"));
                firActSection.setSecName(rs.getString("SECTION") + " " + rs.getString("section_title"));
                firActSection.setActCd(rs.getInt("act_cd"));
                firActSection.setSectionCd(rs.getString("section_code"));
                firActSection.setLinkOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
                firActSection.setLinkOtherCaseTypeCD(rs.getString("OTHER_CASE_TYPE_CD"));
                actSectionList.add(firActSection);
            }
        } catch (Exception error) {
            logger.log(3, error);
            // On failure the error is logged and shown in a dialog. The rows read so far are still
            // returned.
            JOptionPane.showMessageDialog(null, error, " ", JOptionPane.ERROR_MESSAGE);
        } finally {
            try {
                stm.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return actSectionList;
    }
    /**
     * Builds the advanced-search query from the search list and fills each result's status. Role
     * code 2 lifts the secret and officer filters.
     */
    public List<FirBaseDto> getFIRDetailsForAdvanceSearch(List searclList,LoggedInUserDto loginDto) throws Exception {
        logger.log(6, "Inside getFIRDetailsForAdvanceSearch(List searclList)");
        ResultSet rs=null;
        Connection con = null;
        PreparedStatement psmt = null;
        String sqlQuery = null;
        List<FirBaseDto> firBaseDtoList = new ArrayList<FirBaseDto>();
      List<Object> arrParams = new ArrayList<Object>();

          // DISTINCT is needed because the complainant, act-section and reassignment joins repeat
          // an FIR once per matching row. FIRs that are the second FIR of an 'A' link are left
          // out, and a null link status never equals 'A'.
          sqlQuery = "select distinct f.FIR_REG_NUM,f.REG_YEAR,f.REG_DT,f.fir_contents  from t_fir_registration f " +
            
            " left join t_person_info p on p.lang_cd=f.lang_cd " +
            " left join t_fir_complainant_info cmp on cmp.fir_reg_num=f.fir_reg_num " +
            " and  cmp.lang_cd= f.lang_cd " +
            " left join t_fir_act_section a on " +
            " a.FIR_REG_NUM=f.fir_reg_num and   a.lang_cd= f.lang_cd " +
            " left join  t_fir_re_assign fir_reassign " +
            " on fir_reassign.FIR_REG_NUM = f.fir_reg_num " +
           " and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=f.lang_cd " +
            " where f.lang_cd = ? and f.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A')";
        // Users whose role list holds 2 skip the secret-FIR filter below and see every FIR.
        if(!loginDto.getRoleCodeList().contains(2)){
        // secret FIRs stay hidden until their secret date has passed
        sqlQuery+=" and (ifnull(f.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),f.FIR_SECRET_DT) > 0) ";
        }
        // The language must be the first parameter because its ? comes first in the base query.
        // Each later add must follow the order its ? is appended.
        arrParams.add(loginDto.getLanguageId());
        // Index 5 (act code) picks the branch. Indexes 0 to 4 and 6 are the FIR-number fragment,
        // from date, to date, PS code, complainant first name and section code. Elements are
        // compared as Strings with "" or "0" meaning "not set". This branch reads seven elements,
        // the other reads five.
        if (!searclList.get(5).equals("0")) {
            if (!searclList.get(0).equals("")) {
                // Matches against the last four characters of the number. For example, "20230045"
                // has length 8, so the match starts at position 5 and compares "0045". The % on
                // both sides allows partial input.
                sqlQuery = sqlQuery + " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
                String likeStr = "%" + searclList.get(0) + "%";
                arrParams.add(likeStr);

            }
            if (!searclList.get(1).equals("")) {
                sqlQuery = sqlQuery + " and date(f.REG_DT) >= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
            }
            if (!searclList.get(2).equals("")) {
                sqlQuery = sqlQuery + " and date(f.REG_DT) <= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
            }
            if (!searclList.get(3).equals("0")) {
                sqlQuery = sqlQuery + " and p.PS_CD =? ";
                arrParams.add(searclList.get(3));
            }
            if (!searclList.get(4).equals("")) {
                sqlQuery = sqlQuery + " and cmp.PERSON_CODE in(SELECT PERSON_CODE FROM T_PERSON_INFO " +
                        "WHERE FIRST_NAME = ? )";
                arrParams.add(searclList.get(4));
            }
            if (!searclList.get(5).equals("0")) {
                sqlQuery = sqlQuery + " and a.act_cd= ? ";
                arrParams.add(searclList.get(5));
            }
            if (!searclList.get(6).equals("0")) {
                sqlQuery = sqlQuery + " and a.section_cd= ? ";
                arrParams.add(searclList.get(6));
            }
             // With an act chosen, only role 2 sees FIRs assigned to other officers.
             if (!loginDto.getRoleCodeList().contains(2)) {
                sqlQuery = sqlQuery + " and fir_reassign.ASSIGN_IO_CD=? ";
                arrParams.add(loginDto.getPsStaffCd());
                
             }
            
            // Newest registrations come first.
            sqlQuery = sqlQuery + " order by f.REG_DT desc ";
        } else {
            if (!searclList.get(0).equals("")) {
                sqlQuery = sqlQuery + " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
                String likeStr = "%"+searclList.get(0)+"%";
                arrParams.add(likeStr);
            }
            if (!searclList.get(1).equals("")) {
                sqlQuery = sqlQuery + " and date(f.REG_DT) >= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
            }
            if (!searclList.get(2).equals("")) {
                sqlQuery = sqlQuery + " and date(f.REG_DT) <= ? ";
                arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
            }
            if (!searclList.get(3).equals("0")) {
                sqlQuery = sqlQuery + " and p.PS_CD =? ";
                arrParams.add(searclList.get(3));
            }
            if (!searclList.get(4).equals("")) {
                sqlQuery = sqlQuery + " and cmp.PERSON_CODE in(SELECT PERSON_CODE FROM T_PERSON_INFO " +
                        "WHERE FIRST_NAME =? )";
                arrParams.add(searclList.get(4));
            }
             // Without an act, roles 2 and 8 both see FIRs assigned to other officers.
             if (!loginDto.getRoleCodeList().contains(2) && !loginDto.getRoleCodeList().contains(8)) {
                sqlQuery = sqlQuery + " and fir_reassign.ASSIGN_IO_CD= ? ";
               arrParams.add(loginDto.getPsStaffCd());
            }
            sqlQuery = sqlQuery + "  order by f.REG_DT desc";
        }
        
        try {
            con = getConnection();            
            psmt = con.prepareStatement(sqlQuery);    
            // JDBC parameter indexes start at 1.
            for(int i=0;i<arrParams.size();i++){
                psmt.setObject(i+1, arrParams.get(i));
            }
            rs=psmt.executeQuery();
            int i=0;
            while (rs.next()) {
                FirBaseDto firBaseDto = new FirBaseDto();
                firBaseDto.setFirNumber(rs.getString("FIR_REG_NUM"));
                System.out.println(i+"  "+firBaseDto.getFirNumber());
                firBaseDto.setFirRegistrationDate(rs.getString("REG_DT"));
                firBaseDto.setFirRegYear(rs.getString("REG_YEAR"));
                firBaseDto.getFirContentsDto().setFirContent(new StringBuffer(rs.getString("fir_contents")));
                // Runs one status query per result row on the same open connection, so the
                // connection must stay open until the loop ends.
                getFIRStatus(con,loginDto,firBaseDto, rs.getString("FIR_REG_NUM"));
                firBaseDtoList.add(firBaseDto);
                i++;
            }
         }catch (SQLException e) {
            // Only SQLException is caught here. Other exceptions propagate after the finally block
            // releases resources.
            logger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
         }
       return firBaseDtoList;
    }
      /**
       * Sets a status key and date on firBaseDto from whichever event came last for the FIR.
       */
      public void getFIRStatus(Connection con, LoggedInUserDto loginDto, FirBaseDto firBaseDto, String regNum) throws SQLException, Exception {
           
           PreparedStatement psmt = null;
           ResultSet rs = null;
           // F_C_R_L tells which event came last: 0 final report, 1 crime detail, 2 reassignment, 3 link
            String firStatusQuery = "select fir_reg.FIR_REG_NUM,fir_reg.REG_YEAR,reg_type.REG_TYPE_DESCRIPTION,fir_reg.REG_DT , " +
            "fir_reassign.ASSIGN_IO_CD,fir_reassign.REASSIGN_IO_CD,fir_reassign.REASSIGN_DT,GROUP_CONCAT(distinct " +
            "fir_link.FIR_REG_NUM_2) as linked,fir_link.FIR_LINK_DT,fir_link.FIR_LINK_STATUS, " +
            "RIGHT(max(crm_detail.CRM_DETAIL_SRNO),2) as invetsigation ,max(crm_detail.RECORD_CREATED_ON) as CRIME_DT," +
            "RIGHT(final_rep.FINAL_REP_SRNO,2) as final_form ,max(final_rep.RECORD_CREATED_ON) as FINAL_FORM_DT " +
            ",final_rep.INVTG_STATUS_CD , fir_reg.fir_status, " +
            "case when (IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')>max(crm_detail.RECORD_CREATED_ON)"+
    " && IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')> IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00')"+
    " &&  IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')> IFNULL(fir_link.FIR_LINK_DT,'1900-01-01 00:00:00')) then 0 "+
   
    " when (max(crm_detail.RECORD_CREATED_ON)>IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00') "+
    " && max(crm_detail.RECORD_CREATED_ON)> IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00')"+
    " && max(crm_detail.RECORD_CREATED_ON)> IFNULL(fir_link.FIR_LINK_DT,'1900-01-01 00:00:00')) then 1 "+
   
    "when (IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00')>IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00') "+
    " &&  IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00') >max(crm_detail.RECORD_CREATED_ON)" +
    " && IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00')>IFNULL(max(fir_link.FIR_LINK_DT),'1900-01-01 00:00:00')) then 2 "+
   
    "when (IFNULL(max(fir_link.FIR_LINK_DT),'1900-01-01 00:00:00')>IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00') "+
    " &&  IFNULL(max(fir_link.FIR_LINK_DT),'1900-01-01 00:00:00') >max(crm_detail.RECORD_CREATED_ON)" +
    " && IFNULL(max(fir_link.FIR_LINK_DT),'1900-01-01 00:00:00')>IFNULL(max(fir_reassign.REASSIGN_DT),'1900-01-01 00:00:00')) " +
    "then 3  end as F_C_R_L" +
    
    
            " from t_fir_registration  fir_reg " +
            " left join t_fir_re_assign fir_reassign" +
            " on fir_reassign.ASSIGN_IO_SRNO=(select IF(RIGHT(max(ASSIGN_IO_SRNO)-1,2)='00',max(ASSIGN_IO_SRNO),max(ASSIGN_IO_SRNO)-1)from t_fir_re_assign where FIR_REG_NUM=fir_reg.FIR_REG_NUM) and fir_reassign.LANG_CD=fir_reg.LANG_CD" +
            " left join t_fir_link  fir_link on fir_link.FIR_REG_NUM_1=fir_reg.FIR_REG_NUM" +
            " and fir_link.LANG_CD=fir_reg.LANG_CD "+
            " left join t_final_report final_rep on final_rep.FINAL_REP_SRNO=(select max(FINAL_REP_SRNO) from  t_final_report where FIR_REG_NUM=fir_reg.FIR_REG_NUM )  and final_rep.FIR_REG_NUM=fir_reg.FIR_REG_NUM and final_rep.LANG_CD=fir_reg.LANG_CD "+
            " left join t_crime_detail crm_detail on  crm_detail.FIR_REG_NUM=fir_reg.FIR_REG_NUM " +
            " and crm_detail.LANG_CD=fir_reg.LANG_CD " +
            " left join m_registration_types reg_type on reg_type.lang_cd=fir_reg.lang_cd " +
            " and reg_type.reg_type_cd=1" +
            " where fir_reg.LANG_CD=? AND fir_reg.FIR_REG_NUM= ?";

            psmt = con.prepareStatement(firStatusQuery);           
            psmt.setInt(1, loginDto.getLanguageId());
            psmt.setString(2, regNum);
            rs = psmt.executeQuery();
            // The aggregates with no GROUP BY collapse all joined rows into one, so this loop sets
            // the status once.
            while (rs.next()) {
// The stored fir_status values 2 and 15 win over whichever event came last.
if ("2".equalsIgnoreCase(rs.getString("fir_status"))) {
                        firBaseDto.setStatusKey("FIR_TRANSFERRED");
                    } else if ("15".equalsIgnoreCase(rs.getString("fir_status"))) {
                        firBaseDto.setStatusKey("FIR_REFUSED");
                    }else if(rs.getString("F_C_R_L").equals("0") && rs.getString("final_form") != null && !rs.getString("final_form").equals("00") ){
                        
                        // An INVTG_STATUS_CD other than 1 or 2 leaves the status key untouched
                        // here.
                        if (rs.getInt("INVTG_STATUS_CD") == 1) {
                            firBaseDto.setStatusKey("FIR_CHARGESHEET_FINAL_FORM_SUBMITTED");
                        } else if (rs.getInt("INVTG_STATUS_CD") == 2) {
                            firBaseDto.setStatusKey("FIR_CHARGESHEET_FINAL_FORM_UNDER_INVEST");
                        }
                    }else if(rs.getString("F_C_R_L").equals("1") && !"00".equals(rs.getString("invetsigation"))){
                     firBaseDto.setStatusKey("FIR_UNDER_INVEST");
                    }else if(rs.getString("F_C_R_L").equals("3") && rs.getString("linked") != null && "R".equalsIgnoreCase(rs.getString("FIR_LINK_STATUS"))){
                    firBaseDto.setStatusKey("FIR_LINK_R");
                    firBaseDto.setAssignedSubmitDate(rs.getString("FIR_LINK_DT"));
                    firBaseDto.setLinkedRegNo(rs.getString("linked"));
                    firBaseDto.setLinkedDate(rs.getString("REG_DT"));
                } else if(rs.getString("F_C_R_L").equals("3") && rs.getString("linked") != null){
                    firBaseDto.setStatusKey("FIR_LINK_");
                    firBaseDto.setAssignedSubmitDate(rs.getString("FIR_LINK_DT"));
                    firBaseDto.setLinkedRegNo(rs.getString("linked"));
                   
                }else if(rs.getString("F_C_R_L").equals("2") && rs.getString("REASSIGN_IO_CD") != null ){
                    firBaseDto.setStatusKey("FIR_REASSIGNED");
                    firBaseDto.setAssignedSubmitDate(rs.getString("REASSIGN_DT"));
                    
                }else {
                    firBaseDto.setStatusKey("FIR_REGISTERED");
                firBaseDto.setAssignedSubmitDate(rs.getString("REG_DT"));
                
                }
            }
       }
    /**
     * Returns 0 when no row matches or the query fails. If several rows match, the last one read
     * wins.
     */
    public int getActionTakenCode(String firRegNum, LoggedInUserDto loginDto) {
        logger.log(6, "Inside getActionTakenCode(String firRegNum)");

        int actionTakenCode = 0;
        PreparedStatement stm = null;
        ResultSet rs = null;
        Connection con = null;
        String sql = "select action_taken_cd from t_fir_registration where fir_reg_num=? and lang_cd=?";
        try {
            con = getConnection();

            stm = con.prepareStatement(sql);
            stm.setString(1, firRegNum);
            stm.setInt(2, loginDto.getLanguageId());
            rs = stm.executeQuery();
            while (rs.next()) {
                actionTakenCode = rs.getInt("action_taken_cd");
            }

        } catch (Exception er) {
            logger.log(3, er);
        } finally {
            try {
                stm.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return actionTakenCode;
    }
     /**
      * Same lookup against tmp_fir_registration, keyed by the logged-in user's language, the temp
      * sequence number and the FIR number.
      */
     public int getActionTakenCodeInterinSave(String firNum, FirBaseDto firBaseDto) {
        logger.log(6, "Inside getActionTakenCode(String firRegNum)");

        int actionTakenCode = 0;
        PreparedStatement stm = null;
        ResultSet rs = null;
        Connection con = null;
        String sql = "select action_taken_cd from tmp_fir_registration where  lang_cd=? and rec_seq_num = ? and FIR_REG_NUM = ?";
        try {
            con = getConnection();

            stm = con.prepareStatement(sql);
            stm.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            stm.setString(2, String.valueOf(firBaseDto.getTempSequenceNumber()));
            stm.setString(3, firNum);
            rs = stm.executeQuery();
            while (rs.next()) {
                actionTakenCode = rs.getInt("action_taken_cd");
            }

        } catch (Exception er) {
            logger.log(3, er);
        } finally {
            try {
                stm.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return actionTakenCode;
    }    
    /**
     * Has no language filter. Returns the last row's prop_type_cd, or 0 when nothing matches or
     * the query fails.
     */
    public int getPropertyCategoryCodeForFirNumber(String firRegNum) {
        logger.log(6, "Inside getPropertyCategoryCodeForFirNumber(String firRegNum)");

        int actionTakenCode = 0;
        PreparedStatement stm = null;
        ResultSet rs = null;
        Connection con = null;
        String sql = "select prop_type_cd from t_fir_property_info where fir_reg_num = ?";
        
        try {
            con = getConnection();

            stm = con.prepareStatement(sql);

            stm.setString(1, firRegNum);
            rs = stm.executeQuery();
            while (rs.next()) {
                actionTakenCode = rs.getInt("prop_type_cd");
            }

        } catch (Exception er) {
            logger.log(3, er);
        } finally {
            try {
                stm.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return actionTakenCode;
    }

    /*
    * This method returns the action taken on a registered FIR together with the details belonging to it.
    * @param int code Selects the details read: =1 and =4 IO information; =2 transfer details; =3 refusal details; =4 also the action taken reason
    * @para String firRegNum FIR registered number
    * return list containing action taken, secrecy flag, secrecy date and the selected details.
    * */
    public List getActionTakenListForFirNumber(int code, String firRegNum, LoggedInUserDto loginDto) {
        logger.log(6, "Inside getActionTakenListForFirNumber(int code, String firRegNum)");
        String sql = null;
        PreparedStatement stm = null;
        ResultSet rs = null;
        List actionTakenList = new ArrayList();
        Connection con = null;
        JalvoviaBaseDao jalvoviaBaseDao = new JalvoviaBaseDao();

        if (code == 1) {
            // The derived table keeps only the earliest t_fir_re_assign row for this FIR, so the
            // IO name and rank come from the first assignment. Because it is a left join, both are
            // null when no reassignment row exists. Staff info is always read with lang_cd 99,
            // whatever the user's language.
            sql = "select  distinct tfra.assign_io_rank,tfra.assign_io_name," +
                    "m.PIS_CODE,m.person_full_name,a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt) As fir_secret_dt,m.pis_code,r.officer_rank, m.beltno " +
                    "from m_fir_action_taken a,m_officer_rank r,m_ps_staff_info m,t_fir_registration f " +
                    "left join (select  assign_io_cd,assign_io_rank,assign_io_name, lang_cd from t_fir_re_assign where fir_reg_num=? order by record_created_on asc limit 1) tfra " +
                    "on tfra.assign_io_cd = f.ASSIGNED_IO_CD and tfra.lang_cd = f.lang_cd " +
                    "where f.action_taken_cd=a.action_taken_cd and f.assigned_io_cd=m.ps_staff_cd " +
                    "and m.rank_cd=r.officer_rank_cd and f.fir_reg_num=? and m.lang_cd= 99 and r.lang_cd=a.lang_cd and a.lang_cd=?";
        }
        if (code == 2) {
            sql = "select distinct a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt) as fir_secret_dt,d.district,s.state,o.ps from t_fir_registration f," +
                    "m_fir_action_taken a,m_state s,m_district d,m_police_station o " +
                    "where f.action_taken_cd=a.action_taken_cd and o.ps_cd=f.transfer_ps and s.state_cd=f.transfer_state and " +
                    "d.district_cd=f.transfer_dstrict   and f.fir_reg_num=? " +
                    "and d.lang_cd= s.lang_cd and o.lang_cd= f.lang_cd and a.lang_cd= s.lang_cd and o.lang_cd= a.lang_cd and a.lang_cd =? ";
        }
        if (code == 3) {
            sql = "select distinct a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt) as fir_secret_dt ," +
                    "f.refused_section_cd, f.refusal_reason from t_fir_registration f,m_fir_action_taken a " +
                    "where f.action_taken_cd=a.action_taken_cd  and f.fir_reg_num=? and f.lang_cd= a.lang_cd and f.lang_cd=? ";
        }
        if (code == 4) {
            // This is the same shape as code 1 plus action_taken_reason. It also ties a.lang_cd to
            // f.lang_cd, so the FIR row must be stored in the requested language.
            sql = "select distinct tfra.assign_io_rank,tfra.assign_io_name," +
                    "m.PIS_CODE,m.person_full_name,a.action_taken,m.beltno, f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt) As fir_secret_dt ," +
                    "m.pis_code,r.officer_rank,f.action_taken_reason from m_fir_action_taken a,m_officer_rank r,m_ps_staff_info m, t_fir_registration f " +
                    "left join (select  assign_io_cd,assign_io_rank,assign_io_name, lang_cd from t_fir_re_assign where fir_reg_num=? order by record_created_on asc limit 1) tfra " +
                    "on tfra.assign_io_cd = f.ASSIGNED_IO_CD and tfra.lang_cd = f.lang_cd " +
                    "where f.action_taken_cd=a.action_taken_cd and f.assigned_io_cd=m.ps_staff_cd " +
                    "and m.rank_cd=r.officer_rank_cd and f.fir_reg_num=? and m.lang_cd= 99  and r.lang_cd=a.lang_cd and a.lang_cd =f.lang_cd and f.lang_cd=?";
        }
        try {
            con = getConnection();
            stm = con.prepareStatement(sql);
            // Codes 1 and 4 use the FIR number twice, once inside the derived table and once in
            // the outer where, so the language id moves to the third placeholder.
            if (code == 1 || code == 4) {
                stm.setString(1, firRegNum);
                stm.setString(2, firRegNum);
                stm.setInt(3, loginDto.getLanguageId());
            } else {
                stm.setString(1, firRegNum);
                stm.setInt(2, loginDto.getLanguageId());
            }
            rs = stm.executeQuery();
            while (rs.next()) {
                actionTakenList.add(rs.getString("a.action_taken"));

                actionTakenList.add(rs.getString("f.is_fir_secret"));
                actionTakenList.add(rs.getDate("fir_secret_dt"));

                if (code == 1 || code == 4) {
                    actionTakenList.add(rs.getString("tfra.assign_io_name"));
                    actionTakenList.add(rs.getString("m.pis_code"));

                    actionTakenList.add(rs.getString("tfra.assign_io_rank"));
                    actionTakenList.add(rs.getString("m.beltno"));
                }
                if (code == 2) {
                    actionTakenList.add(rs.getString("d.district"));
                    actionTakenList.add(rs.getString("s.state"));
                    actionTakenList.add(rs.getString("o.ps"));
                }
                if (code == 3) {
                    actionTakenList.add(rs.getString("f.refused_section_cd"));
                    actionTakenList.add(rs.getString("f.refusal_reason"));
                }
                if (code == 4) {
                    actionTakenList.add(rs.getString("f.action_taken_reason"));
                }
            }
        } catch (Exception er) {
            logger.log(3, er);
        } finally {
            releaseJDBCResources(con, rs, stm);
        }
        return actionTakenList;
    }
    /**
     * This reads the interim copy in tmp_fir_registration, matched by the logged-in user's
     * language, the temporary sequence number in firBaseDto and the FIR number. Unlike the
     * registered version, it uses left joins, so a draft with no action taken or IO still returns
     * a row, with nulls in those positions. Code 0 returns only the three common items per row.
     */
    public List getActionTakenListForFirNumberInterinSave(int code, String firNum, FirBaseDto firBaseDto) {
        logger.log(6, "Inside getActionTakenListForFirNumber(int code, String firRegNum)");
        String sql = null;
        PreparedStatement stm = null;
        ResultSet rs = null;
        List actionTakenList = new ArrayList();
        Connection con = null;
        JalvoviaBaseDao jalvoviaBaseDao = new JalvoviaBaseDao();

        // Codes 0 to 4 each select their own query here.
        if (code == 0) {
            sql = "select distinct a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt) as fir_secret_dt  " +
                    " from tmp_fir_registration f " +
                    " left join  m_fir_action_taken a on f.action_taken_cd=a.action_taken_cd and f.LANG_CD = a.LANG_CD " +
                    " where f.LANG_CD=? and f.rec_seq_num = ? and f.FIR_REG_NUM = ? ";
        }
        if (code == 1) {
            sql = "  select distinct m.person_full_name,a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt)  As fir_secret_dt,m.pis_code,r.officer_rank,f.assigned_io_cd " +
                    " from tmp_fir_registration f " +
                    " left join  m_fir_action_taken a on  f.action_taken_cd=a.action_taken_cd and a.LANG_CD = f.LANG_CD " +
                    " left join m_ps_staff_info m on  f.assigned_io_cd=m.ps_staff_cd and m.LANG_CD = 99 " +
                    " left join  m_officer_rank r on   m.rank_cd=r.officer_rank_cd and r.LANG_CD = f.LANG_CD " +
                    " where f.LANG_CD = ? and f.rec_seq_num = ? and f.FIR_REG_NUM = ? ";
        }
        if (code == 2) {
            sql = "select distinct a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt) as fir_secret_dt,  d.district,s.state,o.ps    " +
                    " from tmp_fir_registration f  " +
                    " left join  m_fir_action_taken a on  f.action_taken_cd=a.action_taken_cd and f.LANG_CD = a.LANG_CD  " +
                    " left join  m_state s on s.state_cd=f.transfer_state and s.LANG_CD = f.LANG_CD  " +
                    " left join  m_district d on d.district_cd=f.transfer_dstrict and d.LANG_CD = f.LANG_CD  " +
                    " left join  m_police_station o  on  o.ps_cd=f.transfer_ps and o.LANG_CD = f.LANG_CD  " +
                    " where f.LANG_CD = ? and f.rec_seq_num = ? and f.FIR_REG_NUM = ? ";
        }
        if (code == 3) {
            sql = "select distinct a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt) as fir_secret_dt ,  f.refused_section_cd, f.refusal_reason " +
                    " from tmp_fir_registration f " +
                    " left join  m_fir_action_taken a on f.action_taken_cd=a.action_taken_cd and f.LANG_CD = a.LANG_CD " +
                    " where f.LANG_CD=? and f.rec_seq_num = ? and f.FIR_REG_NUM = ? ";
        }
        if (code == 4) {
            sql = " select distinct m.person_full_name,a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt)  As fir_secret_dt ,m.pis_code,r.officer_rank,f.action_taken_reason,f.assigned_io_cd " +
                    " from tmp_fir_registration f  " +
                    " left join m_fir_action_taken a on  f.action_taken_cd=a.action_taken_cd and a.LANG_CD = f.LANG_CD " +
                    " left join  m_ps_staff_info m on f.assigned_io_cd=m.ps_staff_cd and m.LANG_CD = 99  " +
                    " left join  m_officer_rank r on m.rank_cd=r.officer_rank_cd and r.LANG_CD = f.LANG_CD  " +
                    " where f.LANG_CD = ? and f.rec_seq_num = ? and f.FIR_REG_NUM = ? ";
        }

        try {
            con = getConnection();
            stm = con.prepareStatement(sql);
            // the language and sequence number are compared as text, as in the quoted form
            stm.setString(1, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            stm.setString(2, String.valueOf(firBaseDto.getTempSequenceNumber()));
            stm.setString(3, firNum);
            rs = stm.executeQuery();
            System.out.println("ActionTaken query" + stm.toString());
            // The item order matches getActionTakenListForFirNumber, so the same readers can
            // handle both lists.
            while (rs.next()) {
                actionTakenList.add(rs.getString("a.action_taken"));

                actionTakenList.add(rs.getString("f.is_fir_secret"));
                actionTakenList.add(rs.getDate("fir_secret_dt"));

                // The IO name here is the current staff name, not the first reassignment name.
                if (code == 1 || code == 4) {
                    actionTakenList.add(rs.getString("m.person_full_name"));
                    actionTakenList.add(rs.getString("m.pis_code"));

                    actionTakenList.add(rs.getString("r.officer_rank"));
                    // This null holds the belt-number slot, so assigned_io_cd lands at position 7
                    // and, for code 4, action_taken_reason at position 8.
                    actionTakenList.add(null);
                    actionTakenList.add(rs.getString("assigned_io_cd"));
                }
                if (code == 2) {
                    actionTakenList.add(rs.getString("d.district"));
                    actionTakenList.add(rs.getString("s.state"));
                    actionTakenList.add(rs.getString("o.ps"));
                }
                if (code == 3) {
                    actionTakenList.add(rs.getString("f.refused_section_cd"));
                    actionTakenList.add(rs.getString("f.refusal_reason"));
                }
                if (code == 4) {
                    actionTakenList.add(rs.getString("f.action_taken_reason"));
                }
            }
        } catch (Exception er) {
            logger.log(3, er);
        } finally {
            try {
                stm.close();
            } catch (SQLException e) {
                logger.log(3, e);

            }
        }
        return actionTakenList;
    }
    /*
    * This method returns property of interest information if FIR is registered with property.
    * @para String firRegNum FIR registered number
    * return List<PropertyOfInterestDto> propertyInfoList
    * */
    public List<PropertyOfInterestDto> getPropertyOfInterestList(String firRegNum, LoggedInUserDto loginDto) {
        logger.log(6, "Inside getPropertyOfInterestList(String firRegNum, int poiCode)");

        String sql = "select distinct i.fir_regn_num,f.is_prop_authntic,p.code_type,m.estimated_value,e.fire_arms from t_property_info i," +
                "m_parentcode p,m_property_type t, t_fir_registration f,t_property_arms m,m_fire_arms_type e where i.property_type_cd=p.parent_cd and i.fir_regn_num=? " +
                " and p.parent_cd=t.parent_cd and p.major_property='1' and f.fir_reg_num=i.fir_regn_num and  m.arms_type_cd=e.fire_arms_cd and i.lang_cd= p.lang_cd " +
                " and i.lang_cd= t.lang_cd  and i.lang_cd= f.lang_cd and i.lang_cd= m.lang_cd and i.lang_cd= e.lang_cd and i.lang_cd= ? ";

        PreparedStatement stm = null;
        ResultSet rs = null;
        List<PropertyOfInterestDto> propertyInfoList = new ArrayList<PropertyOfInterestDto>();
        Connection con = null;
        try {
            con = getConnection();
            stm = con.prepareStatement(sql);
            stm.setString(1, firRegNum);
            stm.setInt(2, loginDto.getLanguageId());
            rs = stm.executeQuery();
            while (rs.next()) {
                PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
                propertyOfInterestDto.setFirNumber(rs.getString("i.fir_regn_num"));
                propertyOfInterestDto.setPropertyCategory(rs.getString("p.code_type"));
                // The property type shown is the firearm type name from m_fire_arms_type.
                propertyOfInterestDto.setTypeOfProperty(rs.getString("e.fire_arms"));
                propertyOfInterestDto.setEstimatedValue(rs.getString("m.estimated_value"));
                propertyOfInterestDto.setIsPropertyAuthentic(rs.getString("f.is_prop_authntic"));
                propertyInfoList.add(propertyOfInterestDto);
            }
        } catch (Exception er) {
            logger.log(3, er);
        } finally {
            try {
                stm.close();
            } catch (SQLException e) {
                logger.log(3, e);
            }
        }
        return propertyInfoList;
    }
    /*
    * this method writes the uploaded FIR file with the given name to fileLocation
    * @para fileName File name which have to be download
    * return always true
    * */
    public boolean fileDownload(String fileName, String fileLocation) {
        String SQL = "SELECT * FROM t_fir_file_uploads where file_name='" + quoteLiteral(fileName) + "' ";
        FileUploadUtils.downloadSQLBlobDataToFileByFileName(SQL, "UPLOADED_FILE", "FILE_NAME", fileLocation);

        return true;
    }
    /**
     * This doubles backslashes and single quotes so the value stays inside one single-quoted SQL
     * literal. For example, a'b\c becomes a''b\\c. A null input returns null, which the caller's
     * string concatenation turns into the text "null".
     */
    private static String quoteLiteral(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("'", "''");
    }
    /**
     * The properties registered with this FIR are appended, oldest first, to firBaseDto's existing
     * property list. The list is not cleared first, so a second call adds the same properties
     * again. Only links in t_fir_property_info with RECORD_STATUS 'C' are included. On failure,
     * the properties read so far stay in the list.
     */
    public FirBaseDto getPropertyInterestDeatils(String firRegNum, LoggedInUserDto loginDto, FirBaseDto firBaseDto) {
        logger.log(6, "Inside getPropertyInterestDeatils(String firRegNum)");
        PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
        propertyOfInterestDto.setIsPropertyOfInterest(false);

        Connection con = null;
        ResultSet rs = null;
        PreparedStatement stm = null;
        // Each subtype lookup (Other, curr, arms, auto, pt) is a left join on the same
        // prop_subtype_cd, so the row survives whichever master table holds the name. The loop
        // below chooses which of those columns to use.
        String query = "select Other.code_type,curr.currency_type,arms.arms_category,auto.mv_type,fl.fir_linked_to,pro.IS_PROP_AUTHENTIC,fpi.OTHER_CASE_NUM,pro.record_created_on,pt.property," +
                "property_type_cd,pro.prop_subtype_cd,pa.code_type,pro.value,pro.PROP_REG_NUM,pro.property_desc " +
                " from t_property_info pro " +
                " inner join m_parentcode pa on pro.property_type_cd=pa.parent_cd and pa.major_property='1' and pro.lang_Cd = pa.lang_cd " +
                " inner join t_fir_property_info fpi on fpi.prop_reg_num=pro.prop_reg_num and fpi.FIR_REG_NUM=pro.FIR_REGN_NUM " +
                " and fpi.lang_cd=pro.lang_cd and fpi.RECORD_STATUS = 'C'" +
                " left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd " +
                " left join m_parentcode Other on pro.prop_subtype_cd=Other.parent_cd  And Other.major_property='0' and pro.lang_Cd = Other.lang_cd " +
                " left join m_mv_type auto on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd " +
                " left join m_firearms_category arms on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd " +
                " left join m_currency_type curr on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd " +
                " left join m_fir_linked_to fl on fl.fir_linked_to_cd=fpi.other_case_type_cd and fl.lang_cd=fpi.lang_cd " +
                " where pro.FIR_REGN_NUM=? and pro.lang_cd = ? order by pro.record_created_on ";
        try {
            con = getConnection();
            stm = con.prepareStatement(query);
            stm.setString(1, firRegNum);
            stm.setInt(2, loginDto.getLanguageId());
            rs = stm.executeQuery();
            while (rs.next()) {
                propertyOfInterestDto.setIsPropertyOfInterest(true);
                PropertyDto propertyDto = new PropertyDto();
                propertyDto.setValue(rs.getString("VALUE"));
                propertyDto.setPropertyTypeId(rs.getString("property_type_cd"));
                // The major property type code decides which lookup names the subtype: 9 uses
                // m_mv_type, 4 uses m_firearms_category, 8 uses m_currency_type, 0 uses
                // m_parentcode entries with major_property '0', and any other code uses
                // M_PROPERTY_TYPE. Category name and category id are set the same way in every
                // branch.
                if ("9".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) {
                    propertyDto.setPropertyType(rs.getString("auto.mv_type"));
                    propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
                    propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
                } else if ("4".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) {
                    propertyDto.setPropertyType(rs.getString("arms.arms_category"));
                    propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
                    propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
                } else if ("8".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) {
                    propertyDto.setPropertyType(rs.getString("curr.currency_type"));
                    propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
                    propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
                } else if ("0".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) {
                    propertyDto.setPropertyType(rs.getString("Other.code_type"));
                    propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
                    propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
                } else {
                    propertyDto.setPropertyType(rs.getString("pt.property"));
                    propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
                    propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
                }
                propertyDto.setPropRegNum(rs.getString("PROP_REG_NUM"));
                // fir_linked_to comes from a left join on fpi.other_case_type_cd, so it is null
                // when the property has no linked case type.
                propertyDto.setOtherCaseType(rs.getString("fir_linked_to"));
                propertyDto.setOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
                propertyDto.setDescription(rs.getString("property_desc"));

                firBaseDto.getPropertyDtoList().add(propertyDto);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            logger.log(3, ex);
        }
        return firBaseDto;
    }

	/** Loads the properties of interest linked to the temporary FIR into the given FIR dto. */
	public FirBaseDto getPropertyInterestInterinDeatils(String firRegNum, LoggedInUserDto loginDto,
			FirBaseDto firBaseDto) {
		logger.log(6, "Inside getPropertyInterestDeatils(String firRegNum)");
		PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();

		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;

		// The inner join to m_parentcode keeps only rows whose type has a parent with
		// major_property '1' and whose record status is 'C'. Both filters apply before the left
		// joins. Rows come back in creation order, so the list keeps the order in which they were
		// entered.
		String query = "select Other.code_type,curr.currency_type,arms.arms_category,auto.mv_type,IFNULL(fl.FIR_LINKED_TO,'') as FIR_LINKED_TO,fpi.OTHER_CASE_TYPE_CD,fpi.OTHER_CASE_NUM,pro.record_created_on,pt.property,property_type_cd,pro.prop_subtype_cd,pa.code_type,pro.value,pro.PROP_REG_NUM,pro.property_desc  from tmp_property_info pro  inner join m_parentcode pa on pro.property_type_cd=pa.parent_cd  And pa.major_property='1' and pro.lang_Cd = pa.lang_cd  and  pro.RECORD_STATUS = '"
				+ "C" + "' " + " inner join tmp_fir_property_info fpi on fpi.prop_reg_num=pro.prop_reg_num and fpi.FIR_REG_NUM=pro.FIR_REGN_NUM "
				+ "  And fpi.lang_cd=pro.lang_cd " + " left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd "
				+ " left join m_parentcode Other on pro.prop_subtype_cd=Other.parent_cd  And Other.major_property='0' and pro.lang_Cd = Other.lang_cd "
				+ " left join m_mv_type auto on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd "
				+ " left join m_firearms_category arms on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd "
				+ " left join m_currency_type curr on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd "
				+ " left join m_fir_linked_to fl on fl.FIR_LINKED_TO_CD = fpi.OTHER_CASE_TYPE_CD and fl.lang_Cd = fpi.lang_cd "
				+ " where pro.FIR_REGN_NUM= ?" + "  and pro.lang_cd = ? and  pro.rec_seq_num = ?"
				+ " order by pro.record_created_on ";

		try {
			con = getConnection();
			stm = con.prepareStatement(query);
			// The FIR number and sequence are bound from the dto's temporary registration fields.
			stm.setString(1, String.valueOf(firBaseDto.getTempRegistrationNumber()));
			stm.setInt(2, loginDto.getLanguageId());
			stm.setString(3, String.valueOf(firBaseDto.getTempSequenceNumber()));
			rs = stm.executeQuery();
			while (rs.next()) {
				propertyOfInterestDto.setIsPropertyOfInterest(true);

				PropertyDto propertyDto = new PropertyDto();
				propertyDto.setValue(rs.getString("VALUE"));
				propertyDto.setPropertyTypeId(rs.getString("property_type_cd"));

				// The type code decides which left-joined name column becomes the property type: 9
				// reads auto.mv_type, 4 reads arms.arms_category, 8 reads curr.currency_type, and
				// 0 reads Other.code_type. Every other code falls back to pt.property. All of
				// these joins are keyed on prop_subtype_cd, so a lookup that does not apply to
				// this type is simply left null.
				if ("9".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) {
					// Two joined columns are both named code_type, so the table-qualified labels
					// such as pa.code_type and Other.code_type are what tell them apart. Renaming
					// a join alias in the query means changing every label read here as well.
					propertyDto.setPropertyType(rs.getString("auto.mv_type"));
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
				} else if ("4".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) {
					propertyDto.setPropertyType(rs.getString("arms.arms_category"));
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
				} else if ("8".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) {
					propertyDto.setPropertyType(rs.getString("curr.currency_type"));
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
				} else if ("0".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) {
					propertyDto.setPropertyType(rs.getString("Other.code_type"));
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
				} else {
					propertyDto.setPropertyType(rs.getString("pt.property"));
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
				}
				propertyDto.setValue(rs.getString("VALUE"));

				propertyDto.setDescription(rs.getString("property_desc"));
				propertyDto.setPropRegNum(rs.getString("PROP_REG_NUM"));
				propertyDto.setOtherCaseTypeCd(rs.getString("OTHER_CASE_TYPE_CD"));
				propertyDto.setOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
				propertyDto.setOtherCaseType(rs.getString("FIR_LINKED_TO"));

				propertyDto.setDeleteFlag(true);
				// Rows are appended to the list the dto already holds. Existing entries stay, and
				// loading the same FIR twice adds each property again.
				firBaseDto.getPropertyDtoList().add(propertyDto);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.log(3, ex);
		}

		// The same dto instance that was passed in is returned, now carrying the added rows.
		return firBaseDto;
	}
	/**
	 * Fills the given fire-arms dto with its type name and its fire-arms details
	 * 
	 * @param pOIFireArmsDto
	 * @param con
	 * @throws SQLException
	 * @throws Exception
	 */
	private void getFireArmsDetails(POIFireArmsDto pOIFireArmsDto, Connection con) throws SQLException, Exception {
		logger.log(6, "Inside getFireArmsDetails(POIFireArmsDto pOIFireArmsDto, Connection con)");

		String sql = "select fire_arms from m_fire_arms_type where fire_arms_cd=? and lang_cd = ? ";
		PreparedStatement psmt = con.prepareStatement(sql);
		psmt.setInt(1, pOIFireArmsDto.getFireArmsTypeId());
		// The language comes from the application-wide logged-in user rather than from a
		// parameter, so a user must be logged in before this runs.
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		ResultSet rs1 = psmt.executeQuery();
		while (rs1.next()) {
			pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));
		}

		// Get fire arms details
		sql = "select fmb.arms_bore,fc.arms_category,fc.arms_category_cd,fs.arms_subtype_cd,fm.arms_made_cd," + "n.nationality_cd,ft.fire_arms_cd,"
				+ " ft.fire_arms,fs.arms_subtype,IFNULL(fm.arms_made,'') as arms_made,n.nationality,fma.arms_maker_cd,registration_num,"
				+ "estimated_value,IFNULL(fma.arms_maker,'') as arms_maker,model,quantity," + "identity_marks," + "insurance_company,insurance_num,"
				+ "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno"
				+ " from t_property_arms pa" + " left join m_firearms_category fc on pa.arms_category_cd=fc.arms_category_cd and pa.lang_cd = fc.lang_cd " +

				" left join m_fire_arms_type ft on pa.arms_type_cd=ft.fire_arms_cd and pa.lang_cd = ft.lang_cd "
				+ "left join m_firearms_bore fmb on pa.ARMS_BORE_CD=fmb.ARMS_BORE_CD and pa.lang_cd = fmb.lang_cd "
				+ "left join m_firearms_subtype fs on pa.arms_subtype_cd=fs.arms_subtype_cd and pa.lang_cd = fs.lang_cd "
				+ "left join m_firearms_made fm on pa.arms_made_cd=fm.arms_made_cd and pa.lang_cd = fm.lang_cd "
				+ "left join m_nationality n on pa.country=n.nationality_cd and pa.lang_cd = n.lang_cd "
				+ "left join m_firearms_maker fma on pa.arms_maker_cd=fma.arms_maker_cd and pa.lang_cd = fma.lang_cd "
				+ "left join t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd "
				+ " where pa.prop_reg_num=? And pa.lang_cd=?";

		// This query overwrites the fire-arms type name set just above whenever it returns a row.
		// The earlier lookup only survives when no arms row exists.
		psmt = con.prepareStatement(sql);
		psmt.setString(1, pOIFireArmsDto.getPropertyRegNum());
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

		rs1 = psmt.executeQuery();
		// The file-upload left join can return one row per uploaded file. Each row overwrites the
		// same dto fields, so the values of the last row returned are kept.
		while (rs1.next()) {
			pOIFireArmsDto.setFireArmsCategoryType(rs1.getString("arms_category"));
			// getInt returns 0 for SQL NULL, so a code with no matching lookup row leaves its id
			// at 0.
			pOIFireArmsDto.setFireArmsCategoryId(rs1.getInt("fc.arms_category_cd"));
			pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));
			pOIFireArmsDto.setFireArmsTypeId(rs1.getInt("fire_arms_cd"));
			pOIFireArmsDto.setFireArmsSubType(rs1.getString("arms_subtype"));
			pOIFireArmsDto.setFireArmsSubTypeId(rs1.getInt("fs.arms_subtype_cd"));
			pOIFireArmsDto.setFireArmsMadeName(rs1.getString("arms_made"));
			pOIFireArmsDto.setFireArmsMade(rs1.getInt("fm.arms_made_cd"));
			pOIFireArmsDto.setFireArmsCountry(rs1.getString("nationality"));
			pOIFireArmsDto.setFireArmsCountryId(rs1.getInt("n.nationality_cd"));

			pOIFireArmsDto.setFireArmsWeaponNo(rs1.getString("registration_num"));
			pOIFireArmsDto.setFireArmsEstimatedVlaue(rs1.getString("estimated_value"));
			pOIFireArmsDto.setFireArmsManufacturerName(rs1.getString("arms_maker"));
			pOIFireArmsDto.setFireArmsManufacturerId(rs1.getInt("fma.arms_maker_cd"));
			pOIFireArmsDto.setFireArmsboreName(rs1.getString("fmb.arms_bore"));
			pOIFireArmsDto.setFireArmsModel(rs1.getString("model"));
			pOIFireArmsDto.setFireArmsQuantity(rs1.getInt("quantity"));
			pOIFireArmsDto.setFireArmsIdentity(rs1.getString("identity_marks"));
			pOIFireArmsDto.setFireArmsInsuranceCompany(rs1.getString("insurance_company"));
			pOIFireArmsDto.setFireArmsInsuranceNumber(rs1.getString("insurance_num"));

			// IFNULL makes the file fields empty strings rather than null when the property has no
			// upload.
			pOIFireArmsDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
			pOIFireArmsDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
			pOIFireArmsDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));
		}
	}
	/**
	 * Method used to get Currency Details
	 * 
	 * @param pOICurrencyDto
	 * @param con
	 * @throws SQLException
	 * @throws Exception 
	 */
	private void getCurrencyDetails(POICurrencyDto pOICurrencyDto, Connection con) throws SQLException, Exception {
		logger.log(6, "Inside getCurrencyDetails(POICurrencyDto pOICurrencyDto, Connection con)");
		String sql = "select currency_type from m_currency_type where currency_type_cd=? and lang_cd =? ";
		ResultSet rs1 = null;
		PreparedStatement psmt = con.prepareStatement(sql);
		psmt.setInt(1, pOICurrencyDto.getCurrencyTypeId());
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = psmt.executeQuery();
		while (rs1.next()) {
			pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
		}

		sql = "SELECT ct.currency_type,IFNULL(na.nationality,'') as nationality,pcd.pieces,pcd.series,pcd.serial_from,de.denomination,pcd.estimated_value,"
				+ "IFNULL(cq.quality,'') as quality,IFNULL(cdt.design_type,'') as design_type,"
				+ "IFNULL(pcd.is_watermark,'') as is_watermark,IFNULL(pcd.IS_ASHOKA,'') as IS_ASHOKA,IFNULL(pcd.IS_MG_MARK,'') as IS_MG_MARK,IFNULL(pcd.IS_FLUORESCENCE,'') as IS_FLUORESCENCE,IFNULL(pcd.IS_SECURITY_THREAD,'') as IS_SECURITY_THREAD,IFNULL(pcd.IS_CRACK_SOUND,'') as IS_CRACK_SOUND,pcd.ANY_OTHER_FEAT,"
				+ "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,"
				+ "IFNULL(pfu.prop_file_srno,'') as prop_file_srno" + " FROM" + " t_property_currency pc"
				+ " left join t_property_currency_det pcd on pcd.prop_curr_srno=pc.prop_curr_srno and pcd.lang_cd=pc.lang_cd"
				+ " left join m_currency_type ct on pc.currency_type=ct.currency_type_cd and pc.lang_cd = ct.lang_cd"
				+ " left join m_nationality na on pc.country_cd=na.nationality_cd and pc.lang_cd = na.lang_cd"
				+ " left join m_currency_quality cq on pcd.quality_cd=cq.quality_cd and pcd.lang_cd = cq.lang_cd"
				+ " left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd" 
				+ " left join m_currency_design_type cdt on pcd.design_type=cdt.design_type_cd"
				+ " left join m_denomination de on pc.denomination=de.denomination_cd and de.lang_cd=pc.lang_cd"
				+ " where pc.prop_reg_num=? and pc.lang_cd=? ";

		// This query overwrites the currency type set just above whenever it returns a row.
		psmt = con.prepareStatement(sql);
		psmt.setString(1, pOICurrencyDto.getPropertyRegNum());
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = psmt.executeQuery();

		// The detail and file-upload left joins can each return several rows. Every field is
		// overwritten on each pass, so the last row wins.
		while (rs1.next()) {
			pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
			pOICurrencyDto.setCurrencyCountry(rs1.getString("nationality"));
			// getLong returns 0 for SQL NULL, so missing pieces or series read as 0.
			pOICurrencyDto.setCurrencyPieces(rs1.getLong("pieces"));
			pOICurrencyDto.setCurrencySeries(rs1.getLong("series"));
			pOICurrencyDto.setCurrencySerialNo(rs1.getString("serial_from"));
			pOICurrencyDto.setCurrencyDenominationName(rs1.getString("denomination"));
			pOICurrencyDto.setCurrencyQualityType(rs1.getString("quality"));
			pOICurrencyDto.setCurrencyDesignType(rs1.getString("design_type"));

			// Only an exact, case-sensitive 'Y' or 'N' sets a flag. IFNULL turns a null flag into
			// an empty string, which matches neither test, so the flag keeps whatever value the
			// dto already held.
			if ("Y".equals((rs1.getString("is_watermark"))))
				pOICurrencyDto.setCurrencyIsWaterMark('Y');
			if ("N".equals((rs1.getString("is_watermark"))))
				pOICurrencyDto.setCurrencyIsWaterMark('N');
			if ("Y".equals((rs1.getString("IS_ASHOKA"))))
				pOICurrencyDto.setCurrencyIsAhoka('Y');
			if ("N".equals((rs1.getString("IS_ASHOKA"))))
				pOICurrencyDto.setCurrencyIsAhoka('N');
			if ("Y".equals((rs1.getString("IS_MG_MARK"))))
				pOICurrencyDto.setCurrencyIsMGMark('Y');
			if ("N".equals((rs1.getString("IS_MG_MARK"))))
				pOICurrencyDto.setCurrencyIsMGMark('N');
			if ("Y".equals((rs1.getString("IS_FLUORESCENCE"))))
				pOICurrencyDto.setCurrencyIsFluorescene('Y');
			if ("N".equals((rs1.getString("IS_FLUORESCENCE"))))
				pOICurrencyDto.setCurrencyIsFluorescene('N');
			if ("Y".equals((rs1.getString("IS_SECURITY_THREAD"))))
				pOICurrencyDto.setCurrencyIsSecurityThreat('Y');
			if ("N".equals((rs1.getString("IS_SECURITY_THREAD"))))
				pOICurrencyDto.setCurrencyIsSecurityThreat('N');
			if ("Y".equals((rs1.getString("IS_CRACK_SOUND"))))
				pOICurrencyDto.setCurrencyIsCrackSound('Y');
			if ("N".equals((rs1.getString("IS_CRACK_SOUND"))))
				pOICurrencyDto.setCurrencyIsCrackSound('N');
			// This column is not wrapped in IFNULL and can be null.
			pOICurrencyDto.setCurrencyAnyOtherVisibilty(rs1.getString("ANY_OTHER_FEAT"));

			pOICurrencyDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
			pOICurrencyDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
			pOICurrencyDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));
		}
	}

    /**
     * Fills the automobile DTO in place. It needs the automobile type id and the property
     * registration number to be set already, and it needs a logged-in user for the language id.
     * Fields with no matching row keep the values they had before the call.
     */
    private void getAutomobileDetails(AutomobileDto automobileDto, Connection con) throws SQLException, Exception {
        logger.log(6, "Inside getAutomobileDetails(AutomobileDto automobileDto, Connection con)");

        String sql = "select mv_type from m_mv_type where mv_type_cd = ? and lang_cd = ?";
        ResultSet rs1 = null;
        PreparedStatement psmt = null;
        psmt = con.prepareStatement(sql);
        psmt.setInt(1, automobileDto.getTypeOfAutomobileId());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

        rs1 = psmt.executeQuery();
        // If no type row exists for this language, the type name keeps its earlier value.
        while (rs1.next()) {
            automobileDto.setTypeOfAutomobile(rs1.getString("mv_type"));
        }

        // Lookup names are wrapped in IFNULL, so a code with no match comes back as '' instead of
        // null. The variant falls back to a single space, not ''. The left join to
        // t_property_file_uploads gives one row for each uploaded file of the property.
        sql = "Select pa.estimated_value,au.mv_type,ma.mv_make,mo.mv_model,IFNULL(var.variant,' ') as variant  ,IFNULL(fu.mv_fuel,'') as mv_fuel,pa.manufacture_month,pa.manufacture_year,IFNULL(ut.mv_utility,'') as mv_utility,IFNULL(co.mv_color,'') as mv_color,pa.registration_no,FN_GET_DATE_INFO(pa.reg_dt) as reg_dt,IFNULL(cl.vehicle_class,'') as vehicle_class,driver.driver_side,rto_plc,IFNULL(st.state,'') as rto_state,IFNULL(di.district,'') as rto_district,pa.chassis_no,pa.engine_no,IFNULL(mv_license_class,'') as mv_license_class,pa.engine_cc,pa.seat_capcity,pa.length,pa.wheel_base,pa.ulw_kg,pa.load_capcity,pa.is_imported,pa.reg_owner,pa.insurance_comp,pa.insurance_cert_num,pa.any_picture_slogan,pa.spl_identity_marks,pa.oth_remrks,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno from t_property_automobile pa left join m_mv_type au on pa.mv_type_cd=au.mv_type_cd and pa.lang_cd = au.lang_cd left join m_mv_make ma on pa.mv_make_cd=ma.mv_make_cd and pa.lang_cd = ma.lang_cd left join m_mv_model mo on pa.mv_model_cd=mo.mv_model_cd and pa.lang_cd = mo.lang_cd left join m_mv_fuel fu on pa.mv_fuel_cd=fu.mv_fuel_cd and pa.lang_cd = fu.lang_cd left join m_mv_utility ut on pa.mv_utility_cd=ut.mv_utility_cd and pa.lang_cd = ut.lang_Cd left join m_mv_color co on pa.mv_color_cd=co.mv_color_cd and pa.lang_cd = co.lang_cd left join m_mv_classification cl on pa.classification=cl.vehicle_class_cd and pa.lang_cd =cl.lang_cd left join m_state st on pa.rto_state=st.state_cd and pa.lang_cd=st.lang_cd left join m_district di on pa.rto_distrct=di.district_cd and pa.lang_cd=di.lang_cd left join t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd left join m_mv_license_class li on pa.mv_license_class_cd=li.mv_license_class_cd and pa.lang_cd=li.lang_cd left join m_mv_driver_side driver on pa.DRIVER_SIDE_CD=driver.DRIVER_SIDE_CD and pa.lang_cd=driver.lang_cd left join m_variant var on pa.variant_cd=var.variant_cd and var.lang_cd=pa.lang_cd where pa.prop_reg_num=? and pa.lang_cd=? ";
        psmt = con.prepareStatement(sql);
        psmt.setString(1, automobileDto.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

        rs1 = psmt.executeQuery();
        // When several files are uploaded, this loop runs once per file, and the DTO ends up with
        // the values of the last row returned. If no row is found, nothing is changed.
        while (rs1.next()) {
            automobileDto.setAutomobileEstimatedRuppes(rs1.getString("estimated_value"));
            // This replaces the type name read by the first query. mv_type is not wrapped in
            // IFNULL, so when the type join finds no match it is set to null.
            automobileDto.setTypeOfAutomobile(rs1.getString("mv_type"));
            automobileDto.setAutomobileManufacturer(rs1.getString("mv_make"));
            automobileDto.setAutomobileModel(rs1.getString("mv_model"));
            automobileDto.setAutomobileVariant(rs1.getString("variant"));
            automobileDto.setAutomobileFuel(rs1.getString("mv_fuel"));
            // Under JDBC, getInt returns 0 for a SQL NULL, so a missing month, year or measurement
            // reads as 0 rather than null.
            automobileDto.setAutomobileManufacturerMonthId(rs1.getInt("manufacture_month"));
            automobileDto.setAutomobileManufacturerYearId(rs1.getInt("manufacture_year"));
            automobileDto.setAutomobileMVUtility(rs1.getString("mv_utility"));
            automobileDto.setAutomobileColor(rs1.getString("mv_color"));
            automobileDto.setAutomobileRegistrationNo(rs1.getString("registration_no"));
            automobileDto.setRegistrationDate(rs1.getString("reg_dt"));
            automobileDto.setAutomobileClassification(rs1.getString("vehicle_class"));
            automobileDto.setRegistrationPlace(rs1.getString("rto_plc"));
            automobileDto.setAutomobileRegistrationState(rs1.getString("rto_state"));
            automobileDto.setAutomobileReigistrationDistric(rs1.getString("rto_district"));
            automobileDto.setAutomobileChasisNo(rs1.getString("chassis_no"));
            automobileDto.setAutomobileEngineNo(rs1.getString("engine_no"));
            automobileDto.setAutomobileLicense(rs1.getString("mv_license_class"));
            automobileDto.setAutomobileEngineCapacityCC(rs1.getInt("engine_cc"));
            automobileDto.setAutomobileSeatCapacity(rs1.getInt("seat_capcity"));
            automobileDto.setAutomobileOverallLengthCM(rs1.getInt("length"));
            automobileDto.setAutomobileWheelbase(rs1.getInt("wheel_base"));
            automobileDto.setAutomobileULWWeight(rs1.getInt("ulw_kg"));
            automobileDto.setAutomobileMaxCarryingCapacity(rs1.getInt("load_capcity"));
            automobileDto.setAutomobileMade(rs1.getString("is_imported"));
            automobileDto.setAutomobileRegisOwner(rs1.getString("reg_owner"));
            automobileDto.setAutomobileInsuranceCompanyName(rs1.getString("insurance_comp"));
            automobileDto.setAutomobileInsuredCertificateNo(rs1.getString("insurance_cert_num"));
            automobileDto.setAutomobileSlogan(rs1.getString("any_picture_slogan"));
            automobileDto.setAutomobileSpecialIdentification(rs1.getString("spl_identity_marks"));
            automobileDto.setAutomobileDriverSideStr(rs1.getString("driver_side"));
            automobileDto.setAutomobileRemarks(rs1.getString("oth_remrks"));
            automobileDto.getPoiAutomobileFileUploadDTO().setFileName(rs1.getString("file_name"));
            automobileDto.getPoiAutomobileFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
            automobileDto.getPoiAutomobileFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));

        }
    }
    /**
     * Fills the cultural-property DTO in place, in the same two steps as the automobile case.
     * First the type name is read by type id, then the full record is read by registration number.
     * Fields with no matching row keep the values they had before.
     */
    private void getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con) throws SQLException, Exception {
        logger.log(6, "Inside getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con)");

        // parent_cd 10 is repeated in the type join of the second query. Both must be changed
        // together, or the two type lookups will disagree.
        String sql = "select PROPERTY from m_property_type where parent_cd = 10 and PROPERTY_CD = ? and lang_cd = ?";
        ResultSet rs1 = null;
        PreparedStatement psmt = null;
        psmt = con.prepareStatement(sql);
        psmt.setInt(1, culturalPropertyDto.getCulturalPropertyTypeId());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

        rs1 = psmt.executeQuery();
        while (rs1.next()) {
            culturalPropertyDto.setTypeOfCultural(rs1.getString("PROPERTY"));
        }

        // The file-upload join can return several rows for one property, and the last row read
        // wins. IFNULL turns an unmatched material, name or feature lookup into ''.
        sql = "SELECT  cp.PROPERTY,pc.estimated_value,pc.material,pc.NOMENCLATURE,pc.spl_feature_cd,IFNULL(cpm.cult_prop_mat,'') as cult_prop_mat,IFNULL(cpn.CULTURAL_PROP_NAME,'') as CULTURAL_PROP_NAME,pc.prop_height,pc.PROP_DEPTH,pc.PROP_BREADTH,pc.weight,pc.age,IFNULL(sf.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT,pc.PHOTO_COLLECTED,pc.ASI_NUM,pc.INSURANCE_NUM,pc.INSURANCE_COMPANY,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno from t_property_cultural pc left join m_property_type cp on cp.PROPERTY_CD=pc.type_cd and cp.lang_cd=pc.lang_cd and cp.parent_cd = 10 left join m_cultural_property_material cpm on cpm.cult_prop_mat_cd=pc.material and cpm.lang_cd=pc.lang_cd left join m_cultural_property_name cpn on cpn.CULTURAL_PROP_NAME_CD=pc.NOMENCLATURE and cpn.lang_cd=pc.lang_cd left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd left join m_cult_prop_spl_feature sf on sf.CULTURAL_PROP_FEATURE_CD=pc.spl_feature_cd and sf.lang_cd=pc.lang_cd where pc.prop_reg_num=? and pc.lang_cd=? ";
        psmt = con.prepareStatement(sql);
        psmt.setString(1, culturalPropertyDto.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = psmt.executeQuery();
        while (rs1.next()) {
            culturalPropertyDto.setCulturalPropertyEstimatedValue(rs1.getString("estimated_value"));
            culturalPropertyDto.setCulturalPropertyMaterialUsedName(rs1.getString("cult_prop_mat"));
            culturalPropertyDto.setCulturalPropertyMaterialUsed(rs1.getInt("pc.material"));
            culturalPropertyDto.setCulturalPropertyNomenClature(rs1.getString("CULTURAL_PROP_NAME"));
            culturalPropertyDto.setCulturalPropertyNomenclature(rs1.getInt("pc.NOMENCLATURE"));
            // Only prop_height goes into the combined height/breadth/depth field. Depth and
            // breadth are stored in their own fields below.
            culturalPropertyDto.setCulPropHeightBreadthDepth(rs1.getInt("prop_height"));
            culturalPropertyDto.setDepth(rs1.getInt("PROP_DEPTH"));
            culturalPropertyDto.setBreadth(rs1.getInt("PROP_BREADTH"));
            culturalPropertyDto.setCulturalPropertyWeight(rs1.getString("weight"));
            culturalPropertyDto.setCulturalPropertyAgeAdBc(rs1.getInt("age"));
            culturalPropertyDto.setCulturalPropertySpecialFeatures(rs1.getString("CULTURAL_PROP_FEAT"));
            culturalPropertyDto.setCulturalPropertySpecialFeature(rs1.getInt("pc.spl_feature_cd"));
            // Only the first character of PHOTO_COLLECTED is kept. A null value leaves the DTO
            // field as it was.
            if (rs1.getString("PHOTO_COLLECTED") != null) {
                culturalPropertyDto.setCulPropIsPhotgraphedCollected(rs1.getString("PHOTO_COLLECTED").charAt(0));
            }
            culturalPropertyDto.setCulPropASICertificateNo(rs1.getString("ASI_NUM"));
            culturalPropertyDto.setCulPropInsuranceCertificateNo(rs1.getString("INSURANCE_NUM"));
            culturalPropertyDto.setCulpropInsuranceCompanyName(rs1.getString("INSURANCE_COMPANY"));
            culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileName(rs1.getString("file_name"));
            culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
            culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
        }
    }
    /**
     * Fills the drugs DTO in place. The type name comes from parent_cd 12, and the rest comes from
     * t_property_drugs for the same registration number and language.
     */
    private void getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con) throws SQLException, Exception {
        logger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");

        String sql = "select PROPERTY from m_property_type where parent_cd = 12 and PROPERTY_CD = ? and lang_cd = ? ";
        ResultSet rs1 = null;
        PreparedStatement psmt = con.prepareStatement(sql);
        psmt.setInt(1, pOIDrugsDto.getDrugsNameId());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

        rs1 = psmt.executeQuery();
        while (rs1.next()) {
            pOIDrugsDto.setDrugsType(rs1.getString("PROPERTY"));
        }

        sql = "SELECT  pd.packets_count,pd.weight_gm,IFNULL(ct.conceal_type,'') as conceal_type,pd.estimated_value,pd.packet_desc,pd.under_ndps_act,pd.lab_analysis_form,pd.is_peddler_addict,pd.is_acc_gang_member,pd.is_ndps_pit_act,pd.is_network_formation,pd.is_joint_interro,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno FROM t_property_drugs pd left join m_drug_concealment_type ct on ct.conceal_type_cd=pd.concealment_method_cd and ct.lang_cd=pd.lang_cd left join t_property_file_uploads pfu on pfu.prop_reg_num=pd.prop_reg_num and pfu.lang_cd=pd.lang_cd where pd.prop_reg_num=? and pd.lang_cd=? ";
        psmt = con.prepareStatement(sql);
        psmt.setString(1, pOIDrugsDto.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

        rs1 = psmt.executeQuery();
        while (rs1.next()) {
            pOIDrugsDto.setDrugsNoOfPacket(rs1.getInt("packets_count"));
            // weight_gm is read with getInt, and a NULL weight becomes 0.
            pOIDrugsDto.setDrugsWeight(rs1.getInt("weight_gm"));
            pOIDrugsDto.setDrugsConcealmentMethodName(rs1.getString("conceal_type"));
            pOIDrugsDto.setDrugsEstimatedVlaue(rs1.getString("estimated_value"));
            pOIDrugsDto.setDrugsDescription(rs1.getString("packet_desc"));
            // Each Y/N column is matched without regard to case. "Y" sets the flag to true and "N"
            // sets it to false. Null or any other value leaves the flag as it was before the call.
            if ((rs1.getString("under_ndps_act")) != null && (rs1.getString("under_ndps_act").equalsIgnoreCase("Y"))) {
                pOIDrugsDto.setDrugsIsUnderNDPSAct(true);
            }
            if ((rs1.getString("under_ndps_act")) != null && (rs1.getString("under_ndps_act").equalsIgnoreCase("N"))) {
                pOIDrugsDto.setDrugsIsUnderNDPSAct(false);
            }
            if ((rs1.getString("lab_analysis_form")) != null && (rs1.getString("lab_analysis_form").equalsIgnoreCase("Y"))) {
                pOIDrugsDto.setDrugsIsLabAnalysisForm(true);
            }
            if ((rs1.getString("lab_analysis_form")) != null && (rs1.getString("lab_analysis_form").equalsIgnoreCase("N"))) {
                pOIDrugsDto.setDrugsIsLabAnalysisForm(false);
            }
            if ((rs1.getString("is_peddler_addict")) != null && (rs1.getString("is_peddler_addict").equalsIgnoreCase("Y"))) {
                pOIDrugsDto.setDrugsIsPeddlerAddict(true);
            }
            if ((rs1.getString("is_peddler_addict")) != null && (rs1.getString("is_peddler_addict").equalsIgnoreCase("N"))) {
                pOIDrugsDto.setDrugsIsPeddlerAddict(false);
            }
            if ((rs1.getString("is_acc_gang_member")) != null && (rs1.getString("is_acc_gang_member").equalsIgnoreCase("Y"))) {
                pOIDrugsDto.setDrugsIsAccGangMember(true);
            }
            if ((rs1.getString("is_acc_gang_member")) != null && (rs1.getString("is_acc_gang_member").equalsIgnoreCase("N"))) {
                pOIDrugsDto.setDrugsIsAccGangMember(false);
            }
            if ((rs1.getString("is_ndps_pit_act")) != null && (rs1.getString("is_ndps_pit_act").equalsIgnoreCase("Y"))) {
                pOIDrugsDto.setIsDetainedUnderPITNDPS(true);
            }
            if ((rs1.getString("is_ndps_pit_act")) != null && (rs1.getString("is_ndps_pit_act").equalsIgnoreCase("N"))) {
                pOIDrugsDto.setIsDetainedUnderPITNDPS(false);
            }
            if ((rs1.getString("is_network_formation")) != null && (rs1.getString("is_network_formation").equalsIgnoreCase("Y"))) {
                pOIDrugsDto.setIsEmergencyFormation(true);
            }
            if ((rs1.getString("is_network_formation")) != null && (rs1.getString("is_network_formation").equalsIgnoreCase("N"))) {
                pOIDrugsDto.setIsEmergencyFormation(false);
            }
            if ((rs1.getString("is_joint_interro")) != null && (rs1.getString("is_joint_interro").equalsIgnoreCase("Y"))) {
                pOIDrugsDto.setIsJointInterroDone(true);
            }
            if ((rs1.getString("is_joint_interro")) != null && (rs1.getString("is_joint_interro").equalsIgnoreCase("N"))) {
                pOIDrugsDto.setIsJointInterroDone(false);
            }
            pOIDrugsDto.getPoidrugsFileUploadDTO().setFileName(rs1.getString("file_name"));
            pOIDrugsDto.getPoidrugsFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
            pOIDrugsDto.getPoidrugsFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
        }
    }
    /**
     * Fills the explosives DTO in place. The type name comes from parent_cd 14, and the rest comes
     * from t_property_explosives for the same registration number and language.
     */
    private void getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con) throws SQLException, Exception {
        logger.log(6, "Inside getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con)");

        String sql = "select PROPERTY from m_property_type where parent_cd = 14 and PROPERTY_CD = ? and lang_cd = ?";
        ResultSet rs1 = null;
        PreparedStatement psmt = con.prepareStatement(sql);
        psmt.setInt(1, pOIExplosivesDto.getExplosivesTypeId());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

        rs1 = psmt.executeQuery();
        while (rs1.next()) {
            pOIExplosivesDto.setExplosiveType(rs1.getString("PROPERTY"));
        }

        sql = "SELECT IFNULL(em.explosive_material,'') as explosive_material,pe.quantity,pe.chemical_cd,pe.estimated_value,pe.sent_to_fsl,pe.is_destroyed,pe.source,pe.is_blasted,IFNULL(bt.blast,'') as blast,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno FROM t_property_explosives pe left join m_explosive_material em on em.explosive_material_cd=pe.chemical_cd and em.lang_cd=pe.lang_cd left join m_blast_type bt on pe.blast_cd=bt.blast_cd and pe.lang_cd=bt.lang_cd left join t_property_file_uploads pfu on pfu.prop_reg_num=pe.prop_reg_num and pfu.lang_cd=pe.lang_cd where pe.prop_reg_num=? and pe.lang_cd=?";
        psmt = con.prepareStatement(sql);
        psmt.setString(1, pOIExplosivesDto.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = psmt.executeQuery();
        while (rs1.next()) {
            pOIExplosivesDto.setExplosivesChemical(rs1.getString("explosive_material"));
            // JDBC matches column labels without regard to case, so "CHEMICAL_CD" reads the
            // chemical_cd column from the select list.
            pOIExplosivesDto.setExplosivesChemicalId(rs1.getInt("CHEMICAL_CD"));
            pOIExplosivesDto.setExplosivesQuantity(rs1.getString("quantity"));
            pOIExplosivesDto.setExplosivesEstimatedValues(rs1.getString("estimated_value"));
            pOIExplosivesDto.setExplosivesSources(rs1.getString("source"));
            pOIExplosivesDto.setExplosivesAttackType(rs1.getString("blast"));
            // Each flag column is trimmed and only its first character is stored. Null or blank
            // values are skipped, so the DTO field keeps its earlier value.
            if (rs1.getString("sent_to_fsl") != null && !rs1.getString("sent_to_fsl").trim().equals("")) {
                pOIExplosivesDto.setExplosivesIsSendToFSL((rs1.getString("sent_to_fsl")).trim().charAt(0));
            }
            if (rs1.getString("is_destroyed") != null && !rs1.getString("is_destroyed").trim().equals("")) {
                pOIExplosivesDto.setExplosivesIsDestroyed((rs1.getString("is_destroyed").trim().charAt(0)));
            }
            if (rs1.getString("is_blasted") != null && !rs1.getString("is_blasted").trim().equals("")) {
                pOIExplosivesDto.setExplosivesIsBlastes(rs1.getString("is_blasted").trim().charAt(0));
            }
            // As in the other methods, several uploaded files give several rows, and the file
            // fields end up with the values from the last row read.
            pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileName(rs1.getString("file_name"));
            pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
            pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
        }
    }

    /**
     * Fills a committed jewelry record in two steps: first its type name from the master table,
     * then quantity, weight, values and one file upload. Both queries use the logged-in user's
     * language, so a record stored only in another language leaves the fields untouched.
     */
    void getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con) throws SQLException, Exception {
        logger.log(6, "Inside getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)");
        // parent_cd 17 is the same code that the NCR property listing treats as jewelry.
        String sql = "select property from m_property_type where parent_cd = 17 and property_cd=? and lang_cd = ? ";

        ResultSet rs1 = null;
        PreparedStatement psmt = con.prepareStatement(sql);
        psmt.setInt(1, pOIJewelryDto.getJewelryTypeId());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = psmt.executeQuery();
        // If no type row exists for this code and language, the jewelry type keeps whatever value
        // it already had.
        while (rs1.next()) {
            pOIJewelryDto.setJewelryType(rs1.getString("property"));
        }
        // get jewelry details
        sql = "SELECT pj.quantity,pj.weight_gm,pj.lost_value,pj.description,pj.RECOVERED_VAL,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
                + " FROM t_property_jewelry pj left join  t_property_file_uploads pfu on pfu.prop_reg_num=pj.prop_reg_num and pfu.lang_cd=pj.lang_cd where pj.prop_reg_num=? and pj.lang_cd=?";
        // The left join gives one row per uploaded file, or one row with empty file fields when
        // there is none. Each row overwrites the last, so the DTO ends up with the values of the
        // final row returned.
        psmt = con.prepareStatement(sql);
        psmt.setString(1, pOIJewelryDto.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = psmt.executeQuery();
        while (rs1.next()) {
            pOIJewelryDto.setJewelryQuantity(rs1.getString("quantity"));
            pOIJewelryDto.setJewelryWeight(rs1.getString("weight_gm"));
            pOIJewelryDto.setJewelryEstimatedValue(rs1.getString("lost_value"));
            pOIJewelryDto.setJewelryDescription(rs1.getString("pj.description"));
            pOIJewelryDto.setRecoveredValue(rs1.getString("RECOVERED_VAL"));
            pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileName(rs1.getString("file_name"));
            pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
            pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
        }
    }
    /**
     * Interim counterpart that reads the tmp_ tables. It only takes rows with record_status 'C'
     * that belong to the FIR whose temporary registration number is in firBaseDto. It also loads
     * the file contents as a blob and stores the file fields in getFileUploadDto, not
     * getPoiJewelryFileUploadedDTO.
     */
    void getJewelryInterinDetails(POIJewelryDto pOIJewelryDto, Connection con,FirBaseDto firBaseDto) throws SQLException, Exception {
        
        logger.log(6, "Inside getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)");
        String sql = "select property from m_property_type where parent_cd = 17 and property_cd=? and lang_cd = ? ";

        ResultSet rs1 = null;
        PreparedStatement psmt = con.prepareStatement(sql);
        psmt.setInt(1, pOIJewelryDto.getJewelryTypeId());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = psmt.executeQuery();
        while (rs1.next()) {
            pOIJewelryDto.setJewelryType(rs1.getString("property"));
        }
        // get jewelry details
        sql = "SELECT pj.quantity,pj.weight_gm,pj.lost_value,pj.description,pj.RECOVERED_VAL,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno,pfu.uploaded_file "
                + " FROM tmp_property_jewelry pj left join  tmp_property_file_uploads pfu on pfu.prop_reg_num=pj.prop_reg_num and pfu.lang_cd=pj.lang_cd "
                + " inner join tmp_property_info p on p.PROP_REG_NUM =pj.PROP_REG_NUM and p.LANG_CD = pj.LANG_CD where pj.prop_reg_num=? and pj.lang_cd=? and pj.record_status = 'C' and p.FIR_REGN_NUM = ? ";
        psmt = con.prepareStatement(sql);
        psmt.setString(1, pOIJewelryDto.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        psmt.setString(3, firBaseDto.getTempRegistrationNumber());
        rs1 = psmt.executeQuery();
        while (rs1.next()) {
            pOIJewelryDto.setJewelryQuantity(rs1.getString("quantity"));
            pOIJewelryDto.setJewelryWeight(rs1.getString("weight_gm"));
            pOIJewelryDto.setJewelryEstimatedValue(rs1.getString("lost_value"));
            pOIJewelryDto.setJewelryDescription(rs1.getString("pj.description"));
            pOIJewelryDto.setRecoveredValue(rs1.getString("RECOVERED_VAL"));
            pOIJewelryDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
            pOIJewelryDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
            pOIJewelryDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));
            // IFNULL covers only the text columns, so the blob is null when the record has no
            // upload row.
            pOIJewelryDto.getFileUploadDto().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
        }
    }
    /**
     * Committed other-property read. It follows the same last-row-wins rule over the file-upload
     * left join as the jewelry read.
     */
    void getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con) throws SQLException, Exception {
        logger.log(6, "Inside getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con)");
        String sql = "SELECT po.lost_value,po.recovered_value,po.others_desc,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
                + "FROM t_property_others po left join t_property_file_uploads pfu on pfu.prop_reg_num=po.prop_reg_num and pfu.lang_cd=po.lang_cd where po.prop_reg_num=? and po.lang_cd=? ";

        ResultSet rs1 = null;
        PreparedStatement psmt = con.prepareStatement(sql);
        psmt.setString(1, pOIOtherPropertyDto.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = psmt.executeQuery();
        while (rs1.next()) {
            pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs1.getString("lost_value"));
            pOIOtherPropertyDto.setOtherPropertyRecovered(rs1.getString("recovered_value"));
            pOIOtherPropertyDto.setOtherPropertyDescription(rs1.getString("others_desc"));
            pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileName(rs1.getString("file_name"));
            pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
            pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
        }
    }
    /**
     * Interim counterpart limited to record_status 'C' rows of the FIR named by the temporary
     * registration number; it also loads the uploaded file blob.
     */
    void getOthersInterinDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con,FirBaseDto firBaseDto) throws SQLException, Exception {
        logger.log(6, "Inside getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con)");
        String sql = "SELECT po.lost_value,po.recovered_value,po.others_desc,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno,pfu.uploaded_file "
                + "FROM tmp_property_others po left join tmp_property_file_uploads pfu on pfu.prop_reg_num=po.prop_reg_num and pfu.lang_cd=po.lang_cd "
                + " inner join tmp_property_info p on p.PROP_REG_NUM =po.PROP_REG_NUM and p.LANG_CD = po.LANG_CD where po.prop_reg_num=? and po.lang_cd=? and po.record_status = 'C' and p.FIR_REGN_NUM = ? ";

        ResultSet rs1 = null;
        PreparedStatement psmt = con.prepareStatement(sql);
        psmt.setString(1, pOIOtherPropertyDto.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        psmt.setString(3, firBaseDto.getTempRegistrationNumber());
        rs1 = psmt.executeQuery();
        while (rs1.next()) {
            pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs1.getString("lost_value"));
            pOIOtherPropertyDto.setOtherPropertyRecovered(rs1.getString("recovered_value"));
            pOIOtherPropertyDto.setOtherPropertyDescription(rs1.getString("others_desc"));
            pOIOtherPropertyDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
            pOIOtherPropertyDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
            pOIOtherPropertyDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));
            pOIOtherPropertyDto.getFileUploadDto().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
        }
    }
 /**
  * Builds the property summary for an NCR registration number. Each matching row becomes one typed
  * DTO, and some types are then enriched through the detail helpers.
  */
 public PropertyOfInterestDto getPropertyInterestDeatilsNCR(String NCRRegNum) {
        logger.log(6, "Inside getPropertyInterestDeatils(String firRegNum)");
        PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
        // Stays false when the NCR has no matching rows; the first row returned sets it to true.
        propertyOfInterestDto.setIsPropertyOfInterest(false);
        Connection con = null;
        ResultSet rs = null;
        PreparedStatement stm = null;
        // Only rows whose type has major_property '1' in m_parentcode are returned, ordered by
        // creation time, so each list below keeps the order the properties were recorded in.
        // Unlike the detail lookups, this query has no language filter.
        String query = "select pro.record_created_on,property_type_cd,prop_subtype_cd,pa.code_type,pro.value from t_property_info pro,m_parentcode pa where pro.NCR_REG_NUM=? And pro.property_type_cd=pa.parent_cd And pa.major_property='1' order by pro.record_created_on ";
        try {
            con = JalvoviaBaseDao.getConnection();
            stm = con.prepareStatement(query);
            stm.setString(1, NCRRegNum);
            rs = stm.executeQuery();
            while (rs.next()) {
                propertyOfInterestDto.setIsPropertyOfInterest(true);
                // Type codes are compared as strings, so a row matches at most one branch. A row
                // whose code has no branch adds nothing to any list but has already set the flag
                // to true.
                if (rs.getString("property_type_cd").equals("4")) {
                    POIFireArmsDto pOIFireArmsDto = new POIFireArmsDto();
                    pOIFireArmsDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOIFireArmsDto.setFireArmsTypeId(rs.getInt("prop_subtype_cd"));
                    pOIFireArmsDto.setFireArmsEstimatedVlaue(rs.getString("VALUE"));
                    // The detail helpers reuse this connection, so they run while rs is still
                    // open.
                    getFireArmsDetails(pOIFireArmsDto, con);
                    propertyOfInterestDto.getpOIFireArmsDtos().add(pOIFireArmsDto);
                }
                if (rs.getString("property_type_cd").equals("8")) {
                    POICurrencyDto pOICurrencyDto = new POICurrencyDto();
                    pOICurrencyDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOICurrencyDto.setCurrencyTypeId(rs.getInt("prop_subtype_cd"));
                    pOICurrencyDto.setCurrencyEstimatedValue(rs.getString("VALUE"));
                    getCurrencyDetails(pOICurrencyDto, con);
                    propertyOfInterestDto.getpOICurrencyDtos().add(pOICurrencyDto);
                }
                if (rs.getString("property_type_cd").equals("9")) {
                    AutomobileDto automobileDtoDto = new AutomobileDto();
                    automobileDtoDto.setPropertyOfCategory(rs.getString("code_type"));
                    automobileDtoDto.setTypeOfAutomobileId(rs.getInt("prop_subtype_cd"));
                    automobileDtoDto.setAutomobileEstimatedRuppes(rs.getString("VALUE"));
                    getAutomobileDetails(automobileDtoDto, con);
                    propertyOfInterestDto.getAutomobileDtos().add(automobileDtoDto);
                }
                if (rs.getString("property_type_cd").equals("10")) {
                    CulturalPropertyDto culturalPropertyDto = new CulturalPropertyDto();
                    culturalPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
                    culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
                    culturalPropertyDto.setCulturalPropertyEstimatedValue(rs.getString("VALUE"));
                    getCulturalDetails(culturalPropertyDto, con);
                    propertyOfInterestDto.getCulturalPropertyDtos().add(culturalPropertyDto);
                }
                // Documents, like electrical items, jewelry and other property, get no detail
                // lookup; only what this query returns is stored.
                if (rs.getString("property_type_cd").equals("11")) {
                    POIDocumentDto pOIDocumentDto = new POIDocumentDto();
                    pOIDocumentDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOIDocumentDto.setDocumentEstimatedValue(rs.getString("VALUE"));
                    propertyOfInterestDto.getpOIDocumentDtos().add(pOIDocumentDto);
                }
                if (rs.getString("property_type_cd").equals("12")) {
                    POIDrugsDto pOIDrugsDto = new POIDrugsDto();
                    pOIDrugsDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
                    pOIDrugsDto.setDrugsEstimatedVlaue(rs.getString("VALUE"));
                    getDrugDetails(pOIDrugsDto, con);
                    propertyOfInterestDto.getpOIDrugsDtos().add(pOIDrugsDto);
                }
                if (rs.getString("property_type_cd").equals("13")) {
                    POIElectrical pOIElectrical = new POIElectrical();
                    pOIElectrical.setPropertyOfCategory(rs.getString("code_type"));
                    pOIElectrical.setElectricalItemId(rs.getInt("prop_subtype_cd"));
                    pOIElectrical.setElectricalEstimatedValues(rs.getString("VALUE"));
                    propertyOfInterestDto.getpOIElectricals().add(pOIElectrical);
                }
                if (rs.getString("property_type_cd").equals("14")) {
                    POIExplosivesDto pOIExplosivesDto = new POIExplosivesDto();
                    pOIExplosivesDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOIExplosivesDto.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));
                    pOIExplosivesDto.setExplosivesEstimatedValues(rs.getString("VALUE"));
                    getExplosiveDetails(pOIExplosivesDto, con);
                    propertyOfInterestDto.getpOIExplosivesDtos().add(pOIExplosivesDto);

                }
                // For jewelry only the category and value are filled here. No type id is set and
                // no detail lookup runs, so quantity, weight and file fields keep their defaults.
                if (rs.getString("property_type_cd").equals("17")) {
                    POIJewelryDto pOIJewelryDto = new POIJewelryDto();
                    pOIJewelryDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOIJewelryDto.setJewelryEstimatedValue(rs.getString("VALUE"));
                    propertyOfInterestDto.getpOIJewelryDtos().add(pOIJewelryDto);
                }
                if (rs.getString("property_type_cd").equals("0")) {
                    POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();
                    pOIOtherPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs.getString("VALUE"));
                    propertyOfInterestDto.getpOIOtherPropertyDtos().add(pOIOtherPropertyDto);
                }
            }

        } catch (Exception ex) {
            logger.log(3, ex);
        }
        return propertyOfInterestDto;
    }
    /**
     * Loads a person's general details in the language of the given user; with no matching row the
     * DTO keeps its defaults.
     */
    public GeneralDto getWitnessGeneralDetailsEditInfo(String personcode, LoggedInUserDto loggedInUserDto) {
        logger.log(6, "Inside getWitnessGeneralDetailsEditInfo(String personcode)");
        String generalquery = "select p.first_name,p.RELATION_TYPE_CD,p.GENDER_CD,p.MARITAL_STATUS_CD,IFNULL(p.middle_name,'') as middle_name,IFNULL(p.last_name,'') as last_name ,p.alias1,p.relative_name,p.age,IFNULL(p.mobile_1,'') as mobile_1,IFNULL(p.mobile_2,'') as mobile_2,p.telephone,p.email,FN_GET_DATE_INFO(p.dob) as dob,p.uid_num,mrel.relation_type ,p.person_code,mar.marital_status,gen.gender,p.YOB,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.AGE_MONTHS"
                + " from  t_person_info  p left join m_relation_type  mrel  on p.relation_type_cd= mrel.relation_type_cd and mrel.lang_cd=p.lang_cd left join m_marital_status mar  on p.marital_status_cd=mar.marital_status_cd and mar.lang_cd=p.lang_cd "
                + "left join m_gender gen  on p.gender_cd=gen.gender_cd  and gen.lang_cd=p.lang_cd where p.person_code=? and p.lang_cd=? ";
        PreparedStatement psmt = null;
        ResultSet rt = null;

        GeneralDto generaldto = new GeneralDto();
        Connection con = null;
        try {
            con = JalvoviaBaseDao.getConnection();
            psmt = con.prepareStatement(generalquery);
            psmt.setString(1, personcode);
            psmt.setInt(2, loggedInUserDto.getLanguageId());
            rt = psmt.executeQuery();
            // Each row overwrites the DTO and reloads the mobile-number list, so the result
            // reflects the last row returned.
            while (rt.next()) {
                generaldto.setFirstName(rt.getString("p.first_name"));
                // IFNULL makes the middle name, last name and both mobiles empty strings when
                // absent, while alias, telephone, email and UID stay null.
                generaldto.setMidName(rt.getString("middle_name"));
                generaldto.setLastName(rt.getString("last_name"));
                generaldto.setAlias(rt.getString("p.alias1"));
                // getInt returns 0 for SQL NULL, so a missing age, year of birth, age range or
                // month count reads as 0.
                generaldto.getPersonalInfoDto().setAge(rt.getInt("p.age"));
                generaldto.setGender(rt.getString("gen.gender"));
                generaldto.setMaritalStatus(rt.getString("mar.marital_status"));
                generaldto.getPersonalInfoDto().setDateOfBirth(rt.getDate("dob"));
                generaldto.getPersonalInfoDto().setYearOfBirth(rt.getInt("YOB"));
                generaldto.getPersonalInfoDto().setAgeFrom(rt.getInt("AGE_FROM_YRS"));
                generaldto.getPersonalInfoDto().setAgeTo(rt.getInt("AGE_TO_YRS"));
                generaldto.getPersonalInfoDto().setAgeInMonths(rt.getInt("AGE_MONTHS"));
                generaldto.setRelationType(rt.getString("mrel.relation_type"));
                generaldto.setRelativeName(rt.getString("p.relative_name"));
                generaldto.setLandlineNo(rt.getString("p.telephone"));
                generaldto.setMobileNo(rt.getString("mobile_1"));
                generaldto.setMobileNumerTwo(rt.getString("mobile_2"));
                generaldto.setEmailId(rt.getString("p.email"));
                generaldto.setUidNo(rt.getString("p.uid_num"));
                // Codes also return 0 when NULL, which cannot be told apart from a stored code of
                // 0.
                generaldto.setGenderId(rt.getInt("p.GENDER_CD"));
                generaldto.setMaritalStatusId(rt.getInt("p.MARITAL_STATUS_CD"));
                generaldto.setRelationTypeId(rt.getInt("p.RELATION_TYPE_CD"));

                // multiple mobile numbers
                List<TableModelDto> mobList = loadMultipleMobileNumbers(personcode, loggedInUserDto);
                generaldto.setMobileNumberTableModelDtoList(mobList);
            }

        } catch (Exception er) {
            logger.log(3, er);
        } finally {
            try {
                psmt.close();
                con.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return generaldto;
    }

	/**
	 * Loads the address stored with addr_type 2 for the person, which is the only filter that
	 * differs from the addr_type 1 variant below. With no match, or on any error, the returned
	 * AddressDto has only its default values.
	 */
	public AddressDto getWitnessPermanentAddressDetailsEditInfo(
			String personcode) {
		logger.log(6, "Inside getWitnessDetails(String personcode)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rt = null;
		String addressquery = "select p.address_line_1,p.address_line_2,p.address_line_3,p.village,p.tehsil,p.pincode,p.COUNTRY_CD,p.STATE_CD,p.DISTRICT_CD,p.PS_CD,p.is_perm_addr_same,nat.nationality,stat.state,dis.district,pol.ps,p.IS_PERM_ADDR_SAME from t_person_address p,m_nationality nat,m_state stat,m_district dis,m_police_station pol where p.person_code=? and p.addr_type=2 and p.country_cd=nat.nationality_cd and nat.lang_cd=p.lang_cd and p.state_cd=stat.state_cd and stat.lang_cd=p.lang_cd and p.district_cd=dis.district_cd and dis.lang_cd=p.lang_cd and p.ps_cd=pol.ps_cd and pol.lang_cd=p.lang_cd  and p.lang_cd=? ";
		AddressDto addressDto = new AddressDto();
		try {
			con = getConnection();
			psmt = con.prepareStatement(addressquery);
			psmt.setString(1, personcode);
			// Binds the second placeholder, p.lang_cd. The master tables follow it through their
			// lang_cd joins.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rt = psmt.executeQuery();
			// The address row is joined with four master tables. Each join is restricted to one
			// language so that a code matches a single name row. If several rows still match, the
			// last one overwrites the DTO.
			while (rt.next()) {
				addressDto.setHouseNumber(rt.getString("p.address_line_1"));
				addressDto.setStreetName(rt.getString("p.address_line_2"));
				addressDto.setColonyLocalityArea(rt
						.getString("p.address_line_3"));
				addressDto.setVillageTownCity(rt.getString("p.village"));
				addressDto.setTehsilBlockMandal(rt.getString("p.tehsil"));

				// Only Y or N, in either case, sets the flag. Any other value leaves it untouched.
				if (rt.getString("p.is_perm_addr_same").equalsIgnoreCase("Y")) {
					addressDto.setIsSameForPermanent(true);
				} else if (rt.getString("p.is_perm_addr_same")
						.equalsIgnoreCase("N")) {
					addressDto.setIsSameForPermanent(false);
				}

				addressDto.setCountryName(rt.getString("nat.nationality"));
				addressDto.setStateName(rt.getString("stat.state"));
				addressDto.setDistrict(rt.getString("dis.district"));
				addressDto.setPoliceStation(rt.getString("pol.ps"));
				// For SQL NULL, ResultSet.getInt returns 0, so a missing pin code or code column
				// shows up as 0 rather than null.
				addressDto.setPinCode(rt.getInt("p.pincode"));
				addressDto.setCountryNameId(rt.getInt("p.COUNTRY_CD"));
				addressDto.setStateId(rt.getInt("p.STATE_CD"));
				addressDto.setDistrictId(rt.getInt("p.DISTRICT_CD"));
				addressDto.setPoliceStationId(rt.getInt("p.PS_CD"));

			}

		} catch (Exception er) {
			// Errors are logged and not rethrown. The caller cannot tell a failed lookup from a
			// person with no address.
			logger.log(3, er);
		} finally {
			try {
				psmt.close();
				con.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return addressDto;
	}
	/**
	 * Same result as the edit variant, but every language filter uses the logged-in user's
	 * language id written into the SQL text, so only the person code is bound.
	 */
	public AddressDto getWitnessPermanentAddressDetailsInfo(String personcode) {
		logger.log(6, "Inside getWitnessDetails(String personcode)");
		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rt = null;
		String addressquery = "select p.address_line_1,p.address_line_2,p.address_line_3," +
				"p.village,p.tehsil,p.pincode," +
				"p.COUNTRY_CD,p.STATE_CD,p.DISTRICT_CD,p.PS_CD,p.is_perm_addr_same," +
				"nat.nationality,stat.state,dis.district,pol.ps,p.IS_PERM_ADDR_SAME from t_person_address p,m_nationality nat,"
				+ "m_state stat,m_district dis,m_police_station pol where p.person_code=?"
				+ " and p.addr_type=2"
				+ " and p.country_cd=nat.nationality_cd and nat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
				+ " and p.state_cd=stat.state_cd and stat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
				+ " and p.district_cd=dis.district_cd and dis.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
				+ " and p.ps_cd=pol.ps_cd and pol.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and p.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
		AddressDto addressDto = new AddressDto();
		try {
			con = getConnection();
			stm = con.prepareStatement(addressquery);
			stm.setString(1, personcode);
			rt = stm.executeQuery();
			while (rt.next()) {
				addressDto.setHouseNumber(rt.getString("p.address_line_1"));
				addressDto.setStreetName(rt.getString("p.address_line_2"));
				addressDto.setColonyLocalityArea(rt
						.getString("p.address_line_3"));
				addressDto.setVillageTownCity(rt.getString("p.village"));
				addressDto.setTehsilBlockMandal(rt.getString("p.tehsil"));

				if (rt.getString("p.is_perm_addr_same").equalsIgnoreCase("Y")) {
					addressDto.setIsSameForPermanent(true);
				} else if (rt.getString("p.is_perm_addr_same")
						.equalsIgnoreCase("N")) {
					addressDto.setIsSameForPermanent(false);
				}

				addressDto.setCountryName(rt.getString("nat.nationality"));
				addressDto.setStateName(rt.getString("stat.state"));
				addressDto.setDistrict(rt.getString("dis.district"));
				addressDto.setPoliceStation(rt.getString("pol.ps"));
				addressDto.setPinCode(rt.getInt("p.pincode"));
				addressDto.setCountryNameId(rt.getInt("p.COUNTRY_CD"));
				addressDto.setStateId(rt.getInt("p.STATE_CD"));
				addressDto.setDistrictId(rt.getInt("p.DISTRICT_CD"));
				addressDto.setPoliceStationId(rt.getInt("p.PS_CD"));

			}

		} catch (Exception er) {
			logger.log(3, er);
		} finally {
			try {
				stm.close();
				con.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return addressDto;
	}
	/**
	 * Lists the property rows of one FIR in the language of the given user, oldest record first.
	 * With no rows or on error the list is empty, never null.
	 */
	public List<PropertyOfInterestDto> getPropertyOfInterestLists(
			String firRegNum, LoggedInUserDto loginDto) {
		Connection con = null;
		PreparedStatement pst = null;

		ResultSet rs = null;
		// MAJOR_PROPERTY=1 sits in the LEFT JOIN condition, not the WHERE clause. A property with
		// no matching parent code is still listed, with CODE_TYPE null.
		String sql = "SELECT pro.record_created_on,pro.FIR_REGN_NUM,pro.PROP_REG_NUM,pro.PROPERTY_TYPE_CD,pa.CODE_TYPE,pro.VALUE FROM t_property_info pro LEFT JOIN m_parentcode pa ON pro.PROPERTY_TYPE_CD=pa.PARENT_CD AND pro.LANG_CD=pa.LANG_CD AND pa.MAJOR_PROPERTY=1 WHERE pro.FIR_REGN_NUM=? AND pro.LANG_CD=? order by pro.record_created_on ";
		List<PropertyOfInterestDto> propertyInfoList = new ArrayList<PropertyOfInterestDto>();
		try {
			con = JalvoviaBaseDao.getConnection();
			pst = con.prepareStatement(sql);
			pst.setString(1, firRegNum);
			// The language comes from the loginDto argument, not from the application's logged-in
			// user as in the other methods.
			pst.setInt(2, loginDto.getLanguageId());
			rs = pst.executeQuery();
			while (rs.next()) {
				PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
				propertyOfInterestDto.setPropertyRegNo(rs
						.getString("PROP_REG_NUM"));
				propertyOfInterestDto
						.setFirNumber(rs.getString("FIR_REGN_NUM"));
				propertyOfInterestDto.setPropertyCategory(rs
						.getString("CODE_TYPE"));
				propertyOfInterestDto.setPropertyCategoryId(rs
						.getInt("PROPERTY_TYPE_CD"));
				// The type is always a single space. It is never read from the query.
				propertyOfInterestDto.setTypeOfProperty(" ");
				propertyOfInterestDto.setEstimatedValue(rs.getString("VALUE"));
				propertyInfoList.add(propertyOfInterestDto);
			}
		} catch (Exception er) {
			logger.log(3, er);
		} finally {
			try {
				pst.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}

		return propertyInfoList;
	}
	public StatementDto getWitnessStatementDetailsEditInfo(String personcode,
			String firregnum) {
		logger.log(6, "Inside getStatementDetails(String personcode)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rt = null;
		String statementquery = " select p.witness_statement,file.file_name,file.file_desc,file.file_path,"
				+ "p.EVIDENCE_TYPE_CD,p.WITN_EVID_TENDER_CD  "
				+ " from    t_crime_witness p  left join t_crime_file_uploads file  on "
				+ "p.person_code=file.file_belongs_to_srno  where p.person_code=?  and p.fir_reg_num=? ";
		StatementDto statementDto = new StatementDto();
		try {
			con = getConnection();
			psmt = con.prepareStatement(statementquery);
			psmt.setString(1, personcode);
			psmt.setString(2, firregnum);
			rt = psmt.executeQuery();
			// A witness with several uploaded files yields one row per file. Each row overwrites
			// the DTO, so the last file returned wins. With no upload the file fields are null.
			while (rt.next()) {

				statementDto.setDescription(rt.getString("file.file_desc"));
				statementDto.setFileUpload(rt.getString("file.file_path"));
				statementDto.setWitnessStatement(rt
						.getString("p.witness_statement"));
				statementDto.setFilename(rt.getString("file.file_name"));
				// WITN_EVID_TENDER_CD is read with getInt, so a null code becomes 0.
				statementDto.setEvidTenderID(rt.getInt("p.WITN_EVID_TENDER_CD"));

			}

		} catch (Exception er) {

			logger.log(3, er);
		} finally {
			try {
				psmt.close();
				con.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return statementDto;
	}
	/**
	 * Loads the address stored with addr_type 1. It shares its join and mapping rules with the
	 * addr_type 2 methods.
	 */
	public AddressDto getWitnessPresentAddressDetailsEditInfo(String personcode) {
		logger.log(6, "Inside getWitnessDetails(String personcode)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rt = null;
		String addressquery = "select p.address_line_1,p.address_line_2,p.address_line_3,"
				+ "p.village,p.tehsil,p.pincode,p.COUNTRY_CD,p.STATE_CD,p.DISTRICT_CD,p.PS_CD,p.is_perm_addr_same,"
				+ "nat.nationality,stat.state,dis.district,pol.ps,p.IS_PERM_ADDR_SAME from t_person_address p,"
				+ "m_nationality nat,m_state stat,m_district dis,m_police_station pol where p.person_code=? and p.addr_type=1 "
				+ "and p.country_cd=nat.nationality_cd and nat.lang_cd=p.lang_cd and p.state_cd=stat.state_cd and stat.lang_cd=p.lang_cd and p.district_cd=dis.district_cd"
				+ " and dis.lang_cd=p.lang_cd and p.ps_cd=pol.ps_cd and pol.lang_cd=p.lang_cd  and p.lang_cd=? ";
		AddressDto addressDto = new AddressDto();
		try {
			con = JalvoviaBaseDao.getConnection();
			psmt = con.prepareStatement(addressquery);
			psmt.setString(1, personcode);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rt = psmt.executeQuery();
			while (rt.next()) {

				addressDto.setHouseNumber(rt.getString("p.address_line_1"));
				addressDto.setStreetName(rt.getString("p.address_line_2"));
				addressDto.setColonyLocalityArea(rt
						.getString("p.address_line_3"));
				addressDto.setVillageTownCity(rt.getString("p.village"));
				addressDto.setTehsilBlockMandal(rt.getString("p.tehsil"));

				// The constant comes first, so a null flag skips both branches and leaves
				// isSameForPermanent as the DTO's default. Any value other than Y or N does the
				// same.
				if ("Y".equalsIgnoreCase(rt.getString("p.is_perm_addr_same"))) {
					addressDto.setIsSameForPermanent(true);
				} else if ("N"
						.equalsIgnoreCase(rt.getString("p.is_perm_addr_same"))) {
					addressDto.setIsSameForPermanent(false);
				}

				addressDto.setCountryName(rt.getString("nat.nationality"));
				addressDto.setStateName(rt.getString("stat.state"));
				addressDto.setDistrict(rt.getString("dis.district"));
				addressDto.setPoliceStation(rt.getString("pol.ps"));
				addressDto.setPinCode(rt.getInt("p.pincode"));
				addressDto.setCountryNameId(rt.getInt("p.COUNTRY_CD"));
				addressDto.setStateId(rt.getInt("p.STATE_CD"));
				addressDto.setDistrictId(rt.getInt("p.DISTRICT_CD"));
				addressDto.setPoliceStationId(rt.getInt("p.PS_CD"));

			}
		} catch (Exception er) {

			logger.log(3, er);
		} finally {
			try {
				psmt.close();
				con.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return addressDto;
	}
	/**
	 * Loads the addr_type 1 address with the language id written into the SQL text. Here only the
	 * four master tables carry a language filter.
	 */
	public AddressDto getWitnessPresentAddressDetailsInfo(String personcode) {
		logger.log(6, "Inside getWitnessDetails(String personcode)");
		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rt = null;
		String addressquery = "select p.address_line_1,p.address_line_2,p.address_line_3,p.village,"
				+ "p.tehsil,p.pincode,p.is_perm_addr_same,nat.nationality,stat.state,dis.district,"
				+ "pol.ps,p.COUNTRY_CD,p.STATE_CD,p.DISTRICT_CD,p.PS_CD,IS_PERM_ADDR_SAME"
				+ " from t_person_address p,m_nationality nat,m_state stat,m_district dis,m_police_station pol "
				+ "where p.person_code=?"
				+ " and p.addr_type=1"
				+ " and p.country_cd=nat.nationality_cd and nat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
				+ " and p.state_cd=stat.state_cd and stat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
				+ " and p.district_cd=dis.district_cd and dis.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
				+ " and p.ps_cd=pol.ps_cd and pol.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
		AddressDto addressDto = new AddressDto();
		try {
			con = getConnection();
			stm = con.prepareStatement(addressquery);
			stm.setString(1, personcode);
			rt = stm.executeQuery();
			while (rt.next()) {

				addressDto.setHouseNumber(rt.getString("p.address_line_1"));
				addressDto.setStreetName(rt.getString("p.address_line_2"));
				addressDto.setColonyLocalityArea(rt
						.getString("p.address_line_3"));
				addressDto.setVillageTownCity(rt.getString("p.village"));
				addressDto.setTehsilBlockMandal(rt.getString("p.tehsil"));

				if (rt.getString("p.is_perm_addr_same").equalsIgnoreCase("Y")) {
					addressDto.setIsSameForPermanent(true);
				} else if (rt.getString("p.is_perm_addr_same")
						.equalsIgnoreCase("N")) {
					addressDto.setIsSameForPermanent(false);
				}

				addressDto.setCountryName(rt.getString("nat.nationality"));
				addressDto.setStateName(rt.getString("stat.state"));
				addressDto.setDistrict(rt.getString("dis.district"));
				addressDto.setPoliceStation(rt.getString("pol.ps"));
				addressDto.setPinCode(rt.getInt("p.pincode"));
				addressDto.setCountryNameId(rt.getInt("p.COUNTRY_CD"));
				addressDto.setStateId(rt.getInt("p.STATE_CD"));
				addressDto.setDistrictId(rt.getInt("p.DISTRICT_CD"));
				addressDto.setPoliceStationId(rt.getInt("p.PS_CD"));

			}
		} catch (Exception er) {
			logger.log(3, er);
		} finally {
			try {
				stm.close();
				con.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return addressDto;
	}
	/**
	 * Reads the witness statement for an NCR case. The crime witness query runs first, and the NCR
	 * witness tables are read only when it returns no row. Without either row the caller gets an
	 * empty StatementDto.
	 */
	public StatementDto getWitnessStatementDetailsEditInfoNCR(String personcode,String ncrregnum) {
		logger.log(6, "Inside getStatementDetails(String personcode)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rt = null;
		String statementquery = " select p.witness_statement,file.file_name,file.file_desc,file.file_path   from    t_crime_witness p  left join t_crime_file_uploads file  on p.person_code=file.file_belongs_to_srno  where p.person_code=?  and p.ncr_reg_num=? ";
		// The NCR table names its column witn_statement and is matched on person code alone,
		// without the NCR number.
		String statementQueryNCR = " select p.witn_statement,file.file_name,file.file_desc,file.file_path   from    t_ncr_witness_info p  left join t_ncr_file_uploads file  on p.person_code=file.file_belongs_to_srno  where p.person_code=? ";
		// Any row from the first query clears this flag, even one whose statement and file columns
		// are all null, so the NCR tables are then skipped.
		boolean proceed = true;
		StatementDto statementDto = new StatementDto();
		try {
			con = getConnection();
			psmt = con.prepareStatement(statementquery);
			psmt.setString(1, personcode);
			psmt.setString(2, ncrregnum);
			rt = psmt.executeQuery();
			while (rt.next()) {
				proceed = false;
				statementDto.setDescription(rt.getString("file.file_desc"));
				statementDto.setFileUpload(rt.getString("file.file_path"));
				statementDto.setWitnessStatement(rt.getString("p.witness_statement"));
				statementDto.setFilename(rt.getString("file.file_name"));
			}
			// no crime witness row: fall back to the NCR witness tables
			if(proceed) {
				psmt = con.prepareStatement(statementQueryNCR);
				psmt.setString(1, personcode);
				rt = psmt.executeQuery();
				while (rt.next()) {
					statementDto.setDescription(rt.getString("file.file_desc"));
					statementDto.setFileUpload(rt.getString("file.file_path"));
					statementDto.setWitnessStatement(rt.getString("p.witn_statement"));
					statementDto.setFilename(rt.getString("file.file_name"));

				}
			}
		} catch (Exception er) {

			logger.log(3, er);
		} finally {
			try {
				psmt.close();
				con.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return statementDto;
	}

    /**
     * Loads every property row registered under propRegNum and sorts each into the list for its
     * category code, filling each entry's details through the populate methods. Failures are
     * logged and whatever was built so far is returned.
     */
    public PropertyOfInterestDto getPropertyInterestEditInfo(String propRegNum, LoggedInUserDto loginDto) {
        logger.log(6, "Fetching PropertyInterestDeatils by firRegNum for Editing");
        PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
        // Stays false unless the query returns at least one row, so callers can tell "nothing
        // registered" from an empty result.
        propertyOfInterestDto.setIsPropertyOfInterest(false);
        Connection con = null;
        ResultSet rs = null;
        PreparedStatement pst = null;
        // MAJOR_PROPERTY=1 is in the join condition rather than the WHERE clause, so property rows
        // are kept even without a matching parent code; CODE_TYPE is then null.
        String sql = "SELECT pro.record_created_on,pro.PROP_REG_NUM,pro.PROPERTY_TYPE_CD, pa.CODE_TYPE,pro.PROP_SUBTYPE_CD,pro.`VALUE`\n"
                + "FROM t_property_info pro\n"
                + "LEFT JOIN m_parentcode pa ON pro.PROPERTY_TYPE_CD=pa.PARENT_CD AND pro.LANG_CD=pa.LANG_CD AND pa.MAJOR_PROPERTY=1 \n"
                + "WHERE pro.PROP_REG_NUM=? AND pro.LANG_CD=? order by pro.record_created_on ";
        try {
            con = JalvoviaBaseDao.getConnection();
            pst = con.prepareStatement(sql);
            // A non-numeric propRegNum throws here and lands in the catch below, so the method
            // returns with the flag still false.
            pst.setLong(1, Long.parseLong(propRegNum));
            // Language comes from the application-wide logged-in user, not from the loginDto
            // parameter. Every query in this class filters on that same language.
            pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = pst.executeQuery();
            while (rs.next()) {
                // Set for every row, including rows whose category code matches none of the
                // branches below.
                propertyOfInterestDto.setIsPropertyOfInterest(true);
                //----------------Firearms--------------------
                if (rs.getString("property_type_cd").equals("4")) {
                    POIFireArmsDto pOIFireArmsDto = new POIFireArmsDto();
                    pOIFireArmsDto.setPropertyOfCategory(rs.getString("CODE_TYPE"));
                    pOIFireArmsDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    // Every branch overwrites these two fields. Rows are ordered by
                    // record_created_on, so the most recently created matching row decides the
                    // top-level category.
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    //subTypeCd
                    pOIFireArmsDto.setFireArmsTypeId(rs.getInt("prop_subtype_cd"));
                    // The open connection is passed down so the detail query runs on it; this
                    // method does not close it.
                    populateFireArmsEditDetails(pOIFireArmsDto, Long.parseLong(propRegNum), con);

                    propertyOfInterestDto.getpOIFireArmsDtos().add(pOIFireArmsDto);
                }
                //-----------------------Currency--------------------------
                if (rs.getString("property_type_cd").equals("8")) {
                    POICurrencyDto pOICurrencyDto = new POICurrencyDto();
                    pOICurrencyDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOICurrencyDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    //subTypeCd
                    pOICurrencyDto.setCurrencyTypeId(rs.getInt("prop_subtype_cd"));

                    populateCurrencyDetails(pOICurrencyDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOICurrencyDtos().add(pOICurrencyDto);
                }
                //------------------------Automobile-------------------------
                if (rs.getString("property_type_cd").equals("9")) {
                    AutomobileDto automobileDto = new AutomobileDto();
                    automobileDto.setPropertyOfCategory(rs.getString("code_type"));
                    automobileDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    //subTypeCd
                    automobileDto.setTypeOfAutomobileId(rs.getInt("prop_subtype_cd"));

                    populateAutomobileEditDetails(automobileDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getAutomobileDtos().add(automobileDto);
                }
                //----------------------Cultural property--------------------
                if (rs.getString("property_type_cd").equals("10")) {
                    CulturalPropertyDto culturalPropertyDto = new CulturalPropertyDto();
                    culturalPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
                    culturalPropertyDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    //subTypeCd
                    culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
                    populatePOICulturalEditDetails(culturalPropertyDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getCulturalPropertyDtos().add(culturalPropertyDto);

                }
                //---------------------Document-----------------------------
                if (rs.getString("property_type_cd").equals("11")) {
                    POIDocumentDto pOIDocumentDto = new POIDocumentDto();
                    pOIDocumentDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOIDocumentDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    populatePOIDocumentEditDetails(pOIDocumentDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOIDocumentDtos().add(pOIDocumentDto);
                }
                //----------------Drugs--------------------------------------
                if (rs.getString("property_type_cd").equals("12")) {
                    POIDrugsDto pOIDrugsDto = new POIDrugsDto();
                    pOIDrugsDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOIDrugsDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    //subTypeCd
                    pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
                    populatePOIDrugEditDetails(pOIDrugsDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOIDrugsDtos().add(pOIDrugsDto);
                }
                //--------------Electrical---------------------------
                if (rs.getString("property_type_cd").equals("13")) {

                    POIElectrical pOIElectrical = new POIElectrical();
                    pOIElectrical.setPropertyOfCategory(rs.getString("code_type"));
                    pOIElectrical.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    populatePOIElectricalEditDetails(pOIElectrical, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOIElectricals().add(pOIElectrical);
                }
                //--------------------Explosives-----------------------------
                if (rs.getString("property_type_cd").equals("14")) {
                    POIExplosivesDto pOIExplosives = new POIExplosivesDto();
                    pOIExplosives.setPropertyOfCategory(rs.getString("code_type"));
                    pOIExplosives.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    //subTypeCd
                    pOIExplosives.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));
                    populatePOIExplosivesEditDetails(pOIExplosives, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOIExplosivesDtos().add(pOIExplosives);
                }

                //-------------Jewelry----------------------------
                if (rs.getString("property_type_cd").equals("17")) {
                    POIJewelryDto pOIJewelryDto = new POIJewelryDto();
                    pOIJewelryDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOIJewelryDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    //subTypeCd
                    pOIJewelryDto.setJewelryTypeId(rs.getInt("prop_subtype_cd"));

                    populatePOIJewelleryEditDetails(pOIJewelryDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOIJewelryDtos().add(pOIJewelryDto);
                }
                //-----Other Property ------------------------------------
                if (rs.getString("property_type_cd").equals("0")) {
                    POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();
                    pOIOtherPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOIOtherPropertyDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    //subTypeCd
                    pOIOtherPropertyDto.setOtherTypePropertyId(rs.getInt("prop_subtype_cd"));
                    populatePOIOtherPropertyEditDetails(pOIOtherPropertyDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOIOtherPropertyDtos().add(pOIOtherPropertyDto);

                }

            }
        } catch (Exception ex) {
            // Logged at level 3 and swallowed. Lists filled before the failure stay in the
            // returned DTO.
            logger.log(3, ex);
        }
        return propertyOfInterestDto;
    }
    /**
     * Fills an existing firearms DTO from t_property_arms and its lookup tables. con must be open
     * and is left open for the caller.
     */
    public void populateFireArmsEditDetails(POIFireArmsDto pOIFireArmsDto, Long propRegNum, Connection con) {
        //fire arms details
        String sql = "SELECT tarms.PROP_REG_NUM,tarms.REGISTRATION_NUM,tarms.ESTIMATED_VALUE,tarms.MODEL,tarms.QUANTITY,\n"
                + "tarms.IDENTITY_MARKS,tarms.INSURANCE_COMPANY,tarms.INSURANCE_NUM,mcat.ARMS_CATEGORY,mtype.FIRE_ARMS,msub.ARMS_SUBTYPE,\n"
                + "md.ARMS_MADE,mn.NATIONALITY,mk.ARMS_MAKER,mbore.ARMS_BORE\n"
                + "FROM t_property_arms tarms LEFT JOIN m_firearms_category mcat ON tarms.ARMS_CATEGORY_CD=mcat.ARMS_CATEGORY_CD AND tarms.LANG_CD=mcat.LANG_CD\n"
                + "LEFT JOIN m_fire_arms_type mtype ON tarms.ARMS_TYPE_CD=mtype.FIRE_ARMS_CD AND tarms.LANG_CD=mtype.LANG_CD\n"
                + "LEFT JOIN m_firearms_subtype msub ON tarms.ARMS_SUBTYPE_CD=msub.ARMS_SUBTYPE_CD AND tarms.LANG_CD=msub.LANG_CD\n"
                + "LEFT JOIN m_firearms_made md ON tarms.ARMS_MADE_CD=md.ARMS_MADE_CD AND tarms.LANG_CD=md.LANG_CD\n"
                + "LEFT JOIN m_nationality mn ON tarms.COUNTRY=mn.NATIONALITY_CD AND tarms.LANG_CD=mn.LANG_CD\n"
                + "LEFT JOIN m_firearms_maker mk ON tarms.ARMS_MAKER_CD=mk.ARMS_MAKER_CD AND tarms.LANG_CD=mk.LANG_CD \n"
                + "LEFT JOIN m_firearms_bore mbore ON tarms.ARMS_BORE_CD=mbore.ARMS_BORE_CD AND tarms.LANG_CD=mbore.LANG_CD\n"
                + "WHERE tarms.PROP_REG_NUM=? AND tarms.LANG_CD=?";
        ResultSet resultSet = null;
        PreparedStatement pst = null;
        try {
            pst = con.prepareStatement(sql);
            pst.setLong(1, propRegNum);
            pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            resultSet = pst.executeQuery();
            // The query filters only by registration number and language. If several arms rows
            // match, each later row overwrites the earlier values, so the DTO ends up holding the
            // last row read.
            while (resultSet.next()) {
                // The lookup joins are LEFT JOINs on both code and LANG_CD, so a code with no
                // entry in the user's language gives a null label instead of dropping the row.
                pOIFireArmsDto.setFireArmsCategoryType(resultSet.getString("ARMS_CATEGORY"));
                pOIFireArmsDto.setStrFireArmstype(resultSet.getString("FIRE_ARMS"));
                pOIFireArmsDto.setStrFireArmsSubType(resultSet.getString("ARMS_SUBTYPE"));
                pOIFireArmsDto.setStrFireArmsMade(resultSet.getString("ARMS_MADE"));
                pOIFireArmsDto.setStrFireArmsCountry(resultSet.getString("NATIONALITY"));
                pOIFireArmsDto.setStrFireArmsManufacturer(resultSet.getString("ARMS_MAKER"));
                pOIFireArmsDto.setStrFireArmsbore(resultSet.getString("ARMS_BORE"));
                pOIFireArmsDto.setFireArmsWeaponNo(resultSet.getString("REGISTRATION_NUM"));
                pOIFireArmsDto.setFireArmsEstimatedVlaue(resultSet.getString("ESTIMATED_VALUE"));
                pOIFireArmsDto.setFireArmsModel(resultSet.getString("MODEL"));
                // JDBC getInt returns 0 for a SQL NULL, so a missing quantity reads as 0.
                pOIFireArmsDto.setFireArmsQuantity(resultSet.getInt("QUANTITY"));
                pOIFireArmsDto.setFireArmsIdentity(resultSet.getString("IDENTITY_MARKS"));
                pOIFireArmsDto.setFireArmsInsuranceCompany(resultSet.getString("INSURANCE_COMPANY"));
                pOIFireArmsDto.setFireArmsInsuranceNumber(resultSet.getString("INSURANCE_NUM"));
            }
        } catch (Exception e) {
            // Errors are only logged, so the DTO may be partly filled when the method returns.
            logger.log(3, e);
        } finally {
            // Only the statement is closed because the connection belongs to the caller, which
            // keeps using it for the next category.
            try {
                if (pst != null) {
                    pst.close();
                }
            } catch (Exception e) {
                logger.log(3, e);
            }
        }
    }

	/**
	 * Loads one automobile property record by registration number and copies its columns into the
	 * DTO. Lookup codes are turned into their display names.
	 */
	public void populateAutomobileEditDetails(AutomobileDto automobileDto,Long propRegNum,Connection con){
		StringBuilder sqlstr=new StringBuilder("");
		PreparedStatement pst = null;
		ResultSet resultSet=null;
		sqlstr.append("SELECT ");
		sqlstr.append("ta.PROP_REG_NUM,ta.ESTIMATED_VALUE,mt.MV_TYPE,mm.MV_MAKE,md.MV_MODEL,mv.VARIANT,\n");
		sqlstr.append("mf.MV_FUEL,ta.MANUFACTURE_MONTH,ta.MANUFACTURE_YEAR,mu.MV_UTILITY,mc.MV_COLOR,ta.REGISTRATION_NO,\n");
		sqlstr.append("ta.REG_DT,ta.RTO_PLC,ms.STATE,mds.DISTRICT,ta.CHASSIS_NO,ta.ENGINE_NO,ml.MV_LICENSE_CLASS,\n");
		sqlstr.append("ta.ENGINE_CC,ta.SEAT_CAPCITY,ta.LENGTH,ta.WHEEL_BASE,ta.ULW_KG,ta.LOAD_CAPCITY,mdv.DRIVER_SIDE,\n");
		sqlstr.append("ta.REG_OWNER,ta.INSURANCE_COMP,ta.INSURANCE_CERT_NUM,ta.ANY_PICTURE_SLOGAN,ta.SPL_IDENTITY_MARKS,ta.OTH_REMRKS\n");
		// LEFT JOINs keep the vehicle row when a lookup code has no match in the user's language.
		// The matching name column is then null instead of the row being dropped.
		sqlstr.append("FROM t_property_automobile ta LEFT JOIN m_mv_type mt ON ta.MV_TYPE_CD=mt.MV_TYPE_CD AND ta.LANG_CD=mt.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_mv_make mm ON ta.MV_MAKE_CD=mm.MV_MAKE_CD AND ta.LANG_CD=mm.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_mv_model md ON ta.MV_MODEL_CD=md.MV_MODEL_CD AND ta.LANG_CD=md.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_variant mv ON ta.VARIANT_CD=mv.VARIANT_CD AND ta.LANG_CD=mv.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_mv_fuel mf ON ta.MV_FUEL_CD=mf.MV_FUEL_CD AND ta.LANG_CD=mf.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_mv_utility mu ON ta.MV_UTILITY_CD=mu.MV_UTILITY_CD AND ta.LANG_CD=mu.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_mv_color mc ON ta.MV_COLOR_CD=mc.MV_COLOR_CD AND ta.LANG_CD=mc.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_state ms ON ta.RTO_STATE=ms.STATE_CD AND ta.LANG_CD=ms.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_district mds ON ta.RTO_DISTRCT=mds.DISTRICT_CD AND ta.LANG_CD=mds.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_mv_license_class ml ON ta.MV_LICENSE_CLASS_CD=ml.MV_LICENSE_CLASS_CD AND ta.LANG_CD=ml.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_mv_driver_side mdv ON ta.DRIVER_SIDE_CD=mdv.DRIVER_SIDE_CD AND ta.LANG_CD=mdv.LANG_CD\n");
		// Only rows stored under the logged-in user's language id are found. A record saved under
		// another LANG_CD returns nothing here.
		sqlstr.append("WHERE ta.LANG_CD=? AND ta.PROP_REG_NUM=?");
		try{
			pst=con.prepareStatement(sqlstr.toString());
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2, propRegNum);
			resultSet=pst.executeQuery();
			// Every returned row overwrites the same DTO, so with several rows the last one wins.
			// With no rows the DTO keeps whatever it held before the call.
			while(resultSet.next()){
				automobileDto.setAutomobileEstimatedRuppes(resultSet.getString("ESTIMATED_VALUE"));
				automobileDto.setTypeOfAutomobile(resultSet.getString("MV_TYPE"));
				automobileDto.setAutomobileManufacturer(resultSet.getString("MV_MAKE"));
				automobileDto.setAutomobileModel(resultSet.getString("MV_MODEL"));
				automobileDto.setAutomobileVariant(resultSet.getString("VARIANT"));
				automobileDto.setAutomobileFuel(resultSet.getString("MV_FUEL"));
				// getInt returns 0 for SQL NULL, so an unset month, year or size reads as 0, not
				// as missing.
				automobileDto.setAutomobileManufacturerMonthId(resultSet.getInt("MANUFACTURE_MONTH"));
				automobileDto.setAutomobileManufacturerYearId(resultSet.getInt("MANUFACTURE_YEAR"));
				automobileDto.setAutomobileMVUtility(resultSet.getString("MV_UTILITY"));
				automobileDto.setAutomobileColor(resultSet.getString("MV_COLOR"));
				automobileDto.setAutomobileRegistrationNo(resultSet.getString("REGISTRATION_NO"));
				automobileDto.setAutomobileRegistrationDate(resultSet.getDate("REG_DT"));
				automobileDto.setRegistrationPlace(resultSet.getString("RTO_PLC"));
				automobileDto.setAutomobileRegistrationState(resultSet.getString("STATE"));
				automobileDto.setAutomobileReigistrationDistric(resultSet.getString("DISTRICT"));
				automobileDto.setAutomobileChasisNo(resultSet.getString("CHASSIS_NO"));
				automobileDto.setAutomobileEngineNo(resultSet.getString("ENGINE_NO"));
				automobileDto.setAutomobileLicense(resultSet.getString("MV_LICENSE_CLASS"));
				automobileDto.setAutomobileEngineCapacityCC(resultSet.getInt("ENGINE_CC"));
				automobileDto.setAutomobileSeatCapacity(resultSet.getInt("SEAT_CAPCITY"));
				automobileDto.setAutomobileOverallLengthCM(resultSet.getInt("LENGTH"));
				automobileDto.setAutomobileWheelbase(resultSet.getInt("WHEEL_BASE"));
				automobileDto.setautomobileULWWeight(resultSet.getInt("ULW_KG"));
				automobileDto.setAutomobileMaxCarryingCapacity(resultSet.getInt("LOAD_CAPCITY"));
				automobileDto.setStrAutomobileDriverSide(resultSet.getString("DRIVER_SIDE"));
				automobileDto.setAutomobileRegisOwner(resultSet.getString("REG_OWNER"));
				automobileDto.setAutomobileInsuranceCompanyName(resultSet.getString("INSURANCE_COMP"));
				automobileDto.setAutomobileInsuredCertificateNo(resultSet.getString("INSURANCE_CERT_NUM"));
				automobileDto.setAutomobileSlogan(resultSet.getString("ANY_PICTURE_SLOGAN"));
				automobileDto.setAutomobileSpecialIdentification(resultSet.getString("SPL_IDENTITY_MARKS"));
				automobileDto.setAutomobileRemarks(resultSet.getString("OTH_REMRKS"));
			}
		}catch (Exception e){
			// Failures are logged and not rethrown, so the caller sees the same result as when no
			// row matched: a DTO left partly or wholly unfilled.
			logger.log(3, e);
		}finally{
			// Closing the statement also closes its ResultSet under JDBC rules. The connection
			// belongs to the caller and stays open.
			try{
				if (pst != null) {
					pst.close();
					
				}
			}catch(Exception e){
				logger.log(3, e);
			}
		}
	}
	/**
	 * Loads the currency record and its detail rows for a property registration number.
	 * Master-table codes are turned into display names in the user's language.
	 */
	public void populateCurrencyDetails(POICurrencyDto pOICurrencyDto,Long propRegNum,Connection con){
		StringBuilder sqlstr=new StringBuilder("");
		PreparedStatement pst = null;
		ResultSet resultSet=null;
		sqlstr.append("SELECT mcur.CURRENCY_TYPE,mc.NATIONALITY,mcq.QUALITY,mcd.DESIGN_TYPE,tcdet.PIECES,\n");
		sqlstr.append("tcdet.SERIES,tcdet.SERIAL_FROM,md.DENOMINATION,tcdet.ESTIMATED_VALUE,tcdet.IS_WATERMARK,tcdet.IS_ASHOKA,\n");
		sqlstr.append("tcdet.IS_MG_MARK,tcdet.IS_FLUORESCENCE,tcdet.IS_SECURITY_THREAD,\n");
		sqlstr.append("tcdet.IS_CRACK_SOUND,tcdet.ANY_OTHER_FEAT FROM t_property_currency tcur\n");
		// The INNER JOIN drops a currency record that has no detail rows, so the DTO is left
		// untouched. Each detail row is one result row, and only the last row's values survive the
		// loop below.
		sqlstr.append("INNER JOIN t_property_currency_det tcdet ON tcdet.PROP_CURR_SRNO=tcur.PROP_CURR_SRNO AND tcdet.LANG_CD=tcur.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_currency_type mcur ON mcur.CURRENCY_TYPE_CD=tcur.CURRENCY_TYPE AND mcur.LANG_CD=tcur.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_nationality mc ON mc.NATIONALITY_CD=tcur.COUNTRY_CD AND mc.LANG_CD=tcur.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_currency_quality mcq ON mcq.QUALITY_CD=tcdet.QUALITY_CD AND mcq.LANG_CD=tcur.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_currency_design_type mcd ON mcd.DESIGN_TYPE_CD=tcdet.DESIGN_TYPE AND mcd.LANG_CD=tcur.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_denomination md ON md.DENOMINATION_CD=tcdet.DENOMINATION_CD AND md.LANG_CD=tcur.LANG_CD\n");
		sqlstr.append("WHERE tcur.LANG_CD=? AND tcur.PROP_REG_NUM=?");
		try{
			pst=con.prepareStatement(sqlstr.toString());
			pst.setInt(1,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2,propRegNum);
			resultSet=pst.executeQuery();
			while(resultSet.next()){
				pOICurrencyDto.setCurrencyType(resultSet.getString("CURRENCY_TYPE"));
				pOICurrencyDto.setCurrencyCountry(resultSet.getString("NATIONALITY"));
				// getLong returns 0 for SQL NULL, so missing pieces, series or serial values
				// become 0.
				pOICurrencyDto.setCurrencyPieces(resultSet.getLong("PIECES"));
				pOICurrencyDto.setCurrencySeries(resultSet.getLong("SERIES"));
				pOICurrencyDto.setCurrencySerialFrom(resultSet.getLong("SERIAL_FROM"));
				pOICurrencyDto.setCurrencyDenominationName(resultSet.getString("DENOMINATION"));
				pOICurrencyDto.setCurrencyEstimatedValue(resultSet.getString("ESTIMATED_VALUE"));
				pOICurrencyDto.setCurrencyDesignType(resultSet.getString("DESIGN_TYPE"));
				// A null flag column leaves the DTO's existing flag unchanged. Any non-null value
				// other than "Y", including lowercase "y", is stored as 'N'.
				if(resultSet.getString("IS_WATERMARK")!=null){
					pOICurrencyDto.setCurrencyIsWaterMark(("Y".equals(resultSet.getString("IS_WATERMARK")))?'Y':'N');
				}if(resultSet.getString("IS_ASHOKA")!=null){
					pOICurrencyDto.setCurrencyIsAhoka(("Y".equals(resultSet.getString("IS_ASHOKA")))?'Y':'N');
				}if(resultSet.getString("IS_MG_MARK")!=null){
					pOICurrencyDto.setCurrencyIsMGMark(("Y".equals(resultSet.getString("IS_MG_MARK")))?'Y':'N');
				}if(resultSet.getString("IS_FLUORESCENCE")!=null){
					pOICurrencyDto.setCurrencyIsFluorescene(("Y".equals(resultSet.getString("IS_FLUORESCENCE")))?'Y':'N');
				}if(resultSet.getString("IS_SECURITY_THREAD")!=null){
					pOICurrencyDto.setCurrencyIsSecurityThreat(("Y".equals(resultSet.getString("IS_SECURITY_THREAD")))?'Y':'N');
				}if(resultSet.getString("IS_CRACK_SOUND")!=null){
					pOICurrencyDto.setCurrencyIsCrackSound(("Y".equals(resultSet.getString("IS_CRACK_SOUND")))?'Y':'N');
				}
				// A null ANY_OTHER_FEAT is stored as an empty string, so the DTO field is never
				// null after a matched row.
				pOICurrencyDto.setCurrencyAnyOtherVisibilty((resultSet.getString("ANY_OTHER_FEAT")==null?"":resultSet.getString("ANY_OTHER_FEAT")));
			}
		}catch(Exception e){
			logger.log(3, e);
		}finally{
			try{
				if (pst != null) {
					pst.close();
				}
			}catch(SQLException e){
				logger.log(3, e);
			}
		}

	}
	/**
	 * Loads a cultural property record by registration number into the DTO. Material, nomenclature
	 * and type come back as names from the master tables.
	 */
	public void populatePOICulturalEditDetails(CulturalPropertyDto culturalPropertyDto, Long propRegNum, Connection con){
		StringBuilder sqlstr= new StringBuilder();
		PreparedStatement pst = null;
		ResultSet resultSet=null;
		sqlstr.append("SELECT ");
		sqlstr.append("PROP_REG_NUM,PROPERTY,CULTURAL_PROP_NAME,CULT_PROP_MAT,ESTIMATED_VALUE,PROP_HEIGHT,PROP_DEPTH,PROP_BREADTH,WEIGHT,AGE,PHOTO_COLLECTED,ASI_NUM,INSURANCE_NUM,\n");
		sqlstr.append("INSURANCE_COMPANY FROM t_property_cultural tc LEFT JOIN m_cultural_property_material pm ON tc.MATERIAL=pm.CULT_PROP_MAT_CD AND tc.LANG_CD=pm.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_cultural_property_name pna ON tc.NOMENCLATURE=pna.CULTURAL_PROP_NAME_CD AND tc.LANG_CD=pna.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_cult_prop_spl_feature sp ON tc.SPL_FEATURE_CD=sp.CULTURAL_PROP_FEATURE_CD AND tc.LANG_CD=sp.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_property_type pt ON tc.TYPE_CD=pt.PROPERTY_CD AND tc.LANG_CD=pt.LANG_CD\n");
		sqlstr.append("WHERE tc.LANG_CD=? AND tc.PROP_REG_NUM=?");
		try{
			pst=con.prepareStatement(sqlstr.toString());
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2, propRegNum);
			resultSet=pst.executeQuery();
			while(resultSet.next()){
				culturalPropertyDto.setCulturalPropertyTypeName(resultSet.getString("PROPERTY"));
				culturalPropertyDto.setCulturalPropertyEstimatedValue(resultSet.getString("ESTIMATED_VALUE"));
				culturalPropertyDto.setCulturalPropertyMaterialUsedName(resultSet.getString("CULT_PROP_MAT"));
				culturalPropertyDto.setCulturalPropertyNomenClature(resultSet.getString("CULTURAL_PROP_NAME"));
				culturalPropertyDto.setCulturalPropertyWeight(resultSet.getString("WEIGHT"));
				// A null AGE becomes 0 through getInt.
				culturalPropertyDto.setCulturalPropertyAgeAdBc(resultSet.getInt("AGE"));
				// A null PHOTO_COLLECTED throws NullPointerException, and an empty one throws
				// ArrayIndexOutOfBoundsException. The catch below logs it, and the ASI and
				// insurance fields after this line are not set.
				culturalPropertyDto.setCulPropIsPhotgraphedCollected(resultSet.getString("PHOTO_COLLECTED").toCharArray()[0]);
				culturalPropertyDto.setCulPropASICertificateNo(resultSet.getString("ASI_NUM"));
				culturalPropertyDto.setCulPropInsuranceCertificateNo(resultSet.getString("INSURANCE_NUM"));
				culturalPropertyDto.setCulpropInsuranceCompanyName(resultSet.getString("INSURANCE_COMPANY"));
			}
		}catch (Exception e){
			logger.log(3, e);
		}finally{
			try{
				if (pst != null) {
					pst.close();
					
				}
			}catch(Exception e){
				logger.log(3, e);
			}
		}
	}
	/**
	 * Loads the document type name, number, and lost and recovered values for a property
	 * registration number.
	 */
	public void populatePOIDocumentEditDetails(POIDocumentDto pOIDocumentDto,Long propRegNum,Connection con){
		StringBuilder sqlstr= new StringBuilder();
		PreparedStatement pst = null;
		ResultSet resultSet=null;
		sqlstr.append("SELECT td.PROP_REG_NUM,td.DOCUMENT_NUM,td.VALUE_LOST,td.VALUE_RECOVERED,mp.PROPERTY\n");
		sqlstr.append("FROM t_property_documents td\n");
		sqlstr.append("LEFT JOIN m_property_type mp ON td.DOC_TYPE=mp.PROPERTY_CD AND td.LANG_CD=mp.LANG_CD\n");
		sqlstr.append("WHERE td.LANG_CD=? AND td.PROP_REG_NUM=?");
		try{
			pst=con.prepareStatement(sqlstr.toString());
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2, propRegNum);
			resultSet=pst.executeQuery();
			while(resultSet.next()){
				pOIDocumentDto.setDocumentType(resultSet.getString("PROPERTY"));
				pOIDocumentDto.setDocumentNo(resultSet.getString("DOCUMENT_NUM"));
				pOIDocumentDto.setDocumentEstimatedValue(resultSet.getString("VALUE_LOST"));
				pOIDocumentDto.setRecoveredValue(resultSet.getString("VALUE_RECOVERED"));
			}
		}catch (Exception e){
			logger.log(3, e);
		}finally{
			try{
				if (pst != null) {
					pst.close();
					
				}
			}catch(Exception e){
				logger.log(3, e);
			}
		}
	}
	/**
	 * Loads drug property details by registration number. The drug name and concealment method
	 * come back as names from the master tables.
	 */
	public void populatePOIDrugEditDetails(POIDrugsDto pOIDrugsDto,Long propRegNum,Connection con){
		StringBuilder sqlstr= new StringBuilder();
		PreparedStatement pst = null;
		ResultSet resultSet=null;
		sqlstr.append("SELECT tg.PROP_REG_NUM,mp.PROPERTY,tg.PACKETS_COUNT,tg.WEIGHT_GM,tg.ESTIMATED_VALUE,\n");
		sqlstr.append("mdc.CONCEAL_TYPE,tg.PACKET_DESC,tg.UNDER_NDPS_ACT,tg.LAB_ANALYSIS_FORM,tg.IS_PEDDLER_ADDICT,\n");
		sqlstr.append("tg.IS_ACC_GANG_MEMBER,tg.IS_NDPS_PIT_ACT,tg.IS_NETWORK_FORMATION,tg.IS_JOINT_INTERRO\n");
		sqlstr.append("FROM t_property_drugs tg LEFT JOIN m_property_type mp ON tg.DRUG_NAME=mp.PROPERTY_CD AND tg.LANG_CD=mp.LANG_CD\n");
		sqlstr.append("LEFT JOIN m_drug_concealment_type mdc ON tg.CONCEALMENT_METHOD_CD=mdc.CONCEAL_TYPE_CD AND tg.LANG_CD=mdc.LANG_CD\n");
		sqlstr.append("WHERE tg.LANG_CD=? AND tg.PROP_REG_NUM=?");
		try{
			pst=con.prepareStatement(sqlstr.toString());
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2, propRegNum);
			resultSet=pst.executeQuery();
			while(resultSet.next()){
				pOIDrugsDto.setDrugsName(resultSet.getString("PROPERTY"));
				// A null packet count or weight becomes 0 through getInt.
				pOIDrugsDto.setDrugsNoOfPacket(resultSet.getInt("PACKETS_COUNT"));
				pOIDrugsDto.setDrugsWeight(resultSet.getInt("WEIGHT_GM"));
				pOIDrugsDto.setDrugsEstimatedVlaue(resultSet.getString("ESTIMATED_VALUE"));
				pOIDrugsDto.setDrugsConcealmentMethodName(resultSet.getString("CONCEAL_TYPE"));
				pOIDrugsDto.setDrugsDescription(resultSet.getString("PACKET_DESC"));
				pOIDrugsDto.setDrugsIsUnderNDPSAct("Y".equalsIgnoreCase(resultSet.getString("UNDER_NDPS_ACT")));
				pOIDrugsDto.setDrugsIsLabAnalysisForm("Y".equalsIgnoreCase(resultSet.getString("LAB_ANALYSIS_FORM")));
				pOIDrugsDto.setDrugsIsPeddlerAddict("Y".equalsIgnoreCase(resultSet.getString("IS_PEDDLER_ADDICT")));
				pOIDrugsDto.setDrugsIsAccGangMember("Y".equalsIgnoreCase(resultSet.getString("IS_ACC_GANG_MEMBER")));
				pOIDrugsDto.setIsDetainedUnderPITNDPS("Y".equalsIgnoreCase(resultSet.getString("IS_NDPS_PIT_ACT")));
				pOIDrugsDto.setIsEmergencyFormation("Y".equalsIgnoreCase(resultSet.getString("IS_NETWORK_FORMATION")));
				pOIDrugsDto.setIsJointInterroDone("Y".equalsIgnoreCase(resultSet.getString("IS_JOINT_INTERRO")));
			}
		}catch (Exception e){
			logger.log(3, e);
		}finally{
			try{
				if (pst != null) {
					pst.close();
					
				}
			}catch(Exception e){
				logger.log(3, e);
			}
		}
	}

	public void populatePOIElectricalEditDetails(POIElectrical pOIElectrical, Long propRegNum,Connection con){
		

		
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		
		String sql = "SELECT te.type_cd,te.ITEM_NUMBER,te.QUANTITY,te.MAKE,te.VALUE_LOST,te.VALUE_RECOVERED\n" +
		"FROM t_property_electric_goods te\n"+
		"WHERE te.LANG_CD=? AND te.PROP_REG_NUM=?";

		try {

			pst = con.prepareStatement(sql);
			
			pst.setInt(1,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2,propRegNum);
			
			resultSet = pst.executeQuery();
			
			// Every row overwrites the same DTO fields, so with several rows the last one wins,
			// and with no rows the DTO is unchanged. The connection belongs to the caller, and
			// only the statement is closed here.
			while(resultSet.next()){
				pOIElectrical.setElectricalItemName(resultSet.getString("type_cd"));
				pOIElectrical.setElectricalPropertyId(resultSet.getString("ITEM_NUMBER"));
				pOIElectrical.setElectricalQuantity(resultSet.getString("QUANTITY"));
				pOIElectrical.setElectricalMake(resultSet.getString("MAKE"));
				pOIElectrical.setElectricalEstimatedValues(resultSet.getString("VALUE_LOST"));
				pOIElectrical.setRecoveredValue(resultSet.getString("VALUE_RECOVERED"));
			}
			
		} catch (Exception e) {
			
			logger.log(3,e);
		}finally {
			
			try{
				if(pst != null)
					pst.close();
			}catch(Exception e){
				logger.log(3,e);
			}
		}
	}
	public void populatePOIExplosivesEditDetails(POIExplosivesDto pOIExplosives, Long propRegNum,Connection con){
		

		
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		
		String sql = "SELECT met.PROPERTY,me.EXPLOSIVE_MATERIAL,tex.QUANTITY,tex.ESTIMATED_VALUE,tex.SOURCE,\n" +
				"tex.SENT_TO_FSL,tex.IS_DESTROYED,tex.IS_BLASTED\n"+
				"FROM t_property_explosives tex LEFT JOIN m_explosive_material me ON tex.EXPLOSIVE_MATERIAL_CD=me.EXPLOSIVE_MATERIAL_CD AND tex.LANG_CD=me.LANG_CD\n" +
				"LEFT JOIN m_property_type met ON tex.TYPE_CD=met.PROPERTY_CD AND tex.LANG_CD=met.LANG_CD AND met.parent_cd = 14\n" +
				"WHERE tex.LANG_CD=? AND tex.PROP_REG_NUM=?";

		try {

			pst = con.prepareStatement(sql);
			
			pst.setInt(1,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2,propRegNum);
			
			resultSet = pst.executeQuery();
			
			while(resultSet.next()){
				
				pOIExplosives.setExplosiveType(resultSet.getString("PROPERTY"));
				
				pOIExplosives.setExplosivesChemical(resultSet.getString("EXPLOSIVE_MATERIAL"));
				pOIExplosives.setExplosivesQuantity(resultSet.getString("QUANTITY"));
				pOIExplosives.setExplosivesEstimatedValues(resultSet.getString("ESTIMATED_VALUE"));
				pOIExplosives.setExplosivesSources(resultSet.getString("SOURCE"));
			
				// each flag is the first character of its column, or '\0' when the column is empty
				char sendToFsl[] = (resultSet.getString("SENT_TO_FSL") == null ? "" : resultSet.getString("SENT_TO_FSL")).toCharArray();
				pOIExplosives.setExplosivesIsSendToFSL(sendToFsl.length == 0 ? '\0' : sendToFsl[0]);
				
				char isDestroyed[] = (resultSet.getString("IS_DESTROYED") == null ? "" : resultSet.getString("IS_DESTROYED")).toCharArray();
				pOIExplosives.setExplosivesIsDestroyed(isDestroyed.length == 0 ? '\0'  : isDestroyed[0]);
				
				char isBlsted[] = (resultSet.getString("IS_BLASTED") == null ? "" : resultSet.getString("IS_BLASTED")).toCharArray();
				pOIExplosives.setExplosivesIsBlastes(isBlsted.length == 0 ? '\0'  : isBlsted[0]);
			}
			
		} catch (Exception e) {
			
			logger.log(3,e);
		}finally {
			
			try{
				if(pst != null)
					pst.close();
			}catch(Exception e){
				logger.log(3,e);
			}
		}
	}
	public void populatePOIJewelleryEditDetails(POIJewelryDto pOIJewelryDto, Long propRegNum,Connection con){
		

		
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		
		String sql = "SELECT tj.QUANTITY,mj.PROPERTY,tj.WEIGHT_GM,tj.RECOVERED_VAL,tj.LOST_VALUE,tj.DESCRIPTION\n"+
				"FROM t_property_jewelry tj LEFT JOIN m_property_type mj ON tj.TYPE_CD=mj.PROPERTY_CD AND tj.LANG_CD=mj.LANG_CD AND mj.parent_cd = 17 \n"+
				"WHERE tj.LANG_CD=? AND tj.PROP_REG_NUM=?";

		try {

			pst = con.prepareStatement(sql);
			
			pst.setInt(1,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2,propRegNum);
			
			resultSet = pst.executeQuery();
			
			while(resultSet.next()){
				
				pOIJewelryDto.setJewelryQuantity(resultSet.getString("QUANTITY"));
				pOIJewelryDto.setJewelryType(resultSet.getString("PROPERTY"));
				pOIJewelryDto.setJewelryWeight(resultSet.getString("WEIGHT_GM"));
				// LOST_VALUE fills the estimated value, and RECOVERED_VAL is stored separately.
				pOIJewelryDto.setJewelryEstimatedValue(resultSet.getString("LOST_VALUE"));
				pOIJewelryDto.setJewelryDescription(resultSet.getString("DESCRIPTION"));
				pOIJewelryDto.setRecoveredValue(resultSet.getString("RECOVERED_VAL"));
			}
			

		} catch (Exception e) {
			
			logger.log(3,e);
		}finally {
			
			try{
				if(pst != null)
					pst.close();
			}catch(Exception e){
				logger.log(3,e);
			}
		}
	}
	/**
	 * This reads only the values and the description. The last matching row wins, and with no rows
	 * the DTO is left unchanged.
	 */
	public void populatePOIOtherPropertyEditDetails(POIOtherPropertyDto pOIOtherPropertyDto,Long propRegNum,Connection con){

		
		ResultSet resultSet = null;
		PreparedStatement pst = null;
		
		String sql = "SELECT t.LOST_VALUE,t.RECOVERED_VALUE,t.OTHERS_DESC FROM t_property_others t\n"+
				"WHERE t.LANG_CD=? AND t.PROP_REG_NUM=?";

		
		try {

			pst = con.prepareStatement(sql);
			
			pst.setInt(1,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2,propRegNum);
			
			resultSet = pst.executeQuery();
			
			while(resultSet.next()){
				
				pOIOtherPropertyDto.setOtherPropertyEstimatedValue(resultSet.getString("LOST_VALUE"));
				pOIOtherPropertyDto.setOtherPropertyRecovered(resultSet.getString("RECOVERED_VALUE"));
				pOIOtherPropertyDto.setOtherPropertyDescription(resultSet.getString("OTHERS_DESC"));
			}
			

		} catch (Exception e) {
			
			logger.log(3,e);
		}finally {
			
			try{
				if(pst != null)
					pst.close();
			}catch(Exception e){
				logger.log(3,e);
			}
		}
	
	}
	/**
	 * Returns the HURT_CASE uploads for one FIR in the language of the given user. The list is
	 * empty when no row matches or the query fails.
	 */
	public List<FileUploadDto> getHurtCaseFileUpload(String searchFirContnetId, LoggedInUserDto loginDto) {
		logger.log(6, "Inside  getHurtCaseFileUpload(String searchFirContnetId)");
		PreparedStatement stm = null;
		ResultSet rs= null;
		List<FileUploadDto> firContentList= new ArrayList<>();;
		FileUploadDto firRegistration;
		Connection con = null;
		try {
			con = getConnection();
			// Only the name, description and serial number are read here, with no file path or
			// blob.
			String query1 = "Select fu.FILE_NAME, fu.FILE_DESC,fu.fir_file_srno from t_fir_file_uploads fu  where fu.FIR_REG_NUM=? and fu.lang_cd=? and fu.FILE_BELONGS_TO=? ";
			stm = con.prepareStatement(query1);
			stm.setString(1, searchFirContnetId);
			stm.setInt(2, loginDto.getLanguageId());
			stm.setString(3,"HURT_CASE" );
			 rs = stm.executeQuery();
			while (rs.next()) {
				firRegistration = new FileUploadDto();
				firRegistration.setFileName(rs.getString("FILE_NAME"));
				firRegistration.setFileUploadedDescription(rs.getString("FILE_DESC"));
				firRegistration.setFileSerialNumber(rs.getString("fir_file_srno"));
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
	public List<FileUploadDto> getAccusedFileUploadFileInterimSave() {
		logger.log(6, "getAccusedFileUploadFileInterimSave");
		PreparedStatement stm = null;
		ResultSet rs= null;
		List<FileUploadDto> accusedList= new ArrayList<>();;
		 
		Connection con = null;
		try {
			con = getConnection();
			// Picks committed ('c') rows with no description; ifnull makes a NULL description
			// count as empty. The age-proof method below reads the complementary rows, those with
			// a non-empty description.
			String query1 = "select file_name,file_path,file_desc,uploaded_file from tmp_fir_accused_files where lang_cd = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and record_status = 'c' and ifnull(file_desc,'') = ''";
			stm = con.prepareStatement(query1);
			rs = stm.executeQuery();
			accusedList.clear();
			while (rs.next()) {
				FileUploadDto uploadDto = new FileUploadDto();
				uploadDto.setFileName(rs.getString("file_name"));
				uploadDto.setFileUrl(rs.getString("file_path"));
				uploadDto.setFileUploadedDescription(rs.getString("file_desc"));
				// The blob is kept on the DTO as it is, and the file content is not read here.
				uploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
				accusedList.add(uploadDto);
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
		return accusedList;
	}
	/**
	 * Reads the described uploads, meaning non-empty file_desc, for one accused and one interim
	 * sequence. Each row is passed to the DTO one at a time rather than collected into a list.
	 */
	public void getAccusedAgeProofDocmentInterinSave(String accused_Srno,AccusedDetailsDto accusedDetailsDto,String seqNum) {
		logger.log(6, "getAccusedAgeProofDocmentInterinSave");
		PreparedStatement stm = null;
		ResultSet rs= null;
	 
		 
		Connection con = null;
		try {
			con = getConnection();
			String query1 = "select t.file_name,t.file_path,t.file_desc,t.uploaded_file from tmp_fir_accused_files t  "
					+ "where t.rec_seq_num = ? and ifnull(file_desc,'') <> '' and t.lang_cd = ? "  
					+ " and t.accused_srno = ?";
			stm = con.prepareStatement(query1);
			// String.valueOf turns a null argument into the text "null", so a null sequence or
			// serial is bound as that text.
			stm.setString(1, String.valueOf(seqNum));
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			stm.setString(3, String.valueOf(accused_Srno));
			rs = stm.executeQuery();
			
			while (rs.next()) {
				FileUploadDto uploadDto = new FileUploadDto();
				uploadDto.setFileName(rs.getString("file_name"));
				uploadDto.setFileUrl(rs.getString("file_path"));
				uploadDto.setFileUploadedDescription(rs.getString("file_desc"));
				uploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
				accusedDetailsDto.setAccusedFileUploadDtoList(uploadDto);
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
		
	}
	/**
	 * The interim counterpart of getHurtCaseFileUpload. Rows are keyed by the DTO's temporary
	 * sequence number, and each row also carries the file path and the blob.
	 */
	public List<FileUploadDto> getHurtCaseFileUploadInterinSave(String firNum, FirBaseDto firBaseDto) {
		logger.log(6, "Inside  getHurtCaseFileUpload(String searchFirContnetId)");
		PreparedStatement stm = null;
		ResultSet rs= null;
		List<FileUploadDto> firContentList= new ArrayList<>();;
		Connection con = null;
		try {
			con = getConnection();
			String query1 = "Select fu.FILE_NAME,fu.FILE_PATH, fu.FILE_DESC,UPLOADED_FILE,fu.fir_file_srno  from tmp_fir_file_uploads fu  where "
					+ " fu.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and fu.rec_seq_num = ? and fu.FILE_BELONGS_TO=? and fu.FIR_REG_NUM = ?";
			stm = con.prepareStatement(query1);
			stm.setString(1, String.valueOf(firBaseDto.getTempSequenceNumber()));
			stm.setString(2,"HURT_CASE" );
			stm.setString(3, String.valueOf(firNum));
			 rs = stm.executeQuery();
			while (rs.next()) {
				FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileName(rs.getString("FILE_NAME"));
				fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				fileUploadDto.setFileSerialNumber(rs.getString("fir_file_srno"));
				fileUploadDto.setUploadedFileBlob(rs.getBlob("UPLOADED_FILE"));
				fileUploadDto.setFileUrl(rs.getString("FILE_PATH"));
				firContentList.add(fileUploadDto);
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
	 * Fills the given DTO's personal info in place and returns that same object.
	 */
	public VictimInformationDto getVictimDetails(VictimInformationDto victimInformationDto,LoggedInUserDto loginDTO){

		logger.log(6, "Inside VictimInformationDto getVictimDetails(VictimInformationDto victimInformationDto, LoggedInUserDto loginDTO)");
		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs= null;

		// A stored occupation of 'SELECT' is returned as an empty string.
		String query="select t.FIR_VICTIM_STATEMENT,p.ALIAS1,p.ALIAS2,p.RELATIVE_NAME,p.MOBILE_1 ,p.MOBILE_2,p.UID_NUM,p.RELATIVE_ALIAS,FN_GET_DATE_INFO(p.DOB) as DOB,p.AGE,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.YOB,p.AGE_MONTHS  "
				+ ",gender.GENDER ,if(occupation.OCCUPATION = 'SELECT','',occupation.OCCUPATION) as OCCUPATION,p.TELEPHONE, p.Email,relation.RELATION_TYPE from t_fir_victim_info t  Inner join t_person_info p on p.person_code = t.person_code and p.lang_cd = t.lang_cd "
				+ "left join m_gender gender on gender.GENDER_CD=p.GENDER_CD and gender.LANG_CD=p.LANG_CD "
				+ "left join m_relation_type relation on relation.RELATION_TYPE_CD=p.RELATION_TYPE_CD and relation.LANG_CD=p.LANG_CD "
				+ "left join m_occupation occupation on occupation.OCCUPATION_CD=p.OCCUPATION_CD and occupation.LANG_CD=p.LANG_CD "
				+ "where p.PERSON_CODE=? and p.LANG_CD=? and t.LANG_CD = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' ;";

		try {
			con = getConnection();
			stm = con.prepareStatement(query);
			stm.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
			stm.setInt(2, loginDTO.getLanguageId());

			rs = stm.executeQuery();
			while(rs.next()){
				victimInformationDto.getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
				victimInformationDto.getPersonalInfoDto().setAlias1(rs.getString("ALIAS2"));
				victimInformationDto.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));

				// The two numbers are joined with no separator, and a null part becomes the text
				// "null"; for example "98" and null give "98null".
				victimInformationDto.getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1")+ rs.getString("MOBILE_2"));

				victimInformationDto.getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
				victimInformationDto.getPersonalInfoDto().setRelativeAliasName(rs.getString("RELATIVE_ALIAS"));

				if(rs.getDate("DOB")!= null){
					victimInformationDto.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
				}
				// getInt returns 0 for SQL NULL, so a NULL or a stored 0 leaves the age fields in
				// the DTO as they were.
				if(rs.getInt("AGE")!= 0){
					victimInformationDto.getPersonalInfoDto().setAge(rs.getInt("AGE"));
				}

				if(rs.getInt("AGE_FROM_YRS")!= 0){
					victimInformationDto.getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));

				}
				if(rs.getInt("AGE_TO_YRS")!= 0){
					victimInformationDto.getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
				}

				if(rs.getInt("YOB")!= 0){
					victimInformationDto.getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
				}
				if(rs.getInt("AGE_MONTHS")!= 0){
					victimInformationDto.getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
				}
			
				victimInformationDto.getPersonalInfoDto().setGender(rs.getString("GENDER"));
				victimInformationDto.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
				
				victimInformationDto.getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
				victimInformationDto.getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
				victimInformationDto.getPersonalInfoDto().setEmailId(rs.getString("Email"));
				
				
				// A null statement keeps any statement the DTO already holds.
				if(rs.getString("FIR_VICTIM_STATEMENT") != null){
					victimInformationDto.setVictimStatement(new StringBuffer(rs.getString("FIR_VICTIM_STATEMENT")));
				}
				// The alias lookup reuses this method's open connection, so it must run before
				// that connection is closed.
				victimInformationDto.getPersonalInfoDto().setAliasList(getMultipleAlias(null,con,victimInformationDto.getPersonalInfoDto().getPersonCode(),"t_person_alias"));

			}
			// The ID details are read even when no victim row matched, after the loop has
			// finished.
			getVictimIDDetails(victimInformationDto, loginDTO);

		} catch (Exception e) {
			logger.log(3, e);
		} 


		return victimInformationDto;

	}

    /**
     * Fills the given DTO in place and returns that same object. It reads the saved t_person_info
     * row. With several matching rows the last one wins; with none, the fields keep their earlier
     * values.
     */
    public VictimInformationDto getVictimDetailsInterinSave(VictimInformationDto victimInformationDto, LoggedInUserDto loginDTO) {

        logger.log(6, "Inside VictimInformationDto getVictimDetails(VictimInformationDto victimInformationDto, LoggedInUserDto loginDTO)");
        Connection con = null;
        PreparedStatement stm = null;
        ResultSet rs = null;

        // Left joins keep the person row when a gender, relation or occupation code has no match,
        // and that column then comes back null. An occupation of 'SELECT' is turned into an empty
        // string so the combo placeholder is not shown as a real occupation.
        String query = "select p.ALIAS1,p.RELATIVE_NAME,p.MOBILE_1 ,p.MOBILE_2,p.UID_NUM,p.RELATIVE_ALIAS,FN_GET_DATE_INFO(p.DOB) as DOB,p.AGE,p.AGE_FROM_YRS,p.AGE_TO_YRS  ,gender.GENDER ,if(occupation.OCCUPATION = 'SELECT','',occupation.OCCUPATION) as OCCUPATION,p.TELEPHONE, p.Email,relation.RELATION_TYPE from t_person_info p left join m_gender gender on gender.GENDER_CD=p.GENDER_CD and gender.LANG_CD=p.LANG_CD left join m_relation_type relation on relation.RELATION_TYPE_CD=p.RELATION_TYPE_CD and relation.LANG_CD=p.LANG_CD left join m_occupation occupation on occupation.OCCUPATION_CD=p.OCCUPATION_CD and occupation.LANG_CD=p.LANG_CD where p.PERSON_CODE=? and p.LANG_CD=? ;";

        try {
            con = this.getConnection();
            stm = con.prepareStatement(query);
            stm.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
            stm.setInt(2, loginDTO.getLanguageId());
            rs = stm.executeQuery();
            while (rs.next()) {
                victimInformationDto.getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
                victimInformationDto.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                // The two numbers are joined with no separator, for example "12345" and "678" give
                // "12345678".
                victimInformationDto.getPersonalInfoDto().setMobileNumerfirst((rs.getString("MOBILE_1") + rs.getString("MOBILE_2")));
                victimInformationDto.getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                victimInformationDto.getPersonalInfoDto().setRelativeAliasName(rs.getString("RELATIVE_ALIAS"));
                victimInformationDto.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                // getInt returns 0 for a SQL NULL, so a missing age, age-from or age-to reads as
                // 0.
                victimInformationDto.getPersonalInfoDto().setAge(rs.getInt("AGE"));
                victimInformationDto.setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                victimInformationDto.setAgeTo(rs.getInt("AGE_TO_YRS"));
                victimInformationDto.getPersonalInfoDto().setGender(rs.getString("GENDER"));
                victimInformationDto.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
                victimInformationDto.getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
                victimInformationDto.getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
                victimInformationDto.getPersonalInfoDto().setEmailId(rs.getString("Email"));

            }

            // Runs after the personal fields are set. It clears and refills the ID-document list
            // and also sets the nationality name.
            this.getVictimIDDetails(victimInformationDto, loginDTO);

        } catch (Exception e) {
            Logger.getLogger(FIRSearchDao.class.getName()).log(Level.SEVERE, null, e);
        }


        return victimInformationDto;
    }
    /**
     * The address list is cleared first, so repeated calls do not pile up rows. ADDR_TYPE 1
     * becomes the present address and 2 the permanent one. Other types go only into the list. When
     * a type appears more than once, its last row wins.
     */
    public void getVictimAddress(VictimInformationDto victimInformationDto, LoggedInUserDto loginDTO) {

        logger.log(6, "Inside getVictimAddress(VictimInformationDto victimInformationDto, LoggedInUserDto loginDTO)");
        victimInformationDto.getAddressDtoList().clear();
        // IFNULL turns a null IS_PERM_ADDR_SAME into a single space, so the equals check below
        // never gets a null.
        String query = "Select  distinct pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,pa.ADDRESS_LINE_3, pa.VILLAGE,pa.TEHSIL,ps.PS,state.STATE,dist.DISTRICT,pa.PINCODE,pa.ADDR_TYPE,na.nationality , IFNULL(pa.IS_PERM_ADDR_SAME ,' ') as IS_PERM_ADDR_SAME from t_person_address  pa   left join m_police_station ps on ps.PS_CD=pa.PS_CD   And ps.LANG_CD=pa.LANG_CD left join m_nationality na on na.nationality_cd=pa.country_cd and na.lang_cd=pa.lang_cd  left join m_state state on state.STATE_CD=pa.STATE_CD And state.LANG_CD=pa.LANG_CD  left join m_district dist on dist.DISTRICT_CD=pa.DISTRICT_CD And dist.LANG_CD=pa.LANG_CD  where pa.person_code = ? and pa.LANG_CD= ? ";
        Connection con = null;
        PreparedStatement stm = null;
        ResultSet rs = null;

        try {
            con = this.getConnection();
            stm = con.prepareStatement(query);
            stm.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
            stm.setInt(2, loginDTO.getLanguageId());
            rs = stm.executeQuery();
            while (rs.next()) {
                AddressDto personAddress = new AddressDto();
                personAddress.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                personAddress.setStreetName(rs.getString("ADDRESS_LINE_2"));
                personAddress.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
                personAddress.setVillageTownCity(rs.getString("VILLAGE"));
                personAddress.setTehsilBlockMandal(rs.getString("TEHSIL"));
                personAddress.setCountryName(rs.getString("NATIONALITY"));
                personAddress.setStateName(rs.getString("STATE"));
                personAddress.setDistrictNameItem(rs.getString("DISTRICT"));
                // The district name is stored in both the item field and the plain district field.
                personAddress.setDistrict(rs.getString("DISTRICT"));
                personAddress.setPoliceStation(rs.getString("PS"));
                personAddress.setPinCode(rs.getInt("PINCODE"));
                personAddress.setAddressType(rs.getInt("ADDR_TYPE"));
                personAddress.setSameForPresent(rs.getString("IS_PERM_ADDR_SAME"));
                victimInformationDto.getAddressDtoList().add(personAddress);

                // Only an exact "Y" counts as the same address. A blank or any other value gives
                // false.
                if (rs.getString("IS_PERM_ADDR_SAME").equals("Y")) {
                    personAddress.setIsSameForPermanent(true);
                } else {
                    personAddress.setIsSameForPermanent(false);

                }

                if (rs.getInt("ADDR_TYPE") == 1) {

                    victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(personAddress);
                } else if (rs.getInt("ADDR_TYPE") == 2) {

                    victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(personAddress);

                }
            }

        } catch (Exception er) {
            logger.log(3, er);
            JOptionPane.showMessageDialog(null, er, "Error message dialog", JOptionPane.ERROR_MESSAGE);
        } finally {
            try {
                stm.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }

    }
    /**
     * Interim-save version. It reads tmp_person_address rows for the given temp sequence number
     * and takes the language from the logged-in user. The address list is appended to here and not
     * cleared.
     */
    public void getVictimAddressInterinSave(String tempSeqNum, VictimInformationDto victimInformationDto) {
        logger.log(6, "getaddressDto(PropertySeizureBaseDto propertySeizureBaseDto)");
        Connection con = null;
        PreparedStatement psmt = null;
        try {
            con = this.getConnection();
            // only the first present address is taken as the present address
            int count = 1;
            // ORDER BY ADDRESS_CD makes "first present address" mean the lowest ADDRESS_CD. The
            // code columns are selected so the ids can be stored next to the names.
            String query = "Select  distinct pa.PS_CD,pa.DISTRICT_CD,pa.STATE_CD,pa.country_cd,pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,pa.ADDRESS_LINE_3, pa.VILLAGE,pa.TEHSIL,ps.PS,state.STATE,dist.DISTRICT,pa.PINCODE,pa.ADDR_TYPE,na.nationality "
                    + ", IFNULL(pa.IS_PERM_ADDR_SAME ,' ') as IS_PERM_ADDR_SAME "
                    + "from tmp_person_address  pa   "
                    + "left join m_police_station ps on ps.PS_CD=pa.PS_CD   And ps.LANG_CD=pa.LANG_CD "
                    + "left join m_nationality na on na.nationality_cd=pa.country_cd and na.lang_cd=pa.lang_cd  "
                    + "left join m_state state on state.STATE_CD=pa.STATE_CD And state.LANG_CD=pa.LANG_CD  "
                    + "left join m_district dist on dist.DISTRICT_CD=pa.DISTRICT_CD And dist.LANG_CD=pa.LANG_CD  "
                    + "where pa.person_code = ? "
                    + "and pa.LANG_CD= ?  and pa.REC_SEQ_NUM = ? order by pa.ADDRESS_CD";
            psmt = con.prepareStatement(query);
            psmt.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, tempSeqNum);
            ResultSet rs = psmt.executeQuery();
            while (rs.next()) {
                AddressDto addressDto = new AddressDto();
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
                addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                // A country code of 0 means no country was chosen, so the combo placeholder text
                // is shown instead of a name.
                if (rs.getInt("COUNTRY_CD") == 0) {
                    addressDto.setCountryName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                } else {
                    addressDto.setCountryName(rs.getString("NATIONALITY"));
                }
                addressDto.setCountryNameId(rs.getInt("COUNTRY_CD"));
                // && binds tighter than ||, so this reads (country 80 and state 0) or country 0.
                // For any other country with state 0, the joined STATE value is used.
                if ((rs.getInt("COUNTRY_CD") == 80) && (rs.getInt("STATE_CD") == 0) || rs.getInt("COUNTRY_CD") == 0) {
                    addressDto.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                } else {
                    addressDto.setStateName(rs.getString("STATE"));
                }
                addressDto.setStateId(rs.getInt("STATE_CD"));
                // The district placeholder is used only for country 80 with district 0. Country 0
                // falls through to the joined DISTRICT value.
                if (rs.getInt("COUNTRY_CD") == 80 && rs.getInt("DISTRICT_CD") == 0) {
                    addressDto.setDistrictNameItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                } else {
                    addressDto.setDistrictNameItem(rs.getString("DISTRICT"));
                }
                addressDto.setDistrictId(rs.getInt("DISTRICT_CD"));
                addressDto.setPoliceStation(rs.getString("PS"));
                addressDto.setPoliceStationId(rs.getInt("PS_CD"));
                addressDto.setPinCode(rs.getInt("PINCODE"));
                addressDto.setAddressType(rs.getInt("ADDR_TYPE"));
                addressDto.setSameForPresent(rs.getString("IS_PERM_ADDR_SAME"));
                // A type-2 row is also kept as the DTO's single address, and the last type-2 row
                // wins.
                if (rs.getInt("ADDR_TYPE") == 2) {
                    victimInformationDto.setAddressDto(addressDto);
                }

                victimInformationDto.getCoreInfoDto().setAddressDtoList(addressDto);
                // count lets only the first type-1 row become the present address. Later type-2
                // rows replace earlier ones as the permanent address.
                if (addressDto.getAddressType() == 1 && count == 1) {
                    victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
                    count++;
                } else if (addressDto.getAddressType() == 2) {
                    victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);

                }


                // Every row is appended whatever its type, so the list can hold more than one
                // present address.
                victimInformationDto.getAddressDtoList().add(addressDto);
            }

        } catch ( SQLException ex) {
            logger.log(3, ex);
        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
    }
    /**
     * Sets the nationality name only when the code is not "0". If the code is null, the name is
     * still set, and IFNULL makes it "".
     */
    private void getVictimNationalityId(VictimInformationDto victimInformationDto, LoggedInUserDto loginDTO) {
        Connection con = null;
        PreparedStatement stm = null;
        ResultSet rs = null;
        String query = "select ifnull(nationality.nationality,'') as NATIONALITY,nationality.NATIONALITY_CD from t_person_info person  left join m_nationality nationality on nationality.nationality_Cd = person.nationality_cd  and nationality.lang_Cd = person.lang_cd where person.PERSON_CODE=? and    person.LANG_CD=?";
        try {
            con = this.getConnection();
            stm = con.prepareStatement(query);
            stm.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
            stm.setInt(2, loginDTO.getLanguageId());
            rs = stm.executeQuery();

            while (rs.next()) {

                if (!"0".equals(rs.getString("NATIONALITY_CD"))) {
                    victimInformationDto.getOtherInfoDto().setNationality(rs.getString("NATIONALITY"));
                }
            }

        } catch (SQLException sqlex) {
            logger.log(3, sqlex);
        }
    }
    /**
     * The ID table list is cleared before the nationality lookup and the refill, so it ends up
     * with exactly one entry per ID-document row.
     */
    private void getVictimIDDetails(VictimInformationDto victimInformationDto, LoggedInUserDto loginDTO) {
        Connection con = null;
        PreparedStatement stm = null;
        ResultSet rs = null;
        String query = "select nationality.NATIONAL_ID_NUM ,id_doc_type.NATIONAL_ID_TYPE,na.NATIONALITY,nationality.NATIONALITY_CD,nationality.NATIONAL_ID_TYPE as NationalId, FN_GET_DATE_INFO(nationality.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT,IFNULL(nationality.PASSPORT_ISSUE_PLC,' ') as PASSPORT_ISSUE_PLC from t_person_nationality nationality left join m_national_id_doc_type id_doc_type on id_doc_type.NATIONAL_ID_TYPE_CD=nationality.NATIONAL_ID_TYPE and id_doc_type.LANG_CD= nationality.LANG_CD left join m_nationality na on na.NATIONALITY_CD=nationality.NATIONALITY_CD and na.LANG_CD=nationality.LANG_CD where nationality.PERSON_CODE=? and    nationality.LANG_CD=?";

        try {
            con = this.getConnection();
            stm = con.prepareStatement(query);
            stm.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
            stm.setInt(2, loginDTO.getLanguageId());
            rs = stm.executeQuery();
            victimInformationDto.getOtherInfoDto().getTableModelDtoList().clear();
            this.getVictimNationalityId(victimInformationDto, loginDTO);
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
                // The key holds the ID type code (aliased NationalId) and the name holds the type
                // label.
                tableModelDto.setColumnOneKey(rs.getString("NationalId"));
                tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
                // The date is tested as a string first, so a null date does not replace one set
                // from an earlier row. The place is always replaced, because IFNULL makes it at
                // least " ".
                if (rs.getString("PASSPORT_ISSUE_DT") != null) {
                    victimInformationDto.getOtherInfoDto().setPassportIssueDate(rs.getDate("PASSPORT_ISSUE_DT"));
                }
                victimInformationDto.getOtherInfoDto().setPassportIssuePlace(rs.getString("PASSPORT_ISSUE_PLC"));
                victimInformationDto.getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
            }

        } catch (SQLException sqlex) {
            logger.log(3, sqlex);
        }
    }
    /**
     * Interim-save version that reads tmp_person_nationality for the temp sequence number. Unlike
     * the saved version, it does not look up the nationality name.
     */
    private void getVictimIDInterinSaveDetails(String tempSeqNum,VictimInformationDto victimInformationDto) {
        Connection con = null;
        PreparedStatement stm = null;
        ResultSet rs = null;
        String query = "select nationality.NATIONAL_ID_NUM ,id_doc_type.NATIONAL_ID_TYPE,na.NATIONALITY,nationality.NATIONALITY_CD,nationality.NATIONAL_ID_TYPE as NationalId, FN_GET_DATE_INFO(nationality.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT,IFNULL(nationality.PASSPORT_ISSUE_PLC,' ') as PASSPORT_ISSUE_PLC from tmp_person_nationality nationality left join m_national_id_doc_type id_doc_type on id_doc_type.NATIONAL_ID_TYPE_CD=nationality.NATIONAL_ID_TYPE and id_doc_type.LANG_CD= nationality.LANG_CD left join m_nationality na on na.NATIONALITY_CD=nationality.NATIONALITY_CD and na.LANG_CD=nationality.LANG_CD where nationality.PERSON_CODE=? and    nationality.LANG_CD=? and nationality.REC_SEQ_NUM = ?";

        try {
            con = this.getConnection();
            stm = con.prepareStatement(query);
            stm.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
            stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            stm.setString(3, tempSeqNum);
            rs = stm.executeQuery();
            victimInformationDto.getOtherInfoDto().getTableModelDtoList().clear();
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
                tableModelDto.setColumnOneKey(rs.getString("NationalId"));
                tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
                // The ID number is stored as both the name and the key of column two.
                tableModelDto.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));
                if (rs.getString("PASSPORT_ISSUE_DT") != null) {
                    victimInformationDto.getOtherInfoDto().setPassportIssueDate(rs.getDate("PASSPORT_ISSUE_DT"));
                }
                victimInformationDto.getOtherInfoDto().setPassportIssuePlace(rs.getString("PASSPORT_ISSUE_PLC"));
                victimInformationDto.getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
            }

        } catch (SQLException sqlex) {
            logger.log(3, sqlex);
        }
    }

	/**
	 * Method to get links details based on searchCriteria
	 * 
	 * @param searclList
	 *            search criteria: FIR number part, from date, to date
	 * @param loginDto
	 *            logged-in user
	 * @return list of matching {@link FirBaseDto}
	 */
	public List<FirBaseDto> getFirLinkDetails(List searclList, LoggedInUserDto loginDto) {
		logger.log(6, "Inside getFirLinkDetails(List searclList)");
		boolean flag = false;
		flag = getLinkedFirCount();
		String likeStr = "";
		ResultSet rs = null;
		Connection con = null;
		PreparedStatement psmt = null;
		String sqlQuery = null;
		List<FirBaseDto> firBaseDtoList = new ArrayList<FirBaseDto>();
		// The language code comes from the application's current logged-in user. It filters both
		// the FIR rows and the police station rows.
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
		List<Object> arrParams = new ArrayList<>();
		// flag is true when t_fir_link has rows for this language. Only then is the NOT IN
		// subquery on t_fir_link added.
		if (flag) {
			// Leaves out FIRs that are the second FIR of an accepted ('A') link, FIRs with status
			// 2, and secret FIRs until the day after FIR_SECRET_DT. A secret FIR with no secret
			// date stays hidden, because datediff on null is not greater than 0.
			sqlQuery = "Select f.FIR_REG_NUM,f.REG_DT,f.PS_CD,f.FIR_CONTENTS,ps.PS "
					+ "from t_fir_registration f,m_police_station ps where f.LANG_CD = ? and "
					+ "f.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') "
					+ "and f.PS_CD=ps.PS_CD and f.lang_cd = ps.lang_cd and f.FIR_STATUS != 2 and (ifnull(f.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),f.FIR_SECRET_DT) > 0) ";

			// Parameters are bound by position in the loop below. Each value must be added in the
			// same order as its ? is appended to the query.
			arrParams.add(lang_cd);

			// Element 0 is the FIR number part, 1 the from date and 2 the to date; an empty string
			// skips that filter. Only when element 0 is "0" is the result sorted newest first, and
			// "0" is still applied as a LIKE '%0%' filter.
			if (!searclList.get(0).equals("0")) {
				if (!searclList.get(0).equals("")) {
					// Compares only the last four characters of the FIR number. For "ABCD1234" the
					// length is 8, so substr starts at position 5 and "1234" is matched against
					// the pattern.
					sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
					likeStr = "%" + searclList.get(0) + "%";
					arrParams.add(likeStr);
				}
				if (!searclList.get(1).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) >= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
				}
				if (!searclList.get(2).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) <= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
				}
			} else {

				if (!searclList.get(0).equals("")) {
					sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
					likeStr = "%" + searclList.get(0) + "%";
					arrParams.add(likeStr);
				}
				if (!searclList.get(1).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) >= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
				}
				if (!searclList.get(2).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) <= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
				}
				sqlQuery += " order by f.REG_DT desc";
			}
		} // end of if
		else {
			sqlQuery = "Select f.FIR_REG_NUM,f.REG_DT,f.PS_CD,f.FIR_CONTENTS,ps.PS "
					+ "from t_fir_registration f,m_police_station ps where f.LANG_CD = ? "
					+ "and f.PS_CD=ps.PS_CD and f.lang_cd = ps.lang_cd and f.FIR_STATUS != 2 and (ifnull(f.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),f.FIR_SECRET_DT) > 0) ";

			arrParams.add(lang_cd);

			if (!searclList.get(0).equals("0")) {
				if (!searclList.get(0).equals("")) {
					sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
					likeStr = "%" + searclList.get(0) + "%";
					arrParams.add(likeStr);
				}
				if (!searclList.get(1).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) >= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
				}
				if (!searclList.get(2).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) <= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
				}
			} else {

				if (!searclList.get(0).equals("")) {
					sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
					likeStr = "%" + searclList.get(0) + "%";
					arrParams.add(likeStr);
				}
				if (!searclList.get(1).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) >= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
				}
				if (!searclList.get(2).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) <= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
				}
				sqlQuery += " order by f.REG_DT desc";
			}
		} // end of else
		try {
			con = getConnection();
			psmt = con.prepareStatement(sqlQuery);
			// JDBC placeholders are numbered from 1, hence i + 1.
			for (int i = 0; i < arrParams.size(); i++) {
				psmt.setObject(i + 1, arrParams.get(i));
			}
			rs = psmt.executeQuery();
			while (rs.next()) {
				FirBaseDto firBaseDto = new FirBaseDto();
				firBaseDto.setFirNumber((rs.getString("FIR_REG_NUM")));
				firBaseDto.setFirRegistrationDate((rs.getString("REG_DT")));
				firBaseDto.getFirContentsDto()
						.setFirContent(new StringBuffer((rs.getString("fir_contents"))));
				firBaseDto.getPoliceStationInfo().setPoliceStationState((rs.getString("PS")));
				firBaseDtoList.add(firBaseDto);
			}
		} catch (SQLException e) {
			// The error is logged and the rows read so far are returned. An empty list can
			// therefore mean a failure as well as no match.
			logger.log(3, e);
		} finally {
			try {
				psmt.close();
			} catch (SQLException e) {
				logger.log(3, e);
			}
		}
		return firBaseDtoList;
	}
	/**
	 * Method to get links details based on searchCriteria, leaving out the given
	 * FIR
	 * 
	 * @param searclList
	 *            search criteria: FIR number part, from date, to date
	 * @param loginDto
	 *            logged-in user
	 * @param fir_reg_num
	 *            FIR number to leave out
	 * @return list of matching {@link FirBaseDto}
	 */
	public List<FirBaseDto> getFirLinkDetails(List searclList, LoggedInUserDto loginDto, String fir_reg_num) {
		logger.log(6, "Inside getFirLinkDetails(List searclList,LoggedInUserDto loginDto, String fir_reg_num)");
		boolean flag = false;
		flag = getLinkedFirCount();
		ResultSet rs = null;
		String likeStr = "";
		Connection con = null;
		PreparedStatement psmt = null;
		String sqlQuery = null;
		List<FirBaseDto> firBaseDtoList = new ArrayList<FirBaseDto>();
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
		List<Object> arrParams = new ArrayList<>();
		if (flag) {
			// Unlike the two-argument search, any link that is not rejected ('R') excludes its
			// second FIR, including links with a null status. The given FIR itself is always left
			// out.
			sqlQuery = "Select f.FIR_REG_NUM,f.REG_DT,f.PS_CD,f.FIR_CONTENTS,ps.PS "
					+ "from t_fir_registration f,m_police_station ps where f.LANG_CD = ? "
					+ "and f.fir_reg_num <> ? and f.fir_reg_num not in (select fir_reg_num_2 "
					+ "from t_fir_link where ifnull(fir_link_status,'') <> 'R') "
					+ "and f.PS_CD=ps.PS_CD and f.lang_cd = ps.lang_cd  and f.FIR_STATUS != 2 and (ifnull(f.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),f.FIR_SECRET_DT) > 0) ";

			arrParams.add(lang_cd);
			// fir_reg_num binds to the second ?, so it must be added right after lang_cd.
			arrParams.add(fir_reg_num);

			if (!searclList.get(0).equals("0")) {
				if (!searclList.get(0).equals("")) {
					sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
					likeStr = "%" + searclList.get(0) + "%";
					arrParams.add(likeStr);
				}
				if (!searclList.get(1).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) >= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
				}
				if (!searclList.get(2).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) <= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
				}
			} else {

				if (!searclList.get(0).equals("")) {
					sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
					likeStr = "%" + searclList.get(0) + "%";
					arrParams.add(likeStr);
				}
				if (!searclList.get(1).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) >= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
				}
				if (!searclList.get(2).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) <= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
				}
				sqlQuery += " order by f.REG_DT desc";
			}
		} // end of if
		else {
			// No links exist for this language, so only the given FIR is left out.
			sqlQuery = "Select distinct f.FIR_REG_NUM,f.REG_DT,f.PS_CD,f.FIR_CONTENTS,ps.PS "
					+ "from t_fir_registration f,m_police_station ps where f.LANG_CD =? "
					+ "and f.fir_reg_num <> ?  and f.PS_CD=ps.PS_CD and f.lang_cd = ps.lang_cd  and f.FIR_STATUS != 2 and (ifnull(f.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),f.FIR_SECRET_DT) > 0)";

			arrParams.add(lang_cd);
			arrParams.add(fir_reg_num);

			if (!searclList.get(0).equals("0")) {
				if (!searclList.get(0).equals("")) {
					sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
					likeStr = "%" + searclList.get(0) + "%";
					arrParams.add(likeStr);
				}
				if (!searclList.get(1).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) >= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
				}
				if (!searclList.get(2).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) <= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
				}
			} else {

				if (!searclList.get(0).equals("")) {
					sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
					likeStr = "%" + searclList.get(0) + "%";
					arrParams.add(likeStr);
				}
				if (!searclList.get(1).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) >= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
				}
				if (!searclList.get(2).equals("")) {
					// set date format
					sqlQuery += " and date(f.REG_DT) <= ? ";
					arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
				}
				sqlQuery += " order by f.REG_DT desc";
			}
		} // end of else
		try {
			con = getConnection();
			psmt = con.prepareStatement(sqlQuery);
			for (int i = 0; i < arrParams.size(); i++) {
				psmt.setObject(i + 1, arrParams.get(i));
			}
			rs = psmt.executeQuery();
			while (rs.next()) {
				FirBaseDto firBaseDto = new FirBaseDto();
				firBaseDto.setFirNumber((rs.getString("FIR_REG_NUM")));
				firBaseDto.setFirRegistrationDate((rs.getString("REG_DT")));
				firBaseDto.getFirContentsDto()
						.setFirContent(new StringBuffer((rs.getString("fir_contents"))));
				firBaseDto.getPoliceStationInfo().setPoliceStationState((rs.getString("PS")));
				firBaseDtoList.add(firBaseDto);
			}
		} catch (SQLException e) {
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con,rs,psmt);
		}
		return firBaseDtoList;
	}
	/**
	 * Method to get all pending linked fir details
	 * 
	 * @return list of pending linked {@link FirBaseDto}
	 */
	public List<FirBaseDto> getPendingLinkedFirList() {
		logger.log(6, "Inside getPendingLinkedFirList()");
		ResultSet rs = null;
		Connection con = null;
		PreparedStatement smt = null;
		String sqlQuery = null;
		List<FirBaseDto> firBaseDtoList = new ArrayList<FirBaseDto>();
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
		// Pending means a non-null status other than 'A' or 'R'. A first FIR is dropped entirely
		// if any of its links points to a second FIR that has no registration row. The left joins
		// keep link rows whose first FIR is unregistered, and those rows return null registration
		// columns.
		sqlQuery = "select distinct l.fir_reg_num_1,l.fir_link_status,l.lang_cd,fir_reg_num,f.reg_dt,f.ps_cd,f.fir_contents,ps.ps,ps.lang_cd "
				+ "from t_fir_link l left join t_fir_registration f on f.fir_reg_num = l.fir_Reg_num_1 and f.lang_cd=l.lang_cd "
				+ "left join m_police_station ps on ps.ps_Cd = f.ps_cd and ps.lang_cd=f.lang_cd where l.fir_reg_num_1 not in (select "
				+ "lk.fir_reg_num_1 from t_fir_link lk left join t_fir_registration fir on lk.fir_reg_num_1 = fir.fir_reg_num "
				+ "left join t_fir_registration fir1 on lk.fir_reg_num_2 = fir1.fir_reg_num where fir1.fir_reg_num is null) and "
				+ "l.fir_link_status is not null and IFNULL(l.fir_link_status,'') <> 'A' and IFNULL(l.fir_link_status,'') <> 'R' "
				+ "AND l.lang_cd=? order by f.REG_DT desc";
		try {
			con = getConnection();
			smt = con.prepareStatement(sqlQuery);
			smt.setInt(1, lang_cd);
			rs = smt.executeQuery();
			while (rs.next()) {
				FirBaseDto firBaseDto = new FirBaseDto();
				// The FIR number comes from the registration row, not from fir_reg_num_1, so it is
				// null for an unregistered first FIR.
				firBaseDto.setFirNumber((rs.getString("FIR_REG_NUM")));
				firBaseDto.setFirRegistrationDate((rs.getString("REG_DT")));
				firBaseDto.getFirContentsDto()
						.setFirContent(new StringBuffer((rs.getString("fir_contents"))));
				firBaseDto.getPoliceStationInfo().setPoliceStationState((rs.getString("PS")));
				firBaseDtoList.add(firBaseDto);
			}
		} catch (SQLException e) {
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con,rs,smt);
		}
		return firBaseDtoList;
	}
	/**
	 * Method to get particular fir details
	 * 
	 * @param firRegNum
	 *            FIR number
	 * @return the FIR's {@link FirBaseDto}
	 */
	public FirBaseDto getPendingLinkedFirDetails(String firRegNum) {
		logger.log(6, "Inside getPendingLinkedFirDetails(String firRegNum)");
		FirBaseDto firBaseDto = new FirBaseDto();
		ResultSet rs = null;
		Connection con = null;
		PreparedStatement smt = null;
		String sqlQuery = null;
		List<FirBaseDto> firBaseDtoList = new ArrayList<FirBaseDto>();
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
		// The language code is an int read above and is concatenated into the text; firRegNum is
		// the only bound parameter.
		sqlQuery = "select distinct lk.fir_reg_num_1,lk.fir_link_status,lk.lang_cd,f.fir_reg_num,f.reg_dt,f.ps_cd,f.fir_contents,ps.ps,ps.lang_cd "
				+ "from t_fir_link lk,t_fir_registration f,m_police_station ps where lk.fir_link_status is not null and "
				+ "IFNULL(lk.fir_link_status,'') <> 'A' and IFNULL(lk.fir_link_status,'') <> 'R' "
				+ "and lk.FIR_REG_NUM_1 = f.FIR_REG_NUM and lk.LANG_CD = f.LANG_CD "
				+ "and f.PS_CD = ps.PS_CD and f.lang_cd = ps.lang_cd  and f.FIR_REG_NUM=?"
				+ " and ps.LANG_CD = " + lang_cd + " order by f.REG_DT desc";
		try {
			con = getConnection();
			smt = con.prepareStatement(sqlQuery);
			smt.setString(1, firRegNum);
			rs = smt.executeQuery();
			// Every row has the FIR number bound above, so each pass overwrites the same DTO. If
			// no pending link matches, a DTO with no fields set is returned.
			while (rs.next()) {
				firBaseDto.setFirNumber((rs.getString("FIR_REG_NUM")));
				firBaseDto.setFirRegistrationDate((rs.getString("REG_DT")));
				firBaseDto.getFirContentsDto()
						.setFirContent(new StringBuffer((rs.getString("fir_contents"))));
				// setting the police station name
				firBaseDto.getPoliceStationInfo().setPoliceStationState((rs.getString("PS")));
				firBaseDtoList.add(firBaseDto);
			}
		} catch (SQLException e) {
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con,rs,smt);
		}
		return firBaseDto;
	}
	/**
	 * Method to get linked firs list
	 * 
	 * @param firBaseDto
	 *            the main FIR
	 * @return list of linked {@link FirBaseDto}
	 */
	public List<FirBaseDto> getLinkedFirList(FirBaseDto firBaseDto) {
		logger.log(6, "Inside getLinkedFirList(List searclList)");
		ResultSet rs = null;
		Connection con = null;
		PreparedStatement smt = null;
		String sqlQuery = null;
		List<FirBaseDto> firBaseDtoList = new ArrayList<FirBaseDto>();
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
		String fir_reg_num_1 = firBaseDto.getFirNumber();
		String equalOrUnequal = "";
		// A null link status is read as '' and so falls in the not-accepted set. Only these two
		// fixed operators are concatenated into the query.
		if (firBaseDto.isIsLinkedFirforSearch()) {
			// "=" selects the accepted links
			equalOrUnequal = "=";
		} else {
			// "<>" selects the links not yet accepted
			equalOrUnequal = "<>";
		}
		// LEFT JOIN so that linked FIR numbers are listed even when they are not
		// registered
		sqlQuery = "select distinct lk.fir_reg_num_1,lk.fir_reg_num_2,lk.lang_cd,f.reg_year,f.fir_reg_num,f.reg_dt,f.ps_cd,"
				+ "IFNULL(f.fir_contents,'') as fir_contents,ps.ps,ps.lang_cd from t_fir_link lk left Join "
				+ "t_fir_registration f on f.FIR_REG_NUM =lk.FIR_REG_NUM_2 and f.LANG_CD = lk.LANG_CD "
				+ "left JOIN m_police_station ps on ps.PS_CD =f.PS_CD  and ps.lang_cd = f.lang_cd where  lk.fir_reg_num_1 = ? "
				+ " and ifnull(lk.FIR_LINK_STATUS,'') " + equalOrUnequal + " 'A'  " + "and lk.LANG_CD = ? "
				+ "order by f.REG_DT asc ";
		try {
			con = getConnection();
			smt = con.prepareStatement(sqlQuery);
			smt.setString(1, fir_reg_num_1);
			smt.setInt(2, lang_cd);
			rs = smt.executeQuery();
			while (rs.next()) {
				FirBaseDto firBaseDto1 = new FirBaseDto();
				// The number comes from the link row, so an unregistered linked FIR still appears
				// with its number.
				firBaseDto1.setFirNumber((rs.getString("fir_reg_num_2")));
				// registration date of the linked FIR; null if the FIR has not been
				// registered
				firBaseDto1.setFirRegistrationDate((rs.getString("REG_DT")));
				// FIR's content; empty if the linked FIR is not yet registered
				firBaseDto1.getFirContentsDto()
						.setFirContent(new StringBuffer((rs.getString("fir_contents"))));
				// setting the PS name to the FIR's general info
				firBaseDto1.getPoliceStationInfo().setPoliceStationState((rs.getString("PS")));

				// reg_year is null when the linked FIR is not registered.
				firBaseDto1.setRegistrationYear(rs.getString("reg_year"));
				firBaseDtoList.add(firBaseDto1);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			logger.log(3, e);
		} catch (Exception e) {
			e.printStackTrace();
			logger.log(3, e);
		} finally {
			try {
				smt.close();
			} catch (SQLException e) {
				logger.log(3, e);
			}
		}
		return firBaseDtoList;
	}
	/**
	 * Method to check whether any linked firs exist
	 * 
	 * @return true if t_fir_link has rows for the user's language
	 */
	public boolean getLinkedFirCount() {
		logger.log(6, "Inside getLinkedFirCount()");
		boolean flag = false;
		ResultSet rs = null;
		Connection con = null;
		PreparedStatement smt = null;
		String sqlQuery = null;
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
		// The language code is an int concatenated into the text, so no parameter is bound.
		sqlQuery = "select * from t_fir_link where lang_cd = " + lang_cd;

		try {
			con = getConnection();
			smt = con.prepareStatement(sqlQuery);
			rs = smt.executeQuery();
			// Any row sets flag. On SQLException flag stays false, and the search methods then run
			// their query without the t_fir_link exclusion.
			while (rs.next()) {
				flag = true;
			}
		} catch (SQLException e) {
			logger.log(3, e);
		} finally {
			try {
				smt.close();
			} catch (SQLException e) {
				logger.log(3, e);
			}
		}
		return flag;
	}

    public List<TFirAccusedInfo> getSearchAccusedInfoById1(String firRegNum, LoggedInUserDto loginDto) {
        logger.log(6, "Inside getSearchAccusedInfoById(String firRegNum)");
        String sql = "select t.accused_srno from t_fir_accused_info t where  t.FIR_REG_NUM=? and t.lang_cd =?";
        PreparedStatement smt = null;
        Connection con = null;
        ResultSet rs = null;
        List<TFirAccusedInfo> accusedIfoList = new ArrayList<TFirAccusedInfo>();
        TFirAccusedInfo accusedInfo = new TFirAccusedInfo();

        try {
            con = getConnection();
            smt = con.prepareStatement(sql);
            smt.setString(1, firRegNum);
            smt.setInt(2, loginDto.getLanguageId());

            for (rs = smt.executeQuery(); rs.next(); accusedInfo.setAccusedNumber(rs.getString("accused_srno")));
        } catch (Exception ex) {

            logger.log(3, ex);
        }
        return accusedIfoList;
    }
    /**
     * Fills the OtherInfoDto with the witness statement files stored under this crime detail
     * serial and person code, in the logged-in user's language. Failures are only logged.
     */
    public void getWitnessFile(OtherInfoDto otherInfoDto, String crm_detail_srno, String personCode, LoggedInUserDto loginDTO) {
        try {
            Connection con = getConnection();
            String filedetails = " select IFNULL(file_path,'') as file_path ,IFNULL(file_desc,'') as file_desc,FILE_TYPE,IFNULL(uploaded_file,'') as uploaded_file ,file_name,crime_file_srno from  t_crime_file_uploads where crm_detail_srno=?  and file_belongs_to_srno=? and lang_cd=?";

            PreparedStatement smt = con.prepareStatement(filedetails);
            ResultSet rs;
            smt.setString(1, crm_detail_srno);
            smt.setString(2, personCode);
            smt.setInt(3, loginDTO.getLanguageId());
            for (rs = smt.executeQuery(); rs.next();) {
                // Only rows whose FILE_TYPE equals "Witness_Statement", ignoring case, are passed
                // on, in the order the rows are read. A NULL FILE_TYPE throws
                // NullPointerException, which the catch below logs.
                if (rs.getString("FILE_TYPE").equalsIgnoreCase("Witness_Statement")) {
                    FileUploadDto fileUploadDto = new FileUploadDto();

                    fileUploadDto.setFileName(rs.getString("File_name"));
                    fileUploadDto.setFileUploadedDescription(rs.getString("file_desc"));
                    fileUploadDto.setFileSerialNumber(rs.getString("crime_file_srno"));
                    otherInfoDto.setFileUploadDto(fileUploadDto);

                }
            }
        } catch (Exception ex) {
            logger.log(3, ex);
        }
    }
    /**
     * This overload filters on person code and language only, not on a crime detail serial as the
     * OtherInfoDto overload does.
     */
    public void getWitnessFile(WitnessInfoDto witnessInfoDto, String firNum, String personCode, LoggedInUserDto loginDTO) {

        try {
            ResultSet file = null;
            String filedetails = " select IFNULL(file_path,'') as file_path,file_name ,IFNULL(file_desc,'') as file_desc,FILE_TYPE,IFNULL(uploaded_file,'') as uploaded_file  from  t_crime_file_uploads where  file_belongs_to_srno=? and lang_cd=?";
            PreparedStatement stm = getConnection().prepareStatement(filedetails);
            stm.setString(1, personCode);
            stm.setInt(2, loginDTO.getLanguageId());
            for (file = stm.executeQuery(); file.next();) {
                // A NULL FILE_TYPE throws NullPointerException here. Only SQLException is caught
                // below, so that exception reaches the caller.
                if (file.getString("FILE_TYPE").equalsIgnoreCase("Witness_Statement")) {
                    FileUploadDto fileUploadDto = new FileUploadDto();

                    fileUploadDto.setFileUrl(file.getString("file_path"));
                    fileUploadDto.setFileName(file.getString("file_name"));
                    fileUploadDto.setFileUploadedDescription(file.getString("file_desc"));
                    fileUploadDto.setFileType(file.getString("FILE_TYPE"));
                    // UPLOADED_FILE is read as a Blob, together with the path, name, description
                    // and type that the other overload does not copy.
                    fileUploadDto.setUploadedFileBlob(file.getBlob("UPLOADED_FILE"));

                    witnessInfoDto.getOtherInfoDto().setFileUploadDto(fileUploadDto);
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(FIRSearchDao.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Builds one victim entry per current ('C') t_person_info row of the missing person, with ID
     * documents and addresses loaded as well. Errors are logged, and the list collected up to that
     * point is returned.
     */
    public List<VictimInformationDto> getMissingPersonAsVictimForLinking(String missingPersonCd, String linkToOtherCaseNum, String linkToOtherCaseType) {

        logger.log(6, "Inside getSearchVictimInfoById(String firRegNum)");
        Connection con = null;
        PreparedStatement stm = null;
        ResultSet rs = null;
        List<VictimInformationDto> victimInfoList = new ArrayList<VictimInformationDto>();
        // The m_fir_linked_to join is keyed on the bound case type rather than on a column of p,
        // so every returned row carries the same FIR_LINKED_TO text, and DISTINCT collapses rows
        // that would otherwise repeat.
        String sql = "select distinct ft.FIR_LINKED_TO,p.OCCUPATION_CD,p.RELATION_TYPE_CD,p.NATIONALITY_CD,mm.nationality,p.GENDER_CD,p.person_code,IFNULL(p.first_name,'') first_name,IFNULL(p.middle_name,'')middle_name,IFNULL(p.last_name,'') last_name,p.ALIAS1,p.RELATIVE_NAME,p.MOBILE_1 ,p.MOBILE_2,p.UID_NUM,p.RELATIVE_ALIAS,FN_GET_DATE_INFO(p.DOB) as DOB,p.AGE,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.YOB,p.AGE_MONTHS  ,gender.GENDER ,occupation.OCCUPATION,p.TELEPHONE, p.Email,relation.RELATION_TYPE from t_person_info p left join m_gender gender on gender.GENDER_CD=p.GENDER_CD and gender.LANG_CD=p.LANG_CD left join m_relation_type relation on relation.RELATION_TYPE_CD=p.RELATION_TYPE_CD and relation.LANG_CD=p.LANG_CD left join m_occupation occupation on occupation.OCCUPATION_CD=p.OCCUPATION_CD and occupation.LANG_CD=p.LANG_CD left join m_nationality mm on mm.nationality_cd = p.nationality_cd and mm.lang_cd = p.lang_Cd left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=? and ft.lang_cd=p.lang_cd where p.lang_cd=? and p.person_code=? and p.RECORD_STATUS = 'C'";

        try {
            con = getConnection();

            stm = con.prepareStatement(sql);
            stm.setString(1, linkToOtherCaseType);
            // The language comes from the application-wide logged-in user, not from a parameter.
            stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            stm.setString(3, missingPersonCd);
            for (rs = stm.executeQuery(); rs.next();) {

                VictimInformationDto victiveInfo = new VictimInformationDto();

                String firstName = rs.getString("first_name");
                String middleName = rs.getString("middle_name");
                String lastName = rs.getString("last_name");

                victiveInfo.getPersonalInfoDto().setFirstName(firstName);
                victiveInfo.getPersonalInfoDto().setMiddleName(middleName);
                victiveInfo.getPersonalInfoDto().setLastName(lastName);
                // An alias that is NULL or empty is not added to the alias list.
                if ((rs.getString("ALIAS1") != null) && (!"".equalsIgnoreCase(rs.getString("ALIAS1")))) {
                    victiveInfo.getPersonalInfoDto().getAliasList().add(rs.getString("ALIAS1"));
                }
                victiveInfo.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                victiveInfo.getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1"));
                // new BigInteger throws NumberFormatException for a non-numeric mobile value; the
                // catch below then ends the loop, and only the victims added before that row are
                // returned.
                if (rs.getString("MOBILE_1") != null) {
                    victiveInfo.getPersonalInfoDto().setMobileNumerOne(new BigInteger(rs.getString("MOBILE_1")));
                }
                if (rs.getString("MOBILE_2") != null) {

                    victiveInfo.getPersonalInfoDto().setMobileNumerTwo(new BigInteger(rs.getString("MOBILE_2")));

                    victiveInfo.getPersonalInfoDto().setMobileNumberSecond(rs.getString("MOBILE_2"));
                }

                victiveInfo.getPersonalInfoDto().setUid(rs.getString("UID_NUM"));

                victiveInfo.getPersonalInfoDto().setRelativeAliasName(rs.getString("RELATIVE_ALIAS"));

                victiveInfo.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));

                victiveInfo.getPersonalInfoDto().setAge(rs.getInt("AGE"));
                // getInt returns 0 for SQL NULL, so an unknown age is never marked juvenile. Only
                // ages 1 to 17 set the flag, and nothing here sets it back to 0.
                if (rs.getInt("AGE") != 0) {
                    if (rs.getInt("AGE") < 18) {
                        victiveInfo.setVictimJuvenile(1);

                    }
                }
                victiveInfo.getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                victiveInfo.getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                // A zero or NULL YOB leaves the DTO's existing year of birth in place.
                if (rs.getInt("YOB") != 0) {
                    victiveInfo.getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
                }
                if (rs.getInt("AGE_MONTHS") != 0) {
                    victiveInfo.getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
                }

                victiveInfo.getPersonalInfoDto().setGenderItem(rs.getString("GENDER"));
                victiveInfo.getPersonalInfoDto().setGenderId(rs.getString("GENDER_CD"));
                victiveInfo.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
                victiveInfo.getPersonalInfoDto().setOccupationId(rs.getInt("OCCUPATION_CD"));
                victiveInfo.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
                victiveInfo.getPersonalInfoDto().setRelationTypeEng(rs.getString("RELATION_TYPE"));
                victiveInfo.getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE_CD"));
                victiveInfo.getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
                victiveInfo.getPersonalInfoDto().setEmailId(rs.getString("Email"));

                victiveInfo.getPersonalInfoDto().setNationalityId(rs.getInt("nationality_cd"));
                victiveInfo.getOtherInfoDto().setNationalIDNum(rs.getString("nationality")); 
                victiveInfo.getOtherInfoDto().setNationality(rs.getString("nationality"));
                victiveInfo.getPersonalInfoDto().setNationality(rs.getString("nationality"));

                victiveInfo.getOtherInfoDto().setNationalityId(rs.getInt("nationality_cd"));

                victiveInfo.setLinkToOtherCaseNum(linkToOtherCaseNum);
                victiveInfo.setLinkToOtherCaseTypeCd(linkToOtherCaseType);
                victiveInfo.setLinkToOtherCaseType(rs.getString("FIR_LINKED_TO"));

                // The person code must be set before the two lookups below, because both query by
                // getPersonCode() on this DTO.
                victiveInfo.getPersonalInfoDto().setPersonCode(rs.getString("p.person_code"));

                // The query turns NULL name parts into empty strings, so a missing middle name
                // gives two spaces between first and last name.
                String fullName = firstName + ' ' + middleName + ' ' + lastName;
                fullName = fullName.replaceAll("null", "");
                victiveInfo.setFullName(fullName);

                // Both helpers run once per person row and use the logged-in user's language, the
                // same one bound in the main query.
                getVictimIDDetailsFromMissingPerson(victiveInfo);
                getVictimAddressFromMissingPerson(victiveInfo);
                victimInfoList.add(victiveInfo);

            }

        } catch (Exception er) {
            er.printStackTrace();
            logger.log(3, er);

        } finally {
            try {
                stm.close();
            } catch (SQLException e) {
                logger.log(3, "Failed to close statement");
            }
        }
        return victimInfoList;
    }
    /**
     * Replaces the victim's national ID table with the current nationality rows for the victim's
     * person code.
     */
    private void getVictimIDDetailsFromMissingPerson(VictimInformationDto victimInformationDto) {
 
        Connection con = null;
        PreparedStatement stm = null;
        ResultSet rs = null;
        final String query = "select nationality.NATIONAL_ID_NUM ,id_doc_type.NATIONAL_ID_TYPE,na.NATIONALITY,nationality.NATIONALITY_CD,nationality.NATIONAL_ID_TYPE as NationalId, FN_GET_DATE_INFO(nationality.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT,IFNULL(nationality.PASSPORT_ISSUE_PLC,' ') as PASSPORT_ISSUE_PLC from t_person_nationality nationality left join m_national_id_doc_type id_doc_type on id_doc_type.NATIONAL_ID_TYPE_CD=nationality.NATIONAL_ID_TYPE and id_doc_type.LANG_CD= nationality.LANG_CD left join m_nationality na on na.NATIONALITY_CD=nationality.NATIONALITY_CD and na.LANG_CD=nationality.LANG_CD where nationality.PERSON_CODE=? and    nationality.LANG_CD=? and nationality.RECORD_STATUS = 'C' ";
        try {
            con = getConnection();
            stm = con.prepareStatement(query);
            stm.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
            stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = stm.executeQuery();
            // The list is cleared first, so calling this again for the same DTO replaces the ID
            // rows instead of adding to them.
            victimInformationDto.getOtherInfoDto().getTableModelDtoList().clear();
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
                tableModelDto.setColumnOneKey(rs.getString("NationalId"));
                tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
                tableModelDto.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));    
                // ID type "1" carries the passport issue details
                if ("1".equals(tableModelDto.getColumnOneKey())) {
                    // The date is tested as a string before getDate, so a NULL issue date leaves
                    // the previous passport date untouched. When several type "1" rows exist, the
                    // last row read supplies the passport details.
                    if (rs.getString("PASSPORT_ISSUE_DT") != null) {
                        victimInformationDto.getOtherInfoDto().setPassportIssueDate(rs.getDate("PASSPORT_ISSUE_DT"));
                    }
                    victimInformationDto.getOtherInfoDto().setPassportIssuePlace(rs.getString("PASSPORT_ISSUE_PLC"));
                }
                
                victimInformationDto.getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
 
            }
        } catch (SQLException sqlex) {

            logger.log(3, sqlex);
        }
    }
    /**
     * This Method is used to get victim address
     *
     * @param victimInformationDto
     */
    public void getVictimAddressFromMissingPerson(VictimInformationDto victimInformationDto) {
        logger.log(6, "getPersonAddress(PropertySeizureBaseDto propertySeizureBaseDto)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String query = "Select  distinct pa.PS_CD,pa.DISTRICT_CD,pa.STATE_CD,pa.country_cd,pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,pa.ADDRESS_LINE_3, pa.VILLAGE,pa.TEHSIL,ps.PS,state.STATE,dist.DISTRICT,pa.PINCODE,pa.ADDR_TYPE,na.nationality , IFNULL(pa.IS_PERM_ADDR_SAME ,' ') as IS_PERM_ADDR_SAME from t_person_address  pa   left join m_police_station ps on ps.PS_CD=pa.PS_CD   And ps.LANG_CD=pa.LANG_CD left join m_nationality na on na.nationality_cd=pa.country_cd and na.lang_cd=pa.lang_cd  left join m_state state on state.STATE_CD=pa.STATE_CD And state.LANG_CD=pa.LANG_CD  left join m_district dist on dist.DISTRICT_CD=pa.DISTRICT_CD And dist.LANG_CD=pa.LANG_CD  where pa.person_code = ? and pa.LANG_CD= ?  and pa.RECORD_STATUS = 'C' ";
            psmt = con.prepareStatement(query);
            psmt.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
            // The language id is bound as a string here, while the other queries bind it with
            // setInt.
            psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            for (rs = psmt.executeQuery(); rs.next();) {

                AddressDto addressDto = new AddressDto();
                // Integer.parseInt throws NumberFormatException on a NULL or non-numeric
                // ADDR_TYPE. This method does not catch it, so it reaches the caller.
                addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("address_line_2"));
                addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));

                // country 80 without a state falls back to the "select" combo text
                if (rs.getInt("COUNTRY_CD") == 80 && rs.getInt("STATE_CD") == 0) {
                    addressDto.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                } else {
                    addressDto.setStateName(rs.getString("STATE"));
                }

                addressDto.setStateId(rs.getInt("STATE_CD"));
                if (rs.getInt("COUNTRY_CD") == 80 && rs.getInt("DISTRICT_CD") == 0) {

                    addressDto.setDistrictNameItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

                    addressDto.setDistrict(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                } else {
                    addressDto.setDistrictNameItem(rs.getString("DISTRICT"));
                    addressDto.setDistrict(rs.getString("DISTRICT"));
                }
                addressDto.setDistrictId(rs.getInt("DISTRICT_CD"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));
                addressDto.setCountryNameId(rs.getInt("country_cd"));
                addressDto.setPoliceStation(rs.getString("ps"));
                addressDto.setPoliceStationId(rs.getInt("PS_CD"));
                if (rs.getString("PINCODE") != null) {
                    // Only NULL is guarded. A non-numeric PINCODE still throws
                    // NumberFormatException from this method.
                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                }

                addressDto.setSameForPresent(rs.getString("IS_PERM_ADDR_SAME"));

                // Any value other than Y or N, including the ' ' the query puts in place of NULL,
                // leaves isSameForPermanent at its existing value.
                if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(true);
                } else if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(false);
                }

                // Rows are appended to the DTO's existing list. Nothing in this method clears it,
                // so a second call for the same DTO adds the addresses again.
                victimInformationDto.getAddressDtoList().add(addressDto);
                victimInformationDto.getCoreInfoDto().setAddressDtoList(addressDto);
                // address type 1 is present, 2 is permanent
                if (addressDto.getAddressType() == 1) {
                    victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
                    // Java concatenation turns each NULL column into the text "null". The
                    // replaceAll removes that text but keeps the separating spaces, so line 1 "12"
                    // with every other part NULL gives "12" followed by four spaces.
                    String fullAddress = rs.getString("address_line_1") + " " + rs.getString("address_line_2") + " " + rs.getString("address_line_3") + " " + rs.getString("village") + " " + rs.getString("tehsil");
                    if (fullAddress != null) {
                        fullAddress = fullAddress.replaceAll("null", "");
                    }
                    victimInformationDto.setFullAddress(fullAddress);

                    // A present-address row skips the permanent-address check below.
                    continue;
                }
                if (addressDto.getAddressType() == 2) {
                    victimInformationDto.setAddressDto(addressDto);
                    victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
                }
            }

        } catch (SQLException ex) {

            logger.log(3, ex);
        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {

                logger.log(3, ex);
            }
        }
    }

	/**
	 * This method fetches the occurrence details of a dead body registration
	 * for linking it to an FIR.
	 * 
	 */
	public List<OccurenceDto> getOccurrenceDetailsFromLinkingFromUIDB(String dbRegNum, int lang_cd,String otherCaseTypeCD) {
		logger.log(6,
				"Inside getOccurrenceDetailsFromLinking(String dbRegNum, int lang_cd) ");
		List<OccurenceDto> occurancePalceList = new ArrayList<OccurenceDto>();
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		
		try {
			// The first parameter is the link-type code the FIR is being linked under; it is not
			// joined to the registration, so every row carries the same label, or null when the
			// code has no entry in that language.
			String sql = "SELECT ft.FIR_LINKED_TO ,td.DB_FOUND_DISTANCE_PS,td.DB_FOUND_DIRECTION_PS,md.DIRECTION "
					+ "FROM t_dead_body_registration td left join "
					+ " m_directions md on md.direction_cd=td.DB_FOUND_DIRECTION_PS and md.lang_cd=td.lang_cd "
					+ " left join m_fir_linked_to ft on ft.fir_linked_to_cd=? and ft.lang_cd=td.lang_cd"
				    + " where td.DB_INQUEST_NUM= ? and td.lang_cd=?";

			con = getConnection();
			smt = con.prepareStatement(sql);
			smt.setString(1,otherCaseTypeCD);
			smt.setString(2, dbRegNum);
			smt.setInt(3, lang_cd);
			rs = smt.executeQuery();
			while (rs.next()) {
				OccurenceDto occurancePlace = new OccurenceDto();
				occurancePlace.setDistancefromPs(rs
						.getString("DB_FOUND_DISTANCE_PS"));
				// Occurrence time is always marked unknown for linked occurrences; no time is read
				// from the registration.
				occurancePlace.setIsOccTimeKnown("N");
				occurancePlace.setDirectionsFromPs(rs.getString("DIRECTION"));
				// getInt returns 0 when the registration has no direction, and DIRECTION is then
				// null from the left join.
				occurancePlace.setDirectionsFromPsId(rs
						.getInt("DB_FOUND_DIRECTION_PS"));
				occurancePlace.setLinkToOtherCaseNum(dbRegNum);
				occurancePlace.setLinkToOtherCaseTypeCd(otherCaseTypeCD);
				occurancePlace.setLinkedToOtherCaseType(rs
						.getString("FIR_LINKED_TO"));
				occurancePalceList.add(occurancePlace);
			}
			return occurancePalceList;
		} catch (SQLException ex) {
			logger.log(3, ex);
			return occurancePalceList;
		}

		finally {
			releaseJDBCResources(con, rs, smt);

		}
	}
	/**
	 * Returns the occurrence distance, direction and place address of one MLC registration, tagged
	 * with the case number and link type it will be linked under.
	 */
	public List<OccurenceDto> getOccurrenceDetailsFromLinkingFromMLC(String mlcRegNum, int lang_cd,String linkToOtherCaseNum,String linkToOtherCaseType) {
		logger.log(6,
				"Inside getOccurrenceDetailsFromLinkingFromMLC(String mlcRegNum, int lang_cd) ");
		List<OccurenceDto> occurancePalceList = new ArrayList<OccurenceDto>();
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			// All joins are left joins, so an MLC without a place address still returns a row. Its
			// address strings are null and its ids and pincode read as 0 through getInt.
			String sql = "SELECT ft.fir_linked_to, mlc.occ_plc_distance_ps,mlc.occ_plc_direction_ps,md.direction,pa.address_line_1,pa.address_line_2,"
					
					+"pa.address_line_3,pa.village,pa.tehsil,ps.ps,pa.PS_CD,pa.state_cd,state.state,dist.district,pa.district_cd,pa.pincode "
					+ "FROM t_mlc_reg mlc left join "
					+ " m_directions md on md.direction_cd=mlc.occ_plc_direction_ps and md.lang_cd=mlc.lang_cd"
					+" left join t_person_address pa on pa.address_cd=mlc.occ_plc_addr_cd and pa.lang_cd=mlc.lang_cd"
					+" left join m_state state on state.STATE_CD=pa.state_cd and state.lang_cd=pa.lang_cd"
					+" left join m_police_station ps on ps.PS_CD=pa.PS_CD and ps.lang_cd=pa.lang_cd"
					+" left join m_district dist on dist.DISTRICT_CD=pa.district_cd and dist.lang_cd=pa.lang_cd"
					+" left join m_fir_linked_to ft on ft.fir_linked_to_cd=? and ft.lang_cd=mlc.lang_cd"

					+ " where mlc_reg_num=? and mlc.lang_cd=?";

			con = getConnection();
			smt = con.prepareStatement(sql);
			smt.setString(1,linkToOtherCaseType);
			smt.setString(2, mlcRegNum);
			smt.setInt(3, lang_cd);

			rs = smt.executeQuery();
			while (rs.next()) {
				OccurenceDto occurancePlace = new OccurenceDto();
				occurancePlace.setDistancefromPs(rs
						.getString("occ_plc_distance_ps"));
				occurancePlace.setIsOccTimeKnown("N");
				occurancePlace.setDirectionsFromPs(rs.getString("direction"));
				occurancePlace.setDirectionsFromPsId(rs
						.getInt("occ_plc_direction_ps"));
				occurancePlace.getAddressDto().setHouseNumber(rs.getString("address_line_1"));
				occurancePlace.getAddressDto().setStreetName(rs.getString("address_line_2"));
				occurancePlace.getAddressDto().setColonyLocalityArea(rs.getString("address_line_3"));
				occurancePlace.getAddressDto().setVillageTownCity(rs.getString("village"));
				occurancePlace.getAddressDto().setTehsilBlockMandal(rs.getString("tehsil"));
				occurancePlace.getAddressDto().setPinCode(rs.getInt("pincode"));
				occurancePlace.getAddressDto().setStateName(rs.getString("state"));
				occurancePlace.getAddressDto().setStateId(rs.getInt("state_cd"));
				occurancePlace.getAddressDto().setDistrict(rs.getString("district"));
				occurancePlace.getAddressDto().setDistrictId(rs.getInt("district_cd"));
				occurancePlace.getAddressDto().setPoliceStation(rs.getString("ps"));
				occurancePlace.getAddressDto().setPoliceStationId(rs.getInt("PS_CD"));
				// The case number stored is the separate linkToOtherCaseNum argument, not
				// mlcRegNum, so the two may differ.
				occurancePlace.setLinkToOtherCaseNum(linkToOtherCaseNum);
				occurancePlace.setLinkToOtherCaseTypeCd(linkToOtherCaseType);
				occurancePlace.setLinkedToOtherCaseType(rs
						.getString("fir_linked_to"));
				occurancePalceList.add(occurancePlace);
			}
			return occurancePalceList;
		} catch (SQLException ex) {
			logger.log(3, ex);
			return occurancePalceList;
		}

		finally {
			releaseJDBCResources(con, rs, smt);

		}
	}
	/**
	 * This method fetches the accused details
	 * 
	 */
	public List<AccusedDetailsDto> getSearchAccusedForLinkingMLCToFIR(
			String injurerPearson_cd, LoggedInUserDto loginDto, boolean flag,String linkToOtherCaseNum,String linkToOtherCaseType) {
		logger.log(
				6,
				"Inside getSearchAccusedForLinkingMLCToFIR(String injurerPearson_cd, LoggedInUserDto loginDto) ");
		PreparedStatement smt = null;
		Connection con = null;
		ResultSet rs = null;
		List<AccusedDetailsDto> accusedIfoList = new ArrayList<AccusedDetailsDto>();
		// The first parameter is a fixed link-type code, not a column of the person row. The left
		// join therefore gives that type's label in the row's language, or null when the code has
		// no entry.
		String query = "select ft.FIR_LINKED_TO,pi.uid_num,IFNULL(pi.first_name,'') as first_name ,"
				+ "IFNULL(pi.middle_name,'') as middle_name,IFNULL(pi.last_name,'') as last_name,"
				+ "pi.dob,pi.age,pi.YOB,pi.AGE_FROM_YRS,pi.AGE_TO_YRS,pi.AGE_MONTHS,"
				+ "gen.gender,pi.gender_cd,n.nationality,pi.nationality_cd "
				+ "from t_person_info pi left join m_gender gen on gen.gender_cd=pi.gender_cd and gen.lang_cd=pi.lang_cd "
				+ "left join m_nationality n on n.nationality_cd=pi.nationality_cd and n.lang_cd=pi.lang_cd "
				+ "left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=? and ft.lang_cd=pi.lang_cd "
				
				+ "where pi.person_code=?"
				+ " and pi.lang_cd=?";
		try {
			con = getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1,linkToOtherCaseType);
			smt.setString(2,injurerPearson_cd);
			smt.setInt(3,loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				AccusedDetailsDto accusedInfo = new AccusedDetailsDto();
				accusedInfo.setAccusedFromComplaint(flag);
				accusedInfo.setAccusedKnownUnknown(true);
				// The serial number is the person code that was passed in, because this query
				// looks up a single person_code and does not select one.
				accusedInfo.setAccusedSerialNum(injurerPearson_cd);
				accusedInfo.getPersonalInfoDto().setFirstName(rs.getString("first_name"));
				accusedInfo.getPersonalInfoDto().setMiddleName(rs.getString("middle_name"));
				accusedInfo.getPersonalInfoDto().setLastName(rs.getString("last_name"));
				// The IFNULL in the query turns null parts into '', so only the isEmpty checks
				// matter here. For example, "Anil", "" and "Rao" give "Anil Rao", while "", "" and
				// "Rao" give " Rao" with a leading space.
				String fullName = "";
				if(rs.getString("first_name") != null && !rs.getString("first_name").isEmpty())
				{
					fullName = rs.getString("first_name");
				}
				if(rs.getString("middle_name") != null && !rs.getString("middle_name").isEmpty())
				{
					fullName = fullName + " " + rs.getString("middle_name");
				}
				if(rs.getString("last_name") != null && !rs.getString("last_name").isEmpty())
				{
					fullName = fullName + " " +  rs.getString("last_name");
				}
				accusedInfo.getPersonalInfoDto().setFullName(fullName);
				accusedInfo.setUid(rs.getString("uid_num"));
				accusedInfo.getPersonalInfoDto().setAge(rs.getInt("age"));
				accusedInfo.getPersonalInfoDto().setGender(rs.getString("gender"));
				accusedInfo.getPersonalInfoDto().setGenderId(rs.getString("gender_cd"));
				accusedInfo.getPersonalInfoDto().setDateOfBirth(rs.getDate("dob"));
			
				// getInt returns 0 for SQL NULL, so 0 means not recorded and the setter is
				// skipped, leaving the DTO's own default. A real value of 0 is treated the same
				// way.
				if(rs.getInt("YOB") != 0)
				{
					
					accusedInfo.getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));

				}
				if(rs.getInt("AGE_FROM_YRS") != 0)
				{
					
					accusedInfo.getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));

				}

				if(rs.getInt("AGE_TO_YRS") != 0)
				{
					
					accusedInfo.getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));

				}
				if(rs.getInt("AGE_MONTHS") != 0)
				{
					
					accusedInfo.getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));

				}				
				accusedInfo.getCoreInfoDto().getOtherInfoDto()
						.setNationalityId(rs.getInt("nationality_cd"));
				accusedInfo.getCoreInfoDto().getOtherInfoDto()
						.setNationality(rs.getString("nationality"));
				accusedInfo.getPersonalInfoDto()
						.setMedicalExaminationRequired("N");
				accusedInfo.setLinkToOtherCaseNum(linkToOtherCaseNum);
				accusedInfo.setLinkToOtherCaseTypeCD(linkToOtherCaseType);
				accusedInfo.setLinkedToOtherCaseType(rs
						.getString("FIR_LINKED_TO"));			
				getComplaintAccusedDetails(injurerPearson_cd, accusedInfo, con);
				accusedIfoList.add(accusedInfo);
			}

		} catch (SQLException ex) {
			logger.log(3, ex);
		} catch (Exception ex) {
			logger.log(3, ex);

		}

		return accusedIfoList;
	}
	/**
	 * Returns one accused entry per t_complaint_accused row of the complaint, each tagged with the
	 * target case number and link type and filled with that person's addresses.
	 */
	public List<AccusedDetailsDto> getSearchAccusedForLinkingComplaintToFIR(
			String complaintRegNum, LoggedInUserDto loginDto, boolean flag,String linkToOtherCaseNum,String linkToOtherCaseType) {
		logger.log(
				6,
				"Inside getSearchAccusedForLinkingMLCToFIR(String injurerPearson_cd, LoggedInUserDto loginDto) ");
		PreparedStatement smt = null;
		Connection con = null;
		ResultSet rs = null;
		List<AccusedDetailsDto> accusedIfoList = new ArrayList<AccusedDetailsDto>();
		// The inner join drops accused whose person row does not exist in the same language; the
		// gender, nationality and link-type joins are left joins and only leave fields null.
		String query = "select tca.ACCUSED_PERSON_CD,ft.FIR_LINKED_TO,pi.uid_num,IFNULL(pi.first_name,'') as first_name ,IFNULL(pi.middle_name,'') as middle_name,IFNULL(pi.last_name,'') as last_name, "
				+ "pi.MOBILE_1,pi.MOBILE_2,pi.TELEPHONE,pi.dob,pi.age, "
				+ "pi.YOB,pi.AGE_FROM_YRS,pi.AGE_TO_YRS,pi.AGE_MONTHS, "
				+ "gen.gender,pi.gender_cd,n.nationality,pi.nationality_cd "
				+ "from t_complaint_accused tca join t_person_info pi on tca.ACCUSED_PERSON_CD = pi.PERSON_CODE and tca.LANG_CD = pi.lang_cd"
				+" left join m_gender gen on gen.gender_cd=pi.gender_cd and gen.lang_cd=pi.lang_cd"
				+" left join m_nationality n on n.nationality_cd=pi.nationality_cd and n.lang_cd=pi.lang_cd"
				+" left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=? and ft.lang_cd=pi.lang_cd"
				  
				+" where tca.compl_reg_num=?"
				+ " and pi.lang_cd=?";
		try {
			con = getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1,linkToOtherCaseType);
			smt.setString(2,complaintRegNum);
			smt.setInt(3,loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				AccusedDetailsDto accusedInfo = new AccusedDetailsDto();
				accusedInfo.setAccusedFromComplaint(flag);
				accusedInfo.setAccusedKnownUnknown(true);
				accusedInfo.setAccusedSerialNum(rs.getString("ACCUSED_PERSON_CD"));
				accusedInfo.getPersonalInfoDto().setFirstName(rs.getString("first_name"));
				accusedInfo.getPersonalInfoDto().setMiddleName(rs.getString("middle_name"));
				accusedInfo.getPersonalInfoDto().setLastName(rs.getString("last_name"));
				String fullName = "";
				if(rs.getString("first_name") != null && !rs.getString("first_name").isEmpty())
				{
					fullName = rs.getString("first_name");
				}
				if(rs.getString("middle_name") != null && !rs.getString("middle_name").isEmpty())
				{
					fullName = fullName + " " + rs.getString("middle_name");
				}
				if(rs.getString("last_name") != null && !rs.getString("last_name").isEmpty())
				{
					fullName = fullName + " " +  rs.getString("last_name");
				}
				accusedInfo.getPersonalInfoDto().setFullName(fullName);
				// A stored "0" counts as no number and becomes an empty string. Any other value
				// must be all digits, because new BigInteger throws otherwise; that exception ends
				// the loop and the method returns only the rows added so far.
				if(rs.getString("MOBILE_2") != null && !rs.getString("MOBILE_2").equals("0"))
				{
					accusedInfo.getPersonalInfoDto().setMobileNumerSecond(rs.getString("MOBILE_2"));
					accusedInfo.getPersonalInfoDto().setMobileNumerTwo(new BigInteger(rs.getString("MOBILE_2")));
				}
				else
				{
					accusedInfo.getPersonalInfoDto().setMobileNumerSecond("");
				}
				
				
				if(rs.getString("MOBILE_1") != null && !rs.getString("MOBILE_1").equals("0"))
				{
					accusedInfo.getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1") );
					accusedInfo.getPersonalInfoDto().setMobileNumerOne(new BigInteger(rs.getString("MOBILE_1")));
				}
				else
				{
					accusedInfo.getPersonalInfoDto().setMobileNumerfirst("");
				}
				
				accusedInfo.getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
				accusedInfo.setUid(rs.getString("uid_num"));
				accusedInfo.getPersonalInfoDto().setAge(rs.getInt("age"));
				accusedInfo.getPersonalInfoDto().setGender(rs.getString("gender"));
				accusedInfo.getPersonalInfoDto().setGenderId(rs.getString("gender_cd"));
				accusedInfo.getPersonalInfoDto().setDateOfBirth(rs.getDate("dob"));
			
				if(rs.getInt("YOB") != 0)
				{
					
					accusedInfo.getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));

				}
				if(rs.getInt("AGE_FROM_YRS") != 0)
				{
					
					accusedInfo.getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));

				}

				if(rs.getInt("AGE_TO_YRS") != 0)
				{
					
					accusedInfo.getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));

				}
				if(rs.getInt("AGE_MONTHS") != 0)
				{
					
					accusedInfo.getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));

				}				
				accusedInfo.getCoreInfoDto().getOtherInfoDto()
						.setNationalityId(rs.getInt("nationality_cd"));
				accusedInfo.getCoreInfoDto().getOtherInfoDto()
						.setNationality(rs.getString("nationality"));
				accusedInfo.getPersonalInfoDto()
						.setMedicalExaminationRequired("N");
				accusedInfo.setLinkToOtherCaseNum(linkToOtherCaseNum);
				accusedInfo.setLinkToOtherCaseTypeCD(linkToOtherCaseType);
				accusedInfo.setLinkedToOtherCaseType(rs
						.getString("FIR_LINKED_TO"));			
				getComplaintAccusedDetails(accusedInfo.getAccusedSerialNum(), accusedInfo, con);
				accusedIfoList.add(accusedInfo);
			}

		} catch (SQLException ex) {
			logger.log(3, ex);
		} catch (Exception ex) {
			logger.log(3, ex);

		}

		return accusedIfoList;
	}
	/**
	 * Loads every address row of one person and spreads it over the given accused DTO: the address
	 * list, the present or permanent slot, and for type 2 also the DTO's main address. Any
	 * exception is logged and not rethrown, so the caller keeps whatever was filled before the
	 * failure.
	 */
	private void getComplaintAccusedDetails(String personCode,
			AccusedDetailsDto accusedDto, Connection con) throws SQLException,
			Exception {
		logger.log(
				6,
				" Inside getComplainantID(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			// ADDR_TYPE desc returns type 2 rows before type 1 rows; distinct drops rows that
			// repeat every selected column.
			String sql = "select distinct a.ADDRESS_LINE_1, a.ADDRESS_LINE_2, a.COUNTRY_CD, a.STATE_CD, a.DISTRICT_CD,"
					+ "a.ADDR_TYPE, a.ADDRESS_LINE_3, a.VILLAGE, a.TEHSIL,"
					+ "a.PINCODE, mps.PS, md.DISTRICT, ms.STATE, mn.NATIONALITY, "
					+ " a.IS_PERM_ADDR_SAME, mps.PS_CD "
					+ "from t_person_address a "
					+ " left join m_police_station mps on a.PS_CD=mps.PS_CD and a.lang_cd=mps.lang_cd "
					+ " left join m_district md on a.District_cd=md.District_cd and a.lang_cd=md.lang_cd "
					+ " left join m_state ms on a.State_cd=ms.state_cd and a.lang_cd=ms.lang_cd "
					+ " left join m_nationality mn on a.COuntry_cd=mn.nationality_cd and a.lang_cd=mn.lang_cd "
					+ " where a.person_code = ? and a.LANG_CD = ? order by ADDR_TYPE desc";
			psmt = con.prepareStatement(sql);
			psmt.setString(1, personCode);
			// The language comes from the application-wide logged-in user, not from the loginDto
			// the public methods received, so addresses follow that user's language.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				AddressDto addressDto = new AddressDto();
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				if(rs.getInt("COUNTRY_CD") == 0)
				{
					addressDto.setCountryName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

				}
				else
				{
					addressDto.setCountryName(rs.getString("NATIONALITY"));

				}
				addressDto.setCountryNameId(rs.getInt("COUNTRY_CD"));
				// Country 0, or country code 80 with state 0, shows the combo placeholder text
				// instead of a state name; the raw STATE_CD is still stored below.
				if((rs.getInt("COUNTRY_CD") == 80 && rs.getInt("STATE_CD") == 0) || rs.getInt("COUNTRY_CD") == 0)
				{
					addressDto.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				}
				else
				{
					
					addressDto.setStateName(rs.getString("STATE"));
				}
				
				addressDto.setStateId(rs.getInt("STATE_CD"));
				// Unlike the state check, a zero district with any country other than 80 keeps the
				// joined DISTRICT value, which is null when no district row matches.
				if((rs.getInt("COUNTRY_CD") == 80 && rs.getInt("DISTRICT_CD") == 0))
				{
					addressDto.setDistrictNameItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				}
				else
				{
					addressDto.setDistrictNameItem(rs.getString("DISTRICT"));
				}
				addressDto.setDistrictId(rs.getInt("DISTRICT_CD"));	
							
				addressDto.setPoliceStation(rs.getString("mps.PS"));
				addressDto.setPoliceStationId(rs.getInt("PS_CD"));
				addressDto.setPinCode(rs.getInt("PINCODE"));
				addressDto.setAddressType(rs.getInt("ADDR_TYPE"));
				addressDto.setSameForPresent(rs.getString("IS_PERM_ADDR_SAME"));
				// Each row overwrites the slot for its type, so if a person has several rows of
				// one type the last one read wins.
				if(rs.getInt("ADDR_TYPE") == 2 )
				{				
					accusedDto.setAddressDto(addressDto);
				}
				accusedDto.getCoreInfoDto().setAddressDtoList(addressDto);
				if(addressDto.getAddressType() == 1)
				{
					accusedDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
				}
				else if(addressDto.getAddressType() == 2)
				{
					accusedDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
				}
				// Every row is appended here, including types other than 1 and 2, which fill
				// neither the present nor the permanent slot.
				accusedDto.getAddressDtoList().add(addressDto);

			}
		} catch (Exception ex) {
			logger.log(3, ex);
		} finally {
			// The connection handed in by the caller goes to releaseJDBCResources here along with
			// this method's own statement and result set.
			releaseJDBCResources(con, rs, psmt);
		}
	}	

	/**
	 * Checks whether the interim FIR has any property of interest.
	 *
	 * @param firRegNum
	 * @param loginDto
	 * @param regSeqNum
	 * @return boolean
	 */
	public boolean getintrimproperty(String firRegNum,LoggedInUserDto loginDto,String regSeqNum){
			
			logger.log(6, "Inside getLinkedFirCount()");
		
			boolean flag=false;
			ResultSet rs = null;
			Connection con = null;		
			PreparedStatement smt=null;
			String sqlQuery = null;
			sqlQuery = "select any_prop_of_interest from tmp_fir_registration where fir_reg_num=? and rec_seq_num=? and lang_cd=?";
			
			try {
				con = getConnection();
				
				smt = con.prepareStatement(sqlQuery);
				smt.setString(1, firRegNum);
				smt.setString(2, regSeqNum);
				smt.setInt(3, loginDto.getLanguageId());
							
				rs=smt.executeQuery();
	
				while(rs.next()){
					FirBaseDto	firbasedto1= new FirBaseDto();
				 // The flag turns true if any matching row is "Y". No rows, null or any other
				 // value leave it false.
				 if("Y".equals(rs.getString("any_prop_of_interest"))){
					 firbasedto1.setAnyPropOfInterest("Y");
					flag=true;
				}else {
					firbasedto1.setAnyPropOfInterest("N");
				}	
				}
							
				}catch(SQLException e){
					logger.log(3, e);
				}finally{
					try {
						smt.close();
					} catch (SQLException e) {
						logger.log(3, e);
					}
				}
			return flag;
			}
	/**
	 * Gets the accused details of an FIR, read from the interim tables when isForInterimSave is set.
	 *
	 * @param firRegNum the fir reg num
	 * @param loginDto the login dto
	 * @param isForInterimSave the is for interim save
	 * @param firNum the fir num used to find the accused serial numbers
	 * @param seqNum the seq num
	 * @return the accused details list
	 */
	public List<AccusedDetailsDto> getAccusedInterimDetails(String firRegNum, LoggedInUserDto loginDto, boolean isForInterimSave,String firNum,String seqNum) {
		
		// Builds one AccusedDetailsDto per accused serial of the FIR, filled from the matching
		// table and the per-accused helper lookups.
		logger.log(6, "Inside getSearchAccusedInfoById(String firRegNum)");
		String sql1 = "";
		String table = " t_fir_accused_info ";
		String sq="";
		if (isForInterimSave) {
			table = " tmp_fir_accused_info ";
			sq = " and t.rec_seq_num = ? ";
			// Bind order here is FIR_REG_NUM, then rec_seq_num (interim only), then lang_cd.
			// paramIndex below follows the same order, so the two must change together.
			sql1 = "select t.accused_srno from tmp_fir_accused_info t where t.FIR_REG_NUM=? "+ " and t.rec_seq_num = ? and  t.lang_cd =? ";

		} else {
			sql1 = "select t.accused_srno from t_fir_accused_info t where t.FIR_REG_NUM=? and  "+ "t.lang_cd =? ";
			
		}
		PreparedStatement smt1 = null;
		Connection con1 = null;
		ResultSet rs1 = null;
		List<AccusedDetailsDto> accusedIfoList=new ArrayList<AccusedDetailsDto>();
		try {
			con1 = getConnection();
			smt1 = con1.prepareStatement(sql1);
			int paramIndex = 1;
			// The serial lookup binds firNum, while the per-accused helpers further down receive
			// firRegNum.
			smt1.setString(paramIndex++, firNum);
			if (isForInterimSave) {
				smt1.setString(paramIndex++, seqNum);
			}
			smt1.setInt(paramIndex, loginDto.getLanguageId());
			rs1 = smt1.executeQuery();
			while(rs1.next()){
		// This must be set before the inner statement is bound, because that statement reads the
		// serial back from accusedInfo1.
		accusedInfo1.setAccusedNumber(rs1.getString("accused_srno"));
		
		
		// The table name is concatenated into the SQL rather than bound, because JDBC placeholders
		// can only stand for values. The placeholders are accused serial, then rec_seq_num only
		// when sq is set, then lang_cd.
		String sql="select  ft.FIR_LINKED_TO ,jv.AGE_PROOF_TYPE,is_poxpitted,t.HEIGHT_FROM_CM,"
				+ "t.OCCUPATION_CD,t.MARITAL_STATUS_CD,t.HEIGHT_TO_CM,sat.MARITAL_STATUS,t.ALIAS1,"
				+ "t.ALIAS2,t.ACCUSED_KNOWN,t.GENDER_CD,t.BLOOD_GROUP_CD,t.ACC_POLICE_CD,t.UID_NUM,"
				+ "IFNULL(t.FIRST_NAME,'') as FIRST_NAME,IFNULL(t.MIDDLE_NAME,'') as MIDDLE_NAME ,"
				+ "IFNULL(t.LAST_NAME,'') as LAST_NAME ,t.RELATION_TYPE_CD,IFNULL(r.RELATION_TYPE,'') as RELATION_TYPE,"
				+ "IFNULL(t.RELATIVE_NAME,'') as RELATIVE_NAME,t.AGE,gen.GENDER,t.gender_cd, "
				+ "t.MOBILE_2, occ.OCCUPATION,t.MOBILE_1,t.TELEPHONE,t.EMAIL,"
				+ "bg.BLOOD_GRP,t.AGE_PROOF_TYPE_CD,t.OTH_IDENTIFICATION_MARKS,t.IS_MED_EXAM_REQ,"
				+ "t.AGE_FROM_YRS,n.NATIONALITY,t.AGE_TO_YRS,t.IS_JUVENILE,t.AGE_PROOF_REQ,"
				+ "FN_GET_DATE_INFO(t.DOB) as DOB,t.YOB,t.AGE_MONTHS,t.AGE_PROOF_TYPE_CD,t.MOBILE_2 ,"
				+ "t.NATIONALITY_CD ,t.IS_DRESS_FOR_M_F,t.OTHER_CASE_TYPE_CD,t.OTHER_CASE_NUM,t.OTHER_PS_POLICE_DET, "
				+ "mps.PERSON_FULL_NAME,  t.is_accused_police FROM "
				+ table
				+ " t"
				+ " LEFT JOIN m_relation_type r "
				+ " ON  "
				+ " r.RELATION_TYPE_CD=t.RELATION_TYPE_CD and r.LANG_CD=t.LANG_CD "
				+ " LEFT JOIN m_gender gen   "
				+ "  ON "
				+ " gen.GENDER_CD = t.GENDER_CD and gen.LANG_CD=t.LANG_CD  "
				+ " LEFT JOIN M_OCCUPATION occ  "
				+ " ON "
				+ "  occ.OCCUPATION_CD=t.OCCUPATION_CD and occ.LANG_CD=t.LANG_CD "
				+ " left join m_marital_status sat "
				+ " on "
				+ " sat.MARITAL_STATUS_CD=t.MARITAL_STATUS_CD and sat.LANG_CD=t.LANG_CD "
				+ "LEFT JOIN "
				+ " M_BLOOD_GROUP bg "
				+ " ON "
				+ " bg.BLOOD_GROUP_CD=t.BLOOD_GROUP_CD  and bg.lang_cd=t.lang_cd "
				+ " left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=t.OTHER_CASE_TYPE_CD and ft.lang_cd=t.lang_cd "
				+ " left join  m_juv_age_proof jv "
				+ " on "
				+ " jv.age_proof_type_cd = t.AGE_PROOF_TYPE_CD and jv.lang_cd = t.lang_cd "
				+ " left join m_nationality n "
				+ " on "
				+ " n.NATIONALITY_CD=t.NATIONALITY_CD and n.LANG_CD=t.LANG_CD "
				+ " left join m_ps_staff_info mps on mps.PS_STAFF_CD = t.ACC_POLICE_CD and mps.lang_cd = t.lang_cd "
				+ "  WHERE  " + "  t.accused_srno = ? " +sq+ " and t.lang_cd = ? ";
		
		
		
		PreparedStatement smt = null;
		Connection con = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			smt = con.prepareStatement(sql);
			smt.setString(1, accusedInfo1.getAccusedNumber());
			// lang_cd is the second placeholder normally and the third in interim mode. For
			// example, interim binds (serial, seqNum, lang) and final binds (serial, lang).
			int langIndex = 2;
			if (isForInterimSave) {
				smt.setString(2, seqNum);
				langIndex = 3;
			}
			smt.setInt(langIndex, loginDto.getLanguageId());
			rs = smt.executeQuery();
					
			while (rs.next()) {
				AccusedDetailsDto accusedInfo = new AccusedDetailsDto();

				isKnown =rs.getString("accused_known");
				// Only "Y" counts as known. A null or any other value gives false.
				if("Y".equals(isKnown)){
					accusedInfo.setAccusedKnownUnknown(true);
				}else {
					accusedInfo.setAccusedKnownUnknown(false);
				}
				accusedInfo.setLinkToOtherCaseTypeCD(rs.getString("OTHER_CASE_TYPE_CD"));
				accusedInfo.setLinkToOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
				accusedInfo.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
				accusedInfo.getPersonalInfoDto().setFirstName(rs.getString("first_name"));
				accusedInfo.getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
				accusedInfo.getPersonalInfoDto().setLastName(rs.getString("Last_name"));
				// The name columns are IFNULL'd to '', so no "null" text appears. A missing middle
				// name leaves two spaces, e.g. "A  B".
				accusedInfo.getPersonalInfoDto().setFullName(rs.getString("first_name")+" "+rs.getString("MIDDLE_NAME")+" "+
				rs.getString("Last_name"));
				accusedInfo.setOfficerId(rs.getString("ACC_POLICE_CD"));
				accusedInfo.setUid(rs.getString("UID_NUM"));
				accusedInfo.setCaseAgainstPolicePersonnel(rs.getString("is_accused_police"));
				accusedInfo.getPersonalInfoDto().setRelationTypeEng(rs.getString("RELATION_TYPE"));
				accusedInfo.getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE_CD"));
				accusedInfo.getPersonalInfoDto().setRelationTypeId(rs.getInt("RELATION_TYPE_CD"));
				accusedInfo.getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
				accusedInfo.getPersonalInfoDto().setAlias1(rs.getString("ALIAS2"));
				accusedInfo.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
				accusedInfo.getPersonalInfoDto().setAge(rs.getInt("AGE"));
				accusedInfo.getPersonalInfoDto().setGender(rs.getString("GENDER"));
				accusedInfo.getPersonalInfoDto().setGenderId(rs.getString("GENDER_CD"));
				accusedInfo.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
				accusedInfo.getPersonalInfoDto().setOccupationId(rs.getInt("t.OCCUPATION_CD"));
				accusedInfo.getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
				accusedInfo.getPersonalInfoDto().setEmailId(rs.getString("EMAIL"));
				accusedInfo.getPersonalInfoDto().setMaritalStatus(rs.getString("MARITAL_STATUS"));
				accusedInfo.getPersonalInfoDto().setMaritalStatusId(rs.getInt("t.MARITAL_STATUS_CD"));
				accusedInfo.getAccusedPhysicalInfomation().setHeightRangeFromCms(rs.getString("HEIGHT_FROM_CM"));
				accusedInfo.getAccusedPhysicalInfomation().setHeightRangeToCms(rs.getString("HEIGHT_TO_CM"));
				accusedInfo.getAccusedPhysicalInfomation().setBloodGroupName(rs.getString("BLOOD_GRP"));
				accusedInfo.getAccusedPhysicalInfomation().setBloodGroup(rs.getInt("t.BLOOD_GROUP_CD"));
				// A null or empty value is normalised to "".
				if((rs.getString("OTH_IDENTIFICATION_MARKS")!=null) && !(rs.getString("OTH_IDENTIFICATION_MARKS").equals("")))
				{
					accusedInfo.getAccusedPhysicalInfomation().setOtherIfAny(rs.getString("OTH_IDENTIFICATION_MARKS"));
				}
				else
				{
					accusedInfo.getAccusedPhysicalInfomation().setOtherIfAny("");
				}
				accusedInfo.getPersonalInfoDto().setMedicalExaminationRequired(rs.getString("IS_MED_EXAM_REQ"));
				accusedInfo.getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				accusedInfo.getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
				// getInt returns 0 for SQL NULL, so both NULL and 0 leave the year and months
				// unset.
				if(rs.getInt("YOB")!=0){
				accusedInfo.getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
				}
				if(rs.getInt("AGE_MONTHS")!=0){
				accusedInfo.getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
				}
				accusedInfo.getPersonalInfoDto().setAccusedIsJuvenile(rs.getString("IS_JUVENILE"));
				accusedInfo.getPersonalInfoDto().setAgeAssessementProof(rs.getString("AGE_PROOF_TYPE"));
				accusedInfo.getPersonalInfoDto().setAgeProofDocCode(rs.getInt("AGE_PROOF_TYPE_CD"));
				accusedInfo.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
				// A null or "0" is stored as an empty string, and the BigInteger form is left
				// unset.
				if((rs.getString("MOBILE_2")!= null) && (!rs.getString("MOBILE_2").equals("0")))
				{
					accusedInfo.getPersonalInfoDto().setMobileNumerSecond(rs.getString("MOBILE_2"));
					// A value with non-digit characters makes BigInteger throw. The catch below
					// logs it, and the remaining rows for this serial are then skipped.
					accusedInfo.getPersonalInfoDto().setMobileNumerTwo(new BigInteger(rs.getString("MOBILE_2")));
				}
				else
				{
					accusedInfo.getPersonalInfoDto().setMobileNumerSecond("");
				}
				
				if((rs.getString("MOBILE_1")!= null) && (!rs.getString("MOBILE_1").equals("0")))
				{
					accusedInfo.getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1"));
					accusedInfo.getPersonalInfoDto().setMobileNumerOne(new BigInteger(rs.getString("MOBILE_1")));
				}
				else
				{
					accusedInfo.getPersonalInfoDto().setMobileNumerfirst("");
				}
				accusedInfo.getAccusedPhysicalInfomation().setPoxpitted(rs.getInt("is_poxpitted"));
				accusedInfo.getCoreInfoDto().getOtherInfoDto().setNationalityId(rs.getInt("NATIONALITY_CD"));
				accusedInfo.getCoreInfoDto().getOtherInfoDto().setNationality(rs.getString("NATIONALITY"));
				// Only "M" or "F" sets a flag. Any other value, including null, leaves both flags
				// false.
				if(rs.getString("IS_DRESS_FOR_M_F")!= null && "M".equals(rs.getString("IS_DRESS_FOR_M_F"))){
					accusedInfo.getAccusedPhysicalInfomation().setMale(true);
				}else if(rs.getString("IS_DRESS_FOR_M_F")!= null && rs.getString("IS_DRESS_FOR_M_F").equals("F")){
					accusedInfo.getAccusedPhysicalInfomation().setFemale(true);
				}
				accusedInfo.setOtherPSPoliceDetail(rs.getString("OTHER_PS_POLICE_DET"));
				accusedInfo.setOfficerName(rs.getString("PERSON_FULL_NAME"));
				this.getOtherInfo(firRegNum, loginDto, accusedInfo,isForInterimSave,seqNum);
				this.getPhysicalDescEdit(accusedInfo, firRegNum, isForInterimSave, seqNum);
				// Age-proof documents are loaded only for interim saves.
				if(isForInterimSave){
					this.getAccusedAgeProofDocmentInterinSave(accusedInfo1.getAccusedNumber(), accusedInfo, seqNum);
				}
				
				// The alias table is tmp_fir_accused_alias in both modes. The lookup reuses this
				// open connection.
				accusedInfo.getPersonalInfoDto().setAliasList(this.getAccusedMultipleAlias(seqNum,con, accusedInfo1.getAccusedNumber(), "tmp_fir_accused_alias"));
				accusedIfoList.add(accusedInfo);
				
			}
		}catch (Exception er) {
			// Errors are logged, not thrown. Rows added before the failure stay in the returned
			// list.
			logger.log(3, er);
		}
		finally {
			try{
				smt.close();
			}catch(SQLException ex){
				logger.log(3, ex);
			}
		}
		}
	}catch (Exception ex) {
		logger.log(3, ex);
	}

		return accusedIfoList;
	}

	/**
	 * Fills tFirAccusedInfo.getAccusedPhysicalInfomation() from the saved table, or from the
	 * interim table when isForInterim is true. Other identity marks and the address are then
	 * loaded for both cases. Age proof and physical description documents are loaded only for the
	 * saved record. seqNum is used only in interim mode; firRegNum and isForInterim are passed on
	 * to the follow-up loaders.
	 */
	public void getPhysicalDescEdit(AccusedDetailsDto tFirAccusedInfo, String firRegNum, boolean isForInterim, String seqNum) {
		logger.log(6, " getUIDBPhysicalDesc(AccusedDetailsDto accusedDetailsDto, String strFirNo)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		// The table name is concatenated into the SQL, not bound. It can only be one of the two
		// literals set here.
		String physicalTableName = "t_fir_accused_info";
		// Stays empty for the saved table, so the WHERE clause ends after the language condition.
		// Only two parameters are bound in that case.
		String record_status = "";
		if (isForInterim) {
			// In interim mode, IFNULL turns a null record_status into '' so those rows fail the
			// 'C' test and are skipped.
			physicalTableName = "tmp_fir_accused_info";
			// the sequence number is bound as the third parameter below
			record_status = " and IFNULL(tai.record_status,'')= 'C'  and tai.REC_SEQ_NUM=?";  
		}
		// The select list holds both the raw code columns (tai.*) and the joined description texts
		// under their own aliases. The code below reads both by label, so renaming an alias here
		// means renaming the matching getString call too. HEIGHT_FROM_CM, HEIGHT_TO_CM and VOICE
		// are listed twice. Both copies come from the same column, so lookup by label gives the
		// same value either way.
		String strSql = "select tai.FIR_REG_NUM, tai.ACCUSED_KNOWN,tai.ACCUSED_SUSPECT,dressAccBot.PHYSICAL_FEATURE as dressAcctBot,tai.age,dressAccTop.PHYSICAL_FEATURE as dressAccTop,dressFootWear.PHYSICAL_FEATURE as footWear,dressInnerBot.PHYSICAL_FEATURE as dressInnerBot,"+
		  "dressInnerTop.PHYSICAL_FEATURE as dressInnerTop,dressLowerCD.PHYSICAL_FEATURE as  dressLowerCD,dressOuterBot.PHYSICAL_FEATURE as dressOuterBot,"+
		  "dressOuterTop.PHYSICAL_FEATURE as dressOuterTop,dressUpperColor.PHYSICAL_FEATURE as dressUpperColor,tai.BUILD_TYPE,tai.COMPLEXION_TYPE,tai.FACE_TYPE,tai.FOREHEAD_TYPE,tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,"+
		  "tai.CHEEK_TYPE,tai.CHIN_TYPE,tai.LIPS_TYPE,tai.NOSE_TYPE,tai.MOUSTACHES_TYPE,tai.BEARD_TYPE,tai.TEETH_TYPE,tai.HAIR_TYPE,tai.IS_USING_WIG,tai.HAIR_LENGTH,tai.HAIR_STRAIGHTNESS,"+
		  "tai.HABITS_CD,tai.VOICE,tai.HAIR_COLOR,tai.HAIR_DYE,tai.HAIR_CUT,tai.HAIR_STYLE,tai.EYE_TYPE,tai.EYE_BLIND,tai.EYE_COLOR,tai.EYE_USING_SPECS,tai.EYE_SPECS_TYPE,tai.EYE_BROW_THICKNESS,tai.EYE_BROW_SHAPE,"+
		  "tai.EYE_BLINKING,tai.EYE_SQUINT,tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,tai.VOICE,tai.DEAF_DUMB,tai.ARMS_MISSING,tai.FINGER_EXTRA,tai.EARS_MISSING,tai.EARS_DEFORMED,tai.FINGER_MISSING,"+
		  "tai.HUNCH_BACK,tai.LEGS_MISSING,tai.TOE_EXTRA,tai.TOE_MISSING,tai.LIMPING,tai.BOW_LEG,tai.KNOCK_KNEE,tai.EAR_LOBES,tai.IS_GOITRE,tai.RECORD_CREATED_BY,tai.RECORD_CREATED_ON,tai.ORIGINAL_RECORD, "+
		  "faceType.physical_feature as faceType , foreHeadType.physical_feature as foreHeaType,"
		+ "cheekType.physical_feature as cheekType,chinType.physical_feature as chinType,lipsType.physical_feature as lipsType,noseType.physical_feature as noseType,teethType.physical_feature as teethType,"
		+ "beardType.physical_feature as beardType,moustachesType.physical_feature as moustachesType,eyesType.physical_feature as eyesType,eyeblindType.physical_feature as eyeblindType,eyecolorType.physical_feature as eyecolorType,"
		+ "usingSpecs.physical_feature as usingSpecs,eyespecsType.physical_feature as eyespecsType,eyebrowThickness.physical_feature as eyebrowThickness,eyebrowShape.physical_feature as eyebrowShape,"
		+ "eyeblinking.physical_feature as eyeblinking,eyeSquint.physical_feature as eyeSquint,earMissing.physical_feature as earMissing,earsDeformed.physical_feature as earsDeformed,deafDumb.physical_feature as deafDumb,"
		+ "armsMissing.physical_feature as armsMissing,fingerExtra.physical_feature as fingerExtra,fingerMissing.physical_feature as fingerMissing,hunchBack.physical_feature as hunchBack,legsMissing.physical_feature as legsMissing,"
		+ "toeExtra.physical_feature as toeExtra,toeMissing.physical_feature as toeMissing,build.physical_feature as buildType,complexion.physical_feature as complex,"
		+ " limpDesc.physical_feature as limpDesc,bowleg.physical_feature as bowleg,knockKnee.physical_feature as knockKnee,earLobes.physical_feature as earLobes,goitre.physical_feature as goitre,"
		+ "hairType.physical_feature as hairType,usingWig.physical_feature as usingWig,hairLength.physical_feature as hairLength,hairStraightness.physical_feature as hairStraightness,bg.BLOOD_GRP,tai.OTH_IDENTIFICATION_MARKS,"
		+ "hairColor.physical_feature as hairColor,hairDye.physical_feature as hairDye,hairCut.physical_feature as hairCut,habit.physical_feature as habit,spch.physical_feature as speech,  hairStyle.physical_feature as hairStyle, tai.IS_POXPITTED ,"
		+ "tai.BLOOD_GROUP_CD,"+
		  "tai.DRESS_ACCESSORY_BOT_CD, tai.DRESS_ACCESSRY_TOP_CD, tai.DRESS_FOOTWEAR_CD,"+
		  "tai.DRESS_INNER_BOT_CD,tai.DRESS_INNER_TOP_CD,"+
		  "tai.DRESS_OUTER_BOT_CD ,tai.DRESS_OUTER_TOP_CD   from "+physicalTableName
		  +" tai"
				  + "\n" ;
		// Every lookup is a LEFT JOIN, so an accused row with a null or unmatched code is still
		// returned with a null description. An inner join would drop the whole row. Each join also
		// matches LANG_CD with the accused row, so texts come in the row's own language.
		strSql += "  left join m_physical_features dressAccBot on "+
				  			" dressAccBot.PHYSICAL_FEATURE_CD = tai.DRESS_ACCESSORY_BOT_CD and dressAccBot.LANG_CD = tai.LANG_CD "+
				  			" left join  m_physical_features dressAccTop on "+
				  			" dressAccTop.PHYSICAL_FEATURE_CD = tai.DRESS_ACCESSRY_TOP_CD  and dressAccTop.LANG_CD = tai.LANG_CD "+
				  			" left join m_physical_features  dressFootWear on "+
				  			" dressFootWear.PHYSICAL_FEATURE_CD = tai.DRESS_FOOTWEAR_CD  and dressFootWear.LANG_CD = tai.LANG_CD "+
				  			" left join  m_physical_features dressInnerBot on "+
				 			" dressInnerBot.PHYSICAL_FEATURE_CD = tai.DRESS_INNER_BOT_CD  and dressInnerBot.LANG_CD = tai.LANG_CD "+
				 			 " left join m_physical_features dressInnerTop on "+
				 			" dressInnerTop.PHYSICAL_FEATURE_CD = tai.DRESS_INNER_TOP_CD  and dressInnerTop.LANG_CD = tai.LANG_CD "+
				 			 " left join m_physical_features dressLowerCD on "+
				 			" dressLowerCD.PHYSICAL_FEATURE_CD = tai.DRESS_LOWER_COLOR_CD  and dressLowerCD.LANG_CD = tai.LANG_CD "+
				 			 " left join m_physical_features dressOuterBot on "+
				 			" dressOuterBot.PHYSICAL_FEATURE_CD = tai.DRESS_OUTER_BOT_CD and  dressOuterBot.LANG_CD = tai.LANG_CD "+
				 			" left join m_physical_features dressOuterTop on "+
				 			" dressOuterTop.PHYSICAL_FEATURE_CD = tai.DRESS_OUTER_TOP_CD   and dressOuterTop.LANG_CD = tai.LANG_CD "+
				 			 " left join m_physical_features dressUpperColor on "+
				 			" dressUpperColor.PHYSICAL_FEATURE_CD = tai.DRESS_UPPER_COLOR_CD and  dressUpperColor.LANG_CD = tai.LANG_CD  "
							+"" +
							" LEFT JOIN M_BLOOD_GROUP bg ON  bg.BLOOD_GROUP_CD=tai.BLOOD_GROUP_CD and bg.LANG_CD=tai.LANG_CD "+
							" left join m_physical_features faceType on  tai.FACE_TYPE=faceType.physical_feature_cd     and  tai.lang_cd=faceType.lang_cd  "+
							" left join m_physical_features foreHeadType on  tai.forehead_type=foreHeadType.physical_feature_cd   and tai.lang_cd=foreHeadType.lang_cd" +
							" left join m_physical_features cheekType on  tai.cheek_type=cheekType.physical_feature_cd    and tai.lang_cd=cheekType.lang_cd "+
							" left join m_physical_features chinType on  tai.chin_type=chinType.physical_feature_cd     and   tai.lang_cd=chinType.lang_cd "+
							" left join m_physical_features lipsType on  tai.lips_type=lipsType.physical_feature_cd   and  tai.lang_cd=lipsType.lang_cd "+
							" left join   m_physical_features habit on tai.HABITS_CD = habit.physical_feature_cd and tai.lang_cd = habit.lang_cd "+
							" left join  m_physical_features spch on tai.VOICE = spch.physical_feature_cd and tai.lang_cd = spch.lang_cd "+
							" left join m_physical_features noseType on  tai.nose_type=noseType.physical_feature_cd    and tai.lang_cd=noseType.lang_cd "+
							" left join m_physical_features teethType on  tai.teeth_type=teethType.physical_feature_cd    and tai.lang_cd=teethType.lang_cd "+
							" left join m_physical_features beardType on  tai.beard_type=beardType.physical_feature_cd  and tai.lang_cd=beardType.lang_cd "+
							" left join m_physical_features moustachesType on  tai.moustaches_type=moustachesType.physical_feature_cd   and tai.lang_cd=moustachesType.lang_cd" +
							" left join m_physical_features eyesType on  tai.eye_type=eyesType.physical_feature_cd  and tai.lang_cd=eyesType.lang_cd  "+
							" left join m_physical_features eyeblindType on  tai.eye_blind=eyeblindType.physical_feature_cd      and tai.lang_cd=eyeblindType.lang_cd  "+
							" left join m_physical_features eyecolorType on  tai.eye_color=eyecolorType.physical_feature_cd     and tai.lang_cd=eyecolorType.lang_cd "+
							" left join m_physical_features usingSpecs on  tai.eye_using_specs=usingSpecs.physical_feature_cd     and tai.lang_cd=usingSpecs.lang_cd "+
							" left join m_physical_features eyespecsType on  tai.eye_specs_type=eyespecsType.physical_feature_cd     and tai.lang_cd=eyespecsType.lang_cd "+
							" left join m_physical_features complexion on  tai.COMPLEXION_TYPE=complexion.physical_feature_cd    and tai.lang_cd=complexion.lang_cd "+
							"  left join m_physical_features eyebrowThickness on  tai.eye_brow_thickness=eyebrowThickness.physical_feature_cd    and tai.lang_cd=eyebrowThickness.lang_cd "+
							" left join m_physical_features eyebrowShape on  tai.eye_brow_shape=eyebrowShape.physical_feature_cd    and tai.lang_cd=eyebrowShape.lang_cd "+
							" left join m_physical_features eyeblinking on  tai.eye_blinking=eyeblinking.physical_feature_cd   and tai.lang_cd=eyeblinking.lang_cd   "+
							" left join m_physical_features eyeSquint on  tai.eye_squint=eyeSquint.physical_feature_cd  and tai.lang_cd=eyeSquint.lang_cd "+
							" left join m_physical_features earMissing on  tai.ears_missing=earMissing.physical_feature_cd    and tai.lang_cd=earMissing.lang_cd "+
							" left join m_physical_features earsDeformed on  tai.ears_deformed=earsDeformed.physical_feature_cd and tai.lang_cd=earsDeformed.lang_cd "+
							" left join m_physical_features deafDumb on  tai.deaf_dumb=deafDumb.physical_feature_cd     and tai.lang_cd=deafDumb.lang_cd  "+
							" left join m_physical_features armsMissing on  tai.arms_missing=armsMissing.physical_feature_cd  and tai.lang_cd=armsMissing.lang_cd "+
							"   left join m_physical_features fingerExtra on  tai.finger_extra=fingerExtra.physical_feature_cd  and tai.lang_cd=fingerExtra.lang_cd "+
							" left join m_physical_features fingerMissing on  tai.finger_missing=fingerMissing.physical_feature_cd   and tai.lang_cd=fingerMissing.lang_cd          "+
							" left join m_physical_features hunchBack on  tai.hunch_back=hunchBack.physical_feature_cd  and tai.lang_cd=hunchBack.lang_cd "+
							" left join   m_physical_features build on tai.BUILD_TYPE = build.physical_feature_cd and tai.lang_cd = build.lang_cd    "+
							" left join m_physical_features legsMissing on  tai.legs_missing=legsMissing.physical_feature_cd    and tai.lang_cd=legsMissing.lang_cd      "+
							" left join m_physical_features toeExtra on  tai.toe_extra=toeExtra.physical_feature_cd  and tai.lang_cd=toeExtra.lang_cd                "+
							" left join m_physical_features toeMissing on  tai.toe_missing=toeMissing.physical_feature_cd and tai.lang_cd=toeMissing.lang_cd    "+
							" left join m_physical_features limpDesc on  tai.limping=limpDesc.physical_feature_cd    and tai.lang_cd=limpDesc.lang_cd        "+
							" left join m_physical_features bowleg on  tai.bow_leg=bowleg.physical_feature_cd and tai.lang_cd=bowleg.lang_cd    "+
							" left join m_physical_features knockKnee on  tai.knock_knee=knockKnee.physical_feature_cd   and tai.lang_cd=knockKnee.lang_cd     "+
							"  left join m_physical_features earLobes on  tai.ear_lobes=earLobes.physical_feature_cd     and tai.lang_cd=earLobes.lang_cd   "+
							" left join m_physical_features goitre on  tai.is_goitre=goitre.physical_feature_cd   and tai.lang_cd=goitre.lang_cd             "+
							" left join m_physical_features hairType on  tai.hair_type=hairType.physical_feature_cd   and tai.lang_cd=hairType.lang_cd  "+
							" left join m_physical_features usingWig on  tai.is_using_wig=usingWig.physical_feature_cd  and tai.lang_cd=usingWig.lang_cd  "+
							" left join m_physical_features hairLength on  tai.hair_length=hairLength.physical_feature_cd     and tai.lang_cd=hairLength.lang_cd"+
							" left join m_physical_features hairStraightness on  tai.hair_straightness=hairStraightness.physical_feature_cd    and tai.lang_cd=hairStraightness.lang_cd "+
							" left join m_physical_features hairColor on  tai.hair_color=hairColor.physical_feature_cd   and tai.lang_cd=hairColor.lang_cd "+
							" left join m_physical_features hairDye on  tai.hair_dye=hairDye.physical_feature_cd   and tai.lang_cd=hairDye.lang_cd "+
							" left join m_physical_features hairCut on  tai.hair_cut=hairCut.physical_feature_cd   and tai.lang_cd=hairCut.lang_cd "+
							" left join m_physical_features hairStyle on  tai.hair_style=hairStyle.physical_feature_cd  and tai.lang_cd=hairStyle.lang_cd "+
							" where tai.accused_srno=?  and tai.lang_cd = ? " + record_status; 

		
		// Any failure below is logged and not rethrown. The caller cannot tell a failed load from
		// an accused with no stored description.
		try {
			con = getConnection();
			psmt = con.prepareStatement(strSql);
			// The binding order must match the placeholders: 1 is accused_srno, 2 is lang_cd, and
			// 3 is REC_SEQ_NUM, which exists only in interim mode.
			psmt.setString(1, accusedInfo1.getAccusedNumber());
			// Rows are filtered by the logged-in user's language. A description stored only in
			// another language is not found.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// The third parameter is bound only when the interim condition was appended. Binding
			// it otherwise would refer to a placeholder that does not exist.
			if (isForInterim) {
				psmt.setString(3, seqNum);
			}
			rs = psmt.executeQuery();
			// Only the first matching row is used. With no row, the physical info keeps its
			// previous values, and the follow-up loads after this block still run.
			if (rs.next()) {
				// Heights and other marks are strings here, so a null column gives null rather
				// than a number.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHeightRangeFromCms(rs.getString("HEIGHT_FROM_CM"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHeightRangeToCms(rs.getString("HEIGHT_TO_CM"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setOtherIfAny(rs.getString("OTH_IDENTIFICATION_MARKS"));
				
				// ResultSet.getInt returns 0 for SQL NULL, so an unset code arrives as 0, not as a
				// missing value. Code that checks these fields has to treat 0 as "not set".
				tFirAccusedInfo.getAccusedPhysicalInfomation().setFaceType(rs.getInt("FACE_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBodyBuildType(rs.getInt("BUILD_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBodyComplexionType(rs.getInt("COMPLEXION_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setForehead(rs.getInt("FOREHEAD_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setCheek(rs.getInt("CHEEK_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setChin(rs.getInt("CHIN_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setLips(rs.getInt("LIPS_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setNose(rs.getInt("NOSE_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setTheeth(rs.getInt("TEETH_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBeard(rs.getInt("BEARD_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setMoustaches(rs.getInt("MOUSTACHES_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setEyesType(rs.getInt("EYE_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBlind(rs.getInt("EYE_BLIND"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setEyesColor(rs.getInt("EYE_COLOR"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setUsingSpecs(rs.getInt("EYE_USING_SPECS"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSpecsType(rs.getInt("EYE_SPECS_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setEyebrowThickness(rs.getInt("EYE_BROW_THICKNESS"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setEyebrowShape(rs.getInt("EYE_BROW_SHAPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBlinking(rs.getInt("EYE_BLINKING"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSquint(rs.getInt("EYE_SQUINT"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setEarsMissing(rs.getInt("EARS_MISSING"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setEarsDeformed(rs.getInt("EARS_DEFORMED"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDeafOrDumb(rs.getInt("DEAF_DUMB"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setArms(rs.getInt("ARMS_MISSING"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setFingerExtra(rs.getInt("FINGER_EXTRA"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setFingerMissing(rs.getInt("FINGER_MISSING"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHunchOrStoopingBack(rs.getInt("HUNCH_BACK"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setLegs(rs.getInt("LEGS_MISSING"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setToeExtra(rs.getInt("TOE_EXTRA"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setToeMissing(rs.getInt("TOE_MISSING"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setLimping(rs.getInt("LIMPING"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBowLeg(rs.getInt("BOW_LEG"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setKnockKnee(rs.getInt("KNOCK_KNEE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setEarLobes(rs.getInt("EAR_LOBES"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setGoitre(rs.getInt("IS_GOITRE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHairType(rs.getInt("HAIR_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setUsingWig(rs.getInt("IS_USING_WIG"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHairLength(rs.getInt("HAIR_LENGTH"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHairStraightness(rs.getInt("HAIR_STRAIGHTNESS"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHairColor(rs.getInt("HAIR_COLOR"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHairDye(rs.getInt("HAIR_DYE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHairCut(rs.getInt("HAIR_CUT"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHairStyle(rs.getInt("HAIR_STYLE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHabit(rs.getInt("HABITS_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSpeech(rs.getInt("VOICE"));
				
				// Blood group and dress values are stored as codes here. Their texts are set
				// further down from the joined columns.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBloodGroup(rs.getInt("BLOOD_GROUP_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setAccessoriesBottom(rs.getInt("DRESS_ACCESSORY_BOT_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setAccessoriesTop(rs.getInt("DRESS_ACCESSRY_TOP_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setFootwear(rs.getInt("DRESS_FOOTWEAR_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setInnerTop(rs.getInt("DRESS_INNER_TOP_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setInnerBottom(rs.getInt("DRESS_INNER_BOT_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setOuterBottom(rs.getInt("DRESS_OUTER_BOT_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setOuterTop(rs.getInt("DRESS_OUTER_TOP_CD"));
				// The null check keeps any earlier value when the column is null. The description
				// setters from line 198 onward do not check, and overwrite with null.
				if (rs.getString("IS_POXPITTED") != null)
					tFirAccusedInfo.getAccusedPhysicalInfomation().setSpoxpitted(rs.getString("IS_POXPITTED"));
				
				// Build and complexion texts are guarded against null, so an unmatched code leaves
				// the earlier text in place. The other description texts below are replaced
				// unconditionally.
				if(rs.getString("buildType")!=null)
					tFirAccusedInfo.getAccusedPhysicalInfomation().setSbodyBuildType(rs.getString("buildType"));
				if(rs.getString("complex")!=null)
					tFirAccusedInfo.getAccusedPhysicalInfomation().setsBodyComplexionType(rs.getString("complex"));
				
				
				// Each text is null when the code is null, 0, or has no entry in
				// m_physical_features for the row's language. These are the alias names from the
				// select list, not table columns.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSfaceType(rs.getString("faceType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSforehead(rs.getString("foreHeaType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setScheek(rs.getString("cheekType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSchin(rs.getString("chinType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSlips(rs.getString("lipsType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSnose(rs.getString("noseType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setStheeth(rs.getString("teethType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSbeard(rs.getString("beardType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSmoustaches(rs.getString("moustachesType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSeyesType(rs.getString("eyesType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSblind(rs.getString("eyeblindType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSeyesColor(rs.getString("eyecolorType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSusingSpecs(rs.getString("usingSpecs"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSspecsType(rs.getString("eyespecsType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSeyebrowThickness(rs.getString("eyebrowThickness"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSeyebrowShape(rs.getString("eyebrowShape"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSblinking(rs.getString("eyeblinking"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSsquint(rs.getString("eyeSquint"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSearsMissing(rs.getString("earMissing"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSearsDeformed(rs.getString("earsDeformed"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSdeafOrDumb(rs.getString("deafDumb"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSarms(rs.getString("armsMissing"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSfingerExtra(rs.getString("fingerExtra"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSfingerMissing(rs.getString("fingerMissing"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShunchOrStoopingBack(rs.getString("hunchBack"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSlegs(rs.getString("legsMissing"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setStoeExtra(rs.getString("toeExtra"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setStoeMissing(rs.getString("toeMissing"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSlimping(rs.getString("limpDesc"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSbowLeg(rs.getString("bowleg"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSknockKnee(rs.getString("knockKnee"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSearLobes(rs.getString("earLobes"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSgoitre(rs.getString("goitre"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairType(rs.getString("hairType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSusingWig(rs.getString("usingWig"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairLength(rs.getString("hairLength"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairStraightness(rs.getString("hairStraightness"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairColor(rs.getString("hairColor"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairDye(rs.getString("hairDye"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairCut(rs.getString("hairCut"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairStyle(rs.getString("hairStyle"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShabit(rs.getString("habit"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSspeech(rs.getString("speech"));

				// These read the same columns as lines 131–133, and line 252 reads the same column
				// as 133. The later calls determine the final value, and both read the same row,
				// so the result is unchanged.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHeightRangeFromCms(rs.getString("HEIGHT_FROM_CM"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHeightRangeToCms(rs.getString("HEIGHT_TO_CM"));
				// Dress texts come from the joined lookups. dressAcctBot is the alias spelled that
				// way in the select list.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setAccessoriesBottomStr(rs.getString("dressAcctBot"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setAccessoriesTopStr(rs.getString("dressAccTop"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setFootware(rs.getString("footWear"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDressInnerBottom(rs.getString("dressInnerBot"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDressInnerTop(rs.getString("dressInnerTop"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDressOuterBottom(rs.getString("dressOuterBot"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDressOuterTop(rs.getString("dressOuterTop"));
				// BLOOD_GRP comes from the M_BLOOD_GROUP join. It is null when the blood group
				// code or language has no match.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBloodGroupName(rs.getString("BLOOD_GRP"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setOtherIfAny(rs.getString("OTH_IDENTIFICATION_MARKS"));
				if (rs.getString("IS_POXPITTED") != null)
					tFirAccusedInfo.getAccusedPhysicalInfomation().setSpoxpitted(rs.getString("IS_POXPITTED"));
				
				}
			// Runs whether or not a description row was found, using the same interim flag and
			// sequence number. An exception thrown here skips the remaining loads but is still
			// caught below.
			getOtherIdentityMarksEdit(tFirAccusedInfo, firRegNum, isForInterim, seqNum);
			getAccusedAddress(tFirAccusedInfo, firRegNum, isForInterim, seqNum);

			// Document loads apply only to the saved record. In interim mode the DTO's document
			// data is left as it was.
			if (!isForInterim) {
				loadPersonAgeProofDoc(tFirAccusedInfo, firRegNum, isForInterim);
				loadPhysicalDescDoc(tFirAccusedInfo, firRegNum, isForInterim);
			}
		} catch (SQLException e) {
			// Level 3 logging. The method still returns normally, so later steps run with whatever
			// the DTO holds.
			logger.log(3, e);
		}  catch (Exception e) {
			logger.log(3, e);
		} finally {
			// Closing the statement also closes its result set, as JDBC requires. A failure while
			// closing is logged and not propagated.
			try {
				if (psmt != null) {
					psmt.close();
				}
			} catch (SQLException e) {
				logger.log(3, e);
			}
		}
	}

    public void getOtherIdentityMarksEdit(AccusedDetailsDto accusedDetailsDTO, String firRegNum, boolean isForInterim, String seqNum) {
        logger.log(6, " getOtherIdentityMarks(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto, String strFirNo, Map physicalDescMap)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String tableName = "t_fir_accused_id_marks";
        String record_status = "";
        // Interim reads use the temp table and narrow to one save. The extra placeholder is last,
        // so it is bound as parameter 3.
        if (isForInterim) {
            tableName = "tmp_fir_accused_id_marks";
            record_status = " and p.rec_seq_num = ? ";
        }
        // Left joins keep a mark whose code has no feature row, with null text. Each feature name
        // is matched in the row's own language.
        String phyQuery = "select distinct p.PLACE_BURNMARK "
                + ",p.PLACE_LEUCODERMA,p.PLACE_MOLE "
                + ",p.PLACE_SCAR ,p.PLACE_TATTOO,p.PLACE_BLACKMARK "
                + ",burnMark.PHYSICAL_FEATURE,leuco.PHYSICAL_FEATURE,mole.PHYSICAL_FEATURE,scar.PHYSICAL_FEATURE,tattoo.PHYSICAL_FEATURE,blackMark.PHYSICAL_FEATURE "
                + " from " + tableName + " p "
                + " left join m_physical_features burnMark on"
                + "  burnMark.PHYSICAL_FEATURE_CD=p.PLACE_BURNMARK "
                + "    and  burnMark.lang_cd=p.lang_cd  "
                + " left join m_physical_features leuco on"
                + "  leuco.PHYSICAL_FEATURE_CD=p.PLACE_LEUCODERMA "
                + "    and  leuco.lang_cd=p.lang_cd  "
                + " left join m_physical_features mole on"
                + "  mole.PHYSICAL_FEATURE_CD=p.PLACE_MOLE "
                + "    and  mole.lang_cd=p.lang_cd  "
                + " left join m_physical_features scar on"
                + "  scar.PHYSICAL_FEATURE_CD=p.PLACE_SCAR "
                + "    and  scar.lang_cd=p.lang_cd  "
                + " left join m_physical_features tattoo on"
                + "  tattoo.PHYSICAL_FEATURE_CD=p.PLACE_TATTOO "
                + "    and  tattoo.lang_cd=p.lang_cd  "
                + " left join m_physical_features blackMark on"
                + "  blackMark.PHYSICAL_FEATURE_CD=p.PLACE_BLACKMARK "
                + "    and  blackMark.lang_cd=p.lang_cd  "
                + "  where p.ACCUSED_SRNO = ? and p.lang_cd=? " + record_status;
        try {
            con = getConnection();
            psmt = con.prepareStatement(phyQuery);
            psmt.setString(1, accusedInfo1.getAccusedNumber());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            if (isForInterim) {
                psmt.setString(3, seqNum);
            }
            rs = psmt.executeQuery();
            while (rs.next()) {
                MultipleIdentificationDto multipleIdentificationDto
                        = new MultipleIdentificationDto();
                // getInt gives 0 for a NULL code.
                multipleIdentificationDto.setBurnMarks(rs.getInt("PLACE_BURNMARK"));
                multipleIdentificationDto.setLeucoderma(rs.getInt("PLACE_LEUCODERMA"));
                multipleIdentificationDto.setMoles(rs.getInt("PLACE_MOLE"));
                multipleIdentificationDto.setScarMarks(rs.getInt("PLACE_SCAR"));
                multipleIdentificationDto.setTattoMarks(rs.getInt("PLACE_TATTOO"));
                multipleIdentificationDto.setBlackMarks(rs.getInt("PLACE_BLACKMARK"));
                multipleIdentificationDto.setSburnMarks(rs.getString("burnMark.PHYSICAL_FEATURE"));
                multipleIdentificationDto.setSleucoderma(rs.getString("leuco.PHYSICAL_FEATURE"));
                multipleIdentificationDto.setSmoles(rs.getString("mole.PHYSICAL_FEATURE"));
                multipleIdentificationDto.setSscarMarks(rs.getString("scar.PHYSICAL_FEATURE"));
                multipleIdentificationDto.setStattoMarks(rs.getString("tattoo.PHYSICAL_FEATURE"));
                multipleIdentificationDto.setSblackMarks(rs.getString("blackMark.PHYSICAL_FEATURE"));
                // Marks are appended to the existing list, which is not cleared first.
                accusedDetailsDTO.getMultipleIdentificationMarkList().add(multipleIdentificationDto);
            }
        } catch (SQLException e) {
            logger.log(3, e);
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
    }
    public void getAccusedAddress(AccusedDetailsDto accusedDetailsDTO, String firRegNum, boolean isForInterim, String seqNum) {
        logger.log(6, " getAccusedAddress(AccusedDetailsDto accusedDetailsDTO, String firRegNum, boolean isForInterim)");
        Connection con = null;
        PreparedStatement psmt = null;
        String tableName = "t_fir_accused_addresses";
        String record_status = "";
        // Interim reads use the temp table and narrow to one save. The extra placeholder is last,
        // so it is bound as parameter 3.
        if (isForInterim) {
            tableName = "tmp_fir_accused_addresses";
            record_status = " and p.rec_seq_num = ? ";
        }
        // These are inner joins, so an address whose country, state, district or police station
        // code has no name row in the user's language is not returned. Rows come back in
        // FIR_ACC_ADDR_SRNO order.
        String query = "select p.address_line_1,p.is_perm_addr_same,p.address_line_2, p.ADDRESS_TYPE"
                + ",p.address_line_3,p.village,p.tehsil"
                + ",p.pincode"
                + ",nat.nationality,stat.state,dis.district,pol.ps,p.COUNTRY_CD,p.STATE_CD,p.DISTRCT_CD,p.PS_CD from "
                + tableName + " p,m_nationality nat,m_state stat,"
                + "m_district dis,m_police_station pol where p.accused_srno = ? "
                + " and p.country_cd=nat.nationality_cd and nat.lang_cd=p.lang_cd "
                + "and p.state_cd=stat.state_cd and stat.lang_cd=p.lang_cd "
                + " and p.distrct_cd=dis.district_cd and dis.lang_cd=p.lang_cd "
                + "and p.ps_cd = pol.ps_cd and pol.lang_cd = p.lang_cd and p.lang_cd = ? " + record_status + " order by p.FIR_ACC_ADDR_SRNO asc";

        try {

            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, accusedInfo1.getAccusedNumber());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            if (isForInterim) {
                psmt.setString(3, seqNum);
            }
            ResultSet rs = psmt.executeQuery();
            while (rs.next()) {

                AddressDto addressDto = new AddressDto();
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
                addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                if (rs.getInt("COUNTRY_CD") == 0) {
                    addressDto.setCountryName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                } else {
                    addressDto.setCountryName(rs.getString("NATIONALITY"));
                }
                addressDto.setCountryNameId(rs.getInt("COUNTRY_CD"));

                // For country code 80 a zero state code, or a zero country code, shows the
                // select-combo placeholder text instead of a state name.
                if ((rs.getInt("COUNTRY_CD") == 80 && rs.getInt("STATE_CD") == 0) || (rs.getInt("COUNTRY_CD") == 0)) {
                    addressDto.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                } else {
                    addressDto.setStateName(rs.getString("STATE"));
                }
                addressDto.setStateId(rs.getInt("STATE_CD"));
                // Unlike the state rule, this placeholder is used only for country code 80 with a
                // zero district. A zero country alone still uses the joined district name.
                if ((rs.getInt("COUNTRY_CD") == 80 && rs.getInt("DISTRCT_CD") == 0)) {
                    addressDto.setDistrictNameItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                } else {
                    addressDto.setDistrictNameItem(rs.getString("DISTRICT"));
                }
                addressDto.setDistrictId(rs.getInt("DISTRCT_CD"));
                addressDto.setPoliceStation(rs.getString("PS"));
                addressDto.setPoliceStationId(rs.getInt("PS_CD"));
                addressDto.setPinCode(rs.getInt("PINCODE"));
                addressDto.setAddressType(rs.getInt("ADDRESS_TYPE"));
                addressDto.setSameForPresent(rs.getString("IS_PERM_ADDR_SAME"));
                // A permanent address is also set as the accused's own address.
                if (rs.getInt("ADDRESS_TYPE") == 2) {
                    accusedDetailsDTO.setAddressDto(addressDto);
                }

                accusedDetailsDTO.getCoreInfoDto().setAddressDtoList(addressDto);

                // type 1 is the present address, type 2 the permanent one
                if (addressDto.getAddressType() == 1) {

                    accusedDetailsDTO.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);

                } else if (addressDto.getAddressType() == 2) {

                    accusedDetailsDTO.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
                }

                // Every row is appended whatever its type, and the list is not cleared first, so
                // calling the method twice adds duplicates.
                accusedDetailsDTO.getAddressDtoList().add(addressDto);

            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }

    }
    /**
     * this method will get the person info details of the police staff member
     *
     * @param officerId
     * @return TPersonInfo
     */
    public TPersonInfo getPolicePersonnelInfoById(String officerId) {
        logger.log(6, "Inside getSearchComplainantPersonInfoById(String firRegNum)");

        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        String databaseDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());

        TPersonInfo personInfo = new TPersonInfo();
        try {
            con = getConnection();
            // Both the staff lookup and the person row are fixed to language code 99, whatever the
            // user's language is. If more than one staff row matches the code, the subquery fails,
            // the error is logged and an empty TPersonInfo is returned.
            String query = "Select "
                    + " distinct pi.UID_NUM,pi.FIRST_NAME,pi.MIDDLE_NAME,pi.LAST_NAME,pi.ALIAS1,pi.ALIAS2,"
                    + " pi.RELATIVE_NAME,pi.RELATIVE_ALIAS,pi.AGE,FN_GET_DATE_INFO(pi.DOB) as DOB,pi.YOB,pi.AGE_FROM_YRS,pi.AGE_TO_YRS,pi.AGE_MONTHS,"
                    + "(Select RELATION_TYPE from m_relation_type rt where rt.RELATION_TYPE_CD=pi.RELATION_TYPE_CD And rt.LANG_CD= pi.lang_cd ) as RELATION_TYPE,"
                    + "(Select MARITAL_STATUS from m_marital_status ms where ms.MARITAL_STATUS_CD=pi.MARITAL_STATUS_CD And ms.LANG_CD=pi.lang_cd ) as MARITAL_STATUS,"
                    + "(Select GENDER from m_gender ge where ge.GENDER_CD=pi.GENDER_CD And ge.LANG_CD=pi.lang_cd ) as GENDER,"
                    + " pi.MOBILE_1,pi.MOBILE_2,pi.TELEPHONE,pi.EMAIL "
                    + " from t_person_info pi "
                    + " where pi.PERSON_CODE = (select mps.PERSON_CODE from m_ps_staff_info mps where mps.PS_STAFF_CD = ? and mps.lang_cd = 99) and pi.lang_cd = ?";
            smt = con.prepareStatement(query);
            smt.setString(1, officerId);
            smt.setInt(2, 99);
            rs = smt.executeQuery();

            // Each row overwrites the same object, so the last row wins. With no rows the returned
            // object is left unfilled but is never null.
            while (rs.next()) {
                //getting UID Num
                personInfo.setUidNum(rs.getString("UID_NUM"));
                //getting the personal information
                personInfo.setFirstName(rs.getString("FIRST_NAME"));
                personInfo.setMiddleName(rs.getString("MIDDLE_NAME"));
                personInfo.setLastName(rs.getString("LAST_NAME"));
                //getting the alias list
                ArrayList<String> aliasList = new ArrayList<String>();
                // Null or empty aliases are left out, so the list holds 0 to 2 entries.
                if (rs.getString("ALIAS1") != null && !"".equalsIgnoreCase(rs.getString("ALIAS1"))) {
                    aliasList.add(rs.getString("ALIAS1"));
                }
                if (rs.getString("ALIAS2") != null && !"".equalsIgnoreCase(rs.getString("ALIAS2"))) {
                    aliasList.add(rs.getString("ALIAS2"));
                }
                personInfo.setAliasList(aliasList);
                //getting the relationship and the name of the relative
                personInfo.setRelationType(rs.getString("RELATION_TYPE"));
                personInfo.setRelativeName(rs.getString("RELATIVE_NAME"));
                personInfo.setRelativeAlias(rs.getString("RELATIVE_ALIAS"));
                //getting the gender,age and age range
                personInfo.setGender(rs.getString("GENDER"));
                personInfo.setAge(rs.getInt("AGE"));
                personInfo.setDob(rs.getDate("DOB"));
                personInfo.setYob(rs.getInt("YOB"));
                personInfo.setAgeFromYrs(rs.getInt("AGE_FROM_YRS"));
                personInfo.setAgeToYrs(rs.getInt("AGE_TO_YRS"));
                personInfo.setAgeInMonths(rs.getInt("AGE_MONTHS"));
                // YOB is derived only when the stored YOB is 0, and getInt also gives 0 for NULL.
                if (rs.getInt("AGE") != 0 && rs.getInt("AGE") != 0 && (rs.getInt("YOB") == 0 || rs.getInt("YOB") == 0)) {	//calculating and setting the year of birth from the year part of the database date
                    // The year is read from characters 6 to 9 of the formatted database date. For
                    // example, a year part of 2000 with AGE 30 gives a YOB of 1970.
                    String yearOfBirth = String.valueOf((Integer.parseInt(databaseDate.substring(6, 10)) - rs.getInt("AGE")));
                    personInfo.setYob(Integer.parseInt(yearOfBirth));
                }
                // This runs after the AGE step and also tests the stored YOB, so when both AGE and
                // AGE_FROM_YRS are non-zero the year from AGE_FROM_YRS wins.
                if (rs.getInt("AGE_FROM_YRS") != 0 && rs.getInt("AGE_FROM_YRS") != 0 && (rs.getInt("YOB") == 0 || rs.getInt("YOB") == 0)) {	//calculating and setting the year of birth from the year part of the database date
                    String yearOfBirth = String.valueOf((Integer.parseInt(databaseDate.substring(6, 10)) - rs.getInt("AGE_FROM_YRS")));
                    personInfo.setYob(Integer.parseInt(yearOfBirth));
                }
                //getting the marital status of the person
                personInfo.setMaritalStatus(rs.getString("MARITAL_STATUS"));
                //getting the mobile numbers
                if ((rs.getBigDecimal("MOBILE_1") != null && rs.getBigDecimal("MOBILE_2") != null) && !(rs.getBigDecimal("MOBILE_1").toString() + "-" + rs.getBigDecimal("MOBILE_2").toString()).equals("0-0")) {
                    personInfo.setMob1(rs.getBigDecimal("MOBILE_1").toString());
                    personInfo.setMob2(rs.getBigDecimal("MOBILE_2").toString());
                }
                //getting the telephone numbers
                if (rs.getString("TELEPHONE") != null && !rs.getString("TELEPHONE").equals("--")) {
                    personInfo.setTelephone(rs.getString("TELEPHONE"));
                }
                //getting the e-mail address
                personInfo.setEmail(rs.getString("EMAIL"));
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return personInfo;
    }
    /**
     * <p>
     * method for retrieving the <code>Fir Linking Details</code> from interim
     * save</p>
     *
     * @param firNum The unique case number through which the Fir details such
     * as the Fir Linking Details is retrieved.
     * @param firBaseDto The bean class <code>FirBaseDto</code> which holds the
     * temporary sequence number of the interim save.
     * @return List<FirLinkingDto> The <code>Fir Linking Details</code> of the
     * latest interim save.
     *
     */
    public List<FirLinkingDto> getFirLinkingInterimSaveDetails(String firNum, FirBaseDto firBaseDto) {

        logger.log(6, "Inside getFirLinkingInterimSaveDetails(String firNum,FirBaseDto firBaseDto)");
        // Rows come back only when the given temp sequence number is also the newest interim save
        // for this FIR with reg type 1, since the join pins hi.rec_seq_num to that maximum. The
        // left join keeps a link whose type has no name row, with a null FIR_LINKED_TO.
        String Sql = "Select ft.FIR_LINKED_TO,fl.FIR_REG_NUM,fl.OTHER_CASE_TYPE_CD,fl.OTHER_CASE_NUM,"
                + "DATE_FORMAT(fl.OTHER_CASE_REG_DT,'%d/%m/%Y') as REG_DATE from "
                + "tmp_fir_link_other_case fl left join m_fir_linked_to ft on "
                + "ft.FIR_LINKED_TO_CD=fl.OTHER_CASE_TYPE_CD and ft.lang_cd=fl.lang_cd "
                + " join h_interim_save_audit_trail hi on hi.rec_seq_num = fl.rec_seq_num "
                + "and fl.fir_reg_num = hi.reg_num and hi.lang_cd = fl.lang_cd  "
                + "and hi.rec_seq_num = (select max(h2.rec_seq_num) from "
                + "h_interim_save_audit_trail h2 where h2.reg_num = ? and "
                + "h2.reg_type_cd = 1) where fl.LANG_CD= ? and fl.rec_seq_num = ? and hi.reg_type_cd = 1 and fl.FIR_REG_NUM = ?" ;

        List<FirLinkingDto> firLinkingDtoList = new ArrayList();
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        try {
            con = getConnection();
            smt = con.prepareStatement(Sql);
            // Placeholder order is: FIR number for the max subquery, language, temp sequence
            // number, then FIR number again for the outer filter.
            smt.setString(1, firNum);
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            // The temp sequence number is bound as a string.
            smt.setString(3, String.valueOf(firBaseDto.getTempSequenceNumber()));
            smt.setString(4, firNum);
            rs = smt.executeQuery(); //executing the query
            while (rs.next()) {
                FirLinkingDto firLinkingDto = new FirLinkingDto();
                firLinkingDto.setRegNum(rs.getString("OTHER_CASE_NUM"));
                firLinkingDto.setOtherCaseTypeCD(rs.getString("OTHER_CASE_TYPE_CD"));
                firLinkingDto.setRegDate(rs.getString("REG_DATE"));
                firLinkingDto.setRegistrationType(rs.getString("FIR_LINKED_TO"));
                // Marks each link as coming from an interim save rather than from the registered
                // FIR.
                firLinkingDto.setIsFirLinkingFromInterimSave(true);
                firLinkingDtoList.add(firLinkingDto);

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
        return firLinkingDtoList;
    }

	public List<FirLinkingDto> getFirLinkingDTOList(String firNum, LoggedInUserDto loginDTO) {
		logger.log(6, "Inside getFirLinkingDTOList(String firNum,LoggedInUserDto loginDTO)");
		// The language id is joined into the SQL text, and only the FIR number is bound. Only
		// current rows ('C') are read. REG_DATE comes back as dd/mm/yyyy, so a stored 2019-03-07
		// reads "07/03/2019". The left join leaves FIR_LINKED_TO null when no master row exists
		// for that type code in the row's language.
		String Sql = "Select fl." + "FIR_REG_NUM" + "," + "fl." + "OTHER_CASE_TYPE_CD" + "," + "fl." + "OTHER_CASE_NUM"
				+ "," + "ft." + "FIR_LINKED_TO" + "," + "DATE_FORMAT(fl."
						+ "OTHER_CASE_REG_DT"
						+ ",'%d/%m/%Y') as " + "REG_DATE" + " from t_fir_link_other_case fl "
						+ "  left join m_fir_linked_to ft on ft." + "FIR_LINKED_TO_CD" + "=fl." + "OTHER_CASE_TYPE_CD" + " and ft.lang_cd=fl.lang_cd  "
						+ "where fl." + "LANG_CD"
				+ "=" + loginDTO.getLanguageId() + "  and fl.record_status = 'C'" + " and fl." + "FIR_REG_NUM" + " = ? ";
		FirLinkingDto firLinkingDto;
		List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
		PreparedStatement smt = null;
		ResultSet rs = null;

		Connection con = null;

		try {

			con = getConnection();
			smt = con.prepareStatement(Sql);
			smt.setString(1, firNum);
			rs = smt.executeQuery();

			while (rs.next()) {
				firLinkingDto = new FirLinkingDto();

				firLinkingDto.setRegNum(rs.getString("OTHER_CASE_NUM"));
				firLinkingDto.setOtherCaseTypeCD(rs.getString("OTHER_CASE_TYPE_CD"));
				firLinkingDto.setRegDate(rs.getString("REG_DATE"));
				firLinkingDto.setRegistrationType(rs.getString("FIR_LINKED_TO"));

				firLinkingDtoList.add(firLinkingDto);

			}

		} catch (Exception er) {
			// Any exception ends the read, and the rows read so far are still returned. An empty
			// list can mean either no links or a failed query.
			logger.log(3, er);
		}

		finally {

			try {
				smt.close();
			} catch (SQLException e) {
				logger.log(3, e);
			}

		}

		return firLinkingDtoList;
	}
	/**
	 * Method to get occurrenceOfPlace details from t_unidentified_person table
	 */
	public List<OccurenceDto> getOccurrenceDetailsForLinkingFromUIFP(String dbRegNum, int lang_cd, String otherCaseTypeCD) {
		logger.log(6, "Inside getOccurrenceDetailsForLinkingFromUIFP(String dbRegNum, int lang_cd) ");
		List<OccurenceDto> occurancePalceList = new ArrayList<OccurenceDto>();
		PreparedStatement smt = null;
		ResultSet rs = null;

		Connection con = null;
		OccurenceDto occurancePlace;
		try {
			// The master join matches the bound type code, not a column of td, so every row
			// carries the same FIR_LINKED_TO label. Parameters must be bound in this order: type
			// code, registration number, language.
			String sql = "SELECT ft.FIR_LINKED_TO ,td.INFORMATION_RECV_DT FROM t_unidentified_person td  left join m_fir_linked_to ft on ft.fir_linked_to_cd=? and ft.lang_cd=td.lang_cd  where td.UNIDENT_REG_NUM= ? and td.lang_cd=?";
			con = getConnection();
			smt = con.prepareStatement(sql);
			smt.setString(1, otherCaseTypeCD);
			smt.setString(2, dbRegNum);
			smt.setInt(3, lang_cd);
			rs = smt.executeQuery();
			while (rs.next()) {
				occurancePlace = new OccurenceDto();
				// The occurrence time is always flagged unknown. Only the information-received
				// date is copied from the source record.
				occurancePlace.setIsOccTimeKnown("N");
				occurancePlace.setInformationReceivedAtPsDateTime(rs.getString("INFORMATION_RECV_DT"));
				// The link fields echo the caller's arguments, not values read from the database.
				occurancePlace.setLinkToOtherCaseNum(dbRegNum);
				occurancePlace.setLinkToOtherCaseTypeCd(otherCaseTypeCD);
				
				occurancePlace.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
				occurancePalceList.add(occurancePlace);
			}

		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return occurancePalceList;
	}
	/**
	 * Method to get occurrenceOfPlace details from t_ncr_registration table
	 */
	public List<OccurenceDto> getOccurrenceDetailsForLinkingFromNCR(String dbRegNum, int lang_cd, String otherCaseTypeCD) {
		logger.log(6, "Inside getOccurrenceDetailsForLinkingFromUIFP(String dbRegNum, int lang_cd) ");
		List<OccurenceDto> occurancePalceList = new ArrayList<OccurenceDto>();
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		OccurenceDto occurancePlace;
		try {
			String sql = "SELECT ft.FIR_LINKED_TO ,td.INFO_RECV_DT FROM t_ncr_registration td  left join m_fir_linked_to ft on ft.fir_linked_to_cd=? and ft.lang_cd=td.lang_cd  where td.NCR_REG_NUM= ? and td.lang_cd=?";
			con = getConnection();
			smt = con.prepareStatement(sql);
			smt.setString(1, otherCaseTypeCD);
			smt.setString(2, dbRegNum);
			smt.setInt(3, lang_cd);
			rs = smt.executeQuery();
			while (rs.next()) {
				occurancePlace = new OccurenceDto();
				occurancePlace.setIsOccTimeKnown("N");
				occurancePlace.setInformationReceivedAtPsDateTime(rs.getString("INFO_RECV_DT"));
				occurancePlace.setLinkToOtherCaseNum(dbRegNum);
				occurancePlace.setLinkToOtherCaseTypeCd(otherCaseTypeCD);
				occurancePlace.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
				
				occurancePalceList.add(occurancePlace);
			}

		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return occurancePalceList;
	}
	/**
	 * Appends to the caller's firBaseDto property list and returns that same object. Calling it
	 * twice for one record adds duplicate entries. Only current major properties
	 * (major_property='1') are read, oldest first. IFNULL turns a missing link label into ""
	 * rather than null.
	 */
	public FirBaseDto getPropertyInterestFromNCRForLinking(String ncrRegNum, LoggedInUserDto loginDto,
			String otherCaseTypeCd, String otherCaseNum, FirBaseDto firBaseDto) {
		logger.log(6,
				"Inside getPropertyInterestFromNCRForLinking(String ncrRegNum,LoggedInUserDto loginDto, FirBaseDto firBaseDto)");
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;

		String query = "select IFNULL(fl.FIR_LINKED_TO,'') as FIR_LINKED_TO,pro.record_created_on,prop_type_cd,pa.code_type,pro.prop_value,pro.PROP_REG_NUM,pro.prop_desc " + " from t_ncr_prop_details pro "
				+ "inner join m_parentcode pa on pro.prop_type_cd=pa.parent_cd  And pa.major_property='1' and pro.lang_Cd = pa.lang_cd "
				+ " and  pro.RECORD_STATUS = 'C' "
				+ " left join m_fir_linked_to fl on fl.FIR_LINKED_TO_CD=? and fl.lang_cd=pro.lang_cd "
				+ " where pro.ncr_reg_num= ? "
				+ " and pro.lang_cd = ? order by pro.record_created_on ";

		try {

			con = getConnection();
			stm = con.prepareStatement(query);

			stm.setString(1, otherCaseTypeCd);
			stm.setString(2, ncrRegNum);
			stm.setInt(3, loginDto.getLanguageId());

			rs = stm.executeQuery();

			while (rs.next()) {

				PropertyDto propertyDto = new PropertyDto();
				propertyDto.setPropertyCategory(rs.getString("code_type"));
				propertyDto.setPropertyCategoryId(rs.getString("prop_type_cd"));
				propertyDto.setValue(rs.getString("prop_value"));
				propertyDto.setPropRegNum(rs.getString("PROP_REG_NUM"));
				propertyDto.setDescription(rs.getString("prop_desc"));
				propertyDto.setDeleteFlag(true);
				propertyDto.setOtherCaseTypeCd(otherCaseTypeCd);
				propertyDto.setOtherCaseNum(otherCaseNum);
				propertyDto.setOtherCaseType(rs.getString("FIR_LINKED_TO"));

				firBaseDto.getPropertyDtoList().add(propertyDto);
			}
		}
		
		catch (Exception ex) {
			ex.printStackTrace();
			logger.log(3, ex);
		}
		return firBaseDto;
	}
	public List<OccurenceDto> getOccurrenceDetailsForLinkingFromFireIncident(String dbRegNum, int lang_cd, String otherCaseTypeCD) {
		logger.log(6, "Inside getOccurrenceDetailsForLinkingFromFireIncident(String dbRegNum, int lang_cd) ");
		List<OccurenceDto> occurancePalceList = new ArrayList<OccurenceDto>();
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;

		OccurenceDto occurancePlace;
		try {
			// The date and time are formatted separately and joined with a space, for example
			// "2021-04-05 14:30:00". If the time is null, string concatenation produces
			// "2021-04-05 null".
			String sql = "SELECT DATE_FORMAT(fi.INCIDENT_REPORT_DT,'%Y-%m-%d') as INCIDENT_REPORT_DT"
					+ "  ,time(fi.INCIDENT_REPORT_TIME) as INCIDENT_REPORT_TIME,ft.FIR_LINKED_TO "
					+ " FROM t_fire_incident fi  left join m_fir_linked_to ft on ft.fir_linked_to_cd=? and ft.lang_cd=fi.lang_cd "
					+ " where fi.FIRE_INCIDENT_NUM= ? and fi.lang_cd=?";
			
			con = getConnection();
			smt = con.prepareStatement(sql);
			smt.setString(1, otherCaseTypeCD);
			smt.setString(2, dbRegNum);
			smt.setInt(3, lang_cd);
			rs = smt.executeQuery();
			while (rs.next()) {
				occurancePlace = new OccurenceDto();
				occurancePlace.setIsOccTimeKnown("N");
				occurancePlace.setInformationReceivedAtPsDateTime(rs.getString("INCIDENT_REPORT_DT") + " "
						+ rs.getString("INCIDENT_REPORT_TIME"));
				occurancePlace.setLinkToOtherCaseNum(dbRegNum);
				occurancePlace.setLinkToOtherCaseTypeCd(otherCaseTypeCD);
				occurancePlace.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
				occurancePalceList.add(occurancePlace);
			}

		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return occurancePalceList;
	}
	/**
	 * Both SQLException and Exception are caught inside, so only the close in finally can throw
	 * out of this method. IFNULL makes a missing STD code or number come back as "", not null.
	 */
	private List<TableModelDto> loadMultipleMobileNumbers(String personCode, LoggedInUserDto loggedInUserDto)
			throws SQLException, Exception {

		logger.log(6, " Inside loadMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto)");

		Connection con = null;
		PreparedStatement psmt = null;

		List<TableModelDto> mobileList = new ArrayList<TableModelDto>();
		String sqlQuery = " SELECT IFNULL(MOBILE_NUM,'') as MOBILE_NUM ,IFNULL(MOBILE_STD_CD,'') as "
				+ "  MOBILE_STD_CD from  t_person_mobile where PERSON_CODE=? and lang_cd=?";
		try {
			con = getConnection();
			psmt = con.prepareStatement(sqlQuery);

			psmt.setString(1, personCode);
			psmt.setInt(2, loggedInUserDto.getLanguageId());

			ResultSet rs = psmt.executeQuery();

			TableModelDto tableModelDto;
			while (rs.next()) {
				tableModelDto = new TableModelDto();

				// Column one holds the STD code and column two the mobile number.
				tableModelDto.setColumnOneKey(rs.getString("MOBILE_STD_CD"));
				tableModelDto.setColumnTwoKey(rs.getString("MOBILE_NUM"));

				mobileList.add(tableModelDto);

			}

		} catch (SQLException e) {
			logger.log(3, e);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			psmt.close();
		}

		return mobileList;
	}
	/**
	 * Unlike getPropertyInterestFromLostPropertyForLinking, this query has no record_status
	 * filter, so rows of every status are returned. Each subtype lookup is joined on
	 * prop_subtype_cd. The branch below decides which joined name is used.
	 */
	public FirBaseDto getPropertyInterestFromLostPropertyForLinking1(String lpRegNum, LoggedInUserDto loginDto,
			String otherCaseTypeCd, String otherCaseNum, FirBaseDto firBaseDto) {
		logger.log(6,
				"Inside getPropertyInterestFromLostPropertyForLinking(String lpRegNum,LoggedInUserDto loginDto, FirBaseDto firBaseDto)");
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;

		String query = "select Other.code_type,curr.currency_type,arms.arms_category,auto.mv_type,IFNULL(fl.fir_linked_to,'') as fir_linked_to,pro.record_created_on,pt.property,property_type_cd,pro.prop_subtype_cd,pa.code_type,pro.value,pro.PROP_REG_NUM,pro.property_desc "
				+ " from t_property_info pro "
				+ " inner join m_parentcode pa on pro.property_type_cd=pa.parent_cd  And pa.major_property='1' and pro.lang_Cd = pa.lang_cd "
				+ " left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd "
				+ " left join m_mv_type auto on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd "
				+ " left join m_firearms_category arms on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd "
				+ " left join m_currency_type curr on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd "
				+ " left join m_parentcode Other on pro.prop_subtype_cd=Other.parent_cd  And Other.major_property='0' and pro.lang_Cd = Other.lang_cd "
				+ " left join m_fir_linked_to fl on fl.fir_linked_to_cd=? and fl.lang_cd=pro.lang_cd "
				+ " where pro.LP_REG_NUM=?"
				+ " and pro.lang_cd = ? order by pro.record_created_on ";

		try {

			con = getConnection();
			stm = con.prepareStatement(query);

			stm.setString(1, otherCaseTypeCd);
			stm.setString(2, lpRegNum);
			stm.setInt(3, loginDto.getLanguageId());

			rs = stm.executeQuery();

			while (rs.next()) {

				PropertyDto propertyDto = new PropertyDto();
				// code_type appears twice in the select list. JDBC returns the first matching
				// column, Other.code_type, so reordering the select list changes this value.
				propertyDto.setPropertyCategory(rs.getString("code_type"));
				// Here the type id is the subtype code. The other lost-property method stores
				// property_type_cd instead.
				propertyDto.setPropertyTypeId(rs.getString("prop_subtype_cd"));
				// The parent type code picks which lookup column supplies the type name: "9" reads
				// mv_type, "4" arms_category, "8" currency_type, "0" the non-major parentcode
				// name. Any other code uses M_PROPERTY_TYPE.
				if ("9".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD")))

				{
					propertyDto.setPropertyType(rs.getString("mv_type"));
				}

				else if ("4".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD")))

				{
					propertyDto.setPropertyType(rs.getString("arms_category"));
				}

				else if ("8".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD")))

				{
					propertyDto.setPropertyType(rs.getString("currency_type"));
				}

				else if ("0".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD")))

				{
					// Only this branch overwrites the category with pa.code_type and sets the
					// category id to the subtype code.
					propertyDto.setPropertyType(rs.getString("Other.code_type"));
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
				} else {
					propertyDto.setPropertyType(rs.getString("property"));
				}

				propertyDto.setDescription(rs.getString("property_desc"));
				propertyDto.setValue(rs.getString("VALUE"));
				propertyDto.setPropRegNum(rs.getString("PROP_REG_NUM"));
				propertyDto.setOtherCaseType(rs.getString("fir_linked_to"));
				propertyDto.setOtherCaseNum(otherCaseNum);
				propertyDto.setOtherCaseTypeCd(otherCaseTypeCd);

				firBaseDto.getPropertyDtoList().add(propertyDto);

			}

		}

		catch (Exception ex) {
			ex.printStackTrace();
			logger.log(3, ex);
		}
		return firBaseDto;
	}
	public FirBaseDto getPropertyInterestFromLostPropertyForLinking(String lpRegNum, LoggedInUserDto loginDto,
			String otherCaseTypeCd, String otherCaseNum, FirBaseDto firBaseDto) {
		logger.log(6, "Inside getPropertyInterestDeatils(String firRegNum)");
		PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
		propertyOfInterestDto.setIsPropertyOfInterest(false);
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;

		// Only current ('C') records are read, oldest first. fir_linked_to is not wrapped in
		// IFNULL, so it is null when no master row matches.
		String query = "select Other.code_type,curr.currency_type,arms.arms_category,auto.mv_type,fl.fir_linked_to,pro.IS_PROP_AUTHENTIC,pro.record_created_on,"
				+ "pt.property,property_type_cd,pro.prop_subtype_cd,pa.code_type,"
				+ "pro.value,pro.PROP_REG_NUM,pro.property_desc "
				+ " from t_property_info pro "
				+ " inner join m_parentcode pa on pro.property_type_cd=pa.parent_cd  And pa.major_property='1' and pro.lang_Cd = pa.lang_cd "
				+ " left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd "
				+ " left join m_parentcode Other on pro.prop_subtype_cd=Other.parent_cd  And Other.major_property='0' and pro.lang_Cd = Other.lang_cd "
				+ " left join m_mv_type auto on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd "
				+ " left join m_firearms_category arms on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd "
				+ " left join m_currency_type curr on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd "
				+ " left join m_fir_linked_to fl on fl.fir_linked_to_cd=? and fl.lang_cd=pro.lang_cd "
				+ " where pro.LP_REG_NUM=? and pro.lang_cd = ? and pro.record_status = 'C' order by pro.record_created_on ";

		try {

			con = getConnection();
			stm = con.prepareStatement(query);

			stm.setString(1, otherCaseTypeCd);
			stm.setString(2, lpRegNum);
			stm.setInt(3, loginDto.getLanguageId());

			rs = stm.executeQuery();

			while (rs.next()) {
				propertyOfInterestDto.setIsPropertyOfInterest(true);
				PropertyDto propertyDto = new PropertyDto();
				propertyDto.setValue(rs.getString("VALUE"));
				// Here the type id is the parent property_type_cd. Every branch below sets the
				// category id to the subtype code.
				propertyDto.setPropertyTypeId(rs.getString("property_type_cd"));

				// Same code-to-column choice as the "1" variant. In this method every branch also
				// sets the category from pa.code_type.
				if ("9".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD")))

				{
					propertyDto.setPropertyType(rs.getString("auto.mv_type"));
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
				}

				else if ("4".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD")))

				{
					propertyDto.setPropertyType(rs.getString("arms.arms_category"));
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
				}

				else if ("8".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD")))

				{
					propertyDto.setPropertyType(rs.getString("curr.currency_type"));
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
				}

				else if ("0".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD")))

				{
					propertyDto.setPropertyType(rs.getString("Other.code_type"));
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
				}	else {
					propertyDto.setPropertyType(rs.getString("pt.property"));
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
				}
				
				propertyDto.setPropRegNum(rs.getString("PROP_REG_NUM"));
				propertyDto.setOtherCaseType(rs.getString("fir_linked_to"));
				propertyDto.setOtherCaseNum(otherCaseNum);
				propertyDto.setOtherCaseTypeCd(otherCaseTypeCd);
				propertyDto.setDescription(rs.getString("property_desc"));


				// Results are appended to the caller's list, so repeated calls add duplicate
				// entries.
				firBaseDto.getPropertyDtoList().add(propertyDto);

			}

		}

		catch (Exception ex) {
			// Properties appended before a failure stay in firBaseDto.
			ex.printStackTrace();
			logger.log(3, ex);
		}
		return firBaseDto;
	}
}
