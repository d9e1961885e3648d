/*
 * Lists the FIRs assigned to the logged-in staff code, loads the act/section and major/minor head
 * rows of an FIR's latest crime detail, and writes the changes made to those rows. getRecentFIR
 * and getFIRListUnderCriteria build the FIR list. getFIRActsSection fills one DTO with the
 * act/section rows, a map of major head items and, through getFIRMajorMinor, the major/minor rows,
 * each tagged 'o' or 'd'. After the caller sets modified flags on those rows, updateAlterationMemo
 * sends the same DTO through updateActsSection and then updateMajorMinorHeads, both on one
 * connection in a single transaction. The read methods reset and reuse the instance fields smt and
 * rs.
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

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.investigation.alterationMemo.AlterationMemoBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * This class used to for performing query related to AlterationMemo
 */
public class AlterationMemoDAO extends JalvoviaBaseDao {

    /**
     * Statement shared by the read methods, each of which resets it to null on entry.
     * getFIRMajorMinor reassigns it while getFIRActsSection is still running, which is why
     * getFIRActsSection closes its own statement before that call.
     */
    PreparedStatement smt;
    /**
     * Result set shared in the same way as smt; updateActsSection also reads its limitation period
     * rows into it.
     */
    ResultSet rs;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * This Constructor is used for logging method level info
     */
    public AlterationMemoDAO() {
        jalvoviaLogger.log(6, "Inside AlterationMemoBO()");
    }

