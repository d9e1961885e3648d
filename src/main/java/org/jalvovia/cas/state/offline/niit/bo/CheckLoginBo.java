/*
 * Passes each CCN call straight to the one CheckLoginDao made with this object and returns its
 * result unchanged.
 */
package org.jalvovia.cas.state.offline.niit.bo;

import org.jalvovia.cas.state.offline.niit.dao.CheckLoginDao;

public class CheckLoginBo {
	
	CheckLoginDao dao=new CheckLoginDao();//    ***CALLING DAO LAYER***
	public boolean getCcnInfo()
	{
		return dao.getCcnInfo();
	}
	public int getExistanceCcn(String ccn)
	{
		return dao.getExistanceCcn(ccn);
	}
	public boolean updateMaster(int ccn)
	{
		return dao.updateMaster(ccn);
	}
	public boolean getUpdate(int ccn)
	{
		return dao.getUpdate(ccn);	
	}

}
