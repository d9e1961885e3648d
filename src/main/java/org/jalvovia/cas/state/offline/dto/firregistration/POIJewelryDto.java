/*
 * Holds one jewelry entry of a registration form as a mutable bean: descriptive text, quantity,
 * weight and value, seizure place and time, links to other cases, and two attached file-upload
 * holders. Each member is a private field with a get/set pair and no logic. Setters store the
 * given value as is and getters return it, so nothing here checks, parses, trims or copies a
 * value. Several entries come as a display text plus an int code, and the class never keeps a pair
 * in step. It extends JalvoviaBaseDto and overrides that class's FIR/NCR number accessors.
 */
package org.jalvovia.cas.state.offline.dto.firregistration;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class POIJewelryDto extends JalvoviaBaseDto {
  /**
   * Text half of a pair with propertyOfCategoryId below. Setting one never changes the other, so
   * callers that change the selection must set both.
   */
  private String propertyOfCategory;
  private int propertyOfCategoryId;
  private String jewelryType;
  /**
   * Quantity, weight and value fields are kept as strings. Any text, including empty or null, is
   * accepted and stored without any numeric conversion.
   */
  private String jewelryQuantity;
  private int jewelryTypeId;
  private String jewelryWeight;
  private String jewelryEstimatedValue;
  private String jewelryDescription;
  private String natureOfProperty;
  private String jewelrySerialNumber;
  private int natureOfPropertyId;
  private String propertyBelongs;
  private int propertyBelongsId;
  private String disposalOfPerishable;
  private String identificationReq;
  private String keepingValuable;
  private String signatureObtained;
  private String propertyRegNum;
  private String recordStatusFlag;
  /**
   * The explicit false matches Java's default for a boolean field. An entry counts as incomplete
   * until a caller sets it to true.
   */
  private boolean mandatoryFieldCompleted = false;
  /**
   * This is a String, not a boolean, even though its name reads like a flag. Its accessors are
   * getIsJewelleryFromFIR and setIsJewelleryFromFIR.
   */
  private String isJewelleryFromFIR;
  private String firNcrNumber;
  private String recCreatedOn;
  /**
   * With the isIsToBeInserted and setIsToBeInserted accessors, bean introspection names this
   * property "isToBeInserted", keeping the leading "is".
   */
  private boolean isToBeInserted;

  /**
   * The authentic and quantityMeasurement fields are declared further down. Java lets a method
   * body refer to a field declared later in the class, so these accessors compile in this
   * position.
   */
  public String getAuthentic() {
  return authentic;
  }

  public void setAuthentic(String authentic) {
  this.authentic = authentic;
  }

  public String getQuantityMeasurement() {
  return quantityMeasurement;
  }

  public void setQuantityMeasurement(String quantityMeasurement) {
  this.quantityMeasurement = quantityMeasurement;
  }

  /**
   * Both upload holders are created together with the object. Their getters therefore return a
   * usable instance until a setter replaces it, possibly with null.
   */
  private FileUploadDto poiJewelryFileUploadedDTO=new FileUploadDto();
  /**
   * A second upload holder that is separate from poiJewelryFileUploadedDTO. Changing one never
   * changes the other.
   */
  private FileUploadDto fileUploadDto=new FileUploadDto();
  
  /**
   * Stored as a String, so whatever text marks an interim save is set and compared by callers.
   */
  private String interimSaved;
  private String seizureNumber;
  private String remarks;
  private String recoveredValue;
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
   * Int code paired with the quantityUnits text below. Before any setter it holds Java's default
   * of 0.
   */
  private int  quantityUnit;
  private String quantityUnits;
  /**
   * This field name starts with a capital letter, unlike its accessors. Bean introspection follows
   * the accessor names, so the property is seen as "perishableRadioButton".
   */
  private String PerishableRadioButton;
  private String actionTaken;
  private String jewelryWeightUnits;
  /**
   * Int code paired with the jewelryWeightUnits text. Like the other int codes it is 0 until set.
   */
  private int jewelryWeightUnit;
  private String jewelryEstimatedRecoveredStolenSeized;
  private String linkSeizureNum;
  /**
   * Set by callers; it is 0 by default, and nothing in this class assigns or checks it.
   */
  private int srNoInGrid;
  /**
   * Defaults to false. Because of its isIsJewelrySavedBtnClicked accessor, bean introspection sees
   * the property as "isJewelrySavedBtnClicked".
   */
  private boolean isJewelrySavedBtnClicked;
  
  
  public String getNatureOfProperty() {
    return natureOfProperty;
  }

  public void setNatureOfProperty(String natureOfProperty) {
    this.natureOfProperty = natureOfProperty;
  }
  public FileUploadDto getPoiJewelryFileUploadedDTO() {
    return poiJewelryFileUploadedDTO;
  }

  /**
   * Stores the caller's instance itself. Later changes the caller makes to that object are visible
   * through this entry.
   */
  public void setPoiJewelryFileUploadedDTO(FileUploadDto poiJewelryFileUploadedDTO) {
    this.poiJewelryFileUploadedDTO = poiJewelryFileUploadedDTO;
  }

  public String getJewelrySerialNumber() {
    return jewelrySerialNumber;
  }

  public void setJewelrySerialNumber(String jewelrySerialNumber) {
    this.jewelrySerialNumber = jewelrySerialNumber;
  }

  public void setPropertyOfCategory(String propertyOfCategory){
    this.propertyOfCategory = propertyOfCategory;
  }
  public String getPropertyOfCategory(){
    return propertyOfCategory;
  }
  
  public void setJewelryType(String jewelryType){
    this.jewelryType = jewelryType;
  }
  public String getJewelryType(){
    return jewelryType;
  }
  
  public void setJewelryQuantity(String jewelryQuantity){
    this.jewelryQuantity = jewelryQuantity;
  }
  public String getJewelryQuantity(){
    return jewelryQuantity;
  }

  
  /**
   * Updates only the code. jewelryType keeps its old text unless setJewelryType is also called.
   */
  public void setJewelryTypeId(int jewelryTypeId){
    this.jewelryTypeId = jewelryTypeId;
  }
  public int getJewelryTypeId(){
    return jewelryTypeId;
  }
  public void setJewelryWeight(String jewelryWeight){
    this.jewelryWeight = jewelryWeight;
  }
  public String getJewelryWeight(){
    return jewelryWeight;
  }
  public void setJewelryEstimatedValue(String jewelryEstimatedValue){
    this.jewelryEstimatedValue = jewelryEstimatedValue;
  }
  public String getJewelryEstimatedValue(){
    return jewelryEstimatedValue;
  }
  public void setJewelryDescription(String jewelryDescription){
    this.jewelryDescription = jewelryDescription;
  }
  public String getJewelryDescription(){
    return jewelryDescription;
  }

  /**
   * The doubled "is" comes from the field's own "is" prefix plus the boolean getter prefix.
   */
  public boolean isIsJewelrySavedBtnClicked() {
    return isJewelrySavedBtnClicked;
  }

  public void setIsJewelrySavedBtnClicked(boolean isJewelrySavedBtnClicked) {
    this.isJewelrySavedBtnClicked = isJewelrySavedBtnClicked;
  }

  public int getPropertyOfCategoryId() {
    return propertyOfCategoryId;
  }

  public void setPropertyOfCategoryId(int propertyOfCategoryId) {
    this.propertyOfCategoryId = propertyOfCategoryId;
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

  /**
   * Reports only the last value a caller set. It is not derived from the other fields.
   */
  public boolean isMandatoryFieldCompleted() {
    return mandatoryFieldCompleted;
  }

  public void setMandatoryFieldCompleted(boolean mandatoryFieldCompleted) {
    this.mandatoryFieldCompleted = mandatoryFieldCompleted;
  }

  public String getIsJewelleryFromFIR() {
    return isJewelleryFromFIR;
  }

  public void setIsJewelleryFromFIR(String isJewelleryFromFIR) {
    this.isJewelleryFromFIR = isJewelleryFromFIR;
  }

  public FileUploadDto getFileUploadDto() {
    return fileUploadDto;
  }

  /**
   * Replaces the holder created at construction. Passing null makes getFileUploadDto return null
   * afterwards.
   */
  public void setFileUploadDto(FileUploadDto fileUploadDto) {
    this.fileUploadDto = fileUploadDto;
  }

  public String getRecCreatedOn() {
    return recCreatedOn;
  }

  /**
   * The creation time is kept as text in whatever format the caller supplies.
   */
  public void setRecCreatedOn(String recCreatedOn) {
    this.recCreatedOn = recCreatedOn;
  }

  /**
   * Overrides the JalvoviaBaseDto accessor, so any call through a base-class reference reads and
   * writes this class's own firNcrNumber field.
   */
  @Override
  public String getFirNcrNumber() {
    return firNcrNumber;
  }

  /**
   * Paired with the getter override so that a value set through a base-class reference can be read
   * back through either type. Neither method calls super.
   */
  @Override
  public void setFirNcrNumber(String firNcrNumber) {
    this.firNcrNumber = firNcrNumber;
  }

  public String getInterimSaved() {
    return interimSaved;
  }

  public void setInterimSaved(String interimSaved) {
    this.interimSaved = interimSaved;
  }

  /**
   * Boolean accessor for isToBeInserted. It returns false until a caller sets it.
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

  public String getRecoveredValue() {
    return recoveredValue;
  }

  public void setRecoveredValue(String recoveredValue) {
    this.recoveredValue = recoveredValue;
  }

  /**
   * Stolen and recovered are free strings, not booleans, so an entry can hold both, either or
   * neither.
   */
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
   * The seizure date and time are kept as an unparsed string in whatever format the caller
   * supplies.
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

  public String getDateOfDispatchSendToExtAgencyDate() {
    return dateOfDispatchSendToExtAgencyDate;
  }

  /**
   * The dispatch date is stored as text, like the other dates in this class.
   */
  public void setDateOfDispatchSendToExtAgencyDate(String dateOfDispatchSendToExtAgencyDate) {
    this.dateOfDispatchSendToExtAgencyDate = dateOfDispatchSendToExtAgencyDate;
  }

  /**
   * Returns the int code, while getQuantityUnits returns its text. The two are set independently.
   */
  public int getQuantityUnit() {
    return quantityUnit;
  }

  public void setQuantityUnit(int quantityUnit) {
    this.quantityUnit = quantityUnit;
  }

  public String getQuantityUnits() {
    return quantityUnits;
  }

  public void setQuantityUnits(String quantityUnits) {
    this.quantityUnits = quantityUnits;
  }

  /**
   * Reads the capitalised PerishableRadioButton field.
   */
  public String getPerishableRadioButton() {
    return PerishableRadioButton;
  }

  public void setPerishableRadioButton(String perishableRadioButton) {
    this.PerishableRadioButton = perishableRadioButton;
  }

  public String getActionTaken() {
    return actionTaken;
  }

  public void setActionTaken(String actionTaken) {
    this.actionTaken = actionTaken;
  }

  public String getJewelryWeightUnits() {
    return jewelryWeightUnits;
  }

  public void setJewelryWeightUnits(String jewelryWeightUnits) {
    this.jewelryWeightUnits = jewelryWeightUnits;
  }

  public int getJewelryWeightUnit() {
    return jewelryWeightUnit;
  }

  /**
   * Sets only the code; jewelryWeightUnits keeps its text unless it is also set.
   */
  public void setJewelryWeightUnit(int jewelryWeightUnit) {
    this.jewelryWeightUnit = jewelryWeightUnit;
  }

  public String getJewelryEstimatedRecoveredStolenSeized() {
    return jewelryEstimatedRecoveredStolenSeized;
  }

  /**
   * A single string covers the estimated, recovered, stolen or seized value text. This class does
   * no arithmetic with it or with recoveredValue.
   */
  public void setJewelryEstimatedRecoveredStolenSeized(String jewelryEstimatedRecoveredStolenSeized) {
    this.jewelryEstimatedRecoveredStolenSeized = jewelryEstimatedRecoveredStolenSeized;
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
   * Stores any int, including 0 or negatives, without checking it against other entries.
   */
  public void setSrNoInGrid(int srNoInGrid) {
    this.srNoInGrid = srNoInGrid;
  }

  
  
}