    /**
     * This Method is used for getting the all FIR Details
     *
     * @param loginDto
     * @return List<AlterationMemoBaseDTO>
     */
    public List<AlterationMemoBaseDTO> getRecentFIR(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside getRecentFIR(LoggedInUserDto loginDto)");
        List<AlterationMemoBaseDTO> firList = new ArrayList<>();
        smt = null;
        rs = null;
        Connection con = null;
        try {
            con = getConnection();
            // Keeps one row per FIR: the crime detail with the highest crm_detail_srno for the
            // same FIR and language. The reassignment must have record_status 'C' and an
            // Assign_IO_CD equal to the bound staff code; because that test is in the WHERE
            // clause, FIRs without such a reassignment drop out despite the left join. It also
            // excludes FIR_STATUS 2, FIRs listed as fir_reg_num_2 in an 'A' link, and secret FIRs
            // unless FIR_SECRET_DT is before today.
            String firListQuery = "select distinct t_crime.FIR_REG_NUM,t_crime.crm_detail_srno as crime_srno,"
                    + "ps.PS,fir_reg.REG_DT as REG_DT "
                    + "  from t_crime_detail t_crime "
                    + "left join t_fir_registration fir_reg on fir_reg.fir_reg_num = t_crime.fir_reg_num "
                    + "and fir_reg.lang_cd=t_crime.lang_cd "
                    + "  left join  t_fir_re_assign fir_reassign  on fir_reassign.FIR_REG_NUM = fir_reg.fir_reg_num  and"
                    + " fir_reassign.record_status = 'C' and fir_reassign.lang_cd=fir_reg.lang_cd  inner join m_police_station ps"
                    + " on  fir_reg.PS_CD=ps.PS_CD and ps.lang_cd= t_crime.lang_cd  where "
                    + "crm_detail_srno = (select max(crm_detail_srno) as crm_detail_srno from t_crime_detail crime"
                    + "  where crime.fir_reg_num = t_crime.fir_reg_num and crime.lang_cd=t_crime.lang_cd ) "
                    + "and t_crime.lang_cd=? and fir_reassign.Assign_IO_CD=? and fir_reg.FIR_STATUS != 2"
                    + "  and fir_reg.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where "
                    + "ifnull(fir_link_status,'') = 'A') "
                    + " and (ifnull(fir_reg.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),fir_reg.FIR_SECRET_DT) > 0) "
                    + " order by fir_reg.REG_DT DESC  ";

            smt = con.prepareStatement(firListQuery);
            // Placeholder order follows the query text: language code first, staff code second.
            smt.setInt(1, loginDto.getLanguageId());
            smt.setString(2, loginDto.getPsStaffCd());
            rs = smt.executeQuery();
            while (rs.next()) {
                // Each row becomes a new DTO holding the FIR number, registration date as text,
                // station name and crime detail serial; the update methods later key their
                // statements on that serial.
                AlterationMemoBaseDTO alterationMemoBaseDTO = new AlterationMemoBaseDTO();
                alterationMemoBaseDTO.setFirNumber(rs.getString("FIR_REG_NUM"));
                alterationMemoBaseDTO.setFirRegisteredDate(rs.getString("REG_DT"));
                alterationMemoBaseDTO.setPoliceStationName(rs.getString("PS"));
                alterationMemoBaseDTO.setCrimeDetailSerialNum(rs.getString("crime_srno"));
                firList.add(alterationMemoBaseDTO);
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(3, ex);
            // On a database error the rows read before the failure are still returned, so an empty
            // or short list does not prove there are no more FIRs.
            return firList;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return firList;
    }

    /**
     * This Method is used for getting the FIR Acts Section Details
     *
     * @param alterationMemoBaseDTO
     * @return AlterationMemoBaseDTO
     */
    public AlterationMemoBaseDTO getFIRActsSection(AlterationMemoBaseDTO alterationMemoBaseDTO) {

        jalvoviaLogger.log(6, "Inside getFIRActsSection(AlterationMemoBaseDTO alterationMemoBaseDTO)");
        smt = null;
        rs = null;
        Connection con = null;
        List<TableModelDto> actsSectionList = new ArrayList<>();
        Map<String, String> majMap = new HashMap<String, String>();
        try {
            con = getConnection();
            // Reads the act/section rows under the FIR's highest crm_detail_srno in
            // t_crime_act_section, with act names in the user's language. recordStatus is 'o' when
            // ALTER_STATUS is C, A or null and 'd' for any other value; the update methods compare
            // these letters case-insensitively.
            String query = "Select distinct act.ACT_LONG,act.ACT_CD,sect.SECTION ,sect.SECTION_CODE,'' as section_title, "
                    + "if((ifnull(t_crime_act.ALTER_STATUS,'C')='C' or ifnull(t_crime_act.ALTER_STATUS,'C')='A') ,'o','d') as recordStatus "
                    + "from  t_crime_act_section t_crime_act  left join  m_act act on  t_crime_act.act_cd=act.act_cd    "
                    + "  left join    m_section sect on  t_crime_act.section_cd=sect.section_code and sect.LANG_CD=act.LANG_CD "
                    + "  inner join  m_section_title sect_title on sect.section_title_cd = sect_title.section_title_cd\tand sect_title.LANG_CD=t_crime_act.LANG_CD "
                    + "where  t_crime_act.crm_detail_srno=(select max(crm_detail_srno) from t_crime_act_section where fir_reg_num=?) "
                    + "and    act.LANG_CD =?  ";

            smt = con.prepareStatement(query);
            smt.setString(1, alterationMemoBaseDTO.getFirNumber());
            smt.setInt(2, alterationMemoBaseDTO.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneName(rs.getString("ACT_LONG"));
                tableModelDto.setColumnOneKey(rs.getString("ACT_CD"));
                // section_title is always the empty string in this query, so the label is the
                // section followed by a space.
                tableModelDto.setColumnTwoName(rs.getString("SECTION") + " " + rs.getString("section_title"));
                tableModelDto.setColumnTwoKey(rs.getString("SECTION_CODE"));
                tableModelDto.setActualFlag(rs.getString("recordStatus"));
                actsSectionList.add(tableModelDto);
                // Rows tagged 'd' add no major heads. For every other row, the items loaded for
                // its section and act codes are merged into majMap, and a later row's entry
                // replaces an earlier one with the same key.
                if (!tableModelDto.getActualFlag().equalsIgnoreCase("D")) {
                    majMap.putAll(new JalvoviaGenericUtilityDao().loadMajorHeadComboItems(tableModelDto.getColumnTwoKey(),
                            tableModelDto.getColumnOneKey(), alterationMemoBaseDTO.getLoggedInUserDto()));
                }
            }
            // Results are attached to the DTO that was passed in, and that same DTO is returned.
            alterationMemoBaseDTO.setActsAndSectionTableList(actsSectionList);
            alterationMemoBaseDTO.setMjrHeadForActSectAdded(majMap);
            // Closed here because getFIRMajorMinor, called next, overwrites the shared smt and rs
            // fields with its own statement and result.
            rs.close();
            smt.close();
            // Opens its own connection and logs its own SQL errors, so a failure there still
            // leaves this method returning the DTO with the acts list set.
            getFIRMajorMinor(alterationMemoBaseDTO);
        } catch (SQLException ex) {
            // On failure the DTO is still returned, and any list not yet set keeps the value it
            // had before the call.
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return alterationMemoBaseDTO;

    }

    /**
     * This Method is used for getting the FIR Major Minor Head Details
     *
     * @param alterationMemoBaseDTO
     */
    private void getFIRMajorMinor(AlterationMemoBaseDTO alterationMemoBaseDTO) {
        jalvoviaLogger.log(6, "Inside getFIRMajorMinor(AlterationMemoBaseDTO alterationMemoBaseDTO)");
        smt = null;
        rs = null;
        Connection con = null;
        List<TableModelDto> majorMinorList = new ArrayList<>();
        try {
            con = getConnection();

            // Same pattern as the act query: rows under the highest crm_detail_srno for the FIR,
            // head names in the user's language, and a flag of 'o' for ALTER_STATUS C, A or null
            // and 'd' otherwise.
            String query = "Select distinct major.MAJOR_HEAD,major.MAJOR_HEAD_CODE,minor.MINOR_HEAD ,minor.MINOR_HEAD_CD,"
                    + "if((ifnull(t_crime_major.ALTER_STATUS,'C')='C' or ifnull(t_crime_major.ALTER_STATUS,'C')='A') ,'o','d') as recordStatus "
                    + "from  t_crime_major_minor_heads t_crime_major  left join m_major_head major on  t_crime_major.MAJOR_HEAD_CD=major.MAJOR_HEAD_CODE "
                    + "    left join    m_minor_head minor on   t_crime_major.MINOR_HEAD_CD=minor.MINOR_HEAD_CD and  minor.LANG_CD=major.LANG_CD "
                    + "   where  t_crime_major.crm_detail_srno=(select max(crm_detail_srno) from t_crime_major_minor_heads "
                    + "where fir_reg_num=?) and    major.LANG_CD =? ";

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
            // Set only after the loop finishes, so after an error the DTO keeps its earlier
            // major/minor list.
            alterationMemoBaseDTO.setMajorMinorList(majorMinorList);
        } catch (SQLException ex) {
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
    }

    /**
     * This Method is used for updating the Alteration memo details
     *
     * @param alterationMemoBaseDTO
     * @return boolean
     */
    public boolean updateAlterationMemo(AlterationMemoBaseDTO alterationMemoBaseDTO) {
        jalvoviaLogger.log(6, "Inside updateAlterationMemo(AlterationMemoBaseDTO alterationMemoBaseDTO)");
        boolean isSaved = false;
        Connection con = null;
        try {
            con = getConnection();
            // With autocommit off, the act/section writes and the major/minor writes commit or
            // roll back together.
            con.setAutoCommit(false);
            // Acts are written first. That step also sets the DTO's alert flag by comparing
            // limitation periods before and after its own writes in this transaction.
            updateActsSection(alterationMemoBaseDTO, con);
            updateMajorMinorHeads(alterationMemoBaseDTO, con);
            // Reached only if both steps return without throwing, so isSaved is true only after a
            // commit.
            con.commit();
            isSaved = true;
        } catch (SQLException e) {
            // A rollback does not restore the row flags that the update steps have already
            // rewritten in the DTO's lists.
            jalvoviaLogger.log(7, e);
            try {
                con.rollback();
            } catch (SQLException e1) {
                jalvoviaLogger.log(7, e1);
            }
            isSaved = false;
        } catch (Exception e) {
            // Any other exception also rolls back, and isSaved keeps its initial false.
            jalvoviaLogger.log(7, e);
            try {
                if (con != null) {
                    con.rollback();
                }
            } catch (SQLException e1) {
                jalvoviaLogger.log(7, e1);
            }
        } finally {
            if (con != null) {
                try {
                    // Autocommit is switched back on whatever the outcome, including after a
                    // rollback.
                    con.setAutoCommit(true);
                } catch (SQLException e) {
                    jalvoviaLogger.log(7, e);
                }
            }
        }
        return isSaved;
    }

    /**
     * This Method is used for updating the Alteration memo Acts Section Details
     *
     * @param alterationMemoBaseDTO
     * @param con
     * @return void
     */
    private void updateActsSection(AlterationMemoBaseDTO alterationMemoBaseDTO, Connection con) throws Exception {
        jalvoviaLogger.log(6, "Inside  updateActsSection(AlterationMemoBaseDTO alterationMemoBaseDTO,Connection con)");
        int previousLimitPeriod = 0;
        int newLimitationPeriod = 0;
        PreparedStatement psmt = null;
        try {
            // Maps each act/section row of the FIR's latest crime detail that is not 'D' to a
            // limitation period by priortization_cd: 1 to 7 gives 90, 8 to 19 gives 60, anything
            // else 0. It keeps only the highest, so codes 9 and 3 give 90. Rows are returned only
            // when the FIR has a t_arrest_memo row; otherwise the period stays 0.
            String limitationPeriodQuery = "Select if(masm.priortization_cd > 0 and masm.priortization_cd < 8,90,"
                    + "if(masm.priortization_cd > 7 and masm.priortization_cd < 20,60,0))as Limitation_Period from t_arrest_memo tam "
                    + "inner join t_crime_act_section t_crime_act on tam.fir_reg_num = t_crime_act.fir_reg_num inner join "
                    + "m_act_sec_mjrhd masm on t_crime_act.section_cd=masm.section_code where "
                    + "t_crime_act.crm_detail_srno=(select max(crm_detail_srno) from t_crime_act_section where fir_reg_num =?) "
                    + "and t_crime_act.LANG_CD =?"
                    + " and IFNULL(t_crime_act.alter_status,'C')<>'D' order by Limitation_Period desc limit 1";
            psmt = con.prepareStatement(limitationPeriodQuery);
            psmt.setString(1, alterationMemoBaseDTO.getFirNumber());
            // The language here comes from CCTNSAPP.getLoggedInUserDto(), not from the DTO's own
            // logged-in user.
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            // limit 1 means at most one row, so this reads the highest period or leaves 0.
            while (rs.next()) {
                previousLimitPeriod = rs.getInt("Limitation_Period");
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, "Error while getting limitation period value before update alteration memo");
            throw ex;
        }
        String modifiedValue = null;
        // Both toggles use this statement. It sets ALTER_STATUS, stamps the user, reason and
        // alteration time, sets RECORD_SYNC_FROM to 'PS', clears the other sync columns and sets
        // RECORD_STATUS to 'D' in both cases.
        String updateActsSection = "update t_crime_act_section  set ALTER_STATUS=?, RECORD_UPDATED_BY=? ,RECORD_UPDATED_ON=now(),"
                + "ALTERATION_DT=Now() ,ALTER_REASON=?  , PS_RECORD_SYNC_ON= null , RECORD_SYNC_FROM ='PS' , RECORD_SYNC_TO = null,"
                + " RECORD_SYNC_ON = null,RECORD_STATUS='D' where CRM_DETAIL_SRNO=?  and ACT_CD=? and SECTION_CD=? ";

        // New rows get ORIGINAL_RECORD 1 and ALTER_STATUS 'A', and point at the same crime detail
        // serial as the existing rows.
        String insertActsSection = "INSERT INTO  t_crime_act_section(lang_cd, CRIME_ACT_SRNO,FIR_REG_NUM,ACT_CD,SECTION_CD,"
                + "ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,ALTERATION_DT,ALTER_REASON,CRM_DETAIL_SRNO,RECORD_SYNC_FROM,ALTER_STATUS) "
                + "VALUES(?,?,?,?,?,?,Now(),?,NOW(),?,?,'PS','A')";
        PreparedStatement updateSmt = null;
        PreparedStatement insertSmt = null;
        updateSmt = con.prepareStatement(updateActsSection);
        insertSmt = con.prepareStatement(insertActsSection);

        // The counter starts one above the largest existing two-character suffix for this crime
        // detail.
        int i = getLasteqNumber(alterationMemoBaseDTO, con, "t_crime_act_section", "CRIME_ACT_SRNO");
        i++;
        List<TableModelDto> actSectionList = alterationMemoBaseDTO.getActsAndSectionTableList();
        for (TableModelDto tableModelDto : actSectionList) {
            if (tableModelDto.getModifiedFlag() != null) {
                // An active row ('o') marked 'D' is set deleted, and a deleted row marked 'a' is
                // reactivated. The in-memory row then gets the matching actual flag and a null
                // modified flag, so the insert check below skips it.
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
            // In effect, a row is skipped when its modified flag is 'D' or its actual flag is not
            // 'a'. So only rows with actual flag 'a' and a modified flag of null or anything but
            // 'D' are inserted. Actual 'a' with modified null is inserted; actual 'a' with
            // modified 'D' is dropped.
            if (tableModelDto.getModifiedFlag() != null && (tableModelDto.getModifiedFlag() == null
                    || tableModelDto.getModifiedFlag().equalsIgnoreCase("D")) || !tableModelDto.getActualFlag().equalsIgnoreCase("a")) {
                continue;
            }
            insertSmt.setInt(1, alterationMemoBaseDTO.getLoggedInUserDto().getLanguageId());
            // The key is the crime detail serial followed by the counter, padded to two characters
            // with '0'. With serial S and a largest existing suffix of 07, the first insert gets
            // S08 and the next S09.
            insertSmt.setString(2, alterationMemoBaseDTO.getCrimeDetailSerialNum() + StringPadding.leftPad(String.valueOf(i), 2, "0"));
            insertSmt.setString(3, alterationMemoBaseDTO.getFirNumber());
            insertSmt.setString(4, tableModelDto.getColumnOneKey());
            insertSmt.setString(5, tableModelDto.getColumnTwoKey());
            insertSmt.setInt(6, 1);
            insertSmt.setString(7, alterationMemoBaseDTO.getLoggedInUserDto().getUserName());
            insertSmt.setString(8, alterationMemoBaseDTO.getReasonForModification());
            insertSmt.setString(9, alterationMemoBaseDTO.getCrimeDetailSerialNum());
            insertSmt.addBatch();
            i++;
            // After this, the in-memory row reads as an existing active row.
            tableModelDto.setActualFlag("o");
        }

        try {
            // Updates are sent before inserts. A failure in either batch is rethrown, so
            // updateAlterationMemo rolls back both tables.
            updateSmt.executeBatch();
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, "Error while updating in t_crime_act_section ");
            throw ex;
        }
        try {
            insertSmt.executeBatch();
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, "Error while inserting in t_crime_act_section ");
            throw ex;
        }

        // re-run the limitation period query to flag a change caused by the alteration
        try {
            // Runs inside the same uncommitted transaction, so it sees the new and toggled rows.
            // For example, a period of 60 before and 90 after adding a section with code 5 sets
            // the alert. This method only ever sets the flag to true and never clears it.
            rs = psmt.executeQuery();
            while (rs.next()) {
                newLimitationPeriod = rs.getInt("Limitation_Period");
            }
            if (previousLimitPeriod != newLimitationPeriod) {
                alterationMemoBaseDTO.setShowAltMemoAlert(true);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, "Error while getting limitation period value after update alteration memo");
            throw ex;
        }
    }

    /**
     * This Method is used for updating the Alteration memo Major Minor Details
     *
     * @param alterationMemoBaseDTO
     * @param con
     * @return void
     * @throws java.sql.SQLException
     * @throws java.lang.Exception
     */
    private void updateMajorMinorHeads(AlterationMemoBaseDTO alterationMemoBaseDTO, Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside  updateMajorMinorHeads(AlterationMemoBaseDTO alterationMemoBaseDTO,Connection con)");

        String modifiedValue = null;

        // Same toggle and insert rules as the act/section step, keyed on crime detail serial,
        // major head code and minor head code; no limitation period check is made here.
        String updateMajorMinor = "update t_crime_major_minor_heads  set ALTER_STATUS=?, RECORD_UPDATED_BY=? ,RECORD_UPDATED_ON=now() ,"
                + "ALTERATION_DT=now(),ALTER_REASON=? , PS_RECORD_SYNC_ON= null , RECORD_SYNC_FROM ='PS' , RECORD_SYNC_TO = null,"
                + " RECORD_SYNC_ON = null,RECORD_STATUS='D' where CRM_DETAIL_SRNO=? and MAJOR_HEAD_CD=? and MINOR_HEAD_CD=?";
        String insertMajorMinor = "INSERT INTO  t_crime_major_minor_heads (lang_cd, FIR_MJMN_SRNO,FIR_REG_NUM,MAJOR_HEAD_CD,"
                + "MINOR_HEAD_CD,ORIGINAL_RECORD,RECORD_CREATED_ON,RECORD_CREATED_BY,ALTERATION_DT,ALTER_REASON,CRM_DETAIL_SRNO,RECORD_SYNC_FROM,ALTER_STATUS) "
                + "VALUES(?,?,?,?,?,?,Now(),?,Now(),?,?,'PS','A')";
        PreparedStatement updateSmt = null;
        PreparedStatement insertSmt = null;
        updateSmt = con.prepareStatement(updateMajorMinor);
        insertSmt = con.prepareStatement(insertMajorMinor);

        // FIR_MJMN_SRNO suffixes are counted separately from the CRIME_ACT_SRNO ones, though both
        // start from the same crime detail serial.
        int i = getLasteqNumber(alterationMemoBaseDTO, con, "t_crime_major_minor_heads", "FIR_MJMN_SRNO");
        i++;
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
            // Same effective test as for acts: only rows with actual flag 'a' and a modified flag
            // other than 'd' reach the insert.
            if (tableModelDto.getModifiedFlag() != null && (tableModelDto.getModifiedFlag() == null
                    || tableModelDto.getModifiedFlag().equalsIgnoreCase("d")) || !tableModelDto.getActualFlag().equalsIgnoreCase("a")) {
                continue;
            }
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
            i++;
            tableModelDto.setActualFlag("o");
        }

        try {
            updateSmt.executeBatch();
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, "Error while updating in t_crime_major_minor_heads ");
            throw ex;
        }
        try {
            insertSmt.executeBatch();
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, "Error while inserting in t_crime_major_minor_heads ");
            throw ex;
        }
    }

