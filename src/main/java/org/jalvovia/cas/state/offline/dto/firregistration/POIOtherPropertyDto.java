package org.jalvovia.cas.state.offline.dto.firregistration;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

/**
 * The Class POIOtherPropertyDto.
 */
public class POIOtherPropertyDto extends JalvoviaBaseDto {

	/** The property of category. */
	private String propertyOfCategory;// Category of Property -> Property of
										// Interest
	private int propertyOfCategoryId;

	/** The other property estimated value. */
	private String otherPropertyEstimatedValue;// EstimatedValue

	/** The other property recovered. */
	private String otherPropertyRecovered;// Recovered

	/** The other property description. */
	private String otherPropertyDescription;// Description

	/** The is other property saved btn clicked. */
	private boolean isOtherPropertySavedBtnClicked;

	/** The file input stream. */
	private List<FileInputStream> fileInputStream;

	/** The file description. */
	private List<String> fileDescription;

	/** The path. */
	private List<File> path;

	/** The other serial number. */
	private String otherSerialNumber;

	/** The poi other file uploaded DTO. */
	private FileUploadDto poiOtherFileUploadedDTO;

	/** The file upload dto. */
	private FileUploadDto fileUploadDto;
	/** The property type. */
	private String natureOfProperty;// Property Type
	private String otherTypeProperty;// Property General Type
	/**
	 * The id fields are plain ints. They read 0 until set, so an unset id cannot be told apart
	 * from one deliberately set to 0. Nothing here keeps an id in step with its text field.
	 */
	private int otherTypePropertyId;
	private int natureOfPropertyId;

	/** The property belongs. */
	private String propertyBelongs;// Property Belongs
	/**
	 * Same rule as the other ids: it defaults to 0, and propertyBelongs is not derived from it.
	 */
	private int propertyBelongsId;

	/** The disposal of perishable. */
	private String disposalOfPerishable;// Disposal is perishable

	/** The identification req. */
	private String identificationReq;// Identification Requirement

	/** The keeping valuable. */
	private String keepingValuable; // Keeping Valuable

	/** The signature obtained. */
	private String signatureObtained;// Signature Obtained

	/** The property reg num. */
	private String propertyRegNum;

	/** The record status flag. */
	private String recordStatusFlag;

	/** The mandatory field completed. */
	private boolean mandatoryFieldCompleted = true;

	/** The is others from FIR. */
	private String isOthersFromFIR;

	/** The fir ncr number. */
	private String firNcrNumber;

	/** The rec created on. */
	private String recCreatedOn;

	/** The interim saved. */
	private String interimSaved;

	/** The is to be inserted. */
	private boolean isToBeInserted;
	
	private String seizureNumber;
	
	private String remarks;
	
	private String stolen;
	
	/**
	 * This recovered field is separate from otherPropertyRecovered. Setting one does not update
	 * the other.
	 */
	private String recovered;
	
	/**
	 * The case type code and its text (otherCaseType) are stored separately. No setter keeps them
	 * consistent.
	 */
	private String otherCaseTypeCd;
	
	private String otherCaseNum;
	
	private String otherCaseType;
	
	private String authentic;
	
	private String seizedPlace;
	
	private String seizedPlaceDesc;
	
	/**
	 * Kept as text. This class applies no format check or parsing to any of the date or place
	 * fields.
	 */
	private String seizedDateTime;
	
	private String seizedState;
	
	private String seizedDistrict;
	
	private String seizedPoliceStation;
	
	private String sendToFSLSendToExtAgency;
	
	private String dateOfDispatchSendToExtAgencyDate;
	
	private String otherMinorCategory;
	
	/**
	 * Defaults to 0 like the other ids. It is independent of otherMinorCategory.
	 */
	private int otherMinorCategoryId;
	
	/**
	 * The field name starts with a capital P. The accessors use perishableRadioButton, so any
	 * binding by property name must use the lower-case form.
	 */
	private String PerishableRadioButton;
	
	private String actionTaken;
	
	private String linkSeizureNum;
	
	/**
	 * Reads 0 until set. This class assigns no position itself.
	 */
	private int srNoInGrid;
	

	/**
	 * @return the authentic
	 */
	public String getAuthentic() {
		return authentic;
	}

	/**
	 * @param authentic the authentic to set
	 */
	public void setAuthentic(String authentic) {
		this.authentic = authentic;
	}

