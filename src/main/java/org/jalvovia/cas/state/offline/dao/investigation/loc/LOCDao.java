/*
 * Reads and writes the circular records in t_fir_lo_circular, plus the data needed to fill one in.
 * That data covers a search for FIRs whose known accused has no circular yet, the accused's
 * personal, address, national-ID, physical and identity-mark details, officer and station details,
 * and the circular's attached files. A circular is created by dataSave, which numbers it, inserts
 * it, saves its files through saveUploadedFiles, writes sync and audit entries and then commits;
 * loadLOCRegistered, loadFileUploaded and getRegisteredLOC read it back. Most queries take their
 * language code from CCTNSAPP's logged-in user. Methods share the JDBC fields con, smt, rs and
 * psmt unless they declare their own, and accusedInfo1 carries the accused serial number, so
 * getSearchAccusedInfoById or getAccusedAddress must run before getPhysicalDescEdit.
 */
package org.jalvovia.cas.state.offline.dao.investigation.loc;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JOptionPane;

import org.jalvovia.cas.state.offline.bean.TFirAccusedInfo;
import org.jalvovia.cas.state.offline.bean.TFirActSection;
import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JALVOVIANumberGeneratorDao;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.loc.LOC_Dto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Every query method opens a connection with getConnection and hands its handles to
 * releaseJDBCResources in a finally block. Methods that declare local con, smt and rs shadow the
 * instance fields, while the others write into the shared fields below, so two such calls must not
 * overlap on one instance. Most read methods log an exception and return whatever they have built
 * so far instead of throwing.
 */
public class LOCDao extends JalvoviaBaseDao {

    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();
    /**
     * Holds the last LOC_Dto passed to saveUploadedFiles, loadFileUploaded, dataSave or
     * loadLOCRegistered. dataSave and loadLOCRegistered read and write the caller's values through
     * it, because it is the very object the caller passed in.
     */
    LOC_Dto lOC_Dto = new LOC_Dto();
    /**
     * Carries the accused serial number between calls. getSearchAccusedInfoById and
     * getAccusedAddress set it, and getPhysicalDescEdit and getOtherIdentityMarksEdit bind it as
     * their query parameter. One of the first two must therefore run on this instance before the
     * physical or identity-mark lookup.
     */
    TFirAccusedInfo accusedInfo1 = new TFirAccusedInfo();
    /**
     * Last ACCUSED_KNOWN value read by getSearchAccusedInfoById; it is overwritten for every row
     * that query returns.
     */
    String isKnown;
    /**
     * Copy of the accused serial number last passed to getSearchAccusedInfoById or
     * getAccusedAddress.
     */
    String accused_srno;
    /**
     * Replaced by a new AddressInformationDto on each getAccusedAddress call once a connection has
     * been obtained, and returned by that method. Because it is public, callers can also read the
     * last result directly.
     */
    public AddressInformationDto addressInformationDto;

    /**
     * Shared JDBC handles for the methods that do not declare their own. Each such method
     * reassigns them at its start and passes them to releaseJDBCResources at its end.
     */
    Connection con = null;
    PreparedStatement smt = null;
    ResultSet rs = null;
    /**
     * Statement handle used by getAccusedAddress and getOtherIdentityMarksEdit, which both also
     * use the shared con and rs.
     */
    PreparedStatement psmt = null;
    /**
     * Writes the sync lookup rows for new circulars and uploaded files, and the audit trail entry
     * made by dataSave.
     */
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

    /**
     * Returns the action-expected choices as a code-to-text map. The rows come from m_eow_masters
     * with parent code '12', record status 'C' and the logged-in user's language. The TreeMap
     * keeps keys in ascending numeric order whatever order the query returns, and if two rows
     * share EOW_TYPE_CD the later text replaces the earlier one. On any exception the map built so
     * far is returned, so a failed query yields an empty map rather than an error.
     */
    public final Map<Integer, String> loadActionExpected(LoggedInUserDto loginDto) {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadActionExpected()");

        Map<Integer, String> loadActionExpected = new TreeMap<Integer, String>();

        try {

            con = getConnection();
            String loadActionExpectedQuery = "select EOW_MASTER_CD,EOW_TYPE_CD ,EOW_TYPE from m_eow_masters where lang_cd=? and eow_parent_cd=\'12\'  and record_status=\'C\' order by EOW_TYPE_CD asc ";
            smt = con.prepareStatement(loadActionExpectedQuery);

            // The language comes from CCTNSAPP's logged-in user, not from the loginDto argument;
            // the other language-filtered queries in this class take it the same way.
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();

            while (rs.next()) {
                
                // getActionExpectedCode looks codes up by this EOW_TYPE text. So when a value from
                // this map is passed back as actionExpected, dataSave stores the matching
                // EOW_MASTER_CD, not this EOW_TYPE_CD key.
                loadActionExpected.put(rs.getInt("EOW_TYPE_CD"), rs.getString("EOW_TYPE"));
            }
        } catch (SQLException ex) {

            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            return loadActionExpected;
        } catch (Exception ex) {

            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            return loadActionExpected;
        } finally {

            // Runs on every path, including the early returns inside the catch blocks, so the
            // handles are handed back whether or not the query succeeded.
            releaseJDBCResources(con, rs, smt);
        }
        return loadActionExpected;
    }

