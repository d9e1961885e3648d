/*
 * Carries the remaining final-form values alongside a CoreInfoDto and whatever JalvoviaBaseDto
 * contributes. Dates and the prosecutor approval are Strings, the enclosure count is an int and
 * the notice flag is a boolean, so only the Strings can be null.
 */
package org.jalvovia.cas.state.offline.dto.investigation.finalForm;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;

/**
 * Extends JalvoviaBaseDto and adds the remaining final-form details as plain values, with no checks.
 */
public class OtherInformationDto extends JalvoviaBaseDto
{
	
	private String laboratoryAnalysis;
	
	/**
	 * An int, so it reads 0 when unset, and nothing here stops a negative count.
	 */
	private int noOfEnclosure;
	
	private String dateOfDispatch;
	
	private String dateOfSendingNotice;	
	
	private String briefFactsOfCase;
	
	/**
	 * A primitive boolean, so it is false until set and cannot express an unknown answer, unlike
	 * the String isApprovedByPubProsecutor.
	 */
	private boolean referNoticeServed;
	
	private String dateOfApproval;
	
	private String isApprovedByPubProsecutor;
	
	private String enclosureDetails;
	
	
	/**
	 * Each instance starts with its own new CoreInfoDto. getCoreInfoDto therefore returns non-null
	 * unless setCoreInfoDto is given null.
	 */
	private CoreInfoDto coreInfoDto=new CoreInfoDto();



	public String getLaboratoryAnalysis() {
		return laboratoryAnalysis;
	}

	public void setLaboratoryAnalysis(String laboratoryAnalysis) {
		this.laboratoryAnalysis = laboratoryAnalysis;
	}

	public int getNoOfEnclosure() {
		return noOfEnclosure;
	}

	public void setNoOfEnclosure(int noOfEnclosure) {
		this.noOfEnclosure = noOfEnclosure;
	}

	public String getDateOfDispatch() {
		return dateOfDispatch;
	}

	public void setDateOfDispatch(String dateOfDispatch) {
		this.dateOfDispatch = dateOfDispatch;
	}

	public String getDateOfSendingNotice() {
		return dateOfSendingNotice;
	}

	public void setDateOfSendingNotice(String dateOfSendingNotice) {
		this.dateOfSendingNotice = dateOfSendingNotice;
	}

	public String getBriefFactsOfCase() {
		return briefFactsOfCase;
	}

	public void setBriefFactsOfCase(String briefFactsOfCase) {
		this.briefFactsOfCase = briefFactsOfCase;
	}

	/**
	 * Uses the "is" prefix for a primitive boolean, so bean tools expose the property as
	 * referNoticeServed.
	 */
	public boolean isReferNoticeServed() {
		return referNoticeServed;
	}

	public void setReferNoticeServed(boolean referNoticeServed) {
		this.referNoticeServed = referNoticeServed;
	}

	public String getDateOfApproval() {
		return dateOfApproval;
	}

	public void setDateOfApproval(String dateOfApproval) {
		this.dateOfApproval = dateOfApproval;
	}

	

	public CoreInfoDto getCoreInfoDto() {
		return coreInfoDto;
	}

	/**
	 * Replaces the held reference rather than copying into it, so the caller's object and this DTO
	 * then share one CoreInfoDto.
	 */
	public void setCoreInfoDto(CoreInfoDto coreInfoDto) {
		this.coreInfoDto = coreInfoDto;
	}

	public String getIsApprovedByPubProsecutor() {
		return isApprovedByPubProsecutor;
	}

	public void setIsApprovedByPubProsecutor(String isApprovedByPubProsecutor) {
		this.isApprovedByPubProsecutor = isApprovedByPubProsecutor;
	}

	public String getEnclosureDetails() {
		return enclosureDetails;
	}

	public void setEnclosureDetails(String enclosureDetails) {
		this.enclosureDetails = enclosureDetails;
	}

	

	
	
}
