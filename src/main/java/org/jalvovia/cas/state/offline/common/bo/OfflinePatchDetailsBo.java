/*
 * Passes the patch detail array from the connection code on to OfflinePatchDetailsDao.
 */
package org.jalvovia.cas.state.offline.common.bo;

import org.jalvovia.cas.state.offline.common.dao.base.OfflinePatchDetailsDao;

public class OfflinePatchDetailsBo {
	
	/**
	 * Each business object creates its own DAO, but the DAO works over the static shared
	 * connection.
	 */
	OfflinePatchDetailsDao offlinePatchDao = new OfflinePatchDetailsDao();
	
	public void insertPatchDetails(String[] patchDetails) {
		offlinePatchDao.insertPatchDetails(patchDetails);
	}

}
