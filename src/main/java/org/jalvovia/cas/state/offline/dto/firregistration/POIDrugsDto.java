/*
 * Carries the details of one seized drug item as a mutable bean: ids with their display names for
 * looked-up values, seizure place and time, yes/no style answers held as booleans or strings,
 * sample data and attached files. Each accessor reads or replaces one field. None of them
 * validates, converts or cross-checks values, so callers must keep related fields such as an id
 * and its name consistent. The constructor and field initialisers pre-create two file-upload
 * holders and two lists, so those four references start non-null. Every other object field starts
 * null, ints start at 0 and all but one boolean start false. Getters return the stored objects
 * themselves and setters keep the reference they are given, so changes made through either are
 * shared with the caller.
 */
package org.jalvovia.cas.state.offline.dto.firregistration;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

/**
 * Instances are mutable and unsynchronised, so filling one instance from several threads needs
 * outside locking.
 */
public class POIDrugsDto extends JalvoviaBaseDto {

	/**
	 * Fixed stream version id used by Java serialization if the base type makes this class
	 * serializable. Changing it stops instances serialized with the old value from being read
	 * back.
	 */
	private static final long serialVersionUID = -5372032995449642197L;
	/**
	 * Numeric id that goes with the drugsName text. The two are set separately and nothing here
	 * keeps them in step, so an id never set reads as 0 even when a name is present.
	 */
	private int drugsNameId;
	private int drugsNoOfPacket;
	/**
	 * An int, so it holds whole numbers only. weightInDecimal and drugWeightUnitId are separate
	 * fields that this class never derives from this one or checks against it.
	 */
	private int drugsWeight;
	/**
	 * Id that goes with drugsConcealmentMethodName, stored independently of it and 0 when never
	 * set.
	 */
	private int drugsConcealmentMethod;
	/**
	 * Kept as text rather than a number, so formatting and parsing happen in callers. Its getter
	 * has a lowercase letter after get, yet JavaBeans introspection derives the property name
	 * drugsEstimatedVlaue from both that getter and setDrugsEstimatedVlaue, so the two still pair
	 * as one property.
	 */
	private String drugsEstimatedVlaue;
	private String drugsDescription;
	private String propertyDescription;
	/**
	 * This flag and the next three use get-prefixed boolean getters, which JavaBeans accepts as
	 * well as is-prefixed ones. Each starts false.
	 */
	private boolean drugsIsUnderNDPSAct;
	private boolean drugsIsLabAnalysisForm;
	private boolean drugsIsPeddlerAddict;
	private boolean drugsIsAccGangMember;
	/**
	 * The next three flags already begin with is, so their accessors are named isIs… and setIs….
	 * The bean property name therefore keeps the is, giving for example isJointInterroDone.
	 */
	private boolean isJointInterroDone;
	private boolean isEmergencyFormation;
	private boolean isDetainedUnderPITNDPS;
	/**
	 * Stored independently of gazOfficerName. Its getter is spelled getisGazOfficer, and
	 * introspection maps both it and setIsGazOfficer to the one property isGazOfficer.
	 */
	private boolean isGazOfficer;
	private String propertyOfCategory;
	private int propertyOfCategoryId;
	private String drugsType;
	private boolean isDrugsSavedBtnClicked;
	private String drugSerialNum;
	/**
	 * Created in the constructor, so it is non-null until a caller passes null to
	 * setFileUploadDto.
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
	private String drugsName;
	private String drugsConcealmentMethodName;
	private String propertyRegNum;
	/**
	 * Has no access modifier, so classes in the same package can read or replace it directly as
	 * well as through its accessors. Like fileUploadDto, it is pre-created by the constructor.
	 */
	FileUploadDto poidrugsFileUploadDTO;
	private String recordStatusFlag;
	/**
	 * A String rather than a boolean, so callers compare text. No allowed values are defined in
	 * this class.
	 */
	private String isDrugFromFIR;
	/**
	 * Starts true, unlike every other boolean field here, so a fresh instance counts as complete
	 * until something sets it to false.
	 */
	private boolean mandatoryFieldCompleted = true;
	private String firNcrNumber;
	private String recCreatedOn;
	private String interimSaved;
	/**
	 * Starts false. Like the other flags, it changes only through its setter.
	 */
	private boolean isToBeInserted;
	private String seizureNumber;
	private String remarks;
	private String stolen;
	private String recovered;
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
	private String gazOfficerName;
	private String addictDet;
	private String gangDetails;
	private String pitActDetails;
	private String interriDetails;
	private String networkDetails;
	/**
	 * Unit id for the weight, 0 until set. No conversion between units happens here.
	 */
	private int drugWeightUnitId;
	/**
	 * The field name starts with a capital, but the accessors are getPerishableRadioButton and
	 * setPerishableRadioButton. Bean tools that work through accessors therefore see the property
	 * perishableRadioButton.
	 */
	private String PerishableRadioButton;
	private String actionTaken;
	private String drugsEstimatedRecoveredValue;
	private String sampleDrawnFromBulk;
	private String bulkSealed;
	private String bulkDetails;
	private String sealedYesValue;
	/**
	 * Raw List, so elements of any type can be added and readers must cast. It starts as an empty
	 * list, not null.
	 */
	private List sampleDtoList = new ArrayList();
	private String sampleCodes;
	/**
	 * Starts empty, while uploadFileDtos below starts null. A fresh instance can therefore be
	 * iterated through this list without a null check, but not through uploadFileDtos.
	 */
	private List<FileUploadDto> fileUploadDtoList = new ArrayList<>();
	private List<POIUploadFileDto> uploadFileDtos;
	/**
	 * Unlike fileUploadDto and poidrugsFileUploadDTO, this holder is not created by the
	 * constructor, so it stays null until set.
	 */
	private FileUploadDto fileUploadedDto;
	/**
	 * Text form of a weight, independent of the int drugsWeight. A value such as 2.5 fits here,
	 * but drugsWeight can only hold 2 or 3, depending on how a caller rounds it.
	 */
	private String weightInDecimal;
	private String placeOrigin;
	private String intendedDestination;
	private String linkSeizureNum;
	/**
	 * An int that reads 0 when never set. Nothing here checks it against the size of any list.
	 */
	private int srNoInGrid;

