/*
 * Produces the next registration numbers, serial numbers and codes for police-station records.
 * Most methods run a single SELECT of a database function, bind the station code and sometimes a
 * parent record number and a one-letter kind flag, then read the first column. A few methods build
 * the number in Java from a table maximum or a count from CrimeDetailBo. Some methods use the
 * caller's connection and others open their own through the inherited getConnection. In every
 * method, the finally block passes that connection, the result set and the statement to the
 * inherited releaseJDBCResources. Most methods log SQLException and return null; getFIRNumber,
 * getDraftFIRNumber and getStrangerRollSeqNumber let it reach the caller.
 */
package org.jalvovia.cas.state.offline.common.dao.base;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.jalvovia.cas.state.offline.bo.investigation.CrimeDetailBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Holds no state besides the logger, so one instance can serve many calls. It relies on
 * JalvoviaBaseDao for getConnection and releaseJDBCResources.
 */
public class JALVOVIANumberGeneratorDao extends JalvoviaBaseDao {

    /**
     * Every method that catches an error shares this logger and logs at ERROR level.
     * getStrangerRollSeqNumber instead uses a separately obtained instance for its INFO entry.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance(JALVOVIANumberGeneratorDao.class.getName());


    /**
     * Returns the address code from FN_GET_UPDATE_ADDRS_CODE for the given station and address
     * type. It returns null if the query fails or yields no row.
     */
    public String getUpdatePersonAddressCode(int psCode, int addressType, Connection conn) {
        ResultSet rs = null;
        String addressSeqNo = null;
        PreparedStatement cs = null;
        String query = "SELECT FN_GET_UPDATE_ADDRS_CODE(?,?)";
        try {
            cs = conn.prepareStatement(query);
            cs.setInt(1, psCode);
            cs.setInt(2, addressType);
            rs = cs.executeQuery();
            // If more than one row came back, the value of the last row would be kept. A SELECT of
            // a single scalar function gives exactly one row.
            while (rs.next()) {
                addressSeqNo = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            // Runs on both success and failure, and it releases the caller's connection along with
            // the statement. A caller that reuses conn afterwards depends on what
            // releaseJDBCResources does to it.
            releaseJDBCResources(conn, rs, cs);
        }
        return addressSeqNo;
    }

    /**
     * Unlike the other caller-connection methods, this one accepts a null conn and opens its own
     * connection in that case.
     */
    public String getUpdateGDNumber(int psCode, Connection conn) {
        String gdNumber = null, query = "SELECT FN_GET_UPDATE_GD_NO(?)";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            if (conn == null) {
                conn = getConnection();
            }
            // Turning auto-commit off makes the function call and the commit below one explicit
            // transaction. Any change the function makes becomes durable at the commit, before the
            // connection is released.
            conn.setAutoCommit(false);
            cs = conn.prepareStatement(query);
            cs.setInt(1, psCode);
            System.out.println("UPDATE_GD_NO : " + cs);
            rs = cs.executeQuery();
            while (rs.next()) {
                gdNumber = rs.getString(1);
            }
            // The commit comes before auto-commit is switched back on, so the function's work is
            // committed by this method rather than left to the driver.
            conn.commit();
            conn.setAutoCommit(true);
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }
        // This runs after the finally block, outside the try. Parsing through BigDecimal and
        // printing it back strips leading zeros, so "0042" comes back as "42".
        BigDecimal bd = new BigDecimal(gdNumber);
        return bd + "";
    }

