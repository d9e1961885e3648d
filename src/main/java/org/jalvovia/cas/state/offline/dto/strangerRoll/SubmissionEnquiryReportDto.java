/*
 * Collects an enquiry report: free-text enquiry and criminal record details, general person data,
 * an address, uploaded files, and a serial number, registration number and date. The nested person
 * data, address and file list are created with the object; the strings start as null.
 */
package org.jalvovia.cas.state.offline.dto.strangerRoll;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class SubmissionEnquiryReportDto {
	private String enquiryDetails;
	/**
	 * criminalRecord and criminalDetailsRecord are separate Strings with no check tying one to the
	 * other, so either can be set without the other.
	 */
	private String criminalRecord;
	private GeneralInfoDto generalInfoDtoObj = new GeneralInfoDto();
	private AddressDto addressDtoObj = new AddressDto();
	private String criminalDetailsRecord;
	/**
	 * Starts as an empty list, so uploads can be added through the getter before any setter; the
	 * getter returns this same list, not a copy.
	 */
	private List<FileUploadDto> fileUploadDtoList = new ArrayList<FileUploadDto>();
	private String strangerRollSRNO;
	private String regNum;
	/**
	 * Held as text like the other date fields in these DTOs, so no parsing or format check happens
	 * here.
	 */
	private String strangerDate;

	public String getCriminalDetailsRecord() {
		return criminalDetailsRecord;
	}

	public void setCriminalDetailsRecord(String criminalDetailsRecord) {
		this.criminalDetailsRecord = criminalDetailsRecord;
	}

	public String getEnquiryDetails() {
		return enquiryDetails;
	}

	public void setEnquiryDetails(String enquiryDetails) {
		this.enquiryDetails = enquiryDetails;
	}

	public String getCriminalRecord() {
		return criminalRecord;
	}

	public void setCriminalRecord(String criminalRecord) {
		this.criminalRecord = criminalRecord;
	}

	public GeneralInfoDto getGeneralInfoDtoObj() {
		return generalInfoDtoObj;
	}

	public void setGeneralInfoDtoObj(GeneralInfoDto generalInfoDtoObj) {
		this.generalInfoDtoObj = generalInfoDtoObj;
	}

	public AddressDto getAddressDtoObj() {
		return addressDtoObj;
	}

	public void setAddressDtoObj(AddressDto addressDtoObj) {
		this.addressDtoObj = addressDtoObj;
	}

	public List<FileUploadDto> getFileUploadDtoList() {
		return fileUploadDtoList;
	}

	public void setFileUploadDtoList(List<FileUploadDto> fileUploadDtoList) {
		this.fileUploadDtoList = fileUploadDtoList;
	}

	public String getStrangerRollSRNO() {
		return strangerRollSRNO;
	}

	public void setStrangerRollSRNO(String strangerRollSRNO) {
		this.strangerRollSRNO = strangerRollSRNO;
	}

	public String getRegNum() {
		return regNum;
	}

	public void setRegNum(String regNum) {
		this.regNum = regNum;
	}

	public String getStrangerDate() {
		return strangerDate;
	}

	public void setStrangerDate(String strangerDate) {
		this.strangerDate = strangerDate;
	}

}
