package org.jalvovia.cas.state.offline.dto.lostProperty;

/**
 * A row of enquiry update values. It does not extend JalvoviaBaseDto. The recovered and nonRecovered
 * chars hold the zero char until set.
 */
public class EnquiryUpdationDTO {
	private String serialNum;
	private String enquiryBrief;
	private char recovered;
	private char nonRecovered;
	private String remarks;
	public String getSerialNum() {
		return serialNum;
	}
	public void setSerialNum(String serialNum) {
		this.serialNum = serialNum;
	}
	public String getEnquiryBrief() {
		return enquiryBrief;
	}
	public void setEnquiryBrief(String enquiryBrief) {
		this.enquiryBrief = enquiryBrief;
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
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

}
