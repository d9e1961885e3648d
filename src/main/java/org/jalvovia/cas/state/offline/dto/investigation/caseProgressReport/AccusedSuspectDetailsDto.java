/*
 * Holds one accused or suspect entry of a case progress report: a CoreInfoDto plus free-text
 * details about arrest, identification parade, wounds and evidence. Every value, including dates
 * and serial numbers, is stored as a String, so nothing here parses or checks it. Each setter
 * replaces its field outright, and the accessors can be called in any order.
 */
package org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport;

import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;

public class AccusedSuspectDetailsDto {

	/**
	 * Starts as a new instance, so getCoreInfoDto returns non-null until setCoreInfoDto is given
	 * null; every other field starts null.
	 */
	private CoreInfoDto coreInfoDto = new CoreInfoDto();
	private String provisionalCriminalNo;
	private String arrestStatusOfSuspect;
	/**
	 * arrestDate and identificationParadeDate are plain text, so the getters return them in
	 * whatever format the caller stored.
	 */
	private String arrestDate;
	private String accusedSerialNumber;
	private String identificationParadeResult;
	private String reasonForWoundForAccusedBody;
	private String identificationParadeDate;
	private String evidenceDetails;
	
	
	public CoreInfoDto getCoreInfoDto() {
		return coreInfoDto;
	}
	public void setCoreInfoDto(CoreInfoDto coreInfoDto) {
		this.coreInfoDto = coreInfoDto;
	}
	public String getProvisionalCriminalNo() {
		return provisionalCriminalNo;
	}
	public void setProvisionalCriminalNo(String provisionalCriminalNo) {
		this.provisionalCriminalNo = provisionalCriminalNo;
	}
	public String getAccusedSerialNumber() {
		return accusedSerialNumber;
	}
	public void setAccusedSerialNumber(String accusedSerialNumber) {
		this.accusedSerialNumber = accusedSerialNumber;
	}
	public String getArrestDate() {
		return arrestDate;
	}
	public void setArrestDate(String arrestDate) {
		this.arrestDate = arrestDate;
	}
	public String getArrestStatusOfSuspect() {
		return arrestStatusOfSuspect;
	}
	public void setArrestStatusOfSuspect(String arrestStatusOfSuspect) {
		this.arrestStatusOfSuspect = arrestStatusOfSuspect;
	}
	public String getIdentificationParadeResult() {
		return identificationParadeResult;
	}
	public void setIdentificationParadeResult(String identificationParadeResult) {
		this.identificationParadeResult = identificationParadeResult;
	}
	public String getReasonForWoundForAccusedBody() {
		return reasonForWoundForAccusedBody;
	}
	public void setReasonForWoundForAccusedBody(String reasonForWoundForAccusedBody) {
		this.reasonForWoundForAccusedBody = reasonForWoundForAccusedBody;
	}
	public String getIdentificationParadeDate() {
		return identificationParadeDate;
	}
	public void setIdentificationParadeDate(String identificationParadeDate) {
		this.identificationParadeDate = identificationParadeDate;
	}
	public String getEvidenceDetails() {
		return evidenceDetails;
	}
	public void setEvidenceDetails(String evidenceDetails) {
		this.evidenceDetails = evidenceDetails;
	}
	

}
