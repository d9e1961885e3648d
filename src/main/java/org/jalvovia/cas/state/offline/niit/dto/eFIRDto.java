/*
 * Holds one eFIR entry's serial number, date, status and registration number as text, with plain
 * getters and setters and no checks.
 */
package org.jalvovia.cas.state.offline.niit.dto;

public class eFIRDto {

	private String srNum;
	/**
	 * Unparsed text, and null until set, like the other fields.
	 */
	private String date;
	private String status;
	private String regNum;

	public String getSrNum() {
		return srNum;
	}

	public void setSrNum(String srNum) {
		this.srNum = srNum;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRegNum() {
		return regNum;
	}

	public void setRegNum(String regNum) {
		this.regNum = regNum;
	}
}
