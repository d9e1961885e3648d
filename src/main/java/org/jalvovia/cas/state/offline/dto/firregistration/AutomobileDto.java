/*
 * Holds the values of one automobile record as entered on a form: identifying details such as
 * registration, chassis and engine numbers, lookup ids paired with their display text, seizure and
 * disposal details, and attached file holders. Apart from the constructor, every method is a plain
 * accessor over a single field, with no validation, conversion or cross-field logic. Any
 * consistency between related fields, such as a text value and its id or the several driver-side
 * fields, must therefore be kept by callers. The constructor allocates three FileUploadDto holders
 * so that the upload getters start non-null. The registration-date and FIR/NCR-number accessors
 * override declarations in JalvoviaBaseDto, so callers holding a base-typed reference reach this
 * class's own fields.
 */
package org.jalvovia.cas.state.offline.dto.firregistration;

import java.sql.Date;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

/**
 * Instances are mutable through every setter, and no method takes a lock. One instance shared
 * between threads therefore needs outside coordination.
 */
public class AutomobileDto extends JalvoviaBaseDto{
	
	/**
	 * Explicit serialization version. When instances go through Java serialization, the stream's
	 * value is compared with this one, so changing it makes previously serialized instances fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = 7388080673717197889L;
	/**
	 * String fields initialized to an empty string let a getter on an untouched record return a
	 * non-null value. Fields declared without an initializer, such as autoRegDate, start as null,
	 * so callers reading a mix of fields must handle both.
	 */
	private String automobileEstimatedRuppes="";
	private String typeOfAutomobile="";
	private String automobileManufacturer="";
	private String automobileModel="";
	private String automobileVariant="";
	private String automobileFuel="";
	private String automobileManufactureDate="";
	private String automobileMVUtility="";
	private String automobileColor="";
	private String automobileColorType="";
	private String automobileRegistrationNo="";
	/**
	 * A mutable java.sql.Date whose accessors pass the same object in and out. A caller that later
	 * changes the instance it passed or received also changes this record. Nothing converts
	 * between this field, autoRegDate and registrationDate, so each holds only what was last set
	 * through its own accessor.
	 */
	private Date automobileRegistrationDate;
	/**
	 * A text form of a registration date that starts as null. It is unrelated to
	 * automobileRegistrationDate unless a caller copies one into the other.
	 */
	private String autoRegDate;
	private String automobileClassification="";
	private String registrationPlace="";
	private String automobileRegistrationState="";
	private String automobileReigistrationDistric="";
	private String automobileChasisNo="";
	private String automobileEngineNo="";
	/**
	 * Numeric fields start at 0, so an unset value cannot be told apart from an explicit zero.
	 * This field is reached by two accessor pairs, setAutomobileLicenseClass and
	 * setAutomobileLicenseClassId, and a write through either is seen by both getters.
	 */
	private int automobileLicenseClass=0;
	private int automobileEngineCapacityCC=0;
	private int automobileSeatCapacity=0;
	private int automobileOverallLengthCM=0;
	private int automobileWheelbase=0;
	private int automobileULWWeight=0;
	private int automobileMaxCarryingCapacity=0;
	private String automobileMade="";
	/**
	 * The driver side is held in five separate fields: this int, automobileDriverSideId,
	 * automobileDriverSideValue, automobileDriverSideStr and strAutomobileDriverSide. No method
	 * copies between them, so setting one leaves the others at their previous values.
	 */
	private int automobileDriverSide;
	
