package org.jalvovia.cas.state.offline.dto.fireIncident;

/**
 * The enquiry officer assigned to a fire incident. idNo is the officer's code.
 */
public class EnquiryOfficerDto {

	private String idNo;
	private String nameOfEnqOfficer;
	private String designation;

	public String getIdNo() {
		return idNo;
	}

	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}

	public String getNameOfEnqOfficer() {
		return nameOfEnqOfficer;
	}

	public void setNameOfEnqOfficer(String nameOfEnqOfficer) {
		this.nameOfEnqOfficer = nameOfEnqOfficer;
	}

	public String getDesignation() {
		return designation;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}
}
