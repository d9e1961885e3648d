/*
 * Holds the general information section of a case diary as six independent strings. Each
 * CaseDiaryBaseDto creates one empty instance, and resetCDObj replaces it.
 */
package org.jalvovia.cas.state.offline.dto.caseDiary;

public class GeneralInformationDto {

	/**
	 * Kept as text, like every field here; no date parsing happens in this class.
	 */
	private String dateOfPreparingCaseDiary;
	/**
	 * Start and end times are separate strings; nothing checks their format or that the end comes
	 * after the start.
	 */
	private String investigationStartTime;
	private String investigationEndTime;
	private String placedVisited;
	/**
	 * Every field starts null, and the accessors do no trimming or length checks.
	 */
	private String investigationBrief;
	private String propRecoveredDetails;

	public String getDateOfPreparingCaseDiary() {
		return dateOfPreparingCaseDiary;
	}

	public void setDateOfPreparingCaseDiary(String dateOfPreparingCaseDiary) {
		this.dateOfPreparingCaseDiary = dateOfPreparingCaseDiary;
	}

	public String getInvestigationStartTime() {
		return investigationStartTime;
	}

	public void setInvestigationStartTime(String investigationStartTime) {
		this.investigationStartTime = investigationStartTime;
	}

	public String getInvestigationEndTime() {
		return investigationEndTime;
	}

	public void setInvestigationEndTime(String investigationEndTime) {
		this.investigationEndTime = investigationEndTime;
	}

	public String getPlacedVisited() {
		return placedVisited;
	}

	public void setPlacedVisited(String placedVisited) {
		this.placedVisited = placedVisited;
	}

	public String getInvestigationBrief() {
		return investigationBrief;
	}

	public void setInvestigationBrief(String investigationBrief) {
		this.investigationBrief = investigationBrief;
	}

	public String getPropRecoveredDetails() {
		return propRecoveredDetails;
	}

	public void setPropRecoveredDetails(String propRecoveredDetails) {
		this.propRecoveredDetails = propRecoveredDetails;
	}

}
