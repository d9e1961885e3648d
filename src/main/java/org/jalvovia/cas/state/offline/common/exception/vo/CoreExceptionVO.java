package org.jalvovia.cas.state.offline.common.exception.vo;

import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.jalvovia.cas.state.offline.common.dto.CoreI18NMessageDTO;

public class CoreExceptionVO extends CoreBaseVO {
	private String messageCode = null;
	private String messageValue = null;
	private boolean contextInd = false;
	private boolean stackTraceInd = true;
	private boolean errorInd = true;
	private boolean supportEmailInd = true;
	private boolean userEmailInd = false;
	private boolean supportSMSInd = true;
	private boolean userSMSInd = false;
	private Properties messageResource = null;
	private String loggingType = null;
	private String exceptionHandlerType;
	private String exceptionNo = null;
	private String exceptionMsgI18nKey = null;

	private Map<String, CoreExceptionVO> exceptionVOMap = null;
	private List<CoreI18NMessageDTO> i18nMsgDTOList = null;
	private String keyType = null;


	/** Returns the handler */
	public String getExceptionHandlerType() {
		return exceptionHandlerType;
	}

	/** Returns the loggingType */
	public String getLoggingType() {
		return loggingType;
	}

	/** Returns the messageCode */
	public String getMessageCode() {
		return messageCode;
	}

	/**
	 * Returns the properties message for the given key, or the messageValue if the key is not present.
	 * 
	 * @param localeName
	 *            java.lang.String
	 */
	public String getMessageResource(String localeName) {
		if (messageResource == null) {
			return null;
		}
		if (messageResource.getProperty(localeName) != null) {
			return messageResource.getProperty(localeName);
		} else {
			return messageValue;
		}

	}

	/** Returns the messageValue */
	public String getMessageValue() {
		return messageValue;
	}

	/** Returns the contextInd */
	public boolean isContextInd() {
		return contextInd;
	}

	/** Returns the errorInd */
	public boolean isErrorInd() {
		return errorInd;
	}

	/** Returns the stackTraceInd */
	public boolean isStackTraceInd() {
		return stackTraceInd;
	}

	/** Returns the supportEmailInd */
	public boolean isSupportEmailInd() {
		return supportEmailInd;
	}

	/** Returns the supportSMSInd */
	public boolean isSupportSMSInd() {
		return supportSMSInd;
	}

	/** Returns the userEmailInd */
	public boolean isUserEmailInd() {
		return userEmailInd;
	}

	/** Returns the userSMSInd */
	public boolean isUserSMSInd() {
		return userSMSInd;
	}

	/**
	 * @return the exceptionNo
	 */
	public String getExceptionNo() {
		return exceptionNo;
	}

	/**
	 * Sets the contextInd
	 * 
	 * @param contextInd
	 *            The contextInd to set
	 */
	public void setContextInd(boolean contextInd) {
		this.contextInd = contextInd;
	}

	/**
	 * Sets the errorInd
	 * 
	 * @param errorInd
	 *            The errorInd to set
	 */
	public void setErrorInd(boolean errorInd) {
		this.errorInd = errorInd;
	}

	/**
	 * Sets the handler
	 *
	 * @param exceptionHandlerType
	 *            The handler to set
	 */
	public void setExceptionHandlerType(String exceptionHandlerType) {
		this.exceptionHandlerType = exceptionHandlerType;
	}

	/**
	 * Sets the loggingType
	 * 
	 * @param loggingType
	 *            The loggingType to set
	 */
	public void setLoggingType(String loggingType) {
		this.loggingType = loggingType;
	}

	/**
	 * Sets the messageCode
	 * 
	 * @param messageCode
	 *            The messageCode to set
	 */
	public void setMessageCode(String messageCode) {
		this.messageCode = messageCode;
	}

	public void setMessageResource(Properties messageResource) {
		this.messageResource = messageResource;
	}

	/**
	 * Sets the messageValue
	 * 
	 * @param messageValue
	 *            The messageValue to set
	 */
	public void setMessageValue(String messageValue) {
		this.messageValue = messageValue;
	}

	/**
	 * Sets the stackTraceInd
	 * 
	 * @param stackTraceInd
	 *            The stackTraceInd to set
	 */
	public void setStackTraceInd(boolean stackTraceInd) {
		this.stackTraceInd = stackTraceInd;
	}

	/**
	 * Sets the supportEmailInd
	 * 
	 * @param supportEmailInd
	 *            The supportEmailInd to set
	 */
	public void setSupportEmailInd(boolean supportEmailInd) {
		this.supportEmailInd = supportEmailInd;
	}

	/**
	 * Sets the supportSMSInd
	 * 
	 * @param supportSMSInd
	 *            The supportSMSInd to set
	 */
	public void setSupportSMSInd(boolean supportSMSInd) {
		this.supportSMSInd = supportSMSInd;
	}

	/**
	 * Sets the userEmailInd
	 * 
	 * @param userEmailInd
	 *            The userEmailInd to set
	 */
	public void setUserEmailInd(boolean userEmailInd) {
		this.userEmailInd = userEmailInd;
	}

	/**
	 * Sets the userSMSInd
	 * 
	 * @param userSMSInd
	 *            The userSMSInd to set
	 */
	public void setUserSMSInd(boolean userSMSInd) {
		this.userSMSInd = userSMSInd;
	}

	/**
	 * @param exceptionNo
	 *            the exceptionNo to set
	 */
	public void setExceptionNo(String exceptionNo) {
		this.exceptionNo = exceptionNo;
	}

	public void setExceptionMsgI18nKey(String exceptionMsgI18nKey) {
		this.exceptionMsgI18nKey = exceptionMsgI18nKey;

	}

	public String getExceptionMsgI18nKey() {
		return exceptionMsgI18nKey;
	}

	public void setExceptionVOMap(Map<String, CoreExceptionVO> exceptionVOMap) {
		this.exceptionVOMap = exceptionVOMap;
	}

	public Map<String, CoreExceptionVO> getExceptionVOMap() {
		return exceptionVOMap;
	}

	public void setKeyType(String keyType) {
		this.keyType = keyType;
	}

	public String getKeyType() {
		return keyType;
	}

	public void setI18nMsgDTOList(List<CoreI18NMessageDTO> i18nMsgDTOList) {
		this.i18nMsgDTOList = i18nMsgDTOList;
	}

	public List<CoreI18NMessageDTO> getI18nMsgDTOList() {
		return i18nMsgDTOList;
	}

}
