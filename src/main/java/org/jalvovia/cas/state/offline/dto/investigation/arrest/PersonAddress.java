/*
 * Stores an address split into lines, place names and region codes, along with a person code and
 * an address type. Each part is a String field with a plain getter and setter, and nothing
 * validates the parts or combines them.
 */
package org.jalvovia.cas.state.offline.dto.investigation.arrest;

/**
 * Defines no equals or hashCode, so two addresses with identical fields are still different
 * objects to collections and comparisons.
 */
public class PersonAddress {

	/**
	 * Every field starts as an empty string, so each getter on a new instance returns "" and never
	 * null, unless a setter has stored null.
	 */
	private String strAddressCd = "";
	private String strLangCd = "";
	private String strPersonCode = "";
	private String strAddrType = "";
	private String strAddressLine1 = "";
	private String strAddressLine2 = "";
	private String strAddressLine3 = "";
	private String strVillage = "";
	private String strTehsil = "";
	/**
	 * The country, state, district and police-station codes are independent; setting a state
	 * neither clears nor checks the district, so a caller changing one level must keep the others
	 * consistent.
	 */
	private String strCountryCd = "";
	private String strStateCd = "";
	private String strDistrictCd = "";
	private String strPsCd = "";
	/**
	 * Kept as a String, so leading zeros and any length or characters pass through unchanged;
	 * format checks must happen where the value is set.
	 */
	private String strPinCode = "";
	/**
	 * A String rather than a boolean, so any text is accepted; setting it copies nothing into
	 * other fields or objects here, and callers must act on it themselves.
	 */
	private String isSameForPermanent = "";

	public String getStrAddrType() {
		return strAddrType;
	}

	public void setStrAddrType(String strAddrType) {
		this.strAddrType = strAddrType;
	}

	public String getStrAddressCd() {
		return strAddressCd;
	}

	public void setStrAddressCd(String strAddressCd) {
		this.strAddressCd = strAddressCd;
	}

	public String getStrAddressLine1() {
		return strAddressLine1;
	}

	public void setStrAddressLine1(String strAddressLine1) {
		this.strAddressLine1 = strAddressLine1;
	}

	public String getStrAddressLine2() {
		return strAddressLine2;
	}

	public void setStrAddressLine2(String strAddressLine2) {
		this.strAddressLine2 = strAddressLine2;
	}

	public String getStrAddressLine3() {
		return strAddressLine3;
	}

	public void setStrAddressLine3(String strAddressLine3) {
		this.strAddressLine3 = strAddressLine3;
	}

	public String getStrCountryCd() {
		return strCountryCd;
	}

	public void setStrCountryCd(String strCountryCd) {
		this.strCountryCd = strCountryCd;
	}

	public String getStrDistrictCd() {
		return strDistrictCd;
	}

	public void setStrDistrictCd(String strDistrictCd) {
		this.strDistrictCd = strDistrictCd;
	}

	public String getStrLangCd() {
		return strLangCd;
	}

	public void setStrLangCd(String strLangCd) {
		this.strLangCd = strLangCd;
	}

	public String getStrPersonCode() {
		return strPersonCode;
	}

	public void setStrPersonCode(String strPersonCode) {
		this.strPersonCode = strPersonCode;
	}

	public String getStrPinCode() {
		return strPinCode;
	}

	public void setStrPinCode(String strPinCode) {
		this.strPinCode = strPinCode;
	}

	public String getStrPsCd() {
		return strPsCd;
	}

	public void setStrPsCd(String strPsCd) {
		this.strPsCd = strPsCd;
	}

	public String getStrStateCd() {
		return strStateCd;
	}

	public void setStrStateCd(String strStateCd) {
		this.strStateCd = strStateCd;
	}

	public String getStrTehsil() {
		return strTehsil;
	}

	public void setStrTehsil(String strTehsil) {
		this.strTehsil = strTehsil;
	}

	public String getStrVillage() {
		return strVillage;
	}

	public void setStrVillage(String strVillage) {
		this.strVillage = strVillage;
	}

	public String getIsSameForPermanent() {
		return isSameForPermanent;
	}

	public void setIsSameForPermanent(String isSameForPermanent) {
		this.isSameForPermanent = isSameForPermanent;
	}

}
