/*
 * Holds the entered data for one cultural-property entry as a mutable JavaBean: private fields,
 * each read and written through a plain getter and setter, with no validation, conversion or
 * cross-field logic in this class. Many items are stored twice, once as text and once as an int
 * code (for example natureOfProperty and natureOfPropertyId), and setting one never updates the
 * other. Field initializers and the constructor give the three lists and the two single
 * FileUploadDto fields non-null starting values. Every other object field starts null and every
 * int starts at zero. List getters return the stored list itself, and one overloaded setter
 * appends an upload instead of replacing the list.
 */
package org.jalvovia.cas.state.offline.dto.lostProperty;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;

/**
 * Every accessor only copies a value in or out, so any rule about which fields must be filled, or
 * which text matches which code, is kept by the callers that fill and read this object.
 */
public class CulturalPropertyDto extends JalvoviaBaseDto {
	/**
	 * Java serialization compares this fixed value with the one recorded in a stream, so adding or
	 * removing fields does not by itself make older streams fail to load; change it only when old
	 * streams must be rejected.
	 */
	private static final long serialVersionUID = -7229192620088693332L;
	
	/**
	 * Reads the isRecovered field declared near the end of the class; it is a separate field from
	 * recovered, and the two hold independent values.
	 */
	public String getIsRecovered() {
		return isRecovered;
	}
	public void setIsRecovered(String isRecovered) {
		this.isRecovered = isRecovered;
	}
	
	 /**
	  * Returns the live list created at field initialization, not a copy, so a caller that adds
	  * rows through this reference changes this object directly.
	  */
	 public List<TableModelDto>getCulturePropertyTableList() {
		return culturePropertyTableList;
	}
	/**
	 * Stores the caller's list reference as given; passing null replaces the initial empty list,
	 * and later getter calls then return null.
	 */
	public void setCulturePropertyTableList(List<TableModelDto> culturePropertyTableList) {
		this.culturePropertyTableList =culturePropertyTableList;
	}
	
	/**
	 * Same live-reference rule as the table list: the returned list starts empty and is shared
	 * with whoever receives it.
	 */
	public List<FileUploadDto> getCulturePropertyFileUploadDtoList() {
		return culturePropertyFileUploadDtoList;
	}
	/**
	 * Replaces the stored list reference; afterwards this object and the caller share the same
	 * list instance.
	 */
	public void setCulturePropertyFileUploadDtoList(List<FileUploadDto> culturePropertyFileUploadDtoList) {
		this.culturePropertyFileUploadDtoList = culturePropertyFileUploadDtoList;
	}
	/**
	 * The authentic field is declared near the end of the class and starts null, like the other
	 * String fields without an initializer.
	 */
	public String getAuthentic() {
		return authentic;
	}
	public void setAuthentic(String authentic) {
		this.authentic = authentic;
	}
	/**
	 * Text form kept beside the int fields culturalPropertyTypeId and culturalPropertyType; none
	 * of the three is derived from the others here.
	 */
	private String culturalPropertyTypeName;
	public String getCulturalPropertyTypeName() {
		return culturalPropertyTypeName;
	}

	public void setCulturalPropertyTypeName(String culturalPropertyTypeName) {
		this.culturalPropertyTypeName = culturalPropertyTypeName;
	}
	/**
	 * Starts as a new FileUploadDto built in the constructor, so it is non-null until a setter
	 * stores null.
	 */
	private FileUploadDto poiCulturalFileUploadDTO;
	public FileUploadDto getPoiCulturalFileUploadDTO() {
		return poiCulturalFileUploadDTO;
	}
	public void setPoiCulturalFileUploadDTO(FileUploadDto poiCulturalFileUploadDTO) {
		this.poiCulturalFileUploadDTO = poiCulturalFileUploadDTO;
	}
	/**
	 * Text companion of the int culturalPropertyMaterialUsed; the two are set independently.
	 */
	private String culturalPropertyMaterialUsedName;
	public String getCulturalPropertyMaterialUsedName() {
		return culturalPropertyMaterialUsedName;
	}
	public void setCulturalPropertyMaterialUsedName(
			String culturalPropertyMaterialUsedName) {
		this.culturalPropertyMaterialUsedName = culturalPropertyMaterialUsedName;
	}

