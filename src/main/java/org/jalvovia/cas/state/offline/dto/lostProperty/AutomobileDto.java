/*
 * Holds the details of one automobile entered as lost property: its description, registration,
 * build data, insurance and attachments. Each detail is a private field with public accessors, and
 * the class adds no logic, validation or checks across fields. Many values come in two forms: a
 * text field (such as automobileFuel) and a numeric Id field (such as automobileFuelId). Nothing
 * in the class keeps the two in step, so callers must set both. Several fields can be reached
 * through more than one accessor name, and all of those names read or write the same field.
 */
package org.jalvovia.cas.state.offline.dto.lostProperty;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

public class AutomobileDto extends JalvoviaBaseDto {

	/**
	 * Fixed version number for Java serialization; changing it stops previously serialized
	 * instances from being read back into this class.
	 */
	private static final long serialVersionUID = 6415077071360298891L;
	
	/**
	 * Has no initializer, so it stays null until setPropertyOfCategory is called, unlike most of
	 * the String fields below, which start as "".
	 */
	private String propertyOfCategory;
	/**
	 * Can be read through both isIsAutomobileSavedBtnClicked and getIsAutomobileSavedBtnClicked;
	 * it is false until set.
	 */
	private boolean isAutomobileSavedBtnClicked;
	/**
	 * Text fields start as "" so that a fresh instance returns empty strings rather than null from
	 * its getters.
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
	private String automobileRegistrationNo="";
	/**
	 * Unlike its neighbours, this field has no "" initializer, so getAutomobileRegistrationDate
	 * returns null on a fresh instance.
	 */
	private String automobileRegistrationDate;
	private String automobileClassification="";
	private String registrationPlace="";
	private String automobileRegistrationState="";
	private String automobileReigistrationDistric="";
	private String automobileChasisNo="";
	private String automobileEngineNo="";
	private String automobileLicenseClass="";
	/**
	 * Numeric measurements start at 0; the class cannot tell an unset value from a real 0 entered
	 * by a caller.
	 */
	private int automobileEngineCapacityCC=0;
	private int automobileSeatCapacity=0;
	private int automobileOverallLengthCM=0;
	private int automobileWheelbase=0;
	private int automobileULWWeight=0;
	private int automobileMaxCarryingCapacity=0;
	private String automobileMade="";
	/**
	 * Stored as an int code, not text; the class gives no meaning to its values.
	 */
	private int automobileDriverSide=0;
	private String automobileRegisOwner="";
	private String automobileInsuranceCompanyName="";
	private String automobileInsuredCertificateNo="";
	private String automobileSlogan="";
	private String automobileSpecialIdentification="";
	private String automobileRemarks="";
	/**
	 * Holds only file name strings; the class does not read or check any file.
	 */
	private String automobileFileName1="";
	private String automobileFileName2="";
	
	/**
	 * Each description field has two accessor pairs, with upper-case and lower-case "a" names, and
	 * both pairs share this field.
	 */
	private String automobileDescription1="";
	private String automobileDescription2="";
	/**
	 * Numeric Id counterparts of the text fields above, all 0 until set; they are kept apart from
	 * the text values and never derived from them.
	 */
	private int automobileEstimatedRuppesId=0;
	private int typeOfAutomobileId=0;
	private int automobileManufacturerId=0;
	private int automobileModelId=0;
	private int automobileVariantId=0;
	private int automobileFuelId=0;
	/**
	 * The manufacture date is kept both as one text value (automobileManufactureDate) and as
	 * separate month and year Ids; none of these is computed from the others.
	 */
	private int automobileManufacturerMonthId=0;
	private int automobileManufacturerYearId=0;
	private int automobileMVUtilityId=0;
	private int automobileColorId=0;
	private int automobileClassificationId=0;
	private int automobileRegistrationStateId=0;
	private int automobileReigistrationDistricId=0;
	private int automobileLicenseClassId=0;
	//constructor
	public AutomobileDto()
	{
		
	}
	/**
	 * Accessors for the licence class Id, the numeric partner of the automobileLicenseClass text.
	 */
	public int getAutomobileLicenseClassId() {
		return automobileLicenseClassId;
	}

	public void setAutomobileLicenseClassId(int automobileLicenseClassId) {
		this.automobileLicenseClassId = automobileLicenseClassId;
	}

	/**
	 * Returns the same field as getautomobileRegisOwner further down; either name can be used.
	 */
	public String getAutomobileRegisOwner() {
		return automobileRegisOwner;
	}

	

	/**
	 * Boolean getter with an "isIs" prefix; it returns the same flag as
	 * getIsAutomobileSavedBtnClicked below.
	 */
	public boolean isIsAutomobileSavedBtnClicked() {
		return isAutomobileSavedBtnClicked;
	}

