/*
 * Holds several raw Lists, one per personal-detail category, plus a single Integer id number, each
 * exposed through a plain getter and setter that store the given reference.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

import java.util.List;

/**
 * The lists are raw, so element types are not checked at compile time and callers must cast what
 * they read; this annotation silences the resulting warnings.
 */
@SuppressWarnings("rawtypes")
public class OtherInfoDto {
	private List nationality;
	private List idType;
	/**
	 * Integer rather than int, so it is null until set, and unboxing it while null throws
	 * NullPointerException.
	 */
	private Integer idNo;
	private List religion;
	private List obc;
	private List education;
	private List incomeGroup;
	private List occupation;
	public List getNationality() {
		return nationality;
	}
	public void setNationality(List nationality) {
		this.nationality = nationality;
	}
	public List getIdType() {
		return idType;
	}
	public void setIdType(List idType) {
		this.idType = idType;
	}
	public Integer getIdNo() {
		return idNo;
	}
	public void setIdNo(Integer idNo) {
		this.idNo = idNo;
	}
	public List getReligion() {
		return religion;
	}
	public void setReligion(List religion) {
		this.religion = religion;
	}
	public List getObc() {
		return obc;
	}
	public void setObc(List obc) {
		this.obc = obc;
	}
	public List getEducation() {
		return education;
	}
	public void setEducation(List education) {
		this.education = education;
	}
	public List getIncomeGroup() {
		return incomeGroup;
	}
	public void setIncomeGroup(List incomeGroup) {
		this.incomeGroup = incomeGroup;
	}
	public List getOccupation() {
		return occupation;
	}
	public void setOccupation(List occupation) {
		this.occupation = occupation;
	}
	

}
