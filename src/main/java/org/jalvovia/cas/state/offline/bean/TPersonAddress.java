/*
 * Carries one person address as plain mutable properties; every setter stores its argument as
 * given, and the class is Serializable so instances can be written out with these field values.
 */
package org.jalvovia.cas.state.offline.bean;

import java.io.Serializable;

/**
 * One address of a person (t_person_address) with the names of its country, state, district
 * and police station. addrType 1 is the present address, 2 the permanent one.
 */
public class TPersonAddress implements Serializable {

	/**
	 * Boxed, so an address with no type set reads as null.
	 */
	private Integer addrType;
	private String hno;
	private String street;
	private String colony;
	private String village;
	private String tehsil;
	private String countryName;
	private String stateName;
	private String districtName;
	private String policeStation;
	/**
	 * Stored as an Integer, so a pincode is kept as a number and a leading zero is not preserved;
	 * unset reads as null.
	 */
	private Integer pincode;
	/**
	 * Primitive boolean, so it is false until set; nothing in this class copies the present
	 * address into the permanent one when it is true.
	 */
	private boolean permanentAddressSameAsPresent;

	public Integer getAddrType() {
		return addrType;
	}

	/**
	 * Any Integer, null included, is accepted; nothing here limits it to the two documented
	 * values.
	 */
	public void setAddrType(Integer addrType) {
		this.addrType = addrType;
	}

	public String getHno() {
		return hno;
	}

	public void setHno(String hno) {
		this.hno = hno;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getColony() {
		return colony;
	}

	public void setColony(String colony) {
		this.colony = colony;
	}

	public String getVillage() {
		return village;
	}

	public void setVillage(String village) {
		this.village = village;
	}

	public String getTehsil() {
		return tehsil;
	}

	public void setTehsil(String tehsil) {
		this.tehsil = tehsil;
	}

	public String getCountryName() {
		return countryName;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public String getStateName() {
		return stateName;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	public String getDistrictName() {
		return districtName;
	}

	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}

	public String getPoliceStation() {
		return policeStation;
	}

	public void setPoliceStation(String policeStation) {
		this.policeStation = policeStation;
	}

	public Integer getPincode() {
		return pincode;
	}

	public void setPincode(Integer pincode) {
		this.pincode = pincode;
	}

	public boolean isPermanentAddressSameAsPresent() {
		return permanentAddressSameAsPresent;
	}

	public void setPermanentAddressSameAsPresent(boolean permanentAddressSameAsPresent) {
		this.permanentAddressSameAsPresent = permanentAddressSameAsPresent;
	}
}