	/**
	 * Instantiates a new POI other property dto.
	 */
	public POIOtherPropertyDto() {
		// Every list and both FileUploadDto holders are created here. The three lists are never
		// reassigned afterwards, so their getters never return null, and a new instance starts
		// with empty lists.
		this.fileInputStream = new ArrayList<FileInputStream>();
		this.fileDescription = new ArrayList<String>();
		this.path = new ArrayList<>();
		this.poiOtherFileUploadedDTO = new FileUploadDto();
		// The two FileUploadDto fields start as separate objects. They hold the same object only
		// if a caller passes one instance to both setters.
		this.fileUploadDto = new FileUploadDto();
	}

	/**
	 * Gets the nature of property.
	 *
	 * @return the nature of property
	 */
	public String getNatureOfProperty() {
		return natureOfProperty;
	}

	/**
	 * Sets the nature of property.
	 *
	 * @param propertyType
	 *                   the new nature of property
	 */
	public void setNatureOfProperty(String propertyType) {
		// The parameter is called propertyType, but it is stored as natureOfProperty. Its numeric
		// partner is natureOfPropertyId, not any id named after property type.
		this.natureOfProperty = propertyType;
	}

	/**
	 * Gets the other serial number.
	 *
	 * @return the other serial number
	 */
	public String getOtherSerialNumber() {
		return otherSerialNumber;
	}

	/**
	 * Sets the other serial number.
	 *
	 * @param otherSerialNumber
	 *                        the new other serial number
	 */
	public void setOtherSerialNumber(String otherSerialNumber) {
		this.otherSerialNumber = otherSerialNumber;
	}

	/**
	 * Gets the poi other file uploaded DTO.
	 *
	 * @return the poi other file uploaded DTO
	 */
	public FileUploadDto getPoiOtherFileUploadedDTO() {
		return this.poiOtherFileUploadedDTO;
	}

	/**
	 * Sets the poi other file uploaded DTO.
	 *
	 * @param poiOtherFileUploadedDTO
	 *                              the new poi other file uploaded DTO
	 */
	public void setPoiOtherFileUploadedDTO(FileUploadDto poiOtherFileUploadedDTO) {
		this.poiOtherFileUploadedDTO = poiOtherFileUploadedDTO;
	}

	/**
	 * Sets the property of category.
	 *
	 * @param propertyOfCategoryVal
	 *                            the new property of category
	 */
	public void setPropertyOfCategory(String propertyOfCategoryVal) {
		this.propertyOfCategory = propertyOfCategoryVal;
	}

	/**
	 * Gets the property of category.
	 *
	 * @return the property of category
	 */
	public String getPropertyOfCategory() {
		return this.propertyOfCategory;
	}

	/**
	 * Sets the other property estimated value.
	 *
	 * @param otherPropertyEstimatedValuePro
	 *                                     the new other property estimated value
	 */
	public void setOtherPropertyEstimatedValue(String otherPropertyEstimatedValuePro) {
		this.otherPropertyEstimatedValue = otherPropertyEstimatedValuePro;
	}

	/**
	 * Gets the other property estimated value.
	 *
	 * @return the other property estimated value
	 */
	public String getOtherPropertyEstimatedValue() {
		return this.otherPropertyEstimatedValue;
	}

	/**
	 * Sets the other property recovered.
	 *
	 * @param otherPropertyRecoveredPro
	 *                                the new other property recovered
	 */
	public void setOtherPropertyRecovered(String otherPropertyRecoveredPro) {
		this.otherPropertyRecovered = otherPropertyRecoveredPro;
	}

	/**
	 * Gets the other property recovered.
	 *
	 * @return the other property recovered
	 */
	public String getOtherPropertyRecovered() {
		return this.otherPropertyRecovered;
	}

	/**
	 * Sets the other property description.
	 *
	 * @param otherPropertyDescriptionPro
	 *                                  the new other property description
	 */
	public void setOtherPropertyDescription(String otherPropertyDescriptionPro) {
		this.otherPropertyDescription = otherPropertyDescriptionPro;
	}

	/**
	 * Gets the other property description.
	 *
	 * @return the other property description
	 */
	public String getOtherPropertyDescription() {
		return this.otherPropertyDescription;
	}

