/*
 * Passes a menu id to GenericAppDBVersionComparisonDao and returns its int result unchanged; any
 * SQLException reaches the caller.
 */
package org.jalvovia.cas.state.offline.common.bo;

import java.sql.SQLException;

import org.jalvovia.cas.state.offline.common.dao.base.GenericAppDBVersionComparisonDao;

public class GenericAppDBVersionComparisonBo {

	GenericAppDBVersionComparisonDao genericAppDBVersionComparisonDao = new GenericAppDBVersionComparisonDao();

	public int getOfflineVersionComparison(String menuId) throws SQLException {
		return genericAppDBVersionComparisonDao.getOfflineVersionComparison(menuId);
	}
}
