/*
 * Reads and updates dead-animal registrations for the post-mortem workflow of the logged-in user,
 * using JDBC connections from the inherited base DAO. getDeadAnimalAdvSrchForPreprPstMrtm lists
 * records with no PM_SENT_DT yet. savePreparePostMortemDetails writes the send details onto one
 * record. The two add-report listings then return records with PM_SENT_DT set and PM_REP_RECV_DT
 * still empty, and getHsptlTabInfoForAddpstMrtmRprt loads one record's send details back. Every
 * query is scoped by the language id from CCTNSAPP.getLoggedInUserDto(), and the listings also by
 * the user's staff code.
 */
package org.jalvovia.cas.state.offline.dao.deadanimal;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Each method opens its own connection with getConnection and hands it back through
 * releaseJDBCResources in finally, so no connection, statement or result set is held between
 * calls.
 */
public class DeadAnimalDao extends JalvoviaBaseDao {

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(DeadAnimalDao.class.getName());
    /**
     * Used only by savePreparePostMortemDetails, for the sync-lookup and audit-trail entries
     * written after the update.
     */
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

    /**
     * Lists records still awaiting a post-mortem request whose latest enquiry is assigned to the
     * logged-in staff member, narrowed by optional filters. An empty inquestNo, fromDate or
     * toDate, or a null or "0" specieTypeCd, means no filter on that field; the three strings must
     * not be null, since equals is called on them. Returns an empty list when nothing matches or
     * an SQLException occurs.
     */
    public List<GeneralInfoDto> getDeadAnimalAdvSrchForPreprPstMrtm(String inquestNo, String fromDate, String toDate, String specieTypeCd) {
        jalvoviaLogger.log(6, "Inside getDeadAnimalAdvSrchForPreprPstMrtm(String inquestNo, String fromDate, String toDate, String specieTypeCd");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        // Both dates are converted up front even when empty; a converted value is bound only when
        // its input string is non-empty.
        java.sql.Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        java.sql.Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        List<GeneralInfoDto> generalInfoDtoList = new ArrayList<GeneralInfoDto>();
        // bind values for the placeholders, in the order they appear in the query
        List<String> queryParams = new ArrayList<String>();
        try {
            con = getConnection();
            // The enquiry join keeps only the row with the highest DB_EO_SRNO for each inquest
            // number, and because WHERE tests de.ASSIGN_EO_CD, registrations without such a row
            // are dropped. ifnull lets rows whose ENQ_END_ACTION_CD is null pass the not in (1,2)
            // test.
            String query = "select distinct d.ANIMAL_INQUEST_NUM,d.BODY_TYPE,d.REG_YEAR, FN_GET_DATE_INFO(d.RECORD_CREATED_ON) as inquest_DT, de.ASSIGN_EO_CD,"
                    + "mws.SPECIES_TYPE,d.ANIMAL_ADDRESS from t_dead_animal_registration d left join t_dead_animal_enquiry de on d.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM and d.lang_cd = de.lang_cd and de.DB_EO_SRNO = (select max(DB_EO_SRNO) from t_dead_animal_enquiry de1 where de1.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM)"
                    + " left JOIN m_wildlife_species mws on mws.SPECIES_TYPE_CD=d.SPECIES_TYPE_CD and mws.lang_cd=d.lang_cd"
                    + " WHERE de.ASSIGN_EO_CD=? and d.pm_sent_dt is null"
                    + " AND ifnull(de.ENQ_END_ACTION_CD,'') not in (1,2)"
                    + " and d.ANIMAL_INQUEST_NUM != '' ";
            // The staff code is the first bind value because ASSIGN_EO_CD=? is the first
            // placeholder; every later add must follow the order in which its clause is appended.
            queryParams.add(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            if (!inquestNo.equals("")) {
                // Matches within the last four characters of the inquest number: for "ABC0012"
                // (length 7), substr starts at 7-3=4 and takes "0012", so an input of "12" becomes
                // '%12%' and matches.
                query += " AND substr(d.ANIMAL_INQUEST_NUM,length(d.ANIMAL_INQUEST_NUM)-3,4) like ?";
                queryParams.add("%" + inquestNo + "%");
            }
            if (!fromDate.equals("")) {
                query += " AND date(d.RECORD_CREATED_ON) >=?";
                // String.valueOf of a java.sql.Date gives yyyy-mm-dd text, compared with
                // date(RECORD_CREATED_ON); both bounds are inclusive.
                queryParams.add(String.valueOf(fromDateSearch));
            }
            if (!toDate.equals("")) {
                query += " AND date(d.RECORD_CREATED_ON) <=?";
                queryParams.add(String.valueOf(toDateSearch));
            }
            if (specieTypeCd != null && !"0".equals(specieTypeCd)) {
                query += " AND d.SPECIES_TYPE_CD =?";
                queryParams.add(specieTypeCd);
            }
            // Language is bound last because its clause is appended after all optional filters.
            // Grouping by inquest number yields one row per record, ordered by the formatted
            // inquest_DT column, descending.
            query = query + " and d.lang_cd = ? group by d.ANIMAL_INQUEST_NUM order by inquest_DT desc";
            queryParams.add(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));

            psmt = con.prepareStatement(query);
            // Every value, the numeric language id included, is bound as a string at positions
            // 1..n in list order.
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
                // BODY_TYPE must be non-empty for every row: only its first character is stored,
                // and a null or empty value throws an unchecked exception out of this method.
                generalInfoDto.setIsIdentifiedDeadBodyy(rs.getString("BODY_TYPE").charAt(0));
                generalInfoDtoList.add(generalInfoDto);
            }
        } catch (SQLException ex) {
            // The exception is logged and swallowed, so callers get an empty or partly filled list
            // rather than an error.
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return generalInfoDtoList;
    }

