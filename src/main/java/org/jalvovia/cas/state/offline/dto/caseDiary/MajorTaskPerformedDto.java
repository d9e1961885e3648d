/*
 * Carries one major-task entry of a case diary as a mutable bean: every field is private and
 * reached only through its getter and setter pair, which store and return values with no checks,
 * defaults or copying, so each field stays null until its setter is called.
 */
package org.jalvovia.cas.state.offline.dto.caseDiary;

import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

/**
 * One major task performed in a case diary. For a witness task (task code "36") witnessDto
 * holds the witness and the name, relative, age and address fields hold what is shown of the witness.
 */
public class MajorTaskPerformedDto {

	/**
	 * Kept as text, so comparing two entries by this value compares strings, where "10" sorts
	 * before "9".
	 */
	private String majorTaskSrNo;
	private String taskDetails;
	private String taskDescription;
	private String taskOtherDetails;
	/**
	 * The setter keeps the very object passed in, so later changes to that upload object show
	 * through this entry.
	 */
	private FileUploadDto fileUpload;
	/**
	 * The witness object and the separate witness name, relative, age and address strings below
	 * are set independently; this class never fills one from the other, so a caller that changes
	 * one must keep the other in step.
	 */
	private CoreInfoDto witnessDto;
	private String witnessName;
	private String relativeName;
	/**
	 * Held as a String, so any text, blank or null is accepted; no numeric range is enforced here.
	 */
	private String age;
	private String houseNo;
	private String addressLine2;
	private String addressLine3;
	private String village;
	private String tehsil;
	private String country;
	private String district;
	private String state;
	/**
	 * A String keeps leading zeros, so "012345" stays as written, which a numeric type would
	 * shorten to 12345.
	 */
	private String pincode;

	public String getMajorTaskSrNo() {
		return majorTaskSrNo;
	}

	public void setMajorTaskSrNo(String majorTaskSrNo) {
		this.majorTaskSrNo = majorTaskSrNo;
	}

	public String getTaskDetails() {
		return taskDetails;
	}

	public void setTaskDetails(String taskDetails) {
		this.taskDetails = taskDetails;
	}

	public String getTaskDescription() {
		return taskDescription;
	}

	public void setTaskDescription(String taskDescription) {
		this.taskDescription = taskDescription;
	}

	public String getTaskOtherDetails() {
		return taskOtherDetails;
	}

	public void setTaskOtherDetails(String taskOtherDetails) {
		this.taskOtherDetails = taskOtherDetails;
	}

	public FileUploadDto getFileUpload() {
		return fileUpload;
	}

	public void setFileUpload(FileUploadDto fileUpload) {
		this.fileUpload = fileUpload;
	}

	public CoreInfoDto getWitnessDto() {
		return witnessDto;
	}

	/**
	 * Accepts null and stores it as given, clearing any earlier witness.
	 */
	public void setWitnessDto(CoreInfoDto witnessDto) {
		this.witnessDto = witnessDto;
	}

	public String getWitnessName() {
		return witnessName;
	}

	public void setWitnessName(String witnessName) {
		this.witnessName = witnessName;
	}

	public String getRelativeName() {
		return relativeName;
	}

	public void setRelativeName(String relativeName) {
		this.relativeName = relativeName;
	}

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public String getHouseNo() {
		return houseNo;
	}

	public void setHouseNo(String houseNo) {
		this.houseNo = houseNo;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	public String getAddressLine3() {
		return addressLine3;
	}

	public void setAddressLine3(String addressLine3) {
		this.addressLine3 = addressLine3;
	}

	public String getVillage() {
		return village;
	}

	public void setVillage(String village) {
		this.village = village;
	}

	public String getTehsil() {
		return tehsil;
	}

	public void setTehsil(String tehsil) {
		this.tehsil = tehsil;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getPincode() {
		return pincode;
	}

	public void setPincode(String pincode) {
		this.pincode = pincode;
	}
}
