/*
 * Holds one person's record as a mutable Serializable JavaBean: identifying codes, names and
 * aliases, a relative, demographic and contact values, identity documents, a physical description
 * held as Integer codes, dress codes, audit and sync stamps, and text fields used for migration
 * and lookups. Each private field is read and written through a plain get/set pair that stores or
 * returns the reference as given, with no validation, conversion or copying. Several fields
 * overlap by name, such as sex and gender, religion and religionName, or mobile1 and mob1, and
 * nothing here derives one from the other, so a caller that sets one leaves the other unchanged.
 * Equality and hashing rest on personCode alone.
 */
package org.jalvovia.cas.state.offline.bean;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;

/**
 * Person Table Bean.
 */

public class TPersonInfo implements Serializable {

    /* ================= Identification ================= */

    private Long personCode;
    /**
     * A String held apart from the Long personCode; only personCode takes part in equals and
     * hashCode, so two beans with different personCd values but the same personCode compare equal,
     * and two with the same personCd but different personCode do not.
     */
    private String personCd;
    /**
     * Integer rather than int, like nearly all numeric fields here, so null can mark a value that
     * was never set; unboxing a null one into an int, for example in arithmetic or a switch,
     * throws NullPointerException.
     */
    private Integer personTypeCd;
    private Integer stateCd;
    private Integer districtCd;
    private Integer psId;
    private Integer regYear;

    /* ================= Name ================= */

    private String firstName;
    private String middleName;
    private String lastName;
    private String alias1;
    private String alias2;
    /**
     * Starts as an empty ArrayList, so getAliasList on a fresh bean returns a list rather than
     * null until setAliasList replaces it. It is kept apart from alias1 and alias2, and no method
     * here copies between them. The field and its setter use the concrete ArrayList type, so a
     * List from List.of or Arrays.asList must be wrapped in new ArrayList<>(...) before it can be
     * passed in.
     */
    private ArrayList<String> aliasList = new ArrayList<String>();

    /* ================= Relative ================= */

    private Integer relativeType;
    /**
     * Set independently of relativeType; the setters accept a name or alias while the type stays
     * null, so readers cannot assume all three are filled together.
     */
    private String relativeName;
    private String relativeAlias;

    /* ================= Demographics ================= */

    private Integer age;
    /**
     * Stored independently of age and dob; nothing here derives one from another, so code that
     * changes dob must also update age and yob itself if they are expected to agree.
     */
    private Integer yob;
    private Integer sex;
    /**
     * Held as BigInteger, so a number keeps only its numeric value: new BigInteger("0987") holds
     * 987 and any leading zero is gone. The String fields mobile, mob1 and mob2 further down keep
     * text exactly as given and are not linked to these two.
     */
    private BigInteger mobile1;
    private BigInteger mobile2;
    private String telephone;
    private String maritalStatus;
    private String email;

    /**
     * Integer codes; String fields with related names, such as religionName, categoryName and
     * castTribeName, are set separately, and setting one of these codes leaves them as they were.
     */
    private Integer nationalityCd;
    private Integer religion;
    private Integer category;
    private Integer caste;
    private Integer eduQual;
    private Integer incomeGroup;
    private Integer occupation;

    /**
     * The setter keeps the Date object passed in and the getter returns that same object, so
     * calling setTime on either reference changes this bean's value too; pass a copy if the caller
     * keeps using its own Date afterwards.
     */
    private Date dob;
    private String livingStatus;
    private String ageProofReq;
    private String juvAgeProof;

    /* ================= Identity ================= */

    private String uidNum;
    /**
     * Separate from the String nationalId declared further down; no method keeps them in step, so
     * each is read and written on its own.
     */
    private Integer nationalIdType;
    private String nationalIdNum;
    private String passportIssuePlc;
    /**
     * Kept by reference, like dob, so a Date changed after being set changes the value seen
     * through this bean.
     */
    private Date passportIssueDt;

    /* ================= Physical Attributes ================= */

    private Integer ageFromYrs;
    /**
     * Each from/to pair, for age and for height, is two separate values; the setters take them in
     * any order and compare nothing, so a reader treating them as a range must not assume
     * ageFromYrs is at most ageToYrs or heightFromCm at most heightToCm.
     */
    private Integer ageToYrs;
    private Integer heightFromCm;
    private Integer heightToCm;
    /**
     * A single value with no range partner, unlike age and height above.
     */
    private Integer weightKg;

