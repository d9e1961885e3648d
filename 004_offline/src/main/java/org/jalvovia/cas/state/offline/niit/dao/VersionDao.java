/*
 * Reads version and sync data from the database through connections supplied by
 * JalvoviaBaseDao.getConnection(). Each public method opens its own connection and runs one query.
 * It keeps the value from the last row read and closes its statement and connection in a finally
 * block. The methods share only the static logger, so they can be called in any order.
 * SQLExceptions are logged and swallowed, so callers get null or a partly filled SyncInfoDto
 * rather than an exception.
 */
package org.jalvovia.cas.state.offline.niit.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.date.utils.prevention.MacAddress;
import org.jalvovia.cas.state.offline.niit.dto.SyncInfoDto;

public class VersionDao extends JalvoviaBaseDao {

    /**
     * Static, so every VersionDao writes to the single instance returned by
     * JalvoviaLogger.getInstance().
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    public String loadVersion() {
        jalvoviaLogger.log(6, "Inside loadVersion()");
        String version = null;
        Connection con = null;
        ResultSet rs = null;
        PreparedStatement stmt = null;
        try {
            con = getConnection();
            // Descending VERSION_CD with limit 1 picks the highest-coded row among those with
            // RECORD_STATUS 'C'. If no such row exists, the loop never runs and null is returned.
            String query1 = "SELECT NTL_VERSION from T_VERSION_INFO_NTL  WHERE RECORD_STATUS='C' order by VERSION_CD desc limit 1";
            stmt = con.prepareStatement(query1);
            rs = stmt.executeQuery();
            while (rs.next()) {
                version = rs.getString("NTL_VERSION");
            }
        } catch (SQLException ex) {
            // A query failure is only logged, and version stays null.
            jalvoviaLogger.log(7, ex);
        } finally {
            // Closed in reverse order of opening: result set, then statement, then connection.
            try {
                if (rs != null) {
                    rs.close();
                }
                if (stmt != null) {
                    stmt.close();
                }
                if (con != null) {
                    con.close();
                }
            } catch (SQLException e) {
                jalvoviaLogger.log(7, e);
            }

        }
        return version;
    }

    /**
     * Fills a SyncInfoDto from one string returned by fn_ps_sync_date_time_difference_ntl. On
     * SQLException the DTO comes back with zero ints and null strings. Its warning-day fields are
     * never set here.
     */
    public SyncInfoDto getSyncInformation() {
        jalvoviaLogger.log(6, "Inside getSyncInformation()");
        SyncInfoDto syncDto = new SyncInfoDto();
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        String res = null;
        String sqlQuery = "select fn_ps_sync_date_time_difference_ntl();";
        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery);
            rs = psmt.executeQuery();
            while (rs.next()) {
                res = rs.getString(1);
            }
            // The function's result is split on '=' into four parts. For example "3=A=B=12" gives
            // day 3, lastSyncDate "A", currentDate "B" and FirCount 12. The two date parts stay as
            // text, and Integer.parseInt failures are not caught by this method.
            String[] output = res.split("=");
            syncDto.setDay(Integer.parseInt(output[0]));
            syncDto.setLastSyncDate(output[1]);
            syncDto.setCurrentDate(output[2]);
            syncDto.setFirCount(Integer.parseInt(output[3]));
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
                if (psmt != null) {
                    psmt.close();
                }
                if (con != null) {
                    con.close();
                }
            } catch (SQLException e) {
                jalvoviaLogger.log(7, e);
            }

        }
        return syncDto;
    }
    
    /**
     * Sets fixed warning thresholds of 10, 15 and 20 days on the given DTO. The value read into
     * res does not affect them. If the query throws SQLException, the thresholds are left as they
     * were.
     */
    private void getDays(SyncInfoDto syncDto){
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        String res = null;
        String sqlQuery = "select RECORD_UPDATED_BY from t_trace_client_ey limit 1;";
        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery);
            rs = psmt.executeQuery();
            while (rs.next()) {
                res = rs.getString(1);
            }
            syncDto.setfWarningDays(10);
            syncDto.setsWarningDays(15);
            syncDto.settWarningDays(20);
            
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
    }

    /**
     * Looks for a pending update warning for this machine, matching its MAC address against
     * LOGIN_HOST. Only rows whose PATCH differs from SYNC_PATCH and whose UPDATE_STATUS is 'D'
     * qualify.
     */
    public  String getWarningVersion( String clientAppVersion) {
        String version = null;
        Connection con = null;
        PreparedStatement stmt = null;
        try {
            con = getConnection();
            // Each match is shaped as "(SYNC_PATCH)-UPDATE_WARNING"; for example SYNC_PATCH 2.1
            // and UPDATE_WARNING W give "(2.1)-W". With several matches the last row read wins,
            // and with none the method returns null.
            String query1 = "SELECT CONCAT('(',SYNC_PATCH,')-',UPDATE_WARNING) AS VERSIN FROM "
                    + "t_trace_client_ey where LOGIN_HOST=? AND PATCH !=SYNC_PATCH AND UPDATE_STATUS='D';";
            stmt = con.prepareStatement(query1);
            stmt.setString(1, MacAddress.getMacAddress());
            
            System.out.println("stmt = " + stmt);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                version = rs.getString("VERSIN");
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
                if (con != null) {
                    con.close();
                }
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }

        }
      return version;
    }
}
