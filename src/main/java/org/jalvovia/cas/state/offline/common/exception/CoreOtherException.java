/*
 * Builds a CoreBaseException that reports itself to an exception handler during construction. Each
 * instance gets its own handler from the factory singleton through a field initializer. That
 * initializer runs after the super call and before the constructor body, so the handler exists
 * when the body calls it. The four-argument constructor calls the handler only when its flag is
 * true.
 */
package org.jalvovia.cas.state.offline.common.exception;

import org.jalvovia.cas.state.offline.common.exception.handler.CoreExceptionHandler;
import org.jalvovia.cas.state.offline.common.exception.handler.CoreExceptionHandlerFactory;

public class CoreOtherException extends CoreBaseException
{

    private String exceptionMessage;

    protected final transient CoreExceptionHandler FW_EXCEPTION_HANDLER = CoreExceptionHandlerFactory.getInstance().create();

    public CoreOtherException(String exceptionMessage)
    {
        super(exceptionMessage);
        FW_EXCEPTION_HANDLER.handleException(exceptionMessage, this);
    }

    public CoreOtherException(Throwable throwable)
    {
        super(throwable);
        FW_EXCEPTION_HANDLER.handleException(exceptionMessage, this);
    }

    public CoreOtherException(String pErrorCode, Throwable pThrowable)
    {
        super(pErrorCode, pThrowable);
        FW_EXCEPTION_HANDLER.handleException(this);
    }

    public CoreOtherException(String pErrorCode, Throwable pThrowable, String userID, boolean handleExceptionFlag)
    {
        super(pErrorCode, pThrowable, userID);
        if (handleExceptionFlag)
        {
            // Unlike the other constructors, this one passes the wrapped cause to the handler
            // rather than this exception.
            FW_EXCEPTION_HANDLER.handleException(pThrowable);
        }
    }

}
