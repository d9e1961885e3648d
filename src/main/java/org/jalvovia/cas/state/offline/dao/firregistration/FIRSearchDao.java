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
import org.jalvovia.cas.state.offline.bean.TFirMajorMinorHeads;
import org.jalvovia.cas.state.offline.dto.firregistration.OccurenceDto;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import java.math.BigInteger;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.MultipleIdentificationDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.bean.TPersonAddress;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.PropertyDto;
import org.jalvovia.cas.state.offline.common.util.FileUploadUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.GeneralDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.StatementDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.WitnessInfoDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirLinkingDto;
import java.util.HashMap;
import java.util.Map;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;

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

        logger.log(JalvoviaLogger.INFO, "Inside getFirContent(String searchFirContnetId)");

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
            logger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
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

        logger.log(JalvoviaLogger.INFO, "Inside getFirContent(String searchFirContnetId)");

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
            logger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {

            releaseJDBCResources(con, rs, stm);
        }

        return firContentList;

    }

    /**
     * Usually one row per FIR number and language, but every matching row becomes its own entry.
     */
    public List<TFirRegistration> getFirGDDetails(final String searchFirContnetId, LoggedInUserDto loginDto) {

        logger.log(JalvoviaLogger.INFO, "Inside getFirGDDetails(String searchFirContnetId)");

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
            logger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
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

        logger.log(JalvoviaLogger.INFO, "Inside getFirGDDetails(String searchFirContnetId)");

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
            logger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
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

        logger.log(JalvoviaLogger.INFO, "Inside  getFirContentFileUpload(String searchFirContnetId)");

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
            logger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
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

        logger.log(JalvoviaLogger.INFO, "Inside  getFirContentFileUpload(String searchFirContnetId)");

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
            logger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {

            releaseJDBCResources(con, rs, stm);
        }

        return firContentList;

    }

	/**
	 * Lists the files uploaded against an interim-saved FIR for the hurt-case section. Rows come
	 * from tmp_fir_file_uploads and are filtered by FIR number, the logged-in user's language and
	 * the temporary sequence number. The type and sub-type names are left-joined, so an upload
	 * with an unknown code is still returned with a null name.
	 */
	public List<FileUploadDto> getHurtCaseInterinSaveFileUpload(String firNum, FirBaseDto firBaseDto) {
		logger.log(JalvoviaLogger.INFO, "Inside  getFirContentFileUpload(String searchFirContnetId)");
		PreparedStatement stm = null;
		ResultSet rs = null;
		List<FileUploadDto> firContentList = new ArrayList<FileUploadDto>();
		Connection con = null;
		try {
			con = getConnection();
			String query1 = "Select fu.FILE_NAME,fu.fir_file_srno ,fu.FILE_PATH,fu.UPLOADED_FILE,fu.FILE_DESC , uft.file_type,upst.file_sub_type,fu.OTHER_CASE_NUM,fu.OTHER_CASE_TYPE_CD,fu.file_type_cd,fu.FILE_SUBTYPE_CD from tmp_fir_file_uploads fu  "
					+ "left join m_upload_file_type uft on fu.file_type_cd=uft.file_type_cd and fu.lang_cd=uft.lang_cd  "
					+ "left join m_upload_file_sub_type upst on fu.FILE_SUBTYPE_CD=upst.file_sub_type_cd and fu.lang_cd=upst.lang_cd  "
					+ "where fu.FIR_REG_NUM=? and fu.lang_cd=? and fu.FILE_BELONGS_TO=? and fu.rec_seq_num = ?";
			stm = con.prepareStatement(query1);
			stm.setString(1, firNum);
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// Only uploads whose FILE_BELONGS_TO equals the text stored under the "Hurt_Case" key
			// in the resource bundle are returned.
			stm.setString(3, resourceBundle.getString("Hurt_Case"));
			// rec_seq_num is bound as the decimal text of the temporary sequence number. For
			// example, 7 is sent as "7".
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
				// For integer columns, a NULL code from the upload row reads as 0.
				fileUploadDto.setFileTypeCode(rs.getInt("file_type_cd"));
				fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
				firContentList.add(fileUploadDto);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {

			// Runs on success and on failure alike, so the connection, result set and statement
			// are handed back even when the query throws.
			releaseJDBCResources(con, rs, stm);
		}

		return firContentList;
	}
    /**
     * Lists the major and minor head names recorded for a registered FIR from
     * t_fir_major_minor_heads. Both lookups are inner joins in the caller's language, so a pairing
     * whose code has no master row in that language is dropped.
     */
    public  List<TFirMajorMinorHeads> getSearchMajorMinerHeadById(String firRegNum ,LoggedInUserDto loginDto){
		logger.log(JalvoviaLogger.INFO, "Inside getSearchMajorMinerHeadById(String firRegNum)");
		String Sql ="Select mah.MAJOR_HEAD,mih.MINOR_HEAD  from t_fir_major_minor_heads mmh,m_major_head mah,m_minor_head mih "
				+ " where mmh.FIR_REG_NUM= ?  "
				+ "And mmh.MAJOR_HEAD_CODE=mah.MAJOR_HEAD_CODE "
				+ " And mmh.MINOR_HEAD_CD=mih.MINOR_HEAD_CD "
				+ " And mah.LANG_CD= mih.LANG_CD And mah.LANG_CD=?";
				
		List<TFirMajorMinorHeads> majorHeadList= new ArrayList<TFirMajorMinorHeads>();
		PreparedStatement smt  =null;
		ResultSet rs=null;
		Connection con=null;
		try {
			con=getConnection();
			smt =con.prepareStatement(Sql);
			smt.setString(1, firRegNum);
			smt.setInt(2, loginDto.getLanguageId());
			rs=smt.executeQuery();
			while (rs.next()) {
				TFirMajorMinorHeads majormin=new TFirMajorMinorHeads();
				majormin.setMajorHeadName(rs.getString("MAJOR_HEAD"));
				majormin.setMinorHeadName(rs.getString("MINOR_HEAD"));
				majorHeadList.add(majormin);
			}
			
		} catch (Exception er) {
			logger.log(JalvoviaLogger.ERROR, er);
		}
		finally {
			releaseJDBCResources(con, rs, smt);

		}
		
		return majorHeadList;
	}
    /**
     * Interim-save counterpart of getSearchMajorMinerHeadById. It reads tmp_fir_major_minor_heads
     * for one FIR number and sequence number. It also returns the codes, and the stored row's
     * language must match the masters.
     */
    public  List<TFirMajorMinorHeads> getSearchMajorMinerInterinSaveHeadById(String firNum ,FirBaseDto firBaseDto){
		logger.log(JalvoviaLogger.INFO, "Inside getSearchMajorMinerHeadById(String firRegNum)");
		PreparedStatement smt  =null;
		ResultSet rs=null;
	   Connection con=null;
	   List<TFirMajorMinorHeads> majorHeadList= new ArrayList<TFirMajorMinorHeads>();
		try {
		String Sql ="Select mah.MAJOR_HEAD,mih.MINOR_HEAD,mmh.major_head_code,mmh.minor_head_cd from tmp_fir_major_minor_heads mmh,m_major_head mah,m_minor_head mih "
				+ " where  mmh.MAJOR_HEAD_CODE=mah.MAJOR_HEAD_CODE "
				+ " And mmh.MINOR_HEAD_CD=mih.MINOR_HEAD_CD "
				+ " And mah.LANG_CD= mmh.LANG_CD and  mah.LANG_CD= mih.LANG_CD "
				+ "And mmh.LANG_CD=? and mmh.rec_seq_num = ? "
				+ "and mmh.FIR_REG_NUM = ? ";
				
		con=getConnection();
		smt =con.prepareStatement(Sql);
			// The language comes from the application's logged-in user, not from a parameter. That
			// differs from the non-interim search.
			smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			smt.setString(2, String.valueOf(firBaseDto.getTempSequenceNumber()));
			smt.setString(3, firNum);
			rs=smt.executeQuery();
			while (rs.next()) {
				TFirMajorMinorHeads majormin=new TFirMajorMinorHeads();
				majormin.setMajorHeadName(rs.getString("MAJOR_HEAD"));
				majormin.setMinorHeadName(rs.getString("MINOR_HEAD"));
				majormin.setMajorHeadCd(rs.getInt("major_head_code"));
				majormin.setMinorHeadCd(rs.getInt("minor_head_cd"));
				majorHeadList.add(majormin);
			}
			
		} catch (Exception er) {
			logger.log(JalvoviaLogger.ERROR, er);
		}
		finally {
			releaseJDBCResources(con, rs, smt);

		}
		
		return majorHeadList;
	}
  /**
   * Reads the place-of-occurrence rows of a registered FIR from t_fir_occurance_place. Dates are
   * formatted by FN_GET_DATE_INFO in the database. All lookups are left joins, so a row is kept
   * even when a code has no master entry in the caller's language.
   */
  public List<OccurenceDto> getSearchOccuranceById(String firRegNum ,  LoggedInUserDto loginDto){
	  	logger.log(JalvoviaLogger.INFO, "Inside getSearchOccuranceById(String firRegNum) ");
	  	List<OccurenceDto> occurancePalceList =new ArrayList<OccurenceDto>();
	  	PreparedStatement smt  =null;
		ResultSet rs=null;
	  	Connection con=null;
	  	try {
	  		String sql="Select  ft.FIR_LINKED_TO,beat.BEAT_NAME,op.OTHER_CASE_NUM,op.IS_ORGANISED_CRIME,op.IS_TRANSNATIONAL_CRIME,op.CITY,op.TEHSIL,op.DIRECTION_FROM_PS,op.IS_OCC_DT_KNOWN,FN_GET_DATE_INFO(op.PS_RECV_INFORM_DT) As PS_RECV_INFORM_DT ,FN_GET_DATE_INFO(op.FROM_DT) As FROM_DT,FN_GET_DATE_INFO(op.TO_DT) As TO_DT , op.LOCALITY,op.ADDRESS_LINE_1,op.ADDRESS_LINE_2,op.ADDRESS_LINE_3, FN_GET_DATE_INFO(op.FROM_DT) As FROM_DT,FN_GET_DATE_INFO(op.TO_DT) As TO_DT,op.PINCODE,   op.DISTANCE_FROM_PS,direction.DIRECTION , ps.PS,ps.PS_CD,state.STATE,state.STATE_CD,dist.DISTRICT,dist.DISTRICT_CD ,IFNULL(op.DELAY_REASON_POLICE,' ') as DELAY_REASON_POLICE,IFNULL(op.DELAY_REASON_COMPL,' ') as DELAY_REASON_COMPL,IS_PLACE_FOREST,FOREST_NAME,RANGE_BLOCK_NAME,GPS_LOCATION from t_fir_occurance_place op left join m_police_station ps "
	  				+ "  on ps.PS_CD=op.OUTSIDE_PS_CD And "
	  				+ "ps.LANG_CD= op.LANG_CD "
	  				+ " left join m_directions direction "
	  				+ "     on direction.DIRECTION_CD=op.DIRECTION_FROM_PS And direction.LANG_CD= op.LANG_CD "
	  				+ "left join m_state state "
	  				+ "     on state.STATE_CD=op.OUTSIDE_STATE_CD "
	  				+ "     And state.LANG_CD= op.LANG_CD "
	  				+ "left join m_district dist "
	  				+ "      on dist.DISTRICT_CD= " + "   op.OUTSIDE_DISTRICT_CD And dist.LANG_CD= op.LANG_CD "
	  				+ " left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=op.OTHER_CASE_TYPE_CD  and ft.lang_cd=op.lang_cd " 
	  				+ " left join m_ps_beat beat on beat.beat_cd = op.occ_beat_cd and beat.lang_cd = op.lang_cd "
	  				+ " where op.FIR_REG_NUM=? and op.LANG_CD=?"; 
	  			
	  		
	  		con=getConnection();
			smt =con.prepareStatement(sql);
			smt.setString(1, firRegNum);
			smt.setInt(2, loginDto.getLanguageId());
			System.out.println("getSearchOccuranceById = " + smt);
			rs=smt.executeQuery();
			while (rs.next()) {
				OccurenceDto occurancePlace= new OccurenceDto();
				occurancePlace.setOutSidePSOrganizedCrime(rs.getString("IS_ORGANISED_CRIME"));
				occurancePlace.setOccTransOrgCrime(rs.getString("IS_TRANSNATIONAL_CRIME"));
				// FROM_DT and TO_DT are each selected twice under the same label. Both copies use
				// the same expression, so whichever one the driver resolves gives the same value.
				occurancePlace.setOccurenceFromDateTime(rs.getString("FROM_DT"));
				occurancePlace.setOccurenceToDateTime(rs.getString("TO_DT"));
				occurancePlace.setIsOccTimeKnown(rs.getString("IS_OCC_DT_KNOWN"));
				occurancePlace.getAddressDto().setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				occurancePlace.getAddressDto().setStreetName(rs.getString("ADDRESS_LINE_2"));
				occurancePlace.getAddressDto().setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				occurancePlace.getAddressDto().setVillageTownCity(rs.getString("CITY"));
				occurancePlace.getAddressDto().setTehsilBlockMandal(rs.getString("TEHSIL"));
				occurancePlace.getAddressDto().setPinCode(rs.getInt("PINCODE"));
				// getInt returns 0 for a SQL NULL, so a 0 here means the left join found no state
				// row for this code and language. In that case the state name is left unset
				// instead of being set to null.
				if (rs.getInt("STATE_CD") != 0) {
					occurancePlace.getAddressDto().setStateName(rs.getString("STATE"));
				}
				occurancePlace.getAddressDto().setDistrict(rs.getString("DISTRICT"));
				occurancePlace.getAddressDto().setPoliceStation(rs.getString("PS"));
				occurancePlace.setDistancefromPs(rs.getString("DISTANCE_FROM_PS"));
				occurancePlace.setDirectionsFromPs(rs.getString("DIRECTION"));
				// IFNULL in the query turns a missing delay reason into a single space. Callers
				// therefore get " " rather than null.
				occurancePlace.setRegistrationByPolice(rs.getString("DELAY_REASON_POLICE"));
			    occurancePlace.setRegistrationByComplainant(rs.getString("DELAY_REASON_COMPL"));
				occurancePlace.setInformationReceivedAtPsDateTime(rs.getString("PS_RECV_INFORM_DT"));
				occurancePlace.setLinkToOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
				occurancePlace.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
				occurancePlace.setBeatName(rs.getString("BEAT_NAME"));
				occurancePlace.setAreaOfCrimeInForest(rs.getString("IS_PLACE_FOREST"));
				occurancePlace.setNameOfForest(rs.getString("FOREST_NAME"));
				occurancePlace.setRange(rs.getString("RANGE_BLOCK_NAME"));
				occurancePlace.setGpsLocation(rs.getString("GPS_LOCATION"));
				occurancePalceList.add(occurancePlace);
			}
			
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return occurancePalceList;	
	  } 
  /**
   * Interim-save counterpart of getSearchOccuranceById, reading tmp_fir_occurance_place for one
   * FIR number and sequence number. It also fills the raw state, district, police station,
   * direction and beat codes so the form can be re-populated.
   */
  public List<OccurenceDto> getSearchOccuranceInterinSaveById(String firNum ,  FirBaseDto firBaseDto){
	  	logger.log(JalvoviaLogger.INFO, "Inside getSearchOccuranceById(String firRegNum) ");
	  	List<OccurenceDto> occurancePalceList =new ArrayList<OccurenceDto>();
	  	PreparedStatement smt  =null;
		ResultSet rs=null;
	  	Connection con=null;
	  	try {
	  		String sql="Select  "
	  				+ " ft.FIR_LINKED_TO,beat.BEAT_NAME,op.occ_beat_cd,op.IS_ORGANISED_CRIME,op.IS_TRANSNATIONAL_CRIME,op.CITY,op.TEHSIL,op.DIRECTION_FROM_PS,"
	  				+ "op.IS_OCC_DT_KNOWN,FN_GET_DATE_INFO(op.PS_RECV_INFORM_DT) As PS_RECV_INFORM_DT ,op.IS_PLACE_FOREST,op.FOREST_NAME,op.RANGE_BLOCK_NAME,op.GPS_LOCATION,"
	  				+ "FN_GET_DATE_INFO(op.FROM_DT) As FROM_DT,FN_GET_DATE_INFO(op.TO_DT) As TO_DT , op.LOCALITY,op.ADDRESS_LINE_1,op.ADDRESS_LINE_2,op.ADDRESS_LINE_3,"+ " FN_GET_DATE_INFO(op.FROM_DT) As FROM_DT,FN_GET_DATE_INFO(op.TO_DT) As "+ "TO_DT,op.PINCODE,   "
	  				+ "op.DISTANCE_FROM_PS,direction.DIRECTION , ps.PS,op.OUTSIDE_PS_CD,"+ "state.STATE,op.OUTSIDE_STATE_CD,dist.DISTRICT,op.OUTSIDE_DISTRICT_CD ,IFNULL(op.DELAY_REASON_POLICE,' ') as DELAY_REASON_POLICE,"+ "IFNULL(op.DELAY_REASON_COMPL,' ') as DELAY_REASON_COMPL,op.OTHER_CASE_TYPE_CD,op.OTHER_CASE_NUM from tmp_fir_occurance_place op left join m_police_station ps "+ "  on ps.PS_CD=op.OUTSIDE_PS_CD And ps.LANG_CD= op.LANG_CD "+ " left join m_directions direction "+ " on direction.DIRECTION_CD=op.DIRECTION_FROM_PS And direction.LANG_CD= op.LANG_CD" 	+" left join m_state state      on state.STATE_CD=op.OUTSIDE_STATE_CD      And state.LANG_CD= op.LANG_CD "  				+ " left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=op.OTHER_CASE_TYPE_CD  and ft.lang_cd=op.lang_cd " 
	  				+ " left join m_district dist  "+ "     on dist.DISTRICT_CD=    op.OUTSIDE_DISTRICT_CD And dist.LANG_CD= op.LANG_CD  " 
	  				+ " left join m_ps_beat beat on beat.beat_cd = op.occ_beat_cd and beat.lang_cd = op.lang_cd " 
	  				+ " where op.LANG_CD=? and op.rec_seq_num = ? and op.FIR_REG_NUM = ?";
	  			
	  		
	  		con=getConnection();
			smt =con.prepareStatement(sql);
			smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			smt.setString(2, String.valueOf(firBaseDto.getTempSequenceNumber()));
			smt.setString(3, firNum);
			rs=smt.executeQuery();
			while (rs.next()) {
				OccurenceDto occurancePlace= new OccurenceDto();
				occurancePlace.setOutSidePSOrganizedCrime(rs.getString("IS_ORGANISED_CRIME"));
				occurancePlace.setOccTransOrgCrime(rs.getString("IS_TRANSNATIONAL_CRIME"));
				// FROM_DT and TO_DT appear twice in the select list under the same labels. Both
				// copies are the same expression, so the value read here does not depend on which
				// one is matched.
				occurancePlace.setOccurenceFromDateTime(rs.getString("FROM_DT"));
				occurancePlace.setOccurenceToDateTime(rs.getString("TO_DT"));
				occurancePlace.setIsOccTimeKnown(rs.getString("IS_OCC_DT_KNOWN"));
				occurancePlace.getAddressDto().setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				occurancePlace.getAddressDto().setStreetName(rs.getString("ADDRESS_LINE_2"));
				occurancePlace.getAddressDto().setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				occurancePlace.getAddressDto().setVillageTownCity(rs.getString("CITY"));
				occurancePlace.getAddressDto().setTehsilBlockMandal(rs.getString("TEHSIL"));
				occurancePlace.getAddressDto().setPinCode(rs.getInt("PINCODE"));
				occurancePlace.getAddressDto().setStateName(rs.getString("STATE"));
				occurancePlace.getAddressDto().setStateId( rs.getInt("OUTSIDE_STATE_CD"));
				occurancePlace.getAddressDto().setDistrict(rs.getString("DISTRICT"));
				occurancePlace.getAddressDto().setDistrictId(rs.getInt("OUTSIDE_DISTRICT_CD"));
				occurancePlace.getAddressDto().setPoliceStation(rs.getString("PS"));
				occurancePlace.getAddressDto().setPoliceStationId(rs.getInt("OUTSIDE_PS_CD"));
				// The address state name above is set whether or not a state matched. The
				// outside-state name is set only when OUTSIDE_STATE_CD is non-zero, and a NULL
				// code reads as 0.
				if (rs.getInt("OUTSIDE_STATE_CD") != 0) {
					occurancePlace.setOutsideStateName(rs.getString("STATE"));
				}
				occurancePlace.setAreaOfCrimeInForest(rs.getString("IS_PLACE_FOREST"));
				occurancePlace.setNameOfForest(rs.getString("FOREST_NAME"));
				occurancePlace.setRange(rs.getString("RANGE_BLOCK_NAME"));
				occurancePlace.setGpsLocation(rs.getString("GPS_LOCATION"));
				// The district and police station names also go into the outside-limit fields. A
				// null name from an unmatched join is copied as null.
				occurancePlace.setOutSideLimitDistrict(rs.getString("DISTRICT"));
				occurancePlace.setOutSideLimitPoliceStation(rs.getString("PS"));
				occurancePlace.setDistancefromPs(rs.getString("DISTANCE_FROM_PS"));
				occurancePlace.setDirectionsFromPs(rs.getString("DIRECTION"));
				occurancePlace.setDirectionsFromPsId(rs.getInt("DIRECTION_FROM_PS"));
				occurancePlace.setRegistrationByPolice(rs.getString("DELAY_REASON_POLICE"));
			    occurancePlace.setRegistrationByComplainant(rs.getString("DELAY_REASON_COMPL"));
				occurancePlace.setInformationReceivedAtPsDateTime(rs.getString("PS_RECV_INFORM_DT"));
				occurancePlace.setLinkToOtherCaseTypeCd(rs.getString("OTHER_CASE_TYPE_CD"));
				occurancePlace.setLinkToOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
				occurancePlace.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
				occurancePlace.setBeatName(rs.getString("BEAT_NAME"));
				occurancePlace.setBeatNumber(rs.getInt("occ_beat_cd"));
				occurancePalceList.add(occurancePlace);
			}
			
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return occurancePalceList;	
	  } 

    /**
     * method get complainant person details of a registered FIR
     *
     * @param firRegNum {String}
     * @param loginDto {LoggedInUserDto} current login user
     * @return List of {TPersonInfo}
     */
    public List<TPersonInfo> getSearchComplainantPersonInfoById(String firRegNum, LoggedInUserDto loginDto) {
        logger.log(JalvoviaLogger.INFO, "Inside getSearchComplainantPersonInfoById(String firRegNum)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        List<TPersonInfo> searchListValue = new ArrayList();
        try {
            con = getConnection();
            // The four LANG_CD placeholders resolve the lookup names, and the fifth is the FIR
            // number. Binding order must match this text.
            String query = "Select  distinct pi.UID_NUM,pi.FIRST_NAME,pi.MIDDLE_NAME,pi.LAST_NAME,"
                    + "pi.ALIAS1,pi.ALIAS2,pi.PERSON_CODE,pi.RELATIVE_NAME,pi.RELATIVE_ALIAS,pi.AGE,"
                    + "FN_GET_DATE_INFO(pi.DOB) as DOB,pi.YOB,pi.AGE_FROM_YRS,pi.AGE_TO_YRS,pi.AGE_MONTHS,"
                    + "(Select RELATION_TYPE from m_relation_type rt where rt.RELATION_TYPE_CD=pi.RELATION_TYPE_CD And rt.LANG_CD= ? "
                    + ") as RELATION_TYPE,"
                    + "(Select MARITAL_STATUS from m_marital_status ms where ms.MARITAL_STATUS_CD=pi.MARITAL_STATUS_CD And ms.LANG_CD=? "
                    + ") as MARITAL_STATUS,"
                    + "(Select GENDER from m_gender ge where ge.GENDER_CD=pi.GENDER_CD And ge.LANG_CD=? "
                    + ") as GENDER,(Select CATEGORY from m_category cate where cate.CATEGORY_CD=pi.CATEGORY_CD And cate.LANG_CD=? "
                    + ") as CATEGORY, pi.MOBILE_1,"
                    + "pi.MOBILE_2,pi.TELEPHONE,pi.EMAIL  from t_fir_complainant_info com,t_person_info pi  where com.FIR_REG_NUM=? And com.PERSON_CODE=pi.PERSON_CODE";
            smt = con.prepareStatement(query);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLanguageId());
            smt.setInt(3, loginDto.getLanguageId());
            smt.setInt(4, loginDto.getLanguageId());
            smt.setString(5, firRegNum);
            System.out.println("getSearchComplainantPersonInfoById = " + smt);
            rs = smt.executeQuery();
            while (rs.next()) {
                TPersonInfo personInfo = new TPersonInfo();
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
                personInfo.setCategoryName(rs.getString("CATEGORY"));
                // getInt returns 0 for SQL NULL, so both NULL and 0 leave the field unset.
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
                // MOBILE_2 goes to mobile and MOBILE_1 to complainant mobile 1. A null or "0"
                // becomes an empty string.
                if ((rs.getString("MOBILE_2") != null) && !rs.getString("MOBILE_2").equals("0")) {
                    personInfo.setMobile((rs.getString("MOBILE_2")));
                } else {
                    personInfo.setMobile("");
                }

                if ((rs.getString("MOBILE_1") != null) && !rs.getString("MOBILE_1").equals("0")) {
                    personInfo.setComplaintMobile1(rs.getString("MOBILE_1"));
                } else {
                    personInfo.setComplaintMobile1("");
                }
                if ((rs.getString("TELEPHONE") != null) && !rs.getString("TELEPHONE").equals("0")) {
                    personInfo.setTelephone(rs.getString("TELEPHONE"));
                } else {
                    personInfo.setTelephone("");
                }

                personInfo.setEmail(rs.getString("EMAIL"));

                // The permanent alias table has no sequence filter, so no sequence number is
                // needed here.
                personInfo.setAliasList(getMultipleAlias(null, con, rs.getString("PERSON_CODE"), "t_person_alias"));
                searchListValue.add(personInfo);

            }
        } catch (SQLException ex) {
            // The call never throws. On any failure it returns the persons read so far, which may
            // be none.
            logger.log(JalvoviaLogger.ERROR, ex);
            return searchListValue;
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            return searchListValue;
        } finally {
            // The connection, result set and statement are released on every path, including the
            // early returns from the catch blocks.
            releaseJDBCResources(con, rs, smt);
        }
        return searchListValue;
    }
    /**
     * method get complainant details from the interim save
     *
     * @param firBaseDto {FirBaseDto} Action bean
     * @return list of {TPersonInfo}
     */
    public List<TPersonInfo> getSearchComplainantPersonInfoInterinSaveById(FirBaseDto firBaseDto) {
        logger.log(JalvoviaLogger.INFO, "Inside getSearchComplainantPersonInfoById(String firRegNum)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        List<TPersonInfo> searchListValue = new ArrayList();
        try {
            con = getConnection();
            // Placeholder 1 sits in the join on tmp_person_info and placeholder 3 in the WHERE
            // clause. Both take the same temp sequence number, so the person row and the
            // complainant row must come from the same interim save.
            String query
                    = "Select  distinct com.OTHER_CASE_TYPE_CD,com.OTHER_CASE_NUM,occ.OCCUPATION,nat.NATIONALITY,pi.OCCUPATION_CD,pi.OTHER_OCCUPATION,pi.nationality_cd,pi.PERSON_CODE,pi.UID_NUM,pi.FIRST_NAME,pi.MIDDLE_NAME,pi.LAST_NAME,"
                    + "pi.ALIAS1,pi.ALIAS2,  "
                    + "pi.RELATIVE_NAME,pi.RELATIVE_ALIAS,pi.AGE,FN_GET_DATE_INFO(pi.DOB) as DOB,rt.RELATION_TYPE,ms.MARITAL_STATUS,ge.GENDER,"
                    + "ifnull(cate.category,'')as CATEGORY,  "
                    + "pi.MOBILE_1,pi.MOBILE_2,pi.TELEPHONE,pi.EMAIL,pi.YOB,pi.AGE_MONTHS,pi.AGE_FROM_YRS,pi.AGE_TO_YRS "
                    + " from  tmp_fir_complainant_info com  "
                    + "inner join tmp_person_info pi on com.PERSON_CODE=pi.PERSON_CODE "
                    + " and com.LANG_CD = pi.lang_cd  and pi.rec_seq_num=?"
                    + " left join  m_relation_type rt on   rt.RELATION_TYPE_CD=pi.RELATION_TYPE_CD and rt.LANG_CD = PI.lang_cd "
                    + " left join m_marital_status ms on   ms.MARITAL_STATUS_CD=pi.MARITAL_STATUS_CD and ms.LANG_CD = pi.lang_cd "
                    + " left join m_nationality nat on nat.NATIONALITY_CD = PI.nationality_cd and nat.LANG_CD = PI.lang_cd "
                    + " left join m_category cate on  cate.category_cd=pi.category_cd and cate.lang_cd=pi.lang_cd "
                    + " left join m_occupation occ on occ.OCCUPATION_CD = PI.OCCUPATION_CD and occ.LANG_CD = PI.lang_cd "
                    + " left join m_gender ge on ge.GENDER_CD=pi.GENDER_CD and ge.LANG_CD = pi.lang_cd"
                    + " where com.LANG_CD = ? and "
                    + " com.rec_seq_num = ? and com.FIR_REG_NUM = ?  ";
            smt = con.prepareStatement(query);
            smt.setString(1, firBaseDto.getTempSequenceNumber());
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setString(3, firBaseDto.getTempSequenceNumber());
            // The registration number is bound with setObject, so its SQL type follows the DTO's
            // value.
            smt.setObject(4, firBaseDto.getTempRegistrationNumber());

            System.out.println("getSearchComplainantPersonInfoInterinSaveById = " + smt);
            rs = smt.executeQuery();
            while (rs.next()) {
                TPersonInfo personInfo = new TPersonInfo();
                // These link fields are written to the shared complainant DTO on every row, so
                // with several rows the last row's values remain.
                firBaseDto.getComplainantDto().setLinkToOtherCaseTypeCD((rs.getString("OTHER_CASE_TYPE_CD")));
                // A non-empty other-case type sets the police-officer link to "N". A null or empty
                // one sets it to "Y".
                if((rs.getString("OTHER_CASE_TYPE_CD")!=null) && !(rs.getString("OTHER_CASE_TYPE_CD").isEmpty()) )
                {
                       firBaseDto.getComplainantDto().setLinkToPoliceOfficerCD("N") ;
                       
                } else {
                      firBaseDto.getComplainantDto().setLinkToPoliceOfficerCD("Y") ;
                }
                      
                firBaseDto.getComplainantDto().setLinkToOtherCaseNum((rs.getString("OTHER_CASE_NUM")));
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
                personInfo.setCategoryName(rs.getString("CATEGORY"));
                // DOB is set even when NULL here, unlike the registered-FIR method, which skips a
                // NULL date.
                personInfo.setDob(rs.getDate("DOB"));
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
                // A null or empty other occupation leaves the field unset.
                if (!(rs.getString("OTHER_OCCUPATION") == null || "".equals(rs.getString("OTHER_OCCUPATION")))) {
                    personInfo.setOtherOccupationDetails(rs.getString("OTHER_OCCUPATION"));
                }

                personInfo.setMaritalStatusEng(rs.getString("MARITAL_STATUS"));
                // getBigDecimal serves only as a null check. The value itself is kept as a string.
                if (rs.getBigDecimal("MOBILE_1") != null) {
                    personInfo.setMob1((rs.getString("MOBILE_1")));
                }
                if (rs.getBigDecimal("MOBILE_2") != null) {
                    personInfo.setMob2((rs.getString("MOBILE_2")));
                }
                // In the interim tables "--" marks no telephone, and the field is then left unset.
                // The registered-FIR method uses "0" for this.
                if ((rs.getString("TELEPHONE") != null) && !rs.getString("TELEPHONE").equals("--")) {
                    personInfo.setTelephone(rs.getString("TELEPHONE"));
                }

                personInfo.setEmail(rs.getString("EMAIL"));

                // This reads the person code set just above from PERSON_CODE, so that assignment
                // must stay before this call.
                personInfo.setAliasList(getMultipleAlias(firBaseDto.getTempSequenceNumber(), con, personInfo.getPersonCd(), "tmp_person_alias"));
                //personal address
                getSearchCompalainantPersonalAddressInterinSaveById(personInfo.getPersonCd(), firBaseDto);

                searchListValue.add(personInfo);
            }
        } catch (SQLException ex) {
            // On failure this returns the complainants collected so far. Addresses and link fields
            // already written to firBaseDto stay as they are.
            logger.log(JalvoviaLogger.ERROR, ex);
            return searchListValue;
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            return searchListValue;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return searchListValue;
    }
    /**
     * Reads the aliases of a person; tables whose name starts with "tmp" are
     * also filtered by the record sequence number.
     */
    private ArrayList<String> getMultipleAlias(String tmpSeqNum, Connection con, String personCode, String tableName) {
        ArrayList<String> aliasList = new ArrayList<>();
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String queryPart = "";
        boolean isTemp = false;
        // Only tables whose name starts with "tmp" (any case) get the REC_SEQ_NUM filter and a
        // third bound parameter. A name shorter than three characters makes substring throw.
        if ("tmp".equalsIgnoreCase(tableName.substring(0, 3))) {
            queryPart = "and REC_SEQ_NUM = ?";
            isTemp = true;
        }
        try {
            // tableName goes into the SQL text, not into a bound parameter. Both callers pass
            // fixed literal table names.
            String query = "select tmp.ALIAS from " + tableName + " tmp "
                    + " where tmp.PERSON_CODE = ? and LANG_CD = ? " + queryPart;
            // This runs on the caller's connection while the caller's result set is still open,
            // and it never closes that connection.
            psmt = con.prepareStatement(query);
            psmt.setString(1, personCode);
            // The language comes from the application-wide logged-in user, not from the loginDto
            // the caller may have passed.
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            // Parameter 3 exists only in the temp form of the query, so it must not be bound
            // otherwise.
            if (isTemp) {
                psmt.setString(3, tmpSeqNum);
            }
            rs = psmt.executeQuery();
            while (rs.next()) {
                aliasList.add(rs.getString("ALIAS"));
            }
        } catch (SQLException ex) {
            Logger.getLogger(FIRSearchDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        return aliasList;
    }
    /**
     * Reads the aliases of an accused; tables whose name starts with "tmp" are
     * also filtered by the record sequence number.
     */
    private ArrayList<String> getAccusedMultipleAlias(String tmpSeqNum, Connection con, String accusedSrNo, String tableName) {
        ArrayList<String> aliasList = new ArrayList<>();
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String queryPart = "";
        boolean isTemp = false;
        if ("tmp".equalsIgnoreCase(tableName.substring(0, 3))) {
            queryPart = "and REC_SEQ_NUM = ?";
            isTemp = true;
        }
        try {
            String query = "select tmp.ALIAS_NAME from " + tableName + " tmp "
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
     * method get other details of the complainant and adds the national id
     * documents to alList
     *
     * @param firRegNum
     * @param loginDto
     * @param alList
     * @return list of {TPersonInfo}
     */
    public List<TPersonInfo> getSearchComplainantOtherDetails(String firRegNum, LoggedInUserDto loginDto, ArrayList<TableModelDto> alList) {
        logger.log(JalvoviaLogger.INFO, "Inside getSearchComplainantOtherDetails(String firRegNum)");
        PreparedStatement smt = null;
        Connection con = null;
        ResultSet rs = null;
        List<TPersonInfo> searchListValue = new ArrayList();

        try {
            con = getConnection();
            // pn.NATIONAL_ID_TYPE is the document type code, aliased NATIONAL_ID_TP.
            // id.NATIONAL_ID_TYPE is its lookup text. The left join on t_person_nationality yields
            // one row per id document, so a complainant can appear once per document.
            String query = "Select distinct pn.NATIONAL_ID_TYPE as NATIONAL_ID_TP,pi.OCCUPATION_CD,pi.NATIONALITY_CD,pi.OTHER_OCCUPATION, pn.NATIONAL_ID_NUM,FN_GET_DATE_INFO(pn.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT,"
                    + "pn.PASSPORT_ISSUE_PLC, na.NATIONALITY,id.NATIONAL_ID_TYPE,re.RELIGION,ca.CATEGORY,ct.CASTE_TRIBE,ed.EDU_QUAL,"
                    + "ig.INCOME_GROUP,oc.OCCUPATION from "
                    + "t_fir_complainant_info com "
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
            System.out.println("getSearchComplainantOtherDetails = " + smt);
            rs = smt.executeQuery();
            while (rs.next()) {
                TPersonInfo personInfo = new TPersonInfo();
                personInfo.setCountryName(rs.getString("NATIONALITY"));
                // This stores the lookup text of the id document type. The interim method stores
                // nationality_cd in the same field.
                personInfo.setNationalId(rs.getString("NATIONAL_ID_TYPE"));
                personInfo.setReligionName(rs.getString("RELIGION"));
                personInfo.setCategoryName(rs.getString("CATEGORY"));
                personInfo.setCastTribeName(rs.getString("CASTE_TRIBE"));
                personInfo.setEducationQualification(rs.getString("EDU_QUAL"));
                personInfo.setIncomeGroupType(rs.getString("INCOME_GROUP"));
                personInfo.setOccupationType(rs.getString("OCCUPATION"));
                if ((rs.getString("OTHER_OCCUPATION") != null) && !"".equals(rs.getString("OTHER_OCCUPATION"))) {
                    personInfo.setOtherOccupationDetails(rs.getString("OTHER_OCCUPATION"));

                } else {
                    // A null or empty other occupation is stored as an empty string, so the field
                    // is never null.
                    personInfo.setOtherOccupationDetails("");
                }
                searchListValue.add(personInfo);

                // A document is added only when the person has an id document and its type code
                // resolves in the lookup for this language.
                if ((rs.getString("NATIONAL_ID_TP") != null) && (rs.getString("NATIONAL_ID_TYPE") != null)) {
                    TableModelDto tableModelDto = new TableModelDto();
                    tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
                    tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
                    tableModelDto.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));
                    tableModelDto.setColumnOneKey(rs.getString("NATIONAL_ID_TP"));
                    tableModelDto.setColumnThreeName(rs.getString("PASSPORT_ISSUE_PLC"));
                    tableModelDto.setColumnFourName(rs.getString("PASSPORT_ISSUE_DT"));
                    // Rows are appended to the caller's list, which is never cleared here.
                    alList.add(tableModelDto);
                }
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            return searchListValue;
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            return searchListValue;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return searchListValue;
    }

/*
* this function  is used to get Complainant Other Details 
*/
	public List<TPersonInfo> getSearchComplainantOtherInterinSaveDetails( final FirBaseDto firBaseDto)
	{
		logger.log(JalvoviaLogger.INFO,"Inside getSearchComplainantOtherDetails(String firRegNum)");
		PreparedStatement smt=null;
		Connection con=null;
		ResultSet rs=null;
		List<TPersonInfo> searchListValue=new ArrayList<TPersonInfo>();
		String query="";
		try 
		{
			 con=getConnection();
			   query="Select distinct  pn.NATIONAL_ID_TYPE,pi.OCCUPATION_CD,pn.NATIONALITY_CD,"
						+"pn.NATIONAL_ID_NUM,FN_GET_DATE_INFO(pn.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT,pn.PASSPORT_ISSUE_PLC, "
						 +" na.NATIONALITY,id.NATIONAL_ID_TYPE,re.RELIGION,ca.CATEGORY,ct.CASTE_TRIBE,ed.EDU_QUAL,ig.INCOME_GROUP,oc.OCCUPATION "
						 +" from tmp_fir_complainant_info com "
						 +" inner join tmp_person_info pi on com.PERSON_CODE=pi.PERSON_CODE and com.LANG_CD = PI.lang_cd "
						 +" inner join tmp_person_nationality pn on  com.PERSON_CODE=pn.PERSON_CODE and com.LANG_CD = pn.LANG_CD and pn.rec_seq_num = ? "
						 +" left join m_nationality na on na.NATIONALITY_CD=pn.NATIONALITY_CD and na.LANG_CD = pn.LANG_CD "
						 +" left join m_national_id_doc_type id on id.NATIONAL_ID_TYPE_CD=pn.NATIONAL_ID_TYPE and id.LANG_CD = pn.LANG_CD "
						 +" left join m_religion re on re.RELIGION_CD=pi.RELIGION_CD and re.LANG_CD = PI.lang_cd "
						 +" left join m_category ca on ca.CATEGORY_CD=pi.CATEGORY_CD and ca.LANG_CD = PI.lang_cd "
						 +" left join m_caste_tribe ct on ct.CASTE_TRIBE_CD=pi.CASTE_TRIBE_CD  and ct.LANG_CD = PI.lang_cd "
						 +" left join m_educational_qualification ed on ed.EDU_QUAL_CD=pi.EDU_QUAL_CD and ed.LANG_CD = PI.lang_cd "
						 +" left join m_income_group ig on  ig.INCOME_GROUP_CD=pi.INCOME_GROUP_CD  and ig.LANG_CD = PI.lang_cd "
						 +" left join m_occupation oc on oc.OCCUPATION_CD=pi.OCCUPATION_CD and oc.LANG_CD = PI.lang_cd "
						 +" where com.LANG_CD=? and com.rec_seq_num = ? and com.FIR_REG_NUM = ?";
					
			smt=con.prepareStatement(query);
			// Placeholder order follows the SQL text: the first ? sits in the
			// tmp_person_nationality join and the third in the WHERE, so the temporary sequence
			// number is bound twice and both tables must match the same interim save.
			smt.setString(1, String.valueOf(firBaseDto.getTempSequenceNumber()));
			smt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			smt.setString(3, String.valueOf(firBaseDto.getTempSequenceNumber()));
			smt.setString(4, String.valueOf(firBaseDto.getTempRegistrationNumber()));
			rs=smt.executeQuery();	
			searchListValue.clear();
			// Existing other-info rows are cleared first, so a search with no matching rows leaves
			// that list empty.
			firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDtoList().clear();
			while(rs.next())
			{
				TableModelDto  tableModelDto = new TableModelDto ();
				TPersonInfo tPersonInfo = new TPersonInfo();
				// The table-qualified labels keep the two NATIONAL_ID_TYPE columns apart: pn holds
				// the type code used as the row key, id holds its display name.
				tPersonInfo.setColumnOneKey(rs.getString("pn.NATIONAL_ID_TYPE"));
				tPersonInfo.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));
				tableModelDto.setColumnOneKey(rs.getString("pn.NATIONAL_ID_TYPE"));
				tableModelDto.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));
				tableModelDto.setColumnOneName(rs.getString("id.NATIONAL_ID_TYPE"));
				tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
				tPersonInfo.setNationalId(rs.getString("id.NATIONAL_ID_TYPE"));
				tPersonInfo.setNationalIdNum(rs.getString("NATIONAL_ID_NUM"));
				tPersonInfo.setReligionName(rs.getString("RELIGION"));
				tPersonInfo.setCategoryName(rs.getString("CATEGORY"));
				tPersonInfo.setCastTribeName(rs.getString("CASTE_TRIBE"));
				tPersonInfo.setEducationQualification(rs.getString("EDU_QUAL"));
				tPersonInfo.setIncomeGroupType(rs.getString("INCOME_GROUP"));
				tPersonInfo.setPassportIssuePlc(rs.getString("PASSPORT_ISSUE_PLC"));
				// PASSPORT_ISSUE_DT is read once as a Date for the bean and again as a String for
				// the display columns below.
				tPersonInfo.setPassportIssueDt(rs.getDate("PASSPORT_ISSUE_DT"));
				tPersonInfo.setColumnThreeName(rs.getString("PASSPORT_ISSUE_PLC"));
				tPersonInfo.setColumnFourName(rs.getString("PASSPORT_ISSUE_DT"));
				tableModelDto.setColumnThreeName(rs.getString("PASSPORT_ISSUE_PLC"));
				tableModelDto.setColumnFourName(rs.getString("PASSPORT_ISSUE_DT"));
				
				// Only rows with a non-null NATIONAL_ID_TYPE go into the returned list and the
				// table model list; other rows are read and then dropped.
				if(rs.getString("NATIONAL_ID_TYPE")!=null)
				{
				searchListValue.add(tPersonInfo);
				firBaseDto.getComplainantDto().getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
				// The core info DTO is given the same list instance that this method returns, so
				// later changes to one show in the other.
				firBaseDto.getComplainantDto().getCoreInfoDto().setOtherInfoDtoList(searchListValue);
				}
			 }
		}
		catch(SQLException e)
		{
		logger.log(JalvoviaLogger.ERROR,e);
		return searchListValue;
		}
		catch(Exception e)
		{
		logger.log(JalvoviaLogger.ERROR,e);
		return searchListValue;
		}
		finally
		{
		releaseJDBCResources(con, rs, smt);
		}
		return searchListValue;
	}
	/**
	 * Loads the injury counts and link flags of a registered FIR in the language of loginDto.
	 */
	public List<TFirRegistration> getHurtCaseDetails(final String firRegNum, final LoggedInUserDto loginDto) {
		logger.log(JalvoviaLogger.INFO, "Inside getHurtCaseDetails(String firRegNum)");
		PreparedStatement smt = null;
		Connection con = null;
		ResultSet rs = null;
		String query = "";
		List<TFirRegistration> hurtCaseDetailsList = new ArrayList<TFirRegistration>();
		try {
			con = getConnection();
			query = "Select fr.IS_FIR_LINKED,fr.IS_VIDEO_AVAILABLE,fr.LINKED_TO_OTHER_CASE,fr.DECEASED_PERSON_COUNT,"
					+ "fr.SERIOUSLY_HURT_COUNT,fr.SIMPLY_HURT_COUNT,fr.LINKED_TO_CASE_NUM "
					+ ",fr.NON_INJURED_COUNT,fr.MEANS_OF_INJURY ,fr.INJURY_DETAILS,"
					+ "(select FIR_LINKED_TO from m_fir_linked_to where FIR_LINKED_TO_CD=fr.LINKED_TO_OTHER_CASE And LANG_CD=fr.lang_cd) as LINKED_CASE_TYPE "
					+ "from t_fir_registration fr where fr.FIR_REG_NUM=? " + " and fr.lang_cd=? ";
			smt = con.prepareStatement(query);
			smt.setString(1, firRegNum);
			smt.setInt(2, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				TFirRegistration hurtCaseDetails = new TFirRegistration();
				// getInt gives 0 for a SQL NULL, so a missing count reads as zero.
				hurtCaseDetails.setDeceasedPersonCount(rs.getInt("DECEASED_PERSON_COUNT"));
				hurtCaseDetails.setSeriouslyHurtCount(rs.getInt("SERIOUSLY_HURT_COUNT"));
				hurtCaseDetails.setSimplyHurtCount(rs.getInt("SIMPLY_HURT_COUNT"));
				hurtCaseDetails.setInjuryDetails(rs.getString("INJURY_DETAILS"));
				hurtCaseDetails.setNonInjuredCount(rs.getInt("NON_INJURED_COUNT"));
				hurtCaseDetails.setMeansOfInjury(rs.getString("MEANS_OF_INJURY"));
				hurtCaseDetails.setIsFirLinkedTo(rs.getString("IS_FIR_LINKED"));
				hurtCaseDetails.setVideoFootageType(rs.getString("IS_VIDEO_AVAILABLE"));
				hurtCaseDetailsList.add(hurtCaseDetails);
			}
		} catch (SQLException e) {
			logger.log(JalvoviaLogger.ERROR, e);
			return hurtCaseDetailsList;
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
			return hurtCaseDetailsList;
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return hurtCaseDetailsList;
	}
	/**
	 * Same fields as getHurtCaseDetails, but taken from the interim-save table, filtered by the
	 * temporary sequence number and the language of the logged-in user in CCTNSAPP.
	 */
	public List<TFirRegistration> getHurtCaseDetailsInterinSave(final String firNum, final FirBaseDto firBaseDto) {
		logger.log(JalvoviaLogger.INFO, "Inside getHurtCaseDetails(String firRegNum)");
		PreparedStatement smt = null;
		PreparedStatement smt1 = null;
		Connection con = null;
		ResultSet rs = null;
		  String query = "";
		List<TFirRegistration> hurtCaseDetailsList = new ArrayList<TFirRegistration>();
		try {
			con = getConnection();
			query = " Select fr.IS_FIR_LINKED,fr.IS_VIDEO_AVAILABLE,fr.LINKED_TO_OTHER_CASE,fr.DECEASED_PERSON_COUNT, "
					 +" fr.SERIOUSLY_HURT_COUNT,fr.SIMPLY_HURT_COUNT,fr.LINKED_TO_CASE_NUM ,  "
					 +" fr.NON_INJURED_COUNT,fr.MEANS_OF_INJURY ,fr.INJURY_DETAILS,t.FIR_LINKED_TO as LINKED_CASE_TYPE " 
					 +"   from  tmp_fir_registration fr "
			 +"   left join m_fir_linked_to t on t.FIR_LINKED_TO_CD=fr.LINKED_TO_OTHER_CASE and t.LANG_CD = fr.LANG_CD "
			 +"  where fr.lang_cd=? and fr.rec_seq_num = ? and fr.FIR_REG_NUM = ?";
			smt = con.prepareStatement(query);
			smt.setString(1, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			smt.setString(2, String.valueOf(firBaseDto.getTempSequenceNumber()));
			smt.setString(3, firNum);
			rs = smt.executeQuery();
			while (rs.next()) {
				TFirRegistration hurtCaseDetails = new TFirRegistration();
				hurtCaseDetails.setDeceasedPersonCount(rs.getInt("DECEASED_PERSON_COUNT"));
				hurtCaseDetails.setSeriouslyHurtCount(rs.getInt("SERIOUSLY_HURT_COUNT"));
				hurtCaseDetails.setSimplyHurtCount(rs.getInt("SIMPLY_HURT_COUNT"));
				hurtCaseDetails.setNonInjuredCount(rs.getInt("NON_INJURED_COUNT"));
				hurtCaseDetails.setMeansOfInjury(rs.getString("MEANS_OF_INJURY"));
				hurtCaseDetails.setInjuryDetails(rs.getString("INJURY_DETAILS"));
				hurtCaseDetails.setIsFirLinkedTo(rs.getString("IS_FIR_LINKED"));
				hurtCaseDetails.setVideoFootageType(rs.getString("IS_VIDEO_AVAILABLE"));
				hurtCaseDetailsList.add(hurtCaseDetails);
			}
		} catch (SQLException e) {
			logger.log(JalvoviaLogger.ERROR, e);
			return hurtCaseDetailsList;
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
			return hurtCaseDetailsList;
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return hurtCaseDetailsList;
	}

	public List<AccusedDetailsDto> getSearchAccusedInfoById(String firRegNum,
			LoggedInUserDto loginDto,boolean isForInterimSave,String firNum) {
		
		logger.log(JalvoviaLogger.INFO, "Inside getSearchAccusedInfoById(String firRegNum)");
		String sql1 = "select t.accused_srno from t_fir_accused_info t where t.FIR_REG_NUM=?"
				+ " and  t.lang_cd =?";
		PreparedStatement smt1 = null;
		Connection con1 = null;
		ResultSet rs1 = null;
		List<AccusedDetailsDto> accusedIfoList = new ArrayList<AccusedDetailsDto>();
				try {
					con1 = getConnection();
					smt1 = con1.prepareStatement(sql1);
					smt1.setString(1, firRegNum);
					smt1.setInt(2, loginDto.getLanguageId());
					System.out.println("getSearchAccusedInfoById = "+smt1);
					rs1 = smt1.executeQuery();
					// Each serial number from the first query drives one detail query below, and
					// every detail row becomes one entry in the returned list.
					while (rs1.next()) {
						accusedInfo1.setAccusedNumber(rs1.getString("accused_srno"));

		// Staff, rank and person joins resolve ACC_POLICE_CD to an officer, and staff rows are
		// matched on language code 99 whatever the accused's language is. All other lookups are
		// left joins on t.lang_cd, so a missing master row gives null text instead of dropping the
		// accused.
		String sql = "select concat(IFNULL(person.FIRST_NAME,''), IFNULL(person.MIDDLE_NAME,''),IFNULL(person.LAST_NAME,'')) person_full_name, m.pis_code,m.beltno, mor.officer_rank, jv.AGE_PROOF_TYPE,"
				+ "t.is_poxpitted,t.HEIGHT_FROM_CM,t.OCCUPATION_CD,t.MARITAL_STATUS_CD,t.HEIGHT_TO_CM,sat.MARITAL_STATUS,t.ALIAS1,t.ALIAS2,"
				+ "t.ACCUSED_KNOWN,t.GENDER_CD,t.BLOOD_GROUP_CD,t.is_accused_police,t.OTHER_PS_POLICE_DET,"
				+ " t.ACC_POLICE_CD,t.UID_NUM,t.NPR_NUM,IFNULL(t.FIRST_NAME,'') as FIRST_NAME,"
				+ "IFNULL(t.MIDDLE_NAME,'') as MIDDLE_NAME ,IFNULL(t.LAST_NAME,'') as LAST_NAME ,"
				+ "t.RELATION_TYPE_CD,IFNULL(r.RELATION_TYPE,'') as RELATION_TYPE,IFNULL(t.RELATIVE_NAME,'') as RELATIVE_NAME,"
				+ "t.AGE,gen.GENDER,t.gender_cd,t.category_cd,ifnull(cate.category,'')as CATEGORY, t.MOBILE_2, occ.OCCUPATION,"
				+ "t.MOBILE_1,t.TELEPHONE,t.EMAIL,bg.BLOOD_GRP,t.AGE_PROOF_TYPE_CD,"
				+ "t.OTH_IDENTIFICATION_MARKS,"
				+ "t.IS_MED_EXAM_REQ,t.AGE_FROM_YRS,n.NATIONALITY,t.AGE_TO_YRS,t.IS_JUVENILE,t.AGE_PROOF_REQ,"
				+ "FN_GET_DATE_INFO(t.DOB) as DOB,t.YOB," +
				"t.AGE_MONTHS,t.AGE_PROOF_TYPE_CD,t.MOBILE_2 ,t.NATIONALITY_CD ,"
				+ "t.OTHER_OCCUPATION,t.IS_DRESS_FOR_M_F,t.OTHER_CASE_TYPE_CD,t.OTHER_CASE_NUM ,ft.FIR_LINKED_TO,"
				+ "t.OTHER_PS_POLICE_DET,fir.ACCUSED_MORE_THAN  FROM t_fir_accused_info t "
				+ "LEFT JOIN m_relation_type r  ON   r.RELATION_TYPE_CD=t.RELATION_TYPE_CD and r.LANG_CD=t.LANG_CD "
				+ " LEFT JOIN m_gender gen     ON  gen.GENDER_CD = t.GENDER_CD and gen.LANG_CD=t.LANG_CD "
				+ "  LEFT JOIN m_category cate  ON  cate.category_cd=t.category_cd and cate.lang_cd=t.lang_cd "
				+ " LEFT JOIN M_OCCUPATION occ   ON   occ.OCCUPATION_CD=t.OCCUPATION_CD and occ.LANG_CD=t.LANG_CD "
		+ " left join m_marital_status sat  on  sat.MARITAL_STATUS_CD=t.MARITAL_STATUS_CD and sat.LANG_CD=t.LANG_CD "
			+ " LEFT JOIN  M_BLOOD_GROUP bg  ON  bg.BLOOD_GROUP_CD=t.BLOOD_GROUP_CD "
				+ " and bg.lang_cd=t.lang_cd"
				
			+ " left join  m_juv_age_proof jv  on  jv.age_proof_type_cd = t.AGE_PROOF_TYPE_CD and jv.lang_cd = t.lang_cd "
				+ " left join   m_nationality n  on  n.NATIONALITY_CD=t.NATIONALITY_CD and n.LANG_CD=t.LANG_CD "
				
								+ " left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=t.OTHER_CASE_TYPE_CD and ft.lang_cd=t.lang_cd "
				
				
				+ " left join m_ps_staff_info m on m.ps_staff_cd=t.ACC_POLICE_CD and m.lang_cd=99 "
				+ " left join m_officer_rank mor on mor.officer_rank_cd=m.rank_cd and mor.lang_cd=t.lang_cd "
				+ " left join t_person_info person on person.PERSON_CODE=m.person_code and person.lang_cd=t.lang_cd "
				+ " left join t_fir_registration fir on fir.fir_reg_num=t.fir_reg_num and fir.lang_cd=t.lang_cd "
	+ " WHERE    t.accused_srno = ?  and t.lang_cd = ? ";
		

		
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
                    AccusedDetailsDto accusedInfo=new AccusedDetailsDto();
					
					isKnown=rs.getString("accused_known");
					// Only "Y" means known; null or any other value means unknown.
					if("Y".equals(isKnown))
					{
						accusedInfo.setAccusedKnownUnknown(true);
					}
					else{
						accusedInfo.setAccusedKnownUnknown(false);
					}
					accusedInfo.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
					accusedInfo.setLinkToOtherCaseTypeCD(rs.getString("OTHER_CASE_TYPE_CD"));
					accusedInfo.setLinkToOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
					accusedInfo.getPersonalInfoDto().setFirstName(rs.getString("first_name"));
					accusedInfo.getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
					accusedInfo.getPersonalInfoDto().setLastName(rs.getString("Last_name"));
					// The name columns are IFNULL'd to '', so missing parts give extra spaces
					// instead of "null". With first "A", no middle and last "B" the result is "A
					// B".
					accusedInfo.getPersonalInfoDto().setFullName(rs.getString("first_name")+" "+rs.getString("MIDDLE_NAME")+" "+rs.getString("Last_name"));
					// "9999" is kept as the raw code. Any other non-null code becomes "rank / name
					// / belt / PIS", e.g. "R / AB / 12 / 34", where the name joins first, middle
					// and last with no separator. A null code leaves the officer id unset.
					if ("9999".equalsIgnoreCase(rs.getString("ACC_POLICE_CD")))
					{
						accusedInfo.setOfficerId( rs.getString("ACC_POLICE_CD"));
					}
					else if (rs.getString("ACC_POLICE_CD") != null)
					{
						accusedInfo.setOfficerId(rs.getString("officer_rank")+" / "+ rs.getString("person_full_name") + " / "
	        														+ rs.getString("beltno") + " / "+ rs.getString("pis_code"));
					}
				
					accusedInfo.setCaseAgainstPolicePersonnel(rs.getString("is_accused_police"));
					accusedInfo.setOtherPSPoliceDetail(rs.getString("OTHER_PS_POLICE_DET"));
					accusedInfo.setUid(rs.getString("UID_NUM"));
					accusedInfo.getPersonalInfoDto().setNPR(rs.getString("NPR_NUM"));
					accusedInfo.getPersonalInfoDto().setRelationTypeEng(rs.getString("RELATION_TYPE"));
					accusedInfo.getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE_CD"));
					accusedInfo.getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
					accusedInfo.getPersonalInfoDto().setAlias1(rs.getString("ALIAS2"));
					accusedInfo.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
					accusedInfo.getPersonalInfoDto().setAge(rs.getInt("AGE"));
					accusedInfo.getPersonalInfoDto().setGender(rs.getString("GENDER"));
					accusedInfo.getPersonalInfoDto().setGenderId(rs.getString("GENDER_CD"));
					accusedInfo.getPersonalInfoDto().setCategory(rs.getString("CATEGORY"));
					accusedInfo.getPersonalInfoDto().setCategoryId(rs.getString("category_cd"));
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
					if (rs.getString("OTH_IDENTIFICATION_MARKS") != null
							&& !rs.getString("OTH_IDENTIFICATION_MARKS").equals("")) {
						accusedInfo.getAccusedPhysicalInfomation().setOtherIfAny(rs.getString("OTH_IDENTIFICATION_MARKS"));
					} else
						accusedInfo.getAccusedPhysicalInfomation().setOtherIfAny("");
					accusedInfo.getPersonalInfoDto().setMedicalExaminationRequired(rs.getString("IS_MED_EXAM_REQ"));
					accusedInfo.getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
					accusedInfo.getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
					accusedInfo.getPersonalInfoDto().setAccusedIsJuvenile(rs.getString("IS_JUVENILE"));
					accusedInfo.getPersonalInfoDto().setAgeAssessementProof(rs.getString("AGE_PROOF_TYPE"));
					accusedInfo.getPersonalInfoDto().setAgeProofDocCode(rs.getInt("AGE_PROOF_TYPE_CD"));
					
					accusedInfo.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
					// getInt returns 0 for SQL NULL, so 0 is treated as no value and the setter is
					// skipped.
					if(rs.getInt("YOB")!=0)
					accusedInfo.getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
					if(rs.getInt("AGE_MONTHS")!=0)
					accusedInfo.getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
					// Null and "0" both mean no second number. Any other value must be all digits,
					// because BigInteger throws otherwise and the catch below ends this serial
					// number's rows.
					if(rs.getString("MOBILE_2")!=null && !rs.getString("MOBILE_2").equals("0"))
					{
						accusedInfo.getPersonalInfoDto().setMobileNumerSecond(rs.getString("MOBILE_2"));
						accusedInfo.getPersonalInfoDto().setMobileNumerTwo(new BigInteger(rs.getString("MOBILE_2")));
					}
					else
					{
						accusedInfo.getPersonalInfoDto().setMobileNumerSecond("");	
					}
					if(rs.getString("MOBILE_1")!=null && !rs.getString("MOBILE_1").equals("0"))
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
					if(rs.getString("OTHER_OCCUPATION")!=null && !"".equals(rs.getString("OTHER_OCCUPATION")))
							{
							accusedInfo.getCoreInfoDto().getOtherInfoDto().setOtherOccupationDetails( rs
								.getString("OTHER_OCCUPATION"));																										
							}
					// Only "M" or "F" sets a flag; any other value leaves both unset.
					if((rs.getString("IS_DRESS_FOR_M_F")!=null) &&("M".equals(rs.getString("IS_DRESS_FOR_M_F"))))
					{
						accusedInfo.getAccusedPhysicalInfomation().setMale(true);
					}
					else if((rs.getString("IS_DRESS_FOR_M_F")!=null) && (rs.getString("IS_DRESS_FOR_M_F").equals("F")) )  {
						accusedInfo.getAccusedPhysicalInfomation().setFemale(true);
					}
					
					accusedInfo.setOtherPSPoliceDetail(rs.getString("OTHER_PS_POLICE_DET"));
					accusedInfo.getPersonalInfoDto().setAccusedMoreThan(rs.getInt("ACCUSED_MORE_THAN"));				 
					getOtherInfo(firRegNum,loginDto,accusedInfo,isForInterimSave,null);
					getPhysicalDesc(accusedInfo, firRegNum,isForInterimSave);
					// This uses the inner connection, so it has to run before the finally below
					// releases it.
					accusedInfo.getPersonalInfoDto().setAliasList(getAccusedMultipleAlias(null, con,accusedInfo1.getAccusedNumber(),"t_fir_accused_alias"));
					
					accusedIfoList.add(accusedInfo);
				}
			
			} catch (Exception er) {
				// A failure here ends only the current serial number's rows; the outer loop then
				// moves on to the next serial number.
				logger.log(JalvoviaLogger.ERROR, er);
			
			}
			finally{
				releaseJDBCResources(con, rs, smt);
			}
			
			}
				}catch (Exception ex) {
					// Returns the entries built so far. With no matching serial numbers the list
					// is empty, never null.
					logger.log(JalvoviaLogger.ERROR, ex);
					return accusedIfoList;
				}
					finally{
						releaseJDBCResources(con1, rs1, smt1);
					}
					 return accusedIfoList;
	}
	/**
	 * Marks the accused as coming from the complaint when at least one complaint row for this FIR
	 * and language has this accused code. It never resets the flag to false. The finally block
	 * releases the connection passed in, so the caller cannot use it afterwards.
	 */
	public void isAccusedFromComplaint(AccusedDetailsDto accusedInfo, String firno,Connection con,String accusedSrno){
		
		PreparedStatement smt=null;
		ResultSet rs=null;
		
		String query="select accused_person_cd from t_complaint_reg_info cr left join tmp_fir_registration fr on fr.compl_reg_num=cr.compl_reg_num and fr.lang_cd=cr.lang_cd where cr.lang_cd=? and fr.fir_reg_num=? and cr.accused_person_cd=?";
		try {
		smt =   con.prepareStatement(query);
		// The language comes from the globally logged-in user, not from a parameter.
		smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		smt.setString(2, firno);
		smt.setString(3, accusedSrno);
		
		rs=smt.executeQuery();
		while(rs.next())
		{
			
			accusedInfo.setAccusedFromComplaint(true);
		}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		finally{
					releaseJDBCResources(con, rs, smt);
				}
	}
	/**
	 * Adds one TableModelDto per identity document of the accused to the other-info table list.
	 * The inner join on nationality drops documents whose nationality has no row in the same
	 * language.
	 */
	public void getOtherInfo(String firRegNum,LoggedInUserDto loginDto,AccusedDetailsDto tFirAccusedInfo,
			boolean isForInterimSave, String seqNum) {
		logger.log(JalvoviaLogger.INFO, "Inside getSearchAccusedInfoById(String firRegNum)");
		
		String nationIDTableName="t_fir_accused_national_id";
		String interimCondition="";
		
		// Interim saves read the temporary table and also filter on REC_SEQ_NUM, which binds
		// seqNum as the third parameter.
		if(isForInterimSave){
			nationIDTableName="tmp_fir_accused_national_id";
			interimCondition=" and REC_SEQ_NUM=? ";
		}
		
		String sql = "select distinct t.FIR_REG_NUM,t.ACCUSED_SRNO,t.NATIONAL_ID_TYPE,n.NATIONALITY,id.NATIONAL_ID_TYPE,t.NATIONAL_ID_NUM," +
				"FN_GET_DATE_INFO(t.PASSPORT_ISSUE_DT) As PASSPORT_ISSUE_DT,IFNULL(t.PASSPORT_ISSUE_PLC,'') as PASSPORT_ISSUE_PLC  "
				+" from "
				+nationIDTableName+" t "
				+ " inner join   m_nationality n "
				+ " on "
				+ " n.NATIONALITY_CD=t.NATIONALITY_CD and n.LANG_CD=t.LANG_CD "
				
				+ " left join  m_national_id_doc_type id "
				+ " on "
				+ " id.NATIONAL_ID_TYPE_CD=t.NATIONAL_ID_TYPE and id.LANG_CD=t.LANG_CD "
				+ " where   "
				+ " t.accused_srno = ? and t.lang_cd = ?  "+interimCondition;
		
		PreparedStatement smt = null;
		Connection con = null;
		ResultSet rs = null;
	
			try {
				con = getConnection();
				smt = con.prepareStatement(sql);
				// The accused number is taken from accusedInfo1, so this returns identity
				// documents for whichever serial number getSearchAccusedInfoById stored last.
				smt.setString(1, accusedInfo1.getAccusedNumber());
				smt.setInt(2, loginDto.getLanguageId());
				if(isForInterimSave){
					smt.setString(3, seqNum);
				}
				rs = smt.executeQuery();
				while (rs.next()) {
					TableModelDto tableModelDto=new TableModelDto();
					// The select returns two NATIONAL_ID_TYPE columns, the code from t and the
					// name from id, and the table prefix picks which one is read.
					tableModelDto.setColumnOneKey(rs.getString("t.NATIONAL_ID_TYPE"));
					tableModelDto.setColumnOneName(rs.getString("id.NATIONAL_ID_TYPE"));
					tableModelDto.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));
					tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM")); 
					// id type 1 carries passport issue date and place
					if(Integer.parseInt(tableModelDto.getColumnOneKey())==1){
						// Checked as a string first because toString on a null date would throw.
						if(rs.getString("PASSPORT_ISSUE_DT")!=null){
						tableModelDto.setColumnFourName(rs.getDate("PASSPORT_ISSUE_DT").toString());}
						
						tableModelDto.setColumnThreeName(rs.getString("PASSPORT_ISSUE_PLC"));
					}
					tFirAccusedInfo.getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
				}
			} catch (Exception er) {
				// A non-numeric or null type code makes parseInt throw. This catch logs it, and no
				// further documents are added.
				logger.log(JalvoviaLogger.ERROR, er);
		} finally{
				releaseJDBCResources(con, rs, smt);
			}
			
	}

	/*
	 * Loads the physical description of an accused person, from either the saved
	 * or the interim table, followed by the address, identity marks and documents.
	 */
	public void getPhysicalDesc(AccusedDetailsDto tFirAccusedInfo,String firRegNum,boolean isForInterim) {
		logger.log(JalvoviaLogger.INFO, " getUIDBPhysicalDesc(AccusedDetailsDto accusedDetailsDto, String strFirNo)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		
		// The table name is concatenated into the SQL rather than bound, because JDBC placeholders
		// cannot stand for identifiers. Here it is only ever one of these two literals, and both
		// must keep the same column set for the shared query to work.
		String physicalTableName = "t_fir_accused_info";
		if (isForInterim){
			physicalTableName = "tmp_fir_accused_info";
		}
		// Every coded column is resolved through its own alias of m_physical_features, matched on
		// both the code and LANG_CD. Result columns are read by label below, so an alias renamed
		// here, such as foreHeaType or complex, must be renamed in the matching getString call
		// too. HEIGHT_FROM_CM, HEIGHT_TO_CM and VOICE are selected twice; a read by label returns
		// the first matching column.
		String phyQuery = "select tai.FIR_REG_NUM, tai.ACCUSED_KNOWN,"
				+ "tai.ACCUSED_SUSPECT,"
				+ "dressAccBot.PHYSICAL_FEATURE as dressAcctBot,"
				+ "tai.age,"
				+ "dressAccTop.PHYSICAL_FEATURE as dressAccTop,"
				+ "dressFootWear.PHYSICAL_FEATURE as footWear,"
				+ "dressInnerBot.PHYSICAL_FEATURE as dressInnerBot,"
				+ "dressInnerTop.PHYSICAL_FEATURE as dressInnerTop,"
				+ "dressLowerCD.PHYSICAL_FEATURE as  dressLowerCD,"
				+ "dressOuterBot.PHYSICAL_FEATURE as dressOuterBot,"
				+ "dressOuterTop.PHYSICAL_FEATURE as dressOuterTop,"
				+ "dressUpperColor.PHYSICAL_FEATURE as dressUpperColor,"
				+ "tai.BUILD_TYPE,tai.COMPLEXION_TYPE,tai.FACE_TYPE,"
				+ "tai.FOREHEAD_TYPE,tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,"
				+ "tai.CHEEK_TYPE,tai.CHIN_TYPE,tai.LIPS_TYPE,"
				+ "tai.NOSE_TYPE,tai.MOUSTACHES_TYPE,tai.BEARD_TYPE,"
				+ "tai.TEETH_TYPE,tai.HAIR_TYPE,tai.IS_USING_WIG,"
				+ "tai.HAIR_LENGTH," + "tai.HAIR_STRAIGHTNESS,tai.HABITS_CD,"
				+ "tai.VOICE,tai.HAIR_COLOR,tai.HAIR_DYE,"
				+ "tai.HAIR_CUT,tai.HAIR_STYLE,"
				+ "tai.EYE_TYPE,tai.EYE_BLIND,"
				+ "tai.EYE_COLOR,tai.EYE_USING_SPECS,"
				+ "tai.EYE_SPECS_TYPE,tai.EYE_BROW_THICKNESS,"
				+ "tai.EYE_BROW_SHAPE,tai.EYE_BLINKING,"
				+ "tai.EYE_SQUINT,tai.HEIGHT_FROM_CM,"
				+ "tai.HEIGHT_TO_CM,tai.VOICE,"
				+ "tai.DEAF_DUMB,tai.ARMS_MISSING,"
				+ "tai.FINGER_EXTRA,tai.EARS_MISSING,"
				+ "tai.EARS_DEFORMED,tai.FINGER_MISSING,"
				+ "tai.HUNCH_BACK,tai.LEGS_MISSING,"
				+ "tai.TOE_EXTRA,tai.TOE_MISSING,"
				+ "tai.LIMPING,tai.BOW_LEG,"
				+ "tai.KNOCK_KNEE,tai.EAR_LOBES,"
				+ "tai.IS_GOITRE,tai.RECORD_CREATED_BY,"
				+ "tai.RECORD_CREATED_ON,tai.ORIGINAL_RECORD,"
				+ " faceType.physical_feature as faceType , "
				+ "foreHeadType.physical_feature as foreHeaType,"
				+ "cheekType.physical_feature as cheekType,"
				+ "chinType.physical_feature as chinType,"
				+ "lipsType.physical_feature as lipsType,"
				+ "noseType.physical_feature as noseType,"
				+ "teethType.physical_feature as teethType,"
				+ "beardType.physical_feature as beardType,"
				+ "moustachesType.physical_feature as moustachesType,"
				+ "eyesType.physical_feature as eyesType,"
				+ "eyeblindType.physical_feature as eyeblindType,"
				+ "eyecolorType.physical_feature as eyecolorType,"
				+ "usingSpecs.physical_feature as usingSpecs,"
				+ "eyespecsType.physical_feature as eyespecsType,"
				+ "eyebrowThickness.physical_feature as eyebrowThickness,"
				+ "eyebrowShape.physical_feature as eyebrowShape,"
				+ "eyeblinking.physical_feature as eyeblinking,"
				+ "eyeSquint.physical_feature as eyeSquint,"
				+ "earMissing.physical_feature as earMissing,"
				+ "earsDeformed.physical_feature as earsDeformed,"
				+ "deafDumb.physical_feature as deafDumb,"
				+ "armsMissing.physical_feature as armsMissing,"
				+ "fingerExtra.physical_feature as fingerExtra,"
				+ "fingerMissing.physical_feature as fingerMissing,"
				+ "hunchBack.physical_feature as hunchBack,"
				+ "legsMissing.physical_feature as legsMissing,"
				+ "toeExtra.physical_feature as toeExtra,"
				+ "toeMissing.physical_feature as toeMissing,"
				+ "build.physical_feature as buildType,"
				+ "complexion.physical_feature as complex, "
				+ "limpDesc.physical_feature as limpDesc,"
				+ "bowleg.physical_feature as bowleg,knockKnee.physical_feature as knockKnee,"
				+ "earLobes.physical_feature as earLobes,goitre.physical_feature as goitre,"
				+ "hairType.physical_feature as hairType,"
				+ "usingWig.physical_feature as usingWig,"
				+ "hairLength.physical_feature as hairLength,"
				+ "hairStraightness.physical_feature as hairStraightness,bg.BLOOD_GRP,tai.OTH_IDENTIFICATION_MARKS,"
				+ "hairColor.physical_feature as hairColor,hairDye.physical_feature as hairDye,hairCut.physical_feature as hairCut,"
				+ "habit.physical_feature as habit,spch.physical_feature as speech, "
				+" hairStyle.physical_feature as hairStyle, tai.IS_POXPITTED "
				+ ",tai.BLOOD_GROUP_CD,tai.DRESS_ACCESSORY_BOT_CD, tai.DRESS_ACCESSRY_TOP_CD, tai.DRESS_FOOTWEAR_CD,"
				+ "tai.DRESS_INNER_BOT_CD,tai.DRESS_INNER_TOP_CD,tai.DRESS_OUTER_BOT_CD ,tai.DRESS_OUTER_TOP_CD   from "+physicalTableName +" tai\n";
				// All joins are LEFT joins, so a code with no lookup row, or with no translation
				// in the row's language, gives a null description instead of dropping the accused
				// row. The fragments are joined with no separator, so each must start or end with
				// a space. For example, "lang_cd" + "left join" would run together as "lang_cdleft
				// join".
				phyQuery += "  left join m_physical_features dressAccBot on "
				+ " dressAccBot.PHYSICAL_FEATURE_CD = tai.DRESS_ACCESSORY_BOT_CD and dressAccBot.LANG_CD = tai.LANG_CD "
				+ " left join  m_physical_features dressAccTop on "
				+ " dressAccTop.PHYSICAL_FEATURE_CD = tai.DRESS_ACCESSRY_TOP_CD  and dressAccTop.LANG_CD = tai.LANG_CD "
				+ " left join m_physical_features  dressFootWear on "
				+ " dressFootWear.PHYSICAL_FEATURE_CD = tai.DRESS_FOOTWEAR_CD  and dressFootWear.LANG_CD = tai.LANG_CD "
				+ " left join  m_physical_features dressInnerBot on "
				+ " dressInnerBot.PHYSICAL_FEATURE_CD = tai.DRESS_INNER_BOT_CD  and dressInnerBot.LANG_CD = tai.LANG_CD "
				+ " left join m_physical_features dressInnerTop on "
				+ " dressInnerTop.PHYSICAL_FEATURE_CD = tai.DRESS_INNER_TOP_CD  and dressInnerTop.LANG_CD = tai.LANG_CD "
				+ " left join m_physical_features dressLowerCD on "
				+ " dressLowerCD.PHYSICAL_FEATURE_CD = tai.DRESS_LOWER_COLOR_CD  and dressLowerCD.LANG_CD = tai.LANG_CD "
				+ " left join m_physical_features dressOuterBot on "
				+ " dressOuterBot.PHYSICAL_FEATURE_CD = tai.DRESS_OUTER_BOT_CD and "
				+ " dressOuterBot.LANG_CD = tai.LANG_CD "
				+ " left join m_physical_features dressOuterTop on "
				+ " dressOuterTop.PHYSICAL_FEATURE_CD = tai.DRESS_OUTER_TOP_CD   and dressOuterTop.LANG_CD = tai.LANG_CD "
				+ " left join m_physical_features dressUpperColor on "
				+ " dressUpperColor.PHYSICAL_FEATURE_CD = tai.DRESS_UPPER_COLOR_CD and "
				+ " dressUpperColor.LANG_CD = tai.LANG_CD  "
				+ " LEFT JOIN M_BLOOD_GROUP bg ON "
				+ " bg.BLOOD_GROUP_CD=tai.BLOOD_GROUP_CD and bg.LANG_CD=tai.LANG_CD "
				+ " left join m_physical_features faceType on "
				+ " tai.FACE_TYPE=faceType.physical_feature_cd    "
				+ " and  tai.lang_cd=faceType.lang_cd  "
				+ " left join m_physical_features foreHeadType on "
				+ " tai.forehead_type=foreHeadType.physical_feature_cd   "
				+ "and tai.lang_cd=foreHeadType.lang_cd"
				+ " left join m_physical_features cheekType on "
				+ " tai.cheek_type=cheekType.physical_feature_cd    "
				+ "and tai.lang_cd=cheekType.lang_cd "
				+ " left join m_physical_features chinType on "
				+ " tai.chin_type=chinType.physical_feature_cd    "
				+ " and   tai.lang_cd=chinType.lang_cd "
				+ " left join m_physical_features lipsType on "
				+ " tai.lips_type=lipsType.physical_feature_cd   "
				+ "and  tai.lang_cd=lipsType.lang_cd "
				+ " left join   m_physical_features habit on tai.HABITS_CD = habit.physical_feature_cd and tai.lang_cd = habit.lang_cd "
				+ " left join  m_physical_features spch on tai.VOICE = spch.physical_feature_cd and tai.lang_cd = spch.lang_cd "
				+ " left join m_physical_features noseType on "
				+ " tai.nose_type=noseType.physical_feature_cd    "
				+ "and tai.lang_cd=noseType.lang_cd "
				+ " left join m_physical_features teethType on "
				+ " tai.teeth_type=teethType.physical_feature_cd    "
				+ "and tai.lang_cd=teethType.lang_cd "
				+ " left join m_physical_features beardType on "
				+ " tai.beard_type=beardType.physical_feature_cd  "
				+ "and tai.lang_cd=beardType.lang_cd "
				+ " left join m_physical_features moustachesType on "
				+ " tai.moustaches_type=moustachesType.physical_feature_cd   "
				+ "and tai.lang_cd=moustachesType.lang_cd"
				+ " left join m_physical_features eyesType on "
				+ " tai.eye_type=eyesType.physical_feature_cd  "
				+ "and tai.lang_cd=eyesType.lang_cd  "
				+ " left join m_physical_features eyeblindType on "
				+ " tai.eye_blind=eyeblindType.physical_feature_cd      "
				+ "and tai.lang_cd=eyeblindType.lang_cd  "
				+ " left join m_physical_features eyecolorType on "
				+ " tai.eye_color=eyecolorType.physical_feature_cd    " +
						" and tai.lang_cd=eyecolorType.lang_cd "
				+ " left join m_physical_features usingSpecs on "
				+ " tai.eye_using_specs=usingSpecs.physical_feature_cd    " +
						" and tai.lang_cd=usingSpecs.lang_cd "
				+ " left join m_physical_features eyespecsType on "
				+ " tai.eye_specs_type=eyespecsType.physical_feature_cd    " +
						" and tai.lang_cd=eyespecsType.lang_cd "
			    + " left join m_physical_features complexion on "
				+ " tai.COMPLEXION_TYPE=complexion.physical_feature_cd    "
				+ "and tai.lang_cd=complexion.lang_cd "
			   + "  left join m_physical_features eyebrowThickness on "
				+ " tai.eye_brow_thickness=eyebrowThickness.physical_feature_cd    "
				+ "and tai.lang_cd=eyebrowThickness.lang_cd "
				+ " left join m_physical_features eyebrowShape on "
				+ " tai.eye_brow_shape=eyebrowShape.physical_feature_cd    "
				+ "and tai.lang_cd=eyebrowShape.lang_cd "
				+ " left join m_physical_features eyeblinking on "
				+ " tai.eye_blinking=eyeblinking.physical_feature_cd   "
				+ "and tai.lang_cd=eyeblinking.lang_cd   "
				+ " left join m_physical_features eyeSquint on "
				+ " tai.eye_squint=eyeSquint.physical_feature_cd  " 
				+ "and tai.lang_cd=eyeSquint.lang_cd "
				+ " left join m_physical_features earMissing on "
				+ " tai.ears_missing=earMissing.physical_feature_cd    " 
				+ "and tai.lang_cd=earMissing.lang_cd "
				+ " left join m_physical_features earsDeformed on "
				+ " tai.ears_deformed=earsDeformed.physical_feature_cd" 
				+ " and tai.lang_cd=earsDeformed.lang_cd "
				+ " left join m_physical_features deafDumb on "
				+ " tai.deaf_dumb=deafDumb.physical_feature_cd     " +
						"and tai.lang_cd=deafDumb.lang_cd  "
				+ " left join m_physical_features armsMissing on "
				+ " tai.arms_missing=armsMissing.physical_feature_cd  " +
						"and tai.lang_cd=armsMissing.lang_cd "
				+ "   left join m_physical_features fingerExtra on "
				+ " tai.finger_extra=fingerExtra.physical_feature_cd  " +
						"and tai.lang_cd=fingerExtra.lang_cd "
				+ " left join m_physical_features fingerMissing on "
				+ " tai.finger_missing=fingerMissing.physical_feature_cd   " +
						"and tai.lang_cd=fingerMissing.lang_cd          "
				+ " left join m_physical_features hunchBack on "
				+ " tai.hunch_back=hunchBack.physical_feature_cd  " +
						"and tai.lang_cd=hunchBack.lang_cd "
				+ " left join   m_physical_features build on tai.BUILD_TYPE = build.physical_feature_cd and tai.lang_cd = build.lang_cd    "
				+ " left join m_physical_features legsMissing on "
				+ " tai.legs_missing=legsMissing.physical_feature_cd    " +
						"and tai.lang_cd=legsMissing.lang_cd      "
				+ " left join m_physical_features toeExtra on "
				+ " tai.toe_extra=toeExtra.physical_feature_cd  " +
						"and tai.lang_cd=toeExtra.lang_cd                "
				+ " left join m_physical_features toeMissing on "
				+ " tai.toe_missing=toeMissing.physical_feature_cd " +
						"and tai.lang_cd=toeMissing.lang_cd    "
				+ "" +
						" left join m_physical_features limpDesc on "
				+ " tai.limping=limpDesc.physical_feature_cd    " +
						"and tai.lang_cd=limpDesc.lang_cd        "
				+ " left join m_physical_features bowleg on "
				+ " tai.bow_leg=bowleg.physical_feature_cd " +
						"and tai.lang_cd=bowleg.lang_cd    "
				+ ""
				+ " left join m_physical_features knockKnee on "
				+ " tai.knock_knee=knockKnee.physical_feature_cd   " +
						"and tai.lang_cd=knockKnee.lang_cd     "
				+ ""
				+ ""
				+ "  left join m_physical_features earLobes on "
				+ " tai.ear_lobes=earLobes.physical_feature_cd     " +
						"and tai.lang_cd=earLobes.lang_cd   "
				+ " left join m_physical_features goitre on "
				+ " tai.is_goitre=goitre.physical_feature_cd   " +
						"and tai.lang_cd=goitre.lang_cd             "
				+ " left join m_physical_features hairType on "
				+ " tai.hair_type=hairType.physical_feature_cd   " +
						"and tai.lang_cd=hairType.lang_cd  "
				+ " left join m_physical_features usingWig on "
				+ " tai.is_using_wig=usingWig.physical_feature_cd  " +
						"and tai.lang_cd=usingWig.lang_cd  "
				+ " left join m_physical_features hairLength on "
				+ " tai.hair_length=hairLength.physical_feature_cd     " +
						"and tai.lang_cd=hairLength.lang_cd"
				+ " left join m_physical_features hairStraightness on "
				+ " tai.hair_straightness=hairStraightness.physical_feature_cd    " +
						"and tai.lang_cd=hairStraightness.lang_cd "
				+ " left join m_physical_features hairColor on "
				+ " tai.hair_color=hairColor.physical_feature_cd   " +
						"and tai.lang_cd=hairColor.lang_cd "
				+ " left join m_physical_features hairDye on "
				+ " tai.hair_dye=hairDye.physical_feature_cd   "
				+ "and tai.lang_cd=hairDye.lang_cd "
				+ " left join m_physical_features hairCut on "
				+ " tai.hair_cut=hairCut.physical_feature_cd   "
				+ "and tai.lang_cd=hairCut.lang_cd "
				+ " left join m_physical_features hairStyle on "
				+ " tai.hair_style=hairStyle.physical_feature_cd  and tai.lang_cd=hairStyle.lang_cd "				
				+ " " +
						"where tai.accused_srno=?  and tai.lang_cd = ? and tai.ACCUSED_KNOWN = ? ";				
		try {
			con = getConnection();
			psmt = con.prepareStatement(phyQuery);
			psmt.setString(1, accusedInfo1.getAccusedNumber());
			// The user's language id filters tai.lang_cd, and through the join conditions it also
			// picks the language of every description. Only the record stored in the logged-in
			// user's language is read.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(3, isKnown);
			rs = psmt.executeQuery();
			
			// If several rows match, each one overwrites the previous values, so the last row
			// returned wins. If no row matches, the physical fields are left as they were and the
			// follow-up loaders below still run.
			while(rs.next()){

				// Build and complexion are set only when the lookup is non-null, so a value
				// already on the DTO survives a missing code. The unguarded setters that follow
				// overwrite with null.
				if(rs.getString("buildType")!=null){
					tFirAccusedInfo.getAccusedPhysicalInfomation().setSbodyBuildType(rs.getString("buildType"));
				}
				if(rs.getString("complex")!=null){
					tFirAccusedInfo.getAccusedPhysicalInfomation().setsBodyComplexionType(rs.getString("complex"));
				}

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
				
				// Heights are raw centimetre columns, not lookup codes, and are read as strings. A
				// stored range of 160 to 170 arrives as "160" and "170"; the exact text depends on
				// the column type.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHeightRangeFromCms(rs.getString("HEIGHT_FROM_CM"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHeightRangeToCms(rs.getString("HEIGHT_TO_CM"));
					
				tFirAccusedInfo.getAccusedPhysicalInfomation().setAccessoriesBottomStr(rs.getString("dressAcctBot"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setAccessoriesTopStr(rs.getString("dressAccTop"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setFootware(rs.getString("footWear"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDressInnerBottom(rs.getString("dressInnerBot"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDressInnerTop(rs.getString("dressInnerTop"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDressOuterBottom(rs.getString("dressOuterBot"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDressOuterTop(rs.getString("dressOuterTop"));
				// BLOOD_GRP comes from the M_BLOOD_GROUP join, so a blood group code with no row
				// in the user's language yields null.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBloodGroupName(rs.getString("BLOOD_GRP"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setOtherIfAny(rs.getString("OTH_IDENTIFICATION_MARKS"));
				// IS_POXPITTED is a raw column with no lookup join, and it is copied only when
				// non-null, keeping any earlier value otherwise.
				if(rs.getString("IS_POXPITTED")!=null)
				{
					tFirAccusedInfo.getAccusedPhysicalInfomation().setSpoxpitted(rs.getString("IS_POXPITTED"));
				}
				
			}
			
			// These loaders run after the loop whether or not a physical row was found. They run
			// before the finally block, so this method's connection is still open while they
			// execute. A null is passed as the last argument to getAccusedAddress.
			getAccusedAddress(tFirAccusedInfo,firRegNum,isForInterim,null);
			getOtherIdentityMarks(tFirAccusedInfo,firRegNum,isForInterim);
			// Age-proof and physical-description documents are loaded only for saved records;
			// interim records get just the address and identity marks.
			if (!isForInterim){
				loadPersonAgeProofDoc(tFirAccusedInfo,firRegNum,isForInterim);
				loadPhysicalDescDoc(tFirAccusedInfo, firRegNum, isForInterim);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			logger.log(JalvoviaLogger.ERROR, e);
		} catch (Exception e) {
			e.printStackTrace();
			logger.log(JalvoviaLogger.ERROR, e);
		}finally {
			// Runs on every path, including after a caught exception, so the connection, result
			// set and statement opened here are always handed back for release.
			releaseJDBCResources(con, rs, psmt);
		}
	}

	public void getOtherIdentityMarks(AccusedDetailsDto accusedDetailsDTO, String firRegNum,
			boolean isForInterim) {
		logger.log(JalvoviaLogger.INFO,
				" getOtherIdentityMarks(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto, String strFirNo, Map physicalDescMap)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String tableName = "t_fir_accused_id_marks";

		// The tmp_ table must have the same columns as the t_ table, because the rest of the query
		// text stays the same.
		if (isForInterim) {
			tableName = "tmp_fir_accused_id_marks";
		}

		final StringBuilder phyQuery = new StringBuilder();
		// Each mark column is joined to m_physical_features under its own alias. The left joins
		// keep the row when a code has no match, and that feature then reads as null.
		phyQuery.append("select distinct p.PLACE_BURNMARK ,p.PLACE_LEUCODERMA,p.PLACE_MOLE ,p.PLACE_SCAR ,p.PLACE_TATTOO,p.PLACE_BLACKMARK ,burnMark.PHYSICAL_FEATURE,leuco.PHYSICAL_FEATURE,mole.PHYSICAL_FEATURE,scar.PHYSICAL_FEATURE,tattoo.PHYSICAL_FEATURE,blackMark.PHYSICAL_FEATURE  from ").append(tableName).append(" p ");
		
		phyQuery.append(" left join m_physical_features burnMark on  burnMark.PHYSICAL_FEATURE_CD=p.PLACE_BURNMARK     and  burnMark.lang_cd=p.lang_cd  ");		
		phyQuery.append(" left join m_physical_features leuco on  leuco.PHYSICAL_FEATURE_CD=p.PLACE_LEUCODERMA     and  leuco.lang_cd=p.lang_cd  ");		
		phyQuery.append(" left join m_physical_features mole on  mole.PHYSICAL_FEATURE_CD=p.PLACE_MOLE     and  mole.lang_cd=p.lang_cd  ");		
		phyQuery.append(" left join m_physical_features scar on  scar.PHYSICAL_FEATURE_CD=p.PLACE_SCAR     and  scar.lang_cd=p.lang_cd  ");		
		phyQuery.append(" left join m_physical_features tattoo on  tattoo.PHYSICAL_FEATURE_CD=p.PLACE_TATTOO     and  tattoo.lang_cd=p.lang_cd  ");		
		phyQuery.append(" left join m_physical_features blackMark on  blackMark.PHYSICAL_FEATURE_CD=p.PLACE_BLACKMARK     and  blackMark.lang_cd=p.lang_cd  ");
		phyQuery.append("  where p.ACCUSED_SRNO = ? and p.lang_cd=? ");
		
		try {

			con = getConnection();
			psmt = con.prepareStatement(phyQuery.toString());
			psmt.setString(1, accusedInfo1.getAccusedNumber());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				MultipleIdentificationDto multipleIdentificationDto = new MultipleIdentificationDto();
				// Columns are read by alias-qualified label because all six lookups share the
				// column name PHYSICAL_FEATURE, and the bare name would not tell them apart.
				multipleIdentificationDto.setSburnMarks(rs.getString("burnMark.PHYSICAL_FEATURE"));
				multipleIdentificationDto.setSleucoderma(rs.getString("leuco.PHYSICAL_FEATURE"));
				multipleIdentificationDto.setSmoles(rs.getString("mole.PHYSICAL_FEATURE"));
				multipleIdentificationDto.setSscarMarks(rs.getString("scar.PHYSICAL_FEATURE"));
				multipleIdentificationDto.setStattoMarks(rs.getString("tattoo.PHYSICAL_FEATURE"));
				multipleIdentificationDto.setSblackMarks(rs.getString("blackMark.PHYSICAL_FEATURE"));
				// This appends to the existing list and never clears it, so loading the same DTO
				// twice adds the marks twice.
				accusedDetailsDTO.getMultipleIdentificationMarkList().add(multipleIdentificationDto);
			}
		}catch(SQLException SQLE){
			 logger.log(JalvoviaLogger.ERROR, SQLE);
			 return;
		}catch(Exception e){
			logger.log(JalvoviaLogger.ERROR, e);
			 return;
		 }finally {
		 releaseJDBCResources(con, rs, psmt);
		 }
	}
	/**
	 * setFileUploadDto is called once per row, so when several files match only the last row read
	 * is kept.
	 */
	private void loadPersonAgeProofDoc(final AccusedDetailsDto tFirAccusedInfo, final String firRegNum,
			final boolean isForInterimSave) {
		logger.log(JalvoviaLogger.INFO,
				" Inside loadMissingPersonPhysicalDescUploadedDocument(AccusedDetailsDto accusedDetailsDto,String strFirNo)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String tableNameForFiles = "t_fir_accused_files";
		String tableName = "t_fir_accused_info";
		if (isForInterimSave) {
			tableNameForFiles = "tmp_fir_accused_files";
			tableName = "tmp_fir_accused_info";
		}
		final StringBuilder phyQuery = new StringBuilder();
		phyQuery.append(
				"select t.file_name,t.file_desc,t.UPLOADED_FILE,t.accused_srno,t.file_type_cd,t.file_subtype_cd  from ")
				.append(tableNameForFiles).append(" t,").append(tableName).append(" tf ");
		phyQuery.append(" where   t.ACCUSED_SRNO=tf.ACCUSED_SRNO and tf.FIR_REG_NUM = ? ");
		phyQuery.append(" and tf.accused_srno = ? ");
		// The language id is an int from the logged-in user and is written into the SQL as a
		// quoted literal. The ifnull test skips files whose description is null or empty.
		phyQuery.append("  and t.LANG_CD=tf.LANG_CD and t.LANG_CD='")
				.append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("' and ifnull(file_desc,'') <> ''");

		try {

			con = getConnection();
			psmt = con.prepareStatement(phyQuery.toString());
			psmt.setString(1, firRegNum);
			psmt.setString(2, accusedInfo1.getAccusedNumber());
			rs = psmt.executeQuery();
			while (rs.next()) {
				final FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileName(rs.getString("file_name"));
				fileUploadDto.setFileSerialNumber(rs.getString("accused_srno"));
				fileUploadDto.setFileUploadedDescription(rs.getString("file_desc"));
				// The type code is fixed for every row this loader returns; loadPhysicalDescDoc
				// uses 2 instead.
				fileUploadDto.setFileTypeCode(5);
				fileUploadDto.setFileCurrentDirectory(null);
				// Only this loader selects UPLOADED_FILE, so only here does the DTO carry the file
				// content.
				fileUploadDto.setUploadedFileBlob(rs.getBlob("UPLOADED_FILE"));
				tFirAccusedInfo.getCoreInfoDto().getPersonalInfoDto().setFileUploadDto(fileUploadDto);
			}
		}catch(SQLException SQLE){
			 logger.log(JalvoviaLogger.ERROR, SQLE);
			 return;
		}catch(Exception e){
			logger.log(JalvoviaLogger.ERROR, e);
			 return;
		 }finally {
		 releaseJDBCResources(con, rs, psmt);
		 }
	}
	private void loadPhysicalDescDoc(final AccusedDetailsDto tFirAccusedInfo, final String firRegNum,
			final boolean isForInterim) {
		logger.log(JalvoviaLogger.INFO,
				" Inside loadMissingPersonPhysicalDescUploadedDocument(AccusedDetailsDto accusedDetailsDto,String strFirNo)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String tableName = "t_fir_accused_files";

		if (isForInterim) {
			tableName = "tmp_fir_accused_files";
		}

		final StringBuilder phyQuery = new StringBuilder();
		phyQuery.append("select t.file_name,t.file_desc,t.accused_srno,t.file_type_cd,t.file_subtype_cd  from ")
				.append(tableName).append(" t,").append(isForInterim ? "tmp_fir_accused_info" : "t_fir_accused_info").append(" tf ");
		phyQuery.append(" where   t.ACCUSED_SRNO=tf.ACCUSED_SRNO and tf.FIR_REG_NUM = ? ");
		phyQuery.append(" and tf.accused_srno = ? ");
		phyQuery.append("  and t.LANG_CD=tf.LANG_CD and t.LANG_CD='")
				.append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("' and ifnull(file_desc,'') <> '' ");

		try {

			con = getConnection();
			psmt = con.prepareStatement(phyQuery.toString());
			psmt.setString(1, firRegNum);
			psmt.setString(2, accusedInfo1.getAccusedNumber());
			rs = psmt.executeQuery();
			// As with the age-proof document, each row replaces the previous one, so the last
			// matching file wins.
			while (rs.next()) {
				final FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileName(rs.getString("file_name"));
				fileUploadDto.setFileTypeCode(2);
				fileUploadDto.setFileUploadedDescription(rs.getString("file_desc"));
				fileUploadDto.setFileSerialNumber(rs.getString("accused_srno"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setFileDTO(fileUploadDto);
			}
		}catch(SQLException SQLE){
			 logger.log(JalvoviaLogger.ERROR, SQLE);
			 return;
		}catch(Exception e){
			logger.log(JalvoviaLogger.ERROR, e);
			 return;
		 }finally {
		 releaseJDBCResources(con, rs, psmt);
		 }
	}
	/**
	 * Builds one DTO per victim row and also fills firBaseDto's complainant when a victim is
	 * marked as complainant. On any exception it returns the rows built so far, or an empty list.
	 */
	public List<VictimInformationDto> getSearchVictimInfoById(String firRegNum, LoggedInUserDto loginDto, FirBaseDto firBaseDto) {
		logger.log(JalvoviaLogger.INFO,
			 		  "Inside getSearchVictimInfoById(String firRegNum)");
		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		List<VictimInformationDto> victimInfoList = new ArrayList<VictimInformationDto>();
		String sql = 
		 "select distinct p.person_code,p.first_name,p.middle_name,p.last_name,ft.FIR_LINKED_TO,v.OTHER_CASE_NUM,a.address_line_1," 
                                 + "a.address_line_2,  a.address_line_3,a.village,a.tehsil,a.pincode,mps.PS, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(a.PS_CD,a.LANG_CD,a.DISTRICT_CD) " 
                                 + "AS District,ms.state,mn.nationality, v.FIR_VICTIM_STATEMENT,v.IS_JUVENILE,v.MED_EXAMIN_REQ,v.victim_type_cd,v.IS_VICTIM_KNOWN," 
                                 + "v.IS_VICTIM_COMPLAINANT " 
                                 + "from t_fir_victim_info v " 
                                 + "left join    t_person_info p   on p.PERSON_CODE=v.PERSON_CODE " 
                                 + "left join  t_person_address a  on a.PERSON_CODE=v.PERSON_CODE " 
                                 + "And a.ADDR_TYPE='2'     " 
                                 + "left join m_police_station mps on a.PS_CD=mps.PS_CD and a.lang_cd=mps.lang_cd  " 
                                 + "left join m_district md on a.District_cd=md.District_cd and a.lang_cd=md.lang_cd  " 
                                 + "left join m_state ms on a.State_cd=ms.state_cd and a.lang_cd=ms.lang_cd  " 
                                 + "left join m_nationality mn on a.COuntry_cd=mn.nationality_cd and a.lang_cd=mn.lang_cd  " 
                                 + "left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=v.OTHER_CASE_TYPE_CD " 
                                 + "and ft.lang_cd=v.lang_cd  " 
				 + "where  v.fir_reg_num =?  and v.LANG_CD=?";
		try{
			 con = getConnection();
			 stm = con.prepareStatement(sql);
			 stm.setString(1, firRegNum);
			 stm.setInt(2, loginDto.getLanguageId());
			 System.out.println("getSearchVictimInfoById = " + stm);
			 rs = stm.executeQuery();
			while (rs.next()) {
				VictimInformationDto victiveInfo = new VictimInformationDto();
				victiveInfo.setLinkToOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
				victiveInfo.setLinkToOtherCaseType(rs.getString("FIR_LINKED_TO"));
				String firstName = rs.getString("p.first_name");
				String middleName = rs.getString("p.middle_name");
				String lastName = rs.getString("p.last_name");
				victiveInfo.getPersonalInfoDto().setFirstName(firstName);
				victiveInfo.getPersonalInfoDto().setMiddleName(middleName);
				victiveInfo.getPersonalInfoDto().setLastName(lastName);
				
				if(rs.getString("FIR_VICTIM_STATEMENT")!=null){
					victiveInfo.getOtherInfoDto()
							.setVictimStatement(new StringBuffer(rs.getString("FIR_VICTIM_STATEMENT")));
				}
				// Y maps to 1 and N to 2. Null or any other value leaves the DTO's own default.
				if("Y".equals(rs.getString("v.IS_JUVENILE"))){
					victiveInfo.setVictimJuvenile(1);
				}else if("N".equals(rs.getString("v.IS_JUVENILE"))){
					victiveInfo.setVictimJuvenile(2);
				}
				
				  // Only "Y" gives true; null and every other value give false.
				  if("Y".equals(rs.getString("MED_EXAMIN_REQ"))){
					  victiveInfo.setMedicalExaminationRequired (true); } else{
					victiveInfo.setMedicalExaminationRequired(false); }
				 
				victiveInfo.setIsKnown(rs.getString("IS_VICTIM_KNOWN"));
				
				// The statement, juvenile and medical flags are copied into the complainant DTO.
				// If several victims are marked as complainant, the last one read wins.
				if("Y".equals(rs.getString("IS_VICTIM_COMPLAINANT"))) {
					victiveInfo.setComplainantSameAsVictim(true);
					firBaseDto.getComplainantDto().setComplainantSameAsVictim(true);
					firBaseDto.setComplainantCheckboxValue(true);
					
					if(rs.getString("FIR_VICTIM_STATEMENT")!=null){
						firBaseDto.getComplainantDto()
								.setVictimStatement(new StringBuffer(rs.getString("FIR_VICTIM_STATEMENT")));
					}
					if("Y".equals(rs.getString("v.IS_JUVENILE"))){
						firBaseDto.getComplainantDto().setVictimJuvenile(1);
					}else if("N".equals(rs.getString("v.IS_JUVENILE"))){
						firBaseDto.getComplainantDto().setVictimJuvenile(2);
					}
					
					  if("Y".equals(rs.getString("MED_EXAMIN_REQ"))){
						  firBaseDto.getComplainantDto().setMedicalExaminationRequired (true); } else{
								firBaseDto.getComplainantDto().setMedicalExaminationRequired(false); }
				}
				victiveInfo.getPersonalInfoDto().setPersonCode(rs.getString("p.person_code"));
				// Concatenating a null part gives the text "null", which is then removed. For
				// example, "Ram", null, "Das" becomes "Ram null Das" and then "Ram  Das", with two
				// spaces.
				String fullName = firstName+" "+middleName+" "+lastName;
				fullName = fullName.replaceAll("null","");
				victiveInfo.setFullName(fullName);
				// Each non-empty part is followed by a comma, and a pincode of "0" counts as
				// absent. For example, line 1 "12 Main Rd", village "Kota", pincode "0" and
				// nationality "Indian" give "12 Main Rd,Kota,Indian". If nationality is empty, the
				// string ends with a comma.
				String fullAddress
				=((rs.getString("a.address_line_1")!=null&&!"".equals(rs.getString("a.address_line_1")))?rs.getString("a.address_line_1")+",":"")
				+((rs.getString("a.address_line_2")!=null&&!"".equals(rs.getString("a.address_line_2")))?rs.getString("a.address_line_2")+",":"")
				+((rs.getString("a.address_line_3")!=null&&!"".equals(rs.getString("a.address_line_3")))?rs.getString("a.address_line_3")+",":"")
				+((rs.getString("a.village")!=null&&!"".equals(rs.getString("a.village")))?rs.getString("a.village")+",":"")
				+((rs.getString("a.tehsil")!=null&&!"".equals(rs.getString("a.tehsil")))?rs.getString("a.tehsil")+",":"")
				+((rs.getString("PS")!=null&&!"".equalsIgnoreCase(rs.getString("PS")))?rs.getString("PS")+",":"")
				+((rs.getString("District")!=null&&!"".equalsIgnoreCase(rs.getString("District")))?rs.getString("District")+",":"")
				+((rs.getString("State")!=null&&!"".equalsIgnoreCase(rs.getString("State")))?rs.getString("State")+",":"")
				+((rs.getString("pincode")!=null&&!"0".equalsIgnoreCase(rs.getString("pincode"))&&!"0".equalsIgnoreCase(rs.getString("pincode")))?rs.getString("pincode")+",":"")
				+((rs.getString("nationality")!=null&&!"".equalsIgnoreCase(rs.getString("nationality")))?rs.getString("nationality"):"");
				
					// This opens a separate connection and query for each victim row.
					String present_address = getVictimPresentAddress(firRegNum,rs.getString("p.person_code"));
					
					// Both addresses are prefixed with labels from the resource bundle and joined
					// by a newline.
					String victimFullAddress = resourceBundle.getString("FIR_Grid_Permanent_address")+ " " +fullAddress+"\n"+
							resourceBundle.getString("FIR_Grid_Present_address") +" " +present_address ;		
				
				victiveInfo.setFullAddress(victimFullAddress);
				
				victimInfoList.add(victiveInfo);
			}// end of while loop
		} catch (Exception er) {
			logger.log(JalvoviaLogger.ERROR, er);
			return victimInfoList;
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return victimInfoList;
	 }
	/**
	 * Returns the victim's ADDR_TYPE 1 address in the same comma format as the permanent address.
	 * It returns "" when no row matches or on any exception.
	 */
	public String getVictimPresentAddress(String firRegNum,String personCode) {
		logger.log(JalvoviaLogger.INFO,
			 		  "Inside getVictimPresentAddress(String firRegNum,String personCode)");
		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		String present_address = "";
		// The subquery fixes address_cd to the person's smallest ADDR_TYPE 1 code, so at most one
		// address is used. Because that test sits in WHERE on the left-joined table, a person with
		// no such address yields no row.
		String sql = 
		" select distinct p.person_code,a.address_line_1,a.address_line_2,  a.address_line_3,a.village," 
                 + "a.tehsil,a.pincode,mps.PS, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(a.PS_CD,a.lang_cd,a.district_cd) As District,ms.state,mn.nationality " 
                 + " from t_fir_victim_info v " 
                 + "left join    t_person_info p   on p.PERSON_CODE=v.PERSON_CODE  " 
                 + "left join  t_person_address a   on a.PERSON_CODE=v.PERSON_CODE " 
                 + "And a.ADDR_TYPE=1  " 
                 + "left join m_police_station mps on a.PS_CD=mps.PS_CD and a.lang_cd=mps.lang_cd  " 
                 + "left join m_district md on a.District_cd=md.District_cd and a.lang_cd=md.lang_cd  " 
                 + "left join m_state ms on a.State_cd=ms.state_cd and a.lang_cd=ms.lang_cd  " 
                 + "left join m_nationality mn on a.COuntry_cd=mn.nationality_cd and a.lang_cd=mn.lang_cd " 
                 + " left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=v.OTHER_CASE_TYPE_CD" 
                 + " and ft.lang_cd=v.lang_cd  where " 
				 + " v.fir_reg_num =? and v.LANG_CD=? and  a.address_cd=(select min(address_cd) " 
				 + "from t_person_address where person_code= ? and addr_type=1 ) ";
		try{
			 con = getConnection();
			 stm = con.prepareStatement(sql);
			 stm.setString(1, firRegNum);
			 // The language comes from the logged-in user here, while getSearchVictimInfoById
			 // takes it from the loginDto it is passed.
			 stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			 stm.setString(3, personCode);
			 System.out.println("getVictimPresentAddress : " + stm);
			 rs = stm.executeQuery();
			// If several rows come back, each one overwrites present_address and the last one read
			// is returned.
			while (rs.next()) {
				present_address
				=((rs.getString("a.address_line_1")!=null&&!"".equals(rs.getString("a.address_line_1")))?rs.getString("a.address_line_1")+",":"")
				+((rs.getString("a.address_line_2")!=null&&!"".equals(rs.getString("a.address_line_2")))?rs.getString("a.address_line_2")+",":"")
				+((rs.getString("a.address_line_3")!=null&&!"".equals(rs.getString("a.address_line_3")))?rs.getString("a.address_line_3")+",":"")
				+((rs.getString("a.village")!=null&&!"".equals(rs.getString("a.village")))?rs.getString("a.village")+",":"")
				+((rs.getString("a.tehsil")!=null&&!"".equals(rs.getString("a.tehsil")))?rs.getString("a.tehsil")+",":"")
				+((rs.getString("PS")!=null&&!"".equalsIgnoreCase(rs.getString("PS")))?rs.getString("PS")+",":"")
				+((rs.getString("District")!=null&&!"".equalsIgnoreCase(rs.getString("District")))?rs.getString("District")+",":"")
				+((rs.getString("State")!=null&&!"".equalsIgnoreCase(rs.getString("State")))?rs.getString("State")+",":"")
				+((rs.getString("pincode")!=null&&!"0".equalsIgnoreCase(rs.getString("pincode"))&&!"0".equalsIgnoreCase(rs.getString("pincode")))?rs.getString("pincode")+",":"")
				+((rs.getString("nationality")!=null&&!"".equalsIgnoreCase(rs.getString("nationality")))?rs.getString("nationality"):"");
				}// end of while loop
		} catch (Exception er) {
			logger.log(JalvoviaLogger.ERROR, er);
			return present_address;
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return present_address;
	 }

	/**
	 * To get all List of Victim Information of an interim saved FIR from DB.
	 * 
	 * @param firNum
	 * @param firBaseDto
	 * @return List of Victim Information
	 */
	public List<VictimInformationDto> getSearchVictimInfoInterinSaveById(String firNum, FirBaseDto firBaseDto) {
		logger.log(JalvoviaLogger.INFO, "Inside getSearchVictimInfoById(String firRegNum)");
		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		String sql;

		List<VictimInformationDto> victimInfoList = new ArrayList<>();
		try {
			// GROUP BY v.person_code yields one row per victim. Parameter 1 is the temp sequence
			// number matched to rec_seq_num, and parameter 2 is the FIR number. The IFNULLs turn
			// missing name parts into empty strings.
			sql = new StringBuilder()
					.append("select distinct ft.FIR_LINKED_TO,p.OCCUPATION_CD,p.RELATION_TYPE_CD,p.OTHER_OCCUPATION,"
							+ "p.NATIONALITY_CD,mm.nationality,p.GENDER_CD,p.person_code,IFNULL(p.first_name,'') as first_name,"
							+ "IFNULL(p.middle_name,'') middle_name,IFNULL(p.last_name,'') last_name ,p.ALIAS1,p.ALIAS2,"
							+ "p.RELATIVE_NAME,p.MOBILE_1 ,p.MOBILE_2,p.UID_NUM,p.RELATIVE_ALIAS,FN_GET_DATE_INFO(p.DOB) as DOB, "
							+ " p.AGE,p.AGE_FROM_YRS,p.AGE_TO_YRS,YOB,AGE_MONTHS ,gender.GENDER ,ifnull(cate.category,'')as CATEGORY,"
							+ "ifnull(p.category_cd,'')as category_cd,occupation.OCCUPATION,p.TELEPHONE, p.Email,  relation.RELATION_TYPE, v.FIR_VICTIM_STATEMENT,"
							+ "v.IS_JUVENILE,v.MED_EXAMIN_REQ,v.victim_type_cd,v.IS_VICTIM_KNOWN,v.OTHER_CASE_TYPE_CD,v.OTHER_CASE_NUM,"
							+ "v.IS_VICTIM_COMPLAINANT from tmp_fir_victim_info v   "
							+ " inner join   "
							+ " tmp_person_info p  "
							+ " on p.PERSON_CODE=v.PERSON_CODE "
							+ " and p.LANG_CD = v.LANG_CD and p.rec_seq_num = v.rec_seq_num  "
							+ " left join m_gender gender on gender.GENDER_CD=p.GENDER_CD and gender.LANG_CD=p.LANG_CD   "
							+ " left join m_relation_type relation on relation.RELATION_TYPE_CD=p.RELATION_TYPE_CD and relation.LANG_CD=p.LANG_CD    "
							+ " left join m_occupation occupation on occupation.OCCUPATION_CD=p.OCCUPATION_CD and occupation.LANG_CD=p.LANG_CD    "
							+ " left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=v.OTHER_CASE_TYPE_CD and ft.lang_cd=v.lang_cd "
							+ " left join m_category cate on  cate.category_cd=p.category_cd and cate.lang_cd=p.lang_cd "
							+ " left join m_nationality mm on mm.nationality_cd = p.nationality_cd and mm.lang_cd = p.lang_Cd  "
							+ " where   v.LANG_CD='")
					.append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("'")
					.append(" and p.rec_seq_num = ?")
					.append(" and v.FIR_REG_NUM = ? GROUP By v.person_code").toString();
			con = getConnection();
			stm = con.prepareStatement(sql);
			stm.setString(1, firBaseDto.getTempSequenceNumber());
			stm.setString(2, firNum);
			rs = stm.executeQuery();
			while (rs.next()) {
				VictimInformationDto victiveInfo = new VictimInformationDto();
				victiveInfo.setLinkToOtherCaseTypeCd(rs.getString("OTHER_CASE_TYPE_CD"));
				// The linked case number is kept only when it is non-null, non-empty and not "0".
				// Otherwise it stays unset.
				if (rs.getString("OTHER_CASE_NUM") != null
						&& !"".equalsIgnoreCase(rs.getString("OTHER_CASE_NUM").toString())
						&& !rs.getString("OTHER_CASE_NUM").equalsIgnoreCase("0")) {
					victiveInfo.setLinkToOtherCaseNum(rs.getString("OTHER_CASE_NUM").toString());
				}
				victiveInfo.setLinkToOtherCaseType(rs.getString("FIR_LINKED_TO"));

				victiveInfo.getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
				victiveInfo.getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
				victiveInfo.getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
				victiveInfo.getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
				victiveInfo.getPersonalInfoDto().setAlias1(rs.getString("ALIAS2"));
				victiveInfo.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
				victiveInfo.getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1"));
				// A MOBILE_1 or MOBILE_2 that is not all digits is logged and its numeric field is
				// left unset. The text field still keeps the stored value.
				if (rs.getString("MOBILE_1") != null) {
					try {
						victiveInfo.getPersonalInfoDto().setMobileNumerOne(new BigInteger(rs.getString("MOBILE_1")));
					} catch (NumberFormatException ne) {
						logger.log(JalvoviaLogger.ERROR, ne);
					}
				}
				if (rs.getString("MOBILE_2") != null) {
					try {
						victiveInfo.getPersonalInfoDto().setMobileNumerTwo(new BigInteger(rs.getString("MOBILE_2")));
					} catch (NumberFormatException ne) {
						logger.log(JalvoviaLogger.ERROR, ne);
					}
					victiveInfo.getPersonalInfoDto().setMobileNumberSecond(rs.getString("MOBILE_2"));
				}
				victiveInfo.getPersonalInfoDto().setUid(rs.getString("UID_NUM"));
				victiveInfo.getPersonalInfoDto().setRelativeAliasName(rs.getString("RELATIVE_ALIAS"));
				if (rs.getDate("DOB") != null) {
					victiveInfo.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
				}
				// getInt returns 0 for SQL NULL, so a stored 0 and a missing value both leave
				// these age fields unset.
				if (rs.getInt("AGE") != 0) {
					victiveInfo.getPersonalInfoDto().setAge(rs.getInt("AGE"));
				}
				if (rs.getInt("AGE_FROM_YRS") != 0) {
					victiveInfo.getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				}
				if (rs.getInt("AGE_TO_YRS") != 0) {
					victiveInfo.getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
				}
				if (rs.getInt("YOB") != 0) {
					victiveInfo.getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
				}
				if (rs.getInt("AGE_MONTHS") != 0) {
					victiveInfo.getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
				}
				victiveInfo.getPersonalInfoDto().setGenderItem(rs.getString("GENDER"));
				victiveInfo.getPersonalInfoDto().setGenderId(rs.getString("GENDER_CD"));
				victiveInfo.getPersonalInfoDto().setCategoryItem(rs.getString("CATEGORY"));
				victiveInfo.getPersonalInfoDto().setCategoryId(rs.getString("category_cd"));
				victiveInfo.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
				// A null OCCUPATION_CD arrives here as 0.
				victiveInfo.getPersonalInfoDto().setOccupationId(rs.getInt("OCCUPATION_CD"));
				if (rs.getString("OTHER_OCCUPATION") != null
						&& !"".equalsIgnoreCase(rs.getString("OTHER_OCCUPATION"))) {
					victiveInfo.getOtherInfoDto().setOtherOccupationDetails(rs.getString("OTHER_OCCUPATION"));
				}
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

				if (rs.getString("FIR_VICTIM_STATEMENT") != null) {
					victiveInfo.getOtherInfoDto().setVictimStatement(new StringBuffer(rs.getString("FIR_VICTIM_STATEMENT")));
				}
				// "Y" maps to 1 and "N" to 2. Any other value, including null, leaves the juvenile
				// field unchanged.
				if ("Y".equals(rs.getString("v.IS_JUVENILE"))) {
					victiveInfo.setVictimJuvenile(1);
				} else if ("N".equals(rs.getString("v.IS_JUVENILE"))) {
					victiveInfo.setVictimJuvenile(2);
				}
				// Anything other than "Y", including null, means no medical examination.
				if ("Y".equals(rs.getString("MED_EXAMIN_REQ"))) {
					victiveInfo.setMedicalExaminationRequired(true);
				} else {
					victiveInfo.setMedicalExaminationRequired(false);
				}

				// Flags on a victim who is also the complainant are copied onto the FIR's
				// complainant. With several such victims, each later row overwrites the earlier
				// one, except that a null statement keeps the previous one.
				if ("Y".equals(rs.getString("IS_VICTIM_COMPLAINANT"))) {
					victiveInfo.setComplainantSameAsVictim(true);
					firBaseDto.getComplainantDto().setComplainantSameAsVictim(true);
					firBaseDto.setComplainantCheckboxValue(true);
					if (rs.getString("FIR_VICTIM_STATEMENT") != null) {
						firBaseDto.getComplainantDto().setVictimStatement(new StringBuffer(rs.getString("FIR_VICTIM_STATEMENT")));
					}
					if ("Y".equals(rs.getString("v.IS_JUVENILE"))) {
						firBaseDto.getComplainantDto().setVictimJuvenile(1);
					} else if ("N".equals(rs.getString("v.IS_JUVENILE"))) {
						firBaseDto.getComplainantDto().setVictimJuvenile(2);
					}
					if ("Y".equals(rs.getString("MED_EXAMIN_REQ"))) {
						firBaseDto.getComplainantDto().setMedicalExaminationRequired(true);
					} else {
						firBaseDto.getComplainantDto().setMedicalExaminationRequired(false);
					}
				}

				victiveInfo.getPersonalInfoDto().setPersonCode(rs.getString("p.person_code"));
				// Thanks to the IFNULLs no part prints as "null". trim strips only the ends, so an
				// empty middle name leaves a double space: "Ram", "", "Lal" gives "Ram  Lal".
				String fullName = rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " "
						+ rs.getString("LAST_NAME");
				victiveInfo.setFullName(fullName.trim());

				// These loads run for each row while rs is still open. getMultipleAlias shares
				// this connection, so it must not close it.
				getVictimIDInterinSaveDetails(firBaseDto.getTempSequenceNumber(), victiveInfo);
				getVictimAddressInterinSave(firBaseDto.getTempSequenceNumber(), victiveInfo);
				victiveInfo.getPersonalInfoDto()
						.setAliasList(getMultipleAlias(firBaseDto.getTempSequenceNumber(), con,
								rs.getString("person_code"),
								"tmp_person_alias"));
				victimInfoList.add(victiveInfo);
			}
		} catch (Exception er) {
			// A failure stops reading, and the rows gathered so far are still returned.
			er.printStackTrace();
			logger.log(JalvoviaLogger.ERROR, er);
		} finally {
			// Runs on success and on failure, releasing the connection, result set and statement.
			releaseJDBCResources(con, rs, stm);
		}
		return victimInfoList;
	}
	/**
	 * To get all Complainant Personal Address Method from DB
	 * 
	 * @param firRegNum
	 * @return List of Complainant Personal Address
	 */
	public List<TPersonAddress> getSearchCompalainantPersonalAddressById(String firRegNum, LoggedInUserDto loginDto) {
		logger.log(JalvoviaLogger.INFO, "Inside getSearchCompalainantPersonalAddressById(String firRegNum)");
		List<TPersonAddress> personAddressList = new ArrayList<TPersonAddress>();
		// Parameters 1 and 3 are the language id, and parameter 2 is the FIR registration number.
		// The police station name comes from a subquery, so it is null when no station matches.
		String query = "Select  distinct pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,pa.ADDRESS_LINE_3,pa.IS_PERM_ADDR_SAME, pa.VILLAGE,pa.TEHSIL,na.NATIONALITY,st.STATE,  EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(pa.PS_CD,pa.LANG_CD,pa.DISTRICT_CD) AS DISTRICT ,"
				+ "pa.PINCODE,pa.ADDR_TYPE,pa.is_perm_Addr_same, "
				+ "(Select PS from m_police_station ps where ps.PS_CD=pa.PS_CD And ps.LANG_CD=? ) as PS "
				+ "from t_person_address pa,t_fir_complainant_info com,m_nationality na,m_district di,m_state st "
				+ " where com.FIR_REG_NUM = ?  And com.PERSON_CODE=pa.PERSON_CODE  And pa.COUNTRY_CD=na.NATIONALITY_CD  And pa.STATE_CD=st.STATE_CD "
				+ " And pa.DISTRICT_CD=di.DISTRICT_CD  And pa.LANG_CD=  com.LANG_CD  And na.LANG_CD= di.LANG_CD   And st.LANG_CD= na.LANG_CD and st.LANG_CD=  com.LANG_CD  and pa.LANG_CD= ? ";

		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			stm = con.prepareStatement(query);
			// The parameter order must follow the placeholders in query.
			stm.setInt(1, loginDto.getLanguageId());
			stm.setString(2, firRegNum);
			stm.setInt(3, loginDto.getLanguageId());

			System.out.println("getSearchCompalainantPersonalAddressById : " + stm);
			rs = stm.executeQuery();
			while (rs.next()) {
				TPersonAddress personAddress = new TPersonAddress();
				personAddress.setHno(rs.getString("ADDRESS_LINE_1"));
				personAddress.setStreet(rs.getString("ADDRESS_LINE_2"));
				personAddress.setColony(rs.getString("ADDRESS_LINE_3"));
				personAddress.setVillage(rs.getString("VILLAGE"));
				personAddress.setTehsil(rs.getString("TEHSIL"));
				personAddress.setCountryName(rs.getString("NATIONALITY"));
				personAddress.setStateName(rs.getString("STATE"));
				personAddress.setDistrictName(rs.getString("DISTRICT"));
				personAddress.setPoliceStation(rs.getString("PS"));
				// A null PINCODE or ADDR_TYPE becomes 0.
				personAddress.setPincode(rs.getInt("PINCODE"));
				personAddress.setAddrType(rs.getInt("ADDR_TYPE"));
				// The match is case-insensitive; "y" also counts as the same address.
				if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
					personAddress.setPermanentAddressSameAsPresent(true);
				} else {
					personAddress.setPermanentAddressSameAsPresent(false);
				}

				personAddressList.add(personAddress);

			}

		} catch (Exception er) {
			// Errors are only logged, so a failed query returns an empty or partial list.
			logger.log(JalvoviaLogger.ERROR, er);
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return personAddressList;
	}
	/**
	 * Loads the interim saved addresses of a complainant from DB into the
	 * complainant of the given FIR.
	 * 
	 * @param personCode
	 * @param firBaseDto
	 */
	public void getSearchCompalainantPersonalAddressInterinSaveById(String personCode, FirBaseDto firBaseDto) {
		logger.log(JalvoviaLogger.INFO, "Inside getSearchCompalainantPersonalAddressById(String firRegNum)");
		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		try {
			// DISTRICT_CD comes from EY_FN_GET_UPDATED_DISCRICT_CD over PS_CD and DISTRICT_CD, not
			// straight from the column. The left joins keep an address even when a master row is
			// missing, but the inner join drops it unless a tmp complainant row has the same
			// person and language.
			String query = "Select  distinct pa.COUNTRY_CD,EY_FN_GET_UPDATED_DISCRICT_CD( pa.PS_CD ,pa.DISTRICT_CD) as DISTRICT_CD ,pa.STATE_CD,pa.PS_CD,pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,pa.ADDRESS_LINE_3,pa.IS_PERM_ADDR_SAME, "
					+ " pa.VILLAGE,pa.TEHSIL,IFNULL(na.NATIONALITY,'') as NATIONALITY,st.STATE,   "
					+ "di.DISTRICT,pa.PINCODE,pa.ADDR_TYPE,pa.is_perm_Addr_same,ps.PS "
					+ " from tmp_person_address pa "
					+ " inner join tmp_fir_complainant_info com on com.PERSON_CODE=pa.PERSON_CODE and com.LANG_CD = pa.LANG_CD "
					+ " left join m_nationality na on pa.COUNTRY_CD=na.NATIONALITY_CD "
					+ " and pa.LANG_CD = na.LANG_CD "
					+ " left join m_district di on pa.DISTRICT_CD=di.DISTRICT_CD "
					+ " and pa.LANG_CD = di.LANG_CD "
					+ " left join m_state st on pa.STATE_CD=st.STATE_CD "
					+ " and pa.LANG_CD = st.LANG_CD "
					+ " left join m_police_station ps on ps.PS_CD=pa.PS_CD and ps.LANG_CD = pa.LANG_CD "
					+ " where pa.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and pa.rec_seq_num = ?"
					+ " and pa.PERSON_CODE = ?";

			con = getConnection();
			stm = con.prepareStatement(query);
			stm.setString(1, firBaseDto.getTempSequenceNumber());
			stm.setString(2, personCode);

			rs = stm.executeQuery();
			while (rs.next()) {
				AddressDto personAddress = new AddressDto();
				personAddress.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				personAddress.setStreetName(rs.getString("ADDRESS_LINE_2"));
				personAddress.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				personAddress.setVillageTownCity(rs.getString("VILLAGE"));
				personAddress.setTehsilBlockMandal(rs.getString("TEHSIL"));
				// getInt gives 0 for both 0 and SQL NULL. Either way the country shows the
				// JALVOVIA_SELECT_COMBO text from common properties instead of a name.
				if (rs.getInt("COUNTRY_CD")==0) {
					personAddress.setCountryName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				} else {
					personAddress.setCountryName(rs.getString("NATIONALITY")); 
				}
				// The raw code is kept next to the display name so a 0 can still be told apart
				// from a real country.
				personAddress.setCountryNameId(rs.getInt("COUNTRY_CD"));
				// && binds tighter than ||, so this reads as (country 80 and state 0) or country
				// 0. With country 0, the state shows the JALVOVIA_SELECT_COMBO text whatever STATE_CD
				// holds.
				if (rs.getInt("COUNTRY_CD")==80 && rs.getInt("STATE_CD")==0 || rs.getInt("COUNTRY_CD")==0) {
					personAddress.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				} else {
					personAddress.setStateName(rs.getString("STATE")); 
				}
				personAddress.setStateId(rs.getInt("STATE_CD"));
				// Unlike the state check, country 0 is not covered here. A country 0 address with
				// district 0 takes DISTRICT from the left join, which may be null.
				if (rs.getInt("COUNTRY_CD")==80 && rs.getInt("DISTRICT_CD")==0) {
					personAddress.setDistrictNameItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				} else {
					personAddress.setDistrictNameItem(rs.getString("DISTRICT")); 
				}
				personAddress.setDistrictId(rs.getInt("DISTRICT_CD"));
				personAddress.setPoliceStation(rs.getString("PS"));
				personAddress.setPoliceStationId(rs.getInt("PS_CD"));
				personAddress.setPinCode(rs.getInt("PINCODE"));
				personAddress.setAddressType(rs.getInt("ADDR_TYPE"));
				// Anything other than "Y" in any case, including null, is stored as "N".
				if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
					personAddress.setSameForPresent("Y");
				} else {
					personAddress.setSameForPresent("N");
				}

				// Every matching row is passed to setAddressDtoList in query order. This method
				// returns nothing and only changes firBaseDto.
				firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(personAddress);

			}

		} catch (Exception er) {
			logger.log(JalvoviaLogger.ERROR, er);
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
	}
	/**
	 * To get all Act and Section Method from DB for FIR
	 * 
	 * @param firRegNum
	 * @return List of Act and Section Information
	 */
	public List<ActsAndSectionDto> getSearchActSectionById(String firRegNum, LoggedInUserDto loginDto) {
		logger.log(JalvoviaLogger.INFO, "Inside getSearchActSectionById(String firRegNum)");
		// section_title is always the empty string, so the section name gets a trailing space:
		// SECTION "302" becomes "302 ". Only st.LANG_CD is bound; the other tables are tied to it
		// through the LANG_CD equalities.
		String sql = "Select act.ACT_LONG,act.act_cd,sec.SECTION, '' as section_title, act.act_short from t_fir_act_section tas,m_act act,m_section sec, "
				+ "m_section_title st where tas.FIR_REG_NUM=? And tas.ACT_CD=act.ACT_CD "
				+ "And tas.SECTION_CD=sec.SECTION_CODE  and sec.section_title_cd = st.section_title_cd And act.LANG_CD= sec.LANG_cd And tas.LANG_CD= act.LANG_CD "
				+ "and sec.LANG_CD = st.LANG_CD "
				+ "and st.LANG_CD =? ";

		PreparedStatement stm = null;
		ResultSet rs = null;
		Connection con = null;
		List<ActsAndSectionDto> actSectionList = new ArrayList<>();
		try {

			con = getConnection();
			stm = con.prepareStatement(sql);
			stm.setString(1, firRegNum);
			// Placeholder 1 is the FIR number and placeholder 2 is the language id.
			stm.setInt(2, loginDto.getLanguageId());
			rs = stm.executeQuery();
			while (rs.next()) {
				ActsAndSectionDto firActSection = new ActsAndSectionDto();

				firActSection.setActName(rs.getString("ACT_LONG"));
				firActSection.setSectionname(rs.getString("SECTION") + " " + rs.getString("section_title"));
				firActSection.setAct_code(rs.getString("act_cd"));
				firActSection.setAct_short(rs.getString("act_short"));
				actSectionList.add(firActSection);

			}

		} catch (Exception error) {

			// Errors are only logged, so the caller gets the sections read before the failure.
			logger.log(JalvoviaLogger.ERROR, error);

		} finally {
			releaseJDBCResources(con, rs, stm);
		}

		return actSectionList;

	}

	/**
	 * Loads the acts and sections saved against a temporary FIR, filtered by the logged-in user's
	 * language, the temporary sequence number and the FIR number. Left joins keep every saved row,
	 * so act and section columns come back null when no master entry matches. Never returns null:
	 * on any exception the error is logged and the rows read so far are returned.
	 */
	public List<ActsAndSectionDto> getSearchActInterinSaveSectionById(String firNum, FirBaseDto firBaseDto) {

		logger.log(JalvoviaLogger.INFO, "Inside getSearchActSectionById(String firRegNum)");

		PreparedStatement stm = null;
		ResultSet rs = null;
		Connection con = null;
		List<ActsAndSectionDto> actSectionList = new ArrayList<ActsAndSectionDto>();

		try {

			String sql = 
					"Select tas.OTHER_CASE_TYPE_CD,tas.OTHER_CASE_NUM,act.act_cd,act.ACT_LONG,sec.SECTION,sec.section_code, '' as section_title,  act.act_short "
					+ 
					" from tmp_fir_act_section tas "
					+ 
					" left join m_act act on tas.ACT_CD=act.ACT_CD " 
					+ 
					" and tas.LANG_CD = act.LANG_CD"
					+ 
					" left join m_section sec on tas.SECTION_CD=sec.SECTION_CODE and tas.LANG_CD = sec.LANG_CD "
					+ 
					" left join m_section_title st on sec.section_title_cd = st.section_title_cd and sec.LANG_CD = st.LANG_CD " 
					+ 
					" where tas.LANG_CD = ?" 
					+
					" and tas.rec_seq_num = ?" 
					+ 
					" and tas.FIR_REG_NUM = ? ";

			con = getConnection();
			stm = con.prepareStatement(sql);
			// Values are bound as their string form, matching the quoted literals they are compared against
			stm.setString(1, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			stm.setString(2, String.valueOf(firBaseDto.getTempSequenceNumber()));
			// A null firNum is bound as the text "null", not as SQL NULL.
			stm.setString(3, String.valueOf(firNum));
			rs = stm.executeQuery();

			while (rs.next()) {
				ActsAndSectionDto firActSection = new ActsAndSectionDto();
				firActSection.setActName(rs.getString("ACT_LONG"));
				// The query selects section_title as an empty literal, so the name is always the
				// section text plus a trailing space.
				firActSection.setSectionname(rs.getString("SECTION") + " " + rs.getString("section_title"));
				firActSection.setAct_code(rs.getString("act_cd"));
				firActSection.setSectionId(rs.getString("section_code"));
				firActSection.setLinkOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
				firActSection.setLinkOtherCaseTypeCD(rs.getString("OTHER_CASE_TYPE_CD"));
				firActSection.setAct_short(rs.getString("act_short"));
				actSectionList.add(firActSection);

			}
		} catch (Exception error) {
			logger.log(JalvoviaLogger.ERROR, error);
			return actSectionList;
		} finally {
			// Also runs on the early return from the catch block.
			releaseJDBCResources(con, rs, stm);
		}
		return actSectionList;
	}

    /**
     * fetch information of fir for advanced search
     *
     * @param searclList search criteria: FIR number, from date, to date, police station,
     *                   name, act and section
     *
     * @return the matching FIRs
     *
     * @throws Exception
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public List<FirBaseDto>getFIRDetailsForAdvanceSearch(final List searclList, LoggedInUserDto loginDto) throws Exception {
        // searclList is read by position: 0 FIR number fragment, 1 from date, 2 to date, 3 police
        // station ("0" for any), 4 name, 5 act ("0" for any), 6 section ("0" for any). All seven
        // entries must be present, or get() throws and the search ends with an empty list.
        logger.log(JalvoviaLogger.INFO, "Inside getFIRDetailsForAdvanceSearch(List searclList)");
        ResultSet rs = null;
        ResultSet rs1 = null;
        Connection con = null;
        PreparedStatement psmt = null;
        PreparedStatement psmt1 = null;

        String sqlQuery = null;
        String query1 = null;
        String sqlJAVAQuery = null;
        List<FirBaseDto> firBaseDtoList = new ArrayList<FirBaseDto>();
        FirBaseDto firBaseDto;
        List<Object> arrParams = new ArrayList<Object>();
        boolean flagForJava = true;
        try {
            // DISTINCT folds the extra rows that the act/section, reassignment and associate-IO
            // joins add for one FIR back into one row per FIR. FIRs that are fir_reg_num_2 of an
            // accepted ('A') type 2 link are left out; a NULL link status counts as '' and is not
            // excluded.
            sqlQuery = "select distinct f.FIR_REG_NUM,f.REG_YEAR,f.REG_DT,f.fir_contents,mpsi.PERSON_FULL_NAME,f.accused_more_than,"
                    + "f.ACTION_TAKEN_REASON "
                    + "  from t_fir_registration f "
                    + " inner join t_fir_complainant_info cmp on cmp.fir_reg_num=f.fir_reg_num and cmp.lang_cd= f.lang_cd"
                    + " inner join t_person_info p on p.person_code=cmp.PERSON_CODE and p.lang_cd=f.lang_cd "
                    + " left join t_fir_act_section a on  a.FIR_REG_NUM=f.fir_reg_num and   a.lang_cd= f.lang_cd "
                    + " left join t_user_info tui on tui.LOGIN_ID=f.RECORD_CREATED_BY and tui.RECORD_STATUS='C'  and tui.PS_CD=? left join m_ps_staff_info mpsi on mpsi.PS_STAFF_CD=tui.PS_STAFF_CD and mpsi.RECORD_STATUS='C'"
                    + " left join  t_fir_re_assign fir_reassign  on fir_reassign.FIR_REG_NUM = f.fir_reg_num  and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=f.lang_cd "
                    + " left join t_fir_associate_io tfai on tfai.FIR_REG_NUM=f.FIR_REG_NUM and tfai.LANG_CD=f.LANG_CD and tfai.RECORD_STATUS='C' where f.lang_cd = ? and f.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A' and link_type_cd = 2)";
            // Users without role code 2 do not see FIRs flagged secret until the day after
            // FIR_SECRET_DT. A null IS_FIR_SECRET counts as 'N'.
            if (!loginDto.getRoleCodeList().contains(2)) {
                sqlQuery += " and (ifnull(f.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),f.FIR_SECRET_DT) > 0) ";
            }
            // Parameters are bound by position, so this list must follow the order of the ? marks:
            // first the station code in the user join, then the language in the WHERE clause, then
            // each optional filter in the order it is appended.
            arrParams.add(Integer.valueOf(loginDto.getLoggedInUserPoliceStationId()));
            arrParams.add(loginDto.getLanguageId());

           // The act entry picks the branch. With no act, the section entry is ignored and role
           // code 8 also skips the assignment filter.
           if (!searclList.get(5).equals("0")) {
                if (!searclList.get(0).equals("")) {
                    // This compares only the last four characters of the FIR number, with the
                    // input matched anywhere inside them. For example, "ABC0045" gives "0045", so
                    // input "45" (pattern "%45%") matches.
                    sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
                    String likeStr = new StringBuilder().append("%").append(searclList.get(0)).append("%").toString();
                    arrParams.add(likeStr);
                }
                if (!searclList.get(1).equals("")) {
                    // date() drops the time of day, so both bounds include the whole of the given
                    // day.
                    sqlQuery += " and date(f.REG_DT) >= ? ";
                    arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
                }
                if (!searclList.get(2).equals("")) {
                    sqlQuery += " and date(f.REG_DT) <= ? ";
                    arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
                }
                if (!searclList.get(3).equals("0")) {
                    sqlQuery += " and p.PS_CD =? ";
                    arrParams.add(searclList.get(3));
                }

                if (!searclList.get(4).equals("")) {
                    // The same pattern is bound four times, so a complainant matches on first,
                    // middle, last or full name.
                    sqlQuery += new StringBuilder().append(" and cmp.PERSON_CODE in(SELECT PERSON_CODE FROM T_PERSON_INFO ")
                            .append(" WHERE FIRST_NAME like ? OR MIDDLE_NAME  like ? OR LAST_NAME like ? OR FULL_NAME like ?)").toString();
                    String likeStrForName = new StringBuilder().append("%").append(searclList.get(4)).append("%").toString();
                    arrParams.add(likeStrForName);
                    arrParams.add(likeStrForName);
                    arrParams.add(likeStrForName);
                    arrParams.add(likeStrForName);
                }

                if (!searclList.get(5).equals("0")) {
                    sqlQuery += " and a.act_cd= ? ";
                    arrParams.add(searclList.get(5));
                }
                if (!searclList.get(6).equals("0")) {
                    sqlQuery += " and a.section_cd= ? ";
                    arrParams.add(searclList.get(6));
                }
                // Users without role code 2 see only FIRs reassigned or associated to their own
                // staff code. Both ? marks take the same value.
                if (!loginDto.getRoleCodeList().contains(2)) {
                    sqlQuery += " and (fir_reassign.ASSIGN_IO_CD=? or tfai.ASSIGN_IO_CD=?) ";
                    arrParams.add(loginDto.getPsStaffCd());
                    arrParams.add(loginDto.getPsStaffCd());
                }
                sqlQuery += " order by f.REG_DT desc ";
            } else {
                if (!searclList.get(0).equals("")) {
                    sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
                    String likeStr = new StringBuilder().append("%").append(searclList.get(0)).append("%").toString();
                    arrParams.add(likeStr);
                }
                if (!searclList.get(1).equals("")) {
                    sqlQuery += " and date(f.REG_DT) >= ? ";
                    arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
                }
                if (!searclList.get(2).equals("")) {
                    sqlQuery += " and date(f.REG_DT) <= ? ";
                    arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
                }
                if (!searclList.get(3).equals("0")) {
                    sqlQuery += " and p.PS_CD =? ";
                    arrParams.add(searclList.get(3));
                }

                if (!searclList.get(4).equals("")) {
                    sqlQuery += new StringBuilder().append(" and cmp.PERSON_CODE in")
                            .append("(SELECT PERSON_CODE FROM T_PERSON_INFO ")
                            .append("WHERE FIRST_NAME like ? OR MIDDLE_NAME  like ? OR LAST_NAME like ? OR FULL_NAME like ?)").toString();
                    String likeStrForName = new StringBuilder().append("%").append(searclList.get(4)).append("%").toString();
                    arrParams.add(likeStrForName);
                    arrParams.add(likeStrForName);
                    arrParams.add(likeStrForName);
                    arrParams.add(likeStrForName);
                }
                // In this branch, role code 8 is exempt from the assignment filter as well as role
                // code 2.
                if (!loginDto.getRoleCodeList().contains(2) && !loginDto.getRoleCodeList().contains(8)) {
                    sqlQuery += " and (fir_reassign.ASSIGN_IO_CD= ? or tfai.ASSIGN_IO_CD= ?) ";
                    arrParams.add(loginDto.getPsStaffCd());
                    arrParams.add(loginDto.getPsStaffCd());
                }
                sqlQuery += "  order by f.REG_DT desc";
            }
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery);
            // JDBC parameter indexes start at 1.
            for (int i = 0; i < arrParams.size(); i++) {
                psmt.setObject(i + 1, arrParams.get(i));
            }
            System.out.println("search psmt = " +psmt.toString());
            rs = psmt.executeQuery();
            while (rs.next()) {
                boolean isSpecialCellOfficer = new JalvoviaGenericUtilityBo().isSpecialCellOfficer(rs.getString("FIR_REG_NUM"), loginDto);
                System.out.println("loginDto.getRoleCodeList() = " +loginDto.getRoleCodeList());
                System.out.println("loginDto.getRoleCodeList() = " +isSpecialCellOfficer);
                // A row is skipped only when the user has role code 2 and isSpecialCellOfficer
                // returned true for that FIR.
                if(loginDto.getRoleCodeList().contains(2) && (isSpecialCellOfficer||!loginDto.getRoleCodeList().contains(2)))
                continue;
                else
                {
                      // Once any FIR is listed, the second search below is not run.
                      flagForJava = false;
                      firBaseDto = new FirBaseDto();
                      firBaseDto.setFirNumber(rs.getString("FIR_REG_NUM"));
                      firBaseDto.setFirRegistrationDate(rs.getString("REG_DT"));
                      firBaseDto.setFirRegYear(rs.getString("REG_YEAR"));
                      firBaseDto.getFirContentsDto().setFirContent(new StringBuffer(rs.getString("fir_contents")));
                       // FIRs without a creator name that came from SCRB are shown as registered by the SCRB user
                      if((rs.getString("PERSON_FULL_NAME")!=null && !rs.getString("PERSON_FULL_NAME").isEmpty()) || rs.getString("ACTION_TAKEN_REASON") == null || !rs.getString("ACTION_TAKEN_REASON").contains("eFIR from SCRB")){
                      firBaseDto.setRegisteredPersonName(rs.getString("PERSON_FULL_NAME"));
                      }else{
                       firBaseDto.setRegisteredPersonName("SCRB USER");
                      }
                      // getInt returns 0 when ACCUSED_MORE_THAN is NULL.
                      firBaseDto.setAccusedMoreThan(rs.getInt("ACCUSED_MORE_THAN"));
                      boolean flag = false;
                      // Every type 1 link for the language is reloaded for each listed FIR and
                      // scanned in Java.
                      query1 = "select distinct fir_reg_num_1, fir_reg_num_2, fir_link_status from t_fir_link where link_type_cd = 1 and lang_cd = ?";
                      psmt1 = con.prepareStatement(query1);
                      psmt1.setInt(1, loginDto.getLanguageId());
                      System.out.println("link status psmt1 = " +psmt1.toString());
                      rs1 = psmt1.executeQuery();
                      while (rs1.next()) {
                          String primaryFIRNum = rs1.getString("fir_reg_num_1");
                          String secondaryFIRNum = rs1.getString("fir_reg_num_2");
                          String linkStatus = rs1.getString("fir_link_status");
                          // Matches ignore case. When several links touch the same FIR, the last
                          // matching row decides the status key. A secondary match whose status is
                          // not null, P, R or A sets no status.
                          if (primaryFIRNum.equalsIgnoreCase(firBaseDto.getFirNumber())) {
                              flag = true;
                              firBaseDto.setStatusKey("FIR_Duplicate_In_Progress");
                              firBaseDto.setAssignedSubmitDate(firBaseDto.getFirRegistrationDate());
                          } else if (secondaryFIRNum.equalsIgnoreCase(firBaseDto.getFirNumber())) {
                              if (linkStatus == null || "P".equalsIgnoreCase(linkStatus) || "R".equalsIgnoreCase(linkStatus)) {
                                  flag = true;
                                  firBaseDto.setStatusKey("FIR_Duplicate_In_Progress");
                                  firBaseDto.setAssignedSubmitDate(firBaseDto.getFirRegistrationDate());
                              } else if ("A".equalsIgnoreCase(linkStatus)) {
                                  flag = true;
                                  firBaseDto.setStatusKey("FIR_Duplicate_Status");
                              }
                          }
                      }
                      // getFIRStatus is called only when no link row set the status.
                      if (!flag) {
                          getFIRStatus(con, loginDto, firBaseDto, rs.getString("FIR_REG_NUM"));
                      }
                      firBaseDtoList.add(firBaseDto);
                }
            }
            // The second search runs only when the first listed nothing, including when every row
            // was skipped. It joins the staff table directly on the creator, by staff code or GPF
            // number, within the logged-in station and with any status other than 'D'. It selects
            // no ACTION_TAKEN_REASON.
            if(flagForJava){
                // Nothing listed by the first query: search again, matching the creating staff member
                // by staff code or GPF number
                sqlJAVAQuery = "select distinct f.FIR_REG_NUM,f.REG_YEAR,f.REG_DT,f.fir_contents,mpsi.PERSON_FULL_NAME,f.accused_more_than "
                    + " from t_fir_registration f  "
                    + "inner join t_fir_complainant_info cmp on cmp.fir_reg_num=f.fir_reg_num and cmp.lang_cd= f.lang_cd "
                    + "inner join t_person_info p on p.person_code=cmp.PERSON_CODE and p.lang_cd=f.lang_cd  "
                    + "left join t_fir_act_section a on  a.FIR_REG_NUM=f.fir_reg_num and   a.lang_cd= f.lang_cd  "
                    + "left join m_ps_staff_info mpsi on (mpsi.PS_STAFF_CD=f.RECORD_CREATED_BY or mpsi.gpf_no = f.record_created_by) and mpsi.RECORD_STATUS<>'D' and mpsi.PS_CD=? "
                    + "left join  t_fir_re_assign fir_reassign  on fir_reassign.FIR_REG_NUM = f.fir_reg_num  and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=f.lang_cd  "
                    + "left join t_fir_associate_io tfai on tfai.FIR_REG_NUM=f.FIR_REG_NUM and tfai.LANG_CD=f.LANG_CD and tfai.RECORD_STATUS='C' "
                    + "where f.lang_cd = ? and f.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A' and link_type_cd = 2)";
                if (!loginDto.getRoleCodeList().contains(2)) {
                    sqlJAVAQuery += " and (ifnull(f.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),f.FIR_SECRET_DT) > 0) ";
                }
                // Cleared so that the positions start again at 1 for the second statement. The
                // binding order is the same as in the first search.
                arrParams.clear();
                arrParams.add(Integer.valueOf(loginDto.getLoggedInUserPoliceStationId()));
                arrParams.add(loginDto.getLanguageId());
                // The filters here repeat the first search one for one, so a change to one branch
                // must be made in both queries to keep the two searches consistent.
                if (!searclList.get(5).equals("0")) {
                    if (!searclList.get(0).equals("")) {
                        sqlJAVAQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
                        String likeStr = new StringBuilder().append("%").append(searclList.get(0)).append("%").toString();
                        arrParams.add(likeStr);
                    }
                    if (!searclList.get(1).equals("")) {
                        sqlJAVAQuery += " and date(f.REG_DT) >= ? ";
                        arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
                    }
                    if (!searclList.get(2).equals("")) {
                        sqlJAVAQuery += " and date(f.REG_DT) <= ? ";
                        arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
                    }
                    if (!searclList.get(3).equals("0")) {
                        sqlJAVAQuery += " and p.PS_CD =? ";
                        arrParams.add(searclList.get(3));
                    }

                    if (!searclList.get(4).equals("")) {
                        sqlJAVAQuery += new StringBuilder().append(" and cmp.PERSON_CODE in(SELECT PERSON_CODE FROM T_PERSON_INFO ")
                                .append(" WHERE FIRST_NAME like ? OR MIDDLE_NAME  like ? OR LAST_NAME like ? OR FULL_NAME like ?)").toString();
                        String likeStrForName = new StringBuilder().append("%").append(searclList.get(4)).append("%").toString();
                        arrParams.add(likeStrForName);
                        arrParams.add(likeStrForName);
                        arrParams.add(likeStrForName);
                        arrParams.add(likeStrForName);
                    }

                    if (!searclList.get(5).equals("0")) {
                        sqlJAVAQuery += " and a.act_cd= ? ";
                        arrParams.add(searclList.get(5));
                    }
                    if (!searclList.get(6).equals("0")) {
                        sqlJAVAQuery += " and a.section_cd= ? ";
                        arrParams.add(searclList.get(6));
                    }
                    if (!loginDto.getRoleCodeList().contains(2)) {

                        sqlJAVAQuery += " and (fir_reassign.ASSIGN_IO_CD=? or tfai.ASSIGN_IO_CD=?) ";
                        arrParams.add(loginDto.getPsStaffCd());
                        arrParams.add(loginDto.getPsStaffCd());
                    }
                    sqlJAVAQuery += " order by f.REG_DT desc ";
                    System.out.println("DevUser"+sqlJAVAQuery);
                } else {
                    if (!searclList.get(0).equals("")) {
                        sqlJAVAQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
                        String likeStr = new StringBuilder().append("%").append(searclList.get(0)).append("%").toString();
                        arrParams.add(likeStr);
                    }
                    if (!searclList.get(1).equals("")) {
                        sqlJAVAQuery += " and date(f.REG_DT) >= ? ";
                        arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
                    }
                    if (!searclList.get(2).equals("")) {
                        sqlJAVAQuery += " and date(f.REG_DT) <= ? ";
                        arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
                    }
                    if (!searclList.get(3).equals("0")) {
                        sqlJAVAQuery += " and p.PS_CD =? ";
                        arrParams.add(searclList.get(3));
                    }

                    if (!searclList.get(4).equals("")) {
                        sqlJAVAQuery += new StringBuilder().append(" and cmp.PERSON_CODE in")
                                .append("(SELECT PERSON_CODE FROM T_PERSON_INFO ")
                                .append("WHERE FIRST_NAME like ? OR MIDDLE_NAME  like ? OR LAST_NAME like ? OR FULL_NAME like ?)").toString();
                        String likeStrForName = new StringBuilder().append("%").append(searclList.get(4)).append("%").toString();
                        arrParams.add(likeStrForName);
                        arrParams.add(likeStrForName);
                        arrParams.add(likeStrForName);
                        arrParams.add(likeStrForName);
                    }
                    if (!loginDto.getRoleCodeList().contains(2) && !loginDto.getRoleCodeList().contains(8)) {
                        sqlJAVAQuery += " and (fir_reassign.ASSIGN_IO_CD= ? or tfai.ASSIGN_IO_CD= ?) ";
                        arrParams.add(loginDto.getPsStaffCd());
                        arrParams.add(loginDto.getPsStaffCd());
                    }
                    sqlJAVAQuery += "  order by f.REG_DT desc";
                }
                releaseJDBCResources(con, rs, psmt);
                con = getConnection();
                psmt = con.prepareStatement(sqlJAVAQuery);
                for (int i = 0; i < arrParams.size(); i++) {
                    psmt.setObject(i + 1, arrParams.get(i));
                }
                System.out.println("accussed more than psmt = " +psmt.toString());
                rs = psmt.executeQuery();
                while (rs.next()) {
                    boolean isSpecialCellOfficer = new JalvoviaGenericUtilityBo().isSpecialCellOfficer(rs.getString("FIR_REG_NUM"), loginDto);
                    // The same skip rule as in the first search: role code 2 together with
                    // isSpecialCellOfficer.
                    if (loginDto.getRoleCodeList().contains(2) && (isSpecialCellOfficer||!loginDto.getRoleCodeList().contains(2)))
                        continue;
                    else {
                          firBaseDto = new FirBaseDto();
                          firBaseDto.setFirNumber(rs.getString("FIR_REG_NUM"));
                          firBaseDto.setFirRegistrationDate(rs.getString("REG_DT"));
                          firBaseDto.setFirRegYear(rs.getString("REG_YEAR"));
                          firBaseDto.getFirContentsDto().setFirContent(new StringBuffer(rs.getString("fir_contents")));
                          // The SCRB USER substitution is not made here, since this query has no
                          // ACTION_TAKEN_REASON. A null name stays null.
                          firBaseDto.setRegisteredPersonName(rs.getString("PERSON_FULL_NAME"));
                          firBaseDto.setAccusedMoreThan(rs.getInt("ACCUSED_MORE_THAN"));
                          boolean flag = false;
                          query1 = "select distinct fir_reg_num_1, fir_reg_num_2, fir_link_status from t_fir_link where link_type_cd = 1 and lang_cd = ?";
                          psmt1 = con.prepareStatement(query1);
                          psmt1.setInt(1, loginDto.getLanguageId());
                          rs1 = psmt1.executeQuery();
                          while (rs1.next()) {
                              String primaryFIRNum = rs1.getString("fir_reg_num_1");
                              String secondaryFIRNum = rs1.getString("fir_reg_num_2");
                              String linkStatus = rs1.getString("fir_link_status");
                              if (primaryFIRNum.equalsIgnoreCase(firBaseDto.getFirNumber())) {
                                  flag = true;
                                  firBaseDto.setStatusKey("FIR_Duplicate_In_Progress");
                                  firBaseDto.setAssignedSubmitDate(firBaseDto.getFirRegistrationDate());
                              } else if (secondaryFIRNum.equalsIgnoreCase(firBaseDto.getFirNumber())) {
                                  if (linkStatus == null || "P".equalsIgnoreCase(linkStatus) || "R".equalsIgnoreCase(linkStatus)) {
                                      flag = true;
                                      firBaseDto.setStatusKey("FIR_Duplicate_In_Progress");
                                      firBaseDto.setAssignedSubmitDate(firBaseDto.getFirRegistrationDate());
                                  } else if ("A".equalsIgnoreCase(linkStatus)) {
                                      flag = true;
                                      firBaseDto.setStatusKey("FIR_Duplicate_Status");
                                  }
                              }
                          }
                          if (!flag) {
                              getFIRStatus(con, loginDto, firBaseDto, rs.getString("FIR_REG_NUM"));
                          }
                          firBaseDtoList.add(firBaseDto);
                    }

                }
            }

        } catch (SQLException e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
            releaseJDBCResources(con, rs1, psmt1);
        }
        // Never null; an empty list means no FIR was listed or the search failed.
        return firBaseDtoList;

    }

public void getFIRStatus(Connection con, LoggedInUserDto loginDto,FirBaseDto firBaseDto, String regNum) throws SQLException, Exception {
	// The CASE yields 0–3 only when one event date is strictly later than the other three. Every
	// branch compares against max(crm_detail.RECORD_CREATED_ON) without IFNULL, so an FIR with no
	// crime detail rows, or a tie, gets a null F_C_R_L and ends in the final else. The reassign
	// join takes max(ASSIGN_IO_SRNO)-1 unless its last two digits are 00. For example, 1203 gives
	// 1202, but 1201 gives 1201.
	PreparedStatement psmt=null;
	ResultSet rs = null;
	// F_C_R_L tells which event is the latest: 0 final form, 1 crime detail, 2 reassign, 3 link
	String firStatusQuery = "select fir_reg.FIR_REG_NUM,fir_reg.REG_YEAR,reg_type.REG_TYPE_DESCRIPTION,fir_reg.REG_DT ,"+
			" fir_reassign.ASSIGN_IO_CD,fir_reassign.REASSIGN_IO_CD,fir_reassign.REASSIGN_DT,GROUP_CONCAT(distinct fir_link.FIR_REG_NUM_2) as linked,fir_link.FIR_LINK_DT,fir_link.FIR_LINK_STATUS, "+
			
			"RIGHT(max(crm_detail.CRM_DETAIL_SRNO),2) as invetsigation ,max(crm_detail.RECORD_CREATED_ON) as CRIME_DT,RIGHT(final_rep.FINAL_REP_SRNO,2) as final_form ,max(final_rep.RECORD_CREATED_ON) as FINAL_FORM_DT "+
			",final_rep.INVTG_STATUS_CD , fir_reg.fir_status, case "+
			
			"when (IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')>max(crm_detail.RECORD_CREATED_ON) && IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')> IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00') &&  IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')>"
			+ " IFNULL(fir_link.FIR_LINK_DT,'1900-01-01 00:00:00')) then 0 " +

			" when (max(crm_detail.RECORD_CREATED_ON)>IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')  && max(crm_detail.RECORD_CREATED_ON)> IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00') "
			+ "&& max(crm_detail.RECORD_CREATED_ON)> IFNULL(fir_link.FIR_LINK_DT,'1900-01-01 00:00:00')) then 1 "+

			"when (IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00')>IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')  &&  IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00') "
			+ ">max(crm_detail.RECORD_CREATED_ON) && IFNULL(fir_reassign.REASSIGN_DT,'1900-01-01 00:00:00')>IFNULL(max(fir_link.FIR_LINK_DT),'1900-01-01 00:00:00')) then 2 "+

			"when (IFNULL(max(fir_link.FIR_LINK_DT),'1900-01-01 00:00:00')>IFNULL(max(final_rep.RECORD_CREATED_ON),'1900-01-01 00:00:00')  &&  IFNULL(max(fir_link.FIR_LINK_DT),'1900-01-01 00:00:00') "
			+ ">max(crm_detail.RECORD_CREATED_ON) && IFNULL(max(fir_link.FIR_LINK_DT),'1900-01-01 00:00:00')>IFNULL(max(fir_reassign.REASSIGN_DT),'1900-01-01 00:00:00')) then 3 "+

			" end as F_C_R_L from t_fir_registration  fir_reg  left join t_fir_re_assign fir_reassign on fir_reassign.ASSIGN_IO_SRNO=(select IF(RIGHT(max(ASSIGN_IO_SRNO)-1,2)='00',max(ASSIGN_IO_SRNO),max(ASSIGN_IO_SRNO)-1)"
			+ "from t_fir_re_assign where FIR_REG_NUM=fir_reg.FIR_REG_NUM) and fir_reassign.LANG_CD=fir_reg.LANG_CD "+

			"left join t_fir_link  fir_link on fir_link.FIR_REG_NUM_1=fir_reg.FIR_REG_NUM and fir_link.LANG_CD=fir_reg.LANG_CD "
			+ " left join t_final_report final_rep on final_rep.FINAL_REP_SRNO=(select max(FINAL_REP_SRNO) from  t_final_report where FIR_REG_NUM=fir_reg.FIR_REG_NUM ) "
			+ " and final_rep.FIR_REG_NUM=fir_reg.FIR_REG_NUM and final_rep.LANG_CD=fir_reg.LANG_CD "+

			" left join t_crime_detail crm_detail on  crm_detail.FIR_REG_NUM=fir_reg.FIR_REG_NUM  and crm_detail.LANG_CD=fir_reg.LANG_CD "+

			" left join m_registration_types reg_type on reg_type.lang_cd=fir_reg.lang_cd "
						+ " and reg_type.reg_type_cd=1 where fir_reg.LANG_CD=? AND fir_reg.FIR_REG_NUM= ?";
	
				// Any failure is logged at level 3 and leaves firBaseDto unchanged. The caller
				// owns con, and it is not closed here.
				try {
				psmt=con.prepareStatement(firStatusQuery);
			
				psmt.setInt(1,loginDto.getLanguageId());
				psmt.setString(2,regNum);
				rs= psmt.executeQuery();
        // The query has aggregates and no GROUP BY, so it returns one row even when no FIR
        // matches. In that case the non-aggregate columns are null and the else branch sets
        // FIR_REGISTERED with a null date.
        while(rs.next()){
					// These fir_status codes take precedence over the event ordering in F_C_R_L.
					if("2".equalsIgnoreCase(rs.getString("fir_status"))){
						firBaseDto.setStatusKey("FIR_TRANSFERRED");
					}
					else if("15".equalsIgnoreCase(rs.getString("fir_status"))){
						firBaseDto.setStatusKey("FIR_REFUSED");
					}
					else if("103".equalsIgnoreCase(rs.getString("fir_status"))){
						firBaseDto.setStatusKey("FIR_Withdrawn_By_Government");
					}


					else if("104".equalsIgnoreCase(rs.getString("fir_status"))){
						firBaseDto.setStatusKey("FIR_Duplicate_Status");
					}

				else if("0".equals(rs.getString("F_C_R_L")) && rs.getString("final_form")!=null && !rs.getString("final_form").equals("00")){
						// If INVTG_STATUS_CD is neither 1 nor 2 (a null reads as 0), no key is set
						// and the DTO keeps its earlier status.
						if(rs.getInt("INVTG_STATUS_CD")==1){
						  
						  firBaseDto.setStatusKey("FIR_CHARGESHEET_FINAL_FORM_SUBMITTED");
						}else if(rs.getInt("INVTG_STATUS_CD")==2){
					
							  firBaseDto.setStatusKey("FIR_CHARGESHEET_FINAL_FORM_UNDER_INVEST");
						}
					
				}else if("1".equals(rs.getString("F_C_R_L")) && !"00".equals(rs.getString("invetsigation"))) {
					firBaseDto.setStatusKey("FIR_UNDER_INVEST");
					  
						
				}else if("3".equals(rs.getString("F_C_R_L")) && rs.getString("linked")!=null && "R".equalsIgnoreCase(rs.getString("FIR_LINK_STATUS"))) {
					  
						firBaseDto.setStatusKey("FIR_LINK_R");
						firBaseDto.setAssignedSubmitDate(rs.getString("FIR_LINK_DT"));
						firBaseDto.setLinkedRegNo(rs.getString("linked"));
						firBaseDto.setLinkedDate(rs.getString("REG_DT"));
						
				}
				
				else if("3".equals(rs.getString("F_C_R_L")) && rs.getString("linked")!=null) {
					  
						firBaseDto.setStatusKey("FIR_LINK_");
						firBaseDto.setAssignedSubmitDate(rs.getString("FIR_LINK_DT"));
						firBaseDto.setLinkedRegNo(rs.getString("linked"));
					  
				}
				
					
				else if("2".equals(rs.getString("F_C_R_L")) && rs.getString("REASSIGN_IO_CD")!=null) {
					  
						firBaseDto.setStatusKey("FIR_REASSIGNED");
						firBaseDto.setAssignedSubmitDate(rs.getString("REASSIGN_DT"));
						
				}else  {
				  
					firBaseDto.setStatusKey("FIR_REGISTERED");
					firBaseDto.setAssignedSubmitDate(rs.getString("REG_DT"));
			}
        }
		
	
	
}
	
	
			 catch (Exception e) {
				logger.log(JalvoviaLogger.ERROR,e);
			}

}
	/**
	 *Getting Action Taken Code
	 */
	public int getActionTakenCode(String firRegNum, LoggedInUserDto loginDto) {
		logger.log(JalvoviaLogger.INFO,"Inside getActionTakenCode(String firRegNum)");
		int actionTakenCode= 0;
		PreparedStatement stm=null;
		ResultSet rs=null;
		Connection con=null;
		String sql= "select action_taken_cd from t_fir_registration where fir_reg_num=? and lang_cd=?";
		try {
			con= getConnection();
			stm= con.prepareStatement(sql);
			stm.setString(1,firRegNum);
			stm.setInt(2,loginDto.getLanguageId());
			rs=stm.executeQuery();
			while(rs.next()) {
				actionTakenCode = rs.getInt("action_taken_cd");

			}
		}catch(Exception er) {
			logger.log(JalvoviaLogger.ERROR,er);
		}finally {
			releaseJDBCResources(con, rs, stm);
		}
		return actionTakenCode;
	}
	/*
	 * Reads the action taken code from the temp table on interim save
	 */
		public int getActionTakenCodeInterinSave(String firNum,FirBaseDto firBaseDto) {
			logger.log(JalvoviaLogger.INFO,"Inside getActionTakenCode(String firRegNum)");
			int actionTakenCode= 0;
			PreparedStatement stm=null;
			ResultSet rs=null;
			Connection con=null;
			try {
			String  sql= "select action_taken_cd from tmp_fir_registration where  lang_cd=? and rec_seq_num = ? and FIR_REG_NUM = ?";
			con= getConnection();
			stm= con.prepareStatement(sql);
			stm.setInt(1,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			stm.setString(2,String.valueOf(firBaseDto.getTempSequenceNumber()));
			stm.setString(3,firNum);
			rs=stm.executeQuery();
			while(rs.next()) {
				actionTakenCode = rs.getInt("action_taken_cd");

			}
		}catch(Exception er) {
			logger.log(JalvoviaLogger.ERROR,er);
		}finally {
			
			releaseJDBCResources(con, rs, stm);
		}
		return actionTakenCode;
		}
	/*
	 * Get Property Category Code for FIR Num
	 */
	public int getPropertyCategoryCodeForFirNumber(String firRegNum)
	{
		logger.log(JalvoviaLogger.INFO,"Inside getPropertyCategoryCodeForFirNumber(String firRegNum)");
		int actionTakenCode= 0;
		PreparedStatement stm=null;
		ResultSet rs=null;
		Connection con=null;
		String sql= "select prop_type_cd from t_fir_property_info where fir_reg_num = ?";
		try {
			con= getConnection();
			stm= con.prepareStatement(sql);
			stm.setString(1,firRegNum);
			rs=stm.executeQuery();
			while(rs.next()) {
				actionTakenCode = rs.getInt("prop_type_cd");
			}
		}catch(Exception er) {
			logger.log(JalvoviaLogger.ERROR,er);
		}finally {
			releaseJDBCResources(con, rs, stm);
		}
		return actionTakenCode;
		
	}
		/*
		 * Get Action Taken Result for Fir Number 
		 */
		public List getActionTakenListForFirNumber(int code,String firRegNum,LoggedInUserDto loginDto){
		logger.log(JalvoviaLogger.INFO,"Inside getActionTakenListForFirNumber(int code, String firRegNum)" );
		String sql=null;
		PreparedStatement stm=null;
		ResultSet rs=null;
		List actionTakenList= new ArrayList();
		Connection con=null;
		JalvoviaBaseDao baseChargeDao=new JalvoviaBaseDao();
		if(code==1) {

			// tfra is the earliest reassignment record. Its columns are null unless its
			// assign_io_cd equals the FIR's current assigned IO. Staff rows are always read with
			// lang_cd 99.
			sql="select  distinct tfra.assign_io_rank,tfra.assign_io_name,m.PIS_CODE,m.person_full_name,a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt) As fir_secret_dt,m.pis_code,r.officer_rank, m.beltno,f.VICINITY_TYPE_CD, f.APPROVAL_DETAILS from m_fir_action_taken a,m_officer_rank r,m_ps_staff_info m,t_fir_registration f " + 
					"left join (select  assign_io_cd,assign_io_rank,assign_io_name, lang_cd from t_fir_re_assign where fir_reg_num=? order by record_created_on asc limit 1) tfra " + 
					"on tfra.assign_io_cd = f.ASSIGNED_IO_CD and tfra.lang_cd = f.lang_cd " + 
					"where f.action_taken_cd=a.action_taken_cd and f.assigned_io_cd=m.ps_staff_cd and m.rank_cd=r.officer_rank_cd and f.fir_reg_num=? and m.lang_cd= 99 and r.lang_cd=a.lang_cd and a.lang_cd=?";
		}
		if(code==2) {

			sql= "select distinct a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt) as fir_secret_dt, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(f.transfer_ps,f.lang_cd,f.transfer_dstrict) as district,s.state,o.ps,f.VICINITY_TYPE_CD, f.APPROVAL_DETAILS from t_fir_registration f,m_fir_action_taken a,m_state s,m_district d,m_police_station o where f.action_taken_cd=a.action_taken_cd and o.ps_cd=f.transfer_ps and s.state_cd=f.transfer_state and d.district_cd=f.transfer_dstrict"
					+ "   and f.fir_reg_num=? and d.lang_cd= s.lang_cd and o.lang_cd= f.lang_cd and a.lang_cd= s.lang_cd and o.lang_cd= a.lang_cd and a.lang_cd =? ";
					 
		}
		if(code==3) {

			sql="select distinct a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt) as fir_secret_dt ,f.refused_section_cd, f.refusal_reason,f.VICINITY_TYPE_CD, f.APPROVAL_DETAILS from t_fir_registration f,m_fir_action_taken a where f.action_taken_cd=a.action_taken_cd  and f.fir_reg_num=? and f.lang_cd= a.lang_cd and f.lang_cd=? ";
		}
		if(code==4) {

			sql="select distinct tfra.assign_io_rank,tfra.assign_io_name,m.PIS_CODE,m.person_full_name,a.action_taken,m.beltno, f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt) As fir_secret_dt ,m.pis_code,r.officer_rank,f.action_taken_reason,  f.VICINITY_TYPE_CD, f.APPROVAL_DETAILS from m_fir_action_taken a,m_officer_rank r,m_ps_staff_info m, t_fir_registration f " + 
					"left join (select  assign_io_cd,assign_io_rank,assign_io_name, lang_cd from t_fir_re_assign where fir_reg_num=? order by record_created_on asc limit 1) tfra " + 
					"on tfra.assign_io_cd = f.ASSIGNED_IO_CD and tfra.lang_cd = f.lang_cd " 
			+"where f.action_taken_cd=a.action_taken_cd and f.assigned_io_cd=m.ps_staff_cd and m.rank_cd=r.officer_rank_cd and f.fir_reg_num=? and m.lang_cd= 99  and r.lang_cd=a.lang_cd and a.lang_cd =f.lang_cd and f.lang_cd=?";

		}
		try {
			con= getConnection();
			stm= con.prepareStatement(sql);
			// Codes 1 and 4 bind the FIR number twice, once for the derived table and once for the
			// outer filter. The other codes bind it once.
			if(code == 1 || code==4) 
			{	
				stm.setString(1,firRegNum);
				stm.setString(2,firRegNum);
				stm.setInt(3, loginDto.getLanguageId());
			}
			else {
				stm.setString(1,firRegNum);
				stm.setInt(2, loginDto.getLanguageId());
			}
			System.out.println("stm = "+stm);
			rs= stm.executeQuery();

			while(rs.next()) 
			{
				actionTakenList.add(rs.getString("a.action_taken"));
				actionTakenList.add(rs.getString("f.is_fir_secret"));
				actionTakenList.add(rs.getDate("fir_secret_dt"));
				actionTakenList.add(rs.getString("VICINITY_TYPE_CD"));
				actionTakenList.add(rs.getString("APPROVAL_DETAILS"));
				if(code==1 || code==4) {
					actionTakenList.add(rs.getString("tfra.assign_io_name"));
					actionTakenList.add(rs.getString("m.pis_code"));
					actionTakenList.add(rs.getString("tfra.assign_io_rank"));
					actionTakenList.add(rs.getString("m.beltno"));

				}
				if(code==2) {
					actionTakenList.add(rs.getString("district"));
					actionTakenList.add(rs.getString("s.state"));
					actionTakenList.add(rs.getString("o.ps"));
				}
				if(code==3) {
					actionTakenList.add(rs.getString("f.refused_section_cd"));
					actionTakenList.add(rs.getString("f.refusal_reason"));
				}
				if(code==4) {
					actionTakenList.add(rs.getString("f.action_taken_reason"));
				}


			}
		}catch(Exception er) {
			logger.log(JalvoviaLogger.ERROR,er);
		}finally {
			releaseJDBCResources(con, rs, stm);
		}
		return actionTakenList;

	}

    /**
	 * Reads the action taken details of an interim saved FIR. The code selects
	 * which extra columns (assigned officer, transfer, refusal, reason) are added
	 * to the returned list.
	 */
	public List getActionTakenListForFirNumberInterinSave(int code,
			String firNum,FirBaseDto firBaseDto) {

		logger.log(JalvoviaLogger.INFO,
				"Inside getActionTakenListForFirNumber(int code, String firRegNum)");
		String sql = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		List actionTakenList = new ArrayList();
		Connection con = null;
		new JalvoviaBaseDao();
		if (code == 0) {
			sql = "select distinct a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt) as fir_secret_dt, f.VICINITY_TYPE_CD, f.APPROVAL_DETAILS "
					+ "  from tmp_fir_registration f "
					+ " left join "
					+ " m_fir_action_taken a on f.action_taken_cd=a.action_taken_cd and f.LANG_CD = a.LANG_CD "
					+ " where f.LANG_CD=? and f.rec_seq_num = ? and f.FIR_REG_NUM = ? ";
		}
		
		if (code == 1) {
			sql = "  select distinct m.person_full_name,a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt)  As fir_secret_dt,m.pis_code,r.officer_rank,f.assigned_io_cd, f.VICINITY_TYPE_CD, f.APPROVAL_DETAILS "
					+ " from tmp_fir_registration f "
					+ " left join "
					+ " m_fir_action_taken a on  f.action_taken_cd=a.action_taken_cd and a.LANG_CD = f.LANG_CD "
					+ " left join m_ps_staff_info m on  f.assigned_io_cd=m.ps_staff_cd and m.LANG_CD = 99 "
					+ " left join "
					+ " m_officer_rank r on   m.rank_cd=r.officer_rank_cd and r.LANG_CD = f.LANG_CD "
					+ " where f.LANG_CD = ? and f.rec_seq_num = ? and f.FIR_REG_NUM = ? ";
		}
		
		if (code == 2) {
			sql = "select distinct a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt) as fir_secret_dt, "
					+ " EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(f.transfer_ps,f.LANG_CD,f.transfer_dstrict) as district, "
					+ " s.state,o.ps, f.VICINITY_TYPE_CD, f.APPROVAL_DETAILS     from tmp_fir_registration f  "
					+ " left join "
					+ 		" m_fir_action_taken a on  f.action_taken_cd=a.action_taken_cd and f.LANG_CD = a.LANG_CD  "
					+ " left join "
					+ 		" m_state s on s.state_cd=f.transfer_state and s.LANG_CD = f.LANG_CD  "
					+ " left join "
					+ 		" m_district d on d.district_cd=f.transfer_dstrict and d.LANG_CD = f.LANG_CD  "
					+ " left join "
					+ 		" m_police_station o  on  o.ps_cd=f.transfer_ps and o.LANG_CD = f.LANG_CD  "
					+ " where f.LANG_CD = ? and f.rec_seq_num = ? and f.FIR_REG_NUM = ? ";
		}

		if (code == 3) {
			sql = "select distinct a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt) as fir_secret_dt , "
					+ " f.refused_section_cd, f.refusal_reason, f.VICINITY_TYPE_CD, f.APPROVAL_DETAILS "
					+ " from tmp_fir_registration f "
					+ " left join "
					+ " m_fir_action_taken a on f.action_taken_cd=a.action_taken_cd and f.LANG_CD = a.LANG_CD "
					+ " where f.LANG_CD=? and f.rec_seq_num = ? and f.FIR_REG_NUM = ? ";
		}

		if (code == 4) {
			sql = " select distinct m.person_full_name,a.action_taken,f.is_fir_secret,FN_GET_DATE_INFO(f.fir_secret_dt)  As fir_secret_dt ,"
					+ "m.pis_code,r.officer_rank,f.action_taken_reason,f.assigned_io_cd, f.VICINITY_TYPE_CD, f.APPROVAL_DETAILS  from tmp_fir_registration f  "
					+ " left join"
					+ " m_fir_action_taken a on  f.action_taken_cd=a.action_taken_cd and a.LANG_CD = f.LANG_CD "
					+ " left join "
					+ " m_ps_staff_info m on f.assigned_io_cd=m.ps_staff_cd and m.LANG_CD = 99  "
					+ " left join "
					+ " m_officer_rank r on m.rank_cd=r.officer_rank_cd and r.LANG_CD = f.LANG_CD  "
					+ " where f.LANG_CD = ? and f.rec_seq_num = ? and f.FIR_REG_NUM = ? ";
		}

		try {
			con = getConnection();
			stm = con.prepareStatement(sql);
			// every query variant ends with the same three parameters
			stm.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			stm.setString(2, String.valueOf(firBaseDto.getTempSequenceNumber()));
			stm.setString(3, String.valueOf(firNum));
			rs = stm.executeQuery();
			System.out.println("ActionTaken query" + stm.toString());

			while (rs.next()) {

				actionTakenList.add(rs.getString("a.action_taken"));
				actionTakenList.add(rs.getString("f.is_fir_secret"));
				actionTakenList.add(rs.getDate("fir_secret_dt"));
				actionTakenList.add(rs.getString("VICINITY_TYPE_CD"));
				actionTakenList.add(rs.getString("APPROVAL_DETAILS"));
				if (code == 1 || code == 4) {

					actionTakenList
							.add(rs.getString("m.person_full_name"));
					actionTakenList.add(rs.getString("m.pis_code"));
					actionTakenList.add(rs.getString("r.officer_rank"));
					actionTakenList.add(rs.getString("assigned_io_cd"));
				}
				if (code == 2) {

					actionTakenList.add(rs.getString("district"));
					actionTakenList.add(rs.getString("s.state"));
					actionTakenList.add(rs.getString("o.ps"));
				}
				if (code == 3) {

					actionTakenList
							.add(rs.getString("f.refused_section_cd"));
					actionTakenList.add(rs.getString("f.refusal_reason"));
				}
				if (code == 4) {

					actionTakenList.add(rs.getString("f.action_taken_reason"));
				}

			}

		} catch (Exception er) {
			logger.log(JalvoviaLogger.ERROR, er);
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return actionTakenList;
	}
	/**
	 * Reads the firearm properties of interest recorded for an FIR.
	 */
	public List<PropertyOfInterestDto> getPropertyOfInterestList(
			String firRegNum, LoggedInUserDto loginDto) {

		logger.log(JalvoviaLogger.INFO,
				"Inside getPropertyOfInterestList(String firRegNum, int poiCode)");
		String sql = "select distinct i.fir_regn_num,f.is_prop_authntic,p.code_type,m.estimated_value,e.fire_arms from"
				+ " t_property_info i,m_parentcode p,m_property_type t, t_fir_registration f,t_property_arms m,m_fire_arms_type e"
				+ " where i.property_type_cd=p.parent_cd and i.fir_regn_num=? "
				+ " and p.parent_cd=t.parent_cd and p.major_property='1'"
				+ " and f.fir_reg_num=i.fir_regn_num and  m.arms_type_cd=e.fire_arms_cd"
				+ " and i.lang_cd= p.lang_cd  and i.lang_cd= t.lang_cd  and i.lang_cd= f.lang_cd and i.lang_cd= m.lang_cd and i.lang_cd= e.lang_cd and i.lang_cd= ? ";
		PreparedStatement stm = null;
		ResultSet rs = null;
		List<PropertyOfInterestDto> propertyInfoList = new ArrayList();
		Connection con = null;
		try {
			con = getConnection();
			stm = con.prepareStatement(sql);
			stm.setString(1, firRegNum);
			stm.setInt(2, loginDto.getLanguageId());
			rs = stm.executeQuery();
			while (rs.next()) {
				PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
				propertyOfInterestDto.setFirNumber(rs
						.getString("i.fir_regn_num"));
				propertyOfInterestDto.setPropertyCategory(rs
						.getString("p.code_type"));
				propertyOfInterestDto.setTypeOfProperty(rs
						.getString("e.fire_arms"));
				propertyOfInterestDto.setEstimatedValue(rs
						.getString("m.estimated_value"));
				propertyOfInterestDto.setIsPropertyAuthentic(rs
						.getString("f.is_prop_authntic"));
				propertyInfoList.add(propertyOfInterestDto);
			}
		} catch (Exception er) {
			logger.log(JalvoviaLogger.ERROR, er);
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return propertyInfoList;
	}
	/**
	 * Writes the uploaded FIR file with the given name to the given location.
	 */
	public boolean fileDownload(String fileName, String fileLocation) {

		// the query is passed on as text, so quotes and backslashes are escaped
		String safeFileName = fileName == null ? null
				: fileName.replace("\\", "\\\\").replace("'", "''");
		String SQL = "SELECT * FROM t_fir_file_uploads where file_name='"
				+ safeFileName + "' ";
		FileUploadUtils.downloadSQLBlobDataToFileByFileName(SQL,
				"UPLOADED_FILE", "FILE_NAME", fileLocation);
		return true;
	}
    /**
     * Adds the properties of a registered FIR to the property list of the given dto.
     */
    public FirBaseDto getPropertyInterestDeatils(String firRegNum, LoggedInUserDto loginDto,FirBaseDto firBaseDto) {
        logger.log(JalvoviaLogger.INFO, "Inside getPropertyInterestDeatils(String firRegNum)");
        PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
        propertyOfInterestDto.setIsPropertyOfInterest(false);
        Connection con = null;
        ResultSet rs = null;
        PreparedStatement stm = null;
        String query = "select wl.species_type,wl.species_type_cd,Other.code_type,curr.currency_type,arms.arms_category,auto.mv_type,fl.fir_linked_to,pro.IS_PROP_AUTHENTIC,fpi.OTHER_CASE_NUM,pro.record_created_on,pt.property,property_type_cd,pro.prop_subtype_cd,pa.code_type,pro.value,pro.PROP_REG_NUM,pro.property_desc  " +
                "from t_property_info pro " +
                " inner join m_parentcode pa on pro.property_type_cd=pa.parent_cd and pa.major_property='1' and pro.lang_Cd = pa.lang_cd "+
                " inner join t_fir_property_info fpi on fpi.prop_reg_num=pro.prop_reg_num and fpi.FIR_REG_NUM=pro.FIR_REGN_NUM  and fpi.lang_cd=pro.lang_cd  "+  
                " left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd " +
                " left join m_parentcode Other on pro.prop_subtype_cd=Other.parent_cd  And Other.major_property='0' and pro.lang_Cd = Other.lang_cd " +  
                " left join m_mv_type auto on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd " +     
                " left join m_firearms_category arms on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd " +
                " left join m_currency_type curr on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd " +
                " left join m_fir_linked_to fl on fl.fir_linked_to_cd=fpi.other_case_type_cd and fl.lang_cd=fpi.lang_cd "+
                " left join m_wildlife_species wl on wl.species_type_cd = pro.prop_subtype_cd and wl.lang_Cd = pro.lang_cd " +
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
                if (rs.getString("VALUE") != null && !"0".equalsIgnoreCase(rs.getString("VALUE"))) {
                    propertyDto.setValue(rs.getString("VALUE"));
                } else {
                    propertyDto.setValue("");
                }
                propertyDto.setPropertyTypeId(rs.getString("property_type_cd"));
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
                }else if("26".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))){
                	propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
                	propertyDto.setPropertyType(rs.getString("species_type"));
                	propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
                	
                }else if("27".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))){
                	
                	propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
                	propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
                	getCyberPropertyDetails(propertyDto);
                	
                } else {
                    propertyDto.setPropertyType(rs.getString("pt.property"));
                    propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
                    propertyDto
                            .setPropertyCategoryId(rs.getString("prop_subtype_cd"));
                }
                propertyDto.setPropRegNum(rs.getString("PROP_REG_NUM"));
                propertyDto.setOtherCaseType(rs.getString("fir_linked_to"));
                propertyDto.setOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
                propertyDto.setDescription(rs.getString("property_desc"));
                firBaseDto.getPropertyDtoList().add(propertyDto);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
        	releaseJDBCResources(con, rs, stm);
        }

        return firBaseDto;
    }
    /**
     * Adds the properties of an interim saved FIR to the property list of the given dto.
     */
   public FirBaseDto getPropertyInterestInterinDeatils(String firRegNum, LoggedInUserDto loginDto,FirBaseDto firBaseDto) {
		logger.log(JalvoviaLogger.INFO, "Inside getPropertyInterestDeatils(String firRegNum)");
		PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;
		String query = "select wl.species_type,wl.species_type_cd,Other.code_type,curr.currency_type,arms.arms_category,auto.mv_type,IFNULL(fl.FIR_LINKED_TO,'') as FIR_LINKED_TO,fpi.OTHER_CASE_TYPE_CD,fpi.OTHER_CASE_NUM,pro.record_created_on,pt.property,property_type_cd,pro.prop_subtype_cd,pa.code_type,pro.value,pro.PROP_REG_NUM,pro.property_desc "
				+ " from tmp_property_info pro "
				+ " inner join m_parentcode pa on pro.property_type_cd=pa.parent_cd "
				+ " And pa.major_property='1' and pro.lang_Cd = pa.lang_cd "
				+ " and  pro.RECORD_STATUS = 'C' "
				+ " inner join tmp_fir_property_info fpi on fpi.prop_reg_num=pro.prop_reg_num and fpi.FIR_REG_NUM=pro.FIR_REGN_NUM  "
				+ " And fpi.lang_cd=pro.lang_cd "
				+ " left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd "
				+ " left join m_parentcode Other on pro.prop_subtype_cd=Other.parent_cd  And Other.major_property='0' and pro.lang_Cd = Other.lang_cd "
				+ " left join m_mv_type auto on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd "
				+ " left join m_firearms_category arms on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd "
				+ " left join m_currency_type curr on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd "
				+ " left join m_fir_linked_to fl on fl.FIR_LINKED_TO_CD = fpi.OTHER_CASE_TYPE_CD and fl.lang_Cd = fpi.lang_cd "
				+ " left join m_wildlife_species wl on wl.species_type_cd = pro.prop_subtype_cd and wl.lang_Cd = pro.lang_cd "
				+ " where pro.FIR_REGN_NUM= ?  and pro.lang_cd = ? and  pro.rec_seq_num = ? order by pro.record_created_on ";

		try {
			con = getConnection();
			stm = con.prepareStatement(query);
			stm.setString(1, String.valueOf(firBaseDto.getTempRegistrationNumber()));
			stm.setInt(2, loginDto.getLanguageId());
			stm.setString(3, String.valueOf(firBaseDto.getTempSequenceNumber()));
			rs = stm.executeQuery();
			while (rs.next()) {
				propertyOfInterestDto.setIsPropertyOfInterest(true);
				PropertyDto propertyDto = new PropertyDto();
				propertyDto.setValue(rs.getString("VALUE"));
				propertyDto.setPropertyTypeId(rs.getString("property_type_cd"));
				if ("9".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) { // Motor Vehicle & Ancillaries
					propertyDto.setPropertyType(rs.getString("auto.mv_type"));
					propertyDto
							.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs
							.getString("prop_subtype_cd"));
				} else if ("4".equalsIgnoreCase(rs
						.getString("PROPERTY_TYPE_CD"))) {

					propertyDto
							.setPropertyType(rs.getString("arms.arms_category"));
					propertyDto
							.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs
							.getString("prop_subtype_cd"));
				} else if ("8".equalsIgnoreCase(rs
						.getString("PROPERTY_TYPE_CD"))) {

					propertyDto
							.setPropertyType(rs.getString("curr.currency_type"));
					propertyDto
							.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs
							.getString("prop_subtype_cd"));
				} else if ("0".equalsIgnoreCase(rs
						.getString("PROPERTY_TYPE_CD"))) {
					propertyDto
							.setPropertyType(rs.getString("Other.code_type"));
					propertyDto
							.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs
							.getString("prop_subtype_cd"));
				} else if ("27".equalsIgnoreCase(rs
						.getString("PROPERTY_TYPE_CD"))){
					propertyDto
                    .setPropertyCategory(rs.getString("pa.code_type"));
			propertyDto.setPropertyCategoryId(rs
					.getString("prop_subtype_cd"));
					getCyberPropertyDetails(propertyDto);
				}else if ("26".equalsIgnoreCase(rs
						.getString("PROPERTY_TYPE_CD"))) { // wildlife species

					propertyDto
							.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto
							.setPropertyType(rs.getString("species_type"));
					propertyDto.setPropertyCategoryId(rs
							.getString("prop_subtype_cd"));
				}

				else { // M_PROPERTY_TYPE.property

					propertyDto
							.setPropertyType(rs.getString("pt.property"));
					propertyDto
							.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs
							.getString("prop_subtype_cd"));
				}
				propertyDto.setValue(rs.getString("VALUE"));
				propertyDto.setDescription(rs.getString("property_desc"));
				propertyDto.setPropRegNum(rs.getString("PROP_REG_NUM"));
				propertyDto.setOtherCaseTypeCd(rs.getString("OTHER_CASE_TYPE_CD"));
				propertyDto.setOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
				propertyDto.setOtherCaseType(rs.getString("FIR_LINKED_TO"));
                propertyDto.setDeleteFlag(true);
				firBaseDto.getPropertyDtoList().add(propertyDto);

			}
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, stm);
		}

		return firBaseDto;
   }

    /**
     * Sets the property type name for the cyber property code on the DTO, using its own
     * connection. If no row matches, the property type is left as it was. Errors are logged, not
     * thrown.
     */
    public void getCyberPropertyDetails(PropertyDto propertyDto) {
        logger.log(JalvoviaLogger.INFO, "Inside getCyberPropertyDetails(PropertyDto propertyDto)");
        Connection con = null;
        ResultSet rs = null;
        PreparedStatement stm = null;
        String query = "select PROPERTY_TYPE from m_cyber_property where cyber_prop_cd = ? and lang_cd = ? group by cyber_prop_cd";
        try {
            con = this.getConnection();
            stm = con.prepareStatement(query);
            stm.setString(1, propertyDto.getPropertyCategoryId());
            stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = stm.executeQuery();
            // If more than one row matches, the last one read wins.
            while (rs.next()) {
                propertyDto.setPropertyType(rs.getString("PROPERTY_TYPE"));
            }
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            this.releaseJDBCResources(con, rs, stm);
        }
    }
      /**
       * Fills the firearm DTO in two passes. The first looks up the type name for its type code.
       * The second loads every field from the stored property record by registration number. When
       * that record exists, the second pass overwrites the type name and code set by the first.
       */
      private void getFireArmsDetails(POIFireArmsDto pOIFireArmsDto, Connection con) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "Inside getFireArmsDetails(POIFireArmsDto pOIFireArmsDto, Connection con)");
        String sql = "select fire_arms from m_fire_arms_type where fire_arms_cd=? and lang_cd = ? ";
        ResultSet rs1 = null;
        PreparedStatement psmt = null;
        try {
            // This first lookup only shows in the result when no property row is found for the
            // registration number.
            psmt = con.prepareStatement(sql);
            psmt.setInt(1, pOIFireArmsDto.getFireArmsTypeId());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
            while (rs1.next()) {
                pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));
            }
            
            // Each master table is joined on lang_cd as well as the code, so names come back in
            // the user's language. A code with no row in that language gives NULL. The IFNULL
            // columns turn that into '' and the rest stay NULL.
            sql = "select fmb.arms_bore,fc.arms_category,fc.arms_category_cd,fs.arms_subtype_cd,fm.arms_made_cd,n.nationality_cd,"
                    + "ft.fire_arms_cd, ft.fire_arms,fs.arms_subtype,IFNULL(fm.arms_made,'') as arms_made,n.nationality,fma.arms_maker_cd,"
                    + "registration_num,estimated_value,IFNULL(fma.arms_maker,'') as arms_maker,model,quantity,identity_marks,insurance_company,"
                    + "insurance_num,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno"
                    + " from t_property_arms pa left join m_firearms_category fc on pa.arms_category_cd=fc.arms_category_cd and pa.lang_cd = fc.lang_cd "
                    + " left join m_fire_arms_type ft on pa.arms_type_cd=ft.fire_arms_cd and pa.lang_cd = ft.lang_cd "
                    + "left join m_firearms_bore fmb on pa.ARMS_BORE_CD=fmb.ARMS_BORE_CD and pa.lang_cd = fmb.lang_cd "
                    + "left join m_firearms_subtype fs on pa.arms_subtype_cd=fs.arms_subtype_cd and pa.lang_cd = fs.lang_cd "
                    + "left join m_firearms_made fm on pa.arms_made_cd=fm.arms_made_cd and pa.lang_cd = fm.lang_cd "
                    + "left join m_nationality n on pa.country=n.nationality_cd and pa.lang_cd = n.lang_cd "
                    + "left join m_firearms_maker fma on pa.arms_maker_cd=fma.arms_maker_cd and pa.lang_cd = fma.lang_cd "
                    + "left join t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd  "
                    + "where pa.prop_reg_num=? And pa.lang_cd=?";
            psmt = con.prepareStatement(sql);
            psmt.setString(1, pOIFireArmsDto.getPropertyRegNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
            // Each upload row for a property joins into its own result row. The loop keeps
            // overwriting the DTO, so every field, file fields included, ends up from the last row
            // read.
            while (rs1.next()) {
                pOIFireArmsDto.setFireArmsCategoryType(rs1.getString("arms_category"));
                // The prefixed labels name the aliased column, so renaming an alias in the SQL
                // means changing the label here too. getInt returns 0 for SQL NULL, so a missing
                // category gives id 0 while the name stays null.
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
                // getFileUploadDto() must return an object here. If it is null, the
                // NullPointerException ends the loop and is only logged.
                pOIFireArmsDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
                pOIFireArmsDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
                pOIFireArmsDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            // The caller's connection goes to releaseJDBCResources along with the statement and
            // result set. The caller should not count on using it after this method returns.
            this.releaseJDBCResources(con, rs1, psmt);
        }
    }
    /**
     * Same two-pass pattern as the firearm lookup: the currency type name by code, then the stored
     * currency record by registration number.
     */
    private void getCurrencyDetails(POICurrencyDto pOICurrencyDto, Connection con) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "Inside getCurrencyDetails(POICurrencyDto pOICurrencyDto, Connection con)");
        String sql = "select currency_type from m_currency_type where currency_type_cd=? and lang_cd =? ";
        ResultSet rs1 = null;
        PreparedStatement psmt = null;
        try {
            psmt = con.prepareStatement(sql);
            psmt.setInt(1, pOICurrencyDto.getCurrencyTypeId());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
            while (rs1.next()) {
                pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
            }
            
            // Detail rows join on prop_curr_srno, so a currency record with several detail rows,
            // or several uploads, yields several result rows.
            sql = "SELECT ct.currency_type,IFNULL(na.nationality,'') as nationality,pcd.pieces,"
                    + "pcd.series,pcd.serial_from,de.denomination,pcd.estimated_value,"
                    + "IFNULL(cq.quality,'') as quality,IFNULL(cdt.design_type,'') as design_type,"
                    + "IFNULL(pcd.is_watermark,'') as is_watermark,IFNULL(pcd.IS_ASHOKA,'') as IS_ASHOKA,"
                    + "IFNULL(pcd.IS_MG_MARK,'') as IS_MG_MARK,"
                    + "IFNULL(pcd.IS_FLUORESCENCE,'') as IS_FLUORESCENCE,"
                    + "IFNULL(pcd.IS_SECURITY_THREAD,'') as IS_SECURITY_THREAD,"
                    + "IFNULL(pcd.IS_CRACK_SOUND,'') as IS_CRACK_SOUND,"
                    + "pcd.ANY_OTHER_FEAT,IFNULL(pfu.file_name,'') as file_name,"
                    + "IFNULL(pfu.file_desc,'') as file_desc,"
                    + "IFNULL(pfu.prop_file_srno,'') as prop_file_srno"
                    + " FROM t_property_currency pc "
                    + "left join t_property_currency_det pcd on pcd.prop_curr_srno=pc.prop_curr_srno "
                    + "and pcd.lang_cd=pc.lang_cd "
                    + "left join m_currency_type ct on pc.currency_type=ct.currency_type_cd "
                    + "and pc.lang_cd = ct.lang_cd "
                    + "left join m_nationality na on pc.country_cd=na.nationality_cd "
                    + "and pc.lang_cd = na.lang_cd "
                    + "left join m_currency_quality cq on pcd.quality_cd=cq.quality_cd "
                    + "and pcd.lang_cd = cq.lang_cd "
                    + "left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd "
                    + "left join m_currency_design_type cdt on pcd.design_type=cdt.design_type_cd "
                    + "left join m_denomination de on pc.denomination=de.denomination_cd "
                    + "and de.lang_cd=pc.lang_cd where pc.prop_reg_num=? and pc.lang_cd=? ";
            psmt = con.prepareStatement(sql);
            psmt.setString(1, pOICurrencyDto.getPropertyRegNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
            while (rs1.next()) {
                pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
                pOICurrencyDto.setCurrencyCountry(rs1.getString("nationality"));
                // getLong returns 0 when pieces is NULL, for example when no detail row joined.
                pOICurrencyDto.setCurrencyPieces(rs1.getLong("pieces"));
                pOICurrencyDto.setCurrencySeries(rs1.getString("series"));
                pOICurrencyDto.setCurrencySerialNo(rs1.getString("serial_from"));
                pOICurrencyDto.setCurrencyDenominationName(rs1.getString("denomination"));
                pOICurrencyDto.setCurrencyQualityType(rs1.getString("quality"));
                pOICurrencyDto.setCurrencyDesignType(rs1.getString("design_type"));
                // Only an exact "Y" or "N" sets a flag. NULL becomes '' through IFNULL and, like
                // any other value, leaves the DTO's flag as it was. A flag set from an earlier row
                // therefore survives a later row with no value.
                if ("Y".equals(rs1.getString("is_watermark"))) {
                    pOICurrencyDto.setCurrencyIsWaterMark('Y');
                }
                if ("N".equals(rs1.getString("is_watermark"))) {
                    pOICurrencyDto.setCurrencyIsWaterMark('N');
                }
                if ("Y".equals(rs1.getString("IS_ASHOKA"))) {
                    pOICurrencyDto.setCurrencyIsAhoka('Y');
                }
                if ("N".equals(rs1.getString("IS_ASHOKA"))) {
                    pOICurrencyDto.setCurrencyIsAhoka('N');
                }
                if ("Y".equals(rs1.getString("IS_MG_MARK"))) {
                    pOICurrencyDto.setCurrencyIsMGMark('Y');
                }
                if ("N".equals(rs1.getString("IS_MG_MARK"))) {
                    pOICurrencyDto.setCurrencyIsMGMark('N');
                }
                if ("Y".equals(rs1.getString("IS_FLUORESCENCE"))) {
                    pOICurrencyDto.setCurrencyIsFluorescene('Y');
                }
                if ("N".equals(rs1.getString("IS_FLUORESCENCE"))) {
                    pOICurrencyDto.setCurrencyIsFluorescene('N');
                }
                if ("Y".equals(rs1.getString("IS_SECURITY_THREAD"))) {
                    pOICurrencyDto.setCurrencyIsSecurityThreat('Y');
                }
                if ("N".equals(rs1.getString("IS_SECURITY_THREAD"))) {
                    pOICurrencyDto.setCurrencyIsSecurityThreat('N');
                }
                if ("Y".equals(rs1.getString("IS_CRACK_SOUND"))) {
                    pOICurrencyDto.setCurrencyIsCrackSound('Y');
                }
                if ("N".equals(rs1.getString("IS_CRACK_SOUND"))) {
                    pOICurrencyDto.setCurrencyIsCrackSound('N');
                }
                pOICurrencyDto.setCurrencyAnyOtherVisibilty(rs1.getString("ANY_OTHER_FEAT"));
                pOICurrencyDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
                pOICurrencyDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
                pOICurrencyDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));
            }
        } catch (Exception ex) {
            // Errors are logged and swallowed. The DTO keeps whatever was set before the failure.
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            // The caller's connection is released here along with the statement and result set.
            // The caller should not count on using it afterwards.
            this.releaseJDBCResources(con, rs1, psmt);
        }
    }
     /**
      * Same two-pass pattern for vehicles: the type name by code, then the stored automobile
      * record by registration number.
      */
     private void getAutomobileDetails(AutomobileDto automobileDto, Connection con) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "Inside getAutomobileDetails(AutomobileDto automobileDto, Connection con)");
        String sql = "select mv_type from m_mv_type where mv_type_cd = ? and lang_cd = ?";
        ResultSet rs1 = null;
        PreparedStatement psmt = null;
        try {
            psmt = con.prepareStatement(sql);
            psmt.setInt(1, automobileDto.getTypeOfAutomobileId());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
            while (rs1.next()) {
                automobileDto.setTypeOfAutomobile(rs1.getString("mv_type"));
            }
            
            // variant falls back to a single space, not '', when no variant row exists in the
            // user's language. Code that tests for an empty variant will see " ".
            sql = "Select pa.estimated_value,au.mv_type,ma.mv_make,mo.mv_model,IFNULL(var.variant,' ') as variant  ,IFNULL(fu.mv_fuel,'') as mv_fuel,pa.manufacture_month,pa.manufacture_year,"
                    + "IFNULL(ut.mv_utility,'') as mv_utility,IFNULL(co.mv_color,'') as mv_color,pa.registration_no,FN_GET_DATE_INFO(pa.reg_dt) as reg_dt,"
                    + "IFNULL(cl.vehicle_class,'') as vehicle_class,driver.driver_side,rto_plc,IFNULL(st.state,'') as rto_state,IFNULL(di.district,'') as rto_district,"
                    + "pa.chassis_no,pa.engine_no,IFNULL(mv_license_class,'') as mv_license_class,pa.engine_cc,pa.seat_capcity,pa.length,pa.wheel_base,"
                    + "pa.ulw_kg,pa.load_capcity,pa.is_imported,pa.reg_owner,pa.insurance_comp,pa.insurance_cert_num,pa.any_picture_slogan,"
                    + "pa.spl_identity_marks,pa.oth_remrks,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,"
                    + "IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
                    + "from t_property_automobile pa left join m_mv_type au on pa.mv_type_cd=au.mv_type_cd and pa.lang_cd = au.lang_cd "
                    + "left join m_mv_make ma on pa.mv_make_cd=ma.mv_make_cd and pa.lang_cd = ma.lang_cd "
                    + "left join m_mv_model mo on pa.mv_model_cd=mo.mv_model_cd and pa.lang_cd = mo.lang_cd "
                    + "left join m_mv_fuel fu on pa.mv_fuel_cd=fu.mv_fuel_cd and pa.lang_cd = fu.lang_cd "
                    + "left join m_mv_utility ut on pa.mv_utility_cd=ut.mv_utility_cd and pa.lang_cd = ut.lang_Cd "
                    + "left join m_mv_color co on pa.mv_color_cd=co.mv_color_cd and pa.lang_cd = co.lang_cd "
                    + "left join m_mv_classification cl on pa.classification=cl.vehicle_class_cd and pa.lang_cd =cl.lang_cd "
                    + "left join m_state st on pa.rto_state=st.state_cd and pa.lang_cd=st.lang_cd "
                    + "left join m_district di on pa.rto_distrct=di.district_cd and pa.lang_cd=di.lang_cd "
                    + "left join t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd "
                    + "left join m_mv_license_class li on pa.mv_license_class_cd=li.mv_license_class_cd and pa.lang_cd=li.lang_cd "
                    + "left join m_mv_driver_side driver on pa.DRIVER_SIDE_CD=driver.DRIVER_SIDE_CD and pa.lang_cd=driver.lang_cd "
                    + "left join m_variant var on pa.variant_cd=var.variant_cd and var.lang_cd=pa.lang_cd "
                    + "where pa.prop_reg_num=? and pa.lang_cd=? ";
            psmt = con.prepareStatement(sql);
            psmt.setString(1, automobileDto.getPropertyRegNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
            while (rs1.next()) {
                automobileDto.setAutomobileEstimatedRuppes(rs1.getString("estimated_value"));
                automobileDto.setTypeOfAutomobile(rs1.getString("mv_type"));
                automobileDto.setAutomobileManufacturer(rs1.getString("mv_make"));
                automobileDto.setAutomobileModel(rs1.getString("mv_model"));
                automobileDto.setAutomobileVariant(rs1.getString("variant"));
                automobileDto.setAutomobileFuel(rs1.getString("mv_fuel"));
                // A NULL month or year comes back as 0 through getInt. The same holds for the
                // numeric measurements read below.
                automobileDto.setAutomobileManufacturerMonthId(rs1.getInt("manufacture_month"));
                automobileDto.setAutomobileManufacturerYearId(rs1.getInt("manufacture_year"));
                automobileDto.setAutomobileMVUtility(rs1.getString("mv_utility"));
                automobileDto.setAutomobileColor(rs1.getString("mv_color"));
                automobileDto.setAutomobileRegistrationNo(rs1.getString("registration_no"));
                // reg_dt is read as the string FN_GET_DATE_INFO returns, not as a date value.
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
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            // The caller's connection is released here along with the statement and result set.
            // The caller should not count on using it afterwards.
            this.releaseJDBCResources(con, rs1, psmt);
        }
    }

	/**
	 * Fills the DTO in two steps. First it resolves the type name from PROPERTY_CD within
	 * parent_cd 10, then it loads the detail row in the logged-in user's language. Any exception
	 * inside is logged and not rethrown, so the DTO may be left partly filled.
	 */
	private void getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO,
				"Inside getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con)");
		String sql = "select PROPERTY from m_property_type where parent_cd = 10 and PROPERTY_CD = ? and lang_cd = ?";
		ResultSet rs1 = null;
		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(sql);
			psmt.setInt(1, culturalPropertyDto.getCulturalPropertyTypeId());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			// Zero rows leave the type name as it was on the DTO. Several rows leave the last one.
			while (rs1.next()) {
				culturalPropertyDto.setTypeOfCultural(rs1.getString("PROPERTY"));
			}
			
			// The left join to t_property_file_uploads returns one row per uploaded file, so a
			// property with several files yields several rows. The loop below overwrites the DTO
			// on each row, so the file fields keep only the last row's values. The lookup joins
			// also match on lang_cd, so names come back in the same language as the record.
			sql = "SELECT  cp.PROPERTY,pc.estimated_value,pc.material,pc.NOMENCLATURE,pc.spl_feature_cd,IFNULL(cpm.cult_prop_mat,'') as cult_prop_mat,IFNULL(cpn.CULTURAL_PROP_NAME,'') as CULTURAL_PROP_NAME,pc.prop_height,pc.PROP_DEPTH,pc.PROP_BREADTH,pc.weight,pc.age,IFNULL(sf.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT,pc.PHOTO_COLLECTED,pc.ASI_NUM,pc.INSURANCE_NUM,pc.INSURANCE_COMPANY,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno from t_property_cultural pc left join m_property_type cp on cp.PROPERTY_CD=pc.type_cd and cp.lang_cd=pc.lang_cd and cp.parent_cd = 10 left join m_cultural_property_material cpm on cpm.cult_prop_mat_cd=pc.material and cpm.lang_cd=pc.lang_cd left join m_cultural_property_name cpn on cpn.CULTURAL_PROP_NAME_CD=pc.NOMENCLATURE and cpn.lang_cd=pc.lang_cd left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd left join m_cult_prop_spl_feature sf on sf.CULTURAL_PROP_FEATURE_CD=pc.spl_feature_cd and sf.lang_cd=pc.lang_cd where pc.prop_reg_num=? and pc.lang_cd=? ";
			psmt = con.prepareStatement(sql);
			psmt.setString(1, culturalPropertyDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			while (rs1.next()) {
				culturalPropertyDto.setCulturalPropertyEstimatedValue(rs1.getString("estimated_value"));
				culturalPropertyDto.setCulturalPropertyMaterialUsedName(rs1.getString("cult_prop_mat"));
				// getInt returns 0 when the column is SQL NULL, so an absent code reads as 0, not
				// as missing.
				culturalPropertyDto.setCulturalPropertyMaterialUsed(rs1.getInt("pc.material"));
				culturalPropertyDto.setCulturalPropertyNomenClature(rs1.getString("CULTURAL_PROP_NAME"));
				culturalPropertyDto.setCulturalPropertyNomenclature(rs1.getInt("pc.NOMENCLATURE"));
				culturalPropertyDto.setCulPropHeightBreadthDepth(rs1.getInt("prop_height"));
				culturalPropertyDto.setDepth(rs1.getInt("PROP_DEPTH"));
				culturalPropertyDto.setBreadth(rs1.getInt("PROP_BREADTH"));
				culturalPropertyDto.setCulturalPropertyWeight(rs1.getString("weight"));
				culturalPropertyDto.setCulturalPropertyAgeAdBc(rs1.getInt("age"));
				culturalPropertyDto.setCulturalPropertySpecialFeatures(rs1.getString("CULTURAL_PROP_FEAT"));
				culturalPropertyDto.setCulturalPropertySpecialFeature(rs1.getInt("pc.spl_feature_cd"));
				// Only null is skipped, and just the first character is stored as the flag. Unlike
				// the explosive flags, the value is not trimmed, so a leading space would be
				// stored.
				if(rs1.getString("PHOTO_COLLECTED")!=null) {
					culturalPropertyDto.setCulPropIsPhotgraphedCollected(rs1.getString("PHOTO_COLLECTED").charAt(0));
				}
				culturalPropertyDto.setCulPropASICertificateNo(rs1.getString("ASI_NUM"));
				culturalPropertyDto.setCulPropInsuranceCertificateNo(rs1.getString("INSURANCE_NUM"));
				culturalPropertyDto.setCulpropInsuranceCompanyName(rs1.getString("INSURANCE_COMPANY"));
				
				// IFNULL in the query turns a missing upload into empty strings, so these setters
				// receive "" rather than null when no file exists.
				culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileName(rs1.getString("file_name"));
				culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
				culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
			}
		} catch (Exception ex) {
			// Swallowing here means callers never receive the declared SQLException. A failed load
			// looks the same as one with no matching rows.
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs1, psmt);
		}

	}
	/**
	 * Same two-step load as getCulturalDetails, using parent_cd 12 for the type name and
	 * t_property_drugs for the details. Failures are logged, not rethrown.
	 */
	private void getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
		String sql = "select PROPERTY from m_property_type where parent_cd = 12 and PROPERTY_CD = ? and lang_cd = ? ";
		ResultSet rs1 = null;
		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(sql);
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
				// Weight is read as an int, so a fractional gram value in the column would lose
				// its fraction.
				pOIDrugsDto.setDrugsWeight(rs1.getInt("weight_gm"));
				pOIDrugsDto.setDrugsConcealmentMethodName(rs1.getString("conceal_type"));
				pOIDrugsDto.setDrugsEstimatedVlaue(rs1.getString("estimated_value"));
				pOIDrugsDto.setDrugsDescription(rs1.getString("packet_desc"));
				// Each flag is matched against Y or N ignoring case. Null or any other value
				// leaves the DTO's existing flag unchanged, so it is never reset to a default
				// here.
				if (rs1.getString("under_ndps_act") != null && rs1.getString("under_ndps_act").equalsIgnoreCase("Y"))
					pOIDrugsDto.setDrugsIsUnderNDPSAct(true);
				if (rs1.getString("under_ndps_act") != null && rs1.getString("under_ndps_act").equalsIgnoreCase("N"))
					pOIDrugsDto.setDrugsIsUnderNDPSAct(false);
				if (rs1.getString("lab_analysis_form") != null && rs1.getString("lab_analysis_form").equalsIgnoreCase("Y"))
					pOIDrugsDto.setDrugsIsLabAnalysisForm(true);
				if (rs1.getString("lab_analysis_form") != null && rs1.getString("lab_analysis_form").equalsIgnoreCase("N"))
					pOIDrugsDto.setDrugsIsLabAnalysisForm(false);
				if (rs1.getString("is_peddler_addict") != null && rs1.getString("is_peddler_addict").equalsIgnoreCase("Y"))
					pOIDrugsDto.setDrugsIsPeddlerAddict(true);
				if (rs1.getString("is_peddler_addict") != null && rs1.getString("is_peddler_addict").equalsIgnoreCase("N"))
					pOIDrugsDto.setDrugsIsPeddlerAddict(false);
				if (rs1.getString("is_acc_gang_member") != null && rs1.getString("is_acc_gang_member").equalsIgnoreCase("Y"))
					pOIDrugsDto.setDrugsIsAccGangMember(true);
				if (rs1.getString("is_acc_gang_member") != null && rs1.getString("is_acc_gang_member").equalsIgnoreCase("N"))
					pOIDrugsDto.setDrugsIsAccGangMember(false);
				if (rs1.getString("is_ndps_pit_act") != null && rs1.getString("is_ndps_pit_act").equalsIgnoreCase("Y"))
					pOIDrugsDto.setIsDetainedUnderPITNDPS(true);
				if (rs1.getString("is_ndps_pit_act") != null && rs1.getString("is_ndps_pit_act").equalsIgnoreCase("N"))
					pOIDrugsDto.setIsDetainedUnderPITNDPS(false);
				if (rs1.getString("is_network_formation") != null && rs1.getString("is_network_formation").equalsIgnoreCase("Y"))
					pOIDrugsDto.setIsEmergencyFormation(true);
				if (rs1.getString("is_network_formation") != null && rs1.getString("is_network_formation").equalsIgnoreCase("N"))
					pOIDrugsDto.setIsEmergencyFormation(false);
				if (rs1.getString("is_joint_interro") != null && rs1.getString("is_joint_interro").equalsIgnoreCase("Y"))
					pOIDrugsDto.setIsJointInterroDone(true);
				if (rs1.getString("is_joint_interro") != null && rs1.getString("is_joint_interro").equalsIgnoreCase("N"))
					pOIDrugsDto.setIsJointInterroDone(false);
				pOIDrugsDto.getPoidrugsFileUploadDTO().setFileName(rs1.getString("file_name"));
				pOIDrugsDto.getPoidrugsFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
				pOIDrugsDto.getPoidrugsFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));

			}
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs1, psmt);
		}
	}
	/**
	 * Same two-step load, using parent_cd 14 and t_property_explosives. Failures are logged, not
	 * rethrown.
	 */
	private void getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO, "Inside getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con)");
		String sql = "select PROPERTY from m_property_type where parent_cd = 14 and PROPERTY_CD = ? and lang_cd = ?";
		ResultSet rs1 = null;
		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(sql);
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
				pOIExplosivesDto.setExplosivesChemicalId(rs1.getInt("CHEMICAL_CD"));
				pOIExplosivesDto.setExplosivesQuantity(rs1.getString("quantity"));
				pOIExplosivesDto.setExplosivesEstimatedValues(rs1.getString("estimated_value"));
				pOIExplosivesDto.setExplosivesSources(rs1.getString("source"));
				pOIExplosivesDto.setExplosivesAttackType(rs1.getString("blast"));
				// Null and blank values are both skipped, leaving the DTO's existing flag.
				// Otherwise only the first non-blank character is kept, so " Y " is stored as 'Y'.
				if (rs1.getString("sent_to_fsl") != null && !rs1.getString("sent_to_fsl").trim().equals("")) {
					pOIExplosivesDto.setExplosivesIsSendToFSL(rs1.getString("sent_to_fsl").trim().charAt(0));
				}
				if (rs1.getString("is_destroyed") != null && !rs1.getString("is_destroyed").trim().equals("")) {
					pOIExplosivesDto.setExplosivesIsDestroyed(rs1.getString("is_destroyed").trim().charAt(0));
				}
				if (rs1.getString("is_blasted") != null && !rs1.getString("is_blasted").trim().equals("")) {
					pOIExplosivesDto.setExplosivesIsBlastes(rs1.getString("is_blasted").trim().charAt(0));
				}
				pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileName(rs1.getString("file_name"));
				pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
				pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
			}
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs1, psmt);
		}

	}
	/**
	 * Same two-step load, using parent_cd 17 and the permanent t_property_jewelry table, with file
	 * fields going to getPoiJewelryFileUploadedDTO(). Failures are logged, not rethrown.
	 */
	void getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO, "Inside getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)");
		String sql = "select property from m_property_type where parent_cd = 17 and property_cd=? and lang_cd = ? ";
		ResultSet rs1 = null;
		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(sql);
			psmt.setInt(1, pOIJewelryDto.getJewelryTypeId());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			while (rs1.next()) {
				pOIJewelryDto.setJewelryType(rs1.getString("property"));
			}

			sql = "SELECT pj.quantity,pj.weight_gm,pj.lost_value,pj.description,pj.RECOVERED_VAL,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno  FROM t_property_jewelry pj left join  t_property_file_uploads pfu on pfu.prop_reg_num=pj.prop_reg_num and pfu.lang_cd=pj.lang_cd where pj.prop_reg_num=? and pj.lang_cd=?";
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIJewelryDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs1 = psmt.executeQuery();
			while (rs1.next()) {
				// Quantity, weight and values are kept as strings exactly as returned, with no
				// numeric conversion. SQL NULL therefore arrives as null.
				pOIJewelryDto.setJewelryQuantity(rs1.getString("quantity"));
				pOIJewelryDto.setJewelryWeight(rs1.getString("weight_gm"));
				pOIJewelryDto.setJewelryEstimatedValue(rs1.getString("lost_value"));
				pOIJewelryDto.setJewelryDescription(rs1.getString("pj.description"));
				pOIJewelryDto.setRecoveredValue(rs1.getString("RECOVERED_VAL"));
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileName(rs1.getString("file_name"));
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
			}
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs1, psmt);
		}

	}
	/**
	 * Interim variant of getJewelryDetails that reads the tmp_ tables. It keeps only rows with
	 * record_status 'C' that belong to the given FIR's temporary registration number. It fills
	 * getFileUploadDto() instead of getPoiJewelryFileUploadedDTO() and also loads the uploaded
	 * file blob.
	 */
	void getJewelryInterinDetails(POIJewelryDto pOIJewelryDto,Connection con,FirBaseDto firBaseDto) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO, "Inside getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)");
		String sql = "select property from m_property_type where parent_cd = 17 and property_cd=? and lang_cd = ? ";
		ResultSet rs1 = null;
		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(sql);
			psmt.setInt(1, pOIJewelryDto.getJewelryTypeId());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			while (rs1.next()) {
				pOIJewelryDto.setJewelryType(rs1.getString("property"));
			}

			// The inner join to tmp_property_info drops jewelry rows with no matching info row for
			// this FIR, so an unlinked record leaves the DTO untouched.
			sql = "SELECT pj.quantity,pj.weight_gm,pj.lost_value,pj.description,pj.RECOVERED_VAL,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno,pfu.uploaded_file  FROM tmp_property_jewelry pj left join  tmp_property_file_uploads pfu on pfu.prop_reg_num=pj.prop_reg_num and pfu.lang_cd=pj.lang_cd  inner join tmp_property_info p on p.PROP_REG_NUM =pj.PROP_REG_NUM and p.LANG_CD = pj.LANG_CD where pj.prop_reg_num=? and pj.lang_cd=? and pj.record_status = 'C' and p.FIR_REGN_NUM = ? ";
			
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIJewelryDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// The temporary registration number is bound as text to compare against FIR_REGN_NUM.
			psmt.setString(3, String.valueOf(firBaseDto.getTempRegistrationNumber()));
			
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
				// The blob is taken only in the interim query. The permanent-table method does not
				// load file content.
				pOIJewelryDto.getFileUploadDto().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
			}
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs1, psmt);
		}

	}

	/**
	 * Fills the given DTO from the other-property row and its uploaded-file row, both in the
	 * logged-in user's language. The left join returns the property even without an upload, and
	 * IFNULL turns the missing file fields into empty strings. If several upload rows match, each
	 * one overwrites the fields, so the last row read wins. Exceptions are logged and not
	 * rethrown, so the DTO may be left partly filled.
	 */
	void getOthersDetails(final POIOtherPropertyDto pOIOtherPropertyDto,
			final Connection con) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO, "Inside getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con)");

		final String propertyOfInterestQuery = "SELECT po.lost_value,po.recovered_value,po.others_desc,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno"
				+ " FROM t_property_others po "
				+ "left join t_property_file_uploads pfu on pfu.prop_reg_num=po.prop_reg_num and pfu.lang_cd=po.lang_cd"
				+ " where po.prop_reg_num=? and po.lang_cd=? ";

		java.sql.ResultSet rs1 = null;
		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(propertyOfInterestQuery);
			psmt.setString(1, pOIOtherPropertyDto.getPropertyRegNum());
			// The language id must match the lang_cd that both joined tables are keyed on, or no
			// rows come back.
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

		} catch (Exception er) {
			logger.log(JalvoviaLogger.ERROR, er);
		} finally {
			releaseJDBCResources(con, rs1, psmt);
		}

	}
	/**
	 * Reads the same fields from the tmp_ tables, and also the uploaded file blob, into
	 * getFileUploadDto rather than getPoiOtherFileUploadedDTO. The inner join on tmp_property_info
	 * keeps only property rows that belong to this FIR's temporary registration number and have
	 * record_status 'C'.
	 */
	void getOthersInterinDetails(final POIOtherPropertyDto pOIOtherPropertyDto,
			final Connection con,FirBaseDto firBaseDto) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO, "Inside getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con)");

		final String propertyOfInterestQuery = "SELECT po.lost_value,po.recovered_value,po.others_desc,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno,pfu.uploaded_file"
				+ " FROM tmp_property_others po "
				+ "left join tmp_property_file_uploads pfu on pfu.prop_reg_num=po.prop_reg_num and pfu.lang_cd=po.lang_cd "
				+" inner join tmp_property_info p on p.PROP_REG_NUM =po.PROP_REG_NUM and p.LANG_CD = po.LANG_CD"
				+ " where po.prop_reg_num=? and po.lang_cd=? and po.record_status = 'C' and p.FIR_REGN_NUM = ? ";

		java.sql.ResultSet rs1 = null;
		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(propertyOfInterestQuery);
			psmt.setString(1, pOIOtherPropertyDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// The temporary registration number is bound as a string, whatever its type on the
			// DTO.
			psmt.setString(3, String.valueOf(firBaseDto.getTempRegistrationNumber()));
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

		} catch (Exception er) {
			logger.log(JalvoviaLogger.ERROR, er);
		} finally {
			releaseJDBCResources(con, rs1, psmt);
		}

	}
	/**
	 * Builds one DTO per property row of the NCR and sorts it into the list for its type code.
	 * Only types whose m_parentcode row has major_property '1' are returned. Ordering by
	 * record_created_on keeps each list in creation order. The flag stays false, and every list
	 * stays empty, when no row matches.
	 */
	public PropertyOfInterestDto getPropertyInterestDeatilsNCR(
			final String NCRRegNum) {
		logger.log(JalvoviaLogger.INFO, "Inside getPropertyInterestDeatils(String firRegNum)");

		final PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
		propertyOfInterestDto.setIsPropertyOfInterest(false);
		Connection con = null;
		ResultSet rs = null;

		PreparedStatement stm = null;
		String query="select pro.record_created_on,property_type_cd,prop_subtype_cd,pa.code_type,pro.value from t_property_info pro,m_parentcode pa where pro.NCR_REG_NUM=? And pro.property_type_cd=pa.parent_cd And pa.major_property='1' order by pro.record_created_on ";	
		try {

			con = JalvoviaBaseDao.getConnection();
			stm = con.prepareStatement(query);
			stm.setString(1, NCRRegNum);
			rs = stm.executeQuery();

			// Each row is sorted into the matching property list by its property type code
			while (rs.next()) {
				// The flag turns true for any returned row, even one whose type code matches none
				// of the branches below.
				propertyOfInterestDto.setIsPropertyOfInterest(true);

				
				// Type codes are compared as strings. A null property_type_cd makes equals throw,
				// which ends the loop through the catch and returns the lists built so far.
				if (rs.getString("property_type_cd").equals("4")) {

					POIFireArmsDto pOIFireArmsDto = new POIFireArmsDto();
					
					pOIFireArmsDto.setPropertyOfCategory(rs
							.getString("code_type"));
					pOIFireArmsDto.setFireArmsTypeId(rs.getInt("prop_subtype_cd"));
					// JDBC column labels are case-insensitive, so "VALUE" reads pro.value.
					pOIFireArmsDto.setFireArmsEstimatedVlaue(rs.getString("VALUE"));
					getFireArmsDetails(pOIFireArmsDto, con);
					propertyOfInterestDto.getpOIFireArmsDtos().add(
							pOIFireArmsDto);
				}

				
				if (rs.getString("property_type_cd").equals("8")) {
					POICurrencyDto pOICurrencyDto = new POICurrencyDto();

					pOICurrencyDto.setPropertyOfCategory(rs
							.getString("code_type"));
					pOICurrencyDto.setCurrencyTypeId(rs.getInt("prop_subtype_cd"));
					pOICurrencyDto.setCurrencyEstimatedValue(rs.getString("VALUE"));
					getCurrencyDetails(pOICurrencyDto, con);

					propertyOfInterestDto.getpOICurrencyDtos().add(
							pOICurrencyDto);
				}
				
				
				if (rs.getString("property_type_cd").equals("9")) {
					
					AutomobileDto automobileDtoDto = new AutomobileDto();
					automobileDtoDto.setPropertyOfCategory(rs.getString("code_type"));
					automobileDtoDto.setTypeOfAutomobileId(rs.getInt("prop_subtype_cd"));
					automobileDtoDto.setAutomobileEstimatedRuppes(rs.getString("VALUE"));
					getAutomobileDetails(automobileDtoDto, con);
					
					propertyOfInterestDto.getAutomobileDtos().add(
							automobileDtoDto);
				}

				
				if (rs.getString("property_type_cd").equals("10")) {
					CulturalPropertyDto culturalPropertyDto = new CulturalPropertyDto();

					culturalPropertyDto.setPropertyOfCategory(rs
							.getString("code_type"));
					culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
					culturalPropertyDto.setCulturalPropertyEstimatedValue(rs.getString("VALUE"));
					getCulturalDetails(culturalPropertyDto, con);

					propertyOfInterestDto.getCulturalPropertyDtos().add(
							culturalPropertyDto);
				}

				
				// Documents, electrical items, jewelry and code 0 are not followed by a detail
				// lookup; they carry only the category, the value and, for some, the subtype id.
				if (rs.getString("property_type_cd").equals("11")) {
					POIDocumentDto pOIDocumentDto = new POIDocumentDto();
					
					pOIDocumentDto.setPropertyOfCategory(rs
							.getString("code_type"));
					pOIDocumentDto.setDocumentEstimatedValue(rs.getString("VALUE"));
					propertyOfInterestDto.getpOIDocumentDtos().add(
							pOIDocumentDto);
				}

				
				if (rs.getString("property_type_cd").equals("12")) {
					POIDrugsDto pOIDrugsDto = new POIDrugsDto();
					pOIDrugsDto.setPropertyOfCategory(rs
							.getString("code_type"));
					pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
					pOIDrugsDto.setDrugsEstimatedVlaue(rs.getString("VALUE"));
					getDrugDetails(pOIDrugsDto, con);

					propertyOfInterestDto.getpOIDrugsDtos().add(pOIDrugsDto);
				}

				
				if (rs.getString("property_type_cd").equals("13")) {
					POIElectrical pOIElectrical = new POIElectrical();

					pOIElectrical.setPropertyOfCategory(rs
							.getString("code_type"));
					pOIElectrical.setElectricalItemId(rs.getInt("prop_subtype_cd"));
					pOIElectrical.setElectricalEstimatedValues(rs.getString("VALUE"));

					propertyOfInterestDto.getpOIElectricals().add(
							pOIElectrical);
				}

				
				if (rs.getString("property_type_cd").equals("14")) {
					POIExplosivesDto pOIExplosivesDto = new POIExplosivesDto();
					pOIExplosivesDto.setPropertyOfCategory(rs
							.getString("code_type"));
					pOIExplosivesDto
							.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));
					pOIExplosivesDto.setExplosivesEstimatedValues(rs.getString("VALUE"));
					getExplosiveDetails(pOIExplosivesDto, con);

					propertyOfInterestDto.getpOIExplosivesDtos().add(pOIExplosivesDto);
				}

				
				if (rs.getString("property_type_cd").equals("17")) {
					POIJewelryDto pOIJewelryDto = new POIJewelryDto();
					
					pOIJewelryDto.setPropertyOfCategory(rs
							.getString("code_type"));
					pOIJewelryDto.setJewelryEstimatedValue(rs.getString("VALUE"));
					
					propertyOfInterestDto.getpOIJewelryDtos().add(
							pOIJewelryDto);
					
					
				}

				if (rs.getString("property_type_cd").equals("0")) {
					POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();
					
					pOIOtherPropertyDto.setPropertyOfCategory(rs
							.getString("code_type"));
					
					pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs.getString("VALUE"));
					
					propertyOfInterestDto.getpOIOtherPropertyDtos()
							.add(pOIOtherPropertyDto);
				}

			}
		}

		catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
			// On any failure the DTO is returned as filled so far, so callers cannot tell a
			// partial result from a complete one.
			return propertyOfInterestDto;

		} finally {

			releaseJDBCResources(con, rs, stm);
		}

		return propertyOfInterestDto;
	}
	/**
	 * Loads a person's general details for editing. The lookup joins take their language from the
	 * logged-in application user, while the person row itself is filtered by the lang_cd argument,
	 * so the two may differ. Left joins keep the person row when a lookup code has no match,
	 * leaving that name null.
	 */
	public GeneralDto getWitnessGeneralDetailsEditInfo(
			final String personcode,LoggedInUserDto loggedInUserDto,int lang_cd) {
		logger.log(JalvoviaLogger.INFO, "Inside getWitnessGeneralDetailsEditInfo(String personcode)");
		
		String generalquery = "select p.first_name,p.RELATION_TYPE_CD,p.GENDER_CD,p.MARITAL_STATUS_CD,IFNULL(p.middle_name,'') as middle_name,IFNULL(p.last_name,'') as last_name ,p.alias1,p.relative_name,p.age,p.OCCUPATION_CD, p.NATIONALITY_CD,mo.OCCUPATION,p.other_occupation,mn.NATIONALITY,IFNULL(p.mobile_1,'') as mobile_1,IFNULL(p.mobile_2,'') as mobile_2,p.telephone,p.email,FN_GET_DATE_INFO(p.dob) as dob,p.uid_num,mrel.relation_type ,p.person_code,mar.marital_status,gen.gender,p.YOB,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.AGE_MONTHS from "
				+ " t_person_info  p"
				+ " left join m_relation_type  mrel "
				+ " on p.relation_type_cd= mrel.relation_type_cd and mrel.lang_cd="+ CCTNSAPP.getLoggedInUserDto().getLanguageId()+ " "
				+ " left join m_marital_status mar"
				+ "  on p.marital_status_cd=mar.marital_status_cd and mar.lang_cd="+ CCTNSAPP.getLoggedInUserDto().getLanguageId()+ " "
				+ " left join m_gender gen "
				+ " on p.gender_cd=gen.gender_cd  and gen.lang_cd="+CCTNSAPP.getLoggedInUserDto().getLanguageId()+""
				+ " left join m_nationality mn on p.NATIONALITY_CD = mn.NATIONALITY_CD and mn.lang_cd="+CCTNSAPP.getLoggedInUserDto().getLanguageId()+" "
				+ " left join m_occupation mo on p.OCCUPATION_CD = mo.OCCUPATION_CD and mo.lang_cd="+CCTNSAPP.getLoggedInUserDto().getLanguageId()+" "
				+ " where p.person_code=? and p.lang_cd=? ";
		PreparedStatement psmt = null;
		ResultSet rt = null;
		final GeneralDto generaldto = new GeneralDto();
		Connection con = null;
		try {
			con = JalvoviaBaseDao.getConnection();
			psmt = con.prepareStatement(generalquery);
			psmt.setString(1, personcode);
			// Bound from the argument, not from CCTNSAPP, unlike the lookup joins above.
			psmt.setInt(2, lang_cd);
			
			rt = psmt.executeQuery();

			// Fields are overwritten for each matching row, so the last row read wins.
			while (rt.next()) {
				generaldto.setFirstName(rt.getString("p.first_name"));
				generaldto.setMidName(rt.getString("middle_name"));
				generaldto.setLastName(rt.getString("last_name"));
				generaldto.setAlias(rt.getString("p.alias1"));
				// getInt returns 0 for SQL NULL, so an unknown age, YOB, age range or code id
				// reads as 0, not as missing.
				generaldto.getPersonalInfoDto().setAge(rt.getInt("p.age"));
				generaldto.setGender(rt.getString("gen.gender"));
				generaldto.setMaritalStatus(rt.getString("mar.marital_status"));
				generaldto.setOccupation(rt.getString("mo.OCCUPATION"));
				generaldto.setOther_occupation(rt.getString("p.OTHER_OCCUPATION"));
				generaldto.setOccupationId(rt.getInt("p.OCCUPATION_CD"));
				
				generaldto.setNationality(rt.getString("mn.NATIONALITY"));
				
				generaldto.setNationalityId(rt.getInt("p.NATIONALITY_CD"));	
				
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
				generaldto.setGenderId(rt.getInt("p.GENDER_CD"));
				generaldto.setMaritalStatusId(rt.getInt("p.MARITAL_STATUS_CD"));
				generaldto.setRelationTypeId(rt.getInt("p.RELATION_TYPE_CD"));
				
				
				// Runs once per matching row with the loggedInUserDto argument; each result
				// replaces the list set by the previous row.
				List<TableModelDto> mobList = loadMultipleMobileNumbers(personcode, loggedInUserDto);
				generaldto.setMobileNumberTableModelDtoList(mobList);
										
			}
		}

		catch (Exception er) {
			logger.log(JalvoviaLogger.ERROR, er);
		} finally {

			releaseJDBCResources(con, rt, psmt);
		}

		return generaldto;
	}
	/**
	 * Loads the person's address with addr_type 2 in the logged-in user's language. All lookups
	 * are inner joins, so a missing country, state, district or police station row for that
	 * language drops the address, and an empty AddressDto is returned.
	 */
	public AddressDto getWitnessPermanentAddressDetailsEditInfo(
			final String personcode) {

		logger.log(JalvoviaLogger.INFO, "Inside getWitnessDetails(String personcode)");

		// DISTRICT_CD and district come from database functions of PS_CD, so they can differ from
		// the raw p.district_cd used in the join.
		String
		addressquery="select p.address_line_1,p.address_line_2,p.address_line_3,p.village,p.tehsil,p.pincode,p.COUNTRY_CD,p.STATE_CD, EY_FN_GET_UPDATED_DISCRICT_CD(p.PS_CD,p.DISTRICT_CD) as DISTRICT_CD, p.PS_CD,p.is_perm_addr_same,nat.nationality,stat.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.PS_CD,p.LANG_CD,p.DISTRICT_CD) as district, pol.ps,p.IS_PERM_ADDR_SAME from t_person_address p,m_nationality nat,m_state stat,m_district dis,m_police_station pol"
				+" where p.person_code=? and p.addr_type=2 and p.country_cd=nat.nationality_cd and nat.lang_cd=p.lang_cd and p.state_cd=stat.state_cd and stat.lang_cd=p.lang_cd and p.district_cd=dis.district_cd and dis.lang_cd=p.lang_cd and p.ps_cd=pol.ps_cd and pol.lang_cd=p.lang_cd  and p.lang_cd=? ";

		PreparedStatement psmt = null;
		ResultSet rt = null;
		final AddressDto addressDto = new AddressDto();
		Connection con = null;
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

				
				// Matches Y or N case-insensitively; any other value, including null, leaves the
				// flag as it was.
				if ("Y".equalsIgnoreCase(rt.getString("p.is_perm_addr_same"))) {
					addressDto.setIsSameForPermanent(true);
				} else if ("N".equalsIgnoreCase(
						rt.getString("p.is_perm_addr_same"))) {
					addressDto.setIsSameForPermanent(false);
				}

				addressDto.setCountryName(rt.getString("nat.nationality"));
				addressDto.setStateName(rt.getString("stat.state"));
				addressDto.setDistrict(rt.getString("district"));
				addressDto.setPoliceStation(rt.getString("pol.ps"));
				// A null pincode reads as 0.
				addressDto.setPinCode(rt.getInt("p.pincode"));
				
				addressDto.setCountryNameId(rt.getInt("p.COUNTRY_CD"));
				addressDto.setStateId(rt.getInt("p.STATE_CD"));
				addressDto.setDistrictId(rt.getInt("DISTRICT_CD"));
				addressDto.setPoliceStationId(rt.getInt("p.PS_CD"));
			}
		}

		catch (Exception er) {
			logger.log(JalvoviaLogger.ERROR, er);
		} finally {

			releaseJDBCResources(con, rt, psmt);
		}

		return addressDto;

	}

	/**
	 * Reads the permanent address (addr_type=2). The result is null when no row matches or when
	 * the query fails before the first row is mapped, so callers must check for null.
	 */
	public AddressDto getWitnessPermanentAddressDetailsInfo(String personcode) {
		logger.log(JalvoviaLogger.INFO,"Inside getWitnessDetails(String personcode)");
		String addressquery="select p.address_line_1,p.address_line_2,"+
				"p.address_line_3,p.village,p.tehsil,p.pincode,p.COUNTRY_CD,p.STATE_CD,"+
				" EY_FN_GET_UPDATED_DISCRICT_CD(p.PS_CD,p.DISTRICT_CD)"+
				" as DISTRICT_CD, p.PS_CD,p.is_perm_addr_same,nat.nationality,"+
				"stat.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.PS_CD,p.LANG_CD,p.DISTRICT_CD) as district, pol.ps,"+
				"p.IS_PERM_ADDR_SAME from t_person_address p,m_nationality nat,m_state stat,"+
				"m_district dis,m_police_station pol where p.person_code=?";
		addressquery+=" and p.addr_type=2";
		addressquery+=" and p.country_cd=nat.nationality_cd and nat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
		addressquery+=" and p.state_cd=stat.state_cd and stat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
		addressquery+=" and p.district_cd=dis.district_cd and dis.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
		// The address row itself must also be in the logged-in user's language, so addresses
		// stored only in another language are not returned.
		addressquery+=" and p.ps_cd=pol.ps_cd and pol.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"+" and p.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";

		PreparedStatement stm=null;
		ResultSet rt=null;
		AddressDto addressDto =null;
		Connection con = null;

		try {
			con=JalvoviaBaseDao.getConnection();
			stm = con.prepareStatement(addressquery);
			stm.setString(1, personcode);
			rt = stm.executeQuery();
			// A new DTO is built for every row, so only the last matching row is returned.
			while(rt.next()){
				addressDto=new AddressDto();
				addressDto.setHouseNumber(rt.getString("p.address_line_1"));
				addressDto.setStreetName(rt.getString("p.address_line_2"));
				addressDto.setColonyLocalityArea(rt.getString("p.address_line_3"));
				addressDto.setVillageTownCity(rt.getString("p.village"));
				addressDto.setTehsilBlockMandal(rt.getString("p.tehsil"));
				// Only Y or N, in any case, sets the flag. Any other value or NULL leaves the
				// DTO's default untouched.
				if("Y".equalsIgnoreCase(rt.getString("p.is_perm_addr_same"))){
					addressDto.setIsSameForPermanent(true);
				}else if ("N".equalsIgnoreCase(rt.getString("p.is_perm_addr_same"))){
					addressDto.setIsSameForPermanent(false);
				}
				addressDto.setCountryName(rt.getString("nat.nationality"));
				addressDto.setStateName(rt.getString("stat.state"));
				addressDto.setDistrict(rt.getString("district"));
				addressDto.setPoliceStation(rt.getString("pol.ps"));
				// getInt returns 0 for a SQL NULL, so a missing pin code or code id arrives as 0.
				addressDto.setPinCode(rt.getInt("p.pincode"));
				addressDto.setCountryNameId(rt.getInt("p.COUNTRY_CD"));
				addressDto.setStateId(rt.getInt("p.STATE_CD"));
				// DISTRICT_CD here is the alias produced by EY_FN_GET_UPDATED_DISCRICT_CD, not the
				// raw column, so it can differ from the stored district code.
				addressDto.setDistrictId(rt.getInt("DISTRICT_CD"));
				addressDto.setPoliceStationId(rt.getInt("p.PS_CD"));
			}
		} catch (Exception er) {
			logger
			.log(JalvoviaLogger.ERROR,er);
			// On failure this returns whatever was mapped before the exception, which may be null.
			return addressDto;
		}finally{
			releaseJDBCResources(con,rt, stm);
		}
		return addressDto;
	}
	/**
	 * Returns the properties of one FIR in the user's language, oldest first. The list is never
	 * null: it is empty when nothing matches and partly filled if a later row fails.
	 */
	public List<PropertyOfInterestDto> getPropertyOfInterestLists(String firRegNum,LoggedInUserDto loginDto) {
		// The LEFT JOIN keeps properties with no major-property parent code. Their category name
		// is then NULL.
		String sql = "SELECT pro.record_created_on,pro.FIR_REGN_NUM,pro.PROP_REG_NUM,pro.PROPERTY_TYPE_CD,pa.CODE_TYPE,pro.VALUE "
				+ "FROM t_property_info pro LEFT JOIN m_parentcode pa ON pro.PROPERTY_TYPE_CD=pa.PARENT_CD AND pro.LANG_CD=pa.LANG_CD "
				+ "AND pa.MAJOR_PROPERTY=1 WHERE pro.FIR_REGN_NUM=? AND pro.LANG_CD=? order by pro.record_created_on ";
		
		PreparedStatement pst = null;
		ResultSet rs = null;
		List<PropertyOfInterestDto> propertyInfoList = new ArrayList<PropertyOfInterestDto>();
		Connection con = null;
		try {
			con = JalvoviaBaseDao.getConnection(); 
			pst = con.prepareStatement(sql);
			pst.setString(1, firRegNum);
			// loginDto is dereferenced inside the try, so a null login ends in the catch and an
			// empty list.
			pst.setInt(2,loginDto.getLanguageId());
			rs = pst.executeQuery();

			while (rs.next()) {
				PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
				propertyOfInterestDto.setPropertyRegNo(rs.getString("PROP_REG_NUM"));
				propertyOfInterestDto.setFirNumber(rs.getString("FIR_REGN_NUM"));
				propertyOfInterestDto.setPropertyCategory(rs.getString("CODE_TYPE"));
				propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
				// Always a single space. It is not read from the query.
				propertyOfInterestDto.setTypeOfProperty(" ");
				propertyOfInterestDto.setEstimatedValue(rs.getString("VALUE"));
				propertyInfoList.add(propertyOfInterestDto);

			}// end of while

		} catch (Exception er) {
			logger.log(JalvoviaLogger.ERROR,er);
			return propertyInfoList;
		} finally {
			releaseJDBCResources(con, rs,pst);

		}

		return propertyInfoList;
	}
	public StatementDto getWitnessStatementDetailsEditInfo(
			String personcode, String firregnum) {
		logger.log(JalvoviaLogger.INFO,"Inside getStatementDetails(String personcode)");
		// Only witness rows with record_status 'C' supply the statement. Every uploaded file for
		// the person produces a separate row.
		String statementquery=" select crm.WITNESS_STATEMENT,file.file_name,"
				+ "file.file_desc,file.file_path,p.WITN_EVID_TENDER_CD  "
				+ " from    t_fir_witness_info p  left join t_crime_witness crm on crm.person_code = p.person_code and p.lang_cd = crm.lang_cd and crm.record_status='C'  left join t_crime_file_uploads file  "
				+ "on p.person_code=file.file_belongs_to_srno  where p.person_code=?  and p.fir_reg_num=? ";

		PreparedStatement psmt=null;
		ResultSet rt=null;
		// Created up front, so callers always receive a DTO even when no row or an exception
		// occurs.
		StatementDto statementDto = new StatementDto();
		Connection con = null;

		try {
			con=getConnection();
			psmt = con.prepareStatement(statementquery);
			psmt.setString(1, personcode);
			psmt.setString(2, firregnum);
			rt = psmt.executeQuery();
			// With several file rows, the DTO ends up holding the last file's name, path and
			// description.
			while(rt.next()){
				statementDto.setDescription(rt.getString("file.file_desc"));
				statementDto.setFileUpload(rt.getString("file.file_path"));
				statementDto.setWitnessStatement(rt.getString("witness_statement"));
				statementDto.setFilename(rt.getString("file.file_name"));
				statementDto.setEvidTenderID(rt.getInt("p.WITN_EVID_TENDER_CD"));
			}
		}catch (Exception er) {
			logger
			.log(JalvoviaLogger.ERROR,er);
			return statementDto;
		}finally{
			releaseJDBCResources(con,rt, psmt);
		}
		return statementDto;
	}
	/**
	 * Reads the present address (addr_type=1). Each master table is joined in the address row's
	 * own language, and that language is bound to the user's. An empty DTO is returned when
	 * nothing matches.
	 */
	public AddressDto getWitnessPresentAddressDetailsEditInfo(
			String personcode) {
		logger.log(JalvoviaLogger.INFO,"Inside getWitnessDetails(String personcode)");
		String addressquery="select p.address_line_1,p.address_line_2,"+
				"p.address_line_3,p.village,p.tehsil,p.pincode, p.COUNTRY_CD,p.STATE_CD,"
				+ " EY_FN_GET_UPDATED_DISCRICT_CD(p.PS_CD,p.DISTRICT_CD) as DISTRICT_CD, p.PS_CD,p.is_perm_addr_same,nat.nationality,"+
				"stat.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.PS_CD,p.LANG_CD,p.DISTRICT_CD) as district, pol.ps,"+
				"p.IS_PERM_ADDR_SAME from t_person_address p,m_nationality nat,m_state stat,"+
				"m_district dis,m_police_station pol where p.person_code=? "
				+ "and p.addr_type=1 and p.country_cd=nat.nationality_cd and nat.lang_cd=p.lang_cd and p.state_cd=stat.state_cd and stat.lang_cd=p.lang_cd "
				+ "and p.district_cd=dis.district_cd and dis.lang_cd=p.lang_cd and p.ps_cd=pol.ps_cd and pol.lang_cd=p.lang_cd  and p.lang_cd=? ";

		PreparedStatement psmt=null;
		ResultSet rt=null;
		AddressDto addressDto = new AddressDto();
		Connection con = null;
		try {
			con=JalvoviaBaseDao.getConnection();
			psmt = con.prepareStatement(addressquery);
			psmt.setString(1, personcode);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rt = psmt.executeQuery();

			// Rows overwrite the same DTO, so the last row's values win.
			while(rt.next()){
				addressDto.setHouseNumber(rt.getString("p.address_line_1"));
				addressDto.setStreetName(rt.getString("p.address_line_2"));
				addressDto.setColonyLocalityArea(rt.getString("p.address_line_3"));
				addressDto.setVillageTownCity(rt.getString("p.village"));
				addressDto.setTehsilBlockMandal(rt.getString("p.tehsil"));
				if("Y".equalsIgnoreCase(rt.getString("p.is_perm_addr_same"))){
					addressDto.setIsSameForPermanent(true);
				}else if ("N".equalsIgnoreCase(rt.getString("p.is_perm_addr_same"))){
					addressDto.setIsSameForPermanent(false);
				}
				addressDto.setCountryName(rt.getString("nat.nationality"));
				addressDto.setStateName(rt.getString("stat.state"));
				addressDto.setDistrict(rt.getString("district"));
				addressDto.setPoliceStation(rt.getString("pol.ps"));
				addressDto.setPinCode(rt.getInt("p.pincode"));
				addressDto.setCountryNameId(rt.getInt("p.COUNTRY_CD"));
				addressDto.setStateId(rt.getInt("p.STATE_CD"));
				addressDto.setDistrictId(rt.getInt("DISTRICT_CD"));
				addressDto.setPoliceStationId(rt.getInt("p.PS_CD"));
			}
		} catch (Exception er) {
			logger
			.log(JalvoviaLogger.ERROR,er);
			return addressDto;
		}finally{
			releaseJDBCResources(con,rt, psmt);
		}
		return addressDto;
	}
	/**
	 * Present address like the edit variant, but it takes the district name and code straight from
	 * m_district and p.DISTRICT_CD rather than through the updated-district functions.
	 */
	public AddressDto getWitnessPresentAddressDetailsInfo(String personcode) {
		logger.log(JalvoviaLogger.INFO,"Inside getWitnessDetails(String personcode)");
		String addressquery="select p.address_line_1,p.address_line_2,"+
				"p.address_line_3,p.village,p.tehsil,p.pincode,"+
				"p.is_perm_addr_same,nat.nationality,"+
				"stat.state,dis.district,pol.ps,p.COUNTRY_CD,p.STATE_CD,"+
				"p.DISTRICT_CD,p.PS_CD,IS_PERM_ADDR_SAME from t_person_address p,"+
				"m_nationality nat,m_state stat,"+
				"m_district dis,m_police_station pol"+
				" where p.person_code=?"+
				" and p.addr_type=1"+
				" and p.country_cd=nat.nationality_cd"+
				" and nat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"+
				" and p.state_cd=stat.state_cd"+
				" and stat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"+
				" and p.district_cd=dis.district_cd"+
				" and dis.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"+
				" and p.ps_cd=pol.ps_cd"+
				" and pol.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";

		PreparedStatement stm=null;
		ResultSet rt=null;
		AddressDto addressDto =new AddressDto();
		Connection con = null;
		try {
			con=JalvoviaBaseDao.getConnection();
			stm = con.prepareStatement(addressquery);
			stm.setString(1, personcode);
			rt = stm.executeQuery();
			while(rt.next()){
				addressDto.setHouseNumber(rt.getString("p.address_line_1"));
				addressDto.setStreetName(rt.getString("p.address_line_2"));
				addressDto.setColonyLocalityArea(rt.getString("p.address_line_3"));
				addressDto.setVillageTownCity(rt.getString("p.village"));
				addressDto.setTehsilBlockMandal(rt.getString("p.tehsil"));
				if("Y".equalsIgnoreCase(rt.getString("p.is_perm_addr_same"))){
					addressDto.setIsSameForPermanent(true);
				}else if ("N".equalsIgnoreCase(rt.getString("p.is_perm_addr_same"))){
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
			logger
			.log(JalvoviaLogger.ERROR,er);
			return addressDto;
		}finally{
			releaseJDBCResources(con,rt, stm);
		}
		return addressDto;
	}
	/**
	 * Looks up the statement in t_crime_witness by person code and NCR number first. Only when
	 * that finds no row does it read t_ncr_witness_info, which matches on person code alone. A DTO
	 * is always returned, empty when neither query finds a row.
	 */
	public StatementDto getWitnessStatementDetailsEditInfoNCR(
			String personcode, String ncrregnum) {
		logger.log(JalvoviaLogger.INFO,"Inside getStatementDetails(String personcode)");
		String statementquery=" select p.witness_statement,file.file_name,"+
				"file.file_desc,file.file_path  "+ 
				" from    t_crime_witness p  left join t_crime_file_uploads file "+ 
				" on p.person_code=file.file_belongs_to_srno  where p.person_code=? "+ 
				" and p.ncr_reg_num=? ";

		String statementQueryNCR = " select p.witn_statement,file.file_name,"+
				"file.file_desc,file.file_path  "+ 
				" from    t_ncr_witness_info p  left join t_ncr_file_uploads file "+ 
				" on p.person_code=file.file_belongs_to_srno  where p.person_code=? ";

		PreparedStatement psmt=null;
		ResultSet rt=null;
		boolean proceed=true;
		StatementDto statementDto = new StatementDto();
		Connection con = null;

		try {
			con=JalvoviaBaseDao.getConnection();
			psmt = con.prepareStatement(statementquery);
			psmt.setString(1, personcode);
			psmt.setString(2, ncrregnum);
			rt = psmt.executeQuery();
			while(rt.next()){
				statementDto.setDescription(rt.getString("file.file_desc"));
				statementDto.setFileUpload(rt.getString("file.file_path"));
				statementDto.setWitnessStatement(rt.getString("p.witness_statement"));
				statementDto.setFilename(rt.getString("file.file_name"));
				proceed = false;
			}

			// no crime witness statement found, fall back to the NCR witness tables
			if(proceed){
				psmt = con.prepareStatement(statementQueryNCR);
				psmt.setString(1, personcode);
				rt = psmt.executeQuery();
				while(rt.next()){
					statementDto.setDescription(rt.getString("file.file_desc"));
					statementDto.setFileUpload(rt.getString("file.file_path"));
					statementDto.setWitnessStatement(rt.getString("p.witn_statement"));
					statementDto.setFilename(rt.getString("file.file_name"));
				}
			}

		}catch (Exception er) {
			logger
			.log(JalvoviaLogger.ERROR,er);
			return statementDto;
		}finally{
			releaseJDBCResources(con,rt, psmt);
		}
		return statementDto;
	}

    /**
     * Builds the edit view of one property registration: one detail DTO per matching
     * t_property_info row, grouped into per-category lists on the returned PropertyOfInterestDto.
     * Never returns null, so callers cannot tell a failed lookup from an empty or partial one.
     */
    public PropertyOfInterestDto getPropertyInterestEditInfo(String propRegNum, LoggedInUserDto loginDto) {
        logger.log(JalvoviaLogger.INFO, "Fetching PropertyInterestDeatils by firRegNum for Editing");
        PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
        // Stays false when the query returns no rows. It also stays false when propRegNum is not a
        // parseable long, because the NumberFormatException is caught below, so callers can test
        // this flag instead of every list.
        propertyOfInterestDto.setIsPropertyOfInterest(false);
        Connection con = null;
        ResultSet rs = null;
        PreparedStatement pst = null;
        // The LEFT JOIN keeps property rows that have no major-property entry in m_parentcode for
        // the language; CODE_TYPE is then null. Rows come oldest first by record_created_on.
        String sql = "SELECT pro.record_created_on,pro.PROP_REG_NUM,pro.PROPERTY_TYPE_CD, pa.CODE_TYPE,pro.PROP_SUBTYPE_CD,pro.`VALUE`\n"
                + "FROM t_property_info pro\n"
                + "LEFT JOIN m_parentcode pa ON pro.PROPERTY_TYPE_CD=pa.PARENT_CD AND pro.LANG_CD=pa.LANG_CD AND pa.MAJOR_PROPERTY=1 \n"
                + "WHERE pro.PROP_REG_NUM=? AND pro.LANG_CD=? order by pro.record_created_on ";

        try {
            con = getConnection();
            pst = con.prepareStatement(sql);
            // propRegNum must be digits within long range; null or a value such as "FIR-12" throws
            // NumberFormatException before any query runs.
            pst.setLong(1, Long.parseLong(propRegNum));
            // The language id comes from the application's logged-in user and filters both the
            // property row and the parent-code join.
            pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = pst.executeQuery();
            while (rs.next()) {
                // Set for every row, even one whose type code matches none of the branches below;
                // such a row adds nothing to any list.
                propertyOfInterestDto.setIsPropertyOfInterest(true);
                //FireArms
                if (rs.getString("property_type_cd").equals("4")) {
                    POIFireArmsDto pOIFireArmsDto = new POIFireArmsDto();
                    pOIFireArmsDto.setPropertyOfCategory(rs.getString("CODE_TYPE"));
                    pOIFireArmsDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    // The parent's category name and id are overwritten by every matched row, so
                    // with several rows the last in record_created_on order decides; a firearm row
                    // followed by a later currency row leaves category id 8.
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    pOIFireArmsDto.setFireArmsTypeId(rs.getInt("prop_subtype_cd"));
                    // Details are looked up by registration number, not by row, so two firearm
                    // rows under one number each receive the same details. The helper runs on the
                    // same open connection as this loop.
                    populateFireArmsEditDetails(pOIFireArmsDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOIFireArmsDtos().add(pOIFireArmsDto);
                }

                //Currency
                if (rs.getString("property_type_cd").equals("8")) {
                    POICurrencyDto pOICurrencyDto = new POICurrencyDto();
                    pOICurrencyDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOICurrencyDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    pOICurrencyDto.setCurrencyTypeId(rs.getInt("prop_subtype_cd"));
                    populateCurrencyDetails(pOICurrencyDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOICurrencyDtos().add(pOICurrencyDto);
                }
                //Automobile
                if (rs.getString("property_type_cd").equals("9")) {
                    AutomobileDto automobileDto = new AutomobileDto();
                    automobileDto.setPropertyOfCategory(rs.getString("code_type"));
                    automobileDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    automobileDto.setTypeOfAutomobileId(rs.getInt("prop_subtype_cd"));
                    populateAutomobileEditDetails(automobileDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getAutomobileDtos().add(automobileDto);
                }

                //Cultural
                if (rs.getString("property_type_cd").equals("10")) {
                    CulturalPropertyDto culturalPropertyDto = new CulturalPropertyDto();
                    culturalPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
                    culturalPropertyDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
                    populatePOICulturalEditDetails(culturalPropertyDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getCulturalPropertyDtos().add(culturalPropertyDto);
                }

                //Documents
                if (rs.getString("property_type_cd").equals("11")) {
                    // Documents and electrical items (code 13) set no subtype id; prop_subtype_cd
                    // is read only for the other categories.
                    POIDocumentDto pOIDocumentDto = new POIDocumentDto();
                    pOIDocumentDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOIDocumentDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    populatePOIDocumentEditDetails(pOIDocumentDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOIDocumentDtos().add(pOIDocumentDto);
                }

                //Drug
                if (rs.getString("property_type_cd").equals("12")) {
                    POIDrugsDto pOIDrugsDto = new POIDrugsDto();
                    pOIDrugsDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOIDrugsDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
                    populatePOIDrugEditDetails(pOIDrugsDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOIDrugsDtos().add(pOIDrugsDto);
                }

                //Electrical
                if (rs.getString("property_type_cd").equals("13")) {
                    POIElectrical pOIElectrical = new POIElectrical();
                    pOIElectrical.setPropertyOfCategory(rs.getString("code_type"));
                    pOIElectrical.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    populatePOIElectricalEditDetails(pOIElectrical, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOIElectricals().add(pOIElectrical);
                }

                //Explosives
                if (rs.getString("property_type_cd").equals("14")) {
                    POIExplosivesDto pOIExplosives = new POIExplosivesDto();
                    pOIExplosives.setPropertyOfCategory(rs.getString("code_type"));
                    pOIExplosives.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    pOIExplosives.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));
                    populatePOIExplosivesEditDetails(pOIExplosives, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOIExplosivesDtos().add(pOIExplosives);
                }
                //Jewellery
                if (rs.getString("property_type_cd").equals("17")) {
                    POIJewelryDto pOIJewelryDto = new POIJewelryDto();
                    pOIJewelryDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOIJewelryDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    pOIJewelryDto.setJewelryTypeId(rs.getInt("prop_subtype_cd"));
                    populatePOIJewelleryEditDetails(pOIJewelryDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOIJewelryDtos().add(pOIJewelryDto);
                }
                //Other
                if (rs.getString("property_type_cd").equals("0")) {
                    // Code "0" holds the Other category. Codes are compared as strings, so a
                    // stored "04" would match none of these branches.
                    POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();
                    pOIOtherPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
                    pOIOtherPropertyDto.setPropertyOfCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    propertyOfInterestDto.setPropertyCategory(rs.getString("code_type"));
                    propertyOfInterestDto.setPropertyCategoryId(rs.getInt("PROPERTY_TYPE_CD"));
                    pOIOtherPropertyDto.setOtherTypePropertyId(rs.getInt("prop_subtype_cd"));
                    populatePOIOtherPropertyEditDetails(pOIOtherPropertyDto, Long.parseLong(propRegNum), con);
                    propertyOfInterestDto.getpOIOtherPropertyDtos().add(pOIOtherPropertyDto);
                }
            }
        } catch (Exception ex) {
            // A failure in the main query or the row loop stops reading, and the lists keep the
            // DTOs added so far. The populate helpers log their own failures, so those do not
            // reach this handler.
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, pst);
        }
        return propertyOfInterestDto;
    }
    /**
     * Fills one firearm DTO from t_property_arms for the registration number and the user's
     * language. Names come through LEFT JOINs, so a missing master entry leaves that field null
     * instead of dropping the row. Errors are logged, not thrown, and the DTO keeps whatever was
     * set before the failure.
     */
    public void populateFireArmsEditDetails(POIFireArmsDto pOIFireArmsDto, Long propRegNum, Connection con) {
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
            // Bind order follows the placeholders: registration number first, then language. The
            // automobile query below binds them in the reverse order.
            pst.setLong(1, propRegNum);
            pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            resultSet = pst.executeQuery();
            // With several arms rows for one number, each row overwrites the previous one, so the
            // DTO ends with the last row's values. With no rows it keeps only what the caller set.
            while (resultSet.next()) {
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
                // getInt returns 0 for a NULL QUANTITY, so an unset quantity and a quantity of
                // zero look alike.
                pOIFireArmsDto.setFireArmsQuantity(resultSet.getInt("QUANTITY"));
                pOIFireArmsDto.setFireArmsIdentity(resultSet.getString("IDENTITY_MARKS"));
                pOIFireArmsDto.setFireArmsInsuranceCompany(resultSet.getString("INSURANCE_COMPANY"));
                pOIFireArmsDto.setFireArmsInsuranceNumber(resultSet.getString("INSURANCE_NUM"));

            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, resultSet, pst);
        }
    }
    /**
     * Fills one automobile DTO from t_property_automobile. Type, make, model, variant, fuel,
     * utility, colour, RTO state and district, license class and driver side are resolved to names
     * in the user's language. The error handling and the last-row-wins rule are the same as in
     * populateFireArmsEditDetails.
     */
    public void populateAutomobileEditDetails(AutomobileDto automobileDto, Long propRegNum, Connection con) {
        String sql = "SELECT ta.PROP_REG_NUM,ta.ESTIMATED_VALUE,mt.MV_TYPE,mm.MV_MAKE,md.MV_MODEL,mv.VARIANT,\n"
                + "mf.MV_FUEL,ta.MANUFACTURE_MONTH,ta.MANUFACTURE_YEAR,mu.MV_UTILITY,mc.MV_COLOR,ta.REGISTRATION_NO,\n"
                + "ta.REG_DT,ta.RTO_PLC,ms.STATE,mds.DISTRICT,ta.CHASSIS_NO,ta.ENGINE_NO,ml.MV_LICENSE_CLASS,\n"
                + "ta.ENGINE_CC,ta.SEAT_CAPCITY,ta.LENGTH,ta.WHEEL_BASE,ta.ULW_KG,ta.LOAD_CAPCITY,mdv.DRIVER_SIDE,\n"
                + "ta.REG_OWNER,ta.INSURANCE_COMP,ta.INSURANCE_CERT_NUM,ta.ANY_PICTURE_SLOGAN,ta.SPL_IDENTITY_MARKS,ta.OTH_REMRKS\n"
                + "FROM t_property_automobile ta LEFT JOIN m_mv_type mt ON ta.MV_TYPE_CD=mt.MV_TYPE_CD AND ta.LANG_CD=mt.LANG_CD\n"
                + "LEFT JOIN m_mv_make mm ON ta.MV_MAKE_CD=mm.MV_MAKE_CD AND ta.LANG_CD=mm.LANG_CD\n"
                + "LEFT JOIN m_mv_model md ON ta.MV_MODEL_CD=md.MV_MODEL_CD AND ta.LANG_CD=md.LANG_CD\n"
                + "LEFT JOIN m_variant mv ON ta.VARIANT_CD=mv.VARIANT_CD AND ta.LANG_CD=mv.LANG_CD\n"
                + "LEFT JOIN m_mv_fuel mf ON ta.MV_FUEL_CD=mf.MV_FUEL_CD AND ta.LANG_CD=mf.LANG_CD\n"
                + "LEFT JOIN m_mv_utility mu ON ta.MV_UTILITY_CD=mu.MV_UTILITY_CD AND ta.LANG_CD=mu.LANG_CD\n"
                + "LEFT JOIN m_mv_color mc ON ta.MV_COLOR_CD=mc.MV_COLOR_CD AND ta.LANG_CD=mc.LANG_CD\n"
                + "LEFT JOIN m_state ms ON ta.RTO_STATE=ms.STATE_CD AND ta.LANG_CD=ms.LANG_CD\n"
                + "LEFT JOIN m_district mds ON ta.RTO_DISTRCT=mds.DISTRICT_CD AND ta.LANG_CD=mds.LANG_CD\n"
                + "LEFT JOIN m_mv_license_class ml ON ta.MV_LICENSE_CLASS_CD=ml.MV_LICENSE_CLASS_CD AND ta.LANG_CD=ml.LANG_CD\n"
                + "LEFT JOIN m_mv_driver_side mdv ON ta.DRIVER_SIDE_CD=mdv.DRIVER_SIDE_CD AND ta.LANG_CD=mdv.LANG_CD\n"
                + "WHERE ta.LANG_CD=? AND ta.PROP_REG_NUM=?";
        ResultSet resultSet = null;
        PreparedStatement pst = null;
        try {
            pst = con.prepareStatement(sql);
            // Language is the first placeholder in this query and the registration number the
            // second.
            pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            pst.setLong(2, propRegNum);
            resultSet = pst.executeQuery();
            // Each row overwrites the previous one; with no rows only the fields set by the caller
            // remain.
            while (resultSet.next()) {
                automobileDto.setAutomobileEstimatedRuppes(resultSet.getString("ESTIMATED_VALUE"));
                automobileDto.setTypeOfAutomobile(resultSet.getString("MV_TYPE"));
                automobileDto.setAutomobileManufacturer(resultSet.getString("MV_MAKE"));
                automobileDto.setAutomobileModel(resultSet.getString("MV_MODEL"));
                automobileDto.setAutomobileVariant(resultSet.getString("VARIANT"));
                automobileDto.setAutomobileFuel(resultSet.getString("MV_FUEL"));
                // Month and year are kept as ids, not names, and a NULL reads as 0.
                automobileDto.setAutomobileManufacturerMonthId(resultSet.getInt("MANUFACTURE_MONTH"));
                automobileDto.setAutomobileManufacturerYearId(resultSet.getInt("MANUFACTURE_YEAR"));
                automobileDto.setAutomobileMVUtility(resultSet.getString("MV_UTILITY"));
                automobileDto.setAutomobileColor(resultSet.getString("MV_COLOR"));
                automobileDto.setAutomobileRegistrationNo(resultSet.getString("REGISTRATION_NO"));
                // getDate yields null for a NULL REG_DT, while the numeric columns below read 0
                // when NULL.
                automobileDto.setAutomobileRegistrationDate(resultSet.getDate("REG_DT"));
                automobileDto.setRegistrationPlace(resultSet.getString("RTO_PLC"));
                automobileDto.setAutomobileRegistrationState(resultSet.getString("STATE"));
                automobileDto.setAutomobileReigistrationDistric(resultSet.getString("DISTRICT"));
                automobileDto.setAutomobileChasisNo(resultSet.getString("CHASSIS_NO"));
                automobileDto.setAutomobileEngineNo(resultSet.getString("ENGINE_NO"));
                automobileDto.setAutomobileLicense(resultSet.getString("MV_LICENSE_CLASS"));
                // Engine CC, seats, length, wheelbase, unladen weight and load capacity all read 0
                // when the column is NULL.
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
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, resultSet, pst);
        }
    }

	public void populateCurrencyDetails(POICurrencyDto pOICurrencyDto, Long propRegNum, final Connection con) {

		// The "\n" appends are the only whitespace between many clauses, so dropping one would
		// join tokens, for example "tcur" and "INNER" into "tcurINNER".
		final StringBuilder QUERY = new StringBuilder(
				"SELECT mcur.CURRENCY_TYPE,mc.NATIONALITY,mcq.QUALITY,mcd.DESIGN_TYPE,tcdet.PIECES,")
						.append("\n").append(
								"tcdet.SERIES,tcdet.SERIAL_FROM,md.DENOMINATION,tcdet.ESTIMATED_VALUE,tcdet.IS_WATERMARK,tcdet.IS_ASHOKA,")
						.append("\n")
						.append("tcdet.IS_MG_MARK,tcdet.IS_FLUORESCENCE,tcdet.IS_SECURITY_THREAD,").append("\n")
						.append("tcdet.IS_CRACK_SOUND,tcdet.ANY_OTHER_FEAT FROM t_property_currency tcur")
						.append("\n")
						.append("INNER JOIN t_property_currency_det tcdet ON tcdet.PROP_CURR_SRNO=tcur.PROP_CURR_SRNO AND tcdet.LANG_CD=tcur.LANG_CD")
						.append("\n")
						.append("LEFT JOIN m_currency_type mcur ON mcur.CURRENCY_TYPE_CD=tcur.CURRENCY_TYPE AND mcur.LANG_CD=tcur.LANG_CD")
						.append("\n")
						.append("LEFT JOIN m_nationality mc ON mc.NATIONALITY_CD=tcur.COUNTRY_CD AND mc.LANG_CD=tcur.LANG_CD")
						.append("\n")
						.append("LEFT JOIN m_currency_quality mcq ON mcq.QUALITY_CD=tcdet.QUALITY_CD AND mcq.LANG_CD=tcur.LANG_CD")
						.append("\n")
						.append("LEFT JOIN m_currency_design_type mcd ON mcd.DESIGN_TYPE_CD=tcdet.DESIGN_TYPE AND mcd.LANG_CD=tcur.LANG_CD")
						.append("\n")
						.append("LEFT JOIN m_denomination md ON md.DENOMINATION_CD=tcdet.DENOMINATION_CD AND md.LANG_CD=tcur.LANG_CD")
						.append("\n").append("WHERE tcur.LANG_CD=? AND tcur.PROP_REG_NUM=?");

		ResultSet resultSet = null;
		PreparedStatement pst = null;

		try {

			pst = con.prepareStatement(QUERY.toString());
			// The language comes from the logged-in user, not from a parameter, so the same
			// registration number can read different rows for users with different languages.
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// propRegNum is unboxed here, so a null value throws NullPointerException. The catch
			// below logs it and the DTO stays as it was.
			pst.setLong(2, propRegNum);
			resultSet = pst.executeQuery();
			// Every row writes to the same DTO, so with several detail rows the last row wins.
			// With no rows nothing is set.
			while (resultSet.next()) {

				pOICurrencyDto.setCurrencyType(resultSet.getString("CURRENCY_TYPE"));
				pOICurrencyDto.setCurrencyCountry(resultSet.getString("NATIONALITY"));
				// getLong returns 0 for SQL NULL, so a missing PIECES or SERIAL_FROM reads as 0,
				// not as absent.
				pOICurrencyDto.setCurrencyPieces(resultSet.getLong("PIECES"));
				pOICurrencyDto.setCurrencySeries(resultSet.getString("SERIES"));
				pOICurrencyDto.setCurrencySerialFrom(resultSet.getLong("SERIAL_FROM"));
				pOICurrencyDto.setCurrencyDenominationName(resultSet.getString("DENOMINATION"));
				pOICurrencyDto.setCurrencyEstimatedValue(resultSet.getString("ESTIMATED_VALUE"));
				pOICurrencyDto.setCurrencyDesignType(resultSet.getString("DESIGN_TYPE"));
				// A null flag leaves the DTO's current value in place. Any non-null value other
				// than "Y", including "y", becomes 'N'.
				if (resultSet.getString("IS_WATERMARK") != null)
					pOICurrencyDto.setCurrencyIsWaterMark("Y".equals(resultSet.getString("IS_WATERMARK")) ? 'Y':'N');
				if (resultSet.getString("IS_ASHOKA") != null)
					pOICurrencyDto.setCurrencyIsAhoka("Y".equals(resultSet.getString("IS_ASHOKA")) ? 'Y':'N');
				if (resultSet.getString("IS_MG_MARK") != null)
					pOICurrencyDto.setCurrencyIsMGMark("Y".equals(resultSet.getString("IS_MG_MARK")) ? 'Y':'N');
				if (resultSet.getString("IS_FLUORESCENCE") != null)
					pOICurrencyDto.setCurrencyIsFluorescene("Y".equals(resultSet.getString("IS_FLUORESCENCE")) ? 'Y':'N');
				if (resultSet.getString("IS_SECURITY_THREAD") != null)
					pOICurrencyDto.setCurrencyIsSecurityThreat("Y".equals(resultSet.getString("IS_SECURITY_THREAD")) ? 'Y':'N');
				if (resultSet.getString("IS_CRACK_SOUND") != null)
					pOICurrencyDto.setCurrencyIsCrackSound("Y".equals(resultSet.getString("IS_CRACK_SOUND")) ? 'Y':'N');
				// A null ANY_OTHER_FEAT is stored as an empty string, never as null.
				pOICurrencyDto.setCurrencyAnyOtherVisibilty(
						resultSet.getString("ANY_OTHER_FEAT") == null ? "" : resultSet.getString("ANY_OTHER_FEAT"));
			}

		} catch (Exception exception) {
			// Exceptions are logged and swallowed, so callers cannot tell a failed read from a
			// property with no rows.
			logger.log(JalvoviaLogger.ERROR, exception);
		} finally {
			// The caller's connection is handed to releaseJDBCResources together with the
			// statement and result set.
			releaseJDBCResources(con, resultSet, pst);
		}

	}
	public void populatePOICulturalEditDetails(CulturalPropertyDto culturalPropertyDto, Long propRegNum,Connection con) {

		// The WHERE uses the tc alias, and each join matches on tc.LANG_CD, so the master names
		// come back in the same language as the property row.
		final StringBuilder QUERY = new StringBuilder(
				"SELECT PROP_REG_NUM,PROPERTY,CULTURAL_PROP_NAME,CULT_PROP_MAT,ESTIMATED_VALUE,PROP_HEIGHT,PROP_DEPTH,PROP_BREADTH,WEIGHT,AGE,PHOTO_COLLECTED,ASI_NUM,INSURANCE_NUM,")
				.append("\n")
				.append("INSURANCE_COMPANY FROM t_property_cultural tc LEFT JOIN m_cultural_property_material pm ON tc.MATERIAL=pm.CULT_PROP_MAT_CD AND tc.LANG_CD=pm.LANG_CD")
				.append("\n")
				.append("LEFT JOIN m_cultural_property_name pna ON tc.NOMENCLATURE=pna.CULTURAL_PROP_NAME_CD AND tc.LANG_CD=pna.LANG_CD")
				.append("\n")
				.append("LEFT JOIN m_cult_prop_spl_feature sp ON tc.SPL_FEATURE_CD=sp.CULTURAL_PROP_FEATURE_CD AND tc.LANG_CD=sp.LANG_CD")
				.append("\n")
				.append("LEFT JOIN m_property_type pt ON tc.TYPE_CD=pt.PROPERTY_CD AND tc.LANG_CD=pt.LANG_CD")
				.append("\n").append("WHERE tc.LANG_CD=? AND tc.PROP_REG_NUM=?");

		ResultSet resultSet = null;
		PreparedStatement pst = null;
		try {
			pst = con.prepareStatement(QUERY.toString());
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2, propRegNum);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {

				culturalPropertyDto.setCulturalPropertyTypeName(resultSet.getString("PROPERTY"));
				culturalPropertyDto.setCulturalPropertyEstimatedValue(resultSet.getString("ESTIMATED_VALUE"));
				culturalPropertyDto.setCulturalPropertyMaterialUsedName(resultSet.getString("CULT_PROP_MAT"));
				culturalPropertyDto.setCulturalPropertyNomenClature(resultSet.getString("CULTURAL_PROP_NAME"));
				culturalPropertyDto.setCulturalPropertyWeight(resultSet.getString("WEIGHT"));
				// getInt returns 0 for SQL NULL, so an unknown age reads as 0.
				culturalPropertyDto.setCulturalPropertyAgeAdBc(resultSet.getInt("AGE"));
				String photoCollected = resultSet.getString("PHOTO_COLLECTED");
				culturalPropertyDto.setCulPropIsPhotgraphedCollected(
						photoCollected == null || photoCollected.isEmpty() ? '\0' : photoCollected.charAt(0));
				culturalPropertyDto.setCulPropASICertificateNo(resultSet.getString("ASI_NUM"));
				culturalPropertyDto.setCulPropInsuranceCertificateNo(resultSet.getString("INSURANCE_NUM"));
				culturalPropertyDto.setCulpropInsuranceCompanyName(resultSet.getString("INSURANCE_COMPANY"));
			}

		} catch (Exception exception) {
			logger.log(JalvoviaLogger.ERROR, exception);
		} finally {
			releaseJDBCResources(con, resultSet, pst);
		}

	}
	/**
	 * This method is for getting document POI details according to given PROPERTY
	 * registration no
	 * 
	 * @param propRegNum
	 */
	public void populatePOIDocumentEditDetails(POIDocumentDto pOIDocumentDto, Long propRegNum, Connection con) {
		// The LEFT JOIN keeps documents whose DOC_TYPE has no entry for the language, with a null
		// type name.
		final StringBuilder QUERY = new StringBuilder(
				"SELECT td.PROP_REG_NUM,td.DOCUMENT_NUM,td.VALUE_LOST,td.VALUE_RECOVERED,mp.PROPERTY").append("\n")
						.append("FROM t_property_documents td").append("\n")
						.append("LEFT JOIN m_property_type mp ON td.DOC_TYPE=mp.PROPERTY_CD AND td.LANG_CD=mp.LANG_CD")
						.append("\n").append("WHERE td.LANG_CD=? AND td.PROP_REG_NUM=?");

		ResultSet resultSet = null;
		PreparedStatement pst = null;

		try {

			pst = con.prepareStatement(QUERY.toString());
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2, propRegNum);
			resultSet = pst.executeQuery();
			// Only the last matching document row stays in the DTO.
			while (resultSet.next()) {

				pOIDocumentDto.setDocumentType(resultSet.getString("PROPERTY"));
				pOIDocumentDto.setDocumentNo(resultSet.getString("DOCUMENT_NUM"));
				pOIDocumentDto.setDocumentEstimatedValue(resultSet.getString("VALUE_LOST"));
				pOIDocumentDto.setRecoveredValue(resultSet.getString("VALUE_RECOVERED"));

			}

		} catch (Exception exception) {
			logger.log(JalvoviaLogger.ERROR, exception);
		} finally {
			releaseJDBCResources(con, resultSet, pst);
		}
	}
	/**
	 * This method is for getting drugs POI details according to given PROPERTY
	 * registration no
	 * 
	 * @param propRegNum
	 */
	public void populatePOIDrugEditDetails(POIDrugsDto pOIDrugsDto, Long propRegNum, Connection con) {
		// The concealment and drug-name lookups are LEFT JOINs, so a missing code gives a null
		// name but the row is still read.
		final StringBuilder QUERY = new StringBuilder(
				"SELECT tg.PROP_REG_NUM,mp.PROPERTY,tg.PACKETS_COUNT,tg.WEIGHT_GM,tg.ESTIMATED_VALUE,")
						.append("\n")
						.append("mdc.CONCEAL_TYPE,tg.PACKET_DESC,tg.UNDER_NDPS_ACT,tg.LAB_ANALYSIS_FORM,tg.IS_PEDDLER_ADDICT,")
						.append("\n")
						.append("tg.IS_ACC_GANG_MEMBER,tg.IS_NDPS_PIT_ACT,tg.IS_NETWORK_FORMATION,tg.IS_JOINT_INTERRO")
						.append("\n")
						.append("FROM t_property_drugs tg LEFT JOIN m_property_type mp ON tg.DRUG_NAME=mp.PROPERTY_CD AND tg.LANG_CD=mp.LANG_CD")
						.append("\n")
						.append("LEFT JOIN m_drug_concealment_type mdc ON tg.CONCEALMENT_METHOD_CD=mdc.CONCEAL_TYPE_CD AND tg.LANG_CD=mdc.LANG_CD")
						.append("\n").append("WHERE tg.LANG_CD=? AND tg.PROP_REG_NUM=?");

		ResultSet resultSet = null;
		PreparedStatement pst = null;

		try {

			pst = con.prepareStatement(QUERY.toString());
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2, propRegNum);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {

				pOIDrugsDto.setDrugsName(resultSet.getString("PROPERTY"));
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

		} catch (Exception exception) {
			logger.log(JalvoviaLogger.ERROR, exception);
		} finally {
			releaseJDBCResources(con, resultSet, pst);
		}
	}
	/**
	 * This method is for getting electrical POI details according to given PROPERTY
	 * registration no
	 * 
	 * @param propRegNum
	 */
	public void populatePOIElectricalEditDetails(POIElectrical pOIElectrical, Long propRegNum, Connection con) {
		// There is no master-table join here, so type_cd is read as the raw code.
		final StringBuilder QUERY = new StringBuilder(
				"SELECT te.type_cd,te.ITEM_NUMBER,te.QUANTITY,te.MAKE,te.VALUE_LOST,te.VALUE_RECOVERED")
						.append("\n").append("FROM t_property_electric_goods te").append("\n")
						.append("WHERE te.LANG_CD=? AND te.PROP_REG_NUM=?");

		ResultSet resultSet = null;
		PreparedStatement pst = null;

		try {

			pst = con.prepareStatement(QUERY.toString());
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2, propRegNum);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {

				// The item name receives the stored type code, not a looked-up description.
				pOIElectrical.setElectricalItemName(resultSet.getString("type_cd"));
				pOIElectrical.setElectricalPropertyId(resultSet.getString("ITEM_NUMBER"));
				pOIElectrical.setElectricalQuantity(resultSet.getString("QUANTITY"));
				pOIElectrical.setElectricalMake(resultSet.getString("MAKE"));
				pOIElectrical.setElectricalEstimatedValues(resultSet.getString("VALUE_LOST"));
				pOIElectrical.setRecoveredValue(resultSet.getString("VALUE_RECOVERED"));

			}

		} catch (Exception exception) {
			logger.log(JalvoviaLogger.ERROR, exception);
		} finally {
			releaseJDBCResources(con, resultSet, pst);
		}
	}
	/**
	 * This method is for getting explosives POI details according to given PROPERTY
	 * registration no
	 * 
	 * @param propRegNum : Long
	 */
	public void populatePOIExplosivesEditDetails(POIExplosivesDto pOIExplosives, Long propRegNum, Connection con) {
		// The parent_cd filter sits in the ON clause of a LEFT JOIN. A TYPE_CD outside that parent
		// gives a null PROPERTY and does not drop the explosive row.
		final StringBuilder QUERY = new StringBuilder(
				"SELECT met.PROPERTY,me.EXPLOSIVE_MATERIAL,tex.QUANTITY,tex.ESTIMATED_VALUE,tex.SOURCE,")
						.append("\n").append("tex.SENT_TO_FSL,tex.IS_DESTROYED,tex.IS_BLASTED").append("\n")
						.append("FROM t_property_explosives tex LEFT JOIN m_explosive_material me ON tex.EXPLOSIVE_MATERIAL_CD=me.EXPLOSIVE_MATERIAL_CD AND tex.LANG_CD=me.LANG_CD")
						.append("\n")
						.append("LEFT JOIN m_property_type met ON tex.TYPE_CD=met.PROPERTY_CD AND tex.LANG_CD=met.LANG_CD AND met.parent_cd = 14").append("\n")
						.append("WHERE tex.LANG_CD=? AND tex.PROP_REG_NUM=?");

		ResultSet resultSet = null;
		PreparedStatement pst = null;

		try {

			pst = con.prepareStatement(QUERY.toString());
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2, propRegNum);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {

				// explosives details
				pOIExplosives.setExplosiveType(resultSet.getString("PROPERTY"));
				pOIExplosives.setExplosivesChemical(resultSet.getString("EXPLOSIVE_MATERIAL"));
				pOIExplosives.setExplosivesQuantity(resultSet.getString("QUANTITY"));
				pOIExplosives.setExplosivesEstimatedValues(resultSet.getString("ESTIMATED_VALUE"));
				pOIExplosives.setExplosivesSources(resultSet.getString("SOURCE"));
				// SQL NULL and an empty string both become '\0'. Otherwise only the first
				// character is kept, so "Yes" is stored as 'Y'.
				String resultStr = resultSet.getString("SENT_TO_FSL")==null?"":resultSet.getString("SENT_TO_FSL");
				char[] fsl = resultStr.toCharArray();
				pOIExplosives.setExplosivesIsSendToFSL(fsl.length == 0?'\0':fsl[0]);
				resultStr = resultSet.getString("IS_DESTROYED")==null?"":resultSet.getString("IS_DESTROYED");
				char[] isDestroyed = resultStr.toCharArray();
				pOIExplosives.setExplosivesIsDestroyed(isDestroyed.length == 0?'\0':isDestroyed[0]);
				resultStr = resultSet.getString("IS_BLASTED")==null?"":resultSet.getString("IS_BLASTED");
				char[] isBlasted = resultStr.toCharArray();
				pOIExplosives.setExplosivesIsBlastes(isBlasted.length == 0?'\0':isBlasted[0]);
			}

		} catch (Exception exception) {
			logger.log(JalvoviaLogger.ERROR, exception);
		} finally {
			releaseJDBCResources(con, resultSet, pst);
		}
	}
	/**
	 * This method is for getting Jewellery POI details according to given PROPERTY
	 * registration no
	 * 
	 * @param propRegNum : Long
	 */
	public void populatePOIJewelleryEditDetails(POIJewelryDto pOIJewelryDto, Long propRegNum, Connection con) {
		// The leading space before LEFT JOIN stands in for "\n". Without it the table alias would
		// run into the JOIN keyword.
		final StringBuilder QUERY = new StringBuilder("SELECT tj.QUANTITY,mj.PROPERTY,tj.WEIGHT_GM,tj.RECOVERED_VAL,"
				+ "tj.LOST_VALUE,tj.DESCRIPTION").append("\n").append("FROM t_property_jewelry tj")
				.append(" LEFT JOIN m_property_type mj ON tj.TYPE_CD=mj.PROPERTY_CD AND tj.LANG_CD=mj.LANG_CD AND mj.parent_cd = 17 ")
				.append("\n").append("WHERE tj.LANG_CD=? AND tj.PROP_REG_NUM=?");

		ResultSet resultSet = null;
		PreparedStatement pst = null;

		try {

			pst = con.prepareStatement(QUERY.toString());
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2, propRegNum);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {

				pOIJewelryDto.setJewelryQuantity(resultSet.getString("QUANTITY"));
				pOIJewelryDto.setJewelryType(resultSet.getString("PROPERTY"));
				pOIJewelryDto.setJewelryWeight(resultSet.getString("WEIGHT_GM"));
				// LOST_VALUE fills the estimated value, and RECOVERED_VAL fills the recovered
				// value.
				pOIJewelryDto.setJewelryEstimatedValue(resultSet.getString("LOST_VALUE"));
				pOIJewelryDto.setJewelryDescription(resultSet.getString("DESCRIPTION"));
				pOIJewelryDto.setRecoveredValue(resultSet.getString("RECOVERED_VAL"));

			}

		} catch (Exception exception) {
			logger.log(JalvoviaLogger.ERROR, exception);
		} finally {
			releaseJDBCResources(con, resultSet, pst);
		}
	}
	/**
	 * This method is for getting other POI details according to given PROPERTY
	 * registration no
	 * 
	 * @param propRegNum : Long
	 */
	public void populatePOIOtherPropertyEditDetails(POIOtherPropertyDto pOIOtherPropertyDto, Long propRegNum,
			Connection con) {
		// This reads a single table with no lookups, so every value comes back as stored. Several
		// rows for the registration number leave only the last in the DTO.
		final StringBuilder QUERY = new StringBuilder(
				"SELECT t.LOST_VALUE,t.RECOVERED_VALUE,t.OTHERS_DESC FROM t_property_others t").append("\n")
						.append("WHERE t.LANG_CD=? AND t.PROP_REG_NUM=?");

		ResultSet resultSet = null;
		PreparedStatement pst = null;

		try {
			pst = con.prepareStatement(QUERY.toString());
			pst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			pst.setLong(2, propRegNum);
			resultSet = pst.executeQuery();
			while (resultSet.next()) {

				pOIOtherPropertyDto.setOtherPropertyEstimatedValue(resultSet.getString("LOST_VALUE"));
				pOIOtherPropertyDto.setOtherPropertyRecovered(resultSet.getString("RECOVERED_VALUE"));
				pOIOtherPropertyDto.setOtherPropertyDescription(resultSet.getString("OTHERS_DESC"));
			}

		} catch (Exception exception) {
			logger.log(JalvoviaLogger.ERROR, exception);
		} finally {
			releaseJDBCResources(con, resultSet, pst);
		}

	}

    /**
     * Returns uploads for one FIR in the login language whose FILE_BELONGS_TO equals the bundle
     * value under "Hurt_Case". The left joins leave file_type and file_sub_type null when no
     * master row exists in that language. The result is never null; on any exception it holds the
     * rows read before the failure.
     */
    public List<FileUploadDto> getHurtCaseFileUpload(String searchFirContnetId, LoggedInUserDto loginDto) {
        logger.log(JalvoviaLogger.INFO, "Inside  getHurtCaseFileUpload(String searchFirContnetId)");
        PreparedStatement stm = null;
        ResultSet rs = null;
        List<FileUploadDto> firContentList = new ArrayList<FileUploadDto>();
        Connection con=null;
        try {
            con = getConnection();
           String query1="Select fu.FILE_NAME, fu.FILE_DESC ,fu.fir_file_srno, fu.file_belongs_to ,uft.file_type,upst.file_sub_type from t_fir_file_uploads fu "
                         +"   left join m_upload_file_type uft on fu.file_type_cd=uft.file_type_cd and fu.lang_cd=uft.lang_cd  "
                         +" left join m_upload_file_sub_type upst on fu.FILE_SUBTYPE_CD=upst.file_sub_type_cd and fu.lang_cd=upst.lang_cd "
                         +" where fu.FIR_REG_NUM=? and fu.lang_cd=? and fu.FILE_BELONGS_TO=? ";
           
            stm = con.prepareStatement(query1);
            stm.setString(1, searchFirContnetId);
            stm.setInt(2, loginDto.getLanguageId());
            // If the key is absent, ResourceBundle.getString throws MissingResourceException,
            // which the generic catch turns into an empty list.
            stm.setString(3, resourceBundle.getString("Hurt_Case"));
            
            rs = stm.executeQuery();

            while (rs.next()) {
                FileUploadDto fileUploadDto = new FileUploadDto();
                fileUploadDto.setFileName(rs.getString("FILE_NAME"));
                fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
                fileUploadDto.setFileSerialNumber(rs.getString("fir_file_srno"));
                fileUploadDto.setFileType(rs.getString("file_type"));
                fileUploadDto.setSubFileType(rs.getString("file_sub_type"));
                fileUploadDto.setFileBelongsTo(rs.getString("file_belongs_to"));
                firContentList.add(fileUploadDto);
            }
            
        } catch (SQLException ex) {
             logger.log(JalvoviaLogger.ERROR, ex);
             // Returning here still runs the finally block, so the connection, statement and
             // result set are released.
             return firContentList;
        }catch (Exception ex) {
             logger.log(JalvoviaLogger.ERROR, ex);
             return firContentList;
             } finally {
                releaseJDBCResources(con, rs, stm);
            }
        return firContentList;
    }
    /**
     * Returns accused files from the interim table that have status 'c' and no description; a NULL
     * description counts as empty through IFNULL. Rows with a description are read separately by
     * getAccusedAgeProofDocmentInterinSave. The language comes from the application's logged-in
     * user. Only SQLException is caught; other exceptions propagate after the finally block
     * releases resources.
     */
    public List<FileUploadDto> getAccusedFileUploadFileInterimSave(){
     logger.log(JalvoviaLogger.INFO, "getAccusedFileUploadFileInterimSave");
        PreparedStatement stm = null;
        ResultSet rs = null;
        List<FileUploadDto> accusedList = new ArrayList<FileUploadDto>();
        Connection con =null;
        String query1;
        try{
            con = getConnection();
            query1 = "select file_name,file_path,file_desc,uploaded_file from tmp_fir_accused_files where lang_cd"
                     + " = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and record_status = 'c' and ifnull(file_desc,'') = ''";
            stm = con.prepareStatement(query1);
            rs = stm.executeQuery();
            accusedList.clear();
            while (rs.next()) {
                FileUploadDto uploadDto = new FileUploadDto();
                uploadDto.setFileName(rs.getString("file_name")); 
                uploadDto.setFileUrl(rs.getString("file_path"));
                uploadDto.setFileUploadedDescription(rs.getString("file_desc"));
                uploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
                accusedList.add(uploadDto);
            }
        }catch(SQLException ex){
            logger.log(JalvoviaLogger.ERROR, ex);
            return accusedList;
        }
        finally{
            releaseJDBCResources(con, rs, stm); 
        }
        return accusedList;
    }
 /**
  * Loads interim accused files that have a non-empty description, matched by sequence number,
  * accused serial number and the logged-in user's language. The setter is called once per row. On
  * any exception the DTO keeps only what was added before the failure.
  */
 public void getAccusedAgeProofDocmentInterinSave(String accused_Srno,AccusedDetailsDto accusedDetailsDto,String seqNum){
  logger.log(JalvoviaLogger.INFO, "getAccusedAgeProofDocmentInterinSave");
        PreparedStatement stm = null;
        ResultSet rs = null;
        Connection con =null;
        String query1;
        try{
          con = getConnection();
            query1 = "select t.file_name,t.file_path,t.file_desc,t.uploaded_file from tmp_fir_accused_files t "
                    + " where t.rec_seq_num = ? and ifnull(file_desc,'') <> '' and t.lang_cd = ? "
                    + " and t.accused_srno = ?";            
            stm = con.prepareStatement(query1);
            stm.setString(1, seqNum);
            stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            stm.setString(3, accused_Srno);
            rs = stm.executeQuery();
            while (rs.next()) {
                FileUploadDto uploadDto = new FileUploadDto();
                uploadDto.setFileName(rs.getString("file_name")); 
                uploadDto.setFileUrl(rs.getString("file_path"));
                uploadDto.setFileUploadedDescription(rs.getString("file_desc"));
                uploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
                accusedDetailsDto.setAccusedFileUploadDtoList(uploadDto);
            }
        }catch(SQLException ex){
            logger.log(JalvoviaLogger.ERROR, ex);
            return;
        }catch(Exception ex){
            logger.log(JalvoviaLogger.ERROR, ex);
            return;
        }
        finally{
            releaseJDBCResources(con, rs, stm); 
        }
    }
  /**
   * Interim-save counterpart of getHurtCaseFileUpload, read from tmp_fir_file_uploads and narrowed
   * by the DTO's temporary sequence number. It also returns the blob, path, linked case and the
   * raw type codes.
   */
  public List<FileUploadDto> getHurtCaseFileUploadInterinSave(String firNum,FirBaseDto firBaseDto) {
        logger.log(JalvoviaLogger.INFO, "Inside  getHurtCaseFileUpload(String searchFirContnetId)");
        PreparedStatement stm = null;
        ResultSet rs = null;
        List<FileUploadDto> firContentList = new ArrayList<FileUploadDto>();
        Connection con=null;
        String query1;
        try {
            con = getConnection();
             query1="Select fu.FILE_NAME,fu.fir_file_srno ,fu.FILE_PATH,fu.UPLOADED_FILE,fu.FILE_DESC , uft.file_type,upst.file_sub_type,fu.OTHER_CASE_NUM,fu.OTHER_CASE_TYPE_CD,fu.file_type_cd,fu.FILE_SUBTYPE_CD from tmp_fir_file_uploads fu "
                         +" left join m_upload_file_type uft on fu.file_type_cd=uft.file_type_cd and fu.lang_cd=uft.lang_cd "
                         +" left join m_upload_file_sub_type upst on fu.FILE_SUBTYPE_CD=upst.file_sub_type_cd and fu.lang_cd=upst.lang_cd "
                         +" where fu.FIR_REG_NUM=? and fu.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and fu.FILE_BELONGS_TO=? and fu.rec_seq_num = ?";
                         
            stm = con.prepareStatement(query1);
            stm.setString(1, String.valueOf(firNum));
            stm.setString(2, resourceBundle.getString("Hurt_Case"));
            stm.setString(3, String.valueOf(firBaseDto.getTempSequenceNumber()));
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
                // A NULL type or sub-type code reads as 0 through getInt.
                fileUploadDto.setFileTypeCode(rs.getInt("file_type_cd"));
                fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
                firContentList.add(fileUploadDto);
            }
            
        } catch (SQLException ex) {
             logger.log(JalvoviaLogger.ERROR, ex);
             return firContentList;
        }catch (Exception ex) {
             logger.log(JalvoviaLogger.ERROR, ex);
             return firContentList;
             } finally {
                releaseJDBCResources(con, rs, stm);
            }
        return firContentList;
    }
   /**
    * Fills the given DTO from the victim and person rows in the login language and returns the
    * same object. If several rows match, later rows overwrite earlier ones. Exceptions are logged
    * and swallowed, leaving the DTO partly filled.
    */
   public VictimInformationDto getVictimDetails(VictimInformationDto victimInformationDto,LoggedInUserDto loginDTO) {
        logger.log(JalvoviaLogger.INFO, "Inside VictimInformationDto getVictimDetails(VictimInformationDto victimInformationDto, LoggedInUserDto loginDTO)");
        Connection con = null;
        PreparedStatement stm = null;
        ResultSet rs = null;
        // The victim row's language comes from the application's logged-in user (CCTNSAPP), while
        // the person row's language comes from loginDTO. If the two differ, no row matches and
        // only the ID details below are loaded.
        String query = "select t.FIR_VICTIM_STATEMENT,p.ALIAS1,p.ALIAS2,p.RELATIVE_NAME,p.MOBILE_1 ,p.MOBILE_2,p.UID_NUM,p.RELATIVE_ALIAS,FN_GET_DATE_INFO(p.DOB)"
                    + " as DOB,p.OTHER_OCCUPATION,p.AGE,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.YOB,p.AGE_MONTHS " 
                    + " ,gender.GENDER ,ifnull(cate.category,'')as CATEGORY,if(occupation.OCCUPATION = 'SELECT','',occupation.OCCUPATION) as OCCUPATION,p.TELEPHONE," 
                    +" p.Email,relation.RELATION_TYPE from t_fir_victim_info t "
                    +" Inner join t_person_info p on p.person_code = t.person_code and p.lang_cd = t.lang_cd"
                    +" left join m_gender gender on gender.GENDER_CD=p.GENDER_CD and gender.LANG_CD=p.LANG_CD "
                    +"left join m_relation_type relation on relation.RELATION_TYPE_CD=p.RELATION_TYPE_CD and relation.LANG_CD=p.LANG_CD "
                    +"left join m_occupation occupation on occupation.OCCUPATION_CD=p.OCCUPATION_CD and occupation.LANG_CD=p.LANG_CD"
                    +" left join m_category cate  on cate.category_cd=p.category_cd and cate.lang_cd=p.lang_cd"
                    +"  where p.PERSON_CODE=? and p.LANG_CD=? and t.LANG_CD = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' ;";
        try {
            con = getConnection();
            stm = con.prepareStatement(query);
            stm.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
            stm.setInt(2, loginDTO.getLanguageId());
            rs = stm.executeQuery();
            while (rs.next()) {
                victimInformationDto.getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
                victimInformationDto.getPersonalInfoDto().setAlias1(rs.getString("ALIAS2"));
                victimInformationDto.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                victimInformationDto.getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1")+(rs.getString("MOBILE_2") == null ? "" : rs.getString("MOBILE_2")));
                victimInformationDto.getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                victimInformationDto.getPersonalInfoDto().setRelativeAliasName(rs.getString("RELATIVE_ALIAS"));
                if(rs.getDate("DOB") !=null){
                    victimInformationDto.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                }
                
                // getInt returns 0 for SQL NULL, so 0 is treated as "not recorded" and the value
                // already in the DTO is kept. A stored age of 0 is skipped the same way. For
                // example, AGE NULL reads as 0, so setAge is not called.
                if(rs.getInt("AGE")!=0){
                    victimInformationDto.getPersonalInfoDto().setAge(rs.getInt("AGE"));
                }
                if(rs.getInt("AGE_FROM_YRS")!=0){
                    victimInformationDto.getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                }
                if(rs.getInt("AGE_TO_YRS")!=0){
                    victimInformationDto.getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                }
                if(rs.getInt("YOB")!=0){
                   victimInformationDto.getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB")); 
                }
                if(rs.getInt("AGE_MONTHS")!=0){
                    victimInformationDto.getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
                }
                
                victimInformationDto.getPersonalInfoDto().setGender(rs.getString("GENDER"));
                victimInformationDto.getPersonalInfoDto().setCategory(rs.getString("CATEGORY"));
                victimInformationDto.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
                victimInformationDto.getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
                // Other-occupation text is copied only when non-empty, and it goes to the
                // other-info DTO rather than the personal one.
                if(rs.getString("OTHER_OCCUPATION")!=null && !"".equals(rs.getString("OTHER_OCCUPATION"))){
                 victimInformationDto.getOtherInfoDto().setOtherOccupationDetails(rs.getString("OTHER_OCCUPATION"));   
                }
                victimInformationDto.getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
                victimInformationDto.getPersonalInfoDto().setEmailId(rs.getString("Email"));
                
                // The StringBuffer is built only for a non-null statement, because new
                // StringBuffer(null) throws NullPointerException. A NULL statement leaves the
                // earlier value in place.
                if(rs.getString("FIR_VICTIM_STATEMENT")!=null){
                victimInformationDto.setVictimStatement(new StringBuffer(rs.getString("FIR_VICTIM_STATEMENT")));
                }        
                // Aliases are read on this same connection inside the loop, while it is still
                // open; the finally block closes it afterwards.
                victimInformationDto.getPersonalInfoDto().setAliasList(getMultipleAlias(null,con,victimInformationDto.getPersonalInfoDto().getPersonCode(),"t_person_alias"));
            }
               // This runs after the loop, so ID details are fetched even when no person row
               // matched.
               getVictimIDDetails(victimInformationDto,loginDTO);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
           
        } finally {
            releaseJDBCResources(con, rs, stm);
        }
        return victimInformationDto;
    }
 /**
  * Interim-save variant that reads t_person_info alone, without the victim join. Unlike
  * getVictimDetails it has no NULL/0 guards, so every field is overwritten on each row, including
  * with null or 0. The age range goes onto the victim DTO itself rather than its personal info.
  * Errors go to java.util.logging, not JalvoviaLogger, and the same DTO is returned.
  */
 public VictimInformationDto getVictimDetailsInterinSave(VictimInformationDto victimInformationDto,LoggedInUserDto loginDTO){ 
          logger.log(JalvoviaLogger.INFO, "Inside VictimInformationDto getVictimDetails(VictimInformationDto victimInformationDto, LoggedInUserDto loginDTO)");
        Connection con = null;
        PreparedStatement stm = null;
        ResultSet rs = null;
        String query = "select p.ALIAS1,p.RELATIVE_NAME,p.MOBILE_1 ,p.MOBILE_2,p.UID_NUM,p.RELATIVE_ALIAS,FN_GET_DATE_INFO(p.DOB) as DOB,p.AGE,p.AGE_FROM_YRS,p.AGE_TO_YRS " 
                    + " ,gender.GENDER ,if(occupation.OCCUPATION = 'SELECT','',occupation.OCCUPATION) as OCCUPATION,p.TELEPHONE," 
                    +" p.Email,relation.RELATION_TYPE from t_person_info p"
                    +" left join m_gender gender on gender.GENDER_CD=p.GENDER_CD and gender.LANG_CD=p.LANG_CD "
                    +"left join m_relation_type relation on relation.RELATION_TYPE_CD=p.RELATION_TYPE_CD and relation.LANG_CD=p.LANG_CD "
                    +"left join m_occupation occupation on occupation.OCCUPATION_CD=p.OCCUPATION_CD and occupation.LANG_CD=p.LANG_CD"
                    +" where p.PERSON_CODE=? and p.LANG_CD=? ;";
        try {
            con = getConnection();
            stm = con.prepareStatement(query);
            stm.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
            stm.setInt(2, loginDTO.getLanguageId());
            rs = stm.executeQuery();
            while (rs.next()) {
                victimInformationDto.getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
                victimInformationDto.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                victimInformationDto.getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1")+(rs.getString("MOBILE_2") == null ? "" : rs.getString("MOBILE_2")));
                victimInformationDto.getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                victimInformationDto.getPersonalInfoDto().setRelativeAliasName(rs.getString("RELATIVE_ALIAS"));
                victimInformationDto.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                victimInformationDto.getPersonalInfoDto().setAge(rs.getInt("AGE"));
                victimInformationDto.setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                victimInformationDto.setAgeTo(rs.getInt("AGE_TO_YRS"));
                victimInformationDto.getPersonalInfoDto().setGender(rs.getString("GENDER"));
                victimInformationDto.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
                victimInformationDto.getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
                
                victimInformationDto.getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
                victimInformationDto.getPersonalInfoDto().setEmailId(rs.getString("Email"));
            }
            
               getVictimIDDetails(victimInformationDto,loginDTO);
        } catch (Exception e) {
            Logger.getLogger(FIRSearchDao.class.getName()).log(Level.SEVERE, null, e);
           
        } finally {
            releaseJDBCResources(con, rs, stm);
        }
        return victimInformationDto;
    }
    /**
     * Reloads the victim's addresses in the login language into the DTO's list and into the
     * present/permanent slots. Any exception is logged and swallowed.
     */
    public void getVictimAddress(VictimInformationDto victimInformationDto, LoggedInUserDto loginDTO){
    logger.log(JalvoviaLogger.INFO, "Inside getVictimAddress(VictimInformationDto victimInformationDto, LoggedInUserDto loginDTO)");
        // The list is emptied first so repeated calls do not pile up duplicates. On a failure it
        // holds only the rows read before the error.
        victimInformationDto.getAddressDtoList().clear();
        String query = "Select  distinct pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,pa.ADDRESS_LINE_3, pa.VILLAGE,pa.TEHSIL,ps.PS,state.STATE,dist.DISTRICT,pa.PINCODE,pa.ADDR_TYPE,na.nationality , IFNULL(pa.IS_PERM_ADDR_SAME ,' ') as IS_PERM_ADDR_SAME" 
                    +" from t_person_address  pa  "
                    +" left join m_police_station ps on ps.PS_CD=pa.PS_CD  "
                    +" And ps.LANG_CD=pa.LANG_CD"
                    +" left join m_nationality na on na.nationality_cd=pa.country_cd and na.lang_cd=pa.lang_cd "
                    +" left join m_state state on state.STATE_CD=pa.STATE_CD"
                    +" And state.LANG_CD=pa.LANG_CD "
                    +" left join m_district dist on dist.DISTRICT_CD=pa.DISTRICT_CD"
                    +" And dist.LANG_CD=pa.LANG_CD "
                    +" where pa.person_code = ? and pa.LANG_CD= ? ";           
        Connection con = null;
        PreparedStatement stm = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            stm = con.prepareStatement(query);
            stm.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
            stm.setInt(2, loginDTO.getLanguageId());
            
            rs = stm.executeQuery();
            while (rs.next()) {
                AddressDto personAddress  =new AddressDto();
                    personAddress.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                    personAddress.setStreetName(rs.getString("ADDRESS_LINE_2"));
                    personAddress.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
                    personAddress.setVillageTownCity(rs.getString("VILLAGE"));
                    personAddress.setTehsilBlockMandal(rs.getString("TEHSIL"));
                    personAddress.setCountryName(rs.getString("NATIONALITY"));                                                           
                    personAddress.setStateName(rs.getString("STATE"));
                    personAddress.setDistrictNameItem(rs.getString("DISTRICT"));
                    // The same district name fills both the display item and the district field.
                    personAddress.setDistrict(rs.getString("DISTRICT"));
                    personAddress.setPoliceStation(rs.getString("PS"));                   
                    personAddress.setPinCode(rs.getInt("PINCODE"));
                    personAddress.setAddressType(rs.getInt("ADDR_TYPE"));
                    personAddress.setSameForPresent(rs.getString("IS_PERM_ADDR_SAME"));
                    victimInformationDto.getAddressDtoList().add(personAddress);
                    // IFNULL in the query turns a NULL IS_PERM_ADDR_SAME into a single space, so
                    // equals() never meets null. Only the exact value "Y" gives true; the space
                    // and anything else give false.
                    if(rs.getString("IS_PERM_ADDR_SAME").equals("Y")){
                                        personAddress.setIsSameForPermanent(true);
                      }
                     else{
                     personAddress.setIsSameForPermanent(false);
                          }
                    // ADDR_TYPE 1 sets the present address and 2 the permanent one. A NULL type
                    // reads as 0 and, like any other value, lands only in the list. If several
                    // rows share a type, the last row wins.
                    if(rs.getInt("ADDR_TYPE") == 1){
                    victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(personAddress);
                    }
                  else if(rs.getInt("ADDR_TYPE") == 2){
                    victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(personAddress); 
                  }
            }
        } catch (Exception er) {
             logger.log(JalvoviaLogger.ERROR, er);            
        } finally {
            releaseJDBCResources(con, rs, stm);
        }    
    }

	/**
	 * Loads the interim-saved addresses of the victim into the victim dto.
	 *
	 * @param tempSeqNum the temp seq num
	 * @param victimInformationDto the victim information dto
	 */
	public void getVictimAddressInterinSave(String tempSeqNum,
			VictimInformationDto victimInformationDto) {
		logger.log(JalvoviaLogger.INFO,"getaddressDto(PropertySeizureBaseDto propertySeizureBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		int count = 1;

		try {
			con = getConnection();
			// Each join also matches LANG_CD, so names come back in the user's language. A code
			// with no translation yields null names.
			String query = "Select  distinct pa.PS_CD,pa.DISTRICT_CD,pa.STATE_CD,pa.country_cd,pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,pa.ADDRESS_LINE_3, pa.VILLAGE,pa.TEHSIL,ps.PS,state.STATE,dist.DISTRICT,pa.PINCODE,pa.ADDR_TYPE,na.nationality , IFNULL(pa.IS_PERM_ADDR_SAME ,' ') as IS_PERM_ADDR_SAME from "
					+" tmp_person_address  pa "
					+" left join m_police_station ps on ps.PS_CD=pa.PS_CD "
					+" And ps.LANG_CD=pa.LANG_CD "
					+" left join m_nationality na on na.nationality_cd=pa.country_cd and na.lang_cd=pa.lang_cd "
					+" left join m_state state on state.STATE_CD=pa.STATE_CD "
					+" And state.LANG_CD=pa.LANG_CD "
					+" left join m_district dist on dist.DISTRICT_CD=pa.DISTRICT_CD "
					+" And dist.LANG_CD=pa.LANG_CD "
					+" where pa.person_code = ? "
					+" and pa.LANG_CD= ? "
					+" and pa.REC_SEQ_NUM = ? order by pa.ADDRESS_CD";

			psmt = con.prepareStatement(query);
			psmt.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(3, tempSeqNum);
			rs = psmt.executeQuery();

			while (rs.next()) {

				AddressDto addressDto = new AddressDto();
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));

				if (rs.getInt("COUNTRY_CD") == 0) {
					addressDto.setCountryName(CCTNSAPP.getCommonProperties().getProperty(
							"JALVOVIA_SELECT_COMBO"));
				} else {
					addressDto.setCountryName(rs.getString("NATIONALITY"));
				}

				addressDto.setCountryNameId(rs.getInt("COUNTRY_CD"));

				// rs.getInt returns 0 for SQL NULL, so a missing code is handled like code 0.
				// Country 80 with no state, or no country at all, shows the select-combo
				// placeholder instead of a joined name.
				if ((rs.getInt("COUNTRY_CD") == 80 && rs.getInt("STATE_CD") == 0)
						|| ((rs.getInt("COUNTRY_CD") == 0))) {
					addressDto.setStateName(CCTNSAPP.getCommonProperties().getProperty(
							"JALVOVIA_SELECT_COMBO"));
				} else {
					addressDto.setStateName(rs.getString("STATE"));
				}

				addressDto.setStateId(rs.getInt("STATE_CD"));

				// Unlike the state rule, a zero district gets the placeholder only under country
				// 80. With country 0 the joined DISTRICT, possibly null, is used.
				if (rs.getInt("COUNTRY_CD") == 80 && rs.getInt("DISTRICT_CD") == 0) {
					addressDto.setDistrictNameItem(CCTNSAPP.getCommonProperties()
							.getProperty("JALVOVIA_SELECT_COMBO"));
				} else {
					addressDto.setDistrictNameItem(rs.getString("DISTRICT"));
				}

				addressDto.setDistrictId(rs.getInt("DISTRICT_CD"));
				addressDto.setPoliceStation(rs.getString("PS"));
				addressDto.setPoliceStationId(rs.getInt("PS_CD"));

				addressDto.setPinCode(rs.getInt("PINCODE"));
				addressDto.setAddressType(rs.getInt("ADDR_TYPE"));
				addressDto.setSameForPresent(rs.getString("IS_PERM_ADDR_SAME"));

				// A type-2 row also becomes the victim's main address dto. With several type-2
				// rows, the last one wins here and for the permanent address.
				if (rs.getInt("ADDR_TYPE") == 2) {
					victimInformationDto.setAddressDto(addressDto);
				}
				// add present address and permanent address

				victimInformationDto.getCoreInfoDto().setAddressDtoList(addressDto);

				// Only the first type-1 row, in ADDRESS_CD order, becomes the present address,
				// because count is bumped after the first match. Later type-1 rows still reach
				// both address lists.
				if ((addressDto.getAddressType() == 1) && count == 1) {

					victimInformationDto.getCoreInfoDto()
							.getAddressInformationDto()
							.setPresentAddressDto(addressDto);
					count++;
				} else if (addressDto.getAddressType() == 2) {
					victimInformationDto
							.getCoreInfoDto()
							.getAddressInformationDto()
							.setPermanentAddressDto(addressDto);
				}

				victimInformationDto.getAddressDtoList().add(addressDto);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
			
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
			
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}

	}
	/**
	 * Sets the victim's nationality from the person info.
	 *
	 * @param victimInformationDto the victim information dto
	 * @param loginDTO the login dto
	 */
	private void getVictimNationalityId(VictimInformationDto victimInformationDto, LoggedInUserDto loginDTO)  {

		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		String query = "select ifnull(nationality.nationality,'') as NATIONALITY,nationality.NATIONALITY_CD " +
				"from t_person_info person " +
				" left join m_nationality nationality on nationality.nationality_Cd = person.nationality_cd " +
				" and nationality.lang_Cd = person.lang_cd where person.PERSON_CODE=? and    person.LANG_CD=?";
				
		try {
			con = getConnection();
			stm = con.prepareStatement(query);
			stm.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
			stm.setInt(2, loginDTO.getLanguageId());
			
			rs = stm.executeQuery();
			
			while(rs.next())
			{
				// NATIONALITY_CD is read as a string. A null code from an unmatched join is not
				// "0", so the nationality is set to the empty string the IFNULL gives. With
				// several rows, the last one wins.
				if(!"0".equals(rs.getString("NATIONALITY_CD")))
				{
					victimInformationDto.getOtherInfoDto().setNationality(rs.getString("NATIONALITY"));
				}
			}
			
		} catch (SQLException sqlex) {
			logger.log(JalvoviaLogger.ERROR, sqlex);
			
		} finally {
			releaseJDBCResources(con, rs, stm);
		}

	}
	/**
	 * Loads the victim's identity documents and nationality.
	 *
	 * @param victimInformationDto the victim information dto
	 * @param loginDTO the login dto
	 */
	private void getVictimIDDetails(VictimInformationDto victimInformationDto, LoggedInUserDto loginDTO) {

		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		String query = "select nationality.NATIONAL_ID_NUM ,id_doc_type.NATIONAL_ID_TYPE," +
						"na.NATIONALITY,nationality.NATIONALITY_CD,nationality.NATIONAL_ID_TYPE as NationalId,"+
				        " FN_GET_DATE_INFO(nationality.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT," +
				        "IFNULL(nationality.PASSPORT_ISSUE_PLC,' ') as PASSPORT_ISSUE_PLC from t_person_nationality nationality " +
						"left join m_national_id_doc_type id_doc_type on " +
						"id_doc_type.NATIONAL_ID_TYPE_CD=nationality.NATIONAL_ID_TYPE and "+
						"id_doc_type.LANG_CD= nationality.LANG_CD "+
						"left join m_nationality na on na.NATIONALITY_CD=nationality.NATIONALITY_CD and na.LANG_CD=nationality.LANG_CD " +
					    "where nationality.PERSON_CODE=? and    nationality.LANG_CD=?";
		
		TableModelDto tableModelDto;
		try {
			con = getConnection();
			stm = con.prepareStatement(query);
			stm.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
			stm.setInt(2, loginDTO.getLanguageId());
			rs = stm.executeQuery();
			// The list is cleared before rows are added, so repeated loads do not pile up entries.
			victimInformationDto.getOtherInfoDto().getTableModelDtoList().clear();
				
			// This runs while rs is still open and takes its own connection. It sets only the
			// nationality text, not the table rows.
			getVictimNationalityId(victimInformationDto, loginDTO);  
			while (rs.next()) {
				
					tableModelDto = new TableModelDto();

					tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
					// Column one keeps the document-type code as its key and its description as
					// its name. The description is null when the type has no entry in this
					// language.
					tableModelDto.setColumnOneKey(rs.getString("NationalId"));
					tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
					
					// The date is tested through getString and then read with getDate. A row with
					// no issue date leaves column four unset.
					if(rs.getString("PASSPORT_ISSUE_DT") != null)
					{
						tableModelDto.setColumnFourName(rs.getDate("PASSPORT_ISSUE_DT").toString());
						
					}
					// IFNULL in the query maps a missing place to ' ', so column three is never
					// null here.
					tableModelDto.setColumnThreeName(rs.getString("PASSPORT_ISSUE_PLC"));
					
					
					victimInformationDto.getOtherInfoDto().getTableModelDtoList().add(tableModelDto);

				}

		} catch (SQLException sqlex) {
			logger.log(JalvoviaLogger.ERROR, sqlex);
			
		} finally {
			releaseJDBCResources(con, rs, stm);
		}

	}
	/**
	 * Loads the victim's interim-saved identity documents.
	 *
	 * @param tempSeqNum the temp seq num
	 * @param victimInformationDto the victim information dto
	 */
	private void getVictimIDInterinSaveDetails(String tempSeqNum,
			 VictimInformationDto victimInformationDto) {
		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		String query = "select nationality.NATIONAL_ID_NUM ,id_doc_type.NATIONAL_ID_TYPE," +
				"na.NATIONALITY,nationality.NATIONALITY_CD,nationality.NATIONAL_ID_TYPE as NationalId," +
				" FN_GET_DATE_INFO(nationality.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT," +
		        "IFNULL(nationality.PASSPORT_ISSUE_PLC,' ') as PASSPORT_ISSUE_PLC from tmp_person_nationality nationality " +
				"left join m_national_id_doc_type id_doc_type on " +
				"id_doc_type.NATIONAL_ID_TYPE_CD=nationality.NATIONAL_ID_TYPE and "+
				"id_doc_type.LANG_CD= nationality.LANG_CD "+
				"left join m_nationality na on na.NATIONALITY_CD=nationality.NATIONALITY_CD and na.LANG_CD=nationality.LANG_CD " +
				"where nationality.PERSON_CODE=? and " +
				"   nationality.LANG_CD=? and nationality.REC_SEQ_NUM = ?";
		TableModelDto tableModelDto;
		try {
			con = getConnection();
			stm = con.prepareStatement(query);
			stm.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
			// Rows are limited to the given REC_SEQ_NUM, so only one interim save is read.
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			stm.setString(3, tempSeqNum);

			rs = stm.executeQuery();
			// As in the non-interim load, the list is cleared first. Unlike that load, column
			// two's key also gets the ID number, and the nationality is not loaded.
			victimInformationDto.getOtherInfoDto().getTableModelDtoList().clear();
			while (rs.next()) {
				
					tableModelDto = new TableModelDto();
					
					tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
					tableModelDto.setColumnOneKey(rs.getString("NationalId"));
					tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
					tableModelDto.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));
					if(rs.getString("PASSPORT_ISSUE_DT") != null)
					{
						tableModelDto.setColumnFourName(rs.getDate("PASSPORT_ISSUE_DT").toString());
						
					}
					if(rs.getString("PASSPORT_ISSUE_PLC") != null)
					{
						tableModelDto.setColumnThreeName(rs.getString("PASSPORT_ISSUE_PLC"));
						
					}
					victimInformationDto.getOtherInfoDto().getTableModelDtoList().add(tableModelDto);

				}

		} catch (SQLException sqlex) {
			logger.log(JalvoviaLogger.ERROR, sqlex);
			
		} finally {
			releaseJDBCResources(con, rs, stm);
		}

	}
	public List<FirBaseDto> getFirLinkDetails(List searclList,LoggedInUserDto loginDto) {
		logger.log(JalvoviaLogger.INFO, "Inside getFirLinkDetails(List searclList)");
		boolean flag = false;
		flag = getLinkedFirCount();
		ResultSet rs = null;
		Connection con = null;
		PreparedStatement psmt = null;
		String sqlQuery = null;
		List<FirBaseDto> firBaseDtoList = new ArrayList<FirBaseDto>();
		// The language comes from the application's logged-in user, not from loginDto. loginDto is
		// used only for the role check.
		int lang_cd=CCTNSAPP.getLoggedInUserDto().getLanguageId();
		List<Object> arrParams = new ArrayList<Object>();

		try {
			// The flag comes from getLinkedFirCount. When it is set, FIRs already linked as the
			// second FIR of an active ('A') link are left out.
			if (flag) {
				// Status 2 and 103 are excluded. A FIR marked secret is listed only once its
				// secret date is strictly before today.
				sqlQuery = "Select f.FIR_REG_NUM,f.REG_DT,f.PS_CD,f.FIR_CONTENTS,f.REG_YEAR,ps.PS from t_fir_registration f,m_police_station ps where f.LANG_CD = ? and "
						+ "f.FIR_REG_NUM not in "
						+ "(select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') "
						+ "and f.PS_CD=ps.PS_CD and f.lang_cd = ps.lang_cd "
						+ "and f.FIR_STATUS  not in(2,103) "
						+ "and (ifnull(f.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),f.FIR_SECRET_DT) > 0) ";
				                // Placeholders are bound by list position, so each parameter must
				                // be added in the same order its clause is appended. lang_cd
				                // always comes first.
				                arrParams.add(lang_cd);
				// searclList must hold at least three entries: a FIR-number fragment, a from date
				// and a to date, with "" meaning unused. When entry 0 is "0", the else branch
				// runs. There "0" is not "", so the search still filters on '%0%', and only that
				// branch orders by REG_DT descending.
				if (!searclList.get(0).equals("0") ) {
					if (!searclList.get(0).equals("")) {
						// This matches against the last four characters of the FIR number. For
						// "12340056", substr gives "0056", so a search of "05" matches.
						sqlQuery +=  " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
						String likeStr="%"+searclList.get(0)+"%";
						arrParams.add(likeStr);
					}
					if (!searclList.get(1).equals("")) {
						sqlQuery += " and date(f.REG_DT) >= ? ";
						arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
					}
					if (!searclList.get(2).equals("")) {
						sqlQuery += " and date(f.REG_DT) <= ? ";
						arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
					}
				} 
				else {
					
					if (!searclList.get(0).equals("")) {
						sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
						String likeStr="%"+searclList.get(0)+"%";
						arrParams.add(likeStr);
					}
					if (!searclList.get(1).equals("")) {
						sqlQuery += " and date(f.REG_DT) >= ? ";
						arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
					}
					if (!searclList.get(2).equals("")) {
						sqlQuery += " and date(f.REG_DT) <= ? ";
						arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
					}
					sqlQuery+=" order by f.REG_DT desc";

				}
			} 
			else {
				sqlQuery = "Select f.FIR_REG_NUM,f.REG_DT,f.PS_CD,f.FIR_CONTENTS,f.REG_YEAR,ps.PS from t_fir_registration f,m_police_station ps where f.LANG_CD = ? "
						+"and f.PS_CD=ps.PS_CD and f.lang_cd = ps.lang_cd "
						+ "and f.FIR_STATUS  not in(2,103) "
						+ "and (ifnull(f.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),f.FIR_SECRET_DT) > 0) ";
				arrParams.add(lang_cd);
				if (!searclList.get(0).equals("0") ) {
					if (!searclList.get(0).equals("")) {
						sqlQuery +=  " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
						String likeStr="%"+searclList.get(0)+"%";
						arrParams.add(likeStr);
					}
					if (!searclList.get(1).equals("")) {
						sqlQuery += " and date(f.REG_DT) >= ? ";
						arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
					}
					if (!searclList.get(2).equals("")) {
						sqlQuery += " and date(f.REG_DT) <= ? ";
						arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
					}
				} 
				else {
					
					if (!searclList.get(0).equals("")) {
						sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
						String likeStr="%"+searclList.get(0)+"%";
						arrParams.add(likeStr);
					}
					if (!searclList.get(1).equals("")) {
						sqlQuery += " and date(f.REG_DT) >= ? ";
						arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()));
					}
					if (!searclList.get(2).equals("")) {
						sqlQuery += " and date(f.REG_DT) <= ? ";
						arrParams.add(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()));
					}
					sqlQuery+=" order by f.REG_DT desc";

				}
			}
			
			con = getConnection();
			psmt = con.prepareStatement(sqlQuery);
			for(int i=0;i<arrParams.size();i++){
				psmt.setObject(i+1, arrParams.get(i));
			}
			rs = psmt.executeQuery();
			while (rs.next()) {
				FirBaseDto firBaseDto = new FirBaseDto();
				boolean isSpecialCellOfficer = new JalvoviaGenericUtilityBo().isSpecialCellOfficer(rs.getString("FIR_REG_NUM"),loginDto);
				// skip Special Cell FIRs for users holding role code 2
				if(loginDto.getRoleCodeList().contains(2) && (isSpecialCellOfficer|| !loginDto.getRoleCodeList().contains(2))){
					continue;
				}
					firBaseDto.setFirNumber(rs.getString("FIR_REG_NUM"));
					firBaseDto.setFirRegistrationDate(rs.getString("REG_DT"));
					firBaseDto.setFirRegYear(rs.getString("REG_YEAR"));
					firBaseDto.getFirContentsDto().setFirContent(
							new StringBuffer(rs.getString("fir_contents")));
					firBaseDto.getPoliceStationInfo().setPoliceStationState(
							rs.getString("PS"));
					firBaseDtoList.add(firBaseDto);
				}
			
		} catch (SQLException e) {
			logger.log(JalvoviaLogger.ERROR, e);
			return firBaseDtoList;
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
			return firBaseDtoList;
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}

		return firBaseDtoList;
	}

	public List<FirBaseDto> getFirLinkDetails(List searclList,
			LoggedInUserDto loginDto, String fir_reg_num) {
		logger.log(JalvoviaLogger.INFO,
				"Inside getFirLinkDetails(List searclList,LoggedInUserDto loginDto, String fir_reg_num)");

		// when links exist, FIRs already linked (and not rejected) are excluded
		boolean flag = false;
		flag = getLinkedFirCount();
		ResultSet rs = null;
		Connection con = null;
		PreparedStatement psmt = null;
		String sqlQuery = null;

		List<FirBaseDto> firBaseDtoList = new ArrayList<FirBaseDto>();
		// The language comes from the application-wide logged-in user, while the role check below
		// uses the loginDto argument.
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
		List<Object> arrParams = new ArrayList<Object>();

		try {

			if (flag == true) {
				// Drops FIRs with status 2 or 103, and the FIR given as fir_reg_num. A secret FIR
				// shows only once its secret date is before today. A null secret flag counts as
				// not secret.
				sqlQuery = "Select f.FIR_REG_NUM,f.REG_DT,f.PS_CD,f.FIR_CONTENTS,f.REG_YEAR,ps.PS from t_fir_registration f,m_police_station ps where f.LANG_CD = ? and f.fir_reg_num <> ? and f.fir_reg_num not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') <> 'R') and f.PS_CD=ps.PS_CD and f.lang_cd = ps.lang_cd  and f.FIR_STATUS  not in(2,103) and (ifnull(f.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),f.FIR_SECRET_DT) > 0) ";

				arrParams.add(lang_cd);
				arrParams.add(fir_reg_num);
				// Only when the first entry is "0" is the result ordered by REG_DT. Other searches
				// come back in database order.
				if (!searclList.get(0).equals("0")) {
					if (!searclList.get(0).equals("")) {
						// Matches the search text anywhere in the last four characters of the FIR
						// number. For "2024001234" the compared part is "1234", so "23" matches
						// and "9" does not.
						sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
						String likeStr = "%" + searclList.get(0) + "%";
						arrParams.add(likeStr);
					}
					if (!searclList.get(1).equals("")) {
						sqlQuery += " and date(f.REG_DT) >= ? ";
						arrParams.add(JalvoviaFormatUtils
								.getSqlDate(searclList.get(1).toString()));
					}
					if (!searclList.get(2).equals("")) {
						sqlQuery += " and date(f.REG_DT) <= ? ";
						arrParams.add(JalvoviaFormatUtils
								.getSqlDate(searclList.get(2).toString()));
					}
				} else {
					// Here the first entry is "0", so this test always passes and the search adds
					// like '%0%'. Only FIRs whose last four characters contain a zero are kept.
					if (!searclList.get(0).equals("")) {
						sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
						String likeStr = "%" + searclList.get(0) + "%";
						arrParams.add(likeStr);
					}
					if (!searclList.get(1).equals("")) {
						sqlQuery += " and date(f.REG_DT) >= ? ";
						arrParams.add(JalvoviaFormatUtils
								.getSqlDate(searclList.get(1).toString()));
					}
					if (!searclList.get(2).equals("")) {
						sqlQuery += " and date(f.REG_DT) <= ? ";
						arrParams.add(JalvoviaFormatUtils
								.getSqlDate(searclList.get(2).toString()));
					}
					sqlQuery += " order by f.REG_DT desc";
				}
			} else {
				// Same filters as above without the linked-FIR exclusion, used when no link exists
				// for the language.
				sqlQuery = "Select distinct f.FIR_REG_NUM,f.REG_DT,f.PS_CD,f.FIR_CONTENTS,f.REG_YEAR,ps.PS from t_fir_registration f,m_police_station ps where f.LANG_CD =? and f.fir_reg_num <> ?  and f.PS_CD=ps.PS_CD and f.lang_cd = ps.lang_cd  and f.FIR_STATUS not in(2,103) and (ifnull(f.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),f.FIR_SECRET_DT) > 0)";

				arrParams.add(lang_cd);
				arrParams.add(fir_reg_num);
				if (!searclList.get(0).equals("0")) {
					if (!searclList.get(0).equals("")) {
						sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
						String likeStr = "%" + searclList.get(0) + "%";
						arrParams.add(likeStr);
					}
					if (!searclList.get(1).equals("")) {
						sqlQuery += " and date(f.REG_DT) >= ? ";
						arrParams.add(JalvoviaFormatUtils
								.getSqlDate(searclList.get(1).toString()));
					}
					if (!searclList.get(2).equals("")) {
						sqlQuery += " and date(f.REG_DT) <= ? ";
						arrParams.add(JalvoviaFormatUtils
								.getSqlDate(searclList.get(2).toString()));
					}
				} else {

					if (!searclList.get(0).equals("")) {
						sqlQuery += " and substr(f.fir_reg_num,length(f.fir_reg_num)-3,4) like ? ";
						String likeStr = "%" + searclList.get(0) + "%";
						arrParams.add(likeStr);
					}
					if (!searclList.get(1).equals("")) {
						sqlQuery += " and date(f.REG_DT) >= ? ";
						arrParams.add(JalvoviaFormatUtils
								.getSqlDate(searclList.get(1).toString()));
					}
					if (!searclList.get(2).equals("")) {
						sqlQuery += " and date(f.REG_DT) <= ? ";
						arrParams.add(JalvoviaFormatUtils
								.getSqlDate(searclList.get(2).toString()));
					}
					sqlQuery += " order by f.REG_DT desc";
				}

			}
			con = getConnection();
			psmt = con.prepareStatement(sqlQuery);
			// Values are bound in the order they were appended, so each clause added above must
			// push its value in the same step. JDBC indexes start at 1, hence i + 1.
			for (int i = 0; i < arrParams.size(); i++) {
				psmt.setObject(i + 1, arrParams.get(i));
			}
			rs = psmt.executeQuery();

			while (rs.next()) {
				FirBaseDto firBaseDto = new FirBaseDto();
				
				boolean isSpecialCellOfficer=new JalvoviaGenericUtilityBo().isSpecialCellOfficer(rs.getString("FIR_REG_NUM"), loginDto);
				// users with role 2 do not see FIRs of the special cell
				if(loginDto.getRoleCodeList().contains(2) && (isSpecialCellOfficer || !loginDto.getRoleCodeList().contains(2))){
					continue;
				}
				firBaseDto.setFirNumber(rs.getString("FIR_REG_NUM"));
				firBaseDto.setFirRegistrationDate(rs.getString("REG_DT"));
				firBaseDto.setFirRegYear(rs.getString("REG_YEAR"));
				firBaseDto.getFirContentsDto().setFirContent(
						new StringBuffer(rs.getString("fir_contents")));
				firBaseDto.getPoliceStationInfo().setPoliceStationState(
						rs.getString("PS"));
				firBaseDtoList.add(firBaseDto);
			
			}
		} catch (SQLException e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {

			releaseJDBCResources(con, rs, psmt);

		}

		return firBaseDtoList;
	}
	public List<FirBaseDto> getPendingLinkedFirList() {
		logger.log(JalvoviaLogger.INFO, "Inside getPendingLinkedFirList()");
		ResultSet rs = null;
		Connection con = null;
		PreparedStatement smt = null;
		String sqlQuery = null;
		List<FirBaseDto> firBaseDtoList = new ArrayList<FirBaseDto>();
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();

		// Drops any FIR that has even one link whose second FIR has no registration row. Keeps
		// only link type 2 with a status other than 'A' or 'R'. The left joins keep links whose
		// FIR or station row is missing, leaving those columns null.
		sqlQuery = "select distinct l.fir_reg_num_1,l.fir_link_status,l.lang_cd,fir_reg_num,f.reg_dt,f.ps_cd,f.fir_contents,ps.ps,ps.lang_cd from t_fir_link l left join t_fir_registration f on f.fir_reg_num = l.fir_Reg_num_1 and f.lang_cd=l.lang_cd left join m_police_station ps on ps.ps_Cd = f.ps_cd and ps.lang_cd=f.lang_cd where l.fir_reg_num_1 not in (select lk.fir_reg_num_1 from t_fir_link lk left join t_fir_registration fir on lk.fir_reg_num_1 = fir.fir_reg_num left join t_fir_registration fir1 on lk.fir_reg_num_2 = fir1.fir_reg_num where fir1.fir_reg_num is null) and l.fir_link_status is not null and IFNULL(l.fir_link_status,'') <> 'A' and l.link_type_cd = 2 and IFNULL(l.fir_link_status,'') <> 'R' AND l.lang_cd=? order by f.REG_DT desc";

		try {
			con = getConnection();
			smt = con.prepareStatement(sqlQuery);
			smt.setInt(1, lang_cd);
			rs = smt.executeQuery();
			
			while (rs.next()) {
				boolean isSpecialCellOfficer=new JalvoviaGenericUtilityBo().isSpecialCellOfficer(rs.getString("FIR_REG_NUM"), CCTNSAPP.getLoggedInUserDto());
				// Only users with role 2 receive rows here. Any other user always gets an empty
				// list.
				if(!isSpecialCellOfficer && CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)){
				
					FirBaseDto firBaseDto = new FirBaseDto();
					firBaseDto.setFirNumber(rs.getString("FIR_REG_NUM"));
					firBaseDto.setFirRegistrationDate(rs.getString("REG_DT"));
					firBaseDto.getFirContentsDto().setFirContent(
							new StringBuffer(rs.getString("fir_contents") == null ? "" : rs.getString("fir_contents")));
					firBaseDto.getPoliceStationInfo().setPoliceStationState(
							rs.getString("PS"));
					firBaseDtoList.add(firBaseDto);
				}
			}
		} catch (SQLException e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {

			releaseJDBCResources(con, rs, smt);

		}

		return firBaseDtoList;
	}
	/**
	 * Every row writes into the same object, so the last row read wins; with descending REG_DT
	 * that is the oldest match. With no match an empty dto is returned, never null.
	 */
	public FirBaseDto getPendingLinkedFirDetails(String firRegNum) {
		logger.log(JalvoviaLogger.INFO,
				"Inside getPendingLinkedFirDetails(String firRegNum)");
		FirBaseDto firBaseDto = new FirBaseDto();
		ResultSet rs = null;
		Connection con = null;
		PreparedStatement smt = null;
		String sqlQuery = null;
		List<FirBaseDto> firBaseDtoList = new ArrayList<FirBaseDto>();
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();

		sqlQuery = "select distinct lk.fir_reg_num_1,lk.fir_link_status,lk.lang_cd,f.fir_reg_num,f.reg_dt,f.ps_cd,f.fir_contents,ps.ps,ps.lang_cd from t_fir_link lk,t_fir_registration f,m_police_station ps where lk.fir_link_status is not null and IFNULL(lk.fir_link_status,'') <> 'A' and IFNULL(lk.fir_link_status,'') <> 'R' and lk.FIR_REG_NUM_1 = f.FIR_REG_NUM and lk.LANG_CD = f.LANG_CD and f.PS_CD = ps.PS_CD and f.lang_cd = ps.lang_cd  and f.FIR_REG_NUM=?"
				+ " and ps.LANG_CD = ?"
				+ " order by f.REG_DT desc";

		try {
			con = getConnection();
			smt = con.prepareStatement(sqlQuery);
			smt.setString(1, firRegNum);
			smt.setInt(2, lang_cd);
			rs = smt.executeQuery();
			while (rs.next()) {
				firBaseDto.setFirNumber(rs.getString("FIR_REG_NUM"));
				firBaseDto.setFirRegistrationDate(rs.getString("REG_DT"));
				firBaseDto.getFirContentsDto().setFirContent(
						new StringBuffer(rs.getString("fir_contents")));
				firBaseDto.getPoliceStationInfo().setPoliceStationState(
						rs.getString("PS"));

				firBaseDtoList.add(firBaseDto);
			}
		} catch (SQLException e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {

			releaseJDBCResources(con, rs, smt);

		}

		return firBaseDto;
	}
	public List<FirBaseDto> getLinkedFirList(FirBaseDto firBaseDto) {
		logger.log(JalvoviaLogger.INFO, "Inside getLinkedFirList(List searclList)");
		ResultSet rs = null;
		Connection con = null;
		PreparedStatement smt = null;
		String sqlQuery = null;
		List<FirBaseDto> firBaseDtoList = new ArrayList<FirBaseDto>();
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
		String fir_reg_num_1=firBaseDto.getFirNumber();
		// approved links for search, otherwise links still pending
		String equalOrUnequal="";
		if(firBaseDto.isIsLinkedFirforSearch()){
			equalOrUnequal="= 'A'";
		}else{
			equalOrUnequal="not in ('A','R')";
		}
			
		// Only one of the two fixed fragments above is spliced into the text; the FIR number and
		// language stay bound. A null status counts as '', so it falls under the pending case. A
		// linked FIR with no registration row is still listed, with null date and station and
		// empty contents.
		sqlQuery = "select distinct lk.fir_reg_num_1,lk.fir_reg_num_2,lk.lang_cd,f.reg_year,f.fir_reg_num,f.reg_dt,f.ps_cd,IFNULL(f.fir_contents,'') as fir_contents,ps.ps,ps.lang_cd from t_fir_link lk left Join t_fir_registration f on f.FIR_REG_NUM =lk.FIR_REG_NUM_2 and f.LANG_CD = lk.LANG_CD left JOIN m_police_station ps on ps.PS_CD =f.PS_CD  and ps.lang_cd = f.lang_cd where  lk.fir_reg_num_1 = ? "
				+ " and ifnull(lk.FIR_LINK_STATUS,'') "+equalOrUnequal+" and lk.link_type_cd = 2 "
				+ "and lk.LANG_CD = ? order by f.REG_DT asc ";

		try {
			con = getConnection();
			smt = con.prepareStatement(sqlQuery);
			smt.setString(1, fir_reg_num_1);
			smt.setInt(2, lang_cd);
			rs = smt.executeQuery();
			while (rs.next()) {
				FirBaseDto firBaseDto1 = new FirBaseDto();
				// The number comes from the link row, so it is present even when the registration
				// join found nothing.
				firBaseDto1.setFirNumber(rs.getString("fir_reg_num_2"));
				firBaseDto1.setFirRegistrationDate(rs.getString("REG_DT"));
				firBaseDto1.getFirContentsDto().setFirContent(
						new StringBuffer(rs.getString("fir_contents")));
				firBaseDto1.getPoliceStationInfo().setPoliceStationState(
						rs.getString("PS"));
				firBaseDto1.setRegistrationYear(rs.getString("reg_year"));
				firBaseDtoList.add(firBaseDto1);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			logger.log(JalvoviaLogger.ERROR, e);
		} catch (Exception e) {
			e.printStackTrace();
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {

			releaseJDBCResources(con, rs, smt);

		}

		return firBaseDtoList;
	}
	// true when any FIR link exists for the user's language
	public boolean getLinkedFirCount() {
		logger.log(JalvoviaLogger.INFO, "Inside getLinkedFirCount()");
		boolean flag = false;
		ResultSet rs = null;
		Connection con = null;
		PreparedStatement smt = null;
		String sqlQuery = null;
		int lang_cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();

		sqlQuery = "select * from t_fir_link where lang_cd = " + lang_cd;

		try {
			con = getConnection();
			smt = con.prepareStatement(sqlQuery);
			rs = smt.executeQuery();

			// Any single row makes the result true. On a query error it stays false, so the search
			// then skips the linked-FIR exclusion.
			while (rs.next()) {
				flag = true;
			}
		} catch (SQLException e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {

			releaseJDBCResources(con, rs, smt);

		}

		return flag;

	}
	public List<TFirAccusedInfo> getSearchAccusedInfoById1(String firRegNum,LoggedInUserDto loginDto) 
	{
			logger.log(JalvoviaLogger.INFO, "Inside getSearchAccusedInfoById(String firRegNum)");
			String sql1 = "select t.accused_srno from t_fir_accused_info t where  t.FIR_REG_NUM=? and t.lang_cd =?";
			PreparedStatement smt = null;
			Connection con = null;
			ResultSet rs = null;
			List<TFirAccusedInfo> accusedIfoList=new ArrayList<TFirAccusedInfo>();
			TFirAccusedInfo accusedInfo=new TFirAccusedInfo();

	        try 
	        {
	        	con=getConnection();
	        	smt = con.prepareStatement(sql1);
	        	smt.setString(1, firRegNum);
	        	smt.setInt(2, loginDto.getLanguageId());
	            rs = smt.executeQuery();
	            while( rs.next() )
	            {
	            	accusedInfo=new TFirAccusedInfo();
	            	accusedInfo.setAccusedNumber((rs.getString("accused_srno")));
	            	accusedIfoList.add(accusedInfo);
	            }
	      }
	      catch(Exception ex)
	      {
	    	logger.log(JalvoviaLogger.ERROR,ex);
	 		return accusedIfoList;
	      }finally{
	    	  releaseJDBCResources(con, rs, smt);
	      }

    return accusedIfoList;
	
	}
	public void getWitnessFile(OtherInfoDto otherInfoDto,String crm_detail_srno,String personCode,LoggedInUserDto loginDTO){
		
		ResultSet rs = null;
		PreparedStatement smt = null;
		Connection con=null;
		try {
			con = getConnection();
			String filedetails=" select IFNULL(file_path,'') as file_path ,IFNULL(file_desc,'') as file_desc,FILE_TYPE,IFNULL(uploaded_file,'') as uploaded_file ,file_name,crime_file_srno from  t_crime_file_uploads where crm_detail_srno=?  and file_belongs_to_srno=? and lang_cd=?";
			
			smt = con.prepareStatement(filedetails);
			smt.setString(1,crm_detail_srno);
			smt.setString(2,personCode);
			smt.setInt(3,loginDTO.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
					// Only rows typed Witness_Statement, in any letter case, are used. Each match
					// overwrites the last, so the dto keeps the final one; with none it is left
					// unchanged. A null FILE_TYPE throws, which is caught and logged.
					if(rs.getString("FILE_TYPE").equalsIgnoreCase("Witness_Statement")){
							FileUploadDto fileUploadDto = new FileUploadDto();
							
							fileUploadDto.setFileName(rs.getString("File_name"));
							fileUploadDto.setFileUploadedDescription(rs.getString("file_desc"));
							fileUploadDto.setFileSerialNumber(rs.getString("crime_file_srno"));
							
							otherInfoDto.setFileUploadDto(fileUploadDto);
          			}
			}
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		
		
	}
	 public void getWitnessFile(WitnessInfoDto witnessInfoDto,String firNum,String personCode,LoggedInUserDto loginDTO)
	    {
	        PreparedStatement stm = null;
	        ResultSet file = null;
	        Connection con=null;
            try
            {
            	
                // Unlike the overload above, this matches on person code and language only, not on
                // a crime detail number.
                String filedetails=" select IFNULL(file_path,'') as file_path,file_name ,IFNULL(file_desc,'') as file_desc,FILE_TYPE,IFNULL(uploaded_file,'') as uploaded_file  from  t_crime_file_uploads where  file_belongs_to_srno=? and lang_cd=?";
                con=getConnection();
              stm = con.prepareStatement(filedetails);
                stm.setString(1,personCode );
                
                stm.setInt(2,loginDTO.getLanguageId());
                file=stm.executeQuery();
                while(file.next())
                {
                  if(file.getString("FILE_TYPE").equalsIgnoreCase("Witness_Statement") )
                  {
           
                  FileUploadDto fileUploadDto=new FileUploadDto();
                  fileUploadDto.setFileUrl(file.getString("file_path"));
                   fileUploadDto.setFileName(file.getString("file_name"));
                  fileUploadDto.setFileUploadedDescription(file.getString("file_desc"));
                  fileUploadDto.setFileType(file.getString("FILE_TYPE"));
                  fileUploadDto.setUploadedFileBlob(file.getBlob("UPLOADED_FILE"));
                 witnessInfoDto.getOtherInfoDto().setFileUploadDto(fileUploadDto);

                   }
                }
            } catch (SQLException ex) {
                Logger.getLogger(FIRSearchDao.class.getName()).log(Level.SEVERE, null, ex);
            } catch (Exception ex) {
                Logger.getLogger(FIRSearchDao.class.getName()).log(Level.SEVERE, null, ex);
            } finally {
                releaseJDBCResources(con, file, stm);
            }
	    }

	/*
	 This method will get MissinPerson Details from t_person_info table
	 @param missingPersonCd String Person_code of the missing person.
	 */
	public List<VictimInformationDto> getMissingPersonAsVictimForLinking(
			String missingPersonCd, String linkToOtherCaseNum,
			String linkToOtherCaseType) {
		logger.log(JalvoviaLogger.INFO, "Inside getSearchVictimInfoById(String firRegNum)");
		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		VictimInformationDto victiveInfo = null;
		List<VictimInformationDto> victimInfoList = new ArrayList<VictimInformationDto>();
		// m_fir_linked_to is joined on the bound case-type code rather than a person column.
		// FIR_LINKED_TO is therefore the same label on every row, in the person's language, and
		// the join adds no rows when at most one label matches the code and language.
		String sql = "select distinct ft.FIR_LINKED_TO,p.OCCUPATION_CD,p.RELATION_TYPE_CD,p.NATIONALITY_CD,mm.nationality,p.GENDER_CD,p.person_code,"
				+ "IFNULL(p.first_name,'') first_name"
				+ ",IFNULL(p.middle_name,'')middle_name"
				+ ",IFNULL(p.last_name,'') last_name"
				+ ",p.ALIAS1,p.RELATIVE_NAME,p.MOBILE_1 ,p.MOBILE_2,p.UID_NUM,p.RELATIVE_ALIAS,FN_GET_DATE_INFO(p.DOB) as DOB,p.AGE,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.YOB,p.AGE_MONTHS "
				+ " ,gender.GENDER ,occupation.OCCUPATION,p.TELEPHONE, p.Email,relation.RELATION_TYPE from t_person_info p"
				+ " left join m_gender gender on gender.GENDER_CD=p.GENDER_CD and gender.LANG_CD=p.LANG_CD"
				+ " left join m_relation_type relation on relation.RELATION_TYPE_CD=p.RELATION_TYPE_CD and relation.LANG_CD=p.LANG_CD"
				+ " left join m_occupation occupation on occupation.OCCUPATION_CD=p.OCCUPATION_CD and occupation.LANG_CD=p.LANG_CD"
				+ " left join m_nationality mm on mm.nationality_cd = p.nationality_cd and mm.lang_cd = p.lang_Cd"
				+ " left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=? and ft.lang_cd=p.lang_cd"
				+ " where p.lang_cd=? and p.person_code=? and p.RECORD_STATUS = 'C'";

		try {
			con = getConnection();
			stm = con.prepareStatement(sql);
			// Placeholders are bound in text order: the case-type code from the join comes before
			// the where-clause language and person code.
			stm.setString(1, linkToOtherCaseType);
			// Every master-table join matches on p.LANG_CD, so labels come back in the logged-in
			// user's language only.
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			stm.setString(3, missingPersonCd);
			rs = stm.executeQuery();
			while (rs.next()) {
				victiveInfo = new VictimInformationDto();
				// IFNULL in the query makes the name parts empty strings, never null.
				String firstName = rs.getString("first_name");
				String middleName = rs.getString("middle_name");
				String lastName = rs.getString("last_name");
				victiveInfo.getPersonalInfoDto().setFirstName(firstName);
				victiveInfo.getPersonalInfoDto().setMiddleName(middleName);
				victiveInfo.getPersonalInfoDto().setLastName(lastName);
				if (rs.getString("ALIAS1") != null
						&& !"".equalsIgnoreCase(rs.getString("ALIAS1"))) {
					victiveInfo.getPersonalInfoDto().getAliasList()
							.add(rs.getString("ALIAS1"));
				}
				victiveInfo.getPersonalInfoDto().setRelativeName(
						rs.getString("RELATIVE_NAME"));
				victiveInfo.getPersonalInfoDto().setMobileNumerfirst(
						rs.getString("MOBILE_1"));
				// A MOBILE_1 that is not a plain integer (including an empty string) is kept
				// only as text and the numeric field is left unset.
				if (rs.getString("MOBILE_1") != null
						&& rs.getString("MOBILE_1").matches("\\+?\\d+")) {
					victiveInfo.getPersonalInfoDto().setMobileNumerOne(
							new BigInteger(rs.getString("MOBILE_1")));
				}
				if (rs.getString("MOBILE_2") != null) {
					if (rs.getString("MOBILE_2").matches("\\+?\\d+")) {
						victiveInfo.getPersonalInfoDto().setMobileNumerTwo(
								new BigInteger(rs.getString("MOBILE_2")));
					}
					victiveInfo.getPersonalInfoDto().setMobileNumberSecond(
							rs.getString("MOBILE_2"));
				}
				victiveInfo.getPersonalInfoDto()
						.setUid(rs.getString("UID_NUM"));
				victiveInfo.getPersonalInfoDto().setRelativeAliasName(
						rs.getString("RELATIVE_ALIAS"));
				victiveInfo.getPersonalInfoDto().setDateOfBirth(
						rs.getDate("DOB"));
				victiveInfo.getPersonalInfoDto().setAge(rs.getInt("AGE"));
				// A known age below 18 marks the victim as juvenile
				if(rs.getInt("AGE") != 0 && rs.getInt("AGE") < 18){
				victiveInfo.setVictimJuvenile(1);
				}
				victiveInfo.getPersonalInfoDto().setAgeFrom(
						rs.getInt("AGE_FROM_YRS"));
				victiveInfo.getPersonalInfoDto().setAgeTo(
						rs.getInt("AGE_TO_YRS"));
				// getInt returns 0 for SQL NULL, so 0 is treated as "no year of birth" and the
				// field is left at its default.
				if ((rs.getInt("YOB") != 0)) {
					victiveInfo.getPersonalInfoDto().setYearOfBirth(
							rs.getInt("YOB"));
				}
				// Same rule as YOB: 0 or NULL leaves months unset.
				if (rs.getInt("AGE_MONTHS") != 0) {
					victiveInfo.getPersonalInfoDto().setAgeInMonths(
							rs.getInt("AGE_MONTHS"));
				}
				victiveInfo.getPersonalInfoDto().setGenderItem(
						rs.getString("GENDER"));
				victiveInfo.getPersonalInfoDto().setGenderId(
						rs.getString("GENDER_CD"));
				victiveInfo.getPersonalInfoDto().setOccupation(
						rs.getString("OCCUPATION"));
				victiveInfo.getPersonalInfoDto().setOccupationId(
						rs.getInt("OCCUPATION_CD"));
				victiveInfo.getPersonalInfoDto().setOccupation(
						rs.getString("OCCUPATION"));
				victiveInfo.getPersonalInfoDto().setRelationTypeEng(
						rs.getString("RELATION_TYPE"));
				victiveInfo.getPersonalInfoDto().setRelationType(
						rs.getString("RELATION_TYPE_CD"));
				victiveInfo.getPersonalInfoDto().setLandlineNumber(
						rs.getString("TELEPHONE"));
				victiveInfo.getPersonalInfoDto()
						.setEmailId(rs.getString("Email"));
				victiveInfo.getPersonalInfoDto().setNationalityId(
						rs.getInt("nationality_cd"));

				victiveInfo.getOtherInfoDto().setNationalIDNum(
						rs.getString("nationality"));
				victiveInfo.getOtherInfoDto().setNationality(
						rs.getString("nationality"));
				victiveInfo.getPersonalInfoDto().setNationality(
						rs.getString("nationality"));
				victiveInfo.getOtherInfoDto().setNationalityId(
						rs.getInt("nationality_cd"));
				victiveInfo.setLinkToOtherCaseNum(linkToOtherCaseNum);
				victiveInfo.setLinkToOtherCaseTypeCd(linkToOtherCaseType);
				victiveInfo.setLinkToOtherCaseType(rs
						.getString("FIR_LINKED_TO"));

				victiveInfo.getPersonalInfoDto().setPersonCode(
						rs.getString("p.person_code"));

				// With IFNULL upstream, empty parts leave extra spaces: "Ram", "", "Das" gives
				// "Ram  Das".
				String fullName = (firstName + " " + middleName + " " + lastName)
						.replaceAll("null", "");

				victiveInfo.setFullName(fullName);
				// Both lookups query by the person code set above, so that setter must run first.
				// Each opens a second connection while this one is still open.
				getVictimIDDetailsFromMissingPerson(victiveInfo);
				getVictimAddressFromMissingPerson(victiveInfo);
				victimInfoList.add(victiveInfo);

			}

		} catch (Exception er) {
			er.printStackTrace();
			logger.log(JalvoviaLogger.ERROR, er);
			// On any failure the rows built so far are returned, not an empty list.
			return victimInfoList;
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return victimInfoList;
	}
	/**
	 * Loads the person's current national ID rows into the other-info table model, in the user's
	 * language. The list is cleared first, so repeated calls replace rather than append.
	 */
	private void getVictimIDDetailsFromMissingPerson(
			VictimInformationDto victimInformationDto) {
		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		String query = "select nationality.NATIONAL_ID_NUM ,id_doc_type.NATIONAL_ID_TYPE,na.NATIONALITY,nationality.NATIONALITY_CD,nationality.NATIONAL_ID_TYPE as NationalId, FN_GET_DATE_INFO(nationality.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT,IFNULL(nationality.PASSPORT_ISSUE_PLC,' ') as PASSPORT_ISSUE_PLC"
				+ " from t_person_nationality nationality"
				+ " left join m_national_id_doc_type id_doc_type on id_doc_type.NATIONAL_ID_TYPE_CD=nationality.NATIONAL_ID_TYPE and id_doc_type.LANG_CD= nationality.LANG_CD"
				+ " left join m_nationality na on na.NATIONALITY_CD=nationality.NATIONALITY_CD and na.LANG_CD=nationality.LANG_CD"
				+ " where nationality.PERSON_CODE=? and " + "  "
				+ " nationality.LANG_CD=? and nationality.RECORD_STATUS = 'C' ";

		try {

			con = getConnection();
			stm = con.prepareStatement(query);
			stm.setString(1, victimInformationDto.getPersonalInfoDto()
					.getPersonCode());
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs = stm.executeQuery();
			victimInformationDto.getOtherInfoDto().getTableModelDtoList()
					.clear();
			while (rs.next()) {

				TableModelDto tableModelDto = new TableModelDto();
				tableModelDto.setColumnOneName(rs
						.getString("NATIONAL_ID_TYPE"));
				tableModelDto.setColumnOneKey(rs.getString("NationalId"));
				tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
				tableModelDto.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));
				// ID type "1" carries the passport issue details
				if ("1".equals(tableModelDto.getColumnOneKey())) {
					// The date is checked as a string first so a NULL date leaves any earlier
					// value in place. The place is always overwritten, with ' ' when NULL.
					if (rs.getString("PASSPORT_ISSUE_DT") != null) {
						victimInformationDto.getOtherInfoDto()
								.setPassportIssueDate(
										rs.getDate("PASSPORT_ISSUE_DT"));
					}
					victimInformationDto.getOtherInfoDto()
							.setPassportIssuePlace(
									rs.getString("PASSPORT_ISSUE_PLC"));
				}
				victimInformationDto.getOtherInfoDto().getTableModelDtoList()
						.add(tableModelDto);
			}
		} catch (SQLException sqlex) {
			// Only SQLException is caught here. Anything else reaches the caller's catch and stops
			// its loop.
			logger.log(JalvoviaLogger.ERROR, sqlex);
		} finally {
			releaseJDBCResources(con, rs, stm);
		}

	}
		/**
		 * Adds the person's current addresses in the user's language. Unlike the ID lookup, the
		 * list is not cleared, so each call appends. Type 1 becomes the present address and type 2
		 * the permanent one; for each type the last row wins. Other types are kept only in the
		 * list.
		 */
		public void getVictimAddressFromMissingPerson(VictimInformationDto victimInformationDto) {
			logger.log(JalvoviaLogger.INFO,"getPersonAddress(PropertySeizureBaseDto propertySeizureBaseDto)");
				Connection con = null;
				PreparedStatement psmt = null;
				ResultSet rs= null;
				try {
					con = getConnection();
					String query ="Select  distinct pa.PS_CD,pa.DISTRICT_CD,pa.STATE_CD,pa.country_cd,pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,pa.ADDRESS_LINE_3, pa.VILLAGE,pa.TEHSIL,ps.PS,state.STATE,dist.DISTRICT,pa.PINCODE,pa.ADDR_TYPE,na.nationality , IFNULL(pa.IS_PERM_ADDR_SAME ,' ') as IS_PERM_ADDR_SAME from t_person_address  pa   left join m_police_station ps on ps.PS_CD=pa.PS_CD   And ps.LANG_CD=pa.LANG_CD left join m_nationality na on na.nationality_cd=pa.country_cd and na.lang_cd=pa.lang_cd  left join m_state state on state.STATE_CD=pa.STATE_CD And state.LANG_CD=pa.LANG_CD  left join m_district dist on dist.DISTRICT_CD=pa.DISTRICT_CD And dist.LANG_CD=pa.LANG_CD  where pa.person_code = ?"
							+ " and pa.LANG_CD= ?"
							+ "  and pa.RECORD_STATUS = 'C' ";
					psmt = con.prepareStatement(query);
					psmt.setString(1, victimInformationDto.getPersonalInfoDto()
									.getPersonCode());
					psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					rs = psmt.executeQuery();
					while (rs.next()) {
						AddressDto addressDto = new AddressDto();
						// A NULL or non-numeric ADDR_TYPE throws NumberFormatException. The
						// generic catch then stops the loop, keeping addresses added so far.
						addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
						addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
						addressDto.setStreetName(rs.getString("address_line_2"));
						addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
						addressDto.setVillageTownCity(rs.getString("VILLAGE"));
						addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
						// For country 80 an unset state or district shows the combo's select prompt
						if ((rs.getInt("COUNTRY_CD") == 80) && (rs.getInt("STATE_CD") == 0)) {
							addressDto.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
						} else {
							addressDto.setStateName(rs.getString("STATE"));
						}
						addressDto.setStateId(rs.getInt("STATE_CD"));
						if ((rs.getInt("COUNTRY_CD") == 80) && (rs.getInt("DISTRICT_CD") == 0)) {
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
						// A non-numeric PINCODE throws in the same way; a NULL one leaves the pin
						// code unset.
						if (rs.getString("PINCODE") != null) {
							addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));	
						}
						// IFNULL turns NULL into ' '. Values other than Y/N leave
						// isSameForPermanent at its default.
						addressDto.setSameForPresent(rs.getString("IS_PERM_ADDR_SAME"));
						if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
							addressDto.setIsSameForPermanent(true);
						} else if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
							addressDto.setIsSameForPermanent(false);
						}
						victimInformationDto.getAddressDtoList().add(addressDto);
						
						victimInformationDto.getCoreInfoDto().setAddressDtoList(addressDto);
						if (addressDto.getAddressType() == 1) {
							victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
							// NULL parts concatenate as "null" and are then stripped: "12", NULL,
							// "Main", "X", "Y" gives "12  Main X Y".
							String fullAddress = rs.getString("address_line_1") + " " + rs.getString("address_line_2")
									+ " " + rs.getString("address_line_3") + " " + rs.getString("village") + " "
									+ rs.getString("tehsil");
							if (fullAddress != null) {
							fullAddress = fullAddress.replaceAll("null", "");
							}
							victimInformationDto.setFullAddress(fullAddress);
						} else if (addressDto.getAddressType() == 2) {
							victimInformationDto.setAddressDto(addressDto);
							victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
						}
					}	
				} catch (SQLException ex) {
					logger.log(JalvoviaLogger.ERROR, ex);
				} catch (Exception ex) {
					logger.log(JalvoviaLogger.ERROR, ex);
				} finally {
					releaseJDBCResources(con, rs, psmt);
				}

			}
		/**
		 * Reads where a dead body was found for the given inquest number. Rows are not filtered by
		 * record status, and the time is always marked as unknown ("N").
		 */
		public List<OccurenceDto> getOccurrenceDetailsFromLinkingFromUIDB(
				String dbRegNum, int lang_cd, String otherCaseTypeCD) {
			logger.log(JalvoviaLogger.INFO,
					"Inside getOccurrenceDetailsFromLinking(String dbRegNum, int lang_cd) ");
			List<OccurenceDto> occurancePalceList = new ArrayList<OccurenceDto>();
			PreparedStatement smt = null;
			ResultSet rs = null;
			Connection con = null;
			try {
				String sql = "SELECT ft.FIR_LINKED_TO ,td.DB_FOUND_DISTANCE_PS,td.DB_FOUND_DIRECTION_PS,md.DIRECTION FROM t_dead_body_registration td left join  m_directions md on md.direction_cd=td.DB_FOUND_DIRECTION_PS and md.lang_cd=td.lang_cd  left join m_fir_linked_to ft on ft.fir_linked_to_cd=? and ft.lang_cd=td.lang_cd where td.DB_INQUEST_NUM= ? and td.lang_cd=?";
				con = getConnection();
				smt = con.prepareStatement(sql);
				// Bind order follows the SQL text: the linked-to code in the join first, then the
				// inquest number and language.
				smt.setString(1, otherCaseTypeCD);
				smt.setString(2, dbRegNum);
				smt.setInt(3, lang_cd);
				 rs = smt.executeQuery();
				
				while (rs.next()) {
					OccurenceDto occurancePlace = new OccurenceDto();
						occurancePlace.setDistancefromPs(rs
								.getString("DB_FOUND_DISTANCE_PS"));
					occurancePlace.setIsOccTimeKnown("N");		
						occurancePlace.setDirectionsFromPs(
								rs.getString("DIRECTION"));
						occurancePlace.setDirectionsFromPsId(
								rs.getInt("DB_FOUND_DIRECTION_PS"));
					// The inquest number doubles as the linked case number here, whereas the MLC
					// variant takes it as a separate argument.
					occurancePlace.setLinkToOtherCaseNum(dbRegNum);
					occurancePlace.setLinkToOtherCaseTypeCd(otherCaseTypeCD);
					occurancePlace.setLinkedToOtherCaseType(rs
							.getString("FIR_LINKED_TO"));
					occurancePalceList.add(occurancePlace);
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
			} catch (Exception ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
			} finally {
				releaseJDBCResources(con, rs, smt);
			}

			return occurancePalceList;
		}
		/** getOccurrenceDetailsFromLinkingFromMLC
		 * This method will get Occurrence details from t_mlc_reg table
		 * @param mlcRegNum String mlc_Reg_Num of the MLC case to read.
		 * @return returns the list of OccurenceDto 
		 */
		public List<OccurenceDto> getOccurrenceDetailsFromLinkingFromMLC(String mlcRegNum ,int lang_cd, String linkToOtherCaseNum, String linkToOtherCaseType ){
			logger.log(JalvoviaLogger.INFO,"Inside getOccurrenceDetailsFromLinkingFromMLC(String mlcRegNum, int lang_cd) ");
			List<OccurenceDto> occurancePalceList=new ArrayList<OccurenceDto>();
			PreparedStatement smt =null;
			ResultSet rs = null;
			Connection con = null;
			try {
				// The occurrence address comes from t_person_address via occ_plc_addr_cd. When no
				// address matches, the address fields stay null and the int fields read 0.
				String sql = "SELECT ft.fir_linked_to, mlc.occ_plc_distance_ps,mlc.occ_plc_direction_ps,md.direction,pa.address_line_1,pa.address_line_2,pa.address_line_3,pa.village,pa.tehsil,ps.ps,pa.PS_CD,pa.state_cd,state.state,dist.district,pa.district_cd,pa.pincode FROM t_mlc_reg mlc left join  m_directions md on md.direction_cd=mlc.occ_plc_direction_ps and md.lang_cd=mlc.lang_cd left join t_person_address pa on pa.address_cd=mlc.occ_plc_addr_cd and pa.lang_cd=mlc.lang_cd left join m_state state on state.STATE_CD=pa.state_cd and state.lang_cd=pa.lang_cd left join m_police_station ps on ps.PS_CD=pa.PS_CD and ps.lang_cd=pa.lang_cd left join m_district dist on dist.DISTRICT_CD=pa.district_cd and dist.lang_cd=pa.lang_cd left join m_fir_linked_to ft on ft.fir_linked_to_cd=? and ft.lang_cd=mlc.lang_cd where mlc_reg_num=? and mlc.lang_cd=?";
				con= getConnection();
				smt = con.prepareStatement(sql);
				// Bind order follows the SQL text: the linked-to code first, then the MLC number
				// and language.
				smt.setString(1, linkToOtherCaseType);
				smt.setString(2, mlcRegNum);
				smt.setInt(3, lang_cd);
				rs = smt.executeQuery();
								
				while(rs.next()){
					OccurenceDto occurancePlace = new OccurenceDto();
						occurancePlace.setDistancefromPs(rs.getString("occ_plc_distance_ps"));
					occurancePlace.setIsOccTimeKnown("N");
					occurancePlace.setDirectionsFromPs(rs.getString("direction"));
					occurancePlace.setDirectionsFromPsId(rs.getInt("occ_plc_direction_ps"));
					occurancePlace.getAddressDto().setHouseNumber(rs.getString("address_line_1")); 
					occurancePlace.getAddressDto().setStreetName(rs.getString("address_line_2")); 
					occurancePlace.getAddressDto().setColonyLocalityArea(rs.getString("address_line_3")); 
					occurancePlace.getAddressDto().setVillageTownCity(rs.getString("village")); 
					occurancePlace.getAddressDto().setTehsilBlockMandal(rs.getString("tehsil")); 
					// getInt gives 0 for a NULL pincode. This differs from the victim address
					// lookup, which leaves it unset.
					occurancePlace.getAddressDto().setPinCode(rs.getInt("pincode"));
					occurancePlace.getAddressDto().setStateName(rs.getString("state"));
					occurancePlace.getAddressDto().setStateId(rs.getInt("state_cd"));
					occurancePlace.getAddressDto().setDistrict(rs.getString("district"));
					occurancePlace.getAddressDto().setDistrictId(rs.getInt("district_cd"));
					occurancePlace.getAddressDto().setPoliceStation(rs.getString("ps"));
					occurancePlace.getAddressDto().setPoliceStationId(rs.getInt("PS_CD"));
					occurancePlace.setLinkToOtherCaseNum(linkToOtherCaseNum);
					occurancePlace.setLinkToOtherCaseTypeCd(linkToOtherCaseType);
					occurancePlace.setLinkedToOtherCaseType(rs.getString("fir_linked_to"));
					occurancePalceList.add(occurancePlace);
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
			} catch (Exception ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
			} finally {
				releaseJDBCResources(con, rs, smt);
			}
			return occurancePalceList;
		}

	/**
	 * Builds accused entries for one person code, each with its addresses attached. Errors are
	 * only logged, so the result is never null but may be empty or partial.
	 */
	public List<AccusedDetailsDto> getSearchAccusedForLinkingMLCToFIR(String injurerPearson_cd, 
			LoggedInUserDto loginDto, boolean flag, String linkToOtherCaseNum, String linkToOtherCaseType) {
		logger.log(JalvoviaLogger.INFO, "Inside getSearchAccusedForLinkingMLCToFIR(String injurerPearson_cd, LoggedInUserDto loginDto) ");
		PreparedStatement smt=null;
		Connection con=null;
		ResultSet rs=null;
		List<AccusedDetailsDto> accusedIfoList=new ArrayList<AccusedDetailsDto>();
		// IFNULL turns null name parts into empty strings, so the isEmpty checks below are what
		// actually skip missing parts. The left join on m_fir_linked_to keeps the person row even
		// when the type code has no match; FIR_LINKED_TO is then null. Parameter 1 is that type
		// code because its placeholder comes first in the SQL.
		String query="select ft.FIR_LINKED_TO,pi.uid_num," + 
				"IFNULL(pi.first_name,'') as first_name ," + 
				"IFNULL(pi.middle_name,'') as middle_name," + 
				"IFNULL(pi.last_name,'') as last_name," + 
				"pi.dob,pi.age,pi.YOB,pi.AGE_FROM_YRS,pi.AGE_TO_YRS,pi.AGE_MONTHS," + 
				"gen.gender,pi.gender_cd," + 
				"n.nationality,pi.nationality_cd from t_person_info pi " + 
				"left join m_gender gen on gen.gender_cd=pi.gender_cd and gen.lang_cd=pi.lang_cd " + 
				"left join m_nationality n on n.nationality_cd=pi.nationality_cd and n.lang_cd=pi.lang_cd " + 
				"left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=? and ft.lang_cd=pi.lang_cd where pi.person_code=? and pi.lang_cd=?";	
		try {
			con=getConnection();
			smt=con.prepareStatement(query);
			smt.setString(1, linkToOtherCaseType);
			smt.setString(2, injurerPearson_cd);
			smt.setInt(3, loginDto.getLanguageId());
			rs=smt.executeQuery();
			while(rs.next()) {
				AccusedDetailsDto accusedInfo=new AccusedDetailsDto();
				accusedInfo.setAccusedFromComplaint(flag);
				accusedInfo.setAccusedKnownUnknown(true);
				accusedInfo.setAccusedSerialNum(injurerPearson_cd);
				accusedInfo.getPersonalInfoDto().setFirstName(rs.getString("first_name"));
				accusedInfo.getPersonalInfoDto().setMiddleName(rs.getString("middle_name"));
				accusedInfo.getPersonalInfoDto().setLastName(rs.getString("last_name"));
				// Parts are joined with single spaces. "Ravi", "", "Kumar" gives "Ravi Kumar", but
				// "", "K", "Rao" gives " K Rao" with a leading space, because the space is added
				// before each later part.
				String fullName="";
				if(null!=rs.getString("first_name") && !rs.getString("first_name").isEmpty()){
					fullName= rs.getString("first_name");
				}
				if(null!=rs.getString("middle_name") && !rs.getString("middle_name").isEmpty()){
					fullName= fullName+ " " + rs.getString("middle_name");
				}
				if(null!=rs.getString("last_name")&& !rs.getString("last_name").isEmpty()){
					fullName= fullName + " " + rs.getString("last_name");
				}
				accusedInfo.getPersonalInfoDto().setFullName(fullName);
				accusedInfo.setUid(rs.getString("uid_num"));
				accusedInfo.getPersonalInfoDto().setAge(rs.getInt("age"));
				accusedInfo.getPersonalInfoDto().setGender(rs.getString("gender"));
				accusedInfo.getPersonalInfoDto().setGenderId(rs.getString("gender_cd"));
				accusedInfo.getPersonalInfoDto().setDateOfBirth(rs.getDate("dob"));
				// A NULL YOB reads as 0, so zero leaves the DTO default in place. The same applies
				// to the three age fields below. Plain age has no such guard, so a NULL age is
				// stored as 0.
				if(rs.getInt("YOB")!=0){
					accusedInfo.getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
				}
				if(rs.getInt("AGE_FROM_YRS")!=0){
					accusedInfo.getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				}
				if(rs.getInt("AGE_TO_YRS")!=0){
					accusedInfo.getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
				}
				if(rs.getInt("AGE_MONTHS")!=0){
					accusedInfo.getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
				}
				accusedInfo.getCoreInfoDto().getOtherInfoDto().setNationalityId(rs.getInt("nationality_cd"));
				accusedInfo.getCoreInfoDto().getOtherInfoDto().setNationality(rs.getString("nationality"));
				accusedInfo.getPersonalInfoDto().setMedicalExaminationRequired("N");
				accusedInfo.setLinkToOtherCaseNum(linkToOtherCaseNum);
				accusedInfo.setLinkToOtherCaseTypeCD(linkToOtherCaseType);
				accusedInfo.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
				getComplaintAccusedDetails(injurerPearson_cd, accusedInfo, con);
				accusedIfoList.add(accusedInfo);
			}
		}catch(SQLException ex){
			logger.log(JalvoviaLogger.ERROR,ex);
		}catch(Exception ex){
			logger.log(JalvoviaLogger.ERROR,ex);
		}finally{
			releaseJDBCResources(con, rs, smt);
		}
		return accusedIfoList;
	}
	/**
	 * Lists every accused of a complaint. The inner join drops accused with no t_person_info row
	 * in the user's language.
	 */
	public List<AccusedDetailsDto> getSearchAccusedForLinkingComplaintToFIR(String complaintRegNum, 
			LoggedInUserDto loginDto, boolean flag, String linkToOtherCaseNum, String linkToOtherCaseType) {
		logger.log(JalvoviaLogger.INFO, "Inside getSearchAccusedForLinkingMLCToFIR(String injurerPearson_cd, LoggedInUserDto loginDto) ");
		PreparedStatement smt=null;
		Connection con=null;
		ResultSet rs=null;
		List<AccusedDetailsDto> accusedIfoList=new ArrayList<AccusedDetailsDto>();
		String query="select tca.ACCUSED_PERSON_CD,ft.FIR_LINKED_TO,pi.uid_num," + 
				"IFNULL(pi.first_name,'') as first_name ," + 
				"IFNULL(pi.middle_name,'') as middle_name," + 
				"IFNULL(pi.last_name,'') as last_name, " + 
				"pi.MOBILE_1,pi.MOBILE_2,pi.TELEPHONE," + 
				"pi.dob,pi.age, " + 
				"pi.YOB,pi.AGE_FROM_YRS,pi.AGE_TO_YRS,pi.AGE_MONTHS, " + 
				"gen.gender,pi.gender_cd," + 
				"n.nationality,pi.nationality_cd from t_complaint_accused tca " +
				"join t_person_info pi on tca.ACCUSED_PERSON_CD = pi.PERSON_CODE and tca.LANG_CD = pi.lang_cd " +
				"left join m_gender gen on gen.gender_cd=pi.gender_cd and gen.lang_cd=pi.lang_cd " + 
				"left join m_nationality n on n.nationality_cd=pi.nationality_cd and n.lang_cd=pi.lang_cd " + 
				"left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=? and ft.lang_cd=pi.lang_cd where tca.compl_reg_num=? and pi.lang_cd=?";	
		try {
			con=getConnection();
			smt=con.prepareStatement(query);
			smt.setString(1, linkToOtherCaseType);
			smt.setString(2, complaintRegNum);
			smt.setInt(3, loginDto.getLanguageId());
			rs=smt.executeQuery();
			while(rs.next()) {
				AccusedDetailsDto accusedInfo=new AccusedDetailsDto();
				accusedInfo.setAccusedFromComplaint(flag);
				accusedInfo.setAccusedKnownUnknown(true);
				accusedInfo.setAccusedSerialNum(rs.getString("ACCUSED_PERSON_CD"));
				accusedInfo.getPersonalInfoDto().setFirstName(rs.getString("first_name"));
				accusedInfo.getPersonalInfoDto().setMiddleName(rs.getString("middle_name"));
				accusedInfo.getPersonalInfoDto().setLastName(rs.getString("last_name"));
				String fullName="";
				if(null!=rs.getString("first_name") && !rs.getString("first_name").isEmpty()){
					fullName= rs.getString("first_name");
				}
				if(null!=rs.getString("middle_name") && !rs.getString("middle_name").isEmpty()){
					fullName= fullName+ " " + rs.getString("middle_name");
				}
				if(null!=rs.getString("last_name")&& !rs.getString("last_name").isEmpty()){
					fullName= fullName + " " + rs.getString("last_name");
				}
				accusedInfo.getPersonalInfoDto().setFullName(fullName);
				// "0" is stored for an absent mobile number and is treated like null. A
				// non-numeric value makes BigInteger throw; the outer catch then ends the loop, so
				// the caller gets only the rows built before it.
				if(null!=rs.getString("MOBILE_2") && !rs.getString("MOBILE_2").equals("0")){
					accusedInfo.getPersonalInfoDto().setMobileNumerSecond(rs.getString("MOBILE_2"));
					accusedInfo.getPersonalInfoDto().setMobileNumerTwo(new BigInteger(rs.getString("MOBILE_2")));
				}else{
					accusedInfo.getPersonalInfoDto().setMobileNumerSecond("");
				}
				if(null!=rs.getString("MOBILE_1") && !rs.getString("MOBILE_1").equals("0")){
					accusedInfo.getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1"));
					accusedInfo.getPersonalInfoDto().setMobileNumerOne(new BigInteger(rs.getString("MOBILE_1")));
				}else{
					accusedInfo.getPersonalInfoDto().setMobileNumerfirst("");
				}
				accusedInfo.getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
				accusedInfo.setUid(rs.getString("uid_num"));
				accusedInfo.getPersonalInfoDto().setAge(rs.getInt("age"));
				accusedInfo.getPersonalInfoDto().setGender(rs.getString("gender"));
				accusedInfo.getPersonalInfoDto().setGenderId(rs.getString("gender_cd"));
				accusedInfo.getPersonalInfoDto().setDateOfBirth(rs.getDate("dob"));
				if(rs.getInt("YOB")!=0){
					accusedInfo.getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
				}
				if(rs.getInt("AGE_FROM_YRS")!=0){
					accusedInfo.getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				}
				if(rs.getInt("AGE_TO_YRS")!=0){
					accusedInfo.getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
				}
				if(rs.getInt("AGE_MONTHS")!=0){
					accusedInfo.getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
				}
				accusedInfo.getCoreInfoDto().getOtherInfoDto().setNationalityId(rs.getInt("nationality_cd"));
				accusedInfo.getCoreInfoDto().getOtherInfoDto().setNationality(rs.getString("nationality"));
				accusedInfo.getPersonalInfoDto().setMedicalExaminationRequired("N");
				accusedInfo.setLinkToOtherCaseNum(linkToOtherCaseNum);
				accusedInfo.setLinkToOtherCaseTypeCD(linkToOtherCaseType);
				accusedInfo.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
				// Addresses are looked up per accused with that row's own ACCUSED_PERSON_CD, on
				// the same connection as the outer query.
				getComplaintAccusedDetails(accusedInfo.getAccusedSerialNum(), accusedInfo, con);
				accusedIfoList.add(accusedInfo);
			}
		}catch(SQLException ex){
			logger.log(JalvoviaLogger.ERROR,ex);
		}catch(Exception ex){
			logger.log(JalvoviaLogger.ERROR,ex);
		}finally{
			releaseJDBCResources(con, rs, smt);
		}
		return accusedIfoList;
	}
	/**
	 * Fills accusedDto's address fields from t_person_address. Exceptions inside are logged, not
	 * rethrown, so callers keep adding the accused even when its addresses failed to load.
	 */
	private void getComplaintAccusedDetails(String personCode, AccusedDetailsDto accusedDto, Connection con) throws SQLException,Exception{
		logger.log(JalvoviaLogger.INFO, " Inside getComplainantID(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		PreparedStatement psmt=null;
		ResultSet rs=null;
		try {
			String sql="select distinct a.ADDRESS_LINE_1, a.ADDRESS_LINE_2, a.COUNTRY_CD, a.STATE_CD, a.DISTRICT_CD,a.ADDR_TYPE, "
					+ "a.ADDRESS_LINE_3, a.VILLAGE, a.TEHSIL,a.PINCODE, mps.PS, md.DISTRICT, ms.STATE, mn.NATIONALITY, "
					+ " a.IS_PERM_ADDR_SAME, mps.PS_CD from t_person_address a  left join m_police_station mps on a.PS_CD=mps.PS_CD and a.lang_cd=mps.lang_cd "
					+ " left join m_district md on a.District_cd=md.District_cd and a.lang_cd=md.lang_cd "
					+ " left join m_state ms on a.State_cd=ms.state_cd and a.lang_cd=ms.lang_cd "
					+ " left join m_nationality mn on a.COuntry_cd=mn.nationality_cd and a.lang_cd=mn.lang_cd "
					+ " where a.person_code = ? and a.LANG_CD = ? order by ADDR_TYPE desc";
			psmt=con.prepareStatement(sql);
			psmt.setString(1, personCode);
			// The language comes from the application's logged-in user, not from the loginDto the
			// public callers receive. Both must agree or no address rows match.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs=psmt.executeQuery();	
			while(rs.next()){
				AddressDto addressDto=new AddressDto();
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				// getInt returns 0 for SQL NULL, so a missing country and code 0 both show the
				// select placeholder.
				if(rs.getInt("COUNTRY_CD")==0){
					addressDto.setCountryName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				}else{
					addressDto.setCountryName(rs.getString("NATIONALITY"));
				}
				addressDto.setCountryNameId(rs.getInt("COUNTRY_CD"));
				// For country code 80 a zero STATE_CD shows the select placeholder. For any other
				// nonzero country the joined STATE name is used, which is null when STATE_CD is 0
				// and has no m_state row.
				if((rs.getInt("COUNTRY_CD")==80 && rs.getInt("STATE_CD")==0)|| rs.getInt("COUNTRY_CD")==0){
					addressDto.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				}else{
					addressDto.setStateName(rs.getString("STATE"));
				}
				addressDto.setStateId(rs.getInt("STATE_CD"));
				// Only country code 80 gets the placeholder for a zero district. Other countries
				// take the joined DISTRICT value as it stands.
				if(rs.getInt("COUNTRY_CD")==80 && rs.getInt("DISTRICT_CD")==0 ){
					addressDto.setDistrictNameItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				}else{
					addressDto.setDistrictNameItem(rs.getString("DISTRICT"));
				}
				addressDto.setDistrictId(rs.getInt("DISTRICT_CD"));
				addressDto.setPoliceStation(rs.getString("mps.PS"));
				addressDto.setPoliceStationId(rs.getInt("PS_CD"));
				addressDto.setPinCode(rs.getInt("PINCODE"));
				addressDto.setAddressType(rs.getInt("ADDR_TYPE"));
				addressDto.setSameForPresent(rs.getString("IS_PERM_ADDR_SAME"));
				
				// Rows arrive ordered by ADDR_TYPE descending, so type 2 rows come first. If
				// several rows have type 2, the last one read is the one left on accusedDto.
				if(rs.getInt("ADDR_TYPE")==2){
					accusedDto.setAddressDto(addressDto);	
				}
				accusedDto.getCoreInfoDto().setAddressDtoList(addressDto);
				if(addressDto.getAddressType()==1){
					accusedDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
				}else if(addressDto.getAddressType()==2){
					accusedDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
				}
				accusedDto.getAddressDtoList().add(addressDto);
			}
		}catch(Exception ex){
			logger.log(JalvoviaLogger.ERROR,ex);
		}finally{
			releaseJDBCResources(con, rs, psmt);
		}
	} 
	/**
	 * Returns true when any matching row has any_prop_of_interest exactly "Y". The match is
	 * case-sensitive. Null, any other value, no rows or an error all give false.
	 */
	public boolean getintrimproperty(String firRegNum,LoggedInUserDto loginDto, String regSeqNum) { 
		logger.log(JalvoviaLogger.INFO,"Inside getLinkedFirCount()");
		boolean flag=false;
		ResultSet rs=null;
		Connection con=null;
		PreparedStatement smt =null;
		String sqlQuery = null;
		  sqlQuery = "select any_prop_of_interest from tmp_fir_registration where fir_reg_num=? and rec_seq_num=? and lang_cd=?";
		try {
			con=getConnection();
			smt=con.prepareStatement(sqlQuery);
			smt.setString(1, firRegNum);
			smt.setString(2, regSeqNum);
			smt.setInt(3, loginDto.getLanguageId());
			rs=smt.executeQuery();
			while(rs.next()){
				FirBaseDto firbasedto1=new FirBaseDto();
				if("Y".equals(rs.getString("any_prop_of_interest"))){
					firbasedto1.setAnyPropOfInterest("Y");
					flag=true;
				}else{
					firbasedto1.setAnyPropOfInterest("N");
				}
			}
		}catch(SQLException e){
			logger.log(JalvoviaLogger.ERROR,e);
		}catch(Exception e){
			logger.log(JalvoviaLogger.ERROR,e);
		}finally{
			releaseJDBCResources(con, rs, smt);
		}
		return flag;
	}

	/**
	 * Gets the accused details of an FIR, from the interim tables when
	 * isForInterimSave is set, otherwise from the final tables.
	 *
	 * @param firRegNum
	 *            the fir reg num
	 * @return the accused details of the FIR
	 */
	public List<AccusedDetailsDto> getAccusedInterimDetails(String firRegNum, LoggedInUserDto loginDto, boolean isForInterimSave, String firNum, String seqNum) {
		logger.log(JalvoviaLogger.INFO, "Inside getSearchAccusedInfoById(String firRegNum)");
		// The interim query adds a rec_seq_num filter, so interim rows come from one saved
		// sequence only. The final-table query ignores seqNum.
		String sql1 = "";
		String TableName = " t_fir_accused_info ";
		String interimCondition = "";
		if (isForInterimSave) {
			TableName = " tmp_fir_accused_info ";
			interimCondition = " and t.rec_seq_num = ? ";
			sql1 = "select t.accused_srno from tmp_fir_accused_info t where t.FIR_REG_NUM=? " + " and t.rec_seq_num = ? and  t.lang_cd =? ";
		} else {
			sql1 = "select t.accused_srno from t_fir_accused_info t where t.FIR_REG_NUM=?" + " and  " + "t.lang_cd =? ";
		}

		PreparedStatement smt1 = null;
		Connection con1 = null;
		ResultSet rs1 = null;
		List<AccusedDetailsDto> accusedIfoList = new ArrayList<>();
		try {
			con1 = this.getConnection();
			smt1 = con1.prepareStatement(sql1);

			// Binding order must follow the placeholders: FIR number, then seqNum only when
			// interim, then language id. The first query binds firNum, not firRegNum.
			int paramIndex1 = 1;
			smt1.setString(paramIndex1++, firNum);
			if (isForInterimSave) {
				smt1.setString(paramIndex1++, seqNum);
			}
			smt1.setInt(paramIndex1, loginDto.getLanguageId());
			rs1 = smt1.executeQuery();
			while (rs1.next()) {
				// Each accused number overwrites the shared field, and the detail query, age-proof
				// and alias lookups below read it back.
				accusedInfo1.setAccusedNumber(rs1.getString("accused_srno"));
				// interimCondition sits between accused_srno and lang_cd, matching the bind order
				// below. ACCUSED_MORE_THAN always comes from tmp_fir_registration at its highest
				// REC_SEQ_NUM, even when the accused row is read from the final table.
				String sql = "select  ft.FIR_LINKED_TO " + ",jv.AGE_PROOF_TYPE,is_poxpitted,t.HEIGHT_FROM_CM," + "t.OCCUPATION_CD,t.OTHER_OCCUPATION,t.MARITAL_STATUS_CD,t.CATEGORY_CD,t.HEIGHT_TO_CM," + "sat.MARITAL_STATUS,t.ALIAS1,t.ALIAS2,t.ACCUSED_KNOWN,"
						+ "t.GENDER_CD,t.BLOOD_GROUP_CD,t.ACC_POLICE_CD,t.UID_NUM,t.NPR_NUM," + "IFNULL(t.FIRST_NAME,'') as FIRST_NAME,IFNULL(t.MIDDLE_NAME,'') as MIDDLE_NAME ,IFNULL(t.LAST_NAME,'') as LAST_NAME ,"
						+ "t.RELATION_TYPE_CD,IFNULL(r.RELATION_TYPE,'') as RELATION_TYPE,IFNULL(t.RELATIVE_NAME,'') as RELATIVE_NAME,t.AGE,"
						+ "gen.GENDER,t.gender_cd,ifnull(cate.category,'')as CATEGORY, t.MOBILE_2, occ.OCCUPATION," + "t.MOBILE_1,t.TELEPHONE,t.EMAIL,bg.BLOOD_GRP," + "t.AGE_PROOF_TYPE_CD,t.OTH_IDENTIFICATION_MARKS,t.IS_MED_EXAM_REQ,t.AGE_FROM_YRS," + "n.NATIONALITY,t.AGE_TO_YRS,t.IS_JUVENILE," + "t.AGE_PROOF_REQ,FN_GET_DATE_INFO(t.DOB) as DOB," + "t.YOB,t.AGE_MONTHS,t.AGE_PROOF_TYPE_CD,t.MOBILE_2 ,t.NATIONALITY_CD ,"
						+ "t.IS_DRESS_FOR_M_F,t.OTHER_CASE_TYPE_CD,t.OTHER_CASE_NUM,t.OTHER_PS_POLICE_DET, mps.PERSON_FULL_NAME, " + " t.is_accused_police,fir.ACCUSED_MORE_THAN" + " FROM" + TableName + " t" + " LEFT JOIN " + "m_relation_type r " + " ON  " + " r.RELATION_TYPE_CD"
						+ "=t.RELATION_TYPE_CD" + " and r.LANG_CD=t.LANG_CD " + " LEFT JOIN m_gender gen   " + "  ON " + " gen.GENDER_CD = t.GENDER_CD and gen.LANG_CD=t.LANG_CD  " + " LEFT JOIN  m_category"
						+ " cate    " + "  ON " + " cate.category_cd=t.category_cd and cate.LANG_CD=t.LANG_CD  " + " LEFT JOIN M_OCCUPATION occ  " + " ON " + " " + " occ.OCCUPATION_CD=t.OCCUPATION_CD and occ.LANG_CD=t.LANG_CD"
						+ " left join m_marital_status sat " + " on " + " sat.MARITAL_STATUS_CD=t.MARITAL_STATUS_CD and sat.LANG_CD=t.LANG_CD " + "LEFT JOIN " + " M_BLOOD_GROUP bg " + " ON " + " bg.BLOOD_GROUP_CD=t.BLOOD_GROUP_CD  and bg.lang_cd=t.lang_cd "
						+ " left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=t.OTHER_CASE_TYPE_CD and ft.lang_cd=t.lang_cd " + " left join " + " m_juv_age_proof"
						+ " jv " + " on " + " jv.age_proof_type_cd = t.AGE_PROOF_TYPE_CD and jv.lang_cd = t.lang_cd " + " left join m_nationality n " + " on " + " n.NATIONALITY_CD=t.NATIONALITY_CD and n.LANG_CD=t.LANG_CD "
						+ " left join m_ps_staff_info mps on mps.PS_STAFF_CD = t.ACC_POLICE_CD and mps.lang_cd = t.lang_cd " + " left join tmp_fir_registration fir on fir.fir_reg_num = t.fir_reg_num and fir.lang_cd = t.lang_cd "
						+ " " + "and fir.REC_SEQ_NUM in (select MAX(REC_SEQ_NUM) from tmp_fir_registration where fir_reg_num=t.fir_reg_num)" + "  WHERE  " + "  t.accused_srno = ? " + interimCondition + " and t.lang_cd = ? ";

				PreparedStatement smt = null;
				Connection con = null;
				ResultSet rs = null;
				try {
					// A second connection is opened for each accused while the outer one is still
					// held, and released in this iteration's finally.
					con = this.getConnection();
					smt = con.prepareStatement(sql);

					int paramIndex = 1;
					smt.setString(paramIndex++, accusedInfo1.getAccusedNumber());
					if (isForInterimSave) {
						smt.setString(paramIndex++, seqNum);
					}
					smt.setInt(paramIndex, loginDto.getLanguageId());

					rs = smt.executeQuery();

					while (rs.next()) {
						AccusedDetailsDto accusedInfo = new AccusedDetailsDto();

						isKnown = rs.getString("accused_known");
						// Only "Y" counts as known; null or any other value gives unknown.
						if ("Y".equals(isKnown)) {
							accusedInfo.setAccusedKnownUnknown(true);
						} else {
							accusedInfo.setAccusedKnownUnknown(false);
						}
						
						
						accusedInfo.setLinkToOtherCaseTypeCD(rs.getString("OTHER_CASE_TYPE_CD"));
						accusedInfo.setLinkToOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
						accusedInfo.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
						accusedInfo.getPersonalInfoDto().setFirstName(rs.getString("first_name"));
						accusedInfo.getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
						accusedInfo.getPersonalInfoDto().setLastName(rs.getString("Last_name"));
						// The names are wrapped in IFNULL, so no "null" text appears. An empty
						// middle name leaves a double space, e.g. "Ram", "", "Das" gives "Ram
						// Das".
						accusedInfo.getPersonalInfoDto().setFullName(rs.getString("first_name") + " " + rs.getString("MIDDLE_NAME") + " " + rs.getString("Last_name"));
						accusedInfo.setOfficerId(rs.getString("ACC_POLICE_CD"));
						accusedInfo.setUid(rs.getString("UID_NUM"));
						accusedInfo.getPersonalInfoDto().setNPR(rs.getString("NPR_NUM"));
						accusedInfo.setCaseAgainstPolicePersonnel(rs.getString("is_accused_police"));
						
						accusedInfo.getPersonalInfoDto().setRelationTypeEng(rs.getString("RELATION_TYPE"));
						accusedInfo.getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE_CD"));
						// The same code column fills both the text and the numeric relation
						// fields.
						accusedInfo.getPersonalInfoDto().setRelationTypeId(rs.getInt("RELATION_TYPE_CD"));
						
						accusedInfo.getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
						accusedInfo.getPersonalInfoDto().setAlias1(rs.getString("ALIAS2"));
						accusedInfo.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
						accusedInfo.getPersonalInfoDto().setAge(rs.getInt("AGE"));
						accusedInfo.getPersonalInfoDto().setGender(rs.getString("GENDER"));
						accusedInfo.getPersonalInfoDto().setGenderId(rs.getString("GENDER_CD"));
						accusedInfo.getPersonalInfoDto().setCategory(rs.getString("CATEGORY"));
						accusedInfo.getPersonalInfoDto().setCategoryId(rs.getString("CATEGORY_CD"));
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

						// A null or empty marks value is stored as "" so the DTO never holds null
						// here.
						if (rs.getString("OTH_IDENTIFICATION_MARKS") != null && !rs.getString("OTH_IDENTIFICATION_MARKS").equals("")) {
							accusedInfo.getAccusedPhysicalInfomation().setOtherIfAny(rs.getString("OTH_IDENTIFICATION_MARKS"));
						} else {
							accusedInfo.getAccusedPhysicalInfomation().setOtherIfAny("");
						}

						accusedInfo.getPersonalInfoDto().setMedicalExaminationRequired(rs.getString("IS_MED_EXAM_REQ"));
						accusedInfo.getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
						accusedInfo.getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));

						// getInt returns 0 for SQL NULL, so 0 is taken as "not entered" and the
						// setter is skipped.
						if (rs.getInt("YOB") != 0) {
							accusedInfo.getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
						}

						if (rs.getInt("AGE_MONTHS") != 0) {
							accusedInfo.getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
						}
						accusedInfo.getPersonalInfoDto().setAccusedIsJuvenile(rs.getString("IS_JUVENILE"));
						accusedInfo.getPersonalInfoDto().setAgeAssessementProof(rs.getString("AGE_PROOF_TYPE"));
						accusedInfo.getPersonalInfoDto().setAgeProofDocCode(rs.getInt("AGE_PROOF_TYPE_CD"));
						accusedInfo.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
						// Null or "0" means no number: the text field gets "" and the BigInteger
						// is left unset. Any non-digit text makes BigInteger throw, which the
						// catch below logs, ending this accused's remaining rows.
						if (rs.getString("MOBILE_2") != null && !rs.getString("MOBILE_2").equals("0")) {
							accusedInfo.getPersonalInfoDto().setMobileNumerSecond(rs.getString("MOBILE_2"));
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
						
						if(rs.getString("OTHER_OCCUPATION")!=null && !"".equals(rs.getString("OTHER_OCCUPATION"))){
						accusedInfo.getCoreInfoDto().getOtherInfoDto().setOtherOccupationDetails(rs.getString("OTHER_OCCUPATION"));
						}
						
						// Only "M" or "F" sets a flag; any other value leaves both false.
						if (rs.getString("IS_DRESS_FOR_M_F") != null && "M".equals(rs.getString("IS_DRESS_FOR_M_F"))) {
							accusedInfo.getAccusedPhysicalInfomation().setMale(true);
						} else if (rs.getString("IS_DRESS_FOR_M_F") != null && rs.getString("IS_DRESS_FOR_M_F").equals("F")) {
							accusedInfo.getAccusedPhysicalInfomation().setFemale(true);
						}
						
						
						accusedInfo.setOtherPSPoliceDetail(rs.getString("OTHER_PS_POLICE_DET"));
						accusedInfo.getPersonalInfoDto().setAccusedMoreThan(rs.getInt("ACCUSED_MORE_THAN"));
						
						accusedInfo.setOfficerName(rs.getString("PERSON_FULL_NAME"));
						// These lookups use firRegNum, while the accused list itself was selected
						// by firNum.
						getOtherInfo(firRegNum, loginDto, accusedInfo, isForInterimSave, seqNum);
						getPhysicalDescEdit(accusedInfo, firRegNum, isForInterimSave, seqNum);

						// Age-proof documents are loaded only for interim data.
						if (isForInterimSave) {
							
							getAccusedAgeProofDocmentInterinSave(accusedInfo1.getAccusedNumber(), accusedInfo, seqNum);
						}
						// Aliases are always read from the interim alias table, on this
						// iteration's connection, whether or not the data is interim.
						accusedInfo.getPersonalInfoDto().setAliasList(getAccusedMultipleAlias(seqNum, con, accusedInfo1.getAccusedNumber(), "tmp_fir_accused_alias"));
						accusedIfoList.add(accusedInfo);
					}

				}

				catch (Exception er) {
					logger.log(JalvoviaLogger.ERROR, er);
				} finally {
					this.releaseJDBCResources(con, rs, smt);
				}
			}

		}

		catch (Exception ex) {
			// On an outer failure, the accused already collected are still returned rather than an
			// exception.
			logger.log(JalvoviaLogger.ERROR, ex);
			return accusedIfoList;
		} finally {
			this.releaseJDBCResources(con1, rs1, smt1);
		}
		return accusedIfoList;
	}

	/**
	 * Fills the physical description of tFirAccusedInfo in place, then loads its identity marks
	 * and address. Outside interim mode it also loads the age proof and physical description
	 * documents. Nothing is returned; failures show only in the log. firRegNum does not enter this
	 * query and is only passed on to the follow-up loaders.
	 */
	public void getPhysicalDescEdit(AccusedDetailsDto tFirAccusedInfo,
			String firRegNum,boolean isForInterim,String seqNum) {
		logger.log(JalvoviaLogger.INFO,
				" getUIDBPhysicalDesc(AccusedDetailsDto accusedDetailsDto, String strFirNo)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		// The default reads saved records. Interim mode swaps in the temporary table and adds a
		// status and sequence filter. Both tables must share the columns selected below.
		String physicalTableName="t_fir_accused_info";
		String record_status="";
		// interim data is read from the temporary table, limited to the given sequence
		if(isForInterim){
			physicalTableName="tmp_fir_accused_info";
			// IFNULL turns a null status into '', so rows with no status are left out along with
			// any status other than 'C'. The leading space lets this be appended right after the
			// last placeholder. It adds a third placeholder, which is bound only in interim mode.
			record_status=" and IFNULL(tai.record_status,'')= 'C'  and tai.REC_SEQ_NUM=?";
		}
		// Each coded attribute is selected twice: as the raw code from tai and as its text through
		// an alias. JDBC matches column labels case-insensitively and returns the first match, so
		// an alias must never equal a raw column name. For example, "faceType" and "FACE_TYPE"
		// stay distinct only because of the underscore. HEIGHT_FROM_CM, HEIGHT_TO_CM and VOICE
		// appear twice with the same source, so lookup by name still gives the same value.
		String strSql = "select tai.FIR_REG_NUM, tai.ACCUSED_KNOWN,tai.ACCUSED_SUSPECT,"
				+ "dressAccBot.PHYSICAL_FEATURE as dressAcctBot,"
				+ "tai.age,dressAccTop.PHYSICAL_FEATURE as dressAccTop,"
				+ "dressFootWear.PHYSICAL_FEATURE as footWear,"
				+ "dressInnerBot.PHYSICAL_FEATURE as dressInnerBot,"
				+ "dressInnerTop.PHYSICAL_FEATURE as dressInnerTop,"
				+ "dressLowerCD.PHYSICAL_FEATURE as  dressLowerCD,"
				+ "dressOuterBot.PHYSICAL_FEATURE as dressOuterBot,"
				+ "dressOuterTop.PHYSICAL_FEATURE as dressOuterTop,"
				+ "dressUpperColor.PHYSICAL_FEATURE as dressUpperColor,"
				+ "tai.BUILD_TYPE,tai.COMPLEXION_TYPE,tai.FACE_TYPE,tai.FOREHEAD_TYPE,tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,tai.CHEEK_TYPE,tai.CHIN_TYPE,tai.LIPS_TYPE,tai.NOSE_TYPE,tai.MOUSTACHES_TYPE,tai.BEARD_TYPE,tai.TEETH_TYPE,tai.HAIR_TYPE,"
				+ "tai.IS_USING_WIG,tai.HAIR_LENGTH,tai.HAIR_STRAIGHTNESS,tai.HABITS_CD,tai.VOICE,tai.HAIR_COLOR,tai.HAIR_DYE,"
				+ "tai.HAIR_CUT,tai.HAIR_STYLE,tai.EYE_TYPE,tai.EYE_BLIND,tai.EYE_COLOR,tai.EYE_USING_SPECS,tai.EYE_SPECS_TYPE,tai.EYE_BROW_THICKNESS,tai.EYE_BROW_SHAPE,tai.EYE_BLINKING,tai.EYE_SQUINT,"
				+ "tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,tai.VOICE,tai.DEAF_DUMB,tai.ARMS_MISSING,tai.FINGER_EXTRA,tai.EARS_MISSING,tai.EARS_DEFORMED,tai.FINGER_MISSING,tai.HUNCH_BACK,tai.LEGS_MISSING,tai.TOE_EXTRA,"
				+ "tai.TOE_MISSING,tai.LIMPING,tai.BOW_LEG,tai.KNOCK_KNEE,tai.EAR_LOBES,tai.IS_GOITRE,tai.RECORD_CREATED_BY,tai.RECORD_CREATED_ON,tai.ORIGINAL_RECORD,"
				+ " faceType.physical_feature as faceType , foreHeadType.physical_feature as foreHeaType,cheekType.physical_feature as cheekType,chinType.physical_feature as chinType,lipsType.physical_feature as lipsType,noseType.physical_feature as noseType,teethType.physical_feature as teethType,beardType.physical_feature as beardType,moustachesType.physical_feature as moustachesType,eyesType.physical_feature as eyesType,eyeblindType.physical_feature as eyeblindType,eyecolorType.physical_feature as eyecolorType,usingSpecs.physical_feature as usingSpecs,eyespecsType.physical_feature as eyespecsType,eyebrowThickness.physical_feature as eyebrowThickness,eyebrowShape.physical_feature as eyebrowShape,eyeblinking.physical_feature as eyeblinking,eyeSquint.physical_feature as eyeSquint,earMissing.physical_feature as earMissing,earsDeformed.physical_feature as earsDeformed,deafDumb.physical_feature as deafDumb,armsMissing.physical_feature as armsMissing,fingerExtra.physical_feature as fingerExtra,fingerMissing.physical_feature as fingerMissing,hunchBack.physical_feature as hunchBack,legsMissing.physical_feature as legsMissing,toeExtra.physical_feature as toeExtra,toeMissing.physical_feature as toeMissing,build.physical_feature as buildType,complexion.physical_feature as complex, limpDesc.physical_feature as limpDesc,bowleg.physical_feature as bowleg,knockKnee.physical_feature as knockKnee,earLobes.physical_feature as earLobes,goitre.physical_feature as goitre,hairType.physical_feature as hairType,usingWig.physical_feature as usingWig,hairLength.physical_feature as hairLength,hairStraightness.physical_feature as hairStraightness,"
				+ "bg.BLOOD_GRP,tai.OTH_IDENTIFICATION_MARKS,hairColor.physical_feature as hairColor,hairDye.physical_feature as hairDye,hairCut.physical_feature as hairCut,habit.physical_feature as habit,spch.physical_feature as speech,"
				+ "  hairStyle.physical_feature as hairStyle, tai.IS_POXPITTED "
				+",tai.BLOOD_GROUP_CD,tai.DRESS_ACCESSORY_BOT_CD, tai.DRESS_ACCESSRY_TOP_CD, tai.DRESS_FOOTWEAR_CD,tai.DRESS_INNER_BOT_CD,tai.DRESS_INNER_TOP_CD,tai.DRESS_OUTER_BOT_CD ,tai.DRESS_OUTER_TOP_CD  "
				+
				" from "+physicalTableName+" tai\n";
				// Every lookup is a LEFT JOIN, so a code with no matching row in the lookup
				// tables, or a null code, still returns the accused row with a null text column.
				// Each join also matches on tai.LANG_CD so the text comes in the record's
				// language. Fragments are glued without separators, so each one must begin or end
				// with a space to keep keywords apart.
				strSql+="  left join m_physical_features dressAccBot on " +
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
				" dressUpperColor.PHYSICAL_FEATURE_CD = tai.DRESS_UPPER_COLOR_CD and  dressUpperColor.LANG_CD = tai.LANG_CD  "+
				
				" LEFT JOIN M_BLOOD_GROUP bg ON "+
				" bg.BLOOD_GROUP_CD=tai.BLOOD_GROUP_CD and bg.LANG_CD=tai.LANG_CD "+
				
		 " left join m_physical_features faceType on " +
				" tai.FACE_TYPE=faceType.physical_feature_cd " +
				"    and  tai.lang_cd=faceType.lang_cd  "+
				 " left join m_physical_features foreHeadType on "+
				" tai.forehead_type=foreHeadType.physical_feature_cd "+
				"  and tai.lang_cd=foreHeadType.lang_cd"+
				" left join m_physical_features cheekType on "+
				" tai.cheek_type=cheekType.physical_feature_cd "+
				"   and tai.lang_cd=cheekType.lang_cd "+
				 " left join m_physical_features chinType on "+
				" tai.chin_type=chinType.physical_feature_cd "+
				"    and   tai.lang_cd=chinType.lang_cd "+
				 " left join m_physical_features lipsType on "+
				" tai.lips_type=lipsType.physical_feature_cd "+
				"  and  tai.lang_cd=lipsType.lang_cd " +
				" left join "+   
				"  m_physical_features habit on tai.HABITS_CD = habit.physical_feature_cd and tai.lang_cd = habit.lang_cd "+
				" left join "+   
				" m_physical_features spch on tai.VOICE = spch.physical_feature_cd and tai.lang_cd = spch.lang_cd "+
				" left join m_physical_features noseType on "+
				" tai.nose_type=noseType.physical_feature_cd "+
				"   and tai.lang_cd=noseType.lang_cd "+
				" left join m_physical_features teethType on "+
				" tai.teeth_type=teethType.physical_feature_cd "+
				"   and tai.lang_cd=teethType.lang_cd "+
				" left join m_physical_features beardType on "+
				" tai.beard_type=beardType.physical_feature_cd "+
				" and tai.lang_cd=beardType.lang_cd "+
				" left join m_physical_features moustachesType on "+
				" tai.moustaches_type=moustachesType.physical_feature_cd "+
				"  and tai.lang_cd=moustachesType.lang_cd"+
				" left join m_physical_features eyesType on "+
				" tai.eye_type=eyesType.physical_feature_cd "+
				" and tai.lang_cd=eyesType.lang_cd  "+
			
			" left join m_physical_features eyeblindType on "+
				" tai.eye_blind=eyeblindType.physical_feature_cd "+
				"     and tai.lang_cd=eyeblindType.lang_cd  "+
				" left join m_physical_features eyecolorType on "+
				" tai.eye_color=eyecolorType.physical_feature_cd "+
				"    and tai.lang_cd=eyecolorType.lang_cd "+
				" left join m_physical_features usingSpecs on "+
				" tai.eye_using_specs=usingSpecs.physical_feature_cd "+
				"    and tai.lang_cd=usingSpecs.lang_cd "+
				" left join m_physical_features eyespecsType on "+
				" tai.eye_specs_type=eyespecsType.physical_feature_cd "+
				"    and tai.lang_cd=eyespecsType.lang_cd "+
				" left join m_physical_features complexion on "+
				" tai.COMPLEXION_TYPE=complexion.physical_feature_cd "+
				"   and tai.lang_cd=complexion.lang_cd "+
				"  left join m_physical_features eyebrowThickness on "+
				" tai.eye_brow_thickness=eyebrowThickness.physical_feature_cd "+
				"   and tai.lang_cd=eyebrowThickness.lang_cd "+
				" left join m_physical_features eyebrowShape on "+
				" tai.eye_brow_shape=eyebrowShape.physical_feature_cd "+
				"   and tai.lang_cd=eyebrowShape.lang_cd "+
				" left join m_physical_features eyeblinking on "+
				" tai.eye_blinking=eyeblinking.physical_feature_cd "+
				"  and tai.lang_cd=eyeblinking.lang_cd   "+
				" left join m_physical_features eyeSquint on "+
				" tai.eye_squint=eyeSquint.physical_feature_cd "+
				" and tai.lang_cd=eyeSquint.lang_cd "+
				" left join m_physical_features earMissing on "+
				" tai.ears_missing=earMissing.physical_feature_cd "+
				"   and tai.lang_cd=earMissing.lang_cd "+
				" left join m_physical_features earsDeformed on "+
				" tai.ears_deformed=earsDeformed.physical_feature_cd "+
				"and tai.lang_cd=earsDeformed.lang_cd "+
				" left join m_physical_features deafDumb on "+
				" tai.deaf_dumb=deafDumb.physical_feature_cd "+
				"    and tai.lang_cd=deafDumb.lang_cd  "+
				" left join m_physical_features armsMissing on "+
				" tai.arms_missing=armsMissing.physical_feature_cd "+
				" and tai.lang_cd=armsMissing.lang_cd "+
				"   left join m_physical_features fingerExtra on "+
				" tai.finger_extra=fingerExtra.physical_feature_cd "+
				" and tai.lang_cd=fingerExtra.lang_cd "+
				" left join m_physical_features fingerMissing on "+
				" tai.finger_missing=fingerMissing.physical_feature_cd "+
				"  and tai.lang_cd=fingerMissing.lang_cd "+
				"         " +
				" left join m_physical_features hunchBack on "+
				" tai.hunch_back=hunchBack.physical_feature_cd "+
				" and tai.lang_cd=hunchBack.lang_cd "+
				
					
		" left join   m_physical_features build on tai.BUILD_TYPE = build.physical_feature_cd and tai.lang_cd = build.lang_cd "	+	"   "+		
				" left join m_physical_features legsMissing on "+
				" tai.legs_missing=legsMissing.physical_feature_cd "+
				"   and tai.lang_cd=legsMissing.lang_cd "+	"     "+
				" left join m_physical_features toeExtra on "+
				" tai.toe_extra=toeExtra.physical_feature_cd "+
				" and tai.lang_cd=toeExtra.lang_cd "+
				"               " +
				" left join m_physical_features toeMissing on "+
				" tai.toe_missing=toeMissing.physical_feature_cd "+
				"and tai.lang_cd=toeMissing.lang_cd "+	"   "+
				" left join m_physical_features limpDesc on "+
				" tai.limping=limpDesc.physical_feature_cd "+
				"   and tai.lang_cd=limpDesc.lang_cd "+
				"       " +
				" left join m_physical_features bowleg on "+
				" tai.bow_leg=bowleg.physical_feature_cd "+
				"and tai.lang_cd=bowleg.lang_cd "+
				"   " +
				" left join m_physical_features knockKnee on "+
				" tai.knock_knee=knockKnee.physical_feature_cd "+
				"  and tai.lang_cd=knockKnee.lang_cd "+
				"    " +
				"  left join m_physical_features earLobes on "+
				" tai.ear_lobes=earLobes.physical_feature_cd "+
				"    and tai.lang_cd=earLobes.lang_cd "+
				"  " +
				" left join m_physical_features goitre on "+
				" tai.is_goitre=goitre.physical_feature_cd "+
				"  and tai.lang_cd=goitre.lang_cd "+
				"            " +
				" left join m_physical_features hairType on "+
				" tai.hair_type=hairType.physical_feature_cd "+
				"  and tai.lang_cd=hairType.lang_cd  "+
				" left join m_physical_features usingWig on "+
				" tai.is_using_wig=usingWig.physical_feature_cd "+
				" and tai.lang_cd=usingWig.lang_cd  "+
				" left join m_physical_features hairLength on "+
				" tai.hair_length=hairLength.physical_feature_cd "+
				"    and tai.lang_cd=hairLength.lang_cd" +
				" left join m_physical_features hairStraightness on "+
				" tai.hair_straightness=hairStraightness.physical_feature_cd "+
				"   and tai.lang_cd=hairStraightness.lang_cd "+
				" left join m_physical_features hairColor on "+
				" tai.hair_color=hairColor.physical_feature_cd "+
				"  and tai.lang_cd=hairColor.lang_cd " +
				" left join m_physical_features hairDye on "+
				" tai.hair_dye=hairDye.physical_feature_cd "+
				"  and tai.lang_cd=hairDye.lang_cd " +
				" left join m_physical_features hairCut on "+
				" tai.hair_cut=hairCut.physical_feature_cd "+
				"  and tai.lang_cd=hairCut.lang_cd " +

				" left join m_physical_features hairStyle on "+
				" tai.hair_style=hairStyle.physical_feature_cd "+
				" and tai.lang_cd=hairStyle.lang_cd "   

				+ " where tai.accused_srno=?  and tai.lang_cd = ? " + record_status;
				

		// A connection, statement and result set are always handed to releaseJDBCResources in
		// finally, including on the early returns below.
		try {
			con = getConnection();
			psmt = con.prepareStatement(strSql);
			// Placeholder order is fixed by the SQL text: 1 is accused_srno, 2 is lang_cd, and 3
			// is REC_SEQ_NUM only in interim mode. A new placeholder placed before REC_SEQ_NUM
			// would shift these indexes.
			psmt.setString(1, accusedInfo1.getAccusedNumber());
			// A logged-in user must be present. The same language id filters the accused row and,
			// through tai.LANG_CD, every lookup text.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// Binding index 3 outside interim mode would fail, because the saved-record query has
			// only two placeholders.
			if(isForInterim){
				psmt.setString(3, seqNum);
			}
			rs = psmt.executeQuery();
			// Only the first matching row is used. With no row, the physical description is left
			// as it was, but identity marks, address and documents are still loaded below.
			if(rs.next()){
	
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHeightRangeFromCms(
						rs.getString("HEIGHT_FROM_CM"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHeightRangeToCms(
						rs.getString("HEIGHT_TO_CM"));
				
				tFirAccusedInfo.getAccusedPhysicalInfomation().setOtherIfAny(
						rs.getString("OTH_IDENTIFICATION_MARKS"));
				
				// getInt returns 0 for an SQL NULL, so an unset code reaches the DTO as 0, not
				// null.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setFaceType(
						rs.getInt("FACE_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBodyBuildType(
						rs.getInt("BUILD_TYPE"));
				
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBodyComplexionType(
						rs.getInt("COMPLEXION_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setForehead(
						rs.getInt("FOREHEAD_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setCheek(
						rs.getInt("CHEEK_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setChin(
						rs.getInt("CHIN_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setLips(
						rs.getInt("LIPS_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setNose(
						rs.getInt("NOSE_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setTheeth(
						rs.getInt("TEETH_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBeard(
						rs.getInt("BEARD_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setMoustaches(
						rs.getInt("MOUSTACHES_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setEyesType(
						rs.getInt("EYE_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBlind(rs.getInt("EYE_BLIND"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setEyesColor(
						rs.getInt("EYE_COLOR"));
				
				tFirAccusedInfo.getAccusedPhysicalInfomation().setUsingSpecs(
						rs.getInt("EYE_USING_SPECS"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSpecsType(
						rs.getInt("EYE_SPECS_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setEyebrowThickness(
						rs.getInt("EYE_BROW_THICKNESS"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setEyebrowShape(
						rs.getInt("EYE_BROW_SHAPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBlinking(
						rs.getInt("EYE_BLINKING"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSquint(
						rs.getInt("EYE_SQUINT"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setEarsMissing(
						rs.getInt("EARS_MISSING"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setEarsDeformed(
						rs.getInt("EARS_DEFORMED"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDeafOrDumb(
						rs.getInt("DEAF_DUMB"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setArms(
						rs.getInt("ARMS_MISSING"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setFingerExtra(
						rs.getInt("FINGER_EXTRA"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setFingerMissing(
						rs.getInt("FINGER_MISSING"));	
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHunchOrStoopingBack(
						rs.getInt("HUNCH_BACK"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setLegs(
						rs.getInt("LEGS_MISSING"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setToeExtra(
						rs.getInt("TOE_EXTRA"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setToeMissing(
						rs.getInt("TOE_MISSING"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setLimping(
						rs.getInt("LIMPING"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBowLeg(
						rs.getInt("BOW_LEG"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setKnockKnee(
						rs.getInt("KNOCK_KNEE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setEarLobes(
						rs.getInt("EAR_LOBES"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setGoitre(
						rs.getInt("IS_GOITRE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHairType(
						rs.getInt("HAIR_TYPE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setUsingWig(
						rs.getInt("IS_USING_WIG"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHairLength(
						rs.getInt("HAIR_LENGTH"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHairStraightness(
						rs.getInt("HAIR_STRAIGHTNESS"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHairColor(
						rs.getInt("HAIR_COLOR"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHairDye(
						rs.getInt("HAIR_DYE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHairCut(
						rs.getInt("HAIR_CUT"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHairStyle(
						rs.getInt("HAIR_STYLE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHabit(
						rs.getInt("HABITS_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSpeech(
						rs.getInt("VOICE"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBloodGroup(
						rs.getInt("BLOOD_GROUP_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setAccessoriesBottom(
						rs.getInt("DRESS_ACCESSORY_BOT_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setAccessoriesTop(
						rs.getInt("DRESS_ACCESSRY_TOP_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setFootwear(
						rs.getInt("DRESS_FOOTWEAR_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setInnerTop(
						rs.getInt("DRESS_INNER_TOP_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setInnerBottom(
						rs.getInt("DRESS_INNER_BOT_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setOuterBottom(
						rs.getInt("DRESS_OUTER_BOT_CD"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setOuterTop(
						rs.getInt("DRESS_OUTER_TOP_CD"));	
				
				// When IS_POXPITTED is null, the value already in the DTO is kept instead of being
				// overwritten.
				if (rs.getString("IS_POXPITTED") != null) {
					tFirAccusedInfo.getAccusedPhysicalInfomation().setSpoxpitted(
							rs.getString("IS_POXPITTED"));
				}
				
				// buildType and complex come from left joins and are null when no lookup text
				// exists. In that case the earlier text is kept. The other text setters below have
				// no such guard and store null.
				if (rs.getString("buildType") != null) {
					tFirAccusedInfo.getAccusedPhysicalInfomation().setSbodyBuildType(
							rs.getString("buildType"));
				}
				if (rs.getString("complex") != null) {
					tFirAccusedInfo.getAccusedPhysicalInfomation().setsBodyComplexionType(
							rs.getString("complex"));
				}
				
				// Text counterparts of the codes set above. Each reads the alias from the matching
				// join and is null when the code has no lookup row in the user's language.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSfaceType(
						rs.getString("faceType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSforehead(
						rs.getString("foreHeaType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setScheek(
						rs.getString("cheekType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSchin(
						rs.getString("chinType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSlips(
						rs.getString("lipsType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSnose(
						rs.getString("noseType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setStheeth(
						rs.getString("teethType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSbeard(
						rs.getString("beardType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSmoustaches(
						rs.getString("moustachesType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSeyesType(
						rs.getString("eyesType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSblind(
						rs.getString("eyeblindType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSeyesColor(
						rs.getString("eyecolorType"));
				
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSusingSpecs(
						rs.getString("usingSpecs"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSspecsType(
						rs.getString("eyespecsType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSeyebrowThickness(
						rs.getString("eyebrowThickness"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSeyebrowShape(
						rs.getString("eyebrowShape"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSblinking(
						rs.getString("eyeblinking"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSsquint(
						rs.getString("eyeSquint"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSearsMissing(
						rs.getString("earMissing"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSearsDeformed(
						rs.getString("earsDeformed"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSdeafOrDumb(
						rs.getString("deafDumb"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSarms(
						rs.getString("armsMissing"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSfingerExtra(
						rs.getString("fingerExtra"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSfingerMissing(
						rs.getString("fingerMissing"));	
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShunchOrStoopingBack(
						rs.getString("hunchBack"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSlegs(
						rs.getString("legsMissing"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setStoeExtra(
						rs.getString("toeExtra"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setStoeMissing(
						rs.getString("toeMissing"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSlimping(
						rs.getString("limpDesc"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSbowLeg(
						rs.getString("bowleg"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSknockKnee(
						rs.getString("knockKnee"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSearLobes(
						rs.getString("earLobes"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSgoitre(
						rs.getString("goitre"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairType(
						rs.getString("hairType"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSusingWig(
						rs.getString("usingWig"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairLength(
						rs.getString("hairLength"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairStraightness(
						rs.getString("hairStraightness"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairColor(
						rs.getString("hairColor"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairDye(
						rs.getString("hairDye"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairCut(
						rs.getString("hairCut"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShairStyle(
						rs.getString("hairStyle"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setShabit(
						rs.getString("habit"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setSspeech(
						rs.getString("speech"));
				// Height, other marks and the pox-pitted flag are read again from the same row, so
				// their values match the earlier assignments.
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHeightRangeFromCms(
						rs.getString("HEIGHT_FROM_CM"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setHeightRangeToCms(
						rs.getString("HEIGHT_TO_CM"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setAccessoriesBottomStr(
						rs.getString("dressAcctBot"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setAccessoriesTopStr(
						rs.getString("dressAccTop"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setFootware(
						rs.getString("footWear"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDressInnerBottom(
						rs.getString("dressInnerBot"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDressInnerTop(
						rs.getString("dressInnerTop"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDressOuterBottom(
						rs.getString("dressOuterBot"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setDressOuterTop(
						rs.getString("dressOuterTop"));
				tFirAccusedInfo.getAccusedPhysicalInfomation().setBloodGroupName(
						rs.getString("BLOOD_GRP"));
			
				tFirAccusedInfo.getAccusedPhysicalInfomation().setOtherIfAny(
						rs.getString("OTH_IDENTIFICATION_MARKS"));
				
				if (rs.getString("IS_POXPITTED") != null) {
					tFirAccusedInfo.getAccusedPhysicalInfomation().setSpoxpitted(
							rs.getString("IS_POXPITTED"));
				}
				
			
			}
			// Runs after the main query whether or not a row was found, and receives the same
			// interim flag and sequence so it reads from the matching table set.
			getOtherIdentityMarksEdit(tFirAccusedInfo, firRegNum,isForInterim,seqNum);
			getAccusedAddress(tFirAccusedInfo, firRegNum,isForInterim,seqNum);
			// Documents are loaded only for saved records. In interim mode they are skipped.
			if(!isForInterim){
				loadPersonAgeProofDoc(tFirAccusedInfo, firRegNum,isForInterim);
				loadPhysicalDescDoc(tFirAccusedInfo, firRegNum,isForInterim);
			}
		} catch (SQLException e) {
			// Any failure, including one from the follow-up loaders, is logged and ends the
			// method. Whatever was filled in before the failure stays in the DTO, and the
			// remaining loads are skipped.
			logger.log(JalvoviaLogger.ERROR, e);
			return;
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
			return;
		} finally {
			// Runs on success and on every early return. It closes the result set, statement and
			// connection opened by this method.
			releaseJDBCResources(con, rs, psmt);
		}

	}

	/* 
	 * This method is for get accused identity mark details 
	 */
	public void getOtherIdentityMarksEdit(AccusedDetailsDto accusedDetailsDTO,String firRegNum,boolean  isForInterim ,String seqNum) {
		logger.log(JalvoviaLogger.INFO, " getOtherIdentityMarks(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto, String strFirNo, Map physicalDescMap)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String tableName = "t_fir_accused_id_marks";
		String record_status = "";
		if (isForInterim) {
			tableName = "tmp_fir_accused_id_marks";
			// Appended after the lang_cd filter, so seqNum must be bound as parameter 3.
			record_status = " and p.rec_seq_num = ? ";
		} 
		String phyQuery = new StringBuilder().append("select distinct p.PLACE_BURNMARK ").append(",p.PLACE_LEUCODERMA")
			.append(",p.PLACE_MOLE ").append(",p.PLACE_SCAR ").append(",p.PLACE_TATTOO")
			.append(",p.PLACE_BLACKMARK ").append(",burnMark.PHYSICAL_FEATURE").append(",leuco.PHYSICAL_FEATURE")
			.append(",mole.PHYSICAL_FEATURE").append(",scar.PHYSICAL_FEATURE").append(",tattoo.PHYSICAL_FEATURE")
			.append(",blackMark.PHYSICAL_FEATURE").append(" ").append(" from ").append(tableName).append(" ").append("p ")
			.append(" left join m_physical_features burnMark on ")
			.append(" burnMark.PHYSICAL_FEATURE_CD=p.PLACE_BURNMARK  ").append("   and ").append(" burnMark.lang_cd=p.lang_cd  ")
			.append(" left join m_physical_features leuco on ").append(" leuco.PHYSICAL_FEATURE_CD=p.PLACE_LEUCODERMA  ")
			.append("   and ").append(" leuco.lang_cd=p.lang_cd  ").append(" left join m_physical_features mole on ")
			.append(" mole.PHYSICAL_FEATURE_CD=p.PLACE_MOLE  ").append("   and ").append(" mole.lang_cd=p.lang_cd  ")
			.append(" left join m_physical_features scar on ").append(" scar.PHYSICAL_FEATURE_CD=p.PLACE_SCAR  ")
			.append("   and ").append(" scar.lang_cd=p.lang_cd  ").append(" left join m_physical_features tattoo on ")
			.append(" tattoo.PHYSICAL_FEATURE_CD=p.PLACE_TATTOO  ").append("   and ").append(" tattoo.lang_cd=p.lang_cd  ")
			.append(" left join m_physical_features blackMark on ").append(" blackMark.PHYSICAL_FEATURE_CD=p.PLACE_BLACKMARK  ")
			.append("   and ").append(" blackMark.lang_cd=p.lang_cd  ").append(" ")
			.append(" where").append(" p.ACCUSED_SRNO = ?")
			.append(" and p.lang_cd=? ").append(record_status).toString();

		try {
			con = this.getConnection();
			psmt = con.prepareStatement(phyQuery);
			// Parameter order follows the query text: ACCUSED_SRNO, lang_cd, then rec_seq_num for
			// interim only.
			psmt.setString(1, accusedInfo1.getAccusedNumber());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			if (isForInterim) {
				psmt.setString(3, seqNum);
			}
			rs = psmt.executeQuery();
			// Rows are added to the existing mark list, which is not cleared first. A mark code
			// with no master row still yields a row, with a null feature name and, for a null
			// code, the int 0.
			while (rs.next()) {
				MultipleIdentificationDto multipleIdentificationDto = new MultipleIdentificationDto();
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

				accusedDetailsDTO.getMultipleIdentificationMarkList().add(multipleIdentificationDto);
			}
		} catch (SQLException e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
	}
	/* 
	 * This method is for get accused address details 
	 */
	public void getAccusedAddress(AccusedDetailsDto accusedDetailsDTO, String firRegNum,boolean  isForInterim ,String seqNum) {
		logger.log(JalvoviaLogger.INFO, " getAccusedAddress(AccusedDetailsDto accusedDetailsDTO, String firRegNum, boolean isForInterim)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String tableName = "t_fir_accused_addresses";
		String record_status = "";
		if (isForInterim) {
			tableName = "tmp_fir_accused_addresses";
			// Placed before the ORDER BY that is appended next, so the interim filter stays in the
			// WHERE clause.
			record_status = " and p.rec_seq_num = ? ";
		} 
		String query = new StringBuilder().append("select p.address_line_1,p.is_perm_addr_same").append(",p.address_line_2")
			.append(", p.ADDRESS_TYPE").append(",p.address_line_3").append(",p.village")
			.append(",p.tehsil").append(",p.pincode").append(",nat.nationality").append(",stat.state")
			.append(",EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.PS_CD,p.LANG_CD,p.DISTRCT_CD) as DISTRICT").append(",pol.ps")
			.append(",p.COUNTRY_CD").append(",p.STATE_CD").append(",p.DISTRCT_CD").append(",p.PS_CD").append(" from ").append(tableName)
			.append(" ").append("p,m_nationality nat,m_state stat,")
			.append("m_district dis,m_police_station pol ").append("where p.accused_srno = ? ").append(" ")
			.append("and p.country_cd=nat.nationality_cd ").append("and nat.lang_cd=p.lang_cd ")
			.append("and p.state_cd=stat.state_cd ").append("and stat.lang_cd=p.lang_cd ")
			.append(" and p.distrct_cd=dis.district_cd ").append("and dis.lang_cd=p.lang_cd ")
			.append("and p.ps_cd = pol.ps_cd ").append("and pol.lang_cd = p.lang_cd ").append("and p.lang_cd = ? ").append(record_status).append(" order by p.FIR_ACC_ADDR_SRNO asc").toString();


		try {
			con = this.getConnection();
			psmt = con.prepareStatement(query);
			psmt.setString(1, accusedInfo1.getAccusedNumber());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			if (isForInterim) {
				psmt.setString(3, seqNum);
			}
			System.out.println("psmt accussed = " + psmt);
			rs = psmt.executeQuery();
			while (rs.next()) {	
				AddressDto addressDto = new AddressDto();
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));


				// Country code 0 shows the select-combo prompt instead of a name.
				if (rs.getInt("COUNTRY_CD") == 0) {
					addressDto.setCountryName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				} else {
					addressDto.setCountryName(rs.getString("NATIONALITY"));
				}
				addressDto.setCountryNameId(rs.getInt("COUNTRY_CD"));
				// The state prompt is shown for country 0, or for country 80 without a state. The
				// district prompt is shown only for country 80 without a district.
				if ((rs.getInt("COUNTRY_CD") == 80 && rs.getInt("STATE_CD") == 0)||rs.getInt("COUNTRY_CD") == 0) {
					addressDto.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				} else {
					addressDto.setStateName(rs.getString("STATE"));
				}
				addressDto.setStateId(rs.getInt("STATE_CD"));
				if (rs.getInt("COUNTRY_CD")==80 && rs.getInt("DISTRCT_CD") == 0) {
					addressDto.setDistrictNameItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				}else {
					addressDto.setDistrictNameItem(rs.getString("DISTRICT"));
				}
				addressDto.setDistrictId(rs.getInt("DISTRCT_CD"));
				addressDto.setPoliceStation(rs.getString("PS"));
				addressDto.setPoliceStationId(rs.getInt("PS_CD"));
				addressDto.setPinCode(rs.getInt("PINCODE"));
				addressDto.setAddressType(rs.getInt("ADDRESS_TYPE"));
				addressDto.setSameForPresent(rs.getString("IS_PERM_ADDR_SAME"));
				// A type 2 address is also stored as the top-level address. For each of types 1
				// and 2, the last row in FIR_ACC_ADDR_SRNO order replaces earlier ones, while
				// every row is still added to the lists.
				if (rs.getInt("ADDRESS_TYPE") == 2) {
					accusedDetailsDTO.setAddressDto(addressDto);

				}
				accusedDetailsDTO.getCoreInfoDto().setAddressDtoList(addressDto);
				if (addressDto.getAddressType() == 1 ) {
					accusedDetailsDTO.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
				} else if (addressDto.getAddressType() == 2) {
					accusedDetailsDTO.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
				}
				accusedDetailsDTO.getAddressDtoList().add(addressDto);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		} 
	}
	public TPersonInfo getPolicePersonnelInfoById(String officerId) {
		logger.log(JalvoviaLogger.INFO, "Inside getSearchComplainantPersonInfoById(String firRegNum)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		String databaseDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
		TPersonInfo personInfo = new TPersonInfo();
		try {
			con = this.getConnection();
			// Staff and person rows are always read in language 99, whatever the logged-in user's
			// language. The addresses loaded afterwards use the user's language.
			String query = "Select  distinct pi.PERSON_CODE,pi.UID_NUM,pi.FIRST_NAME,pi.MIDDLE_NAME,pi.LAST_NAME,"
						+ "pi.ALIAS1,pi.ALIAS2, pi.RELATIVE_NAME,pi.RELATIVE_ALIAS,pi.AGE,FN_GET_DATE_INFO(pi.DOB) "
						+ "as DOB," + "pi.YOB,pi.AGE_FROM_YRS,pi.AGE_TO_YRS,pi.AGE_MONTHS," 
						+ "(Select RELATION_TYPE from m_relation_type rt where rt.RELATION_TYPE_CD=pi.RELATION_TYPE_CD "
						+ "And rt.LANG_CD= pi.lang_cd ) as RELATION_TYPE,"
						+ "(Select MARITAL_STATUS from m_marital_status ms where ms.MARITAL_STATUS_CD=pi.MARITAL_STATUS_CD "
						+ "And ms.LANG_CD=pi.lang_cd ) as MARITAL_STATUS,(Select GENDER from m_gender ge "
						+ "where ge.GENDER_CD=pi.GENDER_CD And ge.LANG_CD=pi.lang_cd ) as GENDER, pi.MOBILE_1,pi.MOBILE_2," 
						+ "pi.TELEPHONE,pi.EMAIL,pi.NPR_NUM  " 
						+ "from t_person_info pi "

						+ " where pi.PERSON_CODE = (select mps.PERSON_CODE from m_ps_staff_info mps where mps.PS_STAFF_CD = ? and mps.lang_cd = 99) " 
						+ "and pi.lang_cd = ?";
			
			smt = con.prepareStatement(query);
			smt.setString(1, officerId);
			smt.setInt(2, 99);
			rs = smt.executeQuery();
			while (rs.next()) {
				personInfo.setPersonCd(rs.getString("PERSON_CODE"));
				personInfo.setUidNum(rs.getString("UID_NUM"));
				personInfo.setNPR(rs.getString("NPR_NUM"));
				personInfo.setFirstName(rs.getString("FIRST_NAME"));
				personInfo.setMiddleName(rs.getString("MIDDLE_NAME"));
				personInfo.setLastName(rs.getString("LAST_NAME"));
				
				ArrayList<String> aliasList = new ArrayList<String>();
				if(rs.getString("ALIAS1")!=null&&!"".equalsIgnoreCase(rs.getString("ALIAS1"))){
					aliasList.add(rs.getString("ALIAS1"));
				}
				if(rs.getString("ALIAS2")!=null&&!"".equalsIgnoreCase(rs.getString("ALIAS2"))){
					aliasList.add(rs.getString("ALIAS2"));
				}
				
				personInfo.setAliasList(aliasList);
				
				personInfo.setRelationType(rs.getString("RELATION_TYPE"));
				personInfo.setRelativeName(rs.getString("RELATIVE_NAME"));
				personInfo.setRelativeAlias(rs.getString("RELATIVE_ALIAS"));
				personInfo.setGender(rs.getString("GENDER"));
				personInfo.setAge(rs.getInt("AGE"));
				personInfo.setDob(rs.getDate("DOB"));
				personInfo.setYob(rs.getInt("YOB"));
				personInfo.setAgeFromYrs(rs.getInt("AGE_FROM_YRS"));
				personInfo.setAgeToYrs(rs.getInt("AGE_TO_YRS"));
				personInfo.setAgeInMonths(rs.getInt("AGE_MONTHS"));
				
				if (rs.getInt("AGE") != 0 && rs.getInt("AGE") != 0) {
					if (rs.getInt("YOB") == 0 || rs.getInt("YOB") == 0) {
						// YOB is derived only when AGE is set and YOB is 0. Characters 6 to 9 of
						// the display date are read as the year, so "15/08/2020" with AGE 35 gives
						// 1985. The date string must be at least 10 characters long, or substring
						// throws and the method returns what it has read so far.
						String YOB = String.valueOf(Integer.parseInt(databaseDate.substring(6, 10)) - rs.getInt("AGE"));
						personInfo.setYob(Integer.parseInt(YOB));
					}
				}
				if (rs.getInt("AGE_FROM_YRS") != 0 && rs.getInt("AGE_FROM_YRS") != 0) {
					if (rs.getInt("YOB") == 0 || rs.getInt("YOB") == 0) {
						// This runs after the AGE step and reads the database YOB, not the derived
						// one, so when both AGE and AGE_FROM_YRS are set the range start wins:
						// with year 2020, AGE 35 and AGE_FROM_YRS 30, YOB ends as 1990.
						String YOB_FROM = String.valueOf(Integer.parseInt(databaseDate.substring(6, 10)) - rs.getInt("AGE_FROM_YRS"));
						personInfo.setYob(Integer.parseInt(YOB_FROM));						
					}
				}
				personInfo.setMaritalStatus(rs.getString("MARITAL_STATUS"));

				// Both mobiles are set only as a pair: if either is null, or both are 0, neither
				// is stored. A 0 with a real number on the other side ("0-98…") is kept.
				if (rs.getBigDecimal("MOBILE_1") != null && rs.getBigDecimal("MOBILE_2") != null
						&& !(rs.getBigDecimal("MOBILE_1").toString() + "-" + rs.getBigDecimal("MOBILE_2").toString()).equals("0-0")) {
					personInfo.setMob1(rs.getBigDecimal("MOBILE_1").toString());
					personInfo.setMob2(rs.getBigDecimal("MOBILE_2").toString());
				}

				// "--" is treated as no telephone and leaves the field unset.
				if (rs.getString("TELEPHONE") != null && !rs.getString("TELEPHONE").equals("--")) {
					personInfo.setTelephone(rs.getString("TELEPHONE"));
				}
				personInfo.setEmail(rs.getString("EMAIL"));
			
				// Each matched row appends its addresses to the same personInfo, while the scalar
				// fields take the last row's values.
				getPolicePersonnelAddress(personInfo, con);
				
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		} 
		// If no staff row matches, an empty TPersonInfo is returned rather than null.
		return personInfo;
	}
	public void getPolicePersonnelAddress(TPersonInfo personInfo, Connection con) {
		logger.log(JalvoviaLogger.INFO, "getIntimationAddress(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			// The ifnull columns come back as '' rather than null. NATIONALITY and PS come from
			// left joins and may be null. A row without a matching state or district is dropped by
			// the inner joins.
			String query = new StringBuilder().append("select distinct t.ADDR_TYPE,ifnull(t.address_line_1,'') as address_line_1")
				.append(",ifnull(t.address_line_2,'') as address_line_2").append(",ifnull(t.address_line_3,'') as address_line_3")
				.append(", ifnull(t.VILLAGE,'') as VILLAGE").append(",ifnull(t.TEHSIL,'') as TEHSIL").append(",n.NATIONALITY")
				.append(",s.STATE")
				.append(",t.IS_PERM_ADDR_SAME, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t.PS_CD,t.LANG_CD,t.DISTRICT_CD) as district").append(",ps.PS")
				.append(",t.PINCODE  from t_person_address t left join m_nationality n on t.COUNTRY_CD=n.NATIONALITY_CD and t.LANG_CD=n.LANG_CD ")
				.append("inner join m_state s on t.STATE_CD=s.STATE_CD And t.LANG_CD=s.LANG_CD ")
				.append("inner join m_district d on t.DISTRICT_CD=d.District_CD and  t.LANG_CD=d.LANG_CD ")
				.append("left join m_police_station ps on t.PS_CD=ps.PS_CD and  t.LANG_CD=ps.LANG_CD ")
				.append("where t.PERSON_CODE=?").append(" and")
				.append(" t.LANG_CD = ? ").toString();

			psmt = con.prepareStatement(query);
			psmt.setString(1, personInfo.getPersonCd());
			psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			rs = psmt.executeQuery();
			while (rs.next()) {
				AddressDto addressDto = new AddressDto();
				
				// A null or non-numeric ADDR_TYPE throws here. The Exception handler then ends the
				// loop, and the addresses read before that row stay in the list.
				addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("address_line_2"));
				addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				addressDto.setCountryName(rs.getString("NATIONALITY"));
				addressDto.setStateName(rs.getString("STATE"));
				addressDto.setDistrict(rs.getString("DISTRICT"));
				addressDto.setPoliceStation(rs.getString("ps"));
				
				// Values other than Y or N leave the flag unset.
				if ("Y".equals(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(true);
				} else if ("N".equals(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(false);
				}
				
				// PINCODE is parsed only when present. A non-numeric value throws and ends the
				// loop like a bad ADDR_TYPE.
				if (rs.getString("PINCODE") != null) {
					addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
				}
				personInfo.getAddressList().add(addressDto);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			// The connection given by the caller goes to releaseJDBCResources here as well, so
			// nothing may be run on it after this method returns.
			releaseJDBCResources(con, rs, psmt);
		} 
	}
public List<FirLinkingDto> getFirLinkingInterimSaveDetails(String firNum, FirBaseDto firBaseDto) {
		
		logger.log(JalvoviaLogger.INFO, "Inside getFirLinkingInterimSaveDetails(String firNum,FirBaseDto firBaseDto)");
		List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			String Sql = "Select ft.FIR_LINKED_TO,fl.FIR_REG_NUM,fl.OTHER_CASE_TYPE_CD,fl.OTHER_CASE_NUM," 
			+ "DATE_FORMAT(fl.OTHER_CASE_REG_DT,'%d/%m/%Y') as REG_DATE " 
			+ "from tmp_fir_link_other_case fl " 
			+ "left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=fl.OTHER_CASE_TYPE_CD and ft.lang_cd=fl.lang_cd " 

			+ " join h_interim_save_audit_trail hi on hi.rec_seq_num = fl.rec_seq_num" + " and fl.fir_reg_num = hi.reg_num and hi.lang_cd = fl.lang_cd "  
			+ " and hi.rec_seq_num = (select max(h2.rec_seq_num) from h_interim_save_audit_trail h2 where h2.reg_num = ? and h2.reg_type_cd = 1) "  

			+ "where fl.LANG_CD= ? and fl.rec_seq_num = ? and hi.reg_type_cd = 1 and fl.FIR_REG_NUM = ?";
			String tempSequenceNumber = String.valueOf(firBaseDto.getTempSequenceNumber());

			con = getConnection();
			smt = con.prepareStatement(Sql);
			// firNum is bound twice, once for the newest-save subquery (1) and once for the outer
			// FIR filter (4).
			smt.setString(1, firNum);
			smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			smt.setString(3, tempSequenceNumber);
			smt.setString(4, firNum);
			rs = smt.executeQuery();
			while (rs.next()) {
				FirLinkingDto firLinkingDto = new FirLinkingDto();
				firLinkingDto.setRegNum(rs.getString("OTHER_CASE_NUM"));
				firLinkingDto.setOtherCaseTypeCD(rs.getString("OTHER_CASE_TYPE_CD"));
				firLinkingDto.setRegDate(rs.getString("REG_DATE"));
				firLinkingDto.setRegistrationType(rs.getString("FIR_LINKED_TO"));

				firLinkingDto.setIsFirLinkingFromInterimSave(true);
				firLinkingDtoList.add(firLinkingDto);
			}
		} catch (Exception er) {
			logger.log(JalvoviaLogger.ERROR, er);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return firLinkingDtoList;
	}

	public List<FirLinkingDto> getFirLinkingDTOList(String firNum, LoggedInUserDto loginDTO) {
		logger.log(JalvoviaLogger.INFO, "Inside getFirLinkingDTOList(String firNum,LoggedInUserDto loginDTO)");
		List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			// The FIR number is the only bound parameter. The language filter is written into the
			// SQL text from the logged-in user. Only rows with record_status 'C' are returned. The
			// date comes back as dd/mm/yyyy text.
			String Sql = "Select fl.FIR_REG_NUM,fl.OTHER_CASE_TYPE_CD,fl.OTHER_CASE_NUM,ft.FIR_LINKED_TO,DATE_FORMAT(fl.OTHER_CASE_REG_DT,'%d/%m/%Y') as REG_DATE from t_fir_link_other_case fl "
					+ "  left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=fl.OTHER_CASE_TYPE_CD and ft.lang_cd=fl.lang_cd "
					+ " where fl.LANG_CD=" + loginDTO.getLanguageId() + "  and fl.record_status = 'C'"
					+ " and fl.FIR_REG_NUM = ? ";
			con = getConnection();
			smt = con.prepareStatement(Sql);
			smt.setString(1, firNum);
			rs = smt.executeQuery();
			while (rs.next()) {
				FirLinkingDto firLinkingDto = new FirLinkingDto();
				firLinkingDto.setRegNum(rs.getString("OTHER_CASE_NUM"));
				firLinkingDto.setOtherCaseTypeCD(rs.getString("OTHER_CASE_TYPE_CD"));
				firLinkingDto.setRegDate(rs.getString("REG_DATE"));
				firLinkingDto.setRegistrationType(rs.getString("FIR_LINKED_TO"));
				firLinkingDtoList.add(firLinkingDto);
			}
		} catch (Exception er) {
			logger.log(JalvoviaLogger.ERROR, er);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return firLinkingDtoList;
	}
	public List<OccurenceDto> getOccurrenceDetailsForLinkingFromUIFP(String dbRegNum, int lang_cd,
			String otherCaseTypeCD) {
		logger.log(JalvoviaLogger.INFO, "Inside getOccurrenceDetailsForLinkingFromUIFP(String dbRegNum, int lang_cd) ");
		List<OccurenceDto> occurancePalceList = new ArrayList<OccurenceDto>();
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			// The first placeholder is the link-type code in the join, not a filter on td. Setter
			// indexes 1 to 3 must follow the order of the ? marks. Because of the left join, a row
			// is still returned when the code has no match, and FIR_LINKED_TO is then null.
			String sql = "SELECT ft.FIR_LINKED_TO ,td.INFORMATION_RECV_DT FROM t_unidentified_person td "
					+ " left join m_fir_linked_to ft on ft.fir_linked_to_cd=? and ft.lang_cd=td.lang_cd "
					+ " where td.UNIDENT_REG_NUM= ? and td.lang_cd=?";
			con = getConnection();
			smt = con.prepareStatement(sql);
			smt.setString(1, otherCaseTypeCD);
			smt.setString(2, dbRegNum);
			smt.setInt(3, lang_cd);
			rs = smt.executeQuery();
			while (rs.next()) {
				OccurenceDto occurancePlace = new OccurenceDto();
				// These sources give only the time the information was received, so the occurrence
				// time is always marked as not known.
				occurancePlace.setIsOccTimeKnown("N");
				occurancePlace.setInformationReceivedAtPsDateTime(rs.getString("INFORMATION_RECV_DT"));
				// The registration number and type code are copied from the arguments, not from
				// the row. Every returned entry therefore points back to the case that was
				// searched.
				occurancePlace.setLinkToOtherCaseNum(dbRegNum);
				occurancePlace.setLinkToOtherCaseTypeCd(otherCaseTypeCD);
				occurancePlace.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
				occurancePalceList.add(occurancePlace);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return occurancePalceList;
	}
	public List<OccurenceDto> getOccurrenceDetailsForLinkingFromNCR(String dbRegNum, int lang_cd,
			String otherCaseTypeCD) {
		logger.log(JalvoviaLogger.INFO, "Inside getOccurrenceDetailsForLinkingFromUIFP(String dbRegNum, int lang_cd) ");
		List<OccurenceDto> occurancePalceList = new ArrayList<OccurenceDto>();
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			String sql = "SELECT ft.FIR_LINKED_TO ,td.INFO_RECV_DT FROM t_ncr_registration td "
					+ " left join m_fir_linked_to ft on ft.fir_linked_to_cd=? and ft.lang_cd=td.lang_cd "
					+ " where td.NCR_REG_NUM= ? and td.lang_cd=?";
			con = getConnection();
			smt = con.prepareStatement(sql);
			smt.setString(1, otherCaseTypeCD);
			smt.setString(2, dbRegNum);
			smt.setInt(3, lang_cd);
			rs = smt.executeQuery();
			while (rs.next()) {
				OccurenceDto occurancePlace = new OccurenceDto();
				occurancePlace.setIsOccTimeKnown("N");
				occurancePlace.setInformationReceivedAtPsDateTime(rs.getString("INFO_RECV_DT"));
				occurancePlace.setLinkToOtherCaseNum(dbRegNum);
				occurancePlace.setLinkToOtherCaseTypeCd(otherCaseTypeCD);
				occurancePlace.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
				occurancePalceList.add(occurancePlace);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return occurancePalceList;
	}
	public FirBaseDto getPropertyInterestFromNCRForLinking(String ncrRegNum, LoggedInUserDto loginDto,
			String otherCaseTypeCd, String otherCaseNum, FirBaseDto firBaseDto) {
		logger.log(JalvoviaLogger.INFO,
				"Inside getPropertyInterestFromNCRForLinking(String ncrRegNum,LoggedInUserDto loginDto, FirBaseDto firBaseDto)");
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;
		// The inner join keeps only properties whose type code is a parent code with
		// major_property '1' in the same language. The record_status 'C' condition sits in that
		// join, so it also filters rows. Rows come out in creation order.
		String query = "select IFNULL(fl.FIR_LINKED_TO,'') as FIR_LINKED_TO,pro.record_created_on,prop_type_cd,pa.code_type,pro.prop_value,pro.PROP_REG_NUM,pro.prop_desc  "
				+ " from t_ncr_prop_details pro inner join m_parentcode pa on pro.prop_type_cd=pa.parent_cd  "
				+ " And pa.major_property='1' and pro.lang_Cd = pa.lang_cd  and  pro.RECORD_STATUS = 'C' "
				+ " left join m_fir_linked_to fl on fl.FIR_LINKED_TO_CD=? and fl.lang_cd=pro.lang_cd "
				+ " where pro.ncr_reg_num= ?  and pro.lang_cd = ? order by pro.record_created_on ";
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
				// Rows taken from an NCR are flagged as deletable.
				propertyDto.setDeleteFlag(true);
				propertyDto.setOtherCaseTypeCd(otherCaseTypeCd);
				propertyDto.setOtherCaseNum(otherCaseNum);
				propertyDto.setOtherCaseType(rs.getString("FIR_LINKED_TO"));
				// This appends to the caller's list and returns the same FirBaseDto. A null list
				// throws on the first row; the catch block takes that, and nothing is appended.
				firBaseDto.getPropertyDtoList().add(propertyDto);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return firBaseDto;
	}
	public List<OccurenceDto> getOccurrenceDetailsForLinkingFromFireIncident(String dbRegNum, int lang_cd,
			String otherCaseTypeCD) {
		logger.log(JalvoviaLogger.INFO,
				"Inside getOccurrenceDetailsForLinkingFromFireIncident(String dbRegNum, int lang_cd) ");
		List<OccurenceDto> occurancePalceList = new ArrayList<OccurenceDto>();
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			String sql = "SELECT DATE_FORMAT(fi.INCIDENT_REPORT_DT,'%Y-%m-%d') as INCIDENT_REPORT_DT "
					+ " ,time(fi.INCIDENT_REPORT_TIME) as INCIDENT_REPORT_TIME,ft.FIR_LINKED_TO  "
					+ " FROM t_fire_incident fi "
					+ " left join m_fir_linked_to ft on ft.fir_linked_to_cd=? and ft.lang_cd=fi.lang_cd "
					+ " where fi.FIRE_INCIDENT_NUM= ? and fi.lang_cd=?";
			con = getConnection();
			smt = con.prepareStatement(sql);
			smt.setString(1, otherCaseTypeCD);
			smt.setString(2, dbRegNum);
			smt.setInt(3, lang_cd);
			rs = smt.executeQuery();
			while (rs.next()) {
				OccurenceDto occurancePlace = new OccurenceDto();
				occurancePlace.setIsOccTimeKnown("N");
				// The date and the time are joined with one space, giving "yyyy-MM-dd HH:mm:ss".
				// If either column is null, Java string concatenation puts the text "null" in that
				// position.
				occurancePlace.setInformationReceivedAtPsDateTime(
						rs.getString("INCIDENT_REPORT_DT") + " " + rs.getString("INCIDENT_REPORT_TIME"));
				occurancePlace.setLinkToOtherCaseNum(dbRegNum);
				occurancePlace.setLinkToOtherCaseTypeCd(otherCaseTypeCD);
				occurancePlace.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
				occurancePalceList.add(occurancePlace);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return occurancePalceList;
	}
	private List<TableModelDto> loadMultipleMobileNumbers(String personCode, LoggedInUserDto loggedInUserDto)
			throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO, " Inside loadMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		List<TableModelDto> mobileList = new ArrayList<TableModelDto>();
		// IFNULL makes a missing number or STD code an empty string, not null. Column one holds
		// the STD code and column two holds the number.
		String sqlQuery = " SELECT IFNULL(MOBILE_NUM,'') as MOBILE_NUM "
				+ " ,IFNULL(MOBILE_STD_CD,'') as  MOBILE_STD_CD " + " from  t_person_mobile "
				+ " where PERSON_CODE=? and lang_cd=?";
		try {
			con = getConnection();
			psmt = con.prepareStatement(sqlQuery);
			psmt.setString(1, personCode);
			psmt.setInt(2, loggedInUserDto.getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				TableModelDto tableModelDto = new TableModelDto();
				tableModelDto.setColumnOneKey(rs.getString("MOBILE_STD_CD"));
				tableModelDto.setColumnTwoKey(rs.getString("MOBILE_NUM"));
				mobileList.add(tableModelDto);
			}
		} catch (SQLException e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}

		return mobileList;

	}
	public FirBaseDto getPropertyInterestFromLostPropertyForLinking1(String lpRegNum, LoggedInUserDto loginDto,
			String otherCaseTypeCd, String otherCaseNum, FirBaseDto firBaseDto) {
		logger.log(JalvoviaLogger.INFO,
				"Inside getPropertyInterestFromLostPropertyForLinking(String lpRegNum,LoggedInUserDto loginDto, FirBaseDto firBaseDto)");
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;

		// Unlike getPropertyInterestFromLostPropertyForLinking, this query has no record_status
		// condition, so rows of every status for the LP number are returned. IFNULL turns a
		// missing link-type name into an empty string, not null.
		String query = "select Other.code_type,curr.currency_type,arms.arms_category,auto.mv_type,IFNULL(fl.fir_linked_to,'') as fir_linked_to,pro.record_created_on,pt.property,property_type_cd,pro.prop_subtype_cd,pa.code_type,pro.value,pro.PROP_REG_NUM,pro.property_desc "
				+ " from t_property_info pro "
				+ " inner join m_parentcode pa on pro.property_type_cd=pa.parent_cd "
				+ " And pa.major_property='1' and pro.lang_Cd = pa.lang_cd "
				+ " left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd "
				+ " left join m_mv_type auto on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd "
				+ " left join m_firearms_category arms on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd "
				+ " left join m_currency_type curr on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd "
				+ " left join m_parentcode Other on pro.prop_subtype_cd=Other.parent_cd "
				+ " And Other.major_property='0' and pro.lang_Cd = Other.lang_cd "
				+ " left join m_fir_linked_to fl on fl.fir_linked_to_cd=? and fl.lang_cd=pro.lang_cd "
				+ " where pro.LP_REG_NUM=? and pro.lang_cd = ? " + "order by pro.record_created_on ";
		try {
			con = getConnection();
			stm = con.prepareStatement(query);
			stm.setString(1, otherCaseTypeCd);
			stm.setString(2, lpRegNum);
			stm.setInt(3, loginDto.getLanguageId());
			rs = stm.executeQuery();
			while (rs.next()) {
				PropertyDto propertyDto = new PropertyDto();
				// Two selected columns carry the label code_type (Other.code_type, then
				// pa.code_type), and a JDBC lookup by a repeated label returns the first match, so
				// the category is read by its qualified name pa.code_type, the major parent code.
				propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
				propertyDto.setPropertyTypeId(rs.getString("prop_subtype_cd"));
				// The type code decides which left-joined lookup supplies the property type name.
				// 9 uses m_mv_type, 4 uses m_firearms_category, 8 uses m_currency_type, 0 uses the
				// non-major parent code, and any other code uses M_PROPERTY_TYPE. All of these are
				// joined on prop_subtype_cd.
				if ("9".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) {
					propertyDto.setPropertyType(rs.getString("mv_type"));
				} else if ("4".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) {
					propertyDto.setPropertyType(rs.getString("arms_category"));
				} else if ("8".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) {
					propertyDto.setPropertyType(rs.getString("currency_type"));
				} else if ("0".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) {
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
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return firBaseDto;
	}
	public FirBaseDto getPropertyInterestFromLostPropertyForLinking(String lpRegNum, LoggedInUserDto loginDto,
			String otherCaseTypeCd, String otherCaseNum, FirBaseDto firBaseDto) {
		logger.log(JalvoviaLogger.INFO, "Inside getPropertyInterestDeatils(String firRegNum)");
		PropertyOfInterestDto propertyOfInterestDto = new PropertyOfInterestDto();
		propertyOfInterestDto.setIsPropertyOfInterest(false);
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;

		// fir_linked_to is not wrapped in IFNULL here, so setOtherCaseType receives null when the
		// link-type code has no row in m_fir_linked_to.
		String query = "select Other.code_type,curr.currency_type,arms.arms_category,auto.mv_type,fl.fir_linked_to,pro.IS_PROP_AUTHENTIC,pro.record_created_on,pt.property,property_type_cd,pro.prop_subtype_cd,pa.code_type,pro.value,pro.PROP_REG_NUM,pro.property_desc "
				+ " from t_property_info pro " + " inner join m_parentcode pa "
				+ " on pro.property_type_cd=pa.parent_cd " + " And pa.major_property='1' and pro.lang_Cd = pa.lang_cd "
				+ " left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd "
				+ " left join m_parentcode Other " + " on pro.prop_subtype_cd=Other.parent_cd "
				+ " And Other.major_property='0' and pro.lang_Cd = Other.lang_cd "
				+ " left join m_mv_type auto on auto.mv_type_cd = pro.prop_subtype_cd and auto.lang_cd = pro.lang_cd "
				+ " left join m_firearms_category arms on arms.arms_category_cd = pro.prop_subtype_cd and arms.lang_cd = pro.lang_cd "
				+ " left join m_currency_type curr on curr.currency_type_cd = pro.prop_subtype_cd and curr.lang_Cd = pro.lang_cd "
				+ " left join m_fir_linked_to fl on fl.fir_linked_to_cd=? and fl.lang_cd=pro.lang_cd "
				+ " where pro.LP_REG_NUM=? and pro.lang_cd = ? " + "and pro.record_status = 'C' "
				+ "order by pro.record_created_on ";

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
				// Here the type id is the major type code. In
				// getPropertyInterestFromLostPropertyForLinking1 it is the subtype code.
				propertyDto.setPropertyTypeId(rs.getString("property_type_cd"));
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
				} else if ("27".equalsIgnoreCase(rs.getString("PROPERTY_TYPE_CD"))) {
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
					getCyberPropertyDetails(propertyDto);
				} else {
					propertyDto.setPropertyType(rs.getString("pt.property"));
					propertyDto.setPropertyCategory(rs.getString("pa.code_type"));
					propertyDto.setPropertyCategoryId(rs.getString("prop_subtype_cd"));
				}
				propertyDto.setPropRegNum(rs.getString("PROP_REG_NUM"));
				propertyDto.setOtherCaseType(rs.getString("fir_linked_to"));
				propertyDto.setOtherCaseNum(otherCaseNum);
				propertyDto.setOtherCaseTypeCd(otherCaseTypeCd);
				propertyDto.setDescription(rs.getString("property_desc"));
				firBaseDto.getPropertyDtoList().add(propertyDto);
			}
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return firBaseDto;
	}

	public String firContentwithtext(String fir_reg_num) {
		String FirContentUnlimited = "";
		String fir_contents = "";
		String txt_contents = "";
		logger.log(JalvoviaLogger.INFO, "Inside firContentUnlimited");
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;
		String query = " select fu.uploaded_file as uploaded_file,tfr.fir_contents from t_fir_registration tfr  "
				+ "left join t_fir_file_uploads fu on tfr.fir_reg_num=fu.fir_reg_num and tfr.lang_cd=fu.lang_cd and fu.FILE_BELONGS_TO=?  " + "where tfr.fir_reg_num= "
				+ "?" + " and tfr.lang_cd=? ";
		try {
			con = getConnection();
			stm = con.prepareStatement(query);
			stm.setString(1, resourceBundle.getString("FIR_Content_s"));
			stm.setString(2, fir_reg_num);
			stm.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = stm.executeQuery();
			// When several upload rows match, the last row read wins.
			while (rs.next()) {
				byte[] uploadedFileBlob = rs.getBytes("uploaded_file");
				fir_contents = rs.getString("fir_contents");
				if (uploadedFileBlob == null) {
					FirContentUnlimited = fir_contents;
				} else {
					// Decoded with the platform default charset.
					txt_contents = new String(uploadedFileBlob);
					FirContentUnlimited = fir_contents + " " + txt_contents;
				}
			}
		} catch (Exception ex) {

			logger.log(JalvoviaLogger.ERROR, ex);
			// Returns the text built so far, or an empty string when no row was read. Without an
			// upload the result is fir_contents as stored, which may be null.
			return FirContentUnlimited;
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return FirContentUnlimited;
	}
	public OccurenceDto getDeadAnimalOccurrenceDetailsForLinkingInFir(String animalInquestNum, int lang_cd,
			String otherCaseTypeCD) {
		logger.log(JalvoviaLogger.INFO,
				"Inside getDeadAnimalOccurrenceDetailsForLinkingInFir(String dbRegNum, int lang_cd, String otherCaseTypeCD) ");
		OccurenceDto occurancePlace = new OccurenceDto();
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			String sqlQuery = "SELECT ft.FIR_LINKED_TO ,tdam.FOUND_DISTANCE_PS,tdam.FOUND_DIRECTION_PS, md.DIRECTION,"
					+ "tdam.DB_INFORMATION_DT FROM t_dead_animal_registration tdam "
					+ "left join  m_directions md on md.direction_cd=tdam.FOUND_DIRECTION_PS and md.lang_cd=tdam.lang_cd "
					+ "left join m_fir_linked_to ft on ft.fir_linked_to_cd=? and ft.lang_cd=tdam.lang_cd "
					+ "where tdam.ANIMAL_INQUEST_NUM= ? and tdam.lang_cd=?";
			con = getConnection();
			smt = con.prepareStatement(sqlQuery);
			smt.setString(1, otherCaseTypeCD);
			smt.setString(2, animalInquestNum);
			smt.setInt(3, lang_cd);
			rs = smt.executeQuery();
			// If no row matches, the empty DTO is returned with none of these fields set.
			while (rs.next()) {
				occurancePlace.setDistancefromPs(rs.getString("FOUND_DISTANCE_PS"));
				// Occurrence time is always marked unknown for a dead animal link.
				occurancePlace.setIsOccTimeKnown("N");
				occurancePlace.setDirectionsFromPs(rs.getString("DIRECTION"));
				// getInt returns 0 when FOUND_DIRECTION_PS is NULL.
				occurancePlace.setDirectionsFromPsId(rs.getInt("FOUND_DIRECTION_PS"));
				occurancePlace.setLinkToOtherCaseNum(animalInquestNum);
				occurancePlace.setLinkToOtherCaseTypeCd(otherCaseTypeCD);
				occurancePlace.setInformationReceivedAtPsDateTime(rs.getString("DB_INFORMATION_DT"));
				occurancePlace.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
			return occurancePlace;
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
			return occurancePlace;
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return occurancePlace;
	}
	public PropertyDto getDecsdAnmlDetailsForDeadAnmlLnkngInFir(String animalInquestNum, String otherCaseTypeCd) {
		logger.log(JalvoviaLogger.INFO,
				"Inside getDecsdAnmlDetailsForDeadAnmlLnkngInFir(String animalInquestNum,String otherCaseTypeCd)");
		PropertyDto propertyDto = new PropertyDto();
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;
		String query = "select tdar.ANIMAL_OTHER_INFO,tdar.SPECIES_TYPE_CD,mws.SPECIES_TYPE,mp.CODE_TYPE,mfl.FIR_LINKED_TO from t_dead_animal_registration tdar "
				+ "left join m_parentcode mp on mp.major_property='1' and parent_cd = '26' and mp.lang_Cd = tdar.lang_cd "
				+ "left join m_fir_linked_to mfl on mfl.fir_linked_to_cd=? and mfl.lang_cd=tdar.lang_cd "
				+ "left join m_wildlife_species mws on mws.SPECIES_TYPE_CD = tdar.SPECIES_TYPE_CD and mws.LANG_CD = tdar.LANG_CD "
				+ "where tdar.ANIMAL_INQUEST_NUM= ? and tdar.lang_cd=?";
		try {
			con = getConnection();
			stm = con.prepareStatement(query);
			stm.setString(1, otherCaseTypeCd);
			stm.setString(2, animalInquestNum);
			// Language comes from the logged-in user, unlike the previous method, which takes it
			// as a parameter.
			stm.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = stm.executeQuery();
			while (rs.next()) {
				propertyDto.setPropertyTypeId(rs.getString("SPECIES_TYPE_CD"));
				propertyDto.setPropertyType(rs.getString("SPECIES_TYPE"));
				propertyDto.setPropertyCategory(rs.getString("CODE_TYPE"));
				// Matches parent_cd '26' in the m_parentcode join, so the category id and
				// CODE_TYPE agree.
				propertyDto.setPropertyCategoryId("26");
				propertyDto.setPropRegNum(animalInquestNum);
				propertyDto.setOtherCaseType(rs.getString("FIR_LINKED_TO"));
				propertyDto.setOtherCaseNum(animalInquestNum);
				propertyDto.setOtherCaseTypeCd(otherCaseTypeCd);
				propertyDto.setDescription(rs.getString("ANIMAL_OTHER_INFO"));
			}
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
			return propertyDto;
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return propertyDto;
	}
	public List<FirBaseDto> getSearchedFirForAssociateIOUseCase(String  regNum, String fromDate, String toDate) {
		logger.log(JalvoviaLogger.INFO, "Inside getSearchedFirForAssociateIOUseCase(String regNum,String fromDate,String toDate)");
		List<FirBaseDto> firBaseDtoList = new ArrayList<>();
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement psmt = null;
		// Keeps FIRs that are not the second side of an active link, that are either not secret or
		// have a secret date before today, and whose action taken code is neither 2 nor 3. The IO
		// comes from the current reassignment row with the highest ASSIGN_IO_SRNO, and names are
		// read with language code 99.
		String query =	"select distinct f.FIR_REG_NUM,f.REG_YEAR," + 
						"DATE_FORMAT(f.REG_DT,'%d/%m/%Y') as REG_DATE, " + 
						"fir_reassign.ASSIGN_IO_CD,mpsi.PERSON_FULL_NAME from t_fir_registration f left join  t_fir_re_assign fir_reassign " + 
						"on fir_reassign.FIR_REG_NUM = f.fir_reg_num  and fir_reassign.record_status = 'C' " + 
						"and fir_reassign.lang_cd=f.lang_cd and fir_reassign.ASSIGN_IO_SRNO= " + 
						"(Select max(ASSIGN_IO_SRNO) from t_fir_re_assign tfra where tfra.FIR_REG_NUM=f.FIR_REG_NUM) " + 
						"left join m_ps_staff_info mpsi on mpsi.PS_STAFF_CD=fir_reassign.ASSIGN_IO_CD and mpsi.LANG_CD=99 where f.lang_cd = ? and f.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') and (ifnull(f.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),f.FIR_SECRET_DT) > 0) and f.action_taken_cd not in (2,3)";
		// regNum, fromDate and toDate must be non-null. An empty string leaves that filter out.
		if(!regNum.equals("")){
			// This runs before the try block, so a regNum that is not an integer throws
			// NumberFormatException to the caller. Leading zeros are dropped before matching the
			// last four characters: "0012" becomes '%12%', which matches 0012 but also 1234 or
			// 2012.
			query += " and substr(f.FIR_REG_NUM,length(f.FIR_REG_NUM)-3,4) like " + "'%"+Integer.parseInt(regNum)+ "%'";
		}
		if(!fromDate.equals("")){
			query += " and date(f.REG_DT) >= " + "'"+JalvoviaFormatUtils.getSqlDate(fromDate)+"'";
		}
		if(!toDate.equals("")){
			query += " and date(f.REG_DT) <= " + "'"+JalvoviaFormatUtils.getSqlDate(toDate)+"'";
		}
		query += " order by f.REG_DT desc";
		try{
			con = getConnection();
			psmt = con.prepareStatement(query);
			// Only the language is bound. Every optional filter above is written into the query
			// text, so this stays the sole placeholder.
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while(rs.next()){
				boolean isSpecialCellOfficer = new JalvoviaGenericUtilityBo().isSpecialCellOfficer(rs.getString("FIR_REG_NUM"), CCTNSAPP.getLoggedInUserDto());
				// A row is listed only when the user is not a special cell officer for that FIR
				// and holds role code 2. The role check does not depend on the row, so users
				// without role 2 always get an empty list.
				if (!isSpecialCellOfficer && CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)){
					FirBaseDto firBaseDto = new FirBaseDto();
					firBaseDto.setRegistrationNumber(rs.getString("FIR_REG_NUM"));
					firBaseDto.setRegistrationDate(rs.getString("REG_DATE"));
					firBaseDto.setRegistrationYear(rs.getString("REG_YEAR"));
					firBaseDto.getActionTakenDto().setNameOfIo(rs.getString("PERSON_FULL_NAME"));
					firBaseDto.getActionTakenDto().setIoId(rs.getString("ASSIGN_IO_CD"));
					firBaseDtoList.add(firBaseDto);
				}
			}
		}
		catch(Exception ex){
			logger.log(JalvoviaLogger.ERROR, ex);
			return firBaseDtoList;
		}
		finally{
			releaseJDBCResources(con, rs, psmt);
		}
		return firBaseDtoList;
	}
	public Map<String, String> getIOListForAssigningAssociateIO(FirBaseDto firBaseDto) {
		logger.log(JalvoviaLogger.INFO, "Inside getIOListForAssigningAssociateIO(firBaseDto)");
		Map<String, String> ioNameComboItems = new HashMap<String, String>();
		Map<String, Boolean> associateIOMap = new HashMap<String, Boolean>();
		Map<String, String> associateIOwithPersonCodeMap = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Candidates are active role 3 users in the logged-in user's police station whose
			// user, password and activation statuses are each Y or 1.
			String loadIONameComboItemQuery = "select  m.ps_staff_cd,m.PERSON_FULL_NAME, m.person_code,"
					+ "m.pis_code,r.officer_rank, m.beltno,tfai.RECORD_STATUS from t_user_info ui "
					+ "left join m_ps_staff_info m on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
					+ "left join m_officer_rank r on  m.rank_cd=r.officer_rank_cd and r.lang_cd=? "
					+ "left join t_user_role ur on ui.USER_SRNO=ur.USER_SRNO and ur.lang_cd=ui.lang_cd "
					+ "left join t_fir_associate_io  tfai on tfai.ASSIGN_IO_CD=ui.ps_staff_cd and tfai.FIR_REG_NUM=? and tfai.RECORD_STATUS='C' " + "where  ui.ps_cd=? and  "
					+ "ur.ROLE_CD in (3) and ur.record_status = 'C' and ui.lang_cd=99 "
					+ "and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
			smt = con.prepareStatement(loadIONameComboItemQuery);
			smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			smt.setString(2, firBaseDto.getRegistrationNumber());
			smt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			rs = smt.executeQuery();
			while (rs.next()) {
				// With no current IO on the DTO, nothing is added, so the combo and both maps come
				// back empty. The current IO is left out of the candidates.
				if(firBaseDto.getActionTakenDto().getIoId() != null && !firBaseDto.getActionTakenDto().getIoId().equalsIgnoreCase(rs.getString("ps_staff_cd"))){
					ioNameComboItems.put(rs.getString("ps_staff_cd"), rs.getString("officer_rank") + " / "
							+ rs.getString("PERSON_FULL_NAME") + " / " + rs.getString("beltno") + " / "
							+ rs.getString("pis_code"));
					// TRUE marks staff who already hold an active associate row for this FIR.
					associateIOMap.put(rs.getString("ps_staff_cd"), ("C".equalsIgnoreCase(rs.getString("RECORD_STATUS")) ? Boolean.TRUE : Boolean.FALSE)); 
					associateIOwithPersonCodeMap.put(rs.getString("ps_staff_cd"), rs.getString("person_code"));
				}
			}
			firBaseDto.getActionTakenDto().setAssociateIOwithStatusMap(associateIOMap);
			firBaseDto.getActionTakenDto().setAssociateIOwithPersonCodeMap(associateIOwithPersonCodeMap);
			// The interim lookup uses this same connection, so it has to run before the finally
			// block releases it.
			firBaseDto.getActionTakenDto().setIoInterimSaveDataMap(getArrestAndSeziureIORelatedInterimData(firBaseDto.getRegistrationNumber(), con));
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		// This is also returned after an SQLException, holding whatever entries were read. In that
		// case the DTO maps may not have been set.
		return new JALVOVIAUtil().sortHashMap(ioNameComboItems);
	}
	// Maps each staff code to the comma separated registration type codes of its unsubmitted interim saves
	private Map<String, String> getArrestAndSeziureIORelatedInterimData(String firRegNum, Connection con) {
		logger.log(JalvoviaLogger.INFO, "Inside getArrestAndSeziureIORelatedInterimData(String firRegNum,Connection con)");
		Map<String, String> ioInterimSaveMap = new HashMap<>();
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			// Grouped per reg_num for registration types 3 and 4. A record is kept only when it
			// has at least one unsubmitted save and no submitted one.
			String ioInterimSaveDetailsQuery = "select distinct  parent_reg_num,max(rec_seq_num) as rec_seq_num,reg_num,SUB_REG_NUM,sub_parent_num ,tui.PS_STAFF_CD,mpsi.PERSON_FULL_NAME,mor.OFFICER_RANK,hi.REG_TYPE_CD from h_interim_save_audit_trail  hi "
											+"left join t_user_info tui on tui.LOGIN_ID=hi.RECORD_CREATED_BY and tui.RECORD_STATUS='C'  and tui.PS_CD=? "
											+"left join m_ps_staff_info mpsi on mpsi.PS_STAFF_CD=tui.PS_STAFF_CD and mpsi.RECORD_STATUS='C' " 
											+"left join m_officer_rank mor on mor.OFFICER_RANK_CD=mpsi.RANK_CD and mor.LANG_CD=hi.LANG_CD "
											+"where hi.parent_reg_num= ?  and hi.LANG_CD = ? and hi.reg_num   " 
											+"and (hi.reg_type_cd = '3' or hi.reg_type_cd = '4') group by hi.reg_num "
											+"having sum((case when hi.is_submitted='Y' then 1 else 0 end)) < 1 and sum((case when hi.is_submitted='N' then 1 else 0 end)) > 0";
			smt = con.prepareStatement(ioInterimSaveDetailsQuery);
			smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			smt.setString(2, firRegNum);
			smt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()){
				if(ioInterimSaveMap.containsKey(rs.getString("PS_STAFF_CD"))){
					String regTypeCd = ioInterimSaveMap.get(rs.getString("PS_STAFF_CD"));
					// split drops trailing empty strings, so "3," gives one element and a second,
					// different code is appended to form "3,4". Once two codes are stored, or when
					// the same code repeats, the value stays unchanged.
					String [] arr = regTypeCd.split(",");
					if(arr.length == 1 && !arr[0].equalsIgnoreCase(rs.getString("REG_TYPE_CD"))){
						ioInterimSaveMap.put(rs.getString("PS_STAFF_CD"), regTypeCd + rs.getString("REG_TYPE_CD"));
					}
				}
				else{
					// The trailing comma lets the next different code be appended directly without
					// adding a separator.
					ioInterimSaveMap.put(rs.getString("PS_STAFF_CD"), rs.getString("REG_TYPE_CD") + ",");
				}
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.DEBUG, ex);
			return ioInterimSaveMap;
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return ioInterimSaveMap;
	}
	public List<FirBaseDto> getDraftFIRDetails(LoggedInUserDto loggedInUserDto) {
		logger.log(JalvoviaLogger.INFO, "Inside getDraftFIRDetails(LoggedInUserDto loggedInUserDto)");	
		List<FirBaseDto> firBaseDtoList = new ArrayList<>();
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement psmt = null;
		String checkQuery = "";
		String complainantFullName = "";		
		String officeInchargeCd = new JalvoviaGenericUtilityBo().getOfficerInchargeCode();
		
		String loggedInUser = loggedInUserDto.getUserName();
		String psStaffCd = loggedInUserDto.getPsStaffCd();

		// The officer in charge with role 2 also sees drafts in status R from any creator.
		// Everyone else sees only their own N drafts. Both variants keep the two creator
		// placeholders at positions 2 and 3.
		if(loggedInUserDto.getRoleCodeList().contains(2) && loggedInUserDto.getPsStaffCd().equalsIgnoreCase(officeInchargeCd)){
			checkQuery = ("((interim.is_submitted = 'N' and interim.record_created_by in (?, ?))" + " ");
			checkQuery += ("OR (interim.is_submitted = 'R'))");
		}else{
			// A draft counts as the user's own when it was created under either the user name or
			// the staff code.
			checkQuery = ("(interim.is_submitted = 'N' and interim.record_created_by in (?, ?)) ");
		}	
	
		String query = "select interim.REC_SEQ_NUM, interim.REG_NUM, interim.is_submitted, fir.REG_YEAR, DATE_FORMAT(fir.REG_DT,'%d/%m/%Y') as REG_DATE,"
				+"fir.ACCUSED_MORE_THAN,fir.DUMMY_COLUMN_2, IFNULL(pi.first_name,'') first_name, IFNULL(pi.middle_name,'') middle_name, IFNULL(pi.last_name,'') last_name from h_interim_save_audit_trail interim"
				+" left join tmp_fir_registration fir on interim.REG_NUM = fir.fir_reg_num and interim.lang_cd = fir.lang_cd and interim.REC_SEQ_NUM=fir.REC_SEQ_NUM"
				+" left join tmp_fir_complainant_info com on interim.REG_NUM = com.fir_reg_num and interim.lang_cd = com.lang_cd and interim.REC_SEQ_NUM=com.REC_SEQ_NUM" 
				+" left join tmp_person_info pi on com.PERSON_CODE=pi.PERSON_CODE and com.LANG_CD = pi.lang_cd"
				+" where interim.reg_type_cd = 1 and interim.lang_cd = ?"
				+" and interim.REC_SEQ_NUM = (select max(internal.REC_SEQ_NUM) from h_interim_save_audit_trail internal where internal.reg_num =interim.reg_num)"
				+" and interim.parent_reg_num = 0 and "+checkQuery+" group by interim.reg_num";
		
		try{
			con = getConnection();
			psmt = con.prepareStatement(query);
			// Language comes from the application's logged-in user. The parameter only supplies
			// the creator values.
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(2, loggedInUser);
			psmt.setString(3, psStaffCd);
			
			rs = psmt.executeQuery();
			while(rs.next()){
				FirBaseDto firBaseDto = new FirBaseDto();
				
				// IFNULL turns missing name parts into empty strings. A first name "A" alone gives
				// "A  " with two trailing spaces, never "null".
				complainantFullName = rs.getString("first_name") + " " + rs.getString("middle_name") + " "
						+ rs.getString("last_name");
				
				firBaseDto.setDraftFIRNumber(rs.getString("REG_NUM"));
				firBaseDto.setRegistrationDate(rs.getString("REG_DATE"));
				firBaseDto.setRegistrationYear(rs.getString("REG_YEAR"));
				firBaseDto.setRecordSequenceNumber(rs.getString("REC_SEQ_NUM"));
				firBaseDto.setDraftFIRStatus(rs.getString("is_submitted"));
				firBaseDto.setAccusedMoreThan(rs.getInt("ACCUSED_MORE_THAN"));
				// Only Y sets the known/unknown flag. Any other value leaves the DTO default.
				if(rs.getString("DUMMY_COLUMN_2") != null && "Y".equalsIgnoreCase(rs.getString("DUMMY_COLUMN_2"))){
					firBaseDto.getAccusedDetailsDto().setAccusedKnownUnknown(true);
				}else if(rs.getString("DUMMY_COLUMN_2") != null && "Y".equalsIgnoreCase(rs.getString("DUMMY_COLUMN_2"))){
					firBaseDto.getAccusedDetailsDto().setAccusedKnownUnknown(false);
				}
				firBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setFullName(complainantFullName);
				
				firBaseDtoList.add(firBaseDto);
			}
		}
		catch(Exception ex){
			logger.log(JalvoviaLogger.ERROR, ex);
			return firBaseDtoList;
		}
		finally{
			releaseJDBCResources(con, rs, psmt);
		}
		return firBaseDtoList;
	}
}
