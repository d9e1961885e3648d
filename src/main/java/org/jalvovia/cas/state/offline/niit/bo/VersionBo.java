package org.jalvovia.cas.state.offline.niit.bo;

import org.jalvovia.cas.state.offline.niit.dao.VersionDao;
import org.jalvovia.cas.state.offline.niit.dto.SyncInfoDto;

public class VersionBo {	

	VersionDao dao=new VersionDao(); //***Calling DAO Layer***


	/**
	 * Gets the version from the local database
	 * @return the version
	 */
	public String getVersion()
	{
		return dao.loadVersion();
	}
	
	/**
	 * 
	 * @return SyncInfoDto
	 */
	public SyncInfoDto getSyncInformation()
	{
		// On a query failure the DAO still returns a new SyncInfoDto, so unset fields mean no
		// data.
		return dao.getSyncInformation();
	}
}
