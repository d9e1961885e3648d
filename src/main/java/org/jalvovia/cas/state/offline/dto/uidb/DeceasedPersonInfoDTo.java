package org.jalvovia.cas.state.offline.dto.uidb;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;

/**
 * The Class DeceasedPersonInfoDTo.
 * 
 * This class is used to get information about deceased person information.
 */

public class DeceasedPersonInfoDTo {

	/*
	 * coreInfoDto will hold deceased person basic information.
	 */
	private CoreInfoDto coreInfoDto;

	/*
	 * PhysicalDescriptionDto will hold deceased person physical description.
	 */
	private PhysicalInformationDto physicalDescriptionDto;

	/*
	 * deceasedDetailDtoList is a list which will hold other deceased person details.
	 */
	private List<DeceasedPersonInfoDTo> deceasedDetailDtoList;

	/**
	 * Attachments for this deceased person; the list starts empty and can be swapped out wholesale
	 * through its setter.
	 */
	private List<FileUploadDto> fileUploadDtoList;

	/**
	 * Creates every member up front, so a fresh instance never returns null from a getter until a
	 * setter stores null.
	 */
	public DeceasedPersonInfoDTo() {
		
		deceasedDetailDtoList = new ArrayList<DeceasedPersonInfoDTo>();
		
		fileUploadDtoList = new ArrayList<FileUploadDto>();
		
		coreInfoDto= new CoreInfoDto();
		
		physicalDescriptionDto= new PhysicalInformationDto();
	}
	
	/**
	 * Gets the core info dto.
	 * 
	 * @return the core info dto
	 */
	public CoreInfoDto getCoreInfoDto() {
		
		return coreInfoDto;
	}

	/**
	 * Sets the core info dto.
	 * 
	 * @param coreInfoDto
	 *            the new core info dto
	 */
	public void setCoreInfoDto(CoreInfoDto coreInfoDto) {
		
		this.coreInfoDto = coreInfoDto;
	}

	/**
	 * Gets the physical description dto.
	 * 
	 * @return the physical description dto
	 */
	public PhysicalInformationDto getPhysicalDescriptionDto() {
		
		return physicalDescriptionDto;
	}

	/**
	 * Sets the physical description dto.
	 * 
	 * @param physicalDescriptionDto
	 *            the new physical description dto
	 */
	public void setPhysicalDescriptionDto(PhysicalInformationDto physicalDescriptionDto) {
		
		this.physicalDescriptionDto = physicalDescriptionDto;
	}

	/**
	 * Gets the deceased detail dto list.
	 * 
	 * @return the deceased detail dto list
	 */
	public List<DeceasedPersonInfoDTo> getDeceasedDetailDtoList() {
		
		// Returns the live list, so a caller that adds or removes entries changes this object.
		return deceasedDetailDtoList;
	}

	/**
	 * Adds an entry to the deceased detail dto list.
	 * 
	 * @param deceasedPersonInfoDTo
	 *            the deceased detail dto to add
	 */
	public void setDeceasedDetailDtoList(DeceasedPersonInfoDTo deceasedPersonInfoDTo) {
		
		// Entries are of this same class, so each can carry its own nested list. A null argument
		// is stored as an element.
		deceasedDetailDtoList.add(deceasedPersonInfoDTo);

	}

	public List<FileUploadDto> getFileUploadDtoList() {
		return fileUploadDtoList;
	}

	/**
	 * Keeps the caller's own list rather than a copy. Passing null makes the getter return null.
	 */
	public void setFileUploadDtoList(List<FileUploadDto> fileUploadDtoList) {
		this.fileUploadDtoList = fileUploadDtoList;
	}
	
}
