package org.jalvovia.cas.state.offline.dto.lostProperty;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

/**
 * Holds the fields of one firearm entry. Unset int fields read 0 and unset String fields read
 * null, so a 0 here cannot be told apart from an id or value that was never chosen.
 */
public class POIFireArmsDto extends JalvoviaBaseDto{

	/**
	 * Changing this value makes instances serialized with the old value fail to deserialize, with
	 * an InvalidClassException.
	 */
	private static final long serialVersionUID = -290803076899475435L;
	
	private int fireArmsCategoryId;
	private int fireArmstypeId;
	private int fireArmsSubTypeId;
	private int fireArmsMade;
	private int fireArmsCountryid;
	private String fireArmsWeaponNo;
	/**
	 * Held as an int, so the estimated value has no fractional part and cannot exceed
	 * Integer.MAX_VALUE (2147483647).
	 */
	private int fireArmsEstimatedVlaue;
	private int fireArmsManufacturerId ;
	private String fireArmsModel ;
	private int fireArmsboreId;
	private int fireArmsQuantity;
	private String fireArmsIdentity; 
	private String fireArmsInsuranceCompany;
	private String fireArmsInsuranceNumber ;
	private String propertyOfCategory;
	private String fireArmsCategoryType;
	private boolean isFireArmsSavedBtnClicked;
	private boolean isAutomobileSavedBtnClicked;
	
	
	/**
	 * The isIs and getIs forms both return the same flag, so a caller using either naming style
	 * reads one property. Keep both pointed at the same field.
	 */
	public boolean isIsAutomobileSavedBtnClicked() {
		return isAutomobileSavedBtnClicked;
	}

	public boolean getIsAutomobileSavedBtnClicked() {
		return isAutomobileSavedBtnClicked;
	}

	public void setIsAutomobileSavedBtnClicked(boolean isAutomobileSavedBtnClicked) {
		this.isAutomobileSavedBtnClicked = isAutomobileSavedBtnClicked;
	}

	public boolean isIsFireArmsSavedBtnClicked() {
		return isFireArmsSavedBtnClicked;
	}

	public boolean getIsFireArmsSavedBtnClicked() {
		return isFireArmsSavedBtnClicked;
	}

	public void setIsFireArmsSavedBtnClicked(boolean isFireArmsSavedBtnClicked) {
		this.isFireArmsSavedBtnClicked = isFireArmsSavedBtnClicked;
	}

	public String getFireArmsCategoryType() {
		return fireArmsCategoryType;
	}

	public void setFireArmsCategoryType(String fireArmsCategoryType) {
		this.fireArmsCategoryType = fireArmsCategoryType;
	}

	/**
	 * This pair and setFireArmsBoreId/getFireArmsBoreId read and write the same field. A write
	 * through either name is seen through both, and removing one spelling breaks callers that use
	 * it.
	 */
	public int getFireArmsboreId() {
		return fireArmsboreId;
	}

	public void setFireArmsboreId(int fireArmsboreId) {
		this.fireArmsboreId = fireArmsboreId;
	}

	/**
	 * These read and write the same field as setFireArmsCountryId/getFireArmsCountryId; the two
	 * spellings are aliases.
	 */
	public int getFireArmsCountryid() {
		return fireArmsCountryid;
	}

	public void setFireArmsCountryid(int fireArmsCountryid) {
		this.fireArmsCountryid = fireArmsCountryid;
	}

	/**
	 * These read and write the same field as setFireArmsTypeId/getFireArmsTypeId; the two
	 * spellings are aliases.
	 */
	public int getFireArmstypeId() {
		return fireArmstypeId;
	}

	public void setFireArmstypeId(int fireArmstypeId) {
		this.fireArmstypeId = fireArmstypeId;
	}

	public String getPropertyOfCategory() {
		return propertyOfCategory;
	}

	public void setPropertyOfCategory(String propertyOfCategory) {
		this.propertyOfCategory = propertyOfCategory;
	}
	
	/**
	 * @param fireArmsCategoryId the fireArmsCategoryId to set
	 */
	public void setFireArmsCategoryId(int fireArmsCategoryId) {
		this.fireArmsCategoryId = fireArmsCategoryId;
	}
	/**
	 * @return the fireArmsCategoryId
	 */
	public int getFireArmsCategoryId() {
		return fireArmsCategoryId;
	}
	
	/**
	 * @param fireArmstypeId the fireArmstypeId to set
	 */
	public void setFireArmsTypeId(int fireArmstypeId) {
		this.fireArmstypeId = fireArmstypeId;
	}
	/**
	 * @return the fireArmstypeId
	 */
	public int getFireArmsTypeId() {
		return fireArmstypeId;
	}
	
