/*
 * Reads a short list of lost-property registrations joined to the complainant's personal details.
 * The result is a raw list of rows, each one a three-item list. It uses a plain Statement with a
 * fixed query that takes no input.
 */
package org.jalvovia.cas.state.offline.dao.lostPropertySearch;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;

public class SearchLostPropertyDao extends JalvoviaBaseDao {

	private static JalvoviaLogger logger = JalvoviaLogger.getInstance(SearchLostPropertyDao.class.getName());
	PreparedStatement ps;
	Statement smt;
	PreparedStatement psmt;
	ResultSet rs;

	/**
	 * Returns at most five rows. Each row is a list of [registration number, lost date, "first
	 * middle last" owner name], in that order.
	 */
	public List getLostPropertySearch() {

		List firList = new ArrayList();
		String lostRegistrationNo = null;
		String date = null;
		String ownerName = null;

		Statement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			con = getConnection();
			smt = con.createStatement();
			// The comma join matches registrations to people by complainant code. "limit 0,5"
			// takes the first five rows in registration-number order.
			String query = "select LOST_PROP_REG_NUM,FN_GET_DATE_INFO(LOST_DT) As LOST_DATE,FIRST_NAME,MIDDLE_NAME,LAST_NAME from t_lost_property_registration ,t_person_info  where t_lost_property_registration.COMPLAINANT_CD=t_person_info.PERSON_CODE ORDER BY t_lost_property_registration.LOST_PROP_REG_NUM limit 0,5";

			rs = smt.executeQuery(query);

			while (rs.next()) {

				List localList = new ArrayList();
				lostRegistrationNo = rs.getString("t_lost_property_registration.LOST_PROP_REG_NUM");
				date = rs.getString("LOST_DATE");
				ownerName = rs.getString("t_person_info.FIRST_NAME") + " "
						+ rs.getString("t_person_info.MIDDLE_NAME") + " " + rs.getString("t_person_info.LAST_NAME");
				localList.add(lostRegistrationNo);
				localList.add(date);
				localList.add(ownerName);

				firList.add(localList);

			}
		} catch (SQLException ex) {
			// A database error is logged and the rows gathered so far are returned.
			logger.log(JalvoviaLogger.INFO, ex);
		}

		finally {
			try {
				if (smt != null) smt.close();
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}

		}
		return firList;

	}

}
