/*
 * Holds one report's data as a mutable bean on top of JalvoviaBaseDto: arrival and inspection
 * times, the examining officer, injury description and measurements, collected exhibits, contact
 * details and attachments. It does no validation or conversion; each getter returns exactly what
 * its setter last stored, and no setter touches any other field. Most values are free-form
 * Strings, so any parsing of dates, numbers or units must happen in the code that reads them. Only
 * injuryDetailsList starts with a non-null value.
 */
package org.jalvovia.cas.state.offline.dto.mlc;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;

public class MLCReportDto extends JalvoviaBaseDto {

	
	/**
	 * Dates and times in this class, including datetimeMedicalInspection, are plain Strings, so no
	 * format is enforced and whatever text a caller sets, empty or null included, is kept as is.
	 */
	private String datetimeArrivalOfInjuredPerson;
	private String dateofMLCPrepration;
	
	public String getDateofMLCPrepration() {
		return dateofMLCPrepration;
	}

	public void setDateofMLCPrepration(String dateofMLCPrepration) {
		this.dateofMLCPrepration = dateofMLCPrepration;
	}

	private String datetimeMedicalInspection;
	private String medicalOfficerName;
	private String medicalOfficerDesignation;
	private String natureOfInjury;
	private String locationOfInjury;
	/**
	 * Kept beside the text locationOfInjury and set independently of it; an id that was never set
	 * reads as 0, so within this class 0 cannot be told apart from an unset value.
	 */
	private int locationOfInjuryId;
	/**
	 * Free-text dimensions, separate from injuryLength, injuryBreadth and injuryDepth below;
	 * nothing here derives one from the other.
	 */
	private String dimensionsOfInjury;
	private String injuryCausedBy;
	/**
	 * ageOfInjury and injuryAge, like doctorsOpinion and injuryDocOpenion, are distinct fields
	 * with their own accessors, so a caller must read the same one it wrote.
	 */
	private String ageOfInjury;
	private String doctorsOpinion;
	private String dyingDeclaration;
	private String exhibitsCollected;
	private String actionTaken;
	/**
	 * Same pattern as locationOfInjuryId: an int paired with the actionTaken text, defaulting to 0
	 * and never synchronised with it.
	 */
	private int actionTakenId;
	private String others;
	private String uploadDocument;
	private String description;
	/**
	 * The mobile number can be held twice, in this BigInteger and in the String mobileNumber
	 * below; setting one leaves the other unchanged, and as a BigInteger a leading zero such as in
	 * 0123 is stored as 123.
	 */
	private BigInteger mobileNumer;
	private String landlineNumber;
	private String mobileNumber;
	private String emailId;
	/**
	 * A String rather than a boolean, so this class attaches no meaning to its value; callers
	 * decide which text counts as pending.
	 */
	private String mlcReportPending;
	/**
	 * Starts as an empty ArrayList, so getInjuryDetailsList returns a non-null list until
	 * setInjuryDetailsList is given null.
	 */
	private List<TableModelDto> injuryDetailsList = new ArrayList<TableModelDto>();
	/**
	 * Starts as null, unlike injuryDetailsList, so callers must set one or check for null before
	 * use.
	 */
	private FileUploadDto fileUploadDTO;

	/**
	 * Each measurement is a String paired with its own unit String, for example injuryLength 3
	 * with injuryLengthUnit cm; no conversion happens here, so values in different units compare
	 * only after the caller converts them.
	 */
	private String injuryLength;
	private String injuryBreadth;
	private String injuryDepth;
	private String injuryAge;
	private String injuryDocOpenion;
	private String injuryLengthUnit;
	private String injuryBreadthUnit;
	private String injuryDepthUnit;

	/**
	 * Null until setCoreInfoDto is called; PlaceOfOccurenceDto instead creates one in its
	 * constructor.
	 */
	private CoreInfoDto coreInfoDto;

	public String getDatetimeArrivalOfInjuredPerson() {
		return datetimeArrivalOfInjuredPerson;
	}

	public void setDatetimeArrivalOfInjuredPerson(String datetimeArrivalOfInjuredPerson) {
		this.datetimeArrivalOfInjuredPerson = datetimeArrivalOfInjuredPerson;
	}

	public String getDatetimeMedicalInspection() {
		return datetimeMedicalInspection;
	}

	public void setDatetimeMedicalInspection(String datetimeMedicalInspection) {
		this.datetimeMedicalInspection = datetimeMedicalInspection;
	}

	public String getMedicalOfficerName() {
		return medicalOfficerName;
	}

	public void setMedicalOfficerName(String medicalOfficerName) {
		this.medicalOfficerName = medicalOfficerName;
	}

	public String getMedicalOfficerDesignation() {
		return medicalOfficerDesignation;
	}

	public void setMedicalOfficerDesignation(String medicalOfficerDesignation) {
		this.medicalOfficerDesignation = medicalOfficerDesignation;
	}

	public String getNatureOfInjury() {
		return natureOfInjury;
	}

	public void setNatureOfInjury(String natureOfInjury) {
		this.natureOfInjury = natureOfInjury;
	}

	public String getLocationOfInjury() {
		return locationOfInjury;
	}

