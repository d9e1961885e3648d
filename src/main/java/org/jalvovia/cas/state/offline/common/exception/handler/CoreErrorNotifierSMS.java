/*
 * A CoreErrorNotifier whose sendErrorNotification body is empty, so each call returns immediately
 * without doing anything.
 */
package org.jalvovia.cas.state.offline.common.exception.handler;

public class CoreErrorNotifierSMS implements CoreErrorNotifier
{

    @Override
    public void sendErrorNotification(String exceptionTrace, String userName, boolean supportSMSInd, boolean userSMSInd)
    {
    }

}
