/*
 * Holds one address record as plain mutable fields with no logic: free-text parts, numeric ids
 * kept beside their display names, several independent same-as flags and a BigInteger code. Each
 * setter only replaces its field and each getter only returns it, so nothing is validated, derived
 * or kept consistent across fields. Until set, int fields read 0, booleans read false and every
 * reference field reads null, so a caller cannot tell an unset id from an id of 0. Some accessors
 * break the usual JavaBeans naming pattern, which matters wherever this object is bound or copied
 * by property name.
 */
package org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC;

import java.math.BigInteger;

public class AgencyTypeAddressDto {
	private String colonyLocalityArea;
	private String countryName;
	/**
	 * Each numeric id sits beside a matching text field (countryNameId and countryName, districtId
	 * and district, and so on), but the class never looks one up from the other. Setting only the
	 * id leaves the name null.
	 */
	private int countryNameId;
	private String district;
	private int districtId;
	private String houseNumber;
	/**
	 * These three booleans and the int and String same-as fields below are stored separately. No
	 * setter updates the others, so permanentAddressSameAsPresent and
	 * notPermanentAddressSameAsPresent can both be true or both be false.
	 */
	private boolean isSameForPermanent;
	private boolean permanentAddressSameAsPresent;
	private boolean notPermanentAddressSameAsPresent;
	/**
	 * Because pinCode is stored as an int, leading zeros are lost. A code entered as 012345 reads
	 * back as 12345, and an unset value reads 0.
	 */
	private int pinCode;
	private String policeStation;
	private int policeStationId;
	private String stateName;
	private int stateId;
	private String streetName;
	private String tehsilBlockMandal;
	private String villageTownCity;

	/**
	 * This is a String rather than a boolean, so it can carry any text and is null until set. Its
	 * reader is isIsPresentOrPermanentAddress, not a get method.
	 */
	private String isPresentOrPermanentAddress;
	
	private String countryNameItem;
	private String stateNameItem;
	private String districtNameItem;
	private String policeStationNameItem;
	/**
	 * The field name starts with a capital letter. The setter therefore assigns it without this.,
	 * because the lowercase parameter addressType does not shadow it.
	 */
	private int AddressType;
	/**
	 * This int is kept apart from the boolean flags above and defaults to 0 when not set.
	 */
	private int is_prsame;
	private String deadPersonAddress;
	private String isSameForPresent;
	/**
	 * A BigInteger allows a code of any length. It stays null until setAddressCode is called.
	 */
	private BigInteger addressCode;
	
	/**
	 * The is-prefix on a boolean field named isSameForPermanent gives JavaBeans the property name
	 * isSameForPermanent, so binders look for setIsSameForPermanent, which exists below.
	 */
	public boolean isIsSameForPermanent() {
		return isSameForPermanent;
	}
	public void setIsSameForPermanent(boolean isSameForPermanent) {
		this.isSameForPermanent = isSameForPermanent;
	}
	public boolean isNotPermanentAddressSameAsPresent() {
		return notPermanentAddressSameAsPresent;
	}
	public void setNotPermanentAddressSameAsPresent(boolean notPermanentAddressSameAsPresent) {
		this.notPermanentAddressSameAsPresent = notPermanentAddressSameAsPresent;
	}
	public int getIs_prsame() {
		return is_prsame;
	}
	public void setIs_prsame(int is_prsame) {
		this.is_prsame = is_prsame;
	}
	public String getCountryNameItem() {
		return countryNameItem;
	}
	public void setCountryNameItem(String countryNameItem) {
		this.countryNameItem = countryNameItem;
	}
	public String getDistrictNameItem() {
		return districtNameItem;
	}
	public void setDistrictNameItem(String districtNameItem) {
		this.districtNameItem = districtNameItem;
	}
	public String getPoliceStationNameItem() {
		return policeStationNameItem;
	}
	public void setPoliceStationNameItem(String policeStationNameItem) {
		this.policeStationNameItem = policeStationNameItem;
	}
	public String getStateNameItem() {
		return stateNameItem;
	}
	public void setStateNameItem(String stateNameItem) {
		this.stateNameItem = stateNameItem;
	}

