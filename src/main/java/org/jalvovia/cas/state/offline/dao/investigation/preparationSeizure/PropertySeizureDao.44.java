/*
 * Reads and writes property seizure data through database functions, stored procedures and direct
 * SQL against the interim-save audit trail (registration type 4), the temporary seizure tables and
 * the person mobile tables. The audit-trail queries treat a seizure as interim-saved while its
 * rows include at least one 'N' and no 'Y' in is_submitted, and the sequence-number methods and
 * the interim list all depend on that rule. Most methods open their own connection with
 * getConnection. The update, delete and mobile-save methods instead take the caller's connection
 * and hand it to releaseJDBCResources when done. Instance fields carry state between calls:
 * getInterimSeizureList overwrites propertySeizureBaseDto, and saveMultipleMobileNumbers resets
 * record_seq_num_value and reads record_seq_number.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

// Database access for property seizure records: interim-saved seizures,
// temporary and permanent mobile numbers, and related clean-up routines.
public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants {

    JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());
    /**
     * Shared across calls: getInterimSeizureList reassigns it for every row it builds, so after a
     * call it holds the last DTO added to the list.
     */
    PropertySeizureBaseDto propertySeizureBaseDto;
    /**
     * Reset to an empty string at the start of each saveMultipleMobileNumbers call, then set
     * either to the DTO's sequence number with a leading comma or to record_seq_number.
     */
    String record_seq_num_value;     // for inserting seizure record sequence
    /**
     * Starts as null. saveMultipleMobileNumbers copies it into the SQL text when the DTO carries
     * no sequence number of its own.
     */
    String record_seq_number=null;    //for inserting seizure record sequence
    
    /*
     *check interrim save for seizure
     * Domain:PS
     * SP: FN_CHK_ARR_SEZ_INTR_SAVE
     * 
     */
    public String checkInterrimSaveSeizure(LoggedInUserDto loggedInUserDto, PropertySeizureBaseDto propertySeizureBaseDto) {
        // Binds station id, the FIR registration number as text, the fixed registration type 4 and
        // the crime serial number, in that order. getFirRegistrationNumber must be non-null, or
        // toString throws a NullPointerException that the SQLException handler does not catch.
        logger.log(6, "in String checkInterrimSaveSeizure(LoggedInUserDto loggedInUserDto)");
        String details = null;
        PreparedStatement cs = null;
        ResultSet rs = null;
        Connection con = getConnection();
        String query = "SELECT FN_CHK_ARR_SEZ_INTR_SAVE(?,?,?,?)";
        try {
            cs = con.prepareStatement(query);
            cs.setInt(1, loggedInUserDto.getLoggedInUserPoliceStationId());
            cs.setString(2, propertySeizureBaseDto.getFirRegistrationNumber().toString());
            // Type 4 is the same reg_type_cd that the audit-trail queries below filter on.
            cs.setInt(3, 4);
            cs.setString(4, propertySeizureBaseDto.getCrimeSerialNumber());
            rs = cs.executeQuery();
            // Only the last row's first column is kept. With no rows the method returns null.
            while (rs.next()) {
                details = rs.getString(1);
            }
        } catch (SQLException ex) {
            // SQL errors are logged and swallowed, so a caller cannot tell a failure from an empty
            // answer: both give null.
            logger.log(6, ex);
        } finally {
            releaseJDBCResources(con, rs, cs);
        }
        return details;
    }
    
    
    public String loadDocutype(String docutype) {
        String docuComboItems = null;
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            // Looks up the property text for the given code under parent_cd 11, in the logged-in
            // user's language.
            String loadDocutypeComboItemsQuery = "select property from m_property_type where parent_cd = 11 and property_cd = ? and lang_cd = ? ";
            smt = con.prepareStatement(loadDocutypeComboItemsQuery);
            smt.setString(1, docutype);
            // The language comes from the global logged-in user rather than a parameter, bound as
            // a string.
            smt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            rs = smt.executeQuery();
            while (rs.next()) {
                docuComboItems = rs.getString("property");
            }
        } catch (SQLException ex) {
            // On failure the stack trace is printed and null is returned, the same as when no row
            // matches.
            ex.printStackTrace();
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return docuComboItems;
    }
    
    /*
     * method for updating header audit trial
     * Domain:PS
     * SP: FN_INSERT_SEIZ_SAVE_SEQ_NO
     * Returns the record sequence number produced by the function.
     */
    public String updateHAuditRrial(int psCode, int reg_type, BigInteger reg_Num,
            int lang_cd, BigInteger prop_Num, BigInteger fir_Num, String isSubmitted,
            String loggedInUser,String sync_from,BigInteger crm_srno_num,Connection conn) {

        // Uses the caller's connection. Every BigInteger argument is wrapped in a BigDecimal, so
        // passing null for any of them throws a NullPointerException, which is not caught here.
        String rec_seq_num = null;
        String query = "SELECT FN_INSERT_SEIZ_SAVE_SEQ_NO(?,?,?,?,?,?,?,?,?,?)";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            cs = conn.prepareStatement(query);
            cs.setInt(1, psCode);
            cs.setInt(2, reg_type);
            // new BigDecimal(BigInteger) keeps the exact integer value with scale 0, so 1234 is
            // sent as 1234.
            cs.setBigDecimal(3, new BigDecimal(reg_Num));
            cs.setInt(4, lang_cd);
            cs.setBigDecimal(5, new BigDecimal(prop_Num));
            cs.setBigDecimal(6, new BigDecimal(fir_Num));
            cs.setString(7, isSubmitted);
            cs.setString(8, loggedInUser);
            cs.setString(9, sync_from);
            cs.setBigDecimal(10, new BigDecimal(crm_srno_num));
            rs = cs.executeQuery();
            while (rs.next()) {
                // The function's single result is the new record sequence number; if several rows
                // came back, the last one would win.
                rec_seq_num = rs.getString(1);
            }

        } catch (SQLException ex) {
            // A failed call is logged and the method returns null instead of a sequence number.
            logger.log(3, ex);

        } finally {
            // The caller's connection is handed to releaseJDBCResources together with the
            // statement and result set.
            releaseJDBCResources(conn, rs, cs);
        }
        return rec_seq_num;
    }
    
    
    public void updateLastRecord(Connection con,String seizureNum) throws SQLException, Exception {

        // Runs the procedure on the caller's connection with no catch block, so any SQLException
        // reaches the caller, while the finally block still hands over the connection and
        // statement.
        PreparedStatement psmt = null;
        String query = "Call PR_UPDATE_SEIZURE_TEMP_RECORD(?)";
        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, seizureNum);
            psmt.executeUpdate();
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }
    
    
    public void deletePropertyFromTemp(Connection con, String propRegNum, int propertyTypeCode) throws SQLException, Exception {

        // Removes one seizure property, identified by registration number and property type code,
        // through the procedure. Errors propagate to the caller as in updateLastRecord.
        PreparedStatement psmt = null;
        String query = "Call PR_DEL_PROPERTY_SEIZURE(?,?)";
        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, propRegNum);
            psmt.setInt(2, propertyTypeCode);
            psmt.executeUpdate();
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }

    //Domain: PS
    //Sp Called:PR_DS_DEL_TEMP_SEIZURE(police station code)
    public void deleteAllRecordInTempTables(Connection con) throws SQLException {
        // Scoped by the logged-in user's police station, so it clears that station's temporary
        // seizure rows rather than a single seizure.
        PreparedStatement psmt = null;
        String query = "Call PR_DS_DEL_TEMP_SEIZURE(?)";
        try {
            psmt = con.prepareStatement(query);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            psmt.executeUpdate();
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }


    public List getInterimSeizureList(String fir_Num) {
        List<PropertySeizureBaseDto> seizureList = new ArrayList<>();
        PreparedStatement cs = null;
        ResultSet rs = null;
        Connection con = getConnection();
        // Stays true until the first query yields a row with a non-empty staff code. It decides
        // whether the fallback query runs.
        boolean flagForJava = true;
        // staff resolved through the creator's login id
        String queryMS = "select distinct  parent_reg_num,max(rec_seq_num) as rec_seq_num,"
                + "reg_num,SUB_REG_NUM,sub_parent_num ,tui.PS_STAFF_CD,"
                + "mpsi.PERSON_FULL_NAME,mor.OFFICER_RANK,hi.IS_SUBMITTED "
                + "from h_interim_save_audit_trail  hi left join t_user_info tui on "
                + "tui.LOGIN_ID=hi.RECORD_CREATED_BY and tui.RECORD_STATUS='C'  and tui.PS_CD=? "
                + "left join m_ps_staff_info mpsi on mpsi.PS_STAFF_CD=tui.PS_STAFF_CD "
                + "and mpsi.RECORD_STATUS='C' left join m_officer_rank mor on "
                + "mor.OFFICER_RANK_CD=mpsi.RANK_CD and mor.LANG_CD=hi.LANG_CD "
                + "where hi.parent_reg_num= ?  and hi.LANG_CD = ? and hi.reg_type_cd = '4' "
                + "group by hi.reg_num having sum((case when hi.is_submitted='Y' then 1 else 0 end)) < 1 "
                + "and sum((case when hi.is_submitted='N' then 1 else 0 end)) > 0";

        // staff resolved directly from the creator's staff code
        String queryJAVA = "select distinct  parent_reg_num,max(rec_seq_num) as rec_seq_num,"
                + "reg_num,SUB_REG_NUM,sub_parent_num ,mpsi.PS_STAFF_CD,"
                + "mpsi.PERSON_FULL_NAME,mor.OFFICER_RANK,hi.IS_SUBMITTED "
                + "from h_interim_save_audit_trail  hi left join m_ps_staff_info mpsi on "
                + "mpsi.PS_STAFF_CD=hi.RECORD_CREATED_BY and mpsi.RECORD_STATUS='C' and mpsi.PS_CD=? "
                + "left join m_officer_rank mor on mor.OFFICER_RANK_CD=mpsi.RANK_CD "
                + "and mor.LANG_CD=hi.LANG_CD "
                + "where hi.parent_reg_num= ?  and hi.LANG_CD = ? and hi.reg_type_cd = '4' "
                + "group by hi.reg_num having sum((case when hi.is_submitted='Y' then 1 else 0 end)) < 1 "
                + "and sum((case when hi.is_submitted='N' then 1 else 0 end)) > 0";


        // Both queries take station, FIR number and language in that order, group by reg_num and
        // keep a seizure only if no row is 'Y' and at least one is 'N'. For example, rows N,N are
        // kept, N,Y are dropped, and a group with only D rows is dropped.
        try {
            cs = con.prepareStatement(queryMS);
            cs.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            cs.setString(2, fir_Num);
            cs.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = cs.executeQuery();
            while (rs.next()) {
                // Rows whose IS_SUBMITTED is 'D', in any letter case, are skipped.
                if (!"D".equalsIgnoreCase(rs.getString("IS_SUBMITTED"))) {
                    
                    // Assigns the instance field, so each qualifying row gets a fresh DTO and the
                    // field ends up holding the last one.
                    propertySeizureBaseDto = new PropertySeizureBaseDto();
                    propertySeizureBaseDto.sethSeizNum(rs.getString("reg_num"));
                    propertySeizureBaseDto.sethFirNum(fir_Num);
                    propertySeizureBaseDto.sethPropNum(rs.getString("SUB_REG_NUM"));
                    propertySeizureBaseDto.setCrimeSerialNumber(rs.getString("sub_parent_num"));
                    // new BigInteger throws NumberFormatException if fir_Num is not numeric. That
                    // exception is not an SQLException, so it escapes the catch, although the
                    // finally block still runs.
                    propertySeizureBaseDto.setFirRegistrationNumber(new BigInteger(fir_Num));
                    propertySeizureBaseDto.setTempSequenceNumber(rs.getString("rec_seq_num"));
                    
                    // From this query, only rows with a resolved staff code are returned. If one
                    // seizure resolves a staff code and another does not, only the first is listed
                    // and the fallback is skipped.
                    if (rs.getString("PS_STAFF_CD") != null && !rs.getString("PS_STAFF_CD").isEmpty()) {
                        propertySeizureBaseDto.setSeizedByStaffCd(rs.getString("PS_STAFF_CD"));
                        propertySeizureBaseDto.setSeizedByStaffName(rs.getString("PERSON_FULL_NAME"));
                        propertySeizureBaseDto.setSeizedByStaffRank(rs.getString("OFFICER_RANK"));
                        // Each DTO is also added to its own nested list, so code reading that list
                        // sees the same object.
                        propertySeizureBaseDto.getPropertySeizureBaseDtoList().add(propertySeizureBaseDto);
                        seizureList.add(propertySeizureBaseDto);
                        // A single staffed row is enough to suppress the fallback query.
                        flagForJava = false;
                    }
                }
            }
            
            // no staff found through the login id: fall back to the staff code query
            if (flagForJava) {
                // The fallback matches the record creator directly against the staff code at the
                // same station. It runs only when the first query found no staffed row.
                cs = con.prepareStatement(queryJAVA);
                cs.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
                cs.setString(2, fir_Num);
                cs.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                rs = cs.executeQuery();
                while (rs.next()) {
                    if (!"D".equalsIgnoreCase(rs.getString("IS_SUBMITTED"))) {
                        propertySeizureBaseDto = new PropertySeizureBaseDto();
                        propertySeizureBaseDto.sethSeizNum(rs.getString("reg_num"));
                        propertySeizureBaseDto.sethFirNum(fir_Num);
                        propertySeizureBaseDto.sethPropNum(rs.getString("SUB_REG_NUM"));
                        propertySeizureBaseDto.setCrimeSerialNumber(rs.getString("sub_parent_num"));
                        propertySeizureBaseDto.setFirRegistrationNumber(new BigInteger(fir_Num));
                        propertySeizureBaseDto.setTempSequenceNumber(rs.getString("rec_seq_num"));
                        
                        // Set without a check here, so the staff fields may be null when the left
                        // join finds no staff.
                        propertySeizureBaseDto.setSeizedByStaffCd(rs.getString("PS_STAFF_CD"));
                        propertySeizureBaseDto.setSeizedByStaffName(rs.getString("PERSON_FULL_NAME"));
                        propertySeizureBaseDto.setSeizedByStaffRank(rs.getString("OFFICER_RANK"));
                        propertySeizureBaseDto.getPropertySeizureBaseDtoList().add(propertySeizureBaseDto);
                        seizureList.add(propertySeizureBaseDto);
                    }
                }
            }
        } catch (SQLException ex) {
            // A logged error returns whatever rows were collected before the failure.
            logger.log(6, ex);
        } finally {
            releaseJDBCResources(con, rs, cs);
        }
        return seizureList;
    }
    
    
    public String checkInTempForInterimSaveSeizure(String seizure_Num) {
        String details = null;
        PreparedStatement cs = null;
        ResultSet rs = null;
        Connection con = getConnection();
        // Returns the latest audit-trail sequence number for the seizure only if tmp_seizure_memo
        // holds a row with that same number. For example, if the audit maximum is 7 and the temp
        // table has 7, the result is "7"; if the temp table has only 6, the result is null.
        String query = "SELECT distinct REC_SEQ_NUM  FROM tmp_seizure_memo where REC_SEQ_NUM=(select max(REC_SEQ_NUM) as REC_SEQ_NUM from h_interim_save_audit_trail where REG_NUM=? and reg_type_cd=4) and seizure_num = ?";
        try {
            cs = con.prepareStatement(query);
            // The seizure number fills both placeholders: REG_NUM in the subquery and seizure_num
            // in the outer query.
            cs.setString(1, seizure_Num);
            cs.setString(2, seizure_Num);
            rs = cs.executeQuery();
            while (rs.next()) {
                details = rs.getString("REC_SEQ_NUM");
            }
        } catch (SQLException ex) {
            logger.log(6, ex);
        } finally {
            releaseJDBCResources(con, rs, cs);
        }
        return details;
    }

    public String fetchRecordSeqNum(String seizure_Num) {
        String details = null;
        PreparedStatement cs = null;
        ResultSet rs = null;
        Connection con = getConnection();
        // Returns the highest sequence number plus one, the next number to use. For example, a
        // maximum of 5 gives "6". Only a seizure still interim-saved (no 'Y', some 'N') yields a
        // value; otherwise the result is null.
        String query = "select distinct  parent_reg_num,max(rec_seq_num)+1 as rec_seq_num,"
                + "reg_num,SUB_REG_NUM,sub_parent_num  "
                + "from h_interim_save_audit_trail  hi  where hi.reg_num= ?  and hi.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and "
                + " hi.reg_num   and hi.reg_type_cd = '4' "
                + " group by hi.reg_num having sum((case when hi.is_submitted='Y' then 1 else 0 end)) < 1"
                + " and sum((case when hi.is_submitted='N' then 1 else 0 end)) > 0 ";
        try {
            
            cs = con.prepareStatement(query);
            // The language is written into the SQL text from the logged-in user, so the seizure
            // number is the only bound value.
            cs.setString(1, seizure_Num);
            rs = cs.executeQuery();
            while (rs.next()) {
                details = rs.getString("rec_seq_num");
            }
        } catch (SQLException ex) {
            logger.log(6, ex);
        } finally {
            releaseJDBCResources(con, rs, cs);
        }
        return details;
    }

    public String getReqSecNum(String seizure_Num) {
        String details = null;
        PreparedStatement cs = null;
        ResultSet rs = null;
        Connection con = getConnection();
        // Same filter as fetchRecordSeqNum but returns the current maximum, so fetchRecordSeqNum's
        // result is this value plus one.
        String query = "select distinct  parent_reg_num,max(rec_seq_num) as rec_seq_num,"
                + "reg_num,SUB_REG_NUM,sub_parent_num  "
                + "from h_interim_save_audit_trail  hi  where hi.reg_num= ?  and hi.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and "
                + " hi.reg_num   and hi.reg_type_cd = '4' "
                + " group by hi.reg_num having sum((case when hi.is_submitted='Y' then 1 else 0 end)) < 1"
                + " and sum((case when hi.is_submitted='N' then 1 else 0 end)) > 0 ";
        try {
            
            cs = con.prepareStatement(query);
            cs.setString(1, seizure_Num);
            rs = cs.executeQuery();
            while (rs.next()) {
                details = rs.getString("rec_seq_num");
            }
        } catch (SQLException ex) {
            logger.log(6, ex);
        } finally {
            releaseJDBCResources(con, rs, cs);
        }
        return details;
    }

    public String clearStatus(PropertySeizureBaseDto propertySeizureBaseDto) {
        PreparedStatement cs = null;
        ResultSet rs = null;
        Connection con = getConnection();
        String num = null;

        try {
            // With auto-commit off, whatever the function changes is committed at the commit
            // below, only after its result has been read.
            con.setAutoCommit(false);
            String query = "SELECT FN_DS_DEL_SAVE_PROP_SEQ_NO(?,?,?,?)";
            cs = con.prepareStatement(query);
            cs.setString(1, propertySeizureBaseDto.gethSeizNum());
            cs.setString(2, propertySeizureBaseDto.gethFirNum());
            // The third argument is the fixed text "PS", passed in the same position as the other
            // seizure identifiers.
            cs.setString(3, "PS");
            cs.setString(4, propertySeizureBaseDto.getCrimeSerialNumber());
            rs = cs.executeQuery();
            while (rs.next()) {
                num = rs.getString(1);
            }
            // Reached only when the query and result reading succeed. Any SQLException before it
            // goes to the rollback branch instead.
            con.commit();
        } catch (SQLException ex) {
            logger.log(6, ex);
            try {
                // Undoes the function's work after a failure. If the rollback itself fails, that
                // error is logged at SEVERE through java.util.logging and num stays null.
                con.rollback();
            } catch (SQLException ex1) {
                Logger.getLogger(PropertySeizureDao.class.getName()).log(Level.SEVERE, null, ex1);
            }
        } finally {
            releaseJDBCResources(con, rs, cs);
        }
        return num;
    }

    
    
       
    private int saveMultipleMobileNumbers(PropertySeizureBaseDto propertySeizureBaseDto,Connection con,String personCode, List<TableModelDto> mobileList) throws SQLException, Exception {

        logger.log(6, " Inside saveMultipleMobileNumbers(Connection con, String personCode, List<TableModelDto> mobileList, LoggedInUserDto loggedInUserDto)");
        
        PreparedStatement psmt = null;
        // Each mobile's serial number is the person code followed by a two-digit count starting at
        // 1. For example, person code 1001 and the third mobile give 100103.
        int count = 1;
        String num = "";
        String tableName = "";
        String record_status_column = "";
        String record_seq_num = "";
        String record_status_value = "";
        String record_seq_num_placeholder = "";
        String record_seq_num_param = null;
        record_seq_num_value = "";

        // A submitted seizure writes to the permanent table with the nine base columns only.
        if (propertySeizureBaseDto.isSeizureSubmitFired()) {
            tableName = "t_person_mobile";
        }
        // interim save goes to the temporary table with status and sequence columns
        if (!propertySeizureBaseDto.isSeizureSubmitFired()) {

            // An interim save writes to the temporary table and adds RECORD_STATUS 'C' and
            // REC_SEQ_NUM to the column and value lists.
            tableName = "tmp_person_mobile";
            record_status_column = ",RECORD_STATUS";
            record_seq_num = ",REC_SEQ_NUM";
            record_status_value = ",'C'";
            // A sequence number carried by the DTO is bound as parameter 8. Otherwise the text of
            // record_seq_number is placed straight into the SQL in its place.
            if (propertySeizureBaseDto.getRec_seq_num() != null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())) {
                if (propertySeizureBaseDto.getRec_seq_num() != null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())) {
                    record_seq_num_value = "," + propertySeizureBaseDto.getRec_seq_num();
                    record_seq_num_param = propertySeizureBaseDto.getRec_seq_num();
                    record_seq_num_placeholder = ",?";
                } 
            } else {
                record_seq_num_value = record_seq_number;
                record_seq_num_placeholder = record_seq_number;
            }
        }
        // Placeholders 1 to 7 are serial, language, person code, mobile number, creator,
        // original-record flag and STD code. The creation time is Now() and the sync source is the
        // literal 'PS'.
        String sqlquery = "INSERT INTO " + tableName + "("
                + " PERSON_MOBILE_SRNO, LANG_CD, PERSON_CODE, MOBILE_NUM, "
                + "RECORD_CREATED_ON, RECORD_CREATED_BY,ORIGINAL_RECORD, "
                + "RECORD_SYNC_FROM,MOBILE_STD_CD" + record_status_column + record_seq_num + ")"
                + " VALUES( "
                + "?,?,?,?,Now(),?,?,'PS',? "
                + "" + record_status_value + record_seq_num_placeholder + ")";

        psmt = con.prepareStatement(sqlquery);

        try {

            for (TableModelDto tableModelDto : mobileList) {

                // two-digit suffix appended to the person code for the serial number
                if (count >= 0 && count < 10) {
                    // Counts 1 to 9 get a leading zero so every suffix has two digits, for example
                    // 3 becomes "03". Counts 10 to 99 are used as they are.
                    num = "0" + String.valueOf(count);
                }
                if (count >= 10 && count < 100) {
                    num = "" + String.valueOf(count);
                }

                psmt.setInt(2, propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());

                if (personCode != null) {
                    psmt.setString(3, personCode);
                    // The serial is the person code text with the suffix appended, parsed as a
                    // BigDecimal, so a non-numeric person code throws NumberFormatException.
                    String mobileSerialNumber = personCode + num;
                    psmt.setBigDecimal(1, new BigDecimal(mobileSerialNumber));
                } else {
                    psmt.setNull(3, Types.BIGINT);
                }

                // A null or empty mobile number is stored as SQL NULL.
                if (tableModelDto.getColumnTwoKey() != null && !tableModelDto.getColumnTwoKey().equals("")) {
                    psmt.setString(4, tableModelDto.getColumnTwoKey());
                } else {
                    psmt.setNull(4, Types.BIGINT);
                }

                psmt.setString(5, propertySeizureBaseDto.getLoggedInUserDto().getUserName());
                // ORIGINAL_RECORD is always 1 for rows inserted here.
                psmt.setInt(6, 1);
                // Column one carries the STD code and column two the number, the same layout the
                // two load methods produce.
                psmt.setString(7, tableModelDto.getColumnOneKey());
                if (record_seq_num_param != null) {
                    psmt.setString(8, record_seq_num_param);
                }

                // All rows go into one batch that executes once after the loop. An empty list runs
                // an empty batch and inserts nothing.
                psmt.addBatch();
                count++;
            }

            psmt.executeBatch();

        } catch (SQLException ex) {
            // The error is logged with the target table name and rethrown, so the caller can undo
            // its own work on the shared connection.
            logger.log(7, "Property Seizure: Error while inserting data in table : " + tableName);
            throw ex;
        } finally {

            releaseJDBCResources(con, null, psmt);
        }
        // Returns 0 whenever no exception is thrown.
        return 0;



    }

    private List<TableModelDto> loadInterimSavedMobileNo(String personCode, LoggedInUserDto loggedInUserDto) {

        logger.log(6, " Inside loadMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;

        List<TableModelDto> mobileList = new ArrayList<>();

        String sqlQuery = "";



        // IFNULL turns missing values into empty strings, so the returned DTO keys are never null.
        // Only the temporary table is read, filtered by person code and the user's language.
        sqlQuery = " SELECT IFNULL(MOBILE_NUM,'') as MOBILE_NUM , IFNULL(MOBILE_STD_CD,'') as  MOBILE_STD_CD from  tmp_person_mobile  where PERSON_CODE=?  and lang_cd=?";

        try {

            con = getConnection();
            psmt = con.prepareStatement(sqlQuery);
            psmt.setString(1, personCode);
            psmt.setInt(2, loggedInUserDto.getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneKey(rs.getString("MOBILE_STD_CD"));
                tableModelDto.setColumnTwoKey(rs.getString("MOBILE_NUM"));
                mobileList.add(tableModelDto);
            }

        } catch (SQLException e) {
            // Any exception is logged and the rows read so far are returned, so an error and an
            // empty list look the same to the caller.
            logger.log(3, e);
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }



        return mobileList;

    }

    private List<TableModelDto> loadMultipleMobileNo(String personCode, LoggedInUserDto loggedInUserDto) {

        logger.log(6, " Inside loadMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;



        List<TableModelDto> mobileList = new ArrayList<>();

        String sqlQuery = "";



        // Same query as loadInterimSavedMobileNo but against the permanent table, with STD code in
        // column one and number in column two.
        sqlQuery = " SELECT IFNULL(MOBILE_NUM,'') as MOBILE_NUM , IFNULL(MOBILE_STD_CD,'') as  MOBILE_STD_CD from  t_person_mobile  where PERSON_CODE=?  and lang_cd=?";

        try {

            con = getConnection();
            psmt = con.prepareStatement(sqlQuery);
            psmt.setString(1, personCode);
            psmt.setInt(2, loggedInUserDto.getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneKey(rs.getString("MOBILE_STD_CD"));
                tableModelDto.setColumnTwoKey(rs.getString("MOBILE_NUM"));
                mobileList.add(tableModelDto);
            }

        } catch (SQLException e) {
            // Errors are logged rather than thrown, leaving the list empty or partly filled.
            logger.log(3, e);
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return mobileList;

    }

   
   }
