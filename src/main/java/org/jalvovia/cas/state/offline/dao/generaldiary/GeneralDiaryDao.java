/*
 * Reads and writes general diary (GD) entries, their act/section rows, attached files and
 * roll-call figures in t_gd_entry and related tables. saveAddGeneralDiaryDao runs one transaction
 * on one connection. It numbers each entry, inserts it with the statement its type code selects,
 * then adds act rows and files. When a person code is set, it also reassigns the office in-charge
 * through a chain of private helpers that all receive that connection. Fields such as serialGDNum,
 * saveCon, num and exceptionList carry values between those helpers, and the static fileAddDecider
 * is shared by all instances. The public read methods each open their own connection, log SQL
 * errors and return the rows collected so far.
 */
package org.jalvovia.cas.state.offline.dao.generaldiary;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Savepoint;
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
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;
import org.jalvovia.cas.state.offline.niit.utils.HardeningObject;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.generaldiary.GeneralDiaryRegisterDto;

/**
 * Gets getConnection and releaseJDBCResources from the base DAO. A save keeps its GD number,
 * connection and serial counters in instance fields, so two saves on the same instance must not
 * overlap.
 */
public class GeneralDiaryDao extends JalvoviaBaseDao {

    /**
     * Role serials inserted by saveRoleCodeInRoleTable, appended just before each insert so that
     * its SQL error path can pass them to deleteDataWhenExceptionOccur. Nothing in this class
     * clears it, so it keeps serials from earlier saves made with the same instance.
     */
    List exceptionList = new ArrayList();
    /**
     * Result-set labels read by position: 0 number, 1 type name, 2 date, 4 subject, 5 description.
     * A label must match the select list text or alias; "gd_dt" works because each query aliases
     * the date column as gd_dt.
     */
    private String[] rsStr = {"g.gd_num", "t.gd_type", "gd_dt", "s.PERSON_FULL_NAME", "g.gd_subject", "g.gd_desc", "gd_case_type"};
    /**
     * Suffix for act serial numbers, written by getActSerialNumber and saveActAndSection.
     * saveActAndSection writes this field rather than a local, so its last value carries over from
     * one entry to the next.
     */
    private String num;
    /**
     * Last act serial built: the GD number or temp serial followed by the suffix in num.
     */
    private String actSerialNumber;
    /**
     * GD number of the entry being saved. saveAddGeneralDiaryDao sets it once per entry;
     * saveActAndSection then reads it for GD_NUM and saveFilesUploads for GD_SRNO, so both helpers
     * only work after the number is assigned.
     */
    private String serialGDNum;
    /**
     * Row counter for getActSerialNumber, reset to 1 at the start of each call. saveActAndSection
     * and saveRoleCodeInRoleTable use locals of the same name instead.
     */
    private long count;
    /**
     * Connection of the save in progress. saveActAndSection has no connection parameter and reads
     * this one so that its inserts join the same transaction.
     */
    private Connection saveCon;
    /**
     * Writes the sync lookup and audit trail rows after each entry is saved.
     */
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Fragments joined into sqlQuery. [2] opens a select list and maps any gd_dt beginning with
     * 1900-01-01 to null; [0] finishes the list with rank and GD_FOR columns and starts the FROM
     * clause; [1] holds the join conditions. sqlQuery uses this array by simple name in its
     * initialiser, so it must stay declared above sqlQuery, or the class no longer compiles
     * because of the forward reference.
     */
    String sqlQueryIns[] = {"r.officer_rank,g.GD_FOR_NAME,g.GD_FOR_RANK,g.GD_FOR_NUM from t_gd_entry g,m_gd_entry_type t,m_ps_staff_info s,t_person_info p,",
        "m_officer_rank r where g.gd_type_cd=t.gd_type_cd and g.gd_for_pis_cd=s.ps_staff_cd and s.person_code=p.person_code",
        "select distinct g.gd_num,g.GD_FOR_NAME,g.GD_FOR_RANK,g.GD_FOR_NUM,g.gd_other_type,s.PERSON_FULL_NAME,s.beltno,t.gd_type,"
        + "CASE WHEN g.gd_dt like '1900-01-01%' THEN null ELSE g.GD_DT END as gd_dt,p.first_name,g.gd_subject,g.gd_desc,s.pis_code,"
    };
    /**
     * Statements by index: [0] roll-call insert with 39 placeholders, [1] type 6 insert with 21,
     * [2] and [3] identical inserts with 22 (used for type 9 and all other types), [4] act/section
     * insert with 7. [5] and [6] are search bases for getGeneralDiaryInformation, [7] selects
     * every entry, and [8] to [11] select entries newest first with no limit, 10, 5 and 3 rows.
     * Each select binds the language code as its first placeholder. RECORD_CREATED_ON comes from
     * the database's sysdate(), and RECORD_SYNC_FROM is fixed to 'PS'.
     */
    String sqlQuery[] = {"INSERT INTO t_gd_entry (GD_NUM, GD_DT, GD_FOR_PIS_CD, GD_TYPE_CD, GD_OTHER_TYPE, GD_SUBJECT, GD_ROLL_DT, TOTAL_SANCTION_STAFF, TOTAL_POSTED_STAFF, TOTAL_STAFF_ONDUTY, TOTAL_STAFF_ONLEAVE, TOTAL_AVAILABLE_STAFF, AVAILABLE_FEMALE_STAFF, TOTAL_INSPECTORS, TOTAL_SI, TOTAL_ASI, TOTAL_HEAD_CONST, TOTAL_CONSTABLES, OVERSTAFFED_BY, UNDERSTAFFED_BY, MOUNTED_POLICE_DESC, MOUNTED_OTHERS_DESC, OTHER_REMARKS, LANG_CD,ORIGINAL_RECORD, RECORD_CREATED_ON,RECORD_CREATED_BY,GD_DESC,GD_SRNO,state_cd,district_cd,ps_cd,RECORD_SYNC_FROM,GD_UNIQ_CODE,ACCUSED_TYPE_CD,GD_FOR_NAME,GD_FOR_RANK,GD_FOR_NUM,GD_BY_NAME,GD_BY_RANK,GD_BY_NUM) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,?, ?, ?, ?, ?, ?,?,sysdate(),?,?,?,?,?,?,'PS',?,?,?,?,?,?,?,?);",
        "insert into t_gd_entry (GD_NUM, LANG_CD, GD_DT, GD_FOR_PIS_CD, GD_TYPE_CD, GD_SUBJECT, GD_DESC, GD_SRNO, ORIGINAL_RECORD, RECORD_CREATED_ON, RECORD_CREATED_BY,IS_GD_NUM_USED,state_cd,district_cd,ps_cd,RECORD_SYNC_FROM,GD_UNIQ_CODE,ACCUSED_TYPE_CD,GD_FOR_NAME,GD_FOR_RANK,GD_FOR_NUM,GD_BY_NAME,GD_BY_RANK,GD_BY_NUM) values (?, ?, ?, ?, ?, ?, ?, ?, ?, sysdate(), ?,'N',?,?,?,'PS',?,?,?,?,?,?,?,?);",
        "insert into t_gd_entry (GD_NUM, LANG_CD, GD_DT, GD_FOR_PIS_CD, GD_TYPE_CD, GD_OTHER_TYPE, GD_SUBJECT, GD_DESC,GD_SRNO, RECORD_CREATED_ON, ORIGINAL_RECORD,RECORD_CREATED_BY,IS_GD_NUM_USED,state_cd,district_cd,ps_cd,RECORD_SYNC_FROM,GD_UNIQ_CODE,ACCUSED_TYPE_CD,GD_FOR_NAME,GD_FOR_RANK,GD_FOR_NUM,GD_BY_NAME,GD_BY_RANK,GD_BY_NUM) values (?, ?, ?, ?, ?, ?, ?, ?, ?, sysdate(), ?,?,'N',?,?,?,'PS',?,?,?,?,?,?,?,?);",
        "insert into t_gd_entry (GD_NUM, LANG_CD, GD_DT, GD_FOR_PIS_CD, GD_TYPE_CD, GD_OTHER_TYPE, GD_SUBJECT, GD_DESC,GD_SRNO, RECORD_CREATED_ON, ORIGINAL_RECORD,RECORD_CREATED_BY,IS_GD_NUM_USED,state_cd,district_cd,ps_cd,RECORD_SYNC_FROM,GD_UNIQ_CODE,ACCUSED_TYPE_CD,GD_FOR_NAME,GD_FOR_RANK,GD_FOR_NUM,GD_BY_NAME,GD_BY_RANK,GD_BY_NUM) values (?, ?, ?, ?, ?, ?, ?, ?, ?, sysdate(), ?,?,'N',?,?,?,'PS',?,?,?,?,?,?,?,?);",
        "INSERT INTO t_gd_act_section (GD_ACT_SRNO, LANG_CD, GD_NUM, ACT_CD, SECTION_CD, RECORD_CREATED_ON, RECORD_CREATED_BY, ORIGINAL_RECORD) VALUES (?, ?, ?, ?, ?, sysdate(), ?, ?);",
        "select distinct g.gd_num,g.GD_FOR_NAME,g.GD_FOR_RANK,g.GD_FOR_NUM,t.gd_type,"
        + " FN_GET_DATE_INFO(g.gd_dt) as gd_dt,p.first_name,g.gd_subject,g.gd_desc,s.pis_code," + sqlQueryIns[0] + sqlQueryIns[1]
        + " and r.officer_rank_cd=s.rank_cd and  g.lang_cd=? and t.lang_cd=g.lang_cd and s.lang_cd=99 and p.lang_cd=s.lang_cd and r.lang_cd=g.lang_cd ",
        "select distinct g.gd_num,g.GD_FOR_NAME,g.GD_FOR_RANK,g.GD_FOR_NUM,s.PERSON_FULL_NAME,s.beltno,t.gd_type,FN_GET_DATE_INFO(g.gd_dt) as gd_dt,p.first_name,"
        + " g.gd_subject,g.gd_desc,s.pis_code, e.section_cd,r.officer_rank from t_gd_entry g, m_gd_entry_type t,m_ps_staff_info s,"
        + "t_person_info p,t_gd_act_section e,m_section w, m_officer_rank r where g.gd_type_cd=t.gd_type_cd and e.section_cd=w."
        + "section_code and g.gd_for_pis_cd=s.ps_staff_cd and s.person_code=p.person_code "
        + "and  r.officer_rank_cd=s.rank_cd and e.gd_num=g.gd_num and g.lang_cd=? and t.lang_cd=g.lang_cd and p.lang_cd=s.lang_cd "
        + "and s.lang_cd=99 and e.lang_cd=g.lang_cd and w.lang_cd=g.lang_cd and r.lang_cd=g.lang_cd ",
        "select distinct g.gd_num,s.PERSON_FULL_NAME,g.GD_FOR_NAME,g.GD_FOR_RANK,g.GD_FOR_NUM,s.beltno,t.gd_type,FN_GET_DATE_INFO(g.gd_dt) as gd_dt,p.first_name,"
        + "g.gd_subject,g.gd_desc from t_gd_entry g,m_gd_entry_type t,m_ps_staff_info s,t_person_info p where g.gd_type_cd=t.gd_type_cd and g.gd_for_pis_cd=s.ps_staff_cd and"
        + " s.person_code=p.person_code and t.lang_cd=g.lang_cd and t.lang_cd=g.lang_cd and s.lang_cd=99 and p.lang_cd=s.lang_cd and g.lang_cd=? order by g.gd_dt desc,"
        + "g.gd_num desc",
        sqlQueryIns[2] + sqlQueryIns[0] + sqlQueryIns[1] + " and r.LANG_CD=p.LANG_CD and s.LANG_CD=99 and  p.LANG_CD=s.LANG_CD"
        + " and  t.LANG_CD=g.LANG_CD and g.lang_cd=? and r.officer_rank_cd=s.rank_cd  order by g.gd_dt desc,g.gd_num desc",
        sqlQueryIns[2] + sqlQueryIns[0] + sqlQueryIns[1] + " and r.officer_rank_cd=s.rank_cd and r.LANG_CD=t.LANG_CD and "
        + "p.LANG_CD=s.LANG_CD and  s.LANG_CD=99 and  t.LANG_CD=g.LANG_CD   and g.lang_cd=? order by g.gd_dt desc,g.gd_num desc limit 10",
        sqlQueryIns[2] + sqlQueryIns[0] + sqlQueryIns[1] + " and r.officer_rank_cd=s.rank_cd and r.LANG_CD=t.LANG_CD and "
        + "p.LANG_CD=s.LANG_CD and  s.LANG_CD=99 and  t.LANG_CD=g.LANG_CD  and g.lang_cd=? order by g.gd_dt desc,g.gd_num desc limit 5",
        sqlQueryIns[2] + sqlQueryIns[0] + sqlQueryIns[1] + " and r.officer_rank_cd=s.rank_cd and r.LANG_CD=t.LANG_CD and "
        + "p.LANG_CD=s.LANG_CD and  s.LANG_CD=99 and  t.LANG_CD=g.LANG_CD  and g.lang_cd=? order by g.gd_dt desc,g.gd_num desc limit 3"
    };

