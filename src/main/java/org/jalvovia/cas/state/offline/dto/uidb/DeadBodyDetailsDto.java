/*
 * Groups the parts of a body's details record: a PhysicalConditionDto, an ActionTakenDto, a single
 * FileUploadDto, a checklist, a list of uploads and an ordered String map. Every field is given an
 * object on construction, so no getter returns null on a fresh instance. The upload list can be
 * filled one item at a time or swapped wholesale through two overloads of setFileUploadDtoList.
 */
package org.jalvovia.cas.state.offline.dto.uidb;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class DeadBodyDetailsDto {

	private PhysicalConditionDto physicalConditionDto;
	private ActionTakenDto actionTakenDto;
	private FileUploadDto fileUploadDto;
	private List<DeadBodyCheckListDto> deadBodyCheckedList;
	private List<FileUploadDto> fileUploadDtoList;
	/**
	 * LinkedHashMap keeps keys in insertion order; there is no setter, so callers fill it through
	 * the map returned by the getter.
	 */
	private Map<String,String> checklistSrnoMap = new LinkedHashMap();
	
	
	

	public Map<String, String> getChecklistSrnoMap() {
		return checklistSrnoMap;
	}

	public DeadBodyDetailsDto() {
		
		physicalConditionDto = new PhysicalConditionDto();
		actionTakenDto = new ActionTakenDto();
		fileUploadDto = new FileUploadDto();
		// This list is separate from the checklist inside actionTakenDto; filling one leaves the
		// other empty.
		deadBodyCheckedList = new ArrayList();
		fileUploadDtoList=new ArrayList();
	}

	public ActionTakenDto getActionTakenDto() {
		return actionTakenDto;
	}

	public void setActionTakenDto(ActionTakenDto actionTakenDto) {
		this.actionTakenDto = actionTakenDto;
	}

	public FileUploadDto getFileUploadDto() {
		return fileUploadDto;
	}

	public void setFileUploadDto(FileUploadDto fileUploadDto) {
		this.fileUploadDto = fileUploadDto;
	}

	public PhysicalConditionDto getPhysicalConditionDto() {
		return physicalConditionDto;
	}

	public void setPhysicalConditionDto(PhysicalConditionDto physicalConditionDto) {
		this.physicalConditionDto = physicalConditionDto;
	}

	public List<DeadBodyCheckListDto> getDeadBodyCheckedList() {
		return deadBodyCheckedList;
	}

	public void setDeadBodyCheckedList(List<DeadBodyCheckListDto> deadBodyCheckedList) {
		this.deadBodyCheckedList = deadBodyCheckedList;
	}

	public List<FileUploadDto> getFileUploadDtoList() {
		return fileUploadDtoList;
	}

	/**
	 * Appends instead of replacing; if the List overload has been given null, this call throws
	 * NullPointerException.
	 */
	public void setFileUploadDtoList(FileUploadDto fileUploadDto) {
		fileUploadDtoList.add(fileUploadDto);
	}

	/**
	 * Stores the given list itself, so later appends through the single-item overload also change
	 * the caller's list.
	 */
	public void setFileUploadDtoList(List<FileUploadDto> fileUploadDtoList2) {
		this.fileUploadDtoList = fileUploadDtoList2;
		
	}

}