    /* ================= Identifying Features ================= */

    private Integer buildType;
    /**
     * Each subtype field sits beside its type field; the setters let a subtype be set while its
     * type is null or holds any other value, so keeping the two consistent is up to the caller.
     */
    private Integer buildSubtype;
    private Integer complexionType;
    private Integer complexionSubtype;
    private Integer faceType;
    private Integer cheekType;
    private Integer chinType;
    private Integer moustachesType;
    private Integer foreheadType;
    private Integer beardType;
    private Integer teethType;
    private Integer noseType;
    private Integer lipsType;
    /**
     * Named like a flag but typed Integer: because the getter is getIsPoxpitted, JavaBeans
     * introspection reports the property name as isPoxpitted, and any Integer value, including
     * null and zero, is accepted.
     */
    private Integer isPoxpitted;
    private Integer voice;

    /* ================= Hair ================= */

    private Integer hairType;
    /**
     * Same pattern as isPoxpitted: an Integer with property name isUsingWig, not a boolean, so
     * callers test its value rather than calling a boolean getter.
     */
    private Integer isUsingWig;
    private Integer hairStraightness;
    private Integer hairCut;
    private Integer hairStyle;
    private Integer hairColor;
    private Integer hairLength;
    private Integer hairDye;

    /* ================= Eyes ================= */

    private Integer eyeType;
    private Integer eyeColor;
    private Integer eyeBlind;
    /**
     * eyeUsingSpecs and eyeSpecsType are set independently, so eyeSpecsType can hold a value while
     * eyeUsingSpecs is null or any other code.
     */
    private Integer eyeUsingSpecs;
    private Integer eyeSpecsType;
    private Integer eyeBrowThickness;
    private Integer eyeBrowShape;
    private Integer eyeBlinking;
    private Integer eyeSquint;

    /* ================= Other ================= */

    private String otherIdentifyMarks;
    private Integer habits;
    private Integer dressHabits;
    private Integer earsMissing;
    private Integer earsDeformed;
    private Integer deafDumb;
    private Integer armsMissing;
    private Integer fingerExtra;
    private Integer fingerMissing;
    private Integer hunchBack;
    private Integer legsMissing;
    private Integer bowLeg;
    private Integer limping;
    private Integer knockKnee;
    private Integer toeExtra;
    private Integer toeMissing;
    private Integer earLobes;
    private Integer isGoitre;

    /* ================= Dress ================= */

    private Integer dressOuterTopCd;
    /**
     * Dress codes are all Integer except dressLowerColorCd at the end of this group, which is a
     * String, so the two colour values are set and compared with different types.
     */
    private Integer dressOuterBotCd;
    private Integer dressInnerTopCd;
    private Integer dressInnerBotCd;
    private Integer dressAccessryTopCd;
    private Integer dressAccessoryBotCd;
    private Integer dressFootwearCd;
    private Integer dressUpperColorCd;
    /**
     * Typed String while dressUpperColorCd is Integer; a caller copying one into the other must
     * convert with Integer.valueOf or String.valueOf.
     */
    private String dressLowerColorCd;

    /* ================= Audit ================= */

    private String recordStatus;
    /**
     * The audit values are plain fields: no setter fills the current time or user, so the code
     * that creates or changes a record must set recordCreatedOn, recordUpdatedOn and the matching
     * By fields itself. Dates here are kept by reference like dob.
     */
    private Date recordCreatedOn;
    private String recordCreatedBy;
    private Date recordUpdatedOn;
    private String recordUpdatedBy;
    /**
     * recordSyncFrom, recordSyncOn and recordSyncTo are set independently; none of them is filled
     * or cleared when another changes.
     */
    private String recordSyncFrom;
    private Date recordSyncOn;
    private String recordSyncTo;
    private String recordUpdatedFrom;

    /* ================= Migration & Display ================= */