	/**
	 * @param fireArmsSubTypeId the fireArmsSubTypeId to set
	 */
	public void setFireArmsSubTypeId(int fireArmsSubTypeId) {
		this.fireArmsSubTypeId = fireArmsSubTypeId;
	}
	/**
	 * @return the fireArmsSubTypeId
	 */
	public int getFireArmsSubTypeId() {
		return fireArmsSubTypeId;
	}
	
	/**
	 * @param fireArmsMade the fireArmsMade to set
	 */
	public void setFireArmsMade(int fireArmsMade) {
		this.fireArmsMade = fireArmsMade;
	}
	/**
	 * @return the fireArmsMade
	 */
	public int getFireArmsMade() {
		return fireArmsMade;
	}
	
	/**
	 * @param fireArmsCountryid the fireArmsCountryid to set
	 */
	public void setFireArmsCountryId(int fireArmsCountryid) {
		this.fireArmsCountryid = fireArmsCountryid;
	}
	/**
	 * @return the fireArmsCountryid
	 */
	public int getFireArmsCountryId() {
		return fireArmsCountryid;
	}
	
	/**
	 * @param fireArmsWeaponNo the fireArmsWeaponNo to set
	 */
	public void setFireArmsWeaponNo(String fireArmsWeaponNo) {
		this.fireArmsWeaponNo = fireArmsWeaponNo;
	}
	/**
	 * @return the fireArmsWeaponNo
	 */
	public String getFireArmsWeaponNo() {
		return fireArmsWeaponNo;
	}
	
	/**
	 * @param fireArmsEstimatedVlaue the fireArmsEstimatedVlaue to set
	 */
	public void setFireArmsEstimatedVlaue(int fireArmsEstimatedVlaue) {
		this.fireArmsEstimatedVlaue = fireArmsEstimatedVlaue;
	}
	/**
	 * @return the fireArmsEstimatedVlaue
	 */
	public int getFireArmsEstimatedVlaue() {
		return fireArmsEstimatedVlaue;
	}
	
	/**
	 * @param fireArmsManufacturerId the fireArmsManufacturerId to set
	 */
	public void setFireArmsManufacturerId(int fireArmsManufacturerId) {
		this.fireArmsManufacturerId = fireArmsManufacturerId;
	}
	/**
	 * @return the fireArmsManufacturerId
	 */
	public int getFireArmsManufacturerId() {
		return fireArmsManufacturerId;
	}
	
	/**
	 * @param fireArmsModel the fireArmsModel to set
	 */
	public void setFireArmsModel(String fireArmsModel) {
		this.fireArmsModel = fireArmsModel;
	}
	/**
	 * @return the fireArmsModel
	 */
	public String getFireArmsModel() {
		return fireArmsModel;
	}
	
	/**
	 * @param fireArmsboreId the fireArmsboreId to set
	 */
	public void setFireArmsBoreId(int fireArmsboreId) {
		this.fireArmsboreId = fireArmsboreId;
	}
	/**
	 * @return the fireArmsboreId
	 */
	public int getFireArmsBoreId() {
		return fireArmsboreId;
	}
	
	/**
	 * @param fireArmsQuantity the fireArmsQuantity to set
	 */
	public void setFireArmsQuantity(int fireArmsQuantity) {
		this.fireArmsQuantity = fireArmsQuantity;
	}
	/**
	 * @return the fireArmsQuantity
	 */
	public int getFireArmsQuantity() {
		return fireArmsQuantity;
	}
	
	/**
	 * @param fireArmsIdentity the fireArmsIdentity to set
	 */
	public void setFireArmsIdentity(String fireArmsIdentity) {
		this.fireArmsIdentity = fireArmsIdentity;
	}
	/**
	 * @return the fireArmsIdentity
	 */
	public String getFireArmsIdentity() {
		return fireArmsIdentity;
	}
	
	/**
	 * @param fireArmsInsuranceCompany the fireArmsInsuranceCompany to set
	 */
	public void setFireArmsInsuranceCompany(String fireArmsInsuranceCompany) {
		this.fireArmsInsuranceCompany = fireArmsInsuranceCompany;
	}
	/**
	 * @return the fireArmsInsuranceCompany
	 */
	public String getFireArmsInsuranceCompany() {
		return fireArmsInsuranceCompany;
	}
	
	/**
	 * @param fireArmsInsuranceNumber the fireArmsInsuranceNumber to set
	 */
	public void setFireArmsInsuranceNumber(String fireArmsInsuranceNumber) {
		this.fireArmsInsuranceNumber = fireArmsInsuranceNumber;
	}
	/**
	 * @return the fireArmsInsuranceNumber
	 */
	public String getFireArmsInsuranceNumber() {
		return fireArmsInsuranceNumber;
	}
	
	
}
