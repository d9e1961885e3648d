/*
 * Carries the fields of a complaint search (complaint number, personal codes, name parts, birth
 * date, national ID, registration date and year, request status) as plain strings, and extends
 * JalvoviaBaseDto so it can go wherever that base type is expected. Each accessor only copies its
 * own field, with no validation, conversion or defaults. Every field therefore starts as null, and
 * dates, years and status stay text in whatever format the caller supplies.
 */
package org.jalvovia.cas.state.offline.bean;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

public class ComplaintSearchBean extends JalvoviaBaseDto {

	/**
	 * Keep this value fixed while serialized instances must stay readable, because Java
	 * serialization rejects a stream whose recorded version differs from the class's.
	 */
	private static final long serialVersionUID = 959858776021785378L;

	private String complaintNumber;
	/**
	 * The complainant and accused codes are independent strings, and neither setter checks or
	 * clears the other.
	 */
	private String complainantPersonalCode;
	private String accusedPersonalCode;
	private String firstName;
	private String midileName;
	private String lastName;
	/**
	 * Kept as text, so no date parsing or format check happens here.
	 */
	private String dateOfBirth;
	private String nationalIdNumner;
	private String nationalIDType;
	/**
	 * regDate and complRegYear are separate fields that are not kept in step, so setting one
	 * leaves the other unchanged.
	 */
	private String regDate;
	private String complRegYear;
	/**
	 * Status is free text, and no set of allowed values is enforced in this class.
	 */
	private String compRequestStatus;

	/**
	 * These override the JalvoviaBaseDto accessors, so code holding the base type reads and writes
	 * this class's complaintNumber field.
	 */
	@Override
	public String getComplaintNumber() {
		return complaintNumber;
	}

	@Override
	public void setComplaintNumber(String complaintNumber) {
		this.complaintNumber = complaintNumber;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getMidileName() {
		return midileName;
	}

	public void setMidileName(String midileName) {
		this.midileName = midileName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getNationalIdNumner() {
		return nationalIdNumner;
	}

	public void setNationalIdNumner(String nationalIdNumner) {
		this.nationalIdNumner = nationalIdNumner;
	}

	public String getNationalIDType() {
		return nationalIDType;
	}

	public void setNationalIDType(String nationalIDType) {
		this.nationalIDType = nationalIDType;
	}

	public String getComplainantPersonalCode() {
		return complainantPersonalCode;
	}

	public void setComplainantPersonalCode(String complainantPersonalCode) {
		this.complainantPersonalCode = complainantPersonalCode;
	}

	public String getAccusedPersonalCode() {
		return accusedPersonalCode;
	}

	public void setAccusedPersonalCode(String accusedPersonalCode) {
		this.accusedPersonalCode = accusedPersonalCode;
	}

	public String getRegDate() {
		return regDate;
	}

	public void setRegDate(String regDate) {
		this.regDate = regDate;
	}

	public String getComplRegYear() {
		return complRegYear;
	}

	public void setComplRegYear(String complRegYear) {
		this.complRegYear = complRegYear;
	}

	public String getCompRequestStatus() {
		return compRequestStatus;
	}

	public void setCompRequestStatus(String compRequestStatus) {
		this.compRequestStatus = compRequestStatus;
	}

}
