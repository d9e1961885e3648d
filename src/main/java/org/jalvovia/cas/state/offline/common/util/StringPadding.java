package org.jalvovia.cas.state.offline.common.util;

import org.apache.commons.lang.StringUtils;

/**
 * Pads strings to a fixed width, used to build serial numbers such as "07" or "001".
 */
public final class StringPadding {

	private StringPadding() {
	}

	/**
	 * Pads str on the left with padStr until it is size characters long. A string already that
	 * long or longer comes back unchanged; leftPad("7", 3, "0") gives "007".
	 */
	public static String leftPad(String str, int size, String padStr) {
		return StringUtils.leftPad(str, size, padStr);
	}
}
