/*
 * Holds one entry under a district: its district code, its own code and its name, all stored as
 * strings.
 */
package org.jalvovia.cas.state.offline.common.dto;

public class PsDto {
	/**
	 * Links this entry to a DistrictDto through the same district code string.
	 */
	private String DistrictCd;
	private String PsCd;
	private String PsName;

	public String getDistrictCd() {
		return DistrictCd;
	}

	public void setDistrictCd(String DistrictCd) {
		this.DistrictCd = DistrictCd;
	}

	public String getPsCd() {
		return PsCd;
	}

	public void setPsCd(String PsCd) {
		this.PsCd = PsCd;
	}

	public String getPsName() {
		return PsName;
	}

	public void setPsName(String PsName) {
		this.PsName = PsName;
	}

}