    /**
     * Works like getUpdateGDNumber, but it calls a function that also takes gdDateTime, passed as
     * the string the caller gives. It expects a non-null conn and does not fall back to
     * getConnection.
     */
    public String getDynamicGDNumber(int psCode, String gdDateTime, Connection conn) {
        String gdNumber = null, query = "SELECT FN_GET_DYNAMIC_GD_NO(?,?)";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            conn.setAutoCommit(false);
            cs = conn.prepareStatement(query);
            cs.setInt(1, psCode);
            cs.setString(2, gdDateTime);
            System.out.println("DYNAMIC_GD : " + cs);
            rs = cs.executeQuery();
            while (rs.next()) {
                gdNumber = rs.getString(1);
            }
            conn.commit();
            conn.setAutoCommit(true);
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }
        // Normalises the function's text through BigDecimal in the same way, so "007" becomes "7".
        BigDecimal bd = new BigDecimal(gdNumber);
        return bd + "";
    }

    /**
     * Calls the same function as getUpdateGDNumber, but always on a new connection. It returns the
     * raw string without the BigDecimal step, so any leading zeros the function produces are kept.
     */
    public String getGDNumber(int psCode) {
        String gdNumber = null;
        Connection conn = getConnection();
        String query = "SELECT FN_GET_UPDATE_GD_NO(?)";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            conn.setAutoCommit(false);
            cs = conn.prepareStatement(query);
            cs.setInt(1, psCode);
            System.out.println("FN_GET_UPDATE_GD_NO : " + cs);
            rs = cs.executeQuery();
            while (rs.next()) {
                gdNumber = rs.getString(1);
            }
            conn.commit();
            conn.setAutoCommit(true);
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }
        return gdNumber;

    }

    /**
     * Opens its own connection and, unlike most methods here, rethrows SQLException after logging
     * it. A caller therefore sees a failure rather than a null.
     */
    public String getFIRNumber(int psCode) throws SQLException, Exception {
        String firNumber = null;
        Connection conn = getConnection();
        String query = "SELECT FN_GET_UPDATE_FIR_NO(?)";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            cs = conn.prepareStatement(query);
            cs.setInt(1, psCode);
            rs = cs.executeQuery();
            while (rs.next()) {
                firNumber = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            // The finally block still runs after the rethrow, so the connection is released on the
            // error path too.
            throw ex;
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }
        return firNumber;
    }

    /**
     * Bind order matters: the station code goes to the first placeholder and personType to the
     * second, which is the reverse of the Java parameter order.
     */
    public String getPersonCode(int personType, int psCode, Connection conn) {
        String gdNumber = null, query = "SELECT FN_GET_UPDATE_PERSON_CODE(?,?)";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            cs = conn.prepareStatement(query);
            cs.setInt(1, psCode);
            cs.setInt(2, personType);
            rs = cs.executeQuery();
            while (rs.next()) {
                gdNumber = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }
        return gdNumber;
    }

    /**
     * Binds only the station code and returns the function's value, or null on error.
     */
    public String getFireIncidentRegNo(int psCode, Connection conn) {
        String fireIncidentNo = null;
        String query = "SELECT FN_GET_UPDATE_FIRE_INCIDENT_NO(?)";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            cs = conn.prepareStatement(query);
            cs.setInt(1, psCode);
            rs = cs.executeQuery();
            while (rs.next()) {
                fireIncidentNo = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }
        return fireIncidentNo;
    }

    /**
     * Calls the same database function as getPropertySeizureCode, but on a connection it opens
     * itself instead of one supplied by the caller.
     */
    public String getUnclaimedPropertyNumber(int psCode) {
        String unclaimedPropertyNumber = null;
        Connection conn = getConnection();
        String query = "SELECT FN_GET_UPDATE_PROPERTY_SEIZURE_NO(?)";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            cs = conn.prepareStatement(query);
            cs.setInt(1, psCode);
            rs = cs.executeQuery();
            while (rs.next()) {
                unclaimedPropertyNumber = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }
        return unclaimedPropertyNumber;
    }

    /**
     * Chooses which record the number belongs to. When firNumber is non-null, it is sent with flag
     * "F" and ncrNumber is ignored even if given. Only when firNumber is null is ncrNumber sent
     * with flag "N".
     */
    public String getCaseDiaryNumber(String firNumber, String ncrNumber, int psCode) {
        String caseDiaryNumber = null;
        Connection conn = getConnection();
        String query = "SELECT FN_GET_UPDATE_CASE_DIARY_NO(?,?,?)";
        ResultSet rs = null;
        PreparedStatement cs = null;
        try {
            cs = conn.prepareStatement(query);
            cs.setInt(1, psCode);
            if (firNumber != null) {
                cs.setString(2, firNumber);
                cs.setString(3, "F");
            } else {
                cs.setString(2, ncrNumber);
                cs.setString(3, "N");
            }
            rs = cs.executeQuery();
            while (rs.next()) {
                caseDiaryNumber = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }
        return caseDiaryNumber;
    }

    /**
     * Returns the function's value for the station, or null if the call fails.
     */
    public String getUnidentifiedFoundPersonRegNo(int psCode, Connection conn) {
        String unidentifiedFoundPersonRegNo = null;
        String query = "SELECT FN_GET_UPDATE_UN_IDENTIFIED_FOUND_PERSON_NO(?)";
        ResultSet rs = null;
        PreparedStatement cs = null;
        try {
            cs = conn.prepareStatement(query);
            cs.setInt(1, psCode);
            rs = cs.executeQuery();
            while (rs.next()) {
                unidentifiedFoundPersonRegNo = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }
        return unidentifiedFoundPersonRegNo;
    }

    /**
     * Sends the property type as an integer to FN_GET_UPDATE_PROPERTY_CODE.
     */
    public String getPropertyInfoCode(int psCode, int propertyTypeCode, Connection conn) {
        String unidentifiedFoundPersonRegNo = null;
        String query = "SELECT FN_GET_UPDATE_PROPERTY_CODE(?,?)";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            cs = conn.prepareStatement(query);
            cs.setInt(1, psCode);
            cs.setInt(2, propertyTypeCode);
            rs = cs.executeQuery();
            while (rs.next()) {
                unidentifiedFoundPersonRegNo = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }
        return unidentifiedFoundPersonRegNo;
    }


    /**
     * Calls the same function as getPropertyInfoCode, but binds the property type as a string. The
     * database must convert it to the type the function declares.
     */
    public String getCodeOfProperty(int psCode, String propertyTypeCode, Connection conn) {
        String unidentifiedFoundPersonRegNo = null;
        String query = "SELECT FN_GET_UPDATE_PROPERTY_CODE(?,?)";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            cs = conn.prepareStatement(query);
            cs.setInt(1, psCode);
            cs.setString(2, propertyTypeCode);
            rs = cs.executeQuery();
            while (rs.next()) {
                unidentifiedFoundPersonRegNo = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }
        return unidentifiedFoundPersonRegNo;
    }

    /**
     * Binds only the station code. The result is null on SQLException or when no row is returned.
     */
    public String getComplaintCode(int psCode, Connection conn) {
        String complaintRegNo = null;
        String query = "SELECT FN_GET_UPDATE_COMPLAINT_NO(?)";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            cs = conn.prepareStatement(query);
            cs.setInt(1, psCode);
            rs = cs.executeQuery();
            while (rs.next()) {
                complaintRegNo = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }
        return complaintRegNo;
    }

    /**
     * Same single-argument pattern as the other per-station functions; failures are logged and
     * yield null.
     */
    public String getNCRCode(int psCode, Connection conn) {
        String ncrRegNo = null;
        String query = "SELECT FN_GET_UPDATE_NON_COGNIZABLE_RPT_NO(?)";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            cs = conn.prepareStatement(query);
            cs.setInt(1, psCode);
            rs = cs.executeQuery();
            while (rs.next()) {
                ncrRegNo = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }
        return ncrRegNo;
    }

    /**
     * Returns the function's value for the given station code, or null if the query fails.
     */
    public String getMLCCode(int psCode, Connection conn) {
        String mlcRegNo = null;
        String query = "SELECT FN_GET_UPDATE_MLC_NO(?)";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            cs = conn.prepareStatement(query);
            cs.setInt(1, psCode);
            rs = cs.executeQuery();
            while (rs.next()) {
                mlcRegNo = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }
        return mlcRegNo;
    }

    /**
     * Returns the function's value for the station, or null after a logged SQLException.
     */
    public String getUIDBCode(int psCode, Connection conn) {
        String uidbRegNo = null;
        String query = "SELECT FN_GET_UPDATE_U_DEAD_BODY_NO(?)";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            cs = conn.prepareStatement(query);
            cs.setInt(1, psCode);
            rs = cs.executeQuery();
            while (rs.next()) {
                uidbRegNo = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }
        return uidbRegNo;
    }

    /**
     * Single-argument call keyed on the station code; errors are logged and null returned.
     */
    public String getLostPropertyCode(int psCode, Connection conn) {
        String lostPropertyRegNo = null;
        String query = "SELECT FN_GET_UPDATE_LOST_PROPERTY_NO(?)";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            cs = conn.prepareStatement(query);
            cs.setInt(1, psCode);
            rs = cs.executeQuery();
            while (rs.next()) {
                lostPropertyRegNo = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }
        return lostPropertyRegNo;
    }

    /**
     * Binds the station code only and returns the first column of the single result row.
     */
    public String getMissingPersonCode(int psCode, Connection conn) {
        String missingPersonRegNo = null;
        String query = "SELECT FN_GET_UPDATE_MISSING_PERSON_NO(?)";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            cs = conn.prepareStatement(query);
            cs.setInt(1, psCode);
            rs = cs.executeQuery();
            while (rs.next()) {
                missingPersonRegNo = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }
        return missingPersonRegNo;
    }

    /**
     * Uses the caller's connection. getUnclaimedPropertyNumber reaches the same function through a
     * connection it opens itself.
     */
    public String getPropertySeizureCode(int psCode, Connection conn) {
        String propertySeizureRegNo = null;
        String query = "SELECT FN_GET_UPDATE_PROPERTY_SEIZURE_NO(?)";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            cs = conn.prepareStatement(query);
            cs.setInt(1, psCode);
            rs = cs.executeQuery();
            while (rs.next()) {
                propertySeizureRegNo = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }
        return propertySeizureRegNo;
    }


    /**
     * Calls the same function as getBailSRNO with the same "F" flag; the two differ only in the
     * name of the second argument.
     */
    public String getBailerCode(int psCode, String firNum, Connection conn) {
        String propertySeizureRegNo = null;
        String query = "SELECT FN_GET_UPDATE_BAIL_DETAIL_NO(?,?,?)";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            cs = conn.prepareStatement(query);
            cs.setInt(1, psCode);
            cs.setString(2, firNum);
            cs.setString(3, "F");
            rs = cs.executeQuery();
            while (rs.next()) {
                propertySeizureRegNo = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }
        return propertySeizureRegNo;
    }

    /**
     * The SQL text has a space before the argument list, which SQL accepts. Binding and reading
     * are the same as in the other single-argument methods.
     */
    public String getArrestSurrenderSerialNumber(int psCode, Connection conn) {
        String arrestSurrenderSerialNumber = null;
        String query = "SELECT FN_GET_UPDATE_ARREST_MEMO_NO (?)";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            cs = conn.prepareStatement(query);
            cs.setInt(1, psCode);
            rs = cs.executeQuery();
            while (rs.next()) {
                arrestSurrenderSerialNumber = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }
        return arrestSurrenderSerialNumber;
    }

    /**
     * Uses the same FIR-first rule as getCaseDiaryNumber: firNum with "F" if it is non-null,
     * otherwise ncrNum with "N". It catches every Exception, not only SQLException, so runtime
     * errors are also logged and turn into a null result.
     */
    public String getNupdateCrimeDetailSrNo(String firNum, String ncrNum, int psCode, Connection con) {

        String sql = "select FN_GET_UPDATE_CRIME_DETAILS_NO(?,?,?)";
        String crimeDetailSrno = null;
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        try {

            pstmt = con.prepareStatement(sql);
            pstmt.setInt(1, psCode);
            if (firNum != null) {
                pstmt.setString(2, firNum);
                pstmt.setString(3, "F");
            } else {
                pstmt.setString(2, ncrNum);
                pstmt.setString(3, "N");
            }
            rset = pstmt.executeQuery();
            while (rset.next()) {
                crimeDetailSrno = rset.getString(1);
            }

        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rset, pstmt);
        }
        return crimeDetailSrno;
    }


    /**
     * Always sends flag "F" with the FIR number. Like getNupdateCrimeDetailSrNo, it catches any
     * Exception and returns null after logging it.
     */
    public String getExtraditionDetailSrNo(String firNum, int psCode, Connection con) {

        String sql = "select FN_GET_UPDATE_EXTRADIT_REQ_NO(?,?,?)";
        String extraditionDetailSrno = null;
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        try {

            pstmt = con.prepareStatement(sql);
            pstmt.setInt(1, psCode);
            if (firNum != null) {
                pstmt.setString(2, firNum);
                pstmt.setString(3, "F");
            }
            rset = pstmt.executeQuery();
            while (rset.next()) {
                extraditionDetailSrno = rset.getString(1);
            }

        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rset, pstmt);
        }
        return extraditionDetailSrno;
    }

    /**
     * Builds the bail number in Java rather than in the database. It takes the bail count from
     * CrimeDetailBo, adds one, left-pads it to two characters with "0" and appends it to the
     * accused serial number. For example, a count of 3 gives the accused serial number followed by
     * "04". Any exception from the DTO getters or getBailerSrNo reaches the caller.
     */
    public String generateBailSerialNumber(Connection con, CrimeDetailsDto crimeDetailsDto) throws SQLException, Exception {
        String accusedSrNo = crimeDetailsDto.getBailDetailDto().getAccusedSrNo();
        int bailSerailNumber = new CrimeDetailBo().getBailerSrNo(con, crimeDetailsDto);
        bailSerailNumber++;
        // The padding width of 2 keeps the suffix two characters long for counts up to 98, so 9
        // turns into "10" and 0 into "01".
        String seqNum = StringPadding.leftPad(String.valueOf(bailSerailNumber), 2, "0");
        String maxBailerSerialNumber = accusedSrNo + seqNum;

        return maxBailerSerialNumber;
    }


    /**
     * Derives the next accused file serial number for one language code as the current maximum
     * plus one, without a database function. If the maximum is 7, the result is "8".
     */
    public String generateAccusedFileSrNo(Connection conn, int langCD) {
        String retVal = null;
        PreparedStatement pst = null;
        ResultSet rset = null;
        String sqlStmt = "SELECT (MAX(ACCUSED_FILE_SRNO) + 1) AS ACCUSED_FILE_SRNO FROM t_accused_files WHERE LANG_CD = ? ";
        try {
            pst = conn.prepareStatement(sqlStmt);
            pst.setInt(1, langCD);
            rset = pst.executeQuery();
            // An aggregate query always returns one row, so this branch runs whenever the query
            // succeeds. retVal stays null only after an SQLException.
            if (rset.next()) {
                String value = rset.getString(1);
                // MAX over no matching rows gives SQL NULL. That case starts the sequence at "1".
                if (value == null) {
                    retVal = "1";
                } else {
                    retVal = value;

                }
            }
        } catch (SQLException se) {
            logger.log(JalvoviaLogger.ERROR, se);

        } finally {
            releaseJDBCResources(conn, rset, pst);
        }
        return retVal;
    }


    /**
     * Takes the station code from the logged-in user held by CCTNSAPP rather than from a
     * parameter. It has no catch block, so an SQLException, or a failure getting the user, reaches
     * the caller after the resources are released.
     */
    public String getStrangerRollSeqNumber(Connection con) throws Exception, SQLException {
        JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
        jalvoviaLogger.log(JalvoviaLogger.INFO, "getLastPropertyRegSeqNumber(PreparationStrangerRollDto preparationStrangerRollDto)");
        ResultSet result = null;
        String regNo = null;
        PreparedStatement psm = null;
        try {
            psm = con.prepareStatement("SELECT FN_GET_UPDATE_STRANGER_ROLL_NO(?)");
            // This depends on a user being logged in; CCTNSAPP.getLoggedInUserDto() must return a
            // non-null DTO here.
            psm.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            result = psm.executeQuery();
            while (result.next()) {
                regNo = result.getString(1);
            }
        } finally {
            releaseJDBCResources(con, result, psm);
        }
        return regNo;
    }

    /**
     * Reads the station code, the FIR/NCR number and the kind all from the DTO. isIsFir() selects
     * "F" for an FIR and "N" otherwise, and both cases pass the same getFirNCRNumber value.
     */
    public String getFinalReportSerialNum(Connection conn, FinalFormBaseDto finalFormBaseDto) {
        String frSerialNum = null;
        String query = "SELECT FN_GET_UPDATE_FINAL_FORM_NO(?,?,?)";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            cs = conn.prepareStatement(query);
            cs.setInt(1, finalFormBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            cs.setString(2, finalFormBaseDto.getFirNCRNumber());
            if (finalFormBaseDto.isIsFir()) {
                cs.setString(3, "F");
            } else {
                cs.setString(3, "N");
            }
            rs = cs.executeQuery();
            while (rs.next()) {
                frSerialNum = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }
        return frSerialNum;
    }

    /**
     * Returns the accused serial number for the station from FN_GET_UPDATE_ACCUSED_SLNO, or null
     * on error.
     */
    public String getAccusedSerialNumber(int psCode, Connection conn) {
        String accusedSrNo = null;
        String query = "SELECT FN_GET_UPDATE_ACCUSED_SLNO(?)";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            cs = conn.prepareStatement(query);
            cs.setInt(1, psCode);
            rs = cs.executeQuery();
            while (rs.next()) {
                accusedSrNo = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }
        return accusedSrNo;
    }

    /**
     * Always treats the number as an FIR by sending flag "F" with firNumber.
     */
    public String getCaseReportSRNO(int psCode, String firNumber, Connection conn) {
        String frSerialNum = null;
        String query = "SELECT FN_GET_UPDATE_CASE_PROGRESS_NO(?,?,?)";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            cs = conn.prepareStatement(query);
            cs.setInt(1, psCode);
            cs.setString(2, firNumber);
            cs.setString(3, "F");
            rs = cs.executeQuery();
            while (rs.next()) {
                frSerialNum = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }
        return frSerialNum;
    }

    /**
     * The second argument is the accused serial number, sent with flag "F" to the bail-detail
     * function, which getBailerCode also calls.
     */
    public String getBailSRNO(int psCode, String accusedSrNo, Connection conn) {
        String frSerialNum = null;
        String query = "SELECT FN_GET_UPDATE_BAIL_DETAIL_NO(?,?,?)";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            cs = conn.prepareStatement(query);
            cs.setInt(1, psCode);
            cs.setString(2, accusedSrNo);
            cs.setString(3, "F");
            rs = cs.executeQuery();
            while (rs.next()) {
                frSerialNum = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }
        return frSerialNum;
    }

    /**
     * Binds the station code to FN_GET_UPDATE_NOTICE_REQ_NO and returns its text, or null if the
     * call fails.
     */
    public String getPNNumber(int psCode, Connection con) {
        String pnNumber = null;
        String query = "SELECT FN_GET_UPDATE_NOTICE_REQ_NO(?)";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            cs = con.prepareStatement(query);
            cs.setInt(1, psCode);
            rs = cs.executeQuery();
            while (rs.next()) {
                pnNumber = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, cs);
        }
        return pnNumber;
    }

    /**
     * Sends the FIR number with a fixed "F" flag.
     */
    public String getSanctionOrderNumber(int psCode, String firNUm, Connection con) {

        String sanctionOrderNumber = null;
        // Only an alias of con. The caller's connection is the one prepared on and then released.
        Connection conn = con;
        String query = "SELECT FN_GET_UPDATE_SANCTION_ORDER_NO(?,?,?)";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            cs = conn.prepareStatement(query);
            cs.setInt(1, psCode);
            cs.setString(2, firNUm);
            cs.setString(3, "F");
            rs = cs.executeQuery();
            while (rs.next()) {
                sanctionOrderNumber = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }
        return sanctionOrderNumber;
    }

    public String getDeadAnimalRegistrationNumber(int psCode, Connection conn) {
        String deadAnimalRegNo = null;
        String query = "SELECT FN_GET_UPDATE_ANIMAL_INQUEST_NO(?)";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            cs = conn.prepareStatement(query);
            cs.setInt(1, psCode);
            rs = cs.executeQuery();
            while (rs.next()) {
                deadAnimalRegNo = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }
        return deadAnimalRegNo;
    }

    /**
     * Opens its own connection. The "F" flag is written into the SQL text, so only the station
     * code and REG_NUM are bound.
     */
    public String getLOCircularNum(int psCode, String REG_NUM) {

        String LOCircularNum = null;
        Connection conn = getConnection();
        String query = "SELECT FN_GET_UPDATE_LO_CIRCULAR_NO(?,?,'F')";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            cs = conn.prepareStatement(query);
            cs.setInt(1, psCode);
            cs.setString(2, REG_NUM);
            rs = cs.executeQuery();
            while (rs.next()) {
                LOCircularNum = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }
        return LOCircularNum;

    }


    /**
     * The third argument is the literal lower-case "f", and the FIR number is the second argument
     * after the station code.
     */
    public String getLetterRogatoryNo(String firNum, int ps_cd, Connection conn) {
        String getLetterRogatoryNo = null;
        String query = "SELECT FN_GET_UPDATE_LR_ORDER_NO(?,?,?)";
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            smt = conn.prepareStatement(query);
            smt.setInt(1, ps_cd);
            smt.setString(2, firNum);
            smt.setString(3, "f");
            rs = smt.executeQuery();
            while (rs.next()) {
                getLetterRogatoryNo = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, smt);
        }
        return getLetterRogatoryNo;

    }


    /**
     * Computes the next upload file number for an FIR from existing rows rather than from a
     * database function.
     */
    public String getNextUploadFileNo(String firNum, Connection conn) {
        int nextUploadNo = 0;
        String NextFileSrNo = null;
        // RIGHT(file_upload_srno,2) takes the last two characters of each stored number, and MAX
        // over them plus one gives the next suffix. Existing numbers ending in 01 and 03 give 4.
        String query = "select max(RIGHT(file_upload_srno,2))+1 from t_fir_investigation_files where fir_reg_num=?";
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            smt = conn.prepareStatement(query);
            smt.setString(1, firNum);
            rs = smt.executeQuery();
            while (rs.next()) {
                // getInt maps SQL NULL, which MAX returns when the FIR has no files yet, to 0.
                // That is why 0 stands for "no files yet" in the check below.
                nextUploadNo = rs.getInt(1);
            }
            // file number is the FIR number followed by a two-digit sequence
            if (nextUploadNo == 0) {
                NextFileSrNo = firNum + "01";
            } else {
                // Continuing the example, 4 is padded to "04", giving the FIR number followed by
                // "04".
                String seqNum = StringPadding.leftPad(String.valueOf(nextUploadNo), 2, "0");
                NextFileSrNo = firNum + seqNum;
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, smt);
        }
        return NextFileSrNo;

    }

    /**
     * Same algorithm as getNextUploadFileNo, applied to t_deadbody_files and keyed on
     * DB_INQUEST_NUM. The first upload gets the number followed by "01", and later ones get the
     * next two-digit suffix.
     */
    public String getUidbNextUploadFileNo(String uidbNum, Connection conn) {
        int nextUploadNo = 0;
        String NextFileSrNo = null;
        String query = "select max(RIGHT(file_upload_srno,2))+1 from t_deadbody_files where DB_INQUEST_NUM=?";
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            smt = conn.prepareStatement(query);
            smt.setString(1, uidbNum);
            rs = smt.executeQuery();
            while (rs.next()) {
                nextUploadNo = rs.getInt(1);
            }
            if (nextUploadNo == 0) {
                NextFileSrNo = uidbNum + "01";
            } else {
                String seqNum = StringPadding.leftPad(String.valueOf(nextUploadNo), 2, "0");
                NextFileSrNo = uidbNum + seqNum;
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(conn, rs, smt);
        }
        return NextFileSrNo;

    }


    /**
     * Opens its own connection and calls FN_GET_SAVE_REG_NO. It rethrows SQLException after
     * logging, as getFIRNumber does.
     */
    public String getDraftFIRNumber(int psCode, int lang_cd) throws SQLException, Exception {
        String firNumber = null;
        Connection conn = getConnection();
        String query = "SELECT FN_GET_SAVE_REG_NO(?,?,?,?)";
        PreparedStatement cs = null;
        ResultSet rs = null;
        try {
            cs = conn.prepareStatement(query);
            cs.setInt(1, psCode);
            // The second and fourth arguments are the fixed values 84 and 4; only the station code
            // and language code vary per call.
            cs.setInt(2, 84);
            cs.setInt(3, lang_cd);
            cs.setInt(4, 4);
            rs = cs.executeQuery();
            while (rs.next()) {
                firNumber = rs.getString(1);
            }
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            throw ex;
        } finally {
            releaseJDBCResources(conn, rs, cs);
        }
        return firNumber;
    }

}
