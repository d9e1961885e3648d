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

    JalvoviaLogger logger = JalvoviaLogger.getInstance(CrimeDetailDao.class.getName());
String propFileName;
    ResourceBundle resourceBundle;
    public CrimeDetailDao() {
        // The bundle name carries the logged-in user's locale, and a logged-in user must exist
        // before this DAO is built. A missing bundle makes ResourceBundle.getBundle throw
        // MissingResourceException.
        propFileName = "properties.CrimeDetailsBailProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
        resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
    }

    public CrimeDetailsDto prepareCrimeDetailForm(CrimeDetailsDto crimeDetailsDto) {

        
        return crimeDetailsDto;
    }

    public List<CrimeDetailsDto> searchAndViewCrimeDetailForm(CrimeDetailsDto detailsDto) {

        List<CrimeDetailsDto> listCrimeDetailsDto = new ArrayList<CrimeDetailsDto>();

        return listCrimeDetailsDto;
    }

    public CrimeDetailsDto addCaseDiaryDetails(CrimeDetailsDto crimeDetailsDto) {

        
        return crimeDetailsDto;
    }

    public CrimeDetailsDto viewCaseDiaryDetails(CrimeDetailsDto crimeDetailsDto) {

        
        return crimeDetailsDto;
    }

    public CrimeDetailsDto prepareArrestMemo(CrimeDetailsDto crimeDetailsDto) {
        
        
        return crimeDetailsDto;

    }

    public CrimeDetailsDto viewArrestMemo(CrimeDetailsDto crimeDetailsDto) {

        
        return crimeDetailsDto;
    }

    public CrimeDetailsDto getRegisteredFIRPettyCase(List searchFields) {
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        // Both date strings are read and converted before any filter check, so entries 1 and 2
        // must be present even when empty.
        String fromDate = searchFields.get(1).toString();
        String toDate = searchFields.get(2).toString();
        Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        CrimeDetailsDto crimeDetailDto = new CrimeDetailsDto();
        try {

            con = getConnection();

            // Only FIRs not already linked as a secondary FIR with link status 'A' are listed, and
            // FIRs with status 2 are left out. The WHERE conditions on acc below also drop rows
            // with no matching accused, despite the left join.
            String query = "select distinct t_crime.fir_reg_num,date(t_fir_reg.reg_dt) as t_fir_reg_dt,"
                    + "baiDetail.BAIL_STATUS,"
                    + "ifnull(acc.first_name,'') as first_name,"
                    + "ifnull(acc.middle_name,'') as middle_name,  "
                    + "ifnull(acc.last_name,'') as last_name,"
                    + "acc.accused_srno "
                    + "from t_crime_detail t_crime "
                    + "join t_fir_registration t_fir_reg on  t_fir_reg.fir_reg_num = t_crime.fir_reg_num "
                    + " and  t_fir_reg.lang_cd = t_crime.lang_cd  "
                    + "inner join t_arrest_memo arr on  arr.fir_reg_num = t_fir_reg.fir_reg_num and arr.lang_cd = t_fir_reg.lang_cd  "
                    + "left join t_accused_info acc on acc.arr_surr_srno = arr.arr_surr_srno and acc.fir_reg_num = arr.fir_reg_num and acc.lang_cd = arr.lang_cd  "
                    + "left join t_accused_bail_details baiDetail on baiDetail.accused_srno =acc.accused_srno and baiDetail.lang_cd = acc.lang_cd  "
                    + "inner join t_fir_re_assign reass on reass.FIR_REG_NUM = t_fir_reg.FIR_REG_NUM and reass.LANG_CD = t_fir_reg.LANG_CD  "
                    + "and "
                    + " arr.fir_reg_num = reass.FIR_REG_NUM "
                    + "where t_fir_reg.FIR_STATUS != 2  "
                    + "and arr.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') ";
            // searchFields must hold at least three entries: index 0 is the number filter, 1 the
            // from date and 2 the to date. An empty string skips that filter.
            if (!searchFields.get(0).toString().equals("")) {
                // substr(x, length(x)-3, 4) takes the last four characters, e.g. "ABC00123"
                // (length 8) gives "0123". The term is wrapped in % below, so "12" matches it.
                query
                        += " and  substr(t_crime.fir_reg_num,length(t_crime.fir_reg_num)-3,4) like ?";
            }
            if (!fromDate.equals("")) {
                query += " and date(t_fir_reg.reg_dt) >= ?";
            }

            if (!toDate.equals("")) {
                query += " AND date(t_fir_reg.reg_dt) <= ?";
            }
            // Only accused who were arrested ('A') or surrendered ('S'), on FIRs whose current
            // ('C') assignment is to the logged-in officer, are returned.
            query += " and t_crime.lang_cd = ? and (acc.Arrest_Surrend='A' or acc.Arrest_Surrend='S') and reass.Assign_io_Cd = ? and reass.RECORD_STATUS = 'C' "
                    + "and acc.RECORD_STATUS = 'C' "
                    + "ORDER BY t_fir_reg.reg_dt DESC";
            smt = con.prepareStatement(query);
            // Placeholders are bound in the same order their clauses were appended, and the index
            // only advances for filters that are present. With just a to date, it binds at 1,
            // language at 2 and staff code at 3. Keep both sequences in step.
            int paramIndex = 1;
            if (!searchFields.get(0).toString().equals("")) {
                smt.setString(paramIndex++, "%" + searchFields.get(0).toString() + "%");
            }
            if (!fromDate.equals("")) {
                smt.setDate(paramIndex++, fromDateSearch);
            }
            if (!toDate.equals("")) {
                smt.setDate(paramIndex++, toDateSearch);
            }
            smt.setInt(paramIndex++, CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId());
            // The staff code is bound as text to match the string comparison on Assign_io_Cd.
            smt.setString(paramIndex, String.valueOf(CCTNSAPP.getInstance().getLoggedInUserDto().getPsStaffCd()));

            rs = smt.executeQuery();
            while (rs.next()) {
                BailDetailDto bailDetailDto = new BailDetailDto();
                bailDetailDto.setFirPettyCaseNo(rs.getString("FIR_REG_NUM"));
                bailDetailDto.setRegistrationDate(rs.getString("t_fir_reg_dt"));
                // Only "Yes", in any case, counts as granted. Null or any other value shows as not
                // granted.
                if (rs.getString("bail_status") != null && "Yes".equalsIgnoreCase(rs.getString("bail_status"))) {
                    bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_GRANTED"));
                } else {
                    bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_NOT_GRANTED"));
                }
                // The name parts come through ifnull, so none is null. A missing middle name
                // leaves two spaces, e.g. "Ram  Singh".
                bailDetailDto.setAccusedFullName(rs.getString("first_name")
                        + " " + rs.getString("middle_name")
                        + " " + rs.getString("last_name"));
                bailDetailDto.setFirAccusedSrno(rs.getString("accused_srno"));
                crimeDetailDto.getBailDetailDtoList().add(bailDetailDto);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {

            // Runs on both success and failure so the connection, result set and statement are
            // always handed back.
            releaseJDBCResources(con, rs, smt);
        }
        return crimeDetailDto;
    }

    public CrimeDetailsDto getRegisteredArrestMemoSearchCriteria(List searchFields) {
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        String fromDate = searchFields.get(1).toString();
        String toDate = searchFields.get(2).toString();
        Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        ArrayList<BailDetailDto> bailDetailDtoList = new ArrayList<BailDetailDto>();
        CrimeDetailsDto crimeDetailDto = new CrimeDetailsDto();
        try {

            con = getConnection();

            // "where 1" lets every optional filter be appended starting with "and".
            String Query1 = "select t_arrest.arr_surr_srno,t_arrest.FIR_REG_NUM,t_arrest.PETTY_CASE_NUM "
                    + "from t_arrest_memo t_arrest "
                    + " where 1  ";
            if (!searchFields.get(0).toString().equals("")) {
                Query1 += " and  substr(t_arrest.arr_surr_srno,length(t_arrest.arr_surr_srno)-3,4) like ?";
            }
            if (!fromDate.equals("")) {
                Query1 += " and date(t_arrest.record_created_on) >= ?";
            }

            if (!toDate.equals("")) {
                Query1 += " AND date(t_arrest.record_created_on) <= ?";
            }
            Query1 += " and t_arrest.lang_cd = ? ";
            smt = con.prepareStatement(Query1);
            int paramIndex = 1;
            if (!searchFields.get(0).toString().equals("")) {
                smt.setString(paramIndex++, "%" + searchFields.get(0).toString() + "%");
            }
            if (!fromDate.equals("")) {
                smt.setDate(paramIndex++, fromDateSearch);
            }
            if (!toDate.equals("")) {
                smt.setDate(paramIndex++, toDateSearch);
            }
            // The last placeholder is the language, so no increment follows it.
            smt.setInt(paramIndex, CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                String query = " select distinct ifnull(acc.first_name,'') as first_name,t_arrest.FIR_REG_NUM,t_arrest.PETTY_CASE_NUM,"
                        + "ifnull(acc.middle_name,'') as middle_name,  "
                        + "ifnull(acc.last_name,'') as last_name,t_arrest.record_created_on,t_arrest.Accused_srno,"
                        + "t_arrest.arr_surr_srno,baiDetail.bail_status,  "
                        + "t_arrest.fir_reg_num,"
                        + "date(t_fir_reg.reg_dt) as t_fir_reg_dt,  "
                        + "tk.REG_DT,p.RECORD_CREATED_ON,ifnull(p.first_name,'') as first_name_p,ifnull(p.middle_name,'') as middle_name_p,  "
                        + "ifnull(p.last_name,'') as last_name_p,tka.KALNDRA_ACC_SRNO,  "
                        + "b.KAL_ACC_BAIL_SRNO,b.KAL_ACC_BAIL_SRNO,b.BAIL_STATUS as pettyCaseBailStatus  "
                        + "from t_arrest_memo t_arrest  "
                        + "left join t_fir_registration t_fir_reg on  t_fir_reg.fir_reg_num = t_arrest.fir_reg_num  "
                        + "and  t_fir_reg.lang_cd = t_arrest.lang_cd  "
                        + "left join t_fir_re_assign reass on reass.FIR_REG_NUM = t_fir_reg.FIR_REG_NUM and reass.LANG_CD = t_fir_reg.LANG_CD  "
                        + "and  t_arrest.fir_reg_num = reass.FIR_REG_NUM  "
                        + "left join t_accused_info acc on acc.ARR_SURR_SRNO = t_arrest.ARR_SURR_SRNO and acc.lang_cd = t_arrest.lang_cd  "
                        + "left join t_accused_bail_details baiDetail on baiDetail.accused_srno =acc.accused_srno and baiDetail.lang_cd = acc.lang_cd  "
                        + "left join T_KALANDRA_ACCUSED tka on tka.PETTY_CASE_NUM=t_arrest.PETTY_CASE_NUM and tka.ACCUSED_PERSON_CD=t_arrest.KALANDRA_ACC_PERS_CD and tka.LANG_CD=t_arrest.LANG_CD  "
                        + "left join T_KALANDRA tk on tk.PETTY_CASE_NUM=tka.PETTY_CASE_NUM and tk.lang_cd = tka.lang_cd  "
                        + "left join T_PERSON_INFO p on p.PERSON_CODE=tka.ACCUSED_PERSON_CD and p.lang_cd = tka.lang_cd  "
                        + "left join T_KALANDRA_ACCUSED_BAIL b on b.KALNDRA_ACC_SRNO=tka.KALNDRA_ACC_SRNO and b.lang_cd = tka.lang_cd  "
                        + "where 1 ";
                if (!searchFields.get(0).toString().equals("")) {
                    query += " and  substr(t_arrest.arr_surr_srno,length(t_arrest.arr_surr_srno)-3,4) like ?";
                }
                if (!fromDate.equals("")) {
                    query += " and date(t_arrest.record_created_on) >= ?";
                }

                if (!toDate.equals("")) {
                    query += " AND date(t_arrest.record_created_on) <= ?";

                }
                // A row qualifies if it is on an FIR currently assigned to the logged-in officer
                // with a non-deleted accused, or if its petty case was created by the logged-in
                // user name. Grouping keeps one row per arrest memo.
                query += " and t_arrest.lang_cd = ? "
                        + "and (( reass.Assign_io_cd = ? "
                        + "and acc.record_status<>'D'and reass.record_status = 'C' ) "
                        + "OR tk.RECORD_CREATED_BY= ?) "
                        + "group by t_arrest.arr_surr_srno  ";
                smt = con.prepareStatement(query);
                // This index restarts at 1 and must follow the clause order of this query, which
                // binds two more values than the outer query: staff code and then user name.
                int innerParamIndex = 1;
                if (!searchFields.get(0).toString().equals("")) {
                    smt.setString(innerParamIndex++, "%" + searchFields.get(0).toString() + "%");
                }
                if (!fromDate.equals("")) {
                    smt.setDate(innerParamIndex++, fromDateSearch);
                }
                if (!toDate.equals("")) {
                    smt.setDate(innerParamIndex++, toDateSearch);
                }
                smt.setInt(innerParamIndex++, CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId());
                smt.setString(innerParamIndex++, String.valueOf(CCTNSAPP.getInstance().getLoggedInUserDto().getPsStaffCd()));
                smt.setString(innerParamIndex, String.valueOf(CCTNSAPP.getInstance().getLoggedInUserDto().getUserName()));

                rs = smt.executeQuery();
                while (rs.next()) {
                    BailDetailDto bailDetailDto = new BailDetailDto();
                   // A row with an FIR number and no petty case number is an FIR arrest. The
                   // reverse is a petty case arrest. Rows with both or neither are not added.
                   if (rs.getString("FIR_REG_NUM") != null && rs.getString("PETTY_CASE_NUM")==null) {
                       bailDetailDto.setFirPettyCaseNo(rs.getString("FIR_REG_NUM"));
                    bailDetailDto.setRegistrationDate(rs.getString("record_created_on"));
                    bailDetailDto.setArrestNo(rs.getString("arr_surr_srno"));
                    // Set on every FIR row, so the last FIR row read decides the value.
                    crimeDetailDto.setArrSurrSno(rs.getString("arr_surr_srno"));
                    bailDetailDto.setAccusedSrNo(rs.getString("Accused_srno"));
                    bailDetailDto.setAccusedFullName(rs.getString("first_name")
                            + " " + rs.getString("middle_name")
                            + " " + rs.getString("last_name"));
                    
                    if (rs.getString("bail_status") != null && "Yes".equalsIgnoreCase(rs.getString("bail_status"))) {
                        bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_GRANTED"));
                    } else {
                        bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_NOT_GRANTED"));
                    }
                    bailDetailDtoList.add(bailDetailDto);
                  }   else  if (rs.getString("FIR_REG_NUM")==null && rs.getString("PETTY_CASE_NUM") != null) {
                        bailDetailDto.setFirPettyCaseNo(rs.getString("PETTY_CASE_NUM"));
                        bailDetailDto.setPettyCase(rs.getString("PETTY_CASE_NUM"));
                        bailDetailDto.setRegistrationDate(rs.getString("REG_DT"));
                        bailDetailDto.setArrestNo(rs.getString("arr_surr_srno"));
                        bailDetailDto.setAccusedSrNo(rs.getString("KALNDRA_ACC_SRNO"));
                        // The "kal" marker tells petty case entries apart from FIR entries in the
                        // shared list.
                        bailDetailDto.setKalandra("kal");
                        bailDetailDto.setAccusedFullName(rs.getString("first_name_p")
                                + " " + rs.getString("middle_name_p")
                                + " " + rs.getString("last_name_p"));
                        if (rs.getString("pettyCaseBailStatus") != null && "Yes".equalsIgnoreCase(rs.getString("pettyCaseBailStatus"))) {
                            bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_GRANTED"));
                        } else {
                            bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_NOT_GRANTED"));
                        }
                        bailDetailDtoList.add(bailDetailDto);
                    }
                }
               
            }
              // The list is set even when empty, so callers always receive the list built here.
              crimeDetailDto.setBailDetailDtoList(bailDetailDtoList);
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {

            releaseJDBCResources(con, rs, smt);
        }
        return crimeDetailDto;
    }

    public CrimeDetailsDto getRegisterPettyCaseSearch(List searchFields) {
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        String fromDate = searchFields.get(1).toString();
        String toDate = searchFields.get(2).toString();
        Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        CrimeDetailsDto crimeDetailDto = new CrimeDetailsDto();
        try {

            con = getConnection();

            // The inner joins keep only petty case accused who have a case record, a person record
            // and an arrest memo. Bail is a left join, so accused without a bail record still
            // appear as not granted.
            String query = "select tk.REG_DT,tk.PETTY_CASE_NUM,p.RECORD_CREATED_ON,ifnull(p.first_name,'') as first_name,ifnull(p.middle_name,'') as middle_name"
                    + ", ifnull(p.last_name,'') as last_name,b.KAL_ACC_BAIL_SRNO,b.KAL_ACC_BAIL_SRNO,tka.KALNDRA_ACC_SRNO,b.BAIL_STATUS  "
                    + "from T_KALANDRA_ACCUSED tka  "
                    + "inner join T_KALANDRA tk on tk.PETTY_CASE_NUM=tka.PETTY_CASE_NUM and tk.lang_cd = tka.lang_cd  "
                    + "inner join T_PERSON_INFO p on p.PERSON_CODE=tka.ACCUSED_PERSON_CD and p.lang_cd = tka.lang_cd  "
                    + "inner join T_ARREST_MEMO arr on arr.PETTY_CASE_NUM=tka.PETTY_CASE_NUM and arr.KALANDRA_ACC_PERS_CD=tka.ACCUSED_PERSON_CD and arr.lang_cd = tka.lang_Cd  "
                    + "left join T_KALANDRA_ACCUSED_BAIL b on b.KALNDRA_ACC_SRNO=tka.KALNDRA_ACC_SRNO and b.lang_cd = tka.lang_cd  "
                    + "where 1 ";
            if (!searchFields.get(0).toString().equals("")) {
                // The last-four-characters match here applies to the petty case number.
                query += " and  substr(tk.PETTY_CASE_NUM,length(tk.PETTY_CASE_NUM)-3,4) like ?";
            }
            if (!fromDate.equals("")) {
                query += " and date(tk.REG_DT) >= ?";
            }

            if (!toDate.equals("")) {
                query += " AND date(tk.REG_DT) <= ?";

            }
            // Deleted accused ('D') are excluded. This search is narrowed only by language and the
            // optional filters, not by the logged-in officer.
            query += " and tk.lang_cd = ? " +" and tka.record_status<>'D'  "
                    + " ORDER BY tk.REG_DT DESC ";
            smt = con.prepareStatement(query);
            int paramIndex = 1;
            if (!searchFields.get(0).toString().equals("")) {
                smt.setString(paramIndex++, "%" + searchFields.get(0).toString() + "%");
            }
            if (!fromDate.equals("")) {
                smt.setDate(paramIndex++, fromDateSearch);
            }
            if (!toDate.equals("")) {
                smt.setDate(paramIndex++, toDateSearch);
            }
            smt.setInt(paramIndex, CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                BailDetailDto bailDetailDto = new BailDetailDto();
                bailDetailDto.setFirPettyCaseNo(rs.getString("PETTY_CASE_NUM"));
                bailDetailDto.setPettyCase(rs.getString("PETTY_CASE_NUM"));
                bailDetailDto.setRegistrationDate(rs.getString("REG_DT"));
                bailDetailDto.setAccusedSrNo(rs.getString("KALNDRA_ACC_SRNO"));
                bailDetailDto.setKalandra("kal");
                bailDetailDto.setAccusedFullName(rs.getString("first_name")
                        + " " + rs.getString("middle_name")
                        + " " + rs.getString("last_name"));
                // b.BAIL_STATUS is read here as "bail_status" because JDBC column labels are
                // matched without regard to case.
                if (rs.getString("bail_status") != null && "Yes".equalsIgnoreCase(rs.getString("bail_status"))) {
                    bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_GRANTED"));
                } else {
                    bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_NOT_GRANTED"));
                }
                crimeDetailDto.getBailDetailDtoList().add(bailDetailDto);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {

            releaseJDBCResources(con, rs, smt);
        }
        return crimeDetailDto;
    }

}
