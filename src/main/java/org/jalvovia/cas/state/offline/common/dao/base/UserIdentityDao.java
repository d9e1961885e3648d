/*
 * Checks whether a row in t_user_info matches both the login id and the given old password. On a
 * match it also sets the DTO's exists flag.
 */
package org.jalvovia.cas.state.offline.common.dao.base;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.jalvovia.cas.state.offline.common.dto.base.UserIdentityDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;

public class UserIdentityDao extends JalvoviaBaseDao {

	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	public final boolean idPasswordExists(
			UserIdentityDto userIdentityDto) {

		String loginId = userIdentityDto.getUserId();
		String oldPassword = userIdentityDto.getOldPassword();
		boolean isExists = false;

		PreparedStatement smt = null;
		Connection con = null;
		ResultSet rs = null;

		String query1 = "select LOGIN_ID, LOGIN_PASSWORD  from t_user_info where LOGIN_PASSWORD = ? and LOGIN_ID = ?";

		try {

			con = getConnection();
			smt =  con.prepareStatement(query1);

			smt.setString(1, oldPassword);
			smt.setString(2, loginId);

			rs = smt.executeQuery();

			// Only a match sets the flag; with no match the DTO's existing flag is left unchanged.
			if (rs.next()) {
				userIdentityDto.setIsExists(true);
				isExists = true;
			} else {
				isExists = false;
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
		} finally {

			releaseJDBCResources(con, rs, smt);
		}
		return isExists;
	}

}
