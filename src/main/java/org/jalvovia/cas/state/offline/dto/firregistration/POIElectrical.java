/*
 * Carries the details of one electrical property item as plain mutable fields behind getters and
 * setters, extending JalvoviaBaseDto. It does no validation, parsing or derived calculation. The
 * constructor gives the object two separate FileUploadDto holders, so both start non-null. Every
 * other reference field starts null and every int field starts at 0. The FIR/NCR number accessors
 * override the base DTO's, so calls made through a JalvoviaBaseDto reference read and write this
 * class's own field. No call order is needed between the accessors.
 */
package org.jalvovia.cas.state.offline.dto.firregistration;

import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;

public class POIElectrical extends JalvoviaBaseDto {
	/**
	 * Explicit serialization version. When instances are serialized with Java serialization, this
	 * value is compared on read, so changing it makes previously written instances fail to load.
	 */
	private static final long serialVersionUID = 631706819313488573L;
	private String electricalItemName;
	

	
	/**
	 * An int, so it reads 0 until set, and callers cannot tell "never set" apart from an actual id
	 * of 0.
	 */
	private int electricalItemId;
	

	/**
	 * Kept as a String, separate from the int electricalItemId above. Nothing here converts
	 * between the two or keeps them in step.
	 */
	private String electricalPropertyId;
	
	
	/**
	 * Free text, with no numeric check, so "2" and "two" are both stored as given. It is read back
	 * only through getEelectricalQuantity, and callers must use that exact method name.
	 */
	private String electricalQuantity;
	
	
	private String electricalMake;
	
	
	/**
	 * Estimated and recovered estimated values are strings. This class never parses or totals
	 * them, so any arithmetic has to parse them first and handle null or non-numeric text.
	 */
	private String electricalEstimatedValues;
	

	private String electricalEstimatedRecoveredValues;
	
	

	
	private String propertyOfCategory;
	
	/**
	 * Starts false. Its accessors are getIsElectricalSavedBtnClicked and
	 * setIsElectricalSavedBtnClicked, so bean-style tools see a property named
	 * isElectricalSavedBtnClicked.
	 */
	private boolean isElectricalSavedBtnClicked;
	
	
	private String electricalSerialNumber;
	
	
	/**
	 * Assigned a fresh instance in the constructor. It is independent of
	 * poiElectricalFileUploadDTO, so writing to one does not change the other.
	 */
	private FileUploadDto fileUploadDto;
	
	private String natureOfProperty;
	/**
	 * Each text value and its matching id, such as natureOfProperty with natureOfPropertyId, are
	 * stored separately. Setting one never updates the other, so callers must set both to keep
	 * them consistent.
	 */
	private int natureOfPropertyId;
	private String propertyBelongs;
	
	private int propertyBelongsId;
	
	private String disposalOfPerishable;
	private String identificationReq;
	private String keepingValuable;
	private String signatureObtained;
	private String recoveredValue;
	private String propertyRegNum;
	private String recordStatusFlag;
	
	private String itemModel;
	
	/**
	 * Package-private with no private modifier, so code in the same package can read or replace it
	 * without calling its setter.
	 */
	FileUploadDto poiElectricalFileUploadDTO;
	/**
	 * Starts true, so a freshly built object reports its mandatory fields as complete until
	 * something calls the setter with false. Nothing in this class recomputes it from the other
	 * fields.
	 */
	private boolean mandatoryFieldCompleted = true;
	
	/**
	 * Held as a String flag rather than a boolean, so its allowed values are whatever callers
	 * agree on.
	 */
	private String isElectricalFromFIR;
	
	/**
	 * Backs the overridden getFirNcrNumber and setFirNcrNumber, so the value lives here and not in
	 * any field the base class may keep.
	 */
	private String firNcrNumber;
	private String recCreatedOn;
	private String interimSaved;
	/**
	 * Starts false and is exposed through isIsToBeInserted and setIsToBeInserted.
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
	 * Capitalised field name. Its accessors are still getPerishableRadioButton and
	 * setPerishableRadioButton.
	 */
	private String PerishableRadioButton;
	private String actionTaken;
	
	private String itemNumber;
	
	private String linkSeizureNum;
	/**
	 * Defaults to 0 until a caller assigns a position.
	 */
	private int srNoInGrid;
	
	/**
	 * Not created by the constructor, so it is null until setIdTypeList is called. Callers must
	 * check for null before iterating.
	 */
	private List<TableModelDto> idTypeList;
	private int propertyOfCategoryId;
	
	public String getItemModel() {
		return itemModel;
	}
	public void setItemModel(String itemModel) {
		this.itemModel = itemModel;
	}
	public String getAuthentic() {
		return authentic;
	}

	public void setAuthentic(String authentic) {
		this.authentic = authentic;
	}
	
	/**
	 * Creates both upload holders up front, so the two getters return non-null objects unless a
	 * setter later replaces them with null.
	 */
	public POIElectrical() {
		poiElectricalFileUploadDTO = new FileUploadDto();
		fileUploadDto = new FileUploadDto();
	}
	
	public void setQuantityMeasurement(String quantityMeasurement) {
		this.quantityMeasurement = quantityMeasurement;
	}

	public String getQuantityMeasurement() {
		return quantityMeasurement;
	}
	

	public FileUploadDto getPoiElectricalFileUploadDTO() {
		return poiElectricalFileUploadDTO;
	}

