/*
 * Holds one enquiry record for an unidentified found person as plain string fields. These cover
 * the registration number, the enquiry officer and a reassigned officer (ID, name, rank, belt
 * number), the enquiry date and text, a reassignment reason and a found-person address code. The
 * nested address and personal-info DTOs and the file upload list are created with the object, so
 * their getters return non-null values until a setter passes null. Every scalar is a String with
 * no parsing or checks, so dates and flags are kept exactly as supplied.
 */
package org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;

/*
 * EnquiryDetailsDto has the all the enquiry details related information and corresponding enquiry officer registration number
 */
public class EnquiryDetailsDto {
	private String unidentifiPersonregistrationNo; 
	/**
	 * Reached only through getEnquityOfficerID and setEnquityOfficerID, so renaming those methods
	 * changes the property name seen by anything that binds by accessor.
	 */
	private String EnquityOfficerID;
	private String enquiryOfficerName;
	private String enquiryOfficerRank;
	private String enquiryOfficerBeltNumber;
	
	public String getEnquityOfficerID() {
		return EnquityOfficerID;
	}

	public void setEnquityOfficerID(String enquityOfficerID) {
		EnquityOfficerID = enquityOfficerID;
	}

	private String enquiryDate;
private String enquiryDetails;
public String getUnidentifiPersonregistrationNo() {
	return unidentifiPersonregistrationNo;
}

public void setUnidentifiPersonregistrationNo(String unidentifiPersonregistrationNo) {
	this.unidentifiPersonregistrationNo = unidentifiPersonregistrationNo;
}



public String getEnquiryDate() {
	return enquiryDate;
}

public void setEnquiryDate(String enquiryDate) {
	this.enquiryDate = enquiryDate;
}

public String getEnquiryDetails() {
	return enquiryDetails;
}

public void setEnquiryDetails(String enquiryDetails) {
	this.enquiryDetails = enquiryDetails;
}

/**
 * Kept as a String rather than a boolean, so it holds whatever text the caller supplies and stays
 * null until set.
 */
private String isUIFPIdentified;

/**
 * Returns the backing list itself, so callers that add or remove entries change this object's
 * attachments directly.
 */
public List<FileUploadDto> getFileUploadDto() {
	return fileUploadDtoList;
}

/**
 * Appends to the list instead of replacing it. Calling it twice with the same object stores it
 * twice, and a null argument is kept as a null entry.
 */
public void setFileUploadDto(FileUploadDto fileUploadDto) {
	this.fileUploadDtoList.add(fileUploadDto);
}
private String foundPersonAddrCd;
/**
 * Created eagerly so callers can fill nested fields through the getter without a null check; the
 * setter swaps in the caller's instance by reference.
 */
private AddressInformationDto addressInformationDto = new AddressInformationDto();
private PersonalInfoDto personalInfoDto = new PersonalInfoDto();

public AddressInformationDto getAddressInformationDto() {
	return addressInformationDto;
}

public void setAddressInformationDto(AddressInformationDto addressInformationDto) {
	this.addressInformationDto = addressInformationDto;
}

public PersonalInfoDto getPersonalInfoDto() {
	return personalInfoDto;
}

public void setPersonalInfoDto(PersonalInfoDto personalInfoDto) {
	this.personalInfoDto = personalInfoDto;
}

public String getFoundPersonAddrCd() {
	return foundPersonAddrCd;
}


public void setFoundPersonAddrCd(String foundPersonAddrCd) {
	this.foundPersonAddrCd = foundPersonAddrCd;
}
private String reassignedEnquiryOfficerID;

private String reassignedEnquiryOfficerName;
private String reassignedEnquiryOfficerRank;

private String reassignedEnquiryOfficerBeltNumber;


private String reasonForReassigningEO;




/**
 * Initialised at declaration, so the list exists before any constructor code runs and starts empty
 * rather than null. This is what lets setFileUploadDto be called on a fresh object.
 */
private List<FileUploadDto> fileUploadDtoList = new ArrayList<FileUploadDto>();



public String getEnquiryOfficerName() {
	return enquiryOfficerName;
}

public void setEnquiryOfficerName(String enquiryOfficerName) {
	this.enquiryOfficerName = enquiryOfficerName;
}

public String getEnquiryOfficerRank() {
	return enquiryOfficerRank;
}

public void setEnquiryOfficerRank(String enquiryOfficerRank) {
	this.enquiryOfficerRank = enquiryOfficerRank;
}

public String getEnquiryOfficerBeltNumber() {
	return enquiryOfficerBeltNumber;
}

public void setEnquiryOfficerBeltNumber(String enquiryOfficerBeltNumber) {
	this.enquiryOfficerBeltNumber = enquiryOfficerBeltNumber;
}

public String getReassignedEnquiryOfficerID() {
	return reassignedEnquiryOfficerID;
}

public void setReassignedEnquiryOfficerID(String reassignedEnquiryOfficerID) {
	this.reassignedEnquiryOfficerID = reassignedEnquiryOfficerID;
}

public String getReassignedEnquiryOfficerName() {
	return reassignedEnquiryOfficerName;
}

public void setReassignedEnquiryOfficerName(String reassignedEnquiryOfficerName) {
	this.reassignedEnquiryOfficerName = reassignedEnquiryOfficerName;
}

public String getReassignedEnquiryOfficerRank() {
	return reassignedEnquiryOfficerRank;
}

public void setReassignedEnquiryOfficerRank(String reassignedEnquiryOfficerRank) {
	this.reassignedEnquiryOfficerRank = reassignedEnquiryOfficerRank;
}

public String getReassignedEnquiryOfficerBeltNumber() {
	return reassignedEnquiryOfficerBeltNumber;
}

public void setReassignedEnquiryOfficerBeltNumber(String reassignedEnquiryOfficerBeltNumber) {
	this.reassignedEnquiryOfficerBeltNumber = reassignedEnquiryOfficerBeltNumber;
}

public String getIsUIFPIdentified() {
	return isUIFPIdentified;
}

public void setIsUIFPIdentified(String isUIFPIdentified) {
	this.isUIFPIdentified = isUIFPIdentified;
}

public String getReasonForReassigningEO() {
	return reasonForReassigningEO;
}

public void setReasonForReassigningEO(String reasonForReassigningEO) {
	this.reasonForReassigningEO = reasonForReassigningEO;
}

}
