/*
 * Holds one document item's category, type, number, estimated value, saved flag and attached
 * upload as plain fields on top of JalvoviaBaseDto, with accessors that do no checks. Nothing is
 * derived, and propertyOfCategory and propertyOfCategoryId are set separately, so they can
 * disagree.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class POIDocumentDto extends JalvoviaBaseDto {

    private String propertySerialNo;
    private String propertyOfCategory;
    private String documentType;
    private String documentNo;
    /**
     * An int with no range check; it reads 0 until set.
     */
    private int documentEstimatedValue;
    /**
     * Reads false until setIsDocumentSavedBtnClicked runs. Bean tools expose it as
     * isDocumentSavedBtnClicked.
     */
    private boolean isDocumentSavedBtnClicked;
    /**
     * The setter stores the caller's object and the getter returns it unchanged, with no copy
     * made.
     */
    private FileUploadDto fileUploadDto;
    private int propertyOfCategoryId;

    public String getPropertySerialNo() { return propertySerialNo; }

    public void setPropertySerialNo(String propertySerialNo) { this.propertySerialNo = propertySerialNo; }

    public void setPropertyOfCategory(String propertyOfCategory) {
        this.propertyOfCategory = propertyOfCategory;
    }
    public String getPropertyOfCategory() { return propertyOfCategory; }

    public void setDocumentType(String documentType) { this.documentType = documentType; }
    /**
     * The lowercase d still pairs with setDocumentType, since both reduce to the bean property
     * documentType.
     */
    public String getdocumentType() { return documentType; }

    public void setDocumentNo(String documentNo) { this.documentNo = documentNo; }
    public String getDocumentNo(){
        return documentNo;
    }

    public void setDocumentEstimatedValue(int documentEstimatedValue) { this.documentEstimatedValue = documentEstimatedValue; }
    public int getDocumentEstimatedValue(){
        return documentEstimatedValue;
    }

    public void setIsDocumentSavedBtnClicked(boolean isDocumentSavedBtnClicked) { this.isDocumentSavedBtnClicked = isDocumentSavedBtnClicked; }
    public boolean getIsDocumentSavedBtnClicked(){
        return isDocumentSavedBtnClicked;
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
