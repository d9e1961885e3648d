/*
 * Turns a Throwable and an optional CoreExceptionVO into multi-line text and either returns it or
 * writes it to JalvoviaLogger. getDetailedMessage builds the message and stack-trace body,
 * getExceptionLog wraps that body with error-id and user lines, and getClassName supplies the
 * error id when no VO is given. Each logException overload builds its own header, appends the
 * stack trace of the cause (or of the exception itself when there is no cause), and logs at the
 * level getLoggingLevel maps from the VO, or at FATAL when the VO is null. sendErrorNotification
 * hands a prepared trace to the email and SMS notifiers that the VO's flags select.
 */
package org.jalvovia.cas.state.offline.common.exception.handler;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jalvovia.cas.state.offline.common.dto.CoreI18NMessageDTO;
import org.jalvovia.cas.state.offline.common.exception.CoreBaseException;
import org.jalvovia.cas.state.offline.common.exception.CoreBaseRuntimeException;
import org.jalvovia.cas.state.offline.common.exception.CoreJalvoviaBusinessException;
import org.jalvovia.cas.state.offline.common.exception.CoreJalvoviaException;
import org.jalvovia.cas.state.offline.common.exception.vo.CoreExceptionVO;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;

/**
 * Static helpers that format exception details into text and route them to JalvoviaLogger or to the
 * error notifiers.
 */
public class CoreExceptionUtil {
	
	/**
	 * Both sections default to on, so with a null VO the stack trace is still written and only the
	 * message section is skipped. The throwable must be non-null whenever the stack-trace section
	 * runs.
	 */
	public static String getDetailedMessage(Throwable coreBaseException, CoreExceptionVO coreExceptionVO) {    	
		StringBuffer initBuffer = new StringBuffer(CoreExceptionParameters.getInitBufferSize());
		boolean errorInd = true;
		boolean stackTraceInd = true;

		// The VO's own indicators replace the defaults, so a VO can switch off either section.
		if (coreExceptionVO != null) {
			errorInd = coreExceptionVO.isErrorInd();
			stackTraceInd = coreExceptionVO.isStackTraceInd();
		}

		// errorInd stays true when there is no VO, so the null check is still needed before
		// reading the message value.
		if (errorInd && coreExceptionVO != null) {
			initBuffer.append("Message : ");
			initBuffer.append(coreExceptionVO.getMessageValue());
			initBuffer.append("\n");
		}

		if (stackTraceInd) {
			initBuffer.append("Exception Stack Trace\n");
			// If printing the trace fails, the one-line toString summary is appended instead, so
			// some text about the exception always follows the heading.
			try {
				StringWriter expWriter = new StringWriter(CoreExceptionParameters.getInitBufferSize());
				PrintWriter expPrinter = new PrintWriter(expWriter);
				// printStackTrace already writes the cause chain as "Caused by" sections, so the
				// block below gives the immediate cause a separate heading and a full trace of its
				// own.
				coreBaseException.printStackTrace(expPrinter);

				initBuffer.append(expWriter.toString());
				expWriter.close();
			} catch (Exception exp) {
				initBuffer.append(coreBaseException.toString());
			}
			// get the root cause exception
			Throwable rootCause = coreBaseException.getCause();
			// Only the immediate cause from getCause is handled here, one level down, not the
			// deepest exception in the chain.
			if (rootCause != null) {
				initBuffer.append("\n Root Exception Stack Trace : ");
				initBuffer.append(rootCause.toString());
				initBuffer.append("\n");
				try {

					StringWriter expWriter = new StringWriter(CoreExceptionParameters.getInitBufferSize());
					PrintWriter expPrinter = new PrintWriter(expWriter);
					rootCause.printStackTrace(expPrinter);

					initBuffer.append(expWriter.toString());
					expWriter.close();
				} catch (Exception exp) {
					initBuffer.append(rootCause.toString());
				}
			}
		}

		// With a VO whose message is "Bad input" and both flags on, the result starts "Message :
		// Bad input\nException Stack Trace\n" and is followed by the printed trace.
		return initBuffer.toString();
	}
   