	private int automobileDriverSideId = 0;
	private String automobileDriverSideValue;
	/**
	 * Starts as an empty string, while automobileDriverSideValue and strAutomobileDriverSide start
	 * as null. Code that tests these fields for blankness must treat the two starting states
	 * differently.
	 */
	private String automobileDriverSideStr = "";
	
	
	private String automobileRegisOwner="";
	private String automobileInsuranceCompanyName="";
	private String automobileInsuredCertificateNo="";
	private String automobileSlogan="";
	private String automobileSpecialIdentification="";
	private String automobileRemarks="";
	private String automobileFileName1="";
	private String automobileFileName2="";
	private String automobileDescription1="";
	private String automobileDescription2="";
	/**
	 * Each id here pairs with a text field declared above, but the setters never update the
	 * partner. For example, after setAutomobileFuelId(3), automobileFuel still returns whatever
	 * was set before.
	 */
	private int automobileEstimatedRuppesId=0;
	private int typeOfAutomobileId=0;
	private int automobileManufacturerId=0;
	private int automobileModelId=0;
	private int automobileVariantId=0;
	private int automobileFuelId=0;
	/**
	 * Manufacture timing lives in four independent fields: month id, year id,
	 * automobileManufacturerMonthYear and automobileManufactureDate. None is derived from the
	 * others.
	 */
	private int automobileManufacturerMonthId=0;
	private int automobileManufacturerYearId=0;
	private int automobileMVUtilityId=0;
	/**
	 * Declared with a capital ID, but its accessors are named setAutomobileColorId and
	 * getAutomobileColorId, so bean-based binding sees a property called automobileColorId.
	 * automobileColorTypeID keeps ID in its accessor names, so that property name matches its
	 * field.
	 */
	private int automobileColorID=0;
	private int automobileClassificationId=0;
	private int automobileRegistrationStateId=0;
	private int automobileReigistrationDistricId=0;
	private int automobileColorTypeID=0;
	private String automobileLicense = "";
	private String automobileManufacturerMonthYear = "";
	private String strAutomobileDriverSide;
	
	private String propertyRegNum;
	
	/**
	 * Both this holder and the two declared below are created in the constructor. Their getters
	 * return non-null until a setter replaces them.
	 */
	private FileUploadDto poiAutomobileFileUploadDTO;
	
	private FileUploadDto fileUploadDto;
	
	private String recordStatusFlag;
	private String registrationDate = "";
	
	/**
	 * Starts as true, and nothing in this class recomputes it. A record therefore reads as
	 * complete until some caller sets it to false.
	 */
	private boolean mandatoryFieldCompleted = true;
	
	private String isAutomobileFromFIR;
	private String firNcrNumber;
	private String recCreatedOn;
	private String interimSaved;
	/**
	 * Its accessors are isIsToBeInserted and setIsToBeInserted, so under JavaBeans naming the
	 * property is isToBeInserted, not toBeInserted.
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
	private String sendToFSLSendToExtAgency;
	private String dateOfDispatchSendToExtAgencyDate;
	private String regNumberOfVehicleRadioButton;
	private String fullChasisNumberRadioButton;
	private String fullEngineNumberRadioButton;
	
	/**
	 * The field name is capitalized, but the accessors getPerishableRadioButton and
	 * setPerishableRadioButton give the bean property the name perishableRadioButton.
	 */
	private String PerishableRadioButton;
	private String actionTaken;

	private String linkSeizureNum;

	
	/**
	 * A free-text value, kept separate from automobileEstimatedRuppes and
	 * automobileEstimatedRuppesId. No arithmetic or parsing links it to them.
	 */
	private String automobileEstimatedRecoveredValue;
	
	/**
	 * Starts at 0 and is stored only as given, so any numbering of rows must be assigned by the
	 * caller.
	 */
	private int srNoInGrid;

	public String getAuthentic() {
		return authentic;
	}

	public void setAuthentic(String authentic) {
		this.authentic = authentic;
	}

	private String propertyOfCategory;
	private int propertyOfCategoryId;	
	/**
	 * Read through getIsAutomobileSavedBtnClicked rather than an is-prefixed getter. JavaBeans
	 * accepts a get-prefixed boolean getter, so the property name is isAutomobileSavedBtnClicked.
	 */
	private boolean isAutomobileSavedBtnClicked;
	private String natureOfProperty;
	private int natureOfPropertyId;
	private String propertyBelongs;	
	private int propertyBelongsId;
	private String disposalOfPerishable;
	private String identificationReq;
	private String keepingValuable;
	private String signatureObtained;
	private String remarks;
	
