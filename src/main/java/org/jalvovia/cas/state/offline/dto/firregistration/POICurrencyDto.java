/*
 * A mutable carrier for one currency item's details on a property record: denomination, serial
 * range, check flags, seizure details, case links and two file-upload holders. It adds to the
 * JalvoviaBaseDto state, and code outside the class fills and reads it through plain getters and
 * setters. No method computes, validates or cross-checks anything, so every consistency rule
 * between fields has to be kept by callers. The constructor creates a fileUploadDto, and it
 * overrides the base-class firNcrNumber accessors. No call order is needed beyond construction.
 */
package org.jalvovia.cas.state.offline.dto.firregistration;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class POICurrencyDto extends JalvoviaBaseDto {

	/**
	 * Fixed serialization version identifier. If instances are serialized through the base type,
	 * changing this number makes bytes written under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1233595916431046220L;

	/**
	 * A text label kept next to a numeric id; currencyTypeId is the id. The pair is set through
	 * separate setters, and nothing here keeps label and id in agreement. The same holds for the
	 * country, denomination, design-type, quality, category, nature and belongs pairs below.
	 */
	private String currencyType;

	/**
	 * Primitive int, so an id never set reads as 0 rather than null. Callers cannot tell "unset"
	 * from a real id of 0.
	 */
	private int currencyTypeId;

	private int currencyCountryId;

	private String currencyCountry;

	private int currencyDenomination;

	private String currencyDenominationName;

	/**
	 * A boxed Long, so it stays null until set. Unboxing it into a long while it is null throws
	 * NullPointerException.
	 */
	private Long currencyPieces;

	private String currencySeries;

	/**
	 * The start and end of a serial range are stored as given. No code here compares them, so from
	 * may exceed to, and either may be null.
	 */
	private Long currencySerialFrom;

	private Long currencySerialTo;

	/**
	 * A free-text amount. It is never parsed here, so any numeric check or arithmetic belongs to
	 * the caller.
	 */
	private String currencyEstimatedValue;

	private String currencyDesignType;

	private int currencyDesignTypeId;

	private int currencyQualityId;

	private String currencyQualityType;

	private char currencyQuality;

	private char currencyIsWaterMark;

	private char currencyIsAhoka;

	private char currencyIsMGMark;

	private char currencyIsFluorescene;

	private char currencyIsSecurityThreat;

	private char currencyIsCrackSound;

	private String currencyAnyOtherVisibilty;

	private String propertyOfCategory;

	private int propertyOfCategoryId;

	/**
	 * Defaults to false. Its accessor pair uses the getIs/setIs naming rather than a plain
	 * is-prefix getter.
	 */
	private boolean isCurrencySavedBtnClicked;

	private String propertySerialNo;

	private String currencySerialNo;

	/**
	 * Created in the constructor, so it is non-null on a fresh instance unless a caller later
	 * passes null to setFileUploadDto.
	 */
	private FileUploadDto fileUploadDto;
	
	private String propertyRegNum;

	private String recordStatusFlag;
	
	private String recCreatedOn;

	private String natureOfProperty;

	/**
	 * Has no access modifier, so classes in the same package can read or replace it directly
	 * without the accessors. Nothing creates it, so it stays null until assigned.
	 */
	FileUploadDto poicurrencyFileUploadDTO;

	/**
	 * The only field with a non-default starting value: a new instance counts as complete until
	 * something sets it to false.
	 */
	private boolean mandatoryFieldCompleted = true;

	private String isCurrencyFromFIR;

	private String firNcrNumber;
	
	private String interimSaved;

	/**
	 * Defaults to false. It is exposed through isIsToBeInserted and setIsToBeInserted.
	 */
	private boolean isToBeInserted;

	private String seizureNumber;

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
	private String linkSeizureNum;
	
	private String coinNotes;
	private String coinNotesId;
	private String counterfeitReal;
	private String counterfeitRealId;
	
	/**
	 * Starts with a capital letter. For that reason its setter assigns it without "this." (the
	 * parameter's case differs), and its getter still yields the bean property
	 * perishableRadioButton.
	 */
	private  String PerishableRadioButton;
	
	private String actionTaken;
	private String seizedRecoveredValue;
	private String lostStolenValue;
	
	/**
	 * A primitive int that reads as 0 until a caller assigns a position.
	 */
	private int srNoInGrid;
	
	private int natureOfPropertyId;
	private String propertyBelongs;
	private int propertyBelongsId;
	
	private String disposalOfPerishable;
	private String identificationReq;
	private String keepingValuable;
	private String signatureObtained;
	
	private String remarks;
	
	private String sendToFSLSendToExtAgency;
	private String dateOfDispatchSendToExtAgencyDate;
	
	
	

	public String getAuthentic() {
		return authentic;
	}
	public void setAuthentic(String authentic) {
		this.authentic = authentic;
	}

	
	
	/**
	 * The base class's no-argument constructor runs first. Then only fileUploadDto is allocated,
	 * so getFileUploadDto() can be dereferenced on a new instance while
	 * getPoicurrencyFileUploadDTO() still returns null.
	 */
	public POICurrencyDto(){
		
		fileUploadDto = new FileUploadDto();

	}

	/**
	 * Returns the separate, initially null upload holder. It shares nothing with
	 * getFileUploadDto(), and setting one never changes the other.
	 */
	public FileUploadDto getPoicurrencyFileUploadDTO() {
		return poicurrencyFileUploadDTO;
	}

	public void setPoicurrencyFileUploadDTO(
			FileUploadDto poicurrencyFileUploadDTO) {
		this.poicurrencyFileUploadDTO = poicurrencyFileUploadDTO;
	}

	public String getCurrencySerialNo() {
		return currencySerialNo;
	}

	public void setCurrencySerialNo(String currencySerialNo) {
		this.currencySerialNo = currencySerialNo;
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

	public void setCurrencyType(String currencyType) {
		this.currencyType = currencyType;
	}

	public String getCurrencyType() {
		return currencyType;
	}

	public void setCurrencyCountryId(int currencyCountryId) {
		this.currencyCountryId = currencyCountryId;
	}

	public int getCurrencyCountryId() {
		return currencyCountryId;
	}

	public void setCurrencyDenomination(int currencyDenomination) {
		this.currencyDenomination = currencyDenomination;
	}

	public int getCurrencyDenomination() {
		return currencyDenomination;
	}
	
	public String getCurrencyDenominationName() {
		return currencyDenominationName;
	}

	public void setCurrencyDenominationName(String currencyDenominationName) {
		this.currencyDenominationName = currencyDenominationName;
	}

	/**
	 * Accepts null, which stays stored as null. Any caller that later unboxes the value must check
	 * for it first.
	 */
	public void setCurrencyPieces(Long currencyPieces) {
		this.currencyPieces = currencyPieces;
	}

	public Long getCurrencyPieces() {
		return currencyPieces;
	}

	public void setCurrencySeries(String currencySeries) {
		this.currencySeries = currencySeries;
	}

	/**
	 * java.beans.Introspector maps this lowercase-c getter and setCurrencySeries to the same
	 * property name, currencySeries, so bean-based tools still pair them.
	 */
	public String getcurrencySeries() {
		return currencySeries;
	}

	/**
	 * Stored without checking it against currencySerialTo. A range such as from 500, to 100 is
	 * kept exactly as given.
	 */
	public void setCurrencySerialFrom(Long currencySerialFrom) {
		this.currencySerialFrom = currencySerialFrom;
	}

	public Long getCurrencySerialFrom() {
		return currencySerialFrom;
	}

	/**
	 * Takes the amount as a string, so a value such as "1,500" is stored unchanged rather than
	 * converted.
	 */
	public void setCurrencyEstimatedValue(String currencyEstimatedValue) {
		this.currencyEstimatedValue = currencyEstimatedValue;
	}

	public String getCurrencyEstimatedValue() {
		return currencyEstimatedValue;
	}

	public void setCurrencyDesignType(String currencyDesignType) {
		this.currencyDesignType = currencyDesignType;
	}

	public String getCurrencyDesignType() {
		return currencyDesignType;
	}

	public void setCurrencyQuality(char currencyQuality) {
		this.currencyQuality = currencyQuality;
	}

	public char getCurrencyQuality() {
		return currencyQuality;
	}

	public void setCurrencyIsWaterMark(char currencyIsWaterMark) {
		this.currencyIsWaterMark = currencyIsWaterMark;
	}

	public char getCurrencyIsWaterMark() {
		return currencyIsWaterMark;
	}

	public void setCurrencyIsAhoka(char currencyIsAhoka) {
		this.currencyIsAhoka = currencyIsAhoka;
	}

	public char getCurrencyIsAhoka() {
		return currencyIsAhoka;
	}

	public void setCurrencyIsMGMark(char currencyIsMGMark) {
		this.currencyIsMGMark = currencyIsMGMark;
	}

	public char getCurrencyIsMGMark() {
		return currencyIsMGMark;
	}

	public void setCurrencyIsFluorescene(char currencyIsFluorescene) {
		this.currencyIsFluorescene = currencyIsFluorescene;
	}

	public char getCurrencyIsFluorescene() {
		return currencyIsFluorescene;
	}

	public void setCurrencyIsSecurityThreat(char currencyIsSecurityThreat) {
		this.currencyIsSecurityThreat = currencyIsSecurityThreat;
	}

	public char getCurrencyIsSecurityThreat() {
		return currencyIsSecurityThreat;
	}

	public void setCurrencyIsCrackSound(char currencyIsCrackSound) {
		this.currencyIsCrackSound = currencyIsCrackSound;
	}

	public char getCurrencyIsCrackSound() {
		return currencyIsCrackSound;
	}

	public void setCurrencyAnyOtherVisibilty(String currencyAnyOtherVisibilty) {
		this.currencyAnyOtherVisibilty = currencyAnyOtherVisibilty;
	}

	public String getCurrencyAnyOtherVisibilty() {
		return currencyAnyOtherVisibilty;
	}

	

	/**
	 * With this setter and getIsCurrencySavedBtnClicked, Introspector derives the property name
	 * isCurrencySavedBtnClicked from both methods, so binding tools see a single read/write
	 * property.
	 */
	public void setIsCurrencySavedBtnClicked(boolean isCurrencySavedBtnClicked) {
		this.isCurrencySavedBtnClicked = isCurrencySavedBtnClicked;
	}

	public boolean getIsCurrencySavedBtnClicked() {
		return isCurrencySavedBtnClicked;
	}

	public FileUploadDto getFileUploadDto() {
		return fileUploadDto;
	}

	/**
	 * Replaces the instance the constructor created. Passing null brings back the null case that
	 * getFileUploadDto callers otherwise do not meet.
	 */
	public void setFileUploadDto(FileUploadDto fileUploadDto) {
		this.fileUploadDto = fileUploadDto;
	}

	/**
	 * Returns 0 when no category id was assigned, because the field is a primitive int.
	 */
	public int getPropertyOfCategoryId() {
		return propertyOfCategoryId;
	}

	public void setPropertyOfCategoryId(int propertyOfCategoryId) {
		this.propertyOfCategoryId = propertyOfCategoryId;
	}

	public int getCurrencyTypeId() {
		return currencyTypeId;
	}

	public void setCurrencyTypeId(int currencyTypeId) {
		this.currencyTypeId = currencyTypeId;
	}

	public String getNatureOfProperty() {
		return natureOfProperty;
	}

	public void setNatureOfProperty(String natureOfProperty) {
		this.natureOfProperty = natureOfProperty;
	}

	public String getCurrencyCountry() {
		return currencyCountry;
	}

	public void setCurrencyCountry(String currencyCountry) {
		this.currencyCountry = currencyCountry;
	}

	public int getCurrencyDesignTypeId() {
		return currencyDesignTypeId;
	}

	public void setCurrencyDesignTypeId(int currencyDesignTypeId) {
		this.currencyDesignTypeId = currencyDesignTypeId;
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

	public int getCurrencyQualityId() {
		return currencyQualityId;
	}

	public void setCurrencyQualityId(int currencyQualityId) {
		this.currencyQualityId = currencyQualityId;
	}

	public String getCurrencyQualityType() {
		return currencyQualityType;
	}

	public void setCurrencyQualityType(String currencyQualityType) {
		this.currencyQualityType = currencyQualityType;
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
	 * The boolean is-prefix getter for mandatoryFieldCompleted. It returns true on a fresh
	 * instance, since the field starts true.
	 */
	public boolean isMandatoryFieldCompleted() {
		return mandatoryFieldCompleted;
	}

	/**
	 * The only way here to mark the record incomplete. Nothing in this class sets the flag back to
	 * true after a false.
	 */
	public void setMandatoryFieldCompleted(boolean mandatoryFieldCompleted) {
		this.mandatoryFieldCompleted = mandatoryFieldCompleted;
	}

	public String getIsCurrencyFromFIR() {
		return isCurrencyFromFIR;
	}

	public void setIsCurrencyFromFIR(String isCurrencyFromFIR) {
		this.isCurrencyFromFIR = isCurrencyFromFIR;
	}

	/**
	 * These override the base-class accessors, so a caller holding a JalvoviaBaseDto reference reads
	 * and writes this class's own firNcrNumber field.
	 */
	@Override
	public String getFirNcrNumber() {
		return firNcrNumber;
	}

	@Override
	public void setFirNcrNumber(String firNcrNumber) {
		this.firNcrNumber = firNcrNumber;
	}

	/**
	 * Kept as a plain string with no date parsing or format check.
	 */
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
	 * The is-prefix on a field already named isToBeInserted gives the property name
	 * isToBeInserted. That name matches setIsToBeInserted, so the two pair as one bean property.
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

	/**
	 * A free-form string. No date or time format is enforced here, so callers must agree on one.
	 */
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
	 * The dispatch date is also stored as an unchecked string, independent of seizedDateTime.
	 */
	public String getDateOfDispatchSendToExtAgencyDate() {
		return dateOfDispatchSendToExtAgencyDate;
	}

	public void setDateOfDispatchSendToExtAgencyDate(
			String dateOfDispatchSendToExtAgencyDate) {
		this.dateOfDispatchSendToExtAgencyDate = dateOfDispatchSendToExtAgencyDate;
	}

	public String getCoinNotesId() {
		return coinNotesId;
	}

	public void setCoinNotesId(String coinNotesId) {
		this.coinNotesId = coinNotesId;
	}

	public String getCoinNotes() {
		return coinNotes;
	}

	public void setCoinNotes(String coinNotes) {
		this.coinNotes = coinNotes;
	}

	public String getCounterfeitReal() {
		return counterfeitReal;
	}

	public void setCounterfeitReal(String counterfeitReal) {
		this.counterfeitReal = counterfeitReal;
	}

	public String getCounterfeitRealId() {
		return counterfeitRealId;
	}

	public void setCounterfeitRealId(String counterfeitRealId) {
		this.counterfeitRealId = counterfeitRealId;
	}

	public Long getCurrencySerialTo() {
		return currencySerialTo;
	}

	public void setCurrencySerialTo(Long currencySerialTo) {
		this.currencySerialTo = currencySerialTo;
	}

	/**
	 * Reads the capitalized field. Introspector derives the property name perishableRadioButton
	 * from this getter and from the setter below.
	 */
	public String getPerishableRadioButton() {
		return PerishableRadioButton;
	}

	/**
	 * Without "this." this assignment still writes the field, because the parameter's lowercase
	 * first letter makes it a different identifier.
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
	public String getSeizedRecoveredValue() {
		return seizedRecoveredValue;
	}
	public void setSeizedRecoveredValue(String seizedRecoveredValue) {
		this.seizedRecoveredValue = seizedRecoveredValue;
	}
	public String getLostStolenValue() {
		return lostStolenValue;
	}
	public void setLostStolenValue(String lostStolenValue) {
		this.lostStolenValue = lostStolenValue;
	}

	public String getLinkSeizureNum() {
		return linkSeizureNum;
	}

	public void setLinkSeizureNum(String linkSeizureNum) {
		this.linkSeizureNum = linkSeizureNum;
	}

	/**
	 * Returns 0 if no grid position was ever set, which callers cannot tell apart from a real
	 * position 0.
	 */
	public int getSrNoInGrid() {
		return srNoInGrid;
	}

	/**
	 * Any int is accepted, including negatives and duplicates across records. No ordering between
	 * records is kept here.
	 */
	public void setSrNoInGrid(int srNoInGrid) {
		this.srNoInGrid = srNoInGrid;
	}
	
	
}
