/*
 * Sends an exception trace for a user name; two boolean flags are passed with each call.
 */
package org.jalvovia.cas.state.offline.common.exception.handler;

public interface CoreErrorNotifier
{

    public void sendErrorNotification(String exceptionTrace, String userName, boolean supportInd, boolean userInd);
}
