/*
 * Holds one court disposal entry: the court case number, the accused's name both in parts and as a
 * full name, and the disposal date and type. All of these are Strings stored and returned
 * unchanged.
 */
package org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport;

public class CourtDisposalDto {
	private String courtCaseNum;
	private String accusedFirstName;
	private String accusedMiddleName;
	private String accusedLastName;
	/**
	 * accusedFullName is stored on its own; nothing here builds it from the first, middle and last
	 * names, so changing a name part leaves it stale unless the caller sets it as well.
	 */
	private String accusedFullName;
	/**
	 * Kept as unparsed text, so getDisposalDate returns the date in whatever format the caller
	 * stored.
	 */
	private String disposalDate;
	private String disposalType;
	
	public String getCourtCaseNum() {
		return courtCaseNum;
	}
	public void setCourtCaseNum(String courtCaseNum) {
		this.courtCaseNum = courtCaseNum;
	}
	public String getAccusedFirstName() {
		return accusedFirstName;
	}
	public void setAccusedFirstName(String accusedFirstName) {
		this.accusedFirstName = accusedFirstName;
	}
	public String getAccusedMiddleName() {
		return accusedMiddleName;
	}
	public void setAccusedMiddleName(String accusedMiddleName) {
		this.accusedMiddleName = accusedMiddleName;
	}
	public String getAccusedLastName() {
		return accusedLastName;
	}
	public void setAccusedLastName(String accusedLastName) {
		this.accusedLastName = accusedLastName;
	}
	public String getAccusedFullName() {
		return accusedFullName;
	}
	public void setAccusedFullName(String accusedFullName) {
		this.accusedFullName = accusedFullName;
	}
	public String getDisposalDate() {
		return disposalDate;
	}
	public void setDisposalDate(String disposalDate) {
		this.disposalDate = disposalDate;
	}
	public String getDisposalType() {
		return disposalType;
	}
	public void setDisposalType(String disposalType) {
		this.disposalType = disposalType;
	}

}