	public void setLocationOfInjury(String locationOfInjury) {
		this.locationOfInjury = locationOfInjury;
	}

	public String getDimensionsOfInjury() {
		return dimensionsOfInjury;
	}

	public void setDimensionsOfInjury(String dimensionsOfInjury) {
		this.dimensionsOfInjury = dimensionsOfInjury;
	}

	public String getInjuryCausedBy() {
		return injuryCausedBy;
	}

	public void setInjuryCausedBy(String injuryCausedBy) {
		this.injuryCausedBy = injuryCausedBy;
	}

	public String getAgeOfInjury() {
		return ageOfInjury;
	}

	public void setAgeOfInjury(String ageOfInjury) {
		this.ageOfInjury = ageOfInjury;
	}

	public String getDoctorsOpinion() {
		return doctorsOpinion;
	}

	public void setDoctorsOpinion(String doctorsOpinion) {
		this.doctorsOpinion = doctorsOpinion;
	}

	public String getDyingDeclaration() {
		return dyingDeclaration;
	}

	public void setDyingDeclaration(String dyingDeclaration) {
		this.dyingDeclaration = dyingDeclaration;
	}

	public String getExhibitsCollected() {
		return exhibitsCollected;
	}

	public void setExhibitsCollected(String exhibitsCollected) {
		this.exhibitsCollected = exhibitsCollected;
	}

	public String getActionTaken() {
		return actionTaken;
	}

	public void setActionTaken(String actionTaken) {
		this.actionTaken = actionTaken;
	}

	public String getOthers() {
		return others;
	}

	public void setOthers(String others) {
		this.others = others;
	}

	public String getUploadDocument() {
		return uploadDocument;
	}

	public void setUploadDocument(String uploadDocument) {
		this.uploadDocument = uploadDocument;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getActionTakenId() {
		return actionTakenId;
	}

	public void setActionTakenId(int actionTakenId) {
		this.actionTakenId = actionTakenId;
	}

	public int getLocationOfInjuryId() {
		return locationOfInjuryId;
	}

	public void setLocationOfInjuryId(int locationOfInjuryId) {
		this.locationOfInjuryId = locationOfInjuryId;
	}

	public BigInteger getMobileNumer() {
		return mobileNumer;
	}

	public void setMobileNumer(BigInteger mobileNumer) {
		this.mobileNumer = mobileNumer;
	}

	public String getLandlineNumber() {
		return landlineNumber;
	}

	public void setLandlineNumber(String landlineNumber) {
		this.landlineNumber = landlineNumber;
	}

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	/**
	 * Returns the stored list itself, not a copy, so rows added or removed through it change this
	 * DTO.
	 */
	public List<TableModelDto> getInjuryDetailsList() {
		return injuryDetailsList;
	}

	/**
	 * Stores the caller's list by reference, so later changes the caller makes to it show up here;
	 * passing null makes the getter return null.
	 */
	public void setInjuryDetailsList(List<TableModelDto> injuryDetailsList) {
		this.injuryDetailsList = injuryDetailsList;
	}

	public CoreInfoDto getCoreInfoDto() {
		return coreInfoDto;
	}

	public void setCoreInfoDto(CoreInfoDto coreInfoDto) {
		this.coreInfoDto = coreInfoDto;
	}

	public FileUploadDto getFileUploadDTO() {
		return fileUploadDTO;
	}

	public void setFileUploadDTO(FileUploadDto fileUploadDTO) {
		this.fileUploadDTO = fileUploadDTO;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public String getMlcReportPending() {
		return mlcReportPending;
	}

	public void setMlcReportPending(String mlcReportPending) {
		this.mlcReportPending = mlcReportPending;
	}

	public String getInjuryLength() {
		return injuryLength;
	}

	public void setInjuryLength(String injuryLength) {
		this.injuryLength = injuryLength;
	}

	public String getInjuryBreadth() {
		return injuryBreadth;
	}

	public void setInjuryBreadth(String injuryBreadth) {
		this.injuryBreadth = injuryBreadth;
	}

	public String getInjuryDepth() {
		return injuryDepth;
	}

	public void setInjuryDepth(String injuryDepth) {
		this.injuryDepth = injuryDepth;
	}

	public String getInjuryAge() {
		return injuryAge;
	}

	public void setInjuryAge(String injuryAge) {
		this.injuryAge = injuryAge;
	}

	public String getInjuryDocOpenion() {
		return injuryDocOpenion;
	}

	public void setInjuryDocOpenion(String injuryDocOpenion) {
		this.injuryDocOpenion = injuryDocOpenion;
	}

	public String getInjuryLengthUnit() {
		return injuryLengthUnit;
	}

	public void setInjuryLengthUnit(String injuryLengthUnit) {
		this.injuryLengthUnit = injuryLengthUnit;
	}

	public String getInjuryBreadthUnit() {
		return injuryBreadthUnit;
	}

	public void setInjuryBreadthUnit(String injuryBreadthUnit) {
		this.injuryBreadthUnit = injuryBreadthUnit;
	}

	public String getInjuryDepthUnit() {
		return injuryDepthUnit;
	}

	public void setInjuryDepthUnit(String injuryDepthUnit) {
		this.injuryDepthUnit = injuryDepthUnit;
	}


}
