/*
 * Base class for business objects. Each instance takes the logger from
 * JalvoviaLogger.getInstance() in its constructor, and subclasses log through the final wrappers,
 * each of which fixes one level. The three final account methods return true without reading the
 * LoggedInUserDto they receive.
 */
package org.jalvovia.cas.state.offline.common.bo;

import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;

public class JalvoviaBaseBo {
	
	public JalvoviaBaseBo()
    {
		jalvoviaLogger = JalvoviaLogger.getInstance();
    }
	
	/**
	 * Public and assigned in the constructor, so it is set before any subclass code can call the
	 * logging wrappers.
	 */
	public JalvoviaLogger jalvoviaLogger;
	
	
	protected final void debug(Object msg) {

		jalvoviaLogger.log(JalvoviaLogger.DEBUG, msg);
	}

	protected final void info(String msg) {

		jalvoviaLogger.log(JalvoviaLogger.INFO, msg);
	}

	protected final void error(Exception e) {

		jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
	}

	protected final void fatalError(Exception e) {

		jalvoviaLogger.log(JalvoviaLogger.FATAL, e);
	}

	protected final void warning(Exception e) {

		jalvoviaLogger.log(JalvoviaLogger.WARN, e);
	}
	
	/**
	 * Every call returns true, whatever the argument holds, including null.
	 */
	public final boolean validatePSLogin(LoggedInUserDto loggedInUserDto) {
		boolean isPsLoginOk = true;

		return isPsLoginOk;
	}

	/**
	 * Returns true for any input; it never reads the DTO.
	 */
	public final boolean changePassword(LoggedInUserDto loggedInUserDto) {
		boolean isPasswordChanged;
		isPasswordChanged = true;
		return isPasswordChanged;
	}

	public final boolean forgotPassword(LoggedInUserDto loggedInUserDto) {

		boolean isForgotPasswordChanged = true;
		return isForgotPasswordChanged;
	}
}