    /*This method is to get Serial No for a GD */
    public BigDecimal getGDSerialNumber(GeneralDiaryDto addGeneralDiaryDto) {
        logger.log(JalvoviaLogger.INFO, "In getGDSerialNumber method");
        // The GD number is parsed to a long, so any leading zeros drop out before characters 14 to
        // 16 of its decimal text are taken. Text that is not a number throws NumberFormatException
        // here.
        BigDecimal gdSerNum = BigDecimal.valueOf(Long.valueOf(addGeneralDiaryDto.getGdNumber()));
        String gdSerNumStr = String.valueOf(gdSerNum);
        // For 11111111111111042 the three characters are "042", returned as 42. A number with
        // fewer than 17 digits makes substring throw StringIndexOutOfBoundsException.
        String gdSerNumGot = gdSerNumStr.substring(14, 17);
        return BigDecimal.valueOf(Long.valueOf(gdSerNumGot));
    }

    /*This method is to get Serial No for GD Act and Section */
    public void getActSerialNumber(GeneralDiaryDto addGeneralDiaryDto) {
        logger.log(JalvoviaLogger.INFO, "In getActSerialNumber method.");
        // Only the size of the act list is used; the act DTOs themselves are not read. An empty
        // list resets count to 1 and leaves num and actSerialNumber unchanged.
        int totalRowsinActsAndSections = addGeneralDiaryDto.getActsSectionDtoList().size();
        count = 1;
        for (int i = 0; i < totalRowsinActsAndSections; i++) {
            String gdNumber = addGeneralDiaryDto.getGdNumber();

            // Rows 1 to 9 get "00" plus the row number, so the third row yields "003", and
            // actSerialNumber becomes the GD number followed by 003.
            if (count >= 0 && count < 10) {
                num = "00" + String.valueOf(count);
            } else if (count >= 1000 && count < 10000) {
                num = "0" + String.valueOf(count);
            }
            // Overwritten on each pass, so after the loop the field holds the serial of the last
            // row. saveActAndSection rebuilds every serial itself from the temp serial number.
            actSerialNumber = gdNumber + num;
            count++;
        }

    }

