/*
 * Forwards version, sync-information and warning-version lookups unchanged to the VersionDao that
 * each VersionBo creates for itself.
 */
package org.jalvovia.cas.state.offline.niit.bo;

import org.jalvovia.cas.state.offline.niit.dao.VersionDao;
import org.jalvovia.cas.state.offline.niit.dto.SyncInfoDto;

public class VersionBo {

    VersionDao dao = new VersionDao();

    public String getVersion() {
        return dao.loadVersion();
    }

    public SyncInfoDto getSyncInformation() {
        return dao.getSyncInformation();
    }
    
    /**
     * The client version is passed through as is; only the DAO decides how it is used.
     */
    public String getWarningVersion(String clientAppVersion) {
       return dao.getWarningVersion(clientAppVersion);
    }
}
