/*
 * Reads and updates rows of t_mlc_reg, with every query filtered by the logged-in user's language
 * id taken from CCTNSAPP. Each method opens its own connection through getConnection, binds its
 * parameters, walks the result set and hands its resources to releaseJDBCResources in a finally
 * block, so no connection is shared between calls. The read methods log failures and return a
 * default (null, false or an empty list) rather than throwing. The enquiry officer update alone
 * turns off auto-commit and commits only after the row update and the two genericRegistrationDao
 * calls have returned.
 */
package org.jalvovia.cas.state.offline.dao.mlc;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data access for medico-legal cases: MLC status, FIR linkage, registered
 * cases and enquiry officer details, and updating the enquiry officer.
 */
public class MedicoLegalCaseDao extends JalvoviaBaseDao {

    /**
     * The jalvovia logger.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * The logger
     */
    private JalvoviaLogger logger = JalvoviaLogger.getInstance(MedicoLegalCaseDao.class.getName());

    /**
     * The resource bundle
     */
    ResourceBundle resourceBundal;

    /**
     * The Generic registration dao
     */
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

    /**
     * @param mlcRegNum mlcRegistration Number whose report pending status is
     *                  to be fetched
     */
    public String getAddMlcStatus(String mlcRegNum) {

        // Stays null when no row matches or the query fails.
        String add_Mlc_Pending = null;

        jalvoviaLogger.log(6, "Inside getUploadedFileListForMLC(String mlcRegNum)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;

        try {
            // Each call takes a fresh connection from the JalvoviaBaseDao parent.
            con = this.getConnection();

            String query = "select is_mlc_rep_pending from t_mlc_reg where MLC_REG_NUM = ? and lang_cd = ?";

            psmt = con.prepareStatement(query);
            psmt.setString(1, mlcRegNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = psmt.executeQuery();
            // If more than one row matched, the loop keeps the value from the last one.
            while (rs.next()) {
                add_Mlc_Pending = rs.getString("is_mlc_rep_pending");
            }

        } catch (SQLException ex) {
            logger.log(3, ex);

        } finally {
            // Runs on success and failure alike, so the connection, result set and statement are
            // handed back even after an exception.
            releaseJDBCResources(con, rs, psmt);
        }
        return add_Mlc_Pending;
    }

    /**
     * Method to check linked MLC present or not
     */
    public boolean chkMLCLinkedToFIR(String regNO) {
        logger.log(6, "chkMLCLinkedToFIR(String regNO)");
        boolean flag = false;
        // A row comes back only when the number exists for this language, LINKED_FIR_NUM is null
        // or zero (IFNULL maps null to 0), and the number is not listed as an other case with type
        // code 1 in t_fir_link_other_case; so true means the MLC exists and is linked by neither
        // route.
        String sql = "select MLC_REG_NUM from t_mlc_reg  where MLC_REG_NUM =? and lang_cd=? and (IFNULL(LINKED_FIR_NUM ,0)=0) " +
                "and MLC_REG_NUM not in (" + "SELECT other_case_num FROM t_fir_link_other_case  " +
                "where other_case_type_cd=1 group by other_case_num)";

        PreparedStatement stm = null;
        Connection con = null;
        ResultSet rs = null;
        try {
            con = this.getConnection();
            stm = con.prepareStatement(sql);
            stm.setString(1, regNO);
            stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = stm.executeQuery();
            while (rs.next()) {
                // A null or empty number leaves the flag false; any one non-empty row sets it to
                // true.
                if (rs.getString("MLC_REG_NUM") != null && !rs.getString("MLC_REG_NUM").isEmpty()) {
                    flag = true;
                }
            }
        } catch (Exception error) {
            // Any exception, not only SQLException, is logged here and the method returns false.
            logger.log(3, error);
        } finally {
            releaseJDBCResources(con, rs, stm);
        }
        return flag;
    }

    /**
     * Lists MLCs for the current language joined to their person record of the type read from the
     * resource bundle key MLC_InjuredPersonCode, newest record first; returns an empty list when
     * nothing matches or the query fails.
     */
    public List<MLCBaseDto> getRegisteredMLCForChangeEnquiry(LoggedInUserDto loggedInUserDto) {
        jalvoviaLogger.log(6,
                "Inside getRegisteredMLCForChangeEnquiry(LoggedInUserDto loggedInUserDto)");

        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;

        List<MLCBaseDto> mLCBaseDtoList = new ArrayList<MLCBaseDto>();

        try {
            con = this.getConnection();

            String query = "Select m.MLC_REG_NUM,m.reg_year,FN_GET_DATE_INFO(m.REPORTING_DT) as REPORTING_DT," +

                    "FN_GET_DATE_INFO(m.RECORD_CREATED_ON) as RECORD_CREATED_ON," +

                    "IFNULL(p.FIRST_NAME,'') as FIRST_NAME,IFNULL(p.MIDDLE_NAME,'') as MIDDLE_NAME," +
                    "IFNULL(p.LAST_NAME,'') as  LAST_NAME" +
                    " from t_mlc_reg m,t_person_info p" +
                    " where m.MLC_PERSON_CODE=p.PERSON_CODE And p.Person_Type_CD=?" +
                    " And m.LANG_CD=? And p.LANG_CD=? ORDER BY m.RECORD_CREATED_ON DESC ";
            psmt = con.prepareStatement(query);

            psmt.setString(1, resourceBundal.getString("MLC_InjuredPersonCode"));
            // Both tables are bound to the same language id, so only person rows of the same
            // language are joined.
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = psmt.executeQuery();

            while (rs.next()) {
                MLCBaseDto mlcBaseDto = new MLCBaseDto();

                mlcBaseDto.setMlcRegistrationNumber(rs.getString("MLC_REG_NUM"));
                mlcBaseDto.setMlcRegYear(rs.getString("reg_year"));
                mlcBaseDto.getGeneralInformationDto().setDateOfReporting(rs.getDate("REPORTING_DT"));

                // The IFNULL defaults in the query keep missing name parts from printing as null;
                // a person with only first name A gives "A" followed by two spaces.
                mlcBaseDto.setInjuredPersonName(rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " " +
                        rs.getString("LAST_NAME"));

                mLCBaseDtoList.add(mlcBaseDto);
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return mLCBaseDtoList;
    }


    /**
     * Builds a search over MLCs, adding one filter for each non-empty argument; an empty string
     * means no filter on that field, and every argument must be non-null because equals is called
     * on each.
     */
    public List<MLCBaseDto> getRegisteredMLCForChangeEnquiryAdvanceSearch(String mlcRegNum, String fromDate, String toDate, String injuredPersonFirstName, String injuredPersonMiddleName, String injuredPersonLastName) {
        jalvoviaLogger.log(6, "Inside getRegisteredMLCForChangeEnquiryAdvanceSearch()");
        PreparedStatement smt = null;
        ResultSet rst = null;
        Connection con = null;

        // Both dates are converted before the checks, even when the strings are empty; a converted
        // value is used only when its string is non-empty.
        Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);

        List<MLCBaseDto> mLCBaseDtoList = new ArrayList<MLCBaseDto>();

        // values bound to the "like ?" placeholders, in query order
        List<String> likeParams = new ArrayList<String>();

        try {
            con = this.getConnection();

            String query = "Select m.MLC_REG_NUM,m.reg_year,FN_GET_DATE_INFO(m.REPORTING_DT) as REPORTING_DT,m.IS_MLC_REP_PENDING, ifnull(p.FIRST_NAME,'') as FIRST_NAME,ifnull(p.MIDDLE_NAME,'') as MIDDLE_NAME,ifnull(p.LAST_NAME,'') as LAST_NAME" +
                    " from t_mlc_reg m,t_person_info p " +
                    "where m.MLC_PERSON_CODE=p.PERSON_CODE and m.lang_cd = p.lang_cd  ";

            if (!mlcRegNum.equals("")) {
                // Compares against the last four characters of the registration number: for a
                // 12-character number, substr starts at 12 - 3 = 9 and takes characters 9 to 12.
                query = query + " AND substr(m.MLC_REG_NUM,length(m.MLC_REG_NUM)-3,4) like ?";
                // Wrapped in % so the text may appear anywhere in those four characters, e.g. "23"
                // matches "0123".
                likeParams.add("%" + mlcRegNum + "%");
            }
            if (!fromDate.equals("")) {
                // The dates are written into the SQL text as their string form rather than bound,
                // so they add no placeholder and do not shift the parameter indexes.
                query = query + " AND date(m.REPORTING_DT) >='" + fromDateSearch + "'";
            }
            if (!toDate.equals("")) {
                query = query + " AND date(m.REPORTING_DT) <='" + toDateSearch + "'";
            }
            if (!injuredPersonFirstName.equals("")) {
                query = query + " AND FIRST_NAME like ?";
                likeParams.add("%" + injuredPersonFirstName + "%");
            }
            if (!injuredPersonMiddleName.equals("")) {
                query = query + " AND MIDDLE_NAME like ?";
                likeParams.add("%" + injuredPersonMiddleName + "%");
            }
            if (!injuredPersonLastName.equals("")) {
                query = query + " AND LAST_NAME like ?";
                likeParams.add("%" + injuredPersonLastName + "%");
            }

            // Language and person type 17 are appended last, so the language placeholder always
            // follows every like placeholder.
            query = query + " and m.lang_cd = ? and p.PERSON_TYPE_CD='17' ORDER BY m.REPORTING_DT DESC";

            smt = con.prepareStatement(query);
            // Placeholders are filled in the order the filters were appended: with a registration
            // number and a last name given, index 1 gets the number pattern, 2 the last name
            // pattern and 3 the language id.
            int paramIndex = 1;
            for (String likeParam : likeParams) {
                smt.setString(paramIndex++, likeParam);
            }
            // paramIndex now points one past the last like parameter, so the language id lands on
            // the final placeholder; with no like filters it is 1.
            smt.setInt(paramIndex, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rst = smt.executeQuery();

            while (rst.next()) {

                MLCBaseDto mlcBaseDto = new MLCBaseDto();
                mlcBaseDto.setMlcRegistrationNumber(rst.getString("MLC_REG_NUM"));
                mlcBaseDto.setMlcRegYear(rst.getString("reg_year"));
                mlcBaseDto.getGeneralInformationDto().setDateOfReporting(rst.getDate("REPORTING_DT"));
                mlcBaseDto.setInjuredPersonName(rst.getString("FIRST_NAME") + " " + rst.getString("MIDDLE_NAME") + " " + rst.getString("LAST_NAME"));
                mLCBaseDtoList.add(mlcBaseDto);
            }

        } catch (SQLException ex) {
            logger.log(3, ex);
            // The stack trace is printed in addition to being logged, and an empty or partly
            // filled list is still returned.
            ex.printStackTrace();
        } finally {
            releaseJDBCResources(con, rst, smt);
        }
        return mLCBaseDtoList;
    }

    /**
     * @param mlcRegNum mlcRegistration Number for which Current IO name is to
     *                  be fetched
     */
    public String getCurrentIODetails(String mlcRegNum) {

        // Null when no row matches or the query fails, and also when REASSIGN_EO_CD itself is
        // null; the caller cannot tell these cases apart.
        String currentIO = null;

        jalvoviaLogger.log(6, "Inside getUploadedFileListForMLC(String mlcRegNum)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;

        try {
            con = this.getConnection();

            // Reads only the reassigned officer code column, so the result is that code, not the
            // officer's name.
            String query = "select REASSIGN_EO_CD from t_mlc_reg where MLC_REG_NUM = ? and lang_cd = ?";

            psmt = con.prepareStatement(query);
            psmt.setString(1, mlcRegNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = psmt.executeQuery();
            while (rs.next()) {
                currentIO = rs.getString("REASSIGN_EO_CD");
            }

        } catch (SQLException ex) {
            logger.log(3, ex);

        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return currentIO;
    }

    /**
     * This method will update enquiry officer in mlc registration table
     *
     * @param mlcRegNum MLC registration number to update
     * @param mlcDto    holds the reassigned enquiry officer details
     * @return true if the update went through
     * @throws SQLException
     */
    public boolean updateEnquiryOfficerInMLC(String mlcRegNum, MLCBaseDto mlcDto) throws SQLException, Exception {
        logger.log(6, "updateEnquiryOfficerInMLC(String mlcRegNum, MLCBaseDto mlcDto)");
        boolean changeEOSaved = false;
        PreparedStatement psmt = null;
        Connection con = null;

        try {

            // Besides the new officer fields, the update sets the three sync columns to null and
            // stamps now() and the current user name as the update time and author.
            String changeEOquery = "update t_mlc_reg set REASSIGN_REASON=?,REASSIGN_EO_CD=?, REASSIGN_EO_NAME=?,REASSIGN_EO_RANK=?,REASSIGN_EO_BELT_NUM=?, " +
                    " RECORD_SYNC_TO = null, PS_RECORD_SYNC_ON = null, RECORD_SYNC_ON = null, RECORD_UPDATED_ON = now(), RECORD_UPDATED_BY = ? where MLC_REG_NUM=? and LANG_CD = ?";

            con = this.getConnection();
            // With auto-commit off, the update becomes permanent only at the commit below, after
            // the sync lookup entry (table t_mlc_reg, key column MLC_REG_NUM, code "U") and the
            // audit trail entry have been issued.
            con.setAutoCommit(false);

            psmt = con.prepareStatement(changeEOquery);
            psmt.setString(1, mlcDto.getReasonForReassigningEO());
            psmt.setString(2, mlcDto.getReassignedEnquiryOfficerID());
            psmt.setString(3, mlcDto.getReassignedEnquiryOfficerName());
            psmt.setString(4, mlcDto.getReassignedEnquiryOfficerRank());
            psmt.setString(5, mlcDto.getReassignedEnquiryOfficerBeltNumber());
            psmt.setString(6, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(7, mlcRegNum);
            psmt.setInt(8, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            // The count of updated rows is not checked, so a number that matches no row still goes
            // on to commit and returns true.
            psmt.executeUpdate();

            //add entry for record sync
            genericRegistrationDao.insertIntoSyncLookUpTable("t_mlc_reg",
                    mlcRegNum, "MLC_REG_NUM", "U");

            //add entry for Auditing
            genericRegistrationDao.insertIntoAuditTrailTable("MLC Enquiry Officer Changed",
                    JalvoviaFormatUtils.getLastFourDigit(mlcRegNum) + "/" + JalvoviaFormatUtils.YEAR);

            // Reached only if the update and both genericRegistrationDao calls returned without
            // throwing; the audit entry text is the last four digits of the number, a slash and
            // JalvoviaFormatUtils.YEAR.
            con.commit();
            changeEOSaved = true;

        } catch (Exception error) {
            // Any failure before the flag is set is logged and not rethrown, so the caller sees
            // false instead of the declared exceptions.
            logger.log(3, error);
        } finally {
            // No result set was opened here, so null is passed in its place.
            releaseJDBCResources(con, null, psmt);
        }

        return changeEOSaved;
    }

}