	public String getAddictDet() {
		return addictDet;
	}

	public void setAddictDet(String addictDet) {
		this.addictDet = addictDet;
	}

	public String getGangDetails() {
		return gangDetails;
	}

	public void setGangDetails(String gangDetails) {
		this.gangDetails = gangDetails;
	}

	public String getPitActDetails() {
		return pitActDetails;
	}

	public void setPitActDetails(String pitActDetails) {
		this.pitActDetails = pitActDetails;
	}

	public String getInterriDetails() {
		return interriDetails;
	}

	public void setInterriDetails(String interriDetails) {
		this.interriDetails = interriDetails;
	}

	public String getNetworkDetails() {
		return networkDetails;
	}

	public void setNetworkDetails(String networkDetails) {
		this.networkDetails = networkDetails;
	}

	public String getAuthentic() {
		return authentic;
	}

	public void setAuthentic(String authentic) {
		this.authentic = authentic;
	}

	/**
	 * Creates the two file-upload holders so that getFileUploadDto and getPoidrugsFileUploadDTO
	 * return objects on a fresh instance. By the time this body runs, the field initialisers have
	 * already created the two lists and set mandatoryFieldCompleted to true.
	 */
	public POIDrugsDto() {
		poidrugsFileUploadDTO = new FileUploadDto();
		fileUploadDto = new FileUploadDto();
	}

	public FileUploadDto getPoidrugsFileUploadDTO() {
		return poidrugsFileUploadDTO;
	}

	public void setPoidrugsFileUploadDTO(FileUploadDto poidrugsFileUploadDTO) {
		this.poidrugsFileUploadDTO = poidrugsFileUploadDTO;
	}

	public String getDrugsConcealmentMethodName() {
		return drugsConcealmentMethodName;
	}

	public void setDrugsConcealmentMethodName(String drugsConcealmentMethodName) {
		this.drugsConcealmentMethodName = drugsConcealmentMethodName;
	}

	public String getDrugsName() {
		return drugsName;
	}

	public void setDrugsName(String drugsName) {
		this.drugsName = drugsName;
	}

	public void setPropertyOfCategory(String propertyOfCategory) {
		this.propertyOfCategory = propertyOfCategory;
	}

	public void setDrugsType(String drugsType) {
		this.drugsType = drugsType;
	}

	public String getDrugsType() {
		return drugsType;
	}

	public String getPropertyOfCategory() {
		return propertyOfCategory;
	}

	public void setDrugsNameId(int drugsNameId) {
		this.drugsNameId = drugsNameId;
	}

	public int getDrugsNameId() {
		return drugsNameId;
	}

	public void setDrugsNoOfPacket(int drugsNoOfPacket) {
		this.drugsNoOfPacket = drugsNoOfPacket;
	}

	public int getDrugsNoOfPacket() {
		return drugsNoOfPacket;
	}

	public void setDrugsWeight(int drugsWeight) {
		this.drugsWeight = drugsWeight;
	}

	public int getDrugsWeight() {
		return drugsWeight;
	}

