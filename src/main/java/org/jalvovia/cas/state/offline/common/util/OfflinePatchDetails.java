package org.jalvovia.cas.state.offline.common.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.jalvovia.cas.state.offline.date.utils.prevention.MacAddress;
import org.jalvovia.cas.state.offline.view.fir.Login;

/**
 * Details of this machine that the patch record (PR_DS_CHK_OFFLINE_PATCH) keeps: MAC address,
 * client version, IP address, host name and operating-system user.
 */
public class OfflinePatchDetails {

	public static String[] getUserDetails() {
		String ipAddress = "";
		String hostName = "";
		try {
			InetAddress localHost = InetAddress.getLocalHost();
			ipAddress = localHost.getHostAddress();
			hostName = localHost.getHostName();
		} catch (UnknownHostException ex) {
			ipAddress = "127.0.0.1";
		}
		return new String[] { MacAddress.getMacAddress(), Login.clientAppVersion, ipAddress, hostName,
				System.getProperty("user.name") };
	}
}
