package org.jalvovia.cas.state.offline.common.exception;

import java.util.List;
import java.util.Map;

import org.jalvovia.cas.state.offline.common.dto.CoreI18NMessageDTO;
import org.jalvovia.cas.state.offline.common.exception.util.CoreExceptionNoGenerator;

//This can be used to constructing the exception stack to segregate the exception type/nature generated in JALVOVIA

public class CoreBaseRuntimeException extends RuntimeException {

    /**
     * Unchecked counterpart of CoreBaseException with the same numbering rule, plus an optional
     * error code map and message lists.
     */
    private String exceptionMessage;
    private String exceptionCode;
    private String userName;
    private String exceptionI18nKey;
    private Map<String, String> errorCodeTypeMap;
    private List<CoreI18NMessageDTO> i18nMsgDTOList;
    private List<String> msgDTOList;
    private String exceptionNo = null;

    /**
     * getMessage and toString use only exceptionMessage. Constructors without a message leave it
     * null, so toString gives "<class name>: null".
     */
    public CoreBaseRuntimeException(String exceptionMessage) {
        super();
        this.exceptionMessage = exceptionMessage;
        generateExceptionNumber();
    }

    //constructor that takes error code and exception message
    public CoreBaseRuntimeException(String exceptionCode, String exceptionMessage) {
        super();
        this.exceptionMessage = exceptionMessage;
        this.exceptionCode = exceptionCode;
        generateExceptionNumber();
    }

    //constructor that takes Throwable
    public CoreBaseRuntimeException(Throwable throwable) {
        super(throwable);
        generateExceptionNumber(throwable);
    }

    //constructor that takes error code and exception class
    public CoreBaseRuntimeException(String exceptionCode, Throwable exceptionClass) {
        super();
        this.exceptionCode = exceptionCode;
        // super() leaves the cause unset, which initCause requires; calling it twice would throw
        // IllegalStateException.
        this.initCause(exceptionClass);
        generateExceptionNumber(exceptionClass);
    }

    //constructor that takes error code, exception class and userName
    public CoreBaseRuntimeException(String pErrorCode, Throwable pExceptionClass, String userName) {
        super();
        this.exceptionCode = pErrorCode;
        this.initCause(pExceptionClass);
        this.userName = userName;
        generateExceptionNumber(pExceptionClass);
    }

    //constructor that takes error code, error message and exception class
    public CoreBaseRuntimeException(String pErrorCode, String exceptionMessage, Throwable pExceptionClass) {
        super();
        this.exceptionCode = pErrorCode;
        this.initCause(pExceptionClass);
        this.exceptionMessage = exceptionMessage;
        generateExceptionNumber(pExceptionClass);
    }

    //constructor that takes error code, exception class, userName and exceptionI18nKey
    public CoreBaseRuntimeException(String pErrorCode, Throwable pExceptionClass, String userName, String exceptionI18nKey) {
        super();
        this.exceptionCode = pErrorCode;
        this.initCause(pExceptionClass);
        this.userName = userName;
        this.exceptionI18nKey = exceptionI18nKey;
        generateExceptionNumber(pExceptionClass);
    }

    //constructor that takes errorCodeTypeMap, exception class and userName
    public CoreBaseRuntimeException(Map pErrorCodeTypeMap, Throwable pThrowable, String userID) {
        super();
        // The raw Map is stored without type checks. Entries that are not String to String fail
        // with ClassCastException only later, when read through the typed getter.
        this.errorCodeTypeMap = pErrorCodeTypeMap;
        this.initCause(pThrowable);
        this.userName = userID;
        generateExceptionNumber(pThrowable);
    }

    //constructor that takes i18nMsgDTOList, exception class and userName
    public CoreBaseRuntimeException(List i18nMsgDTOList, Throwable pThrowable, String userID) {
        super();
        // The raw List is stored unchecked. Its elements must be CoreI18NMessageDTO, or reading
        // them through getI18nMsgDTOList throws ClassCastException.
        this.i18nMsgDTOList = i18nMsgDTOList;
        this.initCause(pThrowable);
        this.userName = userID;
        generateExceptionNumber(pThrowable);
    }