	/**
	 * Starts at 0 like the other ints, so a record whose type code was never set reports 0.
	 */
	private int propertyTypeCode;
	

	private String automobileSerialNum;
	
	private FileUploadDto automobileFileUploadedDTO;
	
	/**
	 * Allocates the three upload holders so a freshly built record can have file details written
	 * into them at once, without a null check first.
	 */
	public AutomobileDto(){
		poiAutomobileFileUploadDTO = new FileUploadDto();
		automobileFileUploadedDTO = new FileUploadDto();
		fileUploadDto = new FileUploadDto();
	}
	
	
	
	/**
	 * Returns the held instance itself, not a copy. Changes made through the returned object show
	 * up in this record.
	 */
	public FileUploadDto getPoiAutomobileFileUploadDTO() {
		return poiAutomobileFileUploadDTO;
	}



	/**
	 * Stores the reference as given. Passing null makes the getter return null, which undoes what
	 * the constructor set up.
	 */
	public void setPoiAutomobileFileUploadDTO(
			FileUploadDto poiAutomobileFileUploadDTO) {
		this.poiAutomobileFileUploadDTO = poiAutomobileFileUploadDTO;
	}



	/**
	 * getautomobileRegisOwner below reads the same field, so both getters always return the same
	 * value.
	 */
	public String getAutomobileRegisOwner() {
		return automobileRegisOwner;
	}





	/**
	 * Writes automobileColorID. It is paired with getAutomobileColorId, which is placed further
	 * down the class.
	 */
	public void setAutomobileColorId(int automobileColorID) {
		this.automobileColorID = automobileColorID;
	}





	public String getAutomobileLicense() {
		return automobileLicense;
	}





	public void setAutomobileLicense(String automobileLicense) {
		this.automobileLicense = automobileLicense;
	}





	public String getStrAutomobileDriverSide() {
		return strAutomobileDriverSide;
	}





	public void setStrAutomobileDriverSide(String strAutomobileDriverSide) {
		this.strAutomobileDriverSide = strAutomobileDriverSide;
	}





	public String getAutomobileDescription1() {
		return automobileDescription1;
	}





	public void setAutomobileDescription1(String automobileDescription1) {
		this.automobileDescription1 = automobileDescription1;
	}





	public String getAutomobileDescription2() {
		return automobileDescription2;
	}





	public void setAutomobileDescription2(String automobileDescription2) {
		this.automobileDescription2 = automobileDescription2;
	}





	/**
	 * getautomobileULWWeight and setautomobileULWWeight further down access this same field. A
	 * value set through either spelling is visible through both.
	 */
	public int getAutomobileULWWeight() {
		return automobileULWWeight;
	}





	public void setAutomobileULWWeight(int automobileULWWeight) {
		this.automobileULWWeight = automobileULWWeight;
	}





	public int getAutomobileVariantId() {
		return automobileVariantId;
	}





	public void setAutomobileVariantId(int automobileVariantId) {
		this.automobileVariantId = automobileVariantId;
	}





	public String getNatureOfProperty() {
		return natureOfProperty;
	}





	public void setNatureOfProperty(String natureOfProperty) {
		this.natureOfProperty = natureOfProperty;
	}





	public void setPropertyOfCategory(String propertyOfCategory) {
		this.propertyOfCategory = propertyOfCategory;
	}





	public String getPropertyOfCategory() {
		return propertyOfCategory;
	}





	public void setAutomobileEstimatedRuppes(String automobileEstimatedRuppes) {
		this.automobileEstimatedRuppes = automobileEstimatedRuppes;
	}





	public String getAutomobileEstimatedRuppes() {
		return automobileEstimatedRuppes;
	}





	public void setTypeOfAutomobile(String typeOfAutomobile) {
		this.typeOfAutomobile = typeOfAutomobile;
	}





	public String getTypeOfAutomobile() {
		return typeOfAutomobile;
	}





