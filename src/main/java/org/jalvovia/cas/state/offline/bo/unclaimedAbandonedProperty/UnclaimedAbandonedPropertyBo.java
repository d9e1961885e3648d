/*
 * Business layer for unclaimed and abandoned property, where each method forwards to one
 * UnclaimedAbandonedPropertyDao created with the instance and returns its result unchanged.
 */
package org.jalvovia.cas.state.offline.bo.unclaimedAbandonedProperty;

import java.sql.SQLException;
import java.util.Map;

import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.dao.unclaimedAbandonedProperty.UnclaimedAbandonedPropertyDao;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedBaseDto;

public class UnclaimedAbandonedPropertyBo {

	UnclaimedAbandonedPropertyDao unclaimedAbandonedPropertyDao = new UnclaimedAbandonedPropertyDao();

	/**
	 * The DAO's boolean is returned as is, and SQLException propagates.
	 */
	public boolean saveUnclaimedAbandonedProperty(UnclaimedBaseDto unclaimedBaseDto) throws SQLException {
		return unclaimedAbandonedPropertyDao.saveUnclaimedAbandonedProperty(unclaimedBaseDto);
	}

	/**
	 * This, sameGdNoExists and gdNoTypeNotToBeUsed each run a separate DAO check on the same gdno
	 * string.
	 */
	public boolean gdNoExists(String gdno) {
		return unclaimedAbandonedPropertyDao.gdNoExists(gdno);
	}

	/**
	 * The combo loaders forward to DAO methods with different names, such as
	 * loadPropertyBelongsToItem here.
	 */
	public final Map<String, String> loadPropertyBelongsCombo(LoggedInUserDto loginDto) {
		return unclaimedAbandonedPropertyDao.loadPropertyBelongsToItem(loginDto);
	}

	public final Map<String, String> loadDenominationCombo(LoggedInUserDto loginDto) {
		return unclaimedAbandonedPropertyDao.loadDenomination(loginDto);
	}

	public final Map<String, String> loadPOICategoriesComboItem(LoggedInUserDto loginDto) throws SQLException {
		return unclaimedAbandonedPropertyDao.loadPOICategoriesComboItem(loginDto);
	}
	
	public final Map<String, String> loadBorecomoComboItem(LoggedInUserDto loginDto) {
		return unclaimedAbandonedPropertyDao.loadFireArmsBoreCombo(loginDto);
	}
	
	public boolean sameGdNoExists(String gdno) {
		return unclaimedAbandonedPropertyDao.sameGdNoExists(gdno);
	}
	
	public boolean gdNoTypeNotToBeUsed(String gdno) {
		return unclaimedAbandonedPropertyDao.gdNoTypeNotToBeUsed(gdno);
	}
}
