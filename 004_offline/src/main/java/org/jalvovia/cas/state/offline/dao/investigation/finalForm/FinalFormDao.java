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

        jalvoviaLogger.log(6, "Inside getFIRListUnderCriteria(String firNumber,Date fromDate,Date toDate,LoggedInUserDto loginDTO)");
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
            jalvoviaLogger.log(3, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(3, ex);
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

        jalvoviaLogger.log(6, "Inside getNCRListUnderCriteria(String firNumber,Date fromDate,Date toDate,LoggedInUserDto loginDTO)");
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
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return ncrList;
    }

    /**
     * Lists final reports on FIRs for the final form search screen, newest charge sheet first.
     */
    public List<FinalFormBaseDto> getSearchFIRListUnderCriteria(String firNumber, Date fromDate, Date toDate, LoggedInUserDto loginDTO) {

        jalvoviaLogger.log(6, "Inside getSearchFIRListUnderCriteria(String firNumber,Date fromDate,Date toDate,LoggedInUserDto loginDTO)");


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
            jalvoviaLogger.log(3, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(3, ex);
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

        jalvoviaLogger.log(6, "Inside getCaseProgressReportFinalForm(String firNumber,Date fromDate,Date toDate,LoggedInUserDto loginDTO)");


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
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return firList;
    }

}
