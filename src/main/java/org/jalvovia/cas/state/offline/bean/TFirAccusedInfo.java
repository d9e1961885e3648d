/*
 * Holds one accused-person record as a mutable, serializable bean: private fields, each read and
 * written through a plain getter and setter, plus two lists and one PhysicalInformationDto that
 * are created with each object. No setter validates, converts or links values, so related groups
 * agree only if callers keep them in step: gender, genderId and sex; dob and dateOfBirth; mobile
 * and mobile1. Identity rests on accusedSrno alone, because equals, hashCode and toString read
 * nothing else, so two records with the same accusedSrno, or with none, compare equal whatever
 * else they hold. The personal-info list can only grow through its add-style setter, while the
 * physical-description list and the physical-information object can be replaced, or set to null,
 * by callers.
 */
package org.jalvovia.cas.state.offline.bean;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;

/**
 * Serializable, so every non-transient field is written with the object, including the two lists
 * and the PhysicalInformationDto; serialization succeeds only if those element types are
 * serializable too. There is no explicit constructor, so the default one leaves every wrapper
 * field null and genderId at 0, and creates two empty ArrayLists and one fresh
 * PhysicalInformationDto.
 */
public class TFirAccusedInfo implements Serializable {

    /**
     * The only key used by equals and hashCode. It stays null until setAccusedSrno is called, and
     * while it is null the object still equals any other instance whose key is also null.
     */
    private Long accusedSrno;

    /**
     * A BigInteger holds any number of digits without overflow, so a value such as
     * 10000000000000000000, which exceeds Long.MAX_VALUE, is stored exactly.
     */
    private BigInteger firRegNum;

    /**
     * Free-form String with no check against accusedSuspect, so the two can hold any combination
     * of values.
     */
    private String accusedKnown;

    private String accusedSuspect;

    private String firstName;

    /**
     * Text kept apart from the Integer nationality field further down; setting one never changes
     * the other.
     */
    private String nationalityName;

    /**
     * idTypeName and idNo have no link to nationalIdType and nationalIdNum; all four are
     * independent fields.
     */
    private String idTypeName;

    private String idNo;

    private String middleName;

    private String lastName;

    private String alias1;

    private String alias2;

    /**
     * Integer field kept separate from the String relationTypeName further down; nothing here maps
     * one to the other.
     */
    private Integer relativeType;

    private String relativeName;

    private String relativeAlias;

    /**
     * Starts the present-address group. Its ten fields mirror the ten permanent-address fields one
     * for one, and nothing copies values from one group to the other.
     */
    private String presAddrHno;

    private String presAddrStreet;

    private String presAddrColony;

    private String presAddrVillage;

    private String presAddrTehsil;

    /**
     * This field and the code fields after it are Integers, so an unset value reads as null, not
     * 0.
     */
    private Integer presAddrCountry;

    private Integer presAddrStateCd;

    private Integer presAddrDistrctCd;

    private Integer presAddrPsCd;

    /**
     * As an Integer this drops leading zeros: text such as 012345 parsed into it comes back as
     * 12345.
     */
    private Integer presAddrPincode;

    /**
     * Starts the permanent-address group, set and read independently of the present-address group
     * even when both describe the same place.
     */
    private String permAddrHno;

    private String permAddrStreet;

    private String permAddrColony;

    private String permAddrVillage;

    private String permAddrTehsil;

    private Integer permAddrCountry;

    private Integer permAddrStateCd;

    private Integer permAddrDistrctCd;

    private Integer permAddrPsCd;

    /**
     * Same Integer behaviour as presAddrPincode: a leading zero does not survive storage.
     */
    private Integer permAddrPincode;

    /**
     * Not derived from yob, dob or dateOfBirth, and none of those is derived from it, so an age of
     * 30 can sit beside a yob that implies a different age.
     */
    private Integer age;

    private String gender;

    /**
     * A primitive int, unlike the Integer fields around it, so it can never be null and reads 0
     * until set; a 0 stored on purpose looks the same as no value.
     */
    private int genderId;

    private Integer yob;

    /**
     * java.util.Date is mutable and is held by reference; the setter and getter pass the same
     * object, so changing that Date elsewhere also changes this record.
     */
    private Date dob;

    /**
     * A third gender-like field beside the String gender and the int genderId; none of the three
     * is updated when another changes.
     */
    private Integer sex;

    /**
     * BigInteger keeps digits only, so leading zeros, a plus sign or spaces can't be stored; the
     * String fields mobile, telephone and landline keep such text as given.
     */
    private BigInteger mobile1;

    private BigInteger mobile2;

    private String telephone;

    private String maritalStatus;

    private String email;

    private String nationalIdNum;

    private Integer nationality;

    private Integer nationalIdType;

    /**
     * Same shared-reference rule as dob: the stored Date is the caller's instance.
     */
    private Date passportIssueDt;

    private String passportIssuePlc;

    private Integer religion;

    private Integer category;

    private String uidNum;

