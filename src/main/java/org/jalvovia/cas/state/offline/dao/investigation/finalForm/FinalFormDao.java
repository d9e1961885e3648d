package org.jalvovia.cas.state.offline.dao.investigation.finalForm;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.apache.commons.lang.StringUtils;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormChargeSheetDto;
import java.util.HashMap;
import java.util.HashSet;
import org.jalvovia.cas.state.offline.dao.commonPropertyDAO.CyberCrimePropertyDAO;
import org.jalvovia.cas.state.offline.dao.commonPropertyDAO.WildLifePropertyDAO;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.EnclosureUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import java.math.BigDecimal;
import java.io.File;
import java.io.FileInputStream;
import java.sql.Types;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.PreviousConvictionDetails;
import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dto.base.IoEoDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.AccusedRedundantDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.AccussedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.SearchChargeSheetedAccusedDto;
import org.jalvovia.cas.state.offline.view.utils.SyncLookupEntryException;

// Database lookups that build the lists of FIRs, NCRs and final reports for the final
// form screens, filtered by the search criteria given.
public class FinalFormDao extends JalvoviaBaseDao implements JalvoviaConstants {
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    PreparedStatement smt = null;
    ResultSet rs = null;
    String chargesheetNo = null;
    /**
     * Field initializers run before the constructor, so a logged-in user with a locale must exist
     * before construction. An en_US locale gives the bundle name
     * "properties.FinalFormProperties_en_US". A missing bundle makes getBundle throw
     * MissingResourceException.
     */
    String propFileName = "properties.FinalFormProperties_" + (CCTNSAPP.getLoggedInUserDto().getLocale());

    ResourceBundle resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    private String formName = "";
    private String regDate = "";

    // Labels for internationalization
    ResourceBundle rbJLabel;
    GenericRegistrationDao genericRegistrationDao=new GenericRegistrationDao();


    public FinalFormDao() {
        Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
        String propFileName = "properties.POIProperties_" + locale;
        // Loads the label bundle the same way; a missing bundle fails construction.
        rbJLabel = ResourceBundle.getBundle(propFileName, locale);
    }

    /**
     * Lists the latest crime detail of each FIR assigned to the user, skipping linked, secret and
     * certain statuses and sections. Rows come newest registration first.
     */
    public List<FinalFormBaseDto> getFIRListUnderCriteria(String firNumber, Date fromDate, Date toDate, LoggedInUserDto loginDTO) {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getFIRListUnderCriteria(String firNumber,Date fromDate,Date toDate,LoggedInUserDto loginDTO)");
        List<FinalFormBaseDto> firList = new ArrayList<FinalFormBaseDto>();

        // smt and rs are instance fields shared by every method, so one instance must not run two
        // lookups at once.
        smt = null;
        rs = null;
        Connection con = null;

        try {

            con = this.getConnection();


            String query = "select distinct t_crime.FIR_REG_NUM,fir_reg.fir_status,t_crime.crm_detail_srno as crime_srno,"
                    + "FN_GET_DATE_INFO(fir_reg.REG_DT) as REG_DT,IFNULL(final_report.final_rep_srno,'') as final_rep_srno ,"
                    + " EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(fir_reg.PS_CD,fir_reg.LANG_CD,fir_reg.DISTRICT_CD) AS DISTRICT, mps.PS AS PS   "
                    + "from t_crime_detail t_crime left join t_fir_registration fir_reg on fir_reg.fir_reg_num = t_crime.fir_reg_num and  fir_reg.lang_cd=t_crime.lang_cd  "
                    + "left join  t_fir_re_assign fir_reassign  on fir_reassign.FIR_REG_NUM = fir_reg.fir_reg_num  and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=fir_reg.lang_cd  "
                    + "left join t_final_report final_report on final_report.fir_reg_num = t_crime.fir_reg_num and  final_report.lang_cd=t_crime.lang_cd   "
                    + "LEFT JOIN m_district md ON fir_reg.DISTRICT_CD=md.DISTRICT_CD AND fir_reg.LANG_CD=md.LANG_CD  "
                    + "LEFT JOIN m_police_station mps ON fir_reg.PS_CD=mps.PS_CD AND fir_reg.LANG_CD=mps.LANG_CD "
                    + "where "
                    + "t_crime.crm_detail_srno = (select max(crm_detail_srno) as crm_detail_srno from t_crime_detail crime where crime.fir_reg_num = t_crime.fir_reg_num ";

            // firNumber must be non-null; pass "" to skip the number filter. Here a null ends in
            // the generic catch and an empty list.
            if (!firNumber.equals("")) {
                // substr(x, length(x)-3, 4) takes the last four characters of the registration
                // number, and the LIKE matches the input anywhere inside them. A number ending in
                // "0042" matches "42" or "004", but never an input longer than four characters.
                query += "  AND substr(t_crime.FIR_REG_NUM,length(t_crime.FIR_REG_NUM)-3,4) like ?";
            }
            if (fromDate != null) {
                // java.sql.Date prints as yyyy-mm-dd, which compares directly with date(REG_DT).
                // Both bounds are inclusive, and a null bound leaves that side open.
                query += "  AND date(fir_reg.REG_DT) >='" + fromDate + "'";
            }
            if (toDate != null) {
                query += "  AND date(fir_reg.REG_DT) <='" + toDate + "'";
            }
            // The leading ") " closes the correlated subquery opened at the end of the base query,
            // so the number, date and IO filters above sit inside it. A crime row is kept only if
            // its serial number equals the maximum among rows passing those filters; when none
            // pass, the maximum is NULL and the FIR drops out.
            query += " And fir_reassign.Assign_IO_CD= '" + loginDTO.getPsStaffCd() + "' ) "
                    + " and t_crime.lang_cd='" + loginDTO.getLanguageId() + "' and fir_reg.FIR_STATUS not in(2,103)"
                    + " and fir_reg.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') "
                    + "  and (ifnull(fir_reg.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),fir_reg.FIR_SECRET_DT) > 0) "
                    + " and fir_reg.FIR_REG_NUM not in (select distinct FIR_REG_NUM from T_CRIME_ACT_SECTION where SECTION_CD in('2625-66A','3293-66a','43-124A') and record_status <> 'D' and fir_reg_num is not null) "
                    + " group by fir_reg.fir_reg_num  order by fir_reg.REG_DT DESC";


            smt = con.prepareStatement(query);
            // The number filter is the only "?" in the query, so index 1 is bound under exactly
            // the same test that appended it. The two tests must stay in step, or the statement
            // fails on a missing or extra parameter.
            if (!firNumber.equals("")) {
                smt.setString(1, "%" + firNumber + "%");
            }
            rs = smt.executeQuery();

            while (rs.next()) {
                FinalFormBaseDto finalFormBaseDto = new FinalFormBaseDto();
                finalFormBaseDto.setFirNCRNumber(rs.getString("FIR_REG_NUM"));
                finalFormBaseDto.setFirNCRRegistrationDate(rs.getString("REG_DT"));
                finalFormBaseDto.setCrmeDetailSerialNum(rs.getString("crime_srno"));
                finalFormBaseDto.setFirRegDist(rs.getString("DISTRICT"));
                finalFormBaseDto.setFirRegPS(rs.getString("PS"));
                finalFormBaseDto.setIsFir(true);
                finalFormBaseDto.setFir_status(rs.getString("fir_status"));
                // IFNULL in the query turns a missing final report into "", so equals cannot see
                // null here. "Y" marks an FIR with no final report yet.
                if(rs.getString("final_rep_srno").equals(""))
                {
                    finalFormBaseDto.setIsChargeSheetOriginal("Y");
                }
                else
                {
                    finalFormBaseDto.setIsChargeSheetOriginal("N");
                }
                firList.add(finalFormBaseDto);
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            // Runs on success and on failure, after the list is filled.
            releaseJDBCResources(con, rs, smt);
        }
        // On any failure the rows read so far are returned, often none. A caller cannot tell an
        // error from an empty match.
        return firList;
    }

    /**
     * Lists the latest crime detail of each NCR assigned to the user, newest registration first,
     * flagged as not an FIR.
     */
    public List<FinalFormBaseDto> getNCRListUnderCriteria(String firNumber, Date fromDate, Date toDate, LoggedInUserDto loginDTO) {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getNCRListUnderCriteria(String firNumber,Date fromDate,Date toDate,LoggedInUserDto loginDTO)");
        List<FinalFormBaseDto> ncrList = new ArrayList<FinalFormBaseDto>();

        smt = null;
        rs = null;
        Connection con = null;
        String query = "select distinct t_crime.NCR_REG_NUM,t_crime.crm_detail_srno as crime_srno,FN_GET_DATE_INFO(ncr_reg.REG_DT) as REG_DT ,"
                + "IFNULL(final_report.final_rep_srno,'') as final_rep_srno   "
                + "from t_crime_detail t_crime  "
                + "left join t_ncr_registration ncr_reg on ncr_reg.NCR_REG_NUM = t_crime.NCR_REG_NUM and ncr_reg.lang_cd = t_crime.lang_cd  "
                + "left join t_fir_re_assign tfr on tfr.NCR_REG_NUM = t_crime.NCR_REG_NUM and tfr.RECORD_STATUS = 'C' and tfr.lang_cd = t_crime.lang_cd  "
                + "left join t_final_report final_report on final_report.ncr_reg_num = t_crime.ncr_reg_num and  final_report.lang_cd=t_crime.lang_cd  "
                + "where crm_detail_srno = (select max(crm_detail_srno) as crm_detail_srno from t_crime_detail crime where crime.NCR_REG_NUM = t_crime.NCR_REG_NUM ";

        try {

            con = this.getConnection();

            // Only SQLException is caught in this method, so a null firNumber or loginDTO
            // propagates to the caller after the finally block runs.
            if (!firNumber.equals("")) {
                query += "  AND substr(t_crime.NCR_REG_NUM,length(t_crime.NCR_REG_NUM)-3,4)  like ?";
            }
            if (fromDate != null) {
                query += "  AND date(ncr_reg.REG_DT) >='" + fromDate + "'";
            }
            if (toDate != null) {
                query += "  AND date(ncr_reg.REG_DT) <='" + toDate + "'";
            }
            query += " And tfr.ASSIGN_IO_CD= '" + loginDTO.getPsStaffCd() + "' ) "
                    + "and t_crime.lang_cd= " + loginDTO.getLanguageId();
            query += " group by ncr_reg.ncr_reg_num ";
            query += "order by ncr_reg.REG_DT DESC";

            smt = con.prepareStatement(query);
            if (!firNumber.equals("")) {
                smt.setString(1, "%" + firNumber + "%");
            }
            rs = smt.executeQuery();

            while (rs.next()) {
                FinalFormBaseDto finalFormBaseDto = new FinalFormBaseDto();
                finalFormBaseDto.setFirNCRNumber(rs.getString("NCR_REG_NUM"));
                finalFormBaseDto.setFirNCRRegistrationDate(rs.getString("REG_DT"));
                finalFormBaseDto.setCrmeDetailSerialNum(rs.getString("crime_srno"));
                finalFormBaseDto.setIsFir(false);
                if(rs.getString("final_rep_srno").equals(""))
                {
                    finalFormBaseDto.setIsChargeSheetOriginal("Y");
                }
                else
                {
                    finalFormBaseDto.setIsChargeSheetOriginal("N");
                }
                ncrList.add(finalFormBaseDto);
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return ncrList;
    }

    /**
     * Lists final reports on FIRs for the final form search screen, newest charge sheet first.
     */
    public List<FinalFormBaseDto> getSearchFIRListUnderCriteria(String firNumber, Date fromDate, Date toDate, LoggedInUserDto loginDTO) {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getSearchFIRListUnderCriteria(String firNumber,Date fromDate,Date toDate,LoggedInUserDto loginDTO)");


        List<FinalFormBaseDto> firList = new ArrayList<FinalFormBaseDto>();
        smt = null;
        rs = null;
        Connection con = null;
        String IO_CD_Col_Name="";

        // Holders of role code 2 get no IO restriction and see every final report in the language.
        // Everyone else sees only reports whose current ('C') reassignment names their staff code.
        if(loginDTO.getRoleCodeList().contains(2))
        {
            IO_CD_Col_Name="";
        }
        else
        {
            IO_CD_Col_Name=" AND fir_reassign.ASSIGN_IO_CD='"+loginDTO.getPsStaffCd()+"'";
        }

        try {

            con = this.getConnection();


            // The language comes from the application-wide logged-in user, not from loginDTO.
            String query = "select t.FINAL_REP_SRNO,t.CHARGESHEET_NUM,t.FIR_REG_NUM,t.ACCUSED_SRNO,FN_GET_DATE_INFO(t.CHARGESHEET_DT) as CHARGESHEET_DT,"
                    + "r.FINAL_FORM_TYPE,t.court_case_num,IFNULL(CHARGESHEET_SUPPLEMENT_NUM,'') as CHARGESHEET_SUPPLEMENT_NUM, FN_GET_DATE_INFO(tf.reg_dt) as reg_dt from t_final_report t "
                    + "left join t_fir_registration tf on t.fir_reg_num=tf.fir_reg_num and t.lang_cd=tf.lang_cd  "
                    + "left join  t_fir_re_assign fir_reassign  on fir_reassign.FIR_REG_NUM = tf.fir_reg_num  and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=tf.lang_cd  "
                    + "left join m_final_report_type r ON r.FINAL_FORM_TYPE_CD=t.FR_TYPE_CD AND r.LANG_CD=t.LANG_CD  "
                    + "where t.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and ifnull(t.FIR_REG_NUM,'') <> '' ";
            if (!firNumber.equals("")) {
                query += "  AND substr(t.FIR_REG_NUM,length(t.FIR_REG_NUM)-3,4) like ?";
            }
            if (fromDate != null) {
                // This search filters on the charge sheet date, not the FIR registration date.
                query += "  AND date(t.CHARGESHEET_DT) >='" + fromDate + "'";
            }
            if (toDate != null) {
                query += "  AND date(t.CHARGESHEET_DT) <='" + toDate + "'";
            }
            // The IO clause goes after the date filters and before ORDER BY, since nothing can
            // follow the ordering.
            query += " " + IO_CD_Col_Name + " order by t.CHARGESHEET_DT DESC";

            smt = con.prepareStatement(query);
            if (!firNumber.equals("")) {
                smt.setString(1, "%" + firNumber + "%");
            }
            rs = smt.executeQuery();

            while (rs.next()) {
                boolean isSpecialCellOfficer=new JalvoviaGenericUtilityBo().isSpecialCellOfficer(rs.getString("FIR_REG_NUM"), loginDTO);
                	// This condition reduces to "role list contains 2 and isSpecialCellOfficer is
                	// true for this FIR", so only those rows are left out; every other row is
                	// added.
                	if(loginDTO.getRoleCodeList().contains(2) &&(isSpecialCellOfficer ||
                	!loginDTO.getRoleCodeList().contains(2)
                			))
                	{
                        // record is skipped
                	}
                	else
                	{
                        FinalFormBaseDto finalFormBaseDto = new FinalFormBaseDto();
                        finalFormBaseDto.setFirNCRNumber(rs.getString("FIR_REG_NUM"));
                        finalFormBaseDto.setFirNum(rs.getString("FIR_REG_NUM"));
                        finalFormBaseDto.setFirNCRRegistrationDate(rs.getString("reg_dt"));
                        finalFormBaseDto.setChargeSheetDate(rs.getString("CHARGESHEET_DT"));
                        finalFormBaseDto.setFinalReportSRNO(rs.getString("FINAL_REP_SRNO"));
                        finalFormBaseDto.setFinalFormType(rs.getString("FINAL_FORM_TYPE"));
                        finalFormBaseDto.setCourtCaseNum(rs.getString("court_case_num"));
                        if (!rs.getString("CHARGESHEET_SUPPLEMENT_NUM").equals("")) {

                            finalFormBaseDto.setFinalReportSlNoForDisplay(JALVOVIAUtil.getLastNDigit(rs.getString("CHARGESHEET_NUM"), 2));
                        } else {

                            finalFormBaseDto.setFinalReportSlNoForDisplay(JALVOVIAUtil.getLastNDigit(rs.getString("CHARGESHEET_NUM"), 2));
                        }
                        finalFormBaseDto.setIsFir(true);

                        firList.add(finalFormBaseDto);
                	}
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return firList;
    }

    /**
     * Lists final reports with their court case numbers for the case progress report, newest
     * charge sheet first.
     */
    public List<FinalFormBaseDto> getCaseProgressReportFinalForm(String firNumber, Date fromDate, Date toDate, LoggedInUserDto loginDTO) {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getCaseProgressReportFinalForm(String firNumber,Date fromDate,Date toDate,LoggedInUserDto loginDTO)");


        List<FinalFormBaseDto> firList = new ArrayList<FinalFormBaseDto>();
        smt = null;
        rs = null;
        Connection con = null;
        String IO_CD_Col_Name="";

        if(loginDTO.getRoleCodeList().contains(2))
        {
            IO_CD_Col_Name="";
        }
        else
        {
            IO_CD_Col_Name=" AND fir_reassign.ASSIGN_IO_CD='"+loginDTO.getPsStaffCd()+"'";
        }

        try {

            con = this.getConnection();


            String query = "select t.CHARGESHEET_NUM, t.FINAL_REP_SRNO,t.FIR_REG_NUM,t.ACCUSED_SRNO,FN_GET_DATE_INFO(t.CHARGESHEET_DT) as CHARGESHEET_DT,"
                    + "r.FINAL_FORM_TYPE,crt.court_case_num,IFNULL(CHARGESHEET_SUPPLEMENT_NUM,'') as CHARGESHEET_SUPPLEMENT_NUM,"
                    + "DATE_FORMAT(FN_GET_DATE_INFO(tf.reg_dt),'%d/%m/%Y') as reg_dt from t_final_report t "
                    + "left join t_fir_registration tf on t.fir_reg_num=tf.fir_reg_num  "
                    + "left join  t_fir_re_assign fir_reassign  on fir_reassign.FIR_REG_NUM = tf.fir_reg_num  and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=tf.lang_cd  "
                    + "and t.lang_cd=tf.lang_cd  "
                    + "left join m_final_report_type r  ON r.FINAL_FORM_TYPE_CD=t.FR_TYPE_CD AND r.LANG_CD=t.LANG_CD  "
                    + "left join t_case_in_court crt on crt.final_rep_srno = t.final_rep_srno and crt.lang_cd = t.lang_cd  "
                    + "where t.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and ifnull(t.FIR_REG_NUM,'') <> '' ";
            if (!firNumber.equals("")) {
                query += "  AND substr(t.FIR_REG_NUM,length(t.FIR_REG_NUM)-3,4) like ?";
            }
            if (fromDate != null) {
                query += "  AND date(t.CHARGESHEET_DT) >='" + fromDate + "'";
            }
            if (toDate != null) {
                query += "  AND date(t.CHARGESHEET_DT) <='" + toDate + "'";
            }
            query += " " + IO_CD_Col_Name + "  order by t.CHARGESHEET_DT DESC";


            smt = con.prepareStatement(query);
            if (!firNumber.equals("")) {
                smt.setString(1, "%" + firNumber + "%");
            }
            rs = smt.executeQuery();

            while (rs.next()) {
                FinalFormBaseDto finalFormBaseDto = new FinalFormBaseDto();
                finalFormBaseDto.setFirNCRNumber(rs.getString("FIR_REG_NUM"));
                finalFormBaseDto.setFirNum(rs.getString("FIR_REG_NUM"));
                finalFormBaseDto.setFirNCRRegistrationDate(rs.getString("reg_dt"));
                finalFormBaseDto.setChargeSheetDate(rs.getString("CHARGESHEET_DT"));
                finalFormBaseDto.setFinalReportSRNO(rs.getString("FINAL_REP_SRNO"));
                finalFormBaseDto.setFinalFormType(rs.getString("FINAL_FORM_TYPE"));
                finalFormBaseDto.setCourtCaseNum(rs.getString("court_case_num"));

                String chargesheetNoForView = JALVOVIAUtil.getLastNDigit(rs.getString("CHARGESHEET_NUM"), 2);
                if (!rs.getString("CHARGESHEET_SUPPLEMENT_NUM").equals("")) {
                    finalFormBaseDto.setFinalReportSlNoForDisplay(chargesheetNoForView);
                } else {
                    finalFormBaseDto.setFinalReportSlNoForDisplay(chargesheetNoForView);
                }
                finalFormBaseDto.setIsFir(true);

                firList.add(finalFormBaseDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return firList;
    }


	public List<FinalFormChargeSheetDto> searchFirDetailsCriteria(
			 List<String> searclList,
			LoggedInUserDto loginDTO) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside searchFirDetailsCriteria(List<String> searclList, LoggedInUserDto loginDTO)");
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stmt = null;

		// The query is split into a WHERE part and a GROUP BY/ORDER BY tail so that optional
		// filters can be added to the first part before the tail is joined on. Only final reports
		// with investigation status 1 or 2 are listed.
		String query[] = {
				"SELECT FIR.FIR_REG_NUM " +
						",CONCAT(FNGETNUMBERWITHLEADINGZEROS(FIR.FIR_REG_NUM,4), '/', FIR.REG_YEAR ) AS ORG_NUMBER" +
		        ",FIR.REG_DT AS REGISTRATION_DATE" +
				",FIR.REG_YEAR AS REGISTRATION_YEAR" +

				",FIR.REG_DT  AS RECORD_DATE_TIME" +
				", (SELECT DISTRICT FROM M_DISTRICT WHERE  DISTRICT_CD=EY_FN_GET_UPDATED_DISCRICT_CD(FIR.PS_CD,FIR.DISTRICT_CD)" +
				"  AND LANG_CD=FIR.LANG_CD)AS DISTRICT_NAME"+	
				",(SELECT PS FROM M_POLICE_STATION" +
				" WHERE PS_CD=FIR.PS_CD AND LANG_CD=FIR.LANG_CD) AS POLICE_STATION_NAME" +
				", FIR.PS_CD,FIR.LANG_CD " +
				",'' AS IS_ARREST_INTERIM,'' AS IS_PROPERTY_INTERIM,'' AS CLEAR_STATUS"+
				", 0 AS IS_FIRSTTIME,0 AS INTERIM_SAVE_NUM,'' AS ASSIGN_IO_CD"+
				 ","
						+ "'' AS IS_FIR_BLOCK  "
				+
				" FROM T_FIR_REGISTRATION AS FIR " +
				" INNER JOIN T_FINAL_REPORT TFR ON FIR.FIR_REG_NUM=TFR.FIR_REG_NUM AND FIR.LANG_CD=TFR.LANG_CD AND FIR.RECORD_STATUS=TFR.RECORD_STATUS   " +
				" LEFT JOIN T_FIR_CHARGESHEET_DETAILS_EY AS TFCD ON FIR.FIR_REG_NUM=TFCD.FIR_REG_NUM AND FIR.LANG_CD=TFCD.LANG_CD AND FIR.RECORD_STATUS=TFCD.RECORD_STATUS  " +
				" WHERE TFR.INVTG_STATUS_CD in(1,2) ",
		        "  GROUP BY FIR.FIR_REG_NUM,FIR.REG_DT,FIR.REG_YEAR,FIR.PS_CD " +
		        ", EY_FN_GET_UPDATED_DISCRICT_CD(FIR.PS_CD,FIR.DISTRICT_CD) " +
		        ",  FIR.LANG_CD  ORDER BY FIR.REG_DT "
		        
		};
		
                System.out.println("query = " + query);
		Date fromDate = null;
		Date toDate = null;
                System.out.println("searclList.get(0) = " + searclList.get(0));
		// searclList needs at least three entries: the FIR number, the from date and the to date.
		// An empty string skips that filter, and a null entry throws.
		if (!searclList.get(0).equals("")) {

			// The typed number is zero-padded to four digits and matched anywhere in FIR_REG_NUM,
			// so "12" is searched as "0012".
			query[0] += " AND FIR.FIR_REG_NUM LIKE CONCAT( '%' ,FNGETNUMBERWITHLEADINGZEROS(?,4), '%' )";

		}
		// if search by FromDate
		if (!searclList.get(1).equals("")) {
			fromDate = JalvoviaFormatUtils.getSqlDate(searclList.get(1));
			query[0] += " AND DATE(FIR.REG_DT) >= ?";

		}

		// if search by ToDate
		if (!searclList.get(2).equals("")) {
			toDate = JalvoviaFormatUtils.getSqlDate(searclList.get(2));
			query[0] += " AND DATE(FIR.REG_DT) <= ?";
		}

		// This must run after every filter is added. Otherwise the AND clauses would land after
		// GROUP BY.
		query[0] += query[1];

		List<FinalFormChargeSheetDto> chargeSheetDtoList = new ArrayList<FinalFormChargeSheetDto>();
		FinalFormChargeSheetDto finalFormBaseDto = null;

		try {
			con = getConnection();

			stmt = con.prepareStatement(query[0]);
			// Values are bound in the same order the clauses were added: number, from date, to
			// date.
			int paramIndex = 1;
			if (!searclList.get(0).equals("")) {
				stmt.setString(paramIndex++, searclList.get(0));
			}
			if (!searclList.get(1).equals("")) {
				stmt.setDate(paramIndex++, fromDate);
			}
			if (!searclList.get(2).equals("")) {
				stmt.setDate(paramIndex++, toDate);
			}
System.out.println("Query : " + stmt);
			rs = stmt.executeQuery();

			while (rs.next()) {
				finalFormBaseDto = new FinalFormChargeSheetDto();

				finalFormBaseDto.setFirRegNum(rs.getString("FIR_REG_NUM"));
				finalFormBaseDto.setFirRegDate(rs
						.getString("REGISTRATION_DATE"));
			

				// The police station name fills both the station name and the office name.
				finalFormBaseDto.setPsName(rs
						.getString("POLICE_STATION_NAME"));
				finalFormBaseDto.setOfficeName(rs
						.getString("POLICE_STATION_NAME"));

				chargeSheetDtoList.add(finalFormBaseDto);
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR,ex);
		} finally {
			releaseJDBCResources(con, rs, stmt);

		}
		return chargeSheetDtoList;
	}
	public List<FinalFormBaseDto> getSearchNCRListUnderCriteria(
			String firNumber, Date fromDate, Date toDate,
			LoggedInUserDto loginDTO) {

		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside getSearchFIRListUnderCriteria(String firNumber,Date fromDate,Date toDate,LoggedInUserDto loginDTO)");

		List<FinalFormBaseDto> firList = new ArrayList<FinalFormBaseDto>();
		smt = null;
		rs = null;
		Connection con = null;
		String IO_CD_Col_Name = "";

		// Role code 2 sees every final report. Other users only see reports where IO_CD matches
		// their staff code.
		if (loginDTO.getRoleCodeList().contains(2)) // role code 2 is not limited to its own records
		{
			IO_CD_Col_Name = "";
		} else {
			IO_CD_Col_Name = " and t.IO_CD = ?";

		}

		try {
			con = getConnection();
	  String query = "select t.FINAL_REP_SRNO,t.NCR_REG_NUM,t.ACCUSED_SRNO,FN_GET_DATE_INFO(t.CHARGESHEET_DT) as CHARGESHEET_DT,"
			+ "IFNULL(CHARGESHEET_SUPPLEMENT_NUM,'') as CHARGESHEET_SUPPLEMENT_NUM,"
			+ " DATE_FORMAT(FN_GET_DATE_INFO(nr.reg_dt),'%d/%m/%Y') as reg_dt "
			+ " from t_final_report t left join t_ncr_registration  "
			+ "nr on t.NCR_REG_NUM=nr.NCR_REG_NUM and t.lang_cd=nr.lang_cd "
			+ " where  t.lang_cd = ?"
			+ " and ifnull(t.ncr_reg_num,'') <> ''";
			
			if (!firNumber.equals("")) {
				// Only the last four characters of NCR_REG_NUM are matched. For example, "12"
				// matches a number ending in "0123".
				query += "  AND substr(t.NCR_REG_NUM,length(t.NCR_REG_NUM)-3,4) like ?";
			}

			if (fromDate != null) {
				query += "  AND date(t.CHARGESHEET_DT) >= ?";
			}
			if (toDate != null) {
				query += "  AND date(t.CHARGESHEET_DT) <= ?";
			}
			// The IO clause comes after the date filters, so its value is bound last. Rows with
			// NCR number 0 are dropped, and the newest chargesheet comes first.
			query += " " + IO_CD_Col_Name + " and t.ncr_reg_num <> 0 order by t.CHARGESHEET_DT DESC";
			smt = con.prepareStatement(query);
			int paramIndex = 1;
			// The language comes from the application's logged-in user, not from loginDTO.
			smt.setString(paramIndex++, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			if (!firNumber.equals("")) {
				smt.setString(paramIndex++, "%" + firNumber + "%");
			}
			if (fromDate != null) {
				smt.setDate(paramIndex++, fromDate);
			}
			if (toDate != null) {
				smt.setDate(paramIndex++, toDate);
			}
			if (!IO_CD_Col_Name.isEmpty()) {
				smt.setString(paramIndex++, String.valueOf(loginDTO.getPsStaffCd()));
			}

			rs = smt.executeQuery();

			while (rs.next()) {
				FinalFormBaseDto finalFormBaseDto = new FinalFormBaseDto();

				finalFormBaseDto.setFirNCRNumber(rs.getString("NCR_REG_NUM"));
				finalFormBaseDto.setNcrNum(rs.getString("NCR_REG_NUM"));
				finalFormBaseDto.setChargeSheetDate(rs
						.getString("CHARGESHEET_DT"));
				finalFormBaseDto.setFirNCRRegistrationDate(rs.getString("reg_dt"));

				finalFormBaseDto.setFinalReportSRNO(rs
						.getString("FINAL_REP_SRNO"));

				int count = 1;
				
				// count is 1 here, so the padded display number is "01".
				String chargesheetNoForView = StringUtils.leftPad(String.valueOf(count), 2, "0");
			
				if (!rs.getString("CHARGESHEET_SUPPLEMENT_NUM").equals(""))
					finalFormBaseDto.setFinalReportSlNoForDisplay(chargesheetNoForView);
				else
					finalFormBaseDto.setFinalReportSlNoForDisplay(chargesheetNoForView);

				// Rows from this search are marked as NCR rather than FIR.
				finalFormBaseDto.setIsFir(false);

				firList.add(finalFormBaseDto);
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR,ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return firList;
	}
	public FinalFormBaseDto getSelectedFIRDetails(					
			FinalFormBaseDto finalFormBaseDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside getSelectedFIRDetails(LoggedInUserDto loginDto,FinalFormBaseDto finalFormBaseDto)");
		Connection con = null;

		try {
			con = getConnection();

			// Any failure in these calls is logged, and the DTO is returned with whatever the
			// earlier calls filled in.
			getActsSectionList(finalFormBaseDto, con);
			getComplainantDetails(finalFormBaseDto, con);
			getFileDownloaded(finalFormBaseDto);

			

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR,ex);
		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR,e);
		}

		return finalFormBaseDto;
	}
 public FinalFormBaseDto getSearchSelectedFIRDetails(
				FinalFormBaseDto finalFormBaseDto,String ncrNum) {
			jalvoviaLogger.log(JalvoviaLogger.INFO,
					"Inside getSelectedFIRDetails(LoggedInUserDto loginDto,FinalFormBaseDto finalFormBaseDto)");
			Connection con = null;

			try {
				con = getConnection();

				// Failures are logged, and the partly filled DTO is still returned.
				getSearchActsSectionList(finalFormBaseDto, con);
				getSearchComplainantDetails(finalFormBaseDto, con,ncrNum);
				
			} catch (SQLException ex) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR,ex);
			} catch (Exception e) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR,e);
			}

			return finalFormBaseDto;
		}

	/**
	 * Loads the properties of interest for a final form and sorts each one into its matching
	 * DTO by property type.
	 */
	public FinalFormBaseDto getPropertyInterestDeatils(FinalFormBaseDto finalFormBaseDto,LoggedInUserDto loginDto, boolean isInSearchMode)
	{
		// Level 6 is used here for entry tracing and level 3 for exceptions below.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getPropertyInterestDeatils(String firRegNum)");
		
		// finalFormBaseDto and its current property-of-interest DTO must be non-null here. That
		// DTO is replaced a few lines below.
		finalFormBaseDto.getPropertyOfInterestDto().setIsPropertyOfInterest(false);
		
		Connection con=null;
		ResultSet rs1=null;
		
		PreparedStatement stm1=null;
		String query=null;
		String query1=null;
		String column_Name=null;
		String column_Name1=null;
		
		// A fresh property DTO and a cleared type list keep a repeated call from adding to an
		// earlier call's results.
		finalFormBaseDto.setPropertyOfInterestDto(new PropertyOfInterestDto());
		finalFormBaseDto.getPropTypeList().clear();
		
		// isIsFir chooses between FIR and NCR columns for every query in this method.
		if(finalFormBaseDto.isIsFir())
		{
			column_Name="fir_regn_num";
			// The FIR number column is spelled differently in the two tables, so two names are
			// kept. column_Name is used for t_property_info and column_Name1 for t_seizure_memo.
			// For NCR both tables use ncr_reg_num.
			column_Name1="fir_reg_num";
		}
		else
		{
			column_Name="ncr_reg_num";
			column_Name1="ncr_reg_num";
		}
		
		// Search mode limits the properties to seizures listed against the given final report
		// serial number. Otherwise every property on the FIR or NCR that has a seizure number is
		// loaded, and the seizure number list is filled as well.
		if(isInSearchMode)
		{
			
			// Grouping by prop_reg_num gives one row per property, and group_concat folds every
			// person the seizure was taken from into comma-joined FULL_NAME and PERSON_CODE. The
			// seized-from join also requires the memo's FIR or NCR number to equal the property's.
			// The inner join on t_seized_property drops properties with no seized-property row.
			// The species join applies only to type 26, so SPECIES_TYPE is null for every other
			// type.
			query="select seiz.SEIZURE_NUM,seizure_memo.REG_YEAR,mcp.PROPERTY_TYPE as cyber_sub_type ,pro.seizure_num, group_concat(IFNULL(tper.FIRST_NAME,''),' ',IFNULL(tper.MIDDLE_NAME,''),' ',IFNULL(tper.LAST_NAME,'')) as FULL_NAME, " +
				  "group_concat(tper.PERSON_CODE) as PERSON_CODE, " +
				  " property_type_cd,prop_subtype_cd,pro.PROP_REG_NUM,mws.SPECIES_TYPE, pa.code_type,pro.property_nature_cd,pt.property, " +
				  "pro.prop_belong_to_cd,pro.value,pro.VALUE_RECOVERED,IFNULL(property_nature,'') as property_nature, IFNULL(belongs_to,'') as belongs_to,DISPOSAL_ACTION_TAKEN_CD, " +
				  "is_identification_reqd,KEEP_ACTION_TAKEN_CD,is_signed_on , seizure_memo.SEIZURE_DT,seizure_memo.SEIZURE_PLACE, " +
				  "seizure_memo.SEIZURE_PLACE_DESC,m_police.PS,st.state," +
				  " EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(seizure_memo.SEIZURE_PS_CD,seizure_memo.LANG_CD,seizure_memo.SEIZURE_DISTRICT_CD) AS DISTRICT, pro.VALUE_RECOVERED, " +
				  "pro.is_perishable, pro.perishable_action_taken  from t_property_info pro " +
				  " left join t_seizure_memo seizure_memo on seizure_memo.SEIZURE_NUM=pro.SEIZURE_NUM and seizure_memo.lang_cd=pro.lang_cd " +
				  " inner join t_seized_property seiz_prop on pro.PROP_REG_NUM=seiz_prop.PROP_REG_NUM and pro.lang_cd=seiz_prop.lang_cd " +				
				  " left join m_state st on seizure_memo.SEIZURE_STATE_CD=st.state_cd and st.lang_cd = seizure_memo.lang_cd " +
				  " left join m_district di on seizure_memo.SEIZURE_DISTRICT_CD=di.district_cd and di.lang_cd=seizure_memo.lang_cd " +
				  " left join m_police_station m_police on m_police.ps_cd=seizure_memo.SEIZURE_PS_CD And m_police.lang_cd=seizure_memo.lang_cd " +
				  " left join m_parentcode pa on pa.parent_cd=pro.property_type_cd and pa.major_property='1' and pa.lang_cd=pro.lang_cd " +
				  " left join m_property_nature pn on pn.property_nature_cd=pro.property_nature_cd and pn.lang_cd=pro.lang_cd " +
				  " left join m_property_belongs_to pb on pb.belongs_to_cd=pro.prop_belong_to_cd and pb.lang_cd=pro.lang_cd " +
				  " left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd " +
				  " left join m_cyber_property mcp on pro.PROP_SUBTYPE_CD=mcp.cyber_prop_cd and pro.lang_cd=mcp.lang_cd " +
				  " left join m_wildlife_species mws on pro.PROP_SUBTYPE_CD=mws.SPECIES_TYPE_CD and pro.lang_cd=mws.lang_cd and pro.PROPERTY_TYPE_CD=26 "+				  
				  " left join t_seized_from_person seiz on seiz.SEIZURE_NUM = seizure_memo.SEIZURE_NUM and seiz.lang_cd = seizure_memo.lang_cd " +
				  " and pro."+column_Name+" = seizure_memo."+column_Name1+
				  " left join t_person_info tper on tper.PERSON_CODE = seiz.PERSON_CODE and tper.lang_cd = seiz.lang_cd " +
				  " where "+
				  "PRO.lang_cd=? and PRO."+column_Name+"=?"+ 
				  " AND pro.seizure_num "+
				  " in (select distinct(seizure_no) from t_final_report_seizure where final_rep_srno = ? ) group by pro.prop_reg_num order by PERSON_CODE";
		}
		else
		{
			
			// This query also selects record_status and SEIZURE_CITY, which are not read below.
			query = "select seiz.SEIZURE_NUM,mcp.PROPERTY_TYPE as cyber_sub_type ,mws.SPECIES_TYPE, seizure_memo.REG_YEAR, group_concat(IFNULL(tper.FIRST_NAME,''),' ',IFNULL(tper.MIDDLE_NAME,''),' ',IFNULL(tper.LAST_NAME,'')) as FULL_NAME, "+
			 		  "group_concat(tper.PERSON_CODE) as PERSON_CODE, pro.record_status, pro.seizure_num,property_type_cd,prop_subtype_cd,pro.PROP_REG_NUM,pa.code_type,pro.property_nature_cd,pt.property, pro.prop_belong_to_cd,pro.value,pro.VALUE_RECOVERED,IFNULL(property_nature,'') as property_nature, "+
					  "IFNULL(belongs_to,'') as belongs_to,DISPOSAL_ACTION_TAKEN_CD,is_identification_reqd,KEEP_ACTION_TAKEN_CD,is_signed_on ,seizure_memo.SEIZURE_DT, seizure_memo.SEIZURE_PLACE,seizure_memo.SEIZURE_PLACE_DESC,seizure_memo.SEIZURE_CITY,st.state, "+
					  "EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(seizure_memo.SEIZURE_PS_CD,seizure_memo.LANG_CD,seizure_memo.SEIZURE_DISTRICT_CD) AS DISTRICT, m_police.PS,pro.VALUE_RECOVERED, pro.is_perishable, pro.perishable_action_taken "+
					  "from t_property_info pro "+ 
					  "left join t_seizure_memo seizure_memo on seizure_memo.SEIZURE_NUM=pro.SEIZURE_NUM and seizure_memo.lang_cd=pro.lang_cd "+ 
					  " inner join t_seized_property seiz_prop on pro.PROP_REG_NUM=seiz_prop.PROP_REG_NUM and pro.lang_cd=seiz_prop.lang_cd "+
					  " left join m_state st on seizure_memo.SEIZURE_STATE_CD=st.state_cd and st.lang_cd = seizure_memo.lang_cd "+
					  " left join m_district di on seizure_memo.SEIZURE_DISTRICT_CD=di.district_cd and di.lang_cd=seizure_memo.lang_cd " +
					  "left join m_police_station m_police on m_police.ps_cd=seizure_memo.SEIZURE_PS_CD And m_police.lang_cd=seizure_memo.lang_cd "+
					  " left join m_parentcode pa on pa.parent_cd=pro.property_type_cd and pa.major_property='1' and pa.lang_cd=pro.lang_cd "+
					  "left join m_property_nature pn on pn.property_nature_cd=pro.property_nature_cd and pn.lang_cd=pro.lang_cd "+
					  " left join m_property_belongs_to pb on pb.belongs_to_cd=pro.prop_belong_to_cd and pb.lang_cd=pro.lang_cd "+
					  " left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd "+
					  " left join m_cyber_property mcp on pro.PROP_SUBTYPE_CD=mcp.cyber_prop_cd and pro.lang_cd=mcp.lang_cd "+
					  " left join m_wildlife_species mws on pro.PROP_SUBTYPE_CD=mws.SPECIES_TYPE_CD and pro.lang_cd=mws.lang_cd and pro.PROPERTY_TYPE_CD=26 "+
					  " left join t_seized_from_person seiz on seiz.SEIZURE_NUM = seizure_memo.SEIZURE_NUM and seiz.lang_cd = seizure_memo.lang_cd "+
					  " and pro."+column_Name+" = seizure_memo."+column_Name1+
					  " left join t_person_info tper on tper.PERSON_CODE = seiz.PERSON_CODE and tper.lang_cd = seiz.lang_cd "+
					  " where "+ 
					  " pro.lang_cd=? and pro."+column_Name+"=? "+ 
					  " and pro.seizure_num is not null group by pro.prop_reg_num order by PERSON_CODE";
			
			// This reads one seizure number per property row, so a seizure covering several
			// properties appears several times. Rows without a seizure number are excluded.
			query1 = "select  pro.seizure_num,pt.property,pro.prop_subtype_cd,pro.VALUE,pro.VALUE_RECOVERED from t_property_info "+ 
			" pro left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd "+ 
			"where pro."+column_Name+" =? and pro.seizure_num is not null "+  
			"and pro.lang_cd=?";
			
			// A failure here is logged and not rethrown. The seizure number list then keeps its
			// previous value and the main query still runs. The connection is released in finally
			// and a new one is taken below.
			try{
				
				con=getConnection();
				
				stm1=con.prepareStatement(query1);
				
				stm1.setString(1, finalFormBaseDto.getFirNCRNumber());
				stm1.setInt(2, loginDto.getLanguageId());
				
				rs1=stm1.executeQuery();	
				
				List<String> seizureList=new ArrayList<>();
				
				while(rs1.next()) {
					seizureList.add(rs1.getString("seizure_num"));
				}
				
				finalFormBaseDto.setSeizureNoList(seizureList);
				
				
			}catch(Exception ex) {
				
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
				
			}finally {
				
				releaseJDBCResources(con,rs1, stm1);
				
			}

			
			
		}

		try
		{
			// This one connection serves every detail lookup in the loop below.
			con=getConnection();
			
			PreparedStatement stm=con.prepareStatement(query);
			// A set, so a person whose items appear in several properties is listed once.
			HashSet<String> personList=new HashSet<>();
			HashMap<String, String> personMap = new HashMap<>();
			// One array is appended for each result row, in row order, with an empty array for a
			// property that has no seized-from person. The list's positions therefore follow the
			// query's rows.
			List<HashMap<String,String>[]> personMapList=new ArrayList<>();
			
			// The placeholders here take the language first and the FIR or NCR number second. In
			// search mode a third takes the final report number. The seizure list query above
			// binds the same two values in the opposite order.
			stm.setInt(1, loginDto.getLanguageId());
			stm.setString(2, finalFormBaseDto.getFirNCRNumber());
			if(isInSearchMode) {
				// The final report serial number is bound as text through String.valueOf.
				stm.setString(3, String.valueOf(finalFormBaseDto.getFinalReportSRNO()));
			}
			
			ResultSet rs=stm.executeQuery();
			
			int count=0;
			
			while(rs.next())
			{
				// Set as soon as any property row exists. It stays false when the query returns
				// nothing.
				finalFormBaseDto.getPropertyOfInterestDto().setIsPropertyOfInterest(true);
				
				// count starts at zero and only grows, so this block runs for every row.
				if(count>=0) {
					count++;
					
					 // FULL_NAME and PERSON_CODE hold comma-joined lists of the persons seized from
					 if(rs.getString("PERSON_CODE")!=null) {
						   
						   // Names and codes are split on the same comma and paired by index, so
						   // the i-th name goes with the i-th code. For example, FULL_NAME "A  B,C
						   // D" with PERSON_CODE "11,12" puts "A  B" with 11 and "C  D" with 12.
						   // The double spaces come from the empty middle name.
						   String names[]=rs.getString("FULL_NAME").split(",");
						   String codes[]=rs.getString("PERSON_CODE").split(",");
						   HashMap<String, String> map[]=new HashMap[names.length];
						   
						   if(names.length>0) {
							   for(int i=0; i < names.length; i++) {
								   map[i]=new HashMap<String, String>();
								   // A person whose first, middle and last names are all null
								   // still produces an entry. IFNULL turns each part into an empty
								   // string and the two separating spaces remain, giving exactly "
								   // ". Such entries stay out of the name set and the name map,
								   // but their slot in the per-row array still holds an empty map.
								   // Array positions therefore keep lining up with positions in
								   // the joined code list.
								   if(!"  ".equals(names[i])) {
									   personList.add(names[i]);
									   personMap.put(names[i], codes[i]);
									   map[i].put(names[i], codes[i]);
								   }
							   }
							   
							   personMapList.add(map);
						   }
						   
					 } else{
						 HashMap<String, String> map[]=new HashMap[0];
						 personMapList.add(map);
					 }
					
					// Each row overwrites this, so after the loop it holds the last row's value.
					// It is null when that row has no seized-from person, because of the left
					// join.
					finalFormBaseDto.setSeizureNumber(rs.getString("seiz.SEIZURE_NUM"));
				}
				
				// Type codes are compared as strings. Each branch builds the DTO for one type,
				// loads that type's extra details, and adds the DTO to both the combined list and
				// the list for its type. A row whose code matches no branch adds no DTO but still
				// records its code and persons.
				if(rs.getString("property_type_cd").equals("4"))
				{						
					POIFireArmsDto pOIFireArmsDto=new POIFireArmsDto();
					pOIFireArmsDto.setPropertyOfCategory(rs.getString("code_type"));
					pOIFireArmsDto.setFireArmsTypeId(rs.getInt("prop_subtype_cd"));
					pOIFireArmsDto.setFireArmsEstimatedVlaue(rs.getString("VALUE"));
					pOIFireArmsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOIFireArmsDto.setNatureOfProperty(rs.getString("property_nature"));
					pOIFireArmsDto.setPropertyBelongs(rs.getString("belongs_to"));					
					pOIFireArmsDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIFireArmsDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIFireArmsDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOIFireArmsDto.setSeizureNumber(rs.getString("pro.seizure_num"));
					// REG_YEAR and the seizure place fields come from the seizure memo through a
					// left join, so they are null when no memo matches.
					pOIFireArmsDto.setRegistrationYear(rs.getString("REG_YEAR"));
					pOIFireArmsDto.setSeizedPlace(rs.getString("SEIZURE_PLACE"));
					pOIFireArmsDto.setSeizedPlaceDesc(rs.getString("SEIZURE_PLACE_DESC"));
					pOIFireArmsDto.setSeizedDateTime(rs.getString("SEIZURE_DT"));
					pOIFireArmsDto.setSeizedState(rs.getString("state"));
					pOIFireArmsDto.setSeizedDistrict(rs.getString("DISTRICT"));
					pOIFireArmsDto.setSeizedPoliceStation(rs.getString("PS"));
					pOIFireArmsDto.setFireArmsEstimatedRecoveredValue(rs.getString("VALUE_RECOVERED"));
					pOIFireArmsDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIFireArmsDto.setPerishableRadioButton(rs.getString("is_perishable"));
					getFireArmsDetails(pOIFireArmsDto,con,finalFormBaseDto);				
					
					finalFormBaseDto.getPropertyOfInterestDto().getAllList().add(pOIFireArmsDto);
					finalFormBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().add(pOIFireArmsDto);
				}
				
				if(rs.getString("property_type_cd").equals("8"))
				{
					POICurrencyDto pOICurrencyDto=new POICurrencyDto();
					pOICurrencyDto.setPropertyOfCategory(rs.getString("code_type"));
					pOICurrencyDto.setCurrencyTypeId(rs.getInt("prop_subtype_cd"));
					pOICurrencyDto.setLostStolenValue(rs.getString("VALUE"));
					pOICurrencyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOICurrencyDto.setNatureOfProperty(rs.getString("property_nature"));
					pOICurrencyDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOICurrencyDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOICurrencyDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOICurrencyDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOICurrencyDto.setSeizureNumber(rs.getString("pro.seizure_num"));
					pOICurrencyDto.setRegistrationYear(rs.getString("REG_YEAR"));
					pOICurrencyDto.setSeizedPlace(rs.getString("SEIZURE_PLACE"));
					pOICurrencyDto.setSeizedPlaceDesc(rs.getString("SEIZURE_PLACE_DESC"));
					pOICurrencyDto.setSeizedDateTime(rs.getString("SEIZURE_DT"));
					pOICurrencyDto.setSeizedState(rs.getString("state"));
					pOICurrencyDto.setSeizedDistrict(rs.getString("DISTRICT"));
					pOICurrencyDto.setSeizedPoliceStation(rs.getString("PS"));
					// Both recovered fields are filled from the same column.
					pOICurrencyDto.setSeizedRecoveredValue(rs.getString("VALUE_RECOVERED"));
					pOICurrencyDto.setRecovered(rs.getString("VALUE_RECOVERED"));
					pOICurrencyDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOICurrencyDto.setPerishableRadioButton(rs.getString("is_perishable"));
					getCurrencyDetails(pOICurrencyDto,con,finalFormBaseDto);				
					
					finalFormBaseDto.getPropertyOfInterestDto().getAllList().add(pOICurrencyDto);
					finalFormBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().add(pOICurrencyDto);
				}
				
				if(rs.getString("property_type_cd").equals("9"))
				{
					AutomobileDto automobileDtoDto=new AutomobileDto();
					automobileDtoDto.setPropertyOfCategory(rs.getString("code_type"));
					automobileDtoDto.setTypeOfAutomobileId(rs.getInt("prop_subtype_cd"));
					automobileDtoDto.setAutomobileEstimatedRuppes(rs.getString("VALUE"));
					automobileDtoDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					automobileDtoDto.setNatureOfProperty(rs.getString("property_nature"));
					automobileDtoDto.setPropertyBelongs(rs.getString("belongs_to"));
					automobileDtoDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					automobileDtoDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					automobileDtoDto.setSignatureObtained(rs.getString("is_signed_on"));
					automobileDtoDto.setSeizureNumber(rs.getString("pro.seizure_num"));
					automobileDtoDto.setRegistrationYear(rs.getString("REG_YEAR"));
					automobileDtoDto.setSeizedPlace(rs.getString("SEIZURE_PLACE"));
					automobileDtoDto.setSeizedPlaceDesc(rs.getString("SEIZURE_PLACE_DESC"));
					automobileDtoDto.setSeizedDateTime(rs.getString("SEIZURE_DT"));
					automobileDtoDto.setSeizedState(rs.getString("state"));
					automobileDtoDto.setSeizedDistrict(rs.getString("DISTRICT"));
					automobileDtoDto.setSeizedPoliceStation(rs.getString("PS"));
					automobileDtoDto.setAutomobileEstimatedRecoveredValue(rs.getString("VALUE_RECOVERED"));
					automobileDtoDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					automobileDtoDto.setPerishableRadioButton(rs.getString("is_perishable"));
				
					getAutomobileDetails(automobileDtoDto,con,finalFormBaseDto);				
					
					finalFormBaseDto.getPropertyOfInterestDto().getAllList().add(automobileDtoDto);
					finalFormBaseDto.getPropertyOfInterestDto().getAutomobileDtos().add(automobileDtoDto);
				}
				
				if(rs.getString("property_type_cd").equals("10"))
				{
					CulturalPropertyDto culturalPropertyDto=new CulturalPropertyDto();
					
					culturalPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
					culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
					culturalPropertyDto.setCulturalPropertyEstimatedValue(rs.getString("VALUE"));
					culturalPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					culturalPropertyDto.setNatureOfProperty(rs.getString("property_nature"));
					culturalPropertyDto.setPropertyBelongs(rs.getString("belongs_to"));
					culturalPropertyDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					culturalPropertyDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					culturalPropertyDto.setSignatureObtained(rs.getString("is_signed_on"));
					culturalPropertyDto.setSeizureNumber(rs.getString("pro.seizure_num"));
					culturalPropertyDto.setRegistrationYear(rs.getString("REG_YEAR"));
					culturalPropertyDto.setSeizedPlace(rs.getString("SEIZURE_PLACE"));
					culturalPropertyDto.setSeizedPlaceDesc(rs.getString("SEIZURE_PLACE_DESC"));
					culturalPropertyDto.setSeizedDateTime(rs.getString("SEIZURE_DT"));
					culturalPropertyDto.setSeizedState(rs.getString("state"));
					culturalPropertyDto.setSeizedDistrict(rs.getString("DISTRICT"));
					culturalPropertyDto.setSeizedPoliceStation(rs.getString("PS"));
					culturalPropertyDto.setCulturalPropertyEstimatedValueSeizedRecovered(rs.getString("VALUE_RECOVERED"));
					culturalPropertyDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					culturalPropertyDto.setPerishableRadioButton(rs.getString("is_perishable"));
					getCulturalDetails(culturalPropertyDto,con,finalFormBaseDto);				
					
					finalFormBaseDto.getPropertyOfInterestDto().getAllList().add(culturalPropertyDto);
					finalFormBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().add(culturalPropertyDto);
				}
				

				if(rs.getString("property_type_cd").equals("11"))
				{
					POIDocumentDto pOIDocumentDto=new POIDocumentDto();
					
					pOIDocumentDto.setPropertyOfCategory(rs.getString("code_type"));
					// Documents keep the subtype code as a string, while the other types read it
					// as an int.
					pOIDocumentDto.setDocumentTypeEng(rs.getString("prop_subtype_cd"));
					pOIDocumentDto.setDocumentEstimatedValue(rs.getString("VALUE"));
					pOIDocumentDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOIDocumentDto.setNatureOfProperty(rs.getString("property_nature"));
					pOIDocumentDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOIDocumentDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIDocumentDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIDocumentDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOIDocumentDto.setSeizureNumber(rs.getString("pro.seizure_num"));
					pOIDocumentDto.setRegistrationYear(rs.getString("REG_YEAR"));
					pOIDocumentDto.setSeizedPlace(rs.getString("SEIZURE_PLACE"));
					pOIDocumentDto.setSeizedPlaceDesc(rs.getString("SEIZURE_PLACE_DESC"));
					pOIDocumentDto.setSeizedDateTime(rs.getString("SEIZURE_DT"));
					pOIDocumentDto.setSeizedState(rs.getString("state"));
					pOIDocumentDto.setSeizedDistrict(rs.getString("DISTRICT"));
					pOIDocumentDto.setSeizedPoliceStation(rs.getString("PS"));
					pOIDocumentDto.setRecoveredValue(rs.getString("VALUE_RECOVERED"));
					pOIDocumentDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIDocumentDto.setPerishableRadioButton(rs.getString("is_perishable"));
					// The language id is copied onto the DTO's own user object before the detail
					// lookup, which receives only the DTO and the connection. The drug,
					// electrical, explosive, jewelry and other-property branches do the same.
					pOIDocumentDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
					
					getDocumentDetails(pOIDocumentDto,con);				
					
					finalFormBaseDto.getPropertyOfInterestDto().getAllList().add(pOIDocumentDto);
					finalFormBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().add(pOIDocumentDto);
				}
				
				
				if(rs.getString("property_type_cd").equals("12"))
				{
					POIDrugsDto pOIDrugsDto=new POIDrugsDto();

					pOIDrugsDto.setPropertyOfCategory(rs.getString("code_type"));
					pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
					pOIDrugsDto.setDrugsEstimatedVlaue(rs.getString("VALUE"));
					pOIDrugsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOIDrugsDto.setNatureOfProperty(rs.getString("property_nature"));
					pOIDrugsDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOIDrugsDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIDrugsDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIDrugsDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOIDrugsDto.setSeizureNumber(rs.getString("pro.seizure_num"));
					pOIDrugsDto.setRegistrationYear(rs.getString("REG_YEAR"));
					pOIDrugsDto.setSeizedPlace(rs.getString("SEIZURE_PLACE"));
					pOIDrugsDto.setSeizedPlaceDesc(rs.getString("SEIZURE_PLACE_DESC"));
					pOIDrugsDto.setSeizedDateTime(rs.getString("SEIZURE_DT"));
					pOIDrugsDto.setSeizedState(rs.getString("state"));
					pOIDrugsDto.setSeizedDistrict(rs.getString("DISTRICT"));
					pOIDrugsDto.setSeizedPoliceStation(rs.getString("PS"));
					pOIDrugsDto.setDrugsEstimatedRecoveredValue(rs.getString("VALUE_RECOVERED"));
					pOIDrugsDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIDrugsDto.setPerishableRadioButton(rs.getString("is_perishable"));
					pOIDrugsDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
					getDrugDetails(pOIDrugsDto,finalFormBaseDto,con);				
					
					finalFormBaseDto.getPropertyOfInterestDto().getAllList().add(pOIDrugsDto);
					finalFormBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().add(pOIDrugsDto);
				}
				
				if(rs.getString("property_type_cd").equals("13"))
				{
					POIElectrical pOIElectrical=new POIElectrical();

					pOIElectrical.setPropertyOfCategory(rs.getString("code_type"));
					pOIElectrical.setElectricalEstimatedValues(rs.getString("VALUE"));
					pOIElectrical.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOIElectrical.setNatureOfProperty(rs.getString("property_nature"));
					pOIElectrical.setPropertyBelongs(rs.getString("belongs_to"));
					pOIElectrical.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIElectrical.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIElectrical.setSignatureObtained(rs.getString("is_signed_on"));
					pOIElectrical.setSeizureNumber(rs.getString("pro.seizure_num"));
					pOIElectrical.setRegistrationYear(rs.getString("REG_YEAR"));
					pOIElectrical.setSeizedPlace(rs.getString("SEIZURE_PLACE"));
					pOIElectrical.setSeizedPlaceDesc(rs.getString("SEIZURE_PLACE_DESC"));
					pOIElectrical.setSeizedDateTime(rs.getString("SEIZURE_DT"));
					pOIElectrical.setSeizedState(rs.getString("state"));
					pOIElectrical.setSeizedDistrict(rs.getString("DISTRICT"));
					pOIElectrical.setSeizedPoliceStation(rs.getString("PS"));
					pOIElectrical.setRecoveredValue(rs.getString("VALUE_RECOVERED"));
					pOIElectrical.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIElectrical.setPerishableRadioButton(rs.getString("is_perishable"));
					pOIElectrical.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
					getElectricalDetails(pOIElectrical,con);				
					
					finalFormBaseDto.getPropertyOfInterestDto().getAllList().add(pOIElectrical);
					finalFormBaseDto.getPropertyOfInterestDto().getpOIElectricals().add(pOIElectrical);
				}
				
				if(rs.getString("property_type_cd").equals("14"))
				{
					POIExplosivesDto pOIExplosivesDto=new POIExplosivesDto();
					
					pOIExplosivesDto.setPropertyOfCategory(rs.getString("code_type"));
					pOIExplosivesDto.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));
					pOIExplosivesDto.setExplosivesEstimatedValues(rs.getString("VALUE"));
					pOIExplosivesDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOIExplosivesDto.setNatureOfProperty(rs.getString("property_nature"));
					pOIExplosivesDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOIExplosivesDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIExplosivesDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIExplosivesDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOIExplosivesDto.setSeizureNumber(rs.getString("pro.seizure_num"));
					pOIExplosivesDto.setRegistrationYear(rs.getString("REG_YEAR"));
					pOIExplosivesDto.setSeizedPlace(rs.getString("SEIZURE_PLACE"));
					pOIExplosivesDto.setSeizedPlaceDesc(rs.getString("SEIZURE_PLACE_DESC"));
					pOIExplosivesDto.setSeizedDateTime(rs.getString("SEIZURE_DT"));
					pOIExplosivesDto.setSeizedState(rs.getString("state"));
					pOIExplosivesDto.setSeizedDistrict(rs.getString("DISTRICT"));
					pOIExplosivesDto.setSeizedPoliceStation(rs.getString("PS"));
					pOIExplosivesDto.setEstimatedValueRecovered(rs.getString("VALUE_RECOVERED"));
					pOIExplosivesDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIExplosivesDto.setPerishableRadioButton(rs.getString("is_perishable"));
					pOIExplosivesDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
					getExplosiveDetails(pOIExplosivesDto,con);
					finalFormBaseDto.getPropertyOfInterestDto().getAllList().add(pOIExplosivesDto);
					finalFormBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().add(pOIExplosivesDto);
				}
				if(rs.getString("property_type_cd").equals("17"))
				{
					POIJewelryDto pOIJewelryDto=new POIJewelryDto();
					
					pOIJewelryDto.setPropertyOfCategory(rs.getString("code_type"));
					pOIJewelryDto.setJewelryTypeId(rs.getInt("prop_subtype_cd"));
					pOIJewelryDto.setJewelryEstimatedValue(rs.getString("VALUE"));
					pOIJewelryDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOIJewelryDto.setNatureOfProperty(rs.getString("property_nature"));
					pOIJewelryDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOIJewelryDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIJewelryDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIJewelryDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOIJewelryDto.setSeizureNumber(rs.getString("pro.seizure_num"));
					pOIJewelryDto.setRegistrationYear(rs.getString("REG_YEAR"));
					pOIJewelryDto.setSeizedPlace(rs.getString("SEIZURE_PLACE"));
					pOIJewelryDto.setSeizedPlaceDesc(rs.getString("SEIZURE_PLACE_DESC"));
					pOIJewelryDto.setSeizedDateTime(rs.getString("SEIZURE_DT"));
					pOIJewelryDto.setSeizedState(rs.getString("state"));
					pOIJewelryDto.setSeizedDistrict(rs.getString("DISTRICT"));
					pOIJewelryDto.setSeizedPoliceStation(rs.getString("PS"));
					pOIJewelryDto.setJewelryEstimatedRecoveredStolenSeized(rs.getString("VALUE_RECOVERED"));
					pOIJewelryDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIJewelryDto.setPerishableRadioButton(rs.getString("is_perishable"));
					pOIJewelryDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
					getJewelryDetails(pOIJewelryDto,con);
					finalFormBaseDto.getPropertyOfInterestDto().getAllList().add(pOIJewelryDto);
					finalFormBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().add(pOIJewelryDto);
				}
				if(rs.getString("property_type_cd").equals("0"))
				{
					POIOtherPropertyDto pOIOtherPropertyDto=new POIOtherPropertyDto(); 
					
					pOIOtherPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
					pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs.getString("VALUE"));
					pOIOtherPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					pOIOtherPropertyDto.setNatureOfProperty(rs.getString("property_nature"));
					pOIOtherPropertyDto.setPropertyBelongs(rs.getString("belongs_to"));
					pOIOtherPropertyDto.setOtherTypePropertyId(rs.getInt("prop_subtype_cd"));
					pOIOtherPropertyDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					pOIOtherPropertyDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					pOIOtherPropertyDto.setSignatureObtained(rs.getString("is_signed_on"));
					pOIOtherPropertyDto.setSeizureNumber(rs.getString("pro.seizure_num"));
					pOIOtherPropertyDto.setRegistrationYear(rs.getString("REG_YEAR"));
					pOIOtherPropertyDto.setSeizedPlace(rs.getString("SEIZURE_PLACE"));
					pOIOtherPropertyDto.setSeizedPlaceDesc(rs.getString("SEIZURE_PLACE_DESC"));
					pOIOtherPropertyDto.setSeizedDateTime(rs.getString("SEIZURE_DT"));
					pOIOtherPropertyDto.setSeizedState(rs.getString("state"));
					pOIOtherPropertyDto.setSeizedDistrict(rs.getString("DISTRICT"));
					pOIOtherPropertyDto.setSeizedPoliceStation(rs.getString("PS"));
					pOIOtherPropertyDto.setOtherPropertyRecovered(rs.getString("VALUE_RECOVERED"));
					pOIOtherPropertyDto.setDisposalOfPerishable(rs.getString("perishable_action_taken"));
					pOIOtherPropertyDto.setPerishableRadioButton(rs.getString("is_perishable"));
					pOIOtherPropertyDto.getLoggedInUserDto().setLanguageId(loginDto.getLanguageId());
					getOthersDetails(pOIOtherPropertyDto,con);
					finalFormBaseDto.getPropertyOfInterestDto().getAllList().add(pOIOtherPropertyDto);
					finalFormBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().add(pOIOtherPropertyDto);
				}
				
				if(rs.getString("property_type_cd").equals("27"))
				{
					CyberCrimeDto cyberCrimeDto=new CyberCrimeDto();
				
					cyberCrimeDto.setPropertyCategory(rs.getString("code_type"));
					// Inside this branch the code read from the row is always 27.
					cyberCrimeDto.setPropertyCategoryCD(rs.getInt("property_type_cd"));
					cyberCrimeDto.setNatureOfProperty(rs.getString("property_nature"));
					cyberCrimeDto.setPropertyBelongsTo(rs.getString("BELONGS_TO"));
					cyberCrimeDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					cyberCrimeDto.setTypeOfPropertyContent(rs.getString("cyber_sub_type"));
					cyberCrimeDto.setSignatureObtained(rs.getString("is_signed_on"));
					cyberCrimeDto.setSeizureNumber(rs.getString("pro.seizure_num"));
					cyberCrimeDto.setIdentificationReq(rs.getString("is_identification_reqd"));
					cyberCrimeDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					cyberCrimeDto.setRegistrationYear(rs.getString("REG_YEAR"));
					cyberCrimeDto.setSeizedPlace(rs.getString("SEIZURE_PLACE"));
					cyberCrimeDto.setSeizedPlaceDesc(rs.getString("SEIZURE_PLACE_DESC"));
					cyberCrimeDto.setSeizedDateTime(rs.getString("SEIZURE_DT"));
					cyberCrimeDto.setSeizedState(rs.getString("state"));
					cyberCrimeDto.setSeizedDistrict(rs.getString("DISTRICT"));
					cyberCrimeDto.setSeizedPoliceStation(rs.getString("PS"));
					cyberCrimeDto.setActionTaken(rs.getString("perishable_action_taken"));
					cyberCrimeDto.setPerishableNonPerishable(rs.getString("is_perishable"));
					
					// Cyber and wildlife details come from separate DAOs that use this method's
					// connection. Their other argument is passed as null.
					new CyberCrimePropertyDAO().getCyberPropertyDetails(cyberCrimeDto, con, null);
					
				
					finalFormBaseDto.getPropertyOfInterestDto().getAllList().add(cyberCrimeDto);
					finalFormBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().add(cyberCrimeDto);
					
					
				}
				
				if(rs.getString("property_type_cd").equals("26"))
				{
					WildLifePropertyDto wildLifePropertyDto=new WildLifePropertyDto();
					
					wildLifePropertyDto.setPropertyCategory(rs.getString("code_type"));
					// Inside this branch the key is always "26".
					wildLifePropertyDto.setPropertyCategoryKey(String.valueOf(rs.getInt("property_type_cd")));
					wildLifePropertyDto.setNatureOfProperty(rs.getString("property_nature"));
					wildLifePropertyDto.setPropertyBelongsTo(rs.getString("BELONGS_TO"));
					wildLifePropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					wildLifePropertyDto.setTypeOfSpecies(rs.getString("SPECIES_TYPE"));
					wildLifePropertyDto.setSignatureObtained(rs.getString("is_signed_on"));
					wildLifePropertyDto.setSeizureNumber(rs.getString("pro.seizure_num"));
					wildLifePropertyDto.setIdentificationRequired(rs.getString("is_identification_reqd"));
					wildLifePropertyDto.setKeepingValuable(rs.getString("KEEP_ACTION_TAKEN_CD"));
					wildLifePropertyDto.setRegistrationYear(rs.getString("REG_YEAR"));
					wildLifePropertyDto.setPropertySeizedPlace(rs.getString("SEIZURE_PLACE"));
					wildLifePropertyDto.setPropertySeizedPlaceDesc(rs.getString("SEIZURE_PLACE_DESC"));
					wildLifePropertyDto.setPropertySeizedDateTime(rs.getString("SEIZURE_DT"));
					wildLifePropertyDto.setPropertySeizedInState(rs.getString("state"));
					wildLifePropertyDto.setPropertySeizedInDistrict(rs.getString("DISTRICT"));
					wildLifePropertyDto.setPropertySeizedInPoliceStation(rs.getString("PS"));
					wildLifePropertyDto.setActionTaken(rs.getString("perishable_action_taken"));
					wildLifePropertyDto.setPropertyType(rs.getString("is_perishable"));
					
					new WildLifePropertyDAO().getWildLifePropertyDetails(wildLifePropertyDto, null, con);
					
					finalFormBaseDto.getPropertyOfInterestDto().getAllList().add(wildLifePropertyDto);
					finalFormBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos().add(wildLifePropertyDto);
					
				}
				
				// One code is added per row, so a type repeats when several properties share it.
				finalFormBaseDto.getPropTypeList().add(rs.getString("property_type_cd"));
				// The name list is rebuilt from the set on each row. After the loop it holds every
				// distinct name in no fixed order. A name seen more than once keeps the code from
				// its last occurrence in the map. Both are set only when the query returns at
				// least one row.
				List<String> nameList=new ArrayList<>();
				nameList.addAll(personList);
				finalFormBaseDto.setPersonList(nameList);
				finalFormBaseDto.setPersonMap(personMap);
				
			}		
			
			// Printed only when every row was read without error.
			System.out.println("Property List Size : " + finalFormBaseDto.getPropertyOfInterestDto().getAllList().size());
			// This is reached only after every row has been read without error.
			finalFormBaseDto.setPersonMapList(personMapList);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			return finalFormBaseDto;
		}
		
		finally
		{
			releaseJDBCResources(con, rs1, stm1);
		}
		return finalFormBaseDto;
	}	

	/**
	 * Fills pOIFireArmsDto in place: first the type name by code, then the full arms record by
	 * property registration number. Nothing is returned.
	 */
	private void getFireArmsDetails(POIFireArmsDto pOIFireArmsDto, Connection con, FinalFormBaseDto finalFormBaseDto)
			throws SQLException, Exception{
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside getFireArmsDetails(POIFireArmsDto pOIFireArmsDto, Connection con)");

		String sql = "select fire_arms from m_fire_arms_type where fire_arms_cd=?  and lang_cd =? ";
		ResultSet rs1 = null;
		PreparedStatement stm1 = null;
		PreparedStatement psmt = null;
		try {
			stm1 = con.prepareStatement(sql);
			stm1.setInt(1, pOIFireArmsDto.getFireArmsTypeId());
			stm1.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = stm1.executeQuery();
			// With no matching row, the DTO keeps whatever fire-arms type it already had.
			while (rs1.next()) {
				pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));
			}
			
			// full fire-arms record of the property, with the master-table names
			sql = "select fc.arms_category, ft.fire_arms,fs.arms_subtype,IFNULL(fm.arms_made,'') as arms_made,n.nationality,registration_num,estimated_value,"
					+ "IFNULL(fma.arms_maker,'') as arms_maker,model,IFNULL(fb.arms_bore,'') as arms_bore,quantity,identity_marks,insurance_company,insurance_num,"
					+ "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno from t_property_arms pa left join m_firearms_category fc on pa.arms_category_cd=fc.arms_category_cd and pa.lang_cd=fc.lang_cd "
					+ "left join m_firearms_bore fb on pa.arms_bore_cd=fb.arms_bore_cd and pa.lang_cd=fb.lang_cd "
					+ "left join m_fire_arms_type ft on pa.arms_type_cd=ft.fire_arms_cd and pa.lang_cd=ft.lang_cd "
					+ "left join m_firearms_subtype fs on pa.arms_subtype_cd=fs.arms_subtype_cd and pa.lang_cd = fs.lang_cd "
					+ "left join m_firearms_made fm on pa.arms_made_cd=fm.arms_made_cd and pa.lang_cd=fm.lang_cd "
					+ "left join m_nationality n on pa.country=n.nationality_cd and pa.lang_cd=n.lang_cd "
					+ "left join m_firearms_maker fma on pa.arms_maker_cd=fma.arms_maker_cd and pa.lang_cd=fma.lang_cd "
					+ "left join t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd  "
					+ "where pa.prop_reg_num=? And pa.lang_cd=?";
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIFireArmsDto.getPropertyRegNum());
			psmt.setInt(2,finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			// The file-upload join can yield several rows for one property. Each row overwrites
			// the same fields, so the DTO ends with the values of the last row read.
			while (rs1.next()) {
				pOIFireArmsDto.setFireArmsCategoryType(rs1.getString("arms_category"));
				// This replaces the name from the first query. A null from the left join (no type
				// in this language) overwrites it with null.
				pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));
				pOIFireArmsDto.setFireArmsSubType(rs1.getString("arms_subtype"));
				pOIFireArmsDto.setFireArmsMadeName(rs1.getString("arms_made"));
				pOIFireArmsDto.setFireArmsCountry(rs1.getString("nationality"));
				pOIFireArmsDto.setFireArmsWeaponNo(rs1.getString("registration_num"));
				pOIFireArmsDto.setFireArmsEstimatedVlaue(rs1.getString("estimated_value"));
				pOIFireArmsDto.setFireArmsManufacturerName(rs1.getString("arms_maker"));
				pOIFireArmsDto.setFireArmsModel(rs1.getString("model"));
				// getInt gives 0 when quantity is SQL NULL, so an absent quantity cannot be told
				// from zero.
				pOIFireArmsDto.setFireArmsQuantity(rs1.getInt("quantity"));
				pOIFireArmsDto.setFireArmsIdentity(rs1.getString("identity_marks"));
				pOIFireArmsDto.setFireArmsInsuranceCompany(rs1.getString("insurance_company"));
				pOIFireArmsDto.setFireArmsInsuranceNumber(rs1.getString("insurance_num"));
				pOIFireArmsDto.setFireArmsboreName(rs1.getString("arms_bore"));
				// Expects getFileUploadDto() to return an object. The IFNULLs in the query turn a
				// missing upload into empty strings rather than nulls.
				pOIFireArmsDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
				pOIFireArmsDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
				pOIFireArmsDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));
				
			}
		} finally {
			// Runs whether or not a query threw, so both statements are released on every path.
			releaseJDBCResources(con, rs1, stm1);
			releaseJDBCResources(con, null, psmt);
		}
	}
	/**
	 * Fills pOICurrencyDto in place, in the same two steps as the fire-arms lookup, but reading
	 * currency detail and upload rows.
	 */
	private void getCurrencyDetails(POICurrencyDto pOICurrencyDto, Connection con, FinalFormBaseDto finalFormBaseDto)
			throws SQLException, Exception{
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside getCurrencyDetails(POICurrencyDto pOICurrencyDto, Connection con)");

		String sql = "select currency_type from m_currency_type where currency_type_cd= ?  and lang_cd= ? ";

		ResultSet rs1 = null;
		PreparedStatement stm1 = null;
		PreparedStatement psmt = null;
		try {
			stm1 = con.prepareStatement(sql);
			stm1.setInt(1, pOICurrencyDto.getCurrencyTypeId());
			stm1.setInt(2,finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			rs1 = stm1.executeQuery();
			while (rs1.next()) {
				pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
			}
			
			// full currency record of the property, with its details and uploaded file
			sql= "SELECT ct.currency_type,IFNULL(na.nationality,'') as nationality,pcd.DENOMINATION_CD,pcd.pieces,pcd.series,pcd.serial_from,pcd.value_recovered,de.denomination,ct.currency_type_cd,"
					+ "cq.quality_cd,cdt.design_type_cd,na.nationality_cd,pcd.estimated_value,IFNULL(cq.quality,'') as quality,"
					+ "IFNULL(cdt.design_type,'') as design_type,IFNULL(pcd.is_watermark,'') as is_watermark,IFNULL(pcd.IS_ASHOKA,'') as IS_ASHOKA,"
					+ "IFNULL(pcd.IS_MG_MARK,'') as IS_MG_MARK,IFNULL(pcd.IS_FLUORESCENCE,'') as IS_FLUORESCENCE,IFNULL(pcd.IS_SECURITY_THREAD,'') as IS_SECURITY_THREAD,"
					+ "IFNULL(pcd.IS_CRACK_SOUND,'') as IS_CRACK_SOUND,"
					+ "pcd.ANY_OTHER_FEAT,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.file_desc,'') as file_desc,"
					+ "IFNULL(pfu.prop_file_srno,'') as prop_file_srno ,IFNULL(pcd.SERIAL_TO,'') SERIAL_TO, pcd.IS_COIN_NOTE,pcd.IS_REAL_COUNTERFEIT FROM t_property_currency pc left join t_property_currency_det pcd on "
					+ "pcd.prop_curr_srno=pc.prop_curr_srno and pcd.lang_cd=pc.lang_cd and pc.lang_cd=pcd.lang_cd  "
					+ "left join m_currency_type ct on pc.currency_type=ct.currency_type_cd and pc.lang_cd=ct.lang_cd "
					+ "left join m_nationality na on pc.country_cd=na.nationality_cd and pc.lang_cd=na.lang_cd "
					+ "left join m_currency_quality cq on pcd.quality_cd=cq.quality_cd and pc.lang_cd=cq.lang_cd "
					+ "left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd "
					+ "left join m_currency_design_type cdt on pcd.design_type=cdt.design_type_cd and pc.lang_cd=cdt.lang_cd "
					+ "left join m_denomination de on pcd.DENOMINATION_CD=de.denomination_cd and de.lang_cd=pcd.lang_cd "
					+ "where pc.prop_reg_num=? and pc.lang_cd=? ";
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOICurrencyDto.getPropertyRegNum());
			psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs1 = psmt.executeQuery();
			while (rs1.next()) {
				// This replaces the type name from the first query, and the type id is reset from
				// the joined row.
				pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
				pOICurrencyDto.setCurrencyTypeId(rs1.getInt("ct.currency_type_cd"));
				pOICurrencyDto.setCurrencyCountry(rs1.getString("nationality"));
				pOICurrencyDto.setCurrencyCountryId(rs1.getInt("na.nationality_cd"));
				pOICurrencyDto.setCurrencyPieces(rs1.getLong("pieces"));
				pOICurrencyDto.setCurrencySeries(rs1.getString("series"));
				pOICurrencyDto.setCurrencySerialFrom(rs1.getLong("serial_from"));
				pOICurrencyDto.setCurrencyDenominationName(rs1.getString("de.denomination"));
				pOICurrencyDto.setCurrencyDenomination(rs1.getInt("pcd.DENOMINATION_CD"));
				// estimated_value is stored as the lost/stolen value, and value_recovered below as
				// the seized/recovered value.
				pOICurrencyDto.setLostStolenValue(rs1.getString("estimated_value"));
				pOICurrencyDto.setCurrencyQualityType(rs1.getString("quality"));
				pOICurrencyDto.setCurrencyQualityId(rs1.getInt("cq.quality_cd"));
				pOICurrencyDto.setSeizedRecoveredValue(rs1.getString("value_recovered"));
				pOICurrencyDto.setCurrencyDesignType(rs1.getString("design_type"));
				pOICurrencyDto.setCurrencyDesignTypeId(rs1.getInt("cdt.design_type_cd"));	
				// The IS_ flags are wrapped in IFNULL in the query, so getString never returns
				// null here and equalsIgnoreCase cannot throw. A value other than Y or N matches
				// neither branch and leaves the DTO flag unchanged.
				if(rs1.getString("is_watermark").equalsIgnoreCase("Y")) {
					pOICurrencyDto.setCurrencyIsWaterMark('Y');
				} 
				if(rs1.getString("is_watermark").equalsIgnoreCase("N")){
					pOICurrencyDto.setCurrencyIsWaterMark('N');
				}
				if(rs1.getString("IS_ASHOKA").equalsIgnoreCase("Y")) {
					pOICurrencyDto.setCurrencyIsAhoka('Y');
				} 
				if(rs1.getString("IS_ASHOKA").equalsIgnoreCase("N")){
					pOICurrencyDto.setCurrencyIsAhoka('N');
				}
				if(rs1.getString("IS_MG_MARK").equalsIgnoreCase("Y")) {
					pOICurrencyDto.setCurrencyIsMGMark('Y');
				} 
				if(rs1.getString("IS_MG_MARK").equalsIgnoreCase("N")){
					pOICurrencyDto.setCurrencyIsMGMark('N');
				}
				if(rs1.getString("IS_FLUORESCENCE").equalsIgnoreCase("Y")) {
					pOICurrencyDto.setCurrencyIsFluorescene('Y');
				} 
				if(rs1.getString("IS_FLUORESCENCE").equalsIgnoreCase("N")){
					pOICurrencyDto.setCurrencyIsFluorescene('N');
				}
				if(rs1.getString("IS_SECURITY_THREAD").equalsIgnoreCase("Y")) {
					pOICurrencyDto.setCurrencyIsSecurityThreat('Y');
				} 
				if(rs1.getString("IS_SECURITY_THREAD").equalsIgnoreCase("N")){
					pOICurrencyDto.setCurrencyIsSecurityThreat('N');
				}
				if(rs1.getString("IS_CRACK_SOUND").equalsIgnoreCase("Y")) {
					pOICurrencyDto.setCurrencyIsCrackSound('Y');
				}
				if(rs1.getString("IS_CRACK_SOUND").equalsIgnoreCase("N")){
					pOICurrencyDto.setCurrencyIsCrackSound('N');
				}
				pOICurrencyDto.setCurrencyAnyOtherVisibilty(rs1.getString("ANY_OTHER_FEAT"));
				pOICurrencyDto.getFileUploadDto().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
				pOICurrencyDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
				pOICurrencyDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
				pOICurrencyDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));
				pOICurrencyDto.setCurrencySerialTo(rs1.getLong("SERIAL_TO"));
				pOICurrencyDto.setCoinNotesId(rs1.getString("IS_COIN_NOTE"));
				pOICurrencyDto.setCounterfeitRealId(rs1.getString("IS_REAL_COUNTERFEIT"));
				// The same value_recovered column also fills the seized/recovered value set above.
				pOICurrencyDto.setRecovered(rs1.getString("value_recovered"));
				
			}
			
		} finally {
			releaseJDBCResources(con, rs1, stm1);
			releaseJDBCResources(con, null, psmt);
		}
		
	}

	/**
	 * Fills automobileDto in place for one property. It first resolves the type name for the DTO's
	 * current type id, then maps the full automobile row with its master-table names and upload
	 * details. A property with no matching row leaves the DTO as the first lookup left it.
	 */
	private void getAutomobileDetails(AutomobileDto automobileDto, Connection con, FinalFormBaseDto finalFormBaseDto) throws SQLException, Exception 
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getAutomobileDetails(AutomobileDto automobileDto, Connection con)");

		//To get type of Automobile name
		String query = "select mv_type from m_mv_type where mv_type_cd =?  and lang_cd = ?";

			PreparedStatement preStmt = null;
			ResultSet resultSet = null;
			try {
				preStmt = con.prepareStatement(query);
				preStmt.setInt(1, automobileDto.getTypeOfAutomobileId());
				// Both queries filter on the logged-in user's language, so a logged-in user must
				// be set before this runs. A property stored only under another lang_cd matches
				// nothing, and the DTO keeps whatever it already held.
				preStmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				resultSet = preStmt.executeQuery();
				while (resultSet.next()) {
					automobileDto.setTypeOfAutomobile(resultSet.getString("mv_type"));
				}
				query ="Select pa.estimated_value,au.mv_type,ma.mv_make,IFNULL(var.variant,' ') as variant,mo.mv_model" +
						",au.mv_type_cd,pa.variant_cd,ma.mv_make_cd,fu.mv_fuel_cd,ut.mv_utility_cd,pa.VALUE_RECOVERED, IFNULL(fu.mv_fuel,'') as mv_fuel," +
						"pa.manufacture_month,pa.manufacture_year,co.mv_color_cd,cl.vehicle_class_cd,st.state_cd,mo.mv_model_cd" +
						", IFNULL(ut.mv_utility,'') as mv_utility,IFNULL(co.mv_color,'') as mv_color, di.district_cd, li.mv_license_class_cd" +
						", pa.registration_no,pa.reg_dt,IFNULL(cl.vehicle_class,'') as vehicle_class,driver.driver_side,rto_plc" +
						",IFNULL(st.state,'') as rto_state,IFNULL(di.district,'') as rto_district,pa.chassis_no,pa.engine_no" +
						",IFNULL(mv_license_class,'') as mv_license_class,pa.engine_cc,pa.seat_capcity,pa.length,pa.wheel_base" +
						",pa.ulw_kg,pa.load_capcity,pa.is_imported,pa.reg_owner,pa.insurance_comp,pa.insurance_cert_num" +
						",pa.any_picture_slogan,pa.spl_identity_marks,pa.oth_remrks,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc" +
						",IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno," +
						"   pa.IS_REG_NUM_KNOWN, pa.IS_ENGINE_KNOWN, pa.IS_CHASIS_KNOWN"+
						" from t_property_automobile pa"+
						" left join m_mv_type au on pa.mv_type_cd=au.mv_type_cd and pa.lang_cd=au.lang_cd"+
						" left join m_mv_make ma on pa.mv_make_cd=ma.mv_make_cd and pa.lang_cd=ma.lang_cd"+
						" left join m_mv_model mo on pa.mv_model_cd=mo.mv_model_cd and pa.lang_cd=mo.lang_cd"+
						" left join m_mv_fuel fu on pa.mv_fuel_cd=fu.mv_fuel_cd and pa.lang_cd=fu.lang_cd"+
						" left join m_mv_utility ut on pa.mv_utility_cd=ut.mv_utility_cd and pa.lang_cd=ut.lang_cd"+
						" left join m_mv_color co on pa.mv_color_cd=co.mv_color_cd and pa.lang_cd=co.lang_cd"+
						" left join m_mv_classification cl on pa.classification=cl.vehicle_class_cd and pa.lang_cd=cl.lang_cd"+
						" left join m_state st on pa.rto_state=st.state_cd and pa.lang_cd=st.lang_cd "+
						" left join m_mv_driver_side driver on pa.DRIVER_SIDE_CD=driver.DRIVER_SIDE_CD and pa.lang_cd=driver.lang_cd"+
						" left join m_district di on pa.rto_distrct=di.district_cd and pa.lang_cd=di.lang_cd "+
						" left join m_variant var on pa.variant_cd=var.variant_cd and var.lang_cd=pa.lang_cd"+
						" left join t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd"+
						" left join m_mv_license_class li on pa.mv_license_class_cd=li.mv_license_class_cd and pa.lang_cd=li.lang_cd"+
						" where pa.prop_reg_num=? and pa.lang_cd=? ";


				preStmt = con.prepareStatement(query);
				preStmt.setString(1, automobileDto.getPropertyRegNum());
				preStmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				resultSet = preStmt.executeQuery();

					// Each uploaded file for the property adds a row through the
					// t_property_file_uploads join, and every row overwrites the same DTO fields,
					// so the last row read wins. With two uploads, two rows come back and the DTO
					// keeps only the second file's name, description and blob. The query has no
					// ORDER BY, so which file comes last isn't fixed.
					while(resultSet.next())
					{
						automobileDto.setAutomobileEstimatedRuppes(resultSet.getString("estimated_value"));
						// This overwrites the name set by the first lookup. With no matching
						// m_mv_type row it becomes null, since mv_type is not wrapped in IFNULL.
						automobileDto.setTypeOfAutomobile(resultSet.getString("mv_type"));
						// Unaliased columns are read by their qualified name. These codes come
						// from the left-joined master tables rather than from pa. A code with no
						// master row in this language therefore reads as SQL NULL, which getInt
						// turns into 0, replacing the id the first lookup used.
						automobileDto.setTypeOfAutomobileId(resultSet.getInt("au.mv_type_cd"));
						automobileDto.setAutomobileManufacturer(resultSet.getString("mv_make"));
						automobileDto.setAutomobileManufacturerId(resultSet.getInt("ma.mv_make_cd"));

						automobileDto.setAutomobileModel(resultSet.getString("mv_model"));
						automobileDto.setAutomobileModelId(resultSet.getInt("mo.mv_model_cd"));

						// variant_cd is taken from pa, so the id survives a missing m_variant row.
						// The name then falls back to a single space rather than an empty string.
						automobileDto.setAutomobileVariantId(resultSet.getInt("variant_cd"));
						automobileDto.setAutomobileVariant(resultSet.getString("variant"));

						automobileDto.setAutomobileFuel(resultSet.getString("mv_fuel"));
						automobileDto.setAutomobileFuelId(resultSet.getInt("fu.mv_fuel_cd"));

						// getInt returns 0 for a NULL month or year.
						automobileDto.setAutomobileManufacturerMonthId(resultSet.getInt("manufacture_month"));
						automobileDto.setAutomobileManufacturerYearId(resultSet.getInt("manufacture_year"));

						automobileDto.setAutomobileMVUtility(resultSet.getString("mv_utility"));
						automobileDto.setAutomobileMVUtilityId(resultSet.getInt("ut.mv_utility_cd"));

						automobileDto.setAutomobileColor(resultSet.getString("mv_color"));
						automobileDto.setAutomobileColorId(resultSet.getInt("co.mv_color_cd"));
						automobileDto.setAutomobileRegistrationNo(resultSet.getString("registration_no"));
						automobileDto.setRegistrationDate(resultSet.getString("reg_dt"));
						automobileDto.setAutomobileClassification(resultSet.getString("vehicle_class"));
						automobileDto.setAutomobileClassificationId(resultSet.getInt("cl.vehicle_class_cd"));
						automobileDto.setRegistrationPlace(resultSet.getString("rto_plc"));
						automobileDto.setAutomobileRegistrationState(resultSet.getString("rto_state"));
						automobileDto.setAutomobileRegistrationStateId(resultSet.getInt("st.state_cd"));
						automobileDto.setAutomobileReigistrationDistric(resultSet.getString("rto_district"));
						automobileDto.setAutomobileReigistrationDistricId(resultSet.getInt("di.district_cd"));
						automobileDto.setAutomobileChasisNo(resultSet.getString("chassis_no"));
						automobileDto.setAutomobileEngineNo(resultSet.getString("engine_no"));
						automobileDto.setAutomobileLicense(resultSet.getString("mv_license_class"));	
						automobileDto.setAutomobileLicenseClassId(resultSet.getInt("li.mv_license_class_cd"));
						automobileDto.setAutomobileDriverSideStr(resultSet.getString("driver_side"));
						automobileDto.setAutomobileEngineCapacityCC(resultSet.getInt("engine_cc"));
						automobileDto.setAutomobileSeatCapacity(resultSet.getInt("seat_capcity"));
						automobileDto.setAutomobileOverallLengthCM(resultSet.getInt("length"));
						automobileDto.setAutomobileWheelbase(resultSet.getInt("wheel_base"));
						automobileDto.setAutomobileULWWeight(resultSet.getInt("ulw_kg"));
						automobileDto.setAutomobileMaxCarryingCapacity(resultSet.getInt("load_capcity"));

						// Calling equalsIgnoreCase on the literal lets a null is_imported fall
						// through to the empty label. Case is ignored, so "i" and "f" match as
						// well.
						if("I".equalsIgnoreCase(resultSet.getString("is_imported"))){
							automobileDto.setAutomobileMade(rbJLabel.getString("Indianmade"));
						}
						else if("F".equalsIgnoreCase(resultSet.getString("is_imported"))){
							automobileDto.setAutomobileMade(rbJLabel.getString("ForeignImported"));	
						}
						else{
							automobileDto.setAutomobileMade("");
						}

						automobileDto.setAutomobileRegisOwner(resultSet.getString("reg_owner"));	
						automobileDto.setAutomobileInsuranceCompanyName(resultSet.getString("insurance_comp"));
						automobileDto.setAutomobileInsuredCertificateNo(resultSet.getString("insurance_cert_num"));
						automobileDto.setAutomobileSlogan(resultSet.getString("any_picture_slogan"));
						automobileDto.setAutomobileSpecialIdentification(resultSet.getString("spl_identity_marks"));

						automobileDto.setAutomobileRemarks(resultSet.getString("oth_remrks"));

						//FileUpload DTO mapping..
						automobileDto.getPoiAutomobileFileUploadDTO().setUploadedFileBlob(resultSet.getBlob("uploaded_file"));
						automobileDto.getPoiAutomobileFileUploadDTO().setFileName(resultSet.getString("file_name"));
						automobileDto.getPoiAutomobileFileUploadDTO().setFileUploadedDescription(resultSet.getString("file_desc"));
						automobileDto.getPoiAutomobileFileUploadDTO().setFileSerialNumber(resultSet.getString("prop_file_srno"));

						automobileDto.setAutomobileFileUploadedDTO(automobileDto.getPoiAutomobileFileUploadDTO());
						// JDBC column labels are matched case-insensitively, so value_Recovered
						// finds pa.VALUE_RECOVERED.
						automobileDto.setAutomobileEstimatedRecoveredValue(resultSet.getString("value_Recovered"));//Recovered Value
						
						automobileDto.setRegNumberOfVehicleRadioButton(resultSet.getString("IS_REG_NUM_KNOWN"));
						automobileDto.setFullChasisNumberRadioButton(resultSet.getString("IS_CHASIS_KNOWN"));
						automobileDto.setFullEngineNumberRadioButton(resultSet.getString("IS_ENGINE_KNOWN"));
					}	

				}
				finally {
					// Runs whether the queries succeed or throw. con is passed along too, so what
					// happens to the caller's connection depends on releaseJDBCResources.
					releaseJDBCResources(con, resultSet, preStmt);
				}
		}
		/**
		 * Fills culturalPropertyDto in place for one property. It first resolves the type name for
		 * the DTO's current type id, then maps measurements, units, features and upload details
		 * from the cultural property row. With no matching row, only the type name can change.
		 */
		private void getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con, FinalFormBaseDto finalFormBaseDto) throws SQLException, Exception 
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con)");

			// The parent_cd = 10 filter is repeated on the cp join below. Both must stay the same
			// so the two lookups accept the same property types.
			String query = "select PROPERTY from m_property_type where parent_cd = 10 and PROPERTY_CD =?  and lang_cd= ? ";

				PreparedStatement preStmt = null;
				ResultSet resultSet = null;
				try 
				{
					preStmt = con.prepareStatement(query);
					preStmt.setInt(1, culturalPropertyDto.getCulturalPropertyTypeId());
					preStmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					resultSet = preStmt.executeQuery();

					while(resultSet.next()) 
					{
						culturalPropertyDto.setTypeOfCultural(resultSet.getString("PROPERTY"));
					}
					// cp.PROPERTY is selected but not read in the loop, so the type name comes
					// only from the lookup above. In getAutomobileDetails, by contrast, the second
					// query overwrites it.
					query="SELECT  cp.PROPERTY,pc.estimated_value,pc.value_recovered,IFNULL(cpm.cult_prop_mat,'') as cult_prop_mat,pc.material,pc.NOMENCLATURE," +
							" IFNULL(cpn.CULTURAL_PROP_NAME,'') as CULTURAL_PROP_NAME,pc.prop_height,pc.PROP_HEIGHT,pc.PROP_DEPTH,pc.PROP_BREADTH,pc.weight,pc.age,pc.spl_feature_cd"+
							", IFNULL(sf.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT,pc.PHOTO_COLLECTED,pc.ASI_NUM,pc.INSURANCE_NUM,pc.INSURANCE_COMPANY"+
							",IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.uploaded_file,'') as uploaded_file"+
							",IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno"+
							",pc.PROP_HEIGHT_UNITS,pc.PROP_DEPTH_UNITS,pc.PROP_BREADTH_UNITS"+
							", pc.SPL_FEATURE_2_CD,pc.SPL_FEATURE_3_CD"+
							", IFNULL(sf2.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT2,IFNULL(sf3.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT3,pc.weight_units,pc.AGE_IN_AD_BC"+
							", hunit.measure_unit as height_Unts,bunit.measure_unit as breadth_Unts,dunit.measure_unit as depth_Unts,wunit.measure_unit as weight_Unts"+
							" from t_property_cultural pc"+
							" left join m_property_type cp on cp.PROPERTY_CD=pc.type_cd and cp.lang_cd=pc.lang_cd and cp.parent_cd = 10"+
							" left join m_cultural_property_material cpm on cpm.cult_prop_mat_cd=pc.material and cpm.lang_cd=pc.lang_cd"+
							" left join m_cultural_property_name cpn on cpn.CULTURAL_PROP_NAME_CD=pc.NOMENCLATURE and cpn.lang_cd=pc.lang_cd"+
							" left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd"+
							" left join m_cult_prop_spl_feature sf on sf.CULTURAL_PROP_FEATURE_CD=pc.spl_feature_cd and sf.lang_cd=pc.lang_cd"+
							" left join m_cult_prop_spl_feature sf2 on sf2.CULTURAL_PROP_FEATURE_CD=pc.SPL_FEATURE_2_CD and sf2.lang_cd=pc.lang_cd"+
							" left join m_cult_prop_spl_feature sf3 on sf3.CULTURAL_PROP_FEATURE_CD=pc.SPL_FEATURE_3_CD and sf3.lang_cd=pc.lang_cd"+
							" left join m_measure_unit hunit on hunit.measure_unit_cd =pc.PROP_HEIGHT_UNITS and hunit.lang_cd = pc.lang_cd"+
							" left join m_measure_unit bunit on bunit.measure_unit_cd =pc.PROP_BREADTH_UNITS and bunit.lang_cd = pc.lang_cd"+ 
							" left join m_measure_unit dunit on dunit.measure_unit_cd =pc.PROP_DEPTH_UNITS and dunit.lang_cd = pc.lang_cd"+ 
							" left join m_measure_unit wunit on wunit.measure_unit_cd =pc.weight_units and wunit.lang_cd = pc.lang_cd"+
							" where pc.prop_reg_num=? and pc.lang_cd=? ";

					preStmt = con.prepareStatement(query);
					preStmt.setString(1, culturalPropertyDto.getPropertyRegNum());
					preStmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					resultSet = preStmt.executeQuery();

					// As in getAutomobileDetails, there is one row per uploaded file, and the last
					// row read sets every field.
					while(resultSet.next()) {
						culturalPropertyDto.setCulturalPropertyEstimatedValue(resultSet.getString("estimated_value"));
						culturalPropertyDto.setCulturalPropertyMaterialUsedName(resultSet.getString("cult_prop_mat"));
						culturalPropertyDto.setCulturalPropertyMaterialUsed(resultSet.getInt("pc.material"));
						culturalPropertyDto.setCulturalPropertyNomenClature(resultSet.getString("CULTURAL_PROP_NAME"));
						culturalPropertyDto.setCulturalPropertyNomenclature(resultSet.getInt("pc.NOMENCLATURE"));
						culturalPropertyDto.setCulPropHeight(resultSet.getInt("PROP_HEIGHT"));
						culturalPropertyDto.setCulPropDepth(resultSet.getInt("PROP_DEPTH"));
						culturalPropertyDto.setCulPropBreadth(resultSet.getInt("PROP_BREADTH"));
						culturalPropertyDto.setCulturalPropertyWeight(resultSet.getString("weight"));
						culturalPropertyDto.setWeightUnits(resultSet.getString("weight_Unts"));
						culturalPropertyDto.setWeightUnit(resultSet.getInt("weight_units"));
						// age is read twice, once as an int and once as a string, into two
						// separate DTO fields.
						culturalPropertyDto.setCulturalPropertyAgeAdBc(resultSet.getInt("age"));
						culturalPropertyDto.setAgeADBC(resultSet.getString("age"));
						
						culturalPropertyDto.setCulturalPropertySpecialFeatures(resultSet.getString("CULTURAL_PROP_FEAT"));
						culturalPropertyDto.setCulturalPropertySpecialFeatures2(resultSet.getString("CULTURAL_PROP_FEAT2"));
						culturalPropertyDto.setCulturalPropertySpecialFeatures3(resultSet.getString("CULTURAL_PROP_FEAT3"));
						culturalPropertyDto.setCulturalPropertySpecialFeature(resultSet.getInt("spl_feature_cd"));
						culturalPropertyDto.setCulturalPropertySpecialFeature2(resultSet.getInt("SPL_FEATURE_2_CD"));
						culturalPropertyDto.setCulturalPropertySpecialFeature3(resultSet.getInt("SPL_FEATURE_3_CD"));
						culturalPropertyDto.setHeightUnit(resultSet.getInt("PROP_HEIGHT_UNITS"));
						culturalPropertyDto.setBreadthUnit(resultSet.getInt("PROP_BREADTH_UNITS"));
						culturalPropertyDto.setDepthUnit(resultSet.getInt("PROP_DEPTH_UNITS"));
						// These unit names are not wrapped in IFNULL. An unmatched unit code gives
						// null here, while the code fields above read 0.
						culturalPropertyDto.setHeightUnits(resultSet.getString("height_Unts"));
						culturalPropertyDto.setBreadthUnits(resultSet.getString("breadth_Unts"));
						culturalPropertyDto.setDepthUnits(resultSet.getString("depth_Unts"));
						culturalPropertyDto.setSelect_AD_BC(resultSet.getString("AGE_IN_AD_BC"));
						
						// PHOTO_COLLECTED is copied only when it is non-empty. A null or empty
						// value leaves the DTO's existing value in place instead of clearing it.
						if(resultSet.getString("PHOTO_COLLECTED") !=null && !"".equals(resultSet.getString("PHOTO_COLLECTED"))){
							culturalPropertyDto.setCulturalPropertyPhotoCollected(resultSet.getString("PHOTO_COLLECTED"));
						}
						
						culturalPropertyDto.setCulPropASICertificateNo(resultSet.getString("ASI_NUM"));
						culturalPropertyDto.setCulPropInsuranceCertificateNo(resultSet.getString("INSURANCE_NUM"));
						culturalPropertyDto.setCulpropInsuranceCompanyName(resultSet.getString("INSURANCE_COMPANY"));
						culturalPropertyDto.setCulturalPropertyEstimatedValueSeizedRecovered(resultSet.getString("value_recovered"));//Recovered Value

						//FileUpload DTO mapping..
						culturalPropertyDto.getPoiCulturalFileUploadDTO().setUploadedFileBlob(resultSet.getBlob("uploaded_file"));
						culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileName(resultSet.getString("file_name"));
						culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileUploadedDescription(resultSet.getString("file_desc"));
						culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileSerialNumber(resultSet.getString("prop_file_srno"));
						culturalPropertyDto.setFileUploadDto(culturalPropertyDto.getPoiCulturalFileUploadDTO());

					}	

				}
				finally {
					releaseJDBCResources(con, resultSet, preStmt);
				}

		}

	/**
	 * Resolves the drug type name, then copies the stored drug details and their Y/N flags into
	 * the DTO. Finally it loads the drug file details for each row found.
	 */
	private void getDrugDetails(final POIDrugsDto pOIDrugsDto, final FinalFormBaseDto finalFormBaseDto,
			final Connection con) throws SQLException, Exception {
		this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");

		String sql = "select PROPERTY from m_property_type where parent_cd = 12 and "
				+ "PROPERTY_CD = ?  and lang_cd = ? ";
		ResultSet rs1 = null;

		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(sql);

			psmt.setInt(1, pOIDrugsDto.getDrugsNameId());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs1 = psmt.executeQuery();

			// If several type rows match, the last one read is kept. If none match, the drug type
			// is left as it was.
			while (rs1.next()) {
				pOIDrugsDto.setDrugsType(rs1.getString("PROPERTY"));
			}

			/*
			 * Now get Property Details which are not available through Id
			 */
			sql = "SELECT pd.IS_SAMPLE_DRAWN,pd.SAMPLE_DRAWN_CODE,pd.IS_BULK_SEALED,"
					+ "pd.BULK_SEALED_CODE,pd.SEIZURE_ORIGIN_PLC,pd.INTENDED_DESTINATION,"
					+ "pd.WEIGHT_UNITS,pd.packets_count,pd.weight_gm,"
					+ "IFNULL(ct.conceal_type,'') as conceal_type,pd.estimated_value,"
					+ "pd.packet_desc,pd.under_ndps_act,pd.lab_analysis_form,"
					+ "pd.is_peddler_addict,pd.is_acc_gang_member,pd.is_ndps_pit_act,"
					+ "pd.is_network_formation,pd.is_joint_interro FROM t_property_drugs pd left join "
					+ "m_drug_concealment_type ct on ct.conceal_type_cd=pd.concealment_method_cd "
					+ "and ct.lang_cd=pd.lang_cd where pd.prop_reg_num=? and pd.lang_cd=? ";

			// The first lookup binds the language of the application-wide logged-in user. This
			// query binds the language from the DTO's own logged-in user, so the two must agree
			// for both queries to return data.
			psmt = con.prepareStatement(sql);

			psmt.setString(1, pOIDrugsDto.getPropertyRegNum());
			psmt.setInt(2, pOIDrugsDto.getLoggedInUserDto().getLanguageId());

			rs1 = psmt.executeQuery();

			// The left join to the concealment type can still return one row per drug record.
			// Every field is overwritten on each pass, so the last row wins. With no row at all,
			// the DTO keeps its earlier values.
			while (rs1.next()) {
				pOIDrugsDto.setDrugsNoOfPacket(rs1.getInt("packets_count"));
				pOIDrugsDto.setDrugWeightUnitId(rs1.getInt("WEIGHT_UNITS"));
				pOIDrugsDto.setWeightInDecimal(rs1.getString("weight_gm"));
				pOIDrugsDto.setDrugsConcealmentMethodName(rs1.getString("conceal_type"));
				pOIDrugsDto.setDrugsEstimatedVlaue(rs1.getString("estimated_value"));
				pOIDrugsDto.setDrugsDescription(rs1.getString("packet_desc"));

				// Each flag is set only for Y or N, in either case. A null, blank or any other
				// value leaves the DTO's existing flag unchanged rather than clearing it.
				if (rs1.getString("under_ndps_act") != null && rs1.getString("under_ndps_act").equalsIgnoreCase("Y")) {
					pOIDrugsDto.setDrugsIsUnderNDPSAct(true);
				}
				if (rs1.getString("under_ndps_act") != null && rs1.getString("under_ndps_act").equalsIgnoreCase("N")) {
					pOIDrugsDto.setDrugsIsUnderNDPSAct(false);
				}
				if (rs1.getString("lab_analysis_form") != null
						&& rs1.getString("lab_analysis_form").equalsIgnoreCase("Y")) {
					pOIDrugsDto.setDrugsIsLabAnalysisForm(true);
				}
				if (rs1.getString("lab_analysis_form") != null
						&& rs1.getString("lab_analysis_form").equalsIgnoreCase("N")) {
					pOIDrugsDto.setDrugsIsLabAnalysisForm(false);
				}
				if (rs1.getString("is_peddler_addict") != null
						&& rs1.getString("is_peddler_addict").equalsIgnoreCase("Y")) {
					pOIDrugsDto.setDrugsIsPeddlerAddict(true);
				}
				if (rs1.getString("is_peddler_addict") != null
						&& rs1.getString("is_peddler_addict").equalsIgnoreCase("N")) {
					pOIDrugsDto.setDrugsIsPeddlerAddict(false);
				}
				if (rs1.getString("is_acc_gang_member") != null
						&& rs1.getString("is_acc_gang_member").equalsIgnoreCase("Y")) {
					pOIDrugsDto.setDrugsIsAccGangMember(true);
				}
				if (rs1.getString("is_acc_gang_member") != null
						&& rs1.getString("is_acc_gang_member").equalsIgnoreCase("N")) {
					pOIDrugsDto.setDrugsIsAccGangMember(false);
				}
				if (rs1.getString("is_ndps_pit_act") != null && rs1.getString("is_ndps_pit_act").equalsIgnoreCase("Y")) {
					pOIDrugsDto.setIsDetainedUnderPITNDPS(true);
				}
				if (rs1.getString("is_ndps_pit_act") != null && rs1.getString("is_ndps_pit_act").equalsIgnoreCase("N")) {
					pOIDrugsDto.setIsDetainedUnderPITNDPS(false);
				}
				if (rs1.getString("is_network_formation") != null
						&& rs1.getString("is_network_formation").equalsIgnoreCase("Y")) {
					pOIDrugsDto.setIsEmergencyFormation(true);
				}
				if (rs1.getString("is_network_formation") != null
						&& rs1.getString("is_network_formation").equalsIgnoreCase("N")) {
					pOIDrugsDto.setIsEmergencyFormation(false);
				}
				if (rs1.getString("is_joint_interro") != null && rs1.getString("is_joint_interro").equalsIgnoreCase("Y")) {
					pOIDrugsDto.setIsJointInterroDone(true);
				}
				if (rs1.getString("is_joint_interro") != null && rs1.getString("is_joint_interro").equalsIgnoreCase("N")) {
					pOIDrugsDto.setIsJointInterroDone(false);
				}
				pOIDrugsDto.setSampleDrawnFromBulk(rs1.getString("IS_SAMPLE_DRAWN"));
				pOIDrugsDto.setSampleCodes(rs1.getString("SAMPLE_DRAWN_CODE"));
				pOIDrugsDto.setBulkSealed(rs1.getString("IS_BULK_SEALED"));
				pOIDrugsDto.setSealedYesValue(rs1.getString("BULK_SEALED_CODE"));
				pOIDrugsDto.setPlaceOrigin(rs1.getString("SEIZURE_ORIGIN_PLC"));
				pOIDrugsDto.setIntendedDestination(rs1.getString("INTENDED_DESTINATION"));

				// The file details are loaded once per matching row, after that row's fields are
				// set.
				getDrugsFile(pOIDrugsDto,finalFormBaseDto);

			}

		} catch (Exception ex) {
			// Any failure in either query is only logged here, so the caller never sees it and the
			// DTO keeps whatever fields were set before the failure. The other detail methods let
			// SQL exceptions propagate.
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);

		} finally {
			releaseJDBCResources(con, rs1, psmt);
		}

	}
	/**
	 * Copies the electrical goods record, its type name and its upload details into the DTO. It
	 * then loads the identifier entries for the same registration number.
	 */
	private void getElectricalDetails(final POIElectrical pOIElectrical, final Connection con) throws SQLException, Exception {
		this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getElectricalDetails(POIElectrical pOIElectrical, Connection con)");

		String sql = "SELECT mpt.property, eg.item_name,eg.item_number,eg.quantity,eg.make,"
				+ "eg.value_lost, IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') "
				+ "as prop_file_srno   FROM t_property_electric_goods eg  left join"
				+ " t_property_file_uploads pfu on pfu.prop_reg_num=eg.prop_reg_num and pfu.lang_cd=eg.lang_cd  "
				+ "left join m_property_type mpt on mpt.property_cd = eg.type_cd and mpt.lang_cd = eg.lang_cd "
				+ " where eg.prop_reg_num=? and eg.lang_cd=?";

		PreparedStatement psmt = null;
		ResultSet rs1 = null;
		try {
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIElectrical.getPropertyRegNum());
			psmt.setInt(2, pOIElectrical.getLoggedInUserDto().getLanguageId());

			rs1 = psmt.executeQuery();

			// The file-upload table is left-joined on the registration number, so one property
			// with several uploads yields several rows. Each row overwrites the same DTO fields,
			// so the last row's file name, description and serial number remain.
			while (rs1.next()) {
                pOIElectrical.setElectricalItemName(rs1.getString("mpt.property"));
				pOIElectrical.setItemNumber(rs1.getString("item_number"));
				pOIElectrical.setElectricalQuantity(rs1.getString("quantity"));
				pOIElectrical.setElectricalMake(rs1.getString("make"));
				pOIElectrical.setElectricalEstimatedValues(rs1.getString("value_lost"));

                pOIElectrical.getPoiElectricalFileUploadDTO().setFileName(rs1.getString("file_name"));
                pOIElectrical.getPoiElectricalFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
                pOIElectrical.getPoiElectricalFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));

				// This runs once per result row on the same connection, before the connection is
				// handed to releaseJDBCResources in the finally block.
				this.loadElectricMultipleIdType(pOIElectrical.getPropertyRegNum(), con,
						pOIElectrical.getLoggedInUserDto().getLanguageId(), pOIElectrical);

			}
		} finally {
			releaseJDBCResources(con, rs1, psmt);
		}

	}
	/**
	 * Resolves the document type name, then copies the document number, value and upload details
	 * into the DTO.
	 */
	private void getDocumentDetails(final POIDocumentDto pOIDocumentDto, final Connection con)
			throws SQLException, Exception {
		this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");

		String sql = " select property from m_property_type where parent_cd = 11 and "
				+ "property_cd=?  and lang_cd=? ";
		ResultSet rs1 = null;

		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(sql);

			// The English document type is bound as the property code for this lookup. When
			// nothing matches, the document type is left unchanged.
			psmt.setString(1, pOIDocumentDto.getDocumentTypeEng());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs1 = psmt.executeQuery();

			while (rs1.next()) {
				pOIDocumentDto.setDocumentType(rs1.getString("property"));
			}
			/*
			 * Now get Property Details which are not available through Id
			 */
			sql = "SELECT pd.document_num,pd.value_lost,IFNULL(pfu.file_name,'') as file_name,"
					+ "IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') "
					+ "as prop_file_srno"
					+ " FROM t_property_documents pd left join"
					+ " t_property_file_uploads pfu on pfu.prop_reg_num=pd.prop_reg_num and pfu.lang_cd=pd.lang_cd"
					+ " where pd.prop_reg_num=? and pd.lang_cd=? ";

			psmt = con.prepareStatement(sql);

			psmt.setString(1, pOIDocumentDto.getPropertyRegNum());
			psmt.setInt(2, pOIDocumentDto.getLoggedInUserDto().getLanguageId());

			rs1 = psmt.executeQuery();

			// The IFNULL wrappers give empty strings instead of null when no upload row exists, so
			// the file DTO fields are never set to null from this query.
			while (rs1.next()) {
				pOIDocumentDto.setDocumentNo(rs1.getString("document_num"));
				pOIDocumentDto.setDocumentEstimatedValue(rs1.getString("value_lost"));

			    pOIDocumentDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
			    pOIDocumentDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
			    pOIDocumentDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));

			}
		} finally {
			releaseJDBCResources(con, rs1, psmt);
		}

	}
	/**
	 * Resolves the explosive type name, then copies the material, blast type, single-character
	 * flags and upload details into the DTO.
	 */
	private void getExplosiveDetails(final POIExplosivesDto pOIExplosivesDto, final Connection con)
			throws SQLException, Exception {
		this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con)");

		String sql = "select PROPERTY from m_property_type where parent_cd = "
				+ "14 and PROPERTY_CD = ? and lang_cd = ?";

		ResultSet rs1 = null;
		PreparedStatement stm1 = null;
		PreparedStatement psmt = null;
		try {
			stm1 = con.prepareStatement(sql);
			// values are bound as text, as they were compared as quoted literals
			stm1.setString(1, String.valueOf(pOIExplosivesDto.getExplosivesTypeId()));
			stm1.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			rs1 = stm1.executeQuery();

			while (rs1.next()) {
				pOIExplosivesDto.setExplosiveType(rs1.getString("PROPERTY"));
			}
			/* Fetch the remaining explosive details */

			sql = "SELECT IFNULL(em.explosive_material,'') as explosive_material,pe.quantity,pe.estimated_value,"
					+ "pe.sent_to_fsl,pe.is_destroyed,pe.source,pe.is_blasted,"
					+ "IFNULL(bt.blast,'') as blast,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,"
					+ "IFNULL(pfu.prop_file_srno,'') as prop_file_srno"
					+ " FROM t_property_explosives pe left join m_explosive_material em "
					+ "on em.explosive_material_cd=pe.chemical_cd and em.lang_cd=pe.lang_cd"
					+ " left join m_blast_type bt on pe.blast_cd=bt.blast_cd and pe.lang_cd=bt.lang_cd"
					+ " left join t_property_file_uploads pfu on pfu.prop_reg_num=pe.prop_reg_num and pfu.lang_cd=pe.lang_cd"
					+ " where pe.prop_reg_num=? and pe.lang_cd=?";

			psmt = con.prepareStatement(sql);

			psmt.setString(1, pOIExplosivesDto.getPropertyRegNum());
			psmt.setInt(2, pOIExplosivesDto.getLoggedInUserDto().getLanguageId());

			rs1 = psmt.executeQuery();

			while (rs1.next()) {

				pOIExplosivesDto.setExplosivesChemical(rs1.getString("explosive_material"));

				pOIExplosivesDto.setExplosivesQuantity(rs1.getString("quantity"));
				pOIExplosivesDto.setExplosivesEstimatedValues(rs1.getString("estimated_value"));
				pOIExplosivesDto.setExplosivesSources(rs1.getString("source"));

				pOIExplosivesDto.setExplosivesAttackType(rs1.getString("blast"));

				// The stored value is trimmed and only its first character is kept, so " Y "
				// becomes 'Y' and "Yes" also becomes 'Y'. A null or blank value leaves the DTO
				// field untouched.
				if (rs1.getString("sent_to_fsl") != null && !"".equalsIgnoreCase(rs1.getString("sent_to_fsl").trim())
						&& !" ".equalsIgnoreCase(rs1.getString("sent_to_fsl"))) {
					pOIExplosivesDto.setExplosivesIsSendToFSL((rs1.getString("sent_to_fsl").trim()).charAt(0));
				}
				if (rs1.getString("is_destroyed") != null && !"".equalsIgnoreCase(rs1.getString("is_destroyed").trim())
						&& !" ".equalsIgnoreCase(rs1.getString("is_destroyed"))) {
					pOIExplosivesDto.setExplosivesIsDestroyed((rs1.getString("is_destroyed").trim()).charAt(0));
				}
				if (rs1.getString("is_blasted") != null && !"".equalsIgnoreCase(rs1.getString("is_blasted").trim())
						&& !" ".equalsIgnoreCase(rs1.getString("is_blasted"))) {
					pOIExplosivesDto.setExplosivesIsBlastes((rs1.getString("is_blasted").trim()).charAt(0));
				}
                pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileName(rs1.getString("file_name"));
                pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
                pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
			}
		} finally {
			// The type lookup uses its own statement, stm1, so it can be released separately from
			// the details statement.
			releaseJDBCResources(con, rs1, psmt);
			releaseJDBCResources(con, null, stm1);
		}

	}
	/**
	 * Resolves the jewelry type name, then copies quantity, weight, values, unit and upload
	 * details, including the stored file blob, into the DTO.
	 */
	void getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con) throws SQLException, Exception {
		this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)");

		String sql = "select property from m_property_type where parent_cd = 17 and property_cd=?"
				+ " and lang_cd= ? ";

		ResultSet rs1 = null;
		PreparedStatement stm1 = null;
		PreparedStatement psmt = null;
		try {
			stm1 = con.prepareStatement(sql);
			// values are bound as text, as they were compared as quoted literals
			stm1.setString(1, String.valueOf(pOIJewelryDto.getJewelryTypeId()));
			stm1.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			rs1 = stm1.executeQuery();
			while (rs1.next()) {
				pOIJewelryDto.setJewelryType(rs1.getString("property"));
			}
			/*
			 * Now fetch the remaining jewelry details
			 */
			sql = "SELECT pj.quantity,pj.weight_gm,pj.lost_value,pj.description,pj.RECOVERED_VAL,mmu.measure_unit, "
					+ "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,"
					+ "IFNULL(pfu.uploaded_file,'') as uploaded_file, IFNULL(pfu.prop_file_srno,'') as prop_file_srno,"
					+ "pj.weight_units  FROM t_property_jewelry pj"
					+ " left join  t_property_file_uploads pfu on "
					+ "pfu.prop_reg_num=pj.prop_reg_num and pfu.lang_cd=pj.lang_cd left join "
					+ "m_measure_unit mmu on pj.QUANTITY_UNITS=mmu.measure_unit_cd and pj.lang_cd=mmu.lang_cd"
					+ " where pj.prop_reg_num=? and pj.lang_cd=?";

			psmt = con.prepareStatement(sql);

			psmt.setString(1, pOIJewelryDto.getPropertyRegNum());
			// Unlike the other detail methods, both jewelry queries take the language from the
			// application-wide logged-in user, not from the DTO.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs1 = psmt.executeQuery();

			while (rs1.next()) {
				pOIJewelryDto.setJewelryQuantity(rs1.getString("quantity"));
				pOIJewelryDto.setJewelryWeight(rs1.getString("weight_gm"));
				pOIJewelryDto.setJewelryEstimatedValue(rs1.getString("lost_value"));
                pOIJewelryDto.setJewelryDescription(rs1.getString("pj.description"));
				pOIJewelryDto.setRecoveredValue(rs1.getString("RECOVERED_VAL"));
				// RECOVERED_VAL fills both the recovered value and the recovered/stolen/seized
				// estimate, so the two fields always hold the same value after a row is read.
				pOIJewelryDto.setJewelryEstimatedRecoveredStolenSeized(rs1.getString("RECOVERED_VAL"));
				pOIJewelryDto.setJewelryWeightUnit(rs1.getInt("weight_units"));

                pOIJewelryDto.getPoiJewelryFileUploadedDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
                pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileName(rs1.getString("file_name"));
                pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
                pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));



			    pOIJewelryDto.setQuantityUnits(rs1.getString("measure_unit"));

			}

		} finally {
			releaseJDBCResources(con, rs1, psmt);
			releaseJDBCResources(con, null, stm1);
		}

	}
	/**
	 * Reads other-property values, description, upload details and the minor category with its
	 * code type in a single joined query.
	 */
	void getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con) throws SQLException, Exception {
		this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con)");

		String sql = "SELECT pa.CODE_TYPE, m.PROPERTY, po.lost_value,po.recovered_value,po.others_desc,"
				+ "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') "
				+ "as prop_file_srno"
				+ " FROM t_property_others po left join t_property_file_uploads pfu on pfu.prop_reg_num=po.prop_reg_num and pfu.lang_cd=po.lang_cd left join t_property_info tp on  tp.prop_reg_num = po.PROP_REG_NUM and tp.LANG_CD = po.LANG_CD left join m_parentcode pa on pa.PARENT_CD = "
				+ "tp.PROP_SUBTYPE_CD and pa.MAJOR_PROPERTY = 0 and pa.lang_cd = po.lang_cd left join M_PROPERTY_TYPE m on m.PROPERTY_CD = po.OTHER_SUBTYPE_CD"
				+ " and m.PARENT_CD = pa.PARENT_CD and m.LANG_CD = po.LANG_CD where po.prop_reg_num=? and po.lang_cd=? ";

		ResultSet rs1 = null;

		PreparedStatement psmt = null;
		try {

			psmt = con.prepareStatement(sql);

			psmt.setString(1, pOIOtherPropertyDto.getPropertyRegNum());
			psmt.setInt(2, pOIOtherPropertyDto.getLoggedInUserDto().getLanguageId());

			rs1 = psmt.executeQuery();

			while (rs1.next()) {
				pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs1.getString("lost_value"));
				pOIOtherPropertyDto.setOtherPropertyRecovered(rs1.getString("recovered_value"));
				pOIOtherPropertyDto.setOtherPropertyDescription(rs1.getString("others_desc"));

                pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileName(rs1.getString("file_name"));
                pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
                pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));


				// PROPERTY and CODE_TYPE come through a chain of left joins: property info, then
				// parent code with MAJOR_PROPERTY = 0, then property type. If any link fails to
				// match, they are null while the value and file fields are still filled.
				pOIOtherPropertyDto.setOtherMinorCategory(rs1.getString("PROPERTY"));

				pOIOtherPropertyDto.setOtherTypeProperty(rs1.getString("CODE_TYPE"));
			}
			
		} finally {
			releaseJDBCResources(con, rs1, psmt);
		}
	}

    /**
     * Reads the acts and sections recorded against a final report serial number. DISTINCT merges
     * rows that repeat the same act and section.
     */
    private void getSearchActsSectionList(FinalFormBaseDto finalFormBaseDto, Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getActsSectionList(LoggedInUserDto loginDTO,String regNum,Connection con)");
        String query = "";
        List<TableModelDto> actsSectionList = new ArrayList<TableModelDto>();
        // The inner join on m_section_title turns a null section title code into '0'. A row is
        // dropped when no title row with that code exists in the user's language. section_title is
        // always the empty literal, so the title columns only filter rows.
        query = "Select distinct act.ACT_LONG,act.ACT_CD,sect.SECTION ,sect.SECTION_CODE,'' as section_title "
                + " from  t_final_report_acts t_final_act "
                + " left join  m_act act on  t_final_act.act_cd=act.act_cd "
                + " and act.LANG_CD = t_final_act.Lang_cd "
                + "   left join    m_section sect on  t_final_act.section_cd=sect.section_code and sect.LANG_CD=t_final_act.LANG_CD "
                + "  inner join  m_section_title sect_title on sect_title.section_title_cd = IFNULL(sect.section_title_cd,'0')"
                + " and sect_title.LANG_CD=t_final_act.LANG_CD"
                + " where  t_final_act.FINAL_REP_SRNO=? and "
                + "   t_final_act.LANG_CD =?  ";
       
        try {
            smt = con.prepareStatement(query);
            smt.setString(1, finalFormBaseDto.getFinalReportSRNO());
            smt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();                 
                tableModelDto.setColumnOneName(rs.getString("ACT_LONG"));
                // Because section_title is always empty, the text is the section followed by one
                // space. For example, "302" gives "302 ". A null SECTION gives "null ".
                tableModelDto.setColumnTwoName(rs.getString("SECTION") + " " + rs.getString("section_title"));                 
                actsSectionList.add(tableModelDto);
            }
            finalFormBaseDto.setActsSectionList(actsSectionList);
        }  finally {
            releaseJDBCResources(con, rs, smt);
        }
    }
    /**
     * Any non-null ncrNum, even an empty one, switches the lookup to the NCR complainant table.
     * Its value is never bound. The bound value is always getFirNCRNumber().
     */
    private void getSearchComplainantDetails(FinalFormBaseDto finalFormBaseDto, Connection con,String ncrNum) throws SQLException, Exception {
         String tableName="t_fir_complainant_info";
         String colName="FIR_REG_NUM";
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getComplainantDetails(LoggedInUserDto loginDTO,String regNum,Connection con)");
          if(ncrNum!=null){
              tableName="t_ncr_complainant_info";
              colName="NCR_REG_NUM";
          }
        // The table and column names are concatenated because JDBC parameters can only bind
        // values, not identifiers. Both names come only from the fixed literals above.
        String complQuery = "select person_info.FIRST_NAME,IFNULL(person_info.MIDDLE_NAME,'') as MIDDLE_NAME,"
                + "IFNULL(person_info.LAST_NAME,'') as LAST_NAME,IFNULL(person_info.RELATIVE_NAME,'') as RELATIVE_NAME,relation_type.RELATION_TYPE FROM "
                + " " + tableName + "  " + " fir_compl inner join  t_person_info person_info "
                + "on person_info.PERSON_CODE=fir_compl.PERSON_CODE "
                + " left join m_relation_type relation_type "
                + "on relation_type.RELATION_TYPE_CD= person_info.RELATION_TYPE_CD and "
                + "relation_type.LANG_CD=fir_compl.LANG_CD"
                + " where fir_compl."+colName+" =? "
                + "and fir_compl.LANG_CD=?";
       
        try {
            smt = con.prepareStatement(complQuery);
            smt.setString(1, finalFormBaseDto.getFirNCRNumber());
            smt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            // Each row overwrites the same personal info object, so the last complainant returned
            // wins. With no rows the object is left as it was.
            while (rs.next()) {
                finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
            }
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
    }
    /**
     * Loads the acts and sections of the latest crime detail only, meaning the highest
     * crm_detail_srno recorded for the FIR or NCR number. isIsFir picks which registration column
     * is matched.
     */
    private void getActsSectionList(FinalFormBaseDto finalFormBaseDto, Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getActsSectionList(LoggedInUserDto loginDTO,String regNum,Connection con)");        
        List<TableModelDto> actsSectionList = new ArrayList<TableModelDto>();
        String column_name="";
         if(finalFormBaseDto.isIsFir()){
             column_name="FIR_REG_NUM";
         }else{
             column_name="NCR_REG_NUM";
         }
         PreparedStatement pst = null; 
        // The max() subquery does not filter on language, so the latest detail is chosen across
        // all languages. Rows are then restricted to the user's language. A null alter_status
        // counts as 'C' and is kept; only 'D' rows are excluded. If the number has no rows, max()
        // is NULL, nothing matches, and an empty list is set.
        String query = "Select distinct act.ACT_LONG,act.ACT_CD,sect.SECTION ,sect.SECTION_CODE,'' as section_title ,CRIME_ACT_SRNO "
                + "from  t_crime_act_section t_crime_act  "
                + "left join  m_act act on  t_crime_act.act_cd=act.act_cd  and act.LANG_CD = t_crime_act.Lang_cd"
                + "    left join    m_section sect on  t_crime_act.section_cd=sect.section_code and sect.LANG_CD=t_crime_act.LANG_CD "
                + "  inner join  m_section_title sect_title on sect_title.section_title_cd = IFNULL(sect.section_title_cd,'0')"
                + "\tand sect_title.LANG_CD=t_crime_act.LANG_CD"
                + " where  t_crime_act.crm_detail_srno=(select max(crm_detail_srno) from t_crime_act_section where " + column_name + "=? ) and "
                + "   t_crime_act.LANG_CD =? and IFNULL(t_crime_act.alter_status,'C')<>'D' ";
                
        try {
            pst = con.prepareStatement(query);
            pst.setString(1, finalFormBaseDto.getFirNCRNumber());
            pst.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            rs = pst.executeQuery();
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();                 
                tableModelDto.setColumnOneName(rs.getString("ACT_LONG"));
                tableModelDto.setColumnTwoName(rs.getString("SECTION") + " " + rs.getString("section_title"));
                // The codes and CRIME_ACT_SRNO are kept as keys next to the display text. Column
                // two holds "section + space" as in the search variant.
                tableModelDto.setColumnOneKey(rs.getString("ACT_CD"));
                tableModelDto.setColumnTwoKey(rs.getString("SECTION_CODE"));
                tableModelDto.setColumnThreeKey(rs.getString("CRIME_ACT_SRNO"));
                actsSectionList.add(tableModelDto);
            }
            finalFormBaseDto.setActsSectionList(actsSectionList);
        }  finally {
            releaseJDBCResources(con, rs, pst);
        }
    }
    /**
     * Same complainant lookup as the search variant, except the FIR or NCR table is chosen by
     * isIsFir rather than by a separate number.
     */
    private void getComplainantDetails(FinalFormBaseDto finalFormBaseDto, Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getComplainantDetails(LoggedInUserDto loginDTO,String regNum,Connection con)");
         String tableName="";
         String column_name="";
         if(finalFormBaseDto.isIsFir()){
             tableName="t_fir_complainant_info";
             column_name="FIR_REG_NUM";
         }else{
             tableName="t_ncr_complainant_info";
              column_name="NCR_REG_NUM";
         }
        String complQuery = "select person_info.FIRST_NAME,IFNULL(person_info.MIDDLE_NAME,'') as MIDDLE_NAME,"
                + "IFNULL(person_info.LAST_NAME,'') as LAST_NAME,IFNULL(person_info.RELATIVE_NAME,'') as RELATIVE_NAME,relation_type.RELATION_TYPE FROM"
                + " " + tableName + "" + " fir_compl inner join  t_person_info person_info "
                + "on person_info.PERSON_CODE=fir_compl.PERSON_CODE "
                + " left join m_relation_type relation_type "
                + "on relation_type.RELATION_TYPE_CD= person_info.RELATION_TYPE_CD and "
                + "relation_type.LANG_CD=fir_compl.LANG_CD"
                + " where fir_compl."+column_name+"=? "
                + "and fir_compl.LANG_CD=?";
       
        try {
            smt = con.prepareStatement(complQuery);
            smt.setString(1, finalFormBaseDto.getFirNCRNumber());
            smt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            // Several complainant rows overwrite each other, so only the last one remains.
            while (rs.next()) {
                finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
            }
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
    }
    /**
     * Builds the accused list for the crime detail serial number on its own connection. Any
     * exception is logged and swallowed. In that case setAccusedList is never reached and the DTO
     * keeps its previous list.
     */
    public void getAccusedList(FinalFormBaseDto finalFormBaseDto, ResourceBundle resourceBundle) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getAccusedList(LoggedInUserDto loginDTO,FinalFormBaseDto finalFormBaseDto)");
        // A null record_status is treated as '' and kept; only 'D' is excluded. The left join to
        // t_arrest_memo yields one row per matching memo, so an accused with several memos appears
        // several times.
        String query = "select acc.ACCUSED_SRNO,acc.ACCUSED_KNOWN,IFNULL(acc.FIRST_NAME,'') as FIRST_NAME "
                + ",acc.ACCUSED_UNIQ_NUM,IFNULL(acc.MIDDLE_NAME,'') as MIDDLE_NAME "
                + ",IFNULL(acc.LAST_NAME,'') as LAST_NAME "
                + ",acc.RELATIVE_NAME "
                + ",acc.CHRGSHT_OR_NOT "
                + ",acc.NPR_NUM,acc.UID_NUM,acc.DOB,acc.YOB,acc.AGE,acc.AGE_FROM_YRS,acc.AGE_TO_YRS,acc.AGE_MONTHS,rel.relation_type ,gen.gender , "
                + "acc.arrest_surr_dt ,IFNULL(n.NATIONALITY,'')as NATIONALITY ,arrest.PREV_CONVICTION_DETAIL ,religion.RELIGION,occ.occupation,category.category  "
                + "from t_accused_info acc  "
                + "LEFT JOIN m_relation_type rel on  rel.RELATION_TYPE_CD=acc.RELATION_TYPE_CD and rel.lang_cd=acc.lang_cd "
                + "left join m_gender gen on gen.gender_cd=acc.gender_cd and gen.lang_cd=acc.lang_cd  "
                + " left join  m_nationality n on n.NATIONALITY_CD= acc.NATIONALITY_CD and n.LANG_CD=acc.lang_cd "
                + " left join  m_religion religion on religion.RELIGION_CD= acc.RELIGION_CD and religion.LANG_CD=acc.lang_cd "
                + "left join t_arrest_memo arrest on arrest.accused_srno=acc.accused_srno "
                + " and arrest.lang_cd=acc.lang_cd "
                + " left join  m_occupation occ on occ.occupation_CD= acc.occupation_CD and occ.LANG_CD=acc.lang_cd "
                + "left join  m_category category on category.CATEGORY_CD= acc.CATEGORY_CD and category.LANG_CD=acc.lang_cd "
                + "where acc.crm_detail_srno= ? and acc.lang_cd=? "
                + "and IFNULL(acc.record_status,'')  <> 'D' ";
        List<AccusedDetailsDto> accusedList = new ArrayList<AccusedDetailsDto>();
        Connection con = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            smt = con.prepareStatement(query);
            // The serial number is bound as text through String.valueOf.
            smt.setString(1, String.valueOf(finalFormBaseDto.getCrmeDetailSerialNum()));
            smt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                AccusedDetailsDto accusedDetailsDto = new AccusedDetailsDto();
                accusedDetailsDto.setAccusedSerialNum(rs.getString("ACCUSED_SRNO"));
                accusedDetailsDto.setUniqueAccusedSrNo(rs.getString("ACCUSED_UNIQ_NUM"));
                // The name parts come back as '' rather than null, so an empty middle name leaves
                // two spaces. For example, "A", "", "B" gives "A  B".
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setFullName(rs.getString("FIRST_NAME")
                        + " " + rs.getString("MIDDLE_NAME") + " " + rs.getString("LAST_NAME"));
                // A null ACCUSED_KNOWN throws here, and the outer catch then abandons the whole
                // list. Values other than Y or N leave the known label unset. The known flag is
                // only ever set to false here, never to true.
                if (rs.getString("ACCUSED_KNOWN").equalsIgnoreCase("N"))
                    accusedDetailsDto.setAccusedKnownUnknown(false);
                if (rs.getString("ACCUSED_KNOWN").equalsIgnoreCase("Y"))
                    accusedDetailsDto.setNameKnUn(resourceBundle.getString("Final_form_known"));
                if (rs.getString("ACCUSED_KNOWN").equalsIgnoreCase("N"))
                    accusedDetailsDto.setNameKnUn(resourceBundle.getString("Final_form_unknown"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setNPR(rs.getString("NPR_NUM"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().setNationality(rs.getString("NATIONALITY"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto()
                        .setRelationType(rs.getString("relation_type"));
                accusedDetailsDto.setIsAccusedChargesheetedForDisplay(rs.getString("CHRGSHT_OR_NOT"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                // getInt returns 0 for SQL NULL, so a missing year, age, age range or month count
                // reads as 0.
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("gender"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setDateOfArrst(rs.getString("arrest_surr_dt"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setReligion(rs.getString("RELIGION"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setOccupation(rs.getString("occupation"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setCategory(rs.getString("category"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto()
                        .setPreviousConvictionDetail(rs.getString("PREV_CONVICTION_DETAIL"));
                // These lookups run once per accused row while the outer result set is still open.
                getAccusedPersonDetail(accusedDetailsDto, finalFormBaseDto.getLoggedInUserDto()); 
                getConvictionDetails(accusedDetailsDto, finalFormBaseDto, false);  
              // fall back to the accused serial number when no unique accused number is stored
              if(rs.getString("ACCUSED_UNIQ_NUM")!=null && !rs.getString("ACCUSED_UNIQ_NUM").isEmpty()){
                    getContinuedChargeSheetDetails(accusedDetailsDto,rs.getString("ACCUSED_UNIQ_NUM"),finalFormBaseDto.getLoggedInUserDto().getLanguageId(),con);                   
              }else{
                   getContinuedChargeSheetDetails(accusedDetailsDto,rs.getString("ACCUSED_SRNO"),finalFormBaseDto.getLoggedInUserDto().getLanguageId(),con);                    
              }
                accusedList.add(accusedDetailsDto);
            }
            finalFormBaseDto.setAccusedList(accusedList);
        } catch (Exception e) {
            Logger.getLogger(FinalFormDao.class.getName()).log(Level.SEVERE, null, e);
        } finally {
           releaseJDBCResources(con, rs, smt);
        }
    }
    /**
     * Reads the chargesheet row with the highest ACCUSED_SRNO for the given number and language.
     * The number is always matched against ACCUSED_UNIQ_NUM, even when the caller passes the
     * accused serial number instead. Exceptions are logged and not rethrown.
     */
    public void getContinuedChargeSheetDetails(AccusedDetailsDto accusedDetailsDto, String accused_Uniq_Num,int lang_cd,Connection con) {
        PreparedStatement psmt = null;
        ResultSet rs = null;
        // FN_GET_DATE_INFO wraps the forwarding date, and its result is read back with getDate.
        String query = "Select crg.CHARGESHEET_SRNO,crg.IS_CHRGSHEETED"
                + ",IFNULL(crg.IS_CHARGESHEET_VERIFIED,'') as IS_CHARGESHEET_VERIFIED"
                + ",IFNULL(crg.ACCUSSED_RCN,'') as ACCUSSED_RCN "
                + ",FN_GET_DATE_INFO(crg.FR_COURT_FRWD_DT) as FR_COURT_FRWD_DT, "
                + "acs.ACCUSED_STATUS,crg.ACCUSED_STATUS_CD,crg.IS_SUSPICION_APPROVED,crg.OTHER_REMARKS,crg.NOT_CHARGSHEET_REMARK " 
                + " from t_accused_chargesheet crg "
                + "LEFT JOIN m_accused_status acs On  crg.ACCUSED_STATUS_CD=acs.ACCUSED_STATUS_CD And crg.LANG_CD=acs.LANG_CD"
                + " where ACCUSED_SRNO = (Select max(ACCUSED_SRNO) from t_accused_chargesheet where ACCUSED_UNIQ_NUM=?) AND crg.LANG_CD=? ";        
        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, accused_Uniq_Num);
            psmt.setInt(2, lang_cd);
            rs = psmt.executeQuery();
            // Each returned row overwrites the chargesheet fields, then loads that chargesheet's
            // acts and sections by CHARGESHEET_SRNO.
            while (rs.next()) {
                accusedDetailsDto.setIsAccusedChargesheeted(rs.getString("IS_CHRGSHEETED"));
                accusedDetailsDto.getFinalFormChargesheet().setIsVerified(rs.getString("IS_CHARGESHEET_VERIFIED"));
                accusedDetailsDto.getFinalFormChargesheet().setRegularCrimeNo(rs.getString("ACCUSSED_RCN"));
                accusedDetailsDto.getFinalFormChargesheet().setDateOfForwardingToCourt(rs.getDate("FR_COURT_FRWD_DT"));                
                accusedDetailsDto.getFinalFormChargesheet().setAccusedStatus(rs.getString("ACCUSED_STATUS"));
                // A null status code reads as 0.
                accusedDetailsDto.getFinalFormChargesheet().setAccusedStatusID(rs.getInt("ACCUSED_STATUS_CD"));
                accusedDetailsDto.getFinalFormChargesheet().setIsSuspicionApproved(rs.getString("IS_SUSPICION_APPROVED"));
                accusedDetailsDto.getFinalFormChargesheet().setOtherRemarks(rs.getString("OTHER_REMARKS")); 
                accusedDetailsDto.getFinalFormChargesheet().setRemarksForNotChargesheeted(rs.getString("NOT_CHARGSHEET_REMARK"));
                getContinuedChargeSheetedAccusedActsSection(accusedDetailsDto, rs.getString("CHARGESHEET_SRNO"),con);
            }
        } catch (Exception e) {
            Logger.getLogger(FinalFormDao.class.getName()).log(Level.SEVERE, null, e);
            
        } finally {
             this.releaseJDBCResources(con, rs, psmt);
        }
    }

    /**
     * Builds the distinct act/section pairs charged under one chargesheet serial number, in the
     * logged-in user's language. The list is set on the dto only after every row is read, so an
     * SQLException leaves the earlier list in place.
     */
    private void getContinuedChargeSheetedAccusedActsSection(AccusedDetailsDto accusedDetailsDto, String chargeSheetSrNo, Connection con) {
        ResultSet rs = null;
        PreparedStatement pst = null;
        try {
            List<TableModelDto> actsSectionList = new ArrayList<TableModelDto>();
            pst = null;
            // section_title is always the empty literal, yet the inner join to m_section_title
            // still drops sections that have no title row. A null title code is matched as '0'.
            String query = "Select distinct crime_act.ACT_CD, act.ACT_LONG,sec.SECTION,crime_act.SECTION_CD, '' as section_title from t_chargesheet_acts crime_act "
                    + " inner join m_act act "
                    + " on act.ACT_CD=crime_act.ACT_CD "
                    + " and act.LANG_CD=crime_act.LANG_CD "
                    + "  inner join m_section sec "
                    + " on sec.SECTION_CODE=crime_act.SECTION_CD "
                    + " and sec.LANG_CD=crime_act.LANG_CD"
                    + " inner join  m_section_title sect_title "
                    + "on sect_title.section_title_cd = IFNULL(sec.section_title_cd,'0') "
                    + " and sect_title.LANG_CD=crime_act.LANG_CD "
                    + " where "
                    + "crime_act.CHARGESHEET_SRNO= ? "
                    + "And crime_act.LANG_CD =? ";
            pst = con.prepareStatement(query);
            pst.setString(1, chargeSheetSrNo);
            pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = pst.executeQuery();
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneName(rs.getString("ACT_LONG"));
                // Because section_title is always empty, column two reads as the section followed
                // by a trailing space, for example "302 ".
                tableModelDto.setColumnTwoName(rs.getString("SECTION") + " " + rs.getString("section_title"));
                tableModelDto.setColumnOneKey(rs.getString("ACT_CD"));
                tableModelDto.setColumnTwoKey(rs.getString("SECTION_CD"));
                actsSectionList.add(tableModelDto);
            }
            accusedDetailsDto.setActSectionChargedOnAccused(actsSectionList);
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rs, pst);
        }
    }
    /**
     * Loads the accused's addresses and then the accused's other information.
     *
     * @param accusedDetailsDto
     * @param loginDTO
     */
    public void getAccusedPersonDetail(AccusedDetailsDto accusedDetailsDto, LoggedInUserDto loginDTO) {
        // The district name comes from a database function of police station, language and
        // district, not from m_district. The inner joins drop any address whose nationality,
        // state, district or police station has no row in the user's language.
        String query = "select t_addr.is_perm_addr_same,t_addr.ADDRESS_TYPE,t_addr.ADDRESS_LINE_1,t_addr.address_line_2,t_addr.address_line_3,t_addr.village,"
                + "t_addr.tehsil,t_addr.pincode,m_nation.nationality, m_stat.state, "
                + "EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t_addr.ps_cd,t_addr.lang_cd,t_addr.distrct_cd) as district, m_police.ps "
                + "from t_accused_addresses t_addr join m_nationality m_nation on m_nation.nationality_cd =t_addr.country_cd "
                + "And m_nation.lang_cd=t_addr.lang_cd "
                + "join m_state m_stat on m_stat.state_cd =t_addr.state_cd And m_stat.lang_cd=t_addr.lang_cd "
                + "join m_district m_dist on m_dist.district_cd=t_addr.distrct_cd And m_dist.lang_cd=t_addr.lang_cd  "
                + " join m_police_station m_police on m_police.ps_cd=t_addr.ps_cd And m_police.lang_cd=t_addr.lang_cd   "
                + " where accused_srno=? "
                + "and t_addr.lang_cd=?";
        Connection con = null;
        try {
            con = getConnection();
            smt = con.prepareStatement(query);
            smt.setString(1, accusedDetailsDto.getAccusedSerialNum());
            // This uses the language of the loginDTO passed in, whereas the acts query uses the
            // application-wide logged-in user.
            smt.setInt(2, loginDTO.getLanguageId());
            System.out.println("accused address==========" + smt.toString());
            rs = smt.executeQuery();
            while (rs.next()) {
                AddressDto addressDto = new AddressDto();
                addressDto.setAddressType(rs.getInt("ADDRESS_TYPE"));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
                addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));
                // "DEFAULT_VALUE" placeholder names are not copied, so the state, district or
                // police station stays unset.
                if (!"DEFAULT_VALUE".equalsIgnoreCase(rs.getString("STATE"))) {
                    addressDto.setStateName(rs.getString("STATE"));
                }
                if (!"DEFAULT_VALUE".equalsIgnoreCase(rs.getString("DISTRICT"))) {
                    addressDto.setDistrict(rs.getString("DISTRICT"));
                }
                if (!"DEFAULT_VALUE".equalsIgnoreCase(rs.getString("ps"))) {
                    addressDto.setPoliceStation(rs.getString("ps"));
                }
                // A non-numeric PINCODE throws NumberFormatException. The catch below then ends
                // the loop and skips getAccusedOtherInfo.
                if (rs.getString("PINCODE") != null) {
                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                }
                // Only "y" or "Y" means the permanent address is the same. Null and every other
                // value mean it is not.
                if ("y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(true);
                } else {
                    addressDto.setIsSameForPermanent(false);
                }
                // Type 1 is the present address and type 2 the permanent one. Every type,
                // including others, is still appended to the address list.
                if (rs.getInt("ADDRESS_TYPE") == 1) {
                    accusedDetailsDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
                } else if (rs.getInt("ADDRESS_TYPE") == 2) {
                    accusedDetailsDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
                }
                accusedDetailsDto.getCoreInfoDto().getAddressDtoList().add(addressDto);
            }
            // Other information is loaded only after all addresses are read, and only if nothing
            // above threw.
            getAccusedOtherInfo(accusedDetailsDto, loginDTO);
        } catch (Exception e) {
            Logger.getLogger(FinalFormDao.class.getName()).log(Level.SEVERE, null, e);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
    }
    /**
     * Loads the accused of the FIR/NCR together with their chargesheet,
     * address and conviction details into the final form.
     *
     * @param finalFormBaseDto
     * @param finalSRNO
     * @param isForSearch
     */
    public void getSearchAccusedList(FinalFormBaseDto finalFormBaseDto, String finalSRNO, boolean isForSearch) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getSearchAccusedList(FinalFormBaseDto finalFormBaseDto) written in FinalFormDao");
        String searchCondition = "";
        String joinName = " INNER ";
        String columnName = "";
        String tableName = "";
        String interimCondition = "";
        String isMandCompleted = "";
        String accused_Unique_Num = "acc.ACCUSED_UNIQ_NUM,";
        // If the accused's unique number is null, both sides fall back to ACCUSED_SRNO. With both
        // unique numbers null, 'S1' = 'S1' matches; with only crg's set to 'U1', it compares 'S1'
        // with 'U1'.
        String acc_Unique_Condition = "and IFNULL(acc.ACCUSED_UNIQ_NUM,acc.ACCUSED_SRNO)=IFNULL(crg.ACCUSED_UNIQ_NUM,acc.ACCUSED_SRNO)";
        // The same column is used in the where clause and in the max() subquery, so both match on
        // FIR or NCR number alike.
        if (finalFormBaseDto.isIsFir()) {
            columnName = "FIR_REG_NUM";
        } else {
            columnName = "NCR_REG_NUM";
        }
        // Interim mode reads the tmp chargesheet table for one REC_SEQ_NUM and adds
        // IS_MANDATORY_CHKD. It also drops ACCUSED_UNIQ_NUM from both the select list and the join
        // condition, so the two blocks below must stay in step with this one.
        if ("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved())) {
            tableName = " tmp_accused_chargesheet ";
            interimCondition = " and crg.REC_SEQ_NUM = ?";
            isMandCompleted = " ,crg.IS_MANDATORY_CHKD ";
            accused_Unique_Num = "";
            acc_Unique_Condition = "";
        } else {
            tableName = " t_accused_chargesheet ";
        }
        // A search uses an INNER join, so only accused with a chargesheet row for this final
        // report are listed. Otherwise the list keeps accused with record_status 'C', and the LEFT
        // join keeps them even when they have no chargesheet row, leaving the crg columns null.
        if (!isForSearch) {
            searchCondition = "  and acc.record_status = 'C'";
            joinName = " lEFT ";
        }
        // Only accused tied to the newest crime detail of the FIR/NCR are returned, through
        // max(crm_detail_srno). The language id is concatenated as a number rather than bound, so
        // it does not count as a parameter.
        String query = "select crg.IS_CHRGSHEETED,acc.ACCUSED_SRNO,n.NATIONALITY,"
                + accused_Unique_Num
                + ""
                + "acc.ACCUSED_KNOWN,IFNULL(acc.FIRST_NAME,'') as FIRST_NAME "
                + ",IFNULL(acc.MIDDLE_NAME,'') as MIDDLE_NAME ,IFNULL(acc.LAST_NAME,'') "
                + " as LAST_NAME ,acc.RELATIVE_NAME ,acc.NPR_NUM,acc.UID_NUM,acc.CHRGSHT_OR_NOT ,religion.RELIGION,category.category,occupation.occupation,"
                + "FN_GET_DATE_INFO(acc.DOB) as DOB,acc.YOB,acc.AGE,acc.AGE_FROM_YRS,acc.AGE_TO_YRS,acc.AGE_MONTHS,rel.relation_type ,gen.gender, "
                + " IFNULL(crg.IS_CHARGESHEET_VERIFIED,'') as IS_CHARGESHEET_VERIFIED,"
                + "IFNULL(crg.ACCUSSED_RCN,'') as ACCUSSED_RCN ,"
                + "FN_GET_DATE_INFO(crg.FR_COURT_FRWD_DT) as FR_COURT_FRWD_DT, "
                + " acs.ACCUSED_STATUS,crg.ACCUSED_STATUS_CD,"
                + "crg.IS_SUSPICION_APPROVED,crg.OTHER_REMARKS,"
                + "crg.NOT_CHARGSHEET_REMARK ,acc.CHRGSHT_OR_NOT ,acc.arrest_surr_dt"
                + " ,arrest.PREV_CONVICTION_DETAIL  " + isMandCompleted + " from t_accused_info acc "
                + joinName
                + " JOIN   "
                + tableName
                + " crg "
                + " ON "
                + " acc.ACCUSED_SRNO=crg.ACCUSED_SRNO "
                + acc_Unique_Condition
                + " AND acc.LANG_CD=crg.LANG_CD "
                + " and  crg.FINAL_REP_SRNO = ?"
                + " and "
                + "  crg.LANG_CD= "
                + CCTNSAPP.getLoggedInUserDto().getLanguageId()
                + interimCondition
                + " LEFT JOIN m_accused_status acs On  crg.ACCUSED_STATUS_CD=acs.ACCUSED_STATUS_CD "
                + " And crg.LANG_CD=acs.LANG_CD"
                + " left join  m_religion religion on religion.RELIGION_CD= acc.RELIGION_CD "
                + " and religion.LANG_CD=acc.lang_cd "
                + " left join  m_category category on category.CATEGORY_CD= acc.CATEGORY_CD "
                + " and category.LANG_CD=acc.lang_cd "
                + " left join  m_nationality n on n.NATIONALITY_CD= acc.NATIONALITY_CD "
                + " and n.LANG_CD=acc.lang_cd "
                + " left join  m_occupation occupation on occupation.occupation_cd= acc.occupation_cd "
                + " and occupation.LANG_CD=acc.lang_cd "
                + " left join t_arrest_memo arrest on arrest.accused_srno=acc.accused_srno "
                + " and arrest.lang_cd=acc.lang_cd "
                + " LEFT JOIN m_relation_type rel "
                + " on "
                + " rel.RELATION_TYPE_CD=acc.RELATION_TYPE_CD and rel.lang_cd=acc.lang_cd  "
                + " left join m_gender gen "
                + " on "
                + " gen.gender_cd=acc.gender_cd and gen.lang_cd=acc.lang_cd "
                + " where  acc."
                + columnName
                + " = ? "
                + searchCondition
                + " and acc.crm_detail_srno = (Select max(crm_detail_srno) from t_crime_detail "
                + " where "
                + columnName + "= ?) ";
        List<AccusedDetailsDto> accusedList = new ArrayList<AccusedDetailsDto>();
        ResultSet rs = null;
        Connection con = null;
        try {
            con = null;
            con = getConnection();
            smt = con.prepareStatement(query);
            // The bind order must follow the placeholder order in the SQL: FINAL_REP_SRNO in the
            // join, then REC_SEQ_NUM only in interim mode, then the FIR/NCR number in the where
            // clause, then the same number again in the max() subquery. With interim mode that is
            // four parameters; otherwise it is three.
            int paramIndex = 1;
            smt.setString(paramIndex++, finalSRNO);
            if ("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved())) {
                smt.setString(paramIndex++, finalFormBaseDto.getOldRecordSeqNum());
            }
            smt.setString(paramIndex++, finalFormBaseDto.getFirNCRNumber());
            smt.setString(paramIndex, finalFormBaseDto.getFirNCRNumber());
            rs = smt.executeQuery();
            System.out.println("accused====================" + smt.toString());
            while (rs.next()) {
                AccusedDetailsDto accusedDetailsDto = new AccusedDetailsDto();
                accusedDetailsDto.setAccusedSerialNum(rs.getString("ACCUSED_SRNO"));
                // ACCUSED_UNIQ_NUM is only selected outside interim mode. In interim mode it is
                // looked up per accused on the same connection instead.
                if (!"Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved())) {
                    accusedDetailsDto.setUniqueAccusedSrNo(rs.getString("ACCUSED_UNIQ_NUM"));
                }
                if ("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved())) {
                    accusedDetailsDto.setUniqueAccusedSrNo(getUniqueAccusedSrno(con, rs.getString("ACCUSED_SRNO")));
                }
                // Only "N" clears the known flag. "Y" and "N" choose the localized label, and any
                // other value leaves the label unset.
                if (rs.getString("ACCUSED_KNOWN").equalsIgnoreCase("N")) {
                    accusedDetailsDto.setAccusedKnownUnknown(false);
                }
                if (rs.getString("ACCUSED_KNOWN").equalsIgnoreCase("Y")) {
                    accusedDetailsDto.setNameKnUn(resourceBundle.getString("Final_form_known"));
                }
                if (rs.getString("ACCUSED_KNOWN").equalsIgnoreCase("N")) {
                    accusedDetailsDto.setNameKnUn(resourceBundle.getString("Final_form_unknown"));
                }
                // The name parts are IFNULLed to '' in the query, so missing parts leave spaces.
                // For example, "A", null and "B" give "A  B".
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setFullName(rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " " + rs.getString("LAST_NAME"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setNPR(rs.getString("NPR_NUM"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("relation_type"));
                accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().setNationality(rs.getString("NATIONALITY"));
                accusedDetailsDto.setIsAccusedChargesheeted(rs.getString("IS_CHRGSHEETED"));
                accusedDetailsDto.setIsAccusedChargesheetedForDisplay(rs.getString("CHRGSHT_OR_NOT"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("gender"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setReligion(rs.getString("RELIGION"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setCategory(rs.getString("category"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setOccupation(rs.getString("occupation"));
                accusedDetailsDto.getFinalFormChargesheet().setIsVerified(rs.getString("IS_CHARGESHEET_VERIFIED"));
                accusedDetailsDto.getFinalFormChargesheet().setRegularCrimeNo(rs.getString("ACCUSSED_RCN"));
                accusedDetailsDto.getFinalFormChargesheet().setDateOfForwardingToCourt(rs.getDate("FR_COURT_FRWD_DT"));
                accusedDetailsDto.getFinalFormChargesheet().setAccusedStatus(rs.getString("ACCUSED_STATUS"));
                accusedDetailsDto.getFinalFormChargesheet().setAccusedStatusID(rs.getInt("ACCUSED_STATUS_CD"));
                accusedDetailsDto.getFinalFormChargesheet().setIsSuspicionApproved(rs.getString("IS_SUSPICION_APPROVED"));
                accusedDetailsDto.getFinalFormChargesheet().setOtherRemarks(rs.getString("OTHER_REMARKS"));
                accusedDetailsDto.getFinalFormChargesheet().setRemarksForNotChargesheeted(rs.getString("NOT_CHARGSHEET_REMARK"));
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setDateOfArrst(rs.getString("arrest_surr_dt"));
                // The interim check comes first, so IS_MANDATORY_CHKD is only read when that
                // column was selected. Any value other than Y or N leaves the flag untouched.
                if ("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved()) && "Y".equalsIgnoreCase(rs.getString("IS_MANDATORY_CHKD"))) {
                    accusedDetailsDto.getFinalFormChargesheet().setIsMandatoryFieldCompleted(true);
                } else if ("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved()) && "N".equalsIgnoreCase(rs.getString("IS_MANDATORY_CHKD"))) {
                    accusedDetailsDto.getFinalFormChargesheet().setIsMandatoryFieldCompleted(false);
                }
                // Acts are loaded only for rows whose IS_CHRGSHEETED is not null. Under the LEFT
                // join, accused without a chargesheet row skip this step.
                if (accusedDetailsDto.getIsAccusedChargesheeted() != null) {
                    getChargeSheetedAccusedActsSection(accusedDetailsDto, con, finalFormBaseDto.getIsInterimSaved(), finalFormBaseDto.getOldRecordSeqNum());
                }
                accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().setPreviousConvictionDetail(rs.getString("PREV_CONVICTION_DETAIL"));

                // This runs for every accused row and fetches that accused's addresses and other
                // information through its own connection.
                getAccusedPersonDetail(accusedDetailsDto, finalFormBaseDto.getLoggedInUserDto());
                // Outside a search, conviction details come from the interim record sequence. In a
                // search, the final report number is stored on finalFormBaseDto first, so
                // getConvictionDetails receives it with the dto.
                if (!isForSearch) {
                    getAccusedInterimConvDetails(accusedDetailsDto, finalFormBaseDto.getLoggedInUserDto(), finalFormBaseDto.getOldRecordSeqNum());
                } else {
                    finalFormBaseDto.setFinalReportSRNO(finalSRNO);
                    getConvictionDetails(accusedDetailsDto, finalFormBaseDto, isForSearch);
                }
                accusedList.add(accusedDetailsDto);
            }
            finalFormBaseDto.setAccusedList(accusedList);
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
    }
    /**
     * Returns the unique number of the accused in the logged-in user's language. It returns null
     * when no row matches or the query fails.
     */
    public String getUniqueAccusedSrno(Connection con, String accused_Srno) {
        String unique_Accused_Srno = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String query = "Select ACCUSED_UNIQ_NUM from t_accused_info where accused_Srno=? and Lang_cd=?";
        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, accused_Srno);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            // If several rows match, the last one read wins.
            while (rs.next()) {
                unique_Accused_Srno = rs.getString("ACCUSED_UNIQ_NUM");
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return unique_Accused_Srno;
    }

	/**
	 * Read all the Enclosure Files
	 */
	public FinalFormBaseDto getNcrEnclosureFiles(FinalFormBaseDto finalFormBaseDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getSelectedFIRDetails(LoggedInUserDto loginDto,FinalFormBaseDto finalFormBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			getNCRFiles(finalFormBaseDto,con,finalFormBaseDto.getFirNCRNumber(),resourceBundle.getString("Enclosure_NCR"), "",false);
			getCrimeFiles(finalFormBaseDto,con,"",false);
			getCrimeAccusedFiles(finalFormBaseDto,con,"",false);

			getCaseDiaryFiles(finalFormBaseDto,con,"",false);
			getInterroBailFingerExtranalFiles(finalFormBaseDto,con,"",false,"INTERRO");
			getInterroBailFingerExtranalFiles(finalFormBaseDto,con,"",false,"FPBREPORT");
			getInterroBailFingerExtranalFiles(finalFormBaseDto,con,"",false,"EXT1");
			getInterroBailFingerExtranalFiles(finalFormBaseDto,con,"",false,"EXT2");
			// The saved enclosure snapshot is loaded only when the interim save flag is "Y" in
			// either case.
			if("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved()))
				getSaveEnclosureFile(con,finalFormBaseDto);
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		}
		return finalFormBaseDto;
	}
	/**
	 * Read all the Enclosure Files
	 */
	public FinalFormBaseDto getFirEnclosureFiles(FinalFormBaseDto finalFormBaseDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getSelectedFIRDetails(LoggedInUserDto loginDto,FinalFormBaseDto finalFormBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {

			getFIRFiles(finalFormBaseDto,con,"",false);

			// Linked cases are matched by FIR number and the user's language id.
			String query ="select OTHER_CASE_TYPE_CD,OTHER_CASE_NUM from t_fir_link_other_case "
					+ "where fir_reg_num=? and lang_cd=? ";
			con = this.getConnection();
			psmt = con.prepareStatement(query);
			psmt.setString(1, finalFormBaseDto.getFirNCRNumber());
			psmt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			// Each linked case row is dispatched on OTHER_CASE_TYPE_CD "1" to "9". Any other code,
			// including null, matches no branch and is skipped.
			while(rs.next()){

				if("1".equals(rs.getString("OTHER_CASE_TYPE_CD"))) {// MLC
					formName = "MLC.pdf";
					String regDate = getRegDate(con, "t_mlc_reg", "RECORD_CREATED_ON", "MLC_REG_NUM", rs.getString("OTHER_CASE_NUM"));
					getLinkedModuleFiles(finalFormBaseDto,con,"t_mlc_files","t.MLC_REG_NUM",rs.getString("OTHER_CASE_NUM"),resourceBundle.getString("Enclosure_MLC"),regDate,"",false);
				}
				if("2".equals(rs.getString("OTHER_CASE_TYPE_CD"))) {// MISSING PERSON

					formName = "MissingPerson.pdf";
					regDate = getRegDate(con, "t_missing_person_registration", "MPERS_REG_DT", "MPERSON_REG_NUM", rs.getString("OTHER_CASE_NUM"));

					getMissingPersonFiles(finalFormBaseDto,con,rs.getString("OTHER_CASE_NUM"),resourceBundle.getString("Enclosure_Missing_Person"),"",false);
				}
				if("3".equals(rs.getString("OTHER_CASE_TYPE_CD"))) {// UID Body
					formName = "UIDB.pdf";
					String regDate = getRegDate(con, "t_dead_body_registration", "RECORD_CREATED_ON", "DB_INQUEST_NUM", rs.getString("OTHER_CASE_NUM"));
					getLinkedModuleFiles(finalFormBaseDto,con,"t_deadbody_files","t.DB_INQUEST_NUM",rs.getString("OTHER_CASE_NUM"),resourceBundle.getString("Enclosure_Dead_Body"),regDate,"",false);
				}
				if("4".equals(rs.getString("OTHER_CASE_TYPE_CD"))) {// Complaint
					formName = "Complaint.pdf";
					regDate = getRegDate(con, "t_complaint_reg_info", "COMPL_REG_DT", "COMPL_REG_NUM", rs.getString("OTHER_CASE_NUM"));

					getComplaintFiles(finalFormBaseDto,con,rs.getString("OTHER_CASE_NUM"),resourceBundle.getString("Enclosure_Complaint"),"",false);
				}
				if("5".equals(rs.getString("OTHER_CASE_TYPE_CD"))) {// Unidentified
					// Person
					formName = "UIFP.pdf";
					String regDate = getRegDate(con, "t_unidentified_person", "RECORD_CREATED_ON", "UNIDENT_REG_NUM", rs.getString("OTHER_CASE_NUM"));
					getLinkedModuleFiles(finalFormBaseDto,con,"t_unidentified_person_files","t.UNIDENT_REG_NUM",rs.getString("OTHER_CASE_NUM"),resourceBundle.getString("Enclosure_Un_Identified"),regDate,"",false);
				}
				if("6".equals(rs.getString("OTHER_CASE_TYPE_CD"))) {// Fire Incident
					formName = "FireIncident.pdf";
					String regDate = getRegDate(con, "t_fire_incident", "RECORD_CREATED_ON", "FIRE_INCIDENT_NUM", rs.getString("OTHER_CASE_NUM"));
					getLinkedModuleFiles(finalFormBaseDto,con,"t_fire_incident_files","t.FIRE_INCIDENT_NUM",rs.getString("OTHER_CASE_NUM"),resourceBundle.getString("Enclosure_Fire_Incident"),regDate,"",false);
				}
				// The NCR branch leaves formName and regDate as they were set by any earlier row.
				if("7".equals(rs.getString("OTHER_CASE_TYPE_CD"))) {// NCR
					getNCRFiles(finalFormBaseDto,con,rs.getString("OTHER_CASE_NUM"),resourceBundle.getString("Enclosure_NCR"),"",false);
				}
				if("8".equals(rs.getString("OTHER_CASE_TYPE_CD"))) {// Missing Cattle
					formName = "MissingCattle.pdf";
					regDate = getRegDate(con, "t_missing_cattle_registration", "CATTLE_REG_DT", "CATTLE_REG_NUM", rs.getString("OTHER_CASE_NUM"));
					getMissingCattleFiles(finalFormBaseDto,con,rs.getString("OTHER_CASE_NUM"),resourceBundle.getString("Enclosure_Missing_Cattle"),"",false);
				}
				if("9".equals(rs.getString("OTHER_CASE_TYPE_CD"))) {// Lost Property
					formName = "LostProperty.pdf";
					String regDate = getRegDate(con, "t_lost_property_registration", "RECORD_CREATED_ON", "LOST_PROP_REG_NUM", rs.getString("OTHER_CASE_NUM"));
					getLinkedModuleFiles(finalFormBaseDto,con,"t_lost_property_files","t.LOST_PROP_REG_NUM",rs.getString("OTHER_CASE_NUM"),resourceBundle.getString("Enclosure_Lost_Property"),regDate,"",false);
				}

			}
			// These module reads run once, after all linked cases, however many linked rows were
			// found.
			getCrimeFiles(finalFormBaseDto,con,"",false);
			getCrimeAccusedFiles(finalFormBaseDto,con,"",false);
			getArrestFiles(finalFormBaseDto,con,"",false);
			getSeizureFiles(finalFormBaseDto,con,"",false);
			getCaseDiaryFiles(finalFormBaseDto,con,"",false);
			getInterroBailFingerExtranalFiles(finalFormBaseDto,con,"",false,"INTERRO");
			// Only the FIR path reads the "B" type together with the arrest, seizure, EX/LR/LO and
			// final form files.
			getInterroBailFingerExtranalFiles(finalFormBaseDto,con,"",false,"B");
			getExtraLetterLookoutFiles(finalFormBaseDto,con,"",false,"EX");
			getExtraLetterLookoutFiles(finalFormBaseDto,con,"",false,"LR");
			getExtraLetterLookoutFiles(finalFormBaseDto,con,"",false,"LO");
			getInterroBailFingerExtranalFiles(finalFormBaseDto,con,"",false,"FPBREPORT");
			getInterroBailFingerExtranalFiles(finalFormBaseDto,con,"",false,"EXT1");
			getInterroBailFingerExtranalFiles(finalFormBaseDto,con,"",false,"EXT2");
			getFinalFormFiles(finalFormBaseDto,con,"",false);

			if("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved()))
				getSaveEnclosureFile(con,finalFormBaseDto);
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
		return finalFormBaseDto;
	}
	private void getSaveEnclosureFile(Connection con, FinalFormBaseDto finalFormBaseDto) throws Exception {
		PreparedStatement psmt = null;
		ResultSet rs = null;
		// The subquery takes the highest rec_seq_num for this final report across every language,
		// and the outer filter then keeps only the user's language. If that latest snapshot has no
		// rows in this language, nothing is added. DISTINCT drops repeated identical rows.
		String query = "Select distinct ENCLOSURE_SRNO,FILE_ORDER,FILE_REG_TYPE,FILE_REG_NUM,FILE_REG_DT,FILE_DESC,FILE_TABLE_NAME,FILE_TABLE_PK,IS_CHECKED,IS_CHECK_ENABLED "
				+ "from tmp_final_report_enclosures  "
				+ "where FINAL_REP_SRNO=? and lang_cd = ? and rec_seq_num = (select max(rec_seq_num) from tmp_final_report_enclosures where FINAL_REP_SRNO=?)";

		try {
			// Assigning the parameter here does not change the caller's con variable, because Java
			// passes the reference by value. The connection released below is the one opened in
			// this method.
			con = this.getConnection();
			psmt = con.prepareStatement(query);
			psmt.setString(1, finalFormBaseDto.getFinalReportSRNO());
			psmt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			psmt.setString(3, finalFormBaseDto.getFinalReportSRNO());

			rs = psmt.executeQuery();
			while (rs.next()) {
				EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
				enclosureUploadDto.setEnclosureSerialNumber(rs.getString("ENCLOSURE_SRNO"));
				// FILE_TABLE_PK is stored as the file serial number.
				enclosureUploadDto.setFileSerialNumber(rs.getString("FILE_TABLE_PK"));
				enclosureUploadDto.setFileOrder(rs.getString("FILE_ORDER"));
				enclosureUploadDto.setFileRegType(rs.getString("FILE_REG_TYPE"));
				enclosureUploadDto.setFileRegNum(rs.getString("FILE_REG_NUM"));
				enclosureUploadDto.setFileRegDate(rs.getString("FILE_REG_DT"));
				enclosureUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
				enclosureUploadDto.setTableName(rs.getString("FILE_TABLE_NAME"));
				// Only "Y" in either case marks the row checked. Null or any other value gives
				// false.
				if("Y".equalsIgnoreCase(rs.getString("IS_CHECKED")))
					enclosureUploadDto.setIsChecked(true);
				else
					enclosureUploadDto.setIsChecked(false);
				if("Y".equalsIgnoreCase(rs.getString("IS_CHECK_ENABLED")))
					enclosureUploadDto.setIsCheckEnabled(true);
				else
					enclosureUploadDto.setIsCheckEnabled(false);
				// Rows are appended to the list the dto returns; nothing here clears it first.
				finalFormBaseDto.getSaveSubmitEnclosureUploadDtoList().add(enclosureUploadDto);
			}

		} catch (SQLException ex) {
			// The error is logged and then rethrown, so the calling method's catch logs it again.
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in tmp_final_report_files ");
			throw ex;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
	}

	/**
	 * Loads the saved enclosures of the final report and adds their files to the
	 * report's upload list.
	 */
public FinalFormBaseDto getSubmitEnclosureFile(FinalFormBaseDto finalFormBaseDto) {

		Connection con = null;

		PreparedStatement psmt = null;
		ResultSet rs = null;
		// This selects the enclosure rows of one final report in one language. DISTINCT drops rows
		// that repeat in every selected column.
		String query = "Select distinct ENCLOSURE_SRNO,FILE_ORDER,FILE_REG_TYPE,FILE_REG_NUM,FILE_REG_DT,FILE_DESC,FILE_TABLE_NAME,FILE_TABLE_PK,IS_CHECKED,IS_CHECK_ENABLED from t_final_report_enclosures  where FINAL_REP_SRNO=? and lang_cd = ? ";
		

		try {

			con = getConnection();
			
				
			psmt = con.prepareStatement(query);
			
			
			psmt.setString(1, finalFormBaseDto.getFinalReportSRNO());
			psmt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			
			
			rs = psmt.executeQuery();
		   // These counters start at 1 and number the arrest and seizure pdfs. num holds the list
		   // size before each row and is used to set the file order.
		   int arrestNumber=1;
		   int seizureNumber=1;
		   int num=0;

			while (rs.next()) {
				num = finalFormBaseDto.getEnclosureUploadDtoList().size();

				// FILE_REG_TYPE is compared with the localized bundle text, not with a code.
				// Stored types must be in the logged-in user's language, which the lang_cd filter
				// also selects. Each check is a separate if, so one row can run every branch whose
				// text matches.
				if(resourceBundle.getString("Enclosure_IIF1").equals(rs.getString("FILE_REG_TYPE"))) {
					
					// With searchView true, getFIRFiles adds nothing. The IIF1 entry for this row
					// comes only from the FILE_REG_NUM check further down.
					getFIRFiles(finalFormBaseDto, con, rs.getString("FILE_TABLE_PK"), true);
				}
				if(resourceBundle.getString("Enclosure_MLC").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getLinkedModuleFiles(finalFormBaseDto, con, "t_mlc_files","t.MLC_REG_NUM",rs.getString("FILE_REG_NUM"), resourceBundle.getString("Enclosure_MLC"),rs.getString("FILE_REG_DT"), rs.getString("FILE_TABLE_PK"), true);
				}

				if(resourceBundle.getString("Enclosure_Missing_Person").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getMissingPersonFiles(finalFormBaseDto, con, rs.getString("FILE_REG_NUM"), resourceBundle.getString("Enclosure_Missing_Person"),    rs.getString("FILE_TABLE_PK"), true);
				}
				if(resourceBundle.getString("Enclosure_Dead_Body").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getLinkedModuleFiles(finalFormBaseDto, con, "t_deadbody_files","t.DB_INQUEST_NUM",rs.getString("FILE_REG_NUM"), resourceBundle.getString("Enclosure_Dead_Body"),rs.getString("FILE_REG_DT"), rs.getString("FILE_TABLE_PK"), true);
				}
				
				if(resourceBundle.getString("Enclosure_Complaint").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getComplaintFiles(finalFormBaseDto, con, rs.getString("FILE_REG_NUM"),  resourceBundle.getString("Enclosure_Complaint"), rs.getString("FILE_TABLE_PK"), true);
				}
				
				if(resourceBundle.getString("Enclosure_Un_Identified").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getLinkedModuleFiles(finalFormBaseDto, con, "t_unidentified_person_files","t.UNIDENT_REG_NUM",rs.getString("FILE_REG_NUM"), resourceBundle.getString("Enclosure_Un_Identified"),rs.getString("FILE_REG_DT"),  rs.getString("FILE_TABLE_PK"), true);
				}
				
				if(resourceBundle.getString("Enclosure_Fire_Incident").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getLinkedModuleFiles(finalFormBaseDto, con, "t_fire_incident_files","t.FIRE_INCIDENT_NUM",rs.getString("FILE_REG_NUM"), resourceBundle.getString("Enclosure_Fire_Incident") ,rs.getString("FILE_REG_DT"),  rs.getString("FILE_TABLE_PK"), true);
				}
				
				
				if(resourceBundle.getString("Enclosure_NCR").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getNCRFiles(finalFormBaseDto, con, rs.getString("FILE_REG_NUM"),  resourceBundle.getString("Enclosure_NCR"), rs.getString("FILE_TABLE_PK") , true);
				}
				
				if(resourceBundle.getString("Enclosure_Missing_Cattle").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getMissingCattleFiles(finalFormBaseDto, con, rs.getString("FILE_REG_NUM"), resourceBundle.getString("Enclosure_Missing_Cattle"), rs.getString("FILE_TABLE_PK") , true);
				}
				
				if(resourceBundle.getString("Enclosure_Lost_Property").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getLinkedModuleFiles(finalFormBaseDto, con, "t_lost_property_files","t.LOST_PROP_REG_NUM",rs.getString("FILE_REG_NUM"), resourceBundle.getString("Enclosure_Lost_Property"),rs.getString("FILE_REG_DT"),  rs.getString("FILE_TABLE_PK"), true);
				}
				
				if(resourceBundle.getString("Enclosure_IIF2").equals(rs.getString("FILE_REG_TYPE"))) {
					
					// An IIF2 row loads the crime files first and then the accused files, so the
					// crime entries come earlier in the list.
					getCrimeFiles(finalFormBaseDto, con,  rs.getString("FILE_TABLE_PK") , true);
					getCrimeAccusedFiles(finalFormBaseDto, con,  rs.getString("FILE_TABLE_PK"), true) ;
					
				}
				
				if(resourceBundle.getString("Enclosure_IIF3").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getArrestFiles(finalFormBaseDto, con,  rs.getString("FILE_TABLE_PK") , true);
				}
				
				if(resourceBundle.getString("Enclosure_IIF4").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getSeizureFiles(finalFormBaseDto, con,  rs.getString("FILE_TABLE_PK"), true);
				}
				 
				if(resourceBundle.getString("Enclosure_Case_Diary").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getCaseDiaryFiles(finalFormBaseDto,con,rs.getString("FILE_TABLE_PK"),true);
				}
				
				
				if(resourceBundle.getString("Enclosure_Interrogation").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getInterroBailFingerExtranalFiles(finalFormBaseDto, con, rs.getString("FILE_TABLE_PK"), true,"INTERRO");
				}
				if(resourceBundle.getString("Enclosure_Bail_Details").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getInterroBailFingerExtranalFiles(finalFormBaseDto, con, rs.getString("FILE_TABLE_PK"), true,"B");
				}
				if(resourceBundle.getString("Enclosure_Extradiction").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getExtraLetterLookoutFiles(finalFormBaseDto, con, rs.getString("FILE_TABLE_PK"), true,"EX");
				}
				if(resourceBundle.getString("Enclosure_Letter").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getExtraLetterLookoutFiles(finalFormBaseDto, con, rs.getString("FILE_TABLE_PK"), true,"LR");
				}
				if(resourceBundle.getString("Enclosure_Lookout").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getExtraLetterLookoutFiles(finalFormBaseDto, con, rs.getString("FILE_TABLE_PK"), true,"LO");
				}
				if(resourceBundle.getString("Enclosure_Finger").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getInterroBailFingerExtranalFiles(finalFormBaseDto, con, rs.getString("FILE_TABLE_PK"), true,"FPBREPORT");
				}
				
				if(resourceBundle.getString("Enclosure_External").equals(rs.getString("FILE_REG_TYPE"))) {
					
					// An External row loads both EXT1 and EXT2 files for the same key, EXT1 first.
					getInterroBailFingerExtranalFiles(finalFormBaseDto, con, rs.getString("FILE_TABLE_PK"), true,"EXT1");
					getInterroBailFingerExtranalFiles(finalFormBaseDto, con, rs.getString("FILE_TABLE_PK"), true,"EXT2");
				}
				
				
				if(resourceBundle.getString("Enclosure_IIF5").equals(rs.getString("FILE_REG_TYPE"))) {
					
					getFinalFormFiles(finalFormBaseDto, con, rs.getString("FILE_TABLE_PK"), true);
				}
				
				
				// From here on, a pdf entry is added only when FILE_REG_NUM equals FILE_TABLE_PK.
				// A null FILE_REG_NUM throws NullPointerException, so every row needs a
				// registration number.
				if(rs.getString("FILE_REG_NUM").equals(rs.getString("FILE_TABLE_PK")) && resourceBundle.getString("Enclosure_IIF1").equals(rs.getString("FILE_REG_TYPE"))) {
					
					EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
					enclosureUploadDto.setFileName("IIF1.pdf");
					enclosureUploadDto.setFileSerialNumber(rs.getString("FILE_TABLE_PK"));
					enclosureUploadDto.setFileRegType(rs.getString("FILE_REG_TYPE"));
					enclosureUploadDto.setFileRegNum(rs.getString("FILE_REG_NUM"));
					enclosureUploadDto.setFileRegDate(rs.getString("FILE_REG_DT"));
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
				}
				
				if(rs.getString("FILE_REG_NUM").equals(rs.getString("FILE_TABLE_PK")) && resourceBundle.getString("Enclosure_IIF2").equals(rs.getString("FILE_REG_TYPE"))) {
					
					EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
					enclosureUploadDto.setFileName("IIF2.pdf");
					enclosureUploadDto.setFileSerialNumber(rs.getString("FILE_TABLE_PK"));
					enclosureUploadDto.setFileRegType(rs.getString("FILE_REG_TYPE"));
					enclosureUploadDto.setFileRegNum(rs.getString("FILE_REG_NUM"));
					enclosureUploadDto.setFileRegDate(rs.getString("FILE_REG_DT"));
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
				}
				if(rs.getString("FILE_REG_NUM").equals(rs.getString("FILE_TABLE_PK")) && resourceBundle.getString("Enclosure_IIF3").equals(rs.getString("FILE_REG_TYPE"))) {
					
					EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
					// Each matching IIF3 row gets the next number, so three arrest rows are named
					// IIF3_1.pdf, IIF3_2.pdf and IIF3_3.pdf. Rows that fail the number check leave
					// the counter unchanged.
					enclosureUploadDto.setFileName("IIF3_"+arrestNumber+".pdf");
					enclosureUploadDto.setFileSerialNumber(rs.getString("FILE_TABLE_PK"));
					// The bundle value equals the row's FILE_REG_TYPE here, because the condition
					// above matched on it.
					enclosureUploadDto.setFileRegType(resourceBundle.getString("Enclosure_IIF3"));
					enclosureUploadDto.setFileRegNum(rs.getString("FILE_REG_NUM"));
					enclosureUploadDto.setFileRegDate(rs.getString("FILE_REG_DT"));
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
					
					arrestNumber=arrestNumber+1;
				}
				
				if(rs.getString("FILE_REG_NUM").equals(rs.getString("FILE_TABLE_PK")) && resourceBundle.getString("Enclosure_IIF4").equals(rs.getString("FILE_REG_TYPE"))) {
					
					EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
					// This numbers seizures like arrests, with a separate counter that starts at
					// 1, so the first seizure is IIF4_1.pdf.
					enclosureUploadDto.setFileName("IIF4_"+seizureNumber+".pdf");
					enclosureUploadDto.setFileSerialNumber(rs.getString("FILE_TABLE_PK"));
					enclosureUploadDto.setFileRegType(resourceBundle.getString("Enclosure_IIF4"));
					enclosureUploadDto.setFileRegNum(rs.getString("FILE_REG_NUM"));
					enclosureUploadDto.setFileRegDate(rs.getString("FILE_REG_DT"));
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
					
					seizureNumber=seizureNumber+1;
				}
				if(rs.getString("FILE_REG_NUM").equals(rs.getString("FILE_TABLE_PK")) && resourceBundle.getString("Enclosure_MLC").equals(rs.getString("FILE_REG_TYPE"))) {
					
					EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
					enclosureUploadDto.setFileName("MLC.pdf");
					enclosureUploadDto.setFileSerialNumber(rs.getString("FILE_TABLE_PK"));
					enclosureUploadDto.setFileRegType(rs.getString("FILE_REG_TYPE"));
					enclosureUploadDto.setFileRegNum(rs.getString("FILE_REG_NUM"));
					enclosureUploadDto.setFileRegDate(rs.getString("FILE_REG_DT"));
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
				}
				if(rs.getString("FILE_REG_NUM").equals(rs.getString("FILE_TABLE_PK")) && resourceBundle.getString("Enclosure_Missing_Person").equals(rs.getString("FILE_REG_TYPE"))) {
					
					EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
					enclosureUploadDto.setFileName("MissingPerson.pdf");
					enclosureUploadDto.setFileSerialNumber(rs.getString("FILE_TABLE_PK"));
					enclosureUploadDto.setFileRegType(rs.getString("FILE_REG_TYPE"));
					enclosureUploadDto.setFileRegNum(rs.getString("FILE_REG_NUM"));
					enclosureUploadDto.setFileRegDate(rs.getString("FILE_REG_DT"));
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
				}
				if(rs.getString("FILE_REG_NUM").equals(rs.getString("FILE_TABLE_PK")) && resourceBundle.getString("Enclosure_Dead_Body").equals(rs.getString("FILE_REG_TYPE"))) {
					
					EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
					enclosureUploadDto.setFileName("UIDB.pdf");
					enclosureUploadDto.setFileSerialNumber(rs.getString("FILE_TABLE_PK"));
					enclosureUploadDto.setFileRegType(rs.getString("FILE_REG_TYPE"));
					enclosureUploadDto.setFileRegNum(rs.getString("FILE_REG_NUM"));
					enclosureUploadDto.setFileRegDate(rs.getString("FILE_REG_DT"));
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
				}
				if(rs.getString("FILE_REG_NUM").equals(rs.getString("FILE_TABLE_PK")) && resourceBundle.getString("Enclosure_Complaint").equals(rs.getString("FILE_REG_TYPE"))) {
					
					EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
					enclosureUploadDto.setFileName("Complaint.pdf");
					enclosureUploadDto.setFileSerialNumber(rs.getString("FILE_TABLE_PK"));
					enclosureUploadDto.setFileRegType(rs.getString("FILE_REG_TYPE"));
					enclosureUploadDto.setFileRegNum(rs.getString("FILE_REG_NUM"));
					enclosureUploadDto.setFileRegDate(rs.getString("FILE_REG_DT"));
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
				}
				if(rs.getString("FILE_REG_NUM").equals(rs.getString("FILE_TABLE_PK")) && resourceBundle.getString("Enclosure_Un_Identified").equals(rs.getString("FILE_REG_TYPE"))) {
					
					EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
					enclosureUploadDto.setFileName("UIFP.pdf");
					enclosureUploadDto.setFileSerialNumber(rs.getString("FILE_TABLE_PK"));
					enclosureUploadDto.setFileRegType(rs.getString("FILE_REG_TYPE"));
					enclosureUploadDto.setFileRegNum(rs.getString("FILE_REG_NUM"));
					enclosureUploadDto.setFileRegDate(rs.getString("FILE_REG_DT"));
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
				}
				
				
				if(rs.getString("FILE_REG_NUM").equals(rs.getString("FILE_TABLE_PK")) && resourceBundle.getString("Enclosure_NCR").equals(rs.getString("FILE_REG_TYPE"))) {
					
					EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
					enclosureUploadDto.setFileName("NCR.pdf");
					enclosureUploadDto.setFileSerialNumber(rs.getString("FILE_TABLE_PK"));
					enclosureUploadDto.setFileRegType(rs.getString("FILE_REG_TYPE"));
					enclosureUploadDto.setFileRegNum(rs.getString("FILE_REG_NUM"));
					enclosureUploadDto.setFileRegDate(rs.getString("FILE_REG_DT"));
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
				}
				
				if(rs.getString("FILE_REG_NUM").equals(rs.getString("FILE_TABLE_PK")) && resourceBundle.getString("Enclosure_Missing_Cattle").equals(rs.getString("FILE_REG_TYPE"))) {
					
					EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
					enclosureUploadDto.setFileName("MissingCattle.pdf");
					enclosureUploadDto.setFileSerialNumber(rs.getString("FILE_TABLE_PK"));
					enclosureUploadDto.setFileRegType(rs.getString("FILE_REG_TYPE"));
					enclosureUploadDto.setFileRegNum(rs.getString("FILE_REG_NUM"));
					enclosureUploadDto.setFileRegDate(rs.getString("FILE_REG_DT"));
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
				}
				if(rs.getString("FILE_REG_NUM").equals(rs.getString("FILE_TABLE_PK")) && resourceBundle.getString("Enclosure_Case_Diary").equals(rs.getString("FILE_REG_TYPE"))) {
					
					EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
					enclosureUploadDto.setFileName("CaseDiary.pdf");
					enclosureUploadDto.setFileSerialNumber(rs.getString("FILE_TABLE_PK"));
					enclosureUploadDto.setFileRegType(rs.getString("FILE_REG_TYPE"));
					enclosureUploadDto.setFileRegNum(rs.getString("FILE_REG_NUM"));
					enclosureUploadDto.setFileRegDate(rs.getString("FILE_REG_DT"));
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
				}
				
				// FILE_ORDER goes onto every list entry this row added, from index num onwards.
				for (int i = num; i < finalFormBaseDto.getEnclosureUploadDtoList().size(); i++) {
					finalFormBaseDto.getEnclosureUploadDtoList().get(i).setFileOrder(rs.getString("FILE_ORDER"));
				}
				num=num+1;
			}
		} catch (SQLException ex) {
	

			jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in tmp_final_report_files ");
		
			// On a SQL error the dto is returned with whatever entries were added before the
			// failure.
			return finalFormBaseDto;
		} finally {
			releaseJDBCResources(con, null, psmt);
		}
		
		return finalFormBaseDto;
	}
/**
 * Reads the given column of the row whose registration number column matches regNum;
 * returns an empty string when nothing is found or the query fails.
 */
public String getRegDate(Connection con,String table,String column,String regNumColumn,String regNum) {
	
	String regDate ="";
	 PreparedStatement psmt = null;
	    ResultSet rs = null;
	    try {
	 		
	        // Only regNum and the language id are bound as parameters. The table and column names
	        // go into the SQL text exactly as given.
	        String query = "select "+column+" from "+table+" where "+regNumColumn+"=? and lang_cd=? ";
	       
	        // This overwrites the connection that was passed in. The finally block releases the
	        // connection obtained here.
	        con = getConnection();
	       
	        psmt = con.prepareStatement(query);
	        psmt.setString(1, regNum);
	        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
	        
	        rs = psmt.executeQuery();

	        // When several rows match, the value from the last row read is returned.
	        while(rs.next()) {
	        	regDate =rs.getString(column);
	       
	        }

	    }catch(SQLException e) {
	    	jalvoviaLogger.log(JalvoviaLogger.INFO, e);
	    	return regDate;
	    }catch(Exception e) {
	    	jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
	    	return regDate;
	    }finally {
	        releaseJDBCResources(con, rs, psmt);
	    }
	    
	    return regDate; 
}
/**
 * Adds the IIF1 entry, built from the dto's FIR number and registration date, only when searchView
 * is false. Otherwise the dto is returned unchanged.
 */
public FinalFormBaseDto getFIRFiles(FinalFormBaseDto finalFormBaseDto,Connection con, String fileSrNo, Boolean searchView) {
	jalvoviaLogger.log(JalvoviaLogger.INFO, "getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
	if(!searchView) {
		EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
		enclosureUploadDto.setFileName("IIF1.pdf");
		enclosureUploadDto.setFileSerialNumber(finalFormBaseDto.getFirNCRNumber());
		enclosureUploadDto.setFileRegType(resourceBundle.getString("Enclosure_IIF1"));
		enclosureUploadDto.setFileRegNum(finalFormBaseDto.getFirNCRNumber());
		enclosureUploadDto.setFileRegDate(finalFormBaseDto.getFirNCRRegistrationDate());
		finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
	}
	
	return finalFormBaseDto;

}

/**
 * Appends missing-person enclosures to the given DTO and returns that same DTO. In search view
 * only the file matching fileSrNo is loaded, with no placeholder.
 */
public FinalFormBaseDto getMissingPersonFiles(FinalFormBaseDto finalFormBaseDto, Connection con, String regNum, String regType, String fileSrNo, Boolean searchView) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String idQuery = null;
		
		// searchView is unboxed here, so a null value throws before any query runs. Outside search
		// view, a placeholder entry for the form itself goes ahead of the uploaded files, keyed by
		// the registration number.
		if(!searchView){
			EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
			// formName is never reassigned in this class, so this placeholder carries an empty
			// file name.
			enclosureUploadDto.setFileName(formName);
			enclosureUploadDto.setFileSerialNumber(regNum);
			enclosureUploadDto.setFileRegType(regType);
			enclosureUploadDto.setFileRegNum(regNum);
			// regDate is the field last set by getNCRFiles on this instance, or empty if that
			// method has not run.
			enclosureUploadDto.setFileRegDate(regDate);
			finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
		}

		// The WHERE clause filters on the registration table, so upload rows with no matching
		// registration in this language are not returned despite the left join.
		idQuery = "select distinct t.MPERSON_FILE_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE, t.FILE_PATH,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.uploaded_file,tmpr.MPERSON_REG_NUM,tmpr.MPERS_REG_DT "
				+ "from t_missing_person_file_uploads t "
				+ " left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD  "
				+ " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD  "
				+ " left join t_missing_person_registration tmpr on t.MPERSON_REG_NUM=tmpr.MPERSON_REG_NUM and t.lang_cd=tmpr.lang_cd "
				+ " where  tmpr.LANG_CD = ? and tmpr.MPERSON_REG_NUM = ?";
		
		// The file filter adds a third bind parameter. The binding below must stay under the same
		// condition, or the parameter count will not match.
		if(searchView) {
			idQuery += " AND t.MPERSON_FILE_SRNO = ?";
		}

		try {
			// The con argument is overwritten with a fresh connection here. The query and the
			// release in the finally block both use this new connection, never the caller's.
			con = getConnection();
			psmt = con.prepareStatement(idQuery);
			psmt.setInt(1, finalFormBaseDto.getLoggedInUserDto()
					.getLanguageId());
			psmt.setString(2, regNum);
			if(searchView) {
				psmt.setString(3, fileSrNo);
			}
			rs = psmt.executeQuery();

			while (rs.next()) {
				// Rows whose file name fails validation are dropped without any log entry.
				if (jalvoviaOfflineValidation.validateEnclosureFile(rs.getString("FILE_NAME"))) {
					EnclosureUploadDto enclosureFileUploadDto = new EnclosureUploadDto();
					enclosureFileUploadDto.setFileName(rs
							.getString("FILE_NAME"));
					enclosureFileUploadDto.setFileUploadedDescription(rs
							.getString("FILE_DESC"));
					enclosureFileUploadDto
							.setFileType(rs.getString("FILE_TYPE"));
					enclosureFileUploadDto.setFileTypeCode(rs
							.getInt("FILE_TYPE_CD"));
					enclosureFileUploadDto.setSubFileType(rs
							.getString("FILE_SUB_TYPE"));
					enclosureFileUploadDto.setFileSubTypeCode(rs
							.getInt("FILE_SUBTYPE_CD"));
					enclosureFileUploadDto.setFileSerialNumber(rs.getString("MPERSON_FILE_SRNO"));
					enclosureFileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
					enclosureFileUploadDto.setFileUrl(rs.getString("t.FILE_PATH"));
					enclosureFileUploadDto.setFileRegType(regType);
					enclosureFileUploadDto.setFileRegNum(rs.getString("MPERSON_REG_NUM"));
					enclosureFileUploadDto.setFileRegDate(rs.getString("MPERS_REG_DT"));
					// The key column, table and blob column recorded here tell later code where
					// this file's row lives.
					enclosureFileUploadDto.setFileSerialColumn("MPERSON_FILE_SRNO");
					enclosureFileUploadDto.setTableName("t_missing_person_file_uploads");
					enclosureFileUploadDto.setUploadedFileColumn("UPLOADED_FILE");
					finalFormBaseDto.getEnclosureUploadDtoList().add(
							enclosureFileUploadDto);
				}
			}

		} catch (SQLException e) {
			// Exceptions are logged and swallowed. The caller still gets the DTO, holding whatever
			// entries were added before the failure, placeholder included.
			jalvoviaLogger.log(JalvoviaLogger.INFO, e);
		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		} finally {
			// Runs on every path, closing the result set, statement and the connection obtained in
			// this method.
			releaseJDBCResources(con, rs, psmt);
		}
		return finalFormBaseDto;
	}
	/**
	 * Same flow as the missing-person loader, reading complaint uploads keyed by the complaint
	 * registration number.
	 */
	public FinalFormBaseDto getComplaintFiles(FinalFormBaseDto finalFormBaseDto, Connection con, String regNum, String regType, String fileSrNo, Boolean searchView) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String idQuery = null;
		
		if(!searchView){
			EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
			enclosureUploadDto.setFileName(formName);
			enclosureUploadDto.setFileSerialNumber(regNum);
			enclosureUploadDto.setFileRegType(regType);
			enclosureUploadDto.setFileRegNum(regNum);
			enclosureUploadDto.setFileRegDate(regDate);
			finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
		}

		idQuery = "select distinct t.COMPLAINT_FILE_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE, t.FILE_PATH,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.uploaded_file,tcom.COMPL_REG_NUM,tcom.COMPL_REG_DT "
				+ "from t_complaint_files t "
				+ " left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD  "
				+ " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD  "
				+ " left join t_complaint_reg_info tcom on t.COMPLAINT_REG_NUM=tcom.COMPL_REG_NUM and t.lang_cd=tcom.lang_cd "
				+ " where  tcom.LANG_CD = ? and tcom.COMPL_REG_NUM = ?";
		
		if(searchView) {
			idQuery += " AND t.COMPLAINT_FILE_SRNO = ?";
		}

		try {
			// The caller's con is replaced by a new connection, which the finally block releases.
			con = getConnection();
			psmt = con.prepareStatement(idQuery);
			psmt.setInt(1, finalFormBaseDto.getLoggedInUserDto()
					.getLanguageId());
			psmt.setString(2, regNum);
			if(searchView) {
				psmt.setString(3, fileSrNo);
			}
			rs = psmt.executeQuery();

			while (rs.next()) {
				if (jalvoviaOfflineValidation.validateEnclosureFile(rs.getString("FILE_NAME"))) {
					EnclosureUploadDto enclosureFileUploadDto = new EnclosureUploadDto();
					enclosureFileUploadDto.setFileName(rs
							.getString("FILE_NAME"));
					enclosureFileUploadDto.setFileUploadedDescription(rs
							.getString("FILE_DESC"));
					enclosureFileUploadDto
							.setFileType(rs.getString("FILE_TYPE"));
					enclosureFileUploadDto.setFileTypeCode(rs
							.getInt("FILE_TYPE_CD"));
					enclosureFileUploadDto.setSubFileType(rs
							.getString("FILE_SUB_TYPE"));
					enclosureFileUploadDto.setFileSubTypeCode(rs
							.getInt("FILE_SUBTYPE_CD"));
					enclosureFileUploadDto.setFileSerialNumber(rs.getString("COMPLAINT_FILE_SRNO"));
					enclosureFileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
					enclosureFileUploadDto.setFileUrl(rs.getString("t.FILE_PATH"));
					enclosureFileUploadDto.setFileRegType(regType);
					enclosureFileUploadDto.setFileRegNum(rs.getString("COMPL_REG_NUM"));
					enclosureFileUploadDto.setFileRegDate(rs.getString("COMPL_REG_DT"));
					enclosureFileUploadDto.setFileSerialColumn("COMPLAINT_FILE_SRNO");
					enclosureFileUploadDto.setTableName("t_complaint_files");
					enclosureFileUploadDto.setUploadedFileColumn("UPLOADED_FILE");
					finalFormBaseDto.getEnclosureUploadDtoList().add(
							enclosureFileUploadDto);
				}
			}

		} catch (SQLException e) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, e);
		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return finalFormBaseDto;
	}
	/**
	 * NCR has no uploaded-file query. Only a fixed "NCR.pdf" placeholder is added, and in search
	 * view the DTO comes back unchanged.
	 */
	public FinalFormBaseDto getNCRFiles(FinalFormBaseDto finalFormBaseDto, Connection con, String regNum, String regType, String fileSrNo, Boolean searchView) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
		// This lookup runs on the caller's connection, even in search view. It stores its result
		// in the regDate field, and later placeholder entries from this instance reuse that value.
		regDate = getRegDate(con, "t_ncr_registration", "REG_DT", "NCR_REG_NUM", regNum);
		if(!searchView){
			EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
			enclosureUploadDto.setFileName("NCR.pdf");
			enclosureUploadDto.setFileSerialNumber(regNum);
			enclosureUploadDto.setFileRegType(regType);
			enclosureUploadDto.setFileRegNum(regNum);
			enclosureUploadDto.setFileRegDate(regDate);
			finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
		}
		return finalFormBaseDto;
	}
	/**
	 * Same flow as the missing-person loader, reading cattle uploads keyed by the cattle
	 * registration number.
	 */
	public FinalFormBaseDto getMissingCattleFiles(FinalFormBaseDto finalFormBaseDto, Connection con, String regNum, String regType, String fileSrNo, Boolean searchView) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String idQuery = null;
		
		if(!searchView){
			EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
			enclosureUploadDto.setFileName(formName);
			enclosureUploadDto.setFileSerialNumber(regNum);
			enclosureUploadDto.setFileRegType(regType);
			enclosureUploadDto.setFileRegNum(regNum);
			enclosureUploadDto.setFileRegDate(regDate);
			finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
		}

		idQuery = "select distinct t.CATTLE_FILE_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE, t.FILE_PATH,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.uploaded_file,tmsc.CATTLE_REG_NUM,tmsc.CATTLE_REG_DT "
				+ "from m_missing_cattle_files t "
				+ " left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD  "
				+ " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD  "
				+ " left join t_missing_cattle_registration tmsc on t.CATTLE_REG_NUM=tmsc.CATTLE_REG_NUM and t.lang_cd=tmsc.lang_cd "
				+ " where  tmsc.LANG_CD = ? and tmsc.CATTLE_REG_NUM = ?";
		
		if(searchView) {
			idQuery += " AND t.CATTLE_FILE_SRNO = ?";
		}

		try {
			// The caller's con is replaced by a new connection, which the finally block releases.
			con = getConnection();
			psmt = con.prepareStatement(idQuery);
			psmt.setInt(1, finalFormBaseDto.getLoggedInUserDto()
					.getLanguageId());
			psmt.setString(2, regNum);
			if(searchView) {
				psmt.setString(3, fileSrNo);
			}
			rs = psmt.executeQuery();

			while (rs.next()) {
				if (jalvoviaOfflineValidation.validateEnclosureFile(rs.getString("FILE_NAME"))) {
					EnclosureUploadDto enclosureFileUploadDto = new EnclosureUploadDto();
					enclosureFileUploadDto.setFileName(rs
							.getString("FILE_NAME"));
					enclosureFileUploadDto.setFileUploadedDescription(rs
							.getString("FILE_DESC"));
					enclosureFileUploadDto
							.setFileType(rs.getString("FILE_TYPE"));
					enclosureFileUploadDto.setFileTypeCode(rs
							.getInt("FILE_TYPE_CD"));
					enclosureFileUploadDto.setSubFileType(rs
							.getString("FILE_SUB_TYPE"));
					enclosureFileUploadDto.setFileSubTypeCode(rs
							.getInt("FILE_SUBTYPE_CD"));
					enclosureFileUploadDto.setFileSerialNumber(rs.getString("CATTLE_FILE_SRNO"));
					enclosureFileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
					enclosureFileUploadDto.setFileUrl(rs.getString("FILE_PATH"));
					enclosureFileUploadDto.setFileRegType(regType);
					enclosureFileUploadDto.setFileRegNum(rs.getString("CATTLE_REG_NUM"));
					enclosureFileUploadDto.setFileRegDate(rs.getString("CATTLE_REG_DT"));
					enclosureFileUploadDto.setFileSerialColumn("CATTLE_FILE_SRNO");
					enclosureFileUploadDto.setTableName("t_missing_cattle_files");
					enclosureFileUploadDto.setUploadedFileColumn("UPLOADED_FILE");
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureFileUploadDto);
				}
			}

		} catch (SQLException e) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, e);
		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return finalFormBaseDto;
	}
	/**
	 * Generic loader for modules whose upload table uses FILE_UPLOAD_SRNO. The regDate parameter
	 * shadows the field, so this method neither reads nor changes the shared value.
	 */
	public FinalFormBaseDto getLinkedModuleFiles(FinalFormBaseDto finalFormBaseDto, Connection con, String table, String Column, String regNum, String regType, String regDate, String fileSrNo, Boolean searchView) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String idQuery = null;
		
		// Fire incident registrations get no placeholder. The match is case-insensitive against
		// the localized bundle text for the user's locale.
		if(!searchView && !resourceBundle.getString("Enclosure_Fire_Incident").equalsIgnoreCase(regType)){
			EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
			enclosureUploadDto.setFileName(formName);
			enclosureUploadDto.setFileSerialNumber(regNum);
			enclosureUploadDto.setFileRegType(regType);
			enclosureUploadDto.setFileRegNum(regNum);
			enclosureUploadDto.setFileRegDate(regDate);
			finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
		}

		// Table and column names cannot be bound as parameters, so they are spliced into the SQL
		// text and callers must pass fixed identifiers. Only the language and the registration
		// number are bound.
		idQuery = "select distinct t.FILE_UPLOAD_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE,t.FILE_PATH,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.uploaded_file "
				+ "from " + table +" t "
				+ " left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD  "
				+ " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD  "
				+ " where  t.LANG_CD = ? and "
				+ Column + " = ? ";
		
		if(searchView) {
			idQuery += " AND t.FILE_UPLOAD_SRNO = ?";
		}

		try {
			// The caller's con is replaced by a new connection, which the finally block releases.
			con = getConnection();
			psmt = con.prepareStatement(idQuery);
			psmt.setInt(1, finalFormBaseDto.getLoggedInUserDto()
					.getLanguageId());
			psmt.setString(2, regNum);
			if(searchView) {
				psmt.setString(3, fileSrNo);
			}
			rs = psmt.executeQuery();

			while (rs.next()) {
				if (jalvoviaOfflineValidation.validateEnclosureFile(rs.getString("FILE_NAME"))) {
					EnclosureUploadDto enclosureFileUploadDto = new EnclosureUploadDto();
					enclosureFileUploadDto.setFileName(rs
							.getString("FILE_NAME"));
					enclosureFileUploadDto.setFileUploadedDescription(rs
							.getString("FILE_DESC"));
					enclosureFileUploadDto.setFileType(rs.getString("FILE_TYPE"));
					enclosureFileUploadDto.setFileTypeCode(rs
							.getInt("FILE_TYPE_CD"));
					enclosureFileUploadDto.setSubFileType(rs
							.getString("FILE_SUB_TYPE"));
					enclosureFileUploadDto.setFileSubTypeCode(rs
							.getInt("FILE_SUBTYPE_CD"));
					enclosureFileUploadDto.setFileSerialNumber(rs.getString("FILE_UPLOAD_SRNO"));
					enclosureFileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
					enclosureFileUploadDto.setFileUrl(rs.getString("FILE_PATH"));
					enclosureFileUploadDto.setFileRegType(regType);
					// No registration table is joined here, so the number and date come from the
					// arguments rather than the row.
					enclosureFileUploadDto.setFileRegNum(regNum);
					enclosureFileUploadDto.setFileRegDate(regDate);
					enclosureFileUploadDto.setFileSerialColumn("FILE_UPLOAD_SRNO");
					enclosureFileUploadDto.setTableName(table);
					enclosureFileUploadDto.setUploadedFileColumn("UPLOADED_FILE");
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureFileUploadDto);
				}
			}

		} catch (SQLException e) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, e);
		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return finalFormBaseDto;
	}

	//fetches the IIF2 files and other crime files related to final form
		public FinalFormBaseDto getCrimeFiles(FinalFormBaseDto finalFormBaseDto, Connection con, String fileSrNo, Boolean searchView) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
			PreparedStatement psmt = null;
			ResultSet rs = null;
			String idQuery = null;
			String firNcrColumn ="";
			String regNum="";
			
			if(!searchView) {
				// Opens and releases its own connection and fills regDate before the IIF2 entry
				// below reads it.
				regNum = getCrimeSerialNum(finalFormBaseDto, con);
			}
			// Search view returns only the file matching fileSrNo, so the generated IIF2 entry is
			// left out.
			if(!searchView && regNum !=null && !"".equals(regNum)) {
				EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
				enclosureUploadDto.setFileName("IIF2.pdf");
				enclosureUploadDto.setFileSerialNumber(regNum);
				enclosureUploadDto.setFileRegType(resourceBundle.getString("Enclosure_IIF2"));
				enclosureUploadDto.setFileRegNum(regNum);
				enclosureUploadDto.setFileRegDate(regDate);
				finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
			}
			
			if(finalFormBaseDto.isIsFir()) {
				// Only these two fixed column names are ever concatenated into the SQL, because a
				// column name cannot be a bind parameter.
				firNcrColumn = "fir_reg_num"; 
			}
			else {
				firNcrColumn = "NCR_REG_NUM"; 
			}
			
			 // Placeholder order must match the setters: 1 is the FIR/NCR number in the subquery,
			 // 2 the language, 3 the FIR/NCR number again. In search view, 4 is the file serial.
			 idQuery = new StringBuilder()
							.append("select distinct t.CRIME_FILE_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE, t.FILE_PATH,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.uploaded_file,tcr.CRM_DETAIL_SRNO,tcr.RECORD_CREATED_ON from t_crime_file_uploads t ")		
							.append(" left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD ")	
							.append("  left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD ")	
							.append("  left join t_crime_detail tcr on t.").append(firNcrColumn).append("=tcr.").append(firNcrColumn).append(" and t.lang_cd=tcr.lang_cd and ")
							.append(" tcr.CRM_DETAIL_SRNO=(Select max(CRM_DETAIL_SRNO) from t_crime_detail where ").append(firNcrColumn).append("=?)")
							.append(" where  tcr.LANG_CD = ? and t.CRM_DETAIL_SRNO=tcr.CRM_DETAIL_SRNO and tcr.").append(firNcrColumn).append(" =  ?").toString();
			
			// Appended after the WHERE clause so its placeholder is always the last one.
			if(searchView) {
				idQuery += " AND t.CRIME_FILE_SRNO = ?";
			}
			
			try {
				// The connection argument is replaced here, and the one opened here is released in
				// finally.
				con = getConnection();
				psmt = con.prepareStatement(idQuery);
				
				psmt.setString(1, finalFormBaseDto.getFirNCRNumber());
				psmt.setInt(2,  finalFormBaseDto.getLoggedInUserDto().getLanguageId());
				psmt.setString(3, finalFormBaseDto.getFirNCRNumber());
				if(searchView) {
					psmt.setString(4, fileSrNo);
				}
				
				rs = psmt.executeQuery();
					while (rs.next()) {
						// Rows whose file name fails validateEnclosureFile are skipped and never
						// reach the list.
						if(jalvoviaOfflineValidation.validateEnclosureFile(rs.getString("FILE_NAME"))) {
							EnclosureUploadDto enclosureFileUploadDto = new EnclosureUploadDto();
							enclosureFileUploadDto.setFileName(rs.getString("FILE_NAME"));
							enclosureFileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
							enclosureFileUploadDto.setFileType(rs.getString("FILE_TYPE"));
							enclosureFileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
							enclosureFileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
							enclosureFileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
							enclosureFileUploadDto.setFileSerialNumber(rs.getString("CRIME_FILE_SRNO"));
							enclosureFileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
							enclosureFileUploadDto.setFileUrl(rs.getString("t.FILE_PATH"));
							// Uploaded crime files are grouped under the IIF2 registration type,
							// with the crime detail serial as their registration number.
							enclosureFileUploadDto.setFileRegType(resourceBundle.getString("Enclosure_IIF2"));
							enclosureFileUploadDto.setFileRegNum(rs.getString("CRM_DETAIL_SRNO"));
							enclosureFileUploadDto.setFileRegDate(rs.getString("RECORD_CREATED_ON"));
							// Records the source table and columns of this entry alongside its
							// data.
							enclosureFileUploadDto.setFileSerialColumn("CRIME_FILE_SRNO");
							enclosureFileUploadDto.setTableName("t_crime_file_uploads");
							enclosureFileUploadDto.setUploadedFileColumn("UPLOADED_FILE");
							finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureFileUploadDto);
						}
						
					}

				} catch (SQLException e) {
					// Errors are logged and not rethrown, so the caller gets the DTO with whatever
					// entries were added before the failure.
					jalvoviaLogger.log(JalvoviaLogger.INFO, e);
				} catch (Exception e) {
					jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
				} finally {
					releaseJDBCResources(con, rs, psmt);
				}
			return finalFormBaseDto;
		}
		//remembering its creation date and whether crime property is attached
		public String getCrimeSerialNum(FinalFormBaseDto finalFormBaseDto, Connection con) {
			PreparedStatement psmt = null;
			ResultSet rs = null;
			String idQuery = null;
			String firNcrColumn =""; 
			String crimeNum="";
			// Stays 1 unless the count query returns a value, so no lookup happens when the count
			// is unknown.
			int count = 1;
			if(finalFormBaseDto.isIsFir()) {
				firNcrColumn = "fir_reg_num"; 
			}
			else {
				firNcrColumn = "NCR_REG_NUM"; 
			}
			 idQuery = new StringBuilder()
					 .append(" Select tcr.CRM_DETAIL_SRNO,tcr.RECORD_CREATED_ON,tcp.CRM_PROP_SRNO from t_crime_detail tcr ")
					 .append(" left join t_crime_property tcp on tcp.CRM_DETAIL_SRNO=tcr.CRM_DETAIL_SRNO and tcp.Lang_cd=tcr.Lang_cd ")
					 .append(" where tcr.").append(firNcrColumn).append("= ? ")
					 .append(" and tcr.Lang_cd = ? and tcr.CRM_DETAIL_SRNO = (Select max(CRM_DETAIL_SRNO) from t_crime_detail where ")
					 .append(firNcrColumn).append(" = ?)limit 1 ").toString();	
			
			try {
				con = getConnection();
				count = getCrimeSerialCount(firNcrColumn,finalFormBaseDto.getLoggedInUserDto().getLanguageId(),finalFormBaseDto.getFirNCRNumber(),con);
				// A count of 0 or 1 skips the lookup and returns "", so an IIF2 entry is added
				// only when the case has two or more crime detail records.
				if(count!=0 && count !=1) {
					psmt = con.prepareStatement(idQuery);
					
					psmt.setString(1, finalFormBaseDto.getFirNCRNumber());
					psmt.setInt(2,  finalFormBaseDto.getLoggedInUserDto().getLanguageId());
					psmt.setString(3, finalFormBaseDto.getFirNCRNumber());
					rs = psmt.executeQuery();
					
					while (rs.next()&& count !=1) {
						crimeNum= rs.getString("CRM_DETAIL_SRNO");
						// Writes the shared regDate field that getCrimeFiles puts on the IIF2
						// entry.
						regDate= rs.getString("RECORD_CREATED_ON");
						if(rs.getString("CRM_PROP_SRNO") !=null && ! "".equals(rs.getString("CRM_PROP_SRNO"))) {
							// This only ever sets the flag to true, so a true value from an
							// earlier call is never cleared here.
							finalFormBaseDto.setIsCrimeProperty(true);
						}
					}
				}
			} catch (SQLException e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, e);
			} catch (Exception e) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
			} finally {
				releaseJDBCResources(con, rs, psmt);
			}
			return crimeNum;	
		}
		/**
		 * Uses the caller's connection without opening one, but releases it in the finally block,
		 * so the caller should not rely on that connection after this returns.
		 */
		public int getCrimeSerialCount(String firNcrColumn,int lang_cd, String firNcrRegNum,Connection con) {
			PreparedStatement psmt = null;
			ResultSet rs = null;
			// Counts only records in the user's language. The column name is one of the two fixed
			// names chosen by the caller.
			String query = "Select count(*) from t_crime_detail where lang_cd = ? and "+firNcrColumn+" = ? ";		
			// Stays 1 when the query returns no row or throws, which makes getCrimeSerialNum skip
			// its lookup.
			int count=1;
			try {
				psmt = con.prepareStatement(query);
				
				psmt.setInt(1, lang_cd);
				psmt.setString(2, firNcrRegNum);
				
				rs = psmt.executeQuery();
				while (rs.next()) {
					count = rs.getInt(1);
				}
				
			} catch (SQLException e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, e);
			} catch (Exception e) {
				jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
			} finally {
				releaseJDBCResources(con, rs, psmt);
			}
			return count;
		}
		//fetches the files attached to the accused in a final form.
		public FinalFormBaseDto getCrimeAccusedFiles(FinalFormBaseDto finalFormBaseDto, Connection con, String fileSrNo, Boolean searchView) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
			PreparedStatement psmt = null;
			ResultSet rs = null;
			String idQuery = null;
			String firNcrColumn ="";
			if(finalFormBaseDto.isIsFir()) {
				firNcrColumn = "fir_reg_num"; 
			}
			else {
				firNcrColumn = "NCR_REG_NUM"; 
			}
			
			 // Placeholders: 1 and 2 are the FIR/NCR number for the two max subqueries, 3 the
			 // language, 4 the FIR/NCR number. In search view, 5 is the file serial.
			 idQuery = new StringBuilder()
							.append("select distinct t.ACCUSED_FILE_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE, t.FILE_PATH,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.uploaded_file,tcr.CRM_DETAIL_SRNO,tcr.RECORD_CREATED_ON from t_accused_files t ")		
							.append(" left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD ")	
							.append("  left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD ")	
							.append("  left join t_accused_info tacc on t.ACCUSED_SRNO=tacc.ACCUSED_SRNO and t.lang_cd=tacc.lang_cd ")	
							.append(" and tacc.CRM_DETAIL_SRNO=(Select max(CRM_DETAIL_SRNO) from t_crime_detail where ").append(firNcrColumn).append("=?)")
							.append(" left join t_crime_detail tcr on tacc.")
							.append(firNcrColumn).append("=tcr.").append(firNcrColumn).append(" and tacc.lang_cd=tcr.lang_cd and ")
							.append(" tcr.CRM_DETAIL_SRNO=(Select max(CRM_DETAIL_SRNO) from t_crime_detail where ").append(firNcrColumn).append("=?)")
							.append(" where  tcr.LANG_CD = ? and tcr.").append(firNcrColumn).append(" =  ?").toString();

			if(searchView) {
				idQuery += " AND t.ACCUSED_FILE_SRNO = ?";
			}
			
			try {
				con = getConnection();
				psmt = con.prepareStatement(idQuery);			
				psmt.setString(1, finalFormBaseDto.getFirNCRNumber());
				psmt.setString(2, finalFormBaseDto.getFirNCRNumber());
				psmt.setInt(3,  finalFormBaseDto.getLoggedInUserDto().getLanguageId());
				psmt.setString(4, finalFormBaseDto.getFirNCRNumber());
				if(searchView) {
					psmt.setString(5, fileSrNo);
				}
				rs = psmt.executeQuery();
					while (rs.next()) {
						if(jalvoviaOfflineValidation.validateEnclosureFile(rs.getString("FILE_NAME"))) {
							EnclosureUploadDto enclosureFileUploadDto = new EnclosureUploadDto();
							enclosureFileUploadDto.setFileName(rs.getString("FILE_NAME"));
							enclosureFileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
							enclosureFileUploadDto.setFileType(rs.getString("FILE_TYPE"));
							enclosureFileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
							enclosureFileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
							enclosureFileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
							enclosureFileUploadDto.setFileSerialNumber(rs.getString("ACCUSED_FILE_SRNO"));
							enclosureFileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
							enclosureFileUploadDto.setFileUrl(rs.getString("t.FILE_PATH"));
							// Accused files are also grouped under the IIF2 registration type.
							enclosureFileUploadDto.setFileRegType(resourceBundle.getString("Enclosure_IIF2"));
							enclosureFileUploadDto.setFileRegNum(rs.getString("CRM_DETAIL_SRNO"));
							enclosureFileUploadDto.setFileRegDate(rs.getString("RECORD_CREATED_ON"));
							enclosureFileUploadDto.setFileSerialColumn("ACCUSED_FILE_SRNO");
							enclosureFileUploadDto.setTableName("t_accused_files");
							enclosureFileUploadDto.setUploadedFileColumn("UPLOADED_FILE");
							finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureFileUploadDto);
						}
						
					}

				} catch (SQLException e) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, e);
				} catch (Exception e) {
					jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
				} finally {
					releaseJDBCResources(con, rs, psmt);
				}
			return finalFormBaseDto;
		}
		//fetches the files attached to the Arrest in a final form.
				public FinalFormBaseDto getArrestFiles(FinalFormBaseDto finalFormBaseDto, Connection con, String fileSrNo, Boolean searchView) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
					PreparedStatement psmt = null;
					ResultSet rs = null;
					String idQuery = null;
					
					// Generated IIF3 PDF entries are added before the uploaded arrest files, so
					// they come first in the list.
					if(!searchView) {
						getArrestFormsPDF(finalFormBaseDto, con);
					}

					idQuery ="select distinct t.ACCUSED_FILE_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE, t.FILE_PATH,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.uploaded_file,tar.ARR_SURR_SRNO,tar.RECORD_CREATED_ON from t_accused_files t "
							  +" left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD "
							  +"  left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD "	
							  +" left join t_Arrest_memo tar on t.ACCUSED_SRNO=tar.ACCUSED_SRNO and t.lang_cd=tar.lang_cd  " 
							  +" where  tar.LANG_CD = ? and tar.fir_reg_num = ?";

					if(searchView) {
						idQuery += " AND t.ACCUSED_FILE_SRNO = ?";
					}
					
					try {
						con = getConnection();
						psmt = con.prepareStatement(idQuery);			
						psmt.setInt(1,  finalFormBaseDto.getLoggedInUserDto().getLanguageId());
						psmt.setString(2, finalFormBaseDto.getFirNCRNumber());
						if(searchView) {
							psmt.setString(3, fileSrNo);
						}
						rs = psmt.executeQuery();
						while (rs.next()) { 
							if(jalvoviaOfflineValidation.validateEnclosureFile(rs.getString("FILE_NAME"))) {
								EnclosureUploadDto enclosureFileUploadDto = new EnclosureUploadDto();
								enclosureFileUploadDto.setFileName(rs.getString("FILE_NAME"));
								enclosureFileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
								enclosureFileUploadDto.setFileType(rs.getString("FILE_TYPE"));
								enclosureFileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
								enclosureFileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
								enclosureFileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
								enclosureFileUploadDto.setFileSerialNumber(rs.getString("ACCUSED_FILE_SRNO"));
								enclosureFileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
								enclosureFileUploadDto.setFileUrl(rs.getString("t.FILE_PATH"));
								// Arrest files use the IIF3 registration type and the arrest memo
								// serial as their registration number.
								enclosureFileUploadDto.setFileRegType(resourceBundle.getString("Enclosure_IIF3"));
								enclosureFileUploadDto.setFileRegNum(rs.getString("ARR_SURR_SRNO"));
								enclosureFileUploadDto.setFileRegDate(rs.getString("RECORD_CREATED_ON"));
								enclosureFileUploadDto.setFileSerialColumn("ACCUSED_FILE_SRNO");
								enclosureFileUploadDto.setTableName("t_accused_files");
								enclosureFileUploadDto.setUploadedFileColumn("UPLOADED_FILE");
								finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureFileUploadDto);
							}
							
						}

					} catch (SQLException e) {
						jalvoviaLogger.log(JalvoviaLogger.INFO, e);
					} catch (Exception e) {
						jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
					} finally {
						releaseJDBCResources(con, rs, psmt);
					}
					return finalFormBaseDto;
				}
				//adds one numbered IIF3 PDF entry per arrest memo of the FIR
				public FinalFormBaseDto getArrestFormsPDF(FinalFormBaseDto finalFormBaseDto, Connection con) {
					PreparedStatement psmt = null;
					ResultSet rs = null;
					String idQuery = null;
					
					
					// No ORDER BY, so the IIF3 numbering follows the order the database returns
					// the memo rows.
					idQuery = new StringBuilder()
							 .append(" Select tar.ARR_SURR_SRNO,tar.RECORD_CREATED_ON from t_Arrest_memo tar ")
							 .append(" where tar.fir_reg_num= ? ")					 
							 .append(" and tar.Lang_cd = ? ") 
							.toString();	
					
					try {
						
						
						con = getConnection();
						psmt = con.prepareStatement(idQuery);
						
						psmt.setString(1, finalFormBaseDto.getFirNCRNumber());
						psmt.setInt(2,  finalFormBaseDto.getLoggedInUserDto().getLanguageId());
						
						rs = psmt.executeQuery();
						// Numbers the memos from 1. Three memos give IIF3_1.pdf, IIF3_2.pdf and
						// IIF3_3.pdf.
						int number = 1;
						while (rs.next()) {	
							// Both branches build the same entry, so every memo row yields exactly
							// one PDF entry.
							if(number==1) {
								EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
								enclosureUploadDto.setFileName("IIF3_"+number+".pdf");
								enclosureUploadDto.setFileSerialNumber(rs.getString("ARR_SURR_SRNO"));
								enclosureUploadDto.setFileRegType(resourceBundle.getString("Enclosure_IIF3"));
								enclosureUploadDto.setFileRegNum(rs.getString("ARR_SURR_SRNO"));
								enclosureUploadDto.setFileRegDate(rs.getString("RECORD_CREATED_ON"));
								finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);	
							}
							if(number!=1) {
							EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
							enclosureUploadDto.setFileName("IIF3_"+number+".pdf");
							enclosureUploadDto.setFileSerialNumber(rs.getString("ARR_SURR_SRNO"));
							enclosureUploadDto.setFileRegType(resourceBundle.getString("Enclosure_IIF3"));
							enclosureUploadDto.setFileRegNum(rs.getString("ARR_SURR_SRNO"));
							enclosureUploadDto.setFileRegDate(rs.getString("RECORD_CREATED_ON"));
							finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);	
							}	
							number++;
						}
				
						
					} catch (SQLException e) {
						jalvoviaLogger.log(JalvoviaLogger.INFO, e);
					} catch (Exception e) {
						jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
					} finally {
						releaseJDBCResources(con, rs, psmt);
					}
					return finalFormBaseDto;
				}

	/**
	 * Adds the uploaded seizure files for the case to the enclosure list and returns the same dto.
	 * The con argument is not used for the query: a fresh connection is taken and released inside.
	 * On a database error the dto keeps whatever was added before the failure. searchView must not
	 * be null, because it is unboxed outside the try.
	 */
	public FinalFormBaseDto getSeizureFiles(final FinalFormBaseDto finalFormBaseDto, Connection con,
			final String fileSrNo, final Boolean searchView) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String idQuery = null;
		String firNcrColumn = "";

		// Runs first, so the generated IIF4 entries come before the uploaded seizure files. It is
		// limited to FIR cases because getSeizureFormsPDF always filters on fir_reg_num.
		if (!searchView && finalFormBaseDto.isIsFir()) {
			getSeizureFormsPDF(finalFormBaseDto, con);
		}

		// firNcrColumn is concatenated into the SQL, so it must only ever take one of these two
		// literal column names.
		if (finalFormBaseDto.isIsFir()) {
			firNcrColumn = "fir_reg_num";
		} else {
			firNcrColumn = "NCR_REG_NUM";
		}
		// The registration number is bound twice: once in the max(SEIZURE_NUM) subquery and once
		// in the WHERE clause. The WHERE clause needs a tsz row, so only files of the
		// highest-numbered seizure memo are returned.
		idQuery = new StringBuilder()
				.append("select distinct t.SEIZURE_FILE_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE,")
				.append(" t.FILE_PATH,t.FILE_TYPE_CD,t.FILE_SUB_TYPE_CD,t.uploaded_file,tsz.SEIZURE_NUM,tsz.SEIZURE_DT")
				.append(" from t_seizure_files t ")
				.append(" left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD  ")
				.append(" left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUB_TYPE_CD and fst.LANG_CD = t.LANG_CD  ")
				.append(" left join t_seizure_memo tsz on t.seizure_num=tsz.seizure_num and t.lang_cd=tsz.lang_cd and ")
				.append(" tsz.SEIZURE_NUM=(Select max(SEIZURE_NUM) from t_seizure_memo where ")
				.append(firNcrColumn).append("=?)")
				.append(" where  tsz.LANG_CD = ? and tsz.").append(firNcrColumn)
				.append(" = ?")
				.toString();

		if (searchView) {
			idQuery += " AND t.SEIZURE_FILE_SRNO = ?";
		}
		try {
			con = getConnection();
			psmt = con.prepareStatement(idQuery);
			// Bind order is number, language, number, then the file serial when searchView is set.
			psmt.setString(1, finalFormBaseDto.getFirNCRNumber());
			psmt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			psmt.setString(3, finalFormBaseDto.getFirNCRNumber());
			if (searchView) {
				psmt.setString(4, fileSrNo);
			}
			rs = psmt.executeQuery();
			while (rs.next()) {

				// Upload file name validation
				if (jalvoviaOfflineValidation.validateEnclosureFile(rs.getString("FILE_NAME"))) {
					final EnclosureUploadDto enclosureFileUploadDto = new EnclosureUploadDto();
					enclosureFileUploadDto.setFileName(rs.getString("FILE_NAME"));
					enclosureFileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
					enclosureFileUploadDto.setFileType(rs.getString("FILE_TYPE"));
					enclosureFileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
					enclosureFileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
					enclosureFileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUB_TYPE_CD"));
					enclosureFileUploadDto.setFileSerialNumber(rs.getString("SEIZURE_FILE_SRNO"));
					enclosureFileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
					enclosureFileUploadDto.setFileUrl(rs.getString("FILE_PATH"));
					enclosureFileUploadDto.setFileRegType(resourceBundle.getString("Enclosure_IIF4"));
					enclosureFileUploadDto.setFileRegNum(rs.getString("SEIZURE_NUM"));
					enclosureFileUploadDto.setFileRegDate(rs.getString("SEIZURE_DT"));
					// These three values record the source table and the serial and blob columns
					// of this row.
					enclosureFileUploadDto.setFileSerialColumn("SEIZURE_FILE_SRNO");
					enclosureFileUploadDto.setTableName("t_seizure_files");
					enclosureFileUploadDto.setUploadedFileColumn("UPLOADED_FILE");
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureFileUploadDto);
				}
			}
		} catch (SQLException e) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, e);
		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return finalFormBaseDto;
	}
	/**
	 * Adds one generated "IIF4_n.pdf" entry per seizure memo, numbered from 1 in the order the
	 * rows come back; with no ORDER BY that order is up to the database. For example, three memos
	 * give IIF4_1.pdf, IIF4_2.pdf and IIF4_3.pdf. These entries carry SEIZURE_NUM as their serial
	 * and set no table or column.
	 */
	public FinalFormBaseDto getSeizureFormsPDF(final FinalFormBaseDto finalFormBaseDto, Connection con) {
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String idQuery = null;

		idQuery = new StringBuilder()
				.append(" Select tsz.SEIZURE_NUM,tsz.SEIZURE_DT from t_seizure_memo tsz where tsz.fir_reg_num= ? ")
				.append(" and tsz.Lang_cd = ?  ").toString();

		try {
			con = getConnection();
			psmt = con.prepareStatement(idQuery);
			psmt.setString(1, finalFormBaseDto.getFirNCRNumber());
			psmt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			int number = 1;
			while (rs.next()) {
				if (number == 1) {
					EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
					enclosureUploadDto.setFileName("IIF4_" + number + ".pdf");
					enclosureUploadDto.setFileSerialNumber(rs.getString("SEIZURE_NUM"));
					enclosureUploadDto.setFileRegType(resourceBundle.getString("Enclosure_IIF4"));
					enclosureUploadDto.setFileRegNum(rs.getString("SEIZURE_NUM"));
					enclosureUploadDto.setFileRegDate(rs.getString("SEIZURE_DT"));
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);

				}
				if(number != 1)
				{
					EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
					enclosureUploadDto.setFileName("IIF4_" + number + ".pdf");
					enclosureUploadDto.setFileSerialNumber(rs.getString("SEIZURE_NUM"));
					enclosureUploadDto.setFileRegType(resourceBundle.getString("Enclosure_IIF4"));
					enclosureUploadDto.setFileRegNum(rs.getString("SEIZURE_NUM"));
					enclosureUploadDto.setFileRegDate(rs.getString("SEIZURE_DT"));
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);

				}
				number++;
			}
		} catch (SQLException e) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, e);
		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return finalFormBaseDto;
	}
	/**
	 * Adds a generated CaseDiary.pdf entry and the uploaded case diary files. The inner join means
	 * a case with no diary files yields no rows, so it gets no CaseDiary.pdf entry either.
	 */
	public FinalFormBaseDto getCaseDiaryFiles(final FinalFormBaseDto finalFormBaseDto, Connection con,
			final String fileSrNo, final Boolean searchView) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String idQuery = null;
		String firNcrColumn = "";

		if (finalFormBaseDto.isIsFir()) {
			firNcrColumn = "fir_reg_num";
		} else {
			firNcrColumn = "NCR_REG_NUM";
		}
		idQuery = new StringBuilder()
				.append("select distinct t.CD_FILE_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE,")
				.append(" t.FILE_PATH,  t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.uploaded_file,tcr.case_diary_srno,tcr.RECORD_CREATED_ON  ")
				.append(" from t_case_diary tcr ")
				.append(" inner join t_case_diary_files t on t.CASE_DIARY_SRNO=tcr.CASE_DIARY_SRNO and t.lang_cd=tcr.lang_cd")
				.append(" left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD")
				.append(" left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD ")
				.append(" where  tcr.LANG_CD = ? and tcr.")
				.append(firNcrColumn)
				.append(" =  ?")
				.toString();

		if (searchView) {
			idQuery += " AND t.CD_FILE_SRNO = ?";
		}
		try {
			con = getConnection();
			psmt = con.prepareStatement(idQuery);
			// Bind order here is language, then number, then the file serial when searchView is
			// set.
			psmt.setInt(1, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			psmt.setString(2, finalFormBaseDto.getFirNCRNumber());
			if (searchView) {
				psmt.setString(3, fileSrNo);
			}
			System.out.println("MMMMMMMMMMMMM= "+psmt);
			rs = psmt.executeQuery();
			System.out.println("HHHHHHHHHHHH= "+psmt);
			int number = 1;
			while (rs.next()) {
				// The generated case diary PDF is listed once, before the uploaded files
				if(!searchView && number == 1)
				{
				EnclosureUploadDto enclosureUploadDto = new EnclosureUploadDto();
				enclosureUploadDto.setFileName("CaseDiary.pdf");
				enclosureUploadDto.setFileSerialNumber(rs.getString("CD_FILE_SRNO"));
				enclosureUploadDto.setFileRegType(resourceBundle.getString("Enclosure_Case_Diary"));
				enclosureUploadDto.setFileRegNum(rs.getString("case_diary_srno"));
				enclosureUploadDto.setFileRegDate(rs.getString("RECORD_CREATED_ON"));
				finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureUploadDto);
				// number is only incremented inside this block, so the entry is added once, using
				// the first row's CD_FILE_SRNO.
				number++;
				}
				
				// Upload file name validation
				if (jalvoviaOfflineValidation.validateEnclosureFile(rs.getString("FILE_NAME"))) {
					final EnclosureUploadDto enclosureFileUploadDto = new EnclosureUploadDto();
					enclosureFileUploadDto.setFileName(rs.getString("FILE_NAME"));
					enclosureFileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
					enclosureFileUploadDto.setFileType(rs.getString("FILE_TYPE"));
					enclosureFileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
					enclosureFileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
					enclosureFileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
					enclosureFileUploadDto.setFileSerialNumber(rs.getString("CD_FILE_SRNO"));
					enclosureFileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
					enclosureFileUploadDto.setFileUrl(rs.getString("t.FILE_PATH"));
					enclosureFileUploadDto.setFileRegType(resourceBundle.getString("Enclosure_Case_Diary"));
					enclosureFileUploadDto.setFileRegNum(rs.getString("case_diary_srno"));
					enclosureFileUploadDto.setFileRegDate(rs.getString("RECORD_CREATED_ON"));
					enclosureFileUploadDto.setFileSerialColumn("CD_FILE_SRNO");
					enclosureFileUploadDto.setTableName("t_case_diary_files");
					enclosureFileUploadDto.setUploadedFileColumn("UPLOADED_FILE");
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureFileUploadDto);
				}
			}
		} catch (SQLException e) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, e);
		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return finalFormBaseDto;
	}
	/**
	 * Lists crime file uploads whose FILE_BELONGS_TO equals fileBelongs. A null fileBelongs
	 * compares as SQL NULL and matches no rows, so nothing is added.
	 */
	public FinalFormBaseDto getInterroBailFingerExtranalFiles(final FinalFormBaseDto finalFormBaseDto, Connection con,
			final String fileSrNo, final Boolean searchView, final String fileBelongs) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String idQuery = null;
		String firNcrColumn = "";

		if (finalFormBaseDto.isIsFir()) {
			firNcrColumn = "fir_reg_num";
		} else {
			firNcrColumn = "NCR_REG_NUM";
		}
		idQuery = new StringBuilder()
				.append("select distinct t.CRIME_FILE_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE,")
				.append(" t.FILE_PATH,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.uploaded_file,t.CRM_DETAIL_SRNO,t.RECORD_CREATED_ON")
				.append(" from t_crime_file_uploads t ")
				.append(" left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD  ")
				.append(" left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD  ")
				.append(" where  t.LANG_CD = ? and t.")
				.append(firNcrColumn)
				.append(" =  ?")
				.append(" and t.FILE_BELONGS_TO= ? ")
				.toString();
 
		if (searchView) {
			idQuery += " AND t.CRIME_FILE_SRNO = ?";
		}
		try {
			con = getConnection();
			psmt = con.prepareStatement(idQuery);
			psmt.setInt(1, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			psmt.setString(2, finalFormBaseDto.getFirNCRNumber());
			psmt.setString(3, fileBelongs);
			if (searchView) {
				psmt.setString(4, fileSrNo);
			}
			rs = psmt.executeQuery();
			while (rs.next()) {

				// Upload file name validation
				if (jalvoviaOfflineValidation.validateEnclosureFile(rs.getString("FILE_NAME"))) {
					final EnclosureUploadDto enclosureFileUploadDto = new EnclosureUploadDto();
					enclosureFileUploadDto.setFileName(rs.getString("FILE_NAME"));
					enclosureFileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
					enclosureFileUploadDto.setFileType(rs.getString("FILE_TYPE"));
					enclosureFileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
					enclosureFileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
					enclosureFileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
					enclosureFileUploadDto.setFileSerialNumber(rs.getString("CRIME_FILE_SRNO"));
					enclosureFileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
					enclosureFileUploadDto.setFileUrl(rs.getString("t.FILE_PATH"));
					// The match is case-insensitive. Any value other than INTERRO, B, FPBREPORT,
					// EXT1 or EXT2 leaves the file reg type unset.
					if (fileBelongs.equalsIgnoreCase("INTERRO")) {
						enclosureFileUploadDto.setFileRegType(resourceBundle.getString("Enclosure_Interrogation"));
					} else if (fileBelongs.equalsIgnoreCase("B")) {
						enclosureFileUploadDto.setFileRegType(resourceBundle.getString("Enclosure_Bail_Details"));

					} else if (fileBelongs.equalsIgnoreCase("FPBREPORT")) {
						enclosureFileUploadDto.setFileRegType(resourceBundle.getString("Enclosure_Finger"));
					} else if (fileBelongs.equalsIgnoreCase("EXT1") || fileBelongs.equalsIgnoreCase("EXT2")) {
						enclosureFileUploadDto.setFileRegType(resourceBundle.getString("Enclosure_External"));
					}
						// A null or empty CRM_DETAIL_SRNO is stored as an empty string, never
						// null.
						if(rs.getString("CRM_DETAIL_SRNO") != null && !"".equals(rs.getString("CRM_DETAIL_SRNO")))
					{
							enclosureFileUploadDto.setFileRegNum(rs.getString("CRM_DETAIL_SRNO"));
					} else {
						enclosureFileUploadDto.setFileRegNum("");
					}
					enclosureFileUploadDto.setFileRegDate(rs.getString("RECORD_CREATED_ON"));
					enclosureFileUploadDto.setFileSerialColumn("CRIME_FILE_SRNO");
					enclosureFileUploadDto.setTableName("t_crime_file_uploads");
					enclosureFileUploadDto.setUploadedFileColumn("UPLOADED_FILE");
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureFileUploadDto);
				}
			}
		} catch (SQLException e) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, e);
		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return finalFormBaseDto;
	}

	/**
	 * Appends one entry per matching file to the dto's enclosure list, skipping names that
	 * validateEnclosureFile rejects. On any failure the error is only logged, and the dto is
	 * returned with whatever rows were added before it.
	 */
	public FinalFormBaseDto getExtraLetterLookoutFiles(FinalFormBaseDto finalFormBaseDto,Connection con,String fileSrNo,Boolean searchView,String fileBelongs)
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO, "getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs=null;
		String idQuery = null;
		
		idQuery = "select distinct t.FILE_UPLOAD_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE, t.FILE_PATH,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.uploaded_file,t.FIR_REG_NUM,t.RECORD_CREATED_ON"
				+ " from t_fir_investigation_files t "
				+ " left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD "
				+ "  left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD "
				+ "  where  t.LANG_CD = ? and t.fir_reg_num =  ? "
				+ "and t.FILE_BELONGS_TO= ? ";

		
		// searchView is unboxed here outside the try, so it must not be null. The extra
		// placeholder appended here is bound as parameter 4 below; both checks must stay in step.
		if(searchView==true)
		{
			 idQuery= idQuery+" AND t.FILE_UPLOAD_SRNO = ?";
		}

		try {	
			con = getConnection();
			psmt = con.prepareStatement(idQuery);
			psmt.setInt(1, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			psmt.setString(2, finalFormBaseDto.getFirNCRNumber());
			psmt.setString(3, fileBelongs);
			if(searchView==true)
			{
				psmt.setString(4, fileSrNo);
			}
			rs = psmt.executeQuery();
			while(rs.next()){
				if (jalvoviaOfflineValidation.validateEnclosureFile(rs.getString("FILE_NAME"))) {
					EnclosureUploadDto enclosureFileUploadDto = new EnclosureUploadDto();
					enclosureFileUploadDto.setFileName(rs.getString("FILE_NAME"));
					enclosureFileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
					enclosureFileUploadDto.setFileType(rs.getString("FILE_TYPE"));
					enclosureFileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
					enclosureFileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
					enclosureFileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
					enclosureFileUploadDto.setFileSerialNumber(rs.getString("FILE_UPLOAD_SRNO"));
					enclosureFileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
					enclosureFileUploadDto.setFileUrl(rs.getString("t.FILE_PATH"));
					// Only EX, LR and LO get a registration type label; any other code leaves it
					// unset.
					if(fileBelongs.equalsIgnoreCase("EX"))
					{
						enclosureFileUploadDto.setFileRegType(resourceBundle.getString("Enclosure_Extradiction"));
					}
					else if(fileBelongs.equalsIgnoreCase("LR"))
					{
						enclosureFileUploadDto.setFileRegType(resourceBundle.getString("Enclosure_Letter"));
					}
					else if(fileBelongs.equalsIgnoreCase("LO"))
					{
						enclosureFileUploadDto.setFileRegType(resourceBundle.getString("Enclosure_Lookout"));
					}
					
					if(rs.getString("FIR_REG_NUM")!=null && !"".equals(rs.getString("FIR_REG_NUM"))){
						enclosureFileUploadDto.setFileRegNum(rs.getString("FIR_REG_NUM"));
					}else{
						enclosureFileUploadDto.setFileRegNum(rs.getString(""));
					}
					enclosureFileUploadDto.setFileRegDate(rs.getString("RECORD_CREATED_ON"));
					// Records which table, serial column and blob column the entry came from.
					enclosureFileUploadDto.setFileSerialColumn("FILE_UPLOAD_SRNO");
					enclosureFileUploadDto.setTableName("t_fir_investigation_files");
					enclosureFileUploadDto.setUploadedFileColumn("UPLOADED_FILE");
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureFileUploadDto);
				}
			}
		}catch (SQLException e) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, e);
		}catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		} finally {				releaseJDBCResources(con, rs, psmt);
				}
		return finalFormBaseDto;
	}
	/**
	 * Loads final report files from the committed table, or from the tmp table limited to the
	 * latest saved sequence when interim-saved and not a search view.
	 */
	public FinalFormBaseDto getFinalFormFiles(FinalFormBaseDto finalFormBaseDto,Connection con,String fileSrNo,Boolean searchView)
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO, "getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs=null;
		String idQuery = null;
		String tableName="";
		
		String rec_seq_num="";
		if(searchView==true || "Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved())==false){
			
			tableName="t_final_report_files";
			rec_seq_num = "";
		}else{
			tableName="tmp_final_report_files";
			// This subquery adds one more placeholder, bound to the final report serial as well.
			rec_seq_num = " and t.rec_seq_num = (select max(rec_seq_num) from tmp_final_report where FINAL_REP_SRNO = ?)";
			
		}
		
		idQuery =
			"select t.FR_FILE_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE, t.FILE_PATH,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.uploaded_file,t.FINAL_REP_SRNO"+
	        " from "+tableName+" t"+
			" left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD  "+
	        " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD  "+ 
	        " where  t.LANG_CD = ? and FINAL_REP_SRNO = ? "+rec_seq_num+" ";

		if(searchView==true)
		{
			 idQuery= idQuery+" AND t.FR_FILE_SRNO = ?";
		}
		
		// Used only when neither searchView nor interim-saved applies. In that case tableName is
		// always t_final_report_files, and files are found through the FIR number rather than a
		// single report serial.
		String idQueryForContinued = 
				"select t.final_rep_srno,t.FR_FILE_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE, t.FILE_PATH,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.uploaded_file,t.FINAL_REP_SRNO"+
		        " from "+tableName+" t"+
		        " left join t_final_report tfr on tfr.final_rep_srno=t.final_rep_srno and tfr.LANG_CD = t.LANG_CD "+
				" left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD  "+
		        " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD  "+ 
		        " where  t.LANG_CD = ? and tfr.FIR_REG_NUM = ?  ";
		
		try {	
			con = getConnection();
			// Interim-saved without searchView reads the tmp table. searchView reads the committed
			// table filtered to one file serial.
			if(searchView==true || "Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved()))	{
				psmt = con.prepareStatement(idQuery);
				psmt.setInt(1, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
				psmt.setString(2, finalFormBaseDto.getFinalReportSRNO());	
				// rec_seq_num is non-empty only when searchView is false, so at most one extra
				// parameter follows. Interim binds lang, serial, serial. A search view binds lang,
				// serial, file serial.
				int paramIndex = 3;
				if(!rec_seq_num.isEmpty()){
					psmt.setString(paramIndex++, finalFormBaseDto.getFinalReportSRNO());
				}
				if(searchView==true){
					psmt.setString(paramIndex, fileSrNo);
				}
				rs = psmt.executeQuery();
			}else{
				psmt = con.prepareStatement(idQueryForContinued);
				psmt.setInt(1, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
				psmt.setString(2, finalFormBaseDto.getFirNCRNumber());	
				rs = psmt.executeQuery();
			}
			while(rs.next()){
				
					if (jalvoviaOfflineValidation.validateEnclosureFile(rs.getString("FILE_NAME"))) {
					EnclosureUploadDto enclosureFileUploadDto = new EnclosureUploadDto();
					enclosureFileUploadDto.setFileName(rs.getString("FILE_NAME"));
					enclosureFileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
					enclosureFileUploadDto.setFileType(rs.getString("FILE_TYPE"));
					enclosureFileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
					enclosureFileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
					enclosureFileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
					enclosureFileUploadDto.setFileSerialNumber(rs.getString("FR_FILE_SRNO"));
					enclosureFileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
					enclosureFileUploadDto.setFileUrl(rs.getString("t.FILE_PATH"));
					enclosureFileUploadDto.setFileRegType(resourceBundle.getString("Enclosure_IIF5"));
					// Listing by FIR can return files of several reports, so the report serial
					// comes from each row rather than from the dto.
					if(searchView==false && "Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved())==false){
						enclosureFileUploadDto.setFileRegNum(rs.getString("final_rep_srno"));
					}else{
						enclosureFileUploadDto.setFileRegNum(finalFormBaseDto.getFinalReportSRNO());
					}
					// The date comes from JalvoviaFormatUtils.getDateAndTimeFromDatabase(), not from
					// the file row.
					enclosureFileUploadDto.setFileRegDate(JalvoviaFormatUtils.getDateAndTimeFromDatabase());
					// Set for every row here, committed or tmp.
					enclosureFileUploadDto.setIsInterimFile(true);
					enclosureFileUploadDto.setFileSerialColumn("FR_FILE_SRNO");
					enclosureFileUploadDto.setTableName(tableName);
					enclosureFileUploadDto.setUploadedFileColumn("UPLOADED_FILE");
					finalFormBaseDto.getEnclosureUploadDtoList().add(enclosureFileUploadDto);
					}
			}
	
		}catch (SQLException e) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, e);
		}catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		} finally {				releaseJDBCResources(con, rs, psmt);
				}
		return finalFormBaseDto;
		
	
	}
	public String getDeathType(String regNum){
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String isDeath= "";
		
		String query = " Select distinct IS_DEATH_NATURAL  from t_dead_body_registration  " + 
						 "  where DB_INQUEST_NUM = ? and lang_cd = ? " ;
		try {
			con = getConnection();
			psmt = con.prepareStatement(query);
			psmt.setString(1, regNum);
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		
		return isDeath;
	}
	/**
	 * Replaces the accused's act and section list with rows from the tmp or committed chargesheet
	 * acts table. The inner joins drop any row without a matching act, section or title in the
	 * same language. A missing section title code joins as '0'.
	 */
	private void getChargeSheetedAccusedActsSection(AccusedDetailsDto accusedDetailsDto,Connection con,String isInInterim,String rec_seq_num) {
		ResultSet rs = null;
		PreparedStatement pst = null;
		try {
			List<TableModelDto> actsSectionList=new ArrayList<TableModelDto>();
			String tableName="";
			String interimCondition="";
			if("Y".equalsIgnoreCase(isInInterim)){
				tableName=" tmp_chargesheet_acts ";
				interimCondition=" and crime_act.rec_seq_num = ?";
			}else{
				tableName=" t_chargesheet_acts ";
			}

			
			pst = null;
			String query = 
				"Select distinct crime_act.ACT_CD, act.ACT_LONG,sec.SECTION,crime_act.SECTION_CD, '' as section_title from "
				+tableName+" crime_act  "
				+"inner join m_act act  on act.ACT_CD=crime_act.ACT_CD  "
				+"and act.LANG_CD=crime_act.LANG_CD   "
				+"inner join m_section sec  on sec.SECTION_CODE=crime_act.SECTION_CD  "
				+"and sec.LANG_CD=crime_act.LANG_CD "
				+"inner join  m_section_title sect_title on sect_title.section_title_cd = IFNULL(sec.section_title_cd,'0') "
				+"and sect_title.LANG_CD=crime_act.LANG_CD "
				+ " where crime_act." + "ACCUSED_SRNO" + "=?  " + "And crime_act.LANG_CD =? "+interimCondition;
			pst = con.prepareStatement(query);
			pst.setString(1, accusedDetailsDto.getAccusedSerialNum());
			pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// The sequence number is bound only for the interim table.
			if(!interimCondition.isEmpty()){
				pst.setString(3, rec_seq_num);
			}
			rs = pst.executeQuery();
			while (rs.next()) {
				TableModelDto tableModelDto =new TableModelDto();
				tableModelDto.setColumnOneName(rs.getString("ACT_LONG"));
				// section_title is a literal empty string, so a section "302" shows as "302 ".
				tableModelDto.setColumnTwoName(rs.getString("SECTION") + " "+rs.getString("section_title"));
				tableModelDto.setColumnOneKey(rs.getString("ACT_CD"));
				tableModelDto.setColumnTwoKey(rs.getString("SECTION_CD"));
				actsSectionList.add(tableModelDto);
			}
			accusedDetailsDto.setActSectionChargedOnAccused(actsSectionList);

			
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con,rs,pst);
		}
	
	}

	public void getSearchWitnessDetail(FinalFormBaseDto finalFormBaseDto, String finalSRNO) {
		String tableName = "";
		String interimCondition = "";

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getSearchWitnessDetail(FinalFormBaseDto finalFormBaseDto) in FinalFormDao ");
		// An interim-saved report ("Y", any case) is read from the tmp_ table and limited to its
		// old record sequence number. Otherwise the t_ table is read with no sequence filter.
		if ("Y".equalsIgnoreCase((finalFormBaseDto.getIsInterimSaved()))) {
			tableName = " tmp_final_report_witness ";
			interimCondition = " and final_report_witness.rec_seq_num = " + finalFormBaseDto.getOldRecordSeqNum();
		} else {
			tableName = " t_final_report_witness ";

		}
		String query = "SELECT distinct final_report_witness.WITNESS_FROM_SRNO,final_report_witness.WITNESS_STATEMENT, final_report_witness.WITNESS_FROM,IFNULL(t.FIRST_NAME,'') AS FIRST_NAME,t.person_code,"
				+ "IFNULL(t.MIDDLE_NAME,'') AS MIDDLE_NAME,IFNULL(t.LAST_NAME,'') AS LAST_NAME,"
				+ "IFNULL(rel.relation_type,'') AS relation_type,"
				+ "IFNULL(t.RELATIVE_NAME,'') AS RELATIVE_NAME," + "FN_GET_DATE_INFO(t.DOB) as DOB,"
				+ "IFNULL(occ.OCCUPATION,'') as OCCUPATION , addr.ADDR_TYPE, "

				+ "concat( "
				+ "if(addr.ADDRESS_LINE_1='','',IFNULL(concat(addr.ADDRESS_LINE_1,','),'')), "
				+ "if(addr.ADDRESS_LINE_2='','',IFNULL(concat(addr.ADDRESS_LINE_2,','),'')), "
				+ "if(addr.ADDRESS_LINE_3='','',IFNULL(concat(addr.ADDRESS_LINE_3,','),'')), "
				+ "if(addr.village='','',IFNULL(concat(addr.village),'')), "
				+ "if(addr.TEHSIL='','',IFNULL(concat(',',addr.TEHSIL),'')), "
				+ "if(ps.PS='','',IFNULL(concat(',',ps.PS),'')), "
				+ "if(district.DISTRICT='','',IFNULL(concat(',',EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(addr.ps_cd,addr.LANG_CD,addr.district_cd)),'')), "
				+ "if(state.STATE='','',IFNULL(concat(',',state.STATE),'')), "
				+ "if(addr.PINCODE=0,'',IFNULL(if(state.STATE='',concat(',',addr.PINCODE),concat('-',addr.PINCODE)),'')), "
				+ "if(nationality.nationality='','',IFNULL(concat(',',nationality.nationality),''))) as full_address,"

				+ "IFNULL(evidence.evidence_tendered,'') AS evidence_tendered, final_report_witness.person_code as person_code , final_report_witness.witn_evid_tender_cd as evidence_cd "
				+ "FROM " + tableName + "  final_report_witness"
				+ " left join T_PERSON_INFO t on t.person_code=final_report_witness.person_code "
				+ "   and t.lang_cd=final_report_witness.lang_cd "

				+ "   left JOIN T_PERSON_ADDRESS addr " + "   ON "
				+ "   addr.PERSON_CODE=t.PERSON_CODE AND addr.LANG_CD=t.LANG_CD "
				+ "   LEFT JOIN m_relation_type rel " + "   ON "
				+ "   rel.RELATION_TYPE_CD=t.RELATION_TYPE_CD AND rel.LANG_CD=t.LANG_CD "
				+ "   LEFT JOIN M_OCCUPATION occ " + "    ON "
				+ "    occ.OCCUPATION_CD=t.OCCUPATION_CD AND occ.LANG_CD=t.LANG_CD "

				+ " LEFT JOIN m_state state on state.state_cd=addr.state_cd and state.lang_cd=addr.LANG_CD"
				+ " LEFT JOIN m_district district on district.district_cd=addr.district_cd and district.lang_cd=addr.LANG_CD"
				+ " LEFT JOIN m_police_station ps on ps.ps_cd=addr.ps_cd and ps.lang_cd=addr.LANG_CD"

				+ "    LEFT JOIN m_nationality nationality on nationality.nationality_cd=addr.country_cd and nationality.lang_cd=t.LANG_CD "
				+ "   LEFT JOIN m_evidence_tendered  evidence on evidence.evidence_tendered_cd=final_report_witness.witn_evid_tender_cd "
				+ " and evidence.lang_cd=t.LANG_CD " + "     where final_report_witness.final_rep_srno  =? "
				+ "   and final_report_witness.lang_cd=? " + interimCondition + "";
		CoreInfoDto coreInfoDto;
		List<CoreInfoDto> witnessList = new ArrayList<>();
		Connection con = null;
		try {
			con = getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1, finalFormBaseDto.getFinalReportSRNO());
			smt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			rs = smt.executeQuery();
			coreInfoDto = null;
			// Rows are consumed in pairs. The first row of a pair builds a new DTO and the second
			// reuses it, so each person is expected to return two address rows in order.
			boolean flag = false;
			while (rs.next()) {
				if (!flag) {
					coreInfoDto = new CoreInfoDto();

					coreInfoDto.setWitnessFromSrNo(rs.getString("WITNESS_FROM_SRNO"));
					coreInfoDto.setWitnessFrom(rs.getString("WITNESS_FROM"));
					// IFNULL turns missing name parts into '', so the single-space joins keep
					// every gap. For example, "A", "" and "B" give "A  B".
					coreInfoDto.getPersonalInfoDto()
							.setFullName(rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " "
									+ rs.getString("LAST_NAME"));
					coreInfoDto.getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
					coreInfoDto.getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
					coreInfoDto.getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
					coreInfoDto.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
					coreInfoDto.getPersonalInfoDto().setRelationType(rs.getString("relation_type"));
					coreInfoDto.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
					coreInfoDto.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
					coreInfoDto.getPersonalInfoDto().setEvidenceType(rs.getString("evidence_tendered"));
					coreInfoDto.getPersonalInfoDto().setPersonCode(rs.getString("person_code"));
					// The code is parsed only when present and non-empty, so an absent evidence
					// type leaves the DTO's code untouched.
					if (rs.getString("evidence_cd") != null && !"".equals(rs.getString("evidence_cd"))) {
						coreInfoDto.getPersonalInfoDto()
								.setEvidenceTypeCode(Integer.parseInt(rs.getString("evidence_cd")));
					}
					// A null or empty statement is stored as "", so readers never see null here.
					if (rs.getString("WITNESS_STATEMENT") != null && !"".equals(rs.getString("WITNESS_STATEMENT"))) {
						coreInfoDto.getPersonalInfoDto().setStatement(rs.getString("WITNESS_STATEMENT"));
					} else {
						coreInfoDto.getPersonalInfoDto().setStatement("");
					}
					flag = true;
				} else {
					flag = false;
				}
				// The present address is placed in front of whatever address text the DTO already
				// holds.
				if (rs.getInt("ADDR_TYPE") == 1) {
					coreInfoDto.getPersonalInfoDto().setFullAddress(resourceBundle.getString("Present_Address")
							+ "\n" + rs.getString("full_address") + "\n"
							+ coreInfoDto.getPersonalInfoDto().getFullAddress());

					if (rs.getInt("evidence_cd") == 23) {
						// evidence code 23 is listed only when the person has exactly one address
						int count = getCountForIO(rs.getString("person_code"), con);

						if (count == 1) {
							witnessList.add(coreInfoDto);
						}
					}

				}
				// The permanent address is appended after the existing text, and this row is what
				// normally adds the witness to the list.
				if (rs.getInt("ADDR_TYPE") == 2) {
					coreInfoDto.getPersonalInfoDto().setFullAddress(
							coreInfoDto.getPersonalInfoDto().getFullAddress() 
									+ resourceBundle.getString("Permanent_Address") + "\n"
									+ rs.getString("full_address") + "\n");
					witnessList.add(coreInfoDto);

				}
			}

			// The list is stored only when the loop finishes. After an exception the DTO keeps its
			// previous witness list.
			finalFormBaseDto.setWitnessList(witnessList);

		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

	}
	/**
	 * Counts this person's address rows in the logged-in user's language. It uses its own
	 * statement and result set so the caller's open cursor in the rs field is not replaced.
	 */
	private int getCountForIO(String personCode, Connection con) {
		String query = "Select count(*) from t_person_address where person_code=?" + "" + " and lang_cd = "
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
		PreparedStatement psmt = null;
		ResultSet rs = null;
		int count = 0;
		try {

			psmt = con.prepareStatement(query);
			psmt.setString(1, personCode);
			rs = psmt.executeQuery();
			// count(*) returns one row, so this loop runs once. The result stays 0 if the query
			// fails.
			while (rs.next()) {
				count = rs.getInt(1);
			}
		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return count;
	}
	public FinalFormBaseDto getFinalReportOtherInformation(FinalFormBaseDto finalFormBaseDto, String finalSRNO) {

		String tableName = "t_final_report ";
		String interimCondition = " ";
		// The interim branch switches the table and adds a rec_seq_num filter on alias t.
		if ("Y".equalsIgnoreCase((finalFormBaseDto.getIsInterimSaved()))) {
			tableName = "tmp_final_report ";
			interimCondition = " and t.rec_seq_num = " + finalFormBaseDto.getOldRecordSeqNum();
		}
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getFinalReportOtherInformation(FinalFormBaseDto finalFormBaseDto)");
		String query = "select  "
				+ "t.ENCLOSURE_DETAILS,t.FINAL_REPORT_TYPE_CD,t.FR_FALSE_DESC,t.FR_TYPE_CD,fr.FR_UNOCCUR,fr.FR_UNOCCUR_CD,"
				+ "r.FINAL_FORM_TYPE,"
				+ "re.FINAL_FORM_TYPE,crt.COURT_TYPE,t.court_type,t.LIMITATION_PERIOD,t.COURT_NAME,"
				+ "cat.CASE_TYPE,FN_GET_DATE_INFO(t.CHARGESHEET_DT) as CHARGESHEET_DT,invt.INVESTIGATION_STATUS,"
				+ " t.LAB_ANALYSIS_REPORT,t.ENCLOSURE_CNT,"
				+ "FN_GET_DATE_INFO(t.FR_DISPATCH_DT) as FR_DISPATCH_DT,FN_GET_DATE_INFO(t.REFERENCE_NOTICE_DT) as REFERENCE_NOTICE_DT,"
				+ "t.CASE_BRIEF_FACTS,t.IS_REF_NOTICE_SERVD, "
				+ "t.PUB_PRSCUT_APPRVAL,FN_GET_DATE_INFO(t.PUB_PRSCUT_APPR_DT) as PUB_PRSCUT_APPR_DT, is_ref_notice_servd from "
				+ tableName + " t" + " LEFT JOIN  m_final_report_type r " + " ON"
				+ " r.FINAL_FORM_TYPE_CD=t.FR_TYPE_CD AND r.LANG_CD=t.LANG_CD" + " LEFT JOIN  m_final_report_type re "
				+ " ON" + " re.FINAL_FORM_TYPE_CD=t.FINAL_REPORT_TYPE_CD AND re.LANG_CD=t.LANG_CD "
				+ " LEFT JOIN  m_fr_unoccur fr " + " ON"
				+ " fr.FR_UNOCCUR_CD=t.FR_UNOCCURED_ACTION AND fr.LANG_CD=t.LANG_CD" + " LEFT JOIN  m_court_type crt"
				+ " ON" + " crt.COURT_TYPE_CD=t.COURT_TYPE AND crt.LANG_CD=t.LANG_CD" + " INNER JOIN  m_case_type cat"
				+ " ON" + " cat.CASE_TYPE_CD=t.CASE_TYPE_CD AND cat.LANG_CD=t.LANG_CD"
				+ " INNER JOIN  m_investigation_status invt" + " ON"
				+ " invt.INVTG_STATUS_CD=t.INVTG_STATUS_CD AND invt.LANG_CD=t.LANG_CD" + " WHERE t.FINAL_REP_SRNO=?"
				+ "  AND t.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'"
				+ interimCondition;

		Connection con = null;
		try {
			con = getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1, finalSRNO);
			rs = smt.executeQuery();
			// Every matching row overwrites the same fields, so when several rows match, the last
			// one wins.
			while (rs.next()) {

				// m_final_report_type is joined twice (r and re), both exposing FINAL_FORM_TYPE,
				// so these reads use the alias-qualified labels to get the right one.
				finalFormBaseDto.getFinalReportInformation().setTypeOfFinalReport(rs.getString("r.FINAL_FORM_TYPE"));
				finalFormBaseDto.getFinalReportInformation().setTypeOfFinalReportID(rs.getInt("t.FR_TYPE_CD"));
				finalFormBaseDto.getFinalReportInformation().setFinalReportType(rs.getString("re.FINAL_FORM_TYPE"));
				finalFormBaseDto.getFinalReportInformation().setFinalReportID(rs.getInt("t.FINAL_REPORT_TYPE_CD"));
				finalFormBaseDto.getFinalReportInformation().setFrUnOccuredFalseDetails(rs.getString("FR_FALSE_DESC"));
				finalFormBaseDto.getFinalReportInformation().setFrUnOccuredCD(rs.getInt("fr.FR_UNOCCUR_CD"));
				finalFormBaseDto.getFinalReportInformation().setFrUnOccured(rs.getString("fr.FR_UNOCCUR"));
				finalFormBaseDto.getFinalReportInformation().setCourtType(rs.getString("COURT_TYPE"));
				finalFormBaseDto.getFinalReportInformation().setCourtTypeID(rs.getInt("t.court_type"));
				finalFormBaseDto.getFinalReportInformation().setLimitationPeriod(rs.getString("LIMITATION_PERIOD"));
				finalFormBaseDto.getFinalReportInformation().setCourtName(rs.getString("COURT_NAME"));
				finalFormBaseDto.getFinalReportInformation().setCaseType(rs.getString("CASE_TYPE"));
				finalFormBaseDto.getFinalReportInformation().setDateDispatchChargeSheet(rs.getString("FR_DISPATCH_DT"));
				finalFormBaseDto.getFinalReportInformation()
						.setInvestigationStatus(rs.getString("INVESTIGATION_STATUS"));
				finalFormBaseDto.getFinalReportInformation().setLabAnalysis(rs.getString("LAB_ANALYSIS_REPORT"));
				finalFormBaseDto.getFinalReportInformation().setEnclosure(rs.getString("ENCLOSURE_CNT"));
				finalFormBaseDto.getFinalReportInformation().setDateOfDispatch(rs.getString("FR_DISPATCH_DT"));
				finalFormBaseDto.getFinalReportInformation().setDataOfSendingNotice(rs.getString("REFERENCE_NOTICE_DT"));
				finalFormBaseDto.getFinalReportInformation().setBriefFactOfCaces(rs.getString("CASE_BRIEF_FACTS"));
				finalFormBaseDto.getFinalReportInformation().setRefNoticeSaved(rs.getString("IS_REF_NOTICE_SERVD"));
				finalFormBaseDto.getFinalReportInformation()
						.setApprovedByPublicProsecutor(rs.getString("PUB_PRSCUT_APPRVAL"));
				finalFormBaseDto.getFinalReportInformation().setDateOfApproval(rs.getString("PUB_PRSCUT_APPR_DT"));
				finalFormBaseDto.getFinalReportInformation().setListOfEnclosure(rs.getString("ENCLOSURE_DETAILS"));
				finalFormBaseDto.getFinalReportInformation().setIsNoticeServed(rs.getString("is_ref_notice_servd"));

			}

		} catch (Exception e) {
			// Failures are logged and the DTO is returned with whatever fields were already set.
			jalvoviaLogger.log(JalvoviaLogger.INFO, e);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return finalFormBaseDto;
	}
	public void getAccusedOtherInfo(AccusedDetailsDto accusedDetailsDto, LoggedInUserDto loginDTO) {
		String query = "Select  acc_nat.NATIONALITY_CD, acc_nat.National_id_num, "
				+ "FN_GET_DATE_INFO(acc_nat.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT, "
				+ "acc_nat.PASSPORT_ISSUE_PLC," + "IFNULL(id.NATIONAL_ID_TYPE,'') as NATIONAL_ID_TYPE ,"
				+ "IFNULL(id.NATIONAL_ID_TYPE_CD,'') as NATIONAL_ID_TYPE_CD  from t_accused_national_id acc_nat "
				+ "left join  m_nationality n on "
				+ "n.NATIONALITY_CD= acc_nat.NATIONALITY_CD and n.LANG_CD=acc_nat.lang_cd "
				+ "left join m_national_id_doc_type id on acc_nat.NATIONAL_ID_TYPE=id.NATIONAL_ID_TYPE_CD "
				+ "and  acc_nat.lang_cd=id.lang_cd where  acc_nat.accused_srno=? and  acc_nat.lang_cd= ?";
		Connection con = null;
		try {
			// The list is cleared first so repeated calls do not accumulate rows. It stays empty
			// if the query later fails.
			accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().clear();
			con = getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1, accusedDetailsDto.getAccusedSerialNum());
			smt.setInt(2, loginDTO.getLanguageId());
			rs = smt.executeQuery();

			while (rs.next()) {
				TableModelDto tableModelDto = new TableModelDto();
				tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
				// IFNULL makes this "" rather than null when no ID document type matches.
				tableModelDto.setColumnOneKey(rs.getString("NATIONAL_ID_TYPE_CD"));
				tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));

				// The null check guards the toString call, so a missing issue date leaves column
				// four unset.
				if (rs.getString("PASSPORT_ISSUE_DT") != null) {
					tableModelDto.setColumnFourName(rs.getDate("PASSPORT_ISSUE_DT").toString());
				}
				// Column three is set only for a non-empty issue place.
				if (rs.getString("PASSPORT_ISSUE_PLC") != null
						&& !rs.getString("PASSPORT_ISSUE_PLC").equalsIgnoreCase("")) {
					tableModelDto.setColumnThreeName(rs.getString("PASSPORT_ISSUE_PLC"));

				}

				accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
			}
		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

	}

	public CoreInfoDto getBailerDetails(final String accused_srno) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside getBailerDetails(String accused_srno)");
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement smt = null;
		String surety_person_code = null;
		CoreInfoDto coreInfoDto = new CoreInfoDto();
		// Every table is matched on the language of the logged-in user, bound as the second
		// parameter.
		final String query = "select rel.RELATION_TYPE,occ.OCCUPATION,b.accused_srno,b.surety_person_cd,b.lang_cd, a.person_code, a.first_name,"
				+ " a.middle_name, a.last_name,a.relation_type_cd,"
				+ " a.relative_name,   FN_GET_DATE_INFO(a.dob) as dob,a.YOB,a.AGE,a.AGE_FROM_YRS,a.AGE_TO_YRS,a.AGE_MONTHS,"
				+ " a.occupation_cd,a.lang_cd ,b.BAIL_GRANT_DT,nat.nationality "
				+ " from t_accused_bail_details b,"
				+ "t_person_info a "
				+ "LEFT JOIN m_relation_type rel on rel.RELATION_TYPE_CD=a.relation_type_cd and rel.lang_cd=a.lang_cd"
				+ " LEFT JOIN m_nationality nat on nat.NATIONALITY_CD=a.NATIONALITY_CD and nat.lang_cd=a.lang_cd"
				+ " LEFT JOIN m_occupation occ on  occ.OCCUPATION_CD = a.occupation_cd and occ.lang_cd=a.lang_cd"
				+ " where b.SURETY_PERSON_CD = a.PERSON_CODE and b.ACCUSED_SRNO = ? and b.LANG_CD = a.LANG_CD and a.lang_cd = ?";
		try {
			con = this.getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1, accused_srno);
			smt.setInt(2,
					CCTNSAPP.getLoggedInUserDto()
							.getLanguageId());
			rs = smt.executeQuery();
			// If several rows match, the last one wins for every field and for the surety code. If
			// no row matches, the code stays null and the address lookup below runs with null.
			while (rs.next()) {
				coreInfoDto.getPersonalInfoDto().setFirstName(
						rs.getString("first_name"));
				coreInfoDto.getPersonalInfoDto().setMiddleName(
						rs.getString("middle_name"));
				coreInfoDto.getPersonalInfoDto().setLastName(
						rs.getString("last_name"));
				coreInfoDto.getPersonalInfoDto().setRelativeName(
						rs.getString("relative_name"));
				coreInfoDto.getPersonalInfoDto().setRelationType(
						rs.getString("relation_type"));
				coreInfoDto.getPersonalInfoDto().setOccupation(
						rs.getString("occupation"));
				coreInfoDto.getPersonalInfoDto().setDateOfBirth(
						rs.getDate("dob"));
				coreInfoDto.getPersonalInfoDto().setYearOfBirth(
						rs.getInt("YOB"));
				coreInfoDto.getPersonalInfoDto().setAge(rs.getInt("AGE"));
				coreInfoDto.getPersonalInfoDto().setAgeFrom(
						rs.getInt("AGE_FROM_YRS"));
				coreInfoDto.getPersonalInfoDto().setAgeTo(
						rs.getInt("AGE_TO_YRS"));
				coreInfoDto.getPersonalInfoDto().setAgeInMonths(
						rs.getInt("AGE_MONTHS"));
				coreInfoDto.getPersonalInfoDto().setBailGrantDate(
						rs.getString("BAIL_GRANT_DT"));
				surety_person_code = rs.getString("surety_person_cd");
			}
		} catch (SQLException e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		// The address lookup still runs after a logged SQLException, so the caller may receive a
		// partly filled dto.
		coreInfoDto = getBailerAddressDetails(surety_person_code, coreInfoDto);
		return coreInfoDto;
	}
	public CoreInfoDto getBailerAddressDetails(String surety_person_cd,
			CoreInfoDto coreInfoDto) {
		// The inner joins drop any address whose country, state, district or police station has no
		// master row in the user's language. Only address types 1 and 2 are read.
		final String query = "select t_addr.PERSON_CODE,t_addr.is_perm_addr_same,t_addr.ADDR_TYPE,t_addr.ADDRESS_LINE_1,t_addr.address_line_2,t_addr.address_line_3,t_addr.village,t_addr.tehsil,t_addr.pincode,"
				+ "m_nation.nationality, "
				+ "m_stat.state, "
				+ "EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t_addr.ps_cd,t_addr.lang_cd,t_addr.district_cd) AS district , m_police.ps "
				+ "from t_person_address t_addr "
				+ "join m_nationality m_nation on m_nation.nationality_cd =t_addr.country_cd And m_nation.lang_cd=t_addr.lang_cd "
				+ "join m_state m_stat on m_stat.state_cd =t_addr.state_cd And m_stat.lang_cd=t_addr.lang_cd "
				+ "join m_district m_dist on m_dist.district_cd=t_addr.district_cd And m_dist.lang_cd=t_addr.lang_cd "
				+ "join m_police_station m_police on m_police.ps_cd=t_addr.ps_cd And m_police.lang_cd=t_addr.lang_cd "
				+ "where person_code=? and t_addr.lang_cd=? and t_addr.Addr_type in (1,2) ";

		ResultSet rs = null;
		Connection con = null;
		try {
			con = this.getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1, surety_person_cd);
			smt.setInt(2,
					CCTNSAPP.getLoggedInUserDto()
							.getLanguageId());
			rs = smt.executeQuery();
			// The list is cleared before filling, so calling this again for the same dto replaces
			// the addresses instead of appending to them.
			coreInfoDto.getAddressDtoList().clear();
			while (rs.next()) {
				AddressDto addressDto = new AddressDto();
				addressDto.setAddressType(rs.getInt("ADDR_TYPE"));
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				addressDto.setCountryName(rs.getString("NATIONALITY"));
				// Master rows named "DEFAULT_VALUE" are treated as unset and leave the field
				// empty.
				if (!"DEFAULT_VALUE".equalsIgnoreCase(rs.getString("STATE"))) {
					addressDto.setStateName(rs.getString("STATE"));
				}
				if (!"DEFAULT_VALUE".equalsIgnoreCase(rs.getString("DISTRICT"))) {
					addressDto.setDistrict(rs.getString("DISTRICT"));
				}
				if (!"DEFAULT_VALUE".equalsIgnoreCase(rs.getString("ps"))) {
					addressDto.setPoliceStation(rs.getString("ps"));
				}
				// A non-numeric pincode throws NumberFormatException. The catch below logs it,
				// leaving the list with the addresses read so far.
				if (rs.getString("PINCODE") != null) {
					addressDto.setPinCode(Integer.parseInt(rs
							.getString("PINCODE")));
				}
				if ("y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setPermanentAddressSameAsPresent(true);
				}
				coreInfoDto.getAddressDtoList().add(addressDto);
			}
		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		// The other-info lookup runs even when the address query failed.
		coreInfoDto = getBailerOtherInfoDetails(surety_person_cd, coreInfoDto);
		return coreInfoDto;
	}
	public CoreInfoDto getBailerOtherInfoDetails(String surety_person_code,
			CoreInfoDto coreInfoDto) {
		// The filter on per_addr.addr_type sits in the WHERE clause, so a person with no type 1
		// address returns no rows despite the LEFT JOIN. IFNULL turns a missing ID type into "".
		final String query = "Select  per_addr.Country_cd, pn.National_id_num, FN_GET_DATE_INFO(acc_nat.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT, "
				+ " acc_nat.PASSPORT_ISSUE_PLC,IFNULL(id.NATIONAL_ID_TYPE,'') as NATIONAL_ID_TYPE ,IFNULL(id.NATIONAL_ID_TYPE_CD,'') as NATIONAL_ID_TYPE_CD ,n.NATIONALITY from t_person_info acc_nat "
				+ " left join t_person_address per_addr on acc_nat.person_code=per_addr.person_code and acc_nat.lang_cd=per_addr.lang_cd "
				+ " left join  m_nationality n on n.NATIONALITY_CD= per_addr.Country_cd and n.LANG_CD=per_addr.lang_cd"
				+ " left join t_person_nationality pn on pn.person_code=acc_nat.person_code and pn.lang_cd=acc_nat.lang_cd"
				+ " left join m_national_id_doc_type id  on pn.NATIONAL_ID_TYPE=id.NATIONAL_ID_TYPE_CD and  pn.lang_cd=id.lang_cd "
				+ "where acc_nat.person_code=?  and  acc_nat.lang_cd= ? and per_addr.addr_type=1 ";
		Connection con = null;
		try {
			con = this.getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1, surety_person_code);
			smt.setInt(2,
					CCTNSAPP.getLoggedInUserDto()
							.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				TableModelDto tableModelDto = new TableModelDto();
				tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
				tableModelDto.setColumnOneKey(rs
						.getString("NATIONAL_ID_TYPE_CD"));
				tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
				// The date is read only when its string form is non-null, so a missing passport
				// date leaves any earlier value in place.
				if (rs.getString("PASSPORT_ISSUE_DT") != null) {
					coreInfoDto.getOtherInfoDto().setPassportIssueDate(
							rs.getDate("PASSPORT_ISSUE_DT"));
				}
				// A null or empty issue place leaves the existing value untouched.
				if (rs.getString("PASSPORT_ISSUE_PLC") != null
						&& !(rs.getString("PASSPORT_ISSUE_PLC")
								.equalsIgnoreCase(""))) {
					coreInfoDto.getOtherInfoDto().setPassportIssuePlace(
							rs.getString("PASSPORT_ISSUE_PLC"));
				}
				coreInfoDto.getOtherInfoDto().setNationality(
						rs.getString("NATIONALITY"));
				// One table row is appended per result row. The list is not cleared first, so
				// repeated calls add to it.
				coreInfoDto.getOtherInfoDto().getTableModelDtoList()
						.add(tableModelDto);
			}
		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
			// The finally block still releases resources before this early return.
			return coreInfoDto;
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		return coreInfoDto;
	}
	public void saveFinalReportData(FinalFormBaseDto finalFormBaseDto,
			Connection con) throws Exception {
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		String supValue = "";
		String FIR_or_NCR_Col_Name = "FIR_REG_NUM";
		String tableName = "tmp_final_report";
		String tmp_Col_Name = ",REC_SEQ_NUM";
		String tmp_Col_Val = ",?";
		String mand_Col_name = ",IS_MANDATORY_CHKD";
		String mand_Col_Val = ",'Y'";
		String uniqueCode = "";
		String unicode_Value = "";

		if (!finalFormBaseDto.isIsFir()) {
			FIR_or_NCR_Col_Name = "NCR_REG_NUM";
		}
		// Builds the supplement letter. If no report exists yet for this registration number, the
		// GROUP BY yields no row and supValue stays empty. Otherwise a non-null
		// chargesheet_supplement_num gives CHAR(64 + row count), so 2 existing reports give 'B',
		// and rows with a null value give 'A'. MAX keeps the later letter. The column name comes
		// only from the two literals chosen above.
		String query1 = "select  MAX(if(chargesheet_supplement_num is null, CHAR(65),char(64+(select count(*) from t_final_report where "
				+ FIR_or_NCR_Col_Name
				+ " = ?"
				+ ")))) as chargesheet_supplement_num "
				+ " from t_Final_report where "
				+ FIR_or_NCR_Col_Name
				+ " = ?"
				+ " group by " + FIR_or_NCR_Col_Name;
		
		PreparedStatement ps = null;
		ResultSet rst = null;
		PreparedStatement pst = null;
		String[] ioDetails = null;
		String[] officerInchargeDetails = null;
		try {
			ps = con.prepareStatement(query1);
			ps.setString(1, finalFormBaseDto.getFirNCRNumber());
			ps.setString(2, finalFormBaseDto.getFirNCRNumber());
			rst = ps.executeQuery();
			if (rst.next()) {
				supValue = rst.getString("chargesheet_supplement_num");
			}
			/*this condition works when final report has been submitted and
			 * for interim save we put value said below*/
			if (finalFormBaseDto.isIsSubmitBtnClicked()) {
				tableName = "t_final_report";
				ioDetails = jalvoviaGenericUtilityBo
						.getRankAndOfficerName(CCTNSAPP
								.getLoggedInUserDto().getPsStaffCd());
				officerInchargeDetails = jalvoviaGenericUtilityBo
						.getRankAndOfficerName(jalvoviaGenericUtilityBo
								.getOfficerInchargeCode());
				tmp_Col_Name = ",IO_NAME,IO_RANK,IO_PIS_NUM,OFFICE_INCHARGE_NAME,OFFICE_INCHARGE_RANK,OFFICE_INCHARGE_NUM";
				tmp_Col_Val = ",?,?,?,?,?,?";
				mand_Col_Val = "";
				mand_Col_name = "";
				uniqueCode = ",FR_UNIQ_CODE";
				unicode_Value = ",?"; 
			}
			// Placeholder count must match the binds below. The base statement has 30. The interim
			// form adds REC_SEQ_NUM for 31, with IS_MANDATORY_CHKD fixed to 'Y'. The submit form
			// adds six officer values and FR_UNIQ_CODE for 37. The appended column names and
			// values must stay in the same order.
			String insertQuery = new StringBuilder()
					.append(("insert into ")).append(tableName)
					.append(" (FINAL_REP_SRNO, LANG_CD, FIR_REG_NUM, NCR_REG_NUM, ")
					.append(" LAB_ANALYSIS_REPORT, CASE_BRIEF_FACTS, FR_DISPATCH_DT, ")
					.append("INVTG_STATUS_CD, IO_CD, CASE_TYPE_CD, IS_FR_UNOCCURED, FR_UNOCCURED_ACTION,")
					.append(" PUB_PRSCUT_APPRVAL,PUB_PRSCUT_APPR_DT,  ENCLOSURE_DETAILS,")
					.append(" ENCLOSURE_CNT, REFERENCE_NOTICE_DT, IS_REF_NOTICE_SERVD, RECORD_CREATED_ON,")
					.append(" RECORD_CREATED_BY,  ORIGINAL_RECORD, COURT_NAME, COURT_TYPE, FR_TYPE_CD,Accused_srno,")
					.append("CHARGSHEET_OR_NOT,IS_CHARGESHEET_ORIGINAL,CHARGESHEET_DT ,")
					.append("RECORD_SYNC_FROM,FR_FALSE_DESC,FINAL_REPORT_TYPE_CD,RECORD_STATUS")
					.append(" ,CHARGSHEET_FRAMING_DT,chargesheet_supplement_num")
					.append(",CHARGESHEET_NUM,LIMITATION_PERIOD")
					.append(tmp_Col_Name)
					.append(mand_Col_name)
					.append(uniqueCode)
					.append(")")
					.append("values(?,?,?,?,?,?,?,?,?,?,  ?,?,?,?,?,?,?,?,Now(),")
					.append("?  ,1,?,?,?,?,?,?,Now(),'PS',?,?,'C',Now(),? ")
					.append(",?,?").append(tmp_Col_Val).append(mand_Col_Val)
					.append(unicode_Value).append(")").toString();

			pst = con.prepareStatement(insertQuery);
			int count = getChargesheetNoForFIR(finalFormBaseDto
					.getFirNCRNumber());
			// leftPad only widens and never truncates. A count of 3 gives "03" and the number
			// becomes the registration number followed by "03"; a count of 123 stays "123".
			String chargesheetNoForView = StringUtils.leftPad(
					String.valueOf(count), 2, "0");
			String ChargesheetNum = finalFormBaseDto.getFirNCRNumber()
					+ chargesheetNoForView;

			pst.setBigDecimal(1,
					new BigDecimal(finalFormBaseDto.getFinalReportSRNO()));
			pst.setInt(2, finalFormBaseDto.getLoggedInUserDto()
					.getLanguageId());
			// Exactly one of FIR_REG_NUM and NCR_REG_NUM gets the registration number; the other
			// is bound as NULL.
			if (finalFormBaseDto.isIsFir()) {
				pst.setString(3, finalFormBaseDto.getFirNCRNumber());
				pst.setString(4, null);
			} else {
				pst.setString(3, null);
				pst.setString(4, finalFormBaseDto.getFirNCRNumber());
			}

			pst.setString(5, finalFormBaseDto.getOtherInformation()
					.getLaboratoryAnalysis()); // "LAB_ANALYSIS_REPORT"

			pst.setString(6, finalFormBaseDto.getOtherInformation()
					.getBriefFactsOfCase()); // "CASE_BRIEF_FACTS"

			// "FR_DISPATCH_DT"
			if (finalFormBaseDto.getFinalReportInformation()
					.getDateDispatchChargeSheet() != null
					&& !("".equals(finalFormBaseDto
							.getFinalReportInformation()
							.getDateDispatchChargeSheet()))) {
				pst.setString(
						7,
						finalFormBaseDto.getFinalReportInformation()
								.getDateDispatchChargeSheet());
			} else {
				pst.setNull(7, java.sql.Types.DATE);
			}
			// Investigation status

			pst.setInt(
					8,
					finalFormBaseDto.getFinalReportInformation()
							.getInvestigationStatusID());
			pst.setString(9, finalFormBaseDto.getLoggedInUserDto()
					.getPsStaffCd());
			pst.setInt(
					10,
					finalFormBaseDto.getFinalReportInformation()
							.getCaseTypeId());

			// The flag is "Y" whenever an unoccurred action code is set; code 0 means none and
			// gives "N".
			if (finalFormBaseDto.getFinalReportInformation()
					.getFrUnOccuredCD() != 0) {
				pst.setString(11, "Y");
			} else {
				pst.setString(11, "N");
			}

			/*
			 * FR Unoccured action should store in FR_UNOCCURED_ACTION
			 */
			pst.setInt(
					12,
					finalFormBaseDto.getFinalReportInformation()
							.getFrUnOccuredCD());

			pst.setString(
					13,
					finalFormBaseDto.getOtherInformation()
							.getIsApprovedByPubProsecutor());

			pst.setString(14, finalFormBaseDto.getOtherInformation()
					.getDateOfApproval());

			pst.setString(
					15,
					finalFormBaseDto.getOtherInformation()
							.getEnclosureDetails()); // "ENCLOSURE_DETAILS"

			// A zero enclosure count is stored as NULL, not 0.
			if (finalFormBaseDto.getOtherInformation().getNoOfEnclosure() != 0) {
				pst.setInt(16, finalFormBaseDto.getOtherInformation()
						.getNoOfEnclosure());
			} else {
				pst.setNull(16, java.sql.Types.INTEGER);
			}

			pst.setString(17, finalFormBaseDto.getOtherInformation()
					.getDateOfSendingNotice());

			pst.setString(18, finalFormBaseDto.getOtherInformation()
					.isReferNoticeServed() ? "Y" : "N");
			pst.setString(19, finalFormBaseDto.getLoggedInUserDto()
					.getUserName());

			pst.setString(
					20,
					finalFormBaseDto.getFinalReportInformation().getCourtName());

			pst.setInt(
					21,
					finalFormBaseDto.getFinalReportInformation()
							.getCourtTypeID());
			pst.setInt(
					22,
					finalFormBaseDto.getFinalReportInformation()
							.getTypeOfFinalReportID());
			// Accused_srno is always stored as NULL by this insert.
			pst.setNull(23, java.sql.Types.BIGINT);
			pst.setString(
					24,
					finalFormBaseDto.getFinalReportInformation()
							.getIsChargeSheetOrNot());
			pst.setString(25,
					finalFormBaseDto.getIsChargeSheetOriginal());
			pst.setString(
					26,
					finalFormBaseDto.getFinalReportInformation()
							.getFrUnOccuredFalseDetails());
			pst.setInt(
					27,
					finalFormBaseDto.getFinalReportInformation()
							.getFinalReportID()); 
			// An empty supValue means the lookup found no earlier report, so the supplement column
			// is stored as NULL instead of a letter.
			if(supValue.isEmpty()){
			pst.setNull(28, java.sql.Types.CHAR);
			} else {
			pst.setString(28, supValue);	
			}
			// Both branches bind the same chargesheet number; only the branch for t_final_report
			// also sets the number shown on screen.
			if (tableName == "t_final_report") {
				pst.setString(29, ChargesheetNum);
				finalFormBaseDto
						.setFinalReportSlNoForDisplay(chargesheetNoForView);
			} else {
				pst.setString(29, ChargesheetNum);
			}
			pst.setString(30, finalFormBaseDto.getFinalReportInformation()
					.getLimitationPeriod());
			// Indexes 31 to 37 follow tmp_Col_Val and unicode_Value as chosen above; changing
			// either string means renumbering these binds.
			if (finalFormBaseDto.isIsSubmitBtnClicked()) {
				pst.setString(31, ioDetails[0]);
				pst.setString(32, ioDetails[1]);
				pst.setString(33, ioDetails[2]);
				pst.setString(34, officerInchargeDetails[0]);
				pst.setString(35, officerInchargeDetails[1]);
				pst.setString(36, officerInchargeDetails[2]);
				pst.setObject(37, finalFormBaseDto.getUniCode());
			} else {
				pst.setObject(31, finalFormBaseDto.getNewRecordSeqNum());
			}

			// The main row is inserted first. The chargesheet, witness, acts, file and conviction
			// rows below use the same connection and are written after it.
			pst.executeUpdate();

			// Set FinalForm Data to ChargeSheet_Details Table
			saveChargeSheetDetails(finalFormBaseDto, con);

			// add witness details in t_witness_detail table
			saveWitnessDetails(finalFormBaseDto, con);

			/*
			 * If Submit Button clicked the records will save in different
			 * tables.
			 */
			if (finalFormBaseDto.isIsSubmitBtnClicked()) {

				// Inserting all data in acts and sections table
				insertActsSection(finalFormBaseDto, con);

				// save enclosure file
				saveFinalReportFile(con, finalFormBaseDto,
						finalFormBaseDto.getFileUploadDtoList());

				// save Accused Conviction Data
				saveAccusedConvictionData(finalFormBaseDto, con);
				
				/*
				 * Inserting the Final Report SRNO into the sync lookup table.
				 */
				genericRegistrationDao.insertIntoSyncLookUpTable(
						"t_final_report",
						finalFormBaseDto.getFinalReportSRNO(),
						"FINAL_REP_SRNO",
						"I");

			} else {
				// save interim enclosure file
				saveFinalReportFileForInterim(con, finalFormBaseDto,
						finalFormBaseDto.getFileUploadDtoList());

				saveAccusedConvictionInterimData(finalFormBaseDto, con);

				/*
				 * Inserting the Interim Final Report SRNO into the interim
				 * sync lookup table.
				 */
				genericRegistrationDao.insertIntoInterimSyncLookUpTable(
						"tmp_final_report",
						finalFormBaseDto.getFinalReportSRNO(),
						"FINAL_REP_SRNO",
						"I",
						finalFormBaseDto.getNewRecordSeqNum());
			}
			/*
			 * Save submit enclosure file information
			 */

			saveSubmitEnclosureFile(con, finalFormBaseDto);
		} catch (SQLException ex) {
			// Only SQLException is logged here before being rethrown; other exceptions leave the
			// method through the throws clause without this log line.
			jalvoviaLogger
					.log(JalvoviaLogger.INFO,
							"Error while inserting in " + tableName);
			throw ex;
		} finally {
			this.releaseJDBCResources(con, rst, ps);
			this.releaseJDBCResources(con, null, pst);
		}
	}
	// Updates the interim final form record through a stored procedure.
	public void updateLastRecord(Connection con,String regNum,String recSeqNum) throws SQLException, Exception {
		PreparedStatement psmt=null;
		final String query = "Call PR_UPDATE_TEMP_FINAL_FORM_REC(?,?)";
		try{
			psmt=con.prepareStatement(query);
			psmt.setString(1, regNum);
			psmt.setString(2, recSeqNum);
			psmt.executeUpdate();
		}finally{
			this.releaseJDBCResources(con, null, psmt);
		}
	}

    /**
     * Returns the next chargesheet number for the given FIR: the number of
     * final reports already stored for it, plus one.
     */
    public int getChargesheetNoForFIR(String FirNo) throws Exception {
        PreparedStatement pst = null;
        int count = 0;
        Connection con = null;
        String chargesheetNo = null;
        ResultSet rs = null;
        String chargesheetQuery = "select count(1) from t_final_report where FIR_REG_NUM = ?";
        try {

            con = getConnection();
            pst = con.prepareStatement(chargesheetQuery);
            pst.setString(1, FirNo);
            rs = pst.executeQuery();
            // count(1) always returns exactly one row, so this runs once and the result is never
            // below 1. For example, two stored reports give 3.
            while (rs.next()) {
                count = rs.getInt(1);
                count++;
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while seleting from t_final_report");
            throw ex;
        } finally {

            releaseJDBCResources(con, rs, pst);
        }

        return count;
    }
    /**
     * Writes one chargesheet row per qualifying accused. Until submit it writes to
     * tmp_accused_chargesheet. On submit it writes to t_accused_chargesheet and also updates
     * t_accused_info and t_crime_detail.
     */
    private void saveChargeSheetDetails(FinalFormBaseDto finalFormBaseDto, Connection con) throws Exception {
        int count = 1;
        PreparedStatement psmt = null;
        PreparedStatement updatePST = null;
        String AccSrNo = null;

        String tableName = "tmp_accused_chargesheet";
        String tmp_Col_Name = ",REC_SEQ_NUM";
        // The record sequence number goes into the SQL text itself, not a placeholder, so it does
        // not shift the parameter numbers below.
        String tmp_Col_Val = "," + finalFormBaseDto.getNewRecordSeqNum();

        String mand_Col_name = ",IS_MANDATORY_CHKD";
        String mand_Col_Val = ",? ";

        String unique_acc_Srno = "";
        String unique_acc_Srno_Value = "";

        // The submit path drops the temp-only REC_SEQ_NUM and IS_MANDATORY_CHKD columns and adds
        // ACCUSED_UNIQ_NUM. Both paths then bind exactly 16 parameters.
        if (finalFormBaseDto.isIsSubmitBtnClicked()) {
            tableName = "t_accused_chargesheet";
            tmp_Col_Name = "";
            tmp_Col_Val = "";
            mand_Col_Val = "";
            mand_Col_name = "";
            unique_acc_Srno = ",ACCUSED_UNIQ_NUM";
            unique_acc_Srno_Value = ",?";
            // Copies the chargesheeted flag onto the accused and sets its sync columns to null.
            String updateQuery = "update t_accused_info set CHRGSHT_OR_NOT=? , PS_RECORD_SYNC_ON= null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null where accused_srno=? ";
            // Reaches the crime detail row through the accused's crm_detail_srno and nulls its
            // sync columns for one language only.
            String query = "update t_crime_detail t, (select crm_detail_srno from t_accused_info where accused_srno = ?) t1  set t.RECORD_SYNC_TO = null, t.RECORD_SYNC_ON = null, t.PS_RECORD_SYNC_ON = null where t.crm_detail_srno = t1.crm_detail_srno  and t.lang_cd=? ";
            psmt = con.prepareStatement(query);
            updatePST = con.prepareStatement(updateQuery);

        }

        // Parameters 1 to 13 are bound per accused. 14 is the user name and 15 the
        // original-chargesheet flag. 16 depends on the mode: IS_MANDATORY_CHKD in temp mode,
        // ACCUSED_UNIQ_NUM on submit.
        String chargsheetQuery = "Insert into " + tableName + " (CHARGESHEET_SRNO, LANG_CD, ACCUSED_SRNO,"
                + " FIR_REG_NUM, ACCUSSED_RCN, FINAL_REP_SRNO, IS_CHRGSHEETED,  FR_COURT_FRWD_DT,"
                + " ACCUSED_STATUS_CD, IS_CHARGESHEET_VERIFIED, IS_SUSPICION_APPROVED,"
                + " NOT_CHARGSHEET_REMARK, OTHER_REMARKS,  " + "RECORD_CREATED_ON, RECORD_CREATED_BY,  ORIGINAL_RECORD,"
                + "RECORD_STATUS,IS_CHARGESHEET_ORIGINAL ,CHARGESHEET_DT" + tmp_Col_Name + mand_Col_name + unique_acc_Srno
                + ")" + "values (?,?,?,?,?,?,?,?,?,?," + "   ?,?,?,Now(),?,1,'C',? ,Now()" + tmp_Col_Val
                + mand_Col_Val

                + unique_acc_Srno_Value + ")";

        PreparedStatement insertPST = null;
        insertPST = con.prepareStatement(chargsheetQuery);

        List<AccusedDetailsDto> accusedList = finalFormBaseDto.getAccusedList();
        try {

            // count advances only for accused that are actually inserted, so their serial suffixes
            // stay consecutive (001, 002, ...) even when some are skipped.
            for (AccusedDetailsDto accusedDetailsDto : accusedList) {

                // An accused is written only if its chargesheeted flag is non-empty, and either it
                // has a new action or the report's investigation status ID is 1.
                if (accusedDetailsDto.getIsAccusedChargesheeted() != null
                        && !accusedDetailsDto.getIsAccusedChargesheeted().isEmpty()
                        && (accusedDetailsDto.isIsNewActionDone()
                                || finalFormBaseDto.getFinalReportInformation().getInvestigationStatusID() == 1)) {

                    // For a FIR the suffix is padded to 3 digits, otherwise to 2. For example,
                    // report "5001" with count 2 gives 5001002 or 500102.
                    if (finalFormBaseDto.isIsFir()) {

                        String chrgSerialNo = finalFormBaseDto.getFinalReportSRNO()
                                + StringPadding.leftPad(String.valueOf(count), 3, "0");
                        insertPST.setBigDecimal(1, new BigDecimal(chrgSerialNo));
                        accusedDetailsDto.setChargeSheetSrno(chrgSerialNo);
                    } else {
                        String chargeSheetSRNO = finalFormBaseDto.getFinalReportSRNO()
                                + StringPadding.leftPad(String.valueOf(count), 2, "0");
                        insertPST.setBigDecimal(1, new BigDecimal(chargeSheetSRNO));
                        accusedDetailsDto.setChargeSheetSrno(chargeSheetSRNO);
                    }

                    // This number always uses the 3-digit suffix, whatever the FIR flag.
                    accusedDetailsDto.setAccusedChargeSheetNo(new BigDecimal(finalFormBaseDto.getFinalReportSRNO()
                            + StringPadding.leftPad(String.valueOf(count), 3, "0")));
                    insertPST.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());

                    insertPST.setBigDecimal(3, new BigDecimal(accusedDetailsDto.getAccusedSerialNum()));

                    if (finalFormBaseDto.isIsFir()) {
                        insertPST.setBigDecimal(4, new BigDecimal(finalFormBaseDto.getFirNCRNumber()));
                    } else {
                        // Non-FIR records have no FIR number, so FIR_REG_NUM is stored as NULL.
                        insertPST.setNull(4, Types.BIGINT);
                    }

                    if (accusedDetailsDto.getFinalFormChargesheet().getRegularCrimeNo() != null
                            && !accusedDetailsDto.getFinalFormChargesheet().getRegularCrimeNo().equalsIgnoreCase("")) {
                        insertPST.setString(5, accusedDetailsDto.getFinalFormChargesheet().getRegularCrimeNo());
                    } else {
                        insertPST.setString(5, null);
                    }

                    insertPST.setBigDecimal(6, new BigDecimal(finalFormBaseDto.getFinalReportSRNO()));

                    insertPST.setString(7, accusedDetailsDto.getIsAccusedChargesheeted());

                    if (accusedDetailsDto.getFinalFormChargesheet().getDateOfForwardingToCourt() != null) {
                        insertPST.setDate(8, accusedDetailsDto.getFinalFormChargesheet().getDateOfForwardingToCourt());
                    } else {
                        insertPST.setNull(8, Types.DATE);
                    }

                    insertPST.setInt(9, accusedDetailsDto.getFinalFormChargesheet().getAccusedStatusID());

                    insertPST.setString(10, accusedDetailsDto.getFinalFormChargesheet().getIsVerified());

                    insertPST.setString(11, accusedDetailsDto.getFinalFormChargesheet().getIsSuspicionApproved());

                    insertPST.setString(12, accusedDetailsDto.getFinalFormChargesheet().getRemarksForNotChargesheeted());

                    insertPST.setString(13, accusedDetailsDto.getFinalFormChargesheet().getOtherRemarks());

                    insertPST.setString(14, finalFormBaseDto.getLoggedInUserDto().getUserName());

                    insertPST.setString(15, finalFormBaseDto.getIsChargeSheetOriginal());

                    // In temp mode, parameter 16 records whether the mandatory fields were
                    // completed, as "Y" or "N".
                    if (!finalFormBaseDto.isIsSubmitBtnClicked()
                            && accusedDetailsDto.getFinalFormChargesheet().isIsMandatoryFieldCompleted()) {
                        insertPST.setString(16, "Y");
                    } else if (!finalFormBaseDto.isIsSubmitBtnClicked()
                            && !accusedDetailsDto.getFinalFormChargesheet().isIsMandatoryFieldCompleted()) {
                        insertPST.setString(16, "N");
                    }

                    // On submit, parameter 16 is the unique accused number. When that is empty,
                    // the accused serial number is used instead.
                    if (finalFormBaseDto.isIsSubmitBtnClicked()) {
                        if (accusedDetailsDto.getUniqueAccusedSrNo() != null
                                && !"".equals(accusedDetailsDto.getUniqueAccusedSrNo())) {
                            insertPST.setBigDecimal(16, new BigDecimal(accusedDetailsDto.getUniqueAccusedSrNo()));
                        } else {
                            insertPST.setBigDecimal(16, new BigDecimal(accusedDetailsDto.getAccusedSerialNum()));
                        }
                    }

                    insertPST.executeUpdate();

                    // Act and section rows are written only for FIR records, on the same
                    // connection.
                    if (finalFormBaseDto.isIsFir()) {
                        //insert acts and section
                        insertAccusedActSectionList(finalFormBaseDto, accusedDetailsDto, con);
                    }

                    if (finalFormBaseDto.isIsSubmitBtnClicked()) {
                        updatePST.setString(1, accusedDetailsDto.getIsAccusedChargesheeted());
                        updatePST.setString(2, accusedDetailsDto.getAccusedSerialNum());
                        // Each submitted accused also gets an update ("U") entry in the sync
                        // lookup table, keyed by ACCUSED_SRNO.
                        genericRegistrationDao.insertIntoSyncLookUpTable("t_accused_info",
                                accusedDetailsDto.getAccusedSerialNum(), "ACCUSED_SRNO", "U");
                        updatePST.addBatch();

                        psmt.setString(1, accusedDetailsDto.getAccusedSerialNum());
                        // The language for the crime detail update comes from CCTNSAPP's logged-in
                        // user, not from the DTO's user.
                        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                        psmt.addBatch();

                    }
                    count++;
                }

                if (finalFormBaseDto.isIsSubmitBtnClicked()) {
                    try {
                        updatePST.executeBatch();
                    } catch (SQLException ex) {
                        jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while updating in t_accused_info");
                        throw ex;

                    }
                    try {
                        psmt.executeBatch();
                    } catch (SQLException ex) {
                        jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while updating in t_crime_detail ");
                        throw ex;
                    }
                }
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in " + tableName);
            throw ex;
        } finally {

            releaseJDBCResources(con, null, psmt);
            releaseJDBCResources(con, null, updatePST);
            releaseJDBCResources(con, null, insertPST);

        }

    }
    /**
     * Inserts one t_final_report_files row per non-null entry in the DTO's upload list.
     */
    private void saveFinalReportFile(Connection con, FinalFormBaseDto finalFormBaseDto, List<FileUploadDto> fileList)
            throws Exception {
        PreparedStatement pst = null;
        ResultSet rs = null;
        String filesQuery = "insert into t_final_report_files(FR_FILE_SRNO,FINAL_REP_SRNO,CHARGESHEET_SRNO,FILE_SRNO,FILE_NAME,FILE_PATH,FILE_DESC,FILE_SIZE,UPLOADED_FILE,RECORD_CREATED_ON ,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM,FILE_BELONGS_TO, FILE_TYPE_CD,FILE_SUBTYPE_CD,LANG_CD,record_status) values(?,?,?,?,?,?,?,?,?,Now(),?,?,'PS',?,?,?,?,'C')";
        int count = 1;
        pst = con.prepareStatement(filesQuery);
        fileList = finalFormBaseDto.getFileUploadDtoList();
        try {

            // Null entries are skipped and do not use up a file number.
            for (FileUploadDto fileUploadDto : fileList) {
                if (fileUploadDto != null) {

                    // The serial is the report number plus a 2-digit file index. For example,
                    // "5001" with the third file gives "500103".
                    String SerialNumber = finalFormBaseDto.getFinalReportSRNO()
                            + StringPadding.leftPad(String.valueOf(count), 2, "0");
                    pst.setString(1, SerialNumber);

                    pst.setString(2, finalFormBaseDto.getFinalReportSRNO());

                    // The same serial is stored as both FR_FILE_SRNO and CHARGESHEET_SRNO.
                    pst.setString(3, SerialNumber);

                    pst.setInt(4, count);

                    pst.setString(5, fileUploadDto.getFileName());

                    if (fileUploadDto.getFileUrl() != null) {
                        pst.setString(6, fileUploadDto.getFileUrl());
                    } else {
                        pst.setString(6, "");
                    }

                    pst.setString(7, fileUploadDto.getFileUploadedDescription());

                    // The size comes from the local file when there is one, otherwise from the
                    // blob, otherwise it is 0. It is cast to int.
                    if (fileUploadDto.getFile() != null) {
                        pst.setInt(8, (int) fileUploadDto.getFile().length());
                    } else if (fileUploadDto.getUploadedFileBlob() != null) {
                        pst.setInt(8, (int) fileUploadDto.getUploadedFileBlob().length());
                    } else {
                        pst.setInt(8, 0);
                    }

                    if (fileUploadDto.getFile() != null) {
                        // The stream is opened on the file's name inside
                        // getFileCurrentDirectory(), not on the path held by getFile().
                        File file = new File(fileUploadDto.getFileCurrentDirectory(), fileUploadDto.getFile().getName());
                        FileInputStream fin = new FileInputStream(file);
                        pst.setBinaryStream(9, fin, (int) fileUploadDto.getFile().length());
                    } else {
                        pst.setBlob(9, fileUploadDto.getUploadedFileBlob());
                    }

                    pst.setString(10, finalFormBaseDto.getLoggedInUserDto().getUserName());
                    pst.setInt(11, 1);
                    pst.setString(12, "FinalReport");
                    //FILE_TYPE_CD,FILE_SUBTYPE_CD

                    if (fileUploadDto.getFileTypeCode() != 0) {
                        pst.setInt(13, fileUploadDto.getFileTypeCode());
                    } else {
                        pst.setNull(13, Types.INTEGER);
                    }
                    // Type and subtype codes of 0 mean "none" and are stored as NULL.
                    if (fileUploadDto.getFileSubTypeCode() != 0) {
                        pst.setInt(14, fileUploadDto.getFileSubTypeCode());
                    } else {
                        pst.setNull(14, Types.INTEGER);
                    }

                    pst.setInt(15, finalFormBaseDto.getLoggedInUserDto().getLanguageId());

                    // Only files that pass the enclosure check have their serial added to the
                    // DTO's serial number list.
                    if (jalvoviaOfflineValidation.validateEnclosureFile(fileUploadDto.getFileName())) {
                        finalFormBaseDto.setSerialNumberList(SerialNumber);
                    }

                    pst.executeUpdate();
                    count++;
                }
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_final_report_files");
            throw ex;
        } finally {

            releaseJDBCResources(con, rs, pst);
        }

    }
    /**
     * Interim version of saveFinalReportFile. It writes to tmp_final_report_files and adds
     * REC_SEQ_NUM, which moves the language to parameter 16.
     */
    private void saveFinalReportFileForInterim(Connection con, FinalFormBaseDto finalFormBaseDto,
            List<FileUploadDto> fileList) throws Exception {

        PreparedStatement pst = null;
        ResultSet rs = null;
        String filesQuery = "insert into tmp_final_report_files(FR_FILE_SRNO,FINAL_REP_SRNO,CHARGESHEET_SRNO,FILE_SRNO,FILE_NAME,FILE_PATH,FILE_DESC,FILE_SIZE,UPLOADED_FILE,RECORD_CREATED_ON ,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM,FILE_BELONGS_TO, FILE_TYPE_CD,FILE_SUBTYPE_CD,REC_SEQ_NUM,LANG_CD,RECORD_STATUS) values(?,?,?,?,?,?,?,?,?,Now(),?,?,'PS',?,?,?,?,?,'C')";
        int count = 1;

        try {
            pst = con.prepareStatement(filesQuery);
            fileList = finalFormBaseDto.getFileUploadDtoList();

            for (FileUploadDto fileUploadDto : fileList) {
                if (fileUploadDto != null) {

                    String SerialNumber = finalFormBaseDto.getFinalReportSRNO()
                            + StringPadding.leftPad(String.valueOf(count), 2, "0");
                    pst.setString(1, SerialNumber);

                    pst.setString(2, finalFormBaseDto.getFinalReportSRNO());

                    pst.setString(3, SerialNumber);

                    pst.setInt(4, count);

                    pst.setString(5, fileUploadDto.getFileName());

                    if (fileUploadDto.getFileUrl() != null) {
                        pst.setString(6, fileUploadDto.getFileUrl());
                    } else {
                        pst.setString(6, "");
                    }

                    pst.setString(7, fileUploadDto.getFileUploadedDescription());

                    if (fileUploadDto.getFile() != null) {
                        pst.setInt(8, (int) fileUploadDto.getFile().length());
                    } else if (fileUploadDto.getUploadedFileBlob() != null) {
                        pst.setInt(8, (int) fileUploadDto.getUploadedFileBlob().length());
                    } else {
                        pst.setInt(8, 0);
                    }

                    if (fileUploadDto.getFile() != null) {
                        // Here the stream is opened on getFile() directly.
                        File file = fileUploadDto.getFile();
                        FileInputStream fin = new FileInputStream(file);
                        pst.setBinaryStream(9, fin, (int) fileUploadDto.getFile().length());
                    } else if (fileUploadDto.getUploadedFileBlob() != null) {
                        pst.setBlob(9, fileUploadDto.getUploadedFileBlob());
                    } else {
                        pst.setNull(9, Types.BLOB);
                    }

                    pst.setString(10, finalFormBaseDto.getLoggedInUserDto().getUserName());
                    pst.setInt(11, 1);
                    pst.setString(12, "FinalReport");

                    if (fileUploadDto.getFileTypeCode() != 0) {
                        pst.setInt(13, fileUploadDto.getFileTypeCode());
                    } else {
                        pst.setNull(13, Types.INTEGER);
                    }
                    if (fileUploadDto.getFileSubTypeCode() != 0) {
                        pst.setInt(14, fileUploadDto.getFileSubTypeCode());
                    } else {
                        pst.setNull(14, Types.INTEGER);
                    }

                    // The record sequence number is bound as a parameter here, unlike the literal
                    // used in saveChargeSheetDetails.
                    pst.setString(15, finalFormBaseDto.getNewRecordSeqNum());

                    pst.setInt(16, finalFormBaseDto.getLoggedInUserDto().getLanguageId());

                    if (jalvoviaOfflineValidation.validateEnclosureFile(fileUploadDto.getFileName())) {
                        finalFormBaseDto.setSerialNumberList(SerialNumber);
                    }

                    pst.executeUpdate();
                    count++;
                }
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in tmp_final_report_files ");
            throw ex;
        } finally {

            releaseJDBCResources(con, rs, pst);

        }
    }

    private void saveSubmitEnclosureFile(Connection con,
            FinalFormBaseDto finalFormBaseDto) throws Exception {
        String column = "";
        String table = "";
        String Column_Value = "";
        String comma = "";
        // Draft saves go to the tmp table, which also needs REC_SEQ_NUM; column, value and comma
        // are set together so the column list and the values list stay the same length. The
        // sequence number is spliced into the SQL text, not bound.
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
        // Thirteen placeholders in this order: parameters 1 to 11 are the enclosure fields, 12 is
        // created-by and 13 is lang_cd. Created-on, ORIGINAL_RECORD, RECORD_SYNC_FROM and
        // RECORD_STATUS are fixed literals, so they take no parameter.
        String filesQuery = "insert into " + table + "(" + column
                + "ENCLOSURE_SRNO,FINAL_REP_SRNO,FILE_ORDER,FILE_REG_TYPE,"
                + "FILE_REG_NUM,FILE_REG_DT,FILE_DESC,FILE_TABLE_NAME,FILE_TABLE_PK,IS_CHECKED,IS_CHECK_ENABLED,RECORD_CREATED_ON "
                + ",RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM,"
                + "RECORD_STATUS,lang_cd) values(" + Column_Value + "" + comma
                + "?,?,?,?,?,?,?,?,?,?,?,Now(),?,1,'PS','C',?)";
        // Counts only the rows actually inserted, so null entries leave no gap. For example, count
        // 3 gives the report serial followed by "03".
        int count = 1;
        try {
            pst = con.prepareStatement(filesQuery);
            // Indexes the serial-number list and advances only on IIF5 rows, independent of count.
            int serial = 0;
            for (EnclosureUploadDto enclosureUploadDto : enclosureDtoList) {
                if (enclosureUploadDto != null) {
                    String SerialNumber = finalFormBaseDto
                            .getFinalReportSRNO()
                            + StringPadding
                                    .leftPad(String.valueOf(count), 2, "0");
                    pst.setString(1, SerialNumber);
                    pst.setString(2, finalFormBaseDto.getFinalReportSRNO());
                    // A non-numeric order throws NumberFormatException. It is not an SQLException,
                    // so it leaves without the log line below.
                    if (enclosureUploadDto.getFileOrder() != null
                            && !"".equals(enclosureUploadDto.getFileOrder())) {
                        pst.setInt(3,
                                Integer.parseInt(enclosureUploadDto
                                        .getFileOrder()));
                    } else {
                        pst.setNull(3, Types.INTEGER);
                    }
                    pst.setString(4, enclosureUploadDto.getFileRegType());
                    // The IIF5 enclosure is registered under this final report's own serial number
                    // instead of the enclosure's registration number.
                    if (resourceBundle.getString("Enclosure_IIF5")
                            .equalsIgnoreCase(
                                    enclosureUploadDto.getFileRegType())) {
                        pst.setString(5, finalFormBaseDto.getFinalReportSRNO());
                    } else {
                        pst.setString(5, enclosureUploadDto.getFileRegNum());

                    }
                    if (enclosureUploadDto.getFileRegDate() != null
                            && !"".equals(enclosureUploadDto.getFileRegDate())) {
                        pst.setString(6, enclosureUploadDto.getFileRegDate());
                    } else {
                        pst.setNull(6, Types.VARCHAR);
                    }
                    pst.setString(7, enclosureUploadDto.getFileName());
                    // Drafts keep the enclosure's own table name. On submit, IIF5 rows are pointed
                    // at t_final_report_files, the table that submitted files are read from.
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

                    // IIF5 rows take their table key from the report's serial-number list in list
                    // order. The nth IIF5 row gets entry n. When the list is empty, they fall back
                    // to the enclosure's own file serial like other rows.
                    if (resourceBundle.getString("Enclosure_IIF5")
                            .equalsIgnoreCase(
                                    enclosureUploadDto.getFileRegType())
                            && !finalFormBaseDto.getSerialNumberList()
                                    .isEmpty()) {
                        pst.setString(9,
                                finalFormBaseDto.getSerialNumberList()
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
                    pst.setString(12, finalFormBaseDto.getLoggedInUserDto()
                            .getUserName());
                    pst.setInt(13, finalFormBaseDto.getLoggedInUserDto()
                            .getLanguageId());
                    pst.executeUpdate();
                    count++;
                }
            }
        } catch (SQLException ex) {
            // Logged and rethrown so the caller sees the failed insert.
            jalvoviaLogger
                    .log(JalvoviaLogger.INFO, "Error while inserting in "
                            + table + " ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, pst);
        }
    }
    /**
     * Replaces the DTO's file list with the stored files for this report and returns the same DTO.
     * A submitted report reads current ('C') rows. A draft reads only the rows of the highest
     * rec_seq_num in tmp_final_report. Errors are logged, not thrown.
     */
    public FinalFormBaseDto getFileDownloaded(FinalFormBaseDto finalFormBaseDto) {

        jalvoviaLogger
                .log(JalvoviaLogger.INFO,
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
            // Only the draft query has the third placeholder for the latest-sequence subquery.
            if (!finalFormBaseDto.isIsSubmitBtnClicked()) {
                // serial number for the latest temporary record subquery
                psmt.setString(3, finalFormBaseDto.getFinalReportSRNO());
            }
            rs = psmt.executeQuery();
            // Cleared only after the query succeeds. A failed query keeps the old list, and a
            // failure while reading leaves it partly filled.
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
                fileUploadDto.setFileUrl(rs.getString("t.FILE_PATH"));
                finalFormBaseDto.getFileUploadDtoList().add(fileUploadDto);
            }
        } catch (SQLException e) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, e);
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return finalFormBaseDto;
    }
    /**
     * Appends to the accused's previous-conviction list without clearing it. When isForSearch is
     * false, it reads convictions recorded during the accused's interrogation. When true, it reads
     * those linked to this final report through t_chargesheet_convictions. It opens and releases
     * its own connection. SQL errors are logged and swallowed.
     */
    private void getConvictionDetails(AccusedDetailsDto accusedDetailsDto,
            FinalFormBaseDto finalFormBaseDto, boolean isForSearch) {
        jalvoviaLogger
                .log(JalvoviaLogger.INFO,
                        "getConvictionDetails(FinalFormBaseDto finalFormBaseDto, Connection conn)");
        PreparedStatement psmt = null;
        ResultSet rs = null;

        String query = "";
        Connection conn = null;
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
            // Only the search query filters by final report, so only it has a third placeholder.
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
                // Read by alias because the value comes from a database function, not the raw
                // column.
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
            jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
        } finally {
            releaseJDBCResources(conn, rs, psmt);
        }
    }
    /**
     * Always reads the submitted files table, whatever the button state. This query selects no
     * FILE_PATH, so the file URL is never set here.
     */
    public FinalFormBaseDto getFileDownloadedSubmit(
            FinalFormBaseDto finalFormBaseDto) {

        jalvoviaLogger
                .log(JalvoviaLogger.INFO,
                        "getFileDownloaded(FinalFormBaseDto finalFormBaseDto)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String tableName = "";
        tableName = "t_final_report_files";
        String fileQuery = "select t.FR_FILE_SRNO,t.FILE_NAME,t.FILE_DESC,ft.FILE_TYPE,fst.FILE_SUB_TYPE,t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD,t.uploaded_file,t.FINAL_REP_SRNO from "
                + tableName
                + " t "
                + " left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD  "
                + " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD  "
                + " where  t.LANG_CD = ? and FINAL_REP_SRNO = ? and t.RECORD_STATUS = 'C' ";

        try {
            con = getConnection();
            psmt = con.prepareStatement(fileQuery);
            psmt.setInt(1, finalFormBaseDto.getLoggedInUserDto()
                    .getLanguageId());
            psmt.setString(2, finalFormBaseDto.getFinalReportSRNO());
            rs = psmt.executeQuery();
            // Same clearing rule as getFileDownloaded: an earlier failure keeps the previous list.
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
            jalvoviaLogger.log(JalvoviaLogger.INFO, e);
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return finalFormBaseDto;
    }

    /**
     * Collects witnesses for the FIR or NCR number held in the dto and stores them on it through
     * setWitnessList.
     */
    public void getWitnessList(FinalFormBaseDto finalFormBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO,
                "Inside getSearchWitnessDetail(FinalFormBaseDto finalFormBaseDto) in FinalFormDao ");
        String colName = "";
        // The bundle name and lookup locale both come from the logged-in user, and the bundle
        // supplies the Present_Address and Permanent_Address headings. This lookup sits outside
        // the try, so a missing bundle propagates to the caller instead of being logged.
        String propFileName = "properties.FinalFormProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        ResourceBundle resourceBundle =
                        ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        // colName is one of two fixed column names concatenated into the SQL. Only the
        // registration number and language codes go through placeholders.
        if (finalFormBaseDto.isIsFir()) {
            colName = "FIR_REG_NUM";
        } else {
            colName = "NCR_REG_NUM";
        }
        // Four SELECT blocks joined by UNION ALL read witnesses from arrest memos, the crime
        // detail, property seizures and victims. Each block takes three parameters in the same
        // order: registration number, language code for the subquery, then language code for the
        // outer filter. Column labels come from the first block only. So the PROPERTY block's
        // mod_from is read back as witness_from, and the victim block's VICTIM_STATEMENT is read
        // back as WITNESS_STATEMENT.
        String query =
                        "SELECT distinct 'ARREST_MEMO' witness_from ,crm.ARR_WITNS_SRNO as WITNSFROMSRNO ,crm.WITNESS_STATEMENT,IFNULL(t.FIRST_NAME,'') AS FIRST_NAME,t.person_code,IFNULL(t.MIDDLE_NAME,'') AS MIDDLE_NAME,IFNULL(t.LAST_NAME,'') AS LAST_NAME, IFNULL(rel.relation_type,'') AS relation_type,IFNULL(t.RELATIVE_NAME,'') AS RELATIVE_NAME,FN_GET_DATE_INFO(t.DOB) as DOB,IFNULL(occ.OCCUPATION,'') as OCCUPATION , addr.ADDR_TYPE, concat( if(addr.ADDRESS_LINE_1=\'\',\'\',IFNULL(concat(addr.ADDRESS_LINE_1,','),'')), if(addr.ADDRESS_LINE_2=\'\',\'\',IFNULL(concat(addr.ADDRESS_LINE_2,','),'')), if(addr.ADDRESS_LINE_3=\'\',\'\',IFNULL(concat(addr.ADDRESS_LINE_3,','),'')), if(addr.village=\'\',\'\',IFNULL(concat(addr.village),'')), if(addr.TEHSIL=\'\',\'\',IFNULL(concat(',',addr.TEHSIL),'')), if(ps.PS=\'\',\'\',IFNULL(concat(',',ps.PS),'')), if(district.DISTRICT=\'\',\'\',IFNULL(concat(',',EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(addr.PS_CD,addr.LANG_CD,addr.district_cd)),'')), if(state.STATE=\'\',\'\',IFNULL(concat(',',state.STATE),'')), if(addr.PINCODE=0,'',IFNULL(if(state.STATE=\'\',concat(',',addr.PINCODE),concat('-',addr.PINCODE)),'')), if(nationality.nationality=\'\',\'\',IFNULL(concat(',',nationality.nationality),''))) as full_address, IFNULL(evidence.evidence_tendered,'') AS evidence_tendered, crm.person_code as person_code , crm.witn_evid_tender_cd as evidence_cd FROM t_arrest_memo  arrest INNER JOIN t_arrest_witness crm ON crm.arr_surr_srno = arrest.arr_surr_srno AND crm.LANG_CD=arrest.LANG_CD left join T_PERSON_INFO t on t.person_code=crm.person_code and t.lang_cd=crm.lang_cd left JOIN T_PERSON_ADDRESS addr ON addr.PERSON_CODE=t.PERSON_CODE AND addr.LANG_CD=t.LANG_CD LEFT JOIN m_relation_type rel ON rel.RELATION_TYPE_CD=t.RELATION_TYPE_CD AND rel.LANG_CD=t.LANG_CD LEFT JOIN M_OCCUPATION occ ON occ.OCCUPATION_CD=t.OCCUPATION_CD AND occ.LANG_CD=t.LANG_CD LEFT JOIN m_nationality nationality on nationality.nationality_cd=addr.country_cd and nationality.lang_cd=t.LANG_CD LEFT JOIN m_state state on state.state_cd=addr.state_cd and state.lang_cd=addr.LANG_CD LEFT JOIN m_district district on district.district_cd=addr.district_cd and district.lang_cd=addr.LANG_CD LEFT JOIN m_police_station ps on ps.ps_cd=addr.ps_cd and ps.lang_cd=addr.LANG_CD LEFT JOIN m_evidence_tendered  evidence on evidence.evidence_tendered_cd=crm.witn_evid_tender_cd  and evidence.lang_cd=t.LANG_CD where arrest.arr_surr_srno in (select arr_surr_srno from t_arrest_memo where "
                                        + colName + "=?" + " and lang_cd=?)" + " and arrest.lang_cd=?"
                                        + " Union all "
                                        + " SELECT distinct 'CRIME' witness_from, crime_witness.WITNESS_SRNO as WITNSFROMSRNO,crime_witness.WITNESS_STATEMENT, IFNULL(t.FIRST_NAME,'') AS FIRST_NAME,t.person_code,IFNULL(t.MIDDLE_NAME,'') AS MIDDLE_NAME,IFNULL(t.LAST_NAME,'') AS LAST_NAME,"
                                        + " IFNULL(rel.relation_type,'') AS relation_type,IFNULL(t.RELATIVE_NAME,'') AS RELATIVE_NAME,FN_GET_DATE_INFO(t.DOB) as DOB,IFNULL(occ.OCCUPATION,'') as OCCUPATION ,"
                                        + " addr.ADDR_TYPE," + " concat(" + " if(addr.ADDRESS_LINE_1=\'\',\'\',"
                                        + "IFNULL(concat(addr.ADDRESS_LINE_1,','),'')),"
                                        + " if(addr.ADDRESS_LINE_2=\'\',\'\',"
                                        + "IFNULL(concat(addr.ADDRESS_LINE_2,','),'')),"
                                        + " if(addr.ADDRESS_LINE_3=\'\',\'\',"
                                        + "IFNULL(concat(addr.ADDRESS_LINE_3,','),'')),"
                                        + " if(addr.village=\'\',\'\',IFNULL(concat(addr.village),'')),"
                                        + " if(addr.TEHSIL=\'\',\'\',IFNULL(concat(',',addr.TEHSIL),'')),"
                                        + " if(ps.PS=\'\',\'\',IFNULL(concat(',',ps.PS),'')),"
                                        + " if(district.DISTRICT=\'\',\'\',"
                                        + "IFNULL(concat(',',EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(addr.PS_CD,addr.LANG_CD,addr.district_cd)),'')),"
                                        + " if(state.STATE=\'\',\'\',IFNULL(concat(',',state.STATE),'')),"
                                        + " if(addr.PINCODE=0,'',"
                                        + "IFNULL(if(state.STATE=\'\',concat(',',addr.PINCODE),concat('-',addr.PINCODE)),'')),"
                                        + " if(nationality.nationality=\'\',\'\',IFNULL(concat(',',nationality.nationality),'')))"
                                        + " as full_address," + " IFNULL(evidence.evidence_tendered,'') AS evidence_tendered ,"
                                        + " crime_witness.person_code as person_code , crime_witness.witn_evid_tender_cd  as evidence_cd"
                                        + " FROM t_crime_witness  crime_witness"
                                        + " left join T_PERSON_INFO t on t.person_code=crime_witness.person_code and t.lang_cd=crime_witness.lang_cd"
                                        + " left JOIN T_PERSON_ADDRESS addr" + " ON"
                                        + " addr.PERSON_CODE=t.PERSON_CODE AND addr.LANG_CD=t.LANG_CD"
                                        + " LEFT JOIN m_relation_type rel" + " ON"
                                        + " rel.RELATION_TYPE_CD=t.RELATION_TYPE_CD AND rel.LANG_CD=t.LANG_CD"
                                        + " LEFT JOIN M_OCCUPATION occ" + " ON"
                                        + " occ.OCCUPATION_CD=t.OCCUPATION_CD AND occ.LANG_CD=t.LANG_CD"
                                        + " LEFT JOIN m_nationality nationality   on nationality.nationality_cd=addr.country_cd and nationality.lang_cd=t.LANG_CD"
                                        + " LEFT JOIN m_state state on state.state_cd=addr.state_cd and state.lang_cd=addr.LANG_CD"
                                        + " LEFT JOIN m_district district on district.district_cd=addr.district_cd and district.lang_cd=addr.LANG_CD"
                                        + " LEFT JOIN m_police_station ps on ps.ps_cd=addr.ps_cd and ps.lang_cd=addr.LANG_CD"
                                        + " LEFT JOIN m_evidence_tendered  evidence on evidence.evidence_tendered_cd=crime_witness.witn_evid_tender_cd  and evidence.lang_cd=t.LANG_CD"
                                        + " where crime_witness.crm_detail_srno = (select max(crm_detail_srno) from t_crime_detail where "
                                        + colName + "=?" + " and lang_cd=?)" + " and crime_witness.lang_cd=?"
                                        + " union all "
                                        + " SELECT distinct  'PROPERTY' mod_from, seize_witness.WITNS_SRNO as WITNSFROMSRNO,seize_witness.WITNESS_STATEMENT, IFNULL(t.FIRST_NAME,'') AS FIRST_NAME,t.person_code,IFNULL(t.MIDDLE_NAME,'') AS MIDDLE_NAME,IFNULL(t.LAST_NAME,'') AS LAST_NAME,"
                                        + " IFNULL(rel.relation_type,'') AS relation_type,IFNULL(t.RELATIVE_NAME,'') AS RELATIVE_NAME,FN_GET_DATE_INFO(t.DOB) as DOB,IFNULL(occ.OCCUPATION,'') as OCCUPATION ,"
                                        + " addr.ADDR_TYPE," + " concat(" + " if(addr.ADDRESS_LINE_1=\'\',\'\',"
                                        + "IFNULL(concat(addr.ADDRESS_LINE_1,','),'')),"
                                        + " if(addr.ADDRESS_LINE_2=\'\',\'\',"
                                        + "IFNULL(concat(addr.ADDRESS_LINE_2,','),'')),"
                                        + " if(addr.ADDRESS_LINE_3=\'\',\'\',"
                                        + "IFNULL(concat(addr.ADDRESS_LINE_3,','),'')),"
                                        + " if(addr.village=\'\',\'\',IFNULL(concat(addr.village),'')),"
                                        + " if(addr.TEHSIL=\'\',\'\',IFNULL(concat(',',addr.TEHSIL),'')),"
                                        + " if(ps.PS=\'\',\'\',IFNULL(concat(',',ps.PS),'')),"
                                        + " if(district.DISTRICT=\'\',\'\',"
                                        + "IFNULL(concat(',',EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(addr.PS_CD,addr.LANG_CD,addr.district_cd)),'')),"
                                        + " if(state.STATE=\'\',\'\',IFNULL(concat(',',state.STATE),'')),"
                                        + " if(addr.PINCODE=0,'',"
                                        + "IFNULL(if(state.STATE=\'\',concat(',',addr.PINCODE),concat('-',addr.PINCODE)),'')),"
                                        + " if(nationality.nationality=\'\',\'\',IFNULL(concat(',',nationality.nationality),'')))"
                                        + " as full_address," + " IFNULL(evidence.evidence_tendered,'') AS evidence_tendered,"
                                        + " seize_witness.person_code  as person_code  ,seize_witness.evid_tendered_cd  as evidence_cd"
                                        + " FROM t_seizure_memo  seizure_memo"
                                        + " INNER JOIN t_property_seize_witness seize_witness" + " ON"
                                        + " seize_witness.seizure_num = seizure_memo.seizure_num AND seize_witness.LANG_CD=seizure_memo.LANG_CD"
                                        + " left join T_PERSON_INFO t on t.person_code=seize_witness.person_code and t.lang_cd=seizure_memo.lang_cd"
                                        + " left JOIN T_PERSON_ADDRESS addr" + " ON"
                                        + " addr.PERSON_CODE=t.PERSON_CODE AND addr.LANG_CD=t.LANG_CD"
                                        + " LEFT JOIN m_relation_type rel" + " ON"
                                        + " rel.RELATION_TYPE_CD=t.RELATION_TYPE_CD AND rel.LANG_CD=t.LANG_CD"
                                        + " LEFT JOIN M_OCCUPATION occ" + " ON"
                                        + " occ.OCCUPATION_CD=t.OCCUPATION_CD AND occ.LANG_CD=t.LANG_CD"
                                        + " LEFT JOIN m_nationality nationality on nationality.nationality_cd=addr.country_cd and nationality.lang_cd=t.LANG_CD"
                                        + " LEFT JOIN m_state state on state.state_cd=addr.state_cd and state.lang_cd=addr.LANG_CD"
                                        + " LEFT JOIN m_district district on district.district_cd=addr.district_cd and district.lang_cd=addr.LANG_CD"
                                        + " LEFT JOIN m_police_station ps on ps.ps_cd=addr.ps_cd and ps.lang_cd=addr.LANG_CD"
                                        + " LEFT JOIN m_evidence_tendered  evidence on evidence.evidence_tendered_cd=seize_witness.evid_tendered_cd  and evidence.lang_cd=t.LANG_CD"
                                        + " where seizure_memo.seizure_num in (select seizure_num from t_seizure_memo where "
                                        + colName + "=?" + " and lang_cd=?)" + " and seizure_memo.lang_cd=? " + " Union all "
                                        + " SELECT distinct 'VICTIM' witness_from, crime_victim.FIR_VICTIM_SRNO as WITNSFROMSRNO,crime_victim.VICTIM_STATEMENT, IFNULL(t.FIRST_NAME,'') AS FIRST_NAME,t.person_code,IFNULL(t.MIDDLE_NAME,'') AS MIDDLE_NAME,IFNULL(t.LAST_NAME,'') AS LAST_NAME,"
                                        + " IFNULL(rel.relation_type,'') AS relation_type,IFNULL(t.RELATIVE_NAME,'') AS RELATIVE_NAME,FN_GET_DATE_INFO(t.DOB) as DOB,IFNULL(occ.OCCUPATION,'') as OCCUPATION ,"
                                        + " addr.ADDR_TYPE," + " concat(" + " if(addr.ADDRESS_LINE_1=\'\',\'\',"
                                        + "IFNULL(concat(addr.ADDRESS_LINE_1,','),'')),"
                                        + " if(addr.ADDRESS_LINE_2=\'\',\'\',"
                                        + "IFNULL(concat(addr.ADDRESS_LINE_2,','),'')),"
                                        + " if(addr.ADDRESS_LINE_3=\'\',\'\',"
                                        + "IFNULL(concat(addr.ADDRESS_LINE_3,','),'')),"
                                        + " if(addr.village=\'\',\'\',IFNULL(concat(addr.village),'')),"
                                        + " if(addr.TEHSIL=\'\',\'\',IFNULL(concat(',',addr.TEHSIL),'')),"
                                        + " if(ps.PS=\'\',\'\',IFNULL(concat(',',ps.PS),'')),"
                                        + " if(district.DISTRICT=\'\',\'\',"
                                        + "IFNULL(concat(',',EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(addr.PS_CD,addr.LANG_CD,addr.district_cd)),'')),"
                                        + " if(state.STATE=\'\',\'\',IFNULL(concat(',',state.STATE),'')),"
                                        + " if(addr.PINCODE=0,'',"
                                        + "IFNULL(if(state.STATE=\'\',concat(',',addr.PINCODE),concat('-',addr.PINCODE)),'')),"
                                        + " if(nationality.nationality=\'\',\'\',IFNULL(concat(',',nationality.nationality),'')))"
                                        + " as full_address," + " IFNULL(evidence.evidence_tendered,'') AS evidence_tendered ,"
                                        + " crime_victim.person_code as person_code , evidence.evidence_tendered_cd  as evidence_cd"
                                        + " FROM t_crime_victim  crime_victim"
                                        + " left join T_PERSON_INFO t on t.person_code=crime_victim.person_code and t.lang_cd=crime_victim.lang_cd"
                                        + " left JOIN T_PERSON_ADDRESS addr" + " ON"
                                        + " addr.PERSON_CODE=t.PERSON_CODE AND addr.LANG_CD=t.LANG_CD"
                                        + " LEFT JOIN m_relation_type rel" + " ON"
                                        + " rel.RELATION_TYPE_CD=t.RELATION_TYPE_CD AND rel.LANG_CD=t.LANG_CD"
                                        + " LEFT JOIN M_OCCUPATION occ" + " ON"
                                        + " occ.OCCUPATION_CD=t.OCCUPATION_CD AND occ.LANG_CD=t.LANG_CD"
                                        + " LEFT JOIN m_nationality nationality   on nationality.nationality_cd=addr.country_cd and nationality.lang_cd=t.LANG_CD"
                                        + " LEFT JOIN m_state state on state.state_cd=addr.state_cd and state.lang_cd=addr.LANG_CD"
                                        + " LEFT JOIN m_district district on district.district_cd=addr.district_cd and district.lang_cd=addr.LANG_CD"
                                        + " LEFT JOIN m_police_station ps on ps.ps_cd=addr.ps_cd and ps.lang_cd=addr.LANG_CD"
                                        + " LEFT JOIN m_evidence_tendered  evidence on evidence.evidence_tendered_cd=18  and evidence.lang_cd=t.LANG_CD"
                                        + " where crime_victim.crm_detail_srno = (select max(crm_detail_srno) from t_crime_detail where "
                                        + colName + "=?" + " and lang_cd=?)" + " and crime_victim.lang_cd=?";
        List<CoreInfoDto> witnessList = new ArrayList<CoreInfoDto>();
        Connection con = null;
        try {
            con = getConnection();
            smt = con.prepareStatement(query);
            // Twelve placeholders are bound as four repeats of (number, language, language),
            // matching the block order in the query. Adding a placeholder to any block shifts
            // every later index.
            smt.setString(1, finalFormBaseDto.getFirNCRNumber());
            smt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            smt.setInt(3, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            smt.setString(4, finalFormBaseDto.getFirNCRNumber());
            smt.setInt(5, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            smt.setInt(6, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            smt.setString(7, finalFormBaseDto.getFirNCRNumber());
            smt.setInt(8, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            smt.setInt(9, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            smt.setString(10, finalFormBaseDto.getFirNCRNumber());
            smt.setInt(11, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            smt.setInt(12, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            CoreInfoDto coreInfoDto = null;
            // Each witness spans two consecutive rows; the person details are read from the first one only.
            boolean flag = false;
            while (rs.next()) {
                // The flag flips on every row whatever its ADDR_TYPE. The pairing therefore only
                // holds when each person returns exactly two consecutive rows, and one person with
                // a single row shifts every person after it.
                if (flag == false) {
                    coreInfoDto = new CoreInfoDto();
                    coreInfoDto.setWitnessFromSrNo(rs.getString("WITNSFROMSRNO"));
                    coreInfoDto.setWitnessFrom(rs.getString("witness_from"));
                    // IFNULL in the query keeps the name parts from being NULL, so an empty middle
                    // name leaves two spaces. For example, "A", "", "B" gives "A  B".
                    coreInfoDto.getPersonalInfoDto()
                                    .setFullName(rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " "
                                                    + rs.getString("LAST_NAME"));
                    coreInfoDto.getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                    coreInfoDto.getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                    coreInfoDto.getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                    coreInfoDto.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                    coreInfoDto.getPersonalInfoDto().setRelationType(rs.getString("relation_type"));
                    coreInfoDto.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                    coreInfoDto.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
                    coreInfoDto.getPersonalInfoDto().setEvidenceType(rs.getString("evidence_tendered"));
                    coreInfoDto.getPersonalInfoDto().setPersonCode(rs.getString("person_code"));
                    // evidence_cd is parsed only when present; otherwise the evidence type code
                    // keeps the value of the new dto. Non-numeric text makes parseInt throw, which
                    // ends the method through the catch.
                    if (rs.getString("evidence_cd") != null && !("").equals(rs.getString("evidence_cd"))) {
                        coreInfoDto.getPersonalInfoDto().setEvidenceTypeCode(Integer.parseInt(rs.getString("evidence_cd")));
                    }
                    // A NULL or empty statement is stored as "", so callers never see null here.
                    if (rs.getString("WITNESS_STATEMENT") != null && !("").equals(rs.getString("WITNESS_STATEMENT"))) {
                        coreInfoDto.getPersonalInfoDto().setStatement(rs.getString("WITNESS_STATEMENT"));
                    } else {
                        coreInfoDto.getPersonalInfoDto().setStatement("");
                    }

                    flag = true;
                } else {
                    flag = false;
                }
                // The present address (type 1) is placed before the text already held and the
                // permanent address (type 2) after it. The result reads present first whichever
                // row arrives first.
                if (rs.getInt("ADDR_TYPE") == 1) {
                    coreInfoDto.getPersonalInfoDto().setFullAddress(resourceBundle.getString("Present_Address") + "\n"
                                    + rs.getString("full_address") + "\n"
                                    + coreInfoDto.getPersonalInfoDto().getFullAddress());
                }
                if (rs.getInt("ADDR_TYPE") == 2) {
                    coreInfoDto.getPersonalInfoDto()
                                    .setFullAddress(coreInfoDto.getPersonalInfoDto().getFullAddress() + resourceBundle.getString("Permanent_Address") + "\n" + rs.getString("full_address")
                                                    + "\n");
                    // A witness is added only when its ADDR_TYPE 2 row is read. A person with no
                    // address row (ADDR_TYPE read as 0) or no type 2 row never reaches the list.
                    witnessList.add(coreInfoDto);
                }
            }
            // Reached only when every row was read; an empty result still sets an empty list.
            finalFormBaseDto.setWitnessList(witnessList);
        } catch (Exception e) {
            // Any SQL or parse error is logged at level 7 and swallowed. setWitnessList is
            // skipped, so the dto keeps whatever list it held before.
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
            return;
        } finally {
            // This runs after the early return as well, releasing the connection, result set and
            // statement on every path.
            releaseJDBCResources(con, rs, smt);
        }
    }

	/**
	 * Checks whether witnesses are recorded for the FIR/NCR.
	 * 
	 * @param finalFormBaseDto <code>FinalFormBaseDto</code> object.
	 * @return boolean
	 */
	public boolean isWitnessInFirWitnessTable(FinalFormBaseDto finalFormBaseDto) {
		String colName = "";
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		// The column name is one of two fixed literals, and only these are concatenated into the
		// SQL. The FIR/NCR number and language are bound as parameters.
		if (finalFormBaseDto.isIsFir()) {
			colName = "FIR_REG_NUM";
		} else {
			colName = "NCR_REG_NUM";
		}
		String query = "SELECT count(*) as count FROM t_fir_witness_info where "
				+ colName + " =? AND lang_cd=? ";
		boolean isDataAvailable = false;
		try {
			con = getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1, finalFormBaseDto.getFirNCRNumber());
			smt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			rs = smt.executeQuery();
			// count(*) always returns exactly one row, so this loop runs once.
			while (rs.next()) {
				if (rs.getInt("count") > 0) {
					isDataAvailable = true;
				}
			}
		}catch(SQLException e){
			// Errors are logged and swallowed, so a failure reads as "no witnesses".
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
		}finally {
			releaseJDBCResources(con, rs, smt);
		}
		return isDataAvailable;
	}
	/**
	 * Checks whether more than one arrest witness, seizure witness or crime
	 * detail record exists for the FIR/NCR.
	 * 
	 * @param finalFormBaseDto <code>FinalFormBaseDto</code> object.
	 * @return boolean
	 */
	public boolean isfinalFormDoneImmediateAfterFir(
			FinalFormBaseDto finalFormBaseDto) {
		String colName = "";
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		if (finalFormBaseDto.isIsFir()) {
			colName = "FIR_REG_NUM";
		} else {
			colName = "NCR_REG_NUM";
		}
		// UNION ALL returns two count rows, one for arrest witnesses and one for seizure
		// witnesses. The flag is set when either count is above one.
		String query= "SELECT distinct count(*) as count FROM t_arrest_memo " +
				" arrest INNER JOIN t_arrest_witness crm ON crm.arr_surr_srno = arrest.arr_surr_srno" +
			    " AND crm.LANG_CD=arrest.LANG_CD where arrest.arr_surr_srno in " +
			    "(select arr_surr_srno from t_arrest_memo where "+colName+" =? and lang_cd=?) and arrest.lang_cd=? "+
				"union all "+
			"SELECT distinct count(*) as count " +
				"FROM t_seizure_memo " +
				" seizure_memo INNER JOIN t_property_seize_witness seize_witness ON " +
				"seize_witness.seizure_num = seizure_memo.seizure_num AND seize_witness.LANG_CD=seizure_memo.LANG_CD " +
				"where seizure_memo.seizure_num in (select seizure_num from t_seizure_memo where "+colName+"=? and lang_cd=?)  and seizure_memo.lang_cd=?";
				
		boolean isDataAvailable = false;
		try {
			con = getConnection();
			smt = con.prepareStatement(query);
			// Bind order follows the placeholders: number, language, language for the arrest part,
			// then the same three for the seizure part.
			smt.setString(1, finalFormBaseDto.getFirNCRNumber());
			smt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			smt.setInt(3, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			smt.setString(4, finalFormBaseDto.getFirNCRNumber());
			smt.setInt(5, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			smt.setInt(6, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				if (rs.getInt("count") > 1) {
					isDataAvailable = true;
				}
			}
			// This runs on the same open connection, so it must stay before the finally block
			// releases it. More than one crime detail row also sets the flag.
			int count = getCrimeSerialCount(colName, finalFormBaseDto.getLoggedInUserDto().getLanguageId(), finalFormBaseDto.getFirNCRNumber(), con);
			if (count > 1) {
				isDataAvailable = true;
			}
		}catch(SQLException e){
			// Failures are only logged, so an error returns false, the same as no data.
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
		}finally {
			releaseJDBCResources(con, rs, smt);
		}
		return isDataAvailable;
	}
	/**
	 * API to populate information from database.
	 * 
	 * @param finalFormBaseDto <code>FinalFormBaseDto</code> object.
	 * @return void
	 */
	public void getWitnessListFromFirWitnessTable(FinalFormBaseDto finalFormBaseDto) {
	jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside getSearchWitnessDetail(FinalFormBaseDto finalFormBaseDto) in FinalFormDao ");
		String colName = "";
		PreparedStatement smt = null;
		ResultSet rs = null;
		if (finalFormBaseDto.isIsFir()) {
			colName = "FIR_REG_NUM";
		} else {
			colName = "NCR_REG_NUM";
		}
		String query ="SELECT distinct 'FINAL_FORM' witness_from,"
				+ "crm.WITNESS_SRNO as WITNSFROMSRNO ,"
				+ "IFNULL(t.FIRST_NAME,'') AS FIRST_NAME,"
				+ "t.person_code,IFNULL(t.MIDDLE_NAME,'') AS MIDDLE_NAME,"
				+ "IFNULL(t.LAST_NAME,'') AS LAST_NAME, "
				+ "IFNULL(rel.relation_type,'') AS relation_type,"
				+ "IFNULL(t.RELATIVE_NAME,'') AS RELATIVE_NAME,"
				+ "FN_GET_DATE_INFO(t.DOB) as DOB,"
				+ "IFNULL(occ.OCCUPATION,'') as OCCUPATION , "
				+ "IFNULL(evidence.evidence_tendered,'') AS evidence_tendered, "
				+ "crm.person_code as person_code , "
				+ "crm.WITN_EVID_TENDER_CD as evidence_cd "
				+ "FROM t_fir_witness_info crm "
				+ "left join T_PERSON_INFO t on t.person_code=crm.person_code "
				+ " LEFT JOIN m_relation_type rel ON rel.RELATION_TYPE_CD=t.RELATION_TYPE_CD"
				+ " AND rel.LANG_CD=crm.LANG_CD"
				+ " LEFT JOIN M_OCCUPATION occ ON occ.OCCUPATION_CD=t.OCCUPATION_CD AND occ.LANG_CD=crm.LANG_CD"
				+ " LEFT JOIN m_evidence_tendered  evidence on"
				+ " evidence.evidence_tendered_cd=crm.WITN_EVID_TENDER_CD "
				+ " and evidence.lang_cd=crm.LANG_CD "
				+ "where  "+colName+"=?"
				+ " and crm.lang_cd=? ";
		List<CoreInfoDto> witnessList = new ArrayList<>();
		Connection con = null;
		try {
			con = getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1, finalFormBaseDto.getFirNCRNumber());
			smt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			rs = smt.executeQuery();
			CoreInfoDto coreInfoDto = null;
			while (rs.next()) {
				coreInfoDto = new CoreInfoDto();
				coreInfoDto.setWitnessFromSrNo(rs.getString("WITNSFROMSRNO"));
				coreInfoDto.setWitnessFrom(rs.getString("witness_from"));
				coreInfoDto.getPersonalInfoDto().setFullName(rs.getString("FIRST_NAME") + " "+ rs.getString("MIDDLE_NAME") + " "+rs.getString("LAST_NAME"));
				coreInfoDto.getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
				coreInfoDto.getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
				coreInfoDto.getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
				coreInfoDto.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
				coreInfoDto.getPersonalInfoDto().setRelationType(rs.getString("relation_type"));
				coreInfoDto.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
				coreInfoDto.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
				coreInfoDto.getPersonalInfoDto().setEvidenceType(rs.getString("evidence_tendered"));
				coreInfoDto.getPersonalInfoDto().setPersonCode(rs.getString("person_code"));
				// Rows with no evidence code are dropped, and no address is looked up for them. A
				// non-numeric code ends the loop through the catch below, which also skips the
				// victim lookup.
				if (rs.getString("evidence_cd") != null
						&& !"".equals(rs.getString("evidence_cd"))) {
					coreInfoDto.getPersonalInfoDto().setEvidenceTypeCode(Integer.parseInt(rs.getString("evidence_cd")));
					getFullAddress(coreInfoDto, rs.getString("person_code"), con);
					
					witnessList.add(coreInfoDto);
				}
				// The same list instance is set on every row, so the DTO holds the list only when
				// at least one witness row came back.
				finalFormBaseDto.setWitnessList(witnessList);
			}
			// Victims are read only after the witness rows, because they are appended to the
			// witness list.
			getVictimListFromCrimeVictimTable(finalFormBaseDto,con);
		}catch(Exception e){
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
		}finally {
			releaseJDBCResources(con, rs, smt);
		}
	}
	/**
	 * This method is used to getVictimListFromCrimeVictimTable
	 * @param finalFormBaseDto
	 * @param con
	 */
	public void getVictimListFromCrimeVictimTable(FinalFormBaseDto finalFormBaseDto,Connection con){
	jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside getSearchWitnessDetail(FinalFormBaseDto finalFormBaseDto) in FinalFormDao ");
		String colName = "";
		PreparedStatement smt = null;
		ResultSet rs = null;
		if (finalFormBaseDto.isIsFir()) {
			colName = "FIR_REG_NUM";
		} else {
			colName = "NCR_REG_NUM";
		}
		// Only victims of the highest crm_detail_srno for this FIR/NCR are read. Every row joins
		// the same fixed evidence-tendered code, so evidence_cd is set whenever that code exists
		// for the language.
		String query ="SELECT distinct 'FINAL_FORM' victim_from,"
				+ "crm.FIR_VICTIM_SRNO as VICFROMSRNO ,"
				+ "IFNULL(t.FIRST_NAME,'') AS FIRST_NAME,"
				+ "t.person_code,IFNULL(t.MIDDLE_NAME,'') AS MIDDLE_NAME,"
				+ "IFNULL(t.LAST_NAME,'') AS LAST_NAME, "
				+ "IFNULL(rel.relation_type,'') AS relation_type,"
				+ "IFNULL(t.RELATIVE_NAME,'') AS RELATIVE_NAME,"
				+ "FN_GET_DATE_INFO(t.DOB) as DOB,"
				+ "IFNULL(occ.OCCUPATION,'') as OCCUPATION , "
				+ "IFNULL(evidence.evidence_tendered,'') AS evidence_tendered, "
				+ "crm.person_code as person_code , "
				+ "evidence.EVIDENCE_TENDERED_CD as evidence_cd "
				+ "FROM t_crime_victim "
				+ " crm left join T_PERSON_INFO t on t.person_code=crm.person_code"
				+ " and t.lang_cd=crm.lang_cd LEFT JOIN m_relation_type rel ON rel.RELATION_TYPE_CD=t.RELATION_TYPE_CD"
				+ " AND rel.LANG_CD=t.LANG_CD" 
				+ " LEFT JOIN M_OCCUPATION occ ON occ.OCCUPATION_CD=t.OCCUPATION_CD"
				+ " AND occ.LANG_CD=t.LANG_CD" 
				+ " LEFT JOIN m_evidence_tendered  evidence on"
				+ " evidence.evidence_tendered_cd=18 "
				+ " and evidence.lang_cd=t.LANG_CD"
				+ " where  "+colName+"=?"
				+ " and crm.crm_detail_srno=(select max(crm_detail_srno) from t_crime_victim where "+colName+"=? ) and crm.lang_cd=? ";
		List<CoreInfoDto> witnessList = new ArrayList<>();
		try { 
			// The connection argument is replaced by the one getConnection returns, and only that
			// one is released in the finally block. The caller's connection is left as it was.
			con = getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1, finalFormBaseDto.getFirNCRNumber());
			smt.setString(2, finalFormBaseDto.getFirNCRNumber());
			smt.setInt(3, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
			rs = smt.executeQuery();
			CoreInfoDto coreInfoDto = null;
			while (rs.next()) {
				coreInfoDto = new CoreInfoDto();
				// Victims reuse the witness fields, so callers tell them apart only by the
				// victim_from value and serial.
				coreInfoDto.setWitnessFromSrNo(rs.getString("VICFROMSRNO"));
				coreInfoDto.setWitnessFrom(rs.getString("victim_from"));
				coreInfoDto.getPersonalInfoDto().setFullName(rs.getString("FIRST_NAME") + " "+ rs.getString("MIDDLE_NAME") + " "+rs.getString("LAST_NAME"));
				coreInfoDto.getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
				coreInfoDto.getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
				coreInfoDto.getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
				coreInfoDto.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
				coreInfoDto.getPersonalInfoDto().setRelationType(rs.getString("relation_type"));
				coreInfoDto.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
				coreInfoDto.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
				coreInfoDto.getPersonalInfoDto().setEvidenceType(rs.getString("evidence_tendered"));
				coreInfoDto.getPersonalInfoDto().setPersonCode(rs.getString("person_code"));
				if (rs.getString("evidence_cd") != null
						&& !"".equals(rs.getString("evidence_cd"))) {
					coreInfoDto.getPersonalInfoDto().setEvidenceTypeCode(Integer.parseInt(rs.getString("evidence_cd")));
					getFullAddress(coreInfoDto, rs.getString("person_code"), con);
					witnessList.add(coreInfoDto);
				}

			}
			// Victims are appended to the witness list filled by the caller, after its witness
			// rows.
			finalFormBaseDto.getWitnessList().addAll(witnessList);
		}catch(Exception e){
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
		}finally {
			releaseJDBCResources(con, rs, smt);
		}
	}
	/**
	 * API to getFullAddress.
	 * 
	 * @param coreInfoDto
	 *            <code>CoreInfoDto</code> object.
	 * @param personCode
	 * @param con
	 *            <code>Connection</code> object.
	 * @return void
	 */
	public void getFullAddress(CoreInfoDto coreInfoDto, String personCode,Connection con) {
		PreparedStatement smt = null;
		ResultSet rs = null;
		// Each part gets a comma only when non-empty, and a zero pincode is left out. The pincode
		// follows the state with '-', or a comma when the state is empty: "12 Main St,X,S-123456".
		String query = " Select addr.ADDR_TYPE, "
				+ "concat( " + 
				"if(addr.ADDRESS_LINE_1='','',IFNULL(concat(addr.ADDRESS_LINE_1,','),'')), "
				+ "if(addr.ADDRESS_LINE_2='','',IFNULL(concat(addr.ADDRESS_LINE_2,','),'')), " + 
				"if(addr.ADDRESS_LINE_3='','',IFNULL(concat(addr.ADDRESS_LINE_3,','),'')), "
				+ "if(addr.village='','',IFNULL(concat(addr.village),'')), " 
				+ "if(addr.TEHSIL='','',IFNULL(concat(',',addr.TEHSIL),'')), " + 
				"IFNULL(if(ps.PS='','',concat(',',ps.PS)),''), " + 
				"IFNULL(if(district.DISTRICT='','',concat(',',EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(addr.PS_CD,addr.LANG_CD,addr.district_cd))),''), " + 
				"IFNULL(if(state.STATE='','',concat(',',state.STATE)),''), " + 
				"if(addr.PINCODE=0,'',IFNULL(if(state.STATE='',concat(',',addr.PINCODE),concat('-',addr.PINCODE)),''))"
				+ ", IFNULL(if(nationality.nationality='','',concat(',',nationality.nationality)),''))"
				+ " as full_address "
				+ "from t_person_address addr  "
				+ "LEFT JOIN m_nationality nationality on nationality.nationality_cd=addr.country_cd and nationality.lang_cd=addr.LANG_CD "
				+ "LEFT JOIN m_state state on state.state_cd=addr.state_cd and state.lang_cd=addr.LANG_CD "
				+ "LEFT JOIN m_district district on district.district_cd=addr.district_cd and district.lang_cd=addr.LANG_CD "
				+ "LEFT JOIN m_police_station ps on ps.ps_cd=addr.ps_cd and ps.lang_cd=addr.LANG_CD "
				+ " where addr.person_code=? and addr.LANG_CD = ? ";
		try {
			// The connection argument is replaced here as well, and only the new one is released
			// below.
			con = getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1, personCode);
			// The language comes from the logged-in user, not from a DTO as in the other methods.
			smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				// A present address (type 1) is put in front of any text already held and a
				// permanent address (type 2) after it. The present address comes first whatever
				// order the rows arrive in.
				if(rs.getInt("ADDR_TYPE") == 1){
					coreInfoDto.getPersonalInfoDto().setFullAddress(resourceBundle.getString("Present_Address") + "\n" + rs.getString("full_address")
							+ "\n" + coreInfoDto.getPersonalInfoDto().getFullAddress());
				}
				if(rs.getInt("ADDR_TYPE") == 2){
					coreInfoDto.getPersonalInfoDto().setFullAddress(coreInfoDto.getPersonalInfoDto().getFullAddress()
							+ resourceBundle.getString("Permanent_Address") + "\n" + rs.getString("full_address")
							+ "\n");
				}
			}
		}catch(Exception e){
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
		}finally {
			releaseJDBCResources(con, rs, smt);
		}
	}
	public void insertAccusedActSectionList(FinalFormBaseDto finalFormBaseDto,
			AccusedDetailsDto accusedDetailsDto,Connection con) throws SQLException, Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"inside insertAccusedActSectionList(FinalFormBaseDto finalFormBaseDto,Connection con)");
		String tableName = "tmp_chargesheet_acts";
		String tmp_Col_Name = ",REC_SEQ_NUM";
		// The record sequence number is written into the SQL text as a literal, not as a bound
		// parameter.
		String tmp_Col_Val = ","+ finalFormBaseDto.getNewRecordSeqNum();
		String mand_Col_name = ",IS_MANDATORY_CHKD";
		String mand_Col_Val = "";
		// The mandatory-check flag exists only in the temporary table, so it is set only when the
		// form is saved, not submitted.
		if(!finalFormBaseDto.isIsSubmitBtnClicked()){
			if(accusedDetailsDto.getFinalFormChargesheet().isIsMandatoryFieldCompleted()){
				mand_Col_Val = ",'Y'";
			}else{
				mand_Col_Val = ",'N'";
			}
		}
		
		// On submit the rows go to the final table, without the temporary-table columns
		if (finalFormBaseDto.isIsSubmitBtnClicked()) {
			tableName="t_chargesheet_acts";
			tmp_Col_Name = "";
			tmp_Col_Val = ""; 
			mand_Col_name = "";
			mand_Col_Val = ""; 
		}
		// NOW(), ORIGINAL_RECORD 1 and status 'C' are fixed in the SQL, so only the nine
		// placeholders are bound per row.
		String query = "insert into "
				+ tableName
				+ "  (FR_ACT_SRNO,LANG_CD,FIR_REG_NUM,ACCUSED_SRNO," +
				"FINAL_REP_SRNO,CHARGESHEET_SRNO,ACT_CD,SECTION_CD,RECORD_CREATED_ON,RECORD_CREATED_BY," +
				"ORIGINAL_RECORD,RECORD_STATUS"+tmp_Col_Name+""+mand_Col_name+") values " +
				"(?,?,?,?,?,?,?,?,NOW(),?,1,'C'"+tmp_Col_Val+""+mand_Col_Val+")";
		int count = 1;
		PreparedStatement insertPST = null;
		try {
			insertPST = con.prepareStatement(query);
			List<TableModelDto> actSectionList = accusedDetailsDto.getActSectionChargedOnAccused();
			// Numbering starts from the accused's existing sequence number. Each act and section
			// row gets the accused serial followed by the count padded to two digits: accused 5
			// with count 3 gives FR_ACT_SRNO 503.
			count = getAccusedSeqNumber(con,finalFormBaseDto,accusedDetailsDto);
			for (TableModelDto list : actSectionList) {
				if (tableName.equalsIgnoreCase("t_chargesheet_acts")) {
					insertPST.setBigDecimal(
							1,
							new BigDecimal(accusedDetailsDto.getAccusedSerialNum()
									+ StringPadding.leftPad(String
											.valueOf(count), 2, "0")));
				} else {
					insertPST.setBigDecimal(
							1,
							new BigDecimal(accusedDetailsDto.getAccusedSerialNum()
									+ StringPadding.leftPad(String
											.valueOf(count), 2, "0")));
				}
				insertPST.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
				if(finalFormBaseDto.isIsFir()){
					insertPST.setString(3, finalFormBaseDto.getFirNCRNumber());
				}else{
					insertPST.setString(3, finalFormBaseDto.getFirNCRNumber());
				}
				insertPST.setBigDecimal(4, new BigDecimal(accusedDetailsDto.getAccusedSerialNum()));
				insertPST.setBigDecimal(5, new BigDecimal(finalFormBaseDto.getFinalReportSRNO()));
				insertPST.setBigDecimal(6, accusedDetailsDto.getAccusedChargeSheetNo());
				insertPST.setString(7, list.getColumnOneKey());
				insertPST.setString(8, list.getColumnTwoKey());
				insertPST.setString(9, finalFormBaseDto.getLoggedInUserDto().getUserName());
				insertPST.addBatch();
				count ++;
			}
			// All act and section rows go in one batch. An empty list sends an empty batch.
			insertPST.executeBatch();
		} finally {
			// The connection passed in by the caller is released here even when the insert fails,
			// so the caller cannot use it after this call returns or throws.
			releaseJDBCResources(con, null, insertPST);
		}
	}

    /**
     * Inserts one row per witness. On interim save the target is tmp_final_report_witness with
     * REC_SEQ_NUM added, and on submit it is t_final_report_witness without it.
     */
    private void saveWitnessDetails(FinalFormBaseDto finalFormBaseDto, Connection con) throws Exception {

        final String witnessQuery;
        String tableName = "tmp_final_report_witness";
        String tmp_Col_Name = ",REC_SEQ_NUM";
        // The sequence number is concatenated into the SQL, not bound, so newRecordSeqNum must be
        // set before this runs. With "15", the values list ends in ",15)".
        String tmp_Col_Val = "," + finalFormBaseDto.getNewRecordSeqNum();
        if (finalFormBaseDto.isIsSubmitBtnClicked()) {

            tableName = "t_final_report_witness";
            tmp_Col_Name = "";
            tmp_Col_Val = "";
        }
        // Twelve columns against twelve values. Nine placeholders are bound below in order, and
        // created-on, original record (1) and status 'C' are literals.
        witnessQuery = "insert into " + tableName + " (WITNESS_FROM, FR_WITNS_SRNO, LANG_CD, "
                + "FINAL_REP_SRNO, PERSON_CODE,  WITNESS_STATEMENT, WITN_EVID_TENDER_CD,RECORD_CREATED_ON, "
                + "RECORD_CREATED_BY, ORIGINAL_RECORD,RECORD_STATUS,WITNESS_FROM_SRNO " + tmp_Col_Name + ") "
                + "values(?,?,?,?,?,?,?,Now(),?,1,'C',?" + tmp_Col_Val + ")";

        PreparedStatement insertPST = null;
        insertPST = con.prepareStatement(witnessQuery);

        // A null witness list inserts nothing.
        if (finalFormBaseDto.getWitnessList() != null) {

            // Witness serial is the final report SRNO plus the count padded to two digits. For
            // SRNO "1234", the third witness gets "123403".
            int count = 1;
            try {
                for (CoreInfoDto coreInfoDto : finalFormBaseDto.getWitnessList()) {

                    insertPST.setString(1, coreInfoDto.getWitnessFrom()); //witness_from
                    insertPST.setString(2, finalFormBaseDto.getFinalReportSRNO() + StringPadding.leftPad(String.valueOf(count), 2, "0")); //WITNESSSRNO
                    insertPST.setInt(3, finalFormBaseDto.getLoggedInUserDto().getLanguageId());//LANG_CD
                    insertPST.setString(4, finalFormBaseDto.getFinalReportSRNO());//finalreportSRNO
                    insertPST.setString(5, coreInfoDto.getPersonalInfoDto().getPersonCode());//person_code
                    insertPST.setString(6, coreInfoDto.getPersonalInfoDto().getStatement());//statement

                    insertPST.setInt(7, coreInfoDto.getPersonalInfoDto().getEvidenceTypeCode());//tendered_evidence
                    insertPST.setString(8, finalFormBaseDto.getLoggedInUserDto().getUserName());//recordcreatedby
                    insertPST.setString(9, coreInfoDto.getWitnessFromSrNo());   //WITNESS_FROM_SRNO
                    insertPST.addBatch();
                    count++;

                }
                // The whole batch runs once, after every witness has been added.
                insertPST.executeBatch();
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in " + tableName);
                throw ex;
            } finally {

                releaseJDBCResources(con, null, insertPST);
            }

        }

    }
    /**
     * Asks FN_DS_CHK_FR about this FIR at the user's police station. Returns its value, or null
     * when no row comes back or any exception is logged.
     */
    public String isFirInInterimSave(String firNumber, LoggedInUserDto loggedInUserDto) {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside isFirInInterimSave(String firNumber)");
        String interimSaveStatus = null;
        Connection con = null;
        ResultSet rs = null;
        PreparedStatement psmt = null;
        String query = "SELECT FN_DS_CHK_FR(?,?)";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, firNumber);
            psmt.setInt(2, loggedInUserDto.getLoggedInUserPoliceStationId());
            rs = psmt.executeQuery();
            // If several rows come back, the last one wins.
            while (rs.next()) {

                interimSaveStatus = rs.getString(1);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            return interimSaveStatus;

        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return interimSaveStatus;

    }
    /**
     * Looks up the newest interim-save audit row of the newest final report under this FIR/NCR and
     * marks the DTO interim-saved only if that row is unsubmitted. Exceptions are logged and
     * swallowed, so the DTO may be only partly updated.
     */
    public void getFinalFormInterimSaveDetails(FinalFormBaseDto finalFormBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside getFinalFormInterimSaveDetails(FinalFormBaseDto finalFormBaseDto)");

        Connection con = null;
        PreparedStatement pst = null;
        ResultSet resultSet = null;
        String supValue = "";
        try {

            con = getConnection();
            // The newest final report is the max reg_num with this parent and type 5, and the
            // newest row is that report's max rec_seq_num. The FIR/NCR number is bound three
            // times.
            String query = "select audit2.reg_num, audit2.reg_type_cd,IFNULL(audit2.is_submitted,'') as IS_SUBMITTED from h_interim_save_audit_trail audit2 where rec_seq_num = (select max(rec_seq_num) from h_interim_save_audit_trail audit1 where reg_num = (select max(reg_num) from h_interim_save_audit_trail where parent_reg_num = ? and reg_type_cd = 5) and audit1.reg_type_cd = 5) and reg_num = (select max(reg_num) from h_interim_save_audit_trail where parent_reg_num = ? and reg_type_cd = 5) and audit2.parent_reg_num = ? and audit2.reg_type_cd = 5";
            pst = con.prepareStatement(query);
            pst.setString(1, finalFormBaseDto.getFirNCRNumber());
            pst.setString(2, finalFormBaseDto.getFirNCRNumber());
            pst.setString(3, finalFormBaseDto.getFirNCRNumber());

            resultSet = pst.executeQuery();
            // Reset first so a stale "Y" does not survive when no row qualifies.
            finalFormBaseDto.setIsInterimSaved(null);

            while (resultSet.next()) {

                // IFNULL in the query turns null into '', so only a value of N (any case) gets
                // past this check. D, Y, empty and anything else are skipped.
                if (resultSet.getString("IS_SUBMITTED").equalsIgnoreCase("D") &&
                        resultSet.getString("IS_SUBMITTED").equalsIgnoreCase("Y") ||
                        resultSet.getString("IS_SUBMITTED") == null ||
                        !resultSet.getString("IS_SUBMITTED").equalsIgnoreCase("N"))
                    continue;

                finalFormBaseDto.setIsInterimSaved("Y");
                finalFormBaseDto.setFinalReportSRNO(resultSet.getString("REG_NUM"));

            }
            // StringUtils.leftPad pads without truncating: 3 becomes "03" and 123 stays "123".
            int count = getChargesheetNoForFIR(finalFormBaseDto.getFirNCRNumber());
            String chargesheetNoForView = StringUtils.leftPad(String.valueOf(count), 2, "0");
            finalFormBaseDto.setFinalReportSlNoForDisplay(chargesheetNoForView);
        } catch (Exception ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            return;

        } finally {
            releaseJDBCResources(con, resultSet, pst);

        }

    }
    /**
     * Returns the tmp_final_report sequence number that matches the latest audit sequence for this
     * SRNO. If none matches, the largest tmp sequence is stored in oldRecordSeqNum while null is
     * still returned. A non-null return therefore means an exact match.
     */
    public String chkDataInTemp(FinalFormBaseDto finalFormBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside chkDataInTemp(FinalFormBaseDto finalFormBaseDto)");
        String record = null;
        String maxRecord = null;
        PreparedStatement cs = null;
        ResultSet rs = null;
        Connection con = getConnection();
        String query = "Select REC_SEQ_NUM from tmp_final_report where REC_SEQ_NUM =(SELECT max(REC_SEQ_NUM) from h_interim_save_audit_trail where REG_NUM=?) and FINAL_REP_SRNO=?";
        try {
            cs = con.prepareStatement(query);
            cs.setString(1, finalFormBaseDto.getFinalReportSRNO());
            cs.setString(2, finalFormBaseDto.getFinalReportSRNO());
            rs = cs.executeQuery();
            while (rs.next()) {

                if (rs.getString(1) != null && !rs.getString(1).equals("")) {
                    record = rs.getString(1);
                    finalFormBaseDto.setOldRecordSeqNum(record);
                }

            }

            // Fallback when no tmp row lines up with the audit trail.
            if (record == null) {
                String queryMax = "select max(tmp.REC_SEQ_NUM) from tmp_final_report tmp where tmp.FINAL_REP_SRNO=?";
                cs = con.prepareStatement(queryMax);
                cs.setString(1, finalFormBaseDto.getFinalReportSRNO());
                rs = cs.executeQuery();
                while (rs.next()) {
                    if (rs.getString(1) != null && !rs.getString(1).equals("")) {
                        maxRecord = rs.getString(1);
                        finalFormBaseDto.setOldRecordSeqNum(maxRecord);
                    }
                }
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
            return record;

        } finally {
            releaseJDBCResources(con, rs, cs);
        }
        return record;
    }
    /**
     * Interim save in one transaction: assign the SRNO if missing, register a new save sequence,
     * resolve the chargesheet number, save the data and write the audit trail. Returns false after
     * rollback on any exception.
     */
    public boolean interimSaveFinalReportData(FinalFormBaseDto finalFormBaseDto) {
        boolean isSaved = false;
        PreparedStatement cs = null;
        Connection con = null;
        con = getConnection();
        try {
            // Manual commit keeps SRNO generation, the sequence row and the data rows together. It
            // is restored in finally.
            con.setAutoCommit(false);

            // The SRNO is generated only once. Later interim saves reuse it, so tmp rows keep the
            // same FINAL_REP_SRNO.
            if (finalFormBaseDto.getFinalReportSRNO() == null
                    || "".equals(finalFormBaseDto.getFinalReportSRNO())) {
                String finalFormSRNumber;
                if (finalFormBaseDto.isIsFir()) {
                    finalFormSRNumber = new JALVOVIANumberGeneratorBo().getFinalReportSerialNum(con, finalFormBaseDto);
                } else {
                    finalFormSRNumber = new JALVOVIANumberGeneratorBo().getFinalReportSerialNum(con, finalFormBaseDto);
                }
                finalFormBaseDto.setFinalReportSRNO(finalFormSRNumber);
            }
            // 1 when t_final_report already holds a row for this FIR/NCR, else 0.
            int isOrgOrSup = getIsOrgOrSup(finalFormBaseDto, con);
            // This 'N' submitted flag is the only difference from the call in
            // submitFinalReportData, which passes 'Y'. The 5 and 'PS' are literals, and the seven
            // placeholders are bound in order below.
            String recQuery = "Select FN_DS_INSERT_FR_SAVE_SEQ_NO(?,5,?,?,?,?,'N',?,'PS',?)";
            cs = con.prepareStatement(recQuery);
            cs.setInt(1, finalFormBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            cs.setString(2, finalFormBaseDto.getFinalReportSRNO());
            cs.setInt(3, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            cs.setInt(4, isOrgOrSup);
            cs.setString(5, finalFormBaseDto.getFirNCRNumber());
            cs.setString(6, finalFormBaseDto.getLoggedInUserDto().getUserName());
            cs.setString(7, finalFormBaseDto.getCrmeDetailSerialNum());
            rs = cs.executeQuery();
            // The last value returned becomes newRecordSeqNum, which saveWitnessDetails writes as
            // REC_SEQ_NUM.
            while (rs.next()) {
                finalFormBaseDto.setNewRecordSeqNum(rs.getString(1));
            }
            String chargeSheetNo = null;
            chargeSheetNo = getChargeSheetNumfromMainTable(finalFormBaseDto, con);


            // A chargesheet number already on a submitted report for this FIR/NCR is reused.
            // Otherwise one is derived.
            if (chargeSheetNo != null && !chargeSheetNo.isEmpty()) {

                finalFormBaseDto.setChargeSheetNum(chargeSheetNo);
            } else getChargeSheetNum(finalFormBaseDto, con);
            saveFinalReportData(finalFormBaseDto, con);
            // The audit text is the display number through getLastNDigit with 2, then " / " and
            // JalvoviaFormatUtils.YEAR.
            genericRegistrationDao.insertIntoAuditTrailTable("Final Form Saved",
                    JALVOVIAUtil.getLastNDigit(finalFormBaseDto.getFinalReportSlNoForDisplay(), 2) + " / " + JalvoviaFormatUtils.YEAR);

            con.commit();
            isSaved = true;
        } catch (SQLException e) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
            e.printStackTrace();
            try {

                con.rollback();
                isSaved = false;
            } catch (SQLException e1) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
                isSaved = false;

            }
        } catch (Exception e) {
            e.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
            try {
                con.rollback();
                isSaved = false;
            } catch (SQLException e1) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, e1);
                isSaved = false;

            }
        } finally {

            try {
                // Put the connection back in auto-commit whether or not the save succeeded.
                con.setAutoCommit(true);
            } catch (SQLException e) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
            }

            releaseJDBCResources(con, rs, cs);
        }

        return isSaved;
    }
    /**
     * Only whether a row exists matters; the lang_cd value is never read. Gives 0 on no row and on
     * an SQLException.
     */
    public int getIsOrgOrSup(FinalFormBaseDto finalFormBaseDto, Connection con){
        int result = 0;
        PreparedStatement smt = null;
        ResultSet rst = null;
        try{
            String FIR_or_NCR_Col_Name = "FIR_REG_NUM";
            // The column name comes from a fixed pair, so the concatenation never takes user text.
            if(!finalFormBaseDto.isIsFir()){
                FIR_or_NCR_Col_Name = "NCR_REG_NUM";
            }
            String query = "select ifnull(lang_cd,'') as cnt from t_final_report " +
                    " where "+FIR_or_NCR_Col_Name+"= ? ";
            smt = con.prepareStatement(query);
            smt.setString(1, finalFormBaseDto.getFirNCRNumber());
            rst = smt.executeQuery();
            if(rst.next()){
                result++;
            }
            if (result > 0){
                result = 1;
            }else {
                result = 0;
            }
        }catch(SQLException ex){
            Logger.getLogger(FinalFormDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        finally {
            releaseJDBCResources(con, rst, smt);
        }
        return result;
    }
    /**
     * Sets chargeSheetNum to the smallest final_rep_srno for this FIR/NCR. If there is none, it
     * uses the FIR/NCR number with "01" appended: "1234567" gives 123456701. The tmp or t table
     * follows isSubmitBtnClicked. On SQLException the DTO is left unchanged.
     */
    public void getChargeSheetNum(FinalFormBaseDto finalFormBaseDto, Connection con) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside getChargeSheetNum(FinalFormBaseDto finalFormBaseDto, Connection con)");
        PreparedStatement psmt = null;
        ResultSet rst = null;
        String columnName = null;
        String tableName = " tmp_final_report ";
        try {
            if (finalFormBaseDto.isIsFir()) {
                columnName = "fir_reg_num ";
            } else {
                columnName = "ncr_reg_num ";
            }

            if (finalFormBaseDto.isIsSubmitBtnClicked()) {

                tableName = " t_final_report ";

            }

            String query = "select IF(IFNULL(min(fr.final_rep_srno),'')='',cast(concat(?,'01') as unsigned),min(final_rep_srno))  as fr_srno from " + tableName + " fr where fr." + columnName + "=?";
            psmt = con.prepareStatement(query);
            psmt.setString(1, finalFormBaseDto.getFirNCRNumber());
            psmt.setString(2, finalFormBaseDto.getFirNCRNumber());
            rst = psmt.executeQuery();
            while (rst.next()) {
                finalFormBaseDto.setChargeSheetNum(rst.getString("fr_srno"));
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            return;
        } finally {
            releaseJDBCResources(con, rst, psmt);
        }
    }
    /**
     * Returns the chargesheet number of a submitted report for this FIR/NCR, or null when there is
     * none or on error. If several distinct numbers exist, the last one read wins.
     */
    public String getChargeSheetNumfromMainTable(FinalFormBaseDto finalFormBaseDto, Connection con) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "getChargeSheetNumfromMainTable(FinalFormBaseDto finalFormBaseDto, Connection con)");
        PreparedStatement psmt = null;
        ResultSet rst = null;
        String columnName = null;
        String chargeSheetNum = null;
        try {
            if (finalFormBaseDto.isIsFir()) {
                columnName = "fir_reg_num ";
            } else {
                columnName = "ncr_reg_num ";
            }


            String query = "select distinct chargesheet_num from t_final_report where " + columnName + "=?";
            psmt = con.prepareStatement(query);
            psmt.setString(1, finalFormBaseDto.getFirNCRNumber());

            rst = psmt.executeQuery();
            while (rst.next()) {
                chargeSheetNum = rst.getString("chargesheet_num");
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            return chargeSheetNum;
        } finally {
            releaseJDBCResources(con, rst, psmt);
        }
        return chargeSheetNum;
    }
    /**
     * Submit in one transaction: SRNO, chargesheet number, data, property seizure, FIR updates, a
     * save sequence flagged 'Y', temp cleanup, sync entries and audit trail. Returns false after
     * rollback on any exception. Whether helpers use t_ or tmp_ tables follows isSubmitBtnClicked,
     * not which public method runs.
     */
    public boolean submitFinalReportData(FinalFormBaseDto finalFormBaseDto) {
        boolean isSaved = false;
        PreparedStatement cs = null;
        Connection con = null;
        con = getConnection();
        try {
            con.setAutoCommit(false);
            if (finalFormBaseDto.getFinalReportSRNO() == null
                    || "".equals(finalFormBaseDto.getFinalReportSRNO())) {
                String finalFormSRNumber;
                if (finalFormBaseDto.isIsFir()) {
                    finalFormSRNumber = new JALVOVIANumberGeneratorBo().getFinalReportSerialNum(con, finalFormBaseDto);
                } else {
                    finalFormSRNumber = new JALVOVIANumberGeneratorBo().getFinalReportSerialNum(con, finalFormBaseDto);
                }
                finalFormBaseDto.setFinalReportSRNO(finalFormSRNumber);
            }
            // Computed before saveFinalReportData writes t_final_report, so it reflects whether a
            // report existed before this submit.
            int isOrgOrSup = getIsOrgOrSup(finalFormBaseDto, con);
            getChargeSheetNum(finalFormBaseDto, con);

            saveFinalReportData(finalFormBaseDto, con);
            insertPropertySeizureNo(finalFormBaseDto,con);
            if (finalFormBaseDto.isIsFir()) {
                updateFIRTable(finalFormBaseDto, con);

                // Only investigation status id 1 updates the reopened flag. For NCRs the FIR table
                // is not updated here.
                if (finalFormBaseDto.getFinalReportInformation().getInvestigationStatusID() == 1) {

                    updateFIRTableCaseReopenedFlag(finalFormBaseDto.getFirNCRNumber(), con);
                }
            }



            // Registered after the data rows are written. The result is not read.
            String recQuery = "Select FN_DS_INSERT_FR_SAVE_SEQ_NO(?,5,?,?,?,?,'Y',?,'PS',?)";
            cs = con.prepareStatement(recQuery);
            cs.setInt(1, finalFormBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            cs.setString(2, finalFormBaseDto.getFinalReportSRNO());
            cs.setInt(3, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            cs.setInt(4, isOrgOrSup);
            cs.setString(5, finalFormBaseDto.getFirNCRNumber());
            cs.setString(6, finalFormBaseDto.getLoggedInUserDto().getUserName());
            cs.setString(7, finalFormBaseDto.getCrmeDetailSerialNum());
            rs = cs.executeQuery();
            // Runs inside the transaction, so a rollback keeps the temp rows.
            deleteAllRecordFromTemp(con);


            genericRegistrationDao.insertIntoSyncLookUpTable("t_final_report", finalFormBaseDto.getFinalReportSRNO(), "FINAL_REP_SRNO", "I");
            genericRegistrationDao.insertIntoSyncLookUpTable("T_FIR_REGISTRATION", finalFormBaseDto.getFirNCRNumber(), "FIR_REG_NUM", "U");
            if (finalFormBaseDto.isIsFir()) {
                genericRegistrationDao.insertIntoAuditTrailTable("FIR Final Form Submitted",
                        JALVOVIAUtil.getLastNDigit(finalFormBaseDto.getFinalReportSlNoForDisplay(), 2) + " / " + JalvoviaFormatUtils.YEAR);
            } else {
                genericRegistrationDao.insertIntoAuditTrailTable("NCR Final Form Submitted",
                        JALVOVIAUtil.getLastNDigit(finalFormBaseDto.getFinalReportSlNoForDisplay(), 2) + " / " + JalvoviaFormatUtils.YEAR);

            }
            con.commit();
            isSaved = true;
        } catch (SQLException e) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
            e.printStackTrace();
            try {
                con.rollback();
                isSaved = false;
            } catch (SQLException e1) {
                e1.printStackTrace();
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
                isSaved = false;

            }
        } catch (Exception e) {
            e.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
            try {
                con.rollback();
                isSaved = false;
            } catch (SQLException e1) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, e1);
                isSaved = false;

            }
        } finally {

            releaseJDBCResources(con, rs, cs);
        }

        return isSaved;



    }

    public void insertPropertySeizureNo(FinalFormBaseDto finalFormBaseDto, Connection con) throws Exception {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside insertPropertySeizureNo(FinalFormBaseDto finalFormBaseDto, Connection con) ");

        PreparedStatement psmt = null;

        int count = 1;
        String query = "insert into t_final_report_seizure (SEIZURE_FINAL_SRNO,LANG_CD,SEIZURE_NO,FIR_REG_NUM,FINAL_REP_SRNO,RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD)values(?,?,?,?,?,'C',Now(),?,'PS',1)";

        try {
            psmt = con.prepareStatement(query);
            List<String> seizureNoList = finalFormBaseDto.getSeizureNoList();
            for (String seizureNo : seizureNoList) {
                // Entries equal to "0" are skipped and never inserted. A null entry in the list
                // would throw here.
                if (!(seizureNo.equalsIgnoreCase("0"))) {
                    // SEIZURE_FINAL_SRNO is the final report serial followed by the counter
                    // left-padded to two digits. For example, report serial 1234 with count 3
                    // gives 123403. The counter advances only for seizures actually inserted, so
                    // skipped entries leave no gap in the numbering.
                    psmt.setString(1, (finalFormBaseDto.getFinalReportSRNO()) + StringPadding.leftPad(String.valueOf(count),2,"0"));
                    psmt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
                    psmt.setString(3, seizureNo);
                    psmt.setString(4, finalFormBaseDto.getFirNCRNumber());
                    psmt.setString(5, finalFormBaseDto.getFinalReportSRNO());
                    psmt.setString(6, finalFormBaseDto.getLoggedInUserDto().getUserName());
                    psmt.executeUpdate();
                    count++;
                }

            }

        } catch (SQLException ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_final_report_seizure ");
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            // Only SQL errors are logged before being rethrown. Any other exception leaves without
            // the log lines, though the finally block still runs.
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }

    }
    public void deleteAllRecordFromTemp(Connection con) throws SQLException, Exception {
        PreparedStatement psmt = null;

        String query = "Call PR_DS_DEL_TEMP_FINAL_FORM(?)";
        try {
            psmt = con.prepareStatement(query);
            // The procedure is scoped by the police station of the logged-in user held in
            // CCTNSAPP, not by anything the caller passes.
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            psmt.executeUpdate();
        } finally {
            releaseJDBCResources(con, null, psmt);
        }

    }
    public void getIOList(FinalFormBaseDto finalFormBaseDto) {
        PreparedStatement psmt = null;
        Connection con = null;
        ResultSet rs = null;
        List<IoEoDetailsDto> ioList = new ArrayList<IoEoDetailsDto>();
        con = getConnection();
        // Staff rows are joined at lang_cd 99 whatever the user's language, and person rows follow
        // the staff language. The IFNULL calls keep "null" out of the joined name.
        String ioQuery = "select distinct IFNULL(person.first_name,'') as FIRST_NAME,IFNULL(ps_staff.BELTNO,'') as BELTNO,"
                + " IFNULL(person.middle_name,'') as MIDDLE_NAME ,person.person_code, IFNULL(person.last_name,'') as "
                + " LAST_NAME ,rank.officer_rank, ifnull(mps.ps,'') as police_station, "
                + " ifnull(EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(ps_staff.ps_cd,ps_staff.LANG_CD,ps_staff.district_cd),'') as district "
                + "from t_fir_re_assign reAssign inner join m_ps_staff_info ps_staff on reAssign.Assign_IO_CD=ps_staff.ps_staff_cd and ps_staff.lang_cd=99 inner join m_officer_rank rank on ps_staff.rank_cd=rank.officer_rank_cd and rank.lang_cd=reAssign.lang_cd "
                + "inner join t_person_info person on person.person_code=ps_staff.person_code and person.lang_cd=ps_staff.lang_cd "
                + "left join m_police_station as mps on mps.ps_cd=ps_staff.ps_cd and mps.lang_cd=reAssign.lang_cd  left join m_district as dis on dis.district_cd=ps_staff.district_cd and dis.lang_cd=reAssign.lang_cd "
                + "where reAssign.fir_reg_num=? and reAssign.lang_cd=?";

        IoEoDetailsDto ioEoDetailsDto = null;
        try {
            psmt = con.prepareStatement(ioQuery);
            psmt.setString(1, finalFormBaseDto.getFirNCRNumber());
            psmt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();

            while (rs.next()) {

                ioEoDetailsDto = new IoEoDetailsDto();
                // An empty middle name leaves a double space: "A", "", "B" becomes "A  B".
                ioEoDetailsDto.setFullName(rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " " + rs.getString("LAST_NAME"));
                ioEoDetailsDto.setRank(rs.getString("officer_rank"));
                ioEoDetailsDto.setBeltNo(rs.getString("BELTNO"));
                ioEoDetailsDto.setPoliceStation(rs.getString("police_station"));
                ioEoDetailsDto.setDistrict(rs.getString("district"));
                ioEoDetailsDto.setPersonCode(rs.getString("person.person_code"));
                getIODetailsForPreview(ioEoDetailsDto, con);
                ioList.add(ioEoDetailsDto);
            }
            // The list is set only when the whole query succeeds. On error it is logged and the
            // DTO's IO list is left untouched.
            finalFormBaseDto.setIoList(ioList);

        } catch (SQLException e) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

    }
    public void getIOListForNCR(FinalFormBaseDto finalFormBaseDto) {
        PreparedStatement psmt = null;
        Connection con = null;
        ResultSet rs = null;
        List<IoEoDetailsDto> ioList = new ArrayList<IoEoDetailsDto>();
        con = getConnection();
        // Same shape as the FIR query, but the officer comes from EO_CD of t_ncr_registration. No
        // person code or preview details are filled in.
        String ioQuery = "select distinct IFNULL(person.first_name,'') as FIRST_NAME,IFNULL(ps_staff.BELTNO,'') as BELTNO, "
                + "  IFNULL(person.middle_name,'') as MIDDLE_NAME , "
                + "  IFNULL(person.last_name,'') as  LAST_NAME ,rank.officer_rank, ifnull(mps.ps,'') as police_station, "
                + " ifnull(EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(ps_staff.ps_cd,ps_staff.LANG_CD,ps_staff.district_cd),'') as district "
                + " from t_ncr_registration reAssign "
                + "  inner join m_ps_staff_info ps_staff  on reAssign.EO_CD=ps_staff.ps_staff_cd and ps_staff.lang_cd=99 "
                + "  inner join m_officer_rank rank on ps_staff.rank_cd=rank.officer_rank_cd   "
                + "  and rank.lang_cd=reAssign.lang_cd   "
                + "  inner join t_person_info person on person.person_code=ps_staff.person_code    "
                + "  and person.lang_cd=ps_staff.lang_cd "
                + " left join m_police_station as mps on mps.ps_cd=ps_staff.ps_cd and mps.lang_cd=reAssign.lang_cd "
                + " left join m_district as dis on dis.district_cd=ps_staff.district_cd and dis.lang_cd=reAssign.lang_cd "
                + " where reAssign.ncr_reg_num=? and reAssign.lang_cd=?";

        IoEoDetailsDto ioEoDetailsDto = null;
        try {
            psmt = con.prepareStatement(ioQuery);
            psmt.setString(1, finalFormBaseDto.getFirNCRNumber());
            psmt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {

                ioEoDetailsDto = new IoEoDetailsDto();
                ioEoDetailsDto.setFullName(rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " " + rs.getString("LAST_NAME"));
                ioEoDetailsDto.setRank(rs.getString("officer_rank"));
                ioEoDetailsDto.setBeltNo(rs.getString("BELTNO"));
                ioEoDetailsDto.setPoliceStation(rs.getString("police_station"));
                ioEoDetailsDto.setDistrict(rs.getString("district"));
                ioList.add(ioEoDetailsDto);
            }
            // As for FIRs, the list is set only on success.
            finalFormBaseDto.setIoListForNCR(ioList);

        } catch (SQLException e) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }
    /**
     * Returns the next act sequence number of the accused, or 1 when none exists.
     */
    private int getAccusedSeqNumber(Connection con, FinalFormBaseDto finalFormBaseDto, AccusedDetailsDto accusedDetailsDto)
            throws SQLException, Exception {

        int count = 1;
        // Takes the last two characters of the highest act serial and adds one. For example, a
        // maximum ending in 03 gives 4. With no matching rows the max is NULL, getInt reads 0, and
        // the default of 1 is kept.
        String query = "select RIGHT(max(FR_ACT_SRNO),2)+1  as seq from t_chargesheet_acts where accused_srno =?  and fir_reg_num=? and lang_cd=?";
        PreparedStatement pst = null;
        ResultSet rs = null;
        try {
            pst = con.prepareStatement(query);
            pst.setString(1, accusedDetailsDto.getAccusedSerialNum());
            pst.setString(2, finalFormBaseDto.getFirNCRNumber());
            pst.setInt(3, finalFormBaseDto.getLoggedInUserDto().getLanguageId());

            rs = pst.executeQuery();
            while (rs.next()) {
                if (rs.getInt("seq") > 0) {
                    count = rs.getInt("seq");
                }
            }

        } finally {
            releaseJDBCResources(con, rs, pst);
        }
        return count;
    }
    public boolean clearStatus(FinalFormBaseDto finalFormBaseDto) {
        boolean flag = false;
        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside clearStatus(FinalFormBaseDto finalFormBaseDto)");
        // The database function is invoked through a SELECT, and its result set is ignored. The
        // flag stays false if preparing or running the call throws, and a rollback is then
        // attempted.
        String query = "Select FN_DS_DEL_SAVE_FINAL_FORM_SEQ_NO(?,?)";
        PreparedStatement psmt = null;
        Connection con = null;

        try {
            con = getConnection();
            con.setAutoCommit(false);
            psmt = con.prepareStatement(query);
            psmt.setString(1, finalFormBaseDto.getFinalReportSRNO());
            psmt.setString(2, finalFormBaseDto.getFirNCRNumber());

            psmt.executeQuery();

            flag = true;
            con.commit();
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            try {
                con.rollback();
            } catch (SQLException ex1) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex1);
            }
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        return flag;
    }
    public int getCountForFinalInformationType(FinalFormBaseDto finalFormBaseDto) {
        int i = 0;
        PreparedStatement psmt = null;
        Connection con = null;
        ResultSet rst = null;
        // Counts across all languages because there is no lang_cd filter. Errors give 0.
        String query = "select count(*) as count from t_final_report where fir_reg_num = ?";

        try {
            con = getConnection();
            psmt = con.prepareStatement(query);

            psmt.setString(1, finalFormBaseDto.getFirNCRNumber());
            rst = psmt.executeQuery();

            while (rst.next()) {
                i = rst.getInt("count");
            }

        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rst, psmt);
        }
        return i;
    }
    public String getAccusedChargeSheeted(FinalFormBaseDto finalFormBaseDto, String accuedSrno) {
        String chargesheetd = null;
        PreparedStatement psmt = null;
        Connection con = null;
        ResultSet rst = null;

        // The column name is chosen only between two fixed literals, so the concatenation adds no
        // caller text to the SQL. Values stay bound.
        String ColumnName = " ncr_reg_num ";
        if (finalFormBaseDto.isIsFir()) {
            ColumnName = " fir_reg_num ";
        }

        String query = "select CHRGSHT_OR_NOT from t_accused_info where  " + ColumnName + "=? and accused_srno=? and lang_cd=?";

        try {
            con = getConnection();
            psmt = con.prepareStatement(query);

            psmt.setString(1, finalFormBaseDto.getFirNCRNumber());
            psmt.setString(2, accuedSrno);
            psmt.setInt(3, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            rst = psmt.executeQuery();

            // If several rows match, the last one read wins. No row or an error gives null.
            while (rst.next()) {
                chargesheetd = rst.getString("CHRGSHT_OR_NOT");
            }
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rst, psmt);
        }
        return chargesheetd;
    }
    public boolean isAlreadyFinalFormPrepared(String firNcrNumber, String finalReportTypeCD, boolean isFIR) {
        boolean flag = false;
        PreparedStatement psmt = null;
        Connection con = null;
        ResultSet rst = null;
        int count = 0;

        String ColumnName = " ncr_reg_num ";
        if (isFIR) {
            ColumnName = " fir_reg_num ";
        }
        StringBuilder query = new StringBuilder();
        query.append("select count(*) as count from t_final_report  where ").append(ColumnName).append("=? and lang_cd=? ").append("and FR_TYPE_CD=?");

        try {
            con = getConnection();
            psmt = con.prepareStatement(query.toString());

            psmt.setString(1, firNcrNumber);
            // The language comes from the logged-in user in CCTNSAPP, not from a DTO.
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, finalReportTypeCD);

            rst = psmt.executeQuery();

            while (rst.next()) {
                count = rst.getInt("count");
            }
            // True when at least one report of the given type exists. Errors are logged and give
            // false.
            if (count != 0) {
                flag = true;
            }
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rst, psmt);
        }
        return flag;
    }
    /**
     * Returns true when no final report exists yet for the case, which is the opposite sense of
     * the count checks above. It also returns false if the query fails.
     */
    public boolean getFinalReportTpyeForPreview(FinalFormBaseDto finalFormBaseDto) {
        boolean flag = false;
        PreparedStatement psmt = null;
        Connection con = null;
        ResultSet rst = null;
        int count = 0;

        String ColumnName = " ncr_reg_num ";
        if (finalFormBaseDto.isIsFir()) {
            ColumnName = " fir_reg_num ";
        }
        String query = "select count(1) as count from t_final_report  where " + ColumnName + "=? and lang_cd=? ";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);

            psmt.setString(1, finalFormBaseDto.getFirNCRNumber());
            psmt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());

            rst = psmt.executeQuery();

            while (rst.next()) {
                count = rst.getInt("count");
            }
            if (count == 0) {
                flag = true;
            }
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rst, psmt);
        }
        return flag;
    }
    public String getFRSerialNoForPreview(FinalFormBaseDto finalFormBaseDto) {
        PreparedStatement psmt = null;
        Connection con = null;
        ResultSet rst = null;
        String counttmp = "";
        int count = 0;
        String frReportSlNo = "";
        try {
            // This selects chargesheet numbers of temporary reports whose serial is not yet saved
            // in t_final_report. Without an order by, the row read last is not fixed when several
            // qualify.
            String query = " select tmp.chargesheet_num as chargesheet_num from tmp_final_report as tmp where tmp.fir_reg_num =? and " + " tmp.lang_cd=?" + " and tmp.final_rep_srno not in (select final_rep_srno from t_final_report where " + " fir_reg_num=? and lang_cd=?) group by tmp.chargesheet_num ";
            con = getConnection();
            psmt = con.prepareStatement(query);

            psmt.setString(1, finalFormBaseDto.getFirNCRNumber());
            psmt.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, finalFormBaseDto.getFirNCRNumber());
            psmt.setInt(4, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            rst = psmt.executeQuery();
            while (rst.next()) {
                counttmp = rst.getString("chargesheet_num");
            }
            if (!"".equalsIgnoreCase(counttmp)) {
                // Keeps the last two characters, so CS0307 gives 07. A one-character value throws,
                // the exception is caught below, and the result is "".
                frReportSlNo = counttmp.substring(counttmp.length() - 2);
            }
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rst, psmt);
        }
        return frReportSlNo;
    }
    public int isAlreadyFinalFormPrepared(String firNcrNumber, boolean isFIR) {
        PreparedStatement psmt = null;
        Connection con = null;
        ResultSet rst = null;
        String query = null;
        int count = 0;

        String ColumnName = " ncr_reg_num ";
        if (isFIR) {
            ColumnName = " fir_reg_num ";
        }

        // Only the newest report by final_rep_srno is examined.
        query = "select FR_TYPE_CD ,INVTG_STATUS_CD  from t_final_report where " + ColumnName + "=? and lang_cd=? order by final_rep_srno desc limit 1 ";

        try {
            con = getConnection();
            psmt = con.prepareStatement(query);

            psmt.setString(1, firNcrNumber);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rst = psmt.executeQuery();

            while (rst.next()) {
                // The result is 1 when the type code is 0 or 1 with investigation status 1, and 10
                // when the type code is 10. Anything else, no row, or an error gives 0. A NULL
                // column reads as 0 through getInt, so a NULL type code with status 1 also gives
                // 1.
                if ((rst.getInt("FR_TYPE_CD") == 1 && rst.getInt("INVTG_STATUS_CD") == 1)
                        || (rst.getInt("FR_TYPE_CD") == 0 && rst.getInt("INVTG_STATUS_CD") == 1)) {
                    count = 1;
                } else if (rst.getInt("FR_TYPE_CD") == 10) {
                    count = 10;
                }
            }
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rst, psmt);
        }
        return count;
    }
    public boolean isCaseReopened(String firNcrNum) {
        String reopenQuery = "SELECT IS_CASE_REOPENED FROM t_fir_registration WHERE fir_reg_num = ?";
        PreparedStatement pst = null;
        boolean isCaseReopened = false;
        Connection con = null;
        ResultSet rst = null;

        try {
            con = getConnection();
            pst = con.prepareStatement(reopenQuery);
            pst.setString(1, firNcrNum);

            rst = pst.executeQuery();

            while (rst.next()) {
                // The comparison ignores case, so "y" also counts. Only t_fir_registration is
                // read, so a number not present there gives false.
                if ("Y".equalsIgnoreCase(rst.getString("IS_CASE_REOPENED"))) {
                    isCaseReopened = true;
                }
            }

        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
        } finally {
            releaseJDBCResources(con, rst, pst);
        }
        return isCaseReopened;
    }
    /**
     * Saves the selected previous convictions of each accused in
     * t_chargesheet_convictions.
     */
    private void saveAccusedConvictionData(FinalFormBaseDto finalFormBaseDto, Connection con) throws Exception {

        /* query to insert data in t_chargesheet_convictions table */
        String insertQuery = "insert into t_chargesheet_convictions " + " (ACC_CONVICT_SRNO, LANG_CD, FIR_REG_NUM,   "
                + " FINAL_REP_SRNO, CHARGESHEET_SRNO, CONVICT_CASE_SRNO, INTERRO_SRNO, ACCUSED_SRNO, "
                + " RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY,ORIGINAL_RECORD)"
                + "values(?,?,? ,?,?,?, ?,?,'C',Now(),?,1)";
        PreparedStatement pst = null;

        // The statement is prepared outside the try, so if preparing fails the finally block below
        // does not run.
        pst = con.prepareStatement(insertQuery);
        try {
            for (AccusedDetailsDto accusedDetailsDto : finalFormBaseDto.getAccusedList()) {

                // Numbering restarts for each accused from the value returned here. Unselected
                // convictions consume no number.
                int count = getConvictSeqNo(con, finalFormBaseDto, accusedDetailsDto, false);
                for (PreviousConvictionDetails previousConvictionDetails : accusedDetailsDto.getPreviousConvictionList()) {
                    if (previousConvictionDetails.isIsConvictionSelected()) {

                        /* generating ACC_CONVICT_SRNO*/
                        pst.setBigDecimal(1, new BigDecimal(accusedDetailsDto.getAccusedSerialNum() + StringPadding.leftPad(String.valueOf(count),2,"0")));
                        pst.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
                        /* setting FIR_REG_NUM */
                        pst.setString(3, finalFormBaseDto.getFirNCRNumber());
                        /* setting FINAL_REP_SRNO */
                        pst.setBigDecimal(4, new BigDecimal(finalFormBaseDto.getFinalReportSRNO()));
                        /* setting CHARGESHEET_SRNO */
                        pst.setString(5, accusedDetailsDto.getChargeSheetSrno());
                        /* setting CONVICT_CASE_SRNO */
                        pst.setString(6, previousConvictionDetails.getConvictCaseSrno());
                        /* setting INTERRO_SRNO */
                        pst.setString(7, previousConvictionDetails.getInterroSrno());
                        /* setting ACCUSED_SRNO */
                        pst.setString(8, accusedDetailsDto.getAccusedSerialNum());
                        /* setting RECORD_CREATED_BY */
                        pst.setString(9, finalFormBaseDto.getLoggedInUserDto().getUserName());
                        pst.executeUpdate();
                        count++;
                    }
                }
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_chargesheet_convictions ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, pst);
        }

    }

    /**
     * Writes each accused's selected previous convictions to tmp_chargesheet_convictions.
     * Unselected entries are skipped. Each row is tied to the final report serial and the record
     * sequence number taken from finalFormBaseDto. A SQLException is logged and rethrown.
     */
    private void saveAccusedConvictionInterimData(FinalFormBaseDto finalFormBaseDto,Connection con) throws Exception{
        /*
         * insert in to tmp_chargesheet_convictions the previous conviction details of accused
         */
        String insertQuery = "insert into tmp_chargesheet_convictions  (ACC_CONVICT_SRNO, LANG_CD, FIR_REG_NUM,  "
                + " FINAL_REP_SRNO, CHARGESHEET_SRNO, CONVICT_CASE_SRNO, INTERRO_SRNO, ACCUSED_SRNO, RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY,REC_SEQ_NUM,IS_CHECKED,ORIGINAL_RECORD)"
                + "values(?,?,? ,?,?,?, ?,?,'C',Now(),?,?,?,1)";

        PreparedStatement pst = null;

        try {
            pst = con.prepareStatement(insertQuery);

            for(AccusedDetailsDto accusedDetailsDto : finalFormBaseDto.getAccusedList()){
                int count = getConvictSeqNo(con, finalFormBaseDto, accusedDetailsDto, true);
        
                for(PreviousConvictionDetails previousConvictionDetails : accusedDetailsDto.getPreviousConvictionList()){
                    if(previousConvictionDetails.isIsConvictionSelected()){

                        // The serial is the accused serial followed by the count padded to two
                        // digits. Accused 1234 with count 3 gives 123403.
                        pst.setBigDecimal(1, new BigDecimal(accusedDetailsDto.getAccusedSerialNum() + StringPadding.leftPad(String.valueOf(count), 2,"0")));
                        
                        pst.setInt(2,finalFormBaseDto.getLoggedInUserDto().getLanguageId());
                        pst.setString(3,finalFormBaseDto.getFirNCRNumber());
                        
                        pst.setBigDecimal(4,new BigDecimal(finalFormBaseDto.getFinalReportSRNO()));
                        pst.setString(5,accusedDetailsDto.getChargeSheetSrno());
                        
                        pst.setString(6,previousConvictionDetails.getConvictCaseSrno());
                        pst.setString(7,previousConvictionDetails.getInterroSrno());
                        pst.setString(8,accusedDetailsDto.getAccusedSerialNum());
                        
                        
                        pst.setString(9,finalFormBaseDto.getLoggedInUserDto().getLangugeName());
                        pst.setString(10,finalFormBaseDto.getNewRecordSeqNum());
                        // This sits inside the isIsConvictionSelected branch, so IS_CHECKED is
                        // always written as Y here.
                        pst.setString(11,previousConvictionDetails.isIsConvictionSelected() ? "Y" : "N");

                        pst.executeUpdate();
                        // The count advances only after a selected conviction is inserted, so the
                        // serials for one accused stay consecutive.
                        count++;
                    }
                }
            }        
            

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO,"Error while inserting in tmp_chargesheet_convictions ");
            throw ex;

        } finally {
            releaseJDBCResources(con, null, pst);

        }
        
        
    }
    /**
     * Appends to the accused's previous-conviction list every conviction recorded against that
     * accused during interrogation. The left join on rec_seq_num marks a conviction as selected
     * only if this record sequence already has it in the temporary table. The list is not cleared
     * first, so each call adds rows again. SQL errors are logged and not rethrown, which can leave
     * the list partly filled.
     */
    private void getAccusedInterimConvDetails(AccusedDetailsDto accusedDetailsDto,LoggedInUserDto loggedInUserDto,String rec_seq_num) {

        jalvoviaLogger.log(JalvoviaLogger.INFO,"getAccusedInterimConvDetails(FinalFormBaseDto finalFormBaseDto, Connection conn)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection conn=null;
        String query = new StringBuilder().append("select conv.CASE_FIR_NUM, conv.CASE_STATE_CD, ")
                .append(" EY_FN_GET_UPDATED_DISCRICT_CD(conv.CASE_PS_CD ,conv.CASE_DISTRICT_CD) as CASE_DISTRICT_CD, ")
                .append(" conv.CASE_PS_CD, IFNULL(chargesheet_conv.IS_CHECKED,'') IS_CHECKED, ")
                .append(" conv.CONVICT_ACQUIT_DETAILS, conv.CASE_BRIEF_DESCRIPTION, mst.STATE, ")
                .append(" EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(conv.PS_CD,conv.LANG_CD,conv.CASE_DISTRICT_CD) AS DISTRICT, conv.CONVICT_CASE_SRNO, ")
                .append(" mps.PS ,conv.INTERRO_SRNO from t_interrogation_info interro inner join t_interro_person_convictions conv")
                .append(" on interro.INTERRO_SRNO = conv.INTERRO_SRNO and interro.lang_cd = conv.lang_cd")
                .append(" left join tmp_chargesheet_convictions chargesheet_conv")
                .append(" on conv.CONVICT_CASE_SRNO=chargesheet_conv.CONVICT_CASE_SRNO and conv.lang_cd = chargesheet_conv.lang_cd and chargesheet_conv.rec_seq_num = ?")
                .append(" left join m_state mst on mst.state_cd = conv.CASE_STATE_CD and mst.lang_cd = conv.lang_cd")
                .append(" left join m_district dist on dist.district_cd = conv.CASE_DISTRICT_CD and dist.lang_cd = conv.lang_cd")
                .append(" left join m_police_station mps on mps.ps_cd = conv.CASE_PS_CD and mps.lang_cd = conv.lang_cd")
                .append(" where interro.ACCUSED_SRNO = ? and interro.lang_cd = ? ").toString();

        try {
            conn = getConnection();
            psmt = conn.prepareStatement(query);
            psmt.setString(1, rec_seq_num);
            psmt.setString(2, accusedDetailsDto.getAccusedSerialNum());
            psmt.setInt(3, loggedInUserDto.getLanguageId());

            rs = psmt.executeQuery();

            while (rs.next()) {

                PreviousConvictionDetails previousDto = new PreviousConvictionDetails();
                previousDto.setConvictionFirNumber(rs.getString("conv.CASE_FIR_NUM"));
                previousDto.setConvictionStateCd(rs.getInt("conv.CASE_STATE_CD"));
                // This column is the alias of a function result, so it is read without the conv.
                // prefix.
                previousDto.setConvictionDistrictCd(rs.getInt("CASE_DISTRICT_CD"));
                previousDto.setConvictionPSCd(rs.getInt("conv.CASE_PS_CD"));
                previousDto.setConvictionCaseDescription(rs.getString("conv.CASE_BRIEF_DESCRIPTION"));
                previousDto.setConvictionDetails(rs.getString("conv.CONVICT_ACQUIT_DETAILS"));
                previousDto.setConvictionState(rs.getString("mst.STATE"));
                previousDto.setConvictionDistrict(rs.getString("DISTRICT"));
                previousDto.setConvictionPS(rs.getString("mps.PS"));
                previousDto.setConvictCaseSrno(rs.getString("CONVICT_CASE_SRNO"));
                previousDto.setInterroSrno(rs.getString("INTERRO_SRNO"));
                // IFNULL in the query turns a missing temporary row into an empty string.
                // IS_CHECKED is therefore never null, and it reads as unselected.
                previousDto.setIsConvictionSelected(rs.getString("IS_CHECKED").equalsIgnoreCase("Y") ? true : false);

                accusedDetailsDto.getPreviousConvictionList().add(previousDto);
            }

        } catch (SQLException ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(JalvoviaLogger.INFO,ex);
        } finally {
            releaseJDBCResources(conn, rs, psmt);
        }

    }
	/**
	 * Returns the next two-digit suffix for an accused's conviction serials, read from the
	 * temporary table when isFromTemp is true and from t_chargesheet_convictions otherwise. It
	 * takes the last two characters of the highest ACC_CONVICT_SRNO and adds one, so a maximum of
	 * 123407 gives 8. The default of 1 stays only if the query yields no row.
	 */
	private int getConvictSeqNo(Connection con, FinalFormBaseDto finalFormBaseDto, AccusedDetailsDto accusedDetailsDto,boolean isFromTemp) throws SQLException, Exception {

        int count = 1;
        String query = "";
        
        if (isFromTemp)  {
            query =   "select RIGHT(max(ACC_CONVICT_SRNO),2)+1  as seq from tmp_chargesheet_convictions where ACCUSED_SRNO =? "
                    + " and fir_reg_num=? and lang_cd=?";
        } else  {
            query = "select RIGHT(max(ACC_CONVICT_SRNO),2)+1  as seq from t_chargesheet_convictions where ACCUSED_SRNO =? "
                    + " and fir_reg_num=? and lang_cd=?";
        }
        
        

        PreparedStatement pst = null;
        ResultSet rs = null;
        try {
            pst = con.prepareStatement(query);

            pst.setString(1, accusedDetailsDto.getAccusedSerialNum());
            pst.setString(2, finalFormBaseDto.getFirNCRNumber());
            pst.setInt(3, finalFormBaseDto.getLoggedInUserDto().getLanguageId());
            rs = pst.executeQuery();

            while (rs.next()) {
                count = rs.getInt("seq");
            }
         
        } finally {
            releaseJDBCResources(con, rs, pst);
        }
        
        return count;
    }
    /**
     * Sets FIR_STATUS from the final report type and investigation status. It clears the three
     * sync columns and stamps the update time and user. A SQLException is logged and rethrown.
     */
    private void updateFIRTable(FinalFormBaseDto finalFormBaseDto, Connection con) throws Exception {
        PreparedStatement updatePST = null;
        String updateQuery = "update T_FIR_REGISTRATION  set FIR_STATUS=? , PS_RECORD_SYNC_ON= null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null"
                + ", RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where fir_reg_num=? ";
        try {

            updatePST = con.prepareStatement(updateQuery);

            // Report type 0 or 1 with investigation status 1, or report type 10, gets FIR status 7; any other gets 38
            if(((finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReportID() == 1) || (finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReportID() == 0))
                    && (finalFormBaseDto.getFinalReportInformation().getInvestigationStatusID() == 1)
                    || (finalFormBaseDto.getFinalReportInformation().getTypeOfFinalReportID() == 10)){
                updatePST.setInt(1, 7);
            }else{
                updatePST.setInt(1, 38);
            }
            // The updating user comes from the application-wide logged-in user, not from
            // finalFormBaseDto.
            updatePST.setString(2, CCTNSAPP.getLoggedInUserDto().getUserName());
            updatePST.setString(3, finalFormBaseDto.getFirNCRNumber());
            updatePST.executeUpdate();

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO,"Error while updating in T_FIR_REGISTRATION ");
            throw ex;

        } finally {
            releaseJDBCResources(con, null, updatePST);

        }
    }
	/**
     * Sets IS_CASE_REOPENED and RECORD_SYNC_ON to null for the given FIR.
     */
    private void updateFIRTableCaseReopenedFlag(String FirNumber, Connection con) throws Exception {
        PreparedStatement updatePST = null;
        String updateQuery = "update T_FIR_REGISTRATION  set IS_CASE_REOPENED = null, RECORD_SYNC_ON = null where fir_reg_num=? ";
        try {
            updatePST = con.prepareStatement(updateQuery);
            updatePST.setString(1, FirNumber);
            updatePST.executeUpdate();
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO,"Error while updating  in T_FIR_REGISTRATION ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, updatePST);
        }
    }
	/**
	 * Inserts one t_final_report_acts row per act and section in the list, and does nothing for an
	 * empty list. The serial is the final report serial followed by a two-digit count from 01.
	 * Report 5501 gives 550101, 550102 and so on.
	 */
	private void insertActsSection(FinalFormBaseDto finalFormBaseDto,Connection con) throws Exception {
        PreparedStatement insertPST = null;
        String sql = "insert into t_final_report_acts (FR_ACT_SEC_SRNO,LANG_CD,FIR_REG_NUM,FINAL_REP_SRNO,ACT_CD,SECTION_CD,RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,CRIME_ACT_SRNO,ORIGINAL_RECORD) "
                + "values(?,?,?,?,?,?,'C',Now(),?,?,1)";
        
        int count = 1;
       
        try {
            insertPST = con.prepareStatement(sql);
            if(!finalFormBaseDto.getActsSectionList().isEmpty()){
                for (TableModelDto tableModelDto : finalFormBaseDto.getActsSectionList()) {


                    String SerialNumber = finalFormBaseDto.getFinalReportSRNO() + StringPadding.leftPad(String.valueOf(count), 2,"0");
                    
                    insertPST.setString(1, SerialNumber);
                    insertPST.setInt(2,finalFormBaseDto.getLoggedInUserDto().getLanguageId());
                    
                    if(finalFormBaseDto.isIsFir()){
                        insertPST.setString(3,finalFormBaseDto.getFirNCRNumber());
                    }else{
                        // A non-FIR report stores FIR_REG_NUM as SQL NULL, typed as BIGINT.
                        insertPST.setNull(3,Types.BIGINT);
                    }
                    insertPST.setString(4,finalFormBaseDto.getFinalReportSRNO());
                    insertPST.setString(5,tableModelDto.getColumnOneKey());
                    insertPST.setString(6, tableModelDto.getColumnTwoKey());
                    insertPST.setString(7,finalFormBaseDto.getLoggedInUserDto().getUserName());
                    insertPST.setString(8,tableModelDto.getColumnThreeKey());

                    // The count is raised before the insert runs, but a failed insert rethrows and
                    // ends the loop, so no serial is skipped.
                    count++;
                    insertPST.executeUpdate();
                }

            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO,"Error while inserting in t_final_report_acts");
            throw ex;

        } finally {
            releaseJDBCResources(con, null, insertPST);
        }
    }
	/**
	 * Replaces the item's ID-type list with the ID type and number rows of one property. The con
	 * argument is replaced by a fresh connection from getConnection. On any error the exception is
	 * logged, nothing is rethrown and the previous list is left in place.
	 */
	private void loadElectricMultipleIdType(String prop_reg_num, Connection con,int langCd,POIElectrical pOIElectrical) {
        jalvoviaLogger.log(JalvoviaLogger.INFO," Inside loadElectricMultipleIdType(String prop_reg_num, Connection con, int langCd,POIElectrical pOIElectrical)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        
        
            String idQuery = "Select idt.ELEC_ID_TYPE,eid.ELEC_ID_NUM from t_property_electric_id eid "
                    + " left join m_electric_id_type idt on idt.ELEC_ID_TYPE_CD=eid.ELEC_ID_TYPE_CD and idt.lang_cd= eid.lang_cd "
                + "where eid.PROP_REG_NUM=? and eid.lang_cd=? ";
        try {

            con = getConnection();
           psmt = con.prepareStatement(idQuery);
           psmt.setString(1, prop_reg_num);
           psmt.setInt(2, langCd);
           rs = psmt.executeQuery();
           List<TableModelDto> list = new ArrayList<>();
           while (rs.next()) {
              TableModelDto tableModelDto  = new TableModelDto();
              // ELEC_ID_TYPE is null when no m_electric_id_type row matches, because of the left
              // join.
              tableModelDto.setColumnOneName(rs.getString("ELEC_ID_TYPE"));
              tableModelDto.setColumnTwoName(rs.getString("ELEC_ID_NUM"));
              list.add(tableModelDto);
           }
           pOIElectrical.setIdTypeList(list);
        } catch (SQLException e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);

        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

    }
	/**
	 * Loads the current ('C') file uploads of the drugs property into two lists. The form's own
	 * drugs list is cleared first. The passed dto's list is only appended to. Errors are logged
	 * and not rethrown, and the passed dto is returned either way.
	 */
	private POIDrugsDto getDrugsFile(POIDrugsDto pOIDrugsDto,FinalFormBaseDto finalFormBaseDto){
        jalvoviaLogger.log(JalvoviaLogger.INFO,"getFileDownloaded(LostPropertyBaseDto lostPropertyBaseDto, String regNumber)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;

        String fileQuery = "select t.FILE_NAME,t.FILE_DESC,t.PROP_FILE_SRNO,t.uploaded_file,ft.FILE_TYPE,fst.FILE_SUB_TYPE, t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD from t_property_file_uploads t "
                + " left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD "
                + " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD "
                + " where t.prop_reg_num =? and t.lang_cd = ? and t.record_status = 'C' ";
        try {

            con = getConnection();
            psmt = con.prepareStatement(fileQuery);
            psmt.setString(1, pOIDrugsDto.getPropertyRegNum());
            // The language comes from the application-wide logged-in user, not from
            // finalFormBaseDto.
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();

            finalFormBaseDto.getPropertyOfInterestDto().getPoiDrugsDto().getFileUploadDtoList().clear();
            while (rs.next()) {
                FileUploadDto fileUploadDto = new FileUploadDto();
                fileUploadDto.setFileName(rs.getString("FILE_NAME"));
                fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
                fileUploadDto.setFileSerialNumber(rs.getString("PROP_FILE_SRNO"));
                fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
                fileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
                fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
                fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
                fileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
                
                pOIDrugsDto.getFileUploadDtoList().add(fileUploadDto);
                finalFormBaseDto.getPropertyOfInterestDto().getPoiDrugsDto().getFileUploadDtoList().add(fileUploadDto);
            }
        } catch (SQLException e) {
            jalvoviaLogger.log(JalvoviaLogger.INFO,e);
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);

       } finally {
                releaseJDBCResources(con, rs, psmt);
        }
        return pOIDrugsDto;
    }
    public void getIODetailsForPreview(IoEoDetailsDto ioEoDetailsDto, Connection con) {

        
        try {
            jalvoviaLogger.log(JalvoviaLogger.INFO," Inside getIODetailsForPreview(IoEoDetailsDto ioEoDetailsDto, Connection con)");
            PreparedStatement psmt = null;
            rs = null;
            
            
            // The address is built from the parts that are not empty. Lines 1 to 3 carry a
            // trailing comma, the later parts a leading comma, and a pincode of 0 is dropped. The
            // pincode follows the state with "-", or with "," when the state is empty. For
            // example, line 1 "12 Main Rd", village "Rampur", tehsil "T", station "Central",
            // district "D", state "S", pincode 400001 and nationality "Indian" give "12 Main
            // Rd,Rampur,T,Central,D,S-400001,Indian".
            String query = " select ifnull(tpi.relative_name,'') as relative_name, date_format(tpi.dob,'%d/%m/%Y')  as dob, "
                    + " ifnull(occ.occupation,'') as occupation, addr.ADDR_TYPE, "
                    + " concat(if(addr.ADDRESS_LINE_1='','',IFNULL(concat(addr.ADDRESS_LINE_1,','),'')), "
                    + " if(addr.ADDRESS_LINE_2='','',IFNULL(concat(addr.ADDRESS_LINE_2,','),'')), "
                    + " if(addr.ADDRESS_LINE_3='','',IFNULL(concat(addr.ADDRESS_LINE_3,','),'')), "
                    + " if(addr.village='','',IFNULL(concat(addr.village),'')), " 
                    + " if(addr.TEHSIL='','',IFNULL(concat(',',addr.TEHSIL),'')), " 
                    + " if(ps.PS='','',IFNULL(concat(',',ps.PS),'')), " 
                    + " if(district.DISTRICT='','',IFNULL(concat(',',EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(addr.PS_CD,addr.LANG_CD,addr.district_cd)),'')), "

                    + " if(state.STATE='','',IFNULL(concat(',',state.STATE),'')), "
                    + " if(addr.PINCODE=0,'',IFNULL(if(state.STATE='',concat(',',addr.PINCODE),concat('-',addr.PINCODE)),'')), " 
                    + " if(nationality.nationality='','',IFNULL(concat(',',nationality.nationality),''))) "
                    + " as full_address "
                    + " from t_person_info as tpi "
                    + " left join m_occupation as occ on tpi.occupation_cd=occ.occupation_cd and tpi.lang_cd=occ.lang_cd "
                    + " left JOIN T_PERSON_ADDRESS addr on addr.PERSON_CODE=tpi.PERSON_CODE AND addr.LANG_CD=tpi.LANG_CD "
                    + " LEFT JOIN m_nationality nationality "
                    + "  on nationality.nationality_cd=addr.country_cd and nationality.lang_cd=tpi.LANG_CD "
                    + " LEFT JOIN m_state state on state.state_cd=addr.state_cd and state.lang_cd=addr.LANG_CD "
                    + " LEFT JOIN m_district district on district.district_cd=addr.district_cd and district.lang_cd=addr.LANG_CD "
                    + " LEFT JOIN m_police_station ps on ps.ps_cd=addr.ps_cd and ps.lang_cd=addr.LANG_CD "
                    + " where tpi.person_code=? and tpi.lang_cd=?  ";

            

            psmt = con.prepareStatement(query);
            psmt.setString(1, ioEoDetailsDto.getPersonCode());
            psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = psmt.executeQuery();

            while (rs.next()) {
                
                ioEoDetailsDto.getPersonalInfoDto().setRelativeName(rs.getString("relative_name"));
                ioEoDetailsDto.getPersonalInfoDto().setDob(rs.getString("dob"));
                ioEoDetailsDto.getPersonalInfoDto().setOccupation(rs.getString("occupation"));
                ioEoDetailsDto.getPersonalInfoDto().setFullAddress(rs.getString("full_address"));
                
            }

        } catch (SQLException ex) {
            Logger.getLogger(FinalFormDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }

    /**
     * Loads the saved charge-sheet details and the charge-sheeted accused of one FIR in the
     * logged-in user's language. isExit is true when saved details already exist for this FIR.
     */
    public SearchChargeSheetedAccusedDto getChargeSheetAccussedDetails(FinalFormChargeSheetDto dto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "getChargeSheetAccussedDetails(FinalFormBaseDto finalFormBaseDto, Connection conn)");
        SearchChargeSheetedAccusedDto searchDto = new SearchChargeSheetedAccusedDto();
        AccusedRedundantDetailsDto redundantDto = getAccusedRedundantDetails(dto);
        searchDto.setRedundantDto(redundantDto);
        if (redundantDto != null) {
            searchDto.setIsExit(true);
        } else {
            searchDto.setIsExit(false);
        }
        ArrayList<AccussedDetailsDto> list = new ArrayList<AccussedDetailsDto>();
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection conn = null;
        try {
            // DISTINCT collapses duplicate rows that the left joins can produce. Labels are
            // English when LANG_CD is 99 and Hindi otherwise. Each non-empty address part is
            // followed by a comma, and the pincode is preceded by one. For example, line 1 "A",
            // village "V", state "S", nationality "N" and pincode "123" give "A,V,S,N,123".
            String query = "select distinct CASE tai.ACCUSED_KNOWN WHEN 'Y' THEN case when tai.LANG_CD=99 then 'KNOWN' else N'ज्ञात' end ELSE    \n"
                    + " case when tai.LANG_CD=99 then 'UNKNOWN' else N'अज्ञात' end END AS ACCUSED_TYPE,"
                    + "(CONCAT(IFNULL(tai.FIRST_NAME,''),' ', IFNULL(tai.MIDDLE_NAME,''),' ',    \n"
                    + " IFNULL(tai.LAST_NAME,''))) AS ACCUSED_NAME,"
                    + "IFNULL(tai.RELATIVE_NAME,'') AS RELATIVE_NAME,"
                    + "IFNULL(M_RELATION_TYPE.RELATION_TYPE,'')AS RELATIVE_TYPE ,  \n"
                    + " (CONCAT(IFNULL(M_PHYSICAL_FEATURES.PHYSICAL_FEATURE,''), ' ', IFNULL(COMPTYPE.PHYSICAL_FEATURE,'') ,' ', FACETYPE.PHYSICAL_FEATURE)) AS PHYSICAL_DESCRIPTION ,"
                    + "tai.FIR_REG_NUM, tai.ACCUSED_SRNO,\n"
                    + "  ey.SRNO,ey.RELATED_CRIME_STATEMENT,ey.RELATED_CRIME_EVIDENCE, \n"
                    + " CONCAT(CASE WHEN IFNULL(addr.ADDRESS_LINE_1,'') = '' THEN ''  ELSE CONCAT(addr.ADDRESS_LINE_1, ',') END, \n"
                    + " CASE WHEN IFNULL(addr.ADDRESS_LINE_2,'') = '' THEN '' ELSE CONCAT(addr.ADDRESS_LINE_2, ',') END, \n"
                    + " CASE WHEN IFNULL(addr.ADDRESS_LINE_3,'') = '' THEN '' ELSE CONCAT(addr.ADDRESS_LINE_3, ',') END,\n"
                    + " CASE WHEN IFNULL(addr.VILLAGE,'') = ''  THEN '' ELSE CONCAT(addr.VILLAGE, ',') END,\n"
                    + " CASE WHEN IFNULL(addr.TEHSIL,'') = ''   THEN '' ELSE CONCAT(addr.TEHSIL, ',')  END,\n"
                    + " CASE WHEN IFNULL(m_dist.DISTRICT,'') = '' THEN ''  ELSE CONCAT(EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(addr.PS_CD,addr.LANG_CD,addr.DISTRCT_CD), ',') END,\n"
                    + " CASE WHEN IFNULL(m_stat.STATE,'') = '' THEN '' ELSE CONCAT(m_stat.STATE, ',') END,\n"
                    + " CASE WHEN IFNULL(m_nation.NATIONALITY,'') = '' THEN '' ELSE CONCAT(m_nation.NATIONALITY) END,\n"
                    + " CASE WHEN IFNULL(addr.PINCODE,'') = '' THEN '' ELSE CONCAT( ',',addr.PINCODE) END )as PRESENT_ADDRESS\n"
                    + " from t_accused_info tai inner join T_ACCUSED_CHARGESHEET tac on tai.ACCUSED_SRNO=tac.ACCUSED_SRNO and tac.RECORD_STATUS=tai.RECORD_STATUS and tai.LANG_CD=tac.LANG_CD  \n"
                    + " LEFT JOIN t_fir_chargesheeted_accused_details_ey ey ON tai.ACCUSED_SRNO = ey.ACCUSED_SRNO AND tai.ACCUSED_SRNO = ey.ACCUSED_SRNO  \n"
                    + " LEFT JOIN M_RELATION_TYPE ON M_RELATION_TYPE.RELATION_TYPE_CD=tai.RELATION_TYPE_CD AND M_RELATION_TYPE.LANG_CD=tai.LANG_CD   \n"
                    + " LEFT JOIN M_PHYSICAL_FEATURES ON M_PHYSICAL_FEATURES.PHYSICAL_FEATURE_CD=tai.BUILD_TYPE AND M_PHYSICAL_FEATURES.LANG_CD=tai.LANG_CD  \n"
                    + " LEFT JOIN M_PHYSICAL_FEATURES COMPTYPE ON COMPTYPE.PHYSICAL_FEATURE_CD=tai.COMPLEXION_TYPE AND COMPTYPE.LANG_CD=tai.LANG_CD   \n"
                    + " LEFT JOIN M_PHYSICAL_FEATURES FACETYPE ON FACETYPE.PHYSICAL_FEATURE_CD=tai.FACE_TYPE AND FACETYPE.LANG_CD=tai.LANG_CD   \n"
                    + " LEFT JOIN t_accused_addresses addr on addr.ACCUSED_SRNO=tai.ACCUSED_SRNO AND addr.LANG_CD = tai.LANG_CD AND addr.ADDRESS_TYPE=1 \n"
                    + " left join m_nationality m_nation on m_nation.NATIONALITY_CD = addr.COUNTRY_CD and m_nation.lang_cd = addr.lang_cd\n " +
                    "left join m_state m_stat on m_stat.state_cd = addr.state_cd and m_stat.lang_cd = addr.lang_cd\n " +
                    "left join m_district m_dist on m_dist.district_cd = addr.DISTRCT_CD and m_dist.lang_cd = addr.lang_cd\n " +
                    "left join m_police_station m_police on m_police.ps_cd = addr.ps_cd and m_police.lang_cd =addr.lang_cd\n " +
                    "WHERE tai.FIR_REG_NUM =? AND tai.LANG_CD=? AND tai.RECORD_STATUS='C' and tac.IS_CHRGSHEETED='Y' ;";
            conn = getConnection();
            psmt = conn.prepareStatement(query);
            psmt.setString(1, dto.getFirRegNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            System.out.println("psmt = " + psmt);
            rs = psmt.executeQuery();
            while (rs.next()) {
                AccussedDetailsDto accDto = new AccussedDetailsDto();
                accDto.setFirRegNum(rs.getString("FIR_REG_NUM"));
                accDto.setAccusedSrno(rs.getString("ACCUSED_SRNO"));
                accDto.setAccusedName(rs.getString("ACCUSED_NAME"));
                accDto.setAccusedType(rs.getString("ACCUSED_TYPE"));
                accDto.setRelativeName(rs.getString("RELATIVE_NAME"));
                accDto.setRelativeType(rs.getString("RELATIVE_TYPE"));
                accDto.setSno(rs.getInt("SRNO"));
                accDto.setRelatedCrimeStatement(rs.getString("RELATED_CRIME_STATEMENT"));
                accDto.setRelatedCrimeEvidence(rs.getString("RELATED_CRIME_EVIDENCE"));
                accDto.setPresentAddress(rs.getString("PRESENT_ADDRESS"));
                accDto.setPhysicalDescription(rs.getString("PHYSICAL_DESCRIPTION"));
                list.add(accDto);
            }
        } catch (SQLException ex) {
            // On a database error, the rows read so far are kept and the method still returns
            // normally.
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while select records from t_fir_chargesheeted_accused_details_ey " + ex);
        } finally {
            releaseJDBCResources(conn, rs, psmt);
        }
        searchDto.setAccusedList(list);
        return searchDto;
    }
    // Keys of the accused detail rows inserted by the last save, used for the sync lookup entries
    private static List<String> generatedKeyList = null;
    /**
     * Saves the charge-sheet details of one FIR together with its accused rows. Returns true only
     * when both were inserted, committed and queued for sync.
     */
    public boolean saveReduntantAccussedDetails(AccusedRedundantDetailsDto redundantDto) {
        // Starts a fresh key list for this save. The list is static, so it is shared by every
        // instance of this DAO.
        generatedKeyList = new ArrayList<String>();
        boolean flag = false;
        Connection con = null;
        PreparedStatement pmst = null;
        String sql = "INSERT INTO T_FIR_CHARGESHEET_DETAILS_EY(FIR_REG_NUM,LANG_CD,SUSPECTEDACCUSEDNAMEANDADDRESS,SUSPECTEDACCUSEDAGE,"
                + "ABSCONDINGACCUSEDNAMEANDADDRESS, ABSCONDINGACCUSEDAGE,ONBAILORONBONDACCUSEDNAMEANDADDRESS,ONBAILORONBONDACCUSEDAGE,"
                + "MAFURACCUSEDNAMEANDADDRESS,MAFURACCUSEDAGE, GOODSINCLUDINGWEAPONSDETAILS,COMPLETEPUNISHMENTDATE,COMPLETEPUNISHMENTPLACE,COMPLETEPUNISHMENTDETAILS,RESULTOFTRIAL, "
                + "RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD )"
                + " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,'C',NOW(),?,'PS',1);";
        try {
            con = getConnection();
            // Auto-commit is turned off so the child inserts and the parent insert commit or roll
            // back together.
            con.setAutoCommit(false);
            pmst = con.prepareStatement(sql);
            pmst.setString(1, redundantDto.getFirRegNum());
            pmst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            pmst.setString(3, redundantDto.getSuspectedAccusedNameAndAddress());
            pmst.setInt(4, redundantDto.getSuspectedAccusedAge());
            pmst.setString(5, redundantDto.getAbscondingAccusedNameAndAddress());
            pmst.setInt(6, redundantDto.getAbscondingAccusedAge());
            pmst.setString(7, redundantDto.getOnBailOrOnbondAccusedNameAndAddress());
            pmst.setInt(8, redundantDto.getOnBailOrOnBondAccusedAge());
            pmst.setString(9, redundantDto.getMafurAccusedAccusedNameAndAddress());
            pmst.setInt(10, redundantDto.getMafurAccusedAge());
            pmst.setString(11, redundantDto.getGoodsIncludingWeaponsDetails());

            // The punishment date must be non-null. An empty string is stored as SQL NULL, and any
            // other value is parsed into a date.
            if (redundantDto.getCompletePunishmentDate().length() > 0) {
                pmst.setDate(12, JalvoviaFormatUtils.getSqlDate(redundantDto.getCompletePunishmentDate()));
            } else {
                pmst.setNull(12, Types.DATE);
            }

            pmst.setString(13, redundantDto.getCompletePunishmentPlace());
            pmst.setString(14, redundantDto.getCompletePunishmentDetails());
            pmst.setString(15, redundantDto.getResultOfTrial());
            pmst.setString(16, CCTNSAPP.getLoggedInUserDto().getUserName());
            // Child rows go in first, on the same connection. The parent row is inserted and the
            // whole transaction committed only when at least one child key was recorded; otherwise
            // everything is rolled back.
            if (saveFirChargesheetedAccusedDetailsEy(redundantDto, con)) {
                pmst.executeUpdate();
                con.commit();
                // Sync lookup entries are written only after the commit succeeds: one for the
                // parent, keyed by FIR_REG_NUM, and one per child SRNO.
                genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_chargesheet_details_ey", redundantDto.getFirRegNum(), "FIR_REG_NUM", "I");
                for (String pk_value : generatedKeyList) {
                    genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_chargesheeted_accused_details_ey", pk_value, "SRNO", "I");
                }
                flag = true;
            } else {
                try {
                    con.rollback();
                    flag = false;
                } catch (SQLException exa) {
                    flag = false;
                    jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while abort in T_FIR_CHARGESHEET_DETAILS_EY " + exa);
                }
            }
        } catch (Exception ex) {
            flag = false;
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in T_FIR_CHARGESHEET_DETAILS_EY " + ex);
        } finally {
            try {
                // Restores auto-commit on every path before the connection is released.
                con.setAutoCommit(true);
            } catch (SQLException ex) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveReduntantAccussedDetails(AccusedRedundantDetailsDto redundantDto) con.setAutoCommit(true)");
            }
            releaseJDBCResources(con, null, pmst);
        }
        return flag;
    }
    /**
     * Inserts one t_fir_chargesheeted_accused_details_ey row per accused in the DTO, using the
     * caller's connection, and records each generated SRNO in generatedKeyList.
     */
    private boolean saveFirChargesheetedAccusedDetailsEy(AccusedRedundantDetailsDto redundantDto, Connection con) throws SyncLookupEntryException {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "saveFirChargesheetedAccusedDetailsEy(AccusedRedundantDetailsDto redundantDto, Connection con)");
        PreparedStatement insertPST = null;
        boolean flag = false;
        String sql = "INSERT INTO t_fir_chargesheeted_accused_details_ey(LANG_CD,ACCUSED_SRNO,RELATED_CRIME_STATEMENT,RELATED_CRIME_EVIDENCE,RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD)\n"
                + "VALUES(?,?,?,?,'C',now(),?,'PS',1 );";
        // Drops keys left over from an earlier pass, so only rows inserted in this transaction are
        // later registered for sync.
        if (generatedKeyList.size() > 0) {
            generatedKeyList.clear();
        }
        try {
            insertPST = con.prepareStatement(sql);
            if (!redundantDto.getAccusedList().isEmpty()) {
                for (AccussedDetailsDto tableModelDto : redundantDto.getAccusedList()) {
                    insertPST.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    insertPST.setString(2, tableModelDto.getAccusedSrno());
                    insertPST.setString(3, tableModelDto.getRelatedCrimeStatement());
                    insertPST.setString(4, tableModelDto.getRelatedCrimeEvidence());
                    insertPST.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
                    insertPST.executeUpdate();

                    // LAST_INSERT_ID is per connection, so reading it right after each insert
                    // yields that row's SRNO.
                    ResultSet resultSet = insertPST.executeQuery("SELECT LAST_INSERT_ID()");
                    if (resultSet.next()) {
                        generatedKeyList.add(String.valueOf(resultSet.getInt(1)));
                    }
                }
            }
            // Returns true only if at least one key was read back. An empty accused list gives
            // false, which makes the caller roll back and skip the parent row.
            if (generatedKeyList.size() > 0) {
                flag = true;
            } else {
                flag = false;
            }
        } catch (SQLException ex) {
            flag = false;
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_fir_chargesheeted_accused_details_ey " + ex);
        } finally {
            releaseJDBCResources(con, rs, insertPST);
        }
        return flag;
    }

  public boolean updateReduntantAccussedDetails(AccusedRedundantDetailsDto redundantDto) {
    jalvoviaLogger.log(JalvoviaLogger.INFO, "insertAccussedDetails(AccusedRedundantDetailsDto redundantDto)");
    boolean fg = false;
    boolean fg1 = false;
    boolean flag = false;
    // lst holds only the accused serial numbers that have no stored row yet. When it is not empty,
    // existing rows are updated and the missing ones are inserted. The result is true only if both
    // steps return true.
    ArrayList<String> lst = getAccussedSrno(redundantDto);
    if (!lst.isEmpty()) {
      fg = updateAccussedDetails(redundantDto);
      fg1 = insertAccussedDetails(redundantDto, lst);
      if (fg && fg1) {
        flag = true;
      } else {
        flag = false;
      }
    } else {
      // Every accused is already stored, so only the update runs.
      flag = updateAccussedDetails(redundantDto);
    }

    return flag;
  }
  /*Update Accussed*/
  public boolean updateAccussedDetails(AccusedRedundantDetailsDto redundantDto) {
    jalvoviaLogger.log(JalvoviaLogger.INFO, "updateReduntantAccussedDetails(AccusedRedundantDetailsDto redundantDto)");

    PreparedStatement pmst = null;
    Connection con = null;
    boolean flag = false;
    // Rows are matched by accused serial number, the logged-in user's language and SRNO. An
    // accused whose row has a different SRNO is left untouched.
    String sqlQuery = "UPDATE t_fir_chargesheeted_accused_details_ey SET RELATED_CRIME_STATEMENT =?, \n RELATED_CRIME_EVIDENCE=?,"
        + "RECORD_UPDATED_ON=NOW(), RECORD_UPDATED_BY=? \n WHERE ACCUSED_SRNO =? AND LANG_CD =? AND SRNO=? ;";

    try {
      con = getConnection();
      con.setAutoCommit(false);
      pmst = con.prepareStatement(sqlQuery);
      // An empty accused list skips all work, and the method then returns false.
      if (!redundantDto.getAccusedList().isEmpty()) {
          for (AccussedDetailsDto tableModelDto : redundantDto.getAccusedList()) {
            pmst.setString(1, tableModelDto.getRelatedCrimeStatement());
            pmst.setString(2, tableModelDto.getRelatedCrimeEvidence());
            pmst.setString(3, CCTNSAPP.getLoggedInUserDto().getUserName());
            pmst.setString(4, tableModelDto.getAccusedSrno());
            pmst.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            pmst.setInt(6, tableModelDto.getSno());
            pmst.executeUpdate();
            pmst.addBatch();
          }
        pmst.executeBatch();
          flag = true;
          for(AccussedDetailsDto dto: redundantDto.getAccusedList()){
              // Accused with SRNO 0 get no sync entry.
              if(dto.getSno()!=0){
                  genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_chargesheeted_accused_details_ey", dto.getSno()+"", "SRNO", "U");
              }
          }
      }
    } catch (Exception ex) {
      jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while updating in t_fir_chargesheeted_accused_details_ey " + ex);
      return false;
    } finally {
      try {
        con.setAutoCommit(true);
      } catch (SQLException ex) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveReduntantAccussedDetails(AccusedRedundantDetailsDto redundantDto) con.setAutoCommit(true)");
      }
      releaseJDBCResources(con, null, pmst);
    }

    return flag;
  }
  public boolean insertAccussedDetails(AccusedRedundantDetailsDto redundantDto, ArrayList<String> lst) {
    jalvoviaLogger.log(JalvoviaLogger.INFO, "insertAccussedDetails(AccusedRedundantDetailsDto redundantDto)");
    PreparedStatement pmst = null;
    Connection con = null;
    boolean flag = false;
    List<String> keyList=new ArrayList<>();
    String sqlQuery = "INSERT INTO t_fir_chargesheeted_accused_details_ey(LANG_CD,ACCUSED_SRNO,RELATED_CRIME_STATEMENT,"
        + "RELATED_CRIME_EVIDENCE,RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM,ORIGINAL_RECORD)\n"
        + "VALUES(?,?,?,?,'C',now(),?,'PS',1 );";
    try {
      con = getConnection();
      con.setAutoCommit(false);
      pmst = con.prepareStatement(sqlQuery);

      if (!redundantDto.getAccusedList().isEmpty()) {
        for (AccussedDetailsDto tableModelDto : redundantDto.getAccusedList()) {
          // Only accused listed in lst are inserted. The rest already have a row and are handled
          // by updateAccussedDetails.
          if (lst.contains(tableModelDto.getAccusedSrno())) {
            pmst.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            pmst.setString(2, tableModelDto.getAccusedSrno());
            pmst.setString(3, tableModelDto.getRelatedCrimeStatement());
            pmst.setString(4, tableModelDto.getRelatedCrimeEvidence());
            pmst.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
            pmst.executeUpdate();
            // LAST_INSERT_ID is scoped to this connection, so it returns the SRNO just generated
            // by the insert above. That value is the key sent to the sync lookup.
            ResultSet resultSet=pmst.executeQuery("SELECT LAST_INSERT_ID()");
            if(resultSet.next()){
                keyList.add(String.valueOf(resultSet.getInt(1)));
            }
          }
        }
          // The flag is true once the list is non-empty and no exception occurs, even if no
          // accused matched lst and nothing was inserted.
          flag=true;
          for(String key:keyList){
              // "I" marks inserted rows, while updateAccussedDetails uses "U" for updated ones.
              genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_chargesheeted_accused_details_ey", key+"", "SRNO", "I");
          }
      }
    } catch (Exception ex) {
      jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while updating in t_fir_chargesheeted_accused_details_ey " + ex);
      try {
        if (con != null) {
          con.rollback();
        }
      } catch (SQLException rollbackEx) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while rolling back t_fir_chargesheeted_accused_details_ey " + rollbackEx);
      }
      return false;
    } finally {
      try {
        con.setAutoCommit(true);
      } catch (SQLException ex) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveReduntantAccussedDetails(AccusedRedundantDetailsDto redundantDto) con.setAutoCommit(true)");
      }
      releaseJDBCResources(con, null, pmst);
    }

    return flag;
  }
  /*Accused redundant Details & Accused Details Selection*/
  private AccusedRedundantDetailsDto getAccusedRedundantDetails(FinalFormChargeSheetDto dto) {
    // The result stays null when no current ('C') row exists for the FIR and language, or when the
    // query fails.
    AccusedRedundantDetailsDto redundantDto = null;

    String query = "SELECT FIR_REG_NUM,LANG_CD,SUSPECTEDACCUSEDNAMEANDADDRESS,SUSPECTEDACCUSEDAGE,ABSCONDINGACCUSEDNAMEANDADDRESS,\n"
        + "ABSCONDINGACCUSEDAGE,ONBAILORONBONDACCUSEDNAMEANDADDRESS,ONBAILORONBONDACCUSEDAGE,MAFURACCUSEDNAMEANDADDRESS,\n"
        + "MAFURACCUSEDAGE,GOODSINCLUDINGWEAPONSDETAILS,COMPLETEPUNISHMENTDATE,COMPLETEPUNISHMENTPLACE,\n"
        + "COMPLETEPUNISHMENTDETAILS,RESULTOFTRIAL\n"
        + "FROM t_fir_chargesheet_details_ey\n"
        + "WHERE FIR_REG_NUM=? and LANG_CD=? AND RECORD_STATUS='C' ;";

    PreparedStatement psmt = null;
    ResultSet rs = null;
    Connection conn = null;

    try {
      conn = getConnection();
      psmt = conn.prepareStatement(query);
      psmt.setString(1, dto.getFirRegNum());
      psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
      rs = psmt.executeQuery();
      // If several rows match, each replaces the previous DTO, so only the last row is returned.
      while (rs.next()) {
        redundantDto = new AccusedRedundantDetailsDto();
        redundantDto.setFirRegNum(rs.getString("FIR_REG_NUM"));
        redundantDto.setSuspectedAccusedNameAndAddress(rs.getString("SUSPECTEDACCUSEDNAMEANDADDRESS"));
        redundantDto.setSuspectedAccusedAge((rs.getInt("SUSPECTEDACCUSEDAGE")));
        redundantDto.setAbscondingAccusedNameAndAddress(rs.getString("ABSCONDINGACCUSEDNAMEANDADDRESS"));
        redundantDto.setAbscondingAccusedAge(rs.getInt("ABSCONDINGACCUSEDAGE"));
        redundantDto.setOnBailOrOnbondAccusedNameAndAddress(rs.getString("ONBAILORONBONDACCUSEDNAMEANDADDRESS"));
        redundantDto.setOnBailOrOnBondAccusedAge(rs.getInt("ONBAILORONBONDACCUSEDAGE"));
        redundantDto.setMafurAccusedAccusedNameAndAddress(rs.getString("MAFURACCUSEDNAMEANDADDRESS"));
        redundantDto.setMafurAccusedAge(rs.getInt("MAFURACCUSEDAGE"));
        redundantDto.setGoodsIncludingWeaponsDetails(rs.getString("GOODSINCLUDINGWEAPONSDETAILS"));
        redundantDto.setCompletePunishmentDate(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(rs.getString("COMPLETEPUNISHMENTDATE")));
        redundantDto.setCompletePunishmentPlace(rs.getString("COMPLETEPUNISHMENTPLACE"));
        redundantDto.setCompletePunishmentDetails(rs.getString("COMPLETEPUNISHMENTDETAILS"));
        redundantDto.setResultOfTrial(rs.getString("RESULTOFTRIAL"));
      }
    } catch (SQLException ex) {
      jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while select records from t_fir_chargesheet_details_ey " + ex);
      return redundantDto;
    } finally {
      releaseJDBCResources(conn, rs, psmt);
    }
    return redundantDto;
  }
  private ArrayList<String> getAccussedSrno(AccusedRedundantDetailsDto redundantDto) {
    ArrayList<String> list = new ArrayList<String>();
    PreparedStatement psmt = null;
    ResultSet rs = null;
    Connection conn = null;
    // This builds one placeholder per accused, in list order. For example, three accused give
    // "?,?,?", bound to parameters 1 to 3 below.
    StringBuilder bulder = new StringBuilder();

    if (!redundantDto.getAccusedList().isEmpty()) {
      int size=redundantDto.getAccusedList().size();
      int i=1;
        for (AccussedDetailsDto tableModelDto : redundantDto.getAccusedList()) {
        bulder.append("?");
        // The list starts with every requested serial number. Stored ones are then removed, and
        // one entry is dropped for each returned row.
        list.add(tableModelDto.getAccusedSrno());
        if (size > i && i < size) {                 //comma between elements, none after the last
          bulder.append(",");
        }
          i++;
      }
    }

    String query = "select ACCUSED_SRNO from t_fir_chargesheeted_accused_details_ey where ACCUSED_SRNO in ("+bulder.toString()+");";    
    
    try {
      conn = getConnection();
      psmt = conn.prepareStatement(query);
      for (int index = 0; index < list.size(); index++) {
        psmt.setString(index + 1, list.get(index));
      }
      rs = psmt.executeQuery();
      while (rs.next()) {                             //keep only accused not yet stored
        list.remove(rs.getString("ACCUSED_SRNO"));
       }      
     } catch (SQLException ex) {
      jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while getting accussed srno from t_fir_chargesheeted_accused_details_ey " + ex);
      // On error the list is returned with whichever entries had not yet been removed.
      return list;
    } finally {
      releaseJDBCResources(conn, rs, psmt);
    }
    return list;
  }
}
