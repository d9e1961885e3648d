/*
 * Holds one firearm entry of a property record as a mutable bean extending JalvoviaBaseDto. It
 * carries numeric ids for selectable attributes, parallel String names, seizure and case-linking
 * details, status flags and three file-upload holders. Every method other than the constructor
 * stores or returns a single field unchanged. No method reads or updates another field, so callers
 * can set values in any order. The constructor pre-creates two of the upload holders; other
 * reference fields start null, int fields start at 0, and booleans start false except
 * mandatoryFieldCompleted, which starts true.
 */
package org.jalvovia.cas.state.offline.dto.firregistration;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class POIFireArmsDto extends JalvoviaBaseDto{
	/**
	 * Java serialization compares this value with the one recorded in a serialized stream;
	 * changing it makes instances written under the old value fail to deserialize as this class.
	 */
	private static final long serialVersionUID = -6594062570024876798L;
	/**
	 * The int id fields below default to 0 when never set, so a 0 read back cannot be told apart
	 * from an id that was explicitly set to 0.
	 */
	private int fireArmsCategoryId;
	private int fireArmstypeId;
	private int fireArmsSubTypeId;
	private int fireArmsMade;
	private int fireArmsCountryid;
	/**
	 * Weapon number, model, insurance data and the other text fields are kept exactly as the
	 * caller supplied them; this class does no trimming, length check or format validation.
	 */
	private String fireArmsWeaponNo;
	/**
	 * Estimated and recovered values are Strings, not numbers, so any arithmetic or comparison
	 * must parse them first and handle null, blank or non-numeric text.
	 */
	private String fireArmsEstimatedValue;
	private String fireArmsEstimatedRecoveredValue;
	private int fireArmsManufacturerId;
	/**
	 * Id and name pairs such as fireArmsManufacturerId and this field are independent; setting one
	 * never updates the other, so keeping them consistent is up to the caller.
	 */
	private String fireArmsManufacturerName;
	private String fireArmsModel;
	private int fireArmsboreId;
	private String fireArmsboreName;
	private int fireArmsQuantity;
	private String fireArmsIdentity;
	private String fireArmsInsuranceCompany;
	private String fireArmsInsuranceNumber;
	private String propertyOfCategory;
	private int propertyOfCategoryId;
	private String fireArmsCategoryType;
	/**
	 * Exposed through getIsFireArmsSavedBtnClicked and setIsFireArmsSavedBtnClicked, so tools that
	 * work from accessor names see those names, not the field name.
	 */
	private boolean isFireArmsSavedBtnClicked;
	private String fireArmsType;
	private String natureOfProperty;
	private String propertyBelongsTo;
	/**
	 * One of three FileUploadDto references; this one and poiArmsFileUploadedDTO are created in
	 * the constructor, while poiArmsFileUploadDTO is not.
	 */
	private FileUploadDto fileUploadDto;
	private String recordStatusFlag;
	private String tempRegNum;
	private String recCreatedOn;
	private int natureOfPropertyId;
	private String propertyBelongs;
	private int propertyBelongsId;
	private String disposalOfPerishable;
	private String identificationReq;
	private String keepingValuable;
	private String signatureObtained;
	/**
	 * The str-prefixed fields hold text values alongside the int ids above; nothing in this class
	 * derives one from the other.
	 */
	private String strFireArmstype;
	private String strFireArmsSubType;
	private String strFireArmsMade;
	private String strFireArmsCountry;
	private String strFireArmsManufacturer;
	private String strFireArmsbore;
	/**
	 * Not created by the constructor, so getPoiArmsFileUploadDTO returns null until
	 * setPoiArmsFileUploadDTO is called.
	 */
	private FileUploadDto poiArmsFileUploadDTO;
	private String propertyRegNum;
	private String fireArmsSubType;
	private String fireArmsMadeName;
	private String fireArmsCountry;
	/**
	 * Starts true rather than false, so an object that no caller has touched reports its mandatory
	 * fields as completed.
	 */
	private boolean mandatoryFieldCompleted = true;
	private String isFireArmFromFIR;
	private String firNcrNumber;
	private String interimSaved;
	/**
	 * Read through isIsToBeInserted, whose doubled prefix comes from the field name; calling code
	 * must use that exact accessor name.
	 */
	private boolean isToBeInserted;
	private String seizureNumber;
	private String armsRemarks;
	private String remarks;
	/**
	 * recovered, stolen, authentic and similar flags are Strings, so their allowed values are
	 * whatever callers write; this class compares and normalizes none of them.
	 */
	private String recovered;
	private String stolen;
	private String otherCaseTypeCd;
	private String otherCaseNum;
	private String otherCaseType;
	private String authentic;
	private String seizedPlace;
	private String seizedPlaceDesc;
	/**
	 * Date and time values here and in recCreatedOn and dateOfDispatchSendToExtAgencyDate are
	 * plain Strings with no format enforced, so producers and consumers must agree on the layout.
	 */
	private String seizedDateTime;
	private String seizedState;
	private String seizedDistrict;
	private String seizedPoliceStation;
	private String sendToFSLSendToExtAgency;
	private String dateOfDispatchSendToExtAgencyDate;
	private String perishableRadioButton;
	private String actionTaken;
	private String linkSeizureNum;
	private String otherCartridgesTypeDetail;
	private String otherMakeDetail;
	private String otherBoreDetail;
	/**
	 * Plain int with default 0; this class does not keep it unique or in sequence across entries.
	 */
	private int srNoInGrid;
	private FileUploadDto poiArmsFileUploadedDTO;
	private int propertyTypeCode;
	private String armsSerialNum;
	

	public String getAuthentic() {
		return authentic;
	}

	public void setAuthentic(String authentic) {
		this.authentic = authentic;
	}

	/**
	 * Pre-creating these two holders means getFileUploadDto and getPoiArmsFileUploadedDTO return a
	 * non-null object on a fresh instance, until a caller passes null to their setters.
	 */
	public POIFireArmsDto(){
		fileUploadDto=new FileUploadDto();
		poiArmsFileUploadedDTO= new FileUploadDto() ;
	}
	
	/**
	 * Returns the stored reference itself, not a copy, so changes made through it are seen by
	 * every holder of this DTO.
	 */
	public FileUploadDto getPoiArmsFileUploadDTO() {
		return poiArmsFileUploadDTO;
	}




	public void setPoiArmsFileUploadDTO(FileUploadDto poiArmsFileUploadDTO) {
		this.poiArmsFileUploadDTO = poiArmsFileUploadDTO;
	}




	public String getNatureOfProperty() {
		return natureOfProperty;
	}

	public void setNatureOfProperty(String natureOfProperty) {
		this.natureOfProperty = natureOfProperty;
	}

	public String getPropertyBelongsTo() {
		return propertyBelongsTo;
	}

	public void setPropertyBelongsTo(String propertyBelongsTo) {
		this.propertyBelongsTo = propertyBelongsTo;
	}

	public void setFireArmsCategoryId(int fireArmsCategoryId) {
		this.fireArmsCategoryId = fireArmsCategoryId;
	}

	public int getFireArmsCategoryId() {
		return fireArmsCategoryId;
	}

	/**
	 * Accessor names use TypeId while the field is fireArmstypeId; renaming the field leaves the
	 * accessor names unchanged, and so does not affect any binding done by accessor name.
	 */
	public void setFireArmsTypeId(int fireArmstypeId) {
		this.fireArmstypeId = fireArmstypeId;
	}

	public int getFireArmsTypeId() {
		return fireArmstypeId;
	}

	public void setFireArmsSubTypeId(int fireArmsSubTypeId) {
		this.fireArmsSubTypeId = fireArmsSubTypeId;
	}

	public int getFireArmsSubTypeId() {
		return fireArmsSubTypeId;
	}

	public void setFireArmsMade(int fireArmsMade) {
		this.fireArmsMade = fireArmsMade;
	}

	public int getFireArmsMade() {
		return fireArmsMade;
	}

	/**
	 * Same pattern as the type id: the field is fireArmsCountryid while both accessors end in
	 * CountryId.
	 */
	public void setFireArmsCountryId(int fireArmsCountryid) {
		this.fireArmsCountryid = fireArmsCountryid;
	}

	public int getFireArmsCountryId() {
		return fireArmsCountryid;
	}
	
	public void setFireArmsWeaponNo(String fireArmsWeaponNo) {
		this.fireArmsWeaponNo = fireArmsWeaponNo;
	}

	public String getFireArmsWeaponNo() {
		return fireArmsWeaponNo;
	}

	/**
	 * These accessors use the spelling Vlaue while the field they write and read is
	 * fireArmsEstimatedValue; callers and any lookup by property name must use the accessor
	 * spelling.
	 */
	public void setFireArmsEstimatedVlaue(String fireArmsEstimatedVlaue) {
		this.fireArmsEstimatedValue = fireArmsEstimatedVlaue;
	}

	public String getFireArmsEstimatedVlaue() {
		return fireArmsEstimatedValue;
	}

	public void setFireArmsManufacturerId(int fireArmsManufacturerId) {
		this.fireArmsManufacturerId = fireArmsManufacturerId;
	}

	public int getFireArmsManufacturerId() {
		return fireArmsManufacturerId;
	}

	public void setFireArmsModel(String fireArmsModel) {
		this.fireArmsModel = fireArmsModel;
	}

	public String getFireArmsModel() {
		return fireArmsModel;
	}

	public void setFireArmsBoreId(int fireArmsboreId) {
		this.fireArmsboreId = fireArmsboreId;
	}

	public int getFireArmsBoreId() {
		return fireArmsboreId;
	}
	
	public void setFireArmsQuantity(int fireArmsQuantity) {
		this.fireArmsQuantity = fireArmsQuantity;
	}
	
	public int getFireArmsQuantity() {
		return fireArmsQuantity;
	}
	
	public void setFireArmsIdentity(String fireArmsIdentity) {
		this.fireArmsIdentity = fireArmsIdentity;
	}
	
	public String getFireArmsIdentity() {
		return fireArmsIdentity;
	}
	
	public void setFireArmsInsuranceCompany(String fireArmsInsuranceCompany) {
		this.fireArmsInsuranceCompany = fireArmsInsuranceCompany;
	}
	
	public String getFireArmsInsuranceCompany() {
		return fireArmsInsuranceCompany;
	}
	
	public void setFireArmsInsuranceNumber(String fireArmsInsuranceNumber) {
		this.fireArmsInsuranceNumber = fireArmsInsuranceNumber;
	}
	
	public String getFireArmsInsuranceNumber() {
		return fireArmsInsuranceNumber;
	}
	
	public void setPropertyOfCategory(String propertyOfCategory) {
		this.propertyOfCategory = propertyOfCategory;
	}
	public String getPropertyOfCategory() {
		return propertyOfCategory;
	}
	
	public void setFireArmsCategoryType(String fireArmsCategoryType) {
		this.fireArmsCategoryType = fireArmsCategoryType;
	}
	public String getFireArmsCategoryType() {
		return fireArmsCategoryType;
	}
	
	public void setIsFireArmsSavedBtnClicked(boolean isFireArmsSavedBtnClicked) {
		this.isFireArmsSavedBtnClicked = isFireArmsSavedBtnClicked;
	}
	
	/**
	 * Boolean getter with a get prefix instead of is; returns the flag stored by
	 * setIsFireArmsSavedBtnClicked, false by default.
	 */
	public boolean getIsFireArmsSavedBtnClicked() {
		return isFireArmsSavedBtnClicked;
	}

	public FileUploadDto getPoiArmsFileUploadedDTO() {
		return poiArmsFileUploadedDTO;
	}

	public void setPoiArmsFileUploadedDTO(FileUploadDto poiArmsFileUploadedDTO) {
		this.poiArmsFileUploadedDTO = poiArmsFileUploadedDTO;
	}

	/**
	 * Plain int defaulting to 0; kept separate from propertyOfCategoryId and natureOfPropertyId,
	 * which this class never sets from it.
	 */
	public int getPropertyTypeCode() {
		return propertyTypeCode;
	}

	public void setPropertyTypeCode(int propertyTypeCode) {
		this.propertyTypeCode = propertyTypeCode;
	}

	public String getArmsSerialNum() {
		return armsSerialNum;
	}

	public void setArmsSerialNum(String armsSerialNum) {
		this.armsSerialNum = armsSerialNum;
	}




	public int getPropertyOfCategoryId() {
		return propertyOfCategoryId;
	}





	public void setPropertyOfCategoryId(int propertyOfCategoryId) {
		this.propertyOfCategoryId = propertyOfCategoryId;
	}





	public String getFireArmsType() {
		return fireArmsType;
	}





	public void setFireArmsType(String fireArmsType) {
		this.fireArmsType = fireArmsType;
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





	public String getStrFireArmstype() {
		return strFireArmstype;
	}





	public void setStrFireArmstype(String strFireArmstype) {
		this.strFireArmstype = strFireArmstype;
	}





	public String getStrFireArmsSubType() {
		return strFireArmsSubType;
	}





	public void setStrFireArmsSubType(String strFireArmsSubType) {
		this.strFireArmsSubType = strFireArmsSubType;
	}





	public String getStrFireArmsMade() {
		return strFireArmsMade;
	}





	public void setStrFireArmsMade(String strFireArmsMade) {
		this.strFireArmsMade = strFireArmsMade;
	}





	public String getStrFireArmsCountry() {
		return strFireArmsCountry;
	}





	public void setStrFireArmsCountry(String strFireArmsCountry) {
		this.strFireArmsCountry = strFireArmsCountry;
	}





	public String getStrFireArmsManufacturer() {
		return strFireArmsManufacturer;
	}





	public void setStrFireArmsManufacturer(String strFireArmsManufacturer) {
		this.strFireArmsManufacturer = strFireArmsManufacturer;
	}





	public String getStrFireArmsbore() {
		return strFireArmsbore;
	}





	public void setStrFireArmsbore(String strFireArmsbore) {
		this.strFireArmsbore = strFireArmsbore;
	}

	public String getPropertyRegNum() {
		return propertyRegNum;
	}

	public void setPropertyRegNum(String propertyRegNum) {
		this.propertyRegNum = propertyRegNum;
	}

	public String getFireArmsSubType() {
		return fireArmsSubType;
	}

	public void setFireArmsSubType(String fireArmsSubType) {
		this.fireArmsSubType = fireArmsSubType;
	}

	public String getFireArmsMadeName() {
		return fireArmsMadeName;
	}

	public void setFireArmsMadeName(String fireArmsMadeName) {
		this.fireArmsMadeName = fireArmsMadeName;
	}

	public String getFireArmsCountry() {
		return fireArmsCountry;
	}

	public void setFireArmsCountry(String fireArmsCountry) {
		this.fireArmsCountry = fireArmsCountry;
	}

	public String getFireArmsManufacturerName() {
		return fireArmsManufacturerName;
	}

	public void setFireArmsManufacturerName(String fireArmsManufacturerName) {
		this.fireArmsManufacturerName = fireArmsManufacturerName;
	}

	/**
	 * Returns the holder made in the constructor unless it was replaced; setFileUploadDto accepts
	 * null, after which this returns null.
	 */
	public FileUploadDto getFileUploadDto() {
		return fileUploadDto;
	}

	public void setFileUploadDto(FileUploadDto fileUploadDto) {
		this.fileUploadDto = fileUploadDto;
	}

	public String getRecordStatusFlag() {
		return recordStatusFlag;
	}

	public void setRecordStatusFlag(String recordStatusFlag) {
		this.recordStatusFlag = recordStatusFlag;
	}

	public String getTempRegNum() {
		return tempRegNum;
	}

	public void setTempRegNum(String tempRegNum) {
		this.tempRegNum = tempRegNum;
	}

	/**
	 * Returns true on a new instance because of the field initializer; only
	 * setMandatoryFieldCompleted changes it.
	 */
	public boolean isMandatoryFieldCompleted() {
		return mandatoryFieldCompleted;
	}

	public void setMandatoryFieldCompleted(boolean mandatoryFieldCompleted) {
		this.mandatoryFieldCompleted = mandatoryFieldCompleted;
	}

	/**
	 * Unlike the boolean flags, this one is a String, so its meaning depends on the text callers
	 * store.
	 */
	public String getIsFireArmFromFIR() {
		return isFireArmFromFIR;
	}

	public void setIsFireArmFromFIR(String isFireArmFromFIR) {
		this.isFireArmFromFIR = isFireArmFromFIR;
	}

	/**
	 * These override the JalvoviaBaseDto accessors. A caller holding the object as a JalvoviaBaseDto
	 * therefore reads and writes this class's firNcrNumber field.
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


	/**
	 * Stored as a String flag; this class gives no meaning to its values and checks none.
	 */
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

	public String getFireArmsboreName() {
		return fireArmsboreName;
	}

	public void setFireArmsboreName(String fireArmsboreName) {
		this.fireArmsboreName = fireArmsboreName;
	}

	public String getSeizureNumber() {
		return seizureNumber;
	}

	public void setSeizureNumber(String seizureNumber) {
		this.seizureNumber = seizureNumber;
	}

	public String getArmsRemarks() {
		return armsRemarks;
	}

	public void setArmsRemarks(String armsRemarks) {
		this.armsRemarks = armsRemarks;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getRecovered() {
		return recovered;
	}

	public void setRecovered(String recovered) {
		this.recovered = recovered;
	}

	public String getStolen() {
		return stolen;
	}

	public void setStolen(String stolen) {
		this.stolen = stolen;
	}

	/**
	 * otherCaseTypeCd and otherCaseType are separate fields with their own accessors; writing one
	 * leaves the other as it was.
	 */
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




	/**
	 * Stores the string unchanged; no relation to seizedDateTime or recCreatedOn is checked here.
	 */
	public void setDateOfDispatchSendToExtAgencyDate(
			String dateOfDispatchSendToExtAgencyDate) {
		this.dateOfDispatchSendToExtAgencyDate = dateOfDispatchSendToExtAgencyDate;
	}




	public String getPerishableRadioButton() {
		return perishableRadioButton;
	}




	public void setPerishableRadioButton(String perishableRadioButton) {
		this.perishableRadioButton = perishableRadioButton;
	}




	/**
	 * Returned as stored, independent of fireArmsEstimatedValue; nothing here checks one against
	 * the other.
	 */
	public String getFireArmsEstimatedRecoveredValue() {
		return fireArmsEstimatedRecoveredValue;
	}




	public void setFireArmsEstimatedRecoveredValue(
			String fireArmsEstimatedRecoveredValue) {
		this.fireArmsEstimatedRecoveredValue = fireArmsEstimatedRecoveredValue;
	}




	public String getActionTaken() {
		return actionTaken;
	}




	public void setActionTaken(String actionTaken) {
		this.actionTaken = actionTaken;
	}




	/**
	 * Kept apart from seizureNumber; nothing in this class links or compares the two values.
	 */
	public String getLinkSeizureNum() {
		return linkSeizureNum;
	}




	public void setLinkSeizureNum(String linkSeizureNum) {
		this.linkSeizureNum = linkSeizureNum;
	}




	public String getOtherCartridgesTypeDetail() {
		return otherCartridgesTypeDetail;
	}




	public void setOtherCartridgesTypeDetail(String otherCartridgesTypeDetail) {
		this.otherCartridgesTypeDetail = otherCartridgesTypeDetail;
	}




	public String getOtherMakeDetail() {
		return otherMakeDetail;
	}




	public void setOtherMakeDetail(String otherMakeDetail) {
		this.otherMakeDetail = otherMakeDetail;
	}




	public String getOtherBoreDetail() {
		return otherBoreDetail;
	}




	public void setOtherBoreDetail(String otherBoreDetail) {
		this.otherBoreDetail = otherBoreDetail;
	}




	/**
	 * Returns 0 until setSrNoInGrid is called; any ordering among entries is kept by callers, not
	 * here.
	 */
	public int getSrNoInGrid() {
		return srNoInGrid;
	}




	public void setSrNoInGrid(int srNoInGrid) {
		this.srNoInGrid = srNoInGrid;
	}
	
	
	
}