	/**
	 * Differs only in letter case from the int field culturalPropertyNomenclature, so
	 * getCulturalPropertyNomenClature and getCulturalPropertyNomenclature are distinct accessors
	 * returning different values and types.
	 */
	private String culturalPropertyNomenClature;
	
	/**
	 * Differs by one letter from the int field culturalPropertySpecialFeature; the plural name
	 * holds text, the singular an int code.
	 */
	private String culturalPropertySpecialFeatures;
	
	
	public String getCulturalPropertyNomenClature() {
		return culturalPropertyNomenClature;
	}
	public void setCulturalPropertyNomenClature(String culturalPropertyNomenClature) {
		this.culturalPropertyNomenClature = culturalPropertyNomenClature;
	}
	
	public String getCulturalPropertySpecialFeatures() {
		return culturalPropertySpecialFeatures;
	}
	public void setCulturalPropertySpecialFeatures(
			String culturalPropertySpecialFeatures) {
		this.culturalPropertySpecialFeatures = culturalPropertySpecialFeatures;
	}
	/**
	 * Both single-upload fields get fresh FileUploadDto instances here, while the lists get theirs
	 * from field initializers, which run before this body; callers can therefore read either
	 * upload without a null check on a newly built object.
	 */
	public CulturalPropertyDto(){
		poiCulturalFileUploadDTO= new FileUploadDto();
		 fileUploadDto= new FileUploadDto();
	}
	private String propertySerialNo;
	
	
	public String getPropertySerialNo() {
		return propertySerialNo;
	}
	public void setPropertySerialNo(String propertySerialNo) {
		this.propertySerialNo = propertySerialNo;
	}
	/*Property of*/
	
	private String propertyOfCategory;
	
	public String getPropertyOfCategory() {
		return propertyOfCategory;
	}
	public void setPropertyOfCategory(String propertyOfCategory) {
		this.propertyOfCategory = propertyOfCategory;
	}
	/*end of Property of*/
	
	/*Saved /Not Saved property*/
	private boolean isCulturalPropertySavedBtnClicked;
	
	/**
	 * For a boolean, the JavaBeans rules take an is-prefixed reader as the property reader, so
	 * this method and the get-prefixed one below both map to the property
	 * isCulturalPropertySavedBtnClicked and return the same field.
	 */
	public boolean isIsCulturalPropertySavedBtnClicked() {
		return isCulturalPropertySavedBtnClicked;
	}
	
	
	/**
	 * Second reader of the same boolean, for callers or expression languages that look up a
	 * get-prefixed method; it must keep returning the same field as the is-prefixed reader.
	 */
	public boolean getIsCulturalPropertySavedBtnClicked() {
		return isCulturalPropertySavedBtnClicked;
	}
	/**
	 * Both readers above see the value stored here; a new object reports false until this is
	 * called.
	 */
	public void setIsCulturalPropertySavedBtnClicked(
			boolean isCulturalPropertySavedBtnClicked) {
		this.isCulturalPropertySavedBtnClicked = isCulturalPropertySavedBtnClicked;
	}
	/*end of Saved /Not Saved property*/
	
	/*Cultural Property Type Id*/
	private int culturalPropertyTypeId;
	
	/**
	 * An unset int reads as 0, so a caller cannot tell an unselected type id from a stored 0 using
	 * this field alone.
	 */
	public int getCulturalPropertyTypeId() {
		return culturalPropertyTypeId;
	}
	public void setCulturalPropertyTypeId(int culturalPropertyTypeId) {
		this.culturalPropertyTypeId = culturalPropertyTypeId;
	}
	/*End Of Cultural Property Type Id*/
	
	/*Property Type*/
	private int culturalPropertyType;
	/**
	 * Separate from culturalPropertyTypeId; both are plain ints and this class never copies one
	 * into the other.
	 */
	public void setCulturalPropertyType(int culturalPropertyType) {
		this.culturalPropertyType = culturalPropertyType;
	}
	

