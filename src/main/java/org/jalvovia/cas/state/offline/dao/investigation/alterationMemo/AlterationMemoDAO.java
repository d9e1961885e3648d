/*
 * Lists the FIRs assigned to the logged-in staff member, loads the acts/sections and major/minor
 * heads of an FIR's latest crime detail, and saves the changes an alteration memo makes to them.
 * getRecentFIR and getFIRListUnderCriteria supply the FIR list. getFIRActsSection fills an
 * AlterationMemoBaseDTO and then calls getFIRMajorMinor to add the major/minor list.
 * updateAlterationMemo later takes that DTO back, with per-row modified flags set, and runs
 * updateActsSection then updateMajorMinorHeads on one connection before committing. The read
 * methods share the smt and rs fields, while the update helpers use local statements passed the
 * caller's connection.
 */
package org.jalvovia.cas.state.offline.dao.investigation.alterationMemo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.investigation.alterationMemo.AlterationMemoBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Works only through TableModelDto row flags: 'o' marks an active stored row, 'd'/'D' a deleted
 * one, and 'a' a row added by the caller that is not yet stored.
 */
public class AlterationMemoDAO extends JalvoviaBaseDao {

    /**
     * Shared by the read methods, each of which resets both to null on entry. getFIRMajorMinor
     * reassigns them, so after it returns inside getFIRActsSection they hold its statement and
     * result set.
     */
    PreparedStatement smt;
    ResultSet rs;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Used only for the heinous act/section check after new act/section rows are inserted.
     */
    private GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
    /**
     * Writes the audit-trail entry and the sync-lookup rows ('I' for inserted keys, 'U' for
     * existing ones) during an update.
     */
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

