/*
 * Carries the values handed along when an FIR is linked: the registration number and date, the
 * complainant, victim and accused names with their person codes, a registration type, missing
 * cattle and property details, and a list of accused person codes. It is a plain mutable bean with
 * no logic. Each field is written and read only through its paired setter and getter, and nothing
 * is derived or checked. All strings start null and the boolean starts false; only the accused
 * code list starts non-null, as an empty list.
 */
package org.jalvovia.cas.state.offline.dto.firregistration;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder for the data used in FIR linking. Unlike the other DTOs in this package it does not
 * extend JalvoviaBaseDto, so it carries none of the base fields.
 */
public class FirLinkingDto {
	
	private String regNum ;
	private String regDate ; 
	private String complainantOrInformant; 
	private String complainantOrInformantPersonCode;
	private String complaintAccusedPersonCode;
	private String victimOrInjured;
	private String victimOrInjuredPersonCode;
	private String accusedOrInjurer;
	private String accusedOrInjurerPersonCode;
	/**
	 * Held as a String, not a boolean, so whatever marker a caller stores comes back unchanged;
	 * the class gives no meaning to its values.
	 */
	private String isInjuredVictimOrAccused;
	private String registrationType;
	private String otherCaseTypeCD;
	/**
	 * Starts false, so a DTO built without calling the setter reads as not coming from an interim
	 * save.
	 */
	private boolean isFirLinkingFromInterimSave;
	private String missingCattleCd;
	private String missingCattleType;
	/**
	 * Kept as a String here, while MissingCattleDto holds the cattle value as an int, so a caller
	 * moving a value between the two must convert it.
	 */
	private String missingCattleValue;
	private String propertyType;
	/**
	 * Created empty so callers can add codes through the getter without a null check; the setter
	 * can still replace it with null or with a list shared elsewhere.
	 */
	private List<String> accusedPersonCdList =new ArrayList<>();


	public String getIsInjuredVictimOrAccused() {
		return isInjuredVictimOrAccused;
	}

	public void setIsInjuredVictimOrAccused(String isInjuredVictimOrAccused) {
		this.isInjuredVictimOrAccused = isInjuredVictimOrAccused;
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

	public String getComplainantOrInformant() {
		return complainantOrInformant;
	}

	public void setComplainantOrInformant(String complainantOrInformant) {
		this.complainantOrInformant = complainantOrInformant;
	}

	public String getVictimOrInjured() {
		return victimOrInjured;
	}

	public void setVictimOrInjured(String victimOrInjured) {
		this.victimOrInjured = victimOrInjured;
	}

	public String getAccusedOrInjurer() {
		return accusedOrInjurer;
	}

	public void setAccusedOrInjurer(String accusedOrInjurer) {
		this.accusedOrInjurer = accusedOrInjurer;
	}

	public String getComplainantOrInformantPersonCode() {
		return complainantOrInformantPersonCode;
	}

	public void setComplainantOrInformantPersonCode(
			String complainantOrInformantPersonCode) {
		this.complainantOrInformantPersonCode = complainantOrInformantPersonCode;
	}

	public String getVictimOrInjuredPersonCode() {
		return victimOrInjuredPersonCode;
	}

	public void setVictimOrInjuredPersonCode(String victimOrInjuredPersonCode) {
		this.victimOrInjuredPersonCode = victimOrInjuredPersonCode;
	}

	public String getAccusedOrInjurerPersonCode() {
		return accusedOrInjurerPersonCode;
	}

	public void setAccusedOrInjurerPersonCode(String accusedOrInjurerPersonCode) {
		this.accusedOrInjurerPersonCode = accusedOrInjurerPersonCode;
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

	/**
	 * The doubled is prefix comes from the field name itself starting with is, so bean
	 * introspection reports the property as isFirLinkingFromInterimSave.
	 */
	public boolean isIsFirLinkingFromInterimSave() {
		return isFirLinkingFromInterimSave;
	}

	public void setIsFirLinkingFromInterimSave(boolean isFirLinkingFromInterimSave) {
		this.isFirLinkingFromInterimSave = isFirLinkingFromInterimSave;
	}

	public String getMissingCattleCd() {
		return missingCattleCd;
	}

	public void setMissingCattleCd(String missingCattleCd) {
		this.missingCattleCd = missingCattleCd;
	}

	public String getMissingCattleType() {
		return missingCattleType;
	}

	public void setMissingCattleType(String missingCattleType) {
		this.missingCattleType = missingCattleType;
	}

	public String getMissingCattleValue() {
		return missingCattleValue;
	}

	public void setMissingCattleValue(String missingCattleValue) {
		this.missingCattleValue = missingCattleValue;
	}

	public String getPropertyType() {
		return propertyType;
	}

	public void setPropertyType(String propertyType) {
		this.propertyType = propertyType;
	}

	/**
	 * Returns the live list, not a copy, so adding or removing codes on the result changes this
	 * DTO.
	 */
	public List<String> getAccusedPersonCdList() {
		return accusedPersonCdList;
	}

	/**
	 * Stores the given reference as is, so later changes made through the caller's list also show
	 * up here.
	 */
	public void setAccusedPersonCdList(List<String> accusedPersonCdList) {
		this.accusedPersonCdList = accusedPersonCdList;
	}

	public String getComplaintAccusedPersonCode() {
		return complaintAccusedPersonCode;
	}

	public void setComplaintAccusedPersonCode(String complaintAccusedPersonCode) {
		this.complaintAccusedPersonCode = complaintAccusedPersonCode;
	}
}