	/**
	 * Sets the checks if is other property saved btn clicked.
	 *
	 * @param isOtherPropertySavedBtnClickedPro
	 *                                        the new checks if is other property
	 *                                        saved btn clicked
	 */
	public void setIsOtherPropertySavedBtnClicked(boolean isOtherPropertySavedBtnClickedPro) {
		this.isOtherPropertySavedBtnClicked = isOtherPropertySavedBtnClickedPro;
	}

	/**
	 * Gets the checks if is other property saved btn clicked.
	 *
	 * @return the checks if is other property saved btn clicked
	 */
	public boolean getIsOtherPropertySavedBtnClicked() {
		// Uses a get prefix on a boolean, which JavaBeans accepts. The property therefore reads as
		// isOtherPropertySavedBtnClicked.
		return this.isOtherPropertySavedBtnClicked;
	}

	/**
	 * Gets the file input stream.
	 *
	 * @return the file input stream
	 */
	public List<FileInputStream> getFileInputStream() {
		// Returns the live list, not a copy. Adding to or clearing the result changes this DTO
		// directly.
		return this.fileInputStream;
	}

	/**
	 * Sets the file input stream.
	 *
	 * @param fis
	 *          the new file input stream
	 */
	public void setFileInputStream(FileInputStream fis) {
		// Despite the setter name, this appends rather than replaces: two calls leave two streams
		// in the list, and passing null adds a null entry. The stream is only held here; closing
		// it is up to whoever opened it.
		this.fileInputStream.add(fis);
	}

	/**
	 * Gets the file description.
	 *
	 * @return the file description
	 */
	public List<String> getFileDescription() {
		// Live list, owned the same way as the one from getFileInputStream.
		return this.fileDescription;
	}

	/**
	 * Sets the file description.
	 *
	 * @param filedesc
	 *               the new file description
	 */
	public void setFileDescription(String filedesc) {
		// Appends rather than replaces. Nothing ties an index in this list to the same index in
		// the stream or file lists. A description matches its file only if callers add one of each
		// in the same order.
		this.fileDescription.add(filedesc);
	}

	/**
	 * Sets the upload file.
	 *
	 * @param path
	 *           the new upload file
	 */
	public void setUploadFile(File path) {
		// Appends one file. The only way to remove or replace entries is through the list returned
		// by getUploadFile.
		this.path.add(path);
	}

	/**
	 * Gets the upload file.
	 *
	 * @return the upload file
	 */
	public List<File> getUploadFile() {
		// Live list backed by the field path. Changes made to it are visible to every holder of
		// this DTO.
		return this.path;
	}

	/**
	 * Gets the property of category id.
	 *
	 * @return the propertyOfCategoryId
	 */
	public int getPropertyOfCategoryId() {
		return propertyOfCategoryId;
	}

	/**
	 * Sets the property of category id.
	 *
	 * @param propertyOfCategoryId
	 *                           the propertyOfCategoryId to set
	 */
	public void setPropertyOfCategoryId(int propertyOfCategoryId) {
		this.propertyOfCategoryId = propertyOfCategoryId;
	}

	/**
	 * Gets the nature of property id.
	 *
	 * @return the propertyTypeId
	 */
	public int getNatureOfPropertyId() {
		return natureOfPropertyId;
	}

	/**
	 * Sets the nature of property id.
	 *
	 * @param propertyTypeId
	 *                     the new nature of property id
	 */
	public void setNatureOfPropertyId(int propertyTypeId) {
		this.natureOfPropertyId = propertyTypeId;
	}

	/**
	 * @return the propertyBelongs
	 */
	public String getPropertyBelongs() {
		return propertyBelongs;
	}

	/**
	 * @param propertyBelongs
	 *                      the propertyBelongs to set
	 */
	public void setPropertyBelongs(String propertyBelongs) {
		this.propertyBelongs = propertyBelongs;
	}

	/**
	 * @return the propertyBelongsId
	 */
	public int getPropertyBelongsId() {
		return propertyBelongsId;
	}

	/**
	 * @param propertyBelongsId
	 *                        the propertyBelongsId to set
	 */
	public void setPropertyBelongsId(int propertyBelongsId) {
		this.propertyBelongsId = propertyBelongsId;
	}

	/**
	 * Gets the disposal of perishable.
	 *
	 * @return the disposalofperishable
	 */
	public String getDisposalOfPerishable() {
		return disposalOfPerishable;
	}