	public void setAutomobileManufacturer(String automobileManufacturer) {
		this.automobileManufacturer = automobileManufacturer;
	}





	public String getAutomobileManufacturer() {
		return automobileManufacturer;
	}





	public void setAutomobileModel(String automobileModel) {
		this.automobileModel = automobileModel;
	}





	public String getAutomobileModel() {
		return automobileModel;
	}





	public void setAutomobileVariant(String automobileVariant) {
		this.automobileVariant = automobileVariant;
	}





	public String getAutomobileVariant() {
		return automobileVariant;
	}





	public void setAutomobileFuel(String automobileFuel) {
		this.automobileFuel = automobileFuel;
	}





	public String getAutomobileFuel() {
		return automobileFuel;
	}





	public void setAutomobileManufactureDate(String automobileManufactureDate) {
		this.automobileManufactureDate = automobileManufactureDate;
	}





	public String getAutomobileManufactureDate() {
		return automobileManufactureDate;
	}





	public void setAutomobileMVUtility(String automobileMVUtility) {
		this.automobileMVUtility = automobileMVUtility;
	}





	public String getAutomobileMVUtility() {
		return automobileMVUtility;
	}





	public void setAutomobileColor(String automobileColor) {
		this.automobileColor = automobileColor;
	}





	public String getAutomobileColor() {
		return automobileColor;
	}





	public void setAutomobileRegistrationNo(String automobileRegistrationNo) {
		this.automobileRegistrationNo = automobileRegistrationNo;
	}





	public String getAutomobileRegistrationNo() {
		return automobileRegistrationNo;
	}





	/**
	 * Keeps the caller's Date object rather than a copy, so later changes to that object are seen
	 * here.
	 */
	public void setAutomobileRegistrationDate(Date automobileRegistrationDate) {
		this.automobileRegistrationDate = automobileRegistrationDate;
	}





	/**
	 * Returns the stored Date instance, or null if it was never set.
	 */
	public Date getAutomobileRegistrationDate() {
		return automobileRegistrationDate;
	}





	public void setAutomobileClassification(String automobileClassification) {
		this.automobileClassification = automobileClassification;
	}





	public String getAutomobileClassification() {
		return automobileClassification;
	}





	public void setRegistrationPlace(String registrationPlace) {
		this.registrationPlace = registrationPlace;
	}





	public String getRegistrationPlace() {
		return registrationPlace;
	}





	public void setAutomobileRegistrationState(String automobileRegistrationState) {
		this.automobileRegistrationState = automobileRegistrationState;
	}





	public String getAutomobileRegistrationState() {
		return automobileRegistrationState;
	}





	public void setAutomobileReigistrationDistric(
			String automobileReigistrationDistric) {
		this.automobileReigistrationDistric = automobileReigistrationDistric;
	}





	public String getAutomobileReigistrationDistric() {
		return automobileReigistrationDistric;
	}


	
	/**
	 * setAutomobileLicenseClassId writes this same field.
	 */
	public void setAutomobileLicenseClass(int automobileLicenseClass) {
		this.automobileLicenseClass = automobileLicenseClass;
	}





	/**
	 * Returns the same value as getAutomobileLicenseClassId.
	 */
	public int getAutomobileLicenseClass() {
		return automobileLicenseClass;
	}





	public void setAutomobileChasisNo(String automobileChasisNo) {
		this.automobileChasisNo = automobileChasisNo;
	}





	public String getAutomobileChasisNo() {
		return automobileChasisNo;
	}





	public void setAutomobileEngineNo(String automobileEngineNo) {
		this.automobileEngineNo = automobileEngineNo;
	}





	public String getAutomobileEngineNo() {
		return automobileEngineNo;
	}





	public void setAutomobileEngineCapacityCC(int automobileEngineCapacityCC) {
		this.automobileEngineCapacityCC = automobileEngineCapacityCC;
	}





	public int getAutomobileEngineCapacityCC() {
		return automobileEngineCapacityCC;
	}