    public AlterationMemoDAO() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside AlterationMemoBO()");
    }

    /**
     * Returns one DTO per FIR assigned to the user's staff code, newest registration first. It
     * returns an empty list when nothing matches or when any exception is caught and logged.
     */
    public List<AlterationMemoBaseDTO> getRecentFIR(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getRecentFIR(LoggedInUserDto loginDto)");
        List<AlterationMemoBaseDTO> firList = new ArrayList<>();
        String firListQuery;
        smt = null;
        rs = null;
        Connection con = null;
        try {
            con = getConnection();

            // Only the row with each FIR's highest crm_detail_srno is kept. The reassignment table
            // is left-joined, but the where test on Assign_IO_CD drops FIRs that have no current
            // ('C') reassignment row. FIRs found as fir_reg_num_2 in an active ('A') link are
            // excluded. A secret FIR shows only once FIR_SECRET_DT is before today: a secret date
            // of yesterday gives datediff 1 and is shown, today gives 0 and is hidden, and a null
            // date gives null and is hidden.
            firListQuery = "select distinct t_crime.FIR_REG_NUM,"
                    + "t_crime.crm_detail_srno as crime_srno,"
                    + "ps.PS,"
                    + "fir_reg.REG_DT as REG_DT  "
                    + " from t_crime_detail t_crime "
                    + "left join t_fir_registration fir_reg on fir_reg.fir_reg_num = t_crime.fir_reg_num and fir_reg.lang_cd=t_crime.lang_cd "
                    + "  left join  t_fir_re_assign fir_reassign  on fir_reassign.FIR_REG_NUM = fir_reg.fir_reg_num  and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=fir_reg.lang_cd "
                    + " inner join m_police_station ps on  fir_reg.PS_CD=ps.PS_CD and ps.lang_cd= t_crime.lang_cd "
                    + " where crm_detail_srno = (select max(crm_detail_srno) as crm_detail_srno from t_crime_detail crime  where crime.fir_reg_num = t_crime.fir_reg_num and crime.lang_cd=t_crime.lang_cd ) and t_crime.lang_cd=? "
                    + "and fir_reassign.Assign_IO_CD=? and fir_reg.FIR_STATUS not in(2,103) "
                    + " and fir_reg.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') "
                    + " and (ifnull(fir_reg.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),fir_reg.FIR_SECRET_DT) > 0) "
                    + " order by fir_reg.REG_DT DESC  ";

            smt = con.prepareStatement(firListQuery);
            // Placeholder order matches the query text: language id first, then staff code.
            smt.setInt(1, loginDto.getLanguageId());
            smt.setString(2, loginDto.getPsStaffCd());
           System.out.println("getRecentFIR(====== = "+ smt);
            rs = smt.executeQuery();
            while (rs.next()) {
                AlterationMemoBaseDTO alterationMemoBaseDTO = new AlterationMemoBaseDTO();
                alterationMemoBaseDTO.setFirNumber(rs.getString("FIR_REG_NUM"));
                // The registration date is carried as the driver's string form of REG_DT, not as a
                // date object.
                alterationMemoBaseDTO.setFirRegisteredDate(rs.getString("REG_DT"));
                alterationMemoBaseDTO.setPoliceStationName(rs.getString("PS"));
                alterationMemoBaseDTO.setCrimeDetailSerialNum(rs.getString("crime_srno"));
                firList.add(alterationMemoBaseDTO);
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
     * Fills the DTO with the act/section rows of the FIR's latest crime detail and a merged
     * major-head map, then calls getFIRMajorMinor. The same DTO is returned, filled in place, even
     * when a SQLException is logged.
     */
    public AlterationMemoBaseDTO getFIRActsSection(AlterationMemoBaseDTO alterationMemoBaseDTO) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getFIRActsSection(AlterationMemoBaseDTO alterationMemoBaseDTO)");
        String query;
        smt = null;
        rs = null;
        Connection con = null;
        List<TableModelDto> actsSectionList = new ArrayList<>();
        Map<String, String> majMap = new HashMap<String, String>();
        try {
            con = getConnection();
            // recordStatus is 'o' when ALTER_STATUS is null, 'C' or 'A', and 'd' for any other
            // value. Only rows with RECORD_STATUS 'C' are returned. section_title is a constant
            // empty string.
            query = "Select distinct act.ACT_LONG,act.ACT_CD,sect.SECTION ,sect.SECTION_CODE,'' as section_title, if((ifnull(t_crime_act.ALTER_STATUS,'C')='C' or "
                    + "ifnull(t_crime_act.ALTER_STATUS,'C')='A') ,'o','d') as recordStatus,  act.act_short from "
                    + "t_crime_act_section t_crime_act  "
                    + "left join  m_act act on  t_crime_act.act_cd=act.act_cd     "
                    + " left join    m_section sect on  t_crime_act.section_cd=sect.section_code and sect.LANG_CD=act.LANG_CD   "
                    + "inner join  m_section_title sect_title on sect.section_title_cd = sect_title.section_title_cd\tand sect_title.LANG_CD=t_crime_act.LANG_CD"
                    + " where  t_crime_act.crm_detail_srno=(select max(crm_detail_srno) from t_crime_act_section where fir_reg_num=?) "
                    + "and    act.LANG_CD =? and t_crime_act.RECORD_STATUS = 'C'; ";

            smt = con.prepareStatement(query);
            smt.setString(1, alterationMemoBaseDTO.getFirNumber());
            smt.setInt(2, alterationMemoBaseDTO.getLoggedInUserDto().getLanguageId());
           System.out.println("query 1= "+ smt);
            rs = smt.executeQuery();
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneName(rs.getString("ACT_LONG"));
                tableModelDto.setColumnOneKey(rs.getString("ACT_CD"));
                // Because section_title is empty, a SECTION of "302" yields the display name "302
                // " with a trailing space.
                tableModelDto.setColumnTwoName(rs.getString("SECTION") + " " + rs.getString("section_title"));
                tableModelDto.setColumnTwoKey(rs.getString("SECTION_CODE"));
                tableModelDto.setActualFlag(rs.getString("recordStatus"));
                tableModelDto.setActShort(rs.getString("act_short"));

                actsSectionList.add(tableModelDto);
                // The query yields a lowercase 'd', so the case-insensitive compare is what skips
                // deleted rows. Major-head items from every other row are merged with putAll, and
                // a later row's value replaces an earlier one for the same key.
                if (!tableModelDto.getActualFlag().equalsIgnoreCase("D")) {
                    majMap.putAll(new JalvoviaGenericUtilityDao().loadMajorHeadComboItems(tableModelDto.getColumnTwoKey(), tableModelDto.getColumnOneKey(), alterationMemoBaseDTO.getLoggedInUserDto()));
                }

            }
            alterationMemoBaseDTO.setActsAndSectionTableList(actsSectionList);
            alterationMemoBaseDTO.setMjrHeadForActSectAdded(majMap);
            // The first statement is closed here because getFIRMajorMinor opens its own connection
            // and overwrites the shared smt and rs fields.
            rs.close();
            smt.close();
            getFIRMajorMinor(alterationMemoBaseDTO);

        } catch (SQLException ex) {
            // Only SQLException is caught here. Any other exception leaves the method once the
            // finally block has run.
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return alterationMemoBaseDTO;
    }

    /**
     * Sets the DTO's major/minor list from the heads of the FIR's highest crm_detail_srno. It uses
     * the same 'o'/'d' mapping of ALTER_STATUS as the act/section query, but filters on no
     * RECORD_STATUS, so rows with ALTER_STATUS 'D' come back flagged 'd'.
     */
    private void getFIRMajorMinor(AlterationMemoBaseDTO alterationMemoBaseDTO) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getFIRMajorMinor(AlterationMemoBaseDTO alterationMemoBaseDTO)");
        String query;

        smt = null;
        rs = null;
        Connection con = null;
        List<TableModelDto> majorMinorList = new ArrayList<>();

        try {
            con = getConnection();
            query = "Select distinct major.MAJOR_HEAD,major.MAJOR_HEAD_CODE,minor.MINOR_HEAD ,minor.MINOR_HEAD_CD,"
                    + "if((ifnull(t_crime_major.ALTER_STATUS,'C')='C' or ifnull(t_crime_major.ALTER_STATUS,'C')='A') ,'o','d') as recordStatus"
                    + " from "
                    + " t_crime_major_minor_heads t_crime_major "
                    + " left join m_major_head major on  t_crime_major.MAJOR_HEAD_CD=major.MAJOR_HEAD_CODE    "
                    + " left join    m_minor_head minor on   t_crime_major.MINOR_HEAD_CD=minor.MINOR_HEAD_CD and  minor.LANG_CD=major.LANG_CD   "
                    + " where  t_crime_major.crm_detail_srno=(select max(crm_detail_srno) from t_crime_major_minor_heads where fir_reg_num=?) "
                    + "and    major.LANG_CD =? ";

            smt = con.prepareStatement(query);
            smt.setString(1, alterationMemoBaseDTO.getFirNumber());
            smt.setInt(2, alterationMemoBaseDTO.getLoggedInUserDto().getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneName(rs.getString("MAJOR_HEAD"));
                tableModelDto.setColumnOneKey(rs.getString("MAJOR_HEAD_CODE"));
                tableModelDto.setColumnTwoName(rs.getString("MINOR_HEAD"));
                tableModelDto.setColumnTwoKey(rs.getString("MINOR_HEAD_CD"));
                tableModelDto.setActualFlag(rs.getString("recordStatus"));

                majorMinorList.add(tableModelDto);
            }
            alterationMemoBaseDTO.setMajorMinorList(majorMinorList);
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
    }

    /**
     * Returns true only once commit() has run. The helpers rewrite each row's flags in the DTO as
     * they go, so after a save the lists show 'o' or 'D' with the modified flags cleared.
     */
    public boolean updateAlterationMemo(AlterationMemoBaseDTO alterationMemoBaseDTO) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside updateAlterationMemo(AlterationMemoBaseDTO alterationMemoBaseDTO)");
        boolean isSaved = false;
        Connection con = null;
        try {
            con = getConnection();
            // With auto-commit off, the act/section and major/minor changes commit together. An
            // SQLException rolls them back and returns false. Any other exception is logged, rolled
            // back and also returns false.
            con.setAutoCommit(false);
            updateActsSection(alterationMemoBaseDTO, con);
            updateMajorMinorHeads(alterationMemoBaseDTO, con);
            // The audit reference is the last four digits of the FIR number, a slash, and
            // JalvoviaFormatUtils.YEAR.
            genericRegistrationDao.insertIntoAuditTrailTable("Alteration Memo Submitted", JalvoviaFormatUtils.getLastFourDigit(alterationMemoBaseDTO.getFirNumber()) + "/" + JalvoviaFormatUtils.YEAR);
            con.commit();
            isSaved = true;
        } catch (SQLException e) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
            try {
                con.rollback();
            } catch (SQLException e1) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, e1);
            }
            isSaved = false;
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
            try {
                if (con != null) {
                    con.rollback();
                }
            } catch (SQLException e1) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, e1);
            }
        }
        return isSaved;
    }

    /**
     * Reads the highest limitation period before the change. It then batches ALTER_STATUS updates
     * for toggled rows and inserts for added rows, logging sync lookups as it goes, and runs both
     * batches. Finally it re-reads the period to raise the alert flag and marks the crime detail
     * heinous when the added sections qualify.
     */
    private void updateActsSection(AlterationMemoBaseDTO alterationMemoBaseDTO, Connection con) throws Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  updateActsSection(AlterationMemoBaseDTO alterationMemoBaseDTO,Connection con)");
        int previousLimitPeriod = 0, newLimitationPeriod = 0;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String CrimeActSrno = null;

        try {
            // A priortization_cd of 1 to 7 maps to 90, 8 to 19 maps to 60, and anything else maps
            // to 0. The highest value across the non-deleted sections of the latest crime detail
            // is taken. For example, sections with codes 5 and 12 give 90 and 60, and the period
            // is 90. The inner join on t_arrest_memo yields no row, so the period stays 0, for an
            // FIR with no arrest memo.
            String limitationPeriodQuery = "Select if(masm.priortization_cd > 0 and masm.priortization_cd < 8,90,if(masm.priortization_cd > 7 and masm.priortization_cd < 20,60,0))as Limitation_Period from t_arrest_memo tam "
                    + "inner join t_crime_act_section t_crime_act on tam.fir_reg_num = t_crime_act.fir_reg_num inner join m_act_sec_mjrhd masm on t_crime_act.section_cd=masm.section_code where "
                    + "t_crime_act.crm_detail_srno=(select max(crm_detail_srno) from t_crime_act_section where fir_reg_num =?) and t_crime_act.LANG_CD =? and IFNULL(t_crime_act.alter_status,'C')<>'D' order by Limitation_Period desc limit 1";

            psmt = con.prepareStatement(limitationPeriodQuery);
            psmt.setString(1, alterationMemoBaseDTO.getFirNumber());
            // The language id comes from CCTNSAPP's logged-in user, not the DTO's user. The same
            // parameters are reused when psmt runs again after the batches.
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

        System.out.println("query 2= "+ psmt);
            rs = psmt.executeQuery();
            while (rs.next()) {
                previousLimitPeriod = rs.getInt("Limitation_Period");
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while getting limitation period value before update alteration memo");
            throw ex;
        }

        String modifiedValue = null;

        // In a MySQL single-table UPDATE, assignments apply left to right, so the RECORD_STATUS
        // expression sees the new ALTER_STATUS. Setting 'D' makes RECORD_STATUS 'D', and setting
        // 'A' makes it 'C'. The three sync columns are cleared on every touched row.
        String updateActsSection = "update t_crime_act_section  set ALTER_STATUS=?, RECORD_UPDATED_BY=? "
                + ",RECORD_UPDATED_ON=now(),ALTERATION_DT=Now() ,ALTER_REASON=?  , "
                + "PS_RECORD_SYNC_ON= null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null,RECORD_STATUS=if(ALTER_STATUS='D','D','C') "
                + "where CRM_DETAIL_SRNO=?  and ACT_CD=? and SECTION_CD=? ";

        String updateActsSection1 = "select CRIME_ACT_SRNO from  t_crime_act_section where CRM_DETAIL_SRNO=?  and ACT_CD=? and SECTION_CD=?";

        // New rows get ORIGINAL_RECORD 1, RECORD_SYNC_FROM 'PS' and ALTER_STATUS 'A'.
        String insertActsSection = "INSERT INTO  t_crime_act_section(lang_cd, CRIME_ACT_SRNO,FIR_REG_NUM,ACT_CD,SECTION_CD,ORIGINAL_RECORD,"
                + "RECORD_CREATED_ON,RECORD_CREATED_BY,ALTERATION_DT,ALTER_REASON,CRM_DETAIL_SRNO,RECORD_SYNC_FROM,ALTER_STATUS) "
                + "VALUES(?,?,?,?,?,?,Now(),?,NOW(),?,?,'PS','A')";
        PreparedStatement updateSmt = null;
        PreparedStatement insertSmt = null;
        PreparedStatement updateSmt1 = null;


        updateSmt = con.prepareStatement(updateActsSection);
        insertSmt = con.prepareStatement(insertActsSection);
        updateSmt1 = con.prepareStatement(updateActsSection1);


        // The next two-digit suffix is one past the highest suffix stored for this crime detail.
        // For example, with stored suffixes 01 and 03, getLasteqNumber returns 3 and the first new
        // row gets 04.
        int i = getLasteqNumber(alterationMemoBaseDTO, con, "t_crime_act_section", "CRIME_ACT_SRNO") + 1;

        List<TableModelDto> actSectionList = alterationMemoBaseDTO.getActsAndSectionTableList();
        Map<String, String> actSectionMap = new HashMap<String, String>();


        for (TableModelDto tableModelDto : actSectionList) {

            if (tableModelDto.getModifiedFlag() != null) {

                // An active row marked for deletion is batched as ALTER_STATUS 'D'. The DTO row
                // becomes 'D' with its modified flag cleared, so a later save will not toggle it
                // again.
                if (tableModelDto.getActualFlag().equalsIgnoreCase("o") && tableModelDto.getModifiedFlag().equalsIgnoreCase("D")) {
                    updateSmt.setString(1, "D");
                    updateSmt.setString(2, alterationMemoBaseDTO.getLoggedInUserDto().getUserName());
                    updateSmt.setString(3, alterationMemoBaseDTO.getReasonForModification());
                    updateSmt.setString(4, alterationMemoBaseDTO.getCrimeDetailSerialNum());
                    updateSmt.setString(5, tableModelDto.getColumnOneKey());
                    updateSmt.setString(6, tableModelDto.getColumnTwoKey());
                    updateSmt.addBatch();
                    tableModelDto.setActualFlag("D");
                    tableModelDto.setModifiedFlag(modifiedValue);

                } else if (tableModelDto.getActualFlag().equalsIgnoreCase("D") && tableModelDto.getModifiedFlag().equalsIgnoreCase("a")) {
                    updateSmt.setString(1, "A");
                    updateSmt.setString(2, alterationMemoBaseDTO.getLoggedInUserDto().getUserName());
                    updateSmt.setString(3, alterationMemoBaseDTO.getReasonForModification());
                    updateSmt.setString(4, alterationMemoBaseDTO.getCrimeDetailSerialNum());
                    updateSmt.setString(5, tableModelDto.getColumnOneKey());
                    updateSmt.setString(6, tableModelDto.getColumnTwoKey());
                    updateSmt.addBatch();
                    tableModelDto.setActualFlag("o");
                    tableModelDto.setModifiedFlag(modifiedValue);
                }
            }
            // Only caller-added rows have actualFlag 'a', since the load query yields only 'o' or
            // 'd'. An added row whose modified flag is 'D' was removed before saving, so it is not
            // inserted.
            if ((tableModelDto.getModifiedFlag() == null || (tableModelDto.getModifiedFlag() != null && !tableModelDto.getModifiedFlag().equalsIgnoreCase("D"))) && (tableModelDto.getActualFlag().equalsIgnoreCase("a"))) {


                insertSmt.setInt(1, alterationMemoBaseDTO.getLoggedInUserDto().getLanguageId());
                // The key is the crime detail serial followed by i padded to two digits. For
                // example, i = 4 gives the suffix "04". The sync lookup below uses the same key.
                insertSmt.setString(2, alterationMemoBaseDTO.getCrimeDetailSerialNum() + StringPadding.leftPad(String.valueOf(i), 2, "0"));
                insertSmt.setString(3, alterationMemoBaseDTO.getFirNumber());
                insertSmt.setString(4, tableModelDto.getColumnOneKey());
                insertSmt.setString(5, tableModelDto.getColumnTwoKey());
                insertSmt.setInt(6, 1);
                insertSmt.setString(7, alterationMemoBaseDTO.getLoggedInUserDto().getUserName());
                insertSmt.setString(8, alterationMemoBaseDTO.getReasonForModification());
                insertSmt.setString(9, alterationMemoBaseDTO.getCrimeDetailSerialNum());
                System.out.println("insertSmt = " + insertSmt);
                insertSmt.addBatch();
                // The 'I' sync entry is written before the insert batch runs.
                genericRegistrationDao.insertIntoSyncLookUpTable("t_crime_act_section", alterationMemoBaseDTO.getCrimeDetailSerialNum() + StringPadding.leftPad(String.valueOf(i), 2, "0"), "CRIME_ACT_SRNO", "I");
                i++;
                // Flipping the row to 'o' stops a repeated save from inserting it again.
                // actSectionMap maps section code to act code for the heinous check, so a
                // duplicate section keeps the last act.
                tableModelDto.setActualFlag("o");
                actSectionMap.put(tableModelDto.getColumnTwoKey(), tableModelDto.getColumnOneKey());
            }
            // This lookup runs for every row, toggled or not, and logs a 'U' sync entry for the
            // stored serial. The insert batch runs only after the loop, so a row added in this
            // pass is not yet in the table here.
            updateSmt1.setString(1, alterationMemoBaseDTO.getCrimeDetailSerialNum());
            updateSmt1.setString(2, tableModelDto.getColumnOneKey());
            updateSmt1.setString(3, tableModelDto.getColumnTwoKey());
            rs = updateSmt1.executeQuery();
            while (rs.next()) {
                CrimeActSrno = rs.getString("CRIME_ACT_SRNO");
            }
            if (CrimeActSrno != null) {
                genericRegistrationDao.insertIntoSyncLookUpTable("t_crime_act_section", CrimeActSrno, "CRIME_ACT_SRNO", "U");
            }

        }
        try {
            // Updates run before inserts. Either batch failing rethrows its SQLException, which
            // updateAlterationMemo turns into a rollback.
            updateSmt.executeBatch();
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while updating in t_crime_act_section ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, updateSmt);
        }
        try {
            insertSmt.executeBatch();
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_crime_act_section ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, insertSmt);
        }

        try {
            // Re-running the first query on the same connection sees this transaction's updates
            // and inserts. For example, a period of 60 before the change and 90 after it (a code-5
            // section added) turns the alert on. Nothing here turns the alert off.
            rs = psmt.executeQuery();
            while (rs.next()) {
                newLimitationPeriod = rs.getInt("Limitation_Period");
            }
            if (previousLimitPeriod != newLimitationPeriod) {
                alterationMemoBaseDTO.setShowAltMemoAlert(true);
            }
            // The heinous check runs only when at least one act/section row was inserted in this
            // call.
            if (actSectionMap.size() > 0) {
                boolean heinous = genericRegistrationBo.checkHeniousActAndSections(actSectionMap);
                if (heinous) {
                    // MySQL's ORDER BY with LIMIT 1 restricts the update to the current
                    // crime-detail row with the highest crm_detail_srno.
                    String updateHeinousFlagQuery = "update t_crime_detail set IS_FIR_HEINOUS='Y', RECORD_SYNC_ON = null where fir_reg_num=? and record_status='C' order by crm_detail_srno desc limit 1";
                    psmt = con.prepareStatement(updateHeinousFlagQuery);
                    psmt.setString(1, alterationMemoBaseDTO.getFirNumber());
                    psmt.executeUpdate();
                }
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while getting limitation period value after update alteration memo");
            throw ex;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }

    /**
     * Applies the DTO's major/minor flags in the same way as updateActsSection, with the same
     * toggle, insert and sync-lookup steps. This method has no limitation-period or heinous step.
     */
    private void updateMajorMinorHeads(AlterationMemoBaseDTO alterationMemoBaseDTO, Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  updateMajorMinorHeads(AlterationMemoBaseDTO alterationMemoBaseDTO,Connection con)");

        String modifiedValue = null;
        String updateMajorMinor = "update t_crime_major_minor_heads  set ALTER_STATUS=?, RECORD_UPDATED_BY=? ,RECORD_UPDATED_ON=now()"
                + " ,ALTERATION_DT=now(),ALTER_REASON=? , PS_RECORD_SYNC_ON= null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null,RECORD_STATUS='D' "
                + "where CRM_DETAIL_SRNO=? and MAJOR_HEAD_CD=? and MINOR_HEAD_CD=?";

        String updateMajorMinor1 = "select FIR_MJMN_SRNO from  t_crime_major_minor_heads where CRM_DETAIL_SRNO=? and MAJOR_HEAD_CD=? and MINOR_HEAD_CD=?";

        String insertMajorMinor = "INSERT INTO  t_crime_major_minor_heads (lang_cd, FIR_MJMN_SRNO,FIR_REG_NUM,MAJOR_HEAD_CD,MINOR_HEAD_CD,ORIGINAL_RECORD,"
                + "RECORD_CREATED_ON,RECORD_CREATED_BY,ALTERATION_DT,ALTER_REASON,CRM_DETAIL_SRNO,RECORD_SYNC_FROM,ALTER_STATUS) "
                + "VALUES(?,?,?,?,?,?,Now(),?,Now(),?,?,'PS','A')";
        PreparedStatement updateSmt = null;
        PreparedStatement insertSmt = null;
        PreparedStatement updateSmt1 = null;

        String FirMjMnSrno = null;
        ResultSet rs1 = null;

        updateSmt = con.prepareStatement(updateMajorMinor);
        insertSmt = con.prepareStatement(insertMajorMinor);
        updateSmt1 = con.prepareStatement(updateMajorMinor1);

        // FIR_MJMN_SRNO suffixes continue from the highest stored suffix for this crime detail, as
        // for act/section rows.
        int i = getLasteqNumber(alterationMemoBaseDTO, con, "t_crime_major_minor_heads", "FIR_MJMN_SRNO") + 1;

        List<TableModelDto> majorMinorList = alterationMemoBaseDTO.getMajorMinorList();
        for (TableModelDto tableModelDto : majorMinorList) {
            if (tableModelDto.getModifiedFlag() != null) {
                if (tableModelDto.getActualFlag().equalsIgnoreCase("o") && tableModelDto.getModifiedFlag().equalsIgnoreCase("D")) {
                    updateSmt.setString(1, "D");
                    updateSmt.setString(2, alterationMemoBaseDTO.getLoggedInUserDto().getUserName());
                    updateSmt.setString(3, alterationMemoBaseDTO.getReasonForModification());
                    updateSmt.setString(4, alterationMemoBaseDTO.getCrimeDetailSerialNum());
                    updateSmt.setString(5, tableModelDto.getColumnOneKey());
                    updateSmt.setString(6, tableModelDto.getColumnTwoKey());
                    updateSmt.addBatch();
                    tableModelDto.setActualFlag("D");
                    tableModelDto.setModifiedFlag(modifiedValue);
                } else if (tableModelDto.getActualFlag().equalsIgnoreCase("D") && tableModelDto.getModifiedFlag().equalsIgnoreCase("a")) {
                    updateSmt.setString(1, "A");
                    updateSmt.setString(2, alterationMemoBaseDTO.getLoggedInUserDto().getUserName());
                    updateSmt.setString(3, alterationMemoBaseDTO.getReasonForModification());
                    updateSmt.setString(4, alterationMemoBaseDTO.getCrimeDetailSerialNum());
                    updateSmt.setString(5, tableModelDto.getColumnOneKey());
                    updateSmt.setString(6, tableModelDto.getColumnTwoKey());
                    updateSmt.addBatch();
                    tableModelDto.setActualFlag("o");
                    tableModelDto.setModifiedFlag(modifiedValue);
                }
            }
            // This test is case-insensitive on 'd', so the outcome is the same as the act/section
            // test: an added row removed before saving is skipped.
            if ((tableModelDto.getModifiedFlag() == null || (tableModelDto.getModifiedFlag() != null && !tableModelDto.getModifiedFlag().equalsIgnoreCase("d"))) && (tableModelDto.getActualFlag().equalsIgnoreCase("a"))) {
                insertSmt.setInt(1, alterationMemoBaseDTO.getLoggedInUserDto().getLanguageId());
                insertSmt.setString(2, alterationMemoBaseDTO.getCrimeDetailSerialNum() + StringPadding.leftPad(String.valueOf(i), 2, "0"));
                insertSmt.setString(3, alterationMemoBaseDTO.getFirNumber());
                insertSmt.setString(4, tableModelDto.getColumnOneKey());
                insertSmt.setString(5, tableModelDto.getColumnTwoKey());
                insertSmt.setInt(6, 1);
                insertSmt.setString(7, alterationMemoBaseDTO.getLoggedInUserDto().getUserName());
                insertSmt.setString(8, alterationMemoBaseDTO.getReasonForModification());
                insertSmt.setString(9, alterationMemoBaseDTO.getCrimeDetailSerialNum());
                insertSmt.addBatch();
                genericRegistrationDao.insertIntoSyncLookUpTable("t_crime_major_minor_heads", alterationMemoBaseDTO.getCrimeDetailSerialNum() + StringPadding.leftPad(String.valueOf(i), 2, "0"), "FIR_MJMN_SRNO", "I");
                i++;
                tableModelDto.setActualFlag("o");
            }

            // As with act/section rows, rows inserted in this pass are not yet in the table when
            // this lookup runs.
            updateSmt1.setString(1, alterationMemoBaseDTO.getCrimeDetailSerialNum());
            updateSmt1.setString(2, tableModelDto.getColumnOneKey());
            updateSmt1.setString(3, tableModelDto.getColumnTwoKey());
            rs1 = updateSmt1.executeQuery();
            while (rs1.next()) {
                FirMjMnSrno = rs1.getString("FIR_MJMN_SRNO");
            }
            if (FirMjMnSrno != null) {
                genericRegistrationDao.insertIntoSyncLookUpTable("t_crime_major_minor_heads", FirMjMnSrno, "FIR_MJMN_SRNO", "U");
            }

        }

        try {
            updateSmt.executeBatch();
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while updating in t_crime_major_minor_heads ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, updateSmt);
        }
        try {
            insertSmt.executeBatch();
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Error while inserting in t_crime_major_minor_heads ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, insertSmt);
        }


    }

    /**
     * Returns the numeric value of the last two characters of the given key column for the DTO's
     * crime detail. Table and column names are placed straight into the SQL, and this class passes
     * only constant names.
     */
    private int getLasteqNumber(AlterationMemoBaseDTO alterationMemoBaseDTO, Connection con, String tableName, String ColumnName) throws SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "getLasteqNumber(AlterationMemoBaseDTO alterationMemoBaseDTO,Connection con,String tableName,String ColumnName) ");
        String lastSeqNumQuery;
        PreparedStatement pst = null;
        ResultSet result = null;
        int lastSeqNum = 1;
        // The suffixes are zero-padded two-character strings, so sorting them as text by column 1
        // gives the same order as sorting them as numbers.
        lastSeqNumQuery = "select right( " + ColumnName + " ,2) from " + tableName + " where CRM_DETAIL_SRNO=? order by 1";

        try {
            pst = con.prepareStatement(lastSeqNumQuery);
            pst.setString(1, alterationMemoBaseDTO.getCrimeDetailSerialNum());
            result = pst.executeQuery();
            // The suffix from the last row returned, the largest, is kept. With no rows it stays
            // 1, so the caller's first new suffix is 02.
            while (result.next()) {
                lastSeqNum = result.getInt(1);
            }
        } finally {
            releaseJDBCResources(con, result, pst);
        }
        return lastSeqNum;
    }

    /**
     * Works like getRecentFIR with optional filters. firNumber must not be null, and an empty
     * string turns the number filter off. A null date leaves that bound open.
     */
    public List<AlterationMemoBaseDTO> getFIRListUnderCriteria(String firNumber, Date fromDate, Date toDate, LoggedInUserDto loginDTO) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getFIRListUnderCriteria(String firNumber,Date fromDate,Date toDate,LoggedInUserDto loginDTO)");
        List<AlterationMemoBaseDTO> firList = new ArrayList<>();
        smt = null;
        rs = null;
        String query;
        Connection con = null;
        try {
            con = getConnection();
            query = "select distinct t_crime.FIR_REG_NUM,"
                    + "t_crime.crm_detail_srno as crime_srno,"
                    + "ps.PS,"
                    + "fir_reg.REG_DT as REG_DT  "
                    + " from t_crime_detail t_crime "
                    + "left join t_fir_registration fir_reg on fir_reg.fir_reg_num = t_crime.fir_reg_num and fir_reg.lang_cd=t_crime.lang_cd "
                    + "  left join  t_fir_re_assign fir_reassign  on fir_reassign.FIR_REG_NUM = fir_reg.fir_reg_num  and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=fir_reg.lang_cd "
                    + " inner join m_police_station ps on  fir_reg.PS_CD=ps.PS_CD and ps.lang_cd= t_crime.lang_cd "
                    + "where crm_detail_srno = (select max(crm_detail_srno) as crm_detail_srno from t_crime_detail crime where crime.fir_reg_num = t_crime.fir_reg_num ";
            // The filters sit inside the max() subquery but test outer columns. A failing filter
            // makes max() return null, the equality fails, and the row is dropped, so the filters
            // act on the outer row.
            boolean filterByFirNumber = !firNumber.equals("");
            if (filterByFirNumber) {
                // The pattern is matched against only the last four characters of FIR_REG_NUM. For
                // example, an FIR ending in 0123 matches the input "12".
                query = query + "  AND substring(t_crime.FIR_REG_NUM,length(t_crime.FIR_REG_NUM)-3,4) like ?";
            }
            if (fromDate != null) {
                // java.sql.Date prints as yyyy-mm-dd, and the comparison is inclusive on the date
                // part of REG_DT. For example, a fromDate and toDate of the same day return that
                // day's FIRs.
                query = query + "  AND date(fir_reg.REG_DT) >='" + fromDate + "'";
            }
            if (toDate != null) {
                query = query + "  AND date(fir_reg.REG_DT) <='" + toDate + "'";
            }
            query = query + " ) and t_crime.lang_cd=? "
                    + "and fir_reassign.Assign_IO_CD=? and fir_reg.FIR_STATUS not in(2,103) "
                    + "  and fir_reg.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') "
                    + "  and (ifnull(fir_reg.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),fir_reg.FIR_SECRET_DT) > 0) "
                    + " order by fir_reg.REG_DT DESC";

            smt = con.prepareStatement(query);
            // the FIR number filter, when present, takes the first placeholder
            int paramIndex = 1;
            if (filterByFirNumber) {
                smt.setString(paramIndex++, "%" + firNumber + "%");
            }
            // The language id and staff code then fill the two placeholders that always follow.
            smt.setInt(paramIndex++, loginDTO.getLanguageId());
            smt.setString(paramIndex, loginDTO.getPsStaffCd());
            rs = smt.executeQuery();
            while (rs.next()) {
                AlterationMemoBaseDTO alterationMemoBaseDTO = new AlterationMemoBaseDTO();
                alterationMemoBaseDTO.setFirNumber(rs.getString("FIR_REG_NUM"));
                alterationMemoBaseDTO.setFirRegisteredDate(rs.getString("REG_DT"));
                alterationMemoBaseDTO.setPoliceStationName(rs.getString("PS"));
                alterationMemoBaseDTO.setCrimeDetailSerialNum(rs.getString("crime_srno"));
                firList.add(alterationMemoBaseDTO);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return firList;
    }

    /**
     * Sets DUMMY_COLUMN_1 to "cyberCrimeAlertFlag" on every act/section row of the crime detail,
     * whatever its status, and clears the sync columns. It returns true even when no row matched,
     * and false only on SQLException, which is logged through java.util.logging.
     */
    public boolean updateFlagForITAct(AlterationMemoBaseDTO alterationMemoBaseDTO) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside updateFlagForITAct(AlterationMemoBaseDTO alterationMemoBaseDTO)");
        boolean isSaved = false;
        Connection con = null;
        PreparedStatement psmt = null;
        String query;
        try {
            con = getConnection();
            query = "update t_crime_act_section  set DUMMY_COLUMN_1=?, PS_RECORD_SYNC_ON= null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null where CRM_DETAIL_SRNO=? ";
            psmt = con.prepareStatement(query);
            psmt.setString(1, "cyberCrimeAlertFlag");
            psmt.setString(2, alterationMemoBaseDTO.getCrimeDetailSerialNum());
            psmt.executeUpdate();
            isSaved = true;
        } catch (SQLException ex) {
            Logger.getLogger(AlterationMemoDAO.class.getName()).log(Level.SEVERE, null, ex);
            isSaved = false;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        return isSaved;
    }
}
