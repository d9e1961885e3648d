/*
 * Loads and saves bail data for accused persons through plain JDBC, handling two kinds of record:
 * FIR accused in t_accused_info and petty-case accused in T_KALANDRA_ACCUSED. The BailDetailDto's
 * getKalandra value, compared case-insensitively with "kal", picks the petty-case tables in each
 * method that branches. Every query binds lang_cd to the logged-in user's language id from
 * CCTNSAPP, so only rows in that language are read. Each method opens its own connection through
 * getConnection. Errors are logged and not rethrown: the methods return the DTO they were given,
 * or false.
 */
package org.jalvovia.cas.state.offline.dao.investigation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.crime.BailDetailDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Queries that load accused details, look up bail type and court, save bail
 * grants, and check MLC and arrest links for a crime.
 */
public class CrimeDetailDao extends JalvoviaBaseDao implements JalvoviaConstants {

    JalvoviaLogger logger = JalvoviaLogger.getInstance(CrimeDetailDao.class.getName());

    /**
     * Fills crimeDetailsDto's accusedDetailDtoList with one BailDetailDto per result row and
     * returns the same DTO. One of three queries is chosen. A non-empty accused serial without
     * "kal" searches by arrest number. "kal" searches the petty-case tables by accused serial,
     * whatever the serial holds. Anything else searches by FIR number and FIR accused serial. For
     * example, a serial of "" with a null kalandra value takes the third query.
     */
    public CrimeDetailsDto getAccuedDetailCrime(CrimeDetailsDto crimeDetailsDto, ResourceBundle resourceBundle) {
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        String query = "";
        // The "kal" test is part of this first condition, so a petty-case record always reaches
        // the second branch even when its accused serial is filled in.
        if (crimeDetailsDto.getBailDetailDto().getAccusedSrNo() != null && !(crimeDetailsDto.getBailDetailDto().getAccusedSrNo().isEmpty()) && !"kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
            // Keeps only current rows (RECORD_STATUS 'C') whose arrest_surrend is 'A' or 'S'.
            // IFNULL maps a null flag to '', so accused with no flag are left out rather than
            // matched.
            query = "select distinct  baiDetail.SURETY_PERSON_CD,t_accdInfo.fir_reg_num,baiDetail.bail_status,t_accdInfo.accused_srno,t_accdInfo.ALIAS1,t_accdInfo.ALIAS2,t_accdInfo.first_name,t_accdInfo.middle_name,t_accdInfo.last_name,m_relation.relation_type,t_accdInfo.RELATIVE_NAME,mps.ps ,tfr.REG_Year,  tfr.REG_DT,t_accdInfo.AGE,t_accdInfo.ARR_SURR_SRNO,t_accdInfo.ARREST_SURR_DT,tfr.ASSIGNED_IO_CD,mpsinfo.person_full_name from t_accused_info t_accdInfo "
                    + " left join t_accused_bail_details baiDetail on baiDetail.accused_srno =t_accdInfo.accused_srno and baiDetail.lang_cd = t_accdInfo.lang_cd"
                    + " left join m_relation_type m_relation on m_relation.relation_type_cd=t_accdInfo.relation_type_cd and m_relation.lang_cd = t_accdInfo.lang_cd "
                    + " left join m_police_station mps on mps.ps_cd=t_accdInfo.ARREST_SURR_PS_CD and mps.lang_cd=t_accdInfo.lang_cd "
                    + " left join t_fir_registration tfr on tfr.fir_reg_num=t_accdInfo.fir_reg_num and tfr.lang_cd=t_accdInfo.lang_cd "
                    + " left join m_ps_staff_info mpsinfo on mpsinfo.PS_STAFF_CD=tfr.ASSIGNED_IO_CD and mpsinfo.LANG_CD=tfr.lang_cd"
                    + " where t_accdInfo.ARR_SURR_SRNO = ? and t_accdInfo.lang_cd = ? and t_accdInfo.RECORD_STATUS = 'C'  and (IFNULL(t_accdInfo.arrest_surrend,'') = 'A' or IFNULL(t_accdInfo.arrest_surrend,'') = 'S') ";
        } else if ("kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
            // The joins to T_KALANDRA, T_PERSON_INFO and T_ARREST_MEMO are inner joins, so an
            // accused without a person row or an arrest memo returns no rows. The bail and
            // relation joins are outer joins, so a missing bail row only leaves its columns null.
            // Name parts are coalesced to '' here, while the FIR queries can return null names.
            query = "select tka.accused_person_cd,tka.kalndra_acc_srno,b.SURETY_PERSON_CD,b.BAIL_STATUS,tk.PETTY_CASE_NUM,p.RECORD_CREATED_ON,ifnull(p.first_name,'') as first_name,ifnull(p.middle_name,'') as middle_name, "
                    + " ifnull(p.last_name,'') as last_name,b.KAL_ACC_BAIL_SRNO,b.KAL_ACC_BAIL_SRNO,p.RELATIVE_NAME,mps.ps,rel.relation_type "
                    + ",tk.REG_YEAR,tk.REG_DT,p.ALIAS1,p.ALIAS2,p.AGE,p.RECORD_UPDATED_BY,arr.ARR_SURR_SRNO,arr.ARREST_SURRENDER_DT,tk.OFFICE_INCHARGE_NAME  from T_KALANDRA_ACCUSED tka "
                    + " inner join T_KALANDRA tk on tk.PETTY_CASE_NUM=tka.PETTY_CASE_NUM and tk.lang_cd = tka.lang_cd "
                    + " inner join T_PERSON_INFO p on p.PERSON_CODE=tka.ACCUSED_PERSON_CD and p.lang_cd = tka.lang_cd "
                    + " inner join T_ARREST_MEMO arr on arr.PETTY_CASE_NUM=tka.PETTY_CASE_NUM and arr.KALANDRA_ACC_PERS_CD=tka.ACCUSED_PERSON_CD and arr.lang_cd = tka.lang_Cd "
                    + " left join T_KALANDRA_ACCUSED_BAIL b on b.KALNDRA_ACC_SRNO=tka.KALNDRA_ACC_SRNO and b.lang_cd = tka.lang_cd "
                    + " left join m_relation_type rel on rel.relation_type_cd=p.relation_type_cd and rel.lang_cd = p.lang_cd "
                    + " left join m_police_station mps on mps.ps_cd=tk.ps_id and mps.lang_cd = tk.lang_cd "
                    + " where tka.kalndra_acc_srno = ? and tka.lang_cd = ?";
        } else {
            // Unlike the first query, this one has no RECORD_STATUS filter and adds the FIR
            // reassignment join. It still keeps only arrested or surrendered accused.
            query = "select distinct baiDetail.SURETY_PERSON_CD,t_accdInfo.fir_reg_num,baiDetail.bail_status,t_accdInfo.accused_srno,t_accdInfo.ALIAS1,t_accdInfo.ALIAS2,t_accdInfo.first_name,t_accdInfo.middle_name,t_accdInfo.last_name,m_relation.relation_type, "
                    + " tfr.ASSIGNED_IO_CD,tfreassign.ASSIGN_IO_CD,t_accdInfo.AGE,t_accdInfo.ARR_SURR_SRNO,t_accdInfo.ARREST_SURR_DT,t_accdInfo.RELATIVE_NAME,mps.ps,tfr.REG_YEAR,TFR.REG_DT,mpsinfo.person_full_name,max(tfreassign.ASSIGN_IO_SRNO) as ASSIGN_IO_SRNO from t_accused_info t_accdInfo "
                    + " left join t_accused_bail_details baiDetail on baiDetail.accused_srno =t_accdInfo.accused_srno and baiDetail.lang_cd = t_accdInfo.lang_cd"
                    + " left join m_relation_type m_relation on m_relation.relation_type_cd=t_accdInfo.relation_type_cd and m_relation.lang_cd = t_accdInfo.lang_cd "
                    + " left join m_police_station mps on mps.ps_cd=t_accdInfo.ARREST_SURR_PS_CD and mps.lang_cd=t_accdInfo.lang_cd "
                    + " left join t_fir_registration tfr on tfr.fir_reg_num=t_accdInfo.fir_reg_num and tfr.lang_cd=t_accdInfo.lang_cd "
                    + " left join t_fir_re_assign tfreassign on tfreassign.fir_reg_num=t_accdInfo.fir_reg_num and tfreassign.lang_cd=t_accdInfo.lang_cd"
                    + " left join m_ps_staff_info mpsinfo on mpsinfo.PS_STAFF_CD=tfr.ASSIGNED_IO_CD and mpsinfo.LANG_CD=tfr.lang_cd"
                    + " where t_accdInfo.fir_reg_num =? and t_accdInfo.accused_srno = ?  and t_accdInfo.lang_cd = ?  "
                    + " and (IFNULL(t_accdInfo.arrest_surrend,'') = 'A' or IFNULL(t_accdInfo.arrest_surrend,'') = 'S')";
        }

        try {
            con = getConnection();
            smt = con.prepareStatement(query);
            // The list is cleared so a repeated call replaces earlier results instead of appending
            // to them. This happens after the connection and statement are obtained, so a failure
            // in those steps leaves the old entries in place.
            crimeDetailsDto.getAccusedDetailDtoList().clear();
            // This must repeat the condition used to choose the query, so the number of bound
            // parameters matches the SQL: two, two and three placeholders. The first branch binds
            // the arrest number even though its condition tests the accused serial.
            if (crimeDetailsDto.getBailDetailDto().getAccusedSrNo() != null && !(crimeDetailsDto.getBailDetailDto().getAccusedSrNo().isEmpty()) && !"kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
                smt.setString(1, crimeDetailsDto.getBailDetailDto().getArrestNo());
                smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            } else if ("kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
                smt.setString(1, crimeDetailsDto.getBailDetailDto().getAccusedSrNo());
                smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            } else {
                smt.setString(1, crimeDetailsDto.getBailDetailDto().getFirPettyCaseNo());
                smt.setString(2, crimeDetailsDto.getBailDetailDto().getFirAccusedSrno());
                smt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            }
            rs = smt.executeQuery();

            while (rs.next()) {
                BailDetailDto bailDetailDto = new BailDetailDto();
                // Each query returns different column names. The petty-case query has no
                // accused_srno or fir_reg_num, and the FIR queries have no kalndra_acc_srno.
                // Reading with the wrong branch's names would throw and end the loop with a
                // partial list.
                if ("kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
                    bailDetailDto.setAccusedSrNo(rs.getString("kalndra_acc_srno"));
                    bailDetailDto.setPersonCode(rs.getString("accused_person_cd"));
                    bailDetailDto.setPettyCase(rs.getString("PETTY_CASE_NUM"));
                    bailDetailDto.setPettyCaseIo(rs.getString("OFFICE_INCHARGE_NAME"));
                    bailDetailDto.setPettyCaseRegDt(rs.getString("tk.REG_DT"));
                    bailDetailDto.setPettyCaseRegYear(rs.getString("tk.REG_YEAR"));
                    bailDetailDto.setArrestDate(rs.getString("ARREST_SURRENDER_DT"));
                } else {
                    bailDetailDto.setAccusedSrNo(rs.getString("accused_srno"));
                    bailDetailDto.setFirPettyCaseNo(rs.getString("fir_reg_num"));
                    bailDetailDto.setFirRegYear(rs.getString("REG_Year"));
                    bailDetailDto.setFirRegDt(rs.getString("REG_DT"));
                    bailDetailDto.setArrestDate(rs.getString("ARREST_SURR_DT"));
                    bailDetailDto.setFirIoName(rs.getString("PERSON_FULL_NAME"));
                }
                // These columns are present in all three queries, so they are read the same way
                // for both record kinds.
                bailDetailDto.setAlias(rs.getString("ALIAS1"));
                bailDetailDto.setAlias2(rs.getString("ALIAS2"));
                bailDetailDto.setAccusedFirstName(rs.getString("first_Name"));
                bailDetailDto.setAccusedMiddleName(rs.getString("middle_name"));
                bailDetailDto.setAccusedLastName(rs.getString("last_Name"));
                bailDetailDto.setArrestStaion(rs.getString("ps"));

                // Only a bail_status of "Yes", in any case, counts as granted. A null status, any
                // other text, or no bail row at all from the outer join gives the BAIL_NOT_GRANTED
                // text from the resource bundle.
                if (rs.getString("bail_status") != null && "Yes".equalsIgnoreCase(rs.getString("bail_status"))) {
                    bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_GRANTED"));

                } else {
                    bailDetailDto.setBailStatus(resourceBundle.getString("BAIL_NOT_GRANTED"));

                }
                bailDetailDto.setSuretyPersonCode(rs.getString("SURETY_PERSON_CD"));
                // An age of "0" is skipped, so the DTO keeps its default age. A null age passes
                // this test and is stored as null.
                if (!("0".equals(rs.getString("AGE")))) {
                    bailDetailDto.setAge(rs.getString("AGE"));
                }
                bailDetailDto.setRelativeName(rs.getString("RELATIVE_NAME"));
                bailDetailDto.setRelativeType(rs.getString("relation_type"));
                bailDetailDto.setArrestNo(rs.getString("ARR_SURR_SRNO"));
                crimeDetailsDto.getAccusedDetailDtoList().add(bailDetailDto);
            }

        } catch (SQLException ex) {
            logger.log(3, ex);
            return crimeDetailsDto;
        } catch (Exception ex) {
            logger.log(3, ex);
            return crimeDetailsDto;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return crimeDetailsDto;
    }

    /**
     * Copies the bail type and court type descriptions for one accused into the request's own
     * BailDetailDto. Both branches bind the accused serial and the language id. If there are
     * several rows, the last one wins. If there are none, both fields keep their earlier values.
     * setCourtNameCode receives the court type description text, not the bail_court_cd code.
     */
    public CrimeDetailsDto searchBailTypeAndCourtName(CrimeDetailsDto crimeDetailsDto) {
        logger.log(6, " Inside searchBailTypeAndCourtName(CrimeDetailsDto crimeDetailsDto)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String sqlQuery = null;
        if ("kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
            sqlQuery = "select b.bail_type_cd,b.bail_court_cd,m.bail_type,c.court_type from T_KALANDRA_ACCUSED_BAIL b "
                    + " left join m_bail_type m on m.bail_type_cd = b.bail_type_cd and m.lang_cd = b.lang_cd "
                    + "  left join m_court_type c on c.court_type_cd = b.bail_court_cd and c.lang_cd = b.lang_cd "
                    + "  where b.kalndra_acc_srno = ? and b.lang_cd = ? ";
        } else {
            sqlQuery = "select b.accused_srno,b.bail_type_cd,b.bail_court_cd,m.bail_type,c.court_type from t_accused_bail_details b "
                    + " left join m_bail_type m on m.bail_type_cd = b.bail_type_cd and m.lang_cd = b.lang_cd "
                    + " left join m_court_type c on c.court_type_cd = b.bail_court_cd and c.lang_cd = b.lang_cd"
                    + " where b.accused_srno = ? and b.lang_cd = ? ";

        }

        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery);
            psmt.setString(1, crimeDetailsDto.getBailDetailDto().getAccusedSrNo());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                crimeDetailsDto.getBailDetailDto().setBailType(rs.getString("bail_type"));
                crimeDetailsDto.getBailDetailDto().setCourtNameCode(rs.getString("court_type"));
            }
        } catch (SQLException e) {
            logger.log(3, e);
            return crimeDetailsDto;
        } catch (Exception e) {
            logger.log(3, e);
            return crimeDetailsDto;
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return crimeDetailsDto;

    }

