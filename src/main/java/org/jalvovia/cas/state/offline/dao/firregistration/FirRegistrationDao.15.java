/*
 * Reads four kinds of earlier registrations (dead-body inquests, complaints, unidentified-person
 * records and NCR records) and turns each matching row into a FirLinkingDto tagged with a
 * registration type and a case type code; a separate method clears stored FIR contents in a
 * temporary table. The four search methods share one pattern: build a language-filtered SQL
 * string, append optional filters from a three-element detailsList (registration number at index
 * 0, from date at 1, to date at 2), bind the collected parameters in order, then join up to three
 * name parts per person into one display name. Each method takes a connection from the inherited
 * getConnection and hands it to releaseJDBCResources in a finally block. No method rethrows:
 * failures are logged, and the search methods return whatever list they had built.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.FirLinkingDto;

/**
 * Data access object that inherits its connection handling from JalvoviaBaseDao and keeps no
 * instance state, so each call opens and releases its own connection.
 */
public class FirRegistrationDao extends JalvoviaBaseDao {

    /**
     * logger for FIR Registration type related logging
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();




    /**
     * this method will provide the UIDB (UIDB table records) records whose
     * latest enquiry ended with action code 1
     *
     * @param detailsList : data to be searched upon
     * @param loggedInUserDto : current user information
     * @return : list of UIDbs(UIDB table records)
     */
    public List<FirLinkingDto> getUIDBLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) {
        // Declared before the try so the finally block can release them even when a step fails
        // partway; any that were never assigned are passed on as null.
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        // Created up front so the method returns an empty list, not null, when no rows match or
        // when an exception is caught before any row is read.
        List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
        try {
            // The subquery picks the highest UIDB_EO_SRNO per inquest number and language, so only
            // the latest enquiry is joined. The where condition on ENQ_END_ACTION_CD then keeps
            // only registrations whose latest enquiry ended with code 1, so registrations without
            // an enquiry drop out despite the left join. distinct removes repeated result rows.
            String query = "select distinct mp.DB_INQUEST_NUM,DATE_FORMAT(mp.RECORD_CREATED_ON,'%d/%m/%Y') as REG_DATE," +
                           "dc.DB_Action_Taken as actionTaken,  " +
                           " pi.first_name,pi.middle_name,pi.last_name,pij.first_name,pij.middle_name, " +
                           " pij.last_name,mp.INFORMER_PERSON_CD,mp.PERSON_CODE from t_dead_body_registration mp " +
                           " left join t_person_info pi on pi.person_code=mp.PERSON_CODE and mp.lang_cd=pi.lang_cd  " +
                           " left join t_person_info pij on pij.person_code=mp.INFORMER_PERSON_CD and mp.lang_cd=pij.lang_cd  " +
                           " left join t_dead_body_enquiry dbe on dbe.db_inquest_num=mp.db_inquest_num and mp.lang_cd=dbe.lang_cd and" +
                           " dbe.UIDB_EO_SRNO=  (select max(be.UIDB_EO_SRNO) from  t_dead_body_enquiry be where be.db_inquest_num=dbe.db_inquest_num and" +
                           " be.lang_cd=dbe.lang_cd) " +
                           " left join m_deadbody_action dc on dc.db_action_cd=dbe.ENQ_END_ACTION_CD and dbe.lang_cd=dc.lang_cd " +
                           "  where mp.lang_cd=?  and dbe.ENQ_END_ACTION_CD=1 ";
            // Parameters are collected in the same order as the ? placeholders in the final query;
            // the language code comes first because mp.lang_cd=? is in the base string.
            List<String> params = new ArrayList<String>();
            params.add(String.valueOf(loggedInUserDto.getLanguageId()));
            // Each detailsList entry is skipped when it equals the empty string, so the list must
            // hold at least three elements; a null entry throws here, and the generic catch logs
            // it, leaving an empty result.
            if (!detailsList.get(0).equals("")) {
                // Matches the last three characters of the inquest number. MySQL substr is
                // 1-based, so a 10-character number starts at 8 and compares positions 8 to 10.
                // The parsed int is spliced in as a literal, so it adds no placeholder and does
                // not shift the bind indexes. Non-numeric input throws NumberFormatException.
                query += " and substr(mp.DB_INQUEST_NUM,length(mp.DB_INQUEST_NUM)-2,3) = "
                        + Integer.parseInt(detailsList.get(0).toString());
            }
            if (!detailsList.get(1).equals("")) {
                // Compares only the date part of the creation timestamp, so the lower bound
                // includes the whole start day.
                query += " and date(mp.RECORD_CREATED_ON) >= ?";
                // The input text goes through JalvoviaFormatUtils.getSqlDate and is bound as the
                // string form of its result.
                params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString())));
            }
            if (!detailsList.get(2).equals("")) {
                // Inclusive upper bound: a record created at any time on the end day still matches
                // because date() drops the time.
                query += " and date(mp.RECORD_CREATED_ON) <= ?";
                params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString())));
            }
            // Newest registrations come first; this clause must be appended after every where
            // condition.
            query += " order by mp.RECORD_CREATED_ON desc";
            // The connection is opened only after the query text is complete, so a bad number
            // filter fails before any connection is taken.
            con = this.getConnection();
            psmt = con.prepareStatement(query);
            // JDBC parameter indexes are 1-based, hence i + 1. With both dates given, the language
            // binds to 1, the from date to 2 and the to date to 3.
            for (int i = 0; i < params.size(); i++) {
                psmt.setString(i + 1, params.get(i));
            }
            rs = psmt.executeQuery();
            while (rs.next()) {
                FirLinkingDto firLinkingDto = new FirLinkingDto();
                firLinkingDto.setRegNum(rs.getString("DB_INQUEST_NUM"));
                firLinkingDto.setRegDate(rs.getString("REG_DATE"));
                // Builds the informer's name from the pij columns. The alias-qualified labels tell
                // them apart from the pi columns of the registered person, since both joins select
                // first_name. Starting from null means a row with no name parts stores null; first
                // F, no middle name and last L give "F L".
                String complainantName = null;
                if (rs.getString("pij.first_name") != null && !rs.getString("pij.first_name").isEmpty()) {
                    complainantName = rs.getString("pij.first_name");
                }
                if (rs.getString("pij.middle_name") != null && !rs.getString("pij.middle_name").isEmpty()) {
                    complainantName = complainantName + " " + rs.getString("pij.middle_name");
                }
                if (rs.getString("pij.last_name") != null && !rs.getString("pij.last_name").isEmpty()) {
                    complainantName = complainantName + " " + rs.getString("pij.last_name");
                }
                firLinkingDto.setComplainantOrInformant(complainantName);
                firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("mp.INFORMER_PERSON_CD"));

                // Same assembly for the person registered under PERSON_CODE, read from the pi
                // join.
                String victimName = null;
                if (rs.getString("pi.first_name") != null && !rs.getString("pi.first_name").isEmpty()) {
                    victimName = rs.getString("pi.first_name");
                }
                if (rs.getString("pi.middle_name") != null && !rs.getString("pi.middle_name").isEmpty()) {
                    victimName = victimName + " " + rs.getString("pi.middle_name");
                }
                if (rs.getString("pi.last_name") != null && !rs.getString("pi.last_name").isEmpty()) {
                    victimName = victimName + " " + rs.getString("pi.last_name");
                }
                firLinkingDto.setVictimOrInjured(victimName);
                firLinkingDto.setVictimOrInjuredPersonCode(rs.getString("mp.PERSON_CODE"));

                // Fixed tags tell callers which source each entry came from; the case type code is
                // carried as a string.
                firLinkingDto.setRegistrationType("Dead Body");
                firLinkingDto.setOtherCaseTypeCD("3");//Uidb
                firLinkingDtoList.add(firLinkingDto);
            }
        } catch (SQLException ex) {
            // Logged and not rethrown: the caller receives the rows added before the failure, or
            // an empty list.
            logger.log(3, ex);
        } catch (Exception ex) {
            // Also catches runtime failures, such as NumberFormatException from the number filter
            // or a null detailsList entry, and handles them the same way.
            logger.log(3, ex);
        } finally {
            // Runs on every path, including early failures where some resources are still null.
            this.releaseJDBCResources(con, rs, psmt);
        }
        return (firLinkingDtoList);
    }

    /**
     * this method will provide the complaint (COMPLAINT_REG_INFO table records)
     * records whose enquiry ended with end action 1
     *
     * @param detailsList : data to be searched upon
     * @param loggedInUserDto : current user information
     * @return : list of complaints (COMPLAINT_REG_INFO table records)
     */
    public List<FirLinkingDto> getComplaintLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) {
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
        try {
            // The inner join keeps only complaints that have an enquiry in the user's language
            // with end_action '1'. Because there is no distinct, a complaint with several such
            // enquiries appears once per enquiry. Here pi is the complainant and pij the accused,
            // the reverse of the alias roles in the dead-body query.
            String query = "select mp.ACCUSED_PERSON_CD, mp.COMPL_REG_NUM,DATE_FORMAT(mp.COMPL_REG_DT,'%d/%m/%Y') as REG_DATE,pi.first_name,pi.middle_name," +
                           "pi.last_name,pij.first_name,pij.middle_name,pij.last_name,mp.COMPLAINT_PERSON_CD,mp.ACCUSED_PERSON_CD from t_complaint_reg_info mp " +
                            " inner join t_complaint_enquiry_info enq on enq.COMPL_REG_NUM = mp.COMPL_REG_NUM and enq.lang_cd = mp.lang_cd and enq.end_action = '1'" +
                            " and enq.lang_cd = ? left join t_person_info pi on pi.person_code=mp.COMPLAINT_PERSON_CD " +
                           "and mp.lang_cd=pi.lang_cd left join t_person_info pij on pij.person_code=mp.ACCUSED_PERSON_CD and mp.lang_cd=pij.lang_cd " +
                           "where mp.lang_cd=? ";
            List<String> params = new ArrayList<String>();
            // Bound twice because the query has two language placeholders, enq.lang_cd in the join
            // and mp.lang_cd in the where clause, in that order.
            params.add(String.valueOf(loggedInUserDto.getLanguageId()));
            params.add(String.valueOf(loggedInUserDto.getLanguageId()));
            // Unlike the other searches, this filter matches the whole registration number exactly
            // rather than its last three characters; a value outside the long range throws and is
            // logged.
            if (!detailsList.get(0).equals("")) {
                // parsed as a number so that no raw input reaches the query
                query += " and mp.COMPL_REG_NUM = " + Long.parseLong(detailsList.get(0).toString());
            }
            // Date bounds apply to COMPL_REG_DT, again comparing only the date part and inclusive
            // at both ends.
            if (!detailsList.get(1).equals("")) {
                query += " and date(mp.COMPL_REG_DT) >= ?";
                params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString())));
            }
            if (!detailsList.get(2).equals("")) {
                query += " and date(mp.COMPL_REG_DT) <= ?";
                params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString())));
            }
            query += " order by mp.COMPL_REG_DT desc";
            con = this.getConnection();
            psmt = con.prepareStatement(query);
            // With only a to date given, indexes 1 and 2 get the language code and index 3 gets
            // the to date.
            for (int i = 0; i < params.size(); i++) {
                psmt.setString(i + 1, params.get(i));
            }
            rs = psmt.executeQuery();
            while (rs.next()) {
                FirLinkingDto firLinkingDto = new FirLinkingDto();
                firLinkingDto.setRegNum(rs.getString("COMPL_REG_NUM"));
                firLinkingDto.setRegDate(rs.getString("REG_DATE"));
                // Starts from an empty string, so an accused or complainant with no name parts is
                // stored as "" rather than null as in the dead-body and NCR searches.
                String accusedName = "";
                if (rs.getString("pij.first_name") != null && !rs.getString("pij.first_name").isEmpty()) {
                    accusedName = rs.getString("pij.first_name");
                }
                if (rs.getString("pij.middle_name") != null && !rs.getString("pij.middle_name").isEmpty()) {
                    accusedName = accusedName + " " + rs.getString("pij.middle_name");
                }
                if (rs.getString("pij.last_name") != null && !rs.getString("pij.last_name").isEmpty()) {
                    accusedName = accusedName + " " + rs.getString("pij.last_name");
                }
                firLinkingDto.setAccusedOrInjurer(accusedName);
                firLinkingDto.setAccusedOrInjurerPersonCode(rs.getString("mp.ACCUSED_PERSON_CD"));

                // The complainant's name comes from the pi join, which is keyed on
                // COMPLAINT_PERSON_CD.
                String complainantName = "";
                if (rs.getString("pi.first_name") != null && !rs.getString("pi.first_name").isEmpty()) {
                    complainantName = rs.getString("pi.first_name");
                }
                if (rs.getString("pi.middle_name") != null && !rs.getString("pi.middle_name").isEmpty()) {
                    complainantName = complainantName + " " + rs.getString("pi.middle_name");
                }
                if (rs.getString("pi.last_name") != null && !rs.getString("pi.last_name").isEmpty()) {
                    complainantName = complainantName + " " + rs.getString("pi.last_name");
                }
                firLinkingDto.setComplainantOrInformant(complainantName);
                firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("mp.COMPLAINT_PERSON_CD"));
                // The same ACCUSED_PERSON_CD column also fills setAccusedOrInjurerPersonCode
                // above, so both DTO fields carry one value.
                firLinkingDto.setComplaintAccusedPersonCode(rs.getString("mp.ACCUSED_PERSON_CD"));

                // Tags the entry as a complaint with case type code 4.
                firLinkingDto.setRegistrationType("COMPLAINT");
                firLinkingDto.setOtherCaseTypeCD("4");//Complaint
                firLinkingDtoList.add(firLinkingDto);
            }
        } catch (SQLException ex) {
            // Logged and not rethrown, as in the other searches.
            logger.log(3, ex);
        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {
            this.releaseJDBCResources(con, rs, psmt);
        }
        return (firLinkingDtoList);
    }

    /**
     * this method will reset the temporary fir content data with the given fir
     * reg number, only for the record having record status 'C'
     *
     * @param firRegNum : fir reg number for which temporary fir content data removed
     */
    public void resetTempFirContentData(String firRegNum){
        Connection con = null;
        PreparedStatement psmt = null;
        // Only rows with record_status 'C' are changed; other rows with the same number keep their
        // contents, and zero matching rows is not an error.
        String query="UPDATE tmp_fir_registration SET fir_contents=NULL WHERE fir_reg_num=? and record_status='C'";

        try {
            con = this.getConnection();
            psmt = con.prepareStatement(query);
            // A null firRegNum binds SQL NULL, which never equals fir_reg_num, so no row is
            // updated.
            psmt.setString(1, firRegNum);
            // The affected-row count is not returned, so callers cannot tell whether any row was
            // cleared.
            psmt.executeUpdate();
        } catch (Exception ex) {
            // Failures are only logged; the method returns normally either way.
            logger.log(3, ex);
        } finally {
            // No result set was opened, so null is passed in its place.
            this.releaseJDBCResources(con, null, psmt);
        }
    }

    /**
     * this method will provide the UIP records(UNIDENTIFIED_PERSON table records)
     * whose latest enquiry action is 'A', marked with case type CD 5 i.e. UIFP
     *
     * @param detailsList : list of parameters which is used for search purpose
     * @param loggedInUserDto : current user information
     * @return : list of UIP records
     */
    public List<FirLinkingDto> getUIFPLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) {
        logger.log(6, "inside getUIFPLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) ");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
        try {
            // The subquery takes the highest UIFP_EO_SRNO for the registration number, and the
            // where condition keeps only registrations whose latest enquiry has ACTION_TAKEN_CD
            // 'A'. Only the informer is joined, so entries carry no accused or victim name.
            String query = "select mp.UNIDENT_REG_NUM,DATE_FORMAT(mp.RECORD_CREATED_ON,'%d/%m/%Y') as REG_DATE,"
                    + "pi.first_name,pi.middle_name,pi.last_name, "
                    + "mp.INFORMER_PERSON_CD from t_unidentified_person mp "
                    + "left join t_unidentified_person_enquiry en on en.UNIDENT_REG_NUM=mp.UNIDENT_REG_NUM and mp.lang_cd=en.lang_cd "
                    + "AND en.UIFP_EO_SRNO IN (SELECT MAX(UIFP_EO_SRNO) FROM t_unidentified_person_enquiry WHERE UNIDENT_REG_NUM = mp.UNIDENT_REG_NUM)"
                    + "left join t_person_info pi on pi.person_code=mp.INFORMER_PERSON_CD and mp.lang_cd=pi.lang_cd "
                    + " where en.ACTION_TAKEN_CD = 'A' and mp.lang_cd=? ";
            // The language code is the only placeholder in the base query, so it binds to index 1.
            List<String> params = new ArrayList<String>();
            params.add(String.valueOf(loggedInUserDto.getLanguageId()));
            if (!detailsList.get(0).equals("")) {
                // Same last-three-characters match as the dead-body search, applied to
                // UNIDENT_REG_NUM.
                query += " and substr(mp.UNIDENT_REG_NUM,length(mp.UNIDENT_REG_NUM)-2,3) = " + Integer.parseInt(detailsList.get(0).toString());
            }
            if (!detailsList.get(1).equals("")) {
                query += " and date(mp.RECORD_CREATED_ON) >= ?";
                params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString())));
            }
            if (!detailsList.get(2).equals("")) {
                query += " and date(mp.RECORD_CREATED_ON) <= ?";
                params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString())));
            }
            // group by collapses joined duplicates to one row per registration number; it must
            // come before order by.
            query += " group by mp.UNIDENT_REG_NUM order by mp.RECORD_CREATED_ON desc";
            con = this.getConnection();
            psmt = con.prepareStatement(query);
            for (int i = 0; i < params.size(); i++) {
                psmt.setString(i + 1, params.get(i));
            }
            rs = psmt.executeQuery();
            while (rs.next()) {
                FirLinkingDto firLinkingDto = new FirLinkingDto();
                firLinkingDto.setRegNum(rs.getString("UNIDENT_REG_NUM"));
                firLinkingDto.setRegDate(rs.getString("REG_DATE"));
                // Starts from an empty string, as in the complaint search.
                String complainantName = "";
                if (rs.getString("pi.first_name") != null && !rs.getString("pi.first_name").isEmpty()) {
                    complainantName = rs.getString("pi.first_name");
                }
                if (rs.getString("pi.middle_name") != null && !rs.getString("pi.middle_name").isEmpty()) {
                    complainantName = complainantName + " " + rs.getString("pi.middle_name");
                }
                if (rs.getString("pi.last_name") != null && !rs.getString("pi.last_name").isEmpty()) {
                    complainantName = complainantName + " " + rs.getString("pi.last_name");
                }
                firLinkingDto.setComplainantOrInformant(complainantName);
                firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("mp.INFORMER_PERSON_CD"));
                // Tags the entry as UIFP with case type code 5.
                firLinkingDto.setRegistrationType("UIFP");
                firLinkingDto.setOtherCaseTypeCD("5");//UIP
                firLinkingDtoList.add(firLinkingDto);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {
            this.releaseJDBCResources(con, rs, psmt);
        }
        // Returns the entries newest first, or a partial or empty list after a logged failure.
        return (firLinkingDtoList);
    }

    /**
     * this method will provide the NCR records (NCR table records) marked with
     * case type cd as 7 i.e. NCR
     *
     * @param detailsList : this is the list of parameters which is used for search purpose
     * @param loggedInUserDto : current user information
     * @return : list of NCR records
     */
    public List<FirLinkingDto> getNCRLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) {
        logger.log(6, "getNCRLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto)");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
        try {
            // There is no enquiry condition, so every NCR in the user's language qualifies.
            // Complainant and non-complainant tables are both left-joined, so two complainants and
            // three non-complainant rows yield six entries, one per pairing. An NCR with neither
            // still yields one entry, with null names and codes.
            String query = "select ncr.NCR_REG_NUM,DATE_FORMAT(ncr.REG_DT,'%d/%m/%Y') as REG_DATE,pi.first_name,pi.middle_name," +
                           "pi.last_name,pij.first_name,pij.middle_name,pij.last_name,ncni.person_code,nci.person_code from t_ncr_registration ncr " +
                           " left join t_ncr_complainant_info nci on nci.ncr_reg_num=ncr.ncr_reg_num and nci.lang_cd=ncr.lang_cd " +
                           " left join t_ncr_noncomplainant_info ncni on ncni.ncr_reg_num=ncr.ncr_reg_num and ncni.lang_cd=ncr.lang_cd " +
                           "left join t_person_info pi on pi.person_code=nci.person_code and nci.lang_cd=pi.lang_cd " +
                           "left join t_person_info pij on pij.person_code=ncni.person_code and ncni.lang_cd=pij.lang_cd " +
                           "where ncr.lang_cd=? ";
            List<String> params = new ArrayList<String>();
            params.add(String.valueOf(loggedInUserDto.getLanguageId()));
            if (!detailsList.get(0).equals("")) {
                // Same suffix match, applied to NCR_REG_NUM.
                query += " and substr(ncr.NCR_REG_NUM,length(ncr.NCR_REG_NUM)-2,3) = "
                        + Integer.parseInt(detailsList.get(0).toString());
            }
            if (!detailsList.get(1).equals("")) {
                // Date bounds apply to REG_DT, inclusive at both ends.
                query += " and date(ncr.REG_DT) >= ?";
                params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString())));
            }
            if (!detailsList.get(2).equals("")) {
                query += " and date(ncr.REG_DT) <= ?";
                params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString())));
            }
            query += " order by ncr.REG_DT desc";
            con = this.getConnection();
            psmt = con.prepareStatement(query);
            // Binds the language code first, then any dates, in the order their placeholders were
            // appended.
            for (int i = 0; i < params.size(); i++) {
                psmt.setString(i + 1, params.get(i));
            }
            rs = psmt.executeQuery();
            while (rs.next()) {
                FirLinkingDto firLinkingDto = new FirLinkingDto();
                firLinkingDto.setRegNum(rs.getString("NCR_REG_NUM"));
                firLinkingDto.setRegDate(rs.getString("REG_DATE"));
                // The complainant's name comes from the pi join and starts from null, as in the
                // dead-body search.
                String complainantName = null;
                if (rs.getString("pi.first_name") != null && !rs.getString("pi.first_name").isEmpty()) {
                    complainantName = rs.getString("pi.first_name");
                }
                if (rs.getString("pi.middle_name") != null && !rs.getString("pi.middle_name").isEmpty()) {
                    complainantName = complainantName + " " + rs.getString("pi.middle_name");
                }
                if (rs.getString("pi.last_name") != null && !rs.getString("pi.last_name").isEmpty()) {
                    complainantName = complainantName + " " + rs.getString("pi.last_name");
                }
                firLinkingDto.setComplainantOrInformant(complainantName);
                firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("nci.person_code"));
                // The non-complainant's name from the pij join is stored as the accused or
                // injurer.
                String accusedName = null;
                if (rs.getString("pij.first_name") != null && !rs.getString("pij.first_name").isEmpty()) {
                    accusedName = rs.getString("pij.first_name");
                }
                if (rs.getString("pij.middle_name") != null && !rs.getString("pij.middle_name").isEmpty()) {
                    accusedName = accusedName + " " + rs.getString("pij.middle_name");
                }
                if (rs.getString("pij.last_name") != null && !rs.getString("pij.last_name").isEmpty()) {
                    accusedName = accusedName + " " + rs.getString("pij.last_name");
                }
                firLinkingDto.setAccusedOrInjurer(accusedName);
                firLinkingDto.setAccusedOrInjurerPersonCode(rs.getString("ncni.person_code"));
                // Tags the entry as NCR with case type code 7.
                firLinkingDto.setRegistrationType("NCR");
                firLinkingDto.setOtherCaseTypeCD("7");//Ncr
                firLinkingDtoList.add(firLinkingDto);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {
            this.releaseJDBCResources(con, rs, psmt);
        }
        // Returns the list ordered by REG_DT, newest first, or whatever was collected before a
        // logged failure.
        return (firLinkingDtoList);
    }
}