    private Integer caste;

    private Integer eduQual;

    private Integer incomeGroup;

    private Integer occupation;

    /**
     * String field beside the Integer occupation field; the two are set and read independently.
     */
    private String occupations;

    private String mobile;

    private String landline;

    /**
     * Separate from langDialectCd further down; each has its own getter and setter, and writing
     * one leaves the other unchanged.
     */
    private Integer languageDialectCd;

    private String livingStatus;

    private String ageProofReq;

    /**
     * Date of birth as plain text, never parsed here and never synced with the Date field dob.
     */
    private String dateOfBirth;

    private String ageAssesment;

    private String juvAgeProof;

    /**
     * No code here keeps ageFromYrs at or below ageToYrs, so a range given as 40 to 25 is stored
     * exactly like that.
     */
    private Integer ageFromYrs;

    private Integer ageToYrs;

    /**
     * Integer field paired with the String heightFromCMS just below; a value set in one is not
     * reflected in the other.
     */
    private Integer heightFromCm;

    /**
     * Text form of the lower height bound, independent of heightFromCm; a value such as 170 here
     * leaves heightFromCm null.
     */
    private String heightFromCMS;

    private String heightToCMS;

    private String blooadGrp;

    private String otherIdMark;

    /**
     * Declared apart from heightFromCm, but the two form a range with no ordering check, as with
     * the age range.
     */
    private Integer heightToCm;

    private Integer weightKg;

    /**
     * From here through otherFeatureCd the physical-description fields are Integer codes with no
     * range check, so any int or null is accepted.
     */
    private Integer buildType;

    private Integer buildSubtype;

    private Integer complexionType;

    private Integer complexionSubtype;

    private Integer faceType;

    private Integer foreheadType;

    private Integer cheekType;

    private Integer chinType;

    private Integer lipsType;

    private Integer noseType;

    private Integer moustachesType;

    private Integer beardType;

    private Integer teethType;

    /**
     * An Integer rather than a Boolean, so any int can be stored; this class assigns no meaning to
     * particular values.
     */
    private Integer isPoxpitted;

    private Integer hairType;

    private Integer isUsingWig;

    private Integer hairLength;

    private Integer hairStraightness;

    private Integer hairColor;

    private Integer hairDye;

    private Integer hairCut;

    private Integer hairStyle;

    private Integer eyeType;

    private Integer eyeBlind;

    private Integer eyeColor;

    private Integer eyeUsingSpecs;

    private Integer eyeSpecsType;

    private Integer eyeBrowThickness;

    private Integer eyeBrowShape;

    private Integer eyeBlinking;

    private Integer eyeSquint;

    /**
     * Like the other physical-condition fields, an Integer with no default, so an unset condition
     * reads as null rather than 0.
     */
    private Integer deafDumb;

    private Integer armsMissing;

    private Integer fingerExtra;

    private Integer earsMissing;

    private Integer earsDeformed;

    private Integer fingerMissing;

    private Integer hunchBack;

    private Integer legsMissing;

    private Integer toeExtra;

    private Integer toeMissing;

    private Integer limping;

    private Integer bowLeg;

    private Integer knockKnee;

    private Integer earLobes;

    private Integer isGoitre;

    private Integer voice;

    private Integer habits;

    private Integer dressHabits;

    /**
     * Second dialect code, independent of languageDialectCd; callers must choose which one to
     * read.
     */
    private Integer langDialectCd;

    private Integer otherFeatureCd;

    /**
     * The flag fields from here on are Strings, unlike the Integer physical-description flags, so
     * comparing them needs equals and a null check.
     */
    private String isVideoFootage;

    private String isAccusedPolice;

    private String accPoliceCd;

    private String isJuvenile;

    private String isMedExamReq;

    private String belongToCrimeGang;

    /**
     * Not tied to belongToCrimeGang: a gang code can be stored while that flag holds any value, or
     * none.
     */
    private Integer criminalGangCd;

    private String injuryDetails;

    /**
     * The record and sync fields from here to recordUpdatedFrom are plain data. Nothing in this
     * class stamps times or users, so callers must fill them in themselves.
     */
    private String recordStatus;

    private Date recordCreatedOn;

    private String recordCreatedBy;

    private Date recordUpdatedOn;

    private String recordUpdatedBy;

    private String recordSyncFrom;

    private String recordSyncTo;

    /**
     * Another mutable Date held by reference, like recordCreatedOn and recordUpdatedOn.
     */
    private Date recordSyncOn;

    private String recordUpdatedFrom;

    private Integer migrationSrno;

    private String migrationSheetname;

    /**
     * Not built from firstName, middleName and lastName; changing those parts leaves fullName as
     * it was.
     */
    private String fullName;

    private String relationTypeName;

    /**
     * A String distinct from the Long accusedSrno key and not used by equals or hashCode, so
     * records with different serial numbers but the same accusedSrno are equal.
     */
    private String accusedSerialNo;