	/**
	 * The only setter for the saved-button flag; both getters then return the value passed here.
	 */
	public void setIsAutomobileSavedBtnClicked(boolean isAutomobileSavedBtnClicked) {
		this.isAutomobileSavedBtnClicked = isAutomobileSavedBtnClicked;
	}
	
	/**
	 * Duplicate reader of the same flag as isIsAutomobileSavedBtnClicked, offered under a "get"
	 * prefix as well.
	 */
	public boolean getIsAutomobileSavedBtnClicked() {
		return isAutomobileSavedBtnClicked;
	}


	/**
	 * Same field as getautomobileDescription1; a value set through either setter is visible
	 * through both getters.
	 */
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
	 * Shares automobileULWWeight with setautomobileULWWeight/getautomobileULWWeight, so the
	 * upper-case and lower-case names are interchangeable.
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

	/**
	 * Can return null when no category has been set, because the field has no default.
	 */
	public String getPropertyOfCategory() {
		return propertyOfCategory;
	}

	public void setPropertyOfCategory(String propertyOfCategory) {
		this.propertyOfCategory = propertyOfCategory;
	}

	/**
	 * Setters store the argument as given, with no trimming or null check, so passing null
	 * replaces the "" default and later getters return null.
	 */
	public void setAutomobileEstimatedRuppes(String automobileEstimatedRuppes){
		this.automobileEstimatedRuppes = automobileEstimatedRuppes;
	}
	
	public String getAutomobileEstimatedRuppes(){
		return automobileEstimatedRuppes;
	}
	
	public void setTypeOfAutomobile(String typeOfAutomobile){
		this.typeOfAutomobile = typeOfAutomobile;
	}
	
	public String getTypeOfAutomobile(){
		return typeOfAutomobile;
	}
	
	public void setAutomobileManufacturer(String automobileManufacturer){
		this.automobileManufacturer = automobileManufacturer;
	}
	
	public String getAutomobileManufacturer(){
		return automobileManufacturer;
	}
	
	public void setAutomobileModel(String automobileModel){
		this.automobileModel = automobileModel;
	}
	
	public String getAutomobileModel(){
		return automobileModel;
	}
	public void setAutomobileVariant(String automobileVariant){
		this.automobileVariant = automobileVariant;
	}
	
	public String getAutomobileVariant(){
		return automobileVariant;
	}
	public void setAutomobileFuel(String automobileFuel){
		this.automobileFuel = automobileFuel;
	}
	
	public String getAutomobileFuel(){
		return automobileFuel;
	}
	public void setAutomobileManufactureDate(String automobileManufactureDate){
		this.automobileManufactureDate = automobileManufactureDate;
	}
	
	public String getAutomobileManufactureDate(){
		return automobileManufactureDate;
	}
	public void setAutomobileMVUtility(String automobileMVUtility){
		this.automobileMVUtility = automobileMVUtility;
	}
	
	public String getAutomobileMVUtility(){
		return automobileMVUtility;
	}
	public void setAutomobileColor(String automobileColor){
		this.automobileColor = automobileColor;
	}
	
	public String getAutomobileColor(){
		return automobileColor;
	}
	public void setAutomobileRegistrationNo(String automobileRegistrationNo){
		this.automobileRegistrationNo = automobileRegistrationNo;
	}
	
	public String getAutomobileRegistrationNo(){
		return automobileRegistrationNo;
	}
	/**
	 * Passing null here, or never calling it, leaves the registration date null, while the other
	 * registration text fields default to "".
	 */
	public void setAutomobileRegistrationDate(String automobileRegistrationDate){
		this.automobileRegistrationDate = automobileRegistrationDate;
	}
	
	public String getAutomobileRegistrationDate(){
		return automobileRegistrationDate;
	}
	public void setAutomobileClassification(String automobileClassification){
		this.automobileClassification = automobileClassification;
	}
	
	public String getAutomobileClassification(){
		return automobileClassification;
	}
	public void setRegistrationPlace(String registrationPlace){
		this.registrationPlace = registrationPlace;
	}
	
	public String getRegistrationPlace(){
		return registrationPlace;
	}
	public void setAutomobileRegistrationState(String automobileRegistrationState){
		this.automobileRegistrationState = automobileRegistrationState;
	}
	
	public String getAutomobileRegistrationState(){
		return automobileRegistrationState;
	}
	public void setAutomobileReigistrationDistric(String automobileReigistrationDistric){
		this.automobileReigistrationDistric = automobileReigistrationDistric;
	}
	
