/*
 * A mutable data holder for one explosives property record: it extends JalvoviaBaseDto and adds a
 * plain get/set pair for each field. No accessor validates, converts or derives anything, so every
 * value read back is exactly what was last stored, or the Java default if nothing was stored. The
 * constructor is the only place with logic: it creates two separate FileUploadDto instances, so
 * both upload getters return non-null objects until a setter replaces them. Most fields are
 * Strings, even those holding quantities, values and date-times. Several fields come as a text
 * field paired with an int id field.
 */
package org.jalvovia.cas.state.offline.dto.firregistration;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class POIExplosivesDto extends JalvoviaBaseDto {

	/**
	 * Fixed serialization id; changing it makes instances serialized under the old value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -1385864465469856876L;
	private String propertySerialNo;
	/**
	 * Text label paired with propertyOfCategoryId below; nothing here keeps the two in step, so
	 * callers must set both together.
	 */
	private String propertyOfCategory;
	/**
	 * Int ids default to 0 when never set, so an unset id cannot be told apart from an id of 0;
	 * the same holds for the other int id fields.
	 */
	private int propertyOfCategoryId;
	private String explosiveType;
	private int explosivesTypeId;
	private int explosivesChemicalId;
	/**
	 * Quantity and estimated value are held as text and never parsed here, so any numeric check
	 * has to happen in the caller.
	 */
	private String explosivesQuantity;
	private String explosivesEstimatedValues;
	private char explosivesIsSendToFSL;
	private char explosivesIsDestroyed;
	private String explosivesSources;
	private char explosivesIsBlastes;
	private int explosivesAttackTypeId;
	private String explosivesAttackType;
	/**
	 * Its getter is named getIsExplosiveSavedBtnCliked, not isX, so bean introspection exposes
	 * this as a property named isExplosiveSavedBtnCliked.
	 */
	private boolean isExplosiveSavedBtnCliked;
	/**
	 * Set to its own instance in the constructor, separate from poiexplosivesFileUploadDTO;
	 * writing to one does not affect the other.
	 */
	private FileUploadDto fileUploadDto;
	private String natureOfProperty;
	private int natureOfPropertyId;
	private String propertyBelongs;
	private int propertyBelongsId;
	private String disposalOfPerishable;
	private String identificationReq;
	private String keepingValuable;
	private String signatureObtained;
	private String explosivesChemical;
	private FileUploadDto poiexplosivesFileUploadDTO;
	private String propertyRegNum;
	private String recordStatusFlag;
	/**
	 * The only field with an explicit initial value: it starts true and stays true until a caller
	 * sets it to false, whereas the other booleans start false.
	 */
	private boolean mandatoryFieldCompleted = true;
	private String isExplosiveFromFIR;
	private String firNcrNumber;
	/**
	 * Timestamps such as this one, seizedDateTime and the dispatch date are plain Strings, and no
	 * format is enforced on them.
	 */
	private String recCreatedON;
	private String interimSaved;
	/**
	 * Exposed through isIsToBeInserted and setIsToBeInserted, which bean introspection maps back
	 * to a property named isToBeInserted.
	 */
	private boolean isToBeInserted;
	private String seizureNumber;
	private String remarks;
	private String stolen;
	private String recovered;
	private String quantityMeasurement;
	private String otherCaseTypeCd;
	private String otherCaseNum;
	private String otherCaseType;
	private String authentic;
	
	private String seizedPlace;
	private String seizedPlaceDesc;
	private String seizedDateTime;
	private String seizedState;
	private String seizedDistrict;
	private String seizedPoliceStation;
	private String sendToFSLSendToExtAgency;
	private String dateOfDispatchSendToExtAgencyDate;

	/**
	 * Starts with a capital letter, unlike every other field, yet its accessors yield the bean
	 * property perishableRadioButton; tools that read fields directly see the capitalised name
	 * instead.
	 */
	private String PerishableRadioButton;
	private String actionTaken;
	private String estimatedValueRecovered;
	private String linkSeizureNum;
	private String othersChemicalDetails;
	/**
	 * A plain int, so a record never placed in a grid reports position 0.
	 */
	private int srNoInGrid; 

	
	public String getAuthentic() {
		return authentic;
	}

	public void setAuthentic(String authentic) {
		this.authentic = authentic;
	}

	
	public void setQuantityMeasurement(String quantityMeasurement) {
		this.quantityMeasurement = quantityMeasurement;
	}

	public String getQuantityMeasurement() {
		return quantityMeasurement;
	}

	/**
	 * Creating both upload holders here means a freshly built record can be filled through
	 * getFileUploadDto() or getPoiexplosivesFileUploadDTO() without a null check.
	 */
	public POIExplosivesDto() {
		poiexplosivesFileUploadDTO = new FileUploadDto();
		fileUploadDto = new FileUploadDto();
	}

	public FileUploadDto getPoiexplosivesFileUploadDTO() {
		return poiexplosivesFileUploadDTO;
	}

	/**
	 * Replaces the instance made by the constructor, and null is accepted; afterwards the getter
	 * returns whatever was stored, so the non-null guarantee lasts only until this is called.
	 */
	public void setPoiexplosivesFileUploadDTO(FileUploadDto poiexplosivesFileUploadDTO) {
		this.poiexplosivesFileUploadDTO = poiexplosivesFileUploadDTO;
	}

	public String getExplosivesChemical() {
		return explosivesChemical;
	}

	public void setExplosivesChemical(String explosivesChemical) {
		this.explosivesChemical = explosivesChemical;
	}

	public String getPropertySerialNo() {
		return propertySerialNo;
	}

	public void setPropertySerialNo(String propertySerialNo) {
		this.propertySerialNo = propertySerialNo;
	}

	public void setPropertyOfCategory(String propertyOfCategory) {
		this.propertyOfCategory = propertyOfCategory;
	}

	public String getPropertyOfCategory() {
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

	public int getExplosivesTypeId() {
		return explosivesTypeId;
	}

	public void setExplosivesChemicalId(int explosivesChemicalId) {
		this.explosivesChemicalId = explosivesChemicalId;
	}

	public int getExplosivesChemicalId() {
		return explosivesChemicalId;
	}

	public void setExplosivesQuantity(String explosivesQuantity) {
		this.explosivesQuantity = explosivesQuantity;
	}

	public String getExplosivesQuantity() {
		return explosivesQuantity;
	}

	public void setExplosivesEstimatedValues(String explosivesEstimatedValues) {
		this.explosivesEstimatedValues = explosivesEstimatedValues;
	}

	public String getExplosivesEstimatedValues() {
		return explosivesEstimatedValues;
	}

	/**
	 * Stores the character exactly as given; no mapping to or from booleans happens here, and the
	 * same applies to the other char setters.
	 */
	public void setExplosivesIsSendToFSL(char explosivesIsSendToFSL) {
		this.explosivesIsSendToFSL = explosivesIsSendToFSL;
	}

	public char getExplosivesIsSendToFSL() {
		return explosivesIsSendToFSL;
	}

	public void setExplosivesIsDestroyed(char explosivesIsDestroyed) {
		this.explosivesIsDestroyed = explosivesIsDestroyed;
	}

	public char getExplosivesIsDestroyed() {
		return explosivesIsDestroyed;
	}

	public void setExplosivesSources(String explosivesSources) {
		this.explosivesSources = explosivesSources;
	}

	public String getExplosivesSources() {
		return explosivesSources;
	}

	public void setExplosivesIsBlastes(char explosivesIsBlastes) {
		this.explosivesIsBlastes = explosivesIsBlastes;
	}

	public char getExplosivesIsBlastes() {
		return explosivesIsBlastes;
	}

	public void setExplosivesAttackTypeId(int explosivesAttackTypeId) {
		this.explosivesAttackTypeId = explosivesAttackTypeId;
	}

	public int getExplosivesAttackTypeId() {
		return explosivesAttackTypeId;
	}

	public void setIsExplosiveSavedBtnCliked(boolean isExplosiveSavedBtnCliked) {
		this.isExplosiveSavedBtnCliked = isExplosiveSavedBtnCliked;
	}

	/**
	 * A boolean getter with a get prefix; frameworks that look only for isX on booleans will not
	 * find this property.
	 */
	public boolean getIsExplosiveSavedBtnCliked() {
		return isExplosiveSavedBtnCliked;
	}

	public FileUploadDto getFileUploadDto() {
		return fileUploadDto;
	}

	/**
	 * Same replacement rule as setPoiexplosivesFileUploadDTO: passing null undoes the
	 * constructor's initialisation for this holder.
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

	public String getPropertyRegNum() {
		return propertyRegNum;
	}

	public void setPropertyRegNum(String propertyRegNum) {
		this.propertyRegNum = propertyRegNum;
	}

	public String getExplosivesAttackType() {
		return explosivesAttackType;
	}

	public void setExplosivesAttackType(String explosivesAttackType) {
		this.explosivesAttackType = explosivesAttackType;
	}

	public String getRecordStatusFlag() {
		return recordStatusFlag;
	}

	public void setRecordStatusFlag(String recordStatusFlag) {
		this.recordStatusFlag = recordStatusFlag;
	}

	/**
	 * Returns true by default because of the field initialiser, so a record nobody has checked
	 * reads as complete.
	 */
	public boolean isMandatoryFieldCompleted() {
		return mandatoryFieldCompleted;
	}

	public void setMandatoryFieldCompleted(boolean mandatoryFieldCompleted) {
		this.mandatoryFieldCompleted = mandatoryFieldCompleted;
	}

	public String getIsExplosiveFromFIR() {
		return isExplosiveFromFIR;
	}

	public void setIsExplosiveFromFIR(String isExplosiveFromFIR) {
		this.isExplosiveFromFIR = isExplosiveFromFIR;
	}

	/**
	 * Overrides the base class accessor. Code holding a JalvoviaBaseDto reference therefore reads
	 * this class's own firNcrNumber field.
	 */
	@Override
	public String getFirNcrNumber() {
		return firNcrNumber;
	}

	/**
	 * Pairs with the overridden getter, so a value set through a JalvoviaBaseDto reference is read
	 * back from this class's own field.
	 */
	@Override
	public void setFirNcrNumber(String firNcrNumber) {
		this.firNcrNumber = firNcrNumber;
	}

	public String getRecCreatedON() {
		return recCreatedON;
	}

	public void setRecCreatedON(String recCreatedON) {
		this.recCreatedON = recCreatedON;
	}

	public String getInterimSaved() {
		return interimSaved;
	}

	public void setInterimSaved(String interimSaved) {
		this.interimSaved = interimSaved;
	}

	/**
	 * The doubled prefix follows the boolean is convention applied to a field already named
	 * isToBeInserted.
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
	 * The parameter differs from the field only in case, so no this qualifier is needed to tell
	 * them apart.
	 */
	public void setPerishableRadioButton(String perishableRadioButton) {
		PerishableRadioButton = perishableRadioButton;
	}
	public String getActionTaken() {
		return actionTaken;
	}
	public void setActionTaken(String actionTaken) {
		this.actionTaken = actionTaken;
	}
	public String getEstimatedValueRecovered() {
		return estimatedValueRecovered;
	}

	public void setEstimatedValueRecovered(String estimatedValueRecovered) {
		this.estimatedValueRecovered = estimatedValueRecovered;
	}

	public String getLinkSeizureNum() {
		return linkSeizureNum;
	}

	public void setLinkSeizureNum(String linkSeizureNum) {
		this.linkSeizureNum = linkSeizureNum;
	}
	
	public String getOthersChemicalDetails() {
		return othersChemicalDetails;
	}

	public void setOthersChemicalDetails(String othersChemicalDetails) {
		this.othersChemicalDetails = othersChemicalDetails;
	}

	
	/**
	 * Returns the stored grid position unchanged; nothing here keeps positions unique or
	 * contiguous across records.
	 */
	public int getSrNoInGrid() {
		return srNoInGrid;
	}

	public void setSrNoInGrid(int srNoInGrid) {
		this.srNoInGrid = srNoInGrid;
	}
}