	/**
	 * Subclasses of CoreBaseException or CoreBaseRuntimeException get their simple name, for
	 * example a.b.FooException becomes "FooException". Any other throwable keeps its fully
	 * qualified name, such as "java.lang.IllegalStateException". For a class in the default
	 * package, lastIndexOf returns -1, so the substring starts at 0 and the whole name is kept.
	 */
	public static String getClassName(Throwable exceptionClass) {
		String className = exceptionClass.getClass().getName();
		// get the last value after '.'
		if (exceptionClass instanceof  CoreBaseException)
			className = className.substring(className.lastIndexOf('.') + 1);
		else
			if (exceptionClass instanceof CoreBaseRuntimeException  )
				className = className.substring(className.lastIndexOf('.') + 1);
		return className;
	}

	/**
	 * A null userName is appended as the text "null". The VO, when given, controls both the error
	 * id and which sections getDetailedMessage includes.
	 */
	public static String getExceptionLog(Throwable exceptionClass, String userName,CoreExceptionVO coreExceptionVO) {
		// get error id
		String errorCode = getClassName(exceptionClass);
		// prefer the message code from the exception VO when available
		if(coreExceptionVO!=null)
			errorCode = coreExceptionVO.getMessageCode();
        String detailedMessage=null;
		// All three branches pass the same object to getDetailedMessage, whose parameter is
		// Throwable, so the text produced does not depend on which branch runs.
		if (exceptionClass instanceof CoreBaseException) {
			CoreBaseException baseException=(CoreBaseException)exceptionClass;
			detailedMessage = getDetailedMessage(baseException,coreExceptionVO);
		} else if (exceptionClass instanceof CoreBaseRuntimeException) {
			CoreBaseRuntimeException coreBaseRuntimeException=(CoreBaseRuntimeException)exceptionClass;	
			detailedMessage = getDetailedMessage(coreBaseRuntimeException,coreExceptionVO);
		}
		else {
			detailedMessage = getDetailedMessage(exceptionClass, coreExceptionVO);
		}

		// The result has the form "ERRORID :<code>\nUSERID : <user>\nEXCEPTION MESSAGE
		// :<detail>\n" and ends with a dashed separator line.
		StringBuffer logBuffer = new StringBuffer(CoreExceptionParameters.getInitBufferSize());
		logBuffer.append("ERRORID :");
		logBuffer.append(errorCode);
		logBuffer.append("\n");
		logBuffer.append("USERID : ");
		logBuffer.append(userName);
		logBuffer.append("\n");
		logBuffer.append("EXCEPTION MESSAGE :");
		logBuffer.append(detailedMessage);
		logBuffer.append("\n");
		logBuffer.append("-----------------------------------------------\n");
		return logBuffer.toString();
	}

	 /**
	  * The text is the optional custom line, then either a "no message in database" line or the
	  * error number, code and message, then a stack trace. It is logged at FATAL without a VO and
	  * at the VO's logging type otherwise.
	  */
	 public static void logException(Class className, Throwable exceptionClass,String pCustomMessage,CoreExceptionVO coreExceptionVO) {
		 JalvoviaLogger logger = JalvoviaLogger.getInstance();
		 StringBuffer logMessage = new StringBuffer();
		 
		 // The custom message always comes first, on its own line.
		 if(pCustomMessage!=null)
			 logMessage.append(pCustomMessage +"\n");
		 
		 // With no VO, the exception's fully qualified class name stands in for the missing code
		 // and message.
		 if(coreExceptionVO== null)
			logMessage.append(exceptionClass.getClass().getName()+": No Exception Message available in database.");
		else {
			
			 // Error numbers come only from the business and JALVOVIA exception types here. For any
			 // other type the "Error No" line is left out and the line break that follows is still
			 // written.
			 if(exceptionClass instanceof CoreJalvoviaBusinessException){
				 CoreJalvoviaBusinessException coreBusiness = (CoreJalvoviaBusinessException)exceptionClass;
				 logMessage.append("Error No: "+coreBusiness.getExceptionNumber());
			 }else if(exceptionClass instanceof CoreJalvoviaException){
				 CoreJalvoviaException coreExp = (CoreJalvoviaException)exceptionClass;
				 logMessage.append("Error No: "+coreExp.getExceptionNumber());
			 }
			 logMessage.append("\n");
			 logMessage.append("Error Code: "+coreExceptionVO.getMessageCode());
			 logMessage.append("\n");
			 logMessage.append("Error Message: "+coreExceptionVO.getMessageValue());
		}
		 logMessage.append("\n");		
		 //Retrieve original stack trace.

		 Throwable ex = exceptionClass.getCause();
        
		 // When a cause exists, only the cause's trace is written, and the outer exception's own
		 // frames do not appear in the log.
		 if(ex==null)
			 ex=exceptionClass;

		 StringWriter writer = new StringWriter();
		 PrintWriter pWriter = new PrintWriter(writer);
		 ex.printStackTrace(pWriter);
		 // Flushing the PrintWriter before reading the StringWriter makes sure all printed text is
		 // in the buffer that toString returns.
		 pWriter.flush();
		 writer.flush();
		 logMessage.append(writer.toString());
		 pWriter.close();
		 try {
			 writer.close();
		 } catch (IOException e) {
			 logger.log(JalvoviaLogger.ERROR, "Exception while closing string writer");
		 }

		 // The level is chosen last, after the whole text is built, because it depends only on
		 // whether a VO is present and on its logging type.
		 if(coreExceptionVO== null)
	         logger.log(JalvoviaLogger.FATAL, logMessage.toString());	
		 else	  
		 logger.log(getLoggingLevel(coreExceptionVO.getLoggingType()),logMessage.toString());
	 }

	 
     /**
      * The userName argument fills the custom-message slot, so it is logged as the first line.
      * Passing a null VO means the entry is always logged at FATAL.
      */
     public static void logException(Class className, Throwable exceptionClass,String userName) {
		logException(className, exceptionClass,userName, null);
	}