	public void setDrugsConcealmentMethod(int drugsConcealmentMethod) {
		this.drugsConcealmentMethod = drugsConcealmentMethod;
	}

	public int getDrugsConcealmentMethod() {
		return drugsConcealmentMethod;
	}

	public void setDrugsEstimatedVlaue(String drugsEstimatedVlaue) {
		this.drugsEstimatedVlaue = drugsEstimatedVlaue;
	}

	/**
	 * Returns the same field that setDrugsEstimatedVlaue writes; only the spelling of the prefix
	 * differs.
	 */
	public String getdrugsEstimatedVlaue() {
		return drugsEstimatedVlaue;
	}

	public void setDrugsDescription(String drugsDescription) {
		this.drugsDescription = drugsDescription;
	}

	public String getDrugsDescription() {
		return drugsDescription;
	}

	public void setDrugsIsUnderNDPSAct(boolean drugsIsUnderNDPSAct) {
		this.drugsIsUnderNDPSAct = drugsIsUnderNDPSAct;
	}

	public boolean getDrugsIsUnderNDPSAct() {
		return drugsIsUnderNDPSAct;
	}

	public void setDrugsIsLabAnalysisForm(boolean drugsIsLabAnalysisForm) {
		this.drugsIsLabAnalysisForm = drugsIsLabAnalysisForm;
	}

	public boolean getDrugsIsLabAnalysisForm() {
		return drugsIsLabAnalysisForm;
	}

	public void setDrugsIsPeddlerAddict(boolean drugsIsPeddlerAddict) {
		this.drugsIsPeddlerAddict = drugsIsPeddlerAddict;
	}

	public boolean getDrugsIsPeddlerAddict() {
		return drugsIsPeddlerAddict;
	}

	public void setDrugsIsAccGangMember(boolean drugsIsAccGangMember) {
		this.drugsIsAccGangMember = drugsIsAccGangMember;
	}

	public boolean getDrugsIsAccGangMember() {
		return drugsIsAccGangMember;
	}

	public void setIsDrugsSavedBtnClicked(boolean isDrugsSavedBtnClicked) {
		this.isDrugsSavedBtnClicked = isDrugsSavedBtnClicked;
	}

	public boolean getIsDrugsSavedBtnClicked() {
		return isDrugsSavedBtnClicked;
	}

	public void setIsGazOfficer(boolean isGazOfficer) {
		this.isGazOfficer = isGazOfficer;
	}

	/**
	 * Reads the flag written by setIsGazOfficer. It has no effect on gazOfficerName.
	 */
	public boolean getisGazOfficer() {
		return isGazOfficer;
	}

	public String getGazOfficerName() {
		return gazOfficerName;
	}

	public void setGazOfficerName(String gazOfficerName) {
		this.gazOfficerName = gazOfficerName;
	}

	public boolean isIsJointInterroDone() {
		return isJointInterroDone;
	}

	public void setIsJointInterroDone(boolean isJointInterroDone) {
		this.isJointInterroDone = isJointInterroDone;
	}

	public boolean isIsEmergencyFormation() {
		return isEmergencyFormation;
	}

	public void setIsEmergencyFormation(boolean isEmergencyFormation) {
		this.isEmergencyFormation = isEmergencyFormation;
	}

	public boolean isIsDetainedUnderPITNDPS() {
		return isDetainedUnderPITNDPS;
	}

	public void setIsDetainedUnderPITNDPS(boolean isDetainedUnderPITNDPS) {
		this.isDetainedUnderPITNDPS = isDetainedUnderPITNDPS;
	}

	public String getPropertyDescription() {
		return propertyDescription;
	}

	public void setPropertyDescription(String propertyDescription) {
		this.propertyDescription = propertyDescription;
	}

	public String getDrugSerialNum() {
		return drugSerialNum;
	}