	public int getCulturalPropertyType() {
		return culturalPropertyType;
	}
	/*End of Property Type*/
	
	
	/*Estimated Value*/
	private String culturalPropertyEstimatedValue;
	/**
	 * Held as text, so no numeric format or range is checked; a value like "12,500" is stored
	 * exactly as given.
	 */
	public void setCulturalPropertyEstimatedValue(
			String culturalPropertyEstimatedValue) {
		this.culturalPropertyEstimatedValue = culturalPropertyEstimatedValue;
	}
	
	
	public String getCulturalPropertyEstimatedValue() {
		return culturalPropertyEstimatedValue;
	}
	/*End Of Estimated Value*/
	/*Material Used*/
	private int culturalPropertyMaterialUsed;
	/**
	 * Int code for the material, paired with the text field culturalPropertyMaterialUsedName;
	 * reads 0 when never set.
	 */
	public void setCulturalPropertyMaterialUsed(int culturalPropertyMaterialUsed) {
		this.culturalPropertyMaterialUsed = culturalPropertyMaterialUsed;
	}
	public int getCulturalPropertyMaterialUsed() {
		return culturalPropertyMaterialUsed;
	}
	/*End Of Material Used*/
	/*Nomenclature*/
	private int culturalPropertyNomenclature;
	/**
	 * Int counterpart of the String culturalPropertyNomenClature declared earlier; the accessor
	 * names differ only in the case of one letter.
	 */
	public void setCulturalPropertyNomenclature(int culturalPropertyNomenclature) {
		this.culturalPropertyNomenclature = culturalPropertyNomenclature;
	}
	
	
	public int getCulturalPropertyNomenclature() {
		return culturalPropertyNomenclature;
	}
	/*End Of Nomenclature*/
	
	/*Weight*/
	private String culturalPropertyWeight;
	/**
	 * Weight is free text; its unit lives separately in weightUnits (text) and weightUnit (int
	 * code), and nothing here combines them.
	 */
	public void setCulturalPropertyWeight(String culturalPropertyWeight) {
		this.culturalPropertyWeight = culturalPropertyWeight;
		
		
	}
	
	
	public String getCulturalPropertyWeight() {
		return culturalPropertyWeight;
	}
	/*End Of Weight*/
	/*Age Ad BC*/
	private int culturalPropertyAgeAdBc;
	/**
	 * One of several age-era fields: this int, selectInt_AD_BC, the Strings select_AD_BC, ageADBC
	 * and ageADBCunit are all independent.
	 */
	public void setCulturalPropertyAgeAdBc(int culturalPropertyAgeAdBc) {
		this.culturalPropertyAgeAdBc = culturalPropertyAgeAdBc;
	}
	public int getCulturalPropertyAgeAdBc() {
		return culturalPropertyAgeAdBc;
	}
	/*End Of Age Ad BC*/
	/*Special Feature*/
	private int culturalPropertySpecialFeature;
	/**
	 * Int code for the first special feature; the second and third codes are in
	 * culturalPropertySpecialFeature2 and culturalPropertySpecialFeature3.
	 */
	public void setCulturalPropertySpecialFeature(
			int culturalPropertySpecialFeature) {
		this.culturalPropertySpecialFeature = culturalPropertySpecialFeature;
	}
	public int getCulturalPropertySpecialFeature() {
		return culturalPropertySpecialFeature;
	}
	/*End Of Special Feature*/
	
	/*Is Photgraphed Collected*/
	private char culPropIsPhotgraphedCollected;
	public void setCulPropIsPhotgraphedCollected(char culPropIsPhotgraphedCollected) {
		this.culPropIsPhotgraphedCollected = culPropIsPhotgraphedCollected;
	}
	
	public char getCulPropIsPhotgraphedCollected() {
		return culPropIsPhotgraphedCollected;
	}
	/*End Of Is Photgraphed Collected*/
	
	/*ASI Certificate No*/
	private String culPropASICertificateNo;
	/**
	 * Certificate numbers are stored as plain text, without format checks.
	 */
	public void setCulPropASICertificateNo(String culPropASICertificateNo) {
		this.culPropASICertificateNo = culPropASICertificateNo;
	}
	public String getCulPropASICertificateNo() {
		return culPropASICertificateNo;
	}
	/*End Of ASI Certificate No*/
	/*Insurance Certificate No*/
	private String culPropInsuranceCertificateNo;
	public void setCulPropInsuranceCertificateNo(
			String culPropInsuranceCertificateNo) {
		this.culPropInsuranceCertificateNo = culPropInsuranceCertificateNo;
	}
	
