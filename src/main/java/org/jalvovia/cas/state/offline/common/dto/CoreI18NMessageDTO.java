/*
 * Carries one internationalised message: its key, format arguments, a success flag, a type string
 * and the formatted text. Setters and getters only store and return the fields.
 */
package org.jalvovia.cas.state.offline.common.dto;

public class CoreI18NMessageDTO {

	private static final long serialVersionUID = -9223372036854774980L;

	public CoreI18NMessageDTO() {
	}

	public void setI18NkeyName(String i18NkeyName) {
		this.I18NkeyName = i18NkeyName;
	}

	public void setMessageArgument(Object[] messageArgument) {
		this.messageArgument = messageArgument;
	}

	public void setIsSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	public void setFormattedI18nMessage(String formattedI18nMessage) {
		this.formattedI18nMessage = formattedI18nMessage;
	}

	public String getI18NkeyName() {
		return I18NkeyName;
	}

	public Object[] getMessageArgument() {
		return messageArgument;
	}

	public boolean isIsSuccess() {
		return isSuccess;
	}

	public String getMsgType() {
		return msgType;
	}

	public String getFormattedI18nMessage() {
		return formattedI18nMessage;
	}

	String I18NkeyName;
	Object[] messageArgument;
	/**
	 * Starts as true, so a message counts as a success until something sets it to false.
	 */
	boolean isSuccess = true;
	/**
	 * The type and the formatted text stay null until they are set.
	 */
	String msgType = null;
	String formattedI18nMessage = null;

	/**
	 * Level names kept as plain strings; nothing in this class checks msgType against them.
	 */
	public static final String ERROR = "ERROR";
	public static final String WARN = "WARN";
	public static final String INFO = "INFO";
	public static final String DEBUG = "DEBUG";
}
