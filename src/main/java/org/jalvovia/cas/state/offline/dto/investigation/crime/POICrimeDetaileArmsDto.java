/*
 * Holds the details of one firearm entry, extending JalvoviaBaseDto with category, type, sub-type,
 * manufacturer, bore and country ids, free-text identifiers, insurance data, quantity and value,
 * an attached FileUploadDto and a saved-button flag. Every member is reached through a plain
 * accessor pair with no checks: ids and counts are ints that read 0 until set, the flag reads
 * false, and text fields and the upload object read null. Several values come as a text paired
 * with a numeric id, such as fireArmsType with fireArmstypeId and propertyOfCategory with
 * propertyOfCategoryId, and setting one never updates the other.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class POICrimeDetaileArmsDto extends JalvoviaBaseDto {
	
	private int		fireArmsCategoryId;
	/**
	 * The accessors spell this TypeId with a capital T, so the bean property is fireArmsTypeId
	 * while the field keeps a lowercase t; code that reaches the field by name must use
	 * fireArmstypeId.
	 */
	private int		fireArmstypeId;
	private int		fireArmsSubTypeId;
	private int		fireArmsMade;
	/**
	 * The accessors use CountryId, so the property name differs in case from this field.
	 */
	private int		fireArmsCountryid;
	private String		fireArmsWeaponNo;
	/**
	 * An int, so it holds whole numbers only, up to 2,147,483,647.
	 */
	private int		fireArmsEstimatedVlaue;	
	private int 		fireArmsManufacturerId;
	private String		fireArmsModel;
	/**
	 * The accessors use BoreId, so the property is fireArmsBoreId while the field has a lowercase
	 * b.
	 */
	private int 		fireArmsboreId;
	private int		fireArmsQuantity;
	private String		fireArmsIdentity;
	private String		fireArmsInsuranceCompany;
	private String		fireArmsInsuranceNumber;
	private String		propertyOfCategory;
	private int propertyOfCategoryId;
	private String		fireArmsCategoryType;
	/**
	 * The getter is getIsFireArmsSavedBtnClicked, so bean tools see a property named
	 * isFireArmsSavedBtnClicked, not fireArmsSavedBtnClicked.
	 */
	private boolean isFireArmsSavedBtnClicked;
	private String fireArmsType;	
	/**
	 * Null until setPoiArmsFileUploadedDTO is called, because nothing here creates an empty one.
	 */
	private FileUploadDto poiArmsFileUploadedDTO;
	/**
	 * An int code kept apart from propertyOfCategoryId, so the two are stored independently.
	 */
	private int propertyTypeCode;
	/**
	 * A String, so leading zeros or letters in the serial are kept unchanged.
	 */
	private String armsSerialNum;
	
	
	public void setFireArmsCategoryId(int fireArmsCategoryId) {
		this.fireArmsCategoryId = fireArmsCategoryId;
	}
	public int getFireArmsCategoryId() {
		return fireArmsCategoryId;
	}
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
	

	
	public void setFireArmsEstimatedVlaue(int fireArmsEstimatedVlaue) {
		this.fireArmsEstimatedVlaue = fireArmsEstimatedVlaue;
	}
	public int getFireArmsEstimatedVlaue() {
		return fireArmsEstimatedVlaue;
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
	public boolean getIsFireArmsSavedBtnClicked() {
		return isFireArmsSavedBtnClicked;
	}

	
	public FileUploadDto getPoiArmsFileUploadedDTO() {
		return poiArmsFileUploadedDTO;
	}

	public void setPoiArmsFileUploadedDTO(FileUploadDto poiArmsFileUploadedDTO) {
		this.poiArmsFileUploadedDTO = poiArmsFileUploadedDTO;
	}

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

		
	
}