	/**
	 * The VO must be non-null because its flags are read without a check. Email and SMS are
	 * independent, so both, either or neither may be sent. Each notifier receives the support and
	 * user flags so it can choose recipients, and email is sent before SMS.
	 */
	public static void sendErrorNotification(String exceptionTrace, String userName, CoreExceptionVO coreExceptionVO) {
		CoreErrorNotifier notifier = null;
			// send email
			if (coreExceptionVO.isSupportEmailInd() || coreExceptionVO.isUserEmailInd()) {
				notifier = new CoreErrorNotifierEmail();
				notifier.sendErrorNotification(exceptionTrace, userName, coreExceptionVO.isSupportEmailInd(), coreExceptionVO.isUserEmailInd());
			}

			// send sms
			if (coreExceptionVO.isSupportSMSInd() || coreExceptionVO.isUserSMSInd()) {
				notifier = new CoreErrorNotifierSMS();
				notifier.sendErrorNotification(exceptionTrace, userName, coreExceptionVO.isSupportSMSInd(), coreExceptionVO.isUserSMSInd());
			}

	}
     
	/**
	 * The same layout as the overload that takes a Class, except that the error number is read
	 * from any CoreBaseException or CoreBaseRuntimeException rather than from the two
	 * JALVOVIA-specific types.
	 */
	public static void logException(Throwable exceptionClass,String pCustomMessage,CoreExceptionVO coreExceptionVO) {
		 JalvoviaLogger logger = JalvoviaLogger.getInstance();
		 StringBuffer logMessage = new StringBuffer();
		 
		 
		 if(pCustomMessage!=null)
			 logMessage.append(pCustomMessage +"\n");
		 
		 if(coreExceptionVO== null)
			logMessage.append(exceptionClass.getClass().getName()+": No Exception Message available in database.");
		else {
			
			 // Throwables of any other type get no "Error No" line, but the line break after this
			 // block is still written.
			 if(exceptionClass instanceof CoreBaseException){
				 CoreBaseException coreBusiness = (CoreBaseException)exceptionClass;
				 logMessage.append("Error No: "+coreBusiness.getExceptionNumber());
			 }else if(exceptionClass instanceof CoreBaseRuntimeException){
				 CoreBaseRuntimeException coreExp = (CoreBaseRuntimeException)exceptionClass;
				 logMessage.append("Error No: "+coreExp.getExceptionNumber());
			 }
			 logMessage.append("\n");
			 logMessage.append("Error Code: "+coreExceptionVO.getMessageCode());
			 logMessage.append("\n");
			 logMessage.append("Error Message: "+coreExceptionVO.getMessageValue());
		}
		 logMessage.append("\n");		
		 //Retrieve original stack trace.

		 Throwable ex = exceptionClass.getCause();
        
		 if(ex==null)
			 ex=exceptionClass;

		 StringWriter writer = new StringWriter();
		 PrintWriter pWriter = new PrintWriter(writer);
		 ex.printStackTrace(pWriter);
		 pWriter.flush();
		 writer.flush();
		 logMessage.append(writer.toString());
		 pWriter.close();
		 try {
			 writer.close();
		 } catch (IOException e) {
			 logger.log(JalvoviaLogger.ERROR, "Exception while closing string writer");
		 }

		 if(coreExceptionVO== null)
	         logger.log(JalvoviaLogger.FATAL, logMessage.toString());	
		 else
		 logger.log(getLoggingLevel(coreExceptionVO.getLoggingType()),logMessage.toString());
	}
	  	 