	public String getCulPropInsuranceCertificateNo() {
		return culPropInsuranceCertificateNo;
	}
	/*End Of Insurance Certificate No*/
	private String culpropInsuranceCompanyName;
	public void setCulpropInsuranceCompanyName(String culpropInsuranceCompanyName) {
		this.culpropInsuranceCompanyName = culpropInsuranceCompanyName;
	}
	public String getCulpropInsuranceCompanyName() {
		return culpropInsuranceCompanyName;
	}
	/*FileUpload*/
	private FileUploadDto fileUploadDto;

	/**
	 * Starts as the FileUploadDto created in the constructor; it is a different object from
	 * poiCulturalFileUploadDTO and from the entries of fileUploadDtoList.
	 */
	public FileUploadDto getFileUploadDto() {
		return fileUploadDto;
	}
	public void setFileUploadDto(FileUploadDto fileUploadDto) {
		this.fileUploadDto = fileUploadDto;
	}
	
	/*EndOfFileUpload*/
	/*Property Of Category*/
	private int propertyOfCategoryId;
	
	
	
	/**
	 * Int code paired with the text field propertyOfCategory; the two are set independently.
	 */
	public int getPropertyOfCategoryId() {
		return propertyOfCategoryId;
	}
	public void setPropertyOfCategoryId(int propertyOfCategoryId) {
		this.propertyOfCategoryId = propertyOfCategoryId;
	}
	/*Type of Cultural Property*/
	private String typeOfCultural;
	
	public String getTypeOfCultural() {
		return typeOfCultural;
	}
	public void setTypeOfCultural(String typeOfCultural) {
		this.typeOfCultural = typeOfCultural;
	}
	
	/*End Of Type of Cultural Property*/
	
	
	/*File Upload Dto List*/
	private List<FileUploadDto> fileUploadDtoList= new ArrayList<FileUploadDto>();
	
	/**
	 * Returns the live list, so additions through the returned reference and through the appending
	 * overload below land in the same list.
	 */
	public List<FileUploadDto> getFileUploadDtoList() {
		return fileUploadDtoList;
	}
	/**
	 * Replacing the list here also changes where later appends go; storing null makes the
	 * appending overload throw NullPointerException.
	 */
	public void setFileUploadDtoList(List<FileUploadDto> fileUploadDtoList) {
		this.fileUploadDtoList = fileUploadDtoList;
	}
	
	// Appends a single upload to the list
	public void setFileUploadDtoList(FileUploadDto fileUploadDto) {
		// Adds to whatever list is currently stored without checking for duplicates, so the same
		// upload passed twice appears twice; a null argument is stored as a null element, since
		// ArrayList accepts nulls.
		this.fileUploadDtoList.add(fileUploadDto);
	}
	
	/*Nature Of Property*/
	private String natureOfProperty;
	/**
	 * Int code beside the text natureOfProperty; reads 0 when never set.
	 */
	private int natureOfPropertyId;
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
	
	/**
	 * Text and int code for the same item, as with the other name and Id pairs in this class.
	 */
	private String propertyBelongs;
	private int propertyBelongsId;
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
	/**
	 * These four String fields are set and read independently and start null.
	 */
	private String disposalOfPerishable;	
	private String identificationReq;	
	private String keepingValuable;	
	private String signatureObtained;
    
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
	
	private String propertyRegNum;
	
	public String getPropertyRegNum() {
		return propertyRegNum;
	}
	public void setPropertyRegNum(String propertyRegNum) {
		this.propertyRegNum = propertyRegNum;
	}
	
