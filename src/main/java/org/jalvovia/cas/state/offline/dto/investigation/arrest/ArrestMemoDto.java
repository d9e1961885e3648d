/*
 * Bundles number, date, contents and status values named for a FIR with kalandra and petty-case
 * strings, as a mutable JavaBean whose fields each have a plain getter and setter and no logic.
 */
package org.jalvovia.cas.state.offline.dto.investigation.arrest;

import java.sql.Date;

public class ArrestMemoDto {

	private String strFirNumber = "";
	/**
	 * The date is held twice, as a java.sql.Date here and as the String strFirDate. Nothing keeps
	 * them in step, so code that updates one must update the other. The Date object is stored and
	 * returned by reference, so mutating it changes this DTO.
	 */
	private Date dtFirDate;
	private String strFirContents = "";
	/**
	 * Unlike strFirNumber and strFirContents, this starts null rather than empty, as do
	 * fir_status, kalandra and pettyCaseNum.
	 */
	private String strFirDate;
	private String strFirOrNcrSelected = "";
	private String strCrimeDetailSlNo = "";
	private String strPreparationOrViewArrest = "";
	private String fir_status;
	private String kalandra;
	private String pettyCaseNum;

	/**
	 * The underscore name gives the bean property fir_status, which any binding by property name
	 * must match exactly.
	 */
	public String getFir_status() {
		return fir_status;
	}

	public void setFir_status(String fir_status) {
		this.fir_status = fir_status;
	}

	public String getStrPreparationOrViewArrest() {
		return strPreparationOrViewArrest;
	}

	public void setStrPreparationOrViewArrest(String strPreparationOrViewArrest) {
		this.strPreparationOrViewArrest = strPreparationOrViewArrest;
	}

	public String getStrCrimeDetailSlNo() {
		return strCrimeDetailSlNo;
	}

	public void setStrCrimeDetailSlNo(String strCrimeDetailSlNo) {
		this.strCrimeDetailSlNo = strCrimeDetailSlNo;
	}

	public String getStrFirOrNcrSelected() {
		return strFirOrNcrSelected;
	}

	public void setStrFirOrNcrSelected(String strFirOrNcrSelected) {
		this.strFirOrNcrSelected = strFirOrNcrSelected;
	}

	public String getStrFirDate() {
		return strFirDate;
	}

	public void setStrFirDate(String strFirDate) {
		this.strFirDate = strFirDate;
	}

	public String getStrFirContents() {
		return strFirContents;
	}

	public void setStrFirContents(String strFirContents) {
		this.strFirContents = strFirContents;
	}

	public Date getDtFirDate() {
		return dtFirDate;
	}

	public void setDtFirDate(Date dtFirDate) {
		this.dtFirDate = dtFirDate;
	}

	public String getStrFirNumber() {
		return strFirNumber;
	}

	public void setStrFirNumber(String strFirNumber) {
		this.strFirNumber = strFirNumber;
	}

	public String getKalandra() {
		return kalandra;
	}

	public void setKalandra(String kalandra) {
		this.kalandra = kalandra;
	}

	public String getPettyCaseNum() {
		return pettyCaseNum;
	}

	public void setPettyCaseNum(String pettyCaseNum) {
		this.pettyCaseNum = pettyCaseNum;
	}

}
