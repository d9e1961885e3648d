/*
 * Carries the form values for one item of other property: estimated value, description, type and
 * minor category as text, numeric category and type ids, two separate recovered strings, a
 * saved-button flag, and both a single uploaded file and a list of uploaded files. Text values and
 * their numeric ids sit in separate fields that no method here links, so a caller must set each
 * half of a pair. The single-file field starts null while the list starts empty, and both are held
 * by reference.
 */
package org.jalvovia.cas.state.offline.dto.lostProperty;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class POIOtherPropertyDto extends JalvoviaBaseDto{

	private static final long serialVersionUID = -1589676577301482219L;
	
	private String otherPropertyEstimatedValue;
	/**
	 * Independent of isRecovered below; writing one does not change the other, so the two can
	 * disagree.
	 */
	private String otherPropertyRecovered;
	private String otherPropertyDescription;
	private String propertyOfCategory;
	private boolean isOtherPropertySavedBtnClicked;
	private String otherType;
	private String otherMinorCategory;
	/**
	 * A single uploaded file, null until set and separate from the list below; nothing here adds
	 * it to that list.
	 */
	private FileUploadDto poiOtherFileUploadedDTO;
	/**
	 * Begins as an empty ArrayList, so the getter returns a usable list before any setter call;
	 * the setter replaces it with the caller's reference.
	 */
	private List<FileUploadDto> otherPropertyFileUploadDtoList = new ArrayList<FileUploadDto>();
	private String otherMinorCategoryStringValue;
	private String isRecovered;
	/**
	 * Defaults to 0 when never set and is not derived from propertyOfCategory.
	 */
	private int propertyOfCategoryId;
	private int otherTypePropertyId;
	
	public String getIsRecovered() {
		return isRecovered;
	}

	public void setIsRecovered(String isRecovered) {
		this.isRecovered = isRecovered;
	}

	public String getOtherMinorCategoryStringValue() {
		return otherMinorCategoryStringValue;
	}

	public void setOtherMinorCategoryStringValue(
			String otherMinorCategoryStringValue) {
		this.otherMinorCategoryStringValue = otherMinorCategoryStringValue;
	}

	public List<FileUploadDto> getOtherPropertyFileUploadDtoList() {
		return otherPropertyFileUploadDtoList;
	}

	public void setOtherPropertyFileUploadDtoList(
			List<FileUploadDto> otherPropertyFileUploadDtoList) {
		this.otherPropertyFileUploadDtoList = otherPropertyFileUploadDtoList;
	}

	public boolean isIsOtherPropertySavedBtnClicked() {
		return isOtherPropertySavedBtnClicked;
	}

	public void setIsOtherPropertySavedBtnClicked(
			boolean isOtherPropertySavedBtnClicked) {
		this.isOtherPropertySavedBtnClicked = isOtherPropertySavedBtnClicked;
	}

	/**
	 * Delegates to isIsOtherPropertySavedBtnClicked instead of reading the field, so both getters
	 * return the same value and any change to that method reaches this one too; the flag is false
	 * until set.
	 */
	public boolean getIsOtherPropertySavedBtnClicked() {
		return isIsOtherPropertySavedBtnClicked();
	}

	public String getPropertyOfCategory() {
		return propertyOfCategory;
	}

	public void setPropertyOfCategory(String propertyOfCategory) {
		this.propertyOfCategory = propertyOfCategory;
	}
	
	/**
	 * @param otherPropertyEstimatedValue the otherPropertyEstimatedValue to set
	 */
	public void setOtherPropertyEstimatedValue(String otherPropertyEstimatedValue) {
		this.otherPropertyEstimatedValue = otherPropertyEstimatedValue;
	}
	/**
	 * @return the otherPropertyEstimatedValue
	 */
	public String getOtherPropertyEstimatedValue() {
		return otherPropertyEstimatedValue;
	}
	
	/**
	 * @param otherPropertyRecovered the otherPropertyRecovered to set
	 */
	public void setOtherPropertyRecovered(String otherPropertyRecovered) {
		this.otherPropertyRecovered = otherPropertyRecovered;
	}
	/**
	 * @return the otherPropertyRecovered
	 */
	public String getOtherPropertyRecovered() {
		return otherPropertyRecovered;
	}
	
	/**
	 * @param otherPropertyDescription the otherPropertyDescription to set
	 */
	public void setOtherPropertyDescription(String otherPropertyDescription) {
		this.otherPropertyDescription = otherPropertyDescription;
	}
	/**
	 * @return the otherPropertyDescription
	 */
	public String getOtherPropertyDescription() {
		return otherPropertyDescription;
	}

	public String getOtherType() {
		return otherType;
	}

	public void setOtherType(String otherType) {
		this.otherType = otherType;
	}

	public String getOtherMinorCategory() {
		return otherMinorCategory;
	}

	public void setOtherMinorCategory(String otherMinorCategory) {
		this.otherMinorCategory = otherMinorCategory;
	}

	public FileUploadDto getPoiOtherFileUploadedDTO() {
		return poiOtherFileUploadedDTO;
	}

	public void setPoiOtherFileUploadedDTO(
			FileUploadDto poiOtherFileUploadedDTO) {
		this.poiOtherFileUploadedDTO = poiOtherFileUploadedDTO;
	}

	public int getPropertyOfCategoryId() {
		return propertyOfCategoryId;
	}

	public void setPropertyOfCategoryId(int propertyOfCategoryId) {
		this.propertyOfCategoryId = propertyOfCategoryId;
	}

	public int getOtherTypePropertyId() {
		return otherTypePropertyId;
	}

	public void setOtherTypePropertyId(int otherTypePropertyId) {
		this.otherTypePropertyId = otherTypePropertyId;
	}
	
}
