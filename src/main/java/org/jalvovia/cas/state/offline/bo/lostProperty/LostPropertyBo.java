/*
 * Saves lost-property records by category. Each public method creates a fresh LostPropertyDao and
 * returns the boolean from the DAO's matching save method. Because every call makes its own DAO,
 * no DAO state carries over from one save to the next.
 */
package org.jalvovia.cas.state.offline.bo.lostProperty;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaBaseBo;
import org.jalvovia.cas.state.offline.dao.lostProperty.LostPropertyDao;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;

public class LostPropertyBo extends JalvoviaBaseBo {

	public boolean saveLostPropertyRegCul(LostPropertyBaseDto lostPropDto) throws Exception {
		// Starts as false but is always overwritten by the DAO result; if the DAO throws, the
		// exception propagates and nothing is returned. The same holds for every save method
		// below.
		boolean saveLostProperty = false;
		// A new DAO for each call means this save shares nothing with earlier saves made through
		// the same BO.
		LostPropertyDao lostPropDao = new LostPropertyDao();
		saveLostProperty = lostPropDao.saveLostPropertyRegCul(lostPropDto);
		
		return saveLostProperty;
	}
	
	/*
	 * Save Lost Property Documents
	 * 
	 */
	public boolean saveLostPropertyRegDocu(LostPropertyBaseDto lostPropDto) throws Exception {
		boolean saveLostProperty = false;
		LostPropertyDao lostPropDao = new LostPropertyDao();
		saveLostProperty = lostPropDao.saveLostPropertyRegDocu(lostPropDto);
		
		return saveLostProperty;
	}
	
	/*
	 * Save Lost Property Electronics
	 * 
	 */
	public boolean saveLostPropertyRegEle(LostPropertyBaseDto lostPropDto) throws Exception {
		boolean saveLostProperty = false;
		LostPropertyDao lostPropDao = new LostPropertyDao();
		saveLostProperty = lostPropDao.saveLostPropertyRegEle(lostPropDto);
		
		return saveLostProperty;
	}
	
	/*
	 * Save Lost Property Currency
	 * 
	 */
	public boolean saveLostPropertyRegCurrency(LostPropertyBaseDto lostPropDto) throws Exception {
		boolean saveLostProperty = false;
		LostPropertyDao lostPropDao = new LostPropertyDao();
		saveLostProperty = lostPropDao.saveLostPropertyRegCurrency(lostPropDto);
		
		return saveLostProperty;
	}
	
	/*
	 * Save Lost Property Jewelery
	 * 
	 */
	public boolean saveLostPropertyRegJew(LostPropertyBaseDto lostPropDto) throws Exception {
		boolean saveLostProperty = false;
		LostPropertyDao lostPropDao = new LostPropertyDao();
		saveLostProperty = lostPropDao.saveLostPropertyRegJew(lostPropDto);
		
		return saveLostProperty;
	}
	
	/*
	 * Save Lost Property Others
	 * 
	 */
	public boolean saveLostPropertyRegOther(LostPropertyBaseDto lostPropDto) throws Exception {
		boolean saveLostProperty = false;
		LostPropertyDao lostPropDao = new LostPropertyDao();
		saveLostProperty = lostPropDao.saveLostPropertyRegOther(lostPropDto);
		
		return saveLostProperty;
	}

	
	/*
	 * Save Lost Property
	 * 
	 */
	public boolean saveLostProperty(LostPropertyBaseDto lostPropDto) {
		// Unlike the category saves above, this calls the DAO's saveLostPropertyR and declares no
		// checked exception, so that DAO method cannot throw a checked one either.
		boolean saveLostProperty = false;
		LostPropertyDao lostPropDao = new LostPropertyDao();
		saveLostProperty = lostPropDao.saveLostPropertyR(lostPropDto);
		
		return saveLostProperty;
	}



}