    /**
     * Stores the post-mortem request details for one inquest number in the user's language, in a
     * transaction on this method's connection. Returns true only after the commit succeeds. Any
     * exception is logged, the connection rolled back and false returned. Once PM_SENT_DT is
     * non-null, the record leaves the prepare search and, while PM_REP_RECV_DT stays null, appears
     * in the two add-report listings.
     */
    public boolean savePreparePostMortemDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(6, "Inside savePreparePostMortemDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        Connection con = null;
        boolean isSubmitted = false;
        PreparedStatement psmt = null;

        // The three sync columns are reset to null alongside the new values, and RECORD_UPDATED_ON
        // takes the database clock. DUMMY_COLUMN_2 receives the status from the general-info part
        // of the DTO.
        String query = "update t_dead_animal_registration set PM_SENT_DT=?, PM_DB_CARRIED_BY=?, PM_PROP_SENT_DET=?, IS_VET_DOCTOR_REQ=?, PM_HOSPITAL_CD=?, "
                + " RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON = Now(), RECORD_UPDATED_BY=?,DUMMY_COLUMN_2=? where ANIMAL_INQUEST_NUM=? and LANG_CD=? ";
        try {
            con = getConnection();
            // With auto-commit off, the update becomes permanent only at the commit below, after
            // both helper inserts have returned.
            con.setAutoCommit(false);
            psmt = con.prepareStatement(query);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getPostMortemSentDate());
            psmt.setString(2, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDeadBodyCarryOfficerCode());
            psmt.setString(3, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDeadBodyProperty());
            psmt.setString(4, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getIs_request_lady_doctor());
            psmt.setString(5, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getHospitalCode());
            psmt.setString(6, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(7, unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getStatus());
            psmt.setString(8, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getInquestNumber());
            psmt.setInt(9, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            // The update count is not read, so a call whose inquest number and language match no
            // row still goes on to commit and returns true.
            psmt.executeUpdate();
            // Records a "U" entry keyed by ANIMAL_INQUEST_NUM for this table; it runs before the
            // commit, so an exception from it rolls back the update on this connection.
            genericRegistrationDao.insertIntoSyncLookUpTable("t_dead_animal_registration", unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getInquestNumber(), "ANIMAL_INQUEST_NUM", "U");
            // The audit text is the last four digits of the inquest number, a slash and the year,
            // e.g. "0012/" followed by JalvoviaFormatUtils.YEAR.
            genericRegistrationDao.insertIntoAuditTrailTable("Dead Animal Post-Mortem Request added", JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getInquestNumber()) + "/" + JalvoviaFormatUtils.YEAR);
            con.commit();
            isSubmitted = true;
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, "Error while updating  in t_dead_animal_registration ");
            try {
                // Undoes the uncommitted update; a failure of the rollback itself is only logged.
                con.rollback();
            } catch (SQLException ex1) {
                Logger.getLogger(DeadAnimalDao.class.getName()).log(Level.SEVERE, null, ex1);
            }
        } catch (Exception ex) {
            jalvoviaLogger.log(6, "Error while updating  in t_dead_animal_registration ");
            try {
                // Same handling for non-SQL exceptions, such as a null DTO part, so the method
                // returns false instead of throwing.
                con.rollback();
            } catch (SQLException ex1) {
                Logger.getLogger(DeadAnimalDao.class.getName()).log(Level.SEVERE, null, ex1);
            }
        } finally {
            // No result set is opened here, so null is passed in its place.
            releaseJDBCResources(con, null, psmt);
        }
        return isSubmitted;
    }

    // fetch dead animal records for Add Post-Mortem Report
    public List<GeneralInfoDto> getDeadAnimalRecordsForAddPstMrtmRprt() {
        jalvoviaLogger.log(6, " Inside getDeadAnimalRecordsForAddPstMrtmRprt()");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<GeneralInfoDto> deadAnimalSearchList = new ArrayList<GeneralInfoDto>();
        try {
            con = getConnection();
            String query = "select distinct d.ANIMAL_INQUEST_NUM,d.BODY_TYPE,d.REG_YEAR, FN_GET_DATE_INFO(d.RECORD_CREATED_ON) as inquest_DT, de.ASSIGN_EO_CD,"
                    + "mws.SPECIES_TYPE,d.ANIMAL_ADDRESS from t_dead_animal_registration d left join t_dead_animal_enquiry de on d.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM and d.lang_cd = de.lang_cd and de.DB_EO_SRNO = (select max(DB_EO_SRNO) from t_dead_animal_enquiry de1 where de1.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM)"
                    + " left JOIN m_wildlife_species mws on mws.SPECIES_TYPE_CD=d.SPECIES_TYPE_CD and mws.lang_cd=d.lang_cd"
                    + " where d.lang_cd=? "
                    + " and d.pm_sent_dt is not null "
                    + " and de.ASSIGN_EO_CD=? and d.PM_REP_RECV_DT is null"
                    + " AND ifnull(de.ENQ_END_ACTION_CD,'') not in (1,2)"
                    + " group by d.ANIMAL_INQUEST_NUM order by d.RECORD_CREATED_ON desc";
            psmt = con.prepareStatement(query);
            // In this query the language is placeholder 1 and the staff code placeholder 2, the
            // reverse of the search methods.
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            rs = psmt.executeQuery();
            while (rs.next()) {
                GeneralInfoDto generalInfoDto = new GeneralInfoDto();
                generalInfoDto.setInquestNo(rs.getString("ANIMAL_INQUEST_NUM"));
                generalInfoDto.setUidbRegYear(rs.getString("REG_YEAR"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                generalInfoDto.setSpecieType(rs.getString("SPECIES_TYPE"));
                generalInfoDto.setDeadPersonAddress(rs.getString("ANIMAL_ADDRESS"));
                generalInfoDto.setIsIdentifiedDeadBodyy(rs.getString("BODY_TYPE").charAt(0));
                deadAnimalSearchList.add(generalInfoDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return deadAnimalSearchList;
    }

    // fetch dead animal records for Add Post-Mortem Report
    public List<GeneralInfoDto> getDeadAnimalAdvSrchForAddPstMrtmRprt(String inquestNo, String fromDate, String toDate, String specieTypeCd) {
        jalvoviaLogger.log(6, "Inside getDeadAnimalAdvSrchForAddPstMrtmRprt(String inquestNo, String fromDate, String toDate, String specieTypeCd");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        java.sql.Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        java.sql.Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        List<GeneralInfoDto> generalInfoDtoList = new ArrayList<GeneralInfoDto>();
        // bind values for the placeholders, in the order they appear in the query
        List<String> queryParams = new ArrayList<String>();
        try {
            con = getConnection();
            String query = "select distinct d.ANIMAL_INQUEST_NUM,d.BODY_TYPE,d.REG_YEAR, FN_GET_DATE_INFO(d.RECORD_CREATED_ON) as inquest_DT, de.ASSIGN_EO_CD,"
                    + "mws.SPECIES_TYPE,d.ANIMAL_ADDRESS from t_dead_animal_registration d left join t_dead_animal_enquiry de on d.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM and d.lang_cd = de.lang_cd and de.DB_EO_SRNO = (select max(DB_EO_SRNO) from t_dead_animal_enquiry de1 where de1.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM)"
                    + " left JOIN m_wildlife_species mws on mws.SPECIES_TYPE_CD=d.SPECIES_TYPE_CD and mws.lang_cd=d.lang_cd"
                    + " WHERE de.ASSIGN_EO_CD=? and d.pm_sent_dt is not null"
                    + " AND ifnull(de.ENQ_END_ACTION_CD,'') not in (1,2) and d.PM_REP_RECV_DT is null"
                    + " and d.ANIMAL_INQUEST_NUM != '' ";
            queryParams.add(CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            if (!inquestNo.equals("")) {
                query += " AND substr(d.ANIMAL_INQUEST_NUM,length(d.ANIMAL_INQUEST_NUM)-3,4) like ?";
                queryParams.add("%" + inquestNo + "%");
            }
            if (!fromDate.equals("")) {
                query += " AND date(d.RECORD_CREATED_ON) >=?";
                queryParams.add(String.valueOf(fromDateSearch));
            }
            if (!toDate.equals("")) {
                query += " AND date(d.RECORD_CREATED_ON) <=?";
                queryParams.add(String.valueOf(toDateSearch));
            }
            if (specieTypeCd != null && !"0".equals(specieTypeCd)) {
                query += " AND d.SPECIES_TYPE_CD =?";
                queryParams.add(specieTypeCd);
            }
            query = query + " and d.lang_cd = ? group by d.ANIMAL_INQUEST_NUM order by inquest_DT desc";
            queryParams.add(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));

            psmt = con.prepareStatement(query);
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
                generalInfoDto.setIsIdentifiedDeadBodyy(rs.getString("BODY_TYPE").charAt(0));
                generalInfoDtoList.add(generalInfoDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return generalInfoDtoList;
    }

    // get hospital tab information of dead animal when adding post-mortem report
    public UnidentifiedDeadBodyBaseDto getHsptlTabInfoForAddpstMrtmRprt(String inquestNo) {
        jalvoviaLogger.log(6, "Inside getHsptlTabInfoForAddpstMrtmRprt(String inquestNo)");
        UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = null;
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String query = "select tdr.ANIMAL_INQUEST_NUM,mws.SPECIES_TYPE,FN_GET_DATE_INFO(tdr.PM_SENT_DT) as PM_SENT_DT,tdr.PM_PROP_SENT_DET, mvh.VET_HOSPITAL_NAME,mvh.VET_HOSPITAL_ADDR,mps.PERSON_FULL_NAME as carrying_person_name,mor.OFFICER_RANK,mps.PIS_CODE from t_dead_animal_registration tdr"
                    + " left JOIN m_wildlife_species mws on mws.SPECIES_TYPE_CD=tdr.SPECIES_TYPE_CD and mws.lang_cd=tdr.lang_cd"
                    + " left join m_veterinary_hospital mvh on tdr.PM_HOSPITAL_CD = mvh.VET_HOSPITAL_CD and mvh.lang_cd = 99 and mvh.RECORD_STATUS = 'C'"
                    + " left join m_ps_staff_info mps on tdr.PM_DB_CARRIED_BY = mps.PS_STAFF_CD and mps.RECORD_STATUS = 'C'"
                    + " left join m_officer_rank mor on mps.RANK_CD = mor.OFFICER_RANK_CD and tdr.lang_cd = mor.lang_cd and mor.RECORD_STATUS = 'C'"
                    + " where tdr.ANIMAL_INQUEST_NUM = ? and tdr.LANG_CD = ?";
            psmt = con.prepareStatement(query);
            psmt.setString(1, inquestNo);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            // A new DTO is built for each row, so if several rows match, only the last one is
            // returned.
            while (rs.next()) {
                unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setInquestNumber(rs.getString("ANIMAL_INQUEST_NUM"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setPostMortemSentDate(rs.getString("PM_SENT_DT"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setHospitalName(rs.getString("VET_HOSPITAL_NAME"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setHospitalAddress(rs.getString("VET_HOSPITAL_ADDR"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setCarriedOfficerRank(rs.getString("OFFICER_RANK"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setDeadBodyCarryOfficerName(rs.getString("carrying_person_name"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setCarriedPisCode(rs.getString("PIS_CODE"));
                unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setDeadBodyProperty(rs.getString("PM_PROP_SENT_DET"));
                // Species goes into the general-info part of the DTO; every other value is set on
                // its post-mortem part.
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setSpecieType(rs.getString("SPECIES_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;
    }
}