    //constructor that takes error code and i18nMsgDTOList
    public CoreBaseRuntimeException(String pErrorCode, List i18nMsgDTOList) {
        super();
        this.i18nMsgDTOList = i18nMsgDTOList;
        this.exceptionCode = pErrorCode;
        generateExceptionNumber();
    }

    //constructor that takes error code, error message and msgDTOList
    public CoreBaseRuntimeException(String pErrorCode, String exceptionMessage, List msgDTOList) {
        super();
        // msgDTOList elements must be Strings. This is checked only when they are read as such.
        this.msgDTOList = msgDTOList;
        this.exceptionCode = pErrorCode;
        this.exceptionMessage = exceptionMessage;
        generateExceptionNumber();
    }

    //constructor that takes error code, error message, exception class and msgDTOList
    public CoreBaseRuntimeException(String pErrorCode, String exceptionMessage, Throwable pThrowable, List msgDTOList) {
        super();
        this.msgDTOList = msgDTOList;
        this.exceptionCode = pErrorCode;
        this.exceptionMessage = exceptionMessage;
        this.initCause(pThrowable);
        generateExceptionNumber(pThrowable);
    }

    // overriding methods
    public String toString() {
        String s = getClass().getName();
        return s + ": " + exceptionMessage;
    }

    public String getMessage() {
        return exceptionMessage;
    }

    //public methods
    public void setCause(Throwable exceptionClass) {
        // initCause accepts one cause only. It throws IllegalStateException if a constructor
        // already set one, and IllegalArgumentException if given this exception itself.
        this.initCause(exceptionClass);
    }

    public void setExceptionCode(String exceptionCode) {
        this.exceptionCode = exceptionCode;
    }

    public String getExceptionCode() {
        return exceptionCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setExceptionI18nKey(String exceptionI18nKey) {
        this.exceptionI18nKey = exceptionI18nKey;
    }

    public String getExceptionI18nKey() {
        return exceptionI18nKey;
    }

    public void setErrorCodeTypeMap(Map<String, String> errorCodeTypeMap) {
        this.errorCodeTypeMap = errorCodeTypeMap;
    }

    public Map<String, String> getErrorCodeTypeMap() {
        return errorCodeTypeMap;
    }

    public void setI18nMsgDTOList(List<CoreI18NMessageDTO> i18nMsgDTOList) {
        this.i18nMsgDTOList = i18nMsgDTOList;
    }

    public List<CoreI18NMessageDTO> getI18nMsgDTOList() {
        return i18nMsgDTOList;
    }

    public void setMsgDTOList(List<String> msgDTOList) {
        this.msgDTOList = msgDTOList;
    }

    public List<String> getMsgDTOList() {
        return msgDTOList;
    }
    
    //provide setter and getter methods for exceptionNumber property
	public void setExceptionNumber(String exceptionNo) {
		this.exceptionNo = exceptionNo;
	}
	public String getExceptionNumber() {
		return this.exceptionNo;
	}

    /**
     * Used by the constructors that take no cause, so each such exception starts a new number.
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
		// Copying the wrapped number gives the whole chain one number across checked and unchecked
		// core exceptions. A null cause, or one that is not a core exception, gets a fresh number.
		if (exceptionClass instanceof CoreBaseException) { 
			String ExcpNo = ((CoreBaseException)exceptionClass).getExceptionNumber();
			setExceptionNumber(ExcpNo);
		}else if(exceptionClass instanceof CoreBaseRuntimeException) { 
			String ExcpNo = ((CoreBaseRuntimeException)exceptionClass).getExceptionNumber();
			setExceptionNumber(ExcpNo);
		}else {
			setExceptionNumber(CoreExceptionNoGenerator.generateId());
		}			
	}
}
