/*
 * Stores text, int and date values about a body's condition as a mutable bean. Each field has a
 * plain getter and setter, and no field is derived from or checked against another. Callers fill
 * an instance through the setters and read it back through the getters. The only nested object is
 * a PersonalInfoDto created at construction. Defaults differ from field to field, so an item that
 * was never set may read back as "", "N", null or 0.
 */
package org.jalvovia.cas.state.offline.dto.uidb;

import java.sql.Date;

import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;

public class PhysicalConditionDto {
	/**
	 * The constructor creates this, so a new instance never starts with null here.
	 * setPersonalInfoDto can still replace it with null or with an object that other code also
	 * holds.
	 */
	private PersonalInfoDto personalInfoDto;
	/**
	 * These five age-related ints are stored independently and each starts at 0. Nothing here
	 * derives one from another, so setting yearOfBirth to 1990 leaves age and ageInMonths at
	 * whatever they held.
	 */
	private int age;
	/**
	 * Pairs with ageTo as a range, but nothing checks their order: ageFrom 40 with ageTo 30 is
	 * stored as given.
	 */
	private int ageFrom;
	private int ageTo;
	private int yearOfBirth;
	private int ageInMonths;
	/**
	 * Holds whatever Date reference was passed to setDateOfBirth and starts as null.
	 */
	private Date dateOfBirth;
	private String conditionOfTheDeadBody;
	private String detailOfBloodOnTheBody;
	private String probableWeaponUsed;
	private String detailOfInjuryMarksOnBody;
	/**
	 * The stain text and its int id are two separate fields. Setting one never updates the other,
	 * so the constructor's "" text sits beside id 0 until both are set.
	 */
	private String typeOfStain;
	private int typeOfStainId;
	private String detailOfStain;
	/**
	 * Starts null, while its details companion starts as "". A check for an unanswered item must
	 * therefore handle null here but empty text in the details field.
	 */
	private String whetherApparelOtherArticleFound;
	private String whetherApparelOtherArticleFoundProvideDetailsIfYes;
	private String religiousAttireAndSymbolFound;
	private String religiousAttireAndSymbolFoundProvideDetailsIfYes;
	private String probableWeaponOfOffenceUsed;
	private String neckOrOtherEvidenceOfStrangulation;
	private String ropeOrOtherArticleAroundTheNeckIfYes;
	private String hadSuchRopeArticleApparentlyBeenUsedToProduceStrangulation;
	private String isThereAnyConditionsEvidencingSuicide;
	private String isThereAnyConditionsEvidencingSuicideProvideDetailsIfYes;
	private String probableCauseOfTheDeath;
	private String whetherFingerTipsPreserved;
	private String whetherFingerTipsPreservedProvideDetailsIfYes;
	private String anyOtherEvidenceFoundWithTheBodyOrAroundTheBody;
	private String probableDeathCauseOthers;
	private String bodyPartMissing;
	private String bodyPartMissingOthers;
	
	/**
	 * Sets thirteen String fields to "" or "N" and builds the nested PersonalInfoDto. Every field
	 * not assigned here keeps its Java default: null for objects and 0 for ints.
	 */
	public PhysicalConditionDto() {
		this.conditionOfTheDeadBody = "";
		this.probableWeaponUsed = "";
		this.typeOfStain = "";
		// detailOfStain gets "N" while typeOfStain gets "", so code that tests detail text for
		// emptiness sees a non-empty value on a fresh instance.
		this.detailOfStain = "N";
		this.religiousAttireAndSymbolFound = "N";
		this.religiousAttireAndSymbolFoundProvideDetailsIfYes = "";
		this.probableWeaponOfOffenceUsed = "";
		this.neckOrOtherEvidenceOfStrangulation = "N";
		this.ropeOrOtherArticleAroundTheNeckIfYes = "N";
		this.isThereAnyConditionsEvidencingSuicide = "N";
		this.probableCauseOfTheDeath = "";
		this.whetherFingerTipsPreserved = "N";
		this.whetherApparelOtherArticleFoundProvideDetailsIfYes = "";
		// Created here so code can call getPersonalInfoDto() and fill its fields on a fresh
		// instance without a null check.
		this.personalInfoDto = new PersonalInfoDto();
	}

	public int getAgeFrom() {
		return ageFrom;
	}

	/**
	 * Stores any int, including negatives, with no comparison against ageTo.
	 */
	public void setAgeFrom(int ageFrom) {
		this.ageFrom = ageFrom;
	}

	public int getAgeTo() {
		return ageTo;
	}

	public void setAgeTo(int ageTo) {
		this.ageTo = ageTo;
	}

	public String getAnyOtherEvidenceFoundWithTheBodyOrAroundTheBody() {
		return anyOtherEvidenceFoundWithTheBodyOrAroundTheBody;
	}