	public String getAutomobileReigistrationDistric(){
		return automobileReigistrationDistric;
	}
	public void setAutomobileLicenseClass(String automobileLicenseClass){
		this.automobileLicenseClass = automobileLicenseClass;
	}
	
	public String getAutomobileLicenseClass(){
		return automobileLicenseClass;
	}
	
	public void setAutomobileChasisNo(String automobileChasisNo){
		this.automobileChasisNo = automobileChasisNo;
	}
	
	public String getAutomobileChasisNo(){
		return automobileChasisNo;
	}
	
	public void setAutomobileEngineNo(String automobileEngineNo){
		this.automobileEngineNo = automobileEngineNo;
	}
	
	public String getAutomobileEngineNo(){
		return automobileEngineNo;
	}
	
	public void setAutomobileEngineCapacityCC(int automobileEngineCapacityCC){
		this.automobileEngineCapacityCC = automobileEngineCapacityCC;
	}
	
	public int getAutomobileEngineCapacityCC(){
		return automobileEngineCapacityCC;
	}
	
	public void setAutomobileSeatCapacity(int automobileSeatCapacity){
		this.automobileSeatCapacity = automobileSeatCapacity;
	}
	
	public int getAutomobileSeatCapacity(){
		return automobileSeatCapacity;
	}
	
	public void setAutomobileOverallLengthCM(int automobileOverallLengthCM){
		this.automobileOverallLengthCM = automobileOverallLengthCM;
	}
	
	public int getAutomobileOverallLengthCM(){
		return automobileOverallLengthCM;
	}
	public void setAutomobileWheelbase(int automobileWheelbase){
		this.automobileWheelbase = automobileWheelbase;
	}
	
	public int getAutomobileWheelbase(){
		return automobileWheelbase;
	}
	
	/**
	 * Lower-case-named duplicate of setAutomobileULWWeight; both write the same field.
	 */
	public void setautomobileULWWeight(int automobileULWWeight){
		this.automobileULWWeight = automobileULWWeight;
	}
	
	/**
	 * Lower-case-named duplicate of getAutomobileULWWeight; both read the same field.
	 */
	public int getautomobileULWWeight(){
		return automobileULWWeight;
	}
	public void setAutomobileMaxCarryingCapacity(int automobileMaxCarryingCapacity){
		this.automobileMaxCarryingCapacity = automobileMaxCarryingCapacity;
	}
	
	public int getAutomobileMaxCarryingCapacity(){
		return automobileMaxCarryingCapacity;
	}
	public void setAutomobileMade(String automobileMade){
		this.automobileMade = automobileMade;
	}
	
	public String getAutomobileMade(){
		return automobileMade;
	}
	
	/**
	 * Takes an int code, so the stored value is whatever number the caller supplies; the class
	 * applies no range.
	 */
	public void setAutomobileDriverSide(int automobileDriverSide){
		this.automobileDriverSide = automobileDriverSide;
	}
	
	public int getAutomobileDriverSide(){
		return automobileDriverSide;
	}
	
	/**
	 * Only setter for the registered owner; its value is read through both getAutomobileRegisOwner
	 * and getautomobileRegisOwner.
	 */
	public void setAutomobileRegisOwner(String automobileRegisOwner){
		this.automobileRegisOwner = automobileRegisOwner;
	}
	
	/**
	 * Lower-case-named duplicate of getAutomobileRegisOwner.
	 */
	public String getautomobileRegisOwner(){
		return automobileRegisOwner;
	}
	public void setAutomobileInsuranceCompanyName(String automobileInsuranceCompanyName){
		this.automobileInsuranceCompanyName = automobileInsuranceCompanyName;
	}
	
	public String getAutomobileInsuranceCompanyName(){
		return automobileInsuranceCompanyName;
	}
	
	public void setAutomobileInsuredCertificateNo(String automobileInsuredCertificateNo){
		this.automobileInsuredCertificateNo = automobileInsuredCertificateNo;
	}
	
	public String getAutomobileInsuredCertificateNo(){
		return automobileInsuredCertificateNo;
	}
	
	public void setAutomobileSlogan(String automobileSlogan){
		this.automobileSlogan = automobileSlogan;
	}
	
	public String getAutomobileSlogan(){
		return automobileSlogan;
	}
	
	public void setAutomobileSpecialIdentification(String automobileSpecialIdentification){
		this.automobileSpecialIdentification = automobileSpecialIdentification;
	}
	
	public String getAutomobileSpecialIdentification(){
		return automobileSpecialIdentification;
	}
	public void setAutomobileRemarks(String automobileRemarks){
		this.automobileRemarks = automobileRemarks;
	}
	