    /**
     * Reads a field declared further down; Java resolves field names regardless of declaration
     * order. Returns null until setAccusedNumber is called.
     */
    public String getAccusedNumber() {
        return accusedNumber;
    }

    public void setAccusedNumber(String accusedNumber) {
        this.accusedNumber = accusedNumber;
    }

    /**
     * Created empty for each instance and never reassigned anywhere in this class, so
     * getPersonalInfoDtoList never returns null.
     */
    private List<PersonalInfoDto> personalInfoDtoList = new ArrayList<>();

    /**
     * Starts as a new, separate PhysicalInformationDto per record, so records never share one by
     * default; the setter can replace it, including with null.
     */
    private PhysicalInformationDto accusedPhysicalInfomation = new PhysicalInformationDto();

    /**
     * Starts empty, but unlike personalInfoDtoList it has a replacing setter, so it can become
     * null or a list shared with other objects.
     */
    private List<PhysicalInformationDto> physicalDescList=new ArrayList<>();

    /**
     * Independent of accusedSerialNo and accusedSrno; none of the three is derived from the
     * others.
     */
    private String accusedNumber;

    public String getAccusedSerialNo() {
        return accusedSerialNo;
    }

    public void setAccusedSerialNo(String accusedSerialNo) {
        this.accusedSerialNo = accusedSerialNo;
    }

    public String getMigrationSheetname() {
        return migrationSheetname;
    }

    public void setMigrationSheetname(String migrationSheetname) {
        this.migrationSheetname = migrationSheetname;
    }

