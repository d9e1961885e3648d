/*
 * Holds one general-information entry of a case progress report, covering incident, property,
 * dispatch, bail, evidence, court and case diary details. Every field is a String, dates and
 * numbers included, so nothing here parses, formats or validates. Each getter returns exactly what
 * its setter last stored, or null if it was never set. Setters can be called in any order.
 */
package org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport;

public class GeneralInformationDto {
	private String dateOfIncident;
	private String stolenPropertyDetails;
	private String recoveredPropertyDetails;
	/**
	 * Stored as plain text like the other date fields here; no date type or format is enforced.
	 */
	private String dateOfDispatchtoFSL;
	/**
	 * statusOfBail and bailStatus are separate fields with separate accessors; setting one leaves
	 * the other unchanged, so readers must use the same pair the writer used.
	 */
	private String statusOfBail;
	private String detailsOfEvidencesAgainstAccused;
	private String courtDisposalDetail;
	private String briefDateOfCourtDecision;
	/**
	 * The field starts with a capital letter while the setter parameter does not, so the setter
	 * assigns it without this.
	 */
	private String NameOfIO;
	/**
	 * This caseDiaryNo is independent of the one on CaseProgressReportBaseDto; neither class
	 * copies one into the other.
	 */
	private String caseDiaryNo;
	private String caseDiaryDate;
	/**
	 * The bail fields and accusedName are free text; no reference to an AccusedSuspectDetailsDto
	 * is kept, so they are not linked to any accused entry.
	 */
	private String bailAccusedNo;
	private String bailRequest;
	private String bailStatus;
	private String accusedName;
	private String bailHearingDate;
	public String getDateOfIncident() {
		return dateOfIncident;
	}
	public void setDateOfIncident(String dateOfIncident) {
		this.dateOfIncident = dateOfIncident;
	}
	public String getStolenPropertyDetails() {
		return stolenPropertyDetails;
	}
	public void setStolenPropertyDetails(String stolenPropertyDetails) {
		this.stolenPropertyDetails = stolenPropertyDetails;
	}
	public String getRecoveredPropertyDetails() {
		return recoveredPropertyDetails;
	}
	public void setRecoveredPropertyDetails(String recoveredPropertyDetails) {
		this.recoveredPropertyDetails = recoveredPropertyDetails;
	}
	public String getDateOfDispatchtoFSL() {
		return dateOfDispatchtoFSL;
	}
	public void setDateOfDispatchtoFSL(String dateOfDispatchtoFSL) {
		this.dateOfDispatchtoFSL = dateOfDispatchtoFSL;
	}
	public String getStatusOfBail() {
		return statusOfBail;
	}
	public void setStatusOfBail(String statusOfBail) {
		this.statusOfBail = statusOfBail;
	}
	public String getDetailsOfEvidencesAgainstAccused() {
		return detailsOfEvidencesAgainstAccused;
	}
	public void setDetailsOfEvidencesAgainstAccused(String detailsOfEvidencesAgainstAccused) {
		this.detailsOfEvidencesAgainstAccused = detailsOfEvidencesAgainstAccused;
	}
	public String getCourtDisposalDetail() {
		return courtDisposalDetail;
	}
	public void setCourtDisposalDetail(String courtDisposalDetail) {
		this.courtDisposalDetail = courtDisposalDetail;
	}
	public String getBriefDateOfCourtDecision() {
		return briefDateOfCourtDecision;
	}
	public void setBriefDateOfCourtDecision(String briefDateOfCourtDecision) {
		this.briefDateOfCourtDecision = briefDateOfCourtDecision;
	}
	public String getNameOfIO() {
		return NameOfIO;
	}
	public void setNameOfIO(String nameOfIO) {
		NameOfIO = nameOfIO;
	}
	
	public String getCaseDiaryNo() {
		return caseDiaryNo;
	}
	public void setCaseDiaryNo(String caseDiaryNo) {
		this.caseDiaryNo = caseDiaryNo;
	}
	public String getCaseDiaryDate() {
		return caseDiaryDate;
	}
	public void setCaseDiaryDate(String caseDiaryDate) {
		this.caseDiaryDate = caseDiaryDate;
	}
	public String getBailAccusedNo() {
		return bailAccusedNo;
	}
	public void setBailAccusedNo(String bailAccusedNo) {
		this.bailAccusedNo = bailAccusedNo;
	}
	public String getBailRequest() {
		return bailRequest;
	}
	public void setBailRequest(String bailRequest) {
		this.bailRequest = bailRequest;
	}
	public String getBailStatus() {
		return bailStatus;
	}
	public void setBailStatus(String bailStatus) {
		this.bailStatus = bailStatus;
	}
	public String getAccusedName() {
		return accusedName;
	}
	public void setAccusedName(String accusedName) {
		this.accusedName = accusedName;
	}
	public String getBailHearingDate() {
		return bailHearingDate;
	}
	/**
	 * Like every setter in this class, it stores the given reference with no checks, so null or
	 * empty text is kept as is.
	 */
	public void setBailHearingDate(String bailHearingDate) {
		this.bailHearingDate = bailHearingDate;
	}
	
}