	public void setAutomobileSeatCapacity(int automobileSeatCapacity) {
		this.automobileSeatCapacity = automobileSeatCapacity;
	}





	public int getAutomobileSeatCapacity() {
		return automobileSeatCapacity;
	}





	public void setAutomobileOverallLengthCM(int automobileOverallLengthCM) {
		this.automobileOverallLengthCM = automobileOverallLengthCM;
	}





	public int getAutomobileOverallLengthCM() {
		return automobileOverallLengthCM;
	}





	public void setAutomobileWheelbase(int automobileWheelbase) {
		this.automobileWheelbase = automobileWheelbase;
	}





	public int getAutomobileWheelbase() {
		return automobileWheelbase;
	}





	/**
	 * Lowercase-prefixed twin of setAutomobileULWWeight, writing the same field.
	 */
	public void setautomobileULWWeight(int automobileULWWeight) {
		this.automobileULWWeight = automobileULWWeight;
	}





	public int getautomobileULWWeight() {
		return automobileULWWeight;
	}





	public void setAutomobileMaxCarryingCapacity(int automobileMaxCarryingCapacity) {
		this.automobileMaxCarryingCapacity = automobileMaxCarryingCapacity;
	}





	public int getAutomobileMaxCarryingCapacity() {
		return automobileMaxCarryingCapacity;
	}





	public void setAutomobileMade(String automobileMade) {
		this.automobileMade = automobileMade;
	}





	public String getAutomobileMade() {
		return automobileMade;
	}





	/**
	 * Writes only this int. The id, value and both string driver-side fields are left unchanged.
	 */
	public void setAutomobileDriverSide(int automobileDriverSide) {
		this.automobileDriverSide = automobileDriverSide;
	}





	public int getAutomobileDriverSide() {
		return automobileDriverSide;
	}





	public void setAutomobileRegisOwner(String automobileRegisOwner) {
		this.automobileRegisOwner = automobileRegisOwner;
	}
	
	/**
	 * Lowercase-prefixed twin of getAutomobileRegisOwner, reading the same field.
	 */
	public String getautomobileRegisOwner() {
		return automobileRegisOwner;
	}





	public void setAutomobileInsuranceCompanyName(
			String automobileInsuranceCompanyName) {
		this.automobileInsuranceCompanyName = automobileInsuranceCompanyName;
	}
	





	public String getAutomobileInsuranceCompanyName() {
		return automobileInsuranceCompanyName;
	}





	public void setAutomobileInsuredCertificateNo(
			String automobileInsuredCertificateNo) {
		this.automobileInsuredCertificateNo = automobileInsuredCertificateNo;
	}





	public String getAutomobileInsuredCertificateNo() {
		return automobileInsuredCertificateNo;
	}





	public void setAutomobileSlogan(String automobileSlogan) {
		this.automobileSlogan = automobileSlogan;
	}





	public String getAutomobileSlogan() {
		return automobileSlogan;
	}





	public void setAutomobileSpecialIdentification(
			String automobileSpecialIdentification) {
		this.automobileSpecialIdentification = automobileSpecialIdentification;
	}





	public String getAutomobileSpecialIdentification() {
		return automobileSpecialIdentification;
	}





	public void setAutomobileRemarks(String automobileRemarks) {
		this.automobileRemarks = automobileRemarks;
	}





	public String getAutomobileRemarks() {
		return automobileRemarks;
	}





	public void setAutomobileFileName1(String automobileFileName1) {
		this.automobileFileName1 = automobileFileName1;
	}





	public String getAutomobileFileName1() {
		return automobileFileName1;
	}





	public void setAutomobileFileName2(String automobileFileName2) {
		this.automobileFileName2 = automobileFileName2;
	}





	public String getAutomobileFileName2() {
		return automobileFileName2;
	}





	/**
	 * setautomobileDescription1 and setautomobileDescription2 below write the same fields as their
	 * capitalized counterparts. The last call through either name wins.
	 */
	public void setautomobileDescription1(String automobileDescription1) {
		this.automobileDescription1 = automobileDescription1;
	}





