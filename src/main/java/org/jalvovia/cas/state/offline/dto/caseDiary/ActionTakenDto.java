/*
 * Holds the action-taken section of a case diary as plain strings plus a list of uploaded file
 * descriptors, and is carried inside CaseDiaryBaseDto. It only stores values: nothing is validated
 * or converted, so dateOfAction keeps whatever text was set.
 */
package org.jalvovia.cas.state.offline.dto.caseDiary;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class ActionTakenDto extends JalvoviaBaseDto {

	private String actionTaken;
	private String actionTakenRemarks;
	private String otherInformationOnInvestigation;
	private String dateOfAction;
	private String remarks;
	private String actionTakenOtherField;
	
	
	
	/**
	 * @param actionTakenOtherField the actionTakenOtherField to set
	 */
	public void setActionTakenOtherField(String actionTakenOtherField) {
		this.actionTakenOtherField = actionTakenOtherField;
	}

	/**
	 * @return the actionTakenOtherField
	 */
	public String getActionTakenOtherField() {
		return actionTakenOtherField;
	}

	/**
	 * Starts as an empty list, so getFileUploadDtoList returns a non-null list until a setter call
	 * replaces it. The setter stores the given reference as is, including null.
	 */
	private List<FileUploadDto> FileUploadDtoList = new ArrayList<>();


	public String getActionTaken() {
		return actionTaken;
	}

	public void setActionTaken(String actionTaken) {
		this.actionTaken = actionTaken;
	}

	public String getActionTakenRemarks() {
		return actionTakenRemarks;
	}

	public void setActionTakenRemarks(String actionTakenRemarks) {
		this.actionTakenRemarks = actionTakenRemarks;
	}

	public String getOtherInformationOnInvestigation() {
		return otherInformationOnInvestigation;
	}

	public void setOtherInformationOnInvestigation(String otherInformationOnInvestigation) {
		this.otherInformationOnInvestigation = otherInformationOnInvestigation;
	}

	public String getDateOfAction() {
		return dateOfAction;
	}

	public void setDateOfAction(String dateOfAction) {
		this.dateOfAction = dateOfAction;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * Returns the stored list itself, so callers that add to it change this object's list
	 * directly.
	 */
	public List<FileUploadDto> getFileUploadDtoList() {
		return FileUploadDtoList;
	}

	public void setFileUploadDtoList(List<FileUploadDto> fileUploadDtoList) {
		FileUploadDtoList = fileUploadDtoList;
	}

	

}