	/**
	 * Sets the disposal of perishable.
	 *
	 * @param disposalofperishable
	 *                           the disposalofperishable to set
	 */
	public void setDisposalOfPerishable(String disposalofperishable) {
		this.disposalOfPerishable = disposalofperishable;
	}

	/**
	 * Gets the identification req.
	 *
	 * @return the identificationreq
	 */
	public String getIdentificationReq() {
		return identificationReq;
	}

	/**
	 * Sets the identification req.
	 *
	 * @param identificationreq
	 *                        the identificationreq to set
	 */
	public void setIdentificationReq(String identificationreq) {
		this.identificationReq = identificationreq;
	}

	/**
	 * Gets the keeping valuable.
	 *
	 * @return the keepingvaluable
	 */
	public String getKeepingValuable() {
		return keepingValuable;
	}

	/**
	 * Sets the keeping valuable.
	 *
	 * @param keepingValuable
	 *                      the keepingvaluable to set
	 */
	public void setKeepingValuable(String keepingValuable) {
		this.keepingValuable = keepingValuable;
	}

	/**
	 * Gets the signature obtained.
	 *
	 * @return the signatureobtained
	 */
	public String getSignatureObtained() {
		return signatureObtained;
	}

	/**
	 * Sets the signature obtained.
	 *
	 * @param signatureobtained
	 *                        the signatureobtained to set
	 */
	public void setSignatureObtained(String signatureobtained) {
		this.signatureObtained = signatureobtained;
	}

	/**
	 * Gets the property reg num.
	 *
	 * @return the propertyRegNum
	 */
	public String getPropertyRegNum() {
		return propertyRegNum;
	}

	/**
	 * Sets the property reg num.
	 *
	 * @param propertyRegNum
	 *                     the propertyRegNum to set
	 */
	public void setPropertyRegNum(String propertyRegNum) {
		this.propertyRegNum = propertyRegNum;
	}

	public String getRecordStatusFlag() {
		return recordStatusFlag;
	}

	public void setRecordStatusFlag(String recordStatusFlagValue) {
		this.recordStatusFlag = recordStatusFlagValue;
	}

	/**
	 * @return the mandatoryFieldCompleted
	 */
	public boolean isMandatoryFieldCompleted() {
		// Initialised to true, so an instance counts as complete until something explicitly sets
		// it to false.
		return mandatoryFieldCompleted;
	}

	/**
	 * @param mandatoryFieldCompleted
	 *                              the mandatoryFieldCompleted to set
	 */
	public void setMandatoryFieldCompleted(boolean mandatoryFieldCompleted) {
		this.mandatoryFieldCompleted = mandatoryFieldCompleted;
	}

	/**
	 * @return the isOthersFromFIR
	 */
	public String getIsOthersFromFIR() {
		return isOthersFromFIR;
	}

	/**
	 * @param isOthersFromFIR
	 *                      the isOthersFromFIR to set
	 */
	public void setIsOthersFromFIR(String isOthersFromFIR) {
		this.isOthersFromFIR = isOthersFromFIR;
	}

	/**
	 * @return the fileUploadDto
	 */
	public FileUploadDto getFileUploadDto() {
		return fileUploadDto;
	}

	/**
	 * @param fileUploadDto
	 *                    the fileUploadDto to set
	 */
	public void setFileUploadDto(FileUploadDto fileUploadDto) {
		this.fileUploadDto = fileUploadDto;
	}

	/**
	 * @return the firNcrNumber
	 */
	@Override
	public String getFirNcrNumber() {
		// Overrides the JalvoviaBaseDto accessor and reads this class's own field. Base-class code
		// that calls getFirNcrNumber on this object therefore gets this value.
		return firNcrNumber;
	}

	/**
	 * @param firNcrNumber
	 *                   the firNcrNumber to set
	 */
	@Override
	public void setFirNcrNumber(String firNcrNumber) {
		// Writes only this class's field. Keep it paired with the overriding getter so reads and
		// writes use the same storage.
		this.firNcrNumber = firNcrNumber;
	}

	/**
	 * @return the recCreatedOn
	 */
	public String getRecCreatedOn() {
		return recCreatedOn;
	}

