/*
 * Holds one person's details as plain mutable fields behind getters and setters, with no logic
 * between them: names, relation, gender, age, birth date, occupation, person type, nationality,
 * and two phone numbers, each with its own code. Instances sit in the personInfoDtoTableList of
 * UnclaimedPersonFromWhomThePropertyIsRecoveredDto and of UnclaimedWitnessDetailsDto. Each coded
 * attribute also has a separate display-name field, and no setter fills one from the other. A
 * caller that changes a code must therefore set the matching name itself if the two need to agree.
 */
package org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

public class PersonInfoDto extends JalvoviaBaseDto {

    /**
     * The uid accessors below override the base ones, so a call through a JalvoviaBaseDto reference
     * reads and writes this field.
     */
    private String uid;
    private String firstName;
    private String middleName;
    private String lastName;
    /**
     * relationTypeCd, genderCd and the other int code fields start at 0 and accept any int.
     * Nothing here checks a code against a set of valid values, so a stored 0 cannot be told apart
     * from a code that was never set.
     */
    private int relationTypeCd;
    private String relativeName;
    private int genderCd;
    /**
     * age, dateOfBirth, yearOfBirth, ageInMonths and the ageFrom/ageTo pair are stored
     * independently, and no setter derives one from another. Setting dateOfBirth therefore leaves
     * age and yearOfBirth at their old values, which are 0 on a new object.
     */
    private int age;
    /**
     * The setter stores the caller's java.sql.Date reference and the getter returns that same
     * reference. A caller that mutates the returned Date changes this object's value too.
     */
    private java.sql.Date dateOfBirth;
    private int ageFrom;
    private int ageTo;
    private int yearOfBirth;
    private int ageInMonths;
    private int occupationCd;
    private int personTypeCd;
    private int nationalityCd;
    /**
     * Phone parts are kept as separate strings: stdCode goes with landlineNumber, and
     * stdCodeMobile goes with mobileNumber. No joining, trimming or format check happens here, so
     * any string, including null, is stored as given.
     */
    private String landlineNumber;
    private String stdCode;
    private String mobileNumber;
    private String stdCodeMobile;
    private String seizeFromProfessionalReceiver;

    /**
     * These name fields mirror genderCd, occupationCd, relationTypeCd and nationalityCd, but they
     * are filled only through their own setters. occupationDetails is a free-text field kept
     * alongside them.
     */
    private String genderName;
    private String occupationName;
    private String relationTypeName;
    private String nationalityName;
    private String occupationDetails;

    public String getLandlineNumber() {
        return landlineNumber;
    }
    
    public String getSeizeFromProfessionalReceiver() {
        return seizeFromProfessionalReceiver;
    }

    public void setSeizeFromProfessionalReceiver(String seizeFromProfessionalReceiver) {
        this.seizeFromProfessionalReceiver = seizeFromProfessionalReceiver;
    }

    public String getStdCodeMobile() {
        return stdCodeMobile;
    }

    public void setStdCodeMobile(String stdCodeMobile) {
        this.stdCodeMobile = stdCodeMobile;
    }

    public void setLandlineNumber(String landlineNumber) {
        this.landlineNumber = landlineNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getStdCode() {
        return stdCode;
    }

    public void setStdCode(String stdCode) {
        this.stdCode = stdCode;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public int getNationalityCd() {
        return nationalityCd;
    }

    public void setNationalityCd(int nationalityCd) {
        this.nationalityCd = nationalityCd;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public int getGenderCd() {
        return genderCd;
    }

    public void setGenderCd(int genderCd) {
        this.genderCd = genderCd;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public int getOccupationCd() {
        return occupationCd;
    }

    public void setOccupationCd(int occupationCd) {
        this.occupationCd = occupationCd;
    }

    public int getRelationTypeCd() {
        return relationTypeCd;
    }

    public void setRelationTypeCd(int relationTypeCd) {
        this.relationTypeCd = relationTypeCd;
    }

    public String getRelativeName() {
        return relativeName;
    }

    public void setRelativeName(String relativeName) {
        this.relativeName = relativeName;
    }

    public int getPersonTypeCd() {
        return personTypeCd;
    }

    public void setPersonTypeCd(int personTypeCd) {
        this.personTypeCd = personTypeCd;
    }

    public int getYearOfBirth() {
        return yearOfBirth;
    }

    public void setYearOfBirth(int yearOfBirth) {
        this.yearOfBirth = yearOfBirth;
    }

    public int getAgeInMonths() {
        return ageInMonths;
    }

    public void setAgeInMonths(int ageInMonths) {
        this.ageInMonths = ageInMonths;
    }

    public java.sql.Date getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(java.sql.Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public int getAgeFrom() {
        return ageFrom;
    }

    public void setAgeFrom(int ageFrom) {
        this.ageFrom = ageFrom;
    }

    public int getAgeTo() {
        return ageTo;
    }

    public void setAgeTo(int ageTo) {
        this.ageTo = ageTo;
    }

    public String getGenderName() {
        return genderName;
    }

    public void setGenderName(String genderName) {
        this.genderName = genderName;
    }

    public String getOccupationName() {
        return occupationName;
    }

    public void setOccupationName(String occupationName) {
        this.occupationName = occupationName;
    }

    public String getRelationTypeName() {
        return relationTypeName;
    }

    public void setRelationTypeName(String relationTypeName) {
        this.relationTypeName = relationTypeName;
    }

    public String getNationalityName() {
        return nationalityName;
    }

    public void setNationalityName(String nationalityName) {
        this.nationalityName = nationalityName;
    }

    public String getOccupationDetails() {
        return occupationDetails;
    }

    public void setOccupationDetails(String occupationDetails) {
        this.occupationDetails = occupationDetails;
    }
    
    

}
