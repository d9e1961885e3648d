/*
 * Holds one automobile property item as a plain data holder built on JalvoviaBaseDto. It carries
 * descriptive vehicle text, whole-number measurements, a second set of int ids for many of the
 * text fields, and category, save state, serial number and an attached upload object. Every method
 * only reads or writes a field, with no validation, conversion or cross-updating, so only the
 * caller keeps a text field and its id consistent. Two setter pairs share storage: the int
 * overload of setAutomobileColor and setAutomobileColorId both write the colour id, and the
 * licence class setters with and without the Id suffix write one int.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

import java.sql.Date;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class AutomobileDto extends JalvoviaBaseDto {
	/**
	 * propertyOfCategory is declared further down, and Java fields are visible across the whole
	 * class, so this order compiles. The field has no initializer, so it reads null until set,
	 * unlike most text fields here, which start as empty strings.
	 */
	public void setPropertyOfCategory(String propertyOfCategory) {
		this.propertyOfCategory = propertyOfCategory;
	}


	public String getPropertyOfCategory() {
		return propertyOfCategory;
	}

	

	/**
	 * Estimated Rupees of the Automobile
	 */
	private int automobileEstimatedRuppes=0;
	/**
	 * Automobile Type like Car etc
	 */
	private String typeOfAutomobile= "";
	/**
	 * Automobile Manufacturer like "Toyota" etc
	 */
	private String automobileManufacturer= "";
	/**
	 * Automobile Model like "Corolla" etc
	 */
	private String automobileModel= "";
	/**
	 * Automobile Variant
	 */
	private String automobileVariant= "";
	
	/**
	 * Automobile fuel like "Petrol" etc
	 */
	private String automobileFuel= "";
	
	/**
	 * Automobile Date of Manufacture
	 */
	private String automobileManufactureDate= "";
	
	/**
	 * Automobile MV Utility
	 */
	private String automobileMVUtility= "";
	
	/**
	 * Automobile Color like "White" etc
	 */
	private String automobileColor= "";
	
	/**
	 * Automobile Registration Number
	 */
	private String automobileRegistrationNo= "";
	
	/**
	 * Automobile Registration Date
	 */
	private Date automobileRegistrationDate;
	
	/**
	 * Automobile Classification
	 */
	private String automobileClassification= "";
	
	/**
	 * Automobile Registration Place
	 */
	private String registrationPlace= "";
	
	/**
	 * Automobile Registration State
	 */
	private String automobileRegistrationState= "";
	
	/**
	 * Reigistration Distric string
	 */
	private String automobileReigistrationDistric= "";
	
	/**
	 * Chassis Number 
	 */
	private String automobileChasisNo= "";
	
	/**
	 * EngineNumber
	 */
	private String automobileEngineNo= "";
	
	/**
	 * Automobile License Class
	 */
	private int automobileLicenseClass=0;
	
	/**
	 * Automobile Engine Capacity CC
	 */
	private int automobileEngineCapacityCC=0;
	
	/**
	 * Automobile Seat Capacity
	 */
	private int automobileSeatCapacity=0;
	
	/**
	 * Automobile Over all length of cm
	 */
	private int automobileOverallLengthCM=0;
	
	/**
	 * Automobile WheelBase CM
	 */
	private int automobileWheelbase=0;
	
	/**
	 * Automobile Unladen Weight
	 */
	private int automobileULWWeight=0;
	
	/**
	 * Automobile Maximum Carrying Capacity
	 */
	private int automobileMaxCarryingCapacity=0;
	
	/**
	 * Automobile Made of like "Steel" etc
	 */
	private String automobileMade= "";
	
	/**
	 * Automobile Driver Side
	 */
	private int automobileDriverSide;
	
	/**
	 * Automobile Registered Owner
	 */
	private String automobileRegisOwner= "";
	
	
	/**
	 * Automobile Insurance Company Name
	 */
	private String automobileInsuranceCompanyName= "";
	
	/**
	 * Automobile Insured Certificate Number
	 */
	private String automobileInsuredCertificateNo= "";
	
	/**
	 * Automobile Slogan
	 */
	private String automobileSlogan= "";
	
	/**
	 * Automobile Special Identifications
	 */
	private String automobileSpecialIdentification= "";
	
	/**
	 * Automobile Remarks
	 */
	private String automobileRemarks= "";
	
	/**
	 * Automobile File Name1
	 */
	private String automobileFileName1= "";
	
	/**
	 * Automobile File Name2
	 */
	private String automobileFileName2= "";
	
	/**
	 * Automobile Description1
	 */
	private String automobileDescription1= "";
	
	/**
	 * Automobile Description2
	 */
	private String automobileDescription2= "";
	
	/**
	 * Automobile Estimated Rupees Id
	 */
	private int automobileEstimatedRuppesId=0;
	/**
	 * Automobile Type Id like Car etc
	 */
	private int typeOfAutomobileId= 0;
	/**
	 * Automobile Manufacturer Id like "Toyota" etc
	 */
	private int automobileManufacturerId= 0;
	/**
	 * Automobile Model Id like "Corolla" etc
	 */
	private int automobileModelId= 0;
	
	/**
	 * Automobile fuel Id like "Petrol" etc
	 */
	private int automobileFuelId= 0;
	
	/**
	 * Automobile manufacture month id
	 */
	private int automobileManufacturerMonthId= 0;
	
	/**
	 * Automobile manufacture year id
	 */
	private int automobileManufacturerYearId= 0;
	
	/**
	 * Automobile MV Utility Id
	 */
	private int automobileMVUtilityId= 0;
	
	/**
	 * Automobile Color Id
	 */
	private int automobileColorId= 0;
	
	/**
	 * Automobile Classification Id
	 */
	private int automobileClassificationId= 0;
	
	
	/**
	 * Automobile Registration State Id
	 */
	private int automobileRegistrationStateId= 0;
	
	/**
	 * Reigistration Distric id
	 */
	private int automobileReigistrationDistricId= 0;
	
	/**
	 * Property Of Category
	 */
	private String propertyOfCategory;
	
	
	/**
	 * Property Of Category Id
	 */
	private int propertyOfCategoryId;
	
	/**
	 * Whether the save button was clicked for this automobile property item.
	 */
	private boolean isAutomobileSavedBtnClicked;
	
	/**
	 * Property type code
	 */
	private int propertyTypeCode;
	
	/**
	 * Automobile Serial Number
	 */
	private String automobileSerialNum;
	
	/**
	 * Has no initializer, so it is null on a new instance, and code reading upload details through
	 * the getter must check for null first.
	 */
	private FileUploadDto automobileFileUploadedDTO;
	
	/**
	 * Nothing is set up here because the defaults come from the field initializers: empty strings
	 * for most text, 0 for ints, false for the save flag, and null for the registration date,
	 * category text, serial number and upload object. The implicit super() call means
	 * JalvoviaBaseDto needs an accessible no-argument constructor.
	 */
	public AutomobileDto() {
		
	}
	
	
	/**
	 * Stored as an int, so the estimate is a whole number within the int range, with no rounding
	 * or check. Its companion automobileEstimatedRuppesId is a separate field written by its own
	 * setter.
	 */
	public void setAutomobileEstimatedRuppes(int EstimatedRuppes){
		automobileEstimatedRuppes=EstimatedRuppes;
	}
		
	public int getAutomobileEstimatedRuppes(){
		return automobileEstimatedRuppes;
	}
	
	/**
	 * Writes only the text form, while the id form lives in typeOfAutomobileId and is set through
	 * setTypeOfAutomobileId. Neither setter touches the other, so after setTypeOfAutomobile("Car")
	 * alone the id still reads 0.
	 */
	public void setTypeOfAutomobile(String TypeOfAutomobile){
		typeOfAutomobile=TypeOfAutomobile;
	}
		
	public  String getTypeOfAutomobile(){
		return typeOfAutomobile;
	}
	
	public void setAutomobileManufacturer(String Manufacturer){
		automobileManufacturer=Manufacturer;
	}
		
	public  String getAutomobileManufacturer(){
		return automobileManufacturer;
	}
	
	public void setAutomobileModel(String Model){
		automobileModel=Model;
	}
		
	public  String getAutomobileModel(){
		return automobileModel;
	}
	
	
	/**
	 * Variant has no matching id field, unlike type, manufacturer and model, so this text is its
	 * only copy.
	 */
	public void setAutomobileVariant(String Variant){
		automobileVariant=Variant;
	}
		
	public  String getAutomobileVariant(){
		return automobileVariant;
	}
	
	
	public void setAutomobileFuel(String Fuel){
		automobileFuel=Fuel;
	}
		
	public  String getAutomobileFuel(){
		return automobileFuel;
	}
	
	
	/**
	 * The manufacture date is kept as unparsed text. The month and year ids set further down are
	 * independent fields: they are not derived from this string, nor is it built from them.
	 */
	public void setAutomobileManufactureDate(String ManufactureDate){
		automobileManufactureDate=ManufactureDate;
	}
		
	public  String getAutomobileManufactureDate(){
		return automobileManufactureDate;
	}
	
	public void setAutomobileMVUtility(String MVUtility){
		automobileMVUtility=MVUtility;
	}
		
	public  String getAutomobileMVUtility(){
		return automobileMVUtility;
	}
	
	public void setAutomobileColor(String Color){
		automobileColor=Color;
	}
		
	public  String getAutomobileColor(){
		return automobileColor;
	}
	
	
	public void setAutomobileRegistrationNo(String RegistrationNo){
		automobileRegistrationNo=RegistrationNo;
	}
		
	public  String getAutomobileRegistrationNo(){
		return automobileRegistrationNo;
	}
	
	
	/**
	 * Stores the given java.sql.Date reference as is, and null is allowed and is also its starting
	 * value. java.sql.Date is mutable, so later changes the caller makes to the same object show
	 * through the getter.
	 */
	public void setAutomobileRegistrationDate(Date RegistrationDate){
		automobileRegistrationDate=RegistrationDate;
	}
		
	public  Date getAutomobileRegistrationDate(){
		return automobileRegistrationDate;
	}
	
	
	public void setAutomobileClassification(String Classification){
		automobileClassification=Classification;
	}
		
	public  String getAutomobileClassification(){
		return automobileClassification;
	}
	
	
	/**
	 * Registration place has no id counterpart, while registration state and district each have
	 * one.
	 */
	public void setRegistrationPlace(String RegistrationPlace){
		registrationPlace=RegistrationPlace;
	}
		
	public  String getRegistrationPlace(){
		return registrationPlace;
	}
	
	public void setAutomobileRegistrationState(String RegistrationState){
		automobileRegistrationState=RegistrationState;
	}
		
	public  String getAutomobileRegistrationState(){
		return automobileRegistrationState;
	}
	
	
	public void setAutomobileReigistrationDistric(String ReigistrationDistric){
		automobileReigistrationDistric=ReigistrationDistric;
	}
		
	public  String getAutomobileReigistrationDistric(){
		return automobileReigistrationDistric;
	}
	
	
	/**
	 * Writes the same int that setAutomobileLicenseClassId writes, since no separate licence class
	 * id field exists. After setAutomobileLicenseClass(3), both getAutomobileLicenseClass and
	 * getAutomobileLicenseClassId return 3.
	 */
	public void setAutomobileLicenseClass(int LicenseClass){
		automobileLicenseClass=LicenseClass;
	}
		
	public  int getAutomobileLicenseClass(){
		return automobileLicenseClass;
	}
	
	
	public void setAutomobileChasisNo(String ChasisNo){
		automobileChasisNo=ChasisNo;
	}
		
	public  String getAutomobileChasisNo(){
		return automobileChasisNo;
	}
	
	
	public void setAutomobileEngineNo(String EngineNo){
		automobileEngineNo=EngineNo;
	}
		
	public  String getAutomobileEngineNo(){
		return automobileEngineNo;
	}
	
	
	public void setAutomobileEngineCapacityCC(int EngineCapacityCC){
		automobileEngineCapacityCC=EngineCapacityCC;
	}
		
	public  int getAutomobileEngineCapacityCC(){
		return automobileEngineCapacityCC;
	}
	
	
	public void setAutomobileSeatCapacity(int SeatCapacity){
		automobileSeatCapacity=SeatCapacity;
	}
		
	public  int getAutomobileSeatCapacity(){
		return automobileSeatCapacity;
	}
	
	public 	void setAutomobileOverallLengthCM(int OverallLengthCM){
		automobileOverallLengthCM=OverallLengthCM;
	}
		
	public  int getAutomobileOverallLengthCM(){
		return automobileOverallLengthCM;
	}
	
	
	public void setAutomobileWheelbase(int Wheelbase){
		automobileWheelbase=Wheelbase;
	}
		
	public  int getAutomobileWheelbase(){
		return automobileWheelbase;
	}
	
	/**
	 * Callers must use this exact spelling, with a lowercase letter after set, and the getter
	 * below follows the same spelling.
	 */
	public 	void setautomobileULWWeight(int ULWWeight){
		automobileULWWeight=ULWWeight;
	}
		
	public  int getautomobileULWWeight(){
		return automobileULWWeight;
	}
	
	
	public void setAutomobileMaxCarryingCapacity(int MaxCarryingCapacity){
		automobileMaxCarryingCapacity=MaxCarryingCapacity;
	}
		
	public  int getAutomobileMaxCarryingCapacity(){
		return automobileMaxCarryingCapacity;
	}
	
	public 	void setAutomobileMade(String Made){
		automobileMade=Made;
	}
		
	public  String getAutomobileMade(){
		return automobileMade;
	}
	
	/**
	 * Has no initializer, so the driver side reads 0 until set, and any int is accepted without a
	 * range check.
	 */
	public 	void setAutomobileDriverSide(int DriverSide){
		automobileDriverSide=DriverSide;
	}
		
	public  int getAutomobileDriverSide(){
		return automobileDriverSide;
	}
	
	public 	void setAutomobileRegisOwner(String RegisOwner){
		automobileRegisOwner=RegisOwner;
	}
		
	/**
	 * This getter has a lowercase letter after get while the setter above has a capital, so the
	 * two names differ in case and each must be called as spelled.
	 */
	public  String getautomobileRegisOwner(){
		return automobileRegisOwner;
	}
	
	public 	void setAutomobileInsuranceCompanyName(String InsuranceCompanyName){
		automobileInsuranceCompanyName=InsuranceCompanyName;
	}
		
	public  String getAutomobileInsuranceCompanyName(){
		return automobileInsuranceCompanyName;
	}
	
	public 	void setAutomobileInsuredCertificateNo(String InsuredCertificateNo){
		automobileInsuredCertificateNo=InsuredCertificateNo;
	}
		
	public  String getAutomobileInsuredCertificateNo(){
		return automobileInsuredCertificateNo;
	}
	
	public 	void setAutomobileSlogan(String Slogan){
		automobileSlogan=Slogan;
	}
		
	public  String getAutomobileSlogan(){
		return automobileSlogan;
	}
	
	public 	void setAutomobileSpecialIdentification(String SpecialIdentification){
		automobileSpecialIdentification=SpecialIdentification;
	}
		
	public  String getAutomobileSpecialIdentification(){
		return automobileSpecialIdentification;
	}
	
	public 	void setAutomobileRemarks(String Remarks){
		automobileRemarks=Remarks;
	}
		
	public  String getAutomobileRemarks(){
		return automobileRemarks;
	}
	
	public 	void setAutomobileFileName1(String FileName1){
		automobileFileName1=FileName1;
	}
		
	public  String getAutomobileFileName1(){
		return automobileFileName1;
	}
	
	public 	void setAutomobileFileName2(String FileName2){
		automobileFileName2=FileName2;
	}
		
	public  String getAutomobileFileName2(){
		return automobileFileName2;
	}
	
	/**
	 * Both description pairs use a lowercase letter after set and get. Their setters take any
	 * string, including null, in place of the empty-string default.
	 */
	public 	void setautomobileDescription1(String automobileDescription){
		automobileDescription1=automobileDescription;
	}
		
	public  String getautomobileDescription1(){
		return automobileDescription1;
	}
	
	
	public 	void setautomobileDescription2(String Description2){
		automobileDescription2=Description2;
	}
		
	public  String getautomobileDescription2(){
		return automobileDescription2;
	}
	
	
	/**
	 * The id fields from here on mirror text fields above, such as model and automobileModelId.
	 * Each setter writes only its own field, so a caller updating one form must also update the
	 * other to keep them matching.
	 */
	public void setAutomobileEstimatedRuppesId(int automobileEstimatedRuppesId){
		this.automobileEstimatedRuppesId=automobileEstimatedRuppesId;
	}
		
	public int getAutomobileEstimatedRuppesId(){
		return automobileEstimatedRuppesId;
	}
	
	public void setTypeOfAutomobileId(int typeOfAutomobileId){
		this.typeOfAutomobileId=typeOfAutomobileId;
	}
		
	public  int getTypeOfAutomobileId(){
		return typeOfAutomobileId;
	}
	
	public void setAutomobileManufacturerId(int automobileManufacturerId){
		this.automobileManufacturerId=automobileManufacturerId;
	}
		
	public  int getAutomobileManufacturerId(){
		return automobileManufacturerId;
	}
	
	public void setAutomobileModelId(int automobileModelId){
		this.automobileModelId=automobileModelId;
	}
		
	public  int getAutomobileModelId(){
		return automobileModelId;
	}
	
	
	
	public void setAutomobileFuelId(int automobileFuelId){
		this.automobileFuelId=automobileFuelId;
	}
		
	public  int getAutomobileFuelId(){
		return automobileFuelId;
	}
	
	
	/**
	 * Month and year of manufacture are kept only as separate ids, and nothing here combines them
	 * or checks them against the manufacture date text.
	 */
	public void setAutomobileManufacturerMonthId(int automobileManufacturerMonthId){
		this.automobileManufacturerMonthId=automobileManufacturerMonthId;
	}
		
	public  int getAutomobileManufacturerMonthId(){
		return automobileManufacturerMonthId;
	}
	
	
	public void setAutomobileManufacturerYearId(int automobileManufacturerYearId){
		this.automobileManufacturerYearId=automobileManufacturerYearId;
	}
		
	public  int getAutomobileManufacturerYearId(){
		return automobileManufacturerYearId;
	}
	
	public void setAutomobileMVUtilityId(int automobileMVUtilityId){
		this.automobileMVUtilityId=automobileMVUtilityId;
	}
		
	public  int getAutomobileMVUtilityId(){
		return automobileMVUtilityId;
	}
	
	/**
	 * This int overload of setAutomobileColor writes automobileColorId, not the colour text, as
	 * does setAutomobileColorId. Overload resolution goes by
	 * argument type, so an int argument always lands here and a String argument goes to the text
	 * setter.
	 */
	public void setAutomobileColor(int automobileColorId){
		this.automobileColorId=automobileColorId;
	}
		
	/**
	 * Returns whatever was written last by either setAutomobileColorId or the int overload of
	 * setAutomobileColor, while the colour text is read through getAutomobileColor.
	 */
	public  int getAutomobileColorId(){
		return automobileColorId;
	}
	
	/**
	 * Has the same effect as the int overload of setAutomobileColor: setAutomobileColorId(5) and
	 * setAutomobileColor(5) leave the same state, whereas setAutomobileColor("5") changes only the
	 * text field.
	 */
	public void setAutomobileColorId(int automobileColorId){
		this.automobileColorId=automobileColorId;
	}
	
	
	
	
	
	
	public void setAutomobileClassificationId(int automobileClassificationId){
		this.automobileClassificationId=automobileClassificationId;
	}
		
	public  int getAutomobileClassificationId(){
		return automobileClassificationId;
	}
	
	
	public void setAutomobileRegistrationStateId(int automobileRegistrationStateId){
		this.automobileRegistrationStateId=automobileRegistrationStateId;
	}
		
	public  int getAutomobileRegistrationStateId(){
		return automobileRegistrationStateId;
	}
	
	
	public void setAutomobileReigistrationDistricId(int automobileReigistrationDistricId){
		this.automobileReigistrationDistricId=automobileReigistrationDistricId;
	}
		
	public  int getAutomobileReigistrationDistricId(){
		return automobileReigistrationDistricId;
	}
	
	
	/**
	 * This pair reads and writes automobileLicenseClass, the same field used by
	 * setAutomobileLicenseClass and getAutomobileLicenseClass, and no other licence class field
	 * exists.
	 */
	public void setAutomobileLicenseClassId(int automobileLicenseClass){
		this.automobileLicenseClass=automobileLicenseClass;
	}
		
	public  int getAutomobileLicenseClassId(){
		return automobileLicenseClass;
	}
	
	

	/**
	 * The flag starts false as a boolean field default. The accessor pair is named
	 * getIsAutomobileSavedBtnClicked and setIsAutomobileSavedBtnClicked, with the get prefix in
	 * front of Is.
	 */
	public void setIsAutomobileSavedBtnClicked(
			boolean isAutomobileSavedBtnClicked) {
		this.isAutomobileSavedBtnClicked = isAutomobileSavedBtnClicked;
	}


	public boolean getIsAutomobileSavedBtnClicked() {
		return isAutomobileSavedBtnClicked;
	}
	
	
	/**
	 * Reads 0 until set, and the value is stored exactly as given.
	 */
	public int getPropertyTypeCode() {
		return propertyTypeCode;
	}


	public void setPropertyTypeCode(int propertyTypeCode) {
		this.propertyTypeCode = propertyTypeCode;
	}
	
	


	/**
	 * Reads null until set because the field has no initializer, unlike the empty-string defaults
	 * on most text fields.
	 */
	public String getAutomobileSerialNum() {
		return automobileSerialNum;
	}


	public void setAutomobileSerialNum(String automobileSerialNum) {
		this.automobileSerialNum = automobileSerialNum;
	}




	public FileUploadDto getAutomobileFileUploadedDTO() {
		return automobileFileUploadedDTO;
	}


	/**
	 * Stores the given reference without copying, so the caller and this object share one upload
	 * object.
	 */
	public void setAutomobileFileUploadedDTO(FileUploadDto automobileFileUploadedDTO) {
		this.automobileFileUploadedDTO = automobileFileUploadedDTO;
	}


	/**
	 * The category id starts at 0 while its text partner starts at null, and the two are set
	 * independently.
	 */
	public int getPropertyOfCategoryId() {
		return propertyOfCategoryId;
	}


	public void setPropertyOfCategoryId(int propertyOfCategoryId) {
		this.propertyOfCategoryId = propertyOfCategoryId;
	}

}