	private String recordStatusFlag;
	public String getRecordStatusFlag() {
		return recordStatusFlag;
	}
	public void setRecordStatusFlag(String recordStatusFlag) {
		this.recordStatusFlag = recordStatusFlag;
	}
	/**
	 * Starts true, so a new object reports its mandatory fields as complete until a caller
	 * explicitly sets false.
	 */
	private boolean mandatoryFieldCompleted=true;
	public boolean isMandatoryFieldCompleted() {
		return mandatoryFieldCompleted;
	}
	public void setMandatoryFieldCompleted(boolean mandatoryFieldCompleted) {
		this.mandatoryFieldCompleted = mandatoryFieldCompleted;
	}
	
	private String isCulturalFromFIR; // whether the property belongs to an FIR
	public String getIsCulturalFromFIR() {
		return isCulturalFromFIR;
	}
	public void setIsCulturalFromFIR(String isCulturalFromFIR) {
		this.isCulturalFromFIR = isCulturalFromFIR;
	}
   
	
	/**
	 * Backing field for the overridden accessors below.
	 */
	private String firNcrNumber;
	/**
	 * This overrides the JalvoviaBaseDto accessor, so a caller holding a JalvoviaBaseDto reference also
	 * reads and writes this class's firNcrNumber field.
	 */
	@Override
	public String getFirNcrNumber() {
		return firNcrNumber;
	}
	
	/**
	 * Paired with the overridden getter so that writes through a base-class reference land in the
	 * same field the getter reads.
	 */
	@Override
	public void setFirNcrNumber(String firNcrNumber) {
		this.firNcrNumber = firNcrNumber;
	}
	
	/**
	 * Held as text, so no date format is checked or parsed here.
	 */
	private String recCreatedOn;
	public String getRecCreatedOn() {
		return recCreatedOn;
	}
	public void setRecCreatedOn(String recCreatedOn) {
		this.recCreatedOn = recCreatedOn;
	}
	private String interimSaved;
	public String getInterimSaved() {
		return interimSaved;
	}
	public void setInterimSaved(String interimSaved) {
		this.interimSaved = interimSaved;
	}
	/**
	 * A different field from culPropBreadth; likewise depth is separate from culPropDepth, and
	 * this class keeps them apart.
	 */
	private int breadth;
	public int getBreadth() {
		return breadth;
	}
	public void setBreadth(int breadth) {
		this.breadth = breadth;
	}
	private int depth;
	public int getDepth() {
		return depth;
	}
	public void setDepth(int depth) {
		this.depth = depth;
	}
	
	
	private boolean isToBeInserted;

	/**
	 * Only an is-prefixed reader exists for this boolean; it maps to the bean property
	 * isToBeInserted, matching setIsToBeInserted, and reads false when never set.
	 */
	public boolean isIsToBeInserted() {
		return isToBeInserted;
	}
	public void setIsToBeInserted(boolean isToBeInserted) {
		this.isToBeInserted = isToBeInserted;
	}
	
	//Seizure Number
	
	private String seizureNumber;
	public String getSeizureNumber() {
		return seizureNumber;
	}
	
	public void setSeizureNumber(String seizureNumber) {
		this.seizureNumber = seizureNumber;
	}
	
	//Remarks
	private String remarks;
	public String getRemarks() {
		return remarks;
	}
	
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	//End Remarks
	//End Seizure Number
	private String stolen;
	/**
	 * Independent of the other stolen-or-recovered text fields; all start null.
	 */
	public void setStolen(String stolen) {
		this.stolen = stolen;
	}
	public String getStolen() {
		return stolen;
	}
	/**
	 * A different field from isRecovered; getRecovered and getIsRecovered can return different
	 * values.
	 */
	private String recovered;
	public void setRecovered(String recovered) {
		this.recovered = recovered;
	}
	public String getRecovered() {
		return recovered;
	}
	/**
	 * Each dimension is an int code or measure with its own unit fields (heightUnit or
	 * heightUnits, and so on); nothing converts between them.
	 */
	private int culPropHeight;
	public int getCulPropHeight() {
		return culPropHeight;
	}
	public void setCulPropHeight(int culPropHeight) {
		this.culPropHeight = culPropHeight;
	}
	private int culPropBreadth;
	public int getCulPropBreadth() {
		return culPropBreadth;
	}
	public void setCulPropBreadth(int culPropBreadth) {
		this.culPropBreadth = culPropBreadth;
	}
	
