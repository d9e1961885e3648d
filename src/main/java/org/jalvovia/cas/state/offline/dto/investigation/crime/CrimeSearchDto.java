/*
 * Carries crime-detail search input: a serial number, a preparation date, two registration numbers
 * with separate year fields, and the optionRadio choice. Everything except the date is a String,
 * stored without checks. The upper-case field names are reached only through their accessors.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

import java.util.Date;

public class CrimeSearchDto {

	private String CRM_DETAIL_SRNO;
	
	private Date CRIME_DETAIL_PREP_DT;
	
	private String FIR_REG_NUM;
	
	private String NCR_REG_NUM;
	
	private String optionRadio;
	
	private String firRegYear;
	private String ncrRegYear;


	
	
	public void setCRM_DETAIL_SRNO(String CRM_DETAIL_SRNO) {
		this.CRM_DETAIL_SRNO = CRM_DETAIL_SRNO;
	}
	public String getCRM_DETAIL_SRNO() {
		return CRM_DETAIL_SRNO;
	}
	
	public void setFIR_REG_NUM(String FIR_REG_NUM) {
		this.FIR_REG_NUM = FIR_REG_NUM;
	}
	public String getFIR_REG_NUM() {
		return FIR_REG_NUM;
	}
	
	public void setNCR_REG_NUM(String NCR_REG_NUM) {
		this.NCR_REG_NUM = NCR_REG_NUM;
	}
	public String getNCR_REG_NUM() {
		return NCR_REG_NUM;
	}
	public Date getCRIME_DETAIL_PREP_DT() {
		return CRIME_DETAIL_PREP_DT;
	}
	/**
	 * Stores the caller's Date object itself rather than a copy. java.util.Date is mutable, so
	 * later changes to that object show through the getter.
	 */
	public void setCRIME_DETAIL_PREP_DT(Date cRIME_DETAIL_PREP_DT) {
		CRIME_DETAIL_PREP_DT = cRIME_DETAIL_PREP_DT;
	}
	public String getOptionRadio() {
		return optionRadio;
	}
	public void setOptionRadio(String optionRadio) {
		this.optionRadio = optionRadio;
	}
	public String getFirRegYear() {
		return firRegYear;
	}
	public void setFirRegYear(String firRegYear) {
		this.firRegYear = firRegYear;
	}
	public String getNcrRegYear() {
		return ncrRegYear;
	}
	public void setNcrRegYear(String ncrRegYear) {
		this.ncrRegYear = ncrRegYear;
	}
	
	
	
}
