/*
 * Carries one search or query result row as plain text fields, filled through setters and read
 * back through getters with no checks or conversion in between. Every value is a String, the dates
 * and the year included, so readers get whatever format the writer chose, and an unset field reads
 * as null.
 */
package org.jalvovia.cas.state.offline.dto.searchandquery;

public class SearchAndQueryDTO {

	private String regType;
	private String regNo;
	/**
	 * Held apart from regDate, and no setter derives one from the other, so a caller that changes
	 * the date must also set the year if both are shown.
	 */
	private String regYear;
	private String regDate;
	private String status;
	private String currentIOEO;
	private String previousIOEO;
	/**
	 * Stored beside status with no link between them in this class, so setting one leaves the
	 * other as it was.
	 */
	private String statusKey;
	private String linkedDate;
	private String linkedRegNo;
	/**
	 * Kept as text like the other dates, so sorting or comparing these values as Strings orders
	 * them character by character, not by time.
	 */
	private String assignedSubmitDate;
	private String linkedStatus;
	private String rejectionDate;
	
	public String getRegType() {
		return regType;
	}
	public void setRegType(String regType) {
		this.regType = regType;
	}
	public String getRegNo() {
		return regNo;
	}
	public void setRegNo(String regNo) {
		this.regNo = regNo;
	}
	public String getRegDate() {
		return regDate;
	}
	public void setRegDate(String regDate) {
		this.regDate = regDate;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getCurrentIOEO() {
		return currentIOEO;
	}
	public void setCurrentIOEO(String currentIOEO) {
		this.currentIOEO = currentIOEO;
	}
	public String getPreviousIOEO() {
		return previousIOEO;
	}
	public void setPreviousIOEO(String previousIOEO) {
		this.previousIOEO = previousIOEO;
	}
	public String getRegYear() {
		return regYear;
	}
	public void setRegYear(String regYear) {
		this.regYear = regYear;
	}
	public String getStatusKey() {
		return statusKey;
	}
	public void setStatusKey(String statusKey) {
		this.statusKey = statusKey;
	}
	public String getLinkedDate() {
		return linkedDate;
	}
	public void setLinkedDate(String linkedDate) {
		this.linkedDate = linkedDate;
	}
	public String getLinkedRegNo() {
		return linkedRegNo;
	}
	public void setLinkedRegNo(String linkedRegNo) {
		this.linkedRegNo = linkedRegNo;
	}
	public String getAssignedSubmitDate() {
		return assignedSubmitDate;
	}
	public void setAssignedSubmitDate(String assignedSubmitDate) {
		this.assignedSubmitDate = assignedSubmitDate;
	}
	public String getLinkedStatus() {
		return linkedStatus;
	}
	public void setLinkedStatus(String linkedStatus) {
		this.linkedStatus = linkedStatus;
	}
	public String getRejectionDate() {
		return rejectionDate;
	}
	public void setRejectionDate(String rejectionDate) {
		this.rejectionDate = rejectionDate;
	}
	
}
