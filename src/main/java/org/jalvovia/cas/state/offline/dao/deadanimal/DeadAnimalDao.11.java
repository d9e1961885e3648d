/*
 * Reads and updates dead animal inquest records and their enquiry rows, joining master tables to
 * turn stored codes into descriptions for the logged-in user's language. The read methods either
 * fill a DTO the caller passes in or build new DTOs, one per result row. The save method runs
 * several statements on one connection with auto-commit off. Each method opens its own connection
 * through the inherited getConnection and hands it back through releaseJDBCResources in a finally
 * block. The genericRegistrationDao field is the only state shared between calls; only the save
 * path uses it, to write sync lookup and audit trail entries.
 */
package org.jalvovia.cas.state.offline.dao.deadanimal;
import java.sql.Connection;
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

public class DeadAnimalDao extends JalvoviaBaseDao {

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(DeadAnimalDao.class.getName());
    /**
     * Shared helper that saveAddEnquiryDetails uses to write the sync lookup row and the audit
     * trail entry; neither call is given this class's connection.
     */
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

    /**
     * Fills the general info and nested personal info parts of the given DTO in place, keyed by
     * its registration number, and returns nothing. If no row matches, the DTO is left unchanged;
     * if several rows match, the last one read wins. A SQLException is logged and swallowed, so
     * the caller cannot tell a failure from an empty result.
     */
    public void getGeneralInfoTabDataForChngAndAddEnquiry(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        Connection con = null;
        PreparedStatement pst = null;
        ResultSet rs = null;
        try {
            jalvoviaLogger.log(6, "Inside getGeneralInfoTabDataForChngAndAddEnquiry(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
            // Every lookup is a LEFT JOIN, so a missing master row keeps the registration and
            // yields null columns. CASE_TYPE alone is coalesced to an empty string. The staff join
            // is pinned to lang_cd 99, while the other joins follow the record's own language.
            // Only rows with RECORD_STATUS 'C' are read.
            String deadBodyQuery = "select  tdar.ANIMAL_INQUEST_NUM,tdar.STATE_CD, EY_FN_GET_UPDATED_DISCRICT_CD(tdar.PS_CD,tdar.DISTRICT_CD) AS DISTRICT_CD, tdar.PS_CD, tdar.BODY_TYPE,"
                    + "tdar.DEATH_TYPE, IFNULL(tdam.CATEGORY_DESC,'') CASE_TYPE,tdar.INQUEST_DONE_BY, tdar.DEATH_DT,"
                    + "tdar.DB_FOUND_PLC,tdar.FOUND_DISTANCE_PS,d.DIRECTION, tdar.DB_FOUND_DT,"
                    + "tdar.DB_INFORMATION_DT, concat(tdar.IO_EO_NAME,' ',mps.PIS_CODE,' ',tdar.IO_EO_RANK) as INVESTIGATION_OFFICER_NAME, mws.SPECIES_TYPE,"
                    + "tdar.SPECIES_SUBTYPE_CD,tdar.ANIMAL_ADDRESS from t_dead_animal_registration tdar "
                    + "LEFT JOIN m_dead_animal_masters tdam on  tdar.CASE_TYPE_CD=tdam.ANIMAL_MASTER_CD AND tdam.LANG_CD=tdar.LANG_CD "
                    + "LEFT JOIN m_directions d on tdar.FOUND_DIRECTION_PS=D.DIRECTION_CD and d.lang_cd = tdar.lang_cd "
                    + "LEFT JOIN m_ps_staff_info mps on mps.PS_STAFF_CD=tdar.IO_EO_NUM AND mps.lang_cd = 99 "
                    + "LEFT JOIN m_wildlife_species mws on mws.SPECIES_TYPE_CD = tdar.SPECIES_TYPE_CD and mws.LANG_CD = tdar.LANG_CD "
                    + "where tdar.ANIMAL_INQUEST_NUM = ? and tdar.RECORD_STATUS='C' and tdar.LANG_CD = ?";
            con = getConnection();
            pst = con.prepareStatement(deadBodyQuery);
            pst.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            // The language filter comes from the logged-in user, so the same inquest number can
            // return different rows for users working in different languages.
            pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = pst.executeQuery();

            while (rs.next()) {

                // The comparison is case-insensitive and null-tolerant: "y" gives true, while null
                // or any other value gives false.
                if ("Y".equalsIgnoreCase(rs.getString("BODY_TYPE"))) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsIdentifiedDeadBody(true);
                } else {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsIdentifiedDeadBody(false);
                }

                // DEATH_TYPE follows the same rule as BODY_TYPE, so a null DEATH_TYPE marks the
                // death as not natural.
                if ("Y".equalsIgnoreCase(rs.getString("DEATH_TYPE"))) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsNaturalDeath(true);
                } else {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setIsNaturalDeath(false);
                }

                // The case type is copied only for non-natural deaths; for a natural death, any
                // case type already in the DTO stays as it was.
                if (!unidentifiedDeadBodyBaseDto.getGeneralInfoDto().isIsNaturalDeath()) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setCaseTyped(rs.getString("CASE_TYPE"));
                }

                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setInquestReportPreparedBy(rs.getString("INQUEST_DONE_BY"));

                // Each date is reformatted only when present. A null column leaves the DTO's
                // earlier value instead of clearing it.
                if (rs.getString("DEATH_DT") != null) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfDeath(JalvoviaFormatUtils.getDateForDisplayInGD(rs.getString("DEATH_DT")));
                }

                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setPlaceDeathOccurredBodyFound(rs.getString("DB_FOUND_PLC"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDistanceFromPS(rs.getString("FOUND_DISTANCE_PS"));
                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDirectionFromPStation(rs.getString("DIRECTION"));

                if (rs.getString("DB_FOUND_DT") != null) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfBodyFound(JalvoviaFormatUtils.getDateForDisplayInGD(rs.getString("DB_FOUND_DT")));

                }
                if (rs.getString("DB_INFORMATION_DT") != null) {
                    unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setDateTimeOfInformation(JalvoviaFormatUtils.getDateForDisplayInGD(rs.getString("DB_INFORMATION_DT")));

                }

                unidentifiedDeadBodyBaseDto.getGeneralInfoDto().setNameOftheIO_EO(rs.getString("INVESTIGATION_OFFICER_NAME"));

                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setSpecieType(rs.getString("SPECIES_TYPE"));
                // The subtype is stored as its raw code, because the query has no join that
                // resolves it to a description.
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setSpecieSubType(rs.getString("SPECIES_SUBTYPE_CD"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setDeceasedAddress(rs.getString("ANIMAL_ADDRESS"));

            }

        } catch (SQLException ex) {
            Logger.getLogger(DeadAnimalDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, rs, pst);
        }

    }