	public void setDrugSerialNum(String drugSerialNum) {
		this.drugSerialNum = drugSerialNum;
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

	public String getIsDrugFromFIR() {
		return isDrugFromFIR;
	}

	public void setIsDrugFromFIR(String isDrugFromFIR) {
		this.isDrugFromFIR = isDrugFromFIR;
	}

	public boolean isMandatoryFieldCompleted() {
		return mandatoryFieldCompleted;
	}

	public void setMandatoryFieldCompleted(boolean mandatoryFieldCompleted) {
		this.mandatoryFieldCompleted = mandatoryFieldCompleted;
	}

	/**
	 * Overrides the base type's accessor, so any call through a base-type reference, including
	 * calls made inside the base type, returns this class's own firNcrNumber field.
	 */
	@Override
	public String getFirNcrNumber() {
		return firNcrNumber;
	}

	/**
	 * Overriding setter that writes only the local field and never calls super. Whatever the base
	 * type's own setter does is therefore not run for this class.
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

	public int getDrugWeightUnitId() {
		return drugWeightUnitId;
	}

	public void setDrugWeightUnitId(int drugWeightUnitId) {
		this.drugWeightUnitId = drugWeightUnitId;
	}

	public String getPerishableRadioButton() {
		return PerishableRadioButton;
	}

	public void setPerishableRadioButton(String PerishableRadioButton) {
		this.PerishableRadioButton = PerishableRadioButton;
	}

	public String getActionTaken() {
		return actionTaken;
	}

	public void setActionTaken(String actionTaken) {
		this.actionTaken = actionTaken;
	}

	public String getDrugsEstimatedRecoveredValue() {
		return drugsEstimatedRecoveredValue;
	}

	public void setDrugsEstimatedRecoveredValue(String drugsestimatedRecoveredValue) {
		this.drugsEstimatedRecoveredValue = drugsestimatedRecoveredValue;
	}

	public String getSampleDrawnFromBulk() {
		return sampleDrawnFromBulk;
	}

	public void setSampleDrawnFromBulk(String sampleDrawnFromBulk) {
		this.sampleDrawnFromBulk = sampleDrawnFromBulk;
	}

	public String getBulkSealed() {
		return bulkSealed;
	}

	public void setBulkSealed(String bulkSealed) {
		this.bulkSealed = bulkSealed;
	}

	public String getBulkDetails() {
		return bulkDetails;
	}

	public void setBulkDetails(String bulkDetails) {
		this.bulkDetails = bulkDetails;
	}

	public String getSealedYesValue() {
		return sealedYesValue;
	}

	public void setSealedYesValue(String sealedYesValue) {
		this.sealedYesValue = sealedYesValue;
	}

	/**
	 * Returns the stored list itself, so elements added or removed through it change this object.
	 * Because the list is raw, element types are unchecked.
	 */
	public List getSampleDtoList() {
		return sampleDtoList;
	}

	/**
	 * Keeps the given reference as is. Passing null makes later getSampleDtoList calls return null
	 * instead of the initial empty list.
	 */
	public void setSampleDtoList(List sampleDtoList) {
		this.sampleDtoList = sampleDtoList;
	}

	public String getSampleCodes() {
		return sampleCodes;
	}

	public void setSampleCodes(String sampleCodes) {
		this.sampleCodes = sampleCodes;
	}

	/**
	 * Returns the stored list, so callers that add uploads through it change this object directly.
	 */
	public List<FileUploadDto> getFileUploadDtoList() {
		return fileUploadDtoList;
	}

	/**
	 * Replaces the list reference. Passing null undoes the empty-list default, and later callers
	 * must then null-check.
	 */
	public void setFileUploadDtoList(List<FileUploadDto> fileUploadDtoList) {
		this.fileUploadDtoList = fileUploadDtoList;
	}

	public List<POIUploadFileDto> getUploadFileDtos() {
		return uploadFileDtos;
	}

	/**
	 * Keeps the given reference. uploadFileDtos has no initial list, so it stays null until this
	 * is called.
	 */
	public void setUploadFileDtos(List<POIUploadFileDto> uploadFileDtos) {
		this.uploadFileDtos = uploadFileDtos;
	}

	public FileUploadDto getFileUploadedDto() {
		return fileUploadedDto;
	}

	/**
	 * Keeps the reference as given. This is the only way fileUploadedDto becomes non-null.
	 */
	public void setFileUploadedDto(FileUploadDto fileUploadedDto) {
		this.fileUploadedDto = fileUploadedDto;
	}

	public String getWeightInDecimal() {
		return weightInDecimal;
	}

	public void setWeightInDecimal(String weightInDecimal) {
		this.weightInDecimal = weightInDecimal;
	}

	public String getPlaceOrigin() {
		return placeOrigin;
	}

	public void setPlaceOrigin(String placeOrigin) {
		this.placeOrigin = placeOrigin;
	}

	public String getIntendedDestination() {
		return intendedDestination;
	}

	public void setIntendedDestination(String intendedDestination) {
		this.intendedDestination = intendedDestination;
	}

	public String getLinkSeizureNum() {
		return linkSeizureNum;
	}

	public void setLinkSeizureNum(String linkSeizureNum) {
		this.linkSeizureNum = linkSeizureNum;
	}

	public int getSrNoInGrid() {
		return srNoInGrid;
	}

	/**
	 * Stores the value without range checks, so negative numbers are kept as given.
	 */
	public void setSrNoInGrid(int srNoInGrid) {
		this.srNoInGrid = srNoInGrid;
	}

}