    /**
     * Lists FIRs on which a circular can still be raised. Each FIR must be currently assigned to
     * the logged-in staff member and have a known accused (accused_known 'Y') whose serial number
     * appears in no circular of this language. It must also have a status other than 2 or 103, not
     * be the second FIR of an active link, and not be secret unless its secret date is before
     * today. One row is produced per matching accused, newest registration date first.
     */
    public List<LOC_Dto> getFIRDetailsByFirFromToDate(LOC_Dto locDto, String firNum, String fromDate, String toDate, LoggedInUserDto loggedInUserDto) {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getFIRDetailsByFirFromToDate()");

        List<LOC_Dto> firList = new ArrayList<LOC_Dto>();
        // A null result from getSqlDate drops that bound from the query below instead of filtering
        // on it.
        Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        ArrayList<Object> param = new ArrayList<Object>();

        try {
            con = getConnection();
            // The accused join keeps only rows of the FIR's highest crm_detail_srno, so accused
            // from earlier crime-detail versions are left out. The ifnull(...,'') on both sides of
            // NOT IN matters: in SQL, a single NULL in the subquery would make NOT IN match
            // nothing. The language and staff code are written into the text, while the optional
            // filters below use placeholders collected in param.
            String strSql = new StringBuilder()
                    .append("select  tira.FIR_REG_NUM ,tfir.REG_YEAR, tfir.REG_DT,tfir.fir_status,ps.PS, concat(ifnull(tfai.FIRST_NAME,\' \'),\' \',ifnull(tfai.MIDDLE_NAME,\' \'),\' \',ifnull(tfai.LAST_NAME,\' \')) as fullName, tfai.accused_known, tfai.ACCUSED_SRNO, state.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(tfir.ps_cd , tfir.lang_cd,tfir.district_cd) as district  ")
                    .append(" from t_fir_registration  tfir ")
                    .append("left join  t_fir_re_assign tira on tira.FIR_REG_NUM = tfir.fir_reg_num  and tira.record_status = \'C\' and tira.lang_cd=tfir.lang_cd ")
                    .append("left join t_accused_info tfai on tfai.FIR_REG_NUM=tfir.fir_reg_num and tfai.record_status = \'C\' and tfai.lang_cd=tfir.lang_cd and tfai.crm_detail_srno =(select max(crm_detail_srno) from t_crime_detail crm where crm.fir_reg_num = tfir.FIR_REG_NUM) ")
                    .append("left join m_police_station ps on ps.ps_cd = tfir.ps_cd and ps.lang_cd = tfir.lang_cd ")
                    .append("left join m_state state on state.state_cd = tfir.state_cd and state.lang_cd = tfir.lang_cd ")
                    .append("left join m_district district on district.district_cd = tfir.district_cd and district.lang_cd = tfir.lang_cd ")
                    .append("where tfir.LANG_CD= ").append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append(" and tfai.accused_known='Y' ")
                    .append("and tira.assign_io_cd='").append(CCTNSAPP.getLoggedInUserDto().getPsStaffCd()).append("' and tfir.FIR_STATUS not in(2,103)")
                    .append(" and ifnull(tfai.ACCUSED_SRNO,'') not in (select distinct ifnull(accused_srno,'') from t_fir_lo_circular ")
                    .append("where lang_cd=").append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append(")")
                    .append(" and tfir.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') ")
                    .append(" and (ifnull(tfir.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),tfir.FIR_SECRET_DT) > 0) ")
                    .toString();
            // firNum is matched as a suffix, because '%' goes in front only: 0045 matches a number
            // ending in 0045 but not one with 0045 in the middle. An empty string skips the
            // filter, and a null firNum throws here, which the generic catch turns into an empty
            // list.
            if (!firNum.equals("")) {
                strSql = strSql + " AND tfir.FIR_REG_NUM like ?";
                param.add("%" + firNum);
            }

            // Both bounds compare date(REG_DT), which drops the time of day, and both are
            // inclusive. Giving the same day as from and to therefore keeps every FIR registered
            // at any hour of that day.
            if (fromDateSearch != null && !"".equalsIgnoreCase(fromDateSearch.toString())) {
                strSql = strSql + " AND date(tfir.REG_DT) >= ?";
                param.add(fromDateSearch);
            }

            if (toDateSearch != null && !"".equalsIgnoreCase(toDateSearch.toString())) {
                strSql = strSql + " AND date(tfir.REG_DT) <= ?";
                param.add(toDateSearch);
            }

            // Appended after all filters so that ORDER BY ends the statement.
            strSql = strSql + " ORDER BY tfir.reg_dt DESC";

            smt = con.prepareStatement(strSql);
            // Values are bound in the order they were added, which is also the order their
            // placeholders were appended. The first ? is thus the FIR number when present,
            // otherwise the from date, and so on.
            if (!param.isEmpty() && param.size() > 0) {
                for (int i = 0; i < param.size(); i++) {
                    smt.setObject(i + 1, param.get(i));
                }
            }
            rs = smt.executeQuery();

            while (rs.next()) {
                LOC_Dto firSearchBean = new LOC_Dto();
                firSearchBean.setFirRegNum(rs.getString("FIR_REG_NUM"));
                // REG_DT is read as text, so the DTO holds the driver's string form of the
                // timestamp rather than a date object.
                firSearchBean.setFirDateTime(rs.getString("REG_DT"));
                firSearchBean.setRegYear(rs.getString("REG_YEAR"));
                firSearchBean.setFirstatus(rs.getString("fir_status"));
                firSearchBean.setPsName(rs.getString("PS"));
                // fullName puts a space in place of each missing name part, plus the two
                // separators. A lone first name Ram therefore arrives as Ram followed by four
                // spaces.
                firSearchBean.setAccusedName(rs.getString("fullName"));
                firSearchBean.setAccused_known(rs.getString("accused_known"));
                firSearchBean.setAccused_srno(rs.getString("ACCUSED_SRNO"));
                firSearchBean.setState(rs.getString("state"));
                firSearchBean.setDistrict(rs.getString("district"));
                firList.add(firSearchBean);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            return firList;
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            return firList;
        } finally {
            releaseJDBCResources(con, rs, smt);

        }
        return firList;
    }

    /**
     * Returns the act and section pairs of the FIR's latest crime detail (highest
     * crm_detail_srno), skipping rows whose alter_status is 'D'. A NULL alter_status counts as 'C'
     * and is kept. Section titles are inner-joined, so a section with no title row in the user's
     * language is left out. Unlike the other readers, a failure here also shows an error dialog
     * before the partial list is returned.
     */
    public List<TFirActSection> getSearchActSectionById(String firRegNum, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getSearchActSectionById(String firRegNum)");

        // section_title is selected as an empty literal, so setSecName below stores the section
        // text followed by one space; section 12 becomes "12 ".
        String sql = "Select act.ACT_LONG,act.act_cd,sec.SECTION, \'\' as section_title"
                + " from t_crime_act_section tas,m_act act,m_section sec, m_section_title st "
                + "where tas.FIR_REG_NUM=? "
                + "And tas.ACT_CD=act.ACT_CD "
                + "And tas.SECTION_CD=sec.SECTION_CODE  "
                + "and sec.section_title_cd = st.section_title_cd "
                + "And act.LANG_CD= sec.LANG_cd "
                + "And tas.LANG_CD= act.LANG_CD "
                + "and st.LANG_CD =? "
                + "and IFNULL(tas.alter_status,\'C\')<>\'D\' "
                + "and tas.crm_detail_srno=(select max(crm_detail_srno) from t_crime_detail crm where crm.fir_reg_num = ?) ";

        // Local handles shadow the shared fields, so this method leaves them alone.
        PreparedStatement stm = null;
        ResultSet rs = null;
        Connection con = null;

        List<TFirActSection> actSectionList = new ArrayList<TFirActSection>();

        try {
            con = getConnection();
            stm = con.prepareStatement(sql);
            // The FIR number is bound twice: once to select the act-section rows and once for the
            // subquery that picks the latest crime detail.
            stm.setString(1, firRegNum);
            stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            stm.setString(3, firRegNum);

            rs = stm.executeQuery();
            while (rs.next()) {
                TFirActSection firActSection = new TFirActSection();
                firActSection.setActName(rs.getString("ACT_LONG"));
                firActSection.setSecName(rs.getString("SECTION") + " " + rs.getString("section_title"));

                actSectionList.add(firActSection);
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            // The dialog has no parent component and is modal, so the calling thread waits until
            // the user dismisses it; only then is the list returned.
            JOptionPane.showMessageDialog(null, ex, "Error message dialog",
                    JOptionPane.ERROR_MESSAGE);
            return actSectionList;

        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            JOptionPane.showMessageDialog(null, ex, "Error message dialog",
                    JOptionPane.ERROR_MESSAGE);
            return actSectionList;

        } finally {
            releaseJDBCResources(con, rs, stm);
        }

        return actSectionList;
    }

    /**
     * Loads one accused's personal details by accused serial number and language; the FIR number
     * takes no part in choosing the row. It first records that serial number in accused_srno and
     * accusedInfo1, so later physical and identity-mark lookups use the same accused. If several
     * rows match, each overwrites the DTO and the last one wins. If none match, a blank
     * AccusedDetailsDto is returned.
     */
    public AccusedDetailsDto getSearchAccusedInfoById(String firRegNum, String accused_srno, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getSearchAccusedInfoById(String firRegNum)");
        this.accused_srno = accused_srno;
        AccusedDetailsDto accusedInfo = new AccusedDetailsDto();
        accusedInfo1.setAccusedNumber(accused_srno);

        // Each name part is wrapped in IFNULL(...,'') so the Java full name built below never
        // contains the word null. A first name Ram with no middle or last name becomes Ram
        // followed by two spaces.
        String sql = "select t.ALIAS1 ,t.ACCUSED_KNOWN,t.GENDER_CD,CONCAT(IFNULL(t.FIRST_NAME,\'\'),\' \',IFNULL(t.MIDDLE_NAME,\'\'),\' \',IFNULL(t.LAST_NAME,\'\')) as FULL_NAME,  "
                + "IFNULL(t.FIRST_NAME,\'\') as FIRST_NAME,IFNULL(t.MIDDLE_NAME,\'\') as MIDDLE_NAME ,IFNULL(t.LAST_NAME,\'\') as LAST_NAME ,t.RELATION_TYPE_CD, "
                + "IFNULL(r.RELATION_TYPE,\'\') as RELATION_TYPE,IFNULL(t.RELATIVE_NAME,\'\') as RELATIVE_NAME,cat.CATEGORY,t.AGE,gen.GENDER,t.gender_cd,  occ.OCCUPATION,"
                + "t.OCCUPATION_CD,  t.AGE_FROM_YRS,"
                + "n.NATIONALITY,  t.AGE_TO_YRS,FN_GET_DATE_INFO(t.DOB) as DOB,t.YOB,t.AGE_MONTHS,t.UID_NUM,t.NPR_NUM,  t.NATIONALITY_CD   "
                + "FROM t_accused_info t  LEFT JOIN m_relation_type r  ON   "
                + "r.RELATION_TYPE_CD=t.RELATION_TYPE_CD and r.LANG_CD=t.LANG_CD  LEFT JOIN m_gender gen    ON  "
                + "gen.GENDER_CD = t.GENDER_CD and gen.LANG_CD=t.LANG_CD   LEFT JOIN M_OCCUPATION occ   ON  occ.OCCUPATION_CD=t.OCCUPATION_CD "
                + "and occ.LANG_CD=t.LANG_CD  left join   m_nationality n  on  n.NATIONALITY_CD=t.NATIONALITY_CD and n.LANG_CD=t.LANG_CD  "
                + "LEFT JOIN m_category cat on cat.CATEGORY_CD=t.CATEGORY_CD and cat.LANG_CD=t.LANG_CD  WHERE    t.accused_srno = ?  and t.lang_cd = ? ";
        try {

            con = getConnection();
            smt = con.prepareStatement(sql);
            // Bound from accusedInfo1, which was set from the accused_srno argument at the top of
            // this method.
            smt.setString(1, accusedInfo1.getAccusedNumber());
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();

            while (rs.next()) {
                isKnown = rs.getString("accused_known");
                // Only the exact value Y marks the accused as known; N, NULL or any other value
                // gives false.
                if ("Y".equals(isKnown)) {
                    accusedInfo.setAccusedKnownUnknown(true);
                } else {
                    accusedInfo.setAccusedKnownUnknown(false);
                }
                accusedInfo.getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                accusedInfo.getPersonalInfoDto().setNPR(rs.getString("NPR_NUM"));
                accusedInfo.getPersonalInfoDto().setFirstName(rs.getString("first_name"));
                accusedInfo.getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                accusedInfo.getPersonalInfoDto().setLastName(rs.getString("Last_name"));
                accusedInfo.getPersonalInfoDto().setFullName(rs.getString("first_name") + " " + rs.getString("MIDDLE_NAME") + " " + rs.getString("Last_name"));
                accusedInfo.getPersonalInfoDto().setRelationTypeEng(rs.getString("RELATION_TYPE"));
                accusedInfo.getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE_CD"));
                accusedInfo.getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
                accusedInfo.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                accusedInfo.getPersonalInfoDto().setCategory(rs.getString("CATEGORY"));
                // getInt returns 0 for SQL NULL, so a missing AGE, OCCUPATION_CD, AGE_FROM_YRS or
                // AGE_TO_YRS reaches the DTO as 0.
                accusedInfo.getPersonalInfoDto().setAge(rs.getInt("AGE"));
                accusedInfo.getPersonalInfoDto().setGender(rs.getString("GENDER"));
                accusedInfo.getPersonalInfoDto().setGenderId(rs.getString("GENDER_CD"));
                accusedInfo.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
                accusedInfo.getPersonalInfoDto().setOccupationId(rs.getInt("OCCUPATION_CD"));
                accusedInfo.getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                accusedInfo.getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                accusedInfo.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                // Year of birth and age in months are copied only when nonzero. A NULL, read as 0,
                // therefore leaves the DTO's existing value instead of writing 0.
                if (rs.getInt("YOB") != 0) {
                    accusedInfo.getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
                }
                if (rs.getInt("AGE_MONTHS") != 0) {
                    accusedInfo.getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
                }
                // Nationality goes to the core info's other-info part, unlike the other fields,
                // which go to the personal info.
                accusedInfo.getCoreInfoDto().getOtherInfoDto().setNationalityId(rs.getInt("NATIONALITY_CD"));
                accusedInfo.getCoreInfoDto().getOtherInfoDto().setNationality(rs.getString("NATIONALITY"));

            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            return accusedInfo;
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            return accusedInfo;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return accusedInfo;
    }

    /**
     * Builds the accused's present and permanent address from t_accused_addresses for the given
     * serial number and the user's language, and records that serial number for later
     * physical-detail lookups. Nationality, state, district and police station are plain inner
     * joins. An address whose codes have no master row in that language is therefore not returned
     * at all. Errors are logged and the DTO built so far is returned.
     */
    public AddressInformationDto getAccusedAddress(String firRegNum, String accused_srno, LoggedInUserDto loginDto) {

        jalvoviaLogger.log(JalvoviaLogger.INFO, " getAccusedAddress(AccusedDetailsDto accusedDetailsDTO, String firRegNum)");
        this.accused_srno = accused_srno;
        accusedInfo1.setAccusedNumber(accused_srno);

        String tableName = "t_accused_addresses";
        String record_status = "";

        // Rows come with the highest acc_addr_srno first, and each row overwrites the slot for its
        // type below. Each slot therefore ends up with the lowest-numbered address of that type:
        // serials 7 and 4, both type 1, leave serial 4 as the present address.
        String query = new StringBuilder()
                .append("select p.address_line_1,p.is_perm_addr_same,p.address_line_2, p.ADDRESS_TYPE,p.address_line_3,p.village,p.tehsil,p.pincode,nat.nationality,stat.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.PS_CD,p.LANG_CD,p.distrct_cd) as district,pol.ps,p.COUNTRY_CD,p.STATE_CD,p.DISTRCT_CD,p.PS_CD from ")
                .append(tableName).append(" p,m_nationality nat,m_state stat,")
                .append("m_district dis,m_police_station pol where p.accused_srno = ? ")
                .append(" and p.country_cd=nat.nationality_cd and nat.lang_cd=p.lang_cd ")
                .append("and p.state_cd=stat.state_cd and stat.lang_cd=p.lang_cd ")
                .append(" and p.distrct_cd=dis.district_cd and dis.lang_cd=p.lang_cd ")
                .append("and p.ps_cd = pol.ps_cd and pol.lang_cd = p.lang_cd and p.lang_cd = ? ").append(record_status)
                .append(" order by p.acc_addr_srno desc ").toString();

        try {
            con = getConnection(); 
            addressInformationDto = new AddressInformationDto();
            psmt = con.prepareStatement(query);

            psmt.setString(1, accused_srno);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = psmt.executeQuery();
            while (rs.next()) {
                AddressDto addressDto = new AddressDto();
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
                addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                // Y and N set the flag; any other value, NULL included, leaves the DTO's default
                // untouched.
                if ("Y".equals(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(true);
                } else if ("N".equals(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(false);
                }
                // A country code of 0 is shown as the select prompt text from the common
                // properties rather than as a nationality name.
                if (rs.getInt("COUNTRY_CD") == 0) {
                    addressDto.setCountryName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                } else {
                    addressDto.setCountryName(rs.getString("NATIONALITY"));
                }

                addressDto.setCountryNameId(rs.getInt("COUNTRY_CD"));
                // The state shows the select prompt when the country is 0, or when the country is
                // 80 and the state is 0. Any other country shows the joined STATE column even with
                // a zero state code. Country 80 with state 0 gives the prompt; country 12 with
                // state 0 gives STATE.
                if ((rs.getInt("COUNTRY_CD") == 80 && rs.getInt("STATE_CD") == 0) || rs.getInt("COUNTRY_CD") == 0) {
                    addressDto.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                } else {
                    addressDto.setStateName(rs.getString("STATE"));
                }
                addressDto.setStateId(rs.getInt("STATE_CD"));

                // For country 80 with district 0, the prompt goes into the district name item and
                // setDistrict is skipped. Otherwise the name goes through setDistrict, so only one
                // of the two setters runs for a row.
                if (rs.getInt("COUNTRY_CD") == 80 && rs.getInt("DISTRCT_CD") == 0) {
                    addressDto.setDistrictNameItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                } else {
                    addressDto.setDistrict(rs.getString("DISTRICT"));
                }

                addressDto.setDistrictId(rs.getInt("DISTRCT_CD"));
                addressDto.setPoliceStation(rs.getString("ps"));
                addressDto.setPoliceStationId(rs.getInt("PS_CD"));
                // PINCODE is read with getInt, so a NULL pin code arrives as 0.
                addressDto.setPinCode(rs.getInt("PINCODE"));

                addressDto.setAddressType(rs.getInt("ADDRESS_TYPE"));
                addressDto.setSameForPresent(rs.getString("IS_PERM_ADDR_SAME"));

                if (rs.getInt("ADDRESS_TYPE") == 2) {
                }

                // Rows whose type is neither 1 nor 2 are read but not stored in the result.
                if (addressDto.getAddressType() == 1) {
                    addressInformationDto.setPresentAddressDto(addressDto);
                } else if (addressDto.getAddressType() == 2) {
                    addressInformationDto.setPermanentAddressDto(addressDto);
                }
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return addressInformationDto;
    }

    /**
     * Returns the accused's national identity documents as table rows. There is one row per
     * distinct combination of type, number, issue date and issue place, and rows with no document
     * type are skipped. The type's display name comes from a left join, so an unknown type code
     * still gives a row with a null description, and its code is kept as the column-one key.
     */
    public List<TableModelDto> getOtherDetails(String firRegNum, LoggedInUserDto loginDto, String accused_srno) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getSearchComplainantOtherDetails(String firRegNum)");
        PreparedStatement smt = null;
        Connection con = null;
        ResultSet rs = null;
        List<TableModelDto> alList = new ArrayList<TableModelDto>();
        try {
            con = getConnection();
            // PASSPORT_ISSUE_DT comes back already formatted by FN_GET_DATE_INFO and is read as
            // text.
            String query = "select distinct id.NATIONAL_ID_TYPE,pn.NATIONAL_ID_TYPE as NATIONAL_ID_TP, pn.NATIONAL_ID_NUM,"
                    + "FN_GET_DATE_INFO(pn.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT, pn.PASSPORT_ISSUE_PLC "
                    + "from t_accused_national_id pn "
                    + " left join m_national_id_doc_type id on id.NATIONAL_ID_TYPE_CD=pn.NATIONAL_ID_TYPE and id.LANG_CD = pn.LANG_CD "
                    + " where  pn.accused_srno= ? and pn.LANG_CD = ? and pn.national_id_type is not null ";
            smt = con.prepareStatement(query);
            smt.setString(1, accused_srno);
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                TPersonInfo personInfo = new TPersonInfo();
                // Column one shows the type name and is keyed on the type code. Column two shows,
                // and is keyed on, the document number. Columns three and four carry the issue
                // place and the issue date.
                TableModelDto tableModelDto = new TableModelDto();
                personInfo.setNationalId(rs.getString("NATIONAL_ID_TYPE"));
                tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
                tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
                tableModelDto.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));
                tableModelDto.setColumnOneKey(rs.getString("NATIONAL_ID_TP"));
                tableModelDto.setColumnThreeName(rs.getString("PASSPORT_ISSUE_PLC"));
                tableModelDto.setColumnFourName(rs.getString("PASSPORT_ISSUE_DT"));
                alList.add(tableModelDto);
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            return alList;
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            return alList;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return alList;
    }

    /**
     * Fills the given DTO in place with the FIR's current assignment: the assigned officer's name,
     * rank and number from t_fir_re_assign. Station, state, district and telephone come from the
     * officer's staff record, not from the FIR. The same object is returned. If several current
     * assignment rows exist, the last one read wins; if none exist, the DTO comes back unchanged.
     */
    public LOC_Dto getCriminalCase(LOC_Dto locDto, String firNum, LoggedInUserDto loggedInUserDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getFIRDetailsByFirFromToDate()");
        LOC_Dto firList = locDto;
        try {
            con = getConnection();
            String strSql = " select tira.fir_reg_num,ps.PS,ps.ps_cd,state.state, district.district, tira.ASSIGN_IO_RANK,tira.ASSIGN_IO_NAME,tira.ASSIGN_IO_NUM,tpi.telephone "
                    + "from  t_fir_re_assign tira  left join m_ps_staff_info mpsi on mpsi.ps_staff_cd=tira.assign_io_cd "
                    + " left join m_police_station ps on ps.ps_cd = mpsi.ps_cd and ps.lang_cd = tira.lang_cd  "
                    + "left join t_person_info tpi on tpi.person_code=mpsi.person_code and tpi.lang_cd=tira.lang_cd  "
                    + "left join m_state state on state.state_cd = mpsi.state_cd and state.lang_cd = tira.lang_cd  "
                    + "left join m_district district on district.district_cd = mpsi.district_cd and district.lang_cd = tira.lang_cd "
                    + "where tira.FIR_REG_NUM =? and tira.record_status = \'C\' and tira.lang_cd=? ";

            smt = con.prepareStatement(strSql);
            smt.setString(1, firNum);
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();

            while (rs.next()) {
                firList.setFirRegNum(rs.getString("FIR_REG_NUM"));
                firList.setPsName(rs.getString("PS"));
                firList.setState(rs.getString("state"));
                firList.setDistrict(rs.getString("district"));
                firList.setLandline(rs.getString("telephone"));
                // When the officer has no staff record, the left joins give a NULL station code,
                // which getInt turns into 0.
                firList.setPSCode(rs.getInt("ps_cd"));
                firList.setASSIGN_IO_NAME(rs.getString("ASSIGN_IO_NAME"));
                firList.setASSIGN_IO_RANK(rs.getString("ASSIGN_IO_RANK"));
                firList.setASSIGN_IO_NUM(rs.getString("ASSIGN_IO_NUM"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            return firList;
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            return firList;
        } finally {
            releaseJDBCResources(con, rs, smt);

        }
        return firList;
    }
    
    /**
     * Overwrites the DTO's station, state, district and landline with those of the staff member
     * identified by personCode, and returns the same object. The staff master is matched with
     * language code 99, while the joined names use the logged-in user's language. If no staff row
     * matches, the DTO is left as it was.
     */
    public LOC_Dto getParticularAutoPopulate(LOC_Dto locDto, String personCode) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getParticularAutoPopulate()");
        LOC_Dto firList = locDto;
        try {
            con = getConnection();
            String strSql = " select ps.PS,state.state,district.district,tpi.telephone "
                    + " from m_ps_staff_info mpsi "
                    + " left join m_police_station ps on ps.ps_cd = mpsi.ps_cd and ps.lang_cd = ? "
                    + " left join t_person_info tpi on tpi.person_code=mpsi.person_code and tpi.lang_cd= ps.lang_cd "
                    + " left join m_state state on state.state_cd = mpsi.state_cd and state.lang_cd = ps.lang_cd "
                    + " left join m_district district on district.district_cd = mpsi.district_cd and district.lang_cd = ps.lang_cd "
                    + " where mpsi.person_code = ? and mpsi.lang_cd = 99";
            smt = con.prepareStatement(strSql);
            // Parameter 1 is the language for the police-station join. The person, state and
            // district joins reuse ps.lang_cd, so when no station row matches, they find nothing
            // either.
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setString(2, personCode);
            rs = smt.executeQuery();

            while (rs.next()) {
                firList.setPsName(rs.getString("PS"));
                firList.setState(rs.getString("state"));
                firList.setDistrict(rs.getString("district"));
                firList.setLandline(rs.getString("telephone"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            return firList;
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            return firList;
        } finally {
            releaseJDBCResources(con, rs, smt);

        }
        return firList;
    }

    /**
     * Returns a police station's officers keyed by person_code, with name-rank as the value. The
     * UNION combines staff who are office in-charge in m_office_types with staff of a station that
     * has a current row in t_user_info, and it also removes identical rows. HashMap order is
     * unspecified, and a person appearing in two different rows keeps the value of the last row
     * read.
     */
    public Map<String, String> getNameDesig(String PS_cd) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getNameDesig()");
        Map<String, String> nameDesign = new HashMap<String, String>();
        try {
            con = getConnection();
            // The name parts are joined with no separator, so Ram and Singh become RamSingh.
            String strSql = "select distinct Concat(ifnull(tpi.FIRST_NAME,\'\'),ifnull(tpi.MIDDLE_NAME,\'\'),ifnull(tpi.LAST_NAME,\'\')) as ASSIGN_IO_NAME,mpsi.person_code, "
                    + " rank.officer_rank "
                    + " from m_ps_staff_info mpsi "
                    + " left join m_police_station ps on ps.ps_cd = mpsi.ps_cd and ps.lang_cd = ? "
                    + " inner join m_office_types office_type on office_type.office_incharge_cd=mpsi.ps_staff_cd and office_type.lang_cd= 99 "
                    + " left join m_officer_rank rank on rank.OFFICER_RANK_CD=mpsi.rank_cd and rank.lang_cd=ps.lang_cd"
                    + " left join t_person_info tpi on tpi.person_code=mpsi.person_code and tpi.lang_cd= ps.lang_cd"
                    + " where mpsi.ps_cd= ? and mpsi.lang_cd= 99 "
                    + " union "
                    + " select distinct Concat(ifnull(tpi.FIRST_NAME,\'\'),ifnull(tpi.MIDDLE_NAME,\'\'),ifnull(tpi.LAST_NAME,\'\')) as ASSIGN_IO_NAME,mpsi.person_code, "
                    + " rank.officer_rank "
                    + " from m_ps_staff_info mpsi "
                    + " left join t_user_info tui on tui.ps_cd =mpsi.ps_cd and tui.lang_cd= 99 "
                    + " left join t_user_role tur on tur.USER_SRNO =tui.USER_SRNO and tur.lang_cd = 99 and tur.record_status =\'C\' and tur.role_cd=\'3\' "
                    + " left join m_officer_rank rank on rank.OFFICER_RANK_CD=mpsi.rank_cd and rank.lang_cd=? "
                    + " left join t_person_info tpi on tpi.person_code=mpsi.person_code and tpi.lang_cd= tui.lang_cd"
                    + " where mpsi.ps_cd=? and mpsi.lang_cd=99 and tui.record_status =\'C\'";
            // The placeholders alternate between the two halves of the UNION: 1 and 3 are the
            // language for the station and rank joins, and 2 and 4 are the station code.
            smt = con.prepareStatement(strSql);
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setString(2, PS_cd);
            smt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setString(4, PS_cd);
            rs = smt.executeQuery();

            while (rs.next()) {
                // A missing rank is concatenated by Java as the text null, giving for example
                // RamSingh-null when no rank row matches.
                nameDesign.put(rs.getString("person_code"), rs.getString("ASSIGN_IO_NAME")
                        + "-" + rs.getString("officer_rank"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            return nameDesign;
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            return nameDesign;
        } finally {
            releaseJDBCResources(con, rs, smt);

        }
        return nameDesign;
    }

    /**
     * Fills the accused DTO's physical-information part for the accused whose serial number is
     * held in accusedInfo1, then adds identity marks through getOtherIdentityMarksEdit. Most
     * attributes are stored twice: as the numeric code and as the description text from a left
     * join to m_physical_features in the same language. Only the first matching row is used, and
     * the same DTO is returned even after an error.
     */
    public AccusedDetailsDto getPhysicalDescEdit(AccusedDetailsDto tFirAccusedInfo, String firRegNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " getPhysicalDesc(AccusedDetailsDto accusedDetailsDto, String strFirNo)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String physicalTableName = "t_accused_info";
        String record_status = "";

        // Each description column comes from its own alias of m_physical_features, so a code with
        // no feature row gives a null description and never drops the accused row. Adding an
        // attribute means adding a select column here, a join alias in the builder below, and both
        // setters.
        String strSql = "select tai.FIR_REG_NUM,tai.IS_DRESS_FOR_M_F,  tai.ACCUSED_KNOWN,tai.ACCUSED_SUSPECT,"
                + "dressAccBot.PHYSICAL_FEATURE as dressAcctBot,tai.age,"
                + "dressAccTop.PHYSICAL_FEATURE as dressAccTop,"
                + "dressFootWear.PHYSICAL_FEATURE as footWear,"
                + "dressInnerBot.PHYSICAL_FEATURE as dressInnerBot,"
                + "dressInnerTop.PHYSICAL_FEATURE as dressInnerTop,"
                + "dressLowerCD.PHYSICAL_FEATURE as  dressLowerCD,"
                + "dressOuterBot.PHYSICAL_FEATURE as dressOuterBot,"
                + "dressOuterTop.PHYSICAL_FEATURE as dressOuterTop,"
                + "dressUpperColor.PHYSICAL_FEATURE as dressUpperColor,"
                + "tai.BUILD_TYPE,tai.COMPLEXION_TYPE,tai.FACE_TYPE,tai.FOREHEAD_TYPE,tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,tai.CHEEK_TYPE,tai.CHIN_TYPE,"
                + "tai.LIPS_TYPE,tai.NOSE_TYPE,tai.MOUSTACHES_TYPE,"
                + "tai.BEARD_TYPE,tai.TEETH_TYPE,tai.HAIR_TYPE,tai.IS_USING_WIG,tai.HAIR_LENGTH,tai.HAIR_STRAIGHTNESS,tai.HABITS_CD,"
                + "tai.VOICE,tai.HAIR_COLOR,tai.HAIR_DYE,tai.HAIR_CUT,"
                + "tai.HAIR_STYLE,tai.EYE_TYPE,tai.EYE_BLIND,tai.EYE_COLOR,"
                + "tai.EYE_USING_SPECS,tai.EYE_SPECS_TYPE,tai.EYE_BROW_THICKNESS,tai.EYE_BROW_SHAPE,tai.EYE_BLINKING,tai.EYE_SQUINT,"
                + "tai.HEIGHT_FROM_CM,tai.HEIGHT_TO_CM,tai.VOICE,tai.DEAF_DUMB,tai.ARMS_MISSING,tai.FINGER_EXTRA,tai.EARS_MISSING,"
                + "tai.EARS_DEFORMED,tai.FINGER_MISSING,"
                + "tai.HUNCH_BACK,tai.LEGS_MISSING,tai.TOE_EXTRA,tai.TOE_MISSING,tai.LIMPING,tai.BOW_LEG,tai.KNOCK_KNEE,"
                + "tai.EAR_LOBES,tai.IS_GOITRE,tai.RECORD_CREATED_BY,tai.RECORD_CREATED_ON,tai.ORIGINAL_RECORD, "
                + "faceType.physical_feature as faceType , foreHeadType.physical_feature as foreHeaType,cheekType.physical_feature as cheekType,"
                + "chinType.physical_feature as chinType,lipsType.physical_feature as lipsType,noseType.physical_feature as noseType,"
                + "teethType.physical_feature as teethType,beardType.physical_feature as beardType,moustachesType.physical_feature as moustachesType,"
                + "eyesType.physical_feature as eyesType,eyeblindType.physical_feature as eyeblindType,eyecolorType.physical_feature as eyecolorType,"
                + "usingSpecs.physical_feature as usingSpecs,eyespecsType.physical_feature as eyespecsType,eyebrowThickness.physical_feature as eyebrowThickness,"
                + "eyebrowShape.physical_feature as eyebrowShape,eyeblinking.physical_feature as eyeblinking, eyeSquint.physical_feature as eyeSquint,"
                + "earMissing.physical_feature as earMissing,earsDeformed.physical_feature as earsDeformed,deafDumb.physical_feature as deafDumb,"
                + "armsMissing.physical_feature as armsMissing,fingerExtra.physical_feature as fingerExtra,"
                + "fingerMissing.physical_feature as fingerMissing,hunchBack.physical_feature as hunchBack,legsMissing.physical_feature as legsMissing,"
                + "toeExtra.physical_feature as toeExtra,toeMissing.physical_feature as toeMissing,build.physical_feature as buildType,"
                + "complexion.physical_feature as complex,"
                + "limpDesc.physical_feature as limpDesc,bowleg.physical_feature as bowleg,knockKnee.physical_feature as knockKnee,"
                + "earLobes.physical_feature as earLobes,goitre.physical_feature as goitre,hairType.physical_feature as hairType,usingWig.physical_feature as usingWig,hairLength.physical_feature as hairLength,"
                + "hairStraightness.physical_feature as hairStraightness,bg.BLOOD_GRP,tai.OTH_IDENTIFICATION_MARKS,"
                + "hairColor.physical_feature as hairColor,hairDye.physical_feature as hairDye,hairCut.physical_feature as hairCut,"
                + "habit.physical_feature as habit,spch.physical_feature as speech,  hairStyle.physical_feature as hairStyle, tai.IS_POXPITTED "
                + ",tai.BLOOD_GROUP_CD,tai.DRESS_ACCESSORY_BOT_CD, tai.DRESS_ACCESSRY_TOP_CD, tai.DRESS_FOOTWEAR_CD,tai.DRESS_INNER_BOT_CD,tai.DRESS_INNER_TOP_CD,tai.DRESS_OUTER_BOT_CD ,tai.DRESS_OUTER_TOP_CD "
                + "  from " + physicalTableName + " tai\n";

        strSql = new StringBuilder().append(strSql).append("  left join m_physical_features dressAccBot on ").append(" dressAccBot.PHYSICAL_FEATURE_CD = tai.DRESS_ACCESSORY_BOT_CD and dressAccBot.LANG_CD = tai.LANG_CD ").append(" left join  m_physical_features dressAccTop on ")
                .append(" dressAccTop.PHYSICAL_FEATURE_CD = tai.DRESS_ACCESSRY_TOP_CD  and dressAccTop.LANG_CD = tai.LANG_CD ")
                .append(" left join m_physical_features  dressFootWear on ")
                .append(" dressFootWear.PHYSICAL_FEATURE_CD = tai.DRESS_FOOTWEAR_CD  and dressFootWear.LANG_CD = tai.LANG_CD ")
                .append(" left join  m_physical_features dressInnerBot on ")
                .append(" dressInnerBot.PHYSICAL_FEATURE_CD = tai.DRESS_INNER_BOT_CD  and dressInnerBot.LANG_CD = tai.LANG_CD ")
                .append(" left join m_physical_features dressInnerTop on ")
                .append(" dressInnerTop.PHYSICAL_FEATURE_CD = tai.DRESS_INNER_TOP_CD  and dressInnerTop.LANG_CD = tai.LANG_CD ")
                .append(" left join m_physical_features dressLowerCD on ")
                .append(" dressLowerCD.PHYSICAL_FEATURE_CD = tai.DRESS_LOWER_COLOR_CD  and dressLowerCD.LANG_CD = tai.LANG_CD ")
                .append(" left join m_physical_features dressOuterBot on ")
                .append(" dressOuterBot.PHYSICAL_FEATURE_CD = tai.DRESS_OUTER_BOT_CD and  dressOuterBot.LANG_CD = tai.LANG_CD ")
                .append(" left join m_physical_features dressOuterTop on ")
                .append(" dressOuterTop.PHYSICAL_FEATURE_CD = tai.DRESS_OUTER_TOP_CD   and dressOuterTop.LANG_CD = tai.LANG_CD ")
                .append(" left join m_physical_features dressUpperColor on ")
                .append(" dressUpperColor.PHYSICAL_FEATURE_CD = tai.DRESS_UPPER_COLOR_CD and  dressUpperColor.LANG_CD = tai.LANG_CD  ")
                .append(" LEFT JOIN M_BLOOD_GROUP bg ON  bg.BLOOD_GROUP_CD=tai.BLOOD_GROUP_CD and bg.LANG_CD=tai.LANG_CD ")
                
                .append(" left join m_physical_features faceType on  tai.FACE_TYPE=faceType.physical_feature_cd     and  tai.lang_cd=faceType.lang_cd  ")
                .append(" left join m_physical_features foreHeadType on  tai.forehead_type=foreHeadType.physical_feature_cd   and tai.lang_cd=foreHeadType.lang_cd")
                .append(" left join m_physical_features cheekType on  tai.cheek_type=cheekType.physical_feature_cd    and tai.lang_cd=cheekType.lang_cd ")
                .append(" left join m_physical_features chinType on  tai.chin_type=chinType.physical_feature_cd     and   tai.lang_cd=chinType.lang_cd ")
                .append(" left join m_physical_features lipsType on  tai.lips_type=lipsType.physical_feature_cd   and  tai.lang_cd=lipsType.lang_cd ")
                .append(" left join   m_physical_features habit on tai.HABITS_CD = habit.physical_feature_cd and tai.lang_cd = habit.lang_cd ")
                .append(" left join  m_physical_features spch on tai.VOICE = spch.physical_feature_cd and tai.lang_cd = spch.lang_cd ")
                .append(" left join m_physical_features noseType on  tai.nose_type=noseType.physical_feature_cd    and tai.lang_cd=noseType.lang_cd ")
                .append(" left join m_physical_features teethType on  tai.teeth_type=teethType.physical_feature_cd    and tai.lang_cd=teethType.lang_cd ")
                .append(" left join m_physical_features beardType on  tai.beard_type=beardType.physical_feature_cd  and tai.lang_cd=beardType.lang_cd ")
                .append(" left join m_physical_features moustachesType on  tai.moustaches_type=moustachesType.physical_feature_cd   and tai.lang_cd=moustachesType.lang_cd")
                .append(" left join m_physical_features eyesType on  tai.eye_type=eyesType.physical_feature_cd  and tai.lang_cd=eyesType.lang_cd  ")
                .append(" left join m_physical_features eyeblindType on  tai.eye_blind=eyeblindType.physical_feature_cd      and tai.lang_cd=eyeblindType.lang_cd  ")
                .append(" left join m_physical_features eyecolorType on  tai.eye_color=eyecolorType.physical_feature_cd     and tai.lang_cd=eyecolorType.lang_cd ")
                .append(" left join m_physical_features usingSpecs on  tai.eye_using_specs=usingSpecs.physical_feature_cd     and tai.lang_cd=usingSpecs.lang_cd ")
                .append(" left join m_physical_features eyespecsType on  tai.eye_specs_type=eyespecsType.physical_feature_cd     and tai.lang_cd=eyespecsType.lang_cd ")
                .append(" left join m_physical_features complexion on  tai.COMPLEXION_TYPE=complexion.physical_feature_cd    and tai.lang_cd=complexion.lang_cd ")
                
                .append("  left join m_physical_features eyebrowThickness on  tai.eye_brow_thickness=eyebrowThickness.physical_feature_cd    and tai.lang_cd=eyebrowThickness.lang_cd ")
                .append(" left join m_physical_features eyebrowShape on  tai.eye_brow_shape=eyebrowShape.physical_feature_cd    and tai.lang_cd=eyebrowShape.lang_cd ")
                .append(" left join m_physical_features eyeblinking on  tai.eye_blinking=eyeblinking.physical_feature_cd   and tai.lang_cd=eyeblinking.lang_cd   ")
                .append(" left join m_physical_features eyeSquint on  tai.eye_squint=eyeSquint.physical_feature_cd  and tai.lang_cd=eyeSquint.lang_cd ")
                .append(" left join m_physical_features earMissing on  tai.ears_missing=earMissing.physical_feature_cd    and tai.lang_cd=earMissing.lang_cd ")
                .append(" left join m_physical_features earsDeformed on  tai.ears_deformed=earsDeformed.physical_feature_cd and tai.lang_cd=earsDeformed.lang_cd ")
                .append(" left join m_physical_features deafDumb on  tai.deaf_dumb=deafDumb.physical_feature_cd     and tai.lang_cd=deafDumb.lang_cd  ")
                .append(" left join m_physical_features armsMissing on  tai.arms_missing=armsMissing.physical_feature_cd  and tai.lang_cd=armsMissing.lang_cd ")
                .append("   left join m_physical_features fingerExtra on  tai.finger_extra=fingerExtra.physical_feature_cd  and tai.lang_cd=fingerExtra.lang_cd ")
                .append(" left join m_physical_features fingerMissing on  tai.finger_missing=fingerMissing.physical_feature_cd   and tai.lang_cd=fingerMissing.lang_cd          ")
                .append(" left join m_physical_features hunchBack on  tai.hunch_back=hunchBack.physical_feature_cd  and tai.lang_cd=hunchBack.lang_cd ")
                .append(" left join   m_physical_features build on tai.BUILD_TYPE = build.physical_feature_cd and tai.lang_cd = build.lang_cd    ")
                .append(" left join m_physical_features legsMissing on  tai.legs_missing=legsMissing.physical_feature_cd    and tai.lang_cd=legsMissing.lang_cd      ")
                .append(" left join m_physical_features toeExtra on  tai.toe_extra=toeExtra.physical_feature_cd  and tai.lang_cd=toeExtra.lang_cd                ")
                .append(" left join m_physical_features toeMissing on  tai.toe_missing=toeMissing.physical_feature_cd and tai.lang_cd=toeMissing.lang_cd    ")
                .append(" left join m_physical_features limpDesc on  tai.limping=limpDesc.physical_feature_cd    and tai.lang_cd=limpDesc.lang_cd        ")
                .append(" left join m_physical_features bowleg on  tai.bow_leg=bowleg.physical_feature_cd and tai.lang_cd=bowleg.lang_cd    ")
                .append(" left join m_physical_features knockKnee on  tai.knock_knee=knockKnee.physical_feature_cd   and tai.lang_cd=knockKnee.lang_cd     ")
                .append("  left join m_physical_features earLobes on  tai.ear_lobes=earLobes.physical_feature_cd     and tai.lang_cd=earLobes.lang_cd   ")
                
                .append(" left join m_physical_features goitre on  tai.is_goitre=goitre.physical_feature_cd   and tai.lang_cd=goitre.lang_cd             ")
                .append(" left join m_physical_features hairType on  tai.hair_type=hairType.physical_feature_cd   and tai.lang_cd=hairType.lang_cd  ")
                .append(" left join m_physical_features usingWig on  tai.is_using_wig=usingWig.physical_feature_cd  and tai.lang_cd=usingWig.lang_cd  ")
                .append(" left join m_physical_features hairLength on  tai.hair_length=hairLength.physical_feature_cd     and tai.lang_cd=hairLength.lang_cd")
                .append(" left join m_physical_features hairStraightness on  tai.hair_straightness=hairStraightness.physical_feature_cd    and tai.lang_cd=hairStraightness.lang_cd ")
                .append(" left join m_physical_features hairColor on  tai.hair_color=hairColor.physical_feature_cd   and tai.lang_cd=hairColor.lang_cd ")
                .append(" left join m_physical_features hairDye on  tai.hair_dye=hairDye.physical_feature_cd   and tai.lang_cd=hairDye.lang_cd ")
                .append(" left join m_physical_features hairCut on  tai.hair_cut=hairCut.physical_feature_cd   and tai.lang_cd=hairCut.lang_cd ")
                .append(" left join m_physical_features hairStyle on  tai.hair_style=hairStyle.physical_feature_cd  and tai.lang_cd=hairStyle.lang_cd ")

                .append(" where tai.accused_srno=?  and tai.lang_cd = ? ")
                .append(record_status).toString();

        try {

            con = getConnection();

            psmt = con.prepareStatement(strSql);
            // accused number is the one remembered by the last accused info/address lookup
            psmt.setString(1, accusedInfo1.getAccusedNumber());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = psmt.executeQuery();

            // An if rather than a while, so only the first matching row is copied.
            if (rs.next()) {
                tFirAccusedInfo.getAccusedPhysicalInfomation().setHeightRangeFromCms(rs.getString("HEIGHT_FROM_CM"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setHeightRangeToCms(rs.getString("HEIGHT_TO_CM"));

                tFirAccusedInfo.getAccusedPhysicalInfomation().setOtherIfAny(rs.getString("OTH_IDENTIFICATION_MARKS"));


                // Codes are read with getInt, so NULL codes reach the DTO as 0.
                tFirAccusedInfo.getAccusedPhysicalInfomation().setFaceType(rs.getInt("FACE_TYPE"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setBodyBuildType(rs.getInt("BUILD_TYPE"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setBodyComplexionType(rs.getInt("COMPLEXION_TYPE"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setForehead(rs.getInt("FOREHEAD_TYPE"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setCheek(rs.getInt("CHEEK_TYPE"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setChin(rs.getInt("CHIN_TYPE"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setLips(rs.getInt("LIPS_TYPE"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setNose(rs.getInt("NOSE_TYPE"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setTheeth(rs.getInt("TEETH_TYPE"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setBeard(rs.getInt("BEARD_TYPE"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setMoustaches(rs.getInt("MOUSTACHES_TYPE"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setEyesType(rs.getInt("EYE_TYPE"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setBlind(rs.getInt("EYE_BLIND"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setEyesColor(rs.getInt("EYE_COLOR"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setUsingSpecs(rs.getInt("EYE_USING_SPECS"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSpecsType(rs.getInt("EYE_SPECS_TYPE"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setEyebrowThickness(rs.getInt("EYE_BROW_THICKNESS"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setEyebrowShape(rs.getInt("EYE_BROW_SHAPE"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setBlinking(rs.getInt("EYE_BLINKING"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSquint(rs.getInt("EYE_SQUINT"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setEarsMissing(rs.getInt("EARS_MISSING"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setEarsDeformed(rs.getInt("EARS_DEFORMED"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setDeafOrDumb(rs.getInt("DEAF_DUMB"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setArms(rs.getInt("ARMS_MISSING"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setFingerExtra(rs.getInt("FINGER_EXTRA"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setFingerMissing(rs.getInt("FINGER_MISSING"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setHunchOrStoopingBack(rs.getInt("HUNCH_BACK"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setLegs(rs.getInt("LEGS_MISSING"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setToeExtra(rs.getInt("TOE_EXTRA"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setToeMissing(rs.getInt("TOE_MISSING"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setLimping(rs.getInt("LIMPING"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setBowLeg(rs.getInt("BOW_LEG"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setKnockKnee(rs.getInt("KNOCK_KNEE"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setEarLobes(rs.getInt("EAR_LOBES"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setGoitre(rs.getInt("IS_GOITRE"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setHairType(rs.getInt("HAIR_TYPE"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setUsingWig(rs.getInt("IS_USING_WIG"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setHairLength(rs.getInt("HAIR_LENGTH"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setHairStraightness(rs.getInt("HAIR_STRAIGHTNESS"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setHairColor(rs.getInt("HAIR_COLOR"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setHairDye(rs.getInt("HAIR_DYE"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setHairCut(rs.getInt("HAIR_CUT"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setHairStyle(rs.getInt("HAIR_STYLE"));

                tFirAccusedInfo.getAccusedPhysicalInfomation().setHabit(rs.getInt("HABITS_CD"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSpeech(rs.getInt("VOICE"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setBloodGroup(rs.getInt("BLOOD_GROUP_CD"));


                tFirAccusedInfo.getAccusedPhysicalInfomation().setAccessoriesBottom(rs.getInt("DRESS_ACCESSORY_BOT_CD"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setAccessoriesTop(rs.getInt("DRESS_ACCESSRY_TOP_CD"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setFootwear(rs.getInt("DRESS_FOOTWEAR_CD"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setInnerTop(rs.getInt("DRESS_INNER_TOP_CD"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setInnerBottom(rs.getInt("DRESS_INNER_BOT_CD"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setOuterBottom(rs.getInt("DRESS_OUTER_BOT_CD"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setOuterTop(rs.getInt("DRESS_OUTER_TOP_CD"));


                // M sets the male flag and F sets the female flag. Any other value, NULL included,
                // sets neither and leaves both flags as they were.
                if (rs.getString("IS_DRESS_FOR_M_F") != null && "M".equals(rs.getString("IS_DRESS_FOR_M_F"))) {
                    tFirAccusedInfo.getAccusedPhysicalInfomation().setMale(true);
                } else if (rs.getString("IS_DRESS_FOR_M_F") != null && rs.getString("IS_DRESS_FOR_M_F").equals("F")) {
                    tFirAccusedInfo.getAccusedPhysicalInfomation().setFemale(true);
                }
                if (rs.getString("IS_POXPITTED") != null) {
                    tFirAccusedInfo.getAccusedPhysicalInfomation().setSpoxpitted(rs.getString("IS_POXPITTED"));
                }


                // These two descriptions are written only when present, so an existing value
                // survives a NULL. The descriptions that follow are written even when null.
                if (rs.getString("buildType")!= null) {
                    tFirAccusedInfo.getAccusedPhysicalInfomation().setSbodyBuildType(rs.getString("buildType"));
                }
                if (rs.getString("complex")!= null) {
                    tFirAccusedInfo.getAccusedPhysicalInfomation().setsBodyComplexionType(rs.getString("complex"));
                }
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSfaceType(rs.getString("faceType"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSforehead(rs.getString("foreHeaType"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setScheek(rs.getString("cheekType"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSchin(rs.getString("chinType"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSlips(rs.getString("lipsType"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSnose(rs.getString("noseType"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setStheeth(rs.getString("teethType"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSbeard(rs.getString("beardType"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSmoustaches(rs.getString("moustachesType"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSeyesType(rs.getString("eyesType"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSblind(rs.getString("eyeblindType"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSeyesColor(rs.getString("eyecolorType"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSusingSpecs(rs.getString("usingSpecs"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSspecsType(rs.getString("eyespecsType"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSeyebrowThickness(rs.getString("eyebrowThickness"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSeyebrowShape(rs.getString("eyebrowShape"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSblinking(rs.getString("eyeblinking"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSsquint(rs.getString("eyeSquint"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSearsMissing(rs.getString("earMissing"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSearsDeformed(rs.getString("earsDeformed"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSdeafOrDumb(rs.getString("deafDumb"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSarms(rs.getString("armsMissing"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSfingerExtra(rs.getString("fingerExtra"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSfingerMissing(rs.getString("fingerMissing"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setShunchOrStoopingBack(rs.getString("hunchBack"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSlegs(rs.getString("legsMissing"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setStoeExtra(rs.getString("toeExtra"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setStoeMissing(rs.getString("toeMissing"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSlimping(rs.getString("limpDesc"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSbowLeg(rs.getString("bowleg"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSknockKnee(rs.getString("knockKnee"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSearLobes(rs.getString("earLobes"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSgoitre(rs.getString("goitre"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setShairType(rs.getString("hairType"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSusingWig(rs.getString("usingWig"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setShairLength(rs.getString("hairLength"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setShairStraightness(rs.getString("hairStraightness"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setShairColor(rs.getString("hairColor"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setShairDye(rs.getString("hairDye"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setShairCut(rs.getString("hairCut"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setShairStyle(rs.getString("hairStyle"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setShabit(rs.getString("habit"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setSspeech(rs.getString("speech"));


                tFirAccusedInfo.getAccusedPhysicalInfomation().setHeightRangeFromCms(rs.getString("HEIGHT_FROM_CM"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setHeightRangeToCms(rs.getString("HEIGHT_TO_CM"));
                
                    tFirAccusedInfo.getAccusedPhysicalInfomation().setAccessoriesBottomStr(rs.getString("dressAcctBot"));
                    tFirAccusedInfo.getAccusedPhysicalInfomation().setAccessoriesTopStr(rs.getString("dressAccTop"));
                    tFirAccusedInfo.getAccusedPhysicalInfomation().setFootware(rs.getString("footWear"));
                    tFirAccusedInfo.getAccusedPhysicalInfomation().setDressInnerBottom(rs.getString("dressInnerBot"));
                    tFirAccusedInfo.getAccusedPhysicalInfomation().setDressInnerTop(rs.getString("dressInnerTop"));
                    tFirAccusedInfo.getAccusedPhysicalInfomation().setDressOuterBottom(rs.getString("dressOuterBot"));
                    tFirAccusedInfo.getAccusedPhysicalInfomation().setDressOuterTop(rs.getString("dressOuterTop"));
                
                tFirAccusedInfo.getAccusedPhysicalInfomation().setBloodGroupName(rs.getString("BLOOD_GRP"));
                tFirAccusedInfo.getAccusedPhysicalInfomation().setOtherIfAny(rs.getString("OTH_IDENTIFICATION_MARKS"));

                if (rs.getString("IS_POXPITTED") != null) {
                    tFirAccusedInfo.getAccusedPhysicalInfomation().setSpoxpitted(rs.getString("IS_POXPITTED"));
                }
                
            }

            // Called inside the try even when no physical row was found. The callee uses the
            // shared con, psmt and rs fields, which this method's local handles shadow. Both sets
            // of handles therefore coexist, and the local ones are released afterwards in finally.
            getOtherIdentityMarksEdit(tFirAccusedInfo, firRegNum);
        } catch (SQLException e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
            return tFirAccusedInfo;
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
            return tFirAccusedInfo;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return tFirAccusedInfo;
    }

    /**
     * Copies the places of burn marks, leucoderma, moles, scars, tattoos and black marks, each as
     * a code and its description, into the accused DTO's physical information. The accused is
     * taken from accusedInfo1, not from the arguments. With several mark rows, each overwrites the
     * previous values, so the last row read wins. Errors are logged and the method returns with
     * whatever was already set.
     */
    public void getOtherIdentityMarksEdit(AccusedDetailsDto accusedDetailsDTO, String firRegNum) {

        jalvoviaLogger.log(JalvoviaLogger.INFO, " getOtherIdentityMarks(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto, "
                + "String firRegNum)");

        String tableName = "t_accused_identity_marks";
        String record_status = "";
        // All six descriptions share the column name PHYSICAL_FEATURE, so they are read below by
        // alias-qualified labels such as burnMark.PHYSICAL_FEATURE. Renaming an alias here means
        // changing that label too.
        String phyQuery = new StringBuilder()
                .append("select distinct p.PLACE_BURNMARK ,p.PLACE_LEUCODERMA,p.PLACE_MOLE ,p.PLACE_SCAR ,p.PLACE_TATTOO,p.PLACE_BLACKMARK ,"
                        + "burnMark.PHYSICAL_FEATURE,leuco.PHYSICAL_FEATURE,mole.PHYSICAL_FEATURE,scar.PHYSICAL_FEATURE,tattoo.PHYSICAL_FEATURE,blackMark.PHYSICAL_FEATURE  ").append("from ")
                .append(tableName).append(" p ")
                .append(" left join m_physical_features burnMark on  burnMark.PHYSICAL_FEATURE_CD=p.PLACE_BURNMARK     and  burnMark.lang_cd=p.lang_cd  ")
                .append(" left join m_physical_features leuco on  leuco.PHYSICAL_FEATURE_CD=p.PLACE_LEUCODERMA     and  leuco.lang_cd=p.lang_cd  ")
                .append(" left join m_physical_features mole on  mole.PHYSICAL_FEATURE_CD=p.PLACE_MOLE     and  mole.lang_cd=p.lang_cd  ")
                .append(" left join m_physical_features scar on  scar.PHYSICAL_FEATURE_CD=p.PLACE_SCAR     and  scar.lang_cd=p.lang_cd  ")
                .append(" left join m_physical_features tattoo on  tattoo.PHYSICAL_FEATURE_CD=p.PLACE_TATTOO     and  tattoo.lang_cd=p.lang_cd  ")
                .append(" left join m_physical_features blackMark on  blackMark.PHYSICAL_FEATURE_CD=p.PLACE_BLACKMARK     and  blackMark.lang_cd=p.lang_cd  ")
                .append("  where p.ACCUSED_SRNO = ? and p.lang_cd=? ")
                .append(record_status).toString();
        try {
            con = getConnection();

            psmt = con.prepareStatement(phyQuery);
            psmt.setString(1, accusedInfo1.getAccusedNumber());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = psmt.executeQuery();
            while (rs.next()) {
                accusedDetailsDTO.getAccusedPhysicalInfomation().setBurnMarks(rs.getInt("PLACE_BURNMARK"));
                accusedDetailsDTO.getAccusedPhysicalInfomation().setLeucoderma(rs.getInt("PLACE_LEUCODERMA"));
                accusedDetailsDTO.getAccusedPhysicalInfomation().setMoles(rs.getInt("PLACE_MOLE"));
                accusedDetailsDTO.getAccusedPhysicalInfomation().setScarMarks(rs.getInt("PLACE_SCAR"));
                accusedDetailsDTO.getAccusedPhysicalInfomation().setTattoMarks(rs.getInt("PLACE_TATTOO"));
                accusedDetailsDTO.getAccusedPhysicalInfomation().setBlackMarks(rs.getInt("PLACE_BLACKMARK"));
                accusedDetailsDTO.getAccusedPhysicalInfomation().setSburnMarks(rs.getString("burnMark.PHYSICAL_FEATURE"));
                accusedDetailsDTO.getAccusedPhysicalInfomation().setSleucoderma(rs.getString("leuco.PHYSICAL_FEATURE"));
                accusedDetailsDTO.getAccusedPhysicalInfomation().setSmoles(rs.getString("mole.PHYSICAL_FEATURE"));
                accusedDetailsDTO.getAccusedPhysicalInfomation().setSscarMarks(rs.getString("scar.PHYSICAL_FEATURE"));
                accusedDetailsDTO.getAccusedPhysicalInfomation().setStattoMarks(rs.getString("tattoo.PHYSICAL_FEATURE"));
                accusedDetailsDTO.getAccusedPhysicalInfomation().setSblackMarks(rs.getString("blackMark.PHYSICAL_FEATURE"));
            }

        } catch (SQLException e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
            return;
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
            return;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

    }

    /**
     * Inserts each non-null file DTO of the circular into t_fir_investigation_files and records
     * each insert in the sync lookup table. Each row is tagged with owner 'LO' and the circular
     * number, which is how loadFileUploaded finds the files again. The circular number must
     * already be on the DTO; dataSave sets it before calling this. Every failure is logged and
     * rethrown, so the caller's catch blocks see it.
     */
    public void saveUploadedFiles(Connection con, LOC_Dto loctDto) throws SQLException, Exception {
        List<FileUploadDto> fileList = loctDto.getFileUploadDtoList();
        
        lOC_Dto = loctDto;
        
        // The con argument is replaced here by a newly obtained connection, and it is this
        // connection that the finally block releases.
        con = getConnection();
        PreparedStatement smt = null;
        // Thirteen placeholders; status 'C', creation time NOW(), sync source 'PS' and
        // original-record flag 1 are fixed in the SQL itself.
        String query = " insert into t_fir_investigation_files (FILE_UPLOAD_SRNO, LANG_CD, FIR_REG_NUM, FILE_TYPE_CD, FILE_SUBTYPE_CD, "
                + "UPLOADED_FILE,  FILE_BELONGS_TO, FILE_BELONGS_TO_SRNO, FILE_NAME, FILE_PATH, FILE_DESC, FILE_SIZE, RECORD_STATUS, "
                + "RECORD_CREATED_ON,  RECORD_CREATED_BY, RECORD_SYNC_FROM, ORIGINAL_RECORD) values(?,?,?,?,?,?,?,?,?,?,?,?,'C',NOW(),?,'PS',1) ";

        FileInputStream fin = null;
        
        try {
            smt = con.prepareStatement(query);
            // An empty list inserts nothing, and null entries inside the list are skipped.
            if (!fileList.isEmpty() && fileList.size() > 0) {
                for (FileUploadDto fileUploadDto : fileList) {
                    if (fileUploadDto != null) {

                        // A new serial number is drawn for each file from the FIR number, using
                        // the current connection.
                        String SerialNumber = new JALVOVIANumberGeneratorDao().getNextUploadFileNo(loctDto.getFirRegNum(), con);

                        smt.setString(1, SerialNumber);
                        smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                        smt.setString(3, loctDto.getFirRegNum());
                        smt.setInt(4, fileUploadDto.getFileTypeCode());
                        smt.setInt(5, fileUploadDto.getFileSubTypeCode());
                        // The content comes from the local file when one is set, otherwise from an
                        // existing blob.
                        if (fileUploadDto.getFile() != null) {
                            File file = fileUploadDto.getFile();
                            fin = new FileInputStream(file);
                            smt.setBinaryStream(6, fin, (int) fileUploadDto.getFile().length());
                        } else if (fileUploadDto.getUploadedFileBlob() != null) {
                            smt.setBlob(6, fileUploadDto.getUploadedFileBlob());
                        }
                        smt.setString(7, "LO");
                        smt.setString(8, loctDto.getLOCircularNum());
                
                        smt.setString(9, fileUploadDto.getFileName());
                        smt.setString(10, fileUploadDto.getFileUrl());
                        smt.setString(11, fileUploadDto.getFileUploadedDescription());
                        // FILE_SIZE is the local file's length cast to int, or 0 when the content
                        // came from a blob. A length above Integer.MAX_VALUE would wrap to a wrong
                        // number when cast.
                        if (fileUploadDto.getFile() != null) {
                            smt.setInt(12, (int) fileUploadDto.getFile().length());
                        } else {
                            smt.setInt(12, 0);
                        }
                        smt.setString(13, CCTNSAPP.getLoggedInUserDto().getUserName());
                        smt.executeUpdate();
                        // Each inserted row is also registered in the sync lookup under its serial
                        // number, with action I.
                        genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_investigation_files", SerialNumber, "FILE_UPLOAD_SRNO", "I");
                    }
                }
            }
        } catch (FileNotFoundException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            throw ex;
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            throw ex;
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            throw ex;
        } finally {
            releaseJDBCResources(con, null, smt);

            // Only the stream currently held in fin is closed here; a failure to close it is
            // logged and not thrown.
            try {
                if (fin != null) {
                    fin.close();
                }
            } catch (IOException ex) {
                jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            }
        }


    }

    /**
     * Loads the files attached to the circular whose number is on loctDto (owner 'LO', owner
     * serial equal to the circular number), with their type and subtype names. It sets them as the
     * DTO's file list. The list is set even after an error, so a failed query leaves an empty or
     * partial list rather than the old one. The returned object is loctDto itself.
     */
    public LOC_Dto loadFileUploaded(LOC_Dto loctDto) {

        jalvoviaLogger.log(JalvoviaLogger.INFO,
                "Inside loadFileUploaded()");
        PreparedStatement smt = null;
        Connection con = null;
        ResultSet rs = null;
        lOC_Dto = loctDto;
        List<FileUploadDto> fileList = new ArrayList<FileUploadDto>();

        try {

            con = getConnection();
            String query = " select ft.FILE_TYPE,tfif.FILE_UPLOAD_SRNO,fst.FILE_SUB_TYPE,tfif.FILE_TYPE_CD,tfif.FILE_NAME,tfif.FILE_PATH, "
                    + "tfif.FILE_DESC, tfif.FILE_SUBTYPE_CD, tfif.UPLOADED_FILE from t_fir_investigation_files tfif  left "
                    + "join m_upload_file_type ft on ft.FILE_TYPE_CD = tfif.FILE_TYPE_CD and ft.LANG_CD = tfif.LANG_CD"
                    + "  left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = tfif.FILE_SUBTYPE_CD and fst.LANG_CD = "
                    + "tfif.LANG_CD  where tfif.file_belongs_to=\'LO\'and tfif.file_belongs_to_srno=? and tfif.lang_cd=? ";

            smt = con.prepareStatement(query);

            smt.setString(1,lOC_Dto.getLOCircularNum());
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = smt.executeQuery();

            while (rs.next()) {
                FileUploadDto fileUploadDto = new FileUploadDto();

                fileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
                fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
                fileUploadDto.setFileName(rs.getString("FILE_NAME"));
                fileUploadDto.setFileUrl(rs.getString("FILE_PATH"));
                fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
                // The stored content is kept as a Blob; saveUploadedFiles writes such a blob back
                // through setBlob when a DTO has no local file.
                fileUploadDto.setUploadedFileBlob(rs.getBlob("UPLOADED_FILE"));
                fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
                fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
                fileUploadDto.setFileSerialNumber(rs.getString("FILE_UPLOAD_SRNO"));

                fileList.add(fileUploadDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        loctDto.setFileUploadDtoList(fileList);
        return lOC_Dto;
    }

    /**
     * Turns the action-expected display text into its EOW_MASTER_CD for the user's language, using
     * the caller's connection. It returns an empty string when nothing matches or the query fails,
     * and the last match when several rows share the text. Unlike loadActionExpected, it filters
     * by neither parent code nor record status.
     */
    private String getActionExpectedCode(Connection con, String actionExpected) {
        PreparedStatement pst = null;
        ResultSet rs = null;
        String actionExpectedCode = "";
        try {
            String query = "Select EOW_MASTER_CD from m_eow_masters where EOW_TYPE=? and lang_cd=?";
            pst = con.prepareStatement(query);

            pst.setString(1, actionExpected);
            pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = pst.executeQuery();

            while (rs.next()) {
                actionExpectedCode = rs.getString("EOW_MASTER_CD");
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);

        }
        return actionExpectedCode;
    }

    /**
     * Creates a circular in these steps: resolve the action code, draw a new circular number,
     * insert the t_fir_lo_circular row with status 'Registered', save the attached files, and
     * write the sync lookup and audit entries. Only after all of these does it commit. Any
     * exception rolls back this connection and the method returns false; on success it returns
     * true, and the caller's DTO carries the new circular number.
     */
    public boolean dataSave(LOC_Dto loctDto, LoggedInUserDto loggedInUserDto) {
        Connection con = getConnection();
        PreparedStatement pst = null;
        // Resolved before auto-commit is turned off, so this lookup is not part of the
        // transaction. Text that matches nothing stores an empty ACTION_EXPECTED.
        String actionExpectedCode = getActionExpectedCode(con, loctDto.getActionExpected());
        lOC_Dto = loctDto;
        String saveGeneralInfo = "INSERT INTO t_fir_lo_circular (LO_CIRCULAR_NUM,LANG_CD,  PS_CD,FIR_REG_NUM,FIR_REG_DT,  COURT_NAME,"
                + "COURT_ADDRESS,  ACCUSED_SRNO,BIRTH_PLACE,  ORDERING_AGENCY,ORDER_NUMBER,  ORDER_DT,OTHER_AGENCY,  RETENTION_PERIOD,"
                + "ACTION_EXPECTED,  IO_NAME,IO_RANK,IO_NUM,  IO_OFFICE_NAME,IO_LANDLINE,  IO_MOBILE_NUM,IO_OTHER_PHONE,  IO_EMAIL,"
                + "IO_FAX,RECORD_STATUS,  RECORD_CREATED_ON,RECORD_CREATED_BY,  RECORD_SYNC_FROM,"
                + "ORIGINAL_RECORD,CIRCULAR_STATUS,IO_OFFICE_TYPE_CD)  values(?,?, ?,?,?,"
                + "  ?,?,"
                + "  ?,?,"
                + "  ?,?,"
                + "  ?,?,"
                + "  ?,?,"
                + "  ?,?,?,"
                + "  ?,?,"
                + "  ?,?,"
                + " ?,?,'C',"
                + "  Now(),?,"
                + " 'PS',1,'Registered',?) ";
        boolean boolSaved;
        try {
            boolSaved = false;
            con.setAutoCommit(false);

            String LOCircularNum = null;

            pst = con.prepareStatement(saveGeneralInfo);

            // The number is generated from the logged-in user's police station and the FIR number,
            // then put on the DTO at once, because saveUploadedFiles and the audit text read it
            // from there.
            LOCircularNum = new JALVOVIANumberGeneratorBo().getLOCircularNum(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), loctDto.getFirRegNum());
            
            loctDto.setLOCircularNum(LOCircularNum);
            
            pst.setString(1, LOCircularNum);
            pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            pst.setInt(3, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            // lOC_Dto is the same object as loctDto, assigned above, so these getters read the
            // caller's own values.
            pst.setString(4, lOC_Dto.getFirRegNum());
            pst.setString(5, lOC_Dto.getFirDateTime());
            pst.setString(6, lOC_Dto.getCourtName());
            pst.setString(7, lOC_Dto.getCourtAddress());
            pst.setString(8, lOC_Dto.getAccused_srno());
            pst.setString(9, lOC_Dto.getPlaceOfBirth());
            pst.setString(10, lOC_Dto.getOrderingAuthority());
            pst.setString(11, lOC_Dto.getOrderingRefNo());
            // The order date text is converted by getSqlDateinString before it is bound.
            pst.setString(12,  JalvoviaFormatUtils.getSqlDateinString(lOC_Dto.getOrderDate()));
            pst.setString(13, lOC_Dto.getOtherAgencyAuthoring());
            // Zero and positive retention periods are stored as given, and a negative one stores
            // NULL: -1 becomes NULL while 0 stays 0. loadLOCRegistered reads a NULL back as 0.
            if (lOC_Dto.getPeriodOfRetention() >= 0) {
                pst.setInt(14, lOC_Dto.getPeriodOfRetention());
            } else {
                pst.setNull(14, Types.INTEGER);
            }
             
            pst.setString(15, actionExpectedCode);
            pst.setString(16, lOC_Dto.getASSIGN_IO_NAME());
            pst.setString(17, lOC_Dto.getASSIGN_IO_RANK());
            pst.setString(18, lOC_Dto.getASSIGN_IO_NUM());
            // The office-name column takes the DTO's psName, the same field that getCriminalCase
            // and the auto-populate methods fill.
            pst.setString(19, lOC_Dto.getPsName());
            pst.setString(20, lOC_Dto.getLandline());
            pst.setString(21, lOC_Dto.getMobile());
            pst.setString(22, lOC_Dto.getEmergencyTelephone());
            pst.setString(23, lOC_Dto.getEmail());
            pst.setString(24, lOC_Dto.getFax());
            pst.setString(25, CCTNSAPP.getLoggedInUserDto().getUserName());
            pst.setString(26, lOC_Dto.getIO_OFFICE_TYPE_CD());
            pst.execute();

            saveUploadedFiles(con, lOC_Dto);
            
            genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_lo_circular", LOCircularNum, "LO_CIRCULAR_NUM", "I");
            
            // The audit text joins getLastTwoDigit of the circular number, getLastFourDigit of the
            // FIR number and JalvoviaFormatUtils.YEAR with " / ".
            genericRegistrationDao.insertIntoAuditTrailTable("LOC Submitted", JalvoviaFormatUtils.getLastTwoDigit(lOC_Dto.getLOCircularNum()) + " / " + JalvoviaFormatUtils.getLastFourDigit(lOC_Dto.getFirRegNum()) + " / " + JalvoviaFormatUtils.YEAR);
            
            // The commit comes last, after files, sync and audit. A failure in any of those steps
            // reaches a catch block before anything on this connection is committed.
            con.commit();

            boolSaved = true;
        } catch (SQLException ex) {
            // A failure while rolling back is swallowed here; only a fixed message is logged, and
            // false is returned.
            try {
                con.rollback();
            } catch (Exception e) {
            }

            boolSaved = false;
            jalvoviaLogger.log(JalvoviaLogger.ERROR, "Error while inserting in t_fir_lo_circular");
            return boolSaved;
        } catch (Exception ex) {
            try {
                con.rollback();
            } catch (Exception e) {
                jalvoviaLogger.log(JalvoviaLogger.ERROR, "Error while inserting in t_fir_lo_circular");
            }

            boolSaved = false;
            jalvoviaLogger.log(JalvoviaLogger.ERROR, "Error while inserting in t_fir_lo_circular");
            return boolSaved;
        } finally {
            releaseJDBCResources(con, null, pst);
        }
        return boolSaved;
    }

    /**
     * Reads one circular by number and language back into the given DTO, mirroring the columns
     * dataSave inserts. ACTION_EXPECTED is mapped from the stored EOW_MASTER_CD back to its
     * EOW_TYPE text through a left join; that is the text getActionExpectedCode expects. A missing
     * circular leaves the DTO unchanged, and errors are logged with the same DTO returned.
     */
    public LOC_Dto loadLOCRegistered(LOC_Dto loctDto) {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside loadLOCRegistered()");
        lOC_Dto = loctDto;
        try {
            con = getConnection();
            String query = " select tflc.FIR_REG_NUM as FIR_REG_NUM,tflc.FIR_REG_DT as FIR_REG_DT,  tflc.COURT_NAME as COURT_NAME,"
                    + "tflc.COURT_ADDRESS as COURT_ADDRESS,tflc.PS_CD as PS_CD,  tflc.ACCUSED_SRNO as ACCUSED_SRNO ,tflc.BIRTH_PLACE "
                    + "as BIRTH_PLACE,  tflc.ORDERING_AGENCY as ORDERING_AGENCY,tflc.ORDER_NUMBER as ORDER_NUMBER,  tflc.ORDER_DT as "
                    + "ORDER_DT,tflc.OTHER_AGENCY as OTHER_AGENCY,  tflc.RETENTION_PERIOD as RETENTION_PERIOD,masters.EOW_TYPE as"
                    + " ACTION_EXPECTED,  tflc.IO_NAME as IO_NAME,tflc.IO_RANK as IO_RANK,tflc.IO_NUM as IO_NUM,  tflc.IO_OFFICE_NAME "
                    + "as IO_OFFICE_NAME,tflc.IO_LANDLINE as IO_LANDLINE,  tflc.IO_MOBILE_NUM as IO_MOBILE_NUM,tflc.IO_OTHER_PHONE "
                    + "as IO_OTHER_PHONE,  tflc.IO_EMAIL as IO_EMAIL,tflc.IO_FAX as IO_FAX,  tflc.IS_APPROV_REJ as IS_APPROV_REJ,"
                    + "tflc.APPRV_REJ_REASON as APPRV_REJ_REASON,IO_OFFICE_TYPE_CD from   t_fir_lo_circular tflc left join "
                    + "m_eow_masters masters on masters.EOW_MASTER_CD= tflc.ACTION_EXPECTED and masters.lang_cd=tflc.lang_cd where "
                    + "tflc.LANG_CD = ? and  tflc.LO_CIRCULAR_NUM = ?";

            smt = con.prepareStatement(query);

            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setString(2, lOC_Dto.getLOCircularNum());

            rs = smt.executeQuery();

            while (rs.next()) {
                lOC_Dto.setFirRegNum(rs.getString("FIR_REG_NUM"));
                lOC_Dto.setAccused_srno(rs.getString("ACCUSED_SRNO"));
                lOC_Dto.setFirDateTime(rs.getString("FIR_REG_DT"));
                lOC_Dto.setCourtName(rs.getString("COURT_NAME"));
                lOC_Dto.setCourtAddress(rs.getString("COURT_ADDRESS"));
                lOC_Dto.setPSCode(rs.getInt("PS_CD"));
                lOC_Dto.setPlaceOfBirth(rs.getString("BIRTH_PLACE"));
                lOC_Dto.setOrderingAuthority(rs.getString("ORDERING_AGENCY"));
                lOC_Dto.setOrderingRefNo(rs.getString("ORDER_NUMBER"));
                lOC_Dto.setOrderDate(rs.getString("ORDER_DT"));
                lOC_Dto.setOtherAgencyAuthoring(rs.getString("OTHER_AGENCY"));
                // getInt returns 0 for NULL, so a retention period stored as NULL comes back as 0.
                lOC_Dto.setPeriodOfRetention(rs.getInt("RETENTION_PERIOD"));
                lOC_Dto.setActionExpected(rs.getString("ACTION_EXPECTED"));
                lOC_Dto.setASSIGN_IO_NAME(rs.getString("IO_NAME"));
                lOC_Dto.setASSIGN_IO_RANK(rs.getString("IO_RANK"));
                lOC_Dto.setASSIGN_IO_NUM(rs.getString("IO_NUM"));
                // IO_OFFICE_NAME goes back into psName, mirroring how dataSave stored it.
                lOC_Dto.setPsName(rs.getString("IO_OFFICE_NAME"));
                lOC_Dto.setLandline(rs.getString("IO_LANDLINE"));
                lOC_Dto.setMobile(rs.getString("IO_MOBILE_NUM"));
                lOC_Dto.setEmergencyTelephone(rs.getString("IO_OTHER_PHONE"));
                lOC_Dto.setEmail(rs.getString("IO_EMAIL"));
                lOC_Dto.setFax(rs.getString("IO_FAX"));
                lOC_Dto.setIS_APPROV_REJ(rs.getString("IS_APPROV_REJ"));
                lOC_Dto.setAPPRV_REJ_REASON(rs.getString("APPRV_REJ_REASON"));
                lOC_Dto.setIO_OFFICE_TYPE_CD(rs.getString("IO_OFFICE_TYPE_CD"));
            }

        } catch (SQLException e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return lOC_Dto;
    }

    /**
     * Lists the accused serial number of every circular in the user's language, in the order the
     * database returns them, keeping duplicates and nulls as read. This is the same set the FIR
     * search excludes through its NOT IN subquery.
     */
    public List<String> searchAccusedRegistered() {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getSearchAccusedRegistered()");
        List<String> accusedList = new ArrayList<String>();

        try {
            con = getConnection();
            String query = " select accused_srno from t_fir_lo_circular where LANG_CD = ? ";

            smt = con.prepareStatement(query);
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = smt.executeQuery();

            while (rs.next()) {
                accusedList.add(rs.getString("accused_srno"));
            }

        } catch (SQLException e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
            return accusedList;
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
            return accusedList;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return accusedList;
    }

    /**
     * Lists existing circulars in the user's language, newest created first, with the FIR's state,
     * district and station. The FIR number is matched as a suffix. Both inclusive date bounds
     * apply to the FIR date stored in the circular (FIR_REG_DT), while each row shows the
     * registration date REG_DT from t_fir_registration.
     */
    public List<LOC_Dto> getRegisteredLOC(LOC_Dto locDto, String firNum, String fromDate, String toDate, LoggedInUserDto loggedInUserDto) {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getRegisteredLOC()");
        List<LOC_Dto> locList = new ArrayList<LOC_Dto>();
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        ArrayList<Object> param = new ArrayList<Object>();

        try {
            con = getConnection();
            // Only the language is written into the text; the filters added below use
            // placeholders, bound from param in the order they were added.
            String strSql = " select state.state,district.district,tfr.REG_DT,ps.PS,tflc.FIR_REG_NUM,tflc.FIR_REG_DT,tflc.LO_CIRCULAR_NUM,"
                    + "tflc.RECORD_CREATED_ON, tfr.REG_YEAR from t_fir_lo_circular tflc  left join t_fir_registration tfr on "
                    + "tfr.fir_reg_num=tflc.fir_reg_num and tfr.lang_cd=tflc.lang_cd  left join m_police_station ps on ps.ps_cd = "
                    + "tfr.ps_cd and ps.lang_cd = tfr.lang_cd  left join m_state state on state.state_cd = tfr.state_cd and state.lang_cd"
                    + " = tfr.lang_cd  left join m_district district on district.district_cd = tfr.district_cd and district.lang_cd = "
                    + "tfr.lang_cd  where tflc.lang_cd= " + CCTNSAPP.getLoggedInUserDto().getLanguageId();

            if (!firNum.equals("")) {
                strSql = strSql + " AND tflc.FIR_REG_NUM like ?";
                param.add("%" + firNum);
            }

            if (fromDateSearch != null && !"".equalsIgnoreCase(fromDateSearch.toString())) {
                strSql = strSql + " AND date(tflc.FIR_REG_DT) >= ?";
                param.add(fromDateSearch);
            }

            if (toDateSearch != null && !"".equalsIgnoreCase(toDateSearch.toString())) {
                strSql = strSql + " AND date(tflc.FIR_REG_DT) <= ?";
                param.add(toDateSearch);
            }

            strSql = strSql + " order by tflc.RECORD_CREATED_ON DESC ";

            smt = con.prepareStatement(strSql);
            if (!param.isEmpty() && param.size() > 0) {
                for (int i = 0; i < param.size(); i++) {
                    smt.setObject(i + 1, param.get(i));
                }
            }

            rs = smt.executeQuery();

            while (rs.next()) {
                LOC_Dto locSearch = new LOC_Dto();
                locSearch.setFirRegNum(rs.getString("FIR_REG_NUM"));
                locSearch.setRegYear(rs.getString("REG_YEAR"));
                locSearch.setLOCircularNum(rs.getString("LO_CIRCULAR_NUM"));
                // getDate drops the time of day from RECORD_CREATED_ON.
                locSearch.setRecordCreatedOn(rs.getDate("RECORD_CREATED_ON"));
                locSearch.setState(rs.getString("state"));
                locSearch.setDistrict(rs.getString("district"));
                locSearch.setFirDateTime(rs.getString("REG_DT"));
                locSearch.setPsName(rs.getString("PS"));
                locList.add(locSearch);
            }

        } catch (SQLException e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
            return locList;
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
            return locList;
        } finally {
            releaseJDBCResources(con, rs, smt);

        }
        return locList;
    }

    /**
     * Returns office_cd for the staff member with this person code, ignoring rows marked 'D'. A
     * NULL record_status also fails <> 'D' in SQL, so such rows are skipped too. With several rows
     * the last one read wins; with none, or on error, null is returned.
     */
    public String getOfficer_cd(String personCode) {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getOfficer_cd()");
        PreparedStatement smt = null;
        Connection con = null;
        ResultSet rs = null;

        String officerCD = null;

        try {
            con = getConnection();
            String query = " select office_cd from m_ps_staff_info where person_code=?  and record_status <> \'D\'; ";

            smt = con.prepareStatement(query);
            smt.setString(1, personCode);
            rs = smt.executeQuery();

            while (rs.next()) {
                officerCD = rs.getString("office_cd");
            }
        } catch (SQLException e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
            return officerCD;
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
            return officerCD;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return officerCD;
    }
    
    /**
     * Overwrites station, state and district on the DTO from a single staff row of the given
     * office_cd. Because of LIMIT 1, when the office's staff span several stations, the database
     * decides which row is used. Without a match, the DTO is returned unchanged.
     */
    public LOC_Dto searchParticularAutoPopulate(LOC_Dto locDto, String office_cd) {
        
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside searchParticularAutoPopulate()");
        LOC_Dto locDTO = locDto;
        
        try {
            con = getConnection();
            String strSql = " select distinct ps.PS,state.state,district.district "
               + "from m_ps_staff_info mpsi "
               + "left join m_police_station ps on ps.ps_cd = mpsi.ps_cd and ps.lang_cd = ? "
               + " left join m_state state on state.state_cd = mpsi.state_cd and state.lang_cd = ps.lang_cd  "
               + "left join m_district district on district.district_cd = mpsi.district_cd and district.lang_cd = ps.lang_cd "
               + "where mpsi.office_cd =? and mpsi.lang_cd = 99 "
                + " limit 1 ";
            smt = con.prepareStatement(strSql);
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setString(2, office_cd);
            rs = smt.executeQuery();

            while (rs.next()) {
                locDTO.setPsName(rs.getString("PS"));
                locDTO.setState(rs.getString("state"));
                locDTO.setDistrict(rs.getString("district"));
            }
        } catch (SQLException e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
            return locDTO;
        } catch (Exception e) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
            return locDTO;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return locDTO;
    }

}