	public int getStateId() {
		return stateId;
	}
	public void setStateId(int stateId) {
		this.stateId = stateId;
	}
	/**
	 * This method returns a String. JavaBeans introspection only treats is-prefixed methods as
	 * getters when they return boolean, so tools relying on it see this property as write-only.
	 */
	public String isIsPresentOrPermanentAddress() {
		return isPresentOrPermanentAddress;
	}
	public void setIsPresentOrPermanentAddress(String isPresentOrPermanentAddress) {
		this.isPresentOrPermanentAddress = isPresentOrPermanentAddress;
	}
	public int getCountryNameId() {
		return countryNameId;
	}
	public void setCountryNameId(int countryNameId) {
		this.countryNameId = countryNameId;
	}
	public int getDistrictId() {
		return districtId;
	}
	public void setDistrictId(int districtId) {
		this.districtId = districtId;
	}
	public int getPinCode() {
		return pinCode;
	}
	public void setPinCode(int pinCode) {
		this.pinCode = pinCode;
	}
	public int getPoliceStationId() {
		return policeStationId;
	}
	public void setPoliceStationId(int policeStationId) {
		this.policeStationId = policeStationId;
	}
	public void setVillageTownCity(String villageTownCity) {
		this.villageTownCity = villageTownCity;
	}
	public String getVillageTownCity() {
		return villageTownCity;
	}
	public void setPoliceStation(String policeStation) {
		this.policeStation = policeStation;
	}
	public String getPoliceStation() {
		return policeStation;
	}
	public void setHouseNumber(String houseNumber) {
		this.houseNumber = houseNumber;
	}
	public String getHouseNumber() {
		return houseNumber;
	}
	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}
	public String getCountryName() {
		return countryName;
	}
	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}
	public String getStreetName() {
		return streetName;
	}
	public void setStateName(String stateName) {
		this.stateName = stateName;
	}
	public String getStateName() {
		return stateName;
	}
	public void setColonyLocalityArea(String colonyLocalityArea) {
		this.colonyLocalityArea = colonyLocalityArea;
	}
	public String getColonyLocalityArea() {
		return colonyLocalityArea;
	}
	public void setDistrict(String district) {
		this.district = district;
	}
	public String getDistrict() {
		return district;
	}
	public void setTehsilBlockMandal(String tehsilBlockMandal) {
		this.tehsilBlockMandal = tehsilBlockMandal;
	}
	public String getTehsilBlockMandal() {
		return tehsilBlockMandal;
	}

	public void setPermanentAddressSameAsPresent(boolean permanentAddressSameAsPresent) {
		this.permanentAddressSameAsPresent = permanentAddressSameAsPresent;
	}
	
	public boolean isPermanentAddressSameAsPresent() {
		return permanentAddressSameAsPresent;
	}
	public int getAddressType() {
		return AddressType;
	}
	/**
	 * The parameter differs from the field AddressType only by case. Renaming the field to
	 * addressType would make this line assign the parameter to itself.
	 */
	public void setAddressType(int addressType) {
		AddressType = addressType;
	}
	public void setAddressCode(BigInteger addressCode) {
		this.addressCode = addressCode;
	}
	public BigInteger getAddressCode() {
		return addressCode;
	}
	/**
	 * This accessor returns a String through an is-prefix, so bean introspection does not pick it
	 * up. Its setter is named setSameForPresent, giving the property the name sameForPresent
	 * rather than isSameForPresent.
	 */
	public String isSameForPresent() {
		return isSameForPresent;
	}
	public void setSameForPresent(String isSameForPresent) {
		this.isSameForPresent = isSameForPresent;
	}
	public String getDeadPersonAddress() {
		return deadPersonAddress;
	}
	public void setDeadPersonAddress(String deadPersonAddress) {
		this.deadPersonAddress = deadPersonAddress;
	}

}
