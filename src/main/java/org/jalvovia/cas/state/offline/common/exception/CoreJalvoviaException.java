package org.jalvovia.cas.state.offline.common.exception;

import java.util.List;
import java.util.Map;

import org.jalvovia.cas.state.offline.common.exception.handler.CoreExceptionHandler;
import org.jalvovia.cas.state.offline.common.exception.handler.CoreExceptionHandlerFactory;

/**
* This class has to be used to construct the exception stack for all technical related exceptions in the JALVOVIA Project
*/
public class CoreJalvoviaException extends CoreBaseRuntimeException {

	private String exceptionNo = null;
    private String exceptionMessage;
	/**
	 * Instance initializers run after super(...) returns, so the handler sees the exception number
	 * already set. Because the field is transient, it is null in a deserialized copy.
	 */
	protected final transient CoreExceptionHandler JALVOVIA_EXCEPTION_HANDLER = CoreExceptionHandlerFactory.getInstance().create();

	//constructor that takes error message
	public CoreJalvoviaException (String pMessage) {
		super(pMessage);
		JALVOVIA_EXCEPTION_HANDLER.handleException(exceptionMessage, this);
	}
	
	//constructor that takes Throwable
    public CoreJalvoviaException(Throwable pThrowable) {
        super(pThrowable);
        JALVOVIA_EXCEPTION_HANDLER.handleException(exceptionMessage, this);
    }
	
	//constructor that takes error code and exception class
    public CoreJalvoviaException(String pErrorCode, Throwable pThrowable) {
        super(pErrorCode, pThrowable);
        JALVOVIA_EXCEPTION_HANDLER.handleException(this);
    }
    
    //constructor that takes error code, userName and exception class
    public CoreJalvoviaException(String pErrorCode, Throwable pThrowable, String userID, boolean handleExceptionFlag){
    	super(pErrorCode, pThrowable, userID);
    	// When the flag is false the handler is not called, so reporting is left to the caller.
    	if(handleExceptionFlag)
    		JALVOVIA_EXCEPTION_HANDLER.handleException(this, userID);
    }
    
  //constructor that takes error code, userName, exception class and exceptionI18nKey
    public CoreJalvoviaException(String pErrorCode, Throwable pThrowable, String userID, boolean handleExceptionFlag, String exceptionI18nKey){
    	super(pErrorCode, pThrowable, userID, exceptionI18nKey);
    	if(handleExceptionFlag)
    		JALVOVIA_EXCEPTION_HANDLER.handleException(this, userID);
    }

    //constructor that takes errorCodeTypeMap, userName and exception class
    public CoreJalvoviaException(Map pErrorCodeTypeMap, Throwable pThrowable, String userID, boolean handleExceptionFlag){
    	super(pErrorCodeTypeMap, pThrowable, userID);
    	if(handleExceptionFlag)
    		JALVOVIA_EXCEPTION_HANDLER.handleException(this, userID);
    }

    //constructor that takes i18nMsgDTOList, userName and exception class
    public CoreJalvoviaException(List i18nMsgDTOList, Throwable pThrowable, String userID, boolean handleExceptionFlag){
    	super(i18nMsgDTOList, pThrowable, userID);
    	if(handleExceptionFlag)
    		JALVOVIA_EXCEPTION_HANDLER.handleException(this, userID);
    }

    //provide getter method for exceptionNo property
 	public String getExceptionNo() {
 		return exceptionNo;
 	}
 			
}
