/*
 * Holds where an incident took place as a mutable bean on JalvoviaBaseDto: whether the place is
 * known, its distance and direction from the police station, an address, and attached files with
 * their name, description, serial number and types. Unlike the other properties, the file list
 * cannot be replaced through its setter; it only grows.
 */
package org.jalvovia.cas.state.offline.dto.mlc;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class PlaceOfOccurenceDto extends JalvoviaBaseDto {
	private static final long serialVersionUID = 8378431589448638129L;
	/**
	 * Defaults to false and is read through isIsthePlaceKnown.
	 */
	private boolean isthePlaceKnown;
	/**
	 * Distance is free text, so no unit or numeric range is checked.
	 */
	private String distancefromPoliceStation;
	private String directionfromPoliceStation;
	/**
	 * Numeric counterpart of directionfromPoliceStation, set separately from it; reads 0 when
	 * never set.
	 */
	private int directionfromPoliceStationId;
	private CoreInfoDto coreInfoDto;
	private String fileName;
	private String fileDescription;
	private String fileSerialNumber;

	public String getDistancefromPoliceStation() {
		return distancefromPoliceStation;
	}

	public void setDistancefromPoliceStation(String distancefromPoliceStation) {
		this.distancefromPoliceStation = distancefromPoliceStation;
	}

	/**
	 * Created with the object, as is the empty file list, so both getters return non-null values
	 * unless setPlaceOfOccurenceAddressDto is later given null.
	 */
	private AddressDto placeOfOccurenceAddressDto = new AddressDto();
	private List<FileUploadDto> fileUploadDtoList = new ArrayList<FileUploadDto>();
	private String fileType;
	private String subFileType;

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public String getSubFileType() {
		return subFileType;
	}

	public void setSubFileType(String subFileType) {
		this.subFileType = subFileType;
	}

	/**
	 * Together with the field initializers this leaves coreInfoDto, the address and the file list
	 * non-null on a fresh instance, while the String fields still start as null.
	 */
	public PlaceOfOccurenceDto() {
		coreInfoDto = new CoreInfoDto();
	}

	public AddressDto getPlaceOfOccurenceAddressDto() {
		return placeOfOccurenceAddressDto;
	}

	public void setPlaceOfOccurenceAddressDto(AddressDto placeOfOccurenceAddressDto) {
		this.placeOfOccurenceAddressDto = placeOfOccurenceAddressDto;
	}

	public boolean isIsthePlaceKnown() {
		return isthePlaceKnown;
	}

	public void setIsthePlaceKnown(boolean isthePlaceKnown) {
		this.isthePlaceKnown = isthePlaceKnown;
	}

	public String getDirectionfromPoliceStation() {
		return directionfromPoliceStation;
	}

	public void setDirectionfromPoliceStation(String directionfromPoliceStation) {
		this.directionfromPoliceStation = directionfromPoliceStation;
	}

	public CoreInfoDto getCoreInfoDto() {
		return coreInfoDto;
	}

	public void setCoreInfoDto(CoreInfoDto coreInfoDto) {
		this.coreInfoDto = coreInfoDto;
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

	// Appends to the existing list instead of replacing it
	public void setFileUploadDtoList(FileUploadDto fileUploadDto) {
		// No setter replaces or empties the list; callers clear it through getFileUploadDtoList(),
		// which returns the live list, and a null argument is added as a null element.
		this.fileUploadDtoList.add(fileUploadDto);
	}

	public int getDirectionfromPoliceStationId() {
		return directionfromPoliceStationId;
	}

	public void setDirectionfromPoliceStationId(int directionfromPoliceStationId) {
		this.directionfromPoliceStationId = directionfromPoliceStationId;
	}

	public String getFileSerialNumber() {
		return fileSerialNumber;
	}

	public void setFileSerialNumber(String fileSerialNumber) {
		this.fileSerialNumber = fileSerialNumber;
	}

}
