/*
 * Writes one patch record by calling the PR_DS_CHK_OFFLINE_PATCH procedure on the shared
 * connection.
 */
package org.jalvovia.cas.state.offline.common.dao.base;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;

public class OfflinePatchDetailsDao extends JalvoviaBaseDao{
	
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * Binds elements 0 to 4 of the array to the five procedure parameters in order, so the array
	 * needs at least five entries. SQL errors are logged at ERROR and not rethrown. The finally
	 * block closes only the statement and keeps the shared connection.
	 */
	public void insertPatchDetails(String[] patchDetails) {
		PreparedStatement psmt = null;
		String query = "Call PR_DS_CHK_OFFLINE_PATCH(?,?,?,?,?)";
		Connection con = getConnection();
		try {
			psmt = con.prepareStatement(query);
			psmt.setString(1, patchDetails[0]);
			psmt.setString(2, patchDetails[1]);
			psmt.setString(3, patchDetails[2]);
			psmt.setString(4, patchDetails[3]);
			psmt.setString(5, patchDetails[4]);
			psmt.executeUpdate();
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, null, psmt);
		} 
	}

}
