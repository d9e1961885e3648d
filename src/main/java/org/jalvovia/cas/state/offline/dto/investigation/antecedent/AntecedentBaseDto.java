/*
 * Collects antecedent details for an FIR: age and its source, type of abuse, association, social
 * and economic status, accomplice, habits and recidivism, along with the accused persons and
 * uploaded files. Several answers are held twice, as an int field ending in _CD and a matching
 * String, and each of the two is set on its own. Nothing here keeps such a pair in step. Unlike
 * the other DTOs, it extends no base class. The constructor and field initializer make both lists
 * and the single accused entry non-null from the start, and setters replace these references
 * without copying.
 */
package org.jalvovia.cas.state.offline.dto.investigation.antecedent;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;

public class AntecedentBaseDto {

	private String firNumber;
	private String registrationDate;
	private String parentGuardianAge;
	/**
	 * Int code fields default to 0 when never set, so this class alone cannot tell 0 apart from
	 * unset.
	 */
	private int SourceOfAge_CD;
	private String SourceOfAge;
	private String ifOtherSpecify;
	private int typeOfAbuse_CD;
	private String typeOfAbuse;
	/**
	 * The accessors are isIsAssociated and setIsAssociated, so JavaBeans introspection names this
	 * property isAssociated.
	 */
	private boolean isAssociated;
	private String yesIfAssociated;
	private String socialEconomicStatus;
	private String otherInformation;
	private int accomplice_CD;
	private String accomplice;
	private String habits;
	private int recidivism_CD;
	private String recidivism;
	private List<AccusedDetailsDto> accusedDetailsDtoList;
	/**
	 * This single accused entry is kept beside the list, and this class never adds it to
	 * accusedDetailsDtoList.
	 */
	private AccusedDetailsDto accusedDetailsDto;
	private List<FileUploadDto> fileUploadDtoList = new ArrayList<>();

	//constructor
	public AntecedentBaseDto() {
		accusedDetailsDtoList = new ArrayList<>();
		accusedDetailsDto = new AccusedDetailsDto();
	}

	//getters & setters
	public String getFirNumber() {
		return firNumber;
	}

	public void setFirNumber(String firNumber) {
		this.firNumber = firNumber;
	}

	public String getRegistrationDate() {
		return registrationDate;
	}

	public void setRegistrationDate(String registrationDate) {
		this.registrationDate = registrationDate;
	}

	public List<AccusedDetailsDto> getAccusedDetailsDtoList() {
		return accusedDetailsDtoList;
	}

	public void setAccusedDetailsDtoList(List<AccusedDetailsDto> accusedDetailsDtoList) {
		this.accusedDetailsDtoList = accusedDetailsDtoList;
	}

	public AccusedDetailsDto getAccusedDetailsDto() {
		return accusedDetailsDto;
	}

	public void setAccusedDetailsDto(AccusedDetailsDto accusedDetailsDto) {
		this.accusedDetailsDto = accusedDetailsDto;
	}

	public String getParentGuardianAge() {
		return parentGuardianAge;
	}

	public void setParentGuardianAge(String parentGuardianAge) {
		this.parentGuardianAge = parentGuardianAge;
	}

	public int getSourceOfAge_CD() {
		return SourceOfAge_CD;
	}

	/**
	 * The field name starts with an uppercase letter, so the lowercase parameter is a different
	 * identifier and needs no this. Giving the parameter the field's exact name without adding
	 * this. would make the line assign the parameter to itself.
	 */
	public void setSourceOfAge_CD(int sourceOfAge_CD) {
		SourceOfAge_CD = sourceOfAge_CD;
	}

	public String getSourceOfAge() {
		return SourceOfAge;
	}

	/**
	 * Works the same way as setSourceOfAge_CD: the parameter differs from the field only in its
	 * first letter.
	 */
	public void setSourceOfAge(String sourceOfAge) {
		SourceOfAge = sourceOfAge;
	}

	public String getIfOtherSpecify() {
		return ifOtherSpecify;
	}

	public void setIfOtherSpecify(String ifOtherSpecify) {
		this.ifOtherSpecify = ifOtherSpecify;
	}

	public String getTypeOfAbuse() {
		return typeOfAbuse;
	}

	public void setTypeOfAbuse(String typeOfAbuse) {
		this.typeOfAbuse = typeOfAbuse;
	}

	public boolean isIsAssociated() {
		return isAssociated;
	}

	public void setIsAssociated(boolean isAssociated) {
		this.isAssociated = isAssociated;
	}

	public String getYesIfAssociated() {
		return yesIfAssociated;
	}

	/**
	 * Writes the same field as setYesIfAssociated, so whichever of the two is called last sets the
	 * value getYesIfAssociated returns.
	 */
	public void setAssociatedIfYes(String yesIfAssociated) {
		this.yesIfAssociated = yesIfAssociated;
	}

	public void setYesIfAssociated(String yesIfAssociated) {
		this.yesIfAssociated = yesIfAssociated;
	}

	public String getSocialEconomicStatus() {
		return socialEconomicStatus;
	}

	public void setSocialEconomicStatus(String socialEconomicStatus) {
		this.socialEconomicStatus = socialEconomicStatus;
	}

	public String getOtherInformation() {
		return otherInformation;
	}

	public void setOtherInformation(String otherInformation) {
		this.otherInformation = otherInformation;
	}

	public String getAccomplice() {
		return accomplice;
	}

	public void setAccomplice(String accomplice) {
		this.accomplice = accomplice;
	}

	public String getHabits() {
		return habits;
	}

	public void setHabits(String habits) {
		this.habits = habits;
	}

	public String getRecidivism() {
		return recidivism;
	}

	public void setRecidivism(String recidivism) {
		this.recidivism = recidivism;
	}

	public List<FileUploadDto> getFileUploadDtoList() {
		return fileUploadDtoList;
	}

	/**
	 * Replaces the list created in the field declaration. Passing null makes getFileUploadDtoList
	 * return null.
	 */
	public void setFileUploadDtoList(List<FileUploadDto> fileUploadDtoList) {
		this.fileUploadDtoList = fileUploadDtoList;
	}

	public int getTypeOfAbuse_CD() {
		return typeOfAbuse_CD;
	}

	public void setTypeOfAbuse_CD(int typeOfAbuse_CD) {
		this.typeOfAbuse_CD = typeOfAbuse_CD;
	}

	public int getAccomplice_CD() {
		return accomplice_CD;
	}

	public void setAccomplice_CD(int accomplice_CD) {
		this.accomplice_CD = accomplice_CD;
	}

	public int getRecidivism_CD() {
		return recidivism_CD;
	}

	public void setRecidivism_CD(int recidivism_CD) {
		this.recidivism_CD = recidivism_CD;
	}
}
