/*
 * Holds one electrical property entry as a mutable bean on top of JalvoviaBaseDto. Every field has
 * a plain getter and setter, none of them call each other, and no call order is required. Callers
 * set values field by field and read them back unchanged.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

/**
 * Form data for one seized electrical item, and nothing is checked. Quantity and estimated value
 * are ints and read 0 when unset.
 */
public class POIElectrical extends JalvoviaBaseDto {


    /**
     * The String fields, including serial number and category name, stay null until their setters
     * run.
     */
    private String electricalItemName;
    /**
     * Held as a String, unlike the int category id, so its values compare as text.
     */
    private String electricalPropertyId;
    /**
     * Two getters read this one field: getEelectricalQuantity and getElectricalQuantity.
     */
    private int electricalQuantity;
    private String electricalMake;
    private int electricalEstimatedValues;

    private String propertyOfCategory;
    /**
     * Starts false. Because the getter is named getIs... rather than is..., bean introspection
     * sees the property as isElectricalSavedBtnClicked.
     */
    private boolean isElectricalSavedBtnClicked;
    private String electricalSerialNumber;
    /**
     * Stays null until setFileUploadDto is called.
     */
    private FileUploadDto fileUploadDto;

    /**
     * Nothing ties this id to the propertyOfCategory name; each is set on its own, and the id
     * reads 0 when unset.
     */
    private int propertyOfCategoryId;

    public void setPropertyOfCategory(String propertyOfCategory) {
        this.propertyOfCategory = propertyOfCategory;
    }

    public String getPropertyOfCategory() {
        return propertyOfCategory;
    }

    public void setElectricalItemName(String electricalItemName) {
        this.electricalItemName = electricalItemName;
    }

    public String getElectricalItemName() {
        return electricalItemName;
    }

    public void setElectricalPropertyId(String electricalPropertyId) {
        this.electricalPropertyId = electricalPropertyId;
    }

    public String getElectricalPropertyId() {
        return electricalPropertyId;
    }

    public void setElectricalQuantity(int electricalQuantity) {
        this.electricalQuantity = electricalQuantity;
    }

    /**
     * Returns the same value as getElectricalQuantity. Bean introspection sees it as a separate
     * read-only property named eelectricalQuantity, since it has no matching setter.
     */
    public int getEelectricalQuantity() {
        return electricalQuantity;
    }

    public int getElectricalQuantity() {
        return electricalQuantity;
    }

    public void setElectricalMake(String electricalMake) {
        this.electricalMake = electricalMake;
    }

    public String getElectricalMake() {
        return electricalMake;
    }

    public void setElectricalEstimatedValues(int electricalEstimatedValues) {
        this.electricalEstimatedValues = electricalEstimatedValues;
    }

    public int getElectricalEstimatedValues() {
        return electricalEstimatedValues;
    }

    /**
     * The parameter name starts with a capital letter, but it still assigns the same field that
     * getIsElectricalSavedBtnClicked reads.
     */
    public void setIsElectricalSavedBtnClicked(boolean IsElectricalSavedBtnClicked) {
        this.isElectricalSavedBtnClicked = IsElectricalSavedBtnClicked;
    }

    public boolean getIsElectricalSavedBtnClicked() {
        return isElectricalSavedBtnClicked;
    }

    public String getElectricalSerialNumber() {
        return electricalSerialNumber;
    }

    public void setElectricalSerialNumber(String electricalSerialNumber) {
        this.electricalSerialNumber = electricalSerialNumber;
    }

    /**
     * Returns the stored reference itself, so changes made through it also change this object's
     * upload data.
     */
    public FileUploadDto getFileUploadDto() {
        return fileUploadDto;
    }

    /**
     * Keeps the caller's reference, not a copy.
     */
    public void setFileUploadDto(FileUploadDto fileUploadDto) {
        this.fileUploadDto = fileUploadDto;
    }

    public int getPropertyOfCategoryId() {
        return propertyOfCategoryId;
    }

    public void setPropertyOfCategoryId(int propertyOfCategoryId) {
        this.propertyOfCategoryId = propertyOfCategoryId;
    }
}
