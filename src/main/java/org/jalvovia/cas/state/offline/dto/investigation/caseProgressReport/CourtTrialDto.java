/*
 * Holds one court trial entry keyed by court case number, with the trial date, a pending marker
 * and the next trial date, all kept as Strings without parsing or validation.
 */
package org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport;

public class CourtTrialDto {
	private String courtCaseNum;
	private String trialDate;
	/**
	 * A String rather than a boolean, so its values are whatever callers store; nothing here links
	 * it to nextTrialDate.
	 */
	private String trialPending;
	private String nextTrialDate;
	
	public String getCourtCaseNum() {
		return courtCaseNum;
	}
	public void setCourtCaseNum(String courtCaseNum) {
		this.courtCaseNum = courtCaseNum;
	}
	public String getTrialDate() {
		return trialDate;
	}
	public void setTrialDate(String trialDate) {
		this.trialDate = trialDate;
	}
	public String getTrialPending() {
		return trialPending;
	}
	public void setTrialPending(String trialPending) {
		this.trialPending = trialPending;
	}
	public String getNextTrialDate() {
		return nextTrialDate;
	}
	public void setNextTrialDate(String nextTrialDate) {
		this.nextTrialDate = nextTrialDate;
	}

}
