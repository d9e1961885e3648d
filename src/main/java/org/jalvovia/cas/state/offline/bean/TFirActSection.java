/*
 * Carries one act-section row as plain mutable properties; each setter stores its argument as
 * given and each getter returns it, with no checks, and the class is Serializable.
 */
package org.jalvovia.cas.state.offline.bean;

import java.io.Serializable;

/**
 * One act and section of an FIR/NCR (t_fir_act_section), with the names shown and the other
 * case it is linked to.
 */
public class TFirActSection implements Serializable {

	/**
	 * Boxed Integer, so an unset act code reads as null rather than 0.
	 */
	private Integer actCd;
	private String actName;
	private String sectionCd;
	private String secName;
	/**
	 * The linked case is held as a type code and a number, both strings, and both stay null until
	 * set.
	 */
	private String linkOtherCaseTypeCD;
	private String linkOtherCaseNum;

	public Integer getActCd() {
		return actCd;
	}

	public void setActCd(Integer actCd) {
		this.actCd = actCd;
	}

	public String getActName() {
		return actName;
	}

	public void setActName(String actName) {
		this.actName = actName;
	}

	public String getSectionCd() {
		return sectionCd;
	}

	public void setSectionCd(String sectionCd) {
		this.sectionCd = sectionCd;
	}

	public String getSecName() {
		return secName;
	}

	public void setSecName(String secName) {
		this.secName = secName;
	}

	public String getLinkOtherCaseTypeCD() {
		return linkOtherCaseTypeCD;
	}

	public void setLinkOtherCaseTypeCD(String linkOtherCaseTypeCD) {
		this.linkOtherCaseTypeCD = linkOtherCaseTypeCD;
	}

	public String getLinkOtherCaseNum() {
		return linkOtherCaseNum;
	}

	public void setLinkOtherCaseNum(String linkOtherCaseNum) {
		this.linkOtherCaseNum = linkOtherCaseNum;
	}
}
