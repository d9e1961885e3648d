/*
 * Holds header values for a crime search: a registration date, a court order number and date, and
 * a beat number.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

import java.util.Date;

public class CrimeSearchHeaderDto {

	/**
	 * Both Date fields keep the instance passed to their setters. A caller that later changes that
	 * Date also changes what the getters return.
	 */
	private Date regDate;
	
	private String coutOrderNo;
	
	private Date courtOrderDate;

	private String beatNo;
	

	public Date getRegDate() {
		return regDate;
	}
	public void setRegDate(Date regDate) {
		this.regDate = regDate;
	}
	public String getCoutOrderNo() {
		return coutOrderNo;
	}
	public void setCoutOrderNo(String coutOrderNo) {
		this.coutOrderNo = coutOrderNo;
	}
	public Date getCourtOrderDate() {
		return courtOrderDate;
	}
	public void setCourtOrderDate(Date courtOrderDate) {
		this.courtOrderDate = courtOrderDate;
	}
	public String getBeatNo() {
		return beatNo;
	}
	public void setBeatNo(String beatNo) {
		this.beatNo = beatNo;
	}
	
	
}