	private int culPropDepth;
	public int getCulPropDepth() {
		return culPropDepth;
	}
	public void setCulPropDepth(int culPropDepth) {
		this.culPropDepth = culPropDepth;
	}
	/**
	 * A separate stored int, not computed from culPropHeight, culPropBreadth and culPropDepth; it
	 * changes only through its own setter.
	 */
	private int culPropHeightBreadthDepth;
	public int getCulPropHeightBreadthDepth() {
		return culPropHeightBreadthDepth;
	}
	public void setCulPropHeightBreadthDepth(int culPropHeightBreadthDepth) {
		this.culPropHeightBreadthDepth = culPropHeightBreadthDepth;
	}
	/**
	 * Code and text for the other case type are stored as two unrelated Strings.
	 */
	private String otherCaseTypeCd;
	public String getOtherCaseTypeCd() {
		return otherCaseTypeCd;
	}
	public void setOtherCaseTypeCd(String otherCaseTypeCd) {
		this.otherCaseTypeCd = otherCaseTypeCd;
	}
	
	private String otherCaseNum;
	public String getOtherCaseNum() {
		return otherCaseNum;
	}
	public void setOtherCaseNum(String otherCaseNum) {
		this.otherCaseNum = otherCaseNum;
	}
	
	
	
	private String otherCaseType;
	public String getOtherCaseType() {
		return otherCaseType;
	}
	public void setOtherCaseType(String otherCaseType) {
		this.otherCaseType = otherCaseType;
	}
	
	private String seizedPlace;
	public String getSeizedPlace() {
		return seizedPlace;
	}
	public void setSeizedPlace(String seizedPlace) {
		this.seizedPlace = seizedPlace;
	}
	private String seizedPlaceDesc;
	public String getSeizedPlaceDesc() {
		return seizedPlaceDesc;
	}
	public void setSeizedPlaceDesc(String seizedPlaceDesc) {
		this.seizedPlaceDesc = seizedPlaceDesc;
	}
	/**
	 * Held as text; the format of the date and time is left to callers.
	 */
	private String seizedDateTime;
	public String getSeizedDateTime() {
		return seizedDateTime;
	}
	public void setSeizedDateTime(String seizedDateTime) {
		this.seizedDateTime = seizedDateTime;
	}
	private String seizedState;
	
	public String getSeizedState() {
		return seizedState;
	}
	public void setSeizedState(String seizedState) {
		this.seizedState = seizedState;
	}
	
	private String seizedDistrict;
	public String getSeizedDistrict() {
		return seizedDistrict;
	}
	public void setSeizedDistrict(String seizedDistrict) {
		this.seizedDistrict = seizedDistrict;
	}
	private String seizedPoliceStation;
	public String getSeizedPoliceStation() {
		return seizedPoliceStation;
	}
	public void setSeizedPoliceStation(String seizedPoliceStation) {
		this.seizedPoliceStation = seizedPoliceStation;
	}
	
	/**
	 * Two independent text fields; the dispatch date is text and is not parsed here.
	 */
	private String sendToFSLSendToExtAgency;
	private String dateOfDispatchSendToExtAgencyDate;
	
	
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
	
	/**
	 * Text unit kept beside the int weightUnit declared below; setting one leaves the other
	 * unchanged.
	 */
	private String weightUnits;
	
	public String getWeightUnits() {
		return weightUnits;
	}
	public void setWeightUnits(String weightUnits) {
		this.weightUnits = weightUnits;
	}
	
	private int weightUnit;
	
	public int getWeightUnit() {
		return weightUnit;
	}
	public void setWeightUnit(int weightUnit) {
		this.weightUnit = weightUnit;
	}
	/**
	 * The capitalized field name does not affect JavaBeans access, which derives the property name
	 * perishableRadioButton from the accessors.
	 */
	private String PerishableRadioButton;
	
	public String getPerishableRadioButton() {
		return PerishableRadioButton;
	}
	/**
	 * The parameter name differs in case from the field, so the assignment refers to the field
	 * without this.
	 */
	public void setPerishableRadioButton(String perishableRadioButton) {
		PerishableRadioButton = perishableRadioButton;
	}
	
