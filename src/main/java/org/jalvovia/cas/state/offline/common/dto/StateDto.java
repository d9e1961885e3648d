/*
 * Carries a state's code and name along with the code of its country; countryCd is stored as given
 * and never matched against any CountryDto.
 */
package org.jalvovia.cas.state.offline.common.dto;

public class StateDto {

	private String countryCd;
	private String stateCd;
	private String stateName;

	public String getCountryCd() {
		return countryCd;
	}

	public void setCountryCd(String countryCd) {
		this.countryCd = countryCd;
	}

	public String getStateCd() {
		return stateCd;
	}

	public void setStateCd(String stateCd) {
		this.stateCd = stateCd;
	}

	public String getStateName() {
		return stateName;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}
}