	 /**
	  * With a VO, the user name is also taken from the exception itself. For a throwable that is
	  * neither base type, no code or message is written, only blank lines before the trace. For
	  * example, a plain RuntimeException with a VO produces "\n\n" followed by its trace.
	  */
	 public static void logException(Throwable exceptionClass, CoreExceptionVO coreExceptionVO) {
		 JalvoviaLogger logger = JalvoviaLogger.getInstance();
		 StringBuffer logMessage = new StringBuffer();
		 
		 if(coreExceptionVO== null)
			logMessage.append(exceptionClass.getClass().getName()+": No Exception Message available in database.");
		else {			
			 if(exceptionClass instanceof CoreBaseException){
				 logMessage.append("User Name: "+((CoreBaseException)exceptionClass).getUserName());
				 logMessage.append("\n");
				 logMessage.append("Error No: "+((CoreBaseException)exceptionClass).getExceptionNumber());
				 logMessage.append("\n");
				 logMessage.append("Error Code: "+coreExceptionVO.getMessageCode());
				 logMessage.append("\n");
				 logMessage.append("Error Message: "+coreExceptionVO.getMessageValue());
			 }else if(exceptionClass instanceof CoreBaseRuntimeException){
				 logMessage.append("User Name: "+((CoreBaseRuntimeException)exceptionClass).getUserName());
				 logMessage.append("\n");
				 logMessage.append("Error No: "+((CoreBaseRuntimeException)exceptionClass).getExceptionNumber());
				 logMessage.append("\n");
				 logMessage.append("Error Code: "+coreExceptionVO.getMessageCode());
				 logMessage.append("\n");
				 logMessage.append("Error Message: "+coreExceptionVO.getMessageValue());
			 }
			 logMessage.append("\n");
		 }
		 // A VO of a base type leaves a blank line between the error message and the trace,
		 // because the line break from the branch is followed by this one.
		 logMessage.append("\n");		
		 //Retrieve original stack trace.

		 Throwable ex = exceptionClass.getCause();
        
		 if(ex==null)
			 ex=exceptionClass;

		 StringWriter writer = new StringWriter();
		 PrintWriter pWriter = new PrintWriter(writer);
		 ex.printStackTrace(pWriter);
		 pWriter.flush();
		 writer.flush();
		 logMessage.append(writer.toString());
		 pWriter.close();
		 try {
			 writer.close();
		 } catch (IOException e) {
			 logger.log(JalvoviaLogger.ERROR, "Exception while closing string writer");
		 }

		 if(coreExceptionVO== null)
	         logger.log(JalvoviaLogger.FATAL, logMessage.toString());	
		 else	  
		 logger.log(getLoggingLevel(coreExceptionVO.getLoggingType()),logMessage.toString());
		 
	 }
	 
