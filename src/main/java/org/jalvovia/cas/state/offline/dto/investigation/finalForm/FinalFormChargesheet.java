package org.jalvovia.cas.state.offline.dto.investigation.finalForm;

import java.sql.Date;

/**
 * Holds the chargesheet table, remarks and validation fields. It does not extend JalvoviaBaseDto.
 * Every date except dateOfForwardingToCourt is kept as a String in whatever format the caller
 * supplies.
 */
public class FinalFormChargesheet {

	//Table Section
	private String dateOfArrest;
	/**
	 * Flag-like values here are Strings and may be null, so compare them with equals.
	 */
	private String isVerified;
	private String regularCrimeNo;
	private String bailReleaseDate;
	/**
	 * An unset status ID reads as 0. accusedStatus is a separate String and is never derived from
	 * this ID.
	 */
	private int accusedStatusID;
	private String accusedStatus;
	/**
	 * A java.sql.Date carries no meaningful time of day. It is mutable and the getter returns the
	 * stored instance, so a caller's changes show up here.
	 */
	private Date dateOfForwardingToCourt;
	private String previousConviction;

	//Remarks Section
	private String isSuspicionApproved;
	private String otherRemarks;

	/**
	 * The count is stored as given and is not checked against any enclosure list. An unset count
	 * reads as 0.
	 */
	private int noOFEnclosures;

	//Charge Section which is not chargesheeted
	private String remarksForNotChargesheeted;
	
	//validation section
	private boolean isMandatoryFieldCompleted;
	/**
	 * @return the dateOfArrest
	 */
	public String getDateOfArrest() {
		return dateOfArrest;
	}
	/**
	 * @param dateOfArrest the dateOfArrest to set
	 */
	public void setDateOfArrest(String dateOfArrest) {
		this.dateOfArrest = dateOfArrest;
	}
	/**
	 * @return the isVerified
	 */
	public String getIsVerified() {
		return isVerified;
	}
	/**
	 * @param isVerified the isVerified to set
	 */
	public void setIsVerified(String isVerified) {
		this.isVerified = isVerified;
	}
	/**
	 * @return the regularCrimeNo
	 */
	public String getRegularCrimeNo() {
		return regularCrimeNo;
	}
	/**
	 * @param regularCrimeNo the regularCrimeNo to set
	 */
	public void setRegularCrimeNo(String regularCrimeNo) {
		this.regularCrimeNo = regularCrimeNo;
	}
	/**
	 * @return the bailReleaseDate
	 */
	public String getBailReleaseDate() {
		return bailReleaseDate;
	}
	/**
	 * @param bailReleaseDate the bailReleaseDate to set
	 */
	public void setBailReleaseDate(String bailReleaseDate) {
		this.bailReleaseDate = bailReleaseDate;
	}
	/**
	 * @return the accusedStatusID
	 */
	public int getAccusedStatusID() {
		return accusedStatusID;
	}
	/**
	 * @param accusedStatusID the accusedStatusID to set
	 */
	public void setAccusedStatusID(int accusedStatusID) {
		this.accusedStatusID = accusedStatusID;
	}
	/**
	 * @return the dateOfForwardingToCourt
	 */
	public Date getDateOfForwardingToCourt() {
		return dateOfForwardingToCourt;
	}
	/**
	 * @param dateOfForwardingToCourt the dateOfForwardingToCourt to set
	 */
	public void setDateOfForwardingToCourt(Date dateOfForwardingToCourt) {
		this.dateOfForwardingToCourt = dateOfForwardingToCourt;
	}
	/**
	 * @return the previousConviction
	 */
	public String getPreviousConviction() {
		return previousConviction;
	}
	/**
	 * @param previousConviction the previousConviction to set
	 */
	public void setPreviousConviction(String previousConviction) {
		this.previousConviction = previousConviction;
	}
	/**
	 * @return the isSuspicionApproved
	 */
	public String getIsSuspicionApproved() {
		return isSuspicionApproved;
	}
	/**
	 * @param isSuspicionApproved the isSuspicionApproved to set
	 */
	public void setIsSuspicionApproved(String isSuspicionApproved) {
		this.isSuspicionApproved = isSuspicionApproved;
	}
	/**
	 * @return the otherRemarks
	 */
	public String getOtherRemarks() {
		return otherRemarks;
	}
	/**
	 * @param otherRemarks the otherRemarks to set
	 */
	public void setOtherRemarks(String otherRemarks) {
		this.otherRemarks = otherRemarks;
	}
	/**
	 * @return the noOFEnclosures
	 */
	public int getNoOFEnclosures() {
		return noOFEnclosures;
	}
	/**
	 * @param noOFEnclosures the noOFEnclosures to set
	 */
	public void setNoOFEnclosures(int noOFEnclosures) {
		this.noOFEnclosures = noOFEnclosures;
	}
	/**
	 * @return the remarksForNotChargesheeted
	 */
	public String getRemarksForNotChargesheeted() {
		return remarksForNotChargesheeted;
	}
	/**
	 * @param remarksForNotChargesheeted the remarksForNotChargesheeted to set
	 */
	public void setRemarksForNotChargesheeted(String remarksForNotChargesheeted) {
		this.remarksForNotChargesheeted = remarksForNotChargesheeted;
	}
	/**
	 * @return the accusedStatus
	 */
	public String getAccusedStatus() {
		return accusedStatus;
	}
	/**
	 * @param accusedStatus the accusedStatus to set
	 */
	public void setAccusedStatus(String accusedStatus) {
		this.accusedStatus = accusedStatus;
	}
	/**
	 * @return the isMandatoryFieldCompleted
	 */
	public boolean isIsMandatoryFieldCompleted() {
		// The bean property name is isMandatoryFieldCompleted. It stays false until set.
		return isMandatoryFieldCompleted;
	}
	/**
	 * @param isMandatoryFieldCompleted the isMandatoryFieldCompleted to set
	 */
	public void setIsMandatoryFieldCompleted(boolean isMandatoryFieldCompleted) {
		this.isMandatoryFieldCompleted = isMandatoryFieldCompleted;
	}

}