	/**
	 * @param recCreatedOn
	 *                   the recCreatedOn to set
	 */
	public void setRecCreatedOn(String recCreatedOn) {
		this.recCreatedOn = recCreatedOn;
	}

	/**
	 * @return the interimSaved
	 */
	public String getInterimSaved() {
		return interimSaved;
	}

	/**
	 * @param interimSaved the interimSaved to set
	 */
	public void setInterimSaved(String interimSaved) {
		this.interimSaved = interimSaved;
	}

	/**
	 * The is prefix plus IsToBeInserted gives the bean property isToBeInserted. Renaming either
	 * accessor changes the property name that name-based binding sees.
	 */
	public boolean isIsToBeInserted() {
		return isToBeInserted;
	}

	public void setIsToBeInserted(boolean isToBeInserted) {
		this.isToBeInserted = isToBeInserted;
	}

	/**
	 * @return the seizureNumber
	 */
	public String getSeizureNumber() {
		return seizureNumber;
	}

	/**
	 * @param seizureNumber the seizureNumber to set
	 */
	public void setSeizureNumber(String seizureNumber) {
		this.seizureNumber = seizureNumber;
	}

	/**
	 * @return the remarks
	 */
	public String getRemarks() {
		return remarks;
	}

	/**
	 * @param remarks the remarks to set
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * @return the otherTypeProperty
	 */
	public String getOtherTypeProperty() {
		return otherTypeProperty;
	}

	/**
	 * @param otherTypeProperty the otherTypeProperty to set
	 */
	public void setOtherTypeProperty(String otherTypeProperty) {
		this.otherTypeProperty = otherTypeProperty;
	}

	/**
	 * @return the otherTypePropertyId
	 */
	public int getOtherTypePropertyId() {
		return otherTypePropertyId;
	}

	/**
	 * @param otherTypePropertyId the otherTypePropertyId to set
	 */
	public void setOtherTypePropertyId(int otherTypePropertyId) {
		this.otherTypePropertyId = otherTypePropertyId;
	}

	/**
	 * @return the stolen
	 */
	public String getStolen() {
		return stolen;
	}

	/**
	 * @param stolen the stolen to set
	 */
	public void setStolen(String stolen) {
		this.stolen = stolen;
	}

	/**
	 * @return the recovered
	 */
	public String getRecovered() {
		return recovered;
	}

	/**
	 * @param recovered the recovered to set
	 */
	public void setRecovered(String recovered) {
		this.recovered = recovered;
	}

	/**
	 * @return the otherCaseTypeCd
	 */
	public String getOtherCaseTypeCd() {
		return otherCaseTypeCd;
	}

	/**
	 * @param otherCaseTypeCd the otherCaseTypeCd to set
	 */
	public void setOtherCaseTypeCd(String otherCaseTypeCd) {
		this.otherCaseTypeCd = otherCaseTypeCd;
	}

	/**
	 * @return the otherCaseNum
	 */
	public String getOtherCaseNum() {
		return otherCaseNum;
	}

	/**
	 * @param otherCaseNum the otherCaseNum to set
	 */
	public void setOtherCaseNum(String otherCaseNum) {
		this.otherCaseNum = otherCaseNum;
	}

	/**
	 * @return the otherCaseType
	 */
	public String getOtherCaseType() {
		return otherCaseType;
	}

	/**
	 * @param otherCaseType the otherCaseType to set
	 */
	public void setOtherCaseType(String otherCaseType) {
		this.otherCaseType = otherCaseType;
	}

	/**
	 * @return the seizedPlace
	 */
	public String getSeizedPlace() {
		return seizedPlace;
	}

	/**
	 * @param seizedPlace the seizedPlace to set
	 */
	public void setSeizedPlace(String seizedPlace) {
		this.seizedPlace = seizedPlace;
	}

	/**
	 * @return the seizedPlaceDesc
	 */
	public String getSeizedPlaceDesc() {
		return seizedPlaceDesc;
	}

	/**
	 * @param seizedPlaceDesc the seizedPlaceDesc to set
	 */
	public void setSeizedPlaceDesc(String seizedPlaceDesc) {
		this.seizedPlaceDesc = seizedPlaceDesc;
	}

	/**
	 * @return the seizedDateTime
	 */
	public String getSeizedDateTime() {
		return seizedDateTime;
	}

