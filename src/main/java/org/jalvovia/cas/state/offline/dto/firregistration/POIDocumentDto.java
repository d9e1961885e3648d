/*
 * Holds one document-type property record as a mutable bean that other code fills field by field
 * and reads back, mostly as raw strings, with a few int ids and boolean flags. No method here
 * validates, converts or links two fields, so each getter returns exactly what its setter last
 * stored, or the field's default. The only logic is in the constructor, which creates both upload
 * holders, and the overridden FIR/NCR number accessors inherited from JalvoviaBaseDto.
 */
package org.jalvovia.cas.state.offline.dto.firregistration;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

/** Document Property DTO Class
 * 
 *
 */
public class POIDocumentDto extends JalvoviaBaseDto {

    /**
     * Fixed serialization id; Java serialization compares it when the class is serializable, so
     * changing it makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = -6160193097201884837L;

    /**
     * The identity, category and type fields below are plain strings with no parsing or format
     * check here; a null means the value was never set.
     */
    private String propertySerialNo;
    private String propertyOfCategory;
    /**
     * Stored apart from documentType and set through its own setter; no code here copies one into
     * the other.
     */
    private String documentTypeEng;
    private String documentType;
    private String documentId;
   
    private String documentNo;
    /**
     * Money-like values are kept as given text, so an empty or non-numeric string is stored
     * unchanged and any arithmetic must parse it first.
     */
    private String documentEstimatedValue;
    private String recoveredValue;
    /**
     * Plain boolean, so it reads false until setIsDocumentSavedBtnClicked(true) is called.
     */
    private boolean isDocumentSavedBtnClicked;
    /**
     * The constructor sets this and poiDocumentFileUploadDTO to separate empty FileUploadDto
     * objects; a setter may later replace either one, including with null.
     */
    private FileUploadDto fileUploadDto;
    private String natureOfProperty;
    /**
     * The int ids default to 0 when never set, so 0 here cannot be told apart from a missing id.
     */
    private int natureOfPropertyId;
    private String propertyBelongs;
    private int propertyBelongsId;
    private String disposalOfPerishable;
    private String identificationReq;
    private String keepingValuable;
    private String signatureObtained;
    private String propertyRegNum;
    /**
     * Package-private, unlike the other fields, so classes in the same package can reach it
     * without the accessor.
     */
    FileUploadDto poiDocumentFileUploadDTO;
    
	private String recordStatusFlag;
    /**
     * The only field with a non-default start value: a new instance reports true from
     * isMandatoryFieldCompleted until something sets it to false.
     */
    private boolean mandatoryFieldCompleted = true;
    
    /**
     * A String rather than a boolean, so callers compare its text, and null means it was never
     * set.
     */
    private String isDocumentFromFIR;
   
	private String firNcrNumber;
    private String recCreatedOn;
    private String interimSaved;
    /**
     * Plain boolean defaulting to false; JavaBeans introspection pairs isIsToBeInserted and
     * setIsToBeInserted as the property isToBeInserted.
     */
    private boolean isToBeInserted;
    
    /**
     * Seizure, case-link and status fields are free strings; none are checked against one another,
     * so a recovered flag and recoveredValue can disagree.
     */
    private String seizureNumber;
    private String remarks;
    private String stolen;
    private String recovered;
    private String otherCaseTypeCd;
    private String otherCaseNum;
    private String otherCaseType;
    
    /**
     * Declared here, between other members, but used like every other string field, through its
     * getter and setter.
     */
    private String authentic;
    public String getAuthentic() 
    {
        return authentic;
    }

    public void setAuthentic(String authentic)
    {
        this.authentic = authentic;
    }

    private String seizedPlace;
    private String seizedPlaceDesc;
    private String seizedDateTime;
    private String seizedState;
    private String seizedDistrict;
    private String seizedPoliceStation;
    private String sendToFSLSendToExtAgency;
    private String dateOfDispatchSendToExtAgencyDate;
    /**
     * Capitalised field name, yet the accessors use getPerishableRadioButton and
     * setPerishableRadioButton, so bean tools expose it as perishableRadioButton.
     */
    private String PerishableRadioButton;
    private String actionTaken;
    private String linkSeizureNum;

    private String otherDocumentsDetails;
    /**
     * Row position for table display; int, so it reads 0 until set.
     */
    private int srNoInGrid;

    /**
     * The only constructor; after it runs, both FileUploadDto getters return non-null objects
     * until a setter replaces them.
     */
    public POIDocumentDto() 
    {
    	    // Created eagerly so callers can fill upload details straight away without a null
    	    // check.
    	    poiDocumentFileUploadDTO = new FileUploadDto();
    	    fileUploadDto = new FileUploadDto();
    }
    
    public FileUploadDto getPoiDocumentFileUploadDTO() {
		return poiDocumentFileUploadDTO;
	}

