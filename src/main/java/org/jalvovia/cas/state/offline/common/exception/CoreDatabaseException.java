/*
 * Builds a CoreBaseException that reports itself to an exception handler while it is being
 * constructed. Each instance gets its own handler from the factory singleton through a field
 * initializer. Java runs that initializer after the super call and before the constructor body, so
 * the handler is ready when the body uses it. The four-argument constructor calls the handler only
 * when its flag is true.
 */
package org.jalvovia.cas.state.offline.common.exception;

import org.jalvovia.cas.state.offline.common.exception.handler.CoreExceptionHandler;
import org.jalvovia.cas.state.offline.common.exception.handler.CoreExceptionHandlerFactory;

public class CoreDatabaseException extends CoreBaseException
{

    private String exceptionMessage;

    /**
     * Marked transient, so default Java serialization skips the handler and it is not stored with
     * the exception.
     */
    protected final transient CoreExceptionHandler FW_EXCEPTION_HANDLER = CoreExceptionHandlerFactory.getInstance().create();

    public CoreDatabaseException(String exceptionMessage)
    {
        super(exceptionMessage);
        FW_EXCEPTION_HANDLER.handleException(exceptionMessage, this);
    }

    public CoreDatabaseException(Throwable throwable)
    {
        super(throwable);
        FW_EXCEPTION_HANDLER.handleException(exceptionMessage, this);
    }

    public CoreDatabaseException(String errorCode, Throwable throwable)
    {
        super(errorCode, throwable);
        FW_EXCEPTION_HANDLER.handleException(this);
    }

    public CoreDatabaseException(String pErrorCode, Throwable pThrowable, String userID, boolean handleExceptionFlag)
    {
        super(pErrorCode, pThrowable, userID);
        // Passing false builds the exception with a user ID but calls no handler.
        if (handleExceptionFlag)
        {
            FW_EXCEPTION_HANDLER.handleException(this);
        }
    }

}
