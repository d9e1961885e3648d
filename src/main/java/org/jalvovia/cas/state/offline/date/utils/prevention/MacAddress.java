package org.jalvovia.cas.state.offline.date.utils.prevention;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * MAC address of the first network interface that has one, as AA-BB-CC-DD-EE-FF; "00-00-00-00-00-00"
 * where the machine shows none.
 */
public class MacAddress {

	public static String getMacAddress() {
		try {
			for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				byte[] mac = networkInterface.getHardwareAddress();
				if (mac != null && mac.length > 0 && !networkInterface.isLoopback()) {
					StringBuilder sb = new StringBuilder();
					for (int i = 0; i < mac.length; i++) {
						sb.append(String.format("%02X%s", mac[i], (i < mac.length - 1) ? "-" : ""));
					}
					return sb.toString();
				}
			}
		} catch (SocketException ex) {
			return "00-00-00-00-00-00";
		}
		return "00-00-00-00-00-00";
	}
}