	 /**
	  * The body takes one of four forms. With no VO, only the class-name line is written. With a
	  * non-empty i18n list, the i18n keys are listed. Otherwise, with a non-empty nested VO map,
	  * each nested code and message is listed. In every other case, the VO's own code and message
	  * are written.
	  */
	 public static void logException(Throwable exceptionClass, CoreExceptionVO coreExceptionVO, String pUserName) {
		 JalvoviaLogger logger = JalvoviaLogger.getInstance();
		 CoreExceptionVO exceptionVO = null;
		 List i18nMsgDTOList = null;
		 CoreI18NMessageDTO coreI18NMessageDTO = null;
		 StringBuffer logMessage = new StringBuffer();	
		 Map exceptionVOMap = null;
		 String errorNo = null;
		
		 if(exceptionClass != null)
		 {
			 // errorNo stays null for other throwable types, so the header then reads "Error No:
			 // null".
			 if(exceptionClass instanceof CoreBaseException){
            	errorNo = ((CoreBaseException)exceptionClass).getExceptionNumber();
			 }else if(exceptionClass instanceof CoreBaseRuntimeException){
	    		errorNo = ((CoreBaseRuntimeException)exceptionClass).getExceptionNumber();
			 }
		 }
		 if(coreExceptionVO== null)
			logMessage.append(exceptionClass.getClass().getName()+": No Exception Message available in database.");
		else if((coreExceptionVO.getExceptionVOMap() != null && coreExceptionVO.getExceptionVOMap().size() != 0)
				||(coreExceptionVO.getI18nMsgDTOList() != null && coreExceptionVO.getI18nMsgDTOList().size() != 0)){
		 {
			 // The i18n list takes precedence, so when both the list and the map are non-empty,
			 // the map is not logged.
			 if(coreExceptionVO.getI18nMsgDTOList() != null && coreExceptionVO.getI18nMsgDTOList().size() != 0){
				 logMessage.append("User Name: "+pUserName);
				 logMessage.append("\n");
				 logMessage.append("Error No: "+errorNo);				 
				 i18nMsgDTOList = coreExceptionVO.getI18nMsgDTOList();
				 for(int i = 0;i < i18nMsgDTOList.size();i++){	
					 coreI18NMessageDTO = (CoreI18NMessageDTO)i18nMsgDTOList.get(i);
					 logMessage.append("\n");
					 logMessage.append(" Error Key: "+coreI18NMessageDTO.getI18NkeyName());
					 logMessage.append("\n");
				 }
			 }
			 else{
				 logMessage.append("User Name: "+pUserName);
				 logMessage.append("\n");
				 logMessage.append("Error No: "+errorNo);	
				 exceptionVOMap = coreExceptionVO.getExceptionVOMap();
				 // Keys are turned into strings before the lookup, and entries appear in whatever
				 // order the map iterates them.
				 Set keySet = exceptionVOMap.keySet();	 
				 Iterator itr = keySet.iterator();
				 while(itr.hasNext()){
					 exceptionVO = (CoreExceptionVO)exceptionVOMap.get(itr.next().toString());
					 logMessage.append("\n");
					 logMessage.append("Error Code: "+exceptionVO.getMessageCode());
					 logMessage.append("\n");
					 logMessage.append("Error Message: "+exceptionVO.getMessageValue());
					 logMessage.append("\n");
				 }
			 }
		}
		 }
		 else{
			 // A VO with no nested entries is logged like the other overloads, using its own code
			 // and message.
			 logMessage.append("User Name: "+pUserName);
			 logMessage.append("\n");
			 logMessage.append("Error No: "+errorNo);
			 logMessage.append("\n");
			 logMessage.append("Error Code: "+coreExceptionVO.getMessageCode());
			 logMessage.append("\n");
			 logMessage.append("Error Message: "+coreExceptionVO.getMessageValue());
			 logMessage.append("\n");
		}
		//Retrieve original stack trace.

		Throwable ex = exceptionClass.getCause();
       
		if(ex==null)
			 ex=exceptionClass;

		StringWriter writer = new StringWriter();
		PrintWriter pWriter = new PrintWriter(writer);
		ex.printStackTrace(pWriter);
		pWriter.flush();
		writer.flush();
		logMessage.append(writer.toString());
		pWriter.close();
		try {
			 writer.close();
		 } catch (IOException e) {
			 logger.log(JalvoviaLogger.ERROR, "Exception while closing string writer");
		 }

		// Only the top-level VO's logging type sets the level, even when nested VOs were listed in
		// the text.
		if(coreExceptionVO== null)
			logger.log(JalvoviaLogger.FATAL, logMessage.toString());	
		else	  
			logger.log(getLoggingLevel(coreExceptionVO.getLoggingType()),logMessage.toString());
		 
	 }
	 
	 // maps a logging type name to the logger's numeric level; unknown types log as ERROR
	 public static int getLoggingLevel(String pLoggingType) {		 
		 // The comparison is case-insensitive, so "warn" maps to 4. A null type matches no branch,
		 // because equalsIgnoreCase(null) is false, and falls through to 3. The numbers run from
		 // 0, the most severe, to 7, the least severe.
		 if("FATAL".equalsIgnoreCase(pLoggingType)){
		     return 0;
		 }
		 else if("DEBUG".equalsIgnoreCase(pLoggingType)){
			 return 7;
		 }
		 else if("WARN".equalsIgnoreCase(pLoggingType)){
			 return 4;
		 }
		 else if("INFO".equalsIgnoreCase(pLoggingType)){
			 return 6;
		 }
		 else if("ERROR".equalsIgnoreCase(pLoggingType)){
			 // An explicit ERROR and any unmatched type both return 3, so the level alone cannot
			 // tell them apart.
			 return 3; 
		 }		 
		 else{
			 return 3;
		 }
	 }
	

}