    /**
     * Saves every DTO in the list in one transaction and returns true when at least one entry
     * saved and the commit ran. Each entry has its own savepoint, so a failed entry is undone on
     * its own; if none succeeds, the whole transaction is rolled back. An exception outside the
     * per-type catches (for example from numbering, the savepoint or saveFilesUploads) rolls back
     * all entries, including ones already saved, and the method returns false. An empty list saves
     * nothing and returns false.
     */
    public boolean saveAddGeneralDiaryDao(final List<GeneralDiaryDto> generalDiaryDtoList, boolean isDynamicGD) {
        logger.log(JalvoviaLogger.INFO, "In saveActAndSection method");
        boolean success = false;
        PreparedStatement psmt = null;
        Connection con = getConnection();
        try {
            // Auto-commit is turned off so that the GD rows, act rows, files and role changes of
            // all entries stay uncommitted until the single commit or rollback after the loop.
            con.setAutoCommit(false);
            // Stored for saveActAndSection, which reads the connection from this field instead of
            // a parameter.
            saveCon = con;
            for (GeneralDiaryDto addGeneralDiaryDto : generalDiaryDtoList) {
                // Marks where this entry's work starts. Rolling back to it discards only this
                // entry's inserts and updates and keeps earlier successful entries for the final
                // commit.
                Savepoint entryStart = con.setSavepoint();
                boolean gdSuccess = false;
                // Read only when a dynamic save numbers a manually dated entry.
                String gdDateTime = addGeneralDiaryDto.getOriginalGDTimeForDynamic();
                // A dynamic save of a manually dated entry asks the generator for a number tied to
                // that time. Every other entry gets the next number for the logged-in police
                // station. Both calls are given the save's connection.
                if (isDynamicGD && addGeneralDiaryDto.isManualDateForFIR()) {
                    serialGDNum = new JALVOVIANumberGeneratorBo().getDynamicGDNumber(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), gdDateTime, con);
                } else {
                    serialGDNum = new JALVOVIANumberGeneratorBo().getUpdateGDNumber(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
                }
                // The same number goes into both gdNumber and tempSerialNumber; saveActAndSection
                // and saveFilesUploads build their serials from tempSerialNumber.
                addGeneralDiaryDto.setGdNumber(serialGDNum);
                // The last three characters become GD_SRNO; a number ending in 042 gives "042". A
                // number shorter than three characters makes substring throw, which reaches the
                // outer catch and rolls back all entries.
                String gdSeqNumber = serialGDNum.substring(serialGDNum.length() - 3, serialGDNum.length());
                addGeneralDiaryDto.setTempSerialNumber(serialGDNum);
                // Type "7" inserts roll-call figures, and "6" also stores act and section rows.
                // "9" and any other code use sqlQuery[2] and sqlQuery[3], whose text is the same.
                // A null type code throws here and rolls back the whole save.
                if (addGeneralDiaryDto.getTypeOfGd().trim().equals("7")) { //start  Default Rollcall
                    try {
                        psmt = con.prepareStatement(sqlQuery[0]);
                        // GD_NUM is bound as a BigDecimal built from the generated text, so a
                        // non-numeric number throws NumberFormatException and fails the entry.
                        psmt.setBigDecimal(1, new BigDecimal(serialGDNum));
                        psmt.setString(2, addGeneralDiaryDto.getGd_DateTime());
                        // GD_FOR_PIS_CD is the chosen entry-for officer, unless that value is
                        // null, empty or "0"; then psUserCd is stored instead. Each type branch
                        // makes the same choice.
                        if (addGeneralDiaryDto.getGd_EntryforOfficer() != null && !"".equalsIgnoreCase(addGeneralDiaryDto.getGd_EntryforOfficer()) && !("0").equalsIgnoreCase(addGeneralDiaryDto.getGd_EntryforOfficer())) {
                            psmt.setString(3, addGeneralDiaryDto.getGd_EntryforOfficer());
                        } else{
                            psmt.setString(3, addGeneralDiaryDto.getPsUserCd());
                        }
                        psmt.setInt(4, addGeneralDiaryDto.getGd_GeneralDiaryType());
                        psmt.setString(5, addGeneralDiaryDto.getOthersGeneralDiaryType());
                        psmt.setString(6, addGeneralDiaryDto.getGd_Subject());
                        // Timestamp.valueOf needs text in the form yyyy-[m]m-[d]d hh:mm:ss[.f...].
                        // Any other form throws IllegalArgumentException, which the catch below
                        // treats as a failed entry.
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
                        // Language and RECORD_CREATED_BY come from the DTO's own logged-in user.
                        // State, district, station and the GD_BY columns come from the
                        // application-wide logged-in user.
                        psmt.setInt(24, addGeneralDiaryDto.getLoggedInUserDto().getLanguageId());
                        psmt.setInt(25, 1); //1 for originalrecord
                        psmt.setString(26, addGeneralDiaryDto.getLoggedInUserDto().getPsStaffCd());
                        psmt.setString(27, addGeneralDiaryDto.getGd_generalDiaryBrief());
                        // GD_SRNO receives the three-character sequence computed above.
                        psmt.setString(28, gdSeqNumber);
                        psmt.setInt(29, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
                        psmt.setInt(30, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
                        psmt.setInt(31, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                        psmt.setString(32, addGeneralDiaryDto.getUniCode());
                        psmt.setInt(33, addGeneralDiaryDto.getCaseTypeCD());
                        psmt.setString(34, addGeneralDiaryDto.getGdForOfficerName());
                        psmt.setString(35, addGeneralDiaryDto.getGdForOfficerRank());
                        psmt.setString(36, addGeneralDiaryDto.getGdForOfficerNum());
                        psmt.setString(37, CCTNSAPP.getLoggedInUserDto().getPsStaffName());
                        psmt.setString(38, CCTNSAPP.getLoggedInUserDto().getRankName());
                        psmt.setString(39, CCTNSAPP.getLoggedInUserDto().getBeltNo());
                        psmt.executeUpdate();
                        // The office in-charge and role updates run only when psUserCd is
                        // non-null, not "0" and not empty. They use this connection, so an
                        // exception escaping them leaves gdSuccess false, and the savepoint
                        // rollback undoes the GD row as well.
                        if (addGeneralDiaryDto.getPsUserCd() != null && !"0".equalsIgnoreCase(addGeneralDiaryDto.getPsUserCd()) && !"".equalsIgnoreCase(addGeneralDiaryDto.getPsUserCd())) {
                            updateOfficeTypeFLAGS(addGeneralDiaryDto, con);
                        }
                        gdSuccess = true;
                        addGeneralDiaryDto.setSaved(gdSuccess);
                    } catch (Exception e) {
                        ShowError.show(CCTNSAPP.getInstance(), e);
                        logger.log(JalvoviaLogger.ERROR, e);
                    }
                    //end   Default Rollcall
                } else if (addGeneralDiaryDto.getTypeOfGd().trim().equals("6")) {
                    try {
                        psmt = con.prepareStatement(sqlQuery[1]);
                        psmt.setBigDecimal(1, new BigDecimal(serialGDNum));
                        psmt.setInt(2, addGeneralDiaryDto.getLoggedInUserDto().getLanguageId());
                        psmt.setString(3, addGeneralDiaryDto.getGd_DateTime());
                        if (addGeneralDiaryDto.getGd_EntryforOfficer() != null && !"".equalsIgnoreCase(addGeneralDiaryDto.getGd_EntryforOfficer()) && !("0").equalsIgnoreCase(addGeneralDiaryDto.getGd_EntryforOfficer())) {
                            psmt.setString(4, addGeneralDiaryDto.getGd_EntryforOfficer());
                        } else {
                            psmt.setString(4, addGeneralDiaryDto.getPsUserCd());
                        }
                        psmt.setInt(5, addGeneralDiaryDto.getGd_GeneralDiaryType());
                        psmt.setString(6, addGeneralDiaryDto.getGd_Subject());
                        // Calling toString on a null brief throws NullPointerException; the catch
                        // below then treats the entry as failed.
                        String gdBrief = addGeneralDiaryDto.getGd_generalDiaryBrief().toString();
                        psmt.setString(7, gdBrief);
                        psmt.setString(8, gdSeqNumber);
                        psmt.setInt(9, 1);
                        psmt.setString(10, addGeneralDiaryDto.getLoggedInUserDto().getPsStaffCd());
                        psmt.setInt(11, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
                        psmt.setInt(12, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
                        psmt.setInt(13, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                        psmt.setString(14, addGeneralDiaryDto.getUniCode());
                        psmt.setInt(15, addGeneralDiaryDto.getCaseTypeCD());
                        psmt.setString(16, addGeneralDiaryDto.getGdForOfficerName());
                        psmt.setString(17, addGeneralDiaryDto.getGdForOfficerRank());
                        psmt.setString(18, addGeneralDiaryDto.getGdForOfficerNum());
                        psmt.setString(19, CCTNSAPP.getLoggedInUserDto().getPsStaffName());
                        psmt.setString(20, CCTNSAPP.getLoggedInUserDto().getRankName());
                        psmt.setString(21, CCTNSAPP.getLoggedInUserDto().getBeltNo());
                        psmt.executeUpdate();
                        if (addGeneralDiaryDto.getPsUserCd() != null && !"0".equalsIgnoreCase(addGeneralDiaryDto.getPsUserCd()) && !"".equalsIgnoreCase(addGeneralDiaryDto.getPsUserCd())) {
                            updateOfficeTypeFLAGS(addGeneralDiaryDto, con);
                        }
                        // Both calls must run after the number is assigned, because
                        // saveActAndSection reads serialGDNum and saveCon for this entry. An SQL
                        // error from it fails the entry, while the errors it swallows leave the
                        // entry counted as saved without act rows.
                        getActSerialNumber(addGeneralDiaryDto);//1
                        saveActAndSection(addGeneralDiaryDto);//2
                        gdSuccess = true;
                        addGeneralDiaryDto.setSaved(gdSuccess);
                    } catch (SQLException e) {
                        logger.log(JalvoviaLogger.ERROR, e);
                    } catch (Exception e) {
                        logger.log(JalvoviaLogger.ERROR, e);
                    }
                } else if (addGeneralDiaryDto.getTypeOfGd().trim().equals("9")) {

                    try {
                        psmt = con.prepareStatement(sqlQuery[2]);
                        psmt.setBigDecimal(1, new BigDecimal(serialGDNum));
                        psmt.setInt(2, addGeneralDiaryDto.getLoggedInUserDto().getLanguageId());
                        psmt.setString(3, addGeneralDiaryDto.getGd_DateTime());
                        if (addGeneralDiaryDto.getGd_EntryforOfficer() != null && !"".equalsIgnoreCase(addGeneralDiaryDto.getGd_EntryforOfficer()) && !("0").equalsIgnoreCase(addGeneralDiaryDto.getGd_EntryforOfficer())) {
                            psmt.setString(4, addGeneralDiaryDto.getGd_EntryforOfficer());
                        } else {
                            psmt.setString(4, addGeneralDiaryDto.getPsUserCd());
                        }
                        psmt.setInt(5, addGeneralDiaryDto.getGd_GeneralDiaryType());
                        psmt.setString(6, addGeneralDiaryDto.getOthersGeneralDiaryType());
                        psmt.setString(7, addGeneralDiaryDto.getGd_Subject());
                        psmt.setString(8, addGeneralDiaryDto.getGd_generalDiaryBrief());
                        psmt.setString(9, gdSeqNumber);
                        psmt.setInt(10, 1); //1 for originalrecord
                        psmt.setString(11, addGeneralDiaryDto.getLoggedInUserDto().getPsStaffCd());
                        psmt.setInt(12, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
                        psmt.setInt(13, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
                        psmt.setInt(14, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                        psmt.setString(15, addGeneralDiaryDto.getUniCode());
                        psmt.setInt(16, addGeneralDiaryDto.getCaseTypeCD());
                        psmt.setString(17, addGeneralDiaryDto.getGdForOfficerName());
                        psmt.setString(18, addGeneralDiaryDto.getGdForOfficerRank());
                        psmt.setString(19, addGeneralDiaryDto.getGdForOfficerNum());
                        psmt.setString(20, CCTNSAPP.getLoggedInUserDto().getPsStaffName());
                        psmt.setString(21, CCTNSAPP.getLoggedInUserDto().getRankName());
                        psmt.setString(22, CCTNSAPP.getLoggedInUserDto().getBeltNo());
                        psmt.executeUpdate();
                        if (addGeneralDiaryDto.getPsUserCd() != null && !"0".equalsIgnoreCase(addGeneralDiaryDto.getPsUserCd()) && !"".equalsIgnoreCase(addGeneralDiaryDto.getPsUserCd())) {
                            updateOfficeTypeFLAGS(addGeneralDiaryDto, con);
                        }
                        gdSuccess = true;
                        addGeneralDiaryDto.setSaved(gdSuccess);
                    } catch (SQLException e) {
                        logger.log(JalvoviaLogger.ERROR, e);
                    } catch (Exception e) {
                        logger.log(JalvoviaLogger.ERROR, e);
                    }
                }
                else {
                    try {
                        psmt = con.prepareStatement(sqlQuery[3]);
                        psmt.setBigDecimal(1, new BigDecimal(serialGDNum));
                        psmt.setInt(2, addGeneralDiaryDto.getLoggedInUserDto().getLanguageId());
                        psmt.setString(3, addGeneralDiaryDto.getGd_DateTime());
                        if (addGeneralDiaryDto.getGd_EntryforOfficer() != null && !"".equalsIgnoreCase(addGeneralDiaryDto.getGd_EntryforOfficer()) && !("0").equalsIgnoreCase(addGeneralDiaryDto.getGd_EntryforOfficer())) {
                            psmt.setString(4, addGeneralDiaryDto.getGd_EntryforOfficer());
                        } else {
                            psmt.setString(4, addGeneralDiaryDto.getPsUserCd());
                        }
                        psmt.setInt(5, addGeneralDiaryDto.getGd_GeneralDiaryType());
                        psmt.setString(6, addGeneralDiaryDto.getOthersGeneralDiaryType());
                        psmt.setString(7, addGeneralDiaryDto.getGd_Subject());
                        psmt.setString(8, addGeneralDiaryDto.getGd_generalDiaryBrief());
                        psmt.setString(9, gdSeqNumber);
                        psmt.setInt(10, 1); //1 for originalrecord
                        psmt.setString(11, addGeneralDiaryDto.getLoggedInUserDto().getPsStaffCd());
                        psmt.setInt(12, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
                        psmt.setInt(13, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
                        psmt.setInt(14, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                        psmt.setString(15, addGeneralDiaryDto.getUniCode());
                        psmt.setInt(16, addGeneralDiaryDto.getCaseTypeCD());
                        psmt.setString(17, addGeneralDiaryDto.getGdForOfficerName());
                        psmt.setString(18, addGeneralDiaryDto.getGdForOfficerRank());
                        psmt.setString(19, addGeneralDiaryDto.getGdForOfficerNum());
                        psmt.setString(20, CCTNSAPP.getLoggedInUserDto().getPsStaffName());
                        psmt.setString(21, CCTNSAPP.getLoggedInUserDto().getRankName());
                        psmt.setString(22, CCTNSAPP.getLoggedInUserDto().getBeltNo());
                        psmt.executeUpdate();
                        if (addGeneralDiaryDto.getPsUserCd() != null && !"0".equalsIgnoreCase(addGeneralDiaryDto.getPsUserCd()) && !"".equalsIgnoreCase(addGeneralDiaryDto.getPsUserCd())) {
                            updateOfficeTypeFLAGS(addGeneralDiaryDto, con);
                        }
                        gdSuccess = true;
                        addGeneralDiaryDto.setSaved(gdSuccess);
                    } catch (SQLException e) {
                        ShowError.show(CCTNSAPP.getInstance(), e);
                        logger.log(JalvoviaLogger.ERROR, e);
                    } catch (Exception e) {
                        ShowError.show(CCTNSAPP.getInstance(), e);
                        logger.log(JalvoviaLogger.ERROR, e);
                    }
                }
                // Every type code calls saveFilesUploads the same way. The call sits outside the
                // per-type catches, so a missing file or a failed file insert escapes to the outer
                // catch and rolls back every entry of the save.
                if (gdSuccess) {
                    if (addGeneralDiaryDto.getTypeOfGd().trim().equals("7")) {
                        saveFilesUploads(con, addGeneralDiaryDto);
                    } else if (addGeneralDiaryDto.getTypeOfGd().trim().equals("6")) {
                        saveFilesUploads(con, addGeneralDiaryDto);
                    } else if (addGeneralDiaryDto.getTypeOfGd().trim().equals("9")) {
                        saveFilesUploads(con, addGeneralDiaryDto);
                    } else {
                        saveFilesUploads(con, addGeneralDiaryDto);
                    }
                }
                // Sync lookup and audit rows go through genericRegistrationDao, which is not given
                // this connection. The audit row records the three-character sequence rather than
                // the full GD number.
                if (gdSuccess) {
                    success = true;
                    genericRegistrationDao.insertIntoSyncLookUpTable("t_gd_entry", serialGDNum, "GD_NUM", "I");
                    genericRegistrationDao.insertIntoAuditTrailTable("GD Submitted", gdSeqNumber);
                    HardeningObject ob = new HardeningObject();
                    ob.serializeObjectCreation(addGeneralDiaryDto.getGd_DateTime());
                    System.out.println("GD NUM = " + gdSeqNumber + " :" + addGeneralDiaryDto.getGd_DateTime());
                } else {
                    // Discards only this entry's rows. The DTO keeps the number it was assigned.
                    con.rollback(entryStart);
                }
            }
            // success turns true as soon as any entry works, so one good entry is enough to commit
            // all the others. The rollback branch logs the number of the last entry tried.
            if (success) {
                con.commit();
                con.setAutoCommit(true);
            } else {
                con.rollback();
                logger.log(JalvoviaLogger.INFO, "inside  save generel diary rollback [ " + serialGDNum + " ]");
            }
        } catch (Exception e) {
            success = false;
            logger.log(JalvoviaLogger.ERROR, e);
            try {
                con.rollback();
            } catch (SQLException ex) {
                logger.log(JalvoviaLogger.ERROR, ex);
            }
        } finally {
            try {
                // The base release runs first; the connection is then closed here if one was
                // obtained.
                releaseJDBCResources(con, null, psmt);
                if (con != null) {
                    con.close();
                }
            } catch (SQLException ex) {
                logger.log(JalvoviaLogger.ERROR, ex);
            }
        }
        return success;
    }


    /**
     * Makes psUserCd the office in-charge of the logged-in user's police station, then moves roles
     * to that person. The office code read after the update is queued for sync as "U". getUserSRNO
     * grants the new person's roles before updatePreviousSHOFLAG withdraws role 2 and temporary
     * roles from the logged-in staff member. SQL errors are logged and rethrown to the save, which
     * then fails the entry.
     */
    private void updateOfficeTypeFLAGS(GeneralDiaryDto addGeneralDiaryDto, Connection con) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "inside updateOfficeTypeFLAGS");
        PreparedStatement psmt1 = null ;
        PreparedStatement psmt2 = null ;
        String propQuery = "update m_office_types set office_incharge_cd = ?,RECORD_SYNC_TO = null , RECORD_SYNC_ON = null, RECORD_UPDATED_ON = ?, RECORD_UPDATED_BY = ?  where ps_cd = ?";
        String selectQuery = "Select OFFICE_CD  from  m_office_types  where ps_cd = ?";
        psmt1 = con.prepareStatement(propQuery);
        psmt2 = con.prepareStatement(selectQuery);
        String office_cd = null;
        try {
            psmt1.setString(1, addGeneralDiaryDto.getPsUserCd());
            // RECORD_UPDATED_ON receives the GD date/time text rather than the current time, and
            // RECORD_UPDATED_BY the DTO user's name; the sync columns are cleared to null.
            psmt1.setString(2, addGeneralDiaryDto.getGd_DateTime());
            psmt1.setString(3, addGeneralDiaryDto.getLoggedInUserDto().getUserName());
            psmt1.setInt(4, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            psmt2.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            System.out.println("psmt1 = " + psmt1);
            psmt1.executeUpdate();
            System.out.println("psmt2 = " + psmt2);
            ResultSet rest = psmt2.executeQuery();
            // If several rows match, the last OFFICE_CD read wins; if none match, no sync row is
            // written.
            while (rest.next()) {
                office_cd = rest.getString("OFFICE_CD");
            }
            if (office_cd != null) {
                new GenericRegistrationDao().insertIntoSyncLookUpTableForUsers("m_office_types", office_cd, "OFFICE_CD", "U");
            }
            getUserSRNO(addGeneralDiaryDto, con);
            updatePreviousSHOFLAG(addGeneralDiaryDto, con);
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG, "General Diary: Error while updating data in table : updating m_office_types");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt1);
        }
    }

    /**
     * Inserts one t_gd_act_section row per act/section DTO in a single batch, using the save's
     * connection, inside its transaction. It returns 1 on every path. SQL errors are
     * rethrown; any other exception is logged and swallowed.
     */
    private int saveActAndSection(GeneralDiaryDto addGeneralDiaryDto) throws Exception {
        logger.log(JalvoviaLogger.INFO, "In saveActAndSection method");
        Connection con = null;
        PreparedStatement psmt = null;
        // Local counter starting at 1 for each entry; it hides the field of the same name.
        int count = 1;
        try {
            con = saveCon;
            psmt = con.prepareStatement(sqlQuery[4]);
            List<ActsAndSectionDto> actSectionList = addGeneralDiaryDto.getActsSectionDtoList();
            for (ActsAndSectionDto gdActAndSection : actSectionList) {
                String gdNumber = addGeneralDiaryDto.getTempSerialNumber();
                // Rows 1 to 9 get "00" plus the number and rows 10 to 99 get "0" plus it, so the
                // twelfth act of temp serial T gets T012.
                if (count >= 0 && count < 10) {
                    num = "00" + String.valueOf(count);
                } else if (count >= 10 && count < 100) {
                    num = "0" + String.valueOf(count);
                }
                actSerialNumber = gdNumber + num;

                psmt.setString(1, actSerialNumber);
                psmt.setInt(2, addGeneralDiaryDto.getLoggedInUserDto().getLanguageId());
                // GD_NUM comes from serialGDNum rather than the temp serial; the save sets both to
                // the same value.
                psmt.setBigDecimal(3, new BigDecimal(serialGDNum));
                psmt.setString(4, gdActAndSection.getAct_code());
                psmt.setString(5, gdActAndSection.getSectionId());
                psmt.setString(6, addGeneralDiaryDto.getLoggedInUserDto().getUserName());
                psmt.setInt(7, 1);
                psmt.addBatch();
                count++;
            }
            // All rows are sent as one batch after the loop; an empty act list adds no rows.
            psmt.executeBatch();

        } catch (SQLException e) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in table t_gd_act_section");
            throw e;
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
            return 1;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        return 1;
    }

    /**
     * Collects the current ('C') user serials of psUserCd at the station of the DTO's logged-in
     * user and passes them on to role granting. If nothing is found, the empty list still goes on.
     * When roles remain to be added, the role step then reads get(0) of the empty list, and the
     * resulting IndexOutOfBoundsException fails the entry.
     */
    private void getUserSRNO(GeneralDiaryDto addGeneralDiaryDto, Connection con) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "inside getUserSRNO ");
        String query = "select distinct user_srno from t_user_info where ps_staff_cd = ? and record_status = 'C' and ps_cd = ?";
        PreparedStatement pst = null;
        ResultSet rst = null;
        List userSrnoLst_New = new ArrayList();
        try {
            pst = con.prepareStatement(query);
            pst.setString(1, addGeneralDiaryDto.getPsUserCd());
            pst.setInt(2, addGeneralDiaryDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            System.out.println("pst = " + pst);
            rst = pst.executeQuery();
            while (rst.next()) {
                userSrnoLst_New.add(rst.getString("user_srno"));
            }

            getRoleCODENeedToBeInsertRatherThanExisting(addGeneralDiaryDto, userSrnoLst_New, con);  //get roles for new O/C

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            throw ex;
        } finally {
            releaseJDBCResources(con, rst, pst);
        }
    }

    /**
     * Lists the role codes among 2, 3, 4, 5, 6, 7, 8, 15 and 31 that exist in m_roles and that
     * psUserCd's current user record does not already hold as current. If the person has no
     * current user record, the inner select yields null and matches nothing, so every listed code
     * present in m_roles is returned.
     */
    private void getRoleCODENeedToBeInsertRatherThanExisting(GeneralDiaryDto addGeneralDiaryDto, List userSrnoLst_New, Connection con) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "inside getRoleCODENeedToBeInsertRatherThanExisting ");
        String query = "select role_cd from m_roles where role_cd in(2,3,4,5,6,7,8,15,31) group by role_cd  having role_cd not in "
                + "(select role_cd from t_user_role where  user_srno = (select user_srno from t_user_info where  ps_staff_cd = ? and record_status = 'C' and ps_cd=?) and record_status = 'C')";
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
                saveRoleCodeInRoleTable(roleList, userSrnoLst_New, addGeneralDiaryDto, con);
            } catch (Exception ex) {
                // Errors from saving roles are also logged through java.util.logging before being
                // rethrown.
                Logger.getLogger(GeneralDiaryDao.class.getName()).log(Level.SEVERE, null, ex);
                throw ex;
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            throw ex;
        } finally {
            releaseJDBCResources(con, rst, pst);
        }
    }

    /**
     * Returns the highest USER_ROLE_SRNO of the first user serial, counting only values longer
     * than 4 characters that start with "7" plus that serial and came from 'PS'. It returns null
     * when nothing matches or the query fails, since MAX over no rows gives one row holding null.
     */
    private String getUserSRNOGeneration(List userSrnoLst_New, Connection con) {
        logger.log(JalvoviaLogger.INFO, "inside getUserSRNOGeneration ");
        // The serial is written into the LIKE pattern and also bound as the parameter; an empty
        // list throws IndexOutOfBoundsException here, before the try.
        String query = "Select MAX(USER_ROLE_SRNO) as max_value  from t_user_role where USER_SRNO = ? and length(USER_ROLE_SRNO) > 4  and USER_ROLE_SRNO like '7" + userSrnoLst_New.get(0).toString() + "%' and RECORD_SYNC_FROM = 'PS'";
        PreparedStatement pst = null;
        ResultSet rst = null;
        String val = null;
        try {
            pst = con.prepareStatement(query);
            pst.setString(1, userSrnoLst_New.get(0).toString());
            rst = pst.executeQuery();
            while (rst.next()) {
                val = rst.getString("max_value");
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            return val;
        } finally {
            releaseJDBCResources(con, rst, pst);
        }
        return val;
    }

    /**
     * Deletes the t_user_role rows whose serials were collected, so that role rows inserted before
     * a failed insert are removed again.
     */
    private void deleteDataWhenExceptionOccur(List exceptionList, Connection con) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "inside deleteDataWhenExceptionOccur");
        PreparedStatement psmt1 = null;
        String propQuery = "delete from t_user_role where USER_ROLE_SRNO = ? and lang_cd = ?";
        psmt1 = con.prepareStatement(propQuery);
        try {
            if (exceptionList != null) {
                for (int i = 0; i < exceptionList.size() - 1; i++) {
                    psmt1.setString(1, exceptionList.get(i).toString());
                    psmt1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                    psmt1.executeUpdate();
                }
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG, "deleting data from t_user_role when exception occur while inserting t_user_role");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt1);
        }
    }

    /**
     * Inserts one current t_user_role row for each missing role of the new in-charge and queues
     * each for sync as "I". It then refreshes that person's t_user_info sync columns, even when no
     * role is missing. On an SQL error the collected serials are passed for deletion and the error
     * is rethrown.
     */
    private void saveRoleCodeInRoleTable(List roleList, List userSrnoLst_New, GeneralDiaryDto addGeneralDiaryDto, Connection con) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "saveRoleCodeInRoleTable ");
        PreparedStatement psmt = null;
        String num = "";
        String checkListQuery = "insert into t_user_role(user_role_srno,lang_cd,user_srno,role_cd,record_status,record_created_on, ROLE_FLAG,original_record,RECORD_SYNC_FROM,RECORD_SYNC_TO,PS_RECORD_SYNC_ON ) VALUES (?,?,?,?,?,now(),?,'1','PS',?,?)";
        psmt = con.prepareStatement(checkListQuery);
        int count = 1;
        try {
            if (roleList.size() > 0) {
                for (int i = 0; i < roleList.size(); i++) {
                    // Each serial is the highest matching serial plus one. Earlier inserts in this
                    // loop share the connection, so the next lookup sees them. With user serial 15
                    // and no prior rows, the first role gets "7" + "15" + "0001" = 7150001, and
                    // the second finds 7150001 and gets 7150002.
                    String checkListSerialNum = getUserSRNOGeneration(userSrnoLst_New, con);
                    if (checkListSerialNum != null && !"".equalsIgnoreCase(checkListSerialNum)) {
                        // leftPad with a size of 0 returns the text unchanged, so this is the
                        // incremented number written as a string.
                        checkListSerialNum = StringUtils.leftPad(String.valueOf(Long.valueOf(checkListSerialNum) + 1), 0);
                    } else {
                        // Used only when no matching serial exists: counts 1 to 9 are padded to
                        // four digits ("0001" to "0009"), and from 10 on the count is used as it
                        // is.
                        if (count >= 1 && count < 10) {
                            num = "000" + String.valueOf(count);
                        } else if (count > 9) {
                            num = String.valueOf(count);
                        }
                        checkListSerialNum = "7" + userSrnoLst_New.get(0) + num;
                    }

                    psmt.setString(1, checkListSerialNum);
                    // Recorded before the insert, so a failing insert's serial is also in the list
                    // passed to deletion.
                    exceptionList.add(checkListSerialNum);
                    psmt.setInt(2, 99);
                    // user_srno is bound as SQL null when the first collected serial is missing or
                    // empty; lang_cd above is fixed at 99.
                    if (userSrnoLst_New.size() > 0 && userSrnoLst_New.get(0) != null && !"".equalsIgnoreCase(userSrnoLst_New.get(0).toString())) {
                        psmt.setString(3, userSrnoLst_New.get(0).toString());
                    } else {
                        psmt.setString(3, null);
                    }
                    psmt.setString(4, roleList.get(i).toString());
                    psmt.setString(5, "C");
                    // Role 2 is stored with a null ROLE_FLAG and every other role with 'T'.
                    // checkTempRoles later selects the 'T' rows when it withdraws temporary roles.
                    if (!"2".equalsIgnoreCase(roleList.get(i).toString())) {
                        psmt.setString(6, "T");
                    } else {
                        psmt.setString(6, null);
                    }
                    psmt.setString(7, null);
                    psmt.setString(8, null);

                    psmt.executeUpdate();
                    if (checkListSerialNum != null) {
                        new GenericRegistrationDao().insertIntoSyncLookUpTableForUsers("t_user_role", checkListSerialNum, "USER_ROLE_SRNO", "I");
                    }
                    count++;
                }
            }

            updateUserInfoSyncFLAGSFORNewOIC(addGeneralDiaryDto, con);
        } catch (SQLException ex) {
            deleteDataWhenExceptionOccur(exceptionList, con);
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_user_role ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }

    /**
     * Clears the sync columns and stamps updated-on and updated-by on psUserCd's current
     * t_user_info row at the logged-in station. It does this by joining the table to a derived
     * table of that person's user serials.
     */
    private void updateUserInfoSyncFLAGSFORNewOIC(GeneralDiaryDto addGeneralDiaryDto, Connection con) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "inside updateUserInfoSyncFLAGSFORNewOIC");
        PreparedStatement psmt1 = null;
        String propQuery = "update t_user_info t,(select user_srno from t_user_info where  ps_staff_cd = ? and record_status = 'C' and ps_cd =?) usr set t.RECORD_SYNC_TO = null, t.RECORD_SYNC_ON = null,  t.PS_RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=?  where t.user_srno = usr.user_srno ";
        psmt1 = con.prepareStatement(propQuery);
        try {
            psmt1.setString(1, addGeneralDiaryDto.getPsUserCd());
            psmt1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            psmt1.setString(3, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt1.executeUpdate();
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG, "General Diary: Error while updating data in table : updating m_office_types");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt1);
        }
    }

    /**
     * Withdraws role 2 from the logged-in staff member by setting the member's current rows for it
     * to status 'D'. It then queues every t_user_role row of the member's user serial for sync as
     * "U", whatever its status. Afterwards it refreshes the member's t_user_info sync columns and
     * calls checkTempRoles; if no current user serial is found, nothing is queued but those later
     * steps still run.
     */
    private void updatePreviousSHOFLAG(GeneralDiaryDto addGeneralDiaryDto, Connection con) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "inside updatePreviousSHOFLAG");
        PreparedStatement psmt1 = null;
        PreparedStatement psmt2 = null;
        String userSrNo = null;
        String propQuery = "update t_user_role set record_status = 'D' where role_cd = '2'  and user_srno = (select user_srno from t_user_info where  ps_staff_cd = ? and record_status = 'C' and ps_cd = ?)";
        String selectQuery = "select user_srno from t_user_info where  ps_staff_cd = ? and record_status = 'C' and ps_cd = ?";
        psmt1 = con.prepareStatement(propQuery);
        psmt2 = con.prepareStatement(selectQuery);
        try {
            psmt1.setString(1, CCTNSAPP.getLoggedInUserDto().getPsStaffCd()); //SHO_CD
            psmt1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            System.out.println("psmt1 updatePreviousSHOFLAG = " + psmt1);
            psmt1.executeUpdate();
            psmt2.setString(1, CCTNSAPP.getLoggedInUserDto().getPsStaffCd()); //SHO_CD
            psmt2.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            System.out.println("psmt2 updatePreviousSHOFLAG = " + psmt2);
            // If several rows match, the last user serial read wins.
            ResultSet rest = psmt2.executeQuery();
            while (rest.next()) {
                userSrNo = rest.getString("user_srno");
            }
            System.out.println("userSrNo = " + userSrNo);

            if (userSrNo != null) {
                PreparedStatement psmt3 = null;
                String userRoleSrNo = null;
                String selectQuery3 = "select USER_ROLE_SRNO from t_user_role where  user_srno = " + userSrNo;
                psmt3 = con.prepareStatement(selectQuery3);
                System.out.println("psmt3" + psmt3);
                ResultSet rest3 = psmt3.executeQuery();
                while (rest3.next()) {
                    userRoleSrNo = rest3.getString("USER_ROLE_SRNO");
                    if (userRoleSrNo != null) {
                        new GenericRegistrationDao().insertIntoSyncLookUpTableForUsers("t_user_role", userRoleSrNo, "USER_ROLE_SRNO", "U");
                    }
                    System.out.println("userRoleSrNo=" + userRoleSrNo);
                }
            }
            updateUserInfoSyncFLAGS(addGeneralDiaryDto, con);
            checkTempRoles(addGeneralDiaryDto, con);
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG, "General Diary: Error while updating data in table : updating t_user_role");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt1);
        }
    }

    /**
     * Reads the logged-in staff member's role rows flagged 'T', together with the office code of
     * each, into two lists kept in the same order, and passes them on. SQL errors are logged here
     * and not rethrown, including those the inner catch rethrows from the next step, so the GD
     * entry still counts as saved.
     */
    private void checkTempRoles(GeneralDiaryDto addGeneralDiaryDto, Connection con) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "inside checkTempRoles ");
        String query = "select r.role_cd,r.user_srno,f.ps_staff_cd,f.office_cd,r.record_status,r.ROLE_FLAG from t_user_role r  left join t_user_info f on r.user_srno = f.user_srno and r.lang_cd = f.lang_cd"
                + "  where r.user_srno = (select user_srno from t_user_info where  ps_staff_cd = ? and record_status = 'C' and ps_cd = ?) and r.ROLE_FLAG = 'T'";
        PreparedStatement pst = null;
        ResultSet rst = null;
        List officeCodeList = new ArrayList();
        List roleCdList = new ArrayList();
        try {
            pst = con.prepareStatement(query);
            pst.setString(1, CCTNSAPP.getLoggedInUserDto().getPsStaffCd()); //SHO_CD
            pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            rst = pst.executeQuery();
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
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rst, pst);
        }

    }

    /**
     * Goes through the temporary roles one by one. Role 4 is kept while checkPendingTaskFOR_EO
     * finds open work, and role 3 while checkPendingTaskFOR_IO does; keeping a role only sets
     * pendingTaskCheck to "PENDING" on the DTO. Every other temporary role, and roles 3 and 4 with
     * no open work, gets status 'D' and a null ROLE_FLAG. For roles [3, 7] with open work for role
     * 3, role 3 stays and role 7 is withdrawn.
     */
    private void updateTempRoleWithOutAssignedWork(GeneralDiaryDto addGeneralDiaryDto, List roleCdList, List officeCodeList, Connection con) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "inside updateTempRoleWithOutAssignedWork");
        PreparedStatement psmt1 = null;
        String propQuery = "update t_user_role set record_status = 'D' , ROLE_FLAG = ? where user_srno = (select user_srno from t_user_info where  ps_staff_cd = ? and record_status = 'C' and ps_cd = ?) and "
                + "role_cd = ?";
        psmt1 = con.prepareStatement(propQuery);
        List checkTaskLstEO = new ArrayList();
        List checkTaskLstIO = new ArrayList();
        try {
            if (roleCdList.size() > 0) {
                for (int i = 0; i < roleCdList.size(); i++) {
                    if ("4".equalsIgnoreCase(roleCdList.get(i).toString())) {
                        // Both checks receive the whole office list but read only its first
                        // element, the office of the first temporary role row.
                        checkTaskLstEO = checkPendingTaskFOR_EO(addGeneralDiaryDto, officeCodeList, con);
                        if (checkTaskLstEO.size() > 0) {
                            addGeneralDiaryDto.setPendingTaskCheck("PENDING");
                            updateUserInfoSyncFLAGS(addGeneralDiaryDto, con);
                        } else {
                            // SQL type 0 is java.sql.Types.NULL, so ROLE_FLAG is cleared.
                            psmt1.setNull(1, 0);
                            psmt1.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd()); //SHO_CD
                            psmt1.setInt(3, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                            psmt1.setString(4, roleCdList.get(i).toString());
                            psmt1.executeUpdate();
                            updateUserInfoSyncFLAGS(addGeneralDiaryDto, con);
                        }
                    } else if ("3".equalsIgnoreCase(roleCdList.get(i).toString())) {
                        checkTaskLstIO = checkPendingTaskFOR_IO(addGeneralDiaryDto, officeCodeList, con);
                        if (checkTaskLstIO.size() > 0) {
                            addGeneralDiaryDto.setPendingTaskCheck("PENDING");
                            updateUserInfoSyncFLAGS(addGeneralDiaryDto, con);
                        } else {
                            psmt1.setNull(1, 0);
                            psmt1.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd()); //SHO_CD
                            psmt1.setInt(3, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                            psmt1.setString(4, roleCdList.get(i).toString());
                            psmt1.executeUpdate();
                            updateUserInfoSyncFLAGS(addGeneralDiaryDto, con);
                        }
                    } else {
                        psmt1.setNull(1, 0);
                        psmt1.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd()); //SHO_CD
                        psmt1.setInt(3, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                        psmt1.setString(4, roleCdList.get(i).toString());
                        psmt1.executeUpdate();
                        updateUserInfoSyncFLAGS(addGeneralDiaryDto, con);
                    }
                }
            }

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG, "General Diary: Error while updating data in table : updating t_user_role");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt1);
        }
    }

    /**
     * Does the same t_user_info refresh as updateUserInfoSyncFLAGSFORNewOIC, but keyed on the
     * application's logged-in staff code instead of psUserCd. Repeating it within one save changes
     * only RECORD_UPDATED_ON.
     */
    private void updateUserInfoSyncFLAGS(GeneralDiaryDto addGeneralDiaryDto, Connection con) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "inside updateOfficeTypeFLAGS");
        PreparedStatement psmt1 = null;
        String propQuery = "update t_user_info t,(select user_srno from t_user_info where  ps_staff_cd = ? and record_status = 'C' and ps_cd =?) usr set t.RECORD_SYNC_TO = null, t.RECORD_SYNC_ON = null,  t.PS_RECORD_SYNC_ON = null, RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=? where t.user_srno = usr.user_srno ";
        psmt1 = con.prepareStatement(propQuery);
        try {
            psmt1.setString(1, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            psmt1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            psmt1.setString(3, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt1.executeUpdate();
            System.out.println("updateUserInfoSyncFLAGS = " + psmt1);
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.DEBUG, "General Diary: Error while updating data in table : updating m_office_types");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt1);
        }
    }

    /**
     * Looks for open work where the logged-in staff member is the enquiry officer. It checks lost
     * property registrations, fire incidents, missing cattle, missing persons by their latest
     * enquiry, stranger roll entries, dead body registrations and complaint enquiries. For a dead
     * body linked to a FIR, the officer comes from the current FIR reassignment; otherwise it is
     * the reassigned officer, or failing that the enquiry officer code. UNION drops duplicate
     * values, and any row returned means the role has pending work.
     */
    private List checkPendingTaskFOR_EO(GeneralDiaryDto addGeneralDiaryDto, List officeCodeList, Connection con) {
        logger.log(JalvoviaLogger.INFO, "inside checkPendingTaskFOR_EO ");

        String query = " SELECT  reg.lost_prop_reg_num as Reg_Num   from t_lost_property_registration reg   where EO_CD=  '" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "' and reg.LANG_CD=  "
                + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "   group by lost_prop_reg_num "
                + "  UNION "
                + "  SELECT FIRE.ENQ_OFFICER_ID as Reg_Num "
                + "  FROM T_FIRE_INCIDENT FIRE "
                + "  INNER JOIN T_USER_INFO INFO ON INFO.PS_STAFF_CD = FIRE.ENQ_OFFICER_ID "
                + "  WHERE FIRE.ENQ_OFFICER_ID='" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "'  AND  "
                + "   FIRE.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
                + "  AND INFO.RECORD_STATUS = 'C' AND INFO.OFFICE_CD =? "
                + "  UNION "
                + "  SELECT A.ENQ_OFFICER_ID as Reg_Num "
                + "  FROM T_MISSING_CATTLE_REGISTRATION A "
                + "  INNER JOIN T_USER_INFO INFO ON INFO.PS_STAFF_CD = A.ENQ_OFFICER_ID "
                + "  WHERE A.ENQ_OFFICER_ID='" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "'  AND A.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
                + "  AND INFO.RECORD_STATUS = 'C' AND INFO.OFFICE_CD =? "
                + "  UNION "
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
                + "  UNION "
                + "  SELECT A.ENQ_OFFICER_ID as Reg_Num "
                + "  FROM T_STRANGER_ROLL A "
                + "  INNER JOIN T_USER_INFO U_INFO ON U_INFO.PS_STAFF_CD = A.ENQ_OFFICER_ID "
                + "  INNER JOIN T_PERSON_ADDRESS C ON C.PERSON_CODE=A.STRANGER_PERS_CODE AND C.ADDR_TYPE=2 "
                + "  WHERE ENQ_OFFICER_ID='" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "'  AND  "
                + "   A.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
                + "  AND U_INFO.RECORD_STATUS = 'C' AND U_INFO.OFFICE_CD =? "
                + "  UNION "
                + "  SELECT REG.db_inquest_num as Reg_Num"
                + "  FROM T_DEAD_BODY_REGISTRATION REG"
                + "  WHERE  '" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "'="
                + "  ("
                + "  CASE WHEN IFNULL(REG.LINKED_FIR_NUM,0)<>0"
                + "  THEN      "
                + "    ("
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
                + "  AND  REG.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'  group by db_inquest_num  "
                + "  UNION "
                + "  SELECT enq.COMPL_REG_NUM as Reg_Num "
                + "  FROM T_COMPLAINT_ENQUIRY_INFO enq "
                + "  INNER JOIN t_user_info info ON info.ps_staff_cd = enq.ASSIGN_EO_CD "
                + "  WHERE enq.ASSIGN_EO_CD= '" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "' AND enq.RECORD_STATUS='C' "
                + "  AND info.RECORD_STATUS = 'C' AND info.office_cd = ?";
        PreparedStatement pst = null;
        ResultSet rst = null;
        List checkTaskList = new ArrayList();
        try {
            pst = con.prepareStatement(query);
            // The six placeholders, in the fire, cattle, missing person, stranger roll, dead body
            // and complaint parts, all receive the first office code. The lost property part and
            // the outer dead body part have no office filter.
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
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rst, pst);
        }
        return checkTaskList;
    }

    /**
     * Looks for open work where the logged-in staff member is the assigned officer. It checks
     * current FIR reassignments, missing persons by their latest enquiry, NCR registrations held
     * by an active user, and dead body registrations resolved as in checkPendingTaskFOR_EO. Its
     * four placeholders, one per part, all receive the first office code.
     */
    private List checkPendingTaskFOR_IO(GeneralDiaryDto addGeneralDiaryDto, List officeCodeList, Connection con) {
        logger.log(JalvoviaLogger.INFO, "inside checkPendingTaskFOR_IO ");
        String query = "  SELECT reassign.ASSIGN_IO_CD as Reg_Num   FROM t_fir_re_assign reassign   INNER JOIN t_user_info info ON info.ps_staff_cd = reassign.ASSIGN_IO_CD   "
                + "WHERE reassign.ASSIGN_IO_CD='" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "' AND reassign.RECORD_STATUS='C' "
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
                + "  WHERE  '" + CCTNSAPP.getLoggedInUserDto().getPsStaffCd() + "'="
                + "  ("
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
            pst.setString(1, officeCodeList.get(0).toString());
            pst.setString(2, officeCodeList.get(0).toString());
            pst.setString(3, officeCodeList.get(0).toString());
            pst.setString(4, officeCodeList.get(0).toString());
            rst = pst.executeQuery();
            while (rst.next()) {
                checkTaskList.add(rst.getString("Reg_Num"));
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rst, pst);
        }
        return checkTaskList;
    }

    /*This method is to display List of all the GD Records for a Seach according to condition*/
    public List<GeneralDiaryDto> getGeneralDiaryInformation(List<String> searclList, LoggedInUserDto loggedInUserDto) {
        // searclList is read by position: 0 GD serial, 1 from date, 2 to date, 3 officer code, 4
        // type code, 5 act code, 6 section code, where "" or "0" means no filter, as tested below.
        // A non-zero act code switches to the act/section query, which binds the dates; otherwise
        // the dates are written into the text of sqlQuery[5].
        logger.log(JalvoviaLogger.INFO, "In getGeneralDiaryInformation method");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        // Reset to its base text on each call, because the no-act branch appends its filters to
        // this array slot and the slot would otherwise keep the previous call's conditions.
        sqlQuery[5] = "select distinct g.gd_num,g.GD_FOR_NAME,g.GD_FOR_RANK,g.GD_FOR_NUM,t.gd_type,"
                + " FN_GET_DATE_INFO(g.gd_dt) as gd_dt,p.first_name,g.gd_subject,g.gd_desc,s.pis_code,r.officer_rank from t_gd_entry g,"
                + "m_gd_entry_type t,m_ps_staff_info s,t_person_info p,m_officer_rank r where g.gd_type_cd=t.gd_type_cd and"
                + " g.gd_for_pis_cd=s.ps_staff_cd and s.person_code=p.person_code and r.officer_rank_cd=s.rank_cd and "
                + " g.lang_cd=? and t.lang_cd=g.lang_cd and s.lang_cd=99 and p.lang_cd=s.lang_cd and r.lang_cd=g.lang_cd";
        // built per call so that conditions do not pile up on the shared base query
        String actSectionQuery = sqlQuery[6];
        List<String> queryParams = new ArrayList<String>();
        List<GeneralDiaryDto> generalDiaryDtoList = new ArrayList<GeneralDiaryDto>();
        if (!searclList.get(5).equals("0")) {
            if (!searclList.get(0).equals("")) {
                // The last three characters of gd_srno are cast to a number, so a search for "42"
                // matches a serial ending in 042. Integer.parseInt runs before the try, so
                // non-numeric input throws NumberFormatException to the caller.
                actSectionQuery = actSectionQuery + " and cast(substr(g.gd_srno,length(g.gd_srno)-2,3) AS UNSIGNED) = " + Integer.parseInt(searclList.get(0).toString());
            }
            if (!searclList.get(1).equals("")) {
                // Both branches pass the dates through JalvoviaFormatUtils.getSqlDate; this one binds
                // them, the other writes them into the SQL text.
                actSectionQuery = actSectionQuery + " and date(g.gd_dt) >= ?";
                queryParams.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString())));
            }
            if (!searclList.get(2).equals("")) {
                actSectionQuery = actSectionQuery + " and date(g.gd_dt) <= ?";
                queryParams.add(String.valueOf(JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString())));
            }
            if (!searclList.get(3).equals("0")) {
                actSectionQuery = actSectionQuery + " and g.gd_for_pis_cd =? ";
                queryParams.add(searclList.get(3));
            }
            if (!searclList.get(4).equals("0")) {
                actSectionQuery = actSectionQuery + " and g.gd_type_cd= ?";
                queryParams.add(searclList.get(4));
            }
            if (!searclList.get(5).equals("0")) {
                actSectionQuery = actSectionQuery + " and e.act_cd= ?";
                queryParams.add(searclList.get(5));
            }
            // The section filter is applied only together with an act code.
            if (!searclList.get(6).equals("0")) {
                actSectionQuery = actSectionQuery + " and e.section_cd= ?";
                queryParams.add(searclList.get(6));
            }
            actSectionQuery = actSectionQuery + " order by g.gd_dt desc,g.gd_num desc";
        } else {
            if (!searclList.get(0).equals("")) {
                sqlQuery[5] = sqlQuery[5] + " and cast(substr(g.gd_srno,length(g.gd_srno)-2,3) AS UNSIGNED) = " + Integer.parseInt(searclList.get(0).toString());
            }
            if (!searclList.get(1).equals("")) {
                Date fromDate = JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString());
                sqlQuery[5] = sqlQuery[5] + " and date(g.gd_dt) >= '" + fromDate + "'";
            }
            if (!searclList.get(2).equals("")) {
                Date toDate = JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString());
                sqlQuery[5] = sqlQuery[5] + " and date(g.gd_dt) <= '" + toDate + "'";
            }
            if (!searclList.get(3).equals("0")) {
                sqlQuery[5] = sqlQuery[5] + " and g.gd_for_pis_cd =? ";
                queryParams.add(searclList.get(3));
            }
            if (!searclList.get(4).equals("0")) {
                sqlQuery[5] = sqlQuery[5] + " and g.gd_type_cd= ?";
                queryParams.add(searclList.get(4));
            }
            sqlQuery[5] = sqlQuery[5] + " order by g.gd_dt desc,g.gd_num desc";
        }
        try {
            con = getConnection();
            if (!searclList.get(5).equals("0")) {
                psmt = con.prepareStatement(actSectionQuery);
                // The language is placeholder 1, and the filters follow in the order they were
                // appended. With a from date, a type code and an act code, the date is 2, the type
                // 3 and the act 4.
                psmt.setInt(1, loggedInUserDto.getLanguageId());
                for (int i = 0; i < queryParams.size(); i++) {
                    psmt.setString(i + 2, queryParams.get(i));
                }
                rs = psmt.executeQuery();
            } else {
                psmt = con.prepareStatement(sqlQuery[5]);
                psmt.setInt(1, loggedInUserDto.getLanguageId());
                for (int i = 0; i < queryParams.size(); i++) {
                    psmt.setString(i + 2, queryParams.get(i));
                }
                rs = psmt.executeQuery();
            }
            while (rs.next()) {
                GeneralDiaryDto generalDiaryDto = new GeneralDiaryDto();
                generalDiaryDto.setGdNumber(rs.getString(rsStr[0]));                                   //GD.Number:
                generalDiaryDto.setTypeOfGd(rs.getString(rsStr[1]));                                   //Type of GD:
                generalDiaryDto.setGdDdSdTimes(rs.getString(rsStr[2]));                                   //GD.Date/Time:
                // Officer text reads "rank / name / number"; string concatenation writes a null
                // column as "null".
                generalDiaryDto.setNameOfOfficerForWhomEntryMade(rs.getString("GD_FOR_RANK") + " / " + rs.getString("GD_FOR_NAME") + " / " + rs.getString("GD_FOR_NUM"));                      //Officer Entered For:
                generalDiaryDto.setGdSubject(rs.getString(rsStr[4]));                                   //Subject:
                // new StringBuffer throws NullPointerException on a null gd_desc; the catch then
                // returns the rows already read.
                generalDiaryDto.setGdDetails(new StringBuffer(rs.getString(rsStr[5])));                                   //Details:

                generalDiaryDtoList.add(generalDiaryDto);
            }
        } catch (SQLException e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return generalDiaryDtoList;
    }

    /**
     * Lists entries of one type code. Here searclList means 0 GD serial, 1 from date, 2 to date, 3
     * officer code and 4 subject text, matched as a substring through LIKE "%text%". Left joins
     * keep entries whose officer has no staff or rank row. For type "6", entries with an act row
     * for act code 174 or 10 are left out. Only the number, date, officer text and subject are
     * filled in.
     */
    public List<GeneralDiaryDto> getGeneralDiary(List searclList, LoggedInUserDto loggedInUserDto, String gdType) {
        logger.log(JalvoviaLogger.INFO, "In getGeneralDiary method");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<GeneralDiaryDto> generalDiaryDtoList = new ArrayList();
        String query = "select r.officer_rank,mps.pis_code,mps.beltno,g.GD_FOR_NAME,g.GD_FOR_RANK,g.GD_FOR_NUM,g.gd_num,FN_GET_DATE_INFO(g.gd_dt) as gd_dt,"
                + "g.gd_subject,mps.person_full_name from t_gd_entry g left join m_ps_staff_info mps on mps.ps_staff_cd=g.gd_for_pis_cd and mps.lang_cd=99 "
                + " left join m_officer_rank r on r.officer_rank_cd=mps.rank_cd and r.lang_cd=99 "
                + " where g.lang_cd='" + loggedInUserDto.getLanguageId() + "' and g.gd_type_cd=?";
        List<String> queryParams = new ArrayList<String>();
        // The type code is the first bound parameter; optional officer and subject values follow
        // in the order added. The serial, dates and language are written into the SQL text.
        queryParams.add(gdType);
        if (!searclList.get(0).equals("")) {
            query = query + " and cast(substr(g.gd_srno,length(g.gd_srno)-2,3) AS UNSIGNED) = " + Integer.parseInt(searclList.get(0).toString());
        }
        if (!searclList.get(1).equals("")) {
            query = query + " and date(gd_dt) >= '" + JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()) + "'";
        }
        if (!searclList.get(2).equals("")) {
            query = query + " and date(gd_dt) <= '" + JalvoviaFormatUtils.getSqlDate(searclList.get(2).toString()) + "'";
        }
        if ((!searclList.get(3).equals("")) && (!searclList.get(3).equals("0"))) {
            query = query + " and g.gd_for_pis_cd =? ";
            queryParams.add(searclList.get(3).toString());
        }       
        if (!searclList.get(4).equals("")) {
            query = query + " and g.gd_subject like ?";
            queryParams.add("%" + searclList.get(4).toString() + "%");
        }
        if (gdType.equals("6")) {
            query = query + " and g.GD_NUM NOT in (select GD_NUM from t_gd_act_section where act_cd  in (174,10))";
        }
        query = query + " order by gd_dt desc";
        try {
            con = this.getConnection();
            psmt = con.prepareStatement(query);
            for (int i = 0; i < queryParams.size(); i++) {
                psmt.setString(i + 1, queryParams.get(i));
            }
            rs = psmt.executeQuery();
            while (rs.next()) {
                GeneralDiaryDto generalDiaryDto = new GeneralDiaryDto();
                generalDiaryDto.setGdNumber(rs.getString("gd_num"));
                generalDiaryDto.setGdDdSdTimes(rs.getString("gd_dt"));
                String officerName = "";

                officerName = rs.getString("GD_FOR_RANK") + " / " + rs.getString("GD_FOR_NAME") + " / " + rs.getString("GD_FOR_NUM");

                generalDiaryDto.setNameOfOfficerForWhomEntryMade(officerName);
                generalDiaryDto.setGdSubject(rs.getString("gd_subject"));
                generalDiaryDtoList.add(generalDiaryDto);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return generalDiaryDtoList;
    }
    
    
    /**
     * This method is to get GD Time from GD Number
     */
    public String getGDTimeFromGDNumber(String gdNumber) {
        // Returns the formatted date of the given GD number in the application's language, or null
        // when no row matches or the query fails; if several rows match, the last one wins.
        String dateTime = null;
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        String query = "select g.gd_num,FN_GET_DATE_INFO(g.gd_dt) as gd_dt from t_gd_entry g  where g.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and g.gd_num=?";
        try {
            con = this.getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, gdNumber);
            rs = psmt.executeQuery();
            while (rs.next()) {
                dateTime = rs.getString("gd_dt");
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return dateTime;
    }

    /*This method is to display List of all the GD Records */
    public List<GeneralDiaryDto> searchGeneralDiaryDto(LoggedInUserDto loggedInUserDto) {
        // Runs sqlQuery[7] (every entry in the user's language, newest first) and maps each row
        // the same way as getGeneralDiaryInformation.
        logger.log(JalvoviaLogger.INFO, "In searchGeneralDiaryRecords method");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<GeneralDiaryDto> generalDiaryDtoList = new ArrayList<GeneralDiaryDto>();
        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery[7]);
            psmt.setInt(1, loggedInUserDto.getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                GeneralDiaryDto generalDiaryDto = new GeneralDiaryDto();
                generalDiaryDto.setGdNumber(rs.getString(rsStr[0]));                                   //GD.Number:
                generalDiaryDto.setTypeOfGd(rs.getString(rsStr[1]));                                   //Type of GD:
                generalDiaryDto.setGdDdSdTimes(rs.getString(rsStr[2]));                                   //GD.Date/Time:
                generalDiaryDto.setNameOfOfficerForWhomEntryMade(rs.getString("GD_FOR_RANK") + " / " + rs.getString("GD_FOR_NAME") + " / " + rs.getString("GD_FOR_NUM"));                      //Officer Entered For:
                generalDiaryDto.setGdSubject(rs.getString(rsStr[4]));                                   //Subject:
                generalDiaryDto.setGdDetails(new StringBuffer(rs.getString(rsStr[5])));

                generalDiaryDtoList.add(generalDiaryDto);
            }
        } catch (SQLException e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return generalDiaryDtoList;
    }

    /*This method is to display List of a GD Records for a Seach according to condition*/
    public List<GeneralDiaryDto> searchGeneralDiaryRecords(String record, LoggedInUserDto loggedInUserDto) {
        logger.log(JalvoviaLogger.INFO, "In searchGeneralDiaryRecords method");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        String sqlQueryStr = null;
        List<GeneralDiaryDto> generalDiaryDtoList = new ArrayList<GeneralDiaryDto>();
        // "all", "ten", "five" and "three", in any letter case, select sqlQuery[8] to [11]: no
        // limit, or the 10, 5 or 3 newest rows. Any other value leaves sqlQueryStr null.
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
                generalDiaryDto.setGdNumber(rs.getString(rsStr[0]));                                   //GD.Number:
                // A non-empty other-type text is appended to the type name after a space, so type
                // "X" with other type "Y" is shown as "X Y".
                if (rs.getString("gd_other_type") != null && !"".equals(rs.getString("gd_other_type"))) {
                    generalDiaryDto.setTypeOfGd(rs.getString(rsStr[1]) + " " + rs.getString("gd_other_type"));
                } else {
                    generalDiaryDto.setTypeOfGd(rs.getString(rsStr[1]));
                }
                // These queries return a null date for a gd_dt beginning with 1900-01-01.
                generalDiaryDto.setGdDdSdTimes(rs.getString(rsStr[2]));                                   //GD.Date/Time:
                generalDiaryDto.setNameOfOfficerForWhomEntryMade(rs.getString("GD_FOR_RANK") + " / " + rs.getString("GD_FOR_NAME") + " / " + rs.getString("GD_FOR_NUM"));                      //Officer Entered For:
                generalDiaryDto.setGdSubject(rs.getString(rsStr[4]));                                   //Subject:
                generalDiaryDto.setGdDetails(new StringBuffer(rs.getString(rsStr[5])));

                generalDiaryDtoList.add(generalDiaryDto);
            }
        } catch (SQLException e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return generalDiaryDtoList;
    }

    /*This method is to display details of a GD Record*/
    public List getGeneralDiaryDetails(String gdNo, LoggedInUserDto loggedInUserDto) {
        logger.log(JalvoviaLogger.INFO, "In getGeneralDiaryDetails method");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        // Each result row appends nine values in a fixed order that callers read by position:
        // number, type name, date, officer text, subject, description, other type, type code,
        // accused type. The description and other type are StringBuffers, with an empty one when
        // there is no other type; the rest are strings.
        List generalDiaryList = new ArrayList();

        String sqlQueryStr2 = "select distinct g.gd_num,g.GD_FOR_NAME,g.GD_FOR_RANK,g.GD_FOR_NUM,t.gd_type,"
                + "g.GD_TYPE_CD,gd_other_type,FN_GET_DATE_INFO(g.gd_dt) as gd_dt,p.first_name,p.middle_name,p.last_name,g.gd_subject,g.gd_desc,s.pis_code,r.officer_rank,g.accused_type_cd from t_gd_entry g,"
                + "m_gd_entry_type t,m_ps_staff_info s,t_person_info p,m_officer_rank r where g.gd_type_cd=t.gd_type_cd and"
                + " g.gd_for_pis_cd=s.ps_staff_cd and s.person_code=p.person_code and r.officer_rank_cd=s.rank_cd and g.gd_num=?"
                + " and t.LANG_CD  =r.LANG_CD   and p.LANG_CD  =s.LANG_CD     and s.LANG_CD=99    and r.LANG_CD = g.LANG_CD and g.lang_cd=? order  by g.gd_dt desc";

        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQueryStr2);
            psmt.setString(1, gdNo);
            psmt.setInt(2, loggedInUserDto.getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                generalDiaryList.add(rs.getString(rsStr[0]));                                   //GD.Number:
                generalDiaryList.add(rs.getString(rsStr[1]));                                   //Type of GD:
                generalDiaryList.add(rs.getString(rsStr[2]));                                   //GD.Date/Time:
                generalDiaryList.add(rs.getString("GD_FOR_RANK") + " / " + rs.getString("GD_FOR_NAME") + " / " + rs.getString("GD_FOR_NUM"));                      //Officer Entered For:
                generalDiaryList.add(rs.getString(rsStr[4]));                                   //Subject:
                generalDiaryList.add(new StringBuffer(rs.getString(rsStr[5])));

                if (rs.getString("g.gd_other_type") != null && !rs.getString("g.gd_other_type").equals("")) {
                    generalDiaryList.add(new StringBuffer(rs.getString("gd_other_type")));           //Other type of GD
                } else {
                    generalDiaryList.add(new StringBuffer(""));
                }

                generalDiaryList.add(rs.getString("g.GD_TYPE_CD"));
                // A non-empty accused type code is replaced by its name, looked up on a separate
                // connection; a null or empty code is added unchanged.
                if (rs.getString("g.accused_type_cd") != null && !rs.getString("g.accused_type_cd").isEmpty()) {
                    String accusedType = getAccusedTypeCode(rs.getString("g.accused_type_cd"),loggedInUserDto.getLanguageId());
                    generalDiaryList.add(accusedType);
                } else {
                    generalDiaryList.add(rs.getString("g.accused_type_cd"));
                }
            }
        } catch (SQLException e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return generalDiaryList;
    }

    /*This method is to get the accused type name for an accused type code*/
    private String getAccusedTypeCode(String accusedTypeCd,int langCd) {
        // Returns the accused type name for the code and language. It returns "" when nothing
        // matches or any error occurs, and the last row wins if several match.
        String accusedTypeValue="";
        String query="select gd_acc_type from m_gd_accused_type where GD_ACC_TYPE_CD=? and lang_cd=?";
        Connection con=null;
        PreparedStatement psmt=null;
        ResultSet rs=null;
        try{
            con=getConnection();
            psmt=con.prepareStatement(query);
            psmt.setString(1, accusedTypeCd);
            psmt.setInt(2, langCd);
            rs=psmt.executeQuery();
            while(rs.next()){
                accusedTypeValue=rs.getString("gd_acc_type");
            }
            
        }
        catch(Exception er){
            logger.log(JalvoviaLogger.ERROR, er);
        }
        finally{
            releaseJDBCResources(con, rs, psmt);
        }
        return accusedTypeValue;
        
    }

    /*This method is to display PS User Information in GD Record*/
    public List getPSUSERInformation(String gdNo, LoggedInUserDto loggedInUserDto) {
        logger.log(JalvoviaLogger.INFO, "In getGeneralDiaryDetails method");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        // Same joins and layout as getGeneralDiaryDetails but without the accused type, so each
        // row appends eight values.
        List generalDiaryList = new ArrayList();

        String sqlQueryStr2 = "select distinct g.gd_num,g.GD_FOR_NAME,g.GD_FOR_RANK,g.GD_FOR_NUM,t.gd_type,"
                + "g.GD_TYPE_CD,gd_other_type,FN_GET_DATE_INFO(g.gd_dt) as gd_dt,p.first_name,p.middle_name,p.last_name,g.gd_subject,g.gd_desc,s.pis_code,r.officer_rank from t_gd_entry g,"
                + "m_gd_entry_type t,m_ps_staff_info s,t_person_info p,m_officer_rank r where g.gd_type_cd=t.gd_type_cd and "
                + "g.GD_FOR_PIS_CD=s.ps_staff_cd and s.person_code=p.person_code and r.officer_rank_cd=s.rank_cd and g.gd_num=?"
                + " and t.LANG_CD  =r.LANG_CD   and p.LANG_CD  =s.LANG_CD     and s.LANG_CD=99    and r.LANG_CD = g.LANG_CD and g.lang_cd=? order  by g.gd_dt desc";

        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQueryStr2);
            psmt.setString(1, gdNo);
            psmt.setInt(2, loggedInUserDto.getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                generalDiaryList.add(rs.getString(rsStr[0]));                                   //GD.Number:
                generalDiaryList.add(rs.getString(rsStr[1]));                                   //Type of GD:
                generalDiaryList.add(rs.getString(rsStr[2]));                                   //GD.Date/Time:
                generalDiaryList.add(rs.getString("GD_FOR_RANK") + " / " + rs.getString("GD_FOR_NAME") + " / " + rs.getString("GD_FOR_NUM"));                      //Officer Entered For:
                generalDiaryList.add(rs.getString(rsStr[4]));                                   //Subject:
                generalDiaryList.add(new StringBuffer(rs.getString(rsStr[5])));

                if (rs.getString("g.gd_other_type") != null && !rs.getString("g.gd_other_type").equals("")) {
                    generalDiaryList.add(new StringBuffer(rs.getString("gd_other_type")));           //Other type of GD
                } else {
                    generalDiaryList.add(new StringBuffer(""));
                }

                generalDiaryList.add(rs.getString("g.GD_TYPE_CD"));
            }
        } catch (SQLException e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return generalDiaryList;
    }

    /*This method is to get Act Section for a GD Record*/
    public List<ActsAndSectionDto> getActsSection(String gdNo, LoggedInUserDto loggedInUserDto) {
        logger.log(JalvoviaLogger.INFO, "In getActsSection method GD Number = " + gdNo);
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<ActsAndSectionDto> actList = new ArrayList<ActsAndSectionDto>();

        // Reads act and section names in the user's language. The inner join to m_section_title
        // drops sections that have no title row in that language. section_title is selected as the
        // constant '', so setSectionIDOfName receives an empty string for every row.
        String sqlQueryStr4 = "select distinct  tgd.act_cd,tgd.section_cd,mact.act_long,msect.section,'' as section_title from t_gd_act_section tgd join m_act mact on mact.act_cd = tgd.act_cd join m_section msect on msect.section_code =tgd.section_cd join m_section_title st on msect.section_title_cd = st.section_title_cd where  tgd.gd_num=?"
                + " and tgd.lang_cd= mact.lang_cd and tgd.lang_cd = msect.lang_cd and st.lang_cd =tgd.lang_cd and tgd.lang_cd =? ";

        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQueryStr4);
            psmt.setString(1, gdNo);
            psmt.setInt(2, loggedInUserDto.getLanguageId());
            rs = psmt.executeQuery();

            while (rs.next()) {
                ActsAndSectionDto bean = new ActsAndSectionDto();
                bean.setActName(rs.getString("mact.act_long"));
                bean.setAct_code(rs.getString("tgd.act_cd"));
                bean.setSectionId(rs.getString("tgd.section_cd"));
                bean.setSectionname(rs.getString("msect.section"));
                bean.setSectionIDOfName(rs.getString("section_title"));
                actList.add(bean);
            }
        } catch (SQLException e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return actList;
    }
   /**
    * Shared by every instance of this class. saveFilesUploads adds 2 to it at the start of each
    * call, before the test inside its loop.
    */
   private static int fileAddDecider = 0;
   
  //method retrieves Uploaded file from system and adds into T_GD_Files db table
     private void saveFilesUploads(Connection con, GeneralDiaryDto  addgeneralDiaryBaseDto) throws FileNotFoundException, Exception {
        // Inserts one t_gd_files row for each uploaded file of the DTO, reading each file's bytes
        // from disk, in one batch on the save's connection.
        logger.log(JalvoviaLogger.INFO, "Inside saveFilesUploads()");
        fileAddDecider += 2;
        StringBuffer SqlAddress = new StringBuffer();
        // The save has already turned auto-commit off on this connection, so this call leaves it
        // off.
        con.setAutoCommit(false);
        SqlAddress.append("INSERT into t_gd_files");
        SqlAddress.append("(GD_FILE_SRNO");
        SqlAddress.append(",LANG_CD");
        SqlAddress.append(",GD_SRNO");
        SqlAddress.append(",FILE_SRNO");
        SqlAddress.append(",FILE_TYPE_CD");
        SqlAddress.append(",UPLOADED_FILE");
        SqlAddress.append(",FILE_BELONGS_TO");
        SqlAddress.append(",FILE_BELONGS_TO_SRNO");
        SqlAddress.append(",FILE_NAME");
        SqlAddress.append(",FILE_DESC");
        SqlAddress.append(",FILE_SIZE");
        SqlAddress.append(",RECORD_CREATED_ON");
        SqlAddress.append(",RECORD_CREATED_BY");
        SqlAddress.append(",RECORD_SYNC_FROM");
        SqlAddress.append(",GD_NUM");
        SqlAddress.append(",ORIGINAL_RECORD");
        SqlAddress.append(",FILE_SUB_TYPE_CD");
        SqlAddress.append(",FILE_TYPE");
        SqlAddress.append(",FILE_SUBTYPE_CD");
        SqlAddress.append(",FILE_PATH");
        SqlAddress.append(")");
        SqlAddress.append("values(?,?,?,?,?,?,?,?,?,?,?,sysdate(),?,'PS',?,?,?,?,?,?)");
        int count = 1;
        String num = "";
        PreparedStatement pst = con.prepareStatement(SqlAddress.toString());
         List<FileUploadDto> fileUploadDtoList = new ArrayList<FileUploadDto>();
        fileUploadDtoList = addgeneralDiaryBaseDto .getFileUploadDtoList();
         // A null file list throws NullPointerException here, before the try, and the exception
         // reaches the save's outer catch.
         System.out.println("Save FileUploadDto List = " + fileUploadDtoList.size());
        try {

            // GD_SRNO takes the last three characters of serialGDNum. parseInt throws
            // NumberFormatException when they are not digits, and that exception leaves the method
            // without passing through the SQL catch.
            String gdSeqNumber = serialGDNum.substring(serialGDNum.length() - 3, serialGDNum.length());
            Integer.parseInt(gdSeqNumber);

            if (!addgeneralDiaryBaseDto .getFileUploadDtoList().isEmpty()) {
                for (FileUploadDto fileUploadDto : addgeneralDiaryBaseDto .getFileUploadDtoList()) {
                    // Each DTO's file type and belongs-to values are overwritten before binding;
                    // the belongs-to value is stored in FILE_BELONGS_TO.
                    fileUploadDto.setFileType("Invest_Action_Taken");                             // hardcode found 
                    fileUploadDto.setFileBelongsTo("Invest_General_Diary");   // hardcode found 
                    if (fileAddDecider <= 1) {
                        fileUploadDtoList.add(fileUploadDto);
                    }
                }
            } else {
                logger.log(JalvoviaLogger.INFO, "Uploadable file to list is empty.");
            }
            if (!fileUploadDtoList.isEmpty() && fileUploadDtoList .size() > 0) {
                String gdSrno = addgeneralDiaryBaseDto .getTempSerialNumber();
                String gdNum = addgeneralDiaryBaseDto .getTempSerialNumber();
                for (FileUploadDto fileUploadDto : fileUploadDtoList) {
                    // GD_FILE_SRNO is the temp serial plus a two-digit count ("01" to "09", then
                    // "10" to "99"), so the second file of temp serial T gets T02. FILE_SRNO holds
                    // the plain count.
                    if (count >= 0 && count < 10) {
                        num = "0" + String.valueOf(count);
                    } else if (count >= 10 && count < 100) {
                        num = "" + String.valueOf(count);
                    }
                    String SerialNumber = gdSrno + num;
                    pst.setString(1, SerialNumber);
                    CCTNSAPP.getLoggedInUserDto().getLanguageId();
                    pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                    pst.setString(3, gdSeqNumber);
                    pst.setInt(4, count);
                    File file = fileUploadDto.getFile();
                    // A missing file throws FileNotFoundException, which is not an SQLException
                    // and leaves the method directly.
                    FileInputStream fin = new FileInputStream(file);
                    pst.setInt(5, fileUploadDto.getFileTypeCode());                                   //fileType
                    // The stream length and FILE_SIZE both come from File.length(), cast to int.
                    pst.setBinaryStream(6, fin, ((int) fileUploadDto.getFile().length()));
                    pst.setString(7, fileUploadDto.getFileBelongsTo());
                    pst.setString(8, gdSrno);
                    pst.setString(9, fileUploadDto.getFile().getName());
                    pst.setString(10, fileUploadDto.getFileUploadedDescription());
                    pst.setInt(11, (int) fileUploadDto.getFile().length());
                    pst.setString(12, CCTNSAPP.getLoggedInUserDto().getUserName());
                    // GD_NUM stores the temp serial as a number, while FILE_BELONGS_TO_SRNO stores
                    // the same serial as text.
                    pst.setBigDecimal(13, new BigDecimal("" + gdNum));
                    int originalRecord = 1;
                    int file_SUB_TYPE_CD = 1;
                    String file_TYPE = "null";
                    int file_SUBTYPE_CD = 1;
                    pst.setInt(14, originalRecord);
                    pst.setInt(15, file_SUB_TYPE_CD);
                    // FILE_TYPE receives the four-letter string "null", not SQL NULL.
                    pst.setString(16, file_TYPE);
                    pst.setInt(17, file_SUBTYPE_CD);
                    pst.setString(18, fileUploadDto.getFile().getPath());
                    pst.addBatch();
                    count++;
                }
                // All files are sent in one batch. An SQL error goes to ShowError, is logged and
                // rethrown, and the finally closes the statement in either case.
                pst.executeBatch();
            } else {
                logger.log(JalvoviaLogger.INFO, "Uploadable file to list is empty.");
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in table t_gd_files");
            ShowError.show(CCTNSAPP.getInstance(), ex);
            throw ex;
        } finally {
            pst.close();

        }

    }

    /*This method is to get Uploaded file for a GD number*/
    public List<FileUploadDto> getUploadedFiles(String gdNo, LoggedInUserDto loggedInUserDto) {
        logger.log(JalvoviaLogger.INFO, "In getUploadedFiles method GD Number : " + gdNo);
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<FileUploadDto> filesList = new ArrayList<FileUploadDto>();
        // Lists the serial, name and description of the files stored for the GD number in the
        // user's language; file content is not read. A null gdNo throws NullPointerException here,
        // before the try.
        String gdNumStr = gdNo.toString();
        String sqlQueryStr = " select distinct GD_FILE_SRNO,FILE_NAME,FILE_DESC from T_GD_FILES  WHERE GD_NUM= ? AND LANG_CD = ? ";
        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQueryStr);
            psmt.setString(1, gdNumStr);
            psmt.setInt(2, loggedInUserDto.getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                FileUploadDto bean = new FileUploadDto();

                bean.setFileSerialNumber(rs.getString("GD_FILE_SRNO"));
                bean.setFileName(rs.getString("FILE_NAME"));
                bean.setFileUploadedDescription(rs.getString("FILE_DESC"));
                filesList.add(bean);
            }
        } catch (SQLException e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return filesList;
    }
    
    /*This method is to get the acts, sections and GD date for a GD number of the given GD type*/
    public GeneralDiaryDto getGdDetailsForGDType(String gdNo, String gdType,ResourceBundle resourceBundle,String label) {
        // Pads gdNo on the left with zeros to three characters ("7" becomes "007") and matches it
        // against the last three characters of gd_num. Only act/section rows created today are
        // considered. The GD date comes from JalvoviaGenericUtilityDao after the acts are read. If a
        // row's gd_num or gd_act_srno is not numeric, BigDecimal throws and the date is left
        // unset.
        logger.log(JalvoviaLogger.INFO, "In getActsSection method GD Number = " + gdNo + "  Gd Type = " + gdType);
        GeneralDiaryDto generalDiaryDto=new GeneralDiaryDto();
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        String gdNum = StringPadding.leftPad(gdNo, 3, "0");
        List<ActsAndSectionDto> actList = new ArrayList<ActsAndSectionDto>();
    String sqlQueryStr4 = "select g.gd_num,g.gd_act_srno,a.act_cd, a.act_long,c.section_code, "
                                              + "title.section_title,  "
                                              + "c.section from "
                                              + "t_gd_act_section g,m_act a,m_section c,m_section_title title  "
                                              + "where a.act_cd=g.act_cd and a.lang_cd=g.lang_cd and c.section_title_cd = title.section_title_cd and "
                                               + "g.lang_cd = a.lang_cd and c.lang_cd = title.lang_cd and "
                                               + "g.lang_cd = ? and c.section_code=g.section_cd and c.lang_cd =g.lang_cd and " +
                        "substring(gd_num,length(gd_num)-2,3) =? AND DATE(g.record_created_on)=DATE(SYSDATE())";
        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQueryStr4);
            // The language comes from the application's logged-in user, not from a parameter.
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, gdNum);
            rs = psmt.executeQuery();

            while (rs.next()) {
                ActsAndSectionDto bean = new ActsAndSectionDto();
                bean.setActName(rs.getString("a.act_long"));
                bean.setAct_code(rs.getString("a.act_cd"));
                bean.setSectionId(rs.getString("c.section_code"));
                // The section name is the section text and its title joined by a space.
                bean.setSectionname(rs.getString("c.section")+" " +rs.getString("section_title"));
                bean.setGD_act_srno(new BigDecimal(rs.getString("g.gd_act_srno")));
                bean.setGd_num(new BigDecimal(rs.getString("g.gd_num") ));
                actList.add(bean);
                
               
            }
            generalDiaryDto.setActsSectionDtoList(actList);
            JalvoviaGenericUtilityDao genericUtilityDao = new JalvoviaGenericUtilityDao();
            // The date lookup receives the unpadded gdNo; gdType, the bundle and the label are
            // passed through unchanged.
            String gdTimeDetails =  genericUtilityDao.getGDDateForValidGDNumber(gdNo, gdType, resourceBundle, label);
            generalDiaryDto.setGd_DateTime(gdTimeDetails); 
            
        } catch (SQLException e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        
       
        return generalDiaryDto;
       
    }

    public List getRollCallListForGDNumber(String gdNo, LoggedInUserDto loggedInUserDto) {
        logger.log(JalvoviaLogger.INFO, "In getRollCallListForGDNumber method");
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List rollCallList = new ArrayList();

        String sqlQueryStr4 = "select TOTAL_SANCTION_STAFF,TOTAL_POSTED_STAFF,TOTAL_STAFF_ONDUTY,TOTAL_STAFF_ONLEAVE,TOTAL_AVAILABLE_STAFF,AVAILABLE_FEMALE_STAFF, TOTAL_INSPECTORS,TOTAL_SI,TOTAL_ASI,TOTAL_HEAD_CONST,TOTAL_CONSTABLES,OVERSTAFFED_BY,UNDERSTAFFED_BY,MOUNTED_POLICE_DESC,MOUNTED_OTHERS_DESC,OTHER_REMARKS,FN_GET_DATE_INFO(GD_ROLL_DT) as GD_ROLL_DT  from t_gd_entry where gd_num=? and lang_cd = ? ";
        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQueryStr4);
            psmt.setString(1, gdNo);
            psmt.setInt(2, loggedInUserDto.getLanguageId());
            rs = psmt.executeQuery();

            // Each row appends 17 values in select order: the staffing counts, the mounted police
            // and other forces text, remarks, and finally the formatted roll-call date. Values are
            // read as strings, so null columns are added as null.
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
            logger.log(JalvoviaLogger.ERROR, e);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return rollCallList;
    }

    public List<GeneralDiaryRegisterDto> getGeneralDiaryRegister(List searclList, LoggedInUserDto loggedInUserDto) {
        logger.log(JalvoviaLogger.INFO, "In getGeneralDiaryRegister method");
        List<GeneralDiaryRegisterDto> dtoList = new ArrayList<GeneralDiaryRegisterDto>();
        GeneralDiaryRegisterDto dto = null;
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        // Here searclList holds only 0 from date and 1 to date. The language and dates are written
        // into the SQL text, with the dates passed through getSqlDate first. This local sqlQuery
        // hides the field array of the same name.
        String sqlQuery = "SELECT gd.DISTRICT_CD, gd.PS_CD, gd.GD_DT,gd.GD_FOR_PIS_CD,gd.LANG_CD,gd.RECORD_STATUS,\n"
                + "(CONCAT(c.PERSON_FULL_NAME,' / ',m_officer_rank.OFFICER_RANK )) AS PERSON_NAME_RANK,   \n"
                + "Concat(Right(gd.gd_num,3),' / ', DATE_FORMAT(gd.GD_DT, '%d-%m-%Y')) AS 'GD_Number_Date' , \n"
                + "IFNULL(gd.GD_SUBJECT,'') as 'GD_Subject',    \n"
                + "IFNULL(gd.GD_DESC,'') as 'GD_Description'  ,  \n"
                + "IFNULL(gd.OTHER_REMARKS,'') as 'GD_OtherRemarks', \n"
                + "DATE_FORMAT(gd.GD_DT, '%H:%i') AS 'TIME',\n"
                + "concat(ifnull(OFF_TYP.OFFICE_TYPE_DESC,''),' / ',ifnull(OFF_TYP.OFFICE_NAME,''),ifnull(Concat('(',dst.DISTRICT,')'),'')) as 'Office_Details'\n"
                + "FROM t_gd_entry gd\n"
                + "left JOIN m_ps_staff_info c ON gd.GD_FOR_PIS_CD = c.PS_STAFF_CD and c.RECORD_STATUS='C'    \n"
                + "left JOIN t_person_info d ON c.PERSON_CODE = d.PERSON_CODE\n"
                + "left JOIN t_user_info ON c.PS_STAFF_CD=t_user_info.PS_STAFF_CD and t_user_info.RECORD_STATUS='C' \n"
                + "left JOIN m_officer_rank ON m_officer_rank.OFFICER_RANK_CD=c.RANK_CD  AND m_officer_rank.LANG_CD = 99 \n"
                + "left JOIN m_office_types OFF_TYP ON OFF_TYP.OFFICE_CD=t_user_info.OFFICE_CD    \n"
                + "left join m_district dst on dst.DISTRICT_CD=OFF_TYP.DISTRICT_CD and dst.LANG_CD=gd.LANG_CD \n"
                + "where gd.LANG_CD = "+loggedInUserDto.getLanguageId()+" ";
        if (!searclList.get(0).equals("")) {
            sqlQuery = sqlQuery + " and date(gd.gd_dt) >= '" + JalvoviaFormatUtils.getSqlDate(searclList.get(0).toString()) + "'";
        }
        if (!searclList.get(1).equals("")) {
            sqlQuery = sqlQuery + " and date(gd.gd_dt) <= '" + JalvoviaFormatUtils.getSqlDate(searclList.get(1).toString()) + "'";
        }        
        // Newest entries come first; entries with the same date are ordered by the higher GD
        // number first.
        sqlQuery = sqlQuery + " order by gd.gd_dt desc,gd.gd_num desc";  
        System.out.println("sqlQuery XXXXX = "+sqlQuery );
        try {
            con = this.getConnection();
            psmt = con.prepareStatement(sqlQuery);
            rs = psmt.executeQuery();
            while (rs.next()) {
                dto = new GeneralDiaryRegisterDto();
                // Office_Details reads as office type / office name, followed by the district in
                // brackets. GD_Number_Date is the last three digits of gd_num, " / ", then the day
                // as dd-mm-yyyy. Left joins keep entries with no staff, user or office row.
                // MySQL's CONCAT returns null if any part is null, so such entries get a null
                // officer text, while the office text uses IFNULL and never becomes null.
                dto.setOfficeTypeName(rs.getString("Office_Details"));
                 dto.setOfficerNameRank(rs.getString("PERSON_NAME_RANK"));
                 dto.setGdNumDate(rs.getString("GD_Number_Date"));
                 dto.setGdSubject(rs.getString("GD_Subject"));
                dto.setGdDescription(rs.getString("GD_Description"));
                dtoList.add(dto);
            }

        } catch (SQLException e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return dtoList;
    }

}
