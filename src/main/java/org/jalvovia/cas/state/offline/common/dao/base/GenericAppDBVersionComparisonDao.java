/*
 * Asks the database function FN_CHK_OFFLINE_COMP_VERSION whether a version id is compatible and
 * returns its integer result, or 0 if no row comes back. SQLExceptions propagate to the caller,
 * and the finally block releases the connection, result set and statement on both paths.
 */
package org.jalvovia.cas.state.offline.common.dao.base;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;

public class GenericAppDBVersionComparisonDao extends JalvoviaBaseDao {

	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	public int getOfflineVersionComparison(String versionId) throws SQLException {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getOfflineVersionComparison()");
		PreparedStatement cs = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			con = getConnection();
			String query = "SELECT FN_CHK_OFFLINE_COMP_VERSION(?)";
			int versionCompatiableStatus = 0;
			cs = con.prepareStatement(query);
			cs.setString(1, versionId);
			rs = cs.executeQuery();
			while (rs.next()) {
				versionCompatiableStatus = rs.getInt(1);
			}
			return versionCompatiableStatus;
		} finally {
			releaseJDBCResources(con, rs, cs);
		}
	}
}
