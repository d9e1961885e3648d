package org.jalvovia.cas.state.offline.bean;

/**
 * Search-result row whose values are all text, including firRegNum and regYear, which are Long and
 * int on TFirRegistration. Callers convert between the two forms.
 */
public class TFirRegistrationSearchBean {
	private String serialNumber;
	private String firRegNum;
	private String firDateTime;
	private String firBrifDiscription;
	/**
	 * status (a boolean, false until set) and firstatus (a String) are separate fields, and
	 * setting one leaves the other unchanged.
	 */
	private boolean status;
	private String firstatus;
	private String psName;
	private String beatName;
	private String regYear;

	/**
	 * @return the firstatus
	 */
	public String getFirstatus() {
		return firstatus;
	}
	/**
	 * @param firstatus the firstatus to set
	 */
	public void setFirstatus(String firstatus) {
		this.firstatus = firstatus;
	}
	public String getFirRegNum() {
		return firRegNum;
	}
	public void setFirRegNum(String firRegNum) {
		this.firRegNum = firRegNum;
	}
	public String getFirDateTime() {
		return firDateTime;
	}
	public void setFirDateTime(String firDateTime) {
		this.firDateTime = firDateTime;
	}
	public String getFirBrifDiscription() {
		return firBrifDiscription;
	}
	public void setFirBrifDiscription(String firBrifDiscription) {
		this.firBrifDiscription = firBrifDiscription;
	}
	public String getSerialNumber() {
		return serialNumber;
	}
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
	public boolean isStatus() {
		return status;
	}
	public void setStatus(boolean status) {
		this.status = status;
	}
	/**
	 * @return the psName
	 */
	public String getPsName() {
		return psName;
	}
	/**
	 * @param psName the psName to set
	 */
	public void setPsName(String psName) {
		this.psName = psName;
	}
	/**
	 * @return the beatName
	 */
	public String getBeatName() {
		return beatName;
	}
	/**
	 * @param beatName the beatName to set
	 */
	public void setBeatName(String beatName) {
		this.beatName = beatName;
	}
	/**
	 * @return the regYear
	 */
	public String getRegYear() {
		return regYear;
	}
	/**
	 * @param regYear the regYear to set
	 */
	public void setRegYear(String regYear) {
		this.regYear = regYear;
	}
	
}
