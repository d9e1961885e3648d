/*
 * Holds one person's details as a mutable bean whose accessors read and replace fields directly,
 * with no validation or derived values. The mobile number list starts empty rather than null. The
 * list getter and getPersonalInfoDto both return the held instances, so callers that add rows or
 * change the PersonalInfoDto alter this object. Text fields and their id or code partners, such as
 * gender and genderId, are set independently and never synchronized here.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;

/**
 * General (personal) information of a victim, witness or person showing a place in the crime
 * details. personalInfoDto starts as an empty object, so its age fields can be set at once.
 */
public class GeneralDto {

	private String alias;
	private String emailId;
	private String firstName;
	private String gender;
	private String landlineNo;
	private String lastName;
	private String maritalStatus;
	private String midName;
	private String mobileNo;
	/**
	 * Because it starts as an empty ArrayList, the getter returns a list until a caller sets null.
	 * mobileNo and mobileNumerTwo are stored separately and are not added to this list.
	 */
	private List<TableModelDto> mobileNumberTableModelDtoList = new ArrayList<TableModelDto>();
	private String mobileNumerTwo;
	private String nationality;
	private int nationalityId;
	private String occupation;
	/**
	 * Kept apart from occupation and occupationId; nothing clears it when either of those changes.
	 */
	private String other_occupation;
	private String personCode;
	private PersonalInfoDto personalInfoDto = new PersonalInfoDto();
	private String physicalConditionCd;
	private String physicalConditionStr;
	private String relationType;
	private String relationWithAccused;
	/**
	 * Unlike genderId and the other ids, this code is a String, so an unset value is null rather
	 * than 0.
	 */
	private String relationWithAccused_CD;
	private String relativeName;
	private String uidNo;
	private String victimRecoveredCd;
	private String victimRecoveredStr;
	/**
	 * Integer rather than int, so an unset age reads as null. Unboxing it while null, as in int a
	 * = dto.getAge(), throws NullPointerException. No bound is enforced, so a negative age is
	 * stored as given.
	 */
	private Integer age;
	/**
	 * The int ids read 0 until set and are never derived from the matching text, so setting gender
	 * alone leaves genderId at 0; the same holds for nationalityId.
	 */
	private int genderId;
	private int maritalStatusId;
	private int occupationId;
	private int relationTypeId;
	private String relativeAliasName;

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getLandlineNo() {
		return landlineNo;
	}

	public void setLandlineNo(String landlineNo) {
		this.landlineNo = landlineNo;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getMaritalStatus() {
		return maritalStatus;
	}

	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}

	public String getMidName() {
		return midName;
	}

	public void setMidName(String midName) {
		this.midName = midName;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public List<TableModelDto> getMobileNumberTableModelDtoList() {
		// Returns the held list itself, not a copy, so adding or removing rows through the result
		// changes this object's list.
		return mobileNumberTableModelDtoList;
	}

	public void setMobileNumberTableModelDtoList(List<TableModelDto> mobileNumberTableModelDtoList) {
		// Stores the given list itself. Passing null makes the getter return null, so a caller
		// that then iterates the result throws NullPointerException.
		this.mobileNumberTableModelDtoList = mobileNumberTableModelDtoList;
	}

	public String getMobileNumerTwo() {
		return mobileNumerTwo;
	}

	public void setMobileNumerTwo(String mobileNumerTwo) {
		this.mobileNumerTwo = mobileNumerTwo;
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public int getNationalityId() {
		return nationalityId;
	}

	public void setNationalityId(int nationalityId) {
		this.nationalityId = nationalityId;
	}

	public String getOccupation() {
		return occupation;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}

	public String getOther_occupation() {
		return other_occupation;
	}

	public void setOther_occupation(String other_occupation) {
		this.other_occupation = other_occupation;
	}

	public String getPersonCode() {
		return personCode;
	}

	public void setPersonCode(String personCode) {
		this.personCode = personCode;
	}

	public PersonalInfoDto getPersonalInfoDto() {
		return personalInfoDto;
	}

	/**
	 * Replaces the held object. Passing null makes getPersonalInfoDto return null, so callers that
	 * then set fields through the result throw NullPointerException.
	 */
	public void setPersonalInfoDto(PersonalInfoDto personalInfoDto) {
		this.personalInfoDto = personalInfoDto;
	}

	public String getPhysicalConditionCd() {
		return physicalConditionCd;
	}

	public void setPhysicalConditionCd(String physicalConditionCd) {
		this.physicalConditionCd = physicalConditionCd;
	}

	public String getPhysicalConditionStr() {
		return physicalConditionStr;
	}

	public void setPhysicalConditionStr(String physicalConditionStr) {
		this.physicalConditionStr = physicalConditionStr;
	}

	public String getRelationType() {
		return relationType;
	}

	public void setRelationType(String relationType) {
		this.relationType = relationType;
	}

	public String getRelationWithAccused() {
		return relationWithAccused;
	}

	public void setRelationWithAccused(String relationWithAccused) {
		this.relationWithAccused = relationWithAccused;
	}

	public String getRelationWithAccused_CD() {
		return relationWithAccused_CD;
	}

	public void setRelationWithAccused_CD(String relationWithAccused_CD) {
		this.relationWithAccused_CD = relationWithAccused_CD;
	}

	public String getRelativeName() {
		return relativeName;
	}

	public void setRelativeName(String relativeName) {
		this.relativeName = relativeName;
	}

	public String getUidNo() {
		return uidNo;
	}

	public void setUidNo(String uidNo) {
		this.uidNo = uidNo;
	}

	public String getVictimRecoveredCd() {
		return victimRecoveredCd;
	}

	public void setVictimRecoveredCd(String victimRecoveredCd) {
		this.victimRecoveredCd = victimRecoveredCd;
	}

	public String getVictimRecoveredStr() {
		return victimRecoveredStr;
	}

	public void setVictimRecoveredStr(String victimRecoveredStr) {
		this.victimRecoveredStr = victimRecoveredStr;
	}

	public Integer getAge() {
		return age;
	}

	public void setAge(Integer age) {
		this.age = age;
	}

	public int getGenderId() {
		return genderId;
	}

	public void setGenderId(int genderId) {
		this.genderId = genderId;
	}

	public int getMaritalStatusId() {
		return maritalStatusId;
	}

	public void setMaritalStatusId(int maritalStatusId) {
		this.maritalStatusId = maritalStatusId;
	}

	public int getOccupationId() {
		return occupationId;
	}

	public void setOccupationId(int occupationId) {
		this.occupationId = occupationId;
	}

	public int getRelationTypeId() {
		return relationTypeId;
	}

	public void setRelationTypeId(int relationTypeId) {
		this.relationTypeId = relationTypeId;
	}

	public String getRelativeAliasName() {
		return relativeAliasName;
	}

	public void setRelativeAliasName(String relativeAliasName) {
		this.relativeAliasName = relativeAliasName;
	}
}
