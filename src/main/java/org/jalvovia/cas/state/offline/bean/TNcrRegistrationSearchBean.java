/*
 * Carries one row of a search result as text fields (serial number, register number, date-time,
 * short description, beat name, station name and year) plus a boolean flag, each read and written
 * through its own getter and setter with no checks or conversion.
 */
package org.jalvovia.cas.state.offline.bean;

public class TNcrRegistrationSearchBean {
	private String serialNumber;
	private String ncrRegNum;
	private String ncrDateTime;
	private String ncrBrifDiscription;
	/**
	 * Primitive boolean, so it reads false until setStatus is called; because its getter is
	 * isStatus, the bean property is named status.
	 */
	private boolean status;
	private String beatName;
	private String psName;
	/**
	 * The year is held as a String, so it is kept exactly as given, with no numeric parsing or
	 * range check.
	 */
	private String ncrRegYear;
	
	public String getSerialNumber() {
		return serialNumber;
	}
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
	public String getNcrRegNum() {
		return ncrRegNum;
	}
	public void setNcrRegNum(String ncrRegNum) {
		this.ncrRegNum = ncrRegNum;
	}
	public String getNcrDateTime() {
		return ncrDateTime;
	}
	public void setNcrDateTime(String ncrDateTime) {
		this.ncrDateTime = ncrDateTime;
	}
	public String getNcrBrifDiscription() {
		return ncrBrifDiscription;
	}
	public void setNcrBrifDiscription(String ncrBrifDiscription) {
		this.ncrBrifDiscription = ncrBrifDiscription;
	}
	public boolean isStatus() {
		return status;
	}
	public void setStatus(boolean status) {
		this.status = status;
	}
	public String getBeatName() {
		return beatName;
	}
	public void setBeatName(String beatName) {
		this.beatName = beatName;
	}
	public String getPsName() {
		return psName;
	}
	public void setPsName(String psName) {
		this.psName = psName;
	}
	public String getNcrRegYear() {
		return ncrRegYear;
	}
	public void setNcrRegYear(String ncrRegYear) {
		this.ncrRegYear = ncrRegYear;
	}
	
}