    /**
     * Returns one DTO per enquiry row of the inquest that has a report date. An empty list means
     * no rows or a SQLException; the exception is not logged, only a fixed message is. The
     * language id is added to the SQL text when the string is built rather than bound as a
     * parameter, so it is read at call time like the bound values elsewhere.
     */
    public List<UnidentifiedDeadBodyBaseDto> getPreviousEnquiryDetails(String inquestNo) {
        jalvoviaLogger.log(6, " Inside getPreviousEnquiryDetails(String inquestNo)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<UnidentifiedDeadBodyBaseDto> enqDetailsList = new ArrayList<>();

        String query = "select db_reg.ENQ_REPORT_DT,db_reg.ENQ_DETAILS ,db_reg.ENQ_OTHER_DEATH_CAUSE, "
                + "db_reg.IS_ENQ_DB_IDENTIFIIED , db_reg.IDENTIFIED_GD_NUM , db_reg.IDENTIFIED_GD_DT ,"
                + "staff.PERSON_FULL_NAME, tdam.CATEGORY_DESC , db_action.DB_ACTION_TAKEN ,db_reg.ENQ_END_ACTION_CD from "
                + " t_dead_animal_enquiry db_reg "
                + " LEFT JOIN m_deadbody_action db_action on  db_action.DB_ACTION_CD=db_reg.ENQ_END_ACTION_CD  AND db_action.LANG_CD=db_reg.LANG_CD "
                + " LEFT JOIN m_ps_staff_info staff on  staff.ps_staff_cd=db_reg.ASSIGN_EO_CD AND staff.LANG_CD=99  "
                + " LEFT JOIN m_dead_animal_masters tdam on tdam.ANIMAL_MASTER_CD=db_reg.ENQ_DEATH_CAUSE  and tdam.LANG_CD=db_reg.LANG_CD and tdam.category_cd='1' "
                + " where db_reg.ENQ_REPORT_DT is not null and db_reg.ANIMAL_INQUEST_NUM=? and db_reg.lang_cd = "
                + CCTNSAPP.getLoggedInUserDto().getLanguageId();

        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, inquestNo);
            rs = psmt.executeQuery();

            while (rs.next()) {
                // A new DTO is created for every row, so list entries never share nested objects.
                UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();

                unidentifiedDeadBodyBaseDto.setDateEnquiry(rs.getString("ENQ_REPORT_DT"));
                unidentifiedDeadBodyBaseDto.setDetailEnquiry(rs.getString("ENQ_DETAILS"));
                unidentifiedDeadBodyBaseDto.setIsDeadPersonIdentified(rs.getString("IS_ENQ_DB_IDENTIFIIED"));
                unidentifiedDeadBodyBaseDto.setGdEntryNum(rs.getString("IDENTIFIED_GD_NUM"));
                unidentifiedDeadBodyBaseDto.setGdEntryDate(rs.getString("IDENTIFIED_GD_DT"));

                // CATEGORY_DESC comes from a join restricted to category_cd '1'. A cause code
                // outside that category yields null here, while the free-text
                // ENQ_OTHER_DEATH_CAUSE is still copied.
                unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setProbableCauseOfTheDeath(rs.getString("CATEGORY_DESC"));
                unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().setProbableDeathCauseOthers(rs.getString("ENQ_OTHER_DEATH_CAUSE"));

                unidentifiedDeadBodyBaseDto.setEnqOfficer(rs.getString("PERSON_FULL_NAME"));
                unidentifiedDeadBodyBaseDto.setActionTaken(rs.getString("DB_ACTION_TAKEN"));

                enqDetailsList.add(unidentifiedDeadBodyBaseDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, "Inside getEnquiryDetails()");
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return enqDetailsList;
    }

    /**
     * Reads the latest ASSIGN_ACTION, updates the most recent enquiry row and records the sync
     * entry. When no end action is chosen, it adds a follow-up enquiry row. It then updates the
     * case status, writes the audit trail and commits. Returns true only if the commit is reached;
     * any exception triggers a rollback and returns false.
     */
    public boolean saveAddEnquiryDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(6, " Inside saveAddEnquiryDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
        // Fallback assign action used when the inquest has no enquiry row in the user's language.
        String assignAction = "A";
        boolean saved = false;
        Connection con = null;
        PreparedStatement psmt = null, psm = null;
        String DbSrno = null;

        try {
            String assignActionQuery = "select ASSIGN_ACTION from t_dead_animal_enquiry where ANIMAL_INQUEST_NUM=?"
                    + " and lang_cd = ?  "
                    + " order by record_created_on desc limit 1";

            con = getConnection();
            psmt = con.prepareStatement(assignActionQuery);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            ResultSet rs = psmt.executeQuery();
            // The query is limited to one row, so this loop keeps the ASSIGN_ACTION of the most
            // recently created enquiry, if there is one.
            while (rs.next()) {
                assignAction = rs.getString("ASSIGN_ACTION");
            }

            // ORDER BY with LIMIT 1 confines the update to the newest enquiry row for this inquest
            // and language. The three sync columns are reset to null as part of the same change.
            String query = "UPDATE t_dead_animal_enquiry SET ENQ_DEATH_CAUSE = ?, "
                    + "ENQ_OTHER_DEATH_CAUSE = ?,  "
                    + "IDENTIFIED_GD_NUM = ?, "
                    + "IDENTIFIED_GD_DT = ?, ENQ_END_ACTION_CD = ?,"
                    + " ENQ_REP_SUBM_DT = now(),"
                    + "ENQ_REPORT_DT = ?, "
                    + "ENQ_DETAILS = ?, "
                    + "RECORD_UPDATED_ON = now(), "
                    + "RECORD_UPDATED_BY = ?,  "
                    + "RECORD_SYNC_TO = null, "
                    + "RECORD_SYNC_ON = null, "
                    + "PS_RECORD_SYNC_ON = null "
                    + "where ANIMAL_INQUEST_NUM = ? and lang_cd = ? order by RECORD_CREATED_ON DESC limit 1";

            // Auto-commit is switched off before the update, so the update, the follow-up insert
            // and the status update, which all use con, commit or roll back together.
            con.setAutoCommit(false);
            psmt = con.prepareStatement(query);

            psmt.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableCauseOfTheDeath());
            psmt.setString(2, unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableDeathCauseOthers());
            psmt.setString(3, unidentifiedDeadBodyBaseDto.getGdEntryNum());
            psmt.setString(4, unidentifiedDeadBodyBaseDto.getGdEntryDate());

            // An action of "" or "0" means no end action and is stored as SQL NULL, while "3"
            // would be stored as "3". A null action passes both checks and is bound as null
            // through setString.
            if (!"".equals(unidentifiedDeadBodyBaseDto.getActionTaken()) && !"0".equals(unidentifiedDeadBodyBaseDto.getActionTaken())) {
                psmt.setString(5, unidentifiedDeadBodyBaseDto.getActionTaken());
            } else {
                psmt.setNull(5, java.sql.Types.VARCHAR);
            }

            psmt.setString(6, unidentifiedDeadBodyBaseDto.getDateEnquiry());
            psmt.setString(7, unidentifiedDeadBodyBaseDto.getDetailEnquiry());
            psmt.setString(8, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(9, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            psmt.setInt(10, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.executeUpdate();

            // The maximum serial is taken across every language for the inquest, because no
            // lang_cd filter is applied. This serial identifies the row in the sync lookup entry.
            String query1 = "select max(DB_EO_SRNO) from t_dead_animal_enquiry de1 where de1.ANIMAL_INQUEST_NUM = ?";
            psm = con.prepareStatement(query1);
            psm.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            ResultSet rs1 = psm.executeQuery();

            while (rs1.next()) {
                DbSrno = rs1.getString(1);
            }

            // "U" marks the sync lookup entry as an update of the enquiry row identified by
            // DbSrno.
            genericRegistrationDao.insertIntoSyncLookUpTable("t_dead_animal_enquiry", DbSrno, "DB_EO_SRNO", "U");
            // This is the inverse of the check at parameter 5, except for null. With "" or "0", a
            // follow-up enquiry row is inserted on con with the current user's staff code and the
            // previous assign action. A null action matches neither string, so no row is inserted.
            if ("".equals(unidentifiedDeadBodyBaseDto.getActionTaken()) || "0".equals(unidentifiedDeadBodyBaseDto.getActionTaken())) {
                insertIntoEnquiryTable(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum(), CCTNSAPP.getLoggedInUserDto().getPsStaffCd(), assignAction, unidentifiedDeadBodyBaseDto.getIsDeadPersonIdentified(), con);
            }

            updateDeadAnimalCaseStatus(unidentifiedDeadBodyBaseDto.getGeneralInfoDto().getStatus(), unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum(), con);

            // The audit reference is the registration number's last four digits, a slash and the
            // YEAR constant; a registration ending in 0123 gives "0123/" followed by YEAR.
            genericRegistrationDao.insertIntoAuditTrailTable("Dead Animal Enquiry Submitted", JalvoviaFormatUtils.getLastFourDigit(unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum()) + "/" + JalvoviaFormatUtils.YEAR);
            con.commit();
            saved = true;

        } catch (SQLException ex) {
            jalvoviaLogger.log(6, "Error while inserting in t_dead_animal_enquiry ");
            try {
                con.rollback();
            } catch (SQLException ex1) {
                Logger.getLogger(DeadAnimalDao.class.getName()).log(Level.SEVERE, null, ex1);
            }
        } catch (Exception e) {
            // This catch also covers runtime failures such as a null nested DTO, so those roll
            // back and return false instead of propagating.
            jalvoviaLogger.log(6, "Error while inserting in t_dead_animal_enquiry ");
            try {
                con.rollback();
            } catch (SQLException ex) {
                Logger.getLogger(DeadAnimalDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        return saved;
    }

    /**
     * Lists one summary per inquest, newest first. An inquest is included when it has no enquiry
     * row, or when its highest-serial enquiry has an end action other than 1 or 2. On a
     * SQLException the rows read so far are still returned.
     */
    public List<GeneralInfoDto> getDeadAnimalRecordsForChngEnqOffcr() {
        jalvoviaLogger.log(6, " Inside getDeadAnimalRecordsForChngEnqOffcr()");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<GeneralInfoDto> deadAnimalSearchList = new ArrayList<>();
        try {
            con = getConnection();
            // With no enquiry, the enquiry columns are null; IFNULL turns the action into '',
            // which is not in (1,2), so the inquest is kept. DISTINCT together with GROUP BY
            // collapses any duplicates to one row per inquest number.
            String query = "select distinct d.ANIMAL_INQUEST_NUM,d.BODY_TYPE,d.REG_YEAR, FN_GET_DATE_INFO(d.RECORD_CREATED_ON) as inquest_DT, de.ASSIGN_EO_CD,mws.SPECIES_TYPE,d.ANIMAL_ADDRESS,d.LINKED_FIR_NUM from t_dead_animal_registration d "
                    + "left join t_dead_animal_enquiry de on d.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM and d.lang_cd = de.lang_cd "
                    + "and de.DB_EO_SRNO = (select max(DB_EO_SRNO) from t_dead_animal_enquiry de1 where de1.ANIMAL_INQUEST_NUM = de.ANIMAL_INQUEST_NUM) "
                    + "left JOIN m_wildlife_species mws on mws.SPECIES_TYPE_CD=d.SPECIES_TYPE_CD and mws.lang_cd=d.lang_cd "
                    + "where d.lang_cd=? "
                    + "AND ifnull(de.ENQ_END_ACTION_CD,'') not in (1,2) group by d.ANIMAL_INQUEST_NUM order by d.RECORD_CREATED_ON desc";
            psmt = con.prepareStatement(query);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                GeneralInfoDto generalInfoDto = new GeneralInfoDto();
                generalInfoDto.setInquestNo(rs.getString("ANIMAL_INQUEST_NUM"));
                generalInfoDto.setUidbRegYear(rs.getString("REG_YEAR"));
                generalInfoDto.setInquestDate(rs.getString("inquest_DT"));
                generalInfoDto.setSpecieType(rs.getString("SPECIES_TYPE"));
                generalInfoDto.setDeadPersonAddress(rs.getString("ANIMAL_ADDRESS"));
                // Only the first character of BODY_TYPE is kept, so "Y" becomes 'Y'. BODY_TYPE
                // must be non-null and non-empty here; otherwise a runtime exception escapes,
                // because the catch handles only SQLException.
                generalInfoDto.setIsIdentifiedDeadBodyy(rs.getString("BODY_TYPE").charAt(0));
                generalInfoDto.setFirNumber(rs.getString("LINKED_FIR_NUM"));

                deadAnimalSearchList.add(generalInfoDto);
            }
        } catch (SQLException ex) {
            // The exception is logged at level 3 and not rethrown, so callers get a partial or
            // empty list instead of an error.
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return deadAnimalSearchList;
    }

}
