package org.jalvovia.cas.state.offline.common.exception.util;

import java.util.Calendar;
import java.util.Random;

/**
 * CoreExceptionNoGenerator.java <BR/>
 * This class is used to generate Unique number for the exception ocurred.
 * this is the unique key for the application, invoking this method thorough out the to generate unique Number.
 */
public class CoreExceptionNoGenerator {

	/** This static method is used to generate the unique Number. */
	public static String generateId() {
		Calendar calender = Calendar.getInstance();
		return (calender.get(Calendar.MONTH) + 1) + "-" + calender.get(Calendar.DATE) + "-"
				+ calender.get(Calendar.YEAR) + ":" + calender.getTime().getHours() + "-"
				+ calender.getTime().getMinutes() + "-" + calender.getTime().getSeconds() + ":"
				+ (new Random()).nextInt(10000);
	}
}