    /**
     * This Method is used for getting the recent lastnum of the table
     *
     * @param alterationMemoBaseDTO
     * @param con
     * @return int
     */
    private int getLasteqNumber(AlterationMemoBaseDTO alterationMemoBaseDTO, Connection con, String tableName, String ColumnName) throws SQLException, Exception {
        jalvoviaLogger.log(6, "getLasteqNumber(AlterationMemoBaseDTO alterationMemoBaseDTO,Connection con,"
                + "String tableName,String ColumnName) ");

        PreparedStatement pst = null;
        ResultSet result = null;
        int lastSeqNum = 1;
        // Table and column names are joined into the SQL text, and both callers pass literal
        // names; only the crime detail serial is bound. right(...,2) takes the last two characters
        // of each existing key, which are read as an int.
        String lastSeqNumQuery = "select right( " + ColumnName + " ,2) from " + tableName + " where CRM_DETAIL_SRNO=?";
        pst = con.prepareStatement(lastSeqNumQuery);
        pst.setString(1, alterationMemoBaseDTO.getCrimeDetailSerialNum());
        result = pst.executeQuery();
        while (result.next()) {
            // Keeps the largest suffix read. With no matching rows it stays 1.
            lastSeqNum = Math.max(lastSeqNum, result.getInt(1));
        }
        // Never below 1, so the caller's first new suffix is at least 02. With suffixes 03 and 07
        // present this returns 7, and the caller starts at 08.
        return lastSeqNum;

    }