	public void setPoiDocumentFileUploadDTO(FileUploadDto poiDocumentFileUploadDTO) {
		this.poiDocumentFileUploadDTO = poiDocumentFileUploadDTO;
	}

	public String getPropertySerialNo() {
        return propertySerialNo;
    }

    public void setPropertySerialNo(String propertySerialNo) {
        this.propertySerialNo = propertySerialNo;
    }

    /**
     * Declared after the other fields but, like them, read and written only through its own
     * accessor pair, getPropertyOfCategoryId and setPropertyOfCategoryId.
     */
    private int propertyOfCategoryId;

    public void setPropertyOfCategory(String propertyOfCategory) {

        this.propertyOfCategory = propertyOfCategory;
    }

    public String getPropertyOfCategory() {

        return propertyOfCategory;
    }

    public void setDocumentType(String documentType) {

        this.documentType = documentType;
    }

    /**
     * Lowercase after get, yet introspection strips the prefix to documentType and still pairs
     * this with setDocumentType.
     */
    public String getdocumentType() {

        return documentType;
    }

    public void setDocumentNo(String documentNo) {

        this.documentNo = documentNo;
    }

    public String getDocumentNo() {

        return documentNo;
    }

    public void setDocumentEstimatedValue(String documentEstimatedValue) {

        this.documentEstimatedValue = documentEstimatedValue;
    }

    public String getDocumentEstimatedValue() {

        return documentEstimatedValue;
    }

    public void setIsDocumentSavedBtnClicked(boolean isDocumentSavedBtnClicked) {

        this.isDocumentSavedBtnClicked = isDocumentSavedBtnClicked;
    }

