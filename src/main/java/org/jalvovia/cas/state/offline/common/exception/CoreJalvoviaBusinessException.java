package org.jalvovia.cas.state.offline.common.exception;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.jalvovia.cas.state.offline.common.exception.handler.CoreExceptionHandler;
import org.jalvovia.cas.state.offline.common.exception.handler.CoreExceptionHandlerFactory;

/**
 * This class has to be used to construct the exception stack for all business related exceptions in the JALVOVIA Project
 */

public class CoreJalvoviaBusinessException extends CoreBaseRuntimeException {
    private String userId = null;
    private String exceptionNo;
    private String exceptionMessage;
    /**
     * Instance initializers run after super(...) returns, so the exception number is already set
     * when the constructor body passes this to the handler. Each instance gets its own handler
     * from the factory. Because the field is transient, it is skipped by serialization and is null
     * in a deserialized copy.
     */
    protected final transient CoreExceptionHandler JALVOVIA_EXCEPTION_HANDLER = CoreExceptionHandlerFactory.getInstance().create();

    //constructor that takes error message
    public CoreJalvoviaBusinessException(String exceptionMessage) {
        super(exceptionMessage);
        JALVOVIA_EXCEPTION_HANDLER.handleException(exceptionMessage, this);
    }

    public CoreJalvoviaBusinessException(Throwable throwable) {
        super(throwable);
        JALVOVIA_EXCEPTION_HANDLER.handleException(this.exceptionMessage, this);
    }

    //constructor that takes error code and exception class
    public CoreJalvoviaBusinessException(String errorCode, Throwable exceptionClass) {
        super(errorCode, exceptionClass);
        JALVOVIA_EXCEPTION_HANDLER.handleException(this);

    }


    //constructor that takes error code, userName and exception class
    public CoreJalvoviaBusinessException(String pErrorCode, Throwable pThrowable, String userID, boolean handleExceptionFlag) {
        super(pErrorCode, pThrowable, userID);
        // When the flag is false the handler is never called, so the caller has to report the
        // exception itself.
        if (handleExceptionFlag)
            JALVOVIA_EXCEPTION_HANDLER.handleException(this, userID);
    }

    //constructor that takes error code, userName, exception class and exceptionI18nKey
    public CoreJalvoviaBusinessException(String pErrorCode, Throwable pThrowable, String userID, boolean handleExceptionFlag, String exceptionI18nKey) {
        super(pErrorCode, pThrowable, userID, exceptionI18nKey);
        if (handleExceptionFlag)
            JALVOVIA_EXCEPTION_HANDLER.handleException(this, userID);
    }

    //constructor that takes errorCodeTypeMap, userName and exception class
    public CoreJalvoviaBusinessException(Map pErrorCodeTypeMap, Throwable pThrowable, String userID, boolean handleExceptionFlag) {
        super(pErrorCodeTypeMap, pThrowable, userID);
        if (handleExceptionFlag)
            JALVOVIA_EXCEPTION_HANDLER.handleException(this, userID);
    }

    //constructor that takes i18nMsgDTOList, userName and exception class
    public CoreJalvoviaBusinessException(List i18nMsgDTOList, Throwable pThrowable, String userID, boolean handleExceptionFlag) {
        super(i18nMsgDTOList, pThrowable, userID);
        if (handleExceptionFlag)
            JALVOVIA_EXCEPTION_HANDLER.handleException(this, userID);
    }

    //provide getter method for exceptionNo property
    public String getExceptionNo() {
        return exceptionNo;
    }

    //provide setter and getter methods for userId property
    public void setUserId(String userId) {
        // Stores the current date text, a space, then the id, e.g. "<date> user1". getUserId
        // returns this combined text, not the raw id; a null id gives "<date> null".
        Date date = new Date();
        this.userId = date + " " + userId;
    }

    public String getUserId() {
        return this.userId;
    }

}
