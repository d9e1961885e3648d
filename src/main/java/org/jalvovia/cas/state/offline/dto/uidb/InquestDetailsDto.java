/*
 * Holds an inquest record's text fields, two StringBuffer fields for longer free text, a list of
 * uploaded files and a list of witness CoreInfoDto entries, on top of whatever JalvoviaBaseDto
 * supplies. The constructor sets most Strings to "" and creates both buffers and both lists, so
 * those getters return non-null until a setter passes null. Getters hand out the live buffers and
 * lists, so appending to what they return changes this object directly.
 */
package org.jalvovia.cas.state.offline.dto.uidb;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class InquestDetailsDto extends JalvoviaBaseDto {

	private String nameOfDeadPerson;

	private String nameOfMagistrate;

	private StringBuffer belongingRecoveredFromDeceased;

	private String personNameBelongingsAreHandedOver;

	private String inquestNo;

	private String dateOfPanchanama;

	private String nameOfPoliceOfficerWhoConductedPanchanama;

	private StringBuffer opinionOfPiliceOfficer;
	
	private String deadPersonAddress;
	
	/**
	 * inquestDate, fileName and fileDescription get no value in the constructor, so they read as
	 * null until set, unlike the other Strings.
	 */
	private String inquestDate;
	
	private String fileName;
	
	private String fileDescription;
	
	private List<FileUploadDto> fileUploadDtoList;
	
	private List<CoreInfoDto> witnessList;
	
	public InquestDetailsDto()
	{
		this.nameOfDeadPerson = "";
		this.nameOfMagistrate = "";
		// new StringBuffer("") gives an empty buffer of length 0, so toString() on it yields ""
		// rather than null.
		this.belongingRecoveredFromDeceased=new StringBuffer("");
		this.personNameBelongingsAreHandedOver = "";
		this.inquestNo = "";
		this.dateOfPanchanama = "";
		this.nameOfPoliceOfficerWhoConductedPanchanama = "";
		this.opinionOfPiliceOfficer = new StringBuffer("");
		this.deadPersonAddress = "";
		
		fileUploadDtoList = new ArrayList<FileUploadDto>();
		
		witnessList = new ArrayList<CoreInfoDto>();
	}
	
	public String getNameOfDeadPerson() {
		return nameOfDeadPerson;
	}

	public void setNameOfDeadPerson(String nameOfDeadPerson) {
		this.nameOfDeadPerson = nameOfDeadPerson;
	}

	public String getNameOfMagistrate() {
		return nameOfMagistrate;
	}

	public void setNameOfMagistrate(String nameOfMagistrate) {
		this.nameOfMagistrate = nameOfMagistrate;
	}

	public StringBuffer getBelongingRecoveredFromDeceased() {
		return belongingRecoveredFromDeceased;
	}

	public void setBelongingRecoveredFromDeceased(StringBuffer belongingRecoveredFromDeceased) {
		this.belongingRecoveredFromDeceased = belongingRecoveredFromDeceased;
	}

	public String getPersonNameBelongingsAreHandedOver() {
		return personNameBelongingsAreHandedOver;
	}

	public void setPersonNameBelongingsAreHandedOver(String personNameBelongingsAreHandedOver) {
		this.personNameBelongingsAreHandedOver = personNameBelongingsAreHandedOver;
	}

	public String getInquestNo() {
		return inquestNo;
	}

	public void setInquestNo(String inquestNo) {
		this.inquestNo = inquestNo;
	}

	public String getDateOfPanchanama() {
		return dateOfPanchanama;
	}

	public void setDateOfPanchanama(String dateOfPanchanama) {
		this.dateOfPanchanama = dateOfPanchanama;
	}

	public String getNameOfPoliceOfficerWhoConductedPanchanama() {
		return nameOfPoliceOfficerWhoConductedPanchanama;
	}

	public void setNameOfPoliceOfficerWhoConductedPanchanama(String nameOfPoliceOfficerWhoConductedPanchanama) {
		this.nameOfPoliceOfficerWhoConductedPanchanama = nameOfPoliceOfficerWhoConductedPanchanama;
	}

	public StringBuffer getOpinionOfPiliceOfficer() {
		return opinionOfPiliceOfficer;
	}

	public void setOpinionOfPiliceOfficer(StringBuffer opinionOfPiliceOfficer) {
		this.opinionOfPiliceOfficer = opinionOfPiliceOfficer;
	}

	public String getDeadPersonAddress() {
		return deadPersonAddress;
	}

	public void setDeadPersonAddress(String deadPersonAddress) {
		this.deadPersonAddress = deadPersonAddress;
	}

	public String getInquestDate() {
		return inquestDate;
	}

	public void setInquestDate(String inquestDate) {
		this.inquestDate = inquestDate;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileDescription() {
		return fileDescription;
	}

	public void setFileDescription(String fileDescription) {
		this.fileDescription = fileDescription;
	}

	public List<FileUploadDto> getFileUploadDtoList() {
		return fileUploadDtoList;
	}

	/**
	 * This overload appends one entry to the current list, so two calls leave two entries. It
	 * needs the list to be non-null: after setFileUploadDtoList(null) through the List overload
	 * below, this call throws NullPointerException.
	 */
	public void setFileUploadDtoList(FileUploadDto fileUploadDto) {
		this.fileUploadDtoList.add(fileUploadDto);
	}

	public List<CoreInfoDto> getWitnessList() {
		return witnessList;
	}

	/**
	 * Stores the caller's own list object, so later changes the caller makes to that list show up
	 * here.
	 */
	public void setWitnessList(List<CoreInfoDto> witnessList) {
		this.witnessList = witnessList;
	}

	/**
	 * Replaces the whole list with the caller's list, dropping entries added one at a time before;
	 * later single-entry calls append to this new list, so it must support add.
	 */
	public void setFileUploadDtoList(List<FileUploadDto> fileUploadDtoList) {
		this.fileUploadDtoList = fileUploadDtoList;
	}
}
