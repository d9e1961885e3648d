/*
 * Carries one property record: its category and type, each as text plus an id string, a
 * description, value, serial number, registration number, links to another case, and a delete
 * flag. Each field is reached only through its own getter and setter, with no checks and no
 * conversion between fields.
 */
package org.jalvovia.cas.state.offline.common.dto.base;

/**
 * One property entry. Unlike the other DTOs here it does not extend JalvoviaBaseDto, so code typed to
 * that base cannot take it.
 */
public class PropertyDto {

    /**
     * Every String field here starts as null until it is set, so callers must handle null from any
     * of these getters.
     */
    private String linkToOtherCaseTypeCD;

    private String linkToOtherCaseNum;

    private String propertyCategory;

    /**
     * Category and type ids are held as Strings, unlike the int ids of PoliceStationInfoDto, so no
     * numeric parsing happens here.
     */
    private String propertyCategoryId;

    private String propertyType;

    private String propertyTypeId;

    private String description;

    private String value;

    /**
     * serialNum is a String, so leading zeros or letters in a serial number are kept exactly as
     * entered.
     */
    private String serialNum;

    /**
     * otherCaseTypeCd and otherCaseNum are separate fields from linkToOtherCaseTypeCD and
     * linkToOtherCaseNum; setting one pair leaves the other unchanged.
     */
    private String otherCaseTypeCd;

    private String otherCaseNum;

    private String otherCaseType;

    /**
     * Starts false, so a new entry counts as not deleted until setDeleteFlag(true) is called.
     */
    private boolean deleteFlag = false;

    private String propRegNum;

    public String getLinkToOtherCaseTypeCD() {
        return linkToOtherCaseTypeCD;
    }

    public void setLinkToOtherCaseTypeCD(String linkToOtherCaseTypeCD) {
        this.linkToOtherCaseTypeCD = linkToOtherCaseTypeCD;
    }

    public String getLinkToOtherCaseNum() {
        return linkToOtherCaseNum;
    }

    public void setLinkToOtherCaseNum(String linkToOtherCaseNum) {
        this.linkToOtherCaseNum = linkToOtherCaseNum;
    }

    public String getPropertyCategory() {
        return propertyCategory;
    }

    public void setPropertyCategory(String propertyCategory) {
        this.propertyCategory = propertyCategory;
    }

    public String getPropertyCategoryId() {
        return propertyCategoryId;
    }

    public void setPropertyCategoryId(String propertyCategoryId) {
        this.propertyCategoryId = propertyCategoryId;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public String getPropertyTypeId() {
        return propertyTypeId;
    }

    public void setPropertyTypeId(String propertyTypeId) {
        this.propertyTypeId = propertyTypeId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public String getOtherCaseTypeCd() {
        return otherCaseTypeCd;
    }

    public void setOtherCaseTypeCd(String otherCaseTypeCd) {
        this.otherCaseTypeCd = otherCaseTypeCd;
    }

    public String getOtherCaseNum() {
        return otherCaseNum;
    }

    public void setOtherCaseNum(String otherCaseNum) {
        this.otherCaseNum = otherCaseNum;
    }

    public String getOtherCaseType() {
        return otherCaseType;
    }

    public void setOtherCaseType(String otherCaseType) {
        this.otherCaseType = otherCaseType;
    }

    /**
     * The getter uses the is prefix, so bean-style tools see the property as deleteFlag.
     */
    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getPropRegNum() {
        return propRegNum;
    }

    public void setPropRegNum(String propRegNum) {
        this.propRegNum = propRegNum;
    }
}
