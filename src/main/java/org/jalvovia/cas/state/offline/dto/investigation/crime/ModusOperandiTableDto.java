/*
 * Carries a modus-operandi record with each category held as a single String rather than a list,
 * set and read through plain accessor pairs that store the given reference unchanged. Every field
 * starts null, and nothing validates, trims or combines values, so a later reader gets exactly
 * what a caller put in.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

public class ModusOperandiTableDto {
	
	/**
	 * Despite the plural name this is one String, unlike the list of methods kept by
	 * ModusSearchResultdto.
	 */
	private String methods;
	private String motiveOfCrime;
	private String conveyanceUsed;
	private String crimeHead;
	private String characterAssumed;
	private String languageOrDialect;	
	private String specialFeature;
	
	public String getMethods() {
		return methods;
	}
	public void setMethods(String methods) {
		this.methods = methods;
	}
	public String getMotiveOfCrime() {
		return motiveOfCrime;
	}
	public void setMotiveOfCrime(String motiveOfCrime) {
		this.motiveOfCrime = motiveOfCrime;
	}
	public String getConveyanceUsed() {
		return conveyanceUsed;
	}
	public void setConveyanceUsed(String conveyanceUsed) {
		this.conveyanceUsed = conveyanceUsed;
	}
	public String getCrimeHead() {
		return crimeHead;
	}
	public void setCrimeHead(String crimeHead) {
		this.crimeHead = crimeHead;
	}
	public String getCharacterAssumed() {
		return characterAssumed;
	}
	public void setCharacterAssumed(String characterAssumed) {
		this.characterAssumed = characterAssumed;
	}
	public String getLanguageOrDialect() {
		return languageOrDialect;
	}
	public void setLanguageOrDialect(String languageOrDialect) {
		this.languageOrDialect = languageOrDialect;
	}
	public String getSpecialFeature() {
		return specialFeature;
	}
	public void setSpecialFeature(String specialFeature) {
		this.specialFeature = specialFeature;
	}
	
}