    /**
     * Runs the bail save for either a petty-case or an FIR accused inside one transaction on a
     * single connection. It returns true only after commit succeeds. Any exception from the helper
     * or from commit triggers a rollback and returns false. An exception from getConnection is
     * thrown before the try, so it is not caught here.
     */
    public Boolean saveBailGrantDetail(CrimeDetailsDto crimeDetailsDto, ResourceBundle resourceBundle) {
        Connection con = null;

        boolean retu_true_false;

        con = getConnection();
        try {
            // Auto-commit is switched off so that everything the helper writes through this
            // connection commits or rolls back as one unit.
            con.setAutoCommit(false);
            if ("kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
                // The same connection is passed in so the helper's statements join this
                // transaction instead of committing on their own.
                saveBaseBailDetailForPettyCase(con, crimeDetailsDto, resourceBundle);
            } else {
                saveBaseBailDetail(con, crimeDetailsDto, resourceBundle);
            }
            con.commit();
            retu_true_false = true;
        } catch (SQLException e) {
            logger.log(6, e);
            // A failed rollback is only logged. The method still returns false and does not
            // rethrow.
            try {
                con.rollback();
            } catch (Exception ex) {
                ex.printStackTrace();
                logger.log(6, ex);
            }
            retu_true_false = false;

        } catch (Exception e) {
            e.printStackTrace();
            logger.log(3, e);
            try {
                con.rollback();
            } catch (Exception ex) {
                ex.printStackTrace();
                logger.log(6, ex);
            }
            retu_true_false = false;
        }

        return retu_true_false;
    }