	private String actionTaken;
	
	public String getActionTaken() {
		return actionTaken;
	}
	public void setActionTaken(String actionTaken) {
		this.actionTaken = actionTaken;
	}
	
	/**
	 * Text form of the age era, paired with the int selectInt_AD_BC below; neither updates the
	 * other.
	 */
	private String select_AD_BC;
	
	public String getSelect_AD_BC() {
		return select_AD_BC;
	}
	public void setSelect_AD_BC(String select_AD_BC) {
		this.select_AD_BC = select_AD_BC;
	}
	private int selectInt_AD_BC;
	
	public int getSelectInt_AD_BC() {
		return selectInt_AD_BC;
	}
	public void setSelectInt_AD_BC(int selectInt_AD_BC) {
		this.selectInt_AD_BC = selectInt_AD_BC;
	}
	
	
	/**
	 * Second and third special-feature codes, each with a matching String field further down; all
	 * start at 0 or null.
	 */
	private int culturalPropertySpecialFeature2;
	
	public int getCulturalPropertySpecialFeature2() {
		return culturalPropertySpecialFeature2;
	}
	
	public void setCulturalPropertySpecialFeature2(int culturalPropertySpecialFeature2) {
		this.culturalPropertySpecialFeature2 = culturalPropertySpecialFeature2;
	}
	
	private int culturalPropertySpecialFeature3;
	public int getCulturalPropertySpecialFeature3() {
		return culturalPropertySpecialFeature3;
	}
	public void setCulturalPropertySpecialFeature3(int culturalPropertySpecialFeature3) {
		this.culturalPropertySpecialFeature3 = culturalPropertySpecialFeature3;
	}
	
	/**
	 * Text companion of culturalPropertySpecialFeature2; culturalPropertySpecialFeatures3 below
	 * pairs with the third code.
	 */
	private String culturalPropertySpecialFeatures2;
	public String getCulturalPropertySpecialFeatures2() {
		return culturalPropertySpecialFeatures2;
	}
	public void setCulturalPropertySpecialFeatures2(
			String culturalPropertySpecialFeatures2) {
		this.culturalPropertySpecialFeatures2 = culturalPropertySpecialFeatures2;
	}
	
	private String culturalPropertySpecialFeatures3;
	
	public String getCulturalPropertySpecialFeatures3() {
		return culturalPropertySpecialFeatures3;
	}
	public void setCulturalPropertySpecialFeatures3(
			String culturalPropertySpecialFeatures3) {
		this.culturalPropertySpecialFeatures3 = culturalPropertySpecialFeatures3;
	}
	
	/**
	 * Photo-collected status appears three times in this class: this String, the int below, and
	 * the char culPropIsPhotgraphedCollected, each set on its own.
	 */
	private String culturalPropertyPhotoCollected;
	
	public String getCulturalPropertyPhotoCollected() {
		return culturalPropertyPhotoCollected;
	}
	public void setCulturalPropertyPhotoCollected(
			String culturalPropertyPhotoCollected) {
		this.culturalPropertyPhotoCollected = culturalPropertyPhotoCollected;
	}
	
	private int culturalPropertyPhotoCollectInt;
	
	public int getCulturalPropertyPhotoCollectInt() {
		return culturalPropertyPhotoCollectInt;
	}
	public void setCulturalPropertyPhotoCollectInt(
			int culturalPropertyPhotoCollectInt) {
		this.culturalPropertyPhotoCollectInt = culturalPropertyPhotoCollectInt;
	}
	
	/**
	 * Int unit codes for height, breadth and depth; each reads 0 when unset, and the text units
	 * below are stored separately.
	 */
	private int heightUnit;
	
	public int getHeightUnit() {
		return heightUnit;
	}
	public void setHeightUnit(int heightUnit) {
		this.heightUnit = heightUnit;
	}
	
	private int breadthUnit;
	public int getBreadthUnit() {
		return breadthUnit;
	}
	public void setBreadthUnit(int breadthUnit) {
		this.breadthUnit = breadthUnit;
	}
	