	public String getAutomobileRemarks(){
		return automobileRemarks;
	}
	
	public void setAutomobileFileName1(String automobileFileName1){
		this.automobileFileName1 = automobileFileName1;
	}
	
	public String getAutomobileFileName1(){
		return automobileFileName1;
	}
	public void setAutomobileFileName2(String automobileFileName2){
		this.automobileFileName2 = automobileFileName2;
	}
	
	public String getAutomobileFileName2(){
		return automobileFileName2;
	}
	/**
	 * Lower-case-named duplicate of setAutomobileDescription1; both write automobileDescription1.
	 */
	public void setautomobileDescription1(String automobileDescription1){
		this.automobileDescription1 = automobileDescription1;
	}
	
	public String getautomobileDescription1(){
		return automobileDescription1;
	}
	/**
	 * Lower-case-named duplicate of setAutomobileDescription2; both write automobileDescription2.
	 */
	public void setautomobileDescription2(String automobileDescription2){
		this.automobileDescription2 = automobileDescription2;
	}
	
	public String getautomobileDescription2(){
		return automobileDescription2;
	}
	public void setAutomobileEstimatedRuppesId(int automobileEstimatedRuppesId){
		this.automobileEstimatedRuppesId = automobileEstimatedRuppesId;
	}
	
	public int getAutomobileEstimatedRuppesId(){
		return automobileEstimatedRuppesId;
	}
	public void setTypeOfAutomobileId(int typeOfAutomobileId){
		this.typeOfAutomobileId = typeOfAutomobileId;
	}
	
	public int getTypeOfAutomobileId(){
		return typeOfAutomobileId;
	}
	
	public void setAutomobileManufacturerId(int automobileManufacturerId){
		this.automobileManufacturerId = automobileManufacturerId;
	}
	
	public int getAutomobileManufacturerId(){
		return automobileManufacturerId;
	}
	
	public void setAutomobileModelId(int automobileModelId){
		this.automobileModelId = automobileModelId;
	}
	
	public int getAutomobileModelId(){
		return automobileModelId;
	}
	
	public void setAutomobileFuelId(int automobileFuelId){
		this.automobileFuelId = automobileFuelId;
	}
	
	public int getAutomobileFuelId(){
		return automobileFuelId;
	}
	
	
	
	public void setAutomobileManufacturerMonthId(int automobileManufacturerMonthId){
		this.automobileManufacturerMonthId = automobileManufacturerMonthId;
	}
	
	public int getAutomobileManufacturerMonthId(){
		return automobileManufacturerMonthId;
	}
	
	public void setAutomobileManufacturerYearId(int automobileManufacturerYearId){
		this.automobileManufacturerYearId = automobileManufacturerYearId;
	}
	
	public int getAutomobileManufacturerYearId(){
		return automobileManufacturerYearId;
	}
	
	public void setAutomobileMVUtilityId(int automobileMVUtilityId){
		this.automobileMVUtilityId = automobileMVUtilityId;
	}
	
	public int getAutomobileMVUtilityId(){
		return automobileMVUtilityId;
	}
	/**
	 * Int overload of setAutomobileColor: it writes automobileColorId, not the text colour. Java
	 * picks the overload from the argument type, so setAutomobileColor("Red") sets the text and
	 * setAutomobileColor(3) sets the Id. A char argument such as 'R' widens to int and therefore
	 * lands in the Id.
	 */
	public void setAutomobileColor(int automobileColorId){
		this.automobileColorId = automobileColorId;
	}
	
	public int getAutomobileColorId(){
		return automobileColorId;
	}
	
	/**
	 * Does the same as the int overload of setAutomobileColor; both write automobileColorId.
	 */
	public void setAutomobileColorId(int automobileColorId){
		this.automobileColorId = automobileColorId;
	}
	
	public void setAutomobileClassificationId(int automobileClassificationId){
		this.automobileClassificationId = automobileClassificationId;
	}
	
	public int getAutomobileClassificationId(){
		return automobileClassificationId;
	}
	public void setAutomobileRegistrationStateId(int automobileRegistrationStateId){
		this.automobileRegistrationStateId = automobileRegistrationStateId;
	}
	
	public int getAutomobileRegistrationStateId(){
		return automobileRegistrationStateId;
	}
	/**
	 * Accessors for the registration district Id, the numeric partner of the
	 * automobileReigistrationDistric text.
	 */
	public void setAutomobileReigistrationDistricId(int automobileReigistrationDistricId){
		this.automobileReigistrationDistricId = automobileReigistrationDistricId;
	}
	
	public int getAutomobileReigistrationDistricId(){
		return automobileReigistrationDistricId;
	}
	
	
}
