/*
 * Holds one case-linking record: a case's registration number, date and type, its complainant,
 * victim and accused, and the other case it is linked to. All of these are plain strings, set and
 * read through accessors with no checks. An instance can also carry a list of further instances of
 * its own type, so one object can serve as a container for several links. Apart from the false
 * default of isFromDB, every field is null until a setter runs.
 */
package org.jalvovia.cas.state.offline.dto.investigation;

import java.util.List;

public class CrimeLinkingDto {

	private String firRegNum;

	private String regNum;

	private String regDate;

	private String victimOrInjured;

	private String victimOrInjuredPersonCode;

	private String registrationType;

	private String otherCaseTypeCD;

	private String complainantOrInformant;

	private String accusedOrInjurer;

	/**
	 * Kept beside the single accusedOrInjurer string. The setter stores the caller's list
	 * reference as it is, so later changes to that list show through the getter, and the field
	 * stays null if never set.
	 */
	private List<String> accusedPersonCdList;
	
	private String linkToOtherCaseNum;
	
	private String linkedToOtherCaseType;
	
	private boolean isFromDB;
	
	/**
	 * Has the same type as the enclosing class, so a record can hold child records and those can
	 * hold their own. It is null until set.
	 */
	private List<CrimeLinkingDto> crimeLinkingDtoList;

	public CrimeLinkingDto() {
	}

	public String getRegNum() {
		return regNum;
	}

	public void setRegNum(String regNum) {
		this.regNum = regNum;
	}

	public String getRegDate() {
		return regDate;
	}

	public void setRegDate(String regDate) {
		this.regDate = regDate;
	}

	public String getVictimOrInjured() {
		return victimOrInjured;
	}

	public void setVictimOrInjured(String victimOrInjured) {
		this.victimOrInjured = victimOrInjured;
	}

	public String getVictimOrInjuredPersonCode() {
		return victimOrInjuredPersonCode;
	}

	public void setVictimOrInjuredPersonCode(String victimOrInjuredPersonCode) {
		this.victimOrInjuredPersonCode = victimOrInjuredPersonCode;
	}

	public String getRegistrationType() {
		return registrationType;
	}

	public void setRegistrationType(String registrationType) {
		this.registrationType = registrationType;
	}

	public String getOtherCaseTypeCD() {
		return otherCaseTypeCD;
	}

	public void setOtherCaseTypeCD(String otherCaseTypeCD) {
		this.otherCaseTypeCD = otherCaseTypeCD;
	}

	public String getComplainantOrInformant() {
		return complainantOrInformant;
	}

	public void setComplainantOrInformant(String complainantOrInformant) {
		this.complainantOrInformant = complainantOrInformant;
	}

	public String getAccusedOrInjurer() {
		return accusedOrInjurer;
	}

	public void setAccusedOrInjurer(String accusedOrInjurer) {
		this.accusedOrInjurer = accusedOrInjurer;
	}

	public List<String> getAccusedPersonCdList() {
		return accusedPersonCdList;
	}

	public void setAccusedPersonCdList(List<String> accusedPersonCdList) {
		this.accusedPersonCdList = accusedPersonCdList;
	}

	public String getFirRegNum() {
		return firRegNum;
	}

	public void setFirRegNum(String firRegNum) {
		this.firRegNum = firRegNum;
	}

	public String getLinkToOtherCaseNum() {
		return linkToOtherCaseNum;
	}

	public void setLinkToOtherCaseNum(String linkToOtherCaseNum) {
		this.linkToOtherCaseNum = linkToOtherCaseNum;
	}

	public String getLinkedToOtherCaseType() {
		return linkedToOtherCaseType;
	}

	public void setLinkedToOtherCaseType(String linkedToOtherCaseType) {
		this.linkedToOtherCaseType = linkedToOtherCaseType;
	}

	public List<CrimeLinkingDto> getCrimeLinkingDtoList() {
		return crimeLinkingDtoList;
	}

	public void setCrimeLinkingDtoList(List<CrimeLinkingDto> crimeLinkingDtoList) {
		this.crimeLinkingDtoList = crimeLinkingDtoList;
	}

	/**
	 * Under JavaBeans rules, which strip the is prefix from a boolean getter, this pair with
	 * setIsFromDB forms a property named isFromDB.
	 */
	public boolean isIsFromDB() {
		return isFromDB;
	}

	public void setIsFromDB(boolean isFromDB) {
		this.isFromDB = isFromDB;
	}
	
	

}
