/*
 * Carries the data of one sanction order, from its FIR number, act and section through sending,
 * receiving, sanction or rejection dates and outcome, along with the logged-in user and two lists
 * of uploaded files. Every field except the two lists, the user object and the version id is a
 * String, stored and returned exactly as set with no parsing or checking. The two file lists
 * behave differently: one grows by one entry per setter call, while the other is replaced whole by
 * its setter. The logged-in user and FIR number accessors override the base DTO's, so callers
 * using the base type read this class's own fields.
 */
package org.jalvovia.cas.state.offline.dto.investigation.SanctionOrder;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;

public class SanctionOrderDto extends JalvoviaBaseDto{

	/**
	 * If the class is serialized, Java serialization checks this id, so changing it makes
	 * instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private LoggedInUserDto loggedInUserDto;
	/**
	 * Starts as an empty string. The other String fields start as null.
	 */
	private String langCd="";
	private String firNumber;
	private String regYear;
	private String firRegDate;
	/**
	 * Filled by appending: setFileUploadDtoList adds one element per call rather than replacing
	 * this list.
	 */
	private List<FileUploadDto> fileUploadDtoList= new ArrayList<>();
	private String actName;
	private String secName;
	private String firNumberForOrder;
	private String sanctionOrderNumber;
	private String dateOfSending;
	private String dateTimeOccurence;
	private String dateTimeFIR;
	private String psName;
	private String ioName;
	private String officeType;
	private String officeName;
	private String firRegYear;
	private String toOccurDate;
	/**
	 * Unlike fileUploadDtoList, this list is replaced whole by its setter, so it can become null
	 * or be shared with the caller's list.
	 */
	private List<FileUploadDto> fileUploadDtoNewList= new ArrayList<>();
	private String dateOfReceiving;
	private String sanctionDetails;
	private String rejectionDetails;
	private String reasonForApprovalRejection;
	private String dateOfSanction;
	private String dateOfRejection;
	/**
	 * Approval state is kept as a String, not a boolean, and nothing here limits which values it
	 * may hold.
	 */
	private String isApproved;
	private String outcomeTextField;
	private String outcomeDate;
	private String fileUploadStausFlag;
	/**
	 * Held apart from isApproved; neither setter updates the other field.
	 */
	private String approveRejectFlag;
	/**
	 * Independent of fileUploadSerialNum below; setting one does not change the other.
	 */
	private String fileSerialNumber;
	
	private String fileUploadSerialNum;
	
	private String sanctionOrderRegDate;
	
	
	
	
	
	//getters & setters

	public String getSanctionOrderRegDate() {
	return sanctionOrderRegDate;
	}

	/**
	 * Stored unchanged; no date format is checked here.
	 */
	public void setSanctionOrderRegDate(String sanctionOrderRegDate) {
	this.sanctionOrderRegDate = sanctionOrderRegDate;
	}

	public void setLangCd(String langCd) {
		this.langCd = langCd;
	}

	/**
	 * Creates the DTO with a new, empty LoggedInUserDto.
	 */
	public SanctionOrderDto() {
		loggedInUserDto = new LoggedInUserDto();
	}

	/**
	 * This Function is used to get the LoggedInUserDto
	 * @return loggedInUserDto
	 */
	@Override
	public LoggedInUserDto getLoggedInUserDto() {
		// Non-null after construction; it becomes null only if setLoggedInUserDto is given null.
		return loggedInUserDto;
	}
	
    /**
	 * This Function is used to set the LoggedInUserDto
	 * @param loggedInUserDto the logged-in user details
	 */
	@Override
	public void setLoggedInUserDto(LoggedInUserDto loggedInUserDto) {
		// Keeps the given reference, so later changes the caller makes to that object show through
		// this DTO.
		this.loggedInUserDto = loggedInUserDto;
	}

	/**
	 * Held in this class's firNumber field. The separate firNumberForOrder and firRegYear fields
	 * are not derived from it.
	 */
	@Override
	public String getFirNumber() {
		return firNumber;
	}

	@Override
	public void setFirNumber(String firNumber) {
		this.firNumber = firNumber;
	}

	public String getRegYear() {
		return regYear;
	}

	public void setRegYear(String regYear) {
		this.regYear = regYear;
	}

	public String getFirRegDate() {
		return firRegDate;
	}

	public void setFirRegDate(String firRegDate) {
		this.firRegDate = firRegDate;
	}

	public List<FileUploadDto> getFileUploadDtoList() {
		// Returns the live list, not a copy, so a caller that adds or removes entries changes this
		// DTO.
		return fileUploadDtoList;
	}

	/**
	 * Despite its name, this takes one FileUploadDto and appends it. Passing the same object twice
	 * leaves two entries, and a null argument is stored as a null element. Only the list from the
	 * getter can clear it. Example: after setFileUploadDtoList(a) then setFileUploadDtoList(b),
	 * getFileUploadDtoList() holds [a, b].
	 */
	public void setFileUploadDtoList(FileUploadDto fileUploadDto) {
		this.fileUploadDtoList.add(fileUploadDto);
	}

