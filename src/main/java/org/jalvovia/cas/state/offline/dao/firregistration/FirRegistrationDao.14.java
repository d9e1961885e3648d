/*
 * Data access for FIR registration screens: it reads police-station staff data, approves or
 * rejects FIR links, records the assigned investigating officer and enters that officer as a
 * witness, and lists MLC and missing-person registrations that can be linked to an FIR. Most
 * methods open a connection with getConnection and release it in a finally block.
 * saveAssignedIODetails and the update and delete helpers instead take a caller's connection.
 * Writes that must reach other stations clear the sync columns and add a "U" row to the sync
 * lookup table through GenericRegistrationDao. SQL and query failures are logged and turned into
 * null, false or empty results, except where a method rethrows.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirLinkingDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Extends JalvoviaBaseDao, which supplies getConnection, releaseJDBCResources and the witness
 * serial generator used below.
 */
public class FirRegistrationDao extends JalvoviaBaseDao {

    /**
     * One logger is shared by every instance. The numbers passed to log are levels defined by
     * JalvoviaLogger.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Per-instance helper; saveAssignedIODetails uses it to split an officer code into three
     * officer fields.
     */
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Per-instance helper used to queue sync lookup and audit trail rows after approvals.
     */
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

    /**
     * Fetching person code of a police station staff member
     *
     * @param PS_STAFF_CD
     */
    public String getPersonCodeForPsStaffCd(String PS_STAFF_CD) {
        // Runs on its own connection, so it does not join any transaction the caller holds. If
        // several rows match, the last one read wins. It returns null when no row matches or the
        // query fails.
        PreparedStatement psmt = null;
        Connection con = getConnection();
        ResultSet rs = null;
        String person_code = null;
        String query = "select person_code from m_ps_staff_info where ps_staff_cd = ? ";
        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, PS_STAFF_CD);
            rs = psmt.executeQuery();
            while (rs.next()) {
                person_code = rs.getString(1);
            }
        } catch (SQLException e) {
            logger.log(3, e);
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return person_code;
    }

    /**
     * Writes the link status and remarks for every t_fir_link row of this FIR in the user's
     * language. It then stamps the FIR registration as updated by the logged-in user, and for both
     * tables nulls the sync columns and adds "U" sync lookup rows so the change is sent again. All
     * of this runs in one manual transaction. It returns true only after commit; any exception
     * rolls back and returns false.
     */
    public boolean approveRejectLinking(FirBaseDto firBaseDto, char status, String remarks) {
        String query = "";
        String query1 = "";
        String query0 = "";
        String FirLnSrno = null;
        PreparedStatement psmt = null, psmt1 = null, psm = null;
        boolean saved = false;
        Connection con = getConnection();
        ResultSet rs = null;
        try {
            // The FIR number is parsed with new BigDecimal for every key bind, so a non-numeric
            // value throws NumberFormatException. That exception is caught below, so the method
            // rolls back and returns false.
            String fir_reg = firBaseDto.getFirNumber();
            query = "update t_fir_link set FIR_LINK_STATUS = ?,LINKING_REASON=?"
                    + ", RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null where FIR_REG_NUM_1 = ?"
                    + " and lang_cd = ?";
            query0 = "select FIR_LINK_SRNO from t_fir_link where FIR_REG_NUM_1 = ? and lang_cd = ?";
            query1 = "update t_fir_registration t set t.RECORD_SYNC_TO = null, t.RECORD_SYNC_ON = null, t.PS_RECORD_SYNC_ON = null,RECORD_UPDATED_ON= now(), RECORD_UPDATED_BY=?  where t.fir_reg_num = ? and t.lang_cd = ?";
            // Autocommit is switched off so the two updates and the later lookup rows commit or
            // roll back together.
            con.setAutoCommit(false);
            psmt = con.prepareStatement(query);
            psmt1 = con.prepareStatement(query1);
            psm = con.prepareStatement(query0);
            psmt.setString(1, String.valueOf(status));
            psmt.setString(2, remarks);
            psmt.setBigDecimal(3, new BigDecimal(fir_reg));
            psmt.setInt(4, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt1.setString(1, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt1.setBigDecimal(2, new BigDecimal(fir_reg));
            psmt1.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.executeUpdate();
            psmt1.executeUpdate();
            // The serials are read after the update so every link row that was changed gets its
            // own sync lookup entry.
            psm.setBigDecimal(1, new BigDecimal(fir_reg));
            psm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psm.executeQuery();
            while (rs.next()) {
                FirLnSrno = (rs.getString("FIR_LINK_SRNO"));
                genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_link", FirLnSrno, "FIR_LINK_SRNO", "U");
            }
            genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_registration", fir_reg, "FIR_REG_NUM", "U");
            // The audit reference is the last four digits of the FIR number plus "/" and
            // JalvoviaFormatUtils.YEAR.
            genericRegistrationDao.insertIntoAuditTrailTable("FIR Link Request Approved", JalvoviaFormatUtils.getLastFourDigit(fir_reg) + "/" + JalvoviaFormatUtils.YEAR);
            con.commit();
            saved = true;

        } catch (Exception e) {
            // Logs the failure and then rolls back. A rollback failure is only logged, and the
            // method still reports false.
            e.printStackTrace();
            logger.log(3, e);
            try {
                if (con != null) {
                    con.rollback();
                }
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
            saved = false;
        } finally {
            // psmt and psmt1 are closed here by hand. psm, the result set and the connection are
            // handed to releaseJDBCResources.
            if (psmt != null) {
                try {
                    psmt.close();
                } catch (SQLException e) {
                    logger.log(6, e);
                }
            }
            if (psmt1 != null) {
                try {
                    psmt1.close();
                } catch (SQLException e) {
                    logger.log(6, e);
                }
            }
            releaseJDBCResources(con, rs, psm);
        }
        return saved;
    }

    /**
     * Inserts one t_fir_re_assign row for the officer in actionTakenDto.nameOfIo and then adds
     * that officer as a witness. Placeholders 10 to 12 come from the DTO's base office fields.
     * getBaseOfficeDetails must therefore run first to fill them.
     */
    private void saveAssignedIODetails(FirBaseDto firBaseDto, Connection con)
            throws SQLException, Exception {
        String assignQuery = "Insert into t_fir_re_assign (ASSIGN_IO_SRNO,"
                + "LANG_CD,FIR_REG_NUM,ASSIGN_IO_CD,ASSIGN_IO_DT,RECORD_CREATED_ON,"
                + "RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM,IO_PIS_CD,ASSIGN_IO_NAME,"
                + "ASSIGN_IO_RANK,ASSIGN_IO_NUM,BASE_OFFICE_CD,BASE_OFFICE_NAME,BASE_OFFICE_TYPE_CD"
                + ") values(?,?,?,?,Now(),"
                + "Now(),?,1,'PS',?,?,?,?,?,?,?)";
        PreparedStatement psmt = null;
        String[] officerDetails;
        getBaseOfficeDetails(firBaseDto, con);
        try {
            psmt = con.prepareStatement(assignQuery);
            // The assignment serial is the FIR number with "01" appended; for example, FIR
            // "20240123" gives "2024012301".
            psmt.setString(1, (firBaseDto.getFirNumber() + "01"));
            // Language comes from the DTO's logged-in user, while IO_PIS_CD (placeholder 6) comes
            // from the application-wide CCTNSAPP user.
            psmt.setInt(2, firBaseDto.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, firBaseDto.getFirNumber());
            psmt.setString(4, firBaseDto.getActionTakenDto().getNameOfIo());
            psmt.setString(5, firBaseDto.getLoggedInUserDto().getUserName());
            psmt.setString(6, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            // Element 0 fills ASSIGN_IO_NAME, element 1 ASSIGN_IO_RANK and element 2
            // ASSIGN_IO_NUM, following the column order of the insert.
            officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(firBaseDto.getActionTakenDto().getNameOfIo());
            psmt.setString(7, officerDetails[0]);
            psmt.setString(8, officerDetails[1]);
            psmt.setString(9, officerDetails[2]);
            psmt.setString(10, firBaseDto.getActionTakenDto().getBaseOfficeCode());
            psmt.setString(11, firBaseDto.getActionTakenDto().getBaseOfficeName());
            psmt.setInt(12, firBaseDto.getActionTakenDto().getBaseOfficeTypeCode());
            psmt.executeUpdate();
            // Runs after the assignment insert on the same connection. A SQLException from either
            // step is logged and rethrown to the caller.
            saveAssignedIoAsWitness(firBaseDto, con);
        } catch (SQLException ex) {
            logger.log(7, "FIR: Error while inserting data in table : t_fir_re_assign");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }

    }

    /**
     * Fetching base office details
     *
     * @param firBaseDto
     * @param con
     */
    private void getBaseOfficeDetails(FirBaseDto firBaseDto, Connection con) {
        // Finds the office of the staff member in nameOfIo by joining earlier assignment rows to
        // staff info and office types. If nothing matches, the base office fields of the DTO stay
        // as they were.
        String query = " select"
                + " office.office_cd,office.office_name, office.office_type_cd"
                + " from"
                + " t_fir_re_assign fir_reassign"
                + " left join m_ps_staff_info mps on fir_reassign.assign_io_cd = mps.ps_staff_cd"
                + " left join m_office_types office on mps.office_cd = office.office_cd where"
                + " fir_reassign.ASSIGN_IO_CD = ? and fir_reassign.lang_cd = ?";
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, firBaseDto.getActionTakenDto().getNameOfIo());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            // When several assignment rows exist, each row overwrites the fields, so the last row
            // read decides the office.
            while (rs.next()) {
                firBaseDto.getActionTakenDto().setBaseOfficeCode(rs.getString("office_cd"));
                firBaseDto.getActionTakenDto().setBaseOfficeName(rs.getString("office_name"));
                firBaseDto.getActionTakenDto().setBaseOfficeTypeCode(rs.getInt("office_type_cd"));
            }
        } catch (Exception ex) {
            logger.log(7, "FIR: Error while inserting data in table : t_fir_re_assign");
        }

    }

    /**
     * Saving Assigned IO as witness
     *
     * @param firBaseDto
     * @param con
     */
    public void saveAssignedIoAsWitness(FirBaseDto firBaseDto, Connection con)
            throws SQLException, Exception {
        PreparedStatement psmt = null;
        // The witness serial and the person code are resolved before the insert.
        // getPersonCodeForPsStaffCd uses a separate connection, and it may return null when the
        // staff code has no staff record.
        String generatedNo = getlatestWitnessSrno(2, firBaseDto.getFirNumber());
        String person_Code = getPersonCodeForPsStaffCd(firBaseDto.getActionTakenDto().getNameOfIo());
        // The tender code, record status, original-record flag and the "MainIO" marker in
        // DUMMY_COLUMN_1 are fixed literals. Only serial, language, FIR number and person code are
        // bound.
        String insertCompAsWitn = "insert into t_fir_witness_info"
                + "(WITNESS_SRNO, LANG_CD, FIR_REG_NUM,PERSON_CODE, WITN_EVID_TENDER_CD, "
                + "RECORD_STATUS,ORIGINAL_RECORD,DUMMY_COLUMN_1) values(?,?,?,?,23,'C',1,'MainIO');";
        firBaseDto.getFirNumber();
        try {

            psmt = con.prepareStatement(insertCompAsWitn);
            psmt.setString(1, generatedNo);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, firBaseDto.getFirNumber());
            psmt.setString(4, person_Code);
            psmt.executeUpdate();
        } catch (SQLException ex) {
            logger.log(3, ex);
            throw ex;
        } finally {
            // Only the statement is closed; the connection stays open for the caller.
            if (psmt != null) {
                try {
                    psmt.close();
                } catch (SQLException e) {
                    logger.log(6, e);
                }
            }
        }
    }

    /**
     * Runs the stored procedure PR_UPDATE_FIR_TEMP_RECORD for one registration number on the
     * caller's connection. A SQLException is logged and not rethrown, so callers see no failure.
     */
    public void updateLastRecord(Connection con, String regNum) throws SQLException, Exception {
        PreparedStatement psmt = null;
        String query = "Call PR_UPDATE_FIR_TEMP_RECORD(?)";
        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, regNum);
            psmt.executeUpdate();
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }

    /**
     * Runs PR_DS_DELETE_TEMP_FIR for the logged-in user's police station id. As in
     * updateLastRecord, SQL errors are only logged.
     */
    public void deleteAllRecord(Connection con) throws SQLException, Exception {
        PreparedStatement psmt = null;
        String query = "Call PR_DS_DELETE_TEMP_FIR(?)";
        try {
            psmt = con.prepareStatement(query);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            psmt.executeUpdate();
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }

    /**
     * Lists MLC registrations in the user's language, newest first, as FirLinkingDto rows of type
     * "MLC" with case type code "1". detailsList must hold at least three entries: serial, from
     * date and to date. An empty string at a position skips that filter.
     */
    public List<FirLinkingDto> getMLCLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) {
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
        try {
            String query = "select "
                    + "mlc.MLC_REG_NUM,DATE_FORMAT(mlc.RECORD_CREATED_ON,'%d/%m/%Y') as REG_DATE,pi.first_name,pi.middle_name,pi.last_name,mlc.injured_person_cd "
                    + "from t_mlc_reg mlc "
                    + "left join t_person_info pi on pi.person_code=mlc.injured_person_cd and mlc.lang_cd=pi.lang_cd "
                    + "where mlc.lang_cd='" + loggedInUserDto.getLanguageId() + "' ";
            if (!detailsList.get(0).equals("")) {
                // Compares the last three characters of the registration number with the parsed
                // serial. Under MySQL the string is compared numerically, so input "5" matches a
                // number ending in "005".
                query = query + " and substr(mlc.MLC_REG_NUM,length(mlc.MLC_REG_NUM)-2,3) = " + Integer.parseInt(detailsList.get(0).toString());
            }
            if (!detailsList.get(1).equals("")) {
                // Both date bounds are inclusive and compare only the date part of the creation
                // timestamp. getSqlDate converts the user's text before it is quoted into the
                // query.
                query = query + " and date(mlc.RECORD_CREATED_ON) >= '" + JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString()) + "'";
            }
            if (!detailsList.get(2).equals("")) {
                query = query + " and date(mlc.RECORD_CREATED_ON) <= '" + JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString()) + "'";
            }
            query = query + " order by mlc.RECORD_CREATED_ON desc";

            con = getConnection();
            psmt = con.prepareStatement(query);
            rs = psmt.executeQuery();
            while (rs.next()) {
                FirLinkingDto firLinkingDto = new FirLinkingDto();
                firLinkingDto.setRegNum(rs.getString("MLC_REG_NUM"));
                firLinkingDto.setRegDate(rs.getString("REG_DATE"));
                // The name is built from the parts that are present, each later part prefixed by a
                // space. For example, "Ravi", "" and "Kumar" give "Ravi Kumar". If all parts are
                // missing, the name stays null, which the left join allows.
                String injuredName = null;
                if (rs.getString("pi.first_name") != null && !rs.getString("pi.first_name").isEmpty()) {
                    injuredName = rs.getString("pi.first_name");
                }
                if (rs.getString("pi.middle_name") != null && !rs.getString("pi.middle_name").isEmpty()) {
                    injuredName = injuredName + " " + rs.getString("pi.middle_name");
                }
                if (rs.getString("pi.last_name") != null && !rs.getString("pi.last_name").isEmpty()) {
                    injuredName = injuredName + " " + rs.getString("pi.last_name");
                }
                firLinkingDto.setVictimOrInjured(injuredName);
                firLinkingDto.setVictimOrInjuredPersonCode(rs.getString("mlc.injured_person_cd"));
                firLinkingDto.setRegistrationType("MLC");
                firLinkingDto.setOtherCaseTypeCD("1");
                // The DTO is added before accused names are fetched. If that lookup throws, the
                // list returned still holds this row.
                firLinkingDtoList.add(firLinkingDto);

                // Reuses the open connection, which is only released in the finally block after
                // the loop.
                getMLCAccusedNames(firLinkingDto, con);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return firLinkingDtoList;
    }

    /**
     * Lists missing-person registrations that have an enquiry with ACTION_TAKEN_CD 'A', using the
     * same detailsList filters as the MLC search. Each result is a FirLinkingDto of type "Missing
     * Person" with case type code "2". The complainant and the missing person are read through two
     * aliases of t_person_info.
     */
    public List<FirLinkingDto> getMPLinkingDetails(List detailsList, LoggedInUserDto loggedInUserDto) {
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
        try {
            String query = "select "
                    + "mp.MPERSON_REG_NUM,DATE_FORMAT(mp.MPERS_REG_DT,'%d/%m/%Y') as REG_DATE,pi.first_name,pi.middle_name,pi.last_name,"
                    + "pij.first_name,pij.middle_name,pij.last_name,mp.COMPLAINANT_CD,mp.MISSING_PERSON_CD "
                    + "from t_missing_person_registration mp "
                    + "inner join t_missing_person_enquiry en on mp.MPERSON_REG_NUM = en.MPERSON_REG_NUM and mp.lang_cd = en.lang_cd "
                    + "left join t_person_info pi on pi.person_code=mp.COMPLAINANT_CD and mp.lang_cd=pi.lang_cd "
                    + "left join t_person_info pij on pij.person_code=mp.MISSING_PERSON_CD and mp.lang_cd=pij.lang_cd "
                    + "where en.ACTION_TAKEN_CD = 'A' and mp.lang_cd='" + loggedInUserDto.getLanguageId() + "' ";
            if (!detailsList.get(0).equals("")) {
                query = query + " and substr(mp.MPERSON_REG_NUM,length(mp.MPERSON_REG_NUM)-2,3) = " + Integer.parseInt(detailsList.get(0).toString());
            }
            if (!detailsList.get(1).equals("")) {
                query = query + " and date(mp.MPERS_REG_DT) >= '" + JalvoviaFormatUtils.getSqlDate(detailsList.get(1).toString()) + "'";
            }
            if (!detailsList.get(2).equals("")) {
                query = query + " and date(mp.MPERS_REG_DT) <= '" + JalvoviaFormatUtils.getSqlDate(detailsList.get(2).toString()) + "'";
            }
            // Grouping by registration number leaves one row per registration even when several
            // enquiries match the inner join.
            query = query + " group by mp.MPERSON_REG_NUM  order by mp.MPERS_REG_DT desc";

            con = getConnection();
            psmt = con.prepareStatement(query);
            rs = psmt.executeQuery();
            while (rs.next()) {
                FirLinkingDto firLinkingDto = new FirLinkingDto();
                firLinkingDto.setRegNum(rs.getString("MPERSON_REG_NUM"));
                firLinkingDto.setRegDate(rs.getString("REG_DATE"));
                String complainantName = null;
                if (rs.getString("pi.first_name") != null && !rs.getString("pi.first_name").isEmpty()) {
                    complainantName = rs.getString("pi.first_name");
                }
                if (rs.getString("pi.middle_name") != null && !rs.getString("pi.middle_name").isEmpty()) {
                    complainantName = complainantName + " " + rs.getString("pi.middle_name");
                }
                if (rs.getString("pi.last_name") != null && !rs.getString("pi.last_name").isEmpty()) {
                    complainantName = complainantName + " " + rs.getString("pi.last_name");
                }
                firLinkingDto.setComplainantOrInformant(complainantName);
                firLinkingDto.setComplainantOrInformantPersonCode(rs.getString("mp.COMPLAINANT_CD"));
                // The missing person's name is built the same way as the complainant's, from the
                // pij alias columns.
                String victimName = null;
                if (rs.getString("pij.first_name") != null && !rs.getString("pij.first_name").isEmpty()) {
                    victimName = rs.getString("pij.first_name");
                }
                if (rs.getString("pij.middle_name") != null && !rs.getString("pij.middle_name").isEmpty()) {
                    victimName = victimName + " " + rs.getString("pij.middle_name");
                }
                if (rs.getString("pij.last_name") != null && !rs.getString("pij.last_name").isEmpty()) {
                    victimName = victimName + " " + rs.getString("pij.last_name");
                }
                firLinkingDto.setVictimOrInjured(victimName);
                firLinkingDto.setVictimOrInjuredPersonCode(rs.getString("mp.MISSING_PERSON_CD"));
                firLinkingDto.setRegistrationType("Missing Person");
                firLinkingDto.setOtherCaseTypeCD("2");
                firLinkingDtoList.add(firLinkingDto);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return firLinkingDtoList;
    }

    /**
     * Runs PR_DEL_SAVE_FIR_OTHER_CASE for a registration number and registration type code on a
     * new connection. Any exception is only printed, so the caller cannot tell whether the
     * procedure ran.
     */
    public void deleteAllLinkedFirRecord(String regNum,String regTypeCd) {
        PreparedStatement psmt = null;
        Connection con = null;
        String query = "Call PR_DEL_SAVE_FIR_OTHER_CASE(?,?)";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, regNum);
            psmt.setString(2, regTypeCd);
            psmt.executeUpdate();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }
}
