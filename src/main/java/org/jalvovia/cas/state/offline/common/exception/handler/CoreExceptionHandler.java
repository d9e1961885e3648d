/*
 * Every exception handler provides three handleException overloads: one takes a throwable alone,
 * one adds a custom message, and one adds a user ID.
 */
package org.jalvovia.cas.state.offline.common.exception.handler;

public interface CoreExceptionHandler {

	public void handleException(String pCustomMessage, Throwable pExceptionObj);

	public void handleException(Throwable pExceptionObj);

	public void handleException(Throwable pExceptionObj, String userID);
}
