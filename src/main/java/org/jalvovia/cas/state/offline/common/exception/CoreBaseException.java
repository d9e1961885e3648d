/*
 * Defines a checked exception that carries its own message, error code, user name and an exception
 * number. Each constructor ends by assigning the number: wrapping another CoreBaseException or
 * CoreBaseRuntimeException copies that exception's number, so one chain of wrapped failures shares
 * one number. Any other case draws a new id from CoreExceptionNoGenerator.
 */
package org.jalvovia.cas.state.offline.common.exception;

import org.jalvovia.cas.state.offline.common.exception.util.CoreExceptionNoGenerator;

public class CoreBaseException extends Exception {
    private String exceptionMessage;
    private String userName;
    private String exceptionCode;
    private String exceptionNo = null;

    public CoreBaseException(String exceptionMessage) {
        super();
        this.exceptionMessage = exceptionMessage;
        generateExceptionNumber();
    }

    //constructor that takes Throwable
    public CoreBaseException(Throwable throwable) {
        // super(throwable) records the cause but leaves exceptionMessage unset, so getMessage
        // returns null and toString ends in ": null".
        super(throwable);
        generateExceptionNumber(throwable);
    }

    public CoreBaseException(String errorCode, Throwable exceptionClass) {
        super();
        // Runs once after super(), which sets no cause; a later setCause on this object then
        // throws IllegalStateException, since Throwable allows initCause only once.
        this.initCause(exceptionClass);
        this.exceptionCode = errorCode;
        generateExceptionNumber(exceptionClass);
    }

    //constructor that takes error code, exception class and userName
    public CoreBaseException(String errorCode, Throwable exceptionClass, String userName) {
        super();
        this.initCause(exceptionClass);
        this.userName = userName;
        this.exceptionCode = errorCode;
        generateExceptionNumber(exceptionClass);
    }


    // overriding methods
    public String toString() {
        String s = getClass().getName();
        return s + ": " + exceptionMessage;
    }

    public String getMessage() {
        return exceptionMessage;
    }

    public String getExceptionCode() {
        return exceptionCode;
    }

    //public methods
    public void setCause(Throwable exceptionClass) {
        this.initCause(exceptionClass);
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
    
    //provide setter and getter methods for exceptionNumber property
	public void setExceptionNumber(String exceptionNo) {
		this.exceptionNo = exceptionNo;
	}
	public String getExceptionNumber() {
		return this.exceptionNo;
	}

	/**
	 * Used by the message-only constructor, which has no cause to copy a number from.
	 */
	private void generateExceptionNumber () {
		if (getExceptionNumber() != null) {
			setExceptionNumber(getExceptionNumber());
		}else {
			setExceptionNumber(CoreExceptionNoGenerator.generateId());
		}
	}
	
	// reuse the number of a wrapped core exception, otherwise generate a new one
	private void generateExceptionNumber (Throwable exceptionClass) {
		if (exceptionClass instanceof CoreBaseException) { 
			String ExcpNo = ((CoreBaseException)exceptionClass).getExceptionNumber();
			setExceptionNumber(ExcpNo);
		}else if(exceptionClass instanceof CoreBaseRuntimeException) { 
			String ExcpNo = ((CoreBaseRuntimeException)exceptionClass).getExceptionNumber();
			setExceptionNumber(ExcpNo);
		}else {
			// Also reached when the cause is null, since instanceof is false for null, so a fresh
			// id is generated.
			setExceptionNumber(CoreExceptionNoGenerator.generateId());
		}			
	}
}