	private int depthUnit;
	public int getDepthUnit() {
		return depthUnit;
	}
	public void setDepthUnit(int depthUnit) {
		this.depthUnit = depthUnit;
	}
	
/**
 * Text unit for height, independent of the int heightUnit.
 */
private String heightUnits;
	
	public String getHeightUnits() {
		return heightUnits;
	}
	public void setHeightUnits(String heightUnits) {
		this.heightUnits = heightUnits;
	}
	
private String breadthUnits;
	
	public String getBreadthUnits() {
		return breadthUnits;
	}
	public void setBreadthUnits(String breadthUnits) {
		this.breadthUnits = breadthUnits;
	}
	private String depthUnits;
	
	public String getDepthUnits() {
		return depthUnits;
	}
	public void setDepthUnits(String depthUnits) {
		this.depthUnits = depthUnits;
	}
	/**
	 * Held as text like the other estimated values, with no numeric check.
	 */
	private String culturalPropertyEstimatedRecoveredValue;
	
	public String getCulturalPropertyEstimatedRecoveredValue() {
		return culturalPropertyEstimatedRecoveredValue;
	}
	public void setCulturalPropertyEstimatedRecoveredValue(
			String culturalPropertyEstimatedRecoveredValue) {
		this.culturalPropertyEstimatedRecoveredValue = culturalPropertyEstimatedRecoveredValue;
	}
	
	/**
	 * Separate from ageADBCunit below and from the int age-era fields.
	 */
	private String ageADBC;
	
	public String getAgeADBC() {
		return ageADBC;
	}
	public void setAgeADBC(String ageADBC) {
		this.ageADBC = ageADBC;
	}
	
	/**
	 * A further text value field beside culturalPropertyEstimatedValue and
	 * culturalPropertyEstimatedRecoveredValue; all three are stored independently.
	 */
	private String culturalPropertyEstimatedValueSeizedRecovered;
	public String getCulturalPropertyEstimatedValueSeizedRecovered() {
		return culturalPropertyEstimatedValueSeizedRecovered;
	}
	
	public void setCulturalPropertyEstimatedValueSeizedRecovered(
			String culturalPropertyEstimatedValueSeizedRecovered) {
		this.culturalPropertyEstimatedValueSeizedRecovered = culturalPropertyEstimatedValueSeizedRecovered;
	}
	private String checkIdentification;
	public String getCheckIdentification() {
		return checkIdentification;
	}
	
	public void setCheckIdentification(String checkIdentification) {
		this.checkIdentification = checkIdentification;
	}
	
	private String ageADBCunit;
	
	public String getAgeADBCunit() {
		return ageADBCunit;
	}
	public void setAgeADBCunit(String ageADBCunit) {
		this.ageADBCunit = ageADBCunit;
	}
	
	private String linkSeizureNum;
	public String getLinkSeizureNum() {
		return linkSeizureNum;
	}
	public void setLinkSeizureNum(String linkSeizureNum) {
		this.linkSeizureNum = linkSeizureNum;
	}
	private String otherNomenclatureDetails;
	public String getOtherNomenclatureDetails() {
		return otherNomenclatureDetails;
	}
	
	public void setOtherNomenclatureDetails(String otherNomenclatureDetails) {
		this.otherNomenclatureDetails = otherNomenclatureDetails;
	}
	
	/**
	 * Backing field for getIsRecovered and setIsRecovered near the top of the class.
	 */
	private String isRecovered;
	
	
	/**
	 * Initialized here so the table list is non-null on every new object until a setter replaces
	 * it.
	 */
	private  List<TableModelDto> culturePropertyTableList= new ArrayList<TableModelDto>();
	
	/**
	 * Starts empty; this list is separate from fileUploadDtoList, so appending to one does not
	 * affect the other.
	 */
	private  List<FileUploadDto> culturePropertyFileUploadDtoList= new ArrayList<FileUploadDto>();
	
	private String authentic;
	
	
	/**
	 * Plain int position value; it reads 0 until set, and nothing here keeps it unique or in
	 * sequence.
	 */
	private int srNoInGrid;
	
	public int getSrNoInGrid() {
		return srNoInGrid;
	}
	public void setSrNoInGrid(int srNoInGrid) {
		this.srNoInGrid = srNoInGrid;
	}
}
