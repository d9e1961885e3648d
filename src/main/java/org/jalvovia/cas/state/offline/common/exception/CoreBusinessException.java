/*
 * Checked business-error subtype of CoreBaseException; each constructor passes its arguments
 * straight to the matching parent constructor.
 */
package org.jalvovia.cas.state.offline.common.exception;

public class CoreBusinessException extends CoreBaseException {
    public CoreBusinessException(String exceptionMessage) {
        super(exceptionMessage);
    }

    public CoreBusinessException(Throwable throwable) {
        super(throwable);
    }

    public CoreBusinessException(String errorCode, Throwable throwable) {
        super(errorCode, throwable);

    }
}
