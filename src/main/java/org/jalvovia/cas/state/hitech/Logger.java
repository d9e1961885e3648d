package org.jalvovia.cas.state.hitech;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;

/**
 * Log of the digital pen classes: writes through the application's JalvoviaLogger.
 */
public final class Logger {

	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	private Logger() {
	}

	/** Logs a failure of the pen connection or drawing as an error. */
	public static void log(Exception e) {
		jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
	}

	/** Logs a message exchanged with the pen service. */
	public static void log(String message) {
		jalvoviaLogger.log(JalvoviaLogger.DEBUG, message);
	}
}
