/*
 * Handles exceptions through a single working method, the three-argument handleException that is
 * not part of the interface, which sends its arguments to CoreExceptionUtil.logException. The
 * three interface overloads each throw UnsupportedOperationException.
 */
package org.jalvovia.cas.state.offline.common.exception.handler;

import org.jalvovia.cas.state.offline.common.exception.vo.CoreExceptionVO;

public class CoreDBLoggingExceptionHandler implements CoreExceptionHandler {

	public void handleException(CoreExceptionVO coreExceptionVO, String pCustomMessage, Throwable exceptionClass) {
		// Passes this handler's class first, then the throwable, the custom message and the
		// exception value object.
		CoreExceptionUtil.logException(this.getClass(), exceptionClass, pCustomMessage, coreExceptionVO);
	}

	@Override
	public void handleException(String pCustomMessage, Throwable pExceptionObj) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public void handleException(Throwable pExceptionObj) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public void handleException(Throwable pExceptionObj, String userID) {
		throw new UnsupportedOperationException("Not supported yet.");
	}
}
