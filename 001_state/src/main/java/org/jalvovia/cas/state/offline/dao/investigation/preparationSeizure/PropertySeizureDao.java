package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.commonPropertyDAO.CyberCrimePropertyDAO;
import org.jalvovia.cas.state.offline.dao.commonPropertyDAO.WildLifePropertyDAO;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

// Data access for property seizure records: registered FIRs, seizure memos and NCRs.
public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants {

    JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());

    static Locale locale = new Locale("en");

    PropertySeizureBaseDto propertySeizureBaseDto;
    String seizureNumber = null;
    String fileSlNo;

    String record_seq_num_value;
    String record_seq_number = null;

    boolean fireArms = false;
    boolean cultural = false;
    boolean auto = false;
    boolean explosive = false;
    boolean electrical = false;
    boolean other = false;
    boolean currency = false;
    boolean drugs = false;
    boolean jewelry = false;
    boolean document = false;
    boolean cyberCrime = false;

    ResourceBundle rbJLabel;
    CyberCrimePropertyDAO cyberCrimePropertyDAO = new CyberCrimePropertyDAO();
    WildLifePropertyDAO wildLifePropertyDAO = new WildLifePropertyDAO();
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

    /**
     * The bundle name follows the logged-in user's locale, so "en" loads
     * "properties.POIProperties_en". ResourceBundle.getBundle throws MissingResourceException if
     * no such bundle exists, so construction fails. This local locale hides the static field on
     * line 31.
     */
    public PropertySeizureDao() {
        Locale locale = CCTNSAPP
                .getLoggedInUserDto()
                .getLocale();
        String propFileName = "properties.POIProperties_" + locale;
        this.rbJLabel = ResourceBundle.getBundle(propFileName, locale);
    }

    /**
     * This method is used for view registered FIR details.
     *
     * @param propertySeizureBaseDto
     * @param firRegNum
     * @param fromDate
     * @param toDate
     * @param loginDto
     * @param isSearchView
     * @return ArrayList <PropertySeizureBaseDto>
     */
    public List<PropertySeizureBaseDto> getRegisteredFIR(
            PropertySeizureBaseDto propertySeizureBaseDto,
            String firRegNum, String fromDate, String toDate,
            LoggedInUserDto loginDto, boolean isSearchView) {
        logger.log(6, "inside getRegisteredFIR(PropertySeizureBaseDto propertySeizureBaseDto, String firRegNum,"
                + "String fromDate, String toDate, LoggedInUserDto loginDto)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        int lang_cd = propertySeizureBaseDto.getLoggedInUserDto().getLanguageId();

        List<PropertySeizureBaseDto> propertySeizureDtoList = new ArrayList<PropertySeizureBaseDto>();

        try {
            con = getConnection();
            // Rows are limited to FIRs in the user's language where the user is the current
            // reassigned IO or an associated IO. Only the latest crime detail row is kept. FIRs
            // that appear as the second FIR of an active link ('A') are dropped. A secret FIR
            // shows only once its secret date is before today, and a secret FIR with no secret
            // date never shows.
            String query = "select distinct t_crime.FIR_REG_NUM,fir.fir_status,t_crime.crm_detail_srno as crime_srno, FN_GET_DATE_INFO(fir.REG_DT) as REG_DT "
                    + "from t_crime_detail t_crime "
                    + "left join t_fir_registration fir on fir.fir_reg_num = t_crime.fir_reg_num and fir.lang_cd=t_crime.lang_cd "
                    + "left join  t_fir_re_assign fir_reassign on fir_reassign.FIR_REG_NUM = fir.fir_reg_num  "
                    + "and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=fir.lang_cd "
                    + "left join t_fir_associate_io tfai on tfai.FIR_REG_NUM=fir.FIR_REG_NUM and tfai.LANG_CD=fir.LANG_CD and tfai.RECORD_STATUS='C' "
                    /*
                     * Only the crime detail record with the highest serial number
                     */
                    + "where t_crime.crm_detail_srno = (select max(crm_detail_srno) as crm_detail_srno from t_crime_detail crime where "
                    + "crime.fir_reg_num = t_crime.fir_reg_num "
                    + "and crime.lang_cd=" + loginDto.getLanguageId() + ")"
                    + " and (fir_reassign.ASSIGN_IO_CD ='" + loginDto.getPsStaffCd() + "' or tfai.ASSIGN_IO_CD='"
                    + loginDto.getPsStaffCd() + "') and t_crime.lang_cd=" + loginDto.getLanguageId()
                    + "  and  fir.FIR_STATUS  not in(2,103)"
                    + " and fir.FIR_REG_NUM not in"
                    + " (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A')"
                    + " and (ifnull(fir.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),fir.FIR_SECRET_DT) > 0)";

            // firRegNum, fromDate and toDate must be non-null, because equals is called on them.
            // Here the resulting NullPointerException ends in the generic catch and an empty list.
            // In the other methods only SQLException is caught, so it propagates.
            if (!firRegNum.equals("")) {
                // This compares only the last four characters of the number, and line 127 wraps
                // the input in '%'. For example, "12" matches a number ending in "0123" but not
                // one ending in "0912".
                query = query + " AND substr(fir.FIR_REG_NUM,length(fir.FIR_REG_NUM)-3,4) like ?";
            }

            // Both date bounds are inclusive and compare on the date part only, so time of day is
            // ignored.
            if (!fromDate.equals("")) {
                query += " AND date(fir.REG_DT) >='" + fromDateSearch + "'";
            }
            if (!toDate.equals("")) {
                query += " AND date(fir.REG_DT) <='" + toDateSearch + "'";
            }

            // Grouping gives one row per FIR, ordered with the highest registration number first.
            query = query + " group by fir.FIR_REG_NUM ORDER BY fir.FIR_REG_NUM DESC";

            // This query has one placeholder at most, and it exists only when firRegNum is
            // non-empty. The condition here and the one at line 112 must stay identical, or the
            // index on line 127 no longer matches the SQL.
            smt = con.prepareStatement(query);
            if (!firRegNum.equals("")) {
                smt.setString(1, "%" + firRegNum + "%");
            }
            rs = smt.executeQuery();
            while (rs.next()) {
                boolean isSpecialCellOfficer = (new JalvoviaGenericUtilityBo())
                        .isSpecialCellOfficer(rs.getString("FIR_REG_NUM"), loginDto);
                // In the non-search branch every row is kept. The special cell check above still
                // runs once per row.
                if (isSearchView) {
                    /**
                     * In search view, users with role 2 skip FIRs of special cell officers
                     */
                    if (loginDto.getRoleCodeList().contains(2)
                            && (isSpecialCellOfficer || !loginDto.getRoleCodeList().contains(2))) {
                        continue;
                    }
                    propertySeizureBaseDto = new PropertySeizureBaseDto();
                    // A null or non-numeric FIR_REG_NUM throws here. The generic catch then
                    // returns only the rows collected so far.
                    propertySeizureBaseDto.setFirRegistrationNumber(new BigInteger(rs
                            .getString("FIR_REG_NUM")));
                    propertySeizureBaseDto.setFirRegistrationDate(rs.getString("REG_DT"));
                    propertySeizureBaseDto.setIsFir(true);
                    propertySeizureBaseDto.setCrimeSerialNumber(rs.getString("crime_srno"));
                    propertySeizureBaseDto.setFir_status(rs.getString("fir_status"));
                    propertySeizureDtoList.add(propertySeizureBaseDto);
                } else {
                    propertySeizureBaseDto = new PropertySeizureBaseDto();
                    propertySeizureBaseDto.setFirRegistrationNumber(new BigInteger(rs
                            .getString("FIR_REG_NUM")));
                    propertySeizureBaseDto.setFirRegistrationDate(rs.getString("REG_DT"));
                    propertySeizureBaseDto.setIsFir(true);
                    propertySeizureBaseDto.setCrimeSerialNumber(rs.getString("crime_srno"));
                    propertySeizureBaseDto.setFir_status(rs.getString("fir_status"));
                    propertySeizureDtoList.add(propertySeizureBaseDto);
                }
            }

        } catch (SQLException ex) {
            // A failure returns the list built so far, logged but not rethrown, so callers cannot
            // tell a failed search from an empty one.
            logger.log(3, ex);
            return propertySeizureDtoList;
        } catch (Exception ex) {
            logger.log(3, ex);
            return propertySeizureDtoList;
        } finally {
            // This runs on every path, including the early returns from the catch blocks.
            releaseJDBCResources(con, rs, smt);
        }
        return propertySeizureDtoList;

    }

    /**
     * This method is used for finding FIR registration number details.
     *
     * @param propertySeizureBaseDto
     * @param seizureNo
     * @param firRegNum
     * @param fromDate
     * @param toDate
     * @param loginDto
     * @return ArrayList <PropertySeizureBaseDto>
     */
    public List<PropertySeizureBaseDto> getFIR(
            PropertySeizureBaseDto propertySeizureBaseDto,
            String seizureNo, String firRegNum, String fromDate,
            String toDate, LoggedInUserDto loginDto) {
        logger.log(6, "inside getFIR(PropertySeizureBaseDto propertySeizureBaseDto, String seizureNo, String firRegNum,"
                + "String fromDate, String toDate, LoggedInUserDto loginDto)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);

        int lang_cd = propertySeizureBaseDto.getLoggedInUserDto().getLanguageId();
        List<PropertySeizureBaseDto> propertySeizureDtoList = new ArrayList<PropertySeizureBaseDto>();

        try {
            con = getConnection();
            String IO_CD_Col_Name = "";
            // Users with role 2 or 6 see every seizure memo of their language. Anyone else sees
            // only memos on FIRs currently reassigned to them, or memos created by a login whose
            // staff code is theirs at their own police station.
            if (loginDto.getRoleCodeList().contains(2)
                    || loginDto.getRoleCodeList().contains(6)) {
                IO_CD_Col_Name = "";
            } else {
                IO_CD_Col_Name = " AND (fir_reassign.ASSIGN_IO_CD='" + loginDto.getPsStaffCd()
                        + "' or tui.PS_STAFF_CD='" + loginDto.getPsStaffCd() + "')";
            }
            String query = "Select distinct d.FIR_REG_NUM,d.seizure_num,"
                    + "FN_GET_DATE_INFO(d.record_created_on) as record_created_on "
                    + "from t_fir_registration tfir "
                    + "left join t_fir_re_assign fir_reassign on fir_reassign.FIR_REG_NUM = tfir.fir_reg_num  "
                    + "and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=tfir.lang_cd "
                    + "inner join t_seizure_memo d on  d.FIR_REG_NUM = tfir.FIR_REG_NUM "
                    + "left join t_user_info tui on tui.LOGIN_ID=d.RECORD_CREATED_BY and tui.RECORD_STATUS='C'"
                    + " and tui.PS_CD='" + loginDto.getLoggedInUserPoliceStationId() + "'"
                    + " where tfir.LANG_CD=" + loginDto.getLanguageId() + "";

            if (!firRegNum.equals("")) {
                query = query + " AND substr(tfir.FIR_REG_NUM,length(tfir.FIR_REG_NUM)-3,4) like ?";
            }
            if (!seizureNo.equals("")) {
                query = query + " AND substr(d.seizure_num,length(d.seizure_num)-3,4) like ?";
            }
            // The date range applies to when the seizure memo was created, not to the FIR
            // registration date.
            if (!fromDate.equals("")) {
                query += " AND date(d.record_created_on) >='" + fromDateSearch + "'";
            }
            if (!toDate.equals("")) {
                query += " AND date(d.record_created_on) <='" + toDateSearch + "'";
            }
            // The officer clause carries no placeholders, so it does not shift paramIndex. It sits
            // after the date filters and before ORDER BY.
            query += " " + IO_CD_Col_Name + " ORDER BY d.FIR_REG_NUM DESC";

            smt = con.prepareStatement(query);
            // Parameters are bound in the same order the LIKE clauses were appended, first FIR
            // number and then seizure number. Reordering either block breaks the binding.
            int paramIndex = 1;
            if (!firRegNum.equals("")) {
                smt.setString(paramIndex++, "%" + firRegNum + "%");
            }
            if (!seizureNo.equals("")) {
                smt.setString(paramIndex++, "%" + seizureNo + "%");
            }
            rs = smt.executeQuery();
            while (rs.next()) {
                propertySeizureBaseDto = new PropertySeizureBaseDto();
                propertySeizureBaseDto.setSeizureNumber(rs.getString("seizure_num"));
                // When FIR_REG_NUM is null, firRegistrationNumber stays unset, yet setFirNo on
                // line 250 still receives null.
                if (rs.getString("FIR_REG_NUM") != null) {
                    propertySeizureBaseDto.setFirRegistrationNumber(new BigInteger(rs
                            .getString("FIR_REG_NUM")));
                }
                propertySeizureBaseDto.setFirNo(rs.getString("FIR_REG_NUM"));
                propertySeizureBaseDto.setSeizureRegistrationDate(rs
                        .getString("record_created_on"));
                propertySeizureBaseDto.setIsFir(true);
                // Memos without a seizure number are built but never returned.
                if (rs.getString("seizure_num") != null
                        && !rs.getString("seizure_num").isEmpty()) {
                    propertySeizureDtoList.add(propertySeizureBaseDto);
                }
            }

        } catch (SQLException ex) {
            logger.log(3, ex);
            return propertySeizureDtoList;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return propertySeizureDtoList;

    }

    /**
     * This method is used for finding GD Number details.
     *
     * @param propertySeizureBaseDto
     * @param seizureNo
     * @param gdNum
     * @param fromDate
     * @param toDate
     * @param loginDto
     * @return ArrayList <PropertySeizureBaseDto>
     */
    public List<PropertySeizureBaseDto> getGDNUM(
            PropertySeizureBaseDto propertySeizureBaseDto,
            String seizureNo, String gdNum, String fromDate,
            String toDate, LoggedInUserDto loginDto) {
        logger.log(6, "inside getGDNUM(PropertySeizureBaseDto propertySeizureBaseDto, String seizureNo, String gdNum,"
                + "String fromDate, String toDate, LoggedInUserDto loginDto)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        int lang_cd = propertySeizureBaseDto.getLoggedInUserDto().getLanguageId();
        List<PropertySeizureBaseDto> propertySeizureDtoList = new ArrayList<PropertySeizureBaseDto>();

        try {
            con = getConnection();
            String IO_CD_Col_Name = "";

            // Only memos tied to neither an FIR nor an NCR (null or 0) but carrying a GD number
            // are listed. The GD entry is a left join, so gd_type_cd can be null.
            String query = "Select distinct gd.gd_type_cd,d.gd_num,"
                    + "d.FIR_REG_NUM,d.ncr_reg_num,"
                    + "d.seizure_num,"
                    + "FN_GET_DATE_INFO(d.record_created_on) as record_created_on  "
                    + "from  t_seizure_memo d  "
                    + "left join t_gd_entry gd on gd.gd_num = d.gd_num and gd.lang_cd = d.lang_cd "
                    + " where (d.fir_Reg_num is null or d.fir_Reg_num =0)  "
                    + "and (d.ncr_reg_num is null or d.ncr_reg_num = 0)"
                    + "and d.gd_num is not null and  d.LANG_CD= ' " + lang_cd + " ' ";

            if (!gdNum.equals("")) {
                query = query + " AND (substr(d.gd_num,length(d.gd_num)-3,4))  like ?";
            }
            if (!seizureNo.equals("")) {
                query = query + " AND substr(d.seizure_num,length(d.seizure_num)-3,4) like ?";
            }
            if (!fromDate.equals("")) {
                query += " AND date(d.record_created_on) >='" + fromDateSearch + "'";
            }
            if (!toDate.equals("")) {
                query += " AND date(d.record_created_on) <='" + toDateSearch + "'";
            }
            query += " " + IO_CD_Col_Name + "  ORDER BY d.gd_num DESC";

            smt = con.prepareStatement(query);
            int paramIndex = 1;
            if (!gdNum.equals("")) {
                smt.setString(paramIndex++, "%" + gdNum + "%");
            }
            if (!seizureNo.equals("")) {
                smt.setString(paramIndex++, "%" + seizureNo + "%");
            }
            rs = smt.executeQuery();
            while (rs.next()) {
                propertySeizureBaseDto = new PropertySeizureBaseDto();
                propertySeizureBaseDto.setSeizureNumber(rs.getString("seizure_num"));
                // The WHERE clause allows FIR_REG_NUM only as null or 0, so this branch can only
                // record 0.
                if (rs.getString("FIR_REG_NUM") != null) {
                    propertySeizureBaseDto.setFirRegistrationNumber(new BigInteger(rs
                            .getString("FIR_REG_NUM")));
                    propertySeizureBaseDto.setFirNo(rs.getString("FIR_REG_NUM"));
                }
                propertySeizureBaseDto.setSeizureRegistrationDate(rs.getString("record_created_on"));
                propertySeizureBaseDto.setGdTypeCd(rs.getString("gd_type_cd"));
                if (rs.getString("seizure_num") != null
                        && !rs.getString("seizure_num").isEmpty()) {
                    propertySeizureDtoList.add(propertySeizureBaseDto);
                }
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
            return propertySeizureDtoList;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return propertySeizureDtoList;

    }

    /**
     * This method is used for view registered NCR details.
     *
     * @param propertySeizureBaseDto
     * @param ncrRegNum
     * @param fromDate
     * @param toDate
     * @param loginDto
     * @return ArrayList <PropertySeizureBaseDto>
     */
    public List<PropertySeizureBaseDto> getRegisteredNCR(
            PropertySeizureBaseDto propertySeizureBaseDto,
            String ncrRegNum, String fromDate, String toDate,
            LoggedInUserDto loginDto) {
        logger.log(6, "inside getRegisteredNCR(PropertySeizureBaseDto propertySeizureBaseDto, String ncrRegNum,"
                + "String fromDate, String toDate, LoggedInUserDto loginDto)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);

        int lang_cd = propertySeizureBaseDto.getLoggedInUserDto().getLanguageId();

        List<PropertySeizureBaseDto> propertySeizureDtoList = new ArrayList<PropertySeizureBaseDto>();
        List<Object> arrList = new ArrayList<Object>();
        try {
            con = getConnection();
            // Apart from the staff code, all values here are bound through arrList.
            String query = "Select tncr.NCR_REG_NUM,FN_GET_DATE_INFO(REG_DT) as REG_DT,cd.crm_detail_srno  from t_ncr_registration tncr  "
                    + " left join t_crime_detail cd on cd.ncr_reg_num=tncr.ncr_reg_num and cd.lang_cd=tncr.lang_cd"
                    + " and  cd.crm_detail_srno = (select max(crime.crm_detail_srno) as crm_detail_srno from t_crime_detail crime)"
                    + "  left join t_fir_re_assign tfr on tfr.NCR_REG_NUM = tncr.NCR_REG_NUM and tfr.RECORD_STATUS = 'C' and  tfr.lang_cd = tncr.lang_cd "
                    + " where tncr.LANG_CD=? ";
            // lang_cd is the first placeholder in the query, so it must be the first value added.
            arrList.add(lang_cd);

            if (!ncrRegNum.equals("")) {
                query = query + " AND substr(tncr.NCR_REG_NUM,length(tncr.NCR_REG_NUM)-3,4) like ? ";
                String likeStr = "%" + ncrRegNum + "%";
                arrList.add(likeStr);
            }
            if (!fromDate.equals("")) {
                query += " AND date(tncr.REG_DT) >=? ";
                arrList.add(fromDateSearch);
            }
            if (!toDate.equals("")) {
                query += " AND date(tncr.REG_DT) <=? ";
                arrList.add(toDateSearch);
            }
            // This test on tfr sits in WHERE, so NCRs with no current reassignment to this officer
            // are excluded despite the left join.
            query = query + " and tfr.ASSIGN_IO_CD = '" + loginDto.getPsStaffCd()
                    + "' ORDER BY tncr.NCR_REG_NUM DESC";

            smt = con.prepareStatement(query);
            // arrList holds values in placeholder order. JDBC indices start at 1, hence i + 1.
            for (int i = 0; i < arrList.size(); i++) {
                smt.setObject(i + 1, arrList.get(i));
            }

            rs = smt.executeQuery();
            while (rs.next()) {
                PropertySeizureBaseDto propertyDto = new PropertySeizureBaseDto();
                // Here a null or non-numeric NCR_REG_NUM throws past the SQLException catch to the
                // caller. The finally block still releases the connection.
                propertyDto.setNcrRegistrationNumber(new BigInteger(rs.getString("NCR_REG_NUM")));

                propertyDto.setNcrRegistrationDate(rs.getString("REG_DT"));
                propertyDto.setIsNCR(true);
                // This is null when the left join finds no matching crime detail row.
                propertyDto.setCrimeSerialNumber(rs.getString("crm_detail_srno"));
                propertySeizureDtoList.add(propertyDto);
            }

        } catch (SQLException ex) {
            logger.log(3, ex);
            return propertySeizureDtoList;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return propertySeizureDtoList;
    }

    /**
     * This method is used for finding NCR registration number details.
     *
     * @param propertySeizureBaseDto
     * @param seizureNo
     * @param ncrRegNum
     * @param fromDate
     * @param toDate
     * @param loginDto
     * @return ArrayList <PropertySeizureBaseDto>
     */
    public List<PropertySeizureBaseDto> getNCR(
            PropertySeizureBaseDto propertySeizureBaseDto,
            String seizureNo, String ncrRegNum, String fromDate,
            String toDate, LoggedInUserDto loginDto) {
        logger.log(6, "inside getNCR(PropertySeizureBaseDto propertySeizureBaseDto, String seizureNo, String ncrRegNum,"
                + "String fromDate, String toDate, LoggedInUserDto loginDto)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        int lang_cd = propertySeizureBaseDto.getLoggedInUserDto().getLanguageId();

        List<PropertySeizureBaseDto> propertySeizureDtoList = new ArrayList<PropertySeizureBaseDto>();

        try {
            con = getConnection();
            String IO_CD_Col_Name = "";
            // Roles 2 and 6 see all NCR seizures of their language. Others see only NCRs whose
            // EO_CD is their staff code.
            if (loginDto.getRoleCodeList().contains(2)
                    || loginDto.getRoleCodeList().contains(6)) {
                IO_CD_Col_Name = "";
            } else {
                IO_CD_Col_Name = " AND tncr.EO_CD='" + loginDto.getPsStaffCd() + "'";
            }
            String query = "Select tncr.NCR_REG_NUM,d.seizure_num,FN_GET_DATE_INFO(d.record_created_on) as record_created_on"
                    + " from t_ncr_registration tncr"
                    + " inner join t_seizure_memo d on  d.NCR_REG_NUM = tncr.NCR_REG_NUM"
                    + " where tncr.LANG_CD='" + lang_cd + "' ";
            if (!ncrRegNum.equals("")) {
                query = query + " AND substr(tncr.NCR_REG_NUM,length(tncr.NCR_REG_NUM)-3,4) like ?";
            }
            if (!seizureNo.equals("")) {
                query = query + " AND substr(d.seizure_num,length(d.seizure_num)-3,4) like ?";
            }
            if (!fromDate.equals("")) {
                query += " AND date(d.record_created_on) >='" + fromDateSearch + "'";
            }
            if (!toDate.equals("")) {
                query += " AND date(d.record_created_on) <='" + toDateSearch + "'";
            }
            // The officer clause has no placeholders and does not affect the binding order below.
            query += " " + IO_CD_Col_Name + " ORDER BY tncr.NCR_REG_NUM DESC";
            smt = con.prepareStatement(query);
            int paramIndex = 1;
            if (!ncrRegNum.equals("")) {
                smt.setString(paramIndex++, "%" + ncrRegNum + "%");
            }
            if (!seizureNo.equals("")) {
                smt.setString(paramIndex++, "%" + seizureNo + "%");
            }
            rs = smt.executeQuery();
            while (rs.next()) {
                propertySeizureBaseDto = new PropertySeizureBaseDto();
                propertySeizureBaseDto.setSeizureNumber(rs.getString("seizure_num"));
                propertySeizureBaseDto.setNcrRegistrationNumber(new BigInteger(rs
                        .getString("NCR_REG_NUM")));
                propertySeizureBaseDto.setNcrNo(rs.getString("NCR_REG_NUM"));
                propertySeizureBaseDto.setSeizureRegistrationDate(rs
                        .getString("record_created_on"));
                propertySeizureBaseDto.setIsNCR(true);
                // Unlike getFIR and getGDNUM, rows are added even when seizure_num is null or
                // empty.
                propertySeizureDtoList.add(propertySeizureBaseDto);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
            return propertySeizureDtoList;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return propertySeizureDtoList;

    }

}