	public String getautomobileDescription1() {
		return automobileDescription1;
	}





	public void setautomobileDescription2(String automobileDescription2) {
		this.automobileDescription2 = automobileDescription2;
	}





	public String getautomobileDescription2() {
		return automobileDescription2;
	}





	public void setAutomobileEstimatedRuppesId(int automobileEstimatedRuppesId) {
		this.automobileEstimatedRuppesId = automobileEstimatedRuppesId;
	}





	public int getAutomobileEstimatedRuppesId() {
		return automobileEstimatedRuppesId;
	}





	public void setTypeOfAutomobileId(int typeOfAutomobileId) {
		this.typeOfAutomobileId = typeOfAutomobileId;
	}





	public int getTypeOfAutomobileId() {
		return typeOfAutomobileId;
	}





	public void setAutomobileManufacturerId(int automobileManufacturerId) {
		this.automobileManufacturerId = automobileManufacturerId;
	}





	public int getAutomobileManufacturerId() {
		return automobileManufacturerId;
	}





	public void setAutomobileModelId(int automobileModelId) {
		this.automobileModelId = automobileModelId;
	}





	public int getAutomobileModelId() {
		return automobileModelId;
	}





	public void setAutomobileFuelId(int automobileFuelId) {
		this.automobileFuelId = automobileFuelId;
	}





	public int getAutomobileFuelId() {
		return automobileFuelId;
	}





	public void setAutomobileManufacturerMonthId(int automobileManufacturerMonthId) {
		this.automobileManufacturerMonthId = automobileManufacturerMonthId;
	}





	public int getAutomobileManufacturerMonthId() {
		return automobileManufacturerMonthId;
	}





	public void setAutomobileManufacturerYearId(int automobileManufacturerYearId) {
		this.automobileManufacturerYearId = automobileManufacturerYearId;
	}





	public int getAutomobileManufacturerYearId() {
		return automobileManufacturerYearId;
	}





	public void setAutomobileMVUtilityId(int automobileMVUtilityId) {
		this.automobileMVUtilityId = automobileMVUtilityId;
	}





	public int getAutomobileMVUtilityId() {
		return automobileMVUtilityId;
	}





	/**
	 * Reads automobileColorID, the field written by setAutomobileColorId.
	 */
	public int getAutomobileColorId() {
		return automobileColorID;
	}


	public void setAutomobileClassificationId(int automobileClassificationId) {
		this.automobileClassificationId = automobileClassificationId;
	}





	public int getAutomobileClassificationId() {
		return automobileClassificationId;
	}




	public void setAutomobileRegistrationStateId(
			int automobileRegistrationStateId) {
		this.automobileRegistrationStateId = automobileRegistrationStateId;
	}





	public int getAutomobileRegistrationStateId() {
		return automobileRegistrationStateId;
	}





	public void setAutomobileReigistrationDistricId(
			int automobileReigistrationDistricId) {
		this.automobileReigistrationDistricId = automobileReigistrationDistricId;
	}





	public int getAutomobileReigistrationDistricId() {
		return automobileReigistrationDistricId;
	}





	/**
	 * Despite the Id suffix, it writes automobileLicenseClass, the field also written by
	 * setAutomobileLicenseClass. There is no separate id field for the licence class.
	 */
	public void setAutomobileLicenseClassId(int automobileLicenseClass) {
		this.automobileLicenseClass = automobileLicenseClass;
	}





	/**
	 * Returns automobileLicenseClass, so it always matches getAutomobileLicenseClass.
	 */
	public int getAutomobileLicenseClassId() {
		return automobileLicenseClass;
	}





	public void setIsAutomobileSavedBtnClicked(boolean isAutomobileSavedBtnClicked) {
		this.isAutomobileSavedBtnClicked = isAutomobileSavedBtnClicked;
	}





	public boolean getIsAutomobileSavedBtnClicked() {
		return isAutomobileSavedBtnClicked;
	}





	public int getPropertyTypeCode() {
		return propertyTypeCode;
	}





