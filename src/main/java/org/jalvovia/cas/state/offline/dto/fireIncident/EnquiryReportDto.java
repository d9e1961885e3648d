/*
 * Holds an enquiry's text and its review as a plain mutable bean: each getter returns and each
 * setter stores the value as given, with no checks or derived values.
 */
package org.jalvovia.cas.state.offline.dto.fireIncident;

/**
 * The enquiry report of a fire incident and its review (action taken, remarks).
 */
public class EnquiryReportDto {

	private String enqDetails;
	/**
	 * A primitive, so it reads false until set and can never be null; its getter is named
	 * isCognizance, not getCognizance.
	 */
	private boolean cognizance;
	private String actionTaken;
	private String remarks;

	public String getEnqDetails() {
		return enqDetails;
	}

	public void setEnqDetails(String enqDetails) {
		this.enqDetails = enqDetails;
	}

	public boolean isCognizance() {
		return cognizance;
	}

	public void setCognizance(boolean cognizance) {
		this.cognizance = cognizance;
	}

	public String getActionTaken() {
		return actionTaken;
	}

	public void setActionTaken(String actionTaken) {
		this.actionTaken = actionTaken;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
}