	/**
	 * @param seizedDateTime the seizedDateTime to set
	 */
	public void setSeizedDateTime(String seizedDateTime) {
		this.seizedDateTime = seizedDateTime;
	}

	/**
	 * @return the seizedState
	 */
	public String getSeizedState() {
		return seizedState;
	}

	/**
	 * @param seizedState the seizedState to set
	 */
	public void setSeizedState(String seizedState) {
		this.seizedState = seizedState;
	}

	/**
	 * @return the seizedDistrict
	 */
	public String getSeizedDistrict() {
		return seizedDistrict;
	}

	/**
	 * @param seizedDistrict the seizedDistrict to set
	 */
	public void setSeizedDistrict(String seizedDistrict) {
		this.seizedDistrict = seizedDistrict;
	}

	/**
	 * @return the seizedPoliceStation
	 */
	public String getSeizedPoliceStation() {
		return seizedPoliceStation;
	}

	/**
	 * @param seizedPoliceStation the seizedPoliceStation to set
	 */
	public void setSeizedPoliceStation(String seizedPoliceStation) {
		this.seizedPoliceStation = seizedPoliceStation;
	}

	/**
	 * @return the sendToFSLSendToExtAgency
	 */
	public String getSendToFSLSendToExtAgency() {
		return sendToFSLSendToExtAgency;
	}

	/**
	 * @param sendToFSLSendToExtAgency the sendToFSLSendToExtAgency to set
	 */
	public void setSendToFSLSendToExtAgency(String sendToFSLSendToExtAgency) {
		this.sendToFSLSendToExtAgency = sendToFSLSendToExtAgency;
	}

	/**
	 * @return the dateOfDispatchSendToExtAgencyDate
	 */
	public String getDateOfDispatchSendToExtAgencyDate() {
		return dateOfDispatchSendToExtAgencyDate;
	}

	/**
	 * @param dateOfDispatchSendToExtAgencyDate the dateOfDispatchSendToExtAgencyDate to set
	 */
	public void setDateOfDispatchSendToExtAgencyDate(String dateOfDispatchSendToExtAgencyDate) {
		this.dateOfDispatchSendToExtAgencyDate = dateOfDispatchSendToExtAgencyDate;
	}

	/**
	 * @return the otherMinorCategory
	 */
	public String getOtherMinorCategory() {
		return otherMinorCategory;
	}

	/**
	 * @param otherMinorCategory the otherMinorCategory to set
	 */
	public void setOtherMinorCategory(String otherMinorCategory) {
		this.otherMinorCategory = otherMinorCategory;
	}

	/**
	 * @return the perishableRadioButton
	 */
	public String getPerishableRadioButton() {
		return PerishableRadioButton;
	}

	/**
	 * @param perishableRadioButton the perishableRadioButton to set
	 */
	public void setPerishableRadioButton(String perishableRadioButton) {
		// Works without this. only because the parameter differs from the field in the case of its
		// first letter.
		PerishableRadioButton = perishableRadioButton;
	}

	/**
	 * @return the actionTaken
	 */
	public String getActionTaken() {
		return actionTaken;
	}

	/**
	 * @param actionTaken the actionTaken to set
	 */
	public void setActionTaken(String actionTaken) {
		this.actionTaken = actionTaken;
	}

	/**
	 * @return the otherMinorCategoryId
	 */
	public int getOtherMinorCategoryId() {
		return otherMinorCategoryId;
	}

	/**
	 * @param otherMinorCategoryId the otherMinorCategoryId to set
	 */
	public void setOtherMinorCategoryId(int otherMinorCategoryId) {
		this.otherMinorCategoryId = otherMinorCategoryId;
	}

	/**
	 * @return the linkSeizureNum
	 */
	public String getLinkSeizureNum() {
		return linkSeizureNum;
	}

	/**
	 * @param linkSeizureNum the linkSeizureNum to set
	 */
	public void setLinkSeizureNum(String linkSeizureNum) {
		this.linkSeizureNum = linkSeizureNum;
	}

	/**
	 * @return the srNoInGrid
	 */
	public int getSrNoInGrid() {
		return srNoInGrid;
	}

	/**
	 * @param srNoInGrid the srNoInGrid to set
	 */
	public void setSrNoInGrid(int srNoInGrid) {
		this.srNoInGrid = srNoInGrid;
	}

}
