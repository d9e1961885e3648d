/*
 * Gathers the details of an MLC entry: its number and type, reporting and GD dates, train accident
 * type, EO and hospital names, who brought the injured, the place of occurrence, questions, injury
 * descriptions and places, three char flags and a checklist. It extends JalvoviaBaseDto and keeps
 * each value in its own field behind a getter and setter, with no checks and no derived values.
 * Some values come as a text label plus a separate int id, and the class does not keep each pair
 * in step.
 */
package org.jalvovia.cas.state.offline.dto.firregistration;

import java.sql.Date;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

public class MlcDetailsDto extends JalvoviaBaseDto {
	/**
	 * An int that defaults to 0, so an entry whose number was never set reads as number 0.
	 */
	private int mlcNumber;
	private String typeOfMlc;
	/**
	 * Paired with typeOfMlc as an id and its label; it defaults to 0, so a caller cannot tell a
	 * deliberate 0 from an unset id.
	 */
	private int mlcTypeId;
	/**
	 * A java.sql.Date, as is gdDate, so both are meant as dates without a time of day.
	 */
	private Date dateOfReporting;
	private Date gdDate; 
	private String trainAccidentType;
	private String nameOfEo;
	/**
	 * Starts with a capital letter, but its accessors are getNameOfHospital and setNameOfHospital,
	 * so bean introspection names the property nameOfHospital.
	 */
	private String NameOfHospital;
	private String injuredBroughtBy;
	/**
	 * This and the other lists in the class start null, unlike the list in FirLinkingDto, so
	 * callers must set one before adding to it.
	 */
	private List<String> addQuestion;
	private OccurenceDto placeOfOccurence;
	private String specialRequirement;
	/**
	 * This and the other two char flags hold the char value 0 until set; the class accepts any
	 * char and gives the values no meaning.
	 */
	private char isXRayRequired;
	private char isDNARequired;
	private String briefDescriptionOfIncident;
	private List<String> injuryDescription;
	private String otherParticularInjuredPerson;
	private String otherParticularInjurerPerson;
	private char isPlaceKnown;
	private List<String> placeOfInjury;
	/**
	 * Paired with injuredBroughtBy as an id and its label; setting one leaves the other unchanged.
	 */
	private int injuredBroughtById;
	private String checklist;

	public int getInjuredBroughtById() {
		return injuredBroughtById;
	}

	public void setInjuredBroughtById(int injuredBroughtById) {
		this.injuredBroughtById = injuredBroughtById;
	}

	public List<String> getInjuryDescription() {
		return injuryDescription;
	}

	public void setInjuryDescription(List<String> injuryDescription) {
		this.injuryDescription = injuryDescription;
	}

	public List<String> getPlaceOfInjury() {
		return placeOfInjury;
	}

	public void setPlaceOfInjury(List<String> placeOfInjury) {
		this.placeOfInjury = placeOfInjury;
	}

	/**
	 * Returns a char, not a boolean, despite the is prefix, so callers compare it with whatever
	 * character was stored.
	 */
	public char isIsPlaceKnown() {
		return isPlaceKnown;
	}

	public void setIsPlaceKnown(char isPlaceKnown) {
		this.isPlaceKnown = isPlaceKnown;
	}

	public String getOtherParticularInjurerPerson() {
		return otherParticularInjurerPerson;
	}

	public void setOtherParticularInjurerPerson(
			String otherParticularInjurerPerson) {
		this.otherParticularInjurerPerson = otherParticularInjurerPerson;
	}

	public String getOtherParticularInjuredPerson() {
		return otherParticularInjuredPerson;
	}

	public void setOtherParticularInjuredPerson(
			String otherParticularInjuredPerson) {
		this.otherParticularInjuredPerson = otherParticularInjuredPerson;
	}


	public String getChecklist() {
		return checklist;
	}

	public void setChecklist(String checklist) {
		this.checklist = checklist;
	}

	public int getMlcNumber() {
		return mlcNumber;
	}

	public void setMlcNumber(int mlcNumber) {
		this.mlcNumber = mlcNumber;
	}

	public int getMlcTypeId() {
		return mlcTypeId;
	}

	public void setMlcTypeId(int mlcTypeId) {
		this.mlcTypeId = mlcTypeId;
	}

	public void setPlaceOfOccurence(OccurenceDto placeOfOccurence) {
		this.placeOfOccurence = placeOfOccurence;
	}

	public OccurenceDto getPlaceOfOccurence() {
		return placeOfOccurence;
	}

	public void setTypeOfMlc(String typeOfMlc) {
		this.typeOfMlc = typeOfMlc;
	}

	public String getTypeOfMlc() {
		return typeOfMlc;
	}

	public void setDateOfReporting(Date dateOfReporting) {
		this.dateOfReporting = dateOfReporting;
	}

	public Date getDateOfReporting() {
		return dateOfReporting;
	}

	public void setGdDate(Date gdDate) {
		this.gdDate = gdDate;
	}

	public Date getGdDate() {
		return gdDate;
	}

	public void setTrainAccidentType(String trainAccidentType) {
		this.trainAccidentType = trainAccidentType;
	}

	public String getTrainAccidentType() {
		return trainAccidentType;
	}

	public void setNameOfEo(String nameOfEo) {
		this.nameOfEo = nameOfEo;
	}

	public String getNameOfEo() {
		return nameOfEo;
	}

	public void setNameOfHospital(String NameOfHospital) {
		this.NameOfHospital = NameOfHospital;
	}

	public String getNameOfHospital() {
		return NameOfHospital;
	}

	public void setInjuredBroughtBy(String injuredBroughtBy) {
		this.injuredBroughtBy = injuredBroughtBy;
	}

	public String getInjuredBroughtBy() {
		return injuredBroughtBy;
	}

	public void setAddQuestion(List<String> addQuestion) {
		this.addQuestion = addQuestion;
	}

	public List<String> getAddQuestion() {
		return addQuestion;
	}

	public void setSpecialRequirement(String specialRequirement) {
		this.specialRequirement = specialRequirement;
	}

	public String getSpecialRequirement() {
		return specialRequirement;
	}

	public void setIsXRayRequired(char isXRayRequired) {
		this.isXRayRequired = isXRayRequired;
	}

	public char isIsXRayRequired() {
		return isXRayRequired;
	}

	public void setIsDNARequired(char isDNARequired) {
		this.isDNARequired = isDNARequired;
	}

	public char isIsDNARequired() {
		return isDNARequired;
	}

	public void setBriefDescriptionOfIncident(String briefDescriptionOfIncident) {
		this.briefDescriptionOfIncident = briefDescriptionOfIncident;
	}

	public String getBriefDescriptionOfIncident() {
		return briefDescriptionOfIncident;
	}
}
