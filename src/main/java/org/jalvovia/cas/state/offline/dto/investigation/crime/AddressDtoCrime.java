package org.jalvovia.cas.state.offline.dto.investigation.crime;

/**
 * One address (present or permanent) of an accused or victim in the crime details. The
 * country, state, district and police station are held as the names shown. pinCode is an
 * Integer, so an unset pin code reads as null.
 */
public class AddressDtoCrime {

	private String houseNo;
	private String streetName;
	private String colony;
	private String village;
	private String block;
	private String country;
	private String state;
	private String district;
	private String policeStation;
	private Integer pinCode;
	private String ispresentAddress;

	public String getHouseNo() {
		return houseNo;
	}

	public void setHouseNo(String houseNo) {
		this.houseNo = houseNo;
	}

	public String getStreetName() {
		return streetName;
	}

	public void setStreetName(String streetName) {
		this.streetName = streetName;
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

	public String getBlock() {
		return block;
	}

	public void setBlock(String block) {
		this.block = block;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getPoliceStation() {
		return policeStation;
	}

	public void setPoliceStation(String policeStation) {
		this.policeStation = policeStation;
	}

	public Integer getPinCode() {
		return pinCode;
	}

	public void setPinCode(Integer pinCode) {
		this.pinCode = pinCode;
	}

	public String getIspresentAddress() {
		return ispresentAddress;
	}

	public void setIspresentAddress(String ispresentAddress) {
		this.ispresentAddress = ispresentAddress;
	}
}
