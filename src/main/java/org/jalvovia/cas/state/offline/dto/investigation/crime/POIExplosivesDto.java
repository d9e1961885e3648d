package org.jalvovia.cas.state.offline.dto.investigation.crime;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class POIExplosivesDto extends JalvoviaBaseDto {

    private String propertySerialNo;
    private String propertyOfCategory;
    private int propertyOfCategoryId;
    /**
     * The String uses the singular explosive prefix while the id uses explosives. The accessors
     * follow each field's own spelling, so callers must match it exactly.
     */
    private String explosiveType;
    private int explosivesTypeId;
    private int explosivesChemicalId;
    /**
     * Quantity and estimated value are independent ints. Neither is derived from the other, and
     * zero or negative values are stored as given.
     */
    private int explosivesQuantity;
    private int explosivesEstimatedValues;
    private char explosivesIsSendToFSL;
    private char explosivesIsDestroyed;
    /**
     * A free-form String stored as given; it reads null until set.
     */
    private String explosivesSources;
    /**
     * Follows the same char convention as explosivesIsSendToFSL and explosivesIsDestroyed.
     */
    private char explosivesIsBlastes;
    private int explosivesAttackTypeId;

    /**
     * Cliked is spelled this way in the field and in both accessors, so the bean property is
     * isExplosiveSavedBtnCliked. It reads false until set.
     */
    private boolean isExplosiveSavedBtnCliked;
    /**
     * Shared by reference between setter and getter, with no copy made.
     */
    private FileUploadDto fileUploadDto;

    public String getPropertySerialNo() {
        return propertySerialNo;
    }

    public void setPropertySerialNo(String propertySerialNo) {
        this.propertySerialNo = propertySerialNo;
    }

    public void setPropertyOfCategory(String propertyOfCategory) {
        this.propertyOfCategory = propertyOfCategory;
    }

    public String getPropertyOfCategory(){
        return propertyOfCategory;
    }

    public void setExplosiveType(String explosiveType) {
        this.explosiveType = explosiveType;
    }

    public String getExplosiveType() {
        return explosiveType;
    }

    public void setExplosivesTypeId(int explosivesTypeId) {
        this.explosivesTypeId = explosivesTypeId;
    }

    public int getExplosivesTypeId(){
        return explosivesTypeId;
    }

    public void setExplosivesChemicalId(int explosivesChemicalId) {
        this.explosivesChemicalId = explosivesChemicalId;
    }

    public int getExplosivesChemicalId(){
        return explosivesChemicalId;
    }

    public void setExplosivesQuantity(int explosivesQuantity) {
        this.explosivesQuantity = explosivesQuantity;
    }

    public int getExplosivesQuantity(){
        return explosivesQuantity;
    }

    public void setExplosivesEstimatedValues(int explosivesEstimatedValues) {
        this.explosivesEstimatedValues = explosivesEstimatedValues;
    }

    public int getExplosivesEstimatedValues(){
        return explosivesEstimatedValues;
    }

    public void setExplosivesIsSendToFSL(char explosivesIsSendToFSL) {
        this.explosivesIsSendToFSL = explosivesIsSendToFSL;
    }

    public char getExplosivesIsSendToFSL(){
        return explosivesIsSendToFSL;
    }

    public void setExplosivesIsDestroyed(char explosivesIsDestroyed) {
        this.explosivesIsDestroyed = explosivesIsDestroyed;
    }

    public char getExplosivesIsDestroyed(){
        return explosivesIsDestroyed;
    }

    public void setExplosivesSources(String explosivesSources) {
        this.explosivesSources = explosivesSources;
    }

    public String getExplosivesSources(){
        return explosivesSources;
    }

    public void  setExplosivesIsBlastes(char explosivesIsBlastes){
        this.explosivesIsBlastes = explosivesIsBlastes;
    }

    public char  getExplosivesIsBlastes(){
        return explosivesIsBlastes;
    }

    public void setExplosivesAttackTypeId(int explosivesAttackTypeId) {
        this.explosivesAttackTypeId = explosivesAttackTypeId;
    }

    public int getExplosivesAttackTypeId(){
        return explosivesAttackTypeId;
    }

    public void setIsExplosiveSavedBtnCliked(boolean isExplosiveSavedBtnCliked) {
        this.isExplosiveSavedBtnCliked = isExplosiveSavedBtnCliked;
    }

    public boolean getIsExplosiveSavedBtnCliked() {
        return isExplosiveSavedBtnCliked;
    }

    public FileUploadDto getFileUploadDto() {
        return fileUploadDto;
    }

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