	public void setAnyOtherEvidenceFoundWithTheBodyOrAroundTheBody(String anyOtherEvidenceFoundWithTheBodyOrAroundTheBody) {
		this.anyOtherEvidenceFoundWithTheBodyOrAroundTheBody = anyOtherEvidenceFoundWithTheBodyOrAroundTheBody;
	}

	public String getConditionOfTheDeadBody() {
		return conditionOfTheDeadBody;
	}

	public void setConditionOfTheDeadBody(String conditionOfTheDeadBody) {
		this.conditionOfTheDeadBody = conditionOfTheDeadBody;
	}

	public String getDetailOfBloodOnTheBody() {
		return detailOfBloodOnTheBody;
	}

	public void setDetailOfBloodOnTheBody(String detailOfBloodOnTheBody) {
		this.detailOfBloodOnTheBody = detailOfBloodOnTheBody;
	}

	public String getDetailOfInjuryMarksOnBody() {
		return detailOfInjuryMarksOnBody;
	}

	public void setDetailOfInjuryMarksOnBody(String detailOfInjuryMarksOnBody) {
		this.detailOfInjuryMarksOnBody = detailOfInjuryMarksOnBody;
	}

	public String getDetailOfStain() {
		return detailOfStain;
	}

	/**
	 * Overwrites the "N" default. Passing null makes getDetailOfStain return null afterwards.
	 */
	public void setDetailOfStain(String detailOfStain) {
		this.detailOfStain = detailOfStain;
	}

	public String getHadSuchRopeArticleApparentlyBeenUsedToProduceStrangulation() {
		return hadSuchRopeArticleApparentlyBeenUsedToProduceStrangulation;
	}

	public void setHadSuchRopeArticleApparentlyBeenUsedToProduceStrangulation(
			String hadSuchRopeArticleApparentlyBeenUsedToProduceStrangulation) {
		this.hadSuchRopeArticleApparentlyBeenUsedToProduceStrangulation = hadSuchRopeArticleApparentlyBeenUsedToProduceStrangulation;
	}

	public String getIsThereAnyConditionsEvidencingSuicide() {
		return isThereAnyConditionsEvidencingSuicide;
	}

	/**
	 * Changing this flag neither clears nor checks the matching details field. Details text set
	 * under one flag value survives a later change to another value.
	 */
	public void setIsThereAnyConditionsEvidencingSuicide(String isThereAnyConditionsEvidencingSuicide) {
		this.isThereAnyConditionsEvidencingSuicide = isThereAnyConditionsEvidencingSuicide;
	}

	public String getIsThereAnyConditionsEvidencingSuicideProvideDetailsIfYes() {
		return isThereAnyConditionsEvidencingSuicideProvideDetailsIfYes;
	}

	public void setIsThereAnyConditionsEvidencingSuicideProvideDetailsIfYes(
			String isThereAnyConditionsEvidencingSuicideProvideDetailsIfYes) {
		this.isThereAnyConditionsEvidencingSuicideProvideDetailsIfYes = isThereAnyConditionsEvidencingSuicideProvideDetailsIfYes;
	}

	public String getNeckOrOtherEvidenceOfStrangulation() {
		return neckOrOtherEvidenceOfStrangulation;
	}

	public void setNeckOrOtherEvidenceOfStrangulation(String neckOrOtherEvidenceOfStrangulation) {
		this.neckOrOtherEvidenceOfStrangulation = neckOrOtherEvidenceOfStrangulation;
	}

	public String getProbableCauseOfTheDeath() {
		return probableCauseOfTheDeath;
	}

	public void setProbableCauseOfTheDeath(String probableCauseOfTheDeath) {
		this.probableCauseOfTheDeath = probableCauseOfTheDeath;
	}

	public String getProbableWeaponOfOffenceUsed() {
		return probableWeaponOfOffenceUsed;
	}

	public void setProbableWeaponOfOffenceUsed(String probableWeaponOfOffenceUsed) {
		this.probableWeaponOfOffenceUsed = probableWeaponOfOffenceUsed;
	}

	public String getProbableWeaponUsed() {
		return probableWeaponUsed;
	}

	public void setProbableWeaponUsed(String probableWeaponUsed) {
		this.probableWeaponUsed = probableWeaponUsed;
	}

	public String getReligiousAttireAndSymbolFound() {
		return religiousAttireAndSymbolFound;
	}

	public void setReligiousAttireAndSymbolFound(String religiousAttireAndSymbolFound) {
		this.religiousAttireAndSymbolFound = religiousAttireAndSymbolFound;
	}