	public void setPropertyTypeCode(int propertyTypeCode) {
		this.propertyTypeCode = propertyTypeCode;
	}





	public String getAutomobileSerialNum() {
		return automobileSerialNum;
	}

	public void setAutomobileSerialNum(String automobileSerialNum) {
		this.automobileSerialNum = automobileSerialNum;
	}

	/**
	 * Returns the live holder that the constructor allocated, unless a setter has replaced it.
	 */
	public FileUploadDto getAutomobileFileUploadedDTO() {
		return automobileFileUploadedDTO;
	}


	public void setAutomobileFileUploadedDTO(
			FileUploadDto automobileFileUploadedDTO) {
		this.automobileFileUploadedDTO = automobileFileUploadedDTO;
	}

	public int getPropertyOfCategoryId() {
		return propertyOfCategoryId;
	}

	public void setPropertyOfCategoryId(int propertyOfCategoryId) {
		this.propertyOfCategoryId = propertyOfCategoryId;
	}

	public String getPropertyBelongs() {
		return propertyBelongs;
	}

	public void setPropertyBelongs(String propertyBelongs) {
		this.propertyBelongs = propertyBelongs;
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

	public int getNatureOfPropertyId() {
		return natureOfPropertyId;
	}

	public void setNatureOfPropertyId(int natureOfPropertyId) {
		this.natureOfPropertyId = natureOfPropertyId;
	}

	public int getPropertyBelongsId() {
		return propertyBelongsId;
	}

	public void setPropertyBelongsId(int propertyBelongsId) {
		this.propertyBelongsId = propertyBelongsId;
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

	
	
	public String getAutomobileManufacturerMonthYear() {
		return automobileManufacturerMonthYear;
	}

	public void setAutomobileManufacturerMonthYear(
			String automobileManufacturerMonthYear) {
		this.automobileManufacturerMonthYear = automobileManufacturerMonthYear;
	}

	/**
	 * Overrides the base-type getter, so a JalvoviaBaseDto reference to this object returns this
	 * class's registrationDate. That field starts as an empty string.
	 */
	@Override
	public String getRegistrationDate() {
		return registrationDate;
	}

	/**
	 * Overrides the base-type setter, so base-typed callers store into this class's field.
	 */
	@Override
	public void setRegistrationDate(String registrationDate) {
		this.registrationDate = registrationDate;
	}

	public String getAutomobileDriverSideStr() {
		return automobileDriverSideStr;
	}

	public void setAutomobileDriverSideStr(String automobileDriverSideStr) {
		this.automobileDriverSideStr = automobileDriverSideStr;
	}

	/**
	 * Reports the flag as last set, or true if it was never set.
	 */
	public boolean isMandatoryFieldCompleted() {
		return mandatoryFieldCompleted;
	}

	public void setMandatoryFieldCompleted(boolean mandatoryFieldCompleted) {
		this.mandatoryFieldCompleted = mandatoryFieldCompleted;
	}





	public String getIsAutomobileFromFIR() {
		return isAutomobileFromFIR;
	}





	public void setIsAutomobileFromFIR(String isAutomobileFromFIR) {
		this.isAutomobileFromFIR = isAutomobileFromFIR;
	}





	/**
	 * Returns the third holder created in the constructor, separate from the two
	 * automobile-specific upload holders.
	 */
	public FileUploadDto getFileUploadDto() {
		return fileUploadDto;
	}





	public void setFileUploadDto(FileUploadDto fileUploadDto) {
		this.fileUploadDto = fileUploadDto;
	}





	/**
	 * Overrides the base-type getter and returns this class's firNcrNumber, which starts as null
	 * rather than an empty string.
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
	 * Kept as text and never parsed here, so its format is whatever the caller supplied.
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
	 * Returns false until set, because an uninitialized boolean field defaults to false.
	 */
	public boolean isIsToBeInserted() {
		return isToBeInserted;
	}





	public void setIsToBeInserted(boolean isToBeInserted) {
		this.isToBeInserted = isToBeInserted;
	}





	/**
	 * Starts at 0, independent of automobileDriverSide and of the string driver-side fields.
	 */
	public int getAutomobileDriverSideId() {
		return automobileDriverSideId;
	}





	public void setAutomobileDriverSideId(int automobileDriverSideId) {
		this.automobileDriverSideId = automobileDriverSideId;
	}





	public String getAutomobileDriverSideValue() {
		return automobileDriverSideValue;
	}





	public void setAutomobileDriverSideValue(String automobileDriverSideValue) {
		this.automobileDriverSideValue = automobileDriverSideValue;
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





	/**
	 * Returns the string form only. automobileRegistrationDate is not consulted.
	 */
	public String getAutoRegDate() {
		return autoRegDate;
	}





	public void setAutoRegDate(String autoRegDate) {
		this.autoRegDate = autoRegDate;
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
	 * Stored as text and never parsed or validated here, so an empty or malformed value passes
	 * through unchanged.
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
	 * Like the other date strings, this is held verbatim with no conversion to a date type.
	 */
	public String getDateOfDispatchSendToExtAgencyDate() {
		return dateOfDispatchSendToExtAgencyDate;
	}





	public void setDateOfDispatchSendToExtAgencyDate(
			String dateOfDispatchSendToExtAgencyDate) {
		this.dateOfDispatchSendToExtAgencyDate = dateOfDispatchSendToExtAgencyDate;
	}





	/**
	 * Returns the stored radio-button text, or null if it was never set. No default is supplied
	 * here.
	 */
	public String getRegNumberOfVehicleRadioButton() {
		return regNumberOfVehicleRadioButton;
	}





	public void setRegNumberOfVehicleRadioButton(
			String regNumberOfVehicleRadioButton) {
		this.regNumberOfVehicleRadioButton = regNumberOfVehicleRadioButton;
	}





	public String getFullChasisNumberRadioButton() {
		return fullChasisNumberRadioButton;
	}





	public void setFullChasisNumberRadioButton(String fullChasisNumberRadioButton) {
		this.fullChasisNumberRadioButton = fullChasisNumberRadioButton;
	}





	public String getFullEngineNumberRadioButton() {
		return fullEngineNumberRadioButton;
	}





	public void setFullEngineNumberRadioButton(String fullEngineNumberRadioButton) {
		this.fullEngineNumberRadioButton = fullEngineNumberRadioButton;
	}





	/**
	 * Reads the capitalized field PerishableRadioButton.
	 */
	public String getPerishableRadioButton() {
		return PerishableRadioButton;
	}





	/**
	 * The parameter shares the capitalized field's name, so this.PerishableRadioButton is what
	 * selects the field for the assignment.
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





	public String getAutomobileEstimatedRecoveredValue() {
		return automobileEstimatedRecoveredValue;
	}





	public void setAutomobileEstimatedRecoveredValue(
			String automobileEstimatedRecoveredValue) {
		this.automobileEstimatedRecoveredValue = automobileEstimatedRecoveredValue;
	}





	public String getAutomobileColorType() {
		return automobileColorType;
	}





	public void setAutomobileColorType(String automobileColorType) {
		this.automobileColorType = automobileColorType;
	}





	/**
	 * The ID spelling in the accessor names makes the bean property automobileColorTypeID.
	 */
	public int getAutomobileColorTypeID() {
		return automobileColorTypeID;
	}





	public void setAutomobileColorTypeID(int automobileColorTypeID) {
		this.automobileColorTypeID = automobileColorTypeID;
	}

	public String getLinkSeizureNum() {
		return linkSeizureNum;
	}

	public void setLinkSeizureNum(String linkSeizureNum) {
		this.linkSeizureNum = linkSeizureNum;
	}

	/**
	 * Returns 0 when no row number has been assigned.
	 */
	public int getSrNoInGrid() {
		return srNoInGrid;
	}

	public void setSrNoInGrid(int srNoInGrid) {
		this.srNoInGrid = srNoInGrid;
	}

	
	
}
