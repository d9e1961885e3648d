/*
 * Holds one "other property" entry: its category name and id, estimated and recovered amounts as
 * ints, a description, a serial number, a saved flag and uploaded file data. The three file
 * collections are filled by setters that append rather than replace. Their getters hand back the
 * same live lists. An instance therefore builds up its files as a caller invokes the setters one
 * at a time. Other state sits on the inherited base DTO, and a separate FileUploadDto reference
 * can also be attached.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class POIOtherPropertyDto extends JalvoviaBaseDto {
	private String propertyOfCategory;
	private int propertyOfCategoryId;
	private int otherPropertyEstimatedValue;
	private int otherPropertyRecovered;
	private String otherPropertyDescription;
	/**
	 * Primitive boolean, so it reads false until setIsOtherPropertySavedBtnClicked(true) is
	 * called.
	 */
	private boolean isOtherPropertySavedBtnClicked;
	/**
	 * Created empty at construction, so the appending setters below never meet a null list.
	 */
	private List<FileInputStream> fileInputStream = new ArrayList<FileInputStream>();
	private List<String> fileDescription = new ArrayList<String>();
	private List<File> path = new ArrayList<File>();
	private String otherSerialNumber;

	private FileUploadDto poiOtherFileUploadedDTO;

	public String getOtherSerialNumber() {
		return otherSerialNumber;
	}

	public void setOtherSerialNumber(String otherSerialNumber) {
		this.otherSerialNumber = otherSerialNumber;
	}

	public FileUploadDto getPoiOtherFileUploadedDTO() {
		return poiOtherFileUploadedDTO;
	}

	public void setPoiOtherFileUploadedDTO(FileUploadDto poiOtherFileUploadedDTO) {
		this.poiOtherFileUploadedDTO = poiOtherFileUploadedDTO;
	}

	public void setPropertyOfCategory(String propertyOfCategory) {
		this.propertyOfCategory = propertyOfCategory;
	}

	public String getPropertyOfCategory() {
		return propertyOfCategory;
	}

	public void setOtherPropertyEstimatedValue(int otherPropertyEstimatedValue) {
		this.otherPropertyEstimatedValue = otherPropertyEstimatedValue;
	}

	public int getOtherPropertyEstimatedValue() {
		return otherPropertyEstimatedValue;
	}

	public void setOtherPropertyRecovered(int otherPropertyRecovered) {
		this.otherPropertyRecovered = otherPropertyRecovered;
	}

	public int getOtherPropertyRecovered() {
		return otherPropertyRecovered;
	}

	public void setOtherPropertyDescription(String otherPropertyDescription) {
		this.otherPropertyDescription = otherPropertyDescription;
	}

	public String getOtherPropertyDescription() {
		return otherPropertyDescription;
	}

	public void setIsOtherPropertySavedBtnClicked(
			boolean isOtherPropertySavedBtnClicked) {
		this.isOtherPropertySavedBtnClicked = isOtherPropertySavedBtnClicked;
	}

	/**
	 * The accessor is named getIs... rather than is..., so bean introspection sees a property
	 * called isOtherPropertySavedBtnClicked.
	 */
	public boolean getIsOtherPropertySavedBtnClicked() {
		return isOtherPropertySavedBtnClicked;
	}

	/**
	 * Returns the stored list itself, not a copy, so edits made by the caller change this object.
	 */
	public List<FileInputStream> getFileInputStream() {
		return fileInputStream;
	}

	/**
	 * Appends instead of assigning: calling it with stream a, then stream b, leaves the list as
	 * [a, b]. No method here removes or clears entries.
	 */
	public void setFileInputStream(FileInputStream fileInputStream) {
		this.fileInputStream.add(fileInputStream);
	}

	public List<String> getFileDescription() {
		return fileDescription;
	}

	/**
	 * Appends in call order like setFileInputStream, so repeated calls accumulate descriptions
	 * rather than overwrite one.
	 */
	public void setFileDescription(String fileDescription) {
		this.fileDescription.add(fileDescription);
	}

	/**
	 * Adds to the path list despite the setter name. getUploadFile returns that same live list.
	 */
	public void setUploadFile(File filePath) {
		this.path.add(filePath);
	}

	public List<File> getUploadFile() {
		return this.path;
	}

	public int getPropertyOfCategoryId() {
		return propertyOfCategoryId;
	}

	public void setPropertyOfCategoryId(int propertyOfCategoryId) {
		this.propertyOfCategoryId = propertyOfCategoryId;
	}

}
