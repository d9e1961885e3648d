/*
 * Carries six String fields, each with a plain getter and setter. There is no constructor, so each
 * field stays null until its setter is called.
 */
package org.jalvovia.cas.state.offline.dto.uidb;

public class UIDBLinkingDto {
	private String regNum;
	/**
	 * regDate and regYear are separate strings. Setting one never updates the other, and no date
	 * or year format is checked.
	 */
	private String regDate;
	private String regYear;
	private String complainantOrInformant;
	private String ioEORankName;
	private String ioCd;
	
	
	public String getRegNum() {
		return regNum;
	}
	public void setRegNum(String regNum) {
		this.regNum = regNum;
	}
	public String getRegDate() {
		return regDate;
	}
	public void setRegDate(String regDate) {
		this.regDate = regDate;
	}
	public String getComplainantOrInformant() {
		return complainantOrInformant;
	}
	public void setComplainantOrInformant(String complainantOrInformant) {
		this.complainantOrInformant = complainantOrInformant;
	}
	public String getRegYear() {
		return regYear;
	}
	public void setRegYear(String regYear) {
		this.regYear = regYear;
	}
	public String getIoEORankName() {
		return ioEORankName;
	}
	public void setIoEORankName(String ioEORankName) {
		this.ioEORankName = ioEORankName;
	}
	public String getIoCd() {
		return ioCd;
	}
	public void setIoCd(String ioCd) {
		this.ioCd = ioCd;
	}
	
}
