/*
 * Holds the form values for one jewelry item: quantity with a numeric and a text unit, a numeric
 * type id plus two text type fields, weight, estimated value and description as text, a recovered
 * marker, a saved-button flag and a list of uploaded files. Each accessor reads or writes exactly
 * one field with no checks or conversion, so no field is kept in step with another here, and
 * callers must set paired id and text values themselves.
 */
package org.jalvovia.cas.state.offline.dto.lostProperty;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class POIJewelryDto extends JalvoviaBaseDto{

	/**
	 * Fixed serial version id; changing it makes instances serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 6369663345012192723L;

	private int jewelryQuantity;
	private int jewelryTypeId;
	/**
	 * Weight and estimated value are kept as raw strings, so no numeric format or range is
	 * enforced here, and an unset value stays null.
	 */
	private String jewelryWeight; 
	private String jewelryEstimatedValue ;
	private String jewelryDescription ;
	private String propertyOfCategory;
	private String jewelryType;
	private boolean isJewelrySavedBtnClicked;
	/**
	 * The numeric unit code is held apart from the text in quantityUnits; setting one leaves the
	 * other unchanged.
	 */
	private int quantityUnit;
	private String quantityUnits;
	
	/**
	 * Starts as an empty list, so the getter does not return null before any setter call; the
	 * setter swaps in the caller's own list reference and will also accept null.
	 */
	private List<FileUploadDto> otherJewelryFileUploadDtoList = new ArrayList<FileUploadDto>();
	private String jewelryTypeStringVal;
	/**
	 * Recovered status is a string, not a boolean, and stays null when never set.
	 */
	private String isRecovered ;
	
	public String getIsRecovered() {
		return isRecovered;
	}

	public void setIsRecovered(String isRecovered) {
		this.isRecovered = isRecovered;
	}

	public String getJewelryTypeStringVal() {
		return jewelryTypeStringVal;
	}

	public void setJewelryTypeStringVal(String jewelryTypeStringVal) {
		this.jewelryTypeStringVal = jewelryTypeStringVal;
	}

	public List<FileUploadDto> getOtherJewelryFileUploadDtoList() {
		return otherJewelryFileUploadDtoList;
	}

	public void setOtherJewelryFileUploadDtoList(
			List<FileUploadDto> otherJewelryFileUploadDtoList) {
		this.otherJewelryFileUploadDtoList = otherJewelryFileUploadDtoList;
	}

	/**
	 * This method and getIsJewelrySavedBtnClicked both return the same field, so code that looks
	 * for either boolean getter naming style sees one value, which is false until set.
	 */
	public boolean isIsJewelrySavedBtnClicked() {
		return isJewelrySavedBtnClicked;
	}

	public boolean getIsJewelrySavedBtnClicked() {
		return isJewelrySavedBtnClicked;
	}

	public void setIsJewelrySavedBtnClicked(boolean isJewelrySavedBtnClicked) {
		this.isJewelrySavedBtnClicked = isJewelrySavedBtnClicked;
	}

	public String getJewelryType() {
		return jewelryType;
	}

	public void setJewelryType(String jewelryType) {
		this.jewelryType = jewelryType;
	}

	public String getPropertyOfCategory() {
		return propertyOfCategory;
	}

	public void setPropertyOfCategory(String propertyOfCategory) {
		this.propertyOfCategory = propertyOfCategory;
	}
	
	/**
	 * @param jewelryQuantity the jewelryQuantity to set
	 */
	public void setJewelryQuantity(int jewelryQuantity) {
		this.jewelryQuantity = jewelryQuantity;
	}
	/**
	 * @return the jewelryQuantity
	 */
	public int getJewelryQuantity() {
		return jewelryQuantity;
	}
	
	/**
	 * @param jewelryTypeId the jewelryTypeId to set
	 */
	public void setJewelryTypeId(int jewelryTypeId) {
		this.jewelryTypeId = jewelryTypeId;
	}
	/**
	 * @return the jewelryTypeId
	 */
	public int getJewelryTypeId() {
		return jewelryTypeId;
	}
	
	/**
	 * @param jewelryEstimatedValue the jewelryEstimatedValue to set
	 */
	public void setJewelryEstimatedValue(String jewelryEstimatedValue) {
		this.jewelryEstimatedValue = jewelryEstimatedValue;
	}
	/**
	 * @return the jewelryEstimatedValue
	 */
	public String getJewelryEstimatedValue() {
		return jewelryEstimatedValue;
	}
	
	/**
	 * @param jewelryDescription the jewelryDescription to set
	 */
	public void setJewelryDescription(String jewelryDescription) {
		this.jewelryDescription = jewelryDescription;
	}
	/**
	 * @return the jewelryDescription
	 */
	public String getJewelryDescription() {
		return jewelryDescription;
	}

	/**
	 * @return the jewelryWeight
	 */
	public String getJewelryWeight() {
		return jewelryWeight;
	}

	/**
	 * @param jewelryWeight the jewelryWeight to set
	 */
	public void setJewelryWeight(String jewelryWeight) {
		this.jewelryWeight = jewelryWeight;
	}

	public int getQuantityUnit() {
		return quantityUnit;
	}

	public void setQuantityUnit(int quantityUnit) {
		this.quantityUnit = quantityUnit;
	}

	public String getQuantityUnits() {
		return quantityUnits;
	}

	public void setQuantityUnits(String quantityUnits) {
		this.quantityUnits = quantityUnits;
	}
	
}
