package org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson;

/*
 * General information of Unidentified Found Person
 */
public class GeneralInfoUnIdentifiedDto {
	/* General diary no for the recording */
	private String gdNo;
	
	/* General diary date for the recording */
	private String gdDate;
	
	/* GD date time */
	private String gdDateTime;
	
	/* Enquiry Officer */
	private String enquiryOfficer;

	/**
	 * The enquiry officer is described by several independent fields: enquiryOfficer,
	 * enquiryOfficerId, enquiryOfficerName, enquiryOfficerNumber and rankOfEnquiryOfficer. Nothing
	 * in this class keeps them consistent.
	 */
	private String enquiryOfficerId;
	
	/* Date and Time of the complaint */
	private String dateTimeOfComplaint;
	
	/* Source of information of the Unidentified Found person */
	private String sourceOfInformation;
	
	/* Reason of the not identified */
	private String reasonForNotIdentified;
	
	/* Other Reason of the person not identified */
	private String otherReason;
	
	/**
	 * Whether any person was found by a police officer and brought to the police
	 * station was found or not Input information required: yes or no section:
	 * true or false
	 */
	private boolean personBroughtbyPo;
	
	/* Date and time the person was found */
	private String foundDateTime;
	
	/* Place where the person was found */
	private String foundPlace;
	
	/* Rank of Inquiry Officer */
	private String rankOfEnquiryOfficer;
	
	/* Date and Time of information */
	private String dateTimeOfInfo;
	
	/* In which manner the information received */
	private String modeOfInfo;
	
	/**
	 * Held beside modeOfInfo without any link between them. Setting one leaves the other
	 * unchanged, so callers must set both.
	 */
	private String modeOfInfoId;
	/* Details of information */
	private String detailsOfInfo;
	
	/* UNIDENTIFIED FOUND PERSON REGISTRATION NUMBER */
	private String uifpNo;
	
	/* Details of enquiry conducted */
	private String detailsOfEnquiry;
	
	/* Enquiry date*/
	private String enquiryDate;
	
	/* Represents the reason keys foe the not identified person cause */
	private int reasonForNotIdentifiedId;
	
	/**
	 * All dates and date-times in this class are plain Strings. No format is parsed or checked
	 * here, so values pass through exactly as given.
	 */
	private String uifpRegDate;
	private String uifpSrno;
	private String linkedDate;
	private String linkedRegNo;
	/**
	 * Stored as free text; this class defines no allowed values.
	 */
	private String statusKey;
	private String enquiryOfficerName;
	private String enquiryOfficerNumber;
	private String actionTaken;
	private String actionTakenDescription;

	/**
	 * An int field, so it reads 0 when never set. An unset value therefore looks the same as a
	 * stored 0. The matching text in reasonForNotIdentified is set separately.
	 */
	public int getReasonForNotIdentifiedId() {
		return reasonForNotIdentifiedId;
	}

	public void setReasonForNotIdentifiedId(int reasonForNotIdentifiedId) {
		this.reasonForNotIdentifiedId = reasonForNotIdentifiedId;
	}

	public String getGdNo() {
		return gdNo;
	}

	public void setGdNo(String gdNo) {
		this.gdNo = gdNo;
	}

	public String getGdDate() {
		return gdDate;
	}

	public void setGdDate(String gdDate) {
		this.gdDate = gdDate;
	}

	public String getEnquiryOfficer() {
		return enquiryOfficer;
	}

	public void setEnquiryOfficer(String enquiryOfficer) {
		this.enquiryOfficer = enquiryOfficer;
	}

	public String getDateTimeOfComplaint() {
		return dateTimeOfComplaint;
	}

	public void setDateTimeOfComplaint(String dateTimeOfComplaint) {
		this.dateTimeOfComplaint = dateTimeOfComplaint;
	}

	public String getSourceOfInformation() {
		return sourceOfInformation;
	}

	public void setSourceOfInformation(String sourceOfInformation) {
		this.sourceOfInformation = sourceOfInformation;
	}

	public String getReasonForNotIdentified() {
		return reasonForNotIdentified;
	}

	public void setReasonForNotIdentified(String reasonForNotIdentified) {
		this.reasonForNotIdentified = reasonForNotIdentified;
	}