    private Integer migrationSrno;
    /**
     * migrationSrno and migrationSheetname are written and read only through their own accessors;
     * no method here uses them.
     */
    private String migrationSheetname;
    private String hno;
    private String relationType;
    /**
     * A String beside the Integer sex code; setSex does not touch it and setGender does not touch
     * sex.
     */
    private String gender;
    private String maritalStatusEng;
    private String mobile;
    private String complaintMobile1;
    /**
     * Text counterparts beside the BigInteger mobile1 and mobile2 and the String mobile and
     * complaintMobile1; each of these is set on its own and none is parsed or copied into another.
     */
    private String mob1;
    private String mob2;
    private String nationalId;
    private String occupationId;
    private String religionName;
    private String categoryName;
    private String castTribeName;
    private String educationQualification;
    private String incomeGroupType;
    private String occupationType;
    private String countryName;
    private String columnOneName;
    /**
     * A primitive int, so it defaults to 0 and cannot be null: a bean whose ageInMonths was never
     * set reads 0, the same as one set to 0, unlike the Integer age field which reads null until
     * set.
     */
    private int ageInMonths;
    /**
     * Starts as an empty ArrayList like aliasList, so a fresh bean returns a list. Java
     * serialization of this bean needs every element to be Serializable: if AddressDto is not,
     * writing a bean with a non-empty list throws NotSerializableException, while an empty list
     * writes without error.
     */
    private List<AddressDto> addressList = new ArrayList<>();
    /**
     * The column name and key fields come in four name/key pairs, each field set by its own
     * setter; no method here pairs or orders them.
     */
    private String columnOneKey;
    private String columnTwoName;
    private String columnTwoKey;
    private String columnThreeName;
    private String columnThreeKey;
    private String columnFourName;
    private String columnFourKey;
    /**
     * Upper-case field name; its accessors getNPR and setNPR make the JavaBeans property name NPR,
     * since introspection leaves a name unchanged when its first two letters are both upper case.
     */
    private String NPR;
    private String otherOccupationDetails;

    /**
     * Leaves every reference field null except aliasList and addressList, which start as empty
     * lists, and leaves ageInMonths at 0.
     */
    public TPersonInfo() {

    }

    /**
     * Sets only personCode, which is all equals and hashCode read, so a bean built this way
     * compares equal to any other TPersonInfo with the same personCode, whatever their other
     * fields hold.
     */
    public TPersonInfo(Long personCode) {
        this.personCode = personCode;
    }

    /* ================= GETTERS & SETTERS ================= */

    public Long getPersonCode() {
        // Returns null for a bean from the no-arg constructor until setPersonCode is called.
        return personCode;
    }

    public void setPersonCode(Long personCode) {
        // Changing personCode changes both equals and hashCode, so a bean must not have it changed
        // while stored in a HashSet or used as a HashMap key; lookups would then search the wrong
        // bucket and miss it.
        this.personCode = personCode;
    }

    public Integer getPersonTypeCd() {
        return personTypeCd;
    }

    public void setPersonTypeCd(Integer personTypeCd) {
        this.personTypeCd = personTypeCd;
    }

    public Integer getStateCd() {
        return stateCd;
    }

    public void setStateCd(Integer stateCd) {
        this.stateCd = stateCd;
    }

    public Integer getDistrictCd() {
        return districtCd;
    }

    public void setDistrictCd(Integer districtCd) {
        this.districtCd = districtCd;
    }

    public Integer getPsId() {
        return psId;
    }

    public void setPsId(Integer psId) {
        this.psId = psId;
    }

    public Integer getRegYear() {
        return regYear;
    }

