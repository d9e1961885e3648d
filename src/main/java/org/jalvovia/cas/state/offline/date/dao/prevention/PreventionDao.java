package org.jalvovia.cas.state.offline.date.dao.prevention;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;

/**
 * Reads and keeps what DatePrevention compares the system clock with: the last submission date
 * and the time allowed (t_date_prevention), the date of the last GD entry, and the patch record of
 * this machine (t_offline_patch_details against the latest patch of m_offline_patch).
 */
public class PreventionDao extends JalvoviaBaseDao {

	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/** Last submission date, yyyy-MM-dd HH:mm:ss. */
	public String getLastSubmissionInfo() {
		String lastDate = null;
		Connection con = getConnection();
		PreparedStatement pst = null;
		ResultSet rs = null;
		try {
			pst = con.prepareStatement("SELECT DATE_FORMAT(LAST_SUBMISSION_DT,'%Y-%m-%d %H:%i:%s') AS LAST_DT FROM t_date_prevention");
			rs = pst.executeQuery();
			if (rs.next()) {
				lastDate = rs.getString("LAST_DT");
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, pst);
		}
		return lastDate;
	}

	public void saveLastSubmissionInfo(String lastDate) {
		Connection con = getConnection();
		PreparedStatement pst = null;
		try {
			pst = con.prepareStatement("UPDATE t_date_prevention SET LAST_SUBMISSION_DT=?");
			pst.setString(1, lastDate);
			pst.executeUpdate();
			if (!con.getAutoCommit()) {
				con.commit();
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, null, pst);
		}
	}

	/** Milliseconds by which the clock may stand behind the last submission on the same day. */
	public long getTimeAllowed() {
		long allowed = 0;
		Connection con = getConnection();
		PreparedStatement pst = null;
		ResultSet rs = null;
		try {
			pst = con.prepareStatement("SELECT TIME_ALLOWED FROM t_date_prevention");
			rs = pst.executeQuery();
			if (rs.next()) {
				allowed = rs.getLong("TIME_ALLOWED");
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, pst);
		}
		return allowed;
	}

	/** Date of the latest GD entry; the start of the epoch when there is none. */
	public Date getLastGDInfo() {
		Date lastGD = new Date(0);
		Connection con = getConnection();
		PreparedStatement pst = null;
		ResultSet rs = null;
		try {
			pst = con.prepareStatement("SELECT MAX(GD_DT) AS LAST_GD_DT FROM t_gd_entry");
			rs = pst.executeQuery();
			if (rs.next() && rs.getTimestamp("LAST_GD_DT") != null) {
				lastGD = new Date(rs.getTimestamp("LAST_GD_DT").getTime());
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, pst);
		}
		return lastGD;
	}

	/** True when this machine's patch record holds the latest patch for the running version. */
	public boolean getPatchInfo(String macAddress, String clientVersion) {
		boolean latest = false;
		Connection con = getConnection();
		PreparedStatement pst = null;
		ResultSet rs = null;
		try {
			pst = con.prepareStatement("SELECT COUNT(*) FROM t_offline_patch_details d JOIN m_offline_patch m "
					+ "ON m.PATCH_VERSION = d.APP_VERSION AND m.IS_LATEST = 'Y' WHERE d.MAC_ADDRESS = ? AND d.APP_VERSION = ?");
			pst.setString(1, macAddress);
			pst.setString(2, clientVersion);
			rs = pst.executeQuery();
			latest = rs.next() && rs.getInt(1) > 0;
		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {
			releaseJDBCResources(con, rs, pst);
		}
		return latest;
	}
}
