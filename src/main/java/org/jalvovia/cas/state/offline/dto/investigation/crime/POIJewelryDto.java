/*
 * Holds one jewelry item's details as plain fields on top of JalvoviaBaseDto, with accessors that
 * do no checks. Quantity, weight and estimated value are independent ints with no computed
 * relation. Like the category pair, jewelryType and jewelryTypeId are set separately. Unset ints
 * read 0, strings and the upload read null, and the saved flag reads false.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class POIJewelryDto extends JalvoviaBaseDto {


    private String propertyOfCategory;
    private int propertyOfCategoryId;
    private String jewelryType;
    private int jewelryQuantity;
    private int jewelryTypeId;
    /**
     * A whole-number int with no unit fixed here, so any fraction must be scaled or rounded before
     * setting.
     */
    private int jewelryWeight;
    private int jewelryEstimatedValue;
    private String jewelryDescription;
    /**
     * The serial is kept under its own name; this class has no propertySerialNo field.
     */
    private String jewelrySerialNumber;
    /**
     * Named differently from the fileUploadDto field in the other item classes. Its bean property
     * is poiJewelryFileUploadedDTO, so name-based binding must use that exact spelling. The setter
     * and getter share the caller's object without copying it.
     */
    private FileUploadDto poiJewelryFileUploadedDTO;

    private boolean isJewelrySavedBtnClicked;

    public FileUploadDto getPoiJewelryFileUploadedDTO() {
        return poiJewelryFileUploadedDTO;
    }

    public void setPoiJewelryFileUploadedDTO(FileUploadDto poiJewelryFileUploadedDTO) {
        this.poiJewelryFileUploadedDTO = poiJewelryFileUploadedDTO;
    }

    public String getJewelrySerialNumber() {
        return jewelrySerialNumber;
    }

    public void setJewelrySerialNumber(String jewelrySerialNumber) {
        this.jewelrySerialNumber = jewelrySerialNumber;
    }

    public void setPropertyOfCategory(String propertyOfCategory) {
        this.propertyOfCategory = propertyOfCategory;
    }

    public String getPropertyOfCategory() {
        return propertyOfCategory;
    }

    public void setJewelryType(String jewelryType) {
        this.jewelryType = jewelryType;
    }

    public String getJewelryType() {
        return jewelryType;
    }

    public void setJewelryQuantity(int jewelryQuantity) {
        this.jewelryQuantity = jewelryQuantity;
    }

    public int getJewelryQuantity() {
        return jewelryQuantity;
    }

    public void setJewelryTypeId(int jewelryTypeId) {
        this.jewelryTypeId = jewelryTypeId;
    }

    public int getJewelryTypeId() {
        return jewelryTypeId;
    }

    public void setJewelryWeight(int jewelryWeight) {
        this.jewelryWeight = jewelryWeight;
    }

    public int getJewelryWeight() {
        return jewelryWeight;
    }

    public void setJewelryEstimatedValue(int jewelryEstimatedValue) {
        this.jewelryEstimatedValue = jewelryEstimatedValue;
    }

    public int getJewelryEstimatedValue() {
        return jewelryEstimatedValue;
    }

    public void setJewelryDescription(String jewelryDescription) {
        this.jewelryDescription = jewelryDescription;
    }

    public String getJewelryDescription() {
        return jewelryDescription;
    }

    /**
     * The isIs prefix on a boolean getter gives the bean property isJewelrySavedBtnClicked, which
     * matches setIsJewelrySavedBtnClicked.
     */
    public boolean isIsJewelrySavedBtnClicked() {
        return isJewelrySavedBtnClicked;
    }

    public void setIsJewelrySavedBtnClicked(boolean isJewelrySavedBtnClicked) {
        this.isJewelrySavedBtnClicked = isJewelrySavedBtnClicked;
    }

    public int getPropertyOfCategoryId() {
        return propertyOfCategoryId;
    }

    public void setPropertyOfCategoryId(int propertyOfCategoryId) {
        this.propertyOfCategoryId = propertyOfCategoryId;
    }
}