	public String getActName() {
		return actName;
	}

	public void setActName(String actName) {
		this.actName = actName;
	}

	public String getSecName() {
		return secName;
	}

	public void setSecName(String secName) {
		this.secName = secName;
	}

	public String getFirNumberForOrder() {
		return firNumberForOrder;
	}

	public void setFirNumberForOrder(String firNumberForOrder) {
		this.firNumberForOrder = firNumberForOrder;
	}

	public String getSanctionOrderNumber() {
		return sanctionOrderNumber;
	}

	public void setSanctionOrderNumber(String sanctionOrderNumber) {
		this.sanctionOrderNumber = sanctionOrderNumber;
	}

	public String getDateOfSending() {
		return dateOfSending;
	}

	public void setDateOfSending(String dateOfSending) {
		this.dateOfSending = dateOfSending;
	}

	public String getDateTimeOccurence() {
		return dateTimeOccurence;
	}

	public void setDateTimeOccurence(String dateTimeOccurence) {
		this.dateTimeOccurence = dateTimeOccurence;
	}

	public String getDateTimeFIR() {
		return dateTimeFIR;
	}

	public void setDateTimeFIR(String dateTimeFIR) {
		this.dateTimeFIR = dateTimeFIR;
	}

	public String getPsName() {
		return psName;
	}

	public void setPsName(String psName) {
		this.psName = psName;
	}

	public String getIoName() {
		return ioName;
	}

	public void setIoName(String ioName) {
		this.ioName = ioName;
	}

	public String getOfficeType() {
		return officeType;
	}

	public void setOfficeType(String officeType) {
		this.officeType = officeType;
	}

	public String getOfficeName() {
		return officeName;
	}

	public void setOfficeName(String officeName) {
		this.officeName = officeName;
	}

	public String getFirRegYear() {
		return firRegYear;
	}

	public void setFirRegYear(String firRegYear) {
		this.firRegYear = firRegYear;
	}

	public List<FileUploadDto> getFileUploadDtoNewList() {
		return fileUploadDtoNewList;
	}

	/**
	 * Replaces the reference without copying, so afterwards the DTO and the caller share one list.
	 */
	public void setFileUploadDtoNewList(List<FileUploadDto> fileUploadDtoNewList) {
		this.fileUploadDtoNewList = fileUploadDtoNewList;
	}

	public String getToOccurDate() {
		return toOccurDate;
	}

	public void setToOccurDate(String toOccurDate) {
		this.toOccurDate = toOccurDate;
	}

	public String getDateOfReceiving() {
		return dateOfReceiving;
	}

	public void setDateOfReceiving(String dateOfReceiving) {
		this.dateOfReceiving = dateOfReceiving;
	}

	public String getSanctionDetails() {
		return sanctionDetails;
	}

	public void setSanctionDetails(String sanctionDetails) {
		this.sanctionDetails = sanctionDetails;
	}

	public String getRejectionDetails() {
		return rejectionDetails;
	}

	public void setRejectionDetails(String rejectionDetails) {
		this.rejectionDetails = rejectionDetails;
	}

	public String getReasonForApprovalRejection() {
		return reasonForApprovalRejection;
	}

	public void setReasonForApprovalRejection(String reasonForApprovalRejection) {
		this.reasonForApprovalRejection = reasonForApprovalRejection;
	}

	public String getDateOfSanction() {
		return dateOfSanction;
	}

	public void setDateOfSanction(String dateOfSanction) {
		this.dateOfSanction = dateOfSanction;
	}

	public String getDateOfRejection() {
		return dateOfRejection;
	}

	public void setDateOfRejection(String dateOfRejection) {
		this.dateOfRejection = dateOfRejection;
	}

	public String getIsApproved() {
		return isApproved;
	}

	public void setIsApproved(String isApproved) {
		this.isApproved = isApproved;
	}

	public String getOutcomeTextField() {
		return outcomeTextField;
	}

	public void setOutcomeTextField(String outcomeTextField) {
		this.outcomeTextField = outcomeTextField;
	}

	public String getOutcomeDate() {
		return outcomeDate;
	}

	public void setOutcomeDate(String outcomeDate) {
		this.outcomeDate = outcomeDate;
	}

	public String getFileUploadStausFlag() {
		return fileUploadStausFlag;
	}

	public void setFileUploadStausFlag(String fileUploadStausFlag) {
		this.fileUploadStausFlag = fileUploadStausFlag;
	}

	public String getApproveRejectFlag() {
		return approveRejectFlag;
	}

	public void setApproveRejectFlag(String approveRejectFlag) {
		this.approveRejectFlag = approveRejectFlag;
	}

	public String getFileSerialNumber() {
		return fileSerialNumber;
	}

	public void setFileSerialNumber(String fileSerialNumber) {
		this.fileSerialNumber = fileSerialNumber;
	}

	public String getFileUploadSerialNum() {
		return fileUploadSerialNum;
	}

	public void setFileUploadSerialNum(String fileUploadSerialNum) {
		this.fileUploadSerialNum = fileUploadSerialNum;
	}
	
	
}
