/*
 * Reads and updates dead-animal inquest records for the change-of-enquiry-officer screen, and
 * searches FIRs that such an inquest could be linked to. The searches return DTO lists built row
 * by row, and the officer lookups read the newest row in t_dead_animal_enquiry for an inquest.
 * saveChangeEnquiryOfficerDetails runs the reassignment as one transaction: it updates the enquiry
 * row, adds a new enquiry row, updates the case status, and records sync and audit entries. Every
 * query takes its language, police station, user name or roles from the logged-in user held by
 * CCTNSAPP. Each method opens and releases its own connection, except the private status update,
 * which uses the caller's connection.
 */
package org.jalvovia.cas.state.offline.dao.deadanimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.uidb.UIDBLinkingDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class DeadAnimalDao  extends JalvoviaBaseDao{

    /**
     * Used only to sort the officer combo map before it is returned.
     */
    private JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(DeadAnimalDao.class.getName());
    /**
     * Writes the sync lookup and audit trail rows that mark changed records for later
     * synchronisation.
     */
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

    /**
     * Returns inquests whose latest enquiry has not ended with action code 1 or 2. An empty
     * inquestNo, fromDate or toDate skips that filter, and a species code of "0" or null skips the
     * species filter. A null inquestNo, fromDate or toDate throws before any query runs. SQL
     * errors are logged and yield whatever rows were read so far, possibly an empty list.
     */
    public List<GeneralInfoDto> getDeadAnimalAdvSrchForChngEnqOffcr(String inquestNo, String fromDate, String toDate, String specieTypeCd) {
        jalvoviaLogger.log(6, "Inside getDeadAnimalAdvSrchForChngEnqOffcr(String inquestNo, String fromDate, String toDate, String specieTypeCd");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        // Both dates are converted up front but only used when the matching string is non-empty.
        java.sql.Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        java.sql.Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        List<GeneralInfoDto> generalInfoDtoList = new ArrayList<GeneralInfoDto>();
        List<String> queryParams = new ArrayList<String>();
        try {
            con = getConnection();
            // The join keeps only the enquiry row with the highest DB_EO_SRNO per inquest. ifnull
            // maps a missing enquiry to '' so that inquests with no enquiry row still pass the NOT
            // IN test.
            String query = "select distinct d.ANIMAL_INQUEST_NUM,d.BODY_TYPE,d.REG_YEAR, FN_GET_DATE_INFO(d.RECORD_CREATED_ON) as inquest_DT, de.ASSIGN_EO_CD,mws.SPECIES_TYPE,d.ANIMAL_ADDRESS,d.LINKED_FIR_NUM from t_dead_animal_registration d "
                    + "left join t_dead_animal_enquiry de on d.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM and d.lang_cd = de.lang_cd and de.DB_EO_SRNO = (select max(DB_EO_SRNO) from t_dead_animal_enquiry de1 where de1.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM) left JOIN m_wildlife_species mws on mws.SPECIES_TYPE_CD=d.SPECIES_TYPE_CD and mws.lang_cd=d.lang_cd WHERE ifnull(de.ENQ_END_ACTION_CD,'') not in (1,2) and d.ANIMAL_INQUEST_NUM != '' ";
            if (!inquestNo.equals("")) {
                // Matches against only the last four characters of the inquest number. For
                // example, input "12" becomes "%12%", which matches a number ending in "0123".
                query += " AND substr(d.ANIMAL_INQUEST_NUM,length(d.ANIMAL_INQUEST_NUM)-3,4) like ?";
                queryParams.add("%" + inquestNo + "%");
            }
            if (!fromDate.equals("")) {
                // The java.sql.Date renders as yyyy-mm-dd and is embedded as a literal, so it adds
                // no bind parameter. The queryParams order therefore stays inquest number, then
                // species.
                query += " AND date(d.RECORD_CREATED_ON) " + ">=" + "'" + fromDateSearch + "'";
            }
            if (!toDate.equals("")) {
                query += " AND date(d.RECORD_CREATED_ON) " + "<=" + "'" + toDateSearch + "'";
            }
            if (specieTypeCd != null && !"0".equals(specieTypeCd)) {
                query += " AND d.SPECIES_TYPE_CD = ?";
                queryParams.add(specieTypeCd);
            }
            // Language, grouping and ordering are appended last so that they follow every optional
            // filter. Ordering uses the formatted inquest_DT alias, newest first.
            query = query + " and d.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' group by d.ANIMAL_INQUEST_NUM order by inquest_DT desc";

            psmt = con.prepareStatement(query);
            // bind the user-supplied search values in the order they were added
            for (int i = 0; i < queryParams.size(); i++) {
                psmt.setString(i + 1, queryParams.get(i));
            }
            rs = psmt.executeQuery();

            while (rs.next()) {
                GeneralInfoDto generalInfoDto = new GeneralInfoDto();
                generalInfoDto.setInquestNo(rs.getString("ANIMAL_INQUEST_NUM"));
                generalInfoDto.setUidbRegYear(rs.getString("REG_YEAR"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                generalInfoDto.setSpecieType(rs.getString("SPECIES_TYPE"));
                generalInfoDto.setDeadPersonAddress(rs.getString("ANIMAL_ADDRESS"));
                // Only the first character of BODY_TYPE is stored.
                generalInfoDto.setIsIdentifiedDeadBodyy(rs.getString("BODY_TYPE").charAt(0));
                generalInfoDto.setFirNumber(rs.getString("LINKED_FIR_NUM"));
                generalInfoDtoList.add(generalInfoDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return generalInfoDtoList;
    }

    /**
     * Builds the choices for the new enquiry officer. Keys are staff codes and values are "rank /
     * name / belt no / PIS code". The list covers users of the logged-in police station who hold
     * role 3 or 4, are current and active, and are not the officer on the inquest's latest enquiry
     * row. If the inquest has no enquiry row, the subquery gives NULL, the != test matches no
     * user, and the map is empty.
     */
    public final Map<String, String> loadIOComboForChngEnqOffcr(String inquestNum) {
        jalvoviaLogger.log(6, "Inside loadIOComboForChnfEnqOffcr(String inquestNum)");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            String query = "select distinct m.ps_staff_cd,m.person_full_name, m.person_code,m.pis_code,r.officer_rank, m.beltno from t_user_info ui left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
                    + "left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=?"
                    + " left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd"
                    + " inner join t_user_role mur on ui.user_srno=mur.user_srno and mur.role_cd in (3,4) "
                    + "where  ui.ps_cd=? and ui.lang_cd=99 and ui.ps_staff_cd != (select ASSIGN_EO_CD from t_dead_animal_enquiry where ANIMAL_INQUEST_NUM=? and lang_cd=? order by record_created_on desc limit 1) and ui.RECORD_STATUS = 'C' and (ui.ACT_STATUS ='1' or ui.user_status = 'Y') group by m.ps_staff_cd";
            smt = con.prepareStatement(query);
            // The four placeholders bind in this order: rank language, police station, inquest
            // number, and enquiry language for the subquery.
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            smt.setString(3, inquestNum);
            smt.setInt(4, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = smt.executeQuery();

            while (rs.next()) {
                // Columns are read by their table-qualified labels. A staff code that occurs twice
                // would keep the last value, but the group by on ps_staff_cd gives one row per
                // code.
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank") + " /  " + rs.getString("PERSON_FULL_NAME") + " / " + rs.getString("m.beltno") + " / " + rs.getString("m.pis_code"));
            }
        } catch (SQLException se) {
            jalvoviaLogger.log(7, se);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        // A SQL error still returns the sorted partial map rather than null.
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }

    /**
     * Describes the officer on the newest enquiry row as "name rank-PIS code". It returns an empty
     * string when no row exists or a SQL error occurs. Because of limit 1, the loop runs at most
     * once.
     */
    public String getCurrentEnquiryofficer(String inquestNum) {
        jalvoviaLogger.log(6, "Inside getCurrentEnquiryofficer(String inquestNum)");
        String enquiryOfficer = "";
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String query = "select mps.ps_staff_cd,mps.person_full_name,mps.person_code, mps.pis_code,mor.officer_rank from t_dead_animal_enquiry tdae"
                    + " left join m_ps_staff_info mps on mps.ps_staff_cd = tdae.ASSIGN_EO_CD and mps.lang_cd=99"
                    + " left join m_officer_rank mor on mor.officer_rank_cd = mps.rank_cd and mor.lang_cd=tdae.lang_cd"
                    + " left join t_person_info tpi on tpi.PERSON_CODE = mps.PERSON_CODE and tpi.lang_cd=mps.lang_cd"
                    + " where tdae.ANIMAL_INQUEST_NUM=? and tdae.lang_cd=? order by tdae.record_created_on desc limit 1";
            smt = con.prepareStatement(query);
            smt.setString(1, inquestNum);
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();

            while (rs.next()) {
                enquiryOfficer = (rs.getString("person_full_name") + " " + rs.getString("officer_rank") + "-" + rs.getString("pis_code"));
            }
        } catch (SQLException se) {
            jalvoviaLogger.log(7, se);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return enquiryOfficer;
    }

    /**
     * Reassigns the enquiry officer inside one transaction and returns true only after the commit
     * succeeds. Any exception rolls back and the method returns false.
     */
    public boolean saveChangeEnquiryOfficerDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(6, " Inside saveChangeEnquiryOfficerDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        boolean saved = false;
        Connection con = null;
        PreparedStatement psmt = null, psm = null;
        ResultSet rs1 = null;
        String DbSrno = null;
        try {
            // Only the newest enquiry row for the inquest and language is updated. The sync
            // columns are cleared so that the row is treated as changed.
            String query = "UPDATE t_dead_animal_enquiry SET REASSIGN_EO_CD = ?, REASSIGN_REASON = ?, REASSIGN_DT = now(), RECORD_UPDATED_ON = now(), "
                    + "RECORD_UPDATED_BY = ?,  RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, PS_RECORD_SYNC_ON = null "
                    + "where ANIMAL_INQUEST_NUM = ? and lang_cd = ? order by RECORD_CREATED_ON DESC limit 1";
            String query1 = "select max(DB_EO_SRNO) from t_dead_animal_enquiry de1 where de1.ANIMAL_INQUEST_NUM = ?";
            con = this.getConnection();
            // Auto-commit is turned off so that the update, the new enquiry row, the status change
            // and the lookups commit or roll back together.
            con.setAutoCommit(false);
            psmt = con.prepareStatement(query);
            psm = con.prepareStatement(query1);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getEnqOfficer());
            psmt.setString(2, unidentifiedDeadBodyBaseDto.getReasonChange());
            psmt.setString(3, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(4, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            psmt.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.executeUpdate();
            psm.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            rs1 = psm.executeQuery();
            // max() yields a single row. DbSrno stays null if that row's value is NULL, meaning no
            // enquiry exists for the inquest.
            while (rs1.next()) {
                DbSrno = rs1.getString(1);
            }
            // The sync lookup is keyed by the serial number just read, which is the same enquiry
            // row the update targeted when serials grow with creation time.
            genericRegistrationDao.insertIntoSyncLookUpTable("t_dead_animal_enquiry", DbSrno, "DB_EO_SRNO", "U");
            // Adds a new enquiry row for the chosen officer on the same connection, with type "R".
            insertIntoEnquiryTable(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum(), unidentifiedDeadBodyBaseDto.getEnqOfficer(), "R", unidentifiedDeadBodyBaseDto.getIsDeadPersonIdentified(), con);
            updateDeadAnimalCaseStatus(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getStatus(), unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum(), con);
            // The audit reference is the last four digits of the inquest number, a slash and
            // JalvoviaFormatUtils.YEAR.
            genericRegistrationDao.insertIntoAuditTrailTable("Dead Animal Enquiry Officer Changed", JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum()) + "/" + JalvoviaFormatUtils.YEAR);
            con.commit();
            saved = true;
        } catch (SQLException sex) {
            jalvoviaLogger.log(6, "Error while inserting in t_dead_animal_enquiry ");

            try {
                con.rollback();
            } catch (SQLException ex) {
                Logger.getLogger(DeadAnimalDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        } catch (Exception ex) {
            jalvoviaLogger.log(6, "Error while inserting in t_dead_animal_enquiry ");
            try {
                con.rollback();
            } catch (SQLException ex1) {
                Logger.getLogger(DeadAnimalDao.class.getName()).log(Level.SEVERE, null, ex1);
            }
        } finally {
            this.releaseJDBCResources(con, null, psmt);
        }
        return saved;
    }

    /**
     * Writes the case status into DUMMY_COLUMN_2 of the registration row for the current language
     * and clears its sync markers. It does not commit; exceptions propagate so that the caller's
     * transaction can roll back.
     */
    private boolean updateDeadAnimalCaseStatus(String status, String inquestNum, Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside updateDeadAnimalCaseStatus(String status, String inquestNum,Connection con)");
        boolean flag = false;
        PreparedStatement psmt = null;
        try {
            String updateQuery = "update t_dead_animal_registration set DUMMY_COLUMN_2 = ?, RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null,"
                    + "RECORD_UPDATED_ON=Now(),RECORD_UPDATED_BY=? where ANIMAL_INQUEST_NUM=? and LANG_CD =?";
            psmt = con.prepareStatement(updateQuery);
            psmt.setString(1, status);
            psmt.setString(2, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(3, inquestNum);
            psmt.setInt(4, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.executeUpdate();
            // The registration sync lookup is keyed by inquest number, while the enquiry lookup
            // uses DB_EO_SRNO.
            genericRegistrationDao.insertIntoSyncLookUpTable("t_dead_animal_registration", inquestNum, "ANIMAL_INQUEST_NUM", "U");
            flag = true;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        return flag;
    }

    /**
     * Lists FIRs with act code 78 for linking. It excludes FIRs with status 2 or 103, FIRs already
     * present as fir_reg_num_2 in an active ('A') link, and FIRs still marked secret. The filters
     * mirror the inquest search: an empty string skips that filter.
     */
    public List<UIDBLinkingDto> getFirsForSelectedCriteria(String regNum, String fromDate, String toDate) {
        jalvoviaLogger.log(6, "Inside getFirsForSelectedCriteria(String regNum,String fromDate,String toDate)");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<UIDBLinkingDto> uidbLinkingDtoList = new ArrayList<UIDBLinkingDto>();
        String query = "select t.FIR_REG_NUM,t.REG_YEAR,DATE_FORMAT(t.REG_DT,'%d/%m/%Y') as REG_DATE, p.FIRST_NAME,p.MIDDLE_NAME,p.LAST_NAME from t_fir_registration t "
                + " left join t_fir_complainant_info comp on comp.FIR_REG_NUM = t.FIR_REG_NUM and comp.LANG_CD = t.LANG_CD "
                + " left join t_fir_act_section act on act.FIR_REG_NUM = t.FIR_REG_NUM and act.LANG_CD = t.LANG_CD"
                + " inner join t_person_info p on p.PERSON_CODE = comp.PERSON_CODE and p.LANG_CD = comp.LANG_CD "
                + " where t.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and act.act_cd=78 and t.FIR_STATUS not in(2,103) "
                + " and t.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') "
                + " and (ifnull(t.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),t.FIR_SECRET_DT) > 0) ";
        if (!regNum.equals("")) {
            // Compares the last three characters of the FIR number with the parsed number, so
            // "007" becomes 7. A non-numeric regNum throws NumberFormatException here, outside the
            // try block, so the exception reaches the caller.
            query += " and substr(t.FIR_REG_NUM,length(t.FIR_REG_NUM)-2,3) = " + Integer.parseInt(regNum);
        }
        if (!fromDate.equals("")) {
            query += " and date(t.REG_DT) >= '" + JalvoviaFormatUtils.getSqlDate(fromDate) + "'";
        }
        if (!toDate.equals("")) {
            query += " and date(t.REG_DT) <= '" + JalvoviaFormatUtils.getSqlDate(toDate) + "'";
        }
        query += " order by t.REG_DT desc";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            rs = psmt.executeQuery();
            while (rs.next()) {
                // The special-cell check is made for each row, because it depends on the FIR
                // number as well as the logged-in user.
                boolean isSpecialCellOfficer = new JalvoviaGenericUtilityBo().isSpecialCellOfficer(rs.getString("FIR_REG_NUM"), CCTNSAPP.getLoggedInUserDto());
                // The condition reduces to this: when the user's roles include 2, FIRs for which
                // the user is a special-cell officer are skipped. All other rows are kept.
                if (CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2) && (isSpecialCellOfficer || !CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2))) {
                    continue;
                }
                UIDBLinkingDto uidbLinkingDto = new UIDBLinkingDto();
                uidbLinkingDto.setRegNum(rs.getString("FIR_REG_NUM"));
                uidbLinkingDto.setRegDate(rs.getString("REG_DATE"));
                uidbLinkingDto.setRegYear(rs.getString("REG_YEAR"));
                // The name is built from whichever of the first, middle and last parts are
                // non-empty, each joined with a single space.
                String fullName = null;
                if (rs.getString("p.first_name") != null && !rs.getString("p.FIRST_NAME").isEmpty()) {
                    fullName = rs.getString("p.FIRST_NAME");
                }
                if (rs.getString("p.middle_name") != null && !rs.getString("p.middle_name").isEmpty()) {
                    fullName = fullName + " " + rs.getString("p.middle_name");
                }
                if (rs.getString("p.last_name") != null && !rs.getString("p.last_name").isEmpty()) {
                    fullName = fullName + " " + rs.getString("p.last_name");
                }
                uidbLinkingDto.setComplainantOrInformant(fullName);
                uidbLinkingDtoList.add(uidbLinkingDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(3, ex);
        } catch (Exception e) {
            jalvoviaLogger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return uidbLinkingDtoList;
    }
}
