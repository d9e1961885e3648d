/*
 * Holds one row of general lost-property data: serial number, type and sub-type codes, recovered
 * flag, remarks, status, estimated value and a list of uploaded files. Each method reads or
 * replaces one field and no value is parsed or checked, so isRecovered and estimatedValue stay
 * plain text exactly as set.
 */
package org.jalvovia.cas.state.offline.dto.lostProperty;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

@SuppressWarnings("serial")
public class GeneralLostPropertyDto {
	
	private String serialNum;
	private String propTypecd;
	private String propSubTypecd;
	private String isRecovered;
	private String remakrs;
	/**
	 * Starts empty so the getter is non-null on a fresh instance; the setter keeps the passed list
	 * itself, not a copy.
	 */
	private List<FileUploadDto> enquiryOfficerFileUploadList =new ArrayList<FileUploadDto>();
	private String status;
	private String estimatedValue;
	
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	public List<FileUploadDto> getEnquiryOfficerFileUploadList() {
		return enquiryOfficerFileUploadList;
	}
	public void setEnquiryOfficerFileUploadList(List<FileUploadDto> enquiryOfficerFileUploadList) {
		this.enquiryOfficerFileUploadList = enquiryOfficerFileUploadList;
	}
	public String getIsRecovered() {
		return isRecovered;
	}
	public void setIsRecovered(String isRecovered) {
		this.isRecovered = isRecovered;
	}
	public String getRemakrs() {
		return remakrs;
	}
	public void setRemakrs(String remakrs) {
		this.remakrs = remakrs;
	}
	
	public String getSerialNum() {
		return serialNum;
	}
	public void setSerialNum(String serialNum) {
		this.serialNum = serialNum;
	}
	public String getPropTypecd() {
		return propTypecd;
	}
	public void setPropTypecd(String propTypecd) {
		this.propTypecd = propTypecd;
	}
	public String getPropSubTypecd() {
		return propSubTypecd;
	}
	public void setPropSubTypecd(String propSubTypecd) {
		this.propSubTypecd = propSubTypecd;
	}
	public String getEstimatedValue() {
		return estimatedValue;
	}
	public void setEstimatedValue(String estimatedValue) {
		this.estimatedValue = estimatedValue;
	}
	
	
	
}
