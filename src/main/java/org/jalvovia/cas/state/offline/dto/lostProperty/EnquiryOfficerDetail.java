/*
 * Carries the enquiry officer's entry for one lost-property record: officer name and rank,
 * expected completion date, brief, outcome, remarks, the recovered and non-recovered flags, and
 * attached files. Every method only reads or replaces one field, so values pass in and out
 * unchanged and nothing is checked, derived or kept in step between fields. Instances sit one at a
 * time inside EnquiryOfficerDto and as a list in LostPropertyBaseDto.
 */
package org.jalvovia.cas.state.offline.dto.lostProperty;

import java.io.File;
import java.io.FileInputStream;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class EnquiryOfficerDetail extends JalvoviaBaseDto {
	/**
	 * Fixed version number that Java serialization compares when reading an instance back;
	 * changing it makes earlier serialized forms of this class fail to load.
	 */
	private static final long serialVersionUID = 9070414026197644790L;
	private String nameOfEO;
	private String rank;
	/**
	 * A java.sql.Date, not java.util.Date; the getter hands out the same mutable instance the
	 * setter stored, so changing it from outside changes this object too.
	 */
	private Date expectedDateToCompleteEnquiry;
	private String remarks;
	private String enquiryBrief;
	private String outComeOfEnq;
	private String uploadDocument;
	private String Description;
	/**
	 * Both flags hold the zero char until set and are independent fields, so any pair of values is
	 * accepted.
	 */
	private char recovered;
	private char nonRecovered;
	private FileUploadDto FileUploadedDTO;
	private File uploadFile;
	private FileInputStream fileInputStream;
	private String fileDescription;
	private String propRegNum;
	/**
	 * Starts as an empty list, so a fresh instance never returns null here; the setter stores the
	 * caller's list reference itself, so later changes are shared both ways.
	 */
	private List<FileUploadDto> enquiryOfficerFileUploadList =new ArrayList<FileUploadDto>();
	
	public List<FileUploadDto> getEnquiryOfficerFileUploadList() {
		return enquiryOfficerFileUploadList;
	}

	public void setEnquiryOfficerFileUploadList(List<FileUploadDto> enquiryOfficerFileUploadList) {
		this.enquiryOfficerFileUploadList = enquiryOfficerFileUploadList;
	}

	public String getPropRegNum() {
		return propRegNum;
	}
	public void setPropRegNum(String propRegNum) {
		this.propRegNum = propRegNum;
	}
	public String getNameOfEO() {
		return nameOfEO;
	}
	public void setNameOfEO(String nameOfEO) {
		this.nameOfEO = nameOfEO;
	}
	public String getRank() {
		return rank;
	}
	public void setRank(String rank) {
		this.rank = rank;
	}
	public Date getExpectedDateToCompleteEnquiry() {
		return expectedDateToCompleteEnquiry;
	}
	public void setExpectedDateToCompleteEnquiry(Date expectedDateToCompleteEnquiry) {
		this.expectedDateToCompleteEnquiry = expectedDateToCompleteEnquiry;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getEnquiryBrief() {
		return enquiryBrief;
	}
	public String getOutComeOfEnq() {
		return outComeOfEnq;
	}
	public String getUploadDocument() {
		return uploadDocument;
	}
	public String getDescription() {
		return Description;
	}
	public void setDescription(String Description) {
		this.Description = Description;
	}
	public void setEnquiryBrief(String enquiryBrief) {
		this.enquiryBrief = enquiryBrief;
	}
	public void setOutComeOfEnq(String outComeOfEnq) {
		this.outComeOfEnq = outComeOfEnq;
	}
	public void setUploadDocument(String uploadDocument) {
		this.uploadDocument = uploadDocument;
	}
	public char getRecovered() {
		return recovered;
	}
	public void setRecovered(char recovered) {
		this.recovered = recovered;
	}
	public char getNonRecovered() {
		return nonRecovered;
	}
	public void setNonRecovered(char nonRecovered) {
		this.nonRecovered = nonRecovered;
	}
	public FileUploadDto getFileUploadedDTO() {
		return FileUploadedDTO;
	}
	public void setFileUploadedDTO(FileUploadDto FileUploadedDTO) {
		this.FileUploadedDTO = FileUploadedDTO;
	}
	public File getUploadFile() {
		return uploadFile;
	}
	/**
	 * The stream is stored and returned as given; this class never opens or closes it, so whoever
	 * supplies it must close it.
	 */
	public FileInputStream getFileInputStream() {
		return fileInputStream;
	}
	public void setFileInputStream(FileInputStream fileInputStream) {
		this.fileInputStream = fileInputStream;
	}
	public String getFileDescription() {
		return fileDescription;
	}
	


}