    /**
     * Returns true when the t_mlc_reg row for this MLC number and language has a non-empty
     * crm_detail_srno. No matching row, a null or empty value, or any error gives false. Errors
     * are written to java.util.logging instead of the class logger.
     */
    public boolean isMLClinkedwithCrime(String mlcRegNum) {
        logger.log(6, "checkBailerEntry(Connection con,CrimeDetailsDto crimeDetailsDto)");
        PreparedStatement psmt = null;
        boolean isMlcLinkedflag = false;
        String crm_detail_srno = null;
        Connection con = null;
        con = getConnection();
        String query = "select crm_detail_srno from t_mlc_reg where mlc_reg_num = ?  and lang_cd = ?";
        ResultSet rs = null;
        try {

            psmt = con.prepareStatement(query);
            psmt.setString(1, mlcRegNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            // Only the last row's value is kept. If two rows hold "5" and then null, the result is
            // false.
            while (rs.next()) {
                crm_detail_srno = rs.getString("crm_detail_srno");
            }
            if (crm_detail_srno != null && !"".equals(crm_detail_srno)) {
                isMlcLinkedflag = true;
            }

        } catch (SQLException ex) {
            Logger.getLogger(CrimeDetailDao.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(CrimeDetailDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return isMlcLinkedflag;
    }

    /**
     * Returns true when at least one current accused on the DTO's FIR number, linked to the given
     * MLC number, is flagged arrested or surrendered. The SQL already limits arrest_surrend to 'A'
     * or 'S', so any returned row sets the flag. No rows or an error gives false.
     */
    public boolean checkAccusedArrested(CrimeDetailsDto crimeDetailsDto, String mlc_reg_num) {
        String arrested_surrendered = null;
        PreparedStatement psmt = null;
        Connection con = null;
        con = getConnection();
        boolean accusedIsArrested = false;
        String query = "select accused_srno,arrest_surrend ,mlc_reg_num from t_accused_info  where FIR_REG_NUM = ? and lang_cd = ? and record_status = 'C' and mlc_reg_num = ? and arrest_surrend in ('A','S')";
        ResultSet rs = null;
        try {

            psmt = con.prepareStatement(query);
            psmt.setString(1, crimeDetailsDto.getFirNumber());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, mlc_reg_num);
            rs = psmt.executeQuery();
            while (rs.next()) {
                arrested_surrendered = rs.getString("arrest_surrend");
                // The case-insensitive test repeats the SQL filter. It also means a row whose flag
                // differs only in letter case from 'A' or 'S' still counts.
                if (arrested_surrendered.equalsIgnoreCase("A") || arrested_surrendered.equalsIgnoreCase("S")) {
                    accusedIsArrested = true;
                }
            }

        } catch (SQLException ex) {
            Logger.getLogger(CrimeDetailDao.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(CrimeDetailDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return accusedIsArrested;
    }

}