	public String getReligiousAttireAndSymbolFoundProvideDetailsIfYes() {
		return religiousAttireAndSymbolFoundProvideDetailsIfYes;
	}

	public void setReligiousAttireAndSymbolFoundProvideDetailsIfYes(
			String religiousAttireAndSymbolFoundProvideDetailsIfYes) {
		this.religiousAttireAndSymbolFoundProvideDetailsIfYes = religiousAttireAndSymbolFoundProvideDetailsIfYes;
	}

	public String getRopeOrOtherArticleAroundTheNeckIfYes() {
		return ropeOrOtherArticleAroundTheNeckIfYes;
	}

	public void setRopeOrOtherArticleAroundTheNeckIfYes(String ropeOrOtherArticleAroundTheNeckIfYes) {
		this.ropeOrOtherArticleAroundTheNeckIfYes = ropeOrOtherArticleAroundTheNeckIfYes;
	}

	public String getTypeOfStain() {
		return typeOfStain;
	}

	public void setTypeOfStain(String typeOfStain) {
		this.typeOfStain = typeOfStain;
	}

	public int getTypeOfStainId() {
		return typeOfStainId;
	}

	/**
	 * Only the id changes; typeOfStain keeps whatever text it held.
	 */
	public void setTypeOfStainId(int typeOfStainId) {
		this.typeOfStainId = typeOfStainId;
	}	
	
	public String getWhetherApparelOtherArticleFound() {
		return whetherApparelOtherArticleFound;
	}

	public void setWhetherApparelOtherArticleFound(String whetherApparelOtherArticleFound) {
		this.whetherApparelOtherArticleFound = whetherApparelOtherArticleFound;
	}

	public String getWhetherApparelOtherArticleFoundProvideDetailsIfYes() {
		return whetherApparelOtherArticleFoundProvideDetailsIfYes;
	}

	public void setWhetherApparelOtherArticleFoundProvideDetailsIfYes(
			String whetherApparelOtherArticleFoundProvideDetailsIfYes) {
		this.whetherApparelOtherArticleFoundProvideDetailsIfYes = whetherApparelOtherArticleFoundProvideDetailsIfYes;
	}

	public String getWhetherFingerTipsPreserved() {
		return whetherFingerTipsPreserved;
	}

	public void setWhetherFingerTipsPreserved(String whetherFingerTipsPreserved) {
		this.whetherFingerTipsPreserved = whetherFingerTipsPreserved;
	}

	public String getWhetherFingerTipsPreservedProvideDetailsIfYes() {
		return whetherFingerTipsPreservedProvideDetailsIfYes;
	}

	public void setWhetherFingerTipsPreservedProvideDetailsIfYes(String whetherFingerTipsPreservedProvideDetailsIfYes) {
		this.whetherFingerTipsPreservedProvideDetailsIfYes = whetherFingerTipsPreservedProvideDetailsIfYes;
	}

	public PersonalInfoDto getPersonalInfoDto() {
		return personalInfoDto;
	}

	/**
	 * Replaces the object built by the constructor. A null argument is accepted, and later
	 * getPersonalInfoDto calls then return null.
	 */
	public void setPersonalInfoDto(PersonalInfoDto personalInfoDto) {
		this.personalInfoDto = personalInfoDto;
	}

	public String getProbableDeathCauseOthers() {
		return probableDeathCauseOthers;
	}

	public void setProbableDeathCauseOthers(String probableDeathCauseOthers) {
		this.probableDeathCauseOthers = probableDeathCauseOthers;
	}

	public String getBodyPartMissing() {
		return bodyPartMissing;
	}

	public void setBodyPartMissing(String bodyPartMissing) {
		this.bodyPartMissing = bodyPartMissing;
	}

	public String getBodyPartMissingOthers() {
		return bodyPartMissingOthers;
	}

	public void setBodyPartMissingOthers(String bodyPartMissingOthers) {
		this.bodyPartMissingOthers = bodyPartMissingOthers;
	}

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public int getYearOfBirth() {
		return yearOfBirth;
	}

	/**
	 * age, ageInMonths and dateOfBirth are not recomputed from this value.
	 */
	public void setYearOfBirth(int yearOfBirth) {
		this.yearOfBirth = yearOfBirth;
	}

	public int getAgeInMonths() {
		return ageInMonths;
	}

	public void setAgeInMonths(int ageInMonths) {
		this.ageInMonths = ageInMonths;
	}

	/**
	 * Returns the stored Date object itself, not a copy, so changes made through the returned
	 * object also change this DTO's value.
	 */
	public Date getDateOfBirth() {
		return dateOfBirth;
	}

	/**
	 * Stores the caller's reference, so a later setTime on that same Date object shows up here
	 * too.
	 */
	public void setDateOfBirth(Date dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	
	
}
