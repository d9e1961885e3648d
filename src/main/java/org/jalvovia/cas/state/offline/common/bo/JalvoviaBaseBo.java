package org.jalvovia.cas.state.offline.common.bo;

import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;

public class JalvoviaBaseBo {
	
	public JalvoviaBaseBo()
    {
		jalvoviaLogger = JalvoviaLogger.getInstance();
    }
	
	public JalvoviaLogger jalvoviaLogger;
	
	
	protected final void debug(Object msg) {

		jalvoviaLogger.log(7, msg);
	}

	protected final void info(String msg) {

		jalvoviaLogger.log(6, msg);
	}

	protected final void error(Exception e) {

		jalvoviaLogger.log(3, e);
	}

	protected final void fatalError(Exception e) {

		jalvoviaLogger.log(0, e);
	}

	protected final void warning(Exception e) {

		jalvoviaLogger.log(4, e);
	}
	
	public final boolean validatePSLogin(LoggedInUserDto loggedInUserDto) {
		boolean isPsLoginOk = true;

		return isPsLoginOk;
	}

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
