/*
 * Saves general diary entries and reads them back, along with their act and section rows and
 * roll-call figures, through JDBC statements on connections from JalvoviaBaseDao. A save takes a
 * new GD number, picks one of four insert statements by the entry's type code, and, when a staff
 * code is given, sets the station's office_incharge_cd to it. That path also grants that staff
 * member missing roles and marks roles of the logged-in user as 'D', before one commit or
 * rollback. The fields serialGDNum, num, actSerialNumber and exceptionList carry values between
 * methods, so calls on one instance share them. Read methods bind the user's language id, map rows
 * to DTOs or fixed-order lists, and on an error log it and return what they had collected.
 */
package org.jalvovia.cas.state.offline.dao.generaldiary;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang.StringUtils;
import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.generaldiary.GDActsSectionsDto;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class GeneralDiaryDao extends JalvoviaBaseDao {

    /**
     * Serial numbers of t_user_role rows inserted by saveRoleCodeInRoleTable, kept so
     * deleteDataWhenExceptionOccur can remove them if a later step fails. Nothing in this class
     * clears it, so entries from earlier saves on the same instance stay in it.
     */
    List exceptionList = new ArrayList();
    /**
     * Result-set column labels shared by the read methods and used by index: 0 GD number, 1 type
     * name, 2 formatted date, 3 officer full name, 4 subject, 5 description. Each label must match
     * a column name or alias in the SELECT being read, including its g., t. or s. prefix.
     */
    private String[] rsStr = {"g.gd_num", "t.gd_type", "gd_dt", "s.PERSON_FULL_NAME", "g.gd_subject", "g.gd_desc"};
    /**
     * Working values shared between methods: serialGDNum is the GD number generated by
     * saveAddGeneralDiaryDao and later bound as GD_NUM by saveActAndSection, while num and
     * actSerialNumber hold the zero-padded counter and the act row serial being built.
     */
    private String num, actSerialNumber, serialGDNum;
    /**
     * Row counter used by getActSerialNumber; saveActAndSection and saveRoleCodeInRoleTable use
     * local variables of the same name instead.
     */
    private long count;
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * SQL fragments joined to build the longer searches: element 2 opens the select list, element
     * 0 ends it with r.officer_rank and names the five tables, and element 1 adds the join
     * conditions between them. This field must stay declared before sqlQuery, because instance
     * initializers run in source order and sqlQuery reads these elements while it is being built.
     */
    String[] sqlQueryIns = new String[]{"r.officer_rank from t_gd_entry g,m_gd_entry_type t,m_ps_staff_info s,t_person_info p,",
        "m_officer_rank r where g.gd_type_cd=t.gd_type_cd and g.gd_for_pis_cd=s.ps_staff_cd and s.person_code=p.person_code",
        "select distinct g.gd_num,s.PERSON_FULL_NAME,s.beltno,t.gd_type,"
        + "FN_GET_DATE_INFO(g.gd_dt) as gd_dt,p.first_name,g.gd_subject,g.gd_desc,s.pis_code,"
    };
    /**
     * Statements used by index: 0 is the insert with the roll-call columns (31 placeholders), 1
     * the shorter insert without GD_OTHER_TYPE (13), 2 and 3 identical inserts with GD_OTHER_TYPE
     * (14), 4 the t_gd_act_section insert, 5 and 6 the filtered searches without and with the
     * act/section join, 7 the plain list with name only, and 8 to 11 the searches returning all
     * rows or the latest 10, 5 or 3. Each select takes the language id as its first parameter.
     */
    String[] sqlQuery = new String[]{"INSERT INTO t_gd_entry (GD_NUM, GD_DT, GD_FOR_PIS_CD, GD_TYPE_CD, GD_OTHER_TYPE, GD_SUBJECT, "
        + "GD_ROLL_DT, TOTAL_SANCTION_STAFF, TOTAL_POSTED_STAFF, TOTAL_STAFF_ONDUTY, TOTAL_STAFF_ONLEAVE, TOTAL_AVAILABLE_STAFF, "
        + "AVAILABLE_FEMALE_STAFF, TOTAL_INSPECTORS, TOTAL_SI, TOTAL_ASI, TOTAL_HEAD_CONST, TOTAL_CONSTABLES, OVERSTAFFED_BY, "
        + "UNDERSTAFFED_BY, MOUNTED_POLICE_DESC, MOUNTED_OTHERS_DESC, OTHER_REMARKS, LANG_CD,"
        + "ORIGINAL_RECORD, RECORD_CREATED_ON,RECORD_CREATED_BY,GD_DESC,GD_SRNO,state_cd,district_cd,ps_cd,RECORD_SYNC_FROM)"
        + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,?, ?, ?, ?, ?, ?,?,sysdate(),?,?,?,?,?,?,'PS');",
        "insert into t_gd_entry (GD_NUM, LANG_CD, GD_DT, GD_FOR_PIS_CD, GD_TYPE_CD, GD_SUBJECT, "
        + "GD_DESC, GD_SRNO, ORIGINAL_RECORD, RECORD_CREATED_ON, RECORD_CREATED_BY,IS_GD_NUM_USED,state_cd,district_cd,"
        + "ps_cd,RECORD_SYNC_FROM) values (?, ?, ?, ?, ?, ?, ?, ?, ?, sysdate(), ?,'N',?,?,?,'PS');",
        "insert into t_gd_entry (GD_NUM, LANG_CD, GD_DT, GD_FOR_PIS_CD, GD_TYPE_CD, GD_OTHER_TYPE, "
        + "GD_SUBJECT, GD_DESC,GD_SRNO, RECORD_CREATED_ON, ORIGINAL_RECORD,RECORD_CREATED_BY,IS_GD_NUM_USED,state_cd,district_cd,ps_cd,RECORD_SYNC_FROM) "
        + "values (?, ?, ?, ?, ?, ?, ?, ?, ?, sysdate(), ?,?,'N',?,?,?,'PS');",
        "insert into t_gd_entry (GD_NUM, LANG_CD, GD_DT, GD_FOR_PIS_CD, GD_TYPE_CD, GD_OTHER_TYPE, "
        + "GD_SUBJECT, GD_DESC,GD_SRNO, RECORD_CREATED_ON, ORIGINAL_RECORD,RECORD_CREATED_BY,IS_GD_NUM_USED,state_cd,district_cd,"
        + "ps_cd,RECORD_SYNC_FROM) values (?, ?, ?, ?, ?, ?, ?, ?, ?, sysdate(), ?,?,'N',?,?,?,'PS');",
        "INSERT INTO t_gd_act_section (GD_ACT_SRNO, LANG_CD, GD_NUM, "
        + "ACT_CD, SECTION_CD, RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD)"
        + " VALUES (?, ?, ?, ?, ?, sysdate(), ?, ?);",
        "select distinct g.gd_num,s.PERSON_FULL_NAME,s.beltno,t.gd_type, "
        + "FN_GET_DATE_INFO(g.gd_dt) as gd_dt,p.first_name,g.gd_subject,g.gd_desc,s.pis_code,"
        + sqlQueryIns[0] + sqlQueryIns[1] + " and r.officer_rank_cd=s.rank_cd "
        + "and  g.lang_cd=? and t.lang_cd=g.lang_cd and s.lang_cd=99 and p.lang_cd=s.lang_cd and r.lang_cd=g.lang_cd ",
        "select distinct g.gd_num,s.PERSON_FULL_NAME,s.beltno,t.gd_type,"
        + "FN_GET_DATE_INFO(g.gd_dt) as gd_dt,p.first_name, g.gd_subject,g.gd_desc,s.pis_code, e.section_cd,r.officer_rank "
        + "from t_gd_entry g, m_gd_entry_type t,m_ps_staff_info s,t_person_info p,t_gd_act_section e,m_section w, m_officer_rank r where "
        + "g.gd_type_cd=t.gd_type_cd and e.section_cd=w.section_code and g.gd_for_pis_cd=s.ps_staff_cd and s.person_code=p.person_code "
        + "and  r.officer_rank_cd=s.rank_cd and e.gd_num=g.gd_num and g.lang_cd=? and t.lang_cd=g.lang_cd and p.lang_cd=s.lang_cd and "
        + "s.lang_cd=99 and e.lang_cd=g.lang_cd and w.lang_cd=g.lang_cd and r.lang_cd=g.lang_cd ",
        "select distinct g.gd_num,s.PERSON_FULL_NAME,s.beltno,t.gd_type,"
        + "FN_GET_DATE_INFO(g.gd_dt) as gd_dt,p.first_name,g.gd_subject,g.gd_desc from t_gd_entry g,m_gd_entry_type t,"
        + "m_ps_staff_info s,t_person_info p where "
        + "g.gd_type_cd=t.gd_type_cd and g.gd_for_pis_cd=s.ps_staff_cd and s.person_code=p.person_code "
        + "and t.lang_cd=g.lang_cd and t.lang_cd=g.lang_cd and s.lang_cd=99 and p.lang_cd=s.lang_cd and "
        + "g.lang_cd=? order by g.gd_dt desc",
        sqlQueryIns[2] + sqlQueryIns[0] + sqlQueryIns[1] + " and r.LANG_CD=p.LANG_CD "
        + "and s.LANG_CD=99 and  p.LANG_CD=s.LANG_CD and  t.LANG_CD=g.LANG_CD and g.lang_cd=? and r.officer_rank_cd=s.rank_cd "
        + " order by g.gd_dt desc",
        sqlQueryIns[2] + sqlQueryIns[0] + sqlQueryIns[1] + " and r.officer_rank_cd=s.rank_cd "
        + "and r.LANG_CD=t.LANG_CD and p.LANG_CD=s.LANG_CD and  s.LANG_CD=99 and  t.LANG_CD=g.LANG_CD   and g.lang_cd=? order by g.gd_dt "
        + "desc limit 10",
        sqlQueryIns[2] + sqlQueryIns[0] + sqlQueryIns[1] + " and r.officer_rank_cd=s.rank_cd "
        + "and r.LANG_CD=t.LANG_CD and p.LANG_CD=s.LANG_CD and  s.LANG_CD=99 and  t.LANG_CD=g.LANG_CD  and g.lang_cd=? order by g.gd_dt "
        + "desc limit 5",
        sqlQueryIns[2] + sqlQueryIns[0] + sqlQueryIns[1] + " and r.officer_rank_cd=s.rank_cd "
        + "and r.LANG_CD=t.LANG_CD and p.LANG_CD=s.LANG_CD and  s.LANG_CD=99 and  t.LANG_CD=g.LANG_CD  and g.lang_cd=? order by g.gd_dt "
        + "desc limit 3"
    };

    /*
     * Method to get the Serial Number for every general Diary Registration.
     */
    public BigDecimal getGDSerialNumber(GeneralDiaryDto addGeneralDiaryDto) {
        logger.log(6, "In getGDSerialNumber method");
        // The GD number is read as a long and turned back into text, so any leading zeros are lost
        // before the substring is taken, and a value that is not a whole number throws
        // NumberFormatException.
        BigDecimal gdSerNum = BigDecimal.valueOf(Long.valueOf(addGeneralDiaryDto.getGdNumber()));

        String gdSerNumStr = String.valueOf(gdSerNum);
        // Characters 14 to 16 of the digit string give the result, so the number needs at least 17
        // digits or substring throws. For example, 10203040506070809 yields "809" and then 809.
        String gdSerNumGot = gdSerNumStr.substring(14, 17);
        gdSerNum = BigDecimal.valueOf(Long.valueOf(gdSerNumGot));

        return gdSerNum;
    }

    /*
     * Method to get the Acts and Section Serial Number for every Acts and its Section.
     */
    public void getActSerialNumber(GeneralDiaryDto addGeneralDiaryDto) {
        logger.log(6, "In getActSerialNumber method.");

        // The loop takes one step per act/section row but only rewrites the shared fields num and
        // actSerialNumber, so what remains afterwards is the GD number joined to the padded
        // counter of the last row, for example the GD number followed by "003" for three rows.
        int totalRowsinActsAndSections = addGeneralDiaryDto.getGd_actsAndSectionTableList().size();

        count = 1;
        for (int i = 0; i < totalRowsinActsAndSections; i++) {
            String gdNumber = addGeneralDiaryDto.getGdNumber();
            // Counts 1 to 9 get two leading zeros ("001"), and 1000 to 9999 get one; for any other
            // count num keeps the value set on an earlier pass.
            if (count >= 0 && count < 10) {
                num = "00" + String.valueOf(count);
            } else if (count >= 1000 && count < 10000) {
                num = "0" + String.valueOf(count);
            }
            actSerialNumber = gdNumber + num;
            count += 1;
        }
    }

    /**
     * Generates the GD number, inserts the entry with the statement chosen by its type code, and
     * commits or rolls back once at the end. The DTO is returned in every case; its saved flag
     * tells the caller whether the insert path finished, since errors inside the branches are
     * logged rather than thrown. Exceptions escape only from getConnection, setAutoCommit and the
     * rollback in the outer handler.
     */
    public GeneralDiaryDto saveAddGeneralDiaryDao(GeneralDiaryDto addGeneralDiaryDto) throws Exception {
        logger.log(6, "In saveActAndSection method");
        boolean saved = false;
        PreparedStatement psmt = null;
        Connection con = getConnection();
        // With auto-commit off, statements run on this connection stay pending until the commit or
        // rollback at the end of the method.
        con.setAutoCommit(false);
        try {
            // The new GD number is generated for the logged-in user's police station on this same
            // connection, before any insert, and is kept in the serialGDNum field so
            // saveActAndSection can bind it later.
            serialGDNum = new JALVOVIANumberGeneratorBo().getUpdateGDNumber(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
            addGeneralDiaryDto.setGdNumber(serialGDNum);
            // GD_SRNO is the last three characters of the generated number; a number ending in
            // "045" stores "045". The number must be at least three characters long or substring
            // throws.
            String gdSeqNumber = serialGDNum.substring((serialGDNum.length()) - 3, (serialGDNum.length()));
            addGeneralDiaryDto.setTempSerialNumber(serialGDNum);
            // Type code "7" is the only branch that writes the roll-call figures from
            // getRollCallDto, using sqlQuery[0]; it also stays on the connection opened above
            // instead of calling getConnection again.
            if (addGeneralDiaryDto.getTypeOfGd().trim().equals("7")) {
                try {
                    psmt = con.prepareStatement(sqlQuery[0]);
                    psmt.setBigDecimal(1, new BigDecimal(serialGDNum));
                    psmt.setString(2, addGeneralDiaryDto.getGd_DateTime());
                    // The entry is recorded against the selected officer when one is given,
                    // meaning not null, not empty and not "0"; otherwise the staff code in
                    // psUserCd is used. The same rule is repeated in every branch.
                    if (addGeneralDiaryDto.getGd_EntryforOfficer() != null && !"".equalsIgnoreCase(addGeneralDiaryDto.getGd_EntryforOfficer())
                            && !"0".equalsIgnoreCase(addGeneralDiaryDto.getGd_EntryforOfficer())) {
                        psmt.setString(3, addGeneralDiaryDto.getGd_EntryforOfficer());
                    } else {
                        psmt.setString(3, addGeneralDiaryDto.getPsUserCd());
                    }
                    psmt.setInt(4, addGeneralDiaryDto.getGd_GeneralDiaryType());
                    psmt.setString(5, addGeneralDiaryDto.getOthersGeneralDiaryType());
                    psmt.setString(6, addGeneralDiaryDto.getGd_Subject());
                    // Timestamp.valueOf accepts only text in the yyyy-[m]m-[d]d hh:mm:ss[.f] form;
                    // anything else throws IllegalArgumentException, which the catch below
                    // reports, leaving saved false so the transaction is rolled back.
                    psmt.setTimestamp(7, Timestamp.valueOf(addGeneralDiaryDto.getRollCallDto().getRollCallDateTime()));
                    psmt.setInt(8, addGeneralDiaryDto.getRollCallDto().getTotalSanctionedStaffNo());
                    psmt.setInt(9, addGeneralDiaryDto.getRollCallDto().getTotalPostedStaffNo());
                    psmt.setInt(10, addGeneralDiaryDto.getRollCallDto().getTotalNoOfStaffOnDutyOutOfPoliceStation());
                    psmt.setInt(11, addGeneralDiaryDto.getRollCallDto().getTotalNoOfStaffOnLeaveSick());
                    psmt.setInt(12, addGeneralDiaryDto.getRollCallDto().getTotalAvailableStaffNo());
                    psmt.setInt(13, addGeneralDiaryDto.getRollCallDto().getTotalAvailableFemaleStaffNo());
                    psmt.setInt(14, addGeneralDiaryDto.getRollCallDto().getTotalNoOfInspectors());
                    psmt.setInt(15, addGeneralDiaryDto.getRollCallDto().getTotalNoOfSubInspectors());
                    psmt.setInt(16, addGeneralDiaryDto.getRollCallDto().getTotalNoOfAssistantSubInspectors());
                    psmt.setInt(17, addGeneralDiaryDto.getRollCallDto().getTotalNoOfHeadConstables());
                    psmt.setInt(18, addGeneralDiaryDto.getRollCallDto().getTotalNoOfConstables());
                    psmt.setInt(19, addGeneralDiaryDto.getRollCallDto().getOverstaffedBy());
                    psmt.setInt(20, addGeneralDiaryDto.getRollCallDto().getUnderstaffedBy());
                    psmt.setString(21, addGeneralDiaryDto.getRollCallDto().getDetailsofMountedPoliceAvailableInPoliceStation());
                    psmt.setString(22, addGeneralDiaryDto.getRollCallDto().getDetailsOfOtherForcesAvailableinPoliceStation());
                    psmt.setString(23, addGeneralDiaryDto.getRollCallDto().getRemarks());
                    psmt.setInt(24, addGeneralDiaryDto.getLoggedInUserDto().getLanguageId());
                    // ORIGINAL_RECORD is set to 1 for a new entry, and RECORD_CREATED_ON comes
                    // from sysdate() inside the statement.
                    psmt.setInt(25, 1);
                    psmt.setString(26, addGeneralDiaryDto.getLoggedInUserDto().getUserName());
                    psmt.setString(27, addGeneralDiaryDto.getGd_generalDiaryBrief());
                    psmt.setString(28, gdSeqNumber);
                    psmt.setInt(29, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
                    psmt.setInt(30, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
                    psmt.setInt(31, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                    psmt.executeUpdate();
                    // With a real staff code in psUserCd (not null, not "0", not empty) the office
                    // in-charge and role changes run on the same connection, so they are committed
                    // or rolled back together with this insert.
                    if (addGeneralDiaryDto.getPsUserCd() != null && (!"0".equalsIgnoreCase(addGeneralDiaryDto.getPsUserCd())) && (!"".equalsIgnoreCase(addGeneralDiaryDto.getPsUserCd()))) {
                        updateOfficeTypeFLAGS(addGeneralDiaryDto, con);
                    }
                    saved = true;
                    addGeneralDiaryDto.setSaved(saved);
                } catch (Exception e) {
                    // Any failure in this branch, including the role changes, is shown to the user
                    // and logged but not rethrown, so saved stays false and the rollback below
                    // undoes the insert.
                    ShowError.show(CCTNSAPP.getInstance(), e);
                    logger.log(3, e);

                }
            } else if (addGeneralDiaryDto.getTypeOfGd().trim().equals("6")) {
                try {
                    // This branch fetches a connection again and assigns it to con, so the insert,
                    // the role changes and the final commit or rollback use the connection
                    // returned here.
                    con = getConnection();
                    psmt = con.prepareStatement(sqlQuery[1]);
                    psmt.setBigDecimal(1, new BigDecimal(serialGDNum));
                    psmt.setInt(2, addGeneralDiaryDto.getLoggedInUserDto().getLanguageId());
                    psmt.setString(3, addGeneralDiaryDto.getGd_DateTime());
                    if (addGeneralDiaryDto.getGd_EntryforOfficer() != null && !"".equalsIgnoreCase(addGeneralDiaryDto.getGd_EntryforOfficer())
                            && !"0".equalsIgnoreCase(addGeneralDiaryDto.getGd_EntryforOfficer())) {
                        psmt.setString(4, addGeneralDiaryDto.getGd_EntryforOfficer());
                    } else {
                        psmt.setString(4, addGeneralDiaryDto.getPsUserCd());
                    }
                    psmt.setInt(5, addGeneralDiaryDto.getGd_GeneralDiaryType());
                    psmt.setString(6, addGeneralDiaryDto.getGd_Subject());
                    // Calling toString on the brief throws NullPointerException when it is null;
                    // the generic catch below logs it and the entry is not marked saved.
                    String gdBrief = addGeneralDiaryDto.getGd_generalDiaryBrief().toString();
                    psmt.setString(7, gdBrief);
                    psmt.setString(8, gdSeqNumber);
                    psmt.setInt(9, 1);
                    psmt.setString(10, addGeneralDiaryDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(11, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
                    psmt.setInt(12, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
                    psmt.setInt(13, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                    psmt.executeUpdate();
                    if (addGeneralDiaryDto.getPsUserCd() != null && (!"0".equalsIgnoreCase(addGeneralDiaryDto.getPsUserCd())) && (!"".equalsIgnoreCase(addGeneralDiaryDto.getPsUserCd()))) {
                        updateOfficeTypeFLAGS(addGeneralDiaryDto, con);
                    }
                    // Act rows are written only for type "6", after the entry itself.
                    // getActSerialNumber only refreshes the shared counter fields;
                    // saveActAndSection recomputes each serial as it inserts.
                    getActSerialNumber(addGeneralDiaryDto);
                    // saveActAndSection rethrows SQLException, which lands in the catch below and
                    // leaves saved false, but it swallows other exceptions and returns normally,
                    // in which case the entry is still marked saved.
                    saveActAndSection(addGeneralDiaryDto);
                    saved = true;
                    addGeneralDiaryDto.setSaved(saved);
                } catch (SQLException e) {
                    logger.log(3, e);
                } catch (Exception e) {
                    logger.log(3, e);
                }
            } else if (addGeneralDiaryDto.getTypeOfGd().trim().equals("9")) {
                // Type "9" uses sqlQuery[2], which also stores GD_OTHER_TYPE, and fetches con
                // again as type "6" does; unlike type "7" and the default branch, failures here
                // are only logged, not shown to the user.
                try {
                    con = getConnection();
                    psmt = con.prepareStatement(sqlQuery[2]);
                    psmt.setBigDecimal(1, new BigDecimal(serialGDNum));
                    psmt.setInt(2, addGeneralDiaryDto.getLoggedInUserDto().getLanguageId());
                    psmt.setString(3, addGeneralDiaryDto.getGd_DateTime());
                    if (addGeneralDiaryDto.getGd_EntryforOfficer() != null && !"".equalsIgnoreCase(addGeneralDiaryDto.getGd_EntryforOfficer())
                            && !"0".equalsIgnoreCase(addGeneralDiaryDto.getGd_EntryforOfficer())) {
                        psmt.setString(4, addGeneralDiaryDto.getGd_EntryforOfficer());
                    } else {
                        psmt.setString(4, addGeneralDiaryDto.getPsUserCd());
                    }
                    psmt.setInt(5, addGeneralDiaryDto.getGd_GeneralDiaryType());
                    psmt.setString(6, addGeneralDiaryDto.getOthersGeneralDiaryType());
                    psmt.setString(7, addGeneralDiaryDto.getGd_Subject());
                    psmt.setString(8, addGeneralDiaryDto.getGd_generalDiaryBrief());
                    psmt.setString(9, gdSeqNumber);
                    psmt.setInt(10, 1);
                    psmt.setString(11, addGeneralDiaryDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(12, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
                    psmt.setInt(13, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
                    psmt.setInt(14, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                    psmt.executeUpdate();
                    if (addGeneralDiaryDto.getPsUserCd() != null && (!"0".equalsIgnoreCase(addGeneralDiaryDto.getPsUserCd())) && (!"".equalsIgnoreCase(addGeneralDiaryDto.getPsUserCd()))) {
                        updateOfficeTypeFLAGS(addGeneralDiaryDto, con);
                    }
                    saved = true;
                    addGeneralDiaryDto.setSaved(saved);
                } catch (SQLException e) {
                    logger.log(3, e);
                } catch (Exception e) {
                    logger.log(3, e);
                }
            } else {
                try {
                    con = getConnection();
                    // Every other type code uses sqlQuery[3], whose text matches sqlQuery[2],
                    // binding the same 14 parameters in the same order as the type "9" branch.
                    psmt = con.prepareStatement(sqlQuery[3]);
                    psmt.setBigDecimal(1, new BigDecimal(serialGDNum));
                    psmt.setInt(2, addGeneralDiaryDto.getLoggedInUserDto().getLanguageId());
                    psmt.setString(3, addGeneralDiaryDto.getGd_DateTime());
                    if (addGeneralDiaryDto.getGd_EntryforOfficer() != null && !"".equalsIgnoreCase(addGeneralDiaryDto.getGd_EntryforOfficer())
                            && !"0".equalsIgnoreCase(addGeneralDiaryDto.getGd_EntryforOfficer())) {
                        psmt.setString(4, addGeneralDiaryDto.getGd_EntryforOfficer());
                    } else {
                        psmt.setString(4, addGeneralDiaryDto.getPsUserCd());
                    }
                    psmt.setInt(5, addGeneralDiaryDto.getGd_GeneralDiaryType());
                    psmt.setString(6, addGeneralDiaryDto.getOthersGeneralDiaryType());
                    psmt.setString(7, addGeneralDiaryDto.getGd_Subject());
                    psmt.setString(8, addGeneralDiaryDto.getGd_generalDiaryBrief());
                    psmt.setString(9, gdSeqNumber);
                    psmt.setInt(10, 1);
                    psmt.setString(11, addGeneralDiaryDto.getLoggedInUserDto().getUserName());
                    psmt.setInt(12, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
                    psmt.setInt(13, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
                    psmt.setInt(14, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                    psmt.executeUpdate();
                    if (addGeneralDiaryDto.getPsUserCd() != null && (!"0".equalsIgnoreCase(addGeneralDiaryDto.getPsUserCd())) && (!"".equalsIgnoreCase(addGeneralDiaryDto.getPsUserCd()))) {
                        updateOfficeTypeFLAGS(addGeneralDiaryDto, con);
                    }
                    saved = true;
                    addGeneralDiaryDto.setSaved(saved);
                } catch (SQLException e) {
                    ShowError.show(CCTNSAPP.getInstance(), e);

                    logger.log(3, e);
                } catch (Exception e) {
                    ShowError.show(CCTNSAPP.getInstance(), e);
                    logger.log(3, e);

                }
            }
            // The flag is set once more so the returned DTO reflects the outcome even when a
            // branch failed before setting it; commit keeps every statement run on con in this
            // call, rollback discards them.
            addGeneralDiaryDto.setSaved(saved);
            if (saved) {
                con.commit();
            } else {
                con.rollback();
            }

        } catch (Exception e) {
            // Reached when number generation, the type check (for example a null type code) or the
            // commit fails; the work is rolled back and the DTO is returned as it stands, without
            // its saved flag being reset.
            logger.log(3, e);
            con.rollback();
        }
        return addGeneralDiaryDto;
    }

    /**
     * Sets the logged-in police station's office_incharge_cd to the staff code in psUserCd and
     * marks the row for syncing, then grants roles to that staff member and marks roles of the
     * logged-in user as 'D', in that order and on the caller's connection. An SQLException from
     * the update is logged and rethrown to the save method.
     */
    private void updateOfficeTypeFLAGS(GeneralDiaryDto addGeneralDiaryDto, Connection con) throws SQLException, Exception {
        logger.log(6, "inside updateOfficeTypeFLAGS");
        PreparedStatement psmt1 = null;
        String propQuery = null;

        propQuery = "update m_office_types set office_incharge_cd = ?,RECORD_SYNC_FROM = 'PS',"
                + "RECORD_SYNC_TO = null , RECORD_UPDATED_ON = ?, RECORD_UPDATED_BY = ?  where ps_cd = ?";
        psmt1 = con.prepareStatement(propQuery);

        try {
            psmt1.setString(1, addGeneralDiaryDto.getPsUserCd());
            // RECORD_UPDATED_ON takes the entry's date-time text rather than the database clock,
            // so that text must be in a form the column accepts.
            psmt1.setString(2, addGeneralDiaryDto.getGd_DateTime());
            psmt1.setString(3, addGeneralDiaryDto.getLoggedInUserDto().getUserName());
            psmt1.setInt(4, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            psmt1.executeUpdate();
            // Roles are granted to the staff member before the logged-in user's roles are changed,
            // so an exception in the grant step stops the second step from running.
            getUserSRNO(addGeneralDiaryDto, con);
            updatePreviousSHOFLAG(addGeneralDiaryDto, con);
        } catch (SQLException ex) {
            logger.log(7, "General Diary: Error while updating data in table : updating m_office_types");
            throw ex;
        }
    }

    /*
     * Method to insert the Acts and Section details in the Database.
     */
    private int saveActAndSection(GeneralDiaryDto addGeneralDiaryDto) throws Exception {
        // Inserts one t_gd_act_section row per row of the acts-and-sections table in a single
        // batch, numbering each as the temporary serial number followed by a three-digit counter.
        // SQLException is rethrown, other exceptions are logged, and the method returns 1 on every
        // path that returns normally.
        logger.log(6, "In saveActAndSection method");

        Connection con = null;
        PreparedStatement psmt = null;
        int count = 1;
        try {
            // A connection is fetched here instead of receiving the save's connection, so whether
            // these rows share the save's transaction depends on what getConnection returns.
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery[4]);
            List<TableModelDto> actSectionList = addGeneralDiaryDto.getGd_actsAndSectionTableList();
            for (TableModelDto tableModelDto : actSectionList) {
                String gdNumber = addGeneralDiaryDto.getTempSerialNumber();
                // The counter is padded to three digits: row 1 gives "001" and row 12 gives "012",
                // so with temporary serial number T the first act row is T followed by "001".
                if (count >= 0 && count < 10) {
                    num = "00" + String.valueOf(count);
                } else if (count >= 10 && count < 100) {
                    num = "0" + String.valueOf(count);
                }
                actSerialNumber = gdNumber + num;
                psmt.setString(1, actSerialNumber);
                psmt.setInt(2, addGeneralDiaryDto.getLoggedInUserDto().getLanguageId());
                // GD_NUM comes from the serialGDNum field set by saveAddGeneralDiaryDao in the
                // same call, not from the DTO, so this method depends on that field having been
                // set first.
                psmt.setBigDecimal(3, new BigDecimal(serialGDNum));
                // The act code is parsed from the first column key, so a non-numeric value throws
                // NumberFormatException, which the generic catch logs; the method then returns
                // without executing the batch.
                psmt.setInt(4, Integer.parseInt(tableModelDto.getColumnOneKey()));
                psmt.setString(5, tableModelDto.getColumnTwoKey());
                psmt.setString(6, addGeneralDiaryDto.getLoggedInUserDto().getUserName());
                psmt.setInt(7, 1);
                // Rows are only queued here; nothing reaches the table until executeBatch after
                // the loop, and an empty list queues nothing.
                psmt.addBatch();
                count++;
            }
            psmt.executeBatch();
        } catch (SQLException e) {
            logger.log(6, "Error while inserting in table t_gd_act_section");
            throw e;
        } catch (Exception e) {
            logger.log(3, e);
            return 1;
        } finally {
            psmt.close();
        }
        return 1;
    }

    /**
     * Collects the user_srno of the staff member in psUserCd at the logged-in police station, once
     * per current role row of that user, and passes the list on. The list is empty when that user
     * has no current roles.
     */
    private void getUserSRNO(GeneralDiaryDto addGeneralDiaryDto, Connection con) throws SQLException, Exception {
        logger.log(6, "inside getUserSRNO ");
        String query = "select role_cd,user_srno from t_user_role where  user_srno = "
                + "(select user_srno from t_user_info where  ps_staff_cd = ? and record_status = 'C' and ps_cd = ?)  and record_status = 'C' ";
        PreparedStatement pst = null;
        ResultSet rst = null;
        List userSrnoLst_New = new ArrayList();
        try {
            pst = con.prepareStatement(query);
            pst.setString(1, addGeneralDiaryDto.getPsUserCd());
            pst.setInt(2, addGeneralDiaryDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            rst = pst.executeQuery();
            while (rst.next()) {
                userSrnoLst_New.add(rst.getString("user_srno"));
            }
            // Every row carries the same user_srno, taken from the single-value subquery, so later
            // steps only read element 0.
            getRoleCODENeedToBeInsertRatherThanExisting(addGeneralDiaryDto, userSrnoLst_New, con);
        } catch (SQLException ex) {
            logger.log(3, ex);
            throw ex;


        }

    }

    /**
     * Finds which codes in the fixed list 2, 3, 4, 5, 6, 7, 8, 15 and 31 the staff member in
     * psUserCd does not yet hold as a current role, and hands them to saveRoleCodeInRoleTable for
     * insertion.
     */
    private void getRoleCODENeedToBeInsertRatherThanExisting(GeneralDiaryDto addGeneralDiaryDto, List userSrnoLst_New, Connection con) throws SQLException, Exception {
        logger.log(6, "inside getRoleCODENeedToBeInsertRatherThanExisting ");
        // GROUP BY gives one row per role code, and the HAVING clause drops codes already present
        // with record_status 'C' for that user's user_srno, so a user who holds all of them yields
        // an empty list and nothing is inserted.
        String query = "select role_cd from m_roles where role_cd in(2,3,4,5,6,7,8,15,31) "
                + "group by role_cd  having role_cd not in (select role_cd from t_user_role where  user_srno = "
                + "(select user_srno from t_user_info where  ps_staff_cd = ? and record_status = 'C' and ps_cd=?) and record_status = 'C')";
        PreparedStatement pst = null;
        ResultSet rst = null;
        List roleList = new ArrayList();
        try {
            pst = con.prepareStatement(query);
            pst.setString(1, addGeneralDiaryDto.getPsUserCd());
            pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            rst = pst.executeQuery();
            while (rst.next()) {
                roleList.add(rst.getString("role_cd"));
            }
            try {
                // Errors from the insert step are also logged through java.util.logging and
                // rethrown, so they reach updateOfficeTypeFLAGS and then the save method's catch.
                saveRoleCodeInRoleTable(roleList, userSrnoLst_New, addGeneralDiaryDto, con);
            } catch (Exception ex) {
                Logger.getLogger(GeneralDiaryDao.class.getName()).log(Level.SEVERE, null, ex);
                throw ex;


            }

        } catch (SQLException ex) {
            logger.log(3, ex);
            throw ex;


        }
    }

    /**
     * Returns the highest USER_ROLE_SRNO stored for the user_srno in element 0 whose serial starts
     * with "7" followed by that user_srno, is longer than four characters and was synced from PS.
     * It returns null when no such row exists or the query fails, which makes the caller start a
     * new sequence.
     */
    private String getUserSRNOGeneration(List userSrnoLst_New, Connection con) {
        logger.log(6, "inside getUserSRNOGeneration ");
        // The user_srno is written into the LIKE pattern and also bound as the parameter; element
        // 0 must exist, or get(0) throws IndexOutOfBoundsException.
        String query = "Select MAX(USER_ROLE_SRNO) as max_value  from t_user_role where "
                + "USER_SRNO = ? and length(USER_ROLE_SRNO) > 4  and USER_ROLE_SRNO like '7" + userSrnoLst_New.get(0).toString() + "%' "
                + "and RECORD_SYNC_FROM = 'PS'";
        PreparedStatement pst = null;
        ResultSet rst = null;
        String val = null;
        try {
            pst = con.prepareStatement(query);
            pst.setString(1, userSrnoLst_New.get(0).toString());
            rst = pst.executeQuery();
            // MAX over no rows still returns one row holding NULL, so val ends as null in that
            // case.
            while (rst.next()) {
                val = rst.getString("max_value");
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        }
        return val;
    }

    /**
     * Deletes the t_user_role rows whose serials were recorded in exceptionList, as cleanup after
     * a step in saveRoleCodeInRoleTable fails. A null or empty list deletes nothing.
     */
    private void deleteDataWhenExceptionOccur(List exceptionList, Connection con) throws SQLException, Exception {
        logger.log(6, "inside deleteDataWhenExceptionOccur");
        PreparedStatement psmt1 = null;
        String propQuery = null;

        propQuery = "delete from t_user_role where USER_ROLE_SRNO = ? and lang_cd = ?";
        psmt1 = con.prepareStatement(propQuery);

        try {
            if (exceptionList != null) {
                // The loop stops before the last element, which matches the case where the last
                // insert failed: its serial is added to the list just before executeUpdate runs.
                // With serials A, B and C recorded, only A and B are deleted.
                for (int i = 0; i < exceptionList.size() - 1; i++) {
                    psmt1.setString(1, exceptionList.get(i).toString());
                    psmt1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                    psmt1.executeUpdate();
                }
            }
        } catch (SQLException ex) {
            logger.log(7, "deleting data from t_user_role when exception occur while inserting t_user_role");
            throw ex;
        }
    }

    /**
     * Inserts one current t_user_role row for each missing role code, gives each a serial built
     * from the user_srno, and then marks that user's t_user_info row for syncing. On an
     * SQLException it deletes the rows recorded in exceptionList and rethrows.
     */
    private void saveRoleCodeInRoleTable(List roleList, List userSrnoLst_New, GeneralDiaryDto addGeneralDiaryDto, Connection con) throws SQLException, Exception {
        logger.log(6, "saveRoleCodeInRoleTable ");
        PreparedStatement psmt = null;
        String num = "";
        String checkListQuery = "insert into t_user_role(user_role_srno,lang_cd,user_srno,role_cd,record_status,record_created_on, "
                + "ROLE_FLAG,original_record,RECORD_SYNC_FROM,RECORD_SYNC_TO,PS_RECORD_SYNC_ON ) VALUES (?,?,?,?,?,now(),?,'1','PS',?,?)";
        // One statement is prepared and reused for every role; each pass sets all eight parameters
        // again before executeUpdate.
        psmt = con.prepareStatement(checkListQuery);
        int count = 1;
        try {
            if (roleList.size() > 0) {
                for (int i = 0; i < roleList.size(); i++) {
                    // The highest existing serial is looked up again for every role; each insert
                    // writes a serial with the same prefix and RECORD_SYNC_FROM 'PS' on this
                    // connection, so the next lookup sees it and increments from there.
                    String checkListSerialNum = getUserSRNOGeneration(userSrnoLst_New, con);
                    if (checkListSerialNum == null || "".equalsIgnoreCase(checkListSerialNum)) {
                        // With no existing serial the number is "7", the user_srno and the counter
                        // padded to four digits: user_srno 25 and count 1 give "7250001". Counts
                        // from 10 are appended unpadded, so count 10 gives "72510".
                        if (count >= 1 && count < 10) {
                            num = "000" + String.valueOf(count);
                        } else if (count > 9) {
                            num = String.valueOf(count);
                        }
                        checkListSerialNum = "7" + userSrnoLst_New.get(0) + num;
                    } else {
                        // An existing maximum is incremented as a number: "7250001" becomes
                        // "7250002". leftPad with size 0 adds no characters, so the text is simply
                        // the incremented value.
                        checkListSerialNum = StringUtils.leftPad(String.valueOf(Long.valueOf(checkListSerialNum) + 1), 0);
                    }
                    psmt.setString(1, checkListSerialNum);
                    // The serial is recorded before the insert runs, so if executeUpdate throws,
                    // the last element of exceptionList is the row that was not written.
                    exceptionList.add(checkListSerialNum);
                    // lang_cd is 99 for these role rows; user_srno falls back to SQL NULL when the
                    // list's first element is null or empty.
                    psmt.setInt(2, 99);
                    if (userSrnoLst_New.size() > 0 && userSrnoLst_New.get(0) != null && !"".equalsIgnoreCase(userSrnoLst_New.get(0).toString())) {
                        psmt.setString(3, userSrnoLst_New.get(0).toString());
                    } else {
                        psmt.setString(3, null);
                    }
                    psmt.setString(4, roleList.get(i).toString());
                    psmt.setString(5, "C");
                    // Every granted role except code "2" is flagged 'T' in ROLE_FLAG, and code "2"
                    // gets NULL; checkTempRoles later selects rows by this 'T' flag.
                    if (!"2".equalsIgnoreCase(roleList.get(i).toString())) {
                        psmt.setString(6, "T");
                    } else {
                        psmt.setString(6, null);
                    }
                    psmt.setString(7, null);
                    psmt.setString(8, null);
                    psmt.executeUpdate();
                    count++;
                }
            }
            // This runs even when roleList is empty, so the staff member's t_user_info row is
            // marked for syncing on every call.
            updateUserInfoSyncFLAGSFORNewOIC(addGeneralDiaryDto, con);
        } catch (SQLException ex) {
            // The cleanup runs on the same connection before the original exception is rethrown;
            // if the cleanup itself throws, its exception propagates in place of the original one.
            deleteDataWhenExceptionOccur(exceptionList, con);
            logger.log(6, "Error while inserting in t_user_role ");
            throw ex;
        }
    }

    /**
     * Marks the t_user_info row of the staff member in psUserCd, at the logged-in police station,
     * as changed on PS: RECORD_SYNC_FROM becomes 'PS', the sync-to and PS sync-on columns are
     * cleared, and the update time and user are set.
     */
    private void updateUserInfoSyncFLAGSFORNewOIC(GeneralDiaryDto addGeneralDiaryDto, Connection con) throws SQLException, Exception {
        logger.log(6, "inside updateUserInfoSyncFLAGSFORNewOIC");
        PreparedStatement psmt1 = null;
        String propQuery = null;

        // The derived table resolves the current user_srno first, and the outer update then
        // touches every t_user_info row with that user_srno, whatever its record status.
        propQuery = "update t_user_info t,(select user_srno from t_user_info where  ps_staff_cd = ? and record_status = 'C' and ps_cd =?) usr set t.RECORD_SYNC_FROM = 'PS',"
                + "t.RECORD_SYNC_TO = null,  t.PS_RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), "
                + "RECORD_UPDATED_BY=?  where t.user_srno = usr.user_srno ";
        psmt1 = con.prepareStatement(propQuery);

        try {
            psmt1.setString(1, addGeneralDiaryDto.getPsUserCd());
            psmt1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            psmt1.setString(3, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt1.executeUpdate();
        } catch (SQLException ex) {
            logger.log(7, "General Diary: Error while updating data in table : updating m_office_types");
            throw ex;
        }
    }

    /**
     * Sets record_status 'D' on role code '2' for the logged-in user, not for the staff member in
     * psUserCd, then marks that user's t_user_info row for syncing and handles that user's
     * temporary roles.
     */
    private void updatePreviousSHOFLAG(GeneralDiaryDto addGeneralDiaryDto, Connection con) throws SQLException, Exception {
        logger.log(6, "inside updatePreviousSHOFLAG");
        PreparedStatement psmt1 = null;
        String propQuery = null;

        propQuery = "update t_user_role set record_status = 'D' where role_cd = '2'  and user_srno = "
                + "(select user_srno from t_user_info where  ps_staff_cd = ? and record_status = 'C' and ps_cd = ?)";
        psmt1 = con.prepareStatement(propQuery);

        try {
            psmt1.setString(1, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            psmt1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            psmt1.executeUpdate();
            // The sync-flag update runs before checkTempRoles, and checkTempRoles runs only if
            // both updates succeed, since an SQLException here is logged and rethrown.
            updateUserInfoSyncFLAGS(addGeneralDiaryDto, con);
            checkTempRoles(addGeneralDiaryDto, con);
        } catch (SQLException ex) {
            logger.log(7, "General Diary: Error while updating data in table : updating t_user_role");
            throw ex;
        }
    }

    /**
     * Reads the logged-in user's role rows flagged 'T', whatever their record status, together
     * with the office code from t_user_info, and passes them to updateTempRoleWithOutAssignedWork.
     */
    private void checkTempRoles(GeneralDiaryDto addGeneralDiaryDto, Connection con) throws SQLException, Exception {
        logger.log(6, "inside checkTempRoles ");
        String query = "select r.role_cd,r.user_srno,f.ps_staff_cd,f.office_cd,"
                + "r.record_status,r.ROLE_FLAG from t_user_role r  left join t_user_info f on r.user_srno = f.user_srno and r.lang_cd = f.lang_cd  "
                + "where r.user_srno = (select user_srno from t_user_info where  ps_staff_cd = ? and record_status = 'C' and ps_cd = ?) "
                + "and r.ROLE_FLAG = 'T'";
        PreparedStatement pst = null;
        ResultSet rst = null;
        List officeCodeList = new ArrayList();
        List roleCdList = new ArrayList();
        try {
            pst = con.prepareStatement(query);
            pst.setString(1, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            rst = pst.executeQuery();
            // The two lists stay index-aligned, one entry per role row; the office code can be
            // null when the left join finds no t_user_info row in the same language.
            while (rst.next()) {
                officeCodeList.add(rst.getString("office_cd"));
                roleCdList.add(rst.getString("role_cd"));
            }
            try {
                updateTempRoleWithOutAssignedWork(addGeneralDiaryDto, roleCdList, officeCodeList, con);
            } catch (Exception ex) {
                Logger.getLogger(GeneralDiaryDao.class.getName()).log(Level.SEVERE, null, ex);
                throw ex;


            }
        } catch (SQLException ex) {
            // Unlike the other steps, an SQLException from this query or from the role updates is
            // logged here and not rethrown, so the save carries on and can still commit; other
            // exceptions still propagate.
            logger.log(3, ex);
        }
    }

    /**
     * For each temporary role of the logged-in user, decides whether to set it to record_status
     * 'D' with a NULL ROLE_FLAG. Codes "4" and "3" are changed only when the matching pending-work
     * query returns no rows; otherwise the DTO's pendingTaskCheck becomes "PENDING" and the role
     * is left as it is. Every other code is changed at once, and the user's sync flags are
     * refreshed after each role either way.
     */
    private void updateTempRoleWithOutAssignedWork(GeneralDiaryDto addGeneralDiaryDto, List roleCdList, List officeCodeList, Connection con) throws SQLException, Exception {
        logger.log(6, "inside updateTempRoleWithOutAssignedWork");
        PreparedStatement psmt1 = null;
        String propQuery = null;
        List checkTaskLstEO = new ArrayList();
        List checkTaskLstIO = new ArrayList();
        propQuery = "update t_user_role set record_status = 'D' , ROLE_FLAG = ? where user_srno = "
                + "(select user_srno from t_user_info where  ps_staff_cd = ? and record_status = 'C' and ps_cd = ?) and role_cd = ?";
        psmt1 = con.prepareStatement(propQuery);

        try {
            if (roleCdList.size() > 0) {
                for (int i = 0; i < roleCdList.size(); i++) {
                    // Both pending-work checks read only element 0, the office code of the first
                    // temporary role; the list is non-empty here because it is aligned with
                    // roleCdList.
                    if ("4".equalsIgnoreCase(roleCdList.get(i).toString())) {
                        checkTaskLstEO = checkPendingTaskFOR_EO(addGeneralDiaryDto, officeCodeList, con);
                        if (checkTaskLstEO.size() > 0) {
                            addGeneralDiaryDto.setPendingTaskCheck("PENDING");
                            updateUserInfoSyncFLAGS(addGeneralDiaryDto, con);
                        } else {
                            // Types.NULL is 0, so this binds SQL NULL to ROLE_FLAG; the update
                            // applies to every row of this role code for the user, with no filter
                            // on record status.
                            psmt1.setNull(1, 0);
                            psmt1.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
                            psmt1.setInt(3, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                            psmt1.setString(4, roleCdList.get(i).toString());
                            psmt1.executeUpdate();
                            updateUserInfoSyncFLAGS(addGeneralDiaryDto, con);
                        }
                    } else if ("3".equalsIgnoreCase(roleCdList.get(i).toString())) {
                        // Code "3" follows the same pattern as code "4", with
                        // checkPendingTaskFOR_IO deciding whether work is still open.
                        checkTaskLstIO = checkPendingTaskFOR_IO(addGeneralDiaryDto, officeCodeList, con);
                        if (checkTaskLstIO.size() > 0) {
                            addGeneralDiaryDto.setPendingTaskCheck("PENDING");
                            updateUserInfoSyncFLAGS(addGeneralDiaryDto, con);
                        } else {
                            psmt1.setNull(1, 0);
                            psmt1.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
                            psmt1.setInt(3, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                            psmt1.setString(4, roleCdList.get(i).toString());
                            psmt1.executeUpdate();
                            updateUserInfoSyncFLAGS(addGeneralDiaryDto, con);
                        }
                    } else {
                        psmt1.setNull(1, 0);
                        psmt1.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
                        psmt1.setInt(3, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                        psmt1.setString(4, roleCdList.get(i).toString());
                        psmt1.executeUpdate();
                        updateUserInfoSyncFLAGS(addGeneralDiaryDto, con);
                    }
                }
            }
        } catch (SQLException ex) {
            logger.log(7, "General Diary: Error while updating data in table : updating t_user_role");
            throw ex;
        }
    }

    /**
     * Same update as updateUserInfoSyncFLAGSFORNewOIC but for the logged-in user's own staff code,
     * so that user's t_user_info row is flagged for syncing after their roles change. It runs once
     * per role in updateTempRoleWithOutAssignedWork, repeating the same write each time.
     */
    private void updateUserInfoSyncFLAGS(GeneralDiaryDto addGeneralDiaryDto, Connection con) throws SQLException, Exception {
        logger.log(6, "inside updateOfficeTypeFLAGS");
        PreparedStatement psmt1 = null;
        String propQuery = null;

        propQuery = "update t_user_info t,(select user_srno from t_user_info where  ps_staff_cd = ? and record_status = 'C' and ps_cd =?) usr set t.RECORD_SYNC_FROM = 'PS',"
                + "t.RECORD_SYNC_TO = null,  t.PS_RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where t.user_srno = usr.user_srno ";
        psmt1 = con.prepareStatement(propQuery);

        try {
            psmt1.setString(1, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            psmt1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            psmt1.setString(3, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt1.executeUpdate();
        } catch (SQLException ex) {
            logger.log(7, "General Diary: Error while updating data in table : updating m_office_types");
            throw ex;
        }
    }

    /**
     * Returns registration numbers, or the officer code itself for some registers, of records from
     * seven registers joined with UNION in which the logged-in user is the enquiry officer. Any
     * returned row counts as pending; an SQLException is logged and yields an empty list, which
     * the caller treats as no pending work.
     */
    private List checkPendingTaskFOR_EO(GeneralDiaryDto addGeneralDiaryDto, List officeCodeList, Connection con) {
        logger.log(6, "inside checkPendingTaskFOR_EO ");
        // The staff code and language id are placed in the text, while each of the six ?
        // placeholders takes the office code; the lost property part is the only one with no
        // office filter.
        String query = " SELECT  reg.lost_prop_reg_num as Reg_Num "
                + "  from t_lost_property_registration reg  "
                + " where EO_CD=  '" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "' and reg.LANG_CD=  " + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "  "
                + " group by lost_prop_reg_num "
                + " UNION "
                + " SELECT FIRE.ENQ_OFFICER_ID as Reg_Num "
                + " FROM T_FIRE_INCIDENT FIRE "
                + " INNER JOIN T_USER_INFO INFO ON INFO.PS_STAFF_CD = FIRE.ENQ_OFFICER_ID "
                + " WHERE FIRE.ENQ_OFFICER_ID='" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "'  AND  "
                + "  FIRE.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
                + " AND INFO.RECORD_STATUS = 'C' AND INFO.OFFICE_CD =? "
                + " UNION "
                + " SELECT A.ENQ_OFFICER_ID as Reg_Num "
                + " FROM T_MISSING_CATTLE_REGISTRATION A "
                + " INNER JOIN T_USER_INFO INFO ON INFO.PS_STAFF_CD = A.ENQ_OFFICER_ID "
                + " WHERE A.ENQ_OFFICER_ID='" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "'  AND A.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
                + " AND INFO.RECORD_STATUS = 'C' AND INFO.OFFICE_CD =? "
                + " UNION "
                + " SELECT REG.MPERSON_REG_NUM as Reg_Num "
                + " FROM T_MISSING_PERSON_REGISTRATION REG "
                + " INNER JOIN T_MISSING_PERSON_ENQUIRY ENQ ON REG.MPERSON_REG_NUM=ENQ.MPERSON_REG_NUM "
                + " INNER JOIN T_USER_INFO INFO ON INFO.PS_STAFF_CD = REG.EO_CD "
                + " AND ENQ.MPERSON_ENQ_SRNO= "
                + " ( "
                + " SELECT MAX(ENQ2.MPERSON_ENQ_SRNO) "
                + " FROM T_MISSING_PERSON_ENQUIRY ENQ2 "
                + " WHERE ENQ2.MPERSON_REG_NUM=REG.MPERSON_REG_NUM "
                + " ) "
                + " WHERE ENQ.EO_CD='" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "'  AND reg.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
                + " AND INFO.RECORD_STATUS = 'C' AND INFO.OFFICE_CD =? "
                + " UNION "
                + " SELECT A.ENQ_OFFICER_ID as Reg_Num "
                + " FROM T_STRANGER_ROLL A "
                + " INNER JOIN T_USER_INFO U_INFO ON U_INFO.PS_STAFF_CD = A.ENQ_OFFICER_ID "
                + " INNER JOIN T_PERSON_ADDRESS C ON C.PERSON_CODE=A.STRANGER_PERS_CODE AND C.ADDR_TYPE=2 "
                + " WHERE ENQ_OFFICER_ID='" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "'  AND  "
                + "  A.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
                + " AND U_INFO.RECORD_STATUS = 'C' AND U_INFO.OFFICE_CD =? "
                + " UNION "
                + " SELECT REG.db_inquest_num as Reg_Num"
                + " FROM T_DEAD_BODY_REGISTRATION REG"
                + " WHERE  '" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "'=("
                + " CASE WHEN IFNULL(REG.LINKED_FIR_NUM,0)<>0"
                + " THEN      ("
                + " SELECT REASSIGN.ASSIGN_IO_CD"
                + " FROM  T_FIR_RE_ASSIGN REASSIGN"
                + " LEFT JOIN T_FIR_LINK_OTHER_CASE FIR ON REASSIGN.FIR_REG_NUM=FIR.FIR_REG_NUM"
                + " INNER JOIN T_USER_INFO U_INFO ON U_INFO.PS_STAFF_CD = REASSIGN.ASSIGN_IO_CD"
                + " AND U_INFO.RECORD_STATUS = 'C' AND U_INFO.OFFICE_CD =?"
                + " AND FIR.OTHER_CASE_TYPE_CD=3"
                + " WHERE REASSIGN.FIR_REG_NUM=REG.LINKED_FIR_NUM"
                + " AND REASSIGN.RECORD_STATUS='C'"
                + " AND REASSIGN.REASSIGN_IO_CD IS NULL"
                + " )"
                + " ELSE       "
                + " CASE WHEN REG.REASSIGN_EO_CD IS NOT NULL  "
                + " THEN REG.REASSIGN_EO_CD   "
                + " ELSE REG.ENQ_OFFICER_CD "
                + " END "
                + " END) "
                + " AND  REG.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'  group by db_inquest_num  "
                + " UNION "
                + " SELECT enq.COMPL_REG_NUM as Reg_Num "
                + " FROM T_COMPLAINT_ENQUIRY_INFO enq "
                + " INNER JOIN t_user_info info ON info.ps_staff_cd = enq.ASSIGN_EO_CD "
                + " WHERE enq.ASSIGN_EO_CD= '" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "' AND enq.RECORD_STATUS='C' "
                + " AND info.RECORD_STATUS = 'C' AND info.office_cd = ?";


        // In the dead-body part a row counts when the staff code equals, for a non-zero
        // LINKED_FIR_NUM, the ASSIGN_IO_CD of the FIR's current reassign row whose REASSIGN_IO_CD
        // is null, and otherwise REASSIGN_EO_CD when set, falling back to ENQ_OFFICER_CD.
        PreparedStatement pst = null;
        ResultSet rst = null;
        List checkTaskList = new ArrayList();
        try {
            pst = con.prepareStatement(query);
            // All six placeholders get the same value, the first office code; UNION removes
            // duplicate numbers across the parts.
            pst.setString(1, officeCodeList.get(0).toString());
            pst.setString(2, officeCodeList.get(0).toString());
            pst.setString(3, officeCodeList.get(0).toString());
            pst.setString(4, officeCodeList.get(0).toString());
            pst.setString(5, officeCodeList.get(0).toString());
            pst.setString(6, officeCodeList.get(0).toString());

            rst = pst.executeQuery();
            while (rst.next()) {
                checkTaskList.add(rst.getString("Reg_Num"));
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        }
        return checkTaskList;
    }

    /**
     * Same approach as checkPendingTaskFOR_EO over the FIR reassignment, missing person, NCR and
     * dead-body registers; a failed query is logged and returns an empty list.
     */
    private List checkPendingTaskFOR_IO(GeneralDiaryDto addGeneralDiaryDto, List officeCodeList, Connection con) {
        logger.log(6, "inside checkPendingTaskFOR_IO ");
        // The FIR part returns the staff code itself rather than a registration number, so one
        // current reassignment is enough to produce a row; the NCR part also requires ACT_STATUS =
        // 1 on the user row.
        String query = "  SELECT reassign.ASSIGN_IO_CD as Reg_Num "
                + "  FROM t_fir_re_assign reassign "
                + "  INNER JOIN t_user_info info ON info.ps_staff_cd = reassign.ASSIGN_IO_CD"
                + "  WHERE reassign.ASSIGN_IO_CD='" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "' AND reassign.RECORD_STATUS='C' "
                + "  AND info.RECORD_STATUS = 'C' AND info.office_cd =? "
                + "  UNION  "
                + "  SELECT REG.MPERSON_REG_NUM as Reg_Num "
                + "  FROM T_MISSING_PERSON_REGISTRATION REG "
                + "  INNER JOIN T_MISSING_PERSON_ENQUIRY ENQ ON REG.MPERSON_REG_NUM=ENQ.MPERSON_REG_NUM "
                + "  INNER JOIN T_USER_INFO INFO ON INFO.PS_STAFF_CD = REG.EO_CD "
                + "  AND ENQ.MPERSON_ENQ_SRNO= "
                + "  ( "
                + "  SELECT MAX(ENQ2.MPERSON_ENQ_SRNO) "
                + "  FROM T_MISSING_PERSON_ENQUIRY ENQ2 "
                + "  WHERE ENQ2.MPERSON_REG_NUM=REG.MPERSON_REG_NUM "
                + "  ) "
                + "  WHERE ENQ.EO_CD='" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "'  AND reg.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
                + "  AND INFO.RECORD_STATUS = 'C' AND INFO.OFFICE_CD =? "
                + "  UNION  "
                + "  SELECT T_NCR.NCR_REG_NUM as Reg_Num "
                + "  FROM T_NCR_REGISTRATION T_NCR "
                + "  INNER JOIN T_NCR_COMPLAINANT_INFO C_INFO ON C_INFO.NCR_REG_NUM = T_NCR.NCR_REG_NUM "
                + "  INNER JOIN T_USER_INFO U_INFO ON U_INFO.PS_STAFF_CD = T_NCR.EO_CD "
                + "  AND U_INFO.RECORD_STATUS = 'C' AND U_INFO.ACT_STATUS = 1       "
                + "  WHERE T_NCR.EO_CD  = '" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "' AND U_INFO.OFFICE_CD = ?"
                + "  AND "
                + "  T_NCR.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
                + "  UNION "
                + " SELECT REG.db_inquest_num as Reg_Num"
                + "  FROM T_DEAD_BODY_REGISTRATION REG"
                + "  WHERE  '" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "'=("
                + "  CASE WHEN IFNULL(REG.LINKED_FIR_NUM,0)<>0"
                + "  THEN      "
                + "   ("
                + "  SELECT REASSIGN.ASSIGN_IO_CD"
                + "  FROM  T_FIR_RE_ASSIGN REASSIGN"
                + "  LEFT JOIN T_FIR_LINK_OTHER_CASE FIR ON REASSIGN.FIR_REG_NUM=FIR.FIR_REG_NUM"
                + "  INNER JOIN T_USER_INFO U_INFO ON U_INFO.PS_STAFF_CD = REASSIGN.ASSIGN_IO_CD"
                + "  AND U_INFO.RECORD_STATUS = 'C' AND U_INFO.OFFICE_CD =?"
                + "  AND FIR.OTHER_CASE_TYPE_CD=3"
                + "  WHERE REASSIGN.FIR_REG_NUM=REG.LINKED_FIR_NUM"
                + "  AND REASSIGN.RECORD_STATUS='C'"
                + "  AND REASSIGN.REASSIGN_IO_CD IS NULL"
                + "  )"
                + "  ELSE       "
                + "  CASE WHEN REG.REASSIGN_EO_CD IS NOT NULL  "
                + "  THEN REG.REASSIGN_EO_CD   "
                + "  ELSE REG.ENQ_OFFICER_CD "
                + "  END "
                + "  END) "
                + "  AND  REG.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'   group by db_inquest_num ";

        PreparedStatement pst = null;
        ResultSet rst = null;
        List checkTaskList = new ArrayList();
        try {
            pst = con.prepareStatement(query);
            // The four placeholders, in the FIR, missing person, NCR and dead-body parts, all take
            // the first office code.
            pst.setString(1, officeCodeList.get(0).toString());
            pst.setString(2, officeCodeList.get(0).toString());
            pst.setString(3, officeCodeList.get(0).toString());
            pst.setString(4, officeCodeList.get(0).toString());
            rst = pst.executeQuery();
            while (rst.next()) {
                checkTaskList.add(rst.getString("Reg_Num"));
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        }
        return checkTaskList;
    }

    /*
     * Method to get the registered General Diary Information from the Database. 
     */
    public List<GeneralDiaryDto> getGeneralDiaryInformation(List<String> searclList, LoggedInUserDto loggedInUserDto) {
        logger.log(6, "In getGeneralDiaryInformation method");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<GeneralDiaryDto> generalDiaryDtoList = new ArrayList<GeneralDiaryDto>();

        // searclList is read by position: 0 serial number, 1 from date, 2 to date, 3 officer code,
        // 4 type code, 5 act code, 6 section code. Text filters are blank when unused and code
        // filters are "0"; element 6 is read only when element 5 is set.
        List<String> params = new ArrayList<String>();
        String query;
        // A selected act switches to sqlQuery[6], which joins t_gd_act_section and m_section so
        // the act and section filters can refer to e.*; without one, sqlQuery[5] is used and
        // element 6 is ignored.
        if (!searclList.get(5).equals("0")) {
            query = sqlQuery[6];
            if (!searclList.get(0).equals("")) {
                // The serial filter compares the last three characters of gd_srno as a number, so
                // "45" matches a stored "045". It is parsed with Integer.parseInt outside the try,
                // so a non-numeric value throws NumberFormatException to the caller.
                query = query + " and cast(substr(g.gd_srno,length(g.gd_srno)-2,3) AS UNSIGNED) = " + Integer.parseInt(searclList.get(0).toString());
            }
            if (!searclList.get(1).equals("")) {
                // Both branches convert the date text through getSqlDate first.
                query = query + " and date(g.gd_dt) >= ?";
                params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString())));
            }
            if (!searclList.get(2).equals("")) {
                query = query + " and date(g.gd_dt) <= ?";
                params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString())));
            }
            if (!searclList.get(3).equals("0")) {
                query = query + " and g.gd_for_pis_cd = ? ";
                params.add(searclList.get(3));
            }
            if (!searclList.get(4).equals("0")) {
                query = query + " and g.gd_type_cd= ?";
                params.add(searclList.get(4));
            }
            // Filter by Act and Section
            if (!searclList.get(5).equals("0")) {
                query = query + " and e.act_cd= ?";
                params.add(searclList.get(5));
            }
            if (!searclList.get(6).equals("0")) {
                query = query + " and e.section_cd= ?";
                params.add(searclList.get(6));
            }
            // Every filter is appended as an AND condition, so the ordering clause must come last.
            query = query + " order by g.gd_dt desc";
        } else {
            query = sqlQuery[5];
            if (!searclList.get(0).equals("")) {
                query = query + " and cast(substr(g.gd_srno,length(g.gd_srno)-2,3) AS UNSIGNED) = " + Integer.parseInt(searclList.get(0).toString());
            }
            if (!searclList.get(1).equals("")) {
                Date fromDate = JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString());
                query = query + " and date(g.gd_dt) >= ?";
                params.add(String.valueOf(fromDate));
            }
            if (!searclList.get(2).equals("")) {
                Date toDate = JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString());
                query = query + " and date(g.gd_dt) <= ?";
                params.add(String.valueOf(toDate));
            }
            if (!searclList.get(3).equals("0")) {
                query = query + " and g.gd_for_pis_cd = ? ";
                params.add(searclList.get(3));
            }
            if (!searclList.get(4).equals("0")) {
                query = query + " and g.gd_type_cd= ?";
                params.add(searclList.get(4));
            }
            query = query + " order by g.gd_dt desc";

        }
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            // The language id is parameter 1 and the collected values follow from 2 in the order
            // they were appended: with a from date and a type code, the date goes to 2 and the
            // type code to 3.
            psmt.setInt(1, loggedInUserDto.getLanguageId());
            for (int i = 0; i < params.size(); i++) {
                psmt.setString(i + 2, params.get(i));
            }
            rs = psmt.executeQuery();
            while (rs.next()) {
                GeneralDiaryDto generalDiaryDto = new GeneralDiaryDto();
                generalDiaryDto.setGdNumber(rs.getString(rsStr[0]));
                generalDiaryDto.setTypeOfGd(rs.getString(rsStr[1]));
                generalDiaryDto.setGdDdSdTimes(rs.getString(rsStr[2]));
                // The officer column combines rank, full name, belt number and PIS code with " /
                // "; a null part shows as the text null.
                generalDiaryDto.setNameOfOfficerForWhomEntryMade(rs.getString("r.officer_rank") + " / " + rs.getString(rsStr[3]) + " / " + rs.getString("s.beltno") + " / " + rs.getString("s.pis_code"));
                generalDiaryDto.setGdSubject(rs.getString(rsStr[4]));
                // new StringBuffer throws NullPointerException on a null description; the generic
                // catch logs it and the rows read so far are returned.
                generalDiaryDto.setGdDetails(new StringBuffer(rs.getString(rsStr[5])));
                generalDiaryDtoList.add(generalDiaryDto);
            }
        } catch (SQLException e) {
            logger.log(3, e);

        } catch (Exception e) {
            logger.log(3, e);

        }
        return generalDiaryDtoList;
    }

    /*
     * Method to get the registered General Diary Information from the Database. 
     */
    public List<GeneralDiaryDto> getGeneralDiary(List searclList, LoggedInUserDto loggedInUserDto, String gdType) {
        logger.log(6, "In getGeneralDiary method");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<GeneralDiaryDto> generalDiaryDtoList = new ArrayList<GeneralDiaryDto>();

        // Left joins keep entries whose staff or rank row is missing; the language id is written
        // into the text and the type code is bound as parameter 1. Staff and rank are read with
        // lang_cd 99 while the entry uses the user's language.
        String query = "select r.officer_rank,mps.pis_code,mps.beltno,g.gd_num,FN_GET_DATE_INFO(g.gd_dt) as gd_dt,g.gd_subject,mps.person_full_name from t_gd_entry g "
                + "left join m_ps_staff_info mps on mps.ps_staff_cd=g.gd_for_pis_cd and mps.lang_cd=99 "
                + " left join m_officer_rank r on r.officer_rank_cd=mps.rank_cd and r.lang_cd=99 "
                + " where g.lang_cd='" + loggedInUserDto.getLanguageId() + "' and g.gd_type_cd=?";
        List<String> params = new ArrayList<String>();
        params.add(gdType);

        if (!searclList.get(0).equals("")) {
            query = query + " and cast(substr(g.gd_srno,length(g.gd_srno)-2,3) AS UNSIGNED) = " + Integer.parseInt(searclList.get(0).toString());
        }
        if (!searclList.get(1).equals("")) {
            query = query + " and date(gd_dt) >= ?";
            params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString())));
        }
        if (!searclList.get(2).equals("")) {
            query = query + " and date(gd_dt) <= ?";
            params.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString())));
        }
        // The officer code filters only when neither blank nor "0"; the subject at element 4 is
        // matched anywhere in the text through a %value% LIKE pattern.
        if (!searclList.get(3).equals("") && !searclList.get(3).equals("0")) {
            query = query + " and g.gd_for_pis_cd = ? ";
            params.add(String.valueOf(searclList.get(3)));
        }
        if (!searclList.get(4).equals("")) {
            query = query + " and g.gd_subject like ?";
            params.add("%" + searclList.get(4).toString() + "%");
        }
        query = query + " order by gd_dt desc";
        try {
            con = getConnection();

            psmt = con.prepareStatement(query);
            // Search values are bound as parameters
            for (int i = 0; i < params.size(); i++) {
                psmt.setString(i + 1, params.get(i));
            }

            rs = psmt.executeQuery();

            while (rs.next()) {
                GeneralDiaryDto generalDiaryDto = new GeneralDiaryDto();
                generalDiaryDto.setGdNumber(rs.getString("gd_num"));
                generalDiaryDto.setGdDdSdTimes(rs.getString("gd_dt"));
                String officerName = "";
                // Staff or rank rows missing from the left joins appear as the text null within
                // the combined officer string.
                officerName = rs.getString("officer_rank") + " / " + rs.getString("person_full_name") + " / " + rs.getString("beltno") + " / " + rs.getString("pis_code");
                generalDiaryDto.setNameOfOfficerForWhomEntryMade(officerName);
                generalDiaryDto.setGdSubject(rs.getString("gd_subject"));
                generalDiaryDtoList.add(generalDiaryDto);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        }
        return generalDiaryDtoList;
    }

    public String getGDTimeFromGDNumber(String gdNumber) {

        String dateTime = null;
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;

        // Looks up the formatted date-time of one GD number in the logged-in user's language; the
        // result is null when no row matches or the query fails, and with several matches the last
        // row read wins.
        String query = "select g.gd_num,FN_GET_DATE_INFO(g.gd_dt) as gd_dt from t_gd_entry g  where g.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and g.gd_num=?";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, gdNumber);
            rs = psmt.executeQuery();
            while (rs.next()) {
                dateTime = rs.getString("gd_dt");
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        }
        return dateTime;
    }

    /**
     * Method to get all the General Diary Entries from the Database.
     */
    public List<GeneralDiaryDto> searchGeneralDiaryDto(LoggedInUserDto loggedInUserDto) {
        logger.log(6, "In searchGeneralDiaryRecords method");
        // Returns every entry in the user's language, newest first, with no filters; on an error
        // the rows mapped so far are returned.
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<GeneralDiaryDto> generalDiaryDtoList = new ArrayList<GeneralDiaryDto>();
        try {
            con = getConnection();
            // sqlQuery[7] joins staff on ps_staff_cd, and the officer column here is the full name
            // only.
            psmt = con.prepareStatement(sqlQuery[7]);
            psmt.setInt(1, loggedInUserDto.getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                GeneralDiaryDto generalDiaryDto = new GeneralDiaryDto();
                generalDiaryDto.setGdNumber(rs.getString(rsStr[0]));
                generalDiaryDto.setTypeOfGd(rs.getString(rsStr[1]));
                generalDiaryDto.setGdDdSdTimes(rs.getString(rsStr[2]));
                generalDiaryDto.setNameOfOfficerForWhomEntryMade(rs.getString(rsStr[3]));
                generalDiaryDto.setGdSubject(rs.getString(rsStr[4]));
                generalDiaryDto.setGdDetails(new StringBuffer(rs.getString(rsStr[5])));
                generalDiaryDtoList.add(generalDiaryDto);
            }
        } catch (SQLException e) {
            logger.log(3, e);

        } catch (Exception e) {
            logger.log(3, e);

        }
        return generalDiaryDtoList;
    }

    /*
     * Method to get the searched General Diary Information from the Database. 
     */
    public List<GeneralDiaryDto> searchGeneralDiaryRecords(String record, LoggedInUserDto loggedInUserDto) {
        logger.log(6, "In searchGeneralDiaryRecords method");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        String sqlQueryStr = null;
        List<GeneralDiaryDto> generalDiaryDtoList = new ArrayList<GeneralDiaryDto>();
        // The record argument picks the statement case-insensitively: "all" uses sqlQuery[8] with
        // no limit, and "ten", "five" and "three" use sqlQuery[9] to [11], which keep the latest
        // 10, 5 or 3 entries by gd_dt.
        if (record.equalsIgnoreCase("all")) {
            sqlQueryStr = sqlQuery[8];
        }
        if (record.equalsIgnoreCase("ten")) {
            sqlQueryStr = sqlQuery[9];
        }
        if (record.equalsIgnoreCase("five")) {
            sqlQueryStr = sqlQuery[10];
        }
        if (record.equalsIgnoreCase("three")) {
            sqlQueryStr = sqlQuery[11];
        }
        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQueryStr);
            psmt.setInt(1, loggedInUserDto.getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                GeneralDiaryDto generalDiaryDto = new GeneralDiaryDto();
                generalDiaryDto.setGdNumber(rs.getString(rsStr[0]));
                generalDiaryDto.setTypeOfGd(rs.getString(rsStr[1]));
                generalDiaryDto.setGdDdSdTimes(rs.getString(rsStr[2]));
                generalDiaryDto.setNameOfOfficerForWhomEntryMade(rs.getString("r.officer_rank") + " / " + rs.getString(rsStr[3]) + " / " + rs.getString("beltno") + " / " + rs.getString("s.pis_code"));
                generalDiaryDto.setGdSubject(rs.getString(rsStr[4]));
                generalDiaryDto.setGdDetails(new StringBuffer(rs.getString(rsStr[5])));
                generalDiaryDtoList.add(generalDiaryDto);
            }
        } catch (SQLException e) {
            logger.log(3, e);

        } catch (Exception e) {
            logger.log(3, e);

        } finally {
            // releaseJDBCResources from the base class is called for the connection, result set
            // and statement on every path out of the try.
            releaseJDBCResources(con, rs, psmt);
        }
        return generalDiaryDtoList;
    }

    /**
     * Method to get the Detailed Information of General Diary from the
     * Database.
     */
    public List getGeneralDiaryDetails(String gdNo, LoggedInUserDto loggedInUserDto) {
        logger.log(6, "In getGeneralDiaryDetails method");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List generalDiaryList = new ArrayList();
        /*
         * GD details for the particular search criteria.
         */
        String sqlQueryStr2 = "select distinct g.gd_num,s.PERSON_FULL_NAME,s.BELTNO,"
                + "t.gd_type,g.GD_TYPE_CD,gd_other_type,FN_GET_DATE_INFO(g.gd_dt) as gd_dt,p.first_name,p.middle_name,p.last_name,g.gd_subject,g.gd_desc,s.pis_code,r.officer_rank "
                + "from t_gd_entry g,m_gd_entry_type t,m_ps_staff_info s,t_person_info p,m_officer_rank r where "
                + "g.gd_type_cd=t.gd_type_cd and g.gd_for_pis_cd=s.ps_staff_cd and s.person_code=p.person_code and "
                + "r.officer_rank_cd=s.rank_cd and g.gd_num=? and t.LANG_CD  =r.LANG_CD   and p.LANG_CD  =s.LANG_CD     and s.LANG_CD=99    and r.LANG_CD = g.LANG_CD and g.lang_cd=? order  by g.gd_dt desc";
        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQueryStr2);
            psmt.setString(1, gdNo);
            psmt.setInt(2, loggedInUserDto.getLanguageId());
            rs = psmt.executeQuery();
            // Each matching row adds eight values in fixed order: GD number, type name, formatted
            // date, officer string, subject, description, other-type text and type code. Callers
            // read them by position, so the order must not change.
            while (rs.next()) {
                generalDiaryList.add(rs.getString(rsStr[0]));
                generalDiaryList.add(rs.getString(rsStr[1]));
                generalDiaryList.add(rs.getString(rsStr[2]));
                generalDiaryList.add(rs.getString("r.officer_rank") + " / " + rs.getString("s.PERSON_FULL_NAME") + " / " + rs.getString("s.BELTNO") + " / " + rs.getString("s.pis_code"));
                generalDiaryList.add(rs.getString(rsStr[4]));
                generalDiaryList.add(new StringBuffer(rs.getString(rsStr[5])));
                // The other-type text is added on every row, as an empty StringBuffer when null or
                // empty, so the positions of later values stay fixed.
                if (rs.getString("g.gd_other_type") != null && !rs.getString("g.gd_other_type").equals("")) {
                    generalDiaryList.add(new StringBuffer(rs.getString("gd_other_type")));
                } else {
                    generalDiaryList.add(new StringBuffer(""));
                }
                generalDiaryList.add(rs.getString("g.GD_TYPE_CD"));
            }
        } catch (SQLException e) {
            logger.log(3, e);

        } catch (Exception e) {
            logger.log(3, e);

        }
        return generalDiaryList;
    }

    /**
     * Method to get the Detailed Information of General Diary from the
     * Database.
     */
    public List getPSUSERInformation(String gdNo, LoggedInUserDto loggedInUserDto) {
        // Runs the same query as getGeneralDiaryDetails, whose text differs only in the letter
        // case of one column name, and builds the same eight-value list per row.
        logger.log(6, "In getGeneralDiaryDetails method");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List generalDiaryList = new ArrayList();
        /*
         * GD details for the particular search criteria.
         */
        String sqlQueryStr2 = "select distinct g.gd_num,s.PERSON_FULL_NAME,s.BELTNO,"
                + "t.gd_type,g.GD_TYPE_CD,gd_other_type,FN_GET_DATE_INFO(g.gd_dt) as gd_dt,p.first_name,p.middle_name,p.last_name,g.gd_subject,g.gd_desc,s.pis_code,r.officer_rank "
                + "from t_gd_entry g,m_gd_entry_type t,m_ps_staff_info s,t_person_info p,m_officer_rank r where "
                + "g.gd_type_cd=t.gd_type_cd and g.GD_FOR_PIS_CD=s.ps_staff_cd and s.person_code=p.person_code and "
                + "r.officer_rank_cd=s.rank_cd and g.gd_num=? and t.LANG_CD  =r.LANG_CD   and p.LANG_CD  =s.LANG_CD     and s.LANG_CD=99    and r.LANG_CD = g.LANG_CD and g.lang_cd=? order  by g.gd_dt desc";
        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQueryStr2);
            psmt.setString(1, gdNo);
            psmt.setInt(2, loggedInUserDto.getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                generalDiaryList.add(rs.getString(rsStr[0]));
                generalDiaryList.add(rs.getString(rsStr[1]));
                generalDiaryList.add(rs.getString(rsStr[2]));
                generalDiaryList.add(rs.getString("r.officer_rank") + " / " + rs.getString("s.PERSON_FULL_NAME") + " / " + rs.getString("s.BELTNO") + " / " + rs.getString("s.pis_code"));
                generalDiaryList.add(rs.getString(rsStr[4]));
                generalDiaryList.add(new StringBuffer(rs.getString(rsStr[5])));
                if (rs.getString("g.gd_other_type") != null && !rs.getString("g.gd_other_type").equals("")) {
                    generalDiaryList.add(new StringBuffer(rs.getString("gd_other_type")));
                } else {
                    generalDiaryList.add(new StringBuffer(""));
                }
                generalDiaryList.add(rs.getString("g.GD_TYPE_CD"));
            }
        } catch (SQLException e) {
            logger.log(3, e);

        } catch (Exception e) {
            logger.log(3, e);

        }
        return generalDiaryList;
    }

    /**
     * Method to get the Detailed Information of Acts and Section from the
     * Database.
     */
    public List<GDActsSectionsDto> getActsSection(String gdNo, LoggedInUserDto loggedInUserDto) {
        logger.log(6, "In getActsSection method GD Number = " + gdNo);
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        // Returns the acts and sections stored for one GD number in the user's language, one DTO
        // per distinct act and section pair.
        List<GDActsSectionsDto> actList = new ArrayList<GDActsSectionsDto>();
        // The join to m_section_title keeps only sections that have a title row in the same
        // language, although section_title itself is returned as a literal empty string, so
        // SectionIDOfName is set to an empty string.
        String sqlQueryStr4 = "select distinct  tgd.act_cd,tgd.section_cd,mact.act_long,msect.section,'' as section_title from t_gd_act_section tgd join m_act mact on mact.act_cd = tgd.act_cd "
                + "join m_section msect on msect.section_code =tgd.section_cd join m_section_title st on msect.section_title_cd = st.section_title_cd "
                + "where  tgd.gd_num=? and tgd.lang_cd= mact.lang_cd and tgd.lang_cd = msect.lang_cd and st.lang_cd =tgd.lang_cd and tgd.lang_cd =? ";

        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQueryStr4);
            psmt.setString(1, gdNo);
            psmt.setInt(2, loggedInUserDto.getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                GDActsSectionsDto bean = new GDActsSectionsDto();
                bean.setActName(rs.getString("mact.act_long"));
                bean.setAct_code(rs.getInt("tgd.act_cd"));
                bean.setSectionCode(rs.getString("tgd.section_cd"));
                bean.setSectionName(rs.getString("msect.section"));
                bean.setSectionIDOfName(rs.getString("section_title"));
                actList.add(bean);
            }
        } catch (SQLException e) {
            logger.log(3, e);

        } catch (Exception e) {
            logger.log(3, e);

        }
        return actList;
    }

    public GeneralDiaryDto getGdDetailsForGDType(String gdNo, String gdType, ResourceBundle resourceBundle, String label) {
        logger.log(6, "In getActsSection method GD Number = " + gdNo + "  Gd Type = " + gdType);
        GeneralDiaryDto generalDiaryDto = new GeneralDiaryDto();
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        // The number is left-padded with zeros to three characters, so "7" becomes "007", and
        // matched against the last three characters of gd_num.
        String gdNum = StringPadding.leftPad(gdNo, 3, "0");
        List<GDActsSectionsDto> actList = new ArrayList<GDActsSectionsDto>();
        // Only act rows created today by the database clock match, so act rows from other days
        // whose gd_num ends in the same three digits are excluded.
        String sqlQueryStr4 = "select g.gd_num,g.gd_act_srno,a.act_cd, a.act_long,c.section_code, title.section_title,  c.section from t_gd_act_section g,m_act a,m_section c,m_section_title title  where a.act_cd=g.act_cd and a.lang_cd=g.lang_cd and c.section_title_cd = title.section_title_cd and g.lang_cd = a.lang_cd and c.lang_cd = title.lang_cd and g.lang_cd = ? and c.section_code=g.section_cd and c.lang_cd =g.lang_cd and substring(gd_num,length(gd_num)-2,3) =? AND DATE(g.record_created_on)=DATE(SYSDATE())";

        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQueryStr4);
            // The language comes from CCTNSAPP's logged-in user, as this method takes no user
            // parameter.
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, gdNum);
            rs = psmt.executeQuery();
            while (rs.next()) {
                GDActsSectionsDto bean = new GDActsSectionsDto();
                bean.setActName(rs.getString("a.act_long"));
                bean.setAct_code(rs.getInt("a.act_cd"));
                bean.setSectionCode(rs.getString("c.section_code"));
                bean.setSectionName(rs.getString("c.section") + " " + rs.getString("section_title"));
                // gd_act_srno and gd_num are parsed into BigDecimal; a null or non-numeric value
                // throws, the generic catch logs it, and the act list is never set on the DTO.
                bean.setGD_act_srno(new BigDecimal(rs.getString("g.gd_act_srno")));
                bean.setGd_num(new BigDecimal(rs.getString("g.gd_num")));
                actList.add(bean);
            }
            generalDiaryDto.setGdActsSectionsDtoList(actList);
            JalvoviaGenericUtilityDao genericUtilityDao = new JalvoviaGenericUtilityDao();
            // The date-time comes from JalvoviaGenericUtilityDao, not from the act rows above.
            String gdTimeDetails = genericUtilityDao.getGDDateForValidGDNumber(gdNo, gdType, resourceBundle, label);
            generalDiaryDto.setGd_DateTime(gdTimeDetails);
        } catch (SQLException e) {
            logger.log(3, e);

        } catch (Exception e) {
            logger.log(3, e);

        }
        return generalDiaryDto;
    }

    /**
     * Method to get the Roll Call details of a General Diary entry from the
     * Database.
     */
    public List getRollCallListForGDNumber(String gdNo, LoggedInUserDto loggedInUserDto) {
        logger.log(6, "In getRollCallListForGDNumber method");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List rollCallList = new ArrayList();
        // Reads the roll-call columns of one entry, the same figures the type "7" insert writes,
        // with the roll-call date formatted by FN_GET_DATE_INFO.
        String sqlQueryStr4 = "select TOTAL_SANCTION_STAFF,TOTAL_POSTED_STAFF,TOTAL_STAFF_ONDUTY,TOTAL_STAFF_ONLEAVE,TOTAL_AVAILABLE_STAFF,AVAILABLE_FEMALE_STAFF, "
                + "TOTAL_INSPECTORS,TOTAL_SI,TOTAL_ASI,TOTAL_HEAD_CONST,TOTAL_CONSTABLES,OVERSTAFFED_BY,UNDERSTAFFED_BY,MOUNTED_POLICE_DESC,MOUNTED_OTHERS_DESC,OTHER_REMARKS,"
                + "FN_GET_DATE_INFO(GD_ROLL_DT) as GD_ROLL_DT  from t_gd_entry where gd_num=? and lang_cd = ? ";

        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQueryStr4);
            psmt.setString(1, gdNo);
            psmt.setInt(2, loggedInUserDto.getLanguageId());
            rs = psmt.executeQuery();
            // Each row adds seventeen strings in column order, ending with the formatted roll-call
            // date; callers read them by position, and an unknown GD number gives an empty list.
            while (rs.next()) {
                rollCallList.add(rs.getString("TOTAL_SANCTION_STAFF"));
                rollCallList.add(rs.getString("TOTAL_POSTED_STAFF"));
                rollCallList.add(rs.getString("TOTAL_STAFF_ONDUTY"));
                rollCallList.add(rs.getString("TOTAL_STAFF_ONLEAVE"));
                rollCallList.add(rs.getString("TOTAL_AVAILABLE_STAFF"));
                rollCallList.add(rs.getString("AVAILABLE_FEMALE_STAFF"));
                rollCallList.add(rs.getString("TOTAL_INSPECTORS"));
                rollCallList.add(rs.getString("TOTAL_SI"));
                rollCallList.add(rs.getString("TOTAL_ASI"));
                rollCallList.add(rs.getString("TOTAL_HEAD_CONST"));
                rollCallList.add(rs.getString("TOTAL_CONSTABLES"));
                rollCallList.add(rs.getString("OVERSTAFFED_BY"));
                rollCallList.add(rs.getString("UNDERSTAFFED_BY"));
                rollCallList.add(rs.getString("MOUNTED_POLICE_DESC"));
                rollCallList.add(rs.getString("MOUNTED_OTHERS_DESC"));
                rollCallList.add(rs.getString("OTHER_REMARKS"));
                rollCallList.add(rs.getString("GD_ROLL_DT"));
            }
        } catch (SQLException e) {
            logger.log(3, e);

        } catch (Exception e) {
            logger.log(3, e);

        }
        return rollCallList;
    }
}