    /**
     * The hash depends only on accusedSrno, matching equals, so equal records always get equal
     * hashes. Changing accusedSrno after the object goes into a HashSet or becomes a HashMap key
     * leaves it filed under the old hash, so lookups no longer find it.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        // A null key adds 0. Long.hashCode XORs the high 32 bits into the low 32: a key of 5 gives
        // 5, while 4294967297 (2^32 + 1) gives 0, the same as a null key.
        hash += (getAccusedSrno() != null ? getAccusedSrno().hashCode() : 0);
        return hash;
    }

    /**
     * Compares only accusedSrno; the other fields and the lists play no part.
     */
    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false here. It is true for
        // subclasses, so a subclass instance with the same key also counts as equal.
        if (!(object instanceof TFirAccusedInfo)) {
            return false;
        }
        TFirAccusedInfo other = (TFirAccusedInfo) object;
        // Returns false when exactly one key is null or both keys are set but differ. Tracing it:
        // this null and other 7 fails the first test; this 7 and other null fails because
        // Long.equals(null) is false; 7 and 7 pass; null and null pass both tests.
        if ((this.getAccusedSrno() == null && other.getAccusedSrno() != null)|| (this.getAccusedSrno() != null && !accusedSrno.equals(other.accusedSrno))) {
            return false;
        }
        // Reached when both keys are null or equal, so two records that differ in every other
        // field still match.
        return true;
    }

    @Override
    public String toString() {
        // String concatenation turns a null key into the text null. Only the key is shown after
        // the fixed prefix, so a key of 12 ends the result with accusedSrno=12 ].
        return "org.jalvovia.cas.state.ofline.entities.TFirAccusedInfo[ accusedSrno=" + getAccusedSrno() + " ]";
    }

    /**
     * equals, hashCode and toString all go through this getter for the key.
     */
    public Long getAccusedSrno() {
        return accusedSrno;
    }

    /**
     * Changing the key changes this object's equality and hash, so it should happen before the
     * object is placed in any hash-based collection.
     */
    public void setAccusedSrno(Long accusedSrno) {
        this.accusedSrno = accusedSrno;
    }

    /**
     * Returns the stored BigInteger itself; BigInteger is immutable, so callers can't change the
     * stored value through it.
     */
    public BigInteger getFirRegNum() {
        return firRegNum;
    }

    public void setFirRegNum(BigInteger firRegNum) {
        this.firRegNum = firRegNum;
    }

    public String getAccusedKnown() {
        return accusedKnown;
    }

    public void setAccusedKnown(String accusedKnown) {
        this.accusedKnown = accusedKnown;
    }

    public String getAccusedSuspect() {
        return accusedSuspect;
    }

    public void setAccusedSuspect(String accusedSuspect) {
        this.accusedSuspect = accusedSuspect;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAlias1() {
        return alias1;
    }

    public void setAlias1(String alias1) {
        this.alias1 = alias1;
    }

    public String getAlias2() {
        return alias2;
    }

    public void setAlias2(String alias2) {
        this.alias2 = alias2;
    }

    public Integer getRelativeType() {
        return relativeType;
    }

    public void setRelativeType(Integer relativeType) {
        this.relativeType = relativeType;
    }

    public String getRelativeName() {
        return relativeName;
    }

    public void setRelativeName(String relativeName) {
        this.relativeName = relativeName;
    }

    public String getRelativeAlias() {
        return relativeAlias;
    }

    public void setRelativeAlias(String relativeAlias) {
        this.relativeAlias = relativeAlias;
    }

    public String getPresAddrHno() {
        return presAddrHno;
    }

    public void setPresAddrHno(String presAddrHno) {
        this.presAddrHno = presAddrHno;
    }

    public String getPresAddrStreet() {
        return presAddrStreet;
    }

    public void setPresAddrStreet(String presAddrStreet) {
        this.presAddrStreet = presAddrStreet;
    }

    public String getPresAddrColony() {
        return presAddrColony;
    }

    public void setPresAddrColony(String presAddrColony) {
        this.presAddrColony = presAddrColony;
    }

    public String getPresAddrVillage() {
        return presAddrVillage;
    }

    public void setPresAddrVillage(String presAddrVillage) {
        this.presAddrVillage = presAddrVillage;
    }

    public String getPresAddrTehsil() {
        return presAddrTehsil;
    }

    public void setPresAddrTehsil(String presAddrTehsil) {
        this.presAddrTehsil = presAddrTehsil;
    }

    public Integer getPresAddrCountry() {
        return presAddrCountry;
    }

    public void setPresAddrCountry(Integer presAddrCountry) {
        this.presAddrCountry = presAddrCountry;
    }

    public Integer getPresAddrStateCd() {
        return presAddrStateCd;
    }

    public void setPresAddrStateCd(Integer presAddrStateCd) {
        this.presAddrStateCd = presAddrStateCd;
    }

    public Integer getPresAddrDistrctCd() {
        return presAddrDistrctCd;
    }

    /**
     * The spelling DistrctCd also appears in the permanent-address accessors; callers must use it
     * exactly as written.
     */
    public void setPresAddrDistrctCd(Integer presAddrDistrctCd) {
        this.presAddrDistrctCd = presAddrDistrctCd;
    }

    public Integer getPresAddrPsCd() {
        return presAddrPsCd;
    }

    public void setPresAddrPsCd(Integer presAddrPsCd) {
        this.presAddrPsCd = presAddrPsCd;
    }

    public Integer getPresAddrPincode() {
        return presAddrPincode;
    }

    public void setPresAddrPincode(Integer presAddrPincode) {
        this.presAddrPincode = presAddrPincode;
    }

    public String getPermAddrHno() {
        return permAddrHno;
    }

    public void setPermAddrHno(String permAddrHno) {
        this.permAddrHno = permAddrHno;
    }

    public String getPermAddrStreet() {
        return permAddrStreet;
    }

    public void setPermAddrStreet(String permAddrStreet) {
        this.permAddrStreet = permAddrStreet;
    }

    public String getPermAddrColony() {
        return permAddrColony;
    }

    public void setPermAddrColony(String permAddrColony) {
        this.permAddrColony = permAddrColony;
    }

    public String getPermAddrVillage() {
        return permAddrVillage;
    }

    public void setPermAddrVillage(String permAddrVillage) {
        this.permAddrVillage = permAddrVillage;
    }

    public String getPermAddrTehsil() {
        return permAddrTehsil;
    }

    public void setPermAddrTehsil(String permAddrTehsil) {
        this.permAddrTehsil = permAddrTehsil;
    }

    public Integer getPermAddrCountry() {
        return permAddrCountry;
    }

    public void setPermAddrCountry(Integer permAddrCountry) {
        this.permAddrCountry = permAddrCountry;
    }

    public Integer getPermAddrStateCd() {
        return permAddrStateCd;
    }

    public void setPermAddrStateCd(Integer permAddrStateCd) {
        this.permAddrStateCd = permAddrStateCd;
    }

    public Integer getPermAddrDistrctCd() {
        return permAddrDistrctCd;
    }

    public void setPermAddrDistrctCd(Integer permAddrDistrctCd) {
        this.permAddrDistrctCd = permAddrDistrctCd;
    }

    public Integer getPermAddrPsCd() {
        return permAddrPsCd;
    }

    public void setPermAddrPsCd(Integer permAddrPsCd) {
        this.permAddrPsCd = permAddrPsCd;
    }

    public Integer getPermAddrPincode() {
        return permAddrPincode;
    }

    public void setPermAddrPincode(Integer permAddrPincode) {
        this.permAddrPincode = permAddrPincode;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Integer getYob() {
        return yob;
    }

    public void setYob(Integer yob) {
        this.yob = yob;
    }

    public Date getDob() {
        return dob;
    }

    /**
     * Keeps the caller's Date instance, so later changes to that instance show up through getDob.
     */
    public void setDob(Date dob) {
        this.dob = dob;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public BigInteger getMobile1() {
        return mobile1;
    }

    /**
     * BigInteger is immutable, so sharing the caller's instance can't lead to later changes in
     * this record.
     */
    public void setMobile1(BigInteger mobile1) {
        this.mobile1 = mobile1;
    }

    public BigInteger getMobile2() {
        return mobile2;
    }

    public void setMobile2(BigInteger mobile2) {
        this.mobile2 = mobile2;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNationalIdNum() {
        return nationalIdNum;
    }

    public void setNationalIdNum(String nationalIdNum) {
        this.nationalIdNum = nationalIdNum;
    }

    public Integer getNationality() {
        return nationality;
    }

    public void setNationality(Integer nationality) {
        this.nationality = nationality;
    }

    public Integer getNationalIdType() {
        return nationalIdType;
    }

    public void setNationalIdType(Integer nationalIdType) {
        this.nationalIdType = nationalIdType;
    }

    public Date getPassportIssueDt() {
        return passportIssueDt;
    }

    /**
     * Same shared-reference behaviour as setDob: no defensive copy is made.
     */
    public void setPassportIssueDt(Date passportIssueDt) {
        this.passportIssueDt = passportIssueDt;
    }

    public String getPassportIssuePlc() {
        return passportIssuePlc;
    }

    public void setPassportIssuePlc(String passportIssuePlc) {
        this.passportIssuePlc = passportIssuePlc;
    }

    public Integer getReligion() {
        return religion;
    }

    public void setReligion(Integer religion) {
        this.religion = religion;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public String getUidNum() {
        return uidNum;
    }

    public void setUidNum(String uidNum) {
        this.uidNum = uidNum;
    }

    public Integer getCaste() {
        return caste;
    }

    public void setCaste(Integer caste) {
        this.caste = caste;
    }

    public Integer getEduQual() {
        return eduQual;
    }

    public void setEduQual(Integer eduQual) {
        this.eduQual = eduQual;
    }

    public Integer getIncomeGroup() {
        return incomeGroup;
    }

    public void setIncomeGroup(Integer incomeGroup) {
        this.incomeGroup = incomeGroup;
    }

    public Integer getOccupation() {
        return occupation;
    }

    public void setOccupation(Integer occupation) {
        this.occupation = occupation;
    }

    public Integer getLanguageDialectCd() {
        return languageDialectCd;
    }

    public void setLanguageDialectCd(Integer languageDialectCd) {
        this.languageDialectCd = languageDialectCd;
    }

    public String getLivingStatus() {
        return livingStatus;
    }

    public void setLivingStatus(String livingStatus) {
        this.livingStatus = livingStatus;
    }

    public String getAgeProofReq() {
        return ageProofReq;
    }

    public void setAgeProofReq(String ageProofReq) {
        this.ageProofReq = ageProofReq;
    }

    public String getJuvAgeProof() {
        return juvAgeProof;
    }

    public void setJuvAgeProof(String juvAgeProof) {
        this.juvAgeProof = juvAgeProof;
    }

    public Integer getAgeFromYrs() {
        return ageFromYrs;
    }

    /**
     * No check against ageToYrs is made here or in setAgeToYrs, so the two setters can be called
     * in either order.
     */
    public void setAgeFromYrs(Integer ageFromYrs) {
        this.ageFromYrs = ageFromYrs;
    }

    public Integer getAgeToYrs() {
        return ageToYrs;
    }

    public void setAgeToYrs(Integer ageToYrs) {
        this.ageToYrs = ageToYrs;
    }

    public Integer getHeightFromCm() {
        return heightFromCm;
    }

    /**
     * Updates only the Integer height; heightFromCMS keeps whatever text it held.
     */
    public void setHeightFromCm(Integer heightFromCm) {
        this.heightFromCm = heightFromCm;
    }

    public Integer getHeightToCm() {
        return heightToCm;
    }

    public void setHeightToCm(Integer heightToCm) {
        this.heightToCm = heightToCm;
    }

    public Integer getWeightKg() {
        return weightKg;
    }

    public void setWeightKg(Integer weightKg) {
        this.weightKg = weightKg;
    }

    public Integer getBuildType() {
        return buildType;
    }

    public void setBuildType(Integer buildType) {
        this.buildType = buildType;
    }

    public Integer getBuildSubtype() {
        return buildSubtype;
    }

    public void setBuildSubtype(Integer buildSubtype) {
        this.buildSubtype = buildSubtype;
    }

    public Integer getComplexionType() {
        return complexionType;
    }

    public void setComplexionType(Integer complexionType) {
        this.complexionType = complexionType;
    }

    public Integer getComplexionSubtype() {
        return complexionSubtype;
    }

    public void setComplexionSubtype(Integer complexionSubtype) {
        this.complexionSubtype = complexionSubtype;
    }

    public Integer getFaceType() {
        return faceType;
    }

    public void setFaceType(Integer faceType) {
        this.faceType = faceType;
    }

    public Integer getForeheadType() {
        return foreheadType;
    }

    public void setForeheadType(Integer foreheadType) {
        this.foreheadType = foreheadType;
    }

    public Integer getCheekType() {
        return cheekType;
    }

    public void setCheekType(Integer cheekType) {
        this.cheekType = cheekType;
    }

    public Integer getChinType() {
        return chinType;
    }

    public void setChinType(Integer chinType) {
        this.chinType = chinType;
    }

    public Integer getLipsType() {
        return lipsType;
    }

    public void setLipsType(Integer lipsType) {
        this.lipsType = lipsType;
    }

    public Integer getNoseType() {
        return noseType;
    }

    public void setNoseType(Integer noseType) {
        this.noseType = noseType;
    }

    public Integer getMoustachesType() {
        return moustachesType;
    }

    public void setMoustachesType(Integer moustachesType) {
        this.moustachesType = moustachesType;
    }

    public Integer getBeardType() {
        return beardType;
    }

    public void setBeardType(Integer beardType) {
        this.beardType = beardType;
    }

    public Integer getTeethType() {
        return teethType;
    }

    public void setTeethType(Integer teethType) {
        this.teethType = teethType;
    }

    public Integer getIsPoxpitted() {
        return isPoxpitted;
    }

    public void setIsPoxpitted(Integer isPoxpitted) {
        this.isPoxpitted = isPoxpitted;
    }

    public Integer getHairType() {
        return hairType;
    }

    public void setHairType(Integer hairType) {
        this.hairType = hairType;
    }

    public Integer getIsUsingWig() {
        return isUsingWig;
    }

    public void setIsUsingWig(Integer isUsingWig) {
        this.isUsingWig = isUsingWig;
    }

    public Integer getHairLength() {
        return hairLength;
    }

    public void setHairLength(Integer hairLength) {
        this.hairLength = hairLength;
    }

    public Integer getHairStraightness() {
        return hairStraightness;
    }

    public void setHairStraightness(Integer hairStraightness) {
        this.hairStraightness = hairStraightness;
    }

    public Integer getHairColor() {
        return hairColor;
    }

    public void setHairColor(Integer hairColor) {
        this.hairColor = hairColor;
    }

    public Integer getHairDye() {
        return hairDye;
    }

    public void setHairDye(Integer hairDye) {
        this.hairDye = hairDye;
    }

    public Integer getHairCut() {
        return hairCut;
    }

    public void setHairCut(Integer hairCut) {
        this.hairCut = hairCut;
    }

    public Integer getHairStyle() {
        return hairStyle;
    }

    public void setHairStyle(Integer hairStyle) {
        this.hairStyle = hairStyle;
    }

    public Integer getEyeType() {
        return eyeType;
    }

    public void setEyeType(Integer eyeType) {
        this.eyeType = eyeType;
    }

    public Integer getEyeBlind() {
        return eyeBlind;
    }

    public void setEyeBlind(Integer eyeBlind) {
        this.eyeBlind = eyeBlind;
    }

    public Integer getEyeColor() {
        return eyeColor;
    }

    public void setEyeColor(Integer eyeColor) {
        this.eyeColor = eyeColor;
    }

    public Integer getEyeUsingSpecs() {
        return eyeUsingSpecs;
    }

    public void setEyeUsingSpecs(Integer eyeUsingSpecs) {
        this.eyeUsingSpecs = eyeUsingSpecs;
    }

    public Integer getEyeSpecsType() {
        return eyeSpecsType;
    }

    public void setEyeSpecsType(Integer eyeSpecsType) {
        this.eyeSpecsType = eyeSpecsType;
    }

    public Integer getEyeBrowThickness() {
        return eyeBrowThickness;
    }

    public void setEyeBrowThickness(Integer eyeBrowThickness) {
        this.eyeBrowThickness = eyeBrowThickness;
    }

    public Integer getEyeBrowShape() {
        return eyeBrowShape;
    }

    public void setEyeBrowShape(Integer eyeBrowShape) {
        this.eyeBrowShape = eyeBrowShape;
    }

    public Integer getEyeBlinking() {
        return eyeBlinking;
    }

    public void setEyeBlinking(Integer eyeBlinking) {
        this.eyeBlinking = eyeBlinking;
    }

    public Integer getEyeSquint() {
        return eyeSquint;
    }

    public void setEyeSquint(Integer eyeSquint) {
        this.eyeSquint = eyeSquint;
    }

    public Integer getDeafDumb() {
        return deafDumb;
    }

    public void setDeafDumb(Integer deafDumb) {
        this.deafDumb = deafDumb;
    }

    public Integer getArmsMissing() {
        return armsMissing;
    }

    public void setArmsMissing(Integer armsMissing) {
        this.armsMissing = armsMissing;
    }

    public Integer getFingerExtra() {
        return fingerExtra;
    }

    public void setFingerExtra(Integer fingerExtra) {
        this.fingerExtra = fingerExtra;
    }

    public Integer getEarsMissing() {
        return earsMissing;
    }

    public void setEarsMissing(Integer earsMissing) {
        this.earsMissing = earsMissing;
    }

    public Integer getEarsDeformed() {
        return earsDeformed;
    }

    public void setEarsDeformed(Integer earsDeformed) {
        this.earsDeformed = earsDeformed;
    }

    public Integer getFingerMissing() {
        return fingerMissing;
    }

    public void setFingerMissing(Integer fingerMissing) {
        this.fingerMissing = fingerMissing;
    }

    public Integer getHunchBack() {
        return hunchBack;
    }

    public void setHunchBack(Integer hunchBack) {
        this.hunchBack = hunchBack;
    }

    public Integer getLegsMissing() {
        return legsMissing;
    }

    public void setLegsMissing(Integer legsMissing) {
        this.legsMissing = legsMissing;
    }

    public Integer getToeExtra() {
        return toeExtra;
    }

    public void setToeExtra(Integer toeExtra) {
        this.toeExtra = toeExtra;
    }

    public Integer getToeMissing() {
        return toeMissing;
    }

    public void setToeMissing(Integer toeMissing) {
        this.toeMissing = toeMissing;
    }

    public Integer getLimping() {
        return limping;
    }

    public void setLimping(Integer limping) {
        this.limping = limping;
    }

    public Integer getBowLeg() {
        return bowLeg;
    }

    public void setBowLeg(Integer bowLeg) {
        this.bowLeg = bowLeg;
    }

    public Integer getKnockKnee() {
        return knockKnee;
    }

    public void setKnockKnee(Integer knockKnee) {
        this.knockKnee = knockKnee;
    }

    public Integer getEarLobes() {
        return earLobes;
    }

    public void setEarLobes(Integer earLobes) {
        this.earLobes = earLobes;
    }

    public Integer getIsGoitre() {
        return isGoitre;
    }

    public void setIsGoitre(Integer isGoitre) {
        this.isGoitre = isGoitre;
    }

    public Integer getVoice() {
        return voice;
    }

    public void setVoice(Integer voice) {
        this.voice = voice;
    }

    public Integer getHabits() {
        return habits;
    }

    public void setHabits(Integer habits) {
        this.habits = habits;
    }

    public Integer getDressHabits() {
        return dressHabits;
    }

    public void setDressHabits(Integer dressHabits) {
        this.dressHabits = dressHabits;
    }

    public Integer getLangDialectCd() {
        return langDialectCd;
    }

    public void setLangDialectCd(Integer langDialectCd) {
        this.langDialectCd = langDialectCd;
    }

    public Integer getOtherFeatureCd() {
        return otherFeatureCd;
    }

    public void setOtherFeatureCd(Integer otherFeatureCd) {
        this.otherFeatureCd = otherFeatureCd;
    }

    public String getIsVideoFootage() {
        return isVideoFootage;
    }

    public void setIsVideoFootage(String isVideoFootage) {
        this.isVideoFootage = isVideoFootage;
    }

    public String getIsAccusedPolice() {
        return isAccusedPolice;
    }

    public void setIsAccusedPolice(String isAccusedPolice) {
        this.isAccusedPolice = isAccusedPolice;
    }

    public String getAccPoliceCd() {
        return accPoliceCd;
    }

    public void setAccPoliceCd(String accPoliceCd) {
        this.accPoliceCd = accPoliceCd;
    }

    public String getIsJuvenile() {
        return isJuvenile;
    }

    public void setIsJuvenile(String isJuvenile) {
        this.isJuvenile = isJuvenile;
    }

    public String getIsMedExamReq() {
        return isMedExamReq;
    }

    public void setIsMedExamReq(String isMedExamReq) {
        this.isMedExamReq = isMedExamReq;
    }

    public String getBelongToCrimeGang() {
        return belongToCrimeGang;
    }

    public void setBelongToCrimeGang(String belongToCrimeGang) {
        this.belongToCrimeGang = belongToCrimeGang;
    }

    public Integer getCriminalGangCd() {
        return criminalGangCd;
    }

    public void setCriminalGangCd(Integer criminalGangCd) {
        this.criminalGangCd = criminalGangCd;
    }

    public String getInjuryDetails() {
        return injuryDetails;
    }

    public void setInjuryDetails(String injuryDetails) {
        this.injuryDetails = injuryDetails;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }

    public Date getRecordCreatedOn() {
        return recordCreatedOn;
    }

    /**
     * Stores the caller's Date; nothing else in the class sets recordCreatedOn.
     */
    public void setRecordCreatedOn(Date recordCreatedOn) {
        this.recordCreatedOn = recordCreatedOn;
    }

    public String getRecordCreatedBy() {
        return recordCreatedBy;
    }

    public void setRecordCreatedBy(String recordCreatedBy) {
        this.recordCreatedBy = recordCreatedBy;
    }

    public Date getRecordUpdatedOn() {
        return recordUpdatedOn;
    }

    public void setRecordUpdatedOn(Date recordUpdatedOn) {
        this.recordUpdatedOn = recordUpdatedOn;
    }

    public String getRecordUpdatedBy() {
        return recordUpdatedBy;
    }

    public void setRecordUpdatedBy(String recordUpdatedBy) {
        this.recordUpdatedBy = recordUpdatedBy;
    }

    public String getRecordSyncFrom() {
        return recordSyncFrom;
    }

    public void setRecordSyncFrom(String recordSyncFrom) {
        this.recordSyncFrom = recordSyncFrom;
    }

    public String getRecordSyncTo() {
        return recordSyncTo;
    }

    public void setRecordSyncTo(String recordSyncTo) {
        this.recordSyncTo = recordSyncTo;
    }

    public Date getRecordSyncOn() {
        return recordSyncOn;
    }

    /**
     * Keeps the given Date reference as it is, like the other record dates.
     */
    public void setRecordSyncOn(Date recordSyncOn) {
        this.recordSyncOn = recordSyncOn;
    }

    public String getRecordUpdatedFrom() {
        return recordUpdatedFrom;
    }

    public void setRecordUpdatedFrom(String recordUpdatedFrom) {
        this.recordUpdatedFrom = recordUpdatedFrom;
    }

    public Integer getMigrationSrno() {
        return migrationSrno;
    }

    public void setMigrationSrno(Integer migrationSrno) {
        this.migrationSrno = migrationSrno;
    }

    public String getFullName() {
        return fullName;
    }

    /**
     * Overwrites fullName only; the separate name parts are not split from it or updated.
     */
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getRelationTypeName() {
        return relationTypeName;
    }

    public void setRelationTypeName(String relationTypeName) {
        this.relationTypeName = relationTypeName;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Does not touch genderId or sex, so after this call the three fields may disagree.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getOccupations() {
        return occupations;
    }

    public void setOccupations(String occupations) {
        this.occupations = occupations;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Stores the text as given, without changing mobile1 or mobile2.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getLandline() {
        return landline;
    }

    public void setLandline(String landline) {
        this.landline = landline;
    }

    public String getNationalityName() {
        return nationalityName;
    }

    public void setNationalityName(String nationalityName) {
        this.nationalityName = nationalityName;
    }

    public String getIdTypeName() {
        return idTypeName;
    }

    public void setIdTypeName(String idTypeName) {
        this.idTypeName = idTypeName;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    /**
     * Returns the live list, not a copy, so a caller's add or remove changes this record directly;
     * the list is never null.
     */
    public List<PersonalInfoDto> getPersonalInfoDtoList() {
        return personalInfoDtoList;
    }

    // Appends to the existing list instead of replacing it.
    public void setPersonalInfoDtoList(PersonalInfoDto personalInfoDto) {
        // ArrayList accepts null and repeated elements, so passing null adds a null entry and
        // passing the same DTO twice stores it twice.
        this.personalInfoDtoList.add(personalInfoDto);
    }

    public PhysicalInformationDto getAccusedPhysicalInfomation() {
        return accusedPhysicalInfomation;
    }

    /**
     * Replaces the object created with the record; passing null makes later
     * getAccusedPhysicalInfomation calls return null.
     */
    public void setAccusedPhysicalInfomation(PhysicalInformationDto accusedPhysicalInfomation) {
        this.accusedPhysicalInfomation = accusedPhysicalInfomation;
    }

    public String getHeightFromCMS() {
        return heightFromCMS;
    }

    /**
     * Writes the text form only; heightFromCm is left unchanged.
     */
    public void setHeightFromCMS(String heightFromCMS) {
        this.heightFromCMS = heightFromCMS;
    }

    public String getHeightToCMS() {
        return heightToCMS;
    }

    public void setHeightToCMS(String heightToCMS) {
        this.heightToCMS = heightToCMS;
    }

    public String getBlooadGrp() {
        return blooadGrp;
    }

    public void setBlooadGrp(String blooadGrp) {
        this.blooadGrp = blooadGrp;
    }

    public String getOtherIdMark() {
        return otherIdMark;
    }

    public void setOtherIdMark(String otherIdMark) {
        this.otherIdMark = otherIdMark;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * Kept as a String with no parsing, so an unparseable date is stored without error and dob is
     * not updated.
     */
    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getAgeAssesment() {
        return ageAssesment;
    }

    public void setAgeAssesment(String ageAssesment) {
        this.ageAssesment = ageAssesment;
    }



    /**
     * Returns 0 when setGenderId was never called, because the field is a primitive int.
     */
    public int getGenderId() {
        return genderId;
    }

    /**
     * Does not update gender or sex; callers keep the three in step themselves.
     */
    public void setGenderId(int genderId) {
        this.genderId = genderId;
    }

    /**
     * Returns whatever list was last set, possibly null or a list shared with other objects,
     * rather than a copy.
     */
    public List<PhysicalInformationDto> getPhysicalDescList() {
        return physicalDescList;
    }

    /**
     * Replaces the list reference instead of adding to it, unlike setPersonalInfoDtoList; the list
     * created with the record is dropped, and null is accepted.
     */
    public void setPhysicalDescList(List<PhysicalInformationDto> physicalDescList) {
        this.physicalDescList = physicalDescList;
    }
}
