/*
 * A CoreBaseException subtype whose constructors only pass a message, a cause, or an error code
 * with a cause to the superclass; it calls no handler.
 */
package org.jalvovia.cas.state.offline.common.exception;

public class CoreSecurityException extends CoreBaseException
{

    public CoreSecurityException(String exceptionMessage)
    {
        super(exceptionMessage);
    }

    public CoreSecurityException(Throwable throwable)
    {
        super(throwable);
    }

    public CoreSecurityException(String pErrorCode, Throwable throwable)
    {
        super(pErrorCode, throwable);
    }

}
