/*
 * Holds one witness's personal details as a mutable bean. Most combo values are kept twice, as a
 * display string and as an int code, and each is set on its own. The mobile number list and
 * personalInfoDto are created when the object is built. The getters hand back those stored objects
 * themselves, so a caller that adds rows or edits age details changes this instance directly. No
 * setter checks its value or links it to any other field.
 */
package org.jalvovia.cas.state.offline.dto.investigation.arrest;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;

/**
 * Personal information of a witness of an arrest or surrender. The *Id fields are codes of the
 * matching combos, 0 when none is chosen. personalInfoDto holds the age details and starts as
 * an empty object. The str* fields start as "", as in PersonAddress.
 */
public class PersonInfo {

	/**
	 * strLangCd is a String here, whereas ReAssignmentofCaseDto keeps langCd as an int.
	 */
	private String strLangCd = "";
	private String strFirstName = "";
	private String strMiddleName = "";
	private String strLastName = "";
	/**
	 * alias and uid have no initializer, so they read null until set, unlike the four str fields
	 * above.
	 */
	private String alias;
	private String uid;
	/**
	 * gender and genderId are independent: setting one leaves the other as it was, so a caller
	 * must set both to keep them matching. The same holds for each text and Id pair below.
	 */
	private String gender;
	private int genderId;
	private String relationType;
	private int relationTypeId;
	private String relativeName;
	private String maritalStatus;
	private int maritalStatusId;
	private String nationality;
	private int nationalityId;
	private String occupation;
	private int occupationId;
	/**
	 * otherOccupation is separate free text, and nothing here clears it when occupationId changes.
	 */
	private String otherOccupation;
	private String evidenceType;
	/**
	 * The accessors are getEvidenceTypeID and setEvidenceTypeID, with a capital D, so bean
	 * introspection names the property evidenceTypeID.
	 */
	private int evidenceTypeID;
	private String emailId;
	/**
	 * landlineNo, mobileNo and mobileNumerTwo are plain strings with no format check. The table
	 * list below is a separate store and is not filled from them here.
	 */
	private String landlineNo;
	private String mobileNo;
	private String mobileNumerTwo;
	/**
	 * Starts as an empty ArrayList, so the getter never returns null on a new object. The setter
	 * keeps the given list itself, and passing null makes the getter return null.
	 */
	private List<TableModelDto> mobileNumberTableModelDtoList = new ArrayList<TableModelDto>();
	private PersonalInfoDto personalInfoDto = new PersonalInfoDto();

	public String getStrLangCd() {
		return strLangCd;
	}

	public void setStrLangCd(String strLangCd) {
		this.strLangCd = strLangCd;
	}

	public String getStrFirstName() {
		return strFirstName;
	}

	public void setStrFirstName(String strFirstName) {
		this.strFirstName = strFirstName;
	}

	public String getStrMiddleName() {
		return strMiddleName;
	}

	public void setStrMiddleName(String strMiddleName) {
		this.strMiddleName = strMiddleName;
	}

	public String getStrLastName() {
		return strLastName;
	}

	public void setStrLastName(String strLastName) {
		this.strLastName = strLastName;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public int getGenderId() {
		return genderId;
	}

	public void setGenderId(int genderId) {
		this.genderId = genderId;
	}

	public String getRelationType() {
		return relationType;
	}

	public void setRelationType(String relationType) {
		this.relationType = relationType;
	}

	public int getRelationTypeId() {
		return relationTypeId;
	}

	public void setRelationTypeId(int relationTypeId) {
		this.relationTypeId = relationTypeId;
	}

	public String getRelativeName() {
		return relativeName;
	}

	public void setRelativeName(String relativeName) {
		this.relativeName = relativeName;
	}

	public String getMaritalStatus() {
		return maritalStatus;
	}

	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}

	public int getMaritalStatusId() {
		return maritalStatusId;
	}

	public void setMaritalStatusId(int maritalStatusId) {
		this.maritalStatusId = maritalStatusId;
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

	public int getOccupationId() {
		return occupationId;
	}

	public void setOccupationId(int occupationId) {
		this.occupationId = occupationId;
	}

	public String getOtherOccupation() {
		return otherOccupation;
	}

	public void setOtherOccupation(String otherOccupation) {
		this.otherOccupation = otherOccupation;
	}

	public String getEvidenceType() {
		return evidenceType;
	}

	public void setEvidenceType(String evidenceType) {
		this.evidenceType = evidenceType;
	}

	public int getEvidenceTypeID() {
		return evidenceTypeID;
	}

	public void setEvidenceTypeID(int evidenceTypeID) {
		this.evidenceTypeID = evidenceTypeID;
	}

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public String getLandlineNo() {
		return landlineNo;
	}

	public void setLandlineNo(String landlineNo) {
		this.landlineNo = landlineNo;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	/**
	 * The accessors keep the field's spelling, so the bean property is mobileNumerTwo.
	 */
	public String getMobileNumerTwo() {
		return mobileNumerTwo;
	}

	public void setMobileNumerTwo(String mobileNumerTwo) {
		this.mobileNumerTwo = mobileNumerTwo;
	}

	public List<TableModelDto> getMobileNumberTableModelDtoList() {
		return mobileNumberTableModelDtoList;
	}

	public void setMobileNumberTableModelDtoList(List<TableModelDto> mobileNumberTableModelDtoList) {
		this.mobileNumberTableModelDtoList = mobileNumberTableModelDtoList;
	}

	public PersonalInfoDto getPersonalInfoDto() {
		return personalInfoDto;
	}

	/**
	 * Replaces the age-details object created with this instance, and passing null makes
	 * getPersonalInfoDto return null.
	 */
	public void setPersonalInfoDto(PersonalInfoDto personalInfoDto) {
		this.personalInfoDto = personalInfoDto;
	}
}
