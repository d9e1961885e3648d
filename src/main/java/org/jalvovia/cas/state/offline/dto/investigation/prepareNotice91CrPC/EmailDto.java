/*
 * Holds one email id and its action text, along with a raw list of action strings. The list is
 * created by the constructor and only grows.
 */
package org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC;

import java.util.ArrayList;
import java.util.List;

public class EmailDto {
	private String emailId;
	private String actionInformation;
	private List emailActionList;

	public EmailDto() {
		emailActionList = new ArrayList();
	}

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public List getEmailActionList() {
		return emailActionList;
	}

	/**
	 * This appends one String through the getter instead of replacing the list, so two calls leave
	 * two entries.
	 */
	public void setEmailActionList(String emailActionList) {
		this.getEmailActionList().add(emailActionList);
	}

	public String getActionInformation() {
		return actionInformation;
	}

	public void setActionInformation(String actionInformation) {
		this.actionInformation = actionInformation;
	}

}
