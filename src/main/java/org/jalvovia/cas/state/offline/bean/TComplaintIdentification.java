/*
 * Describes one identification entry: a serial number, an ID type and number, and a passport place
 * and date held as text. It is serializable so it can travel inside serialized object graphs.
 */
package org.jalvovia.cas.state.offline.bean;

import java.io.Serializable;

public class TComplaintIdentification implements Serializable {

	/**
	 * A primitive int, so it reads 0 until set and can never be null, unlike the other fields.
	 */
	private int serialNo;
	private String idType;
	private String idNumber;
	private String passportPlace;
	private String passportDate;

	public String getPassportDate() {
		return passportDate;
	}

	public void setPassportDate(String passportDate) {
		this.passportDate = passportDate;
	}

	 public String getPassportPlace() {
		    return passportPlace;
		  }
		 
		  public void setPassportPlace(String passportPlace) {
		    this.passportPlace = passportPlace;
		  }
		 
		  public int getSerialNo() {
		    return serialNo;
		  }
		 
		  public void setSerialNo(int serialNo) {
		    this.serialNo = serialNo;
		  }

	public String getIdType() {
		return idType;
	}

	public void setIdType(String idType) {
		this.idType = idType;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

}
