/*
 * Holds the fields of one extradition search entry as strings: extradition number and year, fir
 * registration number and date, fir date-time, ps name, io name and office, order preparation
 * time, office type and reason. Accessors only copy values, so no formatting, parsing or
 * cross-field check happens here, and every field starts as null.
 */
package org.jalvovia.cas.state.offline.bean;

public class TExtraditionSearchBean {

	private String extraditionNo;
	private String firRegNum;
	/**
	 * firRegDate and firDateTime are separate text fields, and nothing derives one from the other.
	 */
	private String firRegDate;
	private String psName;
	private String firDateTime;
	private String ioName;
	private String ioOfficeName;
	/**
	 * Date and time share one string whose format is whatever the caller supplies.
	 */
	private String preparingOrderDateTime;
	private String officeType;
	/**
	 * Free text with no length or content check in this class.
	 */
	private String reason;
	/**
	 * regYear and extraditionYear are independent, so setting one leaves the other unchanged.
	 */
	private String regYear;
	private String extraditionYear;

	public String getExtraditionNo() {
		return extraditionNo;
	}

	public void setExtraditionNo(String extraditionNo) {
		this.extraditionNo = extraditionNo;
	}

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

	public String getPsName() {
		return psName;
	}

	public void setPsName(String psName) {
		this.psName = psName;
	}

	public String getFirDateTime() {
		return firDateTime;
	}

	public void setFirDateTime(String firDateTime) {
		this.firDateTime = firDateTime;
	}

	public String getIoName() {
		return ioName;
	}

	public void setIoName(String ioName) {
		this.ioName = ioName;
	}

	public String getIoOfficeName() {
		return ioOfficeName;
	}

	public void setIoOfficeName(String ioOfficeName) {
		this.ioOfficeName = ioOfficeName;
	}

	public String getPreparingOrderDateTime() {
		return preparingOrderDateTime;
	}

	public void setPreparingOrderDateTime(String preparingOrderDateTime) {
		this.preparingOrderDateTime = preparingOrderDateTime;
	}

	public String getOfficeType() {
		return officeType;
	}

	public void setOfficeType(String officeType) {
		this.officeType = officeType;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getRegYear() {
		return regYear;
	}

	public void setRegYear(String regYear) {
		this.regYear = regYear;
	}

	public String getExtraditionYear() {
		return extraditionYear;
	}

	public void setExtraditionYear(String extraditionYear) {
		this.extraditionYear = extraditionYear;
	}

}