	/**
	 * Stores whatever reference is passed, null included, which undoes the non-null starting value
	 * the constructor gave.
	 */
	public void setPoiElectricalFileUploadDTO(
			FileUploadDto poiElectricalFileUploadDTO) {
		this.poiElectricalFileUploadDTO = poiElectricalFileUploadDTO;
	}


	public void setPropertyOfCategory(String propertyOfCategory) {
		this.propertyOfCategory = propertyOfCategory;
	}

	public String getPropertyOfCategory() {
		return propertyOfCategory;
	}

	public void setElectricalItemName(String electricalItemName) {
		this.electricalItemName =   electricalItemName;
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

	public void setElectricalQuantity(String electricalQuantity) {
		this.electricalQuantity = electricalQuantity;
	}

	/**
	 * The only reader of electricalQuantity. Its name differs from setElectricalQuantity, so a
	 * bean-style lookup of the property "electricalQuantity" finds a setter without a matching
	 * getter.
	 */
	public String getEelectricalQuantity() {
		return electricalQuantity;
	}

	public void setElectricalMake(String electricalMake) {
		this.electricalMake = electricalMake;
	}

	public String getElectricalMake() {
		return electricalMake;
	}

	public void setElectricalEstimatedValues(String electricalEstimatedValues) {
		this.electricalEstimatedValues = electricalEstimatedValues;
	}

	public String getElectricalEstimatedValues() {
		return electricalEstimatedValues;
	}

	

	public void setIsElectricalSavedBtnClicked(boolean isElectricalSavedBtnClicked) {
		this.isElectricalSavedBtnClicked = isElectricalSavedBtnClicked;
	}

	/**
	 * Uses a get prefix on a boolean. JavaBeans introspection accepts this for primitive booleans,
	 * so the property is still readable.
	 */
	public boolean getIsElectricalSavedBtnClicked() {
		return isElectricalSavedBtnClicked;
	}

	public String getElectricalSerialNumber() {
		return electricalSerialNumber;
	}

	public void setElectricalSerialNumber(String electricalSerialNumber) {
		this.electricalSerialNumber = electricalSerialNumber;
	}

	public FileUploadDto getFileUploadDto() {
		return fileUploadDto;
	}

	/**
	 * Replaces the holder the constructor created. A null argument is stored as null.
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

	public String getRecoveredValue() {
		return recoveredValue;
	}

	public void setRecoveredValue(String recoveredValue) {
		this.recoveredValue = recoveredValue;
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
	 * Returns the flag exactly as last set, or true if it was never set.
	 */
	public boolean isMandatoryFieldCompleted() {
		return mandatoryFieldCompleted;
	}

	public void setMandatoryFieldCompleted(boolean mandatoryFieldCompleted) {
		this.mandatoryFieldCompleted = mandatoryFieldCompleted;
	}

	public String getIsElectricalFromFIR() {
		return isElectricalFromFIR;
	}

	public void setIsElectricalFromFIR(String isElectricalFromFIR) {
		this.isElectricalFromFIR = isElectricalFromFIR;
	}

	public int getElectricalItemId() {
		return electricalItemId;
	}

	public void setElectricalItemId(int electricalItemId) {
		this.electricalItemId = electricalItemId;
	}

	/**
	 * Overrides the base-class getter, so polymorphic calls return this class's firNcrNumber
	 * field.
	 */
	@Override
	public String getFirNcrNumber() {
		return firNcrNumber;
	}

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
	 * Reads isToBeInserted. With the doubled "is" prefix, the bean property name is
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

	public void setDateOfDispatchSendToExtAgencyDate(
			String dateOfDispatchSendToExtAgencyDate) {
		this.dateOfDispatchSendToExtAgencyDate = dateOfDispatchSendToExtAgencyDate;
	}

	public String getPerishableRadioButton() {
		return PerishableRadioButton;
	}

	public void setPerishableRadioButton(String PerishableRadioButton) {
		this.PerishableRadioButton = PerishableRadioButton;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes a caller makes to the returned list
	 * show up in this object.
	 */
	public List<TableModelDto> getIdTypeList() {
		return idTypeList;
	}

	/**
	 * Keeps the caller's list reference as given. Later changes to that list by the caller are
	 * visible through getIdTypeList.
	 */
	public void setIdTypeList(List<TableModelDto> idTypeList) {
		this.idTypeList = idTypeList;
	}

	public String getActionTaken() {
		return actionTaken;
	}

	public void setActionTaken(String actionTaken) {
		this.actionTaken = actionTaken;
	}

	public String getElectricalEstimatedRecoveredValues() {
		return electricalEstimatedRecoveredValues;
	}

	public void setElectricalEstimatedRecoveredValues(
			String electricalEstimatedRecoveredValues) {
		this.electricalEstimatedRecoveredValues = electricalEstimatedRecoveredValues;
	}

	public String getItemNumber() {
		return itemNumber;
	}

	public void setItemNumber(String itemNumber) {
		this.itemNumber = itemNumber;
	}

	public String getLinkSeizureNum() {
		return linkSeizureNum;
	}

	public void setLinkSeizureNum(String linkSeizureNum) {
		this.linkSeizureNum = linkSeizureNum;
	}

	/**
	 * Returns 0 unless setSrNoInGrid has been called.
	 */
	public int getSrNoInGrid() {
		return srNoInGrid;
	}

	public void setSrNoInGrid(int srNoInGrid) {
		this.srNoInGrid = srNoInGrid;
	}

	
	
	

	
}
