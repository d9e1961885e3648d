/*
 * Reads and writes unidentified dead body records over JDBC. It inserts post-mortem doctor rows, a
 * relative's personal record with present and permanent addresses, and enquiry rows. It also looks
 * up the latest enquiry officer, a full FIR number, whether an inquest is linked to an FIR, and
 * the enquiry list for an inquest. The private insert helpers work on a connection the caller
 * passes in and never commit, so they run inside the caller's transaction. The public methods each
 * open their own connection through JalvoviaBaseDao.getConnection and hand it to
 * releaseJDBCResources in finally. Language, user name and police station, district and state ids
 * on inserted rows come from the logged-in user, read from CCTNSAPP or from the DTO.
 */
package org.jalvovia.cas.state.offline.dao.uidb;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Inherits getConnection and releaseJDBCResources from JalvoviaBaseDao, which every public method
 * here uses.
 */
public class UnidentifiedDeadBodyDAO extends JalvoviaBaseDao {
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(UnidentifiedDeadBodyDAO.class.getName());

    /**
     * Batches one t_dead_body_doctors row per TableModelDto in the post-mortem DTO's list, taking
     * doctor name and designation from each row. The opinion and death cause are shared by all
     * rows. Each serial is the registration number plus a two-digit counter that starts at 01.
     * SQLException is logged and rethrown, and the method returns 0 on success.
     */
    private int saveDoctorDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) throws Exception {
        jalvoviaLogger.log(6,
                "Inside saveDoctorDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
        PreparedStatement psmt = null;
        String num = null;
        int count = 1;
        String doctorQuery = "insert into t_dead_body_doctors("
                + "LANG_CD,DB_DOCTOR_SRNO,DB_INQUEST_NUM,DOCTOR_NAME,DESIGNATION_CD,"
                + "DOCTOR_OPINION,DEATH_CAUSE_CD,"
                + "RECORD_CREATED_BY,RECORD_CREATED_ON,ORIGINAL_RECORD,RECORD_SYNC_FROM)"
                + "values(?,?,?,?,?,?,?,?,Now(),1,'PS')";
        try {
            psmt = con.prepareStatement(doctorQuery);
            List<TableModelDto> tableModelDtoList = unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().
                    getTableModelDtoList();
            for (TableModelDto tableModelDto : tableModelDtoList) {
                // Rebuilt from the registration number on each pass so earlier suffixes do not
                // pile up; for registration number R the third doctor gets R03.
                String docSerialNum = unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum();
                // Since count starts at 1, this branch pads 1 to 9 as 01 to 09; from 10 on the
                // number is used as is, so the hundredth row gets a three-digit suffix (R100).
                if (count >= 0 && count < 10) {
                    num = "0" + String.valueOf(count);
                } else if (count > 9) {
                    num = String.valueOf(count);
                }
                docSerialNum = docSerialNum + num;
                psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());      //LANG_CD
                psmt.setString(2, docSerialNum);      //DB_DOCTOR_SRNO
                psmt.setString(3, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());      //DB_INQUEST_NUM
                psmt.setString(4, tableModelDto.getColumnOneName());     //DOCTOR_NAME
                psmt.setString(5, tableModelDto.getColumnTwoKey());       //DESIGNATION_CD
                psmt.setString(6, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDoctorsOpinion());      //DOCTOR_OPINION
                psmt.setInt(7, unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getDeathCauseCode());      //DEATH_CAUSE_CD
                psmt.setString(8, CCTNSAPP.getLoggedInUserDto().getUserName());      //RECORD_CREATED_BY
                psmt.addBatch();
                count++;
            }
            // All rows are sent in one round trip after the loop, not one per doctor.
            psmt.executeBatch();
            psmt.close();
            return 0;
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, "Error while inserting in t_dead_body_doctors ");
            throw ex;
        }
    }

    /**
     * Inserts the relative as a t_person_info row and returns 0. Along the way it writes the
     * person type code and a newly generated person code back into the relative's personal info
     * DTO. insertRelativeAddressInfo reads that person code from the DTO, so this method must run
     * first. No catch is present, so SQL errors propagate to the caller unlogged.
     */
    private int insertRelativePersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(6, " Inside insertRelativePersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
        PreparedStatement pst = null;
        String identifierPersonalQuery
                = "insert into t_person_info(PERSON_CODE,PERSON_TYPE_CD,UID_NUM,FIRST_NAME,MIDDLE_NAME,"
                + "LAST_NAME,RELATION_TYPE_CD,LANG_CD,ORIGINAL_RECORD,REG_YEAR,STATE_CD,DISTRICT_CD,PS_ID,"
                + "RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),'PS')";
        pst = con.prepareStatement(identifierPersonalQuery);
        // The type code is stored on the DTO before the code is generated because the generator
        // takes it as input and the insert reads it back from the DTO.
        int personTypeCode = 37;
        unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().getCoreInfoDto().getPersonalInfoDto().
                setPersonTypeCode(personTypeCode);
        // The generator is given the caller's connection, so the person code comes from inside the
        // same transaction as the insert.
        String personCode = new JALVOVIANumberGeneratorBo().
                getPersonCode(personTypeCode, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), con);
        unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().getCoreInfoDto().getPersonalInfoDto().
                setPersonCode(personCode);
        // The generated code is parsed into a BigDecimal, so a non-numeric code throws
        // NumberFormatException before anything is written.
        pst.setBigDecimal(1, new BigDecimal(unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().
                getCoreInfoDto().getPersonalInfoDto().getPersonCode()));
        pst.setInt(2, unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().
                getCoreInfoDto().getPersonalInfoDto().getPersonTypeCode());
        pst.setString(3, unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().
                getCoreInfoDto().getPersonalInfoDto().getUID());
        pst.setString(4, unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().
                getCoreInfoDto().getPersonalInfoDto().getFirstName());
        pst.setString(5, unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().
                getCoreInfoDto().getPersonalInfoDto().getMiddleName());
        pst.setString(6, unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().
                getCoreInfoDto().getPersonalInfoDto().getLastName());
        pst.setInt(7, unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().
                getCoreInfoDto().getPersonalInfoDto().getRelationTypeId());
        pst.setInt(8, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        // ORIGINAL_RECORD is 1, as in the other inserts in this class.
        pst.setInt(9, 1);
        // REG_YEAR is the current year in the JVM default time zone; the String round trip leaves
        // the int unchanged.
        pst.setInt(10, Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
        pst.setInt(11, CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId());
        pst.setInt(12, CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId());
        pst.setInt(13, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
        pst.setString(14, CCTNSAPP.getLoggedInUserDto().getUserName());
        pst.executeUpdate();
        pst.close();
        return 0;
    }

    /**
     * Writes two t_person_address rows for the relative, ADDR_TYPE 1 for the present address and 2
     * for the permanent one. Both are keyed to the person code set earlier by
     * insertRelativePersonalInfo. Each row gets its own generated address code, which is also
     * stored back on its AddressDto. SQLException is logged and rethrown, and the method returns 0
     * on success.
     */
    private int insertRelativeAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(6, " Inside insertRelativeAddressInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
        String identifierAddressInfo = "insert into t_person_address(ADDRESS_CD,LANG_CD,PERSON_CODE,ADDR_TYPE,ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,"
                + "VILLAGE,TEHSIL,COUNTRY_CD,STATE_CD,DISTRICT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,"
                + "RECORD_CREATED_BY,RECORD_CREATED_ON,RECORD_SYNC_FROM)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,Now(),'PS')";
        PreparedStatement psmt = con.prepareStatement(identifierAddressInfo);
        AddressDto addressDto = null;
        unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().
                getCoreInfoDto().getAddressDtoList();
        try {
            // address type 1 is the present address, 2 the permanent one
            for (int i = 1; i < 3; i++) {
                // A fresh code is generated on each pass, using the address type i and the
                // caller's connection.
                String addressCode = new JALVOVIANumberGeneratorBo().
                        getUpdatePersonAddressCode(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), i, con);
                if (i == 1) {
                    addressDto = unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().
                            getCoreInfoDto().getAddressInformationDto().getPresentAddressDto();
                } else if (i == 2) {
                    addressDto = unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().
                            getCoreInfoDto().getAddressInformationDto().getPermanentAddressDto();
                }
                // Stored on the DTO so the caller can see which code each address received.
                addressDto.setAddressCode(addressCode);
                psmt.setBigDecimal(1, new BigDecimal(addressCode));
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psmt.setBigDecimal(3, new BigDecimal(unidentifiedDeadBodyBaseDto.getRelativeDetailsDto().
                        getCoreInfoDto().getPersonalInfoDto().getPersonCode()));
                psmt.setInt(4, i);
                psmt.setString(5, addressDto.getHouseNumber());
                psmt.setString(6, addressDto.getStreetName());
                psmt.setString(7, addressDto.getColonyLocalityArea());
                psmt.setString(8, addressDto.getVillageTownCity());
                psmt.setString(9, addressDto.getTehsilBlockMandal());
                psmt.setInt(10, addressDto.getCountryNameId());
                psmt.setInt(11, addressDto.getStateId());
                psmt.setInt(12, addressDto.getDistrictId());
                psmt.setInt(13, addressDto.getPoliceStationId());
                psmt.setInt(14, addressDto.getPinCode());
                // Each address row carries its own isIsSameForPermanent flag as Y or N.
                psmt.setString(15, addressDto.isIsSameForPermanent() ? "Y" : "N");
                psmt.setInt(16, 1);
                psmt.setString(17, CCTNSAPP.getLoggedInUserDto().getUserName());
                psmt.addBatch();
                // Each pass sends its one-row batch at once, so the present address is already
                // inserted before the permanent address code is generated.
                psmt.executeBatch();
            }
            psmt.close();
            return 0;
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, "Error while inserting in t_person_address ");
            throw ex;
        }
    }

    /**
     * Returns the enquiry officer code from the last t_dead_body_registration row read for the
     * logged-in language. The query has no ORDER BY, so "last" is whatever order the database
     * returns. The result is 0 when there are no rows.
     */
    public int getRecentEOIOForUIDB() {
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        con = JalvoviaBaseDao.getConnection();
        int eOIOCode = 0;
        try {
            // The language id is concatenated into the SQL as a quoted literal rather than bound
            // as a parameter.
            String query = "Select ENQ_OFFICER_CD,REASSIGN_EO_CD from t_dead_body_registration where lang_cd = '"
                    + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
            psmt = con.prepareStatement(query);
            rs = psmt.executeQuery();
            // Each row overwrites eOIOCode, so only the final row decides the result.
            while (rs.next()) {
                // a reassigned enquiry officer takes precedence over the original one
                if (rs.getInt("REASSIGN_EO_CD") != 0) {
                    eOIOCode = rs.getInt("REASSIGN_EO_CD");
                } else {
                    eOIOCode = rs.getInt("ENQ_OFFICER_CD");
                }
            }
        } catch (Exception ex) {
            // Errors are logged and swallowed; the caller gets the value reached so far, or 0 if
            // none.
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return eOIOCode;
    }

    /**
     * Fetches full FIR number based on firNo and firYear.
     */
    public String getFirNumber(String firNo, String firYear) {
        // Stays empty when no row matches or the query fails; if several rows match, the last one
        // read wins.
        String fullFirNo = "";
        String query = "select FIR_REG_NUM from t_fir_registration where fir_srno=? and reg_year=?";
        Connection connection = JalvoviaBaseDao.getConnection();
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            psmt = connection.prepareStatement(query);
            // Both serial number and year are bound as strings.
            psmt.setString(1, firNo);
            psmt.setString(2, firYear);
            rs = psmt.executeQuery();
            while (rs.next()) {
                fullFirNo = rs.getString(1);
            }
        } catch (Exception ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(connection, rs, psmt);
        }
        return fullFirNo;
    }

    /**
     * Returns true when at least one registration row for the inquest has a non-null
     * LINKED_FIR_NUM. It returns false when none does or when the query throws SQLException, which
     * is logged.
     */
    public boolean isUIDBLinkedToFIR(String inquestNum) {
        jalvoviaLogger.log(6, "inside isUIDBLinkedToFIR(String inquestNum) ");
        boolean flag = false;
        PreparedStatement pst = null;
        Connection con = null;
        ResultSet rs = null;
        String query = "select LINKED_FIR_NUM from t_dead_body_registration where DB_INQUEST_NUM=? and LINKED_FIR_NUM is not null";
        try {
            con = JalvoviaBaseDao.getConnection();
            pst = con.prepareStatement(query);
            pst.setString(1, inquestNum);
            rs = pst.executeQuery();
            while (rs.next()) {
                flag = true;
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, pst);
        }
        return flag;
    }

    /**
     * Builds one DTO per t_dead_body_enquiry row for the inquest held in the DTO's registration
     * number, filtered by the language of the DTO's logged-in user. The left joins keep enquiries
     * whose action or staff row is missing; their action text and officer name then come back
     * null. On SQLException the list built so far is returned.
     */
    public List<UnidentifiedDeadBodyBaseDto> getEnquiryDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(6, " Inside getEnquiryDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        // A new list is returned even when nothing matches, so callers get an empty list rather
        // than null.
        List<UnidentifiedDeadBodyBaseDto> enqDetailsList = new ArrayList<>();
        String query = "select  db_reg.ENQ_REP_SUBM_DT ,db_reg.ENQ_REPORT_DT,db_reg.ENQ_DETAILS , "
                + "db_reg.IS_ENQ_DB_IDENTIFIIED , db_reg.IDENTIFIED_GD_NUM ,db_reg.IDENTIFIED_GD_DT ,"
                + "staff.PERSON_FULL_NAME, db_reg.ENQ_DEATH_CAUSE , db_action.DB_ACTION_TAKEN "
                + ",db_reg.ENQ_END_ACTION_CD from  t_dead_body_enquiry db_reg  LEFT JOIN "
                + "m_deadbody_action db_action on  db_action.DB_ACTION_CD=db_reg.ENQ_END_ACTION_CD  AND "
                + "db_action.LANG_CD=db_reg.LANG_CD  LEFT JOIN m_ps_staff_info staff on  "
                + "staff.ps_staff_cd=db_reg.ASSIGN_EO_CD AND staff.LANG_CD=99  "
                + " where db_reg.db_inquest_num=? and db_reg.lang_cd = "
                + unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId();

        try {
            con = JalvoviaBaseDao.getConnection();

            psmt = con.prepareStatement(query);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            rs = psmt.executeQuery();
            while (rs.next()) {
                // A separate DTO per row keeps rows from overwriting each other; the argument DTO
                // is only read.
                UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto1 = new UnidentifiedDeadBodyBaseDto();
                unidentifiedDeadBodyBaseDto1.setDateEnquiry(rs.getString("ENQ_REPORT_DT"));
                unidentifiedDeadBodyBaseDto1.setDetailEnquiry(rs.getString("ENQ_DETAILS"));
                unidentifiedDeadBodyBaseDto1.setIsDeadPersonIdentified(rs.getString("IS_ENQ_DB_IDENTIFIIED"));
                unidentifiedDeadBodyBaseDto1.setGdEntryNum(rs.getString("IDENTIFIED_GD_NUM"));
                unidentifiedDeadBodyBaseDto1.setGdEntryDate(rs.getString("IDENTIFIED_GD_DT"));
                unidentifiedDeadBodyBaseDto1.setCauseDeath(rs.getString("ENQ_DEATH_CAUSE"));
                unidentifiedDeadBodyBaseDto1.setEnqOfficer(rs.getString("PERSON_FULL_NAME"));
                unidentifiedDeadBodyBaseDto1.setActionTaken(rs.getString("DB_ACTION_TAKEN"));
                enqDetailsList.add(unidentifiedDeadBodyBaseDto1);
            }
        } catch (java.sql.SQLException ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(6, "Inside getEnquiryDetails()");
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return enqDetailsList;
    }

    /**
     * Inserts one enquiry for inquestNum and then calls updateAddEnquiryDetails on the same
     * connection, committing both together. Any exception from either step rolls back and makes
     * the method return false instead of propagating. Only failures in rollback itself escape.
     */
    public boolean insertAddEnquiryDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum, ResourceBundle resourceBundle) throws Exception {
        jalvoviaLogger.log(6, " Inside inserAddEnquiryDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        boolean savedAddEnquiry = false;
        Connection con = null;
        PreparedStatement psmt = null;
        // The inquest number is put into the DTO first because the bindings below for parameters 2
        // and 4, and updateAddEnquiryDetails, read it from there.
        unidentifiedDeadBodyBaseDto.getInquestDetailsDto().setInquestNo(inquestNum);
        // the first enquiry of an inquest gets serial <inquest number>01, later ones the highest serial plus one
        String query = "insert into  t_dead_body_enquiry ( UIDB_EO_SRNO,LANG_CD, DB_INQUEST_NUM,ENQ_DETAILS" + ""
                + " , IS_ENQ_DB_IDENTIFIIED , IDENTIFIED_GD_NUM,IDENTIFIED_GD_DT, ENQ_DEATH_CAUSE ,ENQ_END_ACTION_CD, "
                + " ENQ_REPORT_DT  , ENQ_REP_STATUS , RECORD_SYNC_FROM ,    RECORD_CREATED_BY,RECORD_CREATED_ON ,"
                + "ORIGINAL_RECORD,ASSIGN_EO_CD,ENQ_REP_SUBM_DT) values "
                + "((select if(IFNULL(de.UIDB_EO_SRNO,'')='',CONCAT(?,'01') , max(de.UIDB_EO_SRNO)+1) from t_dead_body_enquiry  de "
                + "where de.DB_INQUEST_NUM=? )"
                + ",?,?,?,?,?,?,?,?,?,'Y','PS',?,Now(),1,?,Now()) ";
        try {

            con = JalvoviaBaseDao.getConnection();
            // Auto-commit is off so the insert and the follow-up update are committed or rolled
            // back as one unit.
            con.setAutoCommit(false);
            psmt = con.prepareStatement(query);

            // Parameters 1 and 2 feed the serial subquery: 1 is the prefix for the first serial
            // and 2 selects existing enquiries of the same inquest.
            psmt.setString(1, inquestNum);
            psmt.setString(2, unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getInquestNo());
            psmt.setInt(3, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLanguageId());
            psmt.setString(4, unidentifiedDeadBodyBaseDto.getInquestDetailsDto().getInquestNo());
            psmt.setString(5, unidentifiedDeadBodyBaseDto.getDetailEnquiry());
            psmt.setString(6, unidentifiedDeadBodyBaseDto.getIsDeadPersonIdentified());
            psmt.setString(7, unidentifiedDeadBodyBaseDto.getGdEntryNum());
            psmt.setString(8, unidentifiedDeadBodyBaseDto.getGdEntryDate());
            psmt.setString(9, unidentifiedDeadBodyBaseDto.getCauseDeath());
            String actionTaken = null;
            // An empty string or "0" action is stored as SQL NULL; a null action goes to the else
            // branch and is passed to setString as is.
            if ("".equals(unidentifiedDeadBodyBaseDto.getActionTaken()) || "0".equals(unidentifiedDeadBodyBaseDto.getActionTaken())) {
                psmt.setNull(10, Types.VARCHAR);
            } else {
                actionTaken = unidentifiedDeadBodyBaseDto.getActionTaken();
                psmt.setString(10, actionTaken);
            }
            psmt.setString(11, unidentifiedDeadBodyBaseDto.getDateEnquiry());
            psmt.setString(12, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getUserName());
            // The assigned officer is the logged-in user's staff code.
            psmt.setString(13, unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getPsStaffCd());
            psmt.executeUpdate();
            // Runs before commit, so if the update throws, the new enquiry row is rolled back with
            // it.
            updateAddEnquiryDetails(unidentifiedDeadBodyBaseDto, con);
            con.commit();
            savedAddEnquiry = true;
        } catch (java.sql.SQLException ex) {
            jalvoviaLogger.log(6, "Error while inserting in t_dead_body_enquiry ");
            con.rollback();
            savedAddEnquiry = false;
            ex.printStackTrace();
            jalvoviaLogger.log(6, "Inside insertAddEnquiryDetails()");
        } catch (Exception ex) {
            con.rollback();
            savedAddEnquiry = false;
            ex.printStackTrace();
            jalvoviaLogger.log(6, "Inside insertAddEnquiryDetails()");
        } finally {
            // Closing and resetting are each wrapped in their own try so that a failure in one
            // does not stop the rest of the cleanup.
            try {
                psmt.close();
            } catch (SQLException ex) {
                ex.printStackTrace();
                Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex);
            }
            try {
                if (con != null) {
                    // Auto-commit is restored before the connection goes to releaseJDBCResources,
                    // so later users of this connection get the default behaviour back.
                    con.setAutoCommit(true);
                }
            } catch (SQLException ex) {
                Logger.getLogger(UnidentifiedDeadBodyDAO.class.getName()).log(Level.SEVERE, null, ex);
            }
            releaseJDBCResources(con, null, psmt);
        }
        return savedAddEnquiry;
    }

}
