package org.jalvovia.cas.state.offline.niit.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.niit.dto.SyncInfoDto;

/**
 * The Class VersionDao.
 */
public class VersionDao extends JalvoviaBaseDao {
	
	/** The jalvovia logger. */
	private static JalvoviaLogger jalvoviaLogger=JalvoviaLogger.getInstance();
	
	/**
	 * Gets the version.
	 *
	 * @return DAO (Data access object) to get the version of local DB
	 */
	public String loadVersion() {
		jalvoviaLogger.log (6, "Inside loadVersion()");
		String version = null;
		Connection con = null;
		PreparedStatement stmt = null;
			try {
					con = this.getConnection();
					// Picks the newest 'C' version by highest VERSION_CD; null if none or on
					// failure.
					String query1 = "SELECT NTL_VERSION from T_VERSION_INFO_NTL "
					+ " WHERE RECORD_STATUS='C' order by VERSION_CD desc limit 1";
					stmt = con.prepareStatement(query1);
					ResultSet rs = stmt.executeQuery();
					while (rs.next()) {
						version = rs.getString("NTL_VERSION");
					}
				} catch (SQLException ex) {
					jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
				} finally {
					try {
						if (stmt != null)
						stmt.close();
			        } catch (SQLException ex) {
			        	jalvoviaLogger.log (7, ex);
			        }
				}
		return version;
	}

	/**
	 * Gets the sync information.
	 *
	 * @return this will return SyncInfoDto Object like Last Synchronization Date, Current Date, 
	 * diff between them and also numbers of new fir created from last  synchronization date
	 */
	public SyncInfoDto getSyncInformation() {
		jalvoviaLogger.log (6, "Inside getSyncInformation()");
		SyncInfoDto syncDto = new SyncInfoDto();
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		String res=null;
		String sqlQuery = "select fn_ps_sync_date_time_difference_ntl();";
		try {
			con = this.getConnection();
			psmt = con.prepareStatement(sqlQuery);
			rs = psmt.executeQuery();
			while(rs.next()) {
				res = rs.getString(1);
			}
			// The function returns four fields joined by "=": days, last sync date, current date
			// and FIR count, e.g. "3=d1=d2=7" gives day 3 and count 7.
			String output[] = res.split("=");
			// A non-numeric first or fourth part throws NumberFormatException, which is not caught
			// here.
			syncDto.setDay(Integer.parseInt(output[0]));
			syncDto.setLastSyncDate(output[1]);
			syncDto.setCurrentDate(output[2]);
			syncDto.setFirCount(Integer.parseInt(output[3]));
		} catch (SQLException ex) {
			// On failure the DTO is returned with its fields unset.
			jalvoviaLogger.log (7, ex);
		}
		return syncDto;
	}
	
}