    /**
     * Boolean read through a get-prefixed method, so introspection names the property
     * isDocumentSavedBtnClicked.
     */
    public boolean getIsDocumentSavedBtnClicked() {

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

    public String getNatureOfProperty() {
        return natureOfProperty;
    }

    public void setNatureOfProperty(String natureOfProperty) {
        this.natureOfProperty = natureOfProperty;
    }

    public int getNatureOfPropertyId() {
        return natureOfPropertyId;
    }

    public void setNatureOfPropertyId(int natureOfPropertyId) {
        this.natureOfPropertyId = natureOfPropertyId;
    }

    public String getPropertyBelongs() {
        return propertyBelongs;
    }

    public void setPropertyBelongs(String propertyBelongs) {
        this.propertyBelongs = propertyBelongs;
    }

    public int getPropertyBelongsId() {
        return propertyBelongsId;
    }

    public void setPropertyBelongsId(int propertyBelongsId) {
        this.propertyBelongsId = propertyBelongsId;
    }

    public String getDisposalOfPerishable() {
        return disposalOfPerishable;
    }

    public void setDisposalOfPerishable(String disposalOfPerishable) {
        this.disposalOfPerishable = disposalOfPerishable;
    }

    public String getIdentificationReq() {
        return identificationReq;
    }

    public void setIdentificationReq(String identificationReq) {
        this.identificationReq = identificationReq;
    }

    public String getKeepingValuable() {
        return keepingValuable;
    }

    public void setKeepingValuable(String keepingValuable) {
        this.keepingValuable = keepingValuable;
    }

    public String getSignatureObtained() {
        return signatureObtained;
    }

    public void setSignatureObtained(String signatureObtained) {
        this.signatureObtained = signatureObtained;
    }

    public String getDocumentTypeEng() {
        return documentTypeEng;
    }

    public void setDocumentTypeEng(String documentTypeEng) {
        this.documentTypeEng = documentTypeEng;
    }

    public String getPropertyRegNum() {
        return propertyRegNum;
    }

    public void setPropertyRegNum(String propertyRegNum) {
        this.propertyRegNum = propertyRegNum;
    }

    public String getRecordStatusFlag() {
        return recordStatusFlag;
    }

    public void setRecordStatusFlag(String recordStatusFlag) {
        this.recordStatusFlag = recordStatusFlag;
    }

    /**
     * Returns true on a fresh object because of the field's start value, not because any check has
     * run.
     */
    public boolean isMandatoryFieldCompleted() {
        return mandatoryFieldCompleted;
    }

    public void setMandatoryFieldCompleted(boolean mandatoryFieldCompleted) {
        this.mandatoryFieldCompleted = mandatoryFieldCompleted;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getIsDocumentFromFIR() {
        return isDocumentFromFIR;
    }

    public void setIsDocumentFromFIR(String isDocumentFromFIR) {
        this.isDocumentFromFIR = isDocumentFromFIR;
    }

    /**
     * Overrides the base-class accessor, so code working through JalvoviaBaseDto reads and writes
     * this class's own firNcrNumber field.
     */
    @Override
    public String getFirNcrNumber() {
        return firNcrNumber;
    }

    /**
     * Replaces only the firNcrNumber declared in this class, so it pairs with the overriding
     * getter above.
     */
    @Override
    public void setFirNcrNumber(String firNcrNumber) {
        this.firNcrNumber = firNcrNumber;
    }

    public String getRecCreatedOn() {
        return recCreatedOn;
    }

    public void setRecCreatedOn(String recCreatedOn) {
        this.recCreatedOn = recCreatedOn;
    }

    public String getInterimSaved() {
        return interimSaved;
    }

    public void setInterimSaved(String interimSaved) {
        this.interimSaved = interimSaved;
    }

    /**
     * The doubled prefix keeps the bean property name isToBeInserted, matching the setter below.
     */
    public boolean isIsToBeInserted() {
        return isToBeInserted;
    }

    public void setIsToBeInserted(boolean isToBeInserted) {
        this.isToBeInserted = isToBeInserted;
    }

    public String getSeizureNumber() {
        return seizureNumber;
    }

    public void setSeizureNumber(String seizureNumber) {
        this.seizureNumber = seizureNumber;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Returns the stored text unchanged; no conversion to a number happens here.
     */
    public String getRecoveredValue() {
        return recoveredValue;
    }

    public void setRecoveredValue(String recoveredValue) {
        this.recoveredValue = recoveredValue;
    }

    public String getStolen() {
        return stolen;
    }

    public void setStolen(String stolen) {
        this.stolen = stolen;
    }
    
    public String getRecovered() {
        return recovered;
    }

    public void setRecovered(String recovered) {
        this.recovered = recovered;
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

    public String getSeizedPlace() {
        return seizedPlace;
    }

    public void setSeizedPlace(String seizedPlace) {
        this.seizedPlace = seizedPlace;
    }

    public String getSeizedPlaceDesc() {
        return seizedPlaceDesc;
    }

    public void setSeizedPlaceDesc(String seizedPlaceDesc) {
        this.seizedPlaceDesc = seizedPlaceDesc;
    }

    public String getSeizedDateTime() {
        return seizedDateTime;
    }

    public void setSeizedDateTime(String seizedDateTime) {
        this.seizedDateTime = seizedDateTime;
    }



    public String getSeizedState() {
        return seizedState;
    }

    public void setSeizedState(String seizedState) {
        this.seizedState = seizedState;
    }

    public String getSeizedDistrict() {
        return seizedDistrict;
    }

    public void setSeizedDistrict(String seizedDistrict) {
        this.seizedDistrict = seizedDistrict;
    }

    public String getSeizedPoliceStation() {
        return seizedPoliceStation;
    }

    public void setSeizedPoliceStation(String seizedPoliceStation) {
        this.seizedPoliceStation = seizedPoliceStation;
    }

    public String getSendToFSLSendToExtAgency() {
        return sendToFSLSendToExtAgency;
    }

    public void setSendToFSLSendToExtAgency(String sendToFSLSendToExtAgency) {
        this.sendToFSLSendToExtAgency = sendToFSLSendToExtAgency;
    }

    /**
     * Date stored as text; no date format is enforced, so the caller decides how it is written and
     * parsed.
     */
    public String getDateOfDispatchSendToExtAgencyDate() {
        return dateOfDispatchSendToExtAgencyDate;
    }

    public void setDateOfDispatchSendToExtAgencyDate(String dateOfDispatchSendToExtAgencyDate) {
        this.dateOfDispatchSendToExtAgencyDate = dateOfDispatchSendToExtAgencyDate;
    }




    public String getPerishableRadioButton() {
        return PerishableRadioButton;
    }

    /**
     * Parameter keeps the field's capitalised name, so this.PerishableRadioButton is needed to
     * reach the field rather than the argument.
     */
    public void setPerishableRadioButton(String PerishableRadioButton) {
        this.PerishableRadioButton = PerishableRadioButton;
    }


    public String getActionTaken() {
        return actionTaken;
    }

    public void setActionTaken(String actionTaken) {
        this.actionTaken = actionTaken;
    }

    public String getLinkSeizureNum() {
        return linkSeizureNum;
    }

    public void setLinkSeizureNum(String linkSeizureNum) {
        this.linkSeizureNum = linkSeizureNum;
    }

    public String getOtherDocumentsDetails() {
        return otherDocumentsDetails;
    }

    /**
     * Free text; no length or content limit is applied here.
     */
    public void setOtherDocumentsDetails(String otherDocumentsDetails) {
        this.otherDocumentsDetails = otherDocumentsDetails;
    }

    public int getSrNoInGrid() {
        return srNoInGrid;
    }

    /**
     * Any int is accepted, including 0 or negative values; no range is enforced.
     */
    public void setSrNoInGrid(int srNoInGrid) {
        this.srNoInGrid = srNoInGrid;
    }
}