    /**
     * This Method is used for getting the all FIR List Details
     *
     * @param firNumber
     * @param fromDate
     * @param toDate
     * @param loginDTO
     * @return List<AlterationMemoBaseDTO>
     */
    public List<AlterationMemoBaseDTO> getFIRListUnderCriteria(String firNumber, Date fromDate, Date toDate, LoggedInUserDto loginDTO) {
        jalvoviaLogger.log(6, "Inside getFIRListUnderCriteria(String firNumber,Date fromDate,Date toDate,LoggedInUserDto loginDTO)");
        List<AlterationMemoBaseDTO> firList = new ArrayList<>();
        smt = null;
        rs = null;
        Connection con = null;
        try {
            con = getConnection();
            // Like getRecentFIR, this picks the highest crime detail serial per FIR, but the
            // subquery does not match on language. The subquery is left open so the optional
            // filters can be appended inside it.
            String query = "select distinct t_crime.FIR_REG_NUM,t_crime.crm_detail_srno as crime_srno,ps.PS,"
                    + "fir_reg.REG_DT as REG_DT   from t_crime_detail t_crime left join t_fir_registration "
                    + "fir_reg on fir_reg.fir_reg_num = t_crime.fir_reg_num and fir_reg.lang_cd=t_crime.lang_cd   "
                    + "left join  t_fir_re_assign fir_reassign  on fir_reassign.FIR_REG_NUM = fir_reg.fir_reg_num "
                    + " and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=fir_reg.lang_cd  inner join "
                    + "m_police_station ps on  fir_reg.PS_CD=ps.PS_CD and ps.lang_cd= t_crime.lang_cd where "
                    + "crm_detail_srno = (select max(crm_detail_srno) as crm_detail_srno from t_crime_detail crime "
                    + "where crime.fir_reg_num = t_crime.fir_reg_num ";
            // firNumber must not be null, and the empty string means no number filter. A non-empty
            // value is matched with like against the last four characters of FIR_REG_NUM, wrapped
            // in % on both sides when bound.
            if (!firNumber.equals("")) {
                query = query + "  AND substring(t_crime.FIR_REG_NUM,length(t_crime.FIR_REG_NUM)-3,4) like ?";
            }
            if (fromDate != null) {
                // java.sql.Date prints as yyyy-mm-dd and is compared with date(REG_DT); both the
                // from and to bounds are inclusive.
                query = query + "  AND date(fir_reg.REG_DT) >='" + fromDate + "'";
            }
            if (toDate != null) {
                query = query + "  AND date(fir_reg.REG_DT) <='" + toDate + "'";
            }
            // Closes the subquery, then applies the same language, assignment, status, link and
            // secrecy filters as getRecentFIR.
            query = query + " ) "
                    + "and t_crime.lang_cd=? and fir_reassign.Assign_IO_CD=? and fir_reg.FIR_STATUS != 2 "
                    + "  and fir_reg.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where "
                    + "ifnull(fir_link_status,'') = 'A') "
                    + "  and (ifnull(fir_reg.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),fir_reg.FIR_SECRET_DT) > 0) "
                    + " order by fir_reg.REG_DT DESC";

            smt = con.prepareStatement(query);
            // Placeholder positions shift with the optional number filter. With no number,
            // language is 1 and staff code is 2. With number '12', '%12%' is 1, language 2 and
            // staff code 3.
            int paramIndex = 1;
            if (!firNumber.equals("")) {
                smt.setString(paramIndex++, "%" + firNumber + "%");
            }
            smt.setInt(paramIndex++, loginDTO.getLanguageId());
            smt.setString(paramIndex, loginDTO.getPsStaffCd());
            rs = smt.executeQuery();

            // Rows are mapped exactly as in getRecentFIR, so each DTO carries the crime detail
            // serial used by the update methods.
            while (rs.next()) {
                AlterationMemoBaseDTO alterationMemoBaseDTO = new AlterationMemoBaseDTO();
                alterationMemoBaseDTO.setFirNumber(rs.getString("FIR_REG_NUM"));
                alterationMemoBaseDTO.setFirRegisteredDate(rs.getString("REG_DT"));
                alterationMemoBaseDTO.setPoliceStationName(rs.getString("PS"));
                alterationMemoBaseDTO.setCrimeDetailSerialNum(rs.getString("crime_srno"));
                firList.add(alterationMemoBaseDTO);

            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(3, ex);
            // As in getRecentFIR, a database error returns the rows already read rather than
            // throwing.
            return firList;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return firList;
    }
}
