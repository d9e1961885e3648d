/*
 * Data access for arrest memo, FIR and petty case bail lookups. Each public method opens a
 * connection from the base DAO, builds SQL, binds the logged-in user's language id (and, in most
 * cases, the staff code) from CCTNSAPP, and maps each result row into a BailDetailDto. The DTOs
 * are gathered into one CrimeDetailsDto that is returned even after a failure, because exceptions
 * are only logged. Bail status text comes from the resourceBundle field, and every method frees
 * its JDBC objects in a finally block.
 */
package org.jalvovia.cas.state.offline.dao.investigation;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.crime.BailDetailDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class CrimeDetailDao extends JalvoviaBaseDao implements JalvoviaConstants {

    /**
     * Shared by all methods; each catch block logs the exception at level 3 instead of rethrowing
     * it, so callers cannot tell a failed query from an empty result.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance(CrimeDetailDao.class.getName());

    /**
     * Supplies the display strings for the keys BAIL_GRANTED and BAIL_NOT_GRANTED. Three methods
     * read it while mapping rows, so it must be set before they are called.
     */
    ResourceBundle resourceBundle;

    /**
     * Returns arrest memos filtered by searchFields: index 0 is text matched against the last four
     * characters of the arrest number, and indexes 1 and 2 are the from and to dates. An empty
     * string turns a filter off. A first query checks whether any arrest memo matches. If one
     * does, a second, joined query loads accused names and bail status and limits rows to the
     * current user's assignments.
     */
    public CrimeDetailsDto getRegisteredArrestMemoSearchCriteria(List searchFields) {
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        Date fromDateSearch = null;
        Date toDateSearch = null;
        // These toString calls run before the try block. A list with fewer than three entries, or
        // a null entry, therefore throws to the caller instead of being logged.
        String fromDate = searchFields.get(1).toString();
        String toDate = searchFields.get(2).toString();
        if (searchFields.get(1).toString() != "") {
            fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        }
        if (searchFields.get(2).toString() != "") {
            toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        }
        ArrayList<BailDetailDto> bailDetailDtoList = new ArrayList<BailDetailDto>();
        CrimeDetailsDto crimeDetailDto = new CrimeDetailsDto();
        try {
            con = getConnection();

            // The "where 1" lets each optional filter below be appended with "and" without
            // tracking whether it is the first condition.
            String Query1 = "select t_arrest.arr_surr_srno,t_arrest.FIR_REG_NUM,t_arrest.PETTY_CASE_NUM "
                    + "from t_arrest_memo t_arrest  "
                    + "where 1  ";
            if (!searchFields.get(0).toString().equals("")) {
                // SQL substr is 1-based, so this takes the last four characters. For "ABC00123"
                // (length 8) it reads from position 5 and gives "0123", which the bound pattern
                // "%12%" matches.
                Query1 += " and  substr(t_arrest.arr_surr_srno,length(t_arrest.arr_surr_srno)-3,4) "
                        + "like ?";
            }
            if (!fromDate.equals("")) {
                // The dates are concatenated into the SQL rather than bound. java.sql.Date prints
                // as yyyy-mm-dd, which the database compares with date(record_created_on).
                Query1 += " and date(t_arrest.record_created_on) >='" + fromDateSearch + "'";
            }
            if (!toDate.equals("")) {
                Query1 += " AND date(t_arrest.record_created_on) <='" + toDateSearch + "'";
            }
            // The language condition is always added last, so its placeholder index depends on
            // whether the number filter was added.
            Query1 += " and t_arrest.lang_cd = ? ";
            smt = con.prepareStatement(Query1);
            // With an empty number filter, the language id binds at index 1. Otherwise the pattern
            // takes index 1 and the language id takes index 2.
            int paramIndex = 1;
            if (!searchFields.get(0).toString().equals("")) {
                smt.setString(paramIndex++, "%" + searchFields.get(0).toString() + "%");
            }
            smt.setInt(paramIndex, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            // The second query is prepared inside this loop and replaces both smt and rs. It
            // therefore runs only when the first query returns at least one row.
            while (rs.next()) {
                // Left joins keep an arrest memo even when it has no FIR, no petty case, no
                // accused or no bail record. The FIR branch and the petty case branch both come
                // from the same row. Accused and person names go through ifnull so that the string
                // joins below never see null.
                String query = " select distinct ifnull(acc.first_name,'') as first_name,"
                        + "t_arrest.FIR_REG_NUM,"
                        + "t_arrest.PETTY_CASE_NUM,"
                        + "ifnull(acc.middle_name,'') as middle_name, "
                        + " ifnull(acc.last_name,'') as last_name,"
                        + "t_arrest.record_created_on,t_arrest.Accused_srno,t_arrest.arr_surr_srno,"
                        + "baiDetail.bail_status, "
                        + " t_arrest.fir_reg_num,date(t_fir_reg.reg_dt) as t_fir_reg_dt, "
                        + " tk.REG_DT,p.RECORD_CREATED_ON,ifnull(p.first_name,'') as first_name_p,ifnull(p.middle_name,'') as middle_name_p, "
                        + " ifnull(p.last_name,'') as last_name_p,tka.KALNDRA_ACC_SRNO, "
                        + " b.KAL_ACC_BAIL_SRNO,b.KAL_ACC_BAIL_SRNO,b.BAIL_STATUS as pettyCaseBailStatus "
                        + " from t_arrest_memo t_arrest  "
                        + " left join t_fir_registration t_fir_reg on  "
                        + " t_fir_reg.fir_reg_num = t_arrest.fir_reg_num  "
                        + " and  t_fir_reg.lang_cd = t_arrest.lang_cd  "
                        + " left join t_fir_re_assign reass on reass.FIR_REG_NUM = t_fir_reg.FIR_REG_NUM and reass.LANG_CD = t_fir_reg.LANG_CD  "
                        + " and  t_arrest.fir_reg_num = reass.FIR_REG_NUM  "
                        + " left join t_accused_info acc on acc.ARR_SURR_SRNO = t_arrest.ARR_SURR_SRNO and acc.lang_cd = t_arrest.lang_cd  "
                        + " left join t_accused_bail_details baiDetail on baiDetail.accused_srno =acc.accused_srno and baiDetail.lang_cd = acc.lang_cd  "
                        + " left join T_KALANDRA_ACCUSED tka on tka.PETTY_CASE_NUM=t_arrest.PETTY_CASE_NUM and tka.ACCUSED_PERSON_CD=t_arrest.KALANDRA_ACC_PERS_CD and tka.LANG_CD=t_arrest.LANG_CD  "
                        + " left join T_KALANDRA tk on tk.PETTY_CASE_NUM=tka.PETTY_CASE_NUM and tk.lang_cd = tka.lang_cd  "
                        + " left join T_PERSON_INFO p on p.PERSON_CODE=tka.ACCUSED_PERSON_CD and p.lang_cd = tka.lang_cd  "
                        + " left join T_KALANDRA_ACCUSED_BAIL b on b.KALNDRA_ACC_SRNO=tka.KALNDRA_ACC_SRNO and b.lang_cd = tka.lang_cd  "
                        + " where 1 ";
                if (!searchFields.get(0).toString().equals("")) {
                    query += " and  substr(t_arrest.arr_surr_srno,length(t_arrest.arr_surr_srno)-3,4) like ?";
                }
                if (!fromDate.equals("")) {
                    query += " and date(t_arrest.record_created_on) >='" + fromDateSearch + "'";
                }
                if (!toDate.equals("")) {
                    query += " AND date(t_arrest.record_created_on) <='" + toDateSearch + "'";
                }
                // A row passes when the FIR is currently assigned ('C') to the user's staff code
                // and the accused is not deleted, or when the linked petty case was created by the
                // user's login name. Grouping by arrest number gives one row per arrest memo.
                query += " and t_arrest.lang_cd = ? and (( reass.Assign_io_cd = ?"
                        + " and acc.record_status<>'D'and reass.record_status = 'C' ) "
                        + "OR tk.RECORD_CREATED_BY= ?"
                        + ") group by t_arrest.arr_surr_srno  ";

                // The filter placeholders must be bound in the same order they were appended. The
                // order is: optional pattern, then language id, then staff code, then user name.
                smt = con.prepareStatement(query);
                paramIndex = 1;
                if (!searchFields.get(0).toString().equals("")) {
                    smt.setString(paramIndex++, "%" + searchFields.get(0).toString() + "%");
                }
                smt.setInt(paramIndex++, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                smt.setString(paramIndex++, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
                smt.setString(paramIndex, CCTNSAPP.getLoggedInUserDto().getUserName());
                rs = smt.executeQuery();
                // Each grouped row becomes at most one BailDetailDto. Rows that have both an FIR
                // number and a petty case number, or neither, fall through both branches and are
                // dropped.
                while (rs.next()) {
                    BailDetailDto bailDetailDto = new BailDetailDto();
                    // FIR branch: the registration date shown is the arrest memo's creation time,
                    // not the FIR's registration date. The arrest number is also copied to the
                    // top-level DTO, so it ends up holding the last FIR row's value.
                    if (rs.getString("FIR_REG_NUM") != null && rs.getString("PETTY_CASE_NUM") == null) {
                        bailDetailDto.setFirPettyCaseNo(rs.getString("FIR_REG_NUM"));
                        bailDetailDto.setRegistrationDate(rs.getString("record_created_on"));
                        bailDetailDto.setArrestNo(rs.getString("arr_surr_srno"));
                        crimeDetailDto.setArrSurrSno(rs.getString("arr_surr_srno"));
                        bailDetailDto.setAccusedSrNo(rs.getString("Accused_srno"));
                        // If the middle name is missing, ifnull turns it into an empty string, so
                        // "X", "" and "Y" produce "X  Y" with two spaces.
                        bailDetailDto.setAccusedFullName(rs.getString("first_name") + " " + rs.getString("middle_name") + " " + rs.getString("last_name"));
                        // Only a case-insensitive "Yes" counts as granted. Null, "No" and any
                        // other value map to the not-granted text.
                        if (rs.getString("bail_status") != null && "Yes".equalsIgnoreCase(rs.getString("bail_status"))) {
                            bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_GRANTED"));
                        } else {
                            bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_NOT_GRANTED"));
                        }
                        bailDetailDtoList.add(bailDetailDto);
                    } else if (rs.getString("FIR_REG_NUM") == null && rs.getString("PETTY_CASE_NUM") != null) {
                        bailDetailDto.setFirPettyCaseNo(rs.getString("PETTY_CASE_NUM"));
                        bailDetailDto.setPettyCase(rs.getString("PETTY_CASE_NUM"));
                        bailDetailDto.setRegistrationDate(rs.getString("REG_DT"));
                        bailDetailDto.setArrestNo(rs.getString("arr_surr_srno"));
                        bailDetailDto.setAccusedSrNo(rs.getString("KALNDRA_ACC_SRNO"));
                        bailDetailDto.setKalandra("kal");
                        bailDetailDto.setAccusedFullName(rs.getString("first_name_p") + " " + rs.getString("middle_name_p") + " " + rs.getString("last_name_p"));
                        if (rs.getString("pettyCaseBailStatus") != null && "Yes".equalsIgnoreCase(rs.getString("pettyCaseBailStatus"))) {
                            bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_GRANTED"));
                        } else {
                            bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_NOT_GRANTED"));
                        }
                        bailDetailDtoList.add(bailDetailDto);

                    }
                }
            }
            // The list is attached only after both loops finish. If an exception occurs, the
            // returned DTO does not carry the rows collected so far.
            crimeDetailDto.setBailDetailDtoList(bailDetailDtoList);
        } catch (SQLException ex) {
            logger.log(3, ex);
        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {
            // This releases the last statement and result set assigned. When the detail query ran,
            // those are the detail query's objects.
            releaseJDBCResources(con, rs, smt);
        }
        return crimeDetailDto;
    }

    /**
     * Searches petty case accused who also appear on an arrest memo. It uses the same three
     * searchFields slots as the arrest memo search, but the number filter matches the last four
     * characters of the petty case number and the date range applies to its registration date. No
     * user condition is applied, only the language.
     */
    public CrimeDetailsDto getRegisterPettyCaseSearch(List searchFields) {
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        String fromDate = searchFields.get(1).toString();
        String toDate = searchFields.get(2).toString();
        Date fromDateSearch = null;
        Date toDateSearch = null;
        if (searchFields.get(1).toString() != "") {
            fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        }
        if (searchFields.get(2).toString() != "") {
            toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        }
        CrimeDetailsDto crimeDetailDto = new CrimeDetailsDto();
        try {
            con = getConnection();
            // Inner joins require a case header, a person record and a matching arrest memo. The
            // bail table is left joined, so accused without bail rows still appear and are
            // reported as not granted.
            String query = "select tk.REG_DT,tk.PETTY_CASE_NUM,p.RECORD_CREATED_ON,ifnull(p.first_name,'') as first_name,"
                    + "ifnull(p.middle_name,'') as middle_name, "
                    + "ifnull(p.last_name,'') as last_name,"
                    + "b.KAL_ACC_BAIL_SRNO,b.KAL_ACC_BAIL_SRNO,tka.KALNDRA_ACC_SRNO,b.BAIL_STATUS  "
                    + "from T_KALANDRA_ACCUSED tka  "
                    + "inner join T_KALANDRA tk on tk.PETTY_CASE_NUM=tka.PETTY_CASE_NUM and tk.lang_cd = tka.lang_cd  "
                    + "inner join T_PERSON_INFO p on p.PERSON_CODE=tka.ACCUSED_PERSON_CD and p.lang_cd = tka.lang_cd  "
                    + "inner join T_ARREST_MEMO arr on arr.PETTY_CASE_NUM=tka.PETTY_CASE_NUM and arr.KALANDRA_ACC_PERS_CD=tka.ACCUSED_PERSON_CD and arr.lang_cd = tka.lang_Cd  "
                    + "left join T_KALANDRA_ACCUSED_BAIL b on b.KALNDRA_ACC_SRNO=tka.KALNDRA_ACC_SRNO and b.lang_cd = tka.lang_cd "
                    + " where 1 ";
            // For example, a petty case number ending in "0457" matches the filter text "45".
            if (!searchFields.get(0).toString().equals("")) {
                query += " and  substr(tk.PETTY_CASE_NUM,length(tk.PETTY_CASE_NUM)-3,4) like ?";
            }

            if (!fromDate.equals("")) {
                query += " and date(tk.REG_DT) >='" + fromDateSearch + "'";
            }
            if (!toDate.equals("")) {
                query += " AND date(tk.REG_DT) <='" + toDateSearch + "'";
            }
            // Deleted accused (record_status 'D') are excluded, and the newest registrations come
            // first.
            query += " and tk.lang_cd = ?  and tka.record_status<>'D' "
                    + "  ORDER BY tk.REG_DT DESC ";
            smt = con.prepareStatement(query);
            int paramIndex = 1;
            if (!searchFields.get(0).toString().equals("")) {
                smt.setString(paramIndex++, "%" + searchFields.get(0).toString() + "%");
            }
            // The language id takes index 1 or 2, depending on whether the number pattern was
            // bound first.
            smt.setInt(paramIndex, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                BailDetailDto bailDetailDto = new BailDetailDto();
                bailDetailDto.setFirPettyCaseNo(rs.getString("PETTY_CASE_NUM"));
                bailDetailDto.setPettyCase(rs.getString("PETTY_CASE_NUM"));
                bailDetailDto.setRegistrationDate(rs.getString("REG_DT"));
                bailDetailDto.setAccusedSrNo(rs.getString("KALNDRA_ACC_SRNO"));
                bailDetailDto.setKalandra("kal");
                bailDetailDto.setAccusedFullName(rs.getString("first_name") + " " + rs.getString("middle_name") + " " + rs.getString("last_name"));
                if (rs.getString("bail_status") != null && "Yes".equalsIgnoreCase(rs.getString("bail_status"))) {
                    bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_GRANTED"));
                } else {
                    bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_NOT_GRANTED"));
                }
                // Rows are appended straight to the list returned by the DTO's getter, unlike the
                // criteria search, which builds its own list.
                crimeDetailDto.getBailDetailDtoList().add(bailDetailDto);
            }

        } catch (SQLException ex) {
            logger.log(3, ex);
        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return crimeDetailDto;
    }

    /**
     * Lists FIRs assigned to the logged-in staff code with their registration dates, newest first,
     * for the current language. Only the FIR number and registration date are filled in on each
     * DTO.
     */
    public CrimeDetailsDto getRegisteredFIRPettyCase() {
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        CrimeDetailsDto crimeDetailDto = new CrimeDetailsDto();
        try {
            con = getConnection();
            // The subquery keeps only the crime detail row with the highest serial for each FIR.
            // "REASSIGN_IO_CD is null" keeps assignment rows that have no reassignment recorded.
            // FIRs with status 2 are left out, as are FIRs that appear as the second side of an
            // active ('A') link.
            String query = "select distinct reass.assign_io_cd,t_fir_reg.assigned_io_cd,t_crime.fir_reg_num, "
                    + "Date(t_fir_reg.reg_dt) as t_fir_reg_dt,t_fir_reg.lang_cd,t_crime.lang_cd  "
                    + "from t_crime_detail t_crime join t_fir_registration t_fir_reg ON t_fir_reg.fir_reg_num = t_crime.fir_reg_num and   "
                    + "t_fir_reg.lang_cd = t_crime.lang_cd   "
                    + "inner join t_fir_re_assign reass on reass.FIR_REG_NUM = t_fir_reg.FIR_REG_NUM and reass.LANG_CD = t_fir_reg.LANG_CD  "
                    + " and t_crime.fir_reg_num = reass.FIR_REG_NUM   "
                    + "where 1 and  t_crime.lang_cd = ? and crm_detail_srno = (select max(crm_detail_srno)  "
                    + " from   t_crime_detail crm where crm.fir_reg_num = t_crime.fir_reg_num) and reass.assign_io_cd= ? and reass.REASSIGN_IO_CD is null "
                    + "and t_fir_reg.FIR_STATUS != 2  "
                    + " and t_fir_reg.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A')  "
                    + "ORDER BY t_fir_reg.reg_dt DESC";
            // Parameter 1 is the language id and parameter 2 is the staff code matched against
            // assign_io_cd.
            smt = con.prepareStatement(query);
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            rs = smt.executeQuery();
            while (rs.next()) {
                BailDetailDto bailDetailDto = new BailDetailDto();
                bailDetailDto.setFirPettyCaseNo(rs.getString("FIR_REG_NUM"));
                bailDetailDto.setRegistrationDate(rs.getString("t_fir_reg_dt"));
                crimeDetailDto.getBailDetailDtoList().add(bailDetailDto);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return crimeDetailDto;
    }

    /**
     * Lists arrest memos on FIRs assigned to the logged-in staff code. Each DTO gets the FIR
     * number, the arrest memo creation time, the arrest number and a bail status label.
     */
    public CrimeDetailsDto getRegisteredArrestMemoSearch() {
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        CrimeDetailsDto crimeDetailDto = new CrimeDetailsDto();
        try {
            con = getConnection();
            // Grouping by FIR number yields one row per FIR. When several arrest memos or accused
            // share an FIR, the arrest number and bail status come from just one of their joined
            // rows.
            String query = "select distinct t_arrest.record_created_on,t_arrest.arr_surr_srno,"
                    + "reass.assign_io_cd,t_fir_reg.assigned_io_cd,t_arrest.fir_reg_num, "
                    + "Date(t_fir_reg.reg_dt) as t_fir_reg_dt, t_fir_reg.lang_cd,t_arrest.lang_cd,baiDetail.BAIL_STATUS  "
                    + "from t_arrest_memo t_arrest  "
                    + "join t_fir_registration t_fir_reg ON t_fir_reg.fir_reg_num = t_arrest.fir_reg_num and   "
                    + "t_fir_reg.lang_cd = t_arrest.lang_cd  "
                    + "inner join t_accused_info acc on acc.arr_surr_srno = t_arrest.arr_surr_srno and acc.lang_cd = t_arrest.lang_cd   "
                    + "left join t_accused_bail_details baiDetail on baiDetail.accused_srno =acc.accused_srno and baiDetail.lang_cd = acc.lang_cd   "
                    + "inner join t_fir_re_assign reass on reass.FIR_REG_NUM = t_fir_reg.FIR_REG_NUM and reass.LANG_CD = t_fir_reg.LANG_CD   "
                    + "and t_arrest.fir_reg_num = reass.FIR_REG_NUM   "
                    + "where 1 and  t_arrest.lang_cd = ? and crm_detail_srno = (select max(crm_detail_srno)   from   t_crime_detail crm where crm.fir_reg_num = t_arrest.fir_reg_num) and reass.assign_io_cd= ? and reass.REASSIGN_IO_CD is null "
                    + "group by t_arrest.fir_reg_num    "
                    + "ORDER BY t_fir_reg.reg_dt DESC";
            smt = con.prepareStatement(query);
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            rs = smt.executeQuery();
            while (rs.next()) {
                BailDetailDto bailDetailDto = new BailDetailDto();
                bailDetailDto.setFirPettyCaseNo(rs.getString("FIR_REG_NUM"));
                // As in the criteria search, the date shown is the arrest memo's creation time,
                // not the FIR registration date selected as t_fir_reg_dt.
                bailDetailDto.setRegistrationDate(rs.getString("record_created_on"));
                bailDetailDto.setArrestNo(rs.getString("arr_surr_srno"));
                if (rs.getString("bail_status") != null && "Yes".equalsIgnoreCase(rs.getString("bail_status"))) {
                    bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_GRANTED"));
                } else {
                    bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_NOT_GRANTED"));
                }
                crimeDetailDto.getBailDetailDtoList().add(bailDetailDto);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return crimeDetailDto;
    }

    /**
     * Lists every petty case accused that has an arrest memo, newest registration first. The query
     * binds no parameters, so it applies no language or user condition.
     */
    public CrimeDetailsDto getRegisteredPettyCaseDetailSearch() {
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        CrimeDetailsDto crimeDetailDto = new CrimeDetailsDto();
        try {
            con = getConnection();
            // This uses the same joins as the petty case search, without any filter. Only number,
            // date and serial are mapped below, so name and bail columns are fetched but left
            // unused.
            String query = "select tk.REG_DT,tk.PETTY_CASE_NUM,p.RECORD_CREATED_ON,ifnull(p.first_name,'') as first_name,"
                    + "ifnull(p.middle_name,'') as middle_name, "
                    + "ifnull(p.last_name,'') as last_name,"
                    + "b.KAL_ACC_BAIL_SRNO,b.KAL_ACC_BAIL_SRNO,tka.KALNDRA_ACC_SRNO,b.BAIL_STATUS  "
                    + "from T_KALANDRA_ACCUSED tka  "
                    + "inner join T_KALANDRA tk on tk.PETTY_CASE_NUM=tka.PETTY_CASE_NUM and tk.lang_cd = tka.lang_cd  "
                    + "inner join T_PERSON_INFO p on p.PERSON_CODE=tka.ACCUSED_PERSON_CD and p.lang_cd = tka.lang_cd  "
                    + "inner join T_ARREST_MEMO arr on arr.PETTY_CASE_NUM=tka.PETTY_CASE_NUM and arr.KALANDRA_ACC_PERS_CD=tka.ACCUSED_PERSON_CD and arr.lang_cd = tka.lang_Cd  "
                    + "left join T_KALANDRA_ACCUSED_BAIL b on b.KALNDRA_ACC_SRNO=tka.KALNDRA_ACC_SRNO and b.lang_cd = tka.lang_cd "
                    + "ORDER BY tk.REG_DT DESC";
            smt = con.prepareStatement(query);
            rs = smt.executeQuery();
            while (rs.next()) {
                BailDetailDto bailDetailDto = new BailDetailDto();
                bailDetailDto.setFirPettyCaseNo(rs.getString("PETTY_CASE_NUM"));
                bailDetailDto.setPettyCase(rs.getString("PETTY_CASE_NUM"));
                bailDetailDto.setRegistrationDate(rs.getString("REG_DT"));
                bailDetailDto.setAccusedSrNo(rs.getString("KALNDRA_ACC_SRNO"));
                // These DTOs get neither the "kal" marker nor a bail status. Callers that rely on
                // either should use the filtered petty case search instead.
                crimeDetailDto.getBailDetailDtoList().add(bailDetailDto);
            }

        } catch (SQLException ex) {
            logger.log(3, ex);
        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return crimeDetailDto;
    }
}