	public String getOtherReason() {
		return otherReason;
	}

	public void setOtherReason(String otherReason) {
		this.otherReason = otherReason;
	}

	/**
	 * Defaults to false when never set, so an unset flag cannot be told apart from an explicit
	 * "no".
	 */
	public boolean isPersonBroughtbyPo() {
		return personBroughtbyPo;
	}

	public void setPersonBroughtbyPo(boolean personBroughtbyPo) {
		this.personBroughtbyPo = personBroughtbyPo;
	}

	public String getFoundDateTime() {
		return foundDateTime;
	}

	public void setFoundDateTime(String foundDateTime) {
		this.foundDateTime = foundDateTime;
	}

	public String getFoundPlace() {
		return foundPlace;
	}

	public void setFoundPlace(String foundPlace) {
		this.foundPlace = foundPlace;
	}

	public String getRankOfEnquiryOfficer() {
		return rankOfEnquiryOfficer;
	}

	public void setRankOfEnquiryOfficer(String rankOfEnquiryOfficer) {
		this.rankOfEnquiryOfficer = rankOfEnquiryOfficer;
	}

	public String getDateTimeOfInfo() {
		return dateTimeOfInfo;
	}

	public void setDateTimeOfInfo(String dateTimeOfInfo) {
		this.dateTimeOfInfo = dateTimeOfInfo;
	}

	public String getModeOfInfo() {
		return modeOfInfo;
	}

	public void setModeOfInfo(String modeOfInfo) {
		this.modeOfInfo = modeOfInfo;
	}

	public String getDetailsOfInfo() {
		return detailsOfInfo;
	}

	public void setDetailsOfInfo(String detailsOfInfo) {
		this.detailsOfInfo = detailsOfInfo;
	}

	public String getEnquiryOfficerId() {
		return enquiryOfficerId;
	}

	public void setEnquiryOfficerId(String enquiryOfficerId) {
		this.enquiryOfficerId = enquiryOfficerId;
	}

	public String getUifpNo() {
		return uifpNo;
	}

	public void setUifpNo(String uifpNo) {
		this.uifpNo = uifpNo;
	}

	public String getDetailsOfEnquiry() {
		return detailsOfEnquiry;
	}

	public void setDetailsOfEnquiry(String detailsOfEnquiry) {
		this.detailsOfEnquiry = detailsOfEnquiry;
	}

	public String getEnquiryDate() {
		return enquiryDate;
	}

	public void setEnquiryDate(String enquiryDate) {
		this.enquiryDate = enquiryDate;
	}

	public String getGdDateTime() {
		return gdDateTime;
	}

	public void setGdDateTime(String gdDateTime) {
		this.gdDateTime = gdDateTime;
	}

	public String getUifpRegDate() {
		return uifpRegDate;
	}

	public void setUifpRegDate(String uifpRegDate) {
		this.uifpRegDate = uifpRegDate;
	}

	public String getUifpSrno() {
		return uifpSrno;
	}

	public void setUifpSrno(String uifpSrno) {
		this.uifpSrno = uifpSrno;
	}

	public String getModeOfInfoId() {
		return modeOfInfoId;
	}

	public void setModeOfInfoId(String modeOfInfoId) {
		this.modeOfInfoId = modeOfInfoId;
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

	public String getStatusKey() {
		return statusKey;
	}

	public void setStatusKey(String statusKey) {
		this.statusKey = statusKey;
	}

	public String getEnquiryOfficerName() {
		return enquiryOfficerName;
	}

	public void setEnquiryOfficerName(String enquiryOfficerName) {
		this.enquiryOfficerName = enquiryOfficerName;
	}

	public String getEnquiryOfficerNumber() {
		return enquiryOfficerNumber;
	}

	public void setEnquiryOfficerNumber(String enquiryOfficerNumber) {
		this.enquiryOfficerNumber = enquiryOfficerNumber;
	}

	public String getActionTaken() {
		return actionTaken;
	}

	public void setActionTaken(String actionTaken) {
		this.actionTaken = actionTaken;
	}

	public String getActionTakenDescription() {
		return actionTakenDescription;
	}

	public void setActionTakenDescription(String actionTakenDescription) {
		this.actionTakenDescription = actionTakenDescription;
	}
	
}
