/*
 * Holds one district entry: the code of its state, its own code and its name, all as strings.
 */
package org.jalvovia.cas.state.offline.common.dto;

public class DistrictDto {

	/**
	 * Starts null; nothing here checks that the state and district codes match each other.
	 */
	private String StateCd;
	private String DistrictCd;
	private String DistrictName;

	public String getStateCd() {
		return StateCd;
	}

	public void setStateCd(String StateCd) {
		this.StateCd = StateCd;
	}

	public String getDistrictCd() {
		return DistrictCd;
	}

	public void setDistrictCd(String DistrictCd) {
		this.DistrictCd = DistrictCd;
	}

	public String getDistrictName() {
		return DistrictName;
	}

	public void setDistrictName(String DistrictName) {
		this.DistrictName = DistrictName;
	}

}
