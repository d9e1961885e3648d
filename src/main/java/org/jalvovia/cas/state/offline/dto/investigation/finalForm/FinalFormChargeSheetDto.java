/*
 * Holds header values for a final form or charge sheet, each through a plain getter and setter.
 * These are the FIR number and date, office, ps and district names with their codes, and a
 * language code.
 */
package org.jalvovia.cas.state.offline.dto.investigation.finalForm;

public class FinalFormChargeSheetDto {

	private String firRegNum;
	/**
	 * Stored as text, so no date parsing or format check happens when it is set.
	 */
	private String firRegDate;
	private String officeName;
	private String officeId;
	private String psName;
	private String psCd;
	private String districtName;
	private String districtCd;
	/**
	 * An int code that reads 0 until setLangCd is called.
	 */
	private int langCd;

	public String getFirRegNum() {
		return firRegNum;
	}

	public void setFirRegNum(String firRegNum) {
		this.firRegNum = firRegNum;
	}

	public String getFirRegDate() {
		return firRegDate;
	}

	public void setFirRegDate(String firRegDate) {
		this.firRegDate = firRegDate;
	}

	public String getOfficeName() {
		return officeName;
	}

	public void setOfficeName(String officeName) {
		this.officeName = officeName;
	}

	public String getOfficeId() {
		return officeId;
	}

	public void setOfficeId(String officeId) {
		this.officeId = officeId;
	}

	public String getPsName() {
		return psName;
	}

	public void setPsName(String psName) {
		this.psName = psName;
	}

	public String getPsCd() {
		return psCd;
	}

	public void setPsCd(String psCd) {
		this.psCd = psCd;
	}

	public String getDistrictName() {
		return districtName;
	}

	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}

	public String getDistrictCd() {
		return districtCd;
	}

	public void setDistrictCd(String districtCd) {
		this.districtCd = districtCd;
	}

	public int getLangCd() {
		return langCd;
	}

	public void setLangCd(int langCd) {
		this.langCd = langCd;
	}

}