    public void setRegYear(Integer regYear) {
        this.regYear = regYear;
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

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public BigInteger getMobile1() {
        return mobile1;
    }

    public void setMobile1(BigInteger mobile1) {
        // Stores the BigInteger as given; null clears the value and nothing updates mob1 or
        // mobile.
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

    public Integer getNationalityCd() {
        return nationalityCd;
    }

    public void setNationalityCd(Integer nationalityCd) {
        this.nationalityCd = nationalityCd;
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

    public Date getDob() {
        return dob;
    }

    public void setDob(Date dob) {
        // Keeps the caller's Date object rather than a copy; age, yob and ageInMonths are left
        // unchanged.
        this.dob = dob;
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

    public String getUidNum() {
        return uidNum;
    }

    public void setUidNum(String uidNum) {
        this.uidNum = uidNum;
    }

    public Integer getNationalIdType() {
        return nationalIdType;
    }

    public void setNationalIdType(Integer nationalIdType) {
        this.nationalIdType = nationalIdType;
    }

    public String getNationalIdNum() {
        return nationalIdNum;
    }

    public void setNationalIdNum(String nationalIdNum) {
        this.nationalIdNum = nationalIdNum;
    }

    public String getPassportIssuePlc() {
        return passportIssuePlc;
    }

    public void setPassportIssuePlc(String passportIssuePlc) {
        this.passportIssuePlc = passportIssuePlc;
    }

    public Date getPassportIssueDt() {
        return passportIssueDt;
    }

    public void setPassportIssueDt(Date passportIssueDt) {
        this.passportIssueDt = passportIssueDt;
    }

    public Integer getAgeFromYrs() {
        return ageFromYrs;
    }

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

    public Integer getMoustachesType() {
        return moustachesType;
    }

    public void setMoustachesType(Integer moustachesType) {
        this.moustachesType = moustachesType;
    }

    public Integer getForeheadType() {
        return foreheadType;
    }

    public void setForeheadType(Integer foreheadType) {
        this.foreheadType = foreheadType;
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

    public Integer getNoseType() {
        return noseType;
    }

    public void setNoseType(Integer noseType) {
        this.noseType = noseType;
    }

    public Integer getLipsType() {
        return lipsType;
    }

    public void setLipsType(Integer lipsType) {
        this.lipsType = lipsType;
    }

    public Integer getIsPoxpitted() {
        return isPoxpitted;
    }

    public void setIsPoxpitted(Integer isPoxpitted) {
        this.isPoxpitted = isPoxpitted;
    }

    public Integer getVoice() {
        return voice;
    }

    public void setVoice(Integer voice) {
        this.voice = voice;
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

    public Integer getHairStraightness() {
        return hairStraightness;
    }

    public void setHairStraightness(Integer hairStraightness) {
        this.hairStraightness = hairStraightness;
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

    public Integer getHairColor() {
        return hairColor;
    }

    public void setHairColor(Integer hairColor) {
        this.hairColor = hairColor;
    }

    public Integer getHairLength() {
        return hairLength;
    }

    public void setHairLength(Integer hairLength) {
        this.hairLength = hairLength;
    }

    public Integer getHairDye() {
        return hairDye;
    }

    public void setHairDye(Integer hairDye) {
        this.hairDye = hairDye;
    }

    public Integer getEyeType() {
        return eyeType;
    }

    public void setEyeType(Integer eyeType) {
        this.eyeType = eyeType;
    }

    public Integer getEyeColor() {
        return eyeColor;
    }

    public void setEyeColor(Integer eyeColor) {
        this.eyeColor = eyeColor;
    }

    public Integer getEyeBlind() {
        return eyeBlind;
    }

    public void setEyeBlind(Integer eyeBlind) {
        this.eyeBlind = eyeBlind;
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

    public String getOtherIdentifyMarks() {
        return otherIdentifyMarks;
    }

    public void setOtherIdentifyMarks(String otherIdentifyMarks) {
        this.otherIdentifyMarks = otherIdentifyMarks;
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

    public Integer getBowLeg() {
        return bowLeg;
    }

    public void setBowLeg(Integer bowLeg) {
        this.bowLeg = bowLeg;
    }

    public Integer getLimping() {
        return limping;
    }

    public void setLimping(Integer limping) {
        this.limping = limping;
    }

    public Integer getKnockKnee() {
        return knockKnee;
    }

    public void setKnockKnee(Integer knockKnee) {
        this.knockKnee = knockKnee;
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

    public Integer getDressOuterTopCd() {
        return dressOuterTopCd;
    }

    public void setDressOuterTopCd(Integer dressOuterTopCd) {
        this.dressOuterTopCd = dressOuterTopCd;
    }

    public Integer getDressOuterBotCd() {
        return dressOuterBotCd;
    }

    public void setDressOuterBotCd(Integer dressOuterBotCd) {
        this.dressOuterBotCd = dressOuterBotCd;
    }

    public Integer getDressInnerTopCd() {
        return dressInnerTopCd;
    }

    public void setDressInnerTopCd(Integer dressInnerTopCd) {
        this.dressInnerTopCd = dressInnerTopCd;
    }

    public Integer getDressInnerBotCd() {
        return dressInnerBotCd;
    }

    public void setDressInnerBotCd(Integer dressInnerBotCd) {
        this.dressInnerBotCd = dressInnerBotCd;
    }

    public Integer getDressAccessryTopCd() {
        return dressAccessryTopCd;
    }

    public void setDressAccessryTopCd(Integer dressAccessryTopCd) {
        this.dressAccessryTopCd = dressAccessryTopCd;
    }

    public Integer getDressAccessoryBotCd() {
        return dressAccessoryBotCd;
    }

    public void setDressAccessoryBotCd(Integer dressAccessoryBotCd) {
        this.dressAccessoryBotCd = dressAccessoryBotCd;
    }

    public Integer getDressFootwearCd() {
        return dressFootwearCd;
    }

    public void setDressFootwearCd(Integer dressFootwearCd) {
        this.dressFootwearCd = dressFootwearCd;
    }

    public Integer getDressUpperColorCd() {
        return dressUpperColorCd;
    }

    public void setDressUpperColorCd(Integer dressUpperColorCd) {
        this.dressUpperColorCd = dressUpperColorCd;
    }

    public String getDressLowerColorCd() {
        return dressLowerColorCd;
    }

    public void setDressLowerColorCd(String dressLowerColorCd) {
        this.dressLowerColorCd = dressLowerColorCd;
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

    public void setRecordCreatedOn(Date recordCreatedOn) {
        // Stored by reference and never filled automatically; the caller chooses the moment
        // recorded.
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

    public Date getRecordSyncOn() {
        return recordSyncOn;
    }

    public void setRecordSyncOn(Date recordSyncOn) {
        this.recordSyncOn = recordSyncOn;
    }

    public String getRecordSyncTo() {
        return recordSyncTo;
    }

    public void setRecordSyncTo(String recordSyncTo) {
        this.recordSyncTo = recordSyncTo;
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

    public String getMigrationSheetname() {
        return migrationSheetname;
    }

    public void setMigrationSheetname(String migrationSheetname) {
        this.migrationSheetname = migrationSheetname;
    }

    public String getHno() {
        return hno;
    }

    public void setHno(String hno) {
        this.hno = hno;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and adds only personCode's hash, so the result matches equals: beans equal
        // by personCode always produce the same value.
        int hash = 0;
        // A null personCode contributes 0. For a non-null Long the value is (int)(v ^ (v >>> 32)):
        // 42L gives 42, while 4294967297L gives 4294967296 after the XOR, which casts to 0, the
        // same as null, though equals still tells those two apart.
        hash += (personCode != null ? personCode.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Two instances without personCode are considered equal
        if (!(object instanceof TPersonInfo)) {
            // Also handles null, since null instanceof TPersonInfo is false; subclasses of
            // TPersonInfo pass this test.
            return false;
        }
        TPersonInfo other = (TPersonInfo) object;
        // First clause: this has no personCode but the other has one, so they differ. Second
        // clause: this has one and Long.equals rejects the other's, which covers the other being
        // null. Trace: 5L against null fails the second clause; null against 5L fails the first;
        // 5L against 5L passes both.
        if ((this.personCode == null && other.personCode != null)
                || (this.personCode != null && !this.personCode.equals(other.personCode))) {
            // Reached when exactly one side is null or both are non-null and unequal.
            return false;
        }
        // Reached when both personCodes are null or both are equal Longs; no other field is
        // compared.
        return true;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        // Does not change the Integer sex field.
        this.gender = gender;
    }

    public String getMaritalStatusEng() {
        return maritalStatusEng;
    }

    public void setMaritalStatusEng(String maritalStatusEng) {
        this.maritalStatusEng = maritalStatusEng;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNationalId() {
        return nationalId;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    public String getReligionName() {
        return religionName;
    }

    public void setReligionName(String religionName) {
        this.religionName = religionName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCastTribeName() {
        return castTribeName;
    }

    public void setCastTribeName(String castTribeName) {
        this.castTribeName = castTribeName;
    }

    public String getEducationQualification() {
        return educationQualification;
    }

    public void setEducationQualification(String educationQualification) {
        this.educationQualification = educationQualification;
    }

    public String getIncomeGroupType() {
        return incomeGroupType;
    }

    public void setIncomeGroupType(String incomeGroupType) {
        this.incomeGroupType = incomeGroupType;
    }

    public String getOccupationType() {
        return occupationType;
    }

    public void setOccupationType(String occupationType) {
        this.occupationType = occupationType;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getMob1() {
        return mob1;
    }

    public void setMob1(String mob1) {
        // Stores the text as given, with no link to the BigInteger mobile1.
        this.mob1 = mob1;
    }

    public String getMob2() {
        return mob2;
    }

    public void setMob2(String mob2) {
        this.mob2 = mob2;
    }

    public String getPersonCd() {
        return personCd;
    }

    public void setPersonCd(String personCd) {
        // Not part of equals or hashCode, so it can change while the bean sits in a hash
        // collection.
        this.personCd = personCd;
    }

    public String getOccupationId() {
        return occupationId;
    }

    public void setOccupationId(String occupationId) {
        this.occupationId = occupationId;
    }

    public String getColumnOneName() {
        return columnOneName;
    }

    public void setColumnOneName(String columnOneName) {
        this.columnOneName = columnOneName;
    }

    public String getColumnOneKey() {
        return columnOneKey;
    }

    public void setColumnOneKey(String columnOneKey) {
        this.columnOneKey = columnOneKey;
    }

    public String getColumnTwoName() {
        return columnTwoName;
    }

    public void setColumnTwoName(String columnTwoName) {
        this.columnTwoName = columnTwoName;
    }

    public String getColumnTwoKey() {
        return columnTwoKey;
    }

    public void setColumnTwoKey(String columnTwoKey) {
        this.columnTwoKey = columnTwoKey;
    }

    public String getColumnThreeName() {
        return columnThreeName;
    }

    public void setColumnThreeName(String columnThreeName) {
        this.columnThreeName = columnThreeName;
    }

    public String getColumnThreeKey() {
        return columnThreeKey;
    }

    public void setColumnThreeKey(String columnThreeKey) {
        this.columnThreeKey = columnThreeKey;
    }

    public String getColumnFourName() {
        return columnFourName;
    }

    public void setColumnFourName(String columnFourName) {
        this.columnFourName = columnFourName;
    }

    public String getColumnFourKey() {
        return columnFourKey;
    }

    public void setColumnFourKey(String columnFourKey) {
        this.columnFourKey = columnFourKey;
    }

    public int getAgeInMonths() {
        return ageInMonths;
    }

    public void setAgeInMonths(int ageInMonths) {
        // Any int is accepted, including negative values; 0 is also what an unset bean reports.
        this.ageInMonths = ageInMonths;
    }

    public String getComplaintMobile1() {
        return complaintMobile1;
    }

    public void setComplaintMobile1(String complaintMobile1) {
        this.complaintMobile1 = complaintMobile1;
    }

    public ArrayList<String> getAliasList() {
        // Returns the bean's own list, so adding to or removing from the result changes this
        // bean's aliases directly.
        return aliasList;
    }

    public void setAliasList(ArrayList<String> aliasList) {
        // Stores the caller's list itself, so later changes through either reference are shared;
        // passing null makes getAliasList return null afterwards.
        this.aliasList = aliasList;
    }

    public String getNPR() {
        // Read and written only through these two accessors; equals and hashCode ignore it.
        return NPR;
    }

    public void setNPR(String NPR) {
        this.NPR = NPR;
    }

    public String getOtherOccupationDetails() {
        return otherOccupationDetails;
    }

    public void setOtherOccupationDetails(String otherOccupationDetails) {
        this.otherOccupationDetails = otherOccupationDetails;
    }

    public List<AddressDto> getAddressList() {
        // Returns the live list held by this bean, so callers adding addresses change this bean
        // without calling the setter.
        return addressList;
    }

    public void setAddressList(List<AddressDto> addressList) {
        // Keeps the caller's List reference; passing null makes getAddressList return null, and a
        // List of a type that is not Serializable breaks Java serialization of the bean.
        this.addressList = addressList;
    }

}
