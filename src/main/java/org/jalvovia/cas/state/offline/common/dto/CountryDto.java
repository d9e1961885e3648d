/*
 * Carries a country's code and display name as two separately set strings; nothing here checks
 * them or keeps them consistent.
 */
package org.jalvovia.cas.state.offline.common.dto;

public class CountryDto {

	private String countryCd;
	private String countryName;

	public String getCountryCd() {
		return countryCd;
	}

	public void setCountryCd(String countryCd) {
		this.countryCd = countryCd;
	}

	public String getCountryName() {
		return countryName;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}
}
