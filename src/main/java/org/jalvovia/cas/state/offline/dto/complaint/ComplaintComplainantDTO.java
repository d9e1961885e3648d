/*
 * Holds a complainant's details in an eagerly created CoreInfoDto, along with two separate
 * nature-of-complaint fields.
 */
package org.jalvovia.cas.state.offline.dto.complaint;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;

public class ComplaintComplainantDTO extends JalvoviaBaseDto{

	private CoreInfoDto coreInfoDto = new CoreInfoDto();
	/**
	 * An int that reads 0 until set, and independent of the String complaintNature; nothing here
	 * keeps the two consistent.
	 */
	private int natureOfComplaint;
	private String complaintNature;

	public CoreInfoDto getCoreInfoDto() {
		return coreInfoDto;
	}
	public void setCoreInfoDto(CoreInfoDto coreInfoDto) {
		this.coreInfoDto = coreInfoDto;
	}
	public int getNatureOfComplaint() {
		return natureOfComplaint;
	}
	public void setNatureOfComplaint(int natureOfComplaint) {
		this.natureOfComplaint = natureOfComplaint;
	}
	public String getComplaintNature() {
		return complaintNature;
	}
	public void setComplaintNature(String complaintNature) {
		this.complaintNature = complaintNature;
	}
}
