/*
 * Holds one arrest or surrender record as a mutable bean. It carries identifiers, the event
 * itself, the accused person's particulars and physical description, search and intimation
 * details, audit and sync columns, and nested witness, act-section, upload and address
 * collections. Every accessor reads or writes exactly one field directly, with no validation,
 * conversion or derived value, so codes, names, dates and yes/no flags all travel as plain strings
 * chosen by callers. The constructor and field initializers give the nested objects and most lists
 * a non-null start. Getters hand out the live lists and nested objects, so callers share and
 * change this instance's state through them.
 */
package org.jalvovia.cas.state.offline.dto.investigation.arrest;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;

/**
 * Extends AccusedSuspectIDto and overrides some of its accessors with versions backed by fields
 * declared here, so code typed as the parent reaches this class's storage through those calls. The
 * overridden accessors cover strAccusedSerialNo, pettyCaseNum, loggedInUserDto and the arrest-memo
 * setter. Instances are built with the no-argument constructor and then filled field by field
 * through setters. No equals or hashCode is declared in this class.
 */
public class ArrestSurrenderDetailsDto extends AccusedSuspectIDto{
	/**
	 * Record and location identifiers are separate strings. Nothing here joins them into a key or
	 * checks that they agree with one another; for example, a districtCd that does not belong to
	 * stateCd is stored as given.
	 */
	private String arrSurrSrno;
	private String langCd;
	private String stateCd;
	private String districtCd;
	private String psCd;
	private String arrestYear;
	/**
	 * firRegNum, pettyCaseNum and the later ncrRegNum are independent fields. The class does not
	 * require exactly one of them, so a record can carry any combination of them, including none.
	 */
	private String firRegNum;
	private String pettyCaseNum;

	/**
	 * Fields with an "is" prefix hold flag values as text rather than booleans. This class never
	 * parses or compares them, so the allowed values, and whether null counts as "no", are settled
	 * by the code that sets and reads them.
	 */
	private String isArrestedSurrender;
	private String arrestAlphanum;
	private String gdNum;
	/**
	 * Dates such as arrestSurrenderDt are kept as Strings with no format check. Any text is
	 * accepted, including empty or null, and parsing happens wherever the value is consumed.
	 */
	private String arrestSurrenderDt;
	private String arrestedByOthers;
	private String arrestedByPisCd;

	/**
	 * The arrSurr location codes are a second set, separate from stateCd, districtCd and psCd
	 * above. Setting one set never copies into the other, so the two can hold different values.
	 */
	private String arrSurrStateCd;
	private String arrSurrDistrictCd;
	private String arrSurrPsCd;
	private String arrestBeatNumber;
	private String isArrestedPolice;
	private String arrestedPoliceCd;
	/**
	 * surrendInCourtCd, the later surrendInCourtName, courtName and courtType are four unlinked
	 * fields. Changing the code does not update either name, so callers that display a court must
	 * keep the code and name fields consistent themselves.
	 */
	private String surrendInCourtCd;
	private String surrendMagistrate;
	private String arrestActionTakenCd;
	private String custodyActionOther;
	private String arrestStatusCd;
	private String arrestPhotoTaken;
	private String criminalGangCd;
	private String belongToCrimeGang;
	private String injuryDetails;

	private String isMedExamReq;
	/**
	 * arrestReason is independent of reasonOfApprehension further down. Setting one leaves the
	 * other untouched.
	 */
	private String arrestReason;
	private String ioCd;
	
	/**
	 * The name parts are never combined into fullName in this class. fullName is its own field, so
	 * editing firstName or lastName leaves fullName stale until a caller sets it as well.
	 */
	private String firstName;
	private String middleName;
	private String lastName;
	private String alias1;
	private String alias2;

	private String relativeType;
	private String relativeName;
	private String relativeAlias;
	/**
	 * age, yob and dob are not derived from each other here. Setting dob to a date does not change
	 * age or yob, and an age of "30" with an unrelated yob is stored without complaint.
	 */
	private String age;
	private String yob;

	/**
	 * gender and genderId, and maritalStatus and the int maritalStatusId, are parallel fields with
	 * no link. Whichever one a screen or report reads must have been set explicitly.
	 */
	private String gender;
	private String mobile1;
	private String mobile2;
	private String telephone;
	private String maritalStatus;
	private String email;
	private String nationalityCd;
	private String idTypeCd;
	private String idTypeNum;
	private String passportIssuePlc;
	private String passportIssueDt;
	private String religion;
	private String category;
	private String caste;
	private String eduQual;
	private String languageDialectCd;
	private String othIdentificationMarks;
	private String incomeGroup;
	private String uidNum;
	private String occupation;
	private String dob;
	private String livingStatus;

	private String livingstatusOtherDetail;
	
	/**
	 * The from/to pairs for age and height are strings with no numeric or ordering check. For
	 * instance, heightFromCm "170" with heightToCm "160" is kept exactly as given, so any range
	 * validation must happen before the setters are called.
	 */
	private String ageProofReq;
	private String juvAgeProof;
	private String ageFromYrs;
	private String ageToYrs;
	private String heightFromCm;
	private String heightToCm;
	private String weightKg;
	/**
	 * Each physical-description field below is a free string with a getter and a setter. None
	 * depends on another; eyeSpecsType, for example, keeps its value even if eyeUsingSpecs is
	 * later changed.
	 */
	private String buildType;
	private String buildSubtype;
	private String complexionType;
	private String complexionSubtype;
	private String faceType;
	private String cheekType;
	private String chinType;
	private String moustachesType;
	private String foreheadType;
	private String beardType;
	private String teethType;
	private String noseType;
	private String lipsType;
	private String isPoxpitted;
	private String voice;
	private String hairType;
	private String isUsingWig;
	private String hairStraightness;
	private String hairCut;
	private String hairStyle;
	private String hairColor;
	private String hairLength;
	private String hairDye;
	private String eyeType;
	private String eyeColor;
	private String eyeBlind;
	private String eyeUsingSpecs;
	private String eyeSpecsType;
	private String eyeBrowThickness;
	private String eyeBrowShape;
	private String eyeBlinking;
	private String eyeSquint;
	private String habits;
	private String dressHabits;
	private String earsMissing;
	private String earsDeformed;
	private String deafDumb;
	private String armsMissing;
	private String fingerExtra;
	private String fingerMissing;
	private String hunchBack;
	private String legsMissing;
	private String bowLeg;
	private String limping;
	private String knockKnee;
	private String toeExtra;
	private String toeMissing;
	private String earLobes;
	private String isGoitre;

	/**
	 * The dress fields are separate code strings for each garment position and for the upper and
	 * lower colours. They are stored and returned unchanged.
	 */
	private String dressOuterTopCd;
	private String dressOuterBotCd;
	private String dressInnerTopCd;
	private String dressInnerBotCd;
	private String dressAccessryTopCd;
	private String dressAccessoryBotCd;
	private String dressFootwearCd;
	private String dressUpperColorCd;
	private String dressLowerColorCd;

	/**
	 * Person-search details are kept as loose strings. The search date is unparsed text, and
	 * propFoundDetail and persSearchRemarks are free text with no length limit enforced here.
	 */
	private String persSearchGdNum;
	private String personSearchDt;
	private String persSearchLocation;
	private String personSearchReason;
	private String propFoundDetail;
	private String persSearchRemarks;
	/**
	 * The intimation details are spread across several unlinked fields. They are the relation
	 * type, name, date and mode here, plus intimateTime, intimationGivenTo, intimationAddressList
	 * and the two intimation address codes declared later.
	 */
	private String intimateRelTypeCd;
	private String intimateRelName;
	private String intimateDt;
	private String intimateModeCd;
	/**
	 * Risk and history indicators are string flags. Each has an optional detail field where
	 * present, such as hasPrevJumpBail with prevJumpBailDetails, and a detail value is not cleared
	 * when its flag changes.
	 */
	private String isFpTaken;
	private String isFpChance;
	private String isDangerous;
	private String hasPrevJumpBail;
	private String prevJumpBailDetails;
	private String generallyArmed;
	private String operatesWithAccomplish;
	private String isKnownCriminal;
	private String knownCriminalDetails;
	private String isRecidivist;
	private String likelyJumpsBail;
	private String afterBailCommitsCrime;
	private String wantedOtherCase;
	private String wantedCaseDetails;
	private String prevConvictionDetail;

	/**
	 * Audit and sync columns are plain strings set by callers. Nothing in this class stamps times
	 * or users, so they stay null until explicitly assigned.
	 */
	private String recordStatus;
	private String recordCreatedOn;
	private String recordCreatedBy;
	private String recordUpdatedOn;
	private String recordUpdatedBy;
	private String recordSyncFrom;
	private String recordSyncTo;
	private String recordSyncOn;
	private String recordUpdatedFrom;

	/**
	 * These are carried as opaque strings with accessors and no behaviour here.
	 */
	private String dummyColumn1;
	private String dummyColumn2;
	private String originalRecord;
	private String fullName;
	/**
	 * Address references are held as code strings. They are independent of intimationAddressList
	 * and of the intimation address codes further down.
	 */
	private String presentAddress1Cd;
	private String presentAddress2Cd;
	private String presentAddress3Cd;
	private String permanentAddressCd;
	private String surrPsIntimateDt;
	private String isPhotoTaken;
	private String isFirstSyncDone;
	private String surrendInCourtName;
	private String courtType;
	
	private String evidenceType;
	private String proclaimedOffender;
	private String ncrRegNum;
	/**
	 * accusedSrno, strAccusedSerialNo and pettyAccSrNo are three separate serial fields. Reading
	 * one never returns a value set through another.
	 */
	private String  accusedSrno;
	private String courtName;
	private String crmDetailSrno;

	/**
	 * Both witness lists start empty rather than null, but their setters can replace them with any
	 * list, including null. selectedWitnessList is not filtered from witnessList here, so a caller
	 * must fill each list itself.
	 */
	private List<ArrestSurrenderDetailsWitnessDto> witnessList = new ArrayList<>();
	private List<ArrestSurrenderDetailsWitnessDto> selectedWitnessList = new ArrayList<>();
	/**
	 * Created in the constructor, so it is non-null on a fresh instance until a setter replaces
	 * it.
	 */
	private LoggedInUserDto loggedInUserDto;
	
	private String strPersonCode;
	private String strArrestDbSeqNo;
	private String strAccusedSerialNo;
	/**
	 * Starts null and is typed as ArrayList, so its setter accepts only an ArrayList. It is a
	 * separate collection from fileUploadDtoList, which is created empty by the constructor.
	 */
	private ArrayList<FileUploadDto> uploadedFileInfo;
	private String intimationGivenTo;
	private String relativeTypeId;
	private String genderId;
	private String landlineNumber;
	/**
	 * int fields default to 0, so a value of 0 cannot be told apart from a value that was never
	 * set. The same holds for limitationPeriod and custodyOfJcl below.
	 */
	private int maritalStatusId;
	private String arrestActionTakenName;
	private String nationality;
	private String district;
	private String ps;
	private String intimateTime;
	private String ioFullName;
	private String ioRankNo;
	private String ioRankName;
	private String fingerPrintDetail;
	private String pettyAccSrNo;
	/**
	 * Starts null; nothing in this class creates it.
	 */
	private AccusedDetailsDto accusedPrintDetailDTO;
	private int limitationPeriod;
	private List<FileUploadDto> fileUploadDtoList;
	/**
	 * Starts as an empty list and has a getter but no setter. It can only be filled by adding to
	 * the list the getter returns, and because it is never replaced it is never null.
	 */
	private List<AddressDto> intimationAddressList = new ArrayList<>();
	private String intimationPermanentAdd_CD;
	private String intimationPresentAdd_CD;
	private String placeOfArrest;
	/**
	 * Created in the constructor. This nested object is separate from the flat description fields
	 * above, so setting hairColor on this class does not touch it.
	 */
	private PhysicalInformationDto accusedPhysicalInfomation;
	private List<ActSectionDto> lstActSectionList = new ArrayList<>();	
	private OtherInfoDto otherInfoDto;
	/**
	 * Defaults to false. Its getter is named isIsArrestMemoSubmitted, so bean introspection
	 * exposes it as the property isArrestMemoSubmitted, which matches the setter.
	 */
	private boolean isArrestMemoSubmitted;
	private String tempRecordSeqNum;
	private String reasonOfApprehension;
	private String name;
	private String copyGivenTo;
	private String nameOfJcl;
	private int custodyOfJcl;

	/**
	 * Independent of arrestReason; each is read and written on its own.
	 */
	public String getReasonOfApprehension() {
		return reasonOfApprehension;
	}

	public void setReasonOfApprehension(String reasonOfApprehension) {
		this.reasonOfApprehension = reasonOfApprehension;
	}
	
	/**
	 * name is unrelated to fullName and the individual name parts. A caller sets it separately.
	 */
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getCopyGivenTo() {
		return copyGivenTo;
	}

	public void setCopyGivenTo(String copyGivenTo) {
		this.copyGivenTo = copyGivenTo;
	}
	
	public String getNameOfJcl() {
		return nameOfJcl;
	}

	public void setNameOfJcl(String nameOfJcl) {
		this.nameOfJcl = nameOfJcl;
	}
	
	/**
	 * Returns 0 when never set, because the field is a primitive int.
	 */
	public int getCustodyOfJcl() {
		return custodyOfJcl;
	}

	public void setCustodyOfJcl(int custodyOfJcl) {
		this.custodyOfJcl = custodyOfJcl;
	}

	/**
	 * ps, district and nationality are separate from psCd, districtCd and nationalityCd. Setting a
	 * code does not fill these fields, so they hold whatever the caller assigned.
	 */
	public String getPs() {
		return ps;
	}

	public void setPs(String ps) {
		this.ps = ps;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	/**
	 * The name is kept beside arrestActionTakenCd, not looked up from it, so both must be set for
	 * them to agree.
	 */
	public String getArrestActionTakenName() {
		return arrestActionTakenName;
	}

	public void setArrestActionTakenName(String arrestActionTakenName) {
		this.arrestActionTakenName = arrestActionTakenName;
	}

	/**
	 * Pre-creates the logged-in user, other-info and physical-information objects and an empty
	 * upload list. This lets callers reach into them straight after construction without null
	 * checks. The field initializers for the witness, act-section and intimation address lists run
	 * before this body. uploadedFileInfo and accusedPrintDetailDTO are left null.
	 */
	public ArrestSurrenderDetailsDto()
	{
		loggedInUserDto = new LoggedInUserDto();
		otherInfoDto = new OtherInfoDto();
		accusedPhysicalInfomation = new PhysicalInformationDto();
		fileUploadDtoList = new ArrayList<>();
	}
	/**
	 * Overrides the parent accessor and is backed by this class's own field. Callers holding the
	 * object as AccusedSuspectIDto therefore get the value stored here.
	 */
	@Override
	public String getStrAccusedSerialNo() {
		return strAccusedSerialNo;
	}
	/**
	 * Writes only this class's field, so a matching read must go through the overridden getter to
	 * see it.
	 */
	@Override
	public void setStrAccusedSerialNo(String strAccusedSerialNo) {
		this.strAccusedSerialNo = strAccusedSerialNo;
	}
	
	public String getStrArrestDbSeqNo() {
		return strArrestDbSeqNo;
	}

	public void setStrArrestDbSeqNo(String strArrestDbSeqNo) {
		this.strArrestDbSeqNo = strArrestDbSeqNo;
	}

	public String getArrSurrSrno() {
		return arrSurrSrno;
	}

	public void setArrSurrSrno(String arrSurrSrno) {
		this.arrSurrSrno = arrSurrSrno;
	}

	public String getLangCd() {
		return langCd;
	}

	public void setLangCd(String langCd) {
		this.langCd = langCd;
	}

	public String getStateCd() {
		return stateCd;
	}

	public void setStateCd(String stateCd) {
		this.stateCd = stateCd;
	}

	public String getDistrictCd() {
		return districtCd;
	}

	public void setDistrictCd(String districtCd) {
		this.districtCd = districtCd;
	}

	public String getPsCd() {
		return psCd;
	}

	public void setPsCd(String psCd) {
		this.psCd = psCd;
	}

	public String getArrestYear() {
		return arrestYear;
	}

	public void setArrestYear(String arrestYear) {
		this.arrestYear = arrestYear;
	}

	public String getFirRegNum() {
		return firRegNum;
	}

	public void setFirRegNum(String firRegNum) {
		this.firRegNum = firRegNum;
	}

	/**
	 * Overridden like the serial-number accessors, so reads and writes of the petty case number
	 * through the parent type use this class's field.
	 */
	@Override
	public String getPettyCaseNum() {
		return pettyCaseNum;
	}

	@Override
	public void setPettyCaseNum(String pettyCaseNum) {
		this.pettyCaseNum = pettyCaseNum;
	}

	public String getIsArrestedSurrender() {
		return isArrestedSurrender;
	}

	public void setIsArrestedSurrender(String isArrestedSurrender) {
		this.isArrestedSurrender = isArrestedSurrender;
	}

	public String getArrestAlphanum() {
		return arrestAlphanum;
	}

	public void setArrestAlphanum(String arrestAlphanum) {
		this.arrestAlphanum = arrestAlphanum;
	}

	public String getGdNum() {
		return gdNum;
	}

	public void setGdNum(String gdNum) {
		this.gdNum = gdNum;
	}

	public String getArrestSurrenderDt() {
		return arrestSurrenderDt;
	}

	public void setArrestSurrenderDt(String arrestSurrenderDt) {
		this.arrestSurrenderDt = arrestSurrenderDt;
	}

	public String getArrestedByOthers() {
		return arrestedByOthers;
	}

	public void setArrestedByOthers(String arrestedByOthers) {
		this.arrestedByOthers = arrestedByOthers;
	}

	public String getArrestedByPisCd() {
		return arrestedByPisCd;
	}

	public void setArrestedByPisCd(String arrestedByPisCd) {
		this.arrestedByPisCd = arrestedByPisCd;
	}

	public String getArrSurrStateCd() {
		return arrSurrStateCd;
	}

	public void setArrSurrStateCd(String arrSurrStateCd) {
		this.arrSurrStateCd = arrSurrStateCd;
	}

	public String getArrSurrDistrictCd() {
		return arrSurrDistrictCd;
	}

	public void setArrSurrDistrictCd(String arrSurrDistrictCd) {
		this.arrSurrDistrictCd = arrSurrDistrictCd;
	}

	public String getArrSurrPsCd() {
		return arrSurrPsCd;
	}

	public void setArrSurrPsCd(String arrSurrPsCd) {
		this.arrSurrPsCd = arrSurrPsCd;
	}

	public String getArrestBeatNumber() {
		return arrestBeatNumber;
	}

	public void setArrestBeatNumber(String arrestBeatNumber) {
		this.arrestBeatNumber = arrestBeatNumber;
	}

	public String getIsArrestedPolice() {
		return isArrestedPolice;
	}

	public void setIsArrestedPolice(String isArrestedPolice) {
		this.isArrestedPolice = isArrestedPolice;
	}

	public String getArrestedPoliceCd() {
		return arrestedPoliceCd;
	}

	public void setArrestedPoliceCd(String arrestedPoliceCd) {
		this.arrestedPoliceCd = arrestedPoliceCd;
	}

	public String getSurrendInCourtCd() {
		return surrendInCourtCd;
	}

	public void setSurrendInCourtCd(String surrendInCourtCd) {
		this.surrendInCourtCd = surrendInCourtCd;
	}

	public String getSurrendMagistrate() {
		return surrendMagistrate;
	}

	public void setSurrendMagistrate(String surrendMagistrate) {
		this.surrendMagistrate = surrendMagistrate;
	}

	public String getArrestActionTakenCd() {
		return arrestActionTakenCd;
	}

	public void setArrestActionTakenCd(String arrestActionTakenCd) {
		this.arrestActionTakenCd = arrestActionTakenCd;
	}

	public String getCustodyActionOther() {
		return custodyActionOther;
	}

	public void setCustodyActionOther(String custodyActionOther) {
		this.custodyActionOther = custodyActionOther;
	}

	public String getArrestStatusCd() {
		return arrestStatusCd;
	}

	public void setArrestStatusCd(String arrestStatusCd) {
		this.arrestStatusCd = arrestStatusCd;
	}

	public String getArrestPhotoTaken() {
		return arrestPhotoTaken;
	}

	public void setArrestPhotoTaken(String arrestPhotoTaken) {
		this.arrestPhotoTaken = arrestPhotoTaken;
	}

	public String getCriminalGangCd() {
		return criminalGangCd;
	}

	public void setCriminalGangCd(String criminalGangCd) {
		this.criminalGangCd = criminalGangCd;
	}

	public String getBelongToCrimeGang() {
		return belongToCrimeGang;
	}

	public void setBelongToCrimeGang(String belongToCrimeGang) {
		this.belongToCrimeGang = belongToCrimeGang;
	}

	public String getInjuryDetails() {
		return injuryDetails;
	}

	public void setInjuryDetails(String injuryDetails) {
		this.injuryDetails = injuryDetails;
	}

	public String getIsMedExamReq() {
		return isMedExamReq;
	}

	public void setIsMedExamReq(String isMedExamReq) {
		this.isMedExamReq = isMedExamReq;
	}

	public String getArrestReason() {
		return arrestReason;
	}

	public void setArrestReason(String arrestReason) {
		this.arrestReason = arrestReason;
	}

	public String getIoCd() {
		return ioCd;
	}

	public void setIoCd(String ioCd) {
		this.ioCd = ioCd;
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

	public String getRelativeType() {
		return relativeType;
	}

	public void setRelativeType(String relativeType) {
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

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public String getYob() {
		return yob;
	}

	public void setYob(String yob) {
		this.yob = yob;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getMobile1() {
		return mobile1;
	}

	public void setMobile1(String mobile1) {
		this.mobile1 = mobile1;
	}

	public String getMobile2() {
		return mobile2;
	}

	public void setMobile2(String mobile2) {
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

	public String getNationalityCd() {
		return nationalityCd;
	}

	public void setNationalityCd(String nationalityCd) {
		this.nationalityCd = nationalityCd;
	}

	public String getIdTypeCd() {
		return idTypeCd;
	}

	public void setIdTypeCd(String idTypeCd) {
		this.idTypeCd = idTypeCd;
	}

	public String getIdTypeNum() {
		return idTypeNum;
	}

	public void setIdTypeNum(String idTypeNum) {
		this.idTypeNum = idTypeNum;
	}

	public String getPassportIssuePlc() {
		return passportIssuePlc;
	}

	public void setPassportIssuePlc(String passportIssuePlc) {
		this.passportIssuePlc = passportIssuePlc;
	}

	public String getPassportIssueDt() {
		return passportIssueDt;
	}

	public void setPassportIssueDt(String passportIssueDt) {
		this.passportIssueDt = passportIssueDt;
	}

	public String getReligion() {
		return religion;
	}

	public void setReligion(String religion) {
		this.religion = religion;
	}

	public String getCategory() {
		return category;
	}

	/**
	 * The parameter is named casteCategory but the value goes to category. It is kept apart from
	 * the caste field, which has its own setter.
	 */
	public void setCategory(String casteCategory) {
		this.category = casteCategory;
	}

	public String getCaste() {
		return caste;
	}

	public void setCaste(String caste) {
		this.caste = caste;
	}

	public String getEduQual() {
		return eduQual;
	}

	public void setEduQual(String eduQual) {
		this.eduQual = eduQual;
	}

	public String getLanguageDialectCd() {
		return languageDialectCd;
	}

	public void setLanguageDialectCd(String languageDialectCd) {
		this.languageDialectCd = languageDialectCd;
	}

	public String getOthIdentificationMarks() {
		return othIdentificationMarks;
	}

	public void setOthIdentificationMarks(String othIdentificationMarks) {
		this.othIdentificationMarks = othIdentificationMarks;
	}

	public String getIncomeGroup() {
		return incomeGroup;
	}

	public void setIncomeGroup(String incomeGroup) {
		this.incomeGroup = incomeGroup;
	}

	public String getUidNum() {
		return uidNum;
	}

	public void setUidNum(String uidNum) {
		this.uidNum = uidNum;
	}

	public String getOccupation() {
		return occupation;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}

	public String getDob() {
		return dob;
	}

	public void setDob(String dob) {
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

	public String getAgeFromYrs() {
		return ageFromYrs;
	}

	public void setAgeFromYrs(String ageFromYrs) {
		this.ageFromYrs = ageFromYrs;
	}

	public String getAgeToYrs() {
		return ageToYrs;
	}

	public void setAgeToYrs(String ageToYrs) {
		this.ageToYrs = ageToYrs;
	}

	public String getHeightFromCm() {
		return heightFromCm;
	}

	public void setHeightFromCm(String heightFromCm) {
		this.heightFromCm = heightFromCm;
	}

	public String getHeightToCm() {
		return heightToCm;
	}

	public void setHeightToCm(String heightToCm) {
		this.heightToCm = heightToCm;
	}

	public String getWeightKg() {
		return weightKg;
	}

	public void setWeightKg(String weightKg) {
		this.weightKg = weightKg;
	}

	public String getBuildType() {
		return buildType;
	}

	public void setBuildType(String buildType) {
		this.buildType = buildType;
	}

	public String getBuildSubtype() {
		return buildSubtype;
	}

	public void setBuildSubtype(String buildSubtype) {
		this.buildSubtype = buildSubtype;
	}

	public String getComplexionType() {
		return complexionType;
	}

	public void setComplexionType(String complexionType) {
		this.complexionType = complexionType;
	}

	public String getComplexionSubtype() {
		return complexionSubtype;
	}

	public void setComplexionSubtype(String complexionSubtype) {
		this.complexionSubtype = complexionSubtype;
	}

	public String getFaceType() {
		return faceType;
	}

	public void setFaceType(String faceType) {
		this.faceType = faceType;
	}

	public String getCheekType() {
		return cheekType;
	}

	public void setCheekType(String cheekType) {
		this.cheekType = cheekType;
	}

	public String getChinType() {
		return chinType;
	}

	public void setChinType(String chinType) {
		this.chinType = chinType;
	}

	public String getMoustachesType() {
		return moustachesType;
	}

	public void setMoustachesType(String moustachesType) {
		this.moustachesType = moustachesType;
	}

	public String getForeheadType() {
		return foreheadType;
	}

	public void setForeheadType(String foreheadType) {
		this.foreheadType = foreheadType;
	}

	public String getBeardType() {
		return beardType;
	}

	public void setBeardType(String beardType) {
		this.beardType = beardType;
	}

	public String getTeethType() {
		return teethType;
	}

	public void setTeethType(String teethType) {
		this.teethType = teethType;
	}

	public String getNoseType() {
		return noseType;
	}

	public void setNoseType(String noseType) {
		this.noseType = noseType;
	}

	public String getLipsType() {
		return lipsType;
	}

	public void setLipsType(String lipsType) {
		this.lipsType = lipsType;
	}

	public String getIsPoxpitted() {
		return isPoxpitted;
	}

	public void setIsPoxpitted(String isPoxpitted) {
		this.isPoxpitted = isPoxpitted;
	}

	public String getVoice() {
		return voice;
	}

	public void setVoice(String voice) {
		this.voice = voice;
	}

	public String getHairType() {
		return hairType;
	}

	public void setHairType(String hairType) {
		this.hairType = hairType;
	}

	public String getIsUsingWig() {
		return isUsingWig;
	}

	public void setIsUsingWig(String isUsingWig) {
		this.isUsingWig = isUsingWig;
	}

	public String getHairStraightness() {
		return hairStraightness;
	}

	public void setHairStraightness(String hairStraightness) {
		this.hairStraightness = hairStraightness;
	}

	public String getHairCut() {
		return hairCut;
	}

	public void setHairCut(String hairCut) {
		this.hairCut = hairCut;
	}

	public String getHairStyle() {
		return hairStyle;
	}

	public void setHairStyle(String hairStyle) {
		this.hairStyle = hairStyle;
	}

	public String getHairColor() {
		return hairColor;
	}

	public void setHairColor(String hairColor) {
		this.hairColor = hairColor;
	}

	public String getHairLength() {
		return hairLength;
	}

	public void setHairLength(String hairLength) {
		this.hairLength = hairLength;
	}

	public String getHairDye() {
		return hairDye;
	}

	public void setHairDye(String hairDye) {
		this.hairDye = hairDye;
	}

	public String getEyeType() {
		return eyeType;
	}

	public void setEyeType(String eyeType) {
		this.eyeType = eyeType;
	}

	public String getEyeColor() {
		return eyeColor;
	}

	public void setEyeColor(String eyeColor) {
		this.eyeColor = eyeColor;
	}

	public String getEyeBlind() {
		return eyeBlind;
	}

	public void setEyeBlind(String eyeBlind) {
		this.eyeBlind = eyeBlind;
	}

	public String getEyeUsingSpecs() {
		return eyeUsingSpecs;
	}

	public void setEyeUsingSpecs(String eyeUsingSpecs) {
		this.eyeUsingSpecs = eyeUsingSpecs;
	}

	public String getEyeSpecsType() {
		return eyeSpecsType;
	}

	public void setEyeSpecsType(String eyeSpecsType) {
		this.eyeSpecsType = eyeSpecsType;
	}

	public String getEyeBrowThickness() {
		return eyeBrowThickness;
	}

	public void setEyeBrowThickness(String eyeBrowThickness) {
		this.eyeBrowThickness = eyeBrowThickness;
	}

	public String getEyeBrowShape() {
		return eyeBrowShape;
	}

	public void setEyeBrowShape(String eyeBrowShape) {
		this.eyeBrowShape = eyeBrowShape;
	}

	public String getEyeBlinking() {
		return eyeBlinking;
	}

	public void setEyeBlinking(String eyeBlinking) {
		this.eyeBlinking = eyeBlinking;
	}

	public String getEyeSquint() {
		return eyeSquint;
	}

	public void setEyeSquint(String eyeSquint) {
		this.eyeSquint = eyeSquint;
	}

	public String getHabits() {
		return habits;
	}

	public void setHabits(String habits) {
		this.habits = habits;
	}

	public String getDressHabits() {
		return dressHabits;
	}

	public void setDressHabits(String dressHabits) {
		this.dressHabits = dressHabits;
	}

	public String getEarsMissing() {
		return earsMissing;
	}

	public void setEarsMissing(String earsMissing) {
		this.earsMissing = earsMissing;
	}

	public String getEarsDeformed() {
		return earsDeformed;
	}

	public void setEarsDeformed(String earsDeformed) {
		this.earsDeformed = earsDeformed;
	}

	public String getDeafDumb() {
		return deafDumb;
	}

	public void setDeafDumb(String deafDumb) {
		this.deafDumb = deafDumb;
	}

	public String getArmsMissing() {
		return armsMissing;
	}

	public void setArmsMissing(String armsMissing) {
		this.armsMissing = armsMissing;
	}

	public String getFingerExtra() {
		return fingerExtra;
	}

	public void setFingerExtra(String fingerExtra) {
		this.fingerExtra = fingerExtra;
	}

	public String getFingerMissing() {
		return fingerMissing;
	}

	public void setFingerMissing(String fingerMissing) {
		this.fingerMissing = fingerMissing;
	}

	public String getHunchBack() {
		return hunchBack;
	}

	public void setHunchBack(String hunchBack) {
		this.hunchBack = hunchBack;
	}

	public String getLegsMissing() {
		return legsMissing;
	}

	public void setLegsMissing(String legsMissing) {
		this.legsMissing = legsMissing;
	}

	public String getBowLeg() {
		return bowLeg;
	}

	public void setBowLeg(String bowLeg) {
		this.bowLeg = bowLeg;
	}

	public String getLimping() {
		return limping;
	}

	public void setLimping(String limping) {
		this.limping = limping;
	}

	public String getKnockKnee() {
		return knockKnee;
	}

	public void setKnockKnee(String knockKnee) {
		this.knockKnee = knockKnee;
	}

	public String getToeExtra() {
		return toeExtra;
	}

	public void setToeExtra(String toeExtra) {
		this.toeExtra = toeExtra;
	}

	public String getToeMissing() {
		return toeMissing;
	}

	public void setToeMissing(String toeMissing) {
		this.toeMissing = toeMissing;
	}

	public String getEarLobes() {
		return earLobes;
	}

	public void setEarLobes(String earLobes) {
		this.earLobes = earLobes;
	}

	public String getIsGoitre() {
		return isGoitre;
	}

	public void setIsGoitre(String isGoitre) {
		this.isGoitre = isGoitre;
	}

	public String getDressOuterTopCd() {
		return dressOuterTopCd;
	}

	public void setDressOuterTopCd(String dressOuterTopCd) {
		this.dressOuterTopCd = dressOuterTopCd;
	}

	public String getDressOuterBotCd() {
		return dressOuterBotCd;
	}

	public void setDressOuterBotCd(String dressOuterBotCd) {
		this.dressOuterBotCd = dressOuterBotCd;
	}

	public String getDressInnerTopCd() {
		return dressInnerTopCd;
	}

	public void setDressInnerTopCd(String dressInnerTopCd) {
		this.dressInnerTopCd = dressInnerTopCd;
	}

	public String getDressInnerBotCd() {
		return dressInnerBotCd;
	}

	public void setDressInnerBotCd(String dressInnerBotCd) {
		this.dressInnerBotCd = dressInnerBotCd;
	}

	public String getDressAccessryTopCd() {
		return dressAccessryTopCd;
	}

	public void setDressAccessryTopCd(String dressAccessryTopCd) {
		this.dressAccessryTopCd = dressAccessryTopCd;
	}

	public String getDressAccessoryBotCd() {
		return dressAccessoryBotCd;
	}

	public void setDressAccessoryBotCd(String dressAccessoryBotCd) {
		this.dressAccessoryBotCd = dressAccessoryBotCd;
	}

	public String getDressFootwearCd() {
		return dressFootwearCd;
	}

	public void setDressFootwearCd(String dressFootwearCd) {
		this.dressFootwearCd = dressFootwearCd;
	}

	public String getDressUpperColorCd() {
		return dressUpperColorCd;
	}

	public void setDressUpperColorCd(String dressUpperColorCd) {
		this.dressUpperColorCd = dressUpperColorCd;
	}

	public String getDressLowerColorCd() {
		return dressLowerColorCd;
	}

	public void setDressLowerColorCd(String dressLowerColorCd) {
		this.dressLowerColorCd = dressLowerColorCd;
	}

	public String getPersSearchGdNum() {
		return persSearchGdNum;
	}

	public void setPersSearchGdNum(String persSearchGdNum) {
		this.persSearchGdNum = persSearchGdNum;
	}

	public String getPersonSearchDt() {
		return personSearchDt;
	}

	public void setPersonSearchDt(String personSearchDt) {
		this.personSearchDt = personSearchDt;
	}

	public String getPersSearchLocation() {
		return persSearchLocation;
	}

	public void setPersSearchLocation(String persSearchLocation) {
		this.persSearchLocation = persSearchLocation;
	}

	public String getPersonSearchReason() {
		return personSearchReason;
	}

	public void setPersonSearchReason(String personSearchReason) {
		this.personSearchReason = personSearchReason;
	}

	public String getPropFoundDetail() {
		return propFoundDetail;
	}

	public void setPropFoundDetail(String propFoundDetail) {
		this.propFoundDetail = propFoundDetail;
	}

	public String getPersSearchRemarks() {
		return persSearchRemarks;
	}

	public void setPersSearchRemarks(String persSearchRemarks) {
		this.persSearchRemarks = persSearchRemarks;
	}

	public String getIntimateRelTypeCd() {
		return intimateRelTypeCd;
	}

	public void setIntimateRelTypeCd(String intimateRelTypeCd) {
		this.intimateRelTypeCd = intimateRelTypeCd;
	}

	public String getIntimateRelName() {
		return intimateRelName;
	}

	public void setIntimateRelName(String intimateRelName) {
		this.intimateRelName = intimateRelName;
	}

	public String getIntimateDt() {
		return intimateDt;
	}

	public void setIntimateDt(String intimateDt) {
		this.intimateDt = intimateDt;
	}

	public String getIntimateModeCd() {
		return intimateModeCd;
	}

	public void setIntimateModeCd(String intimateModeCd) {
		this.intimateModeCd = intimateModeCd;
	}

	public String getIsFpTaken() {
		return isFpTaken;
	}

	public void setIsFpTaken(String isFpTaken) {
		this.isFpTaken = isFpTaken;
	}

	public String getIsFpChance() {
		return isFpChance;
	}

	public void setIsFpChance(String isFpChance) {
		this.isFpChance = isFpChance;
	}

	public String getIsDangerous() {
		return isDangerous;
	}

	public void setIsDangerous(String isDangerous) {
		this.isDangerous = isDangerous;
	}

	public String getHasPrevJumpBail() {
		return hasPrevJumpBail;
	}

	public void setHasPrevJumpBail(String hasPrevJumpBail) {
		this.hasPrevJumpBail = hasPrevJumpBail;
	}

	public String getPrevJumpBailDetails() {
		return prevJumpBailDetails;
	}

	public void setPrevJumpBailDetails(String prevJumpBailDetails) {
		this.prevJumpBailDetails = prevJumpBailDetails;
	}

	public String getGenerallyArmed() {
		return generallyArmed;
	}

	public void setGenerallyArmed(String generallyArmed) {
		this.generallyArmed = generallyArmed;
	}

	public String getOperatesWithAccomplish() {
		return operatesWithAccomplish;
	}

	public void setOperatesWithAccomplish(String operatesWithAccomplish) {
		this.operatesWithAccomplish = operatesWithAccomplish;
	}

	public String getIsKnownCriminal() {
		return isKnownCriminal;
	}

	public void setIsKnownCriminal(String isKnownCriminal) {
		this.isKnownCriminal = isKnownCriminal;
	}

	public String getKnownCriminalDetails() {
		return knownCriminalDetails;
	}

	public void setKnownCriminalDetails(String knownCriminalDetails) {
		this.knownCriminalDetails = knownCriminalDetails;
	}

	public String getIsRecidivist() {
		return isRecidivist;
	}

	public void setIsRecidivist(String isRecidivist) {
		this.isRecidivist = isRecidivist;
	}

	public String getLikelyJumpsBail() {
		return likelyJumpsBail;
	}

	public void setLikelyJumpsBail(String likelyJumpsBail) {
		this.likelyJumpsBail = likelyJumpsBail;
	}

	public String getAfterBailCommitsCrime() {
		return afterBailCommitsCrime;
	}

	public void setAfterBailCommitsCrime(String afterBailCommitsCrime) {
		this.afterBailCommitsCrime = afterBailCommitsCrime;
	}

	public String getWantedOtherCase() {
		return wantedOtherCase;
	}

	public void setWantedOtherCase(String wantedOtherCase) {
		this.wantedOtherCase = wantedOtherCase;
	}

	public String getWantedCaseDetails() {
		return wantedCaseDetails;
	}

	public void setWantedCaseDetails(String wantedCaseDetails) {
		this.wantedCaseDetails = wantedCaseDetails;
	}

	public String getPrevConvictionDetail() {
		return prevConvictionDetail;
	}

	public void setPrevConvictionDetail(String prevConvictionDetail) {
		this.prevConvictionDetail = prevConvictionDetail;
	}

	public String getRecordStatus() {
		return recordStatus;
	}

	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
	}

	public String getRecordCreatedOn() {
		return recordCreatedOn;
	}

	public void setRecordCreatedOn(String recordCreatedOn) {
		this.recordCreatedOn = recordCreatedOn;
	}

	public String getRecordCreatedBy() {
		return recordCreatedBy;
	}

	public void setRecordCreatedBy(String recordCreatedBy) {
		this.recordCreatedBy = recordCreatedBy;
	}

	public String getRecordUpdatedOn() {
		return recordUpdatedOn;
	}

	public void setRecordUpdatedOn(String recordUpdatedOn) {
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

	public String getRecordSyncOn() {
		return recordSyncOn;
	}

	public void setRecordSyncOn(String recordSyncOn) {
		this.recordSyncOn = recordSyncOn;
	}

	public String getRecordUpdatedFrom() {
		return recordUpdatedFrom;
	}

	public void setRecordUpdatedFrom(String recordUpdatedFrom) {
		this.recordUpdatedFrom = recordUpdatedFrom;
	}

	public String getDummyColumn1() {
		return dummyColumn1;
	}

	public void setDummyColumn1(String dummyColumn1) {
		this.dummyColumn1 = dummyColumn1;
	}

	public String getDummyColumn2() {
		return dummyColumn2;
	}

	public void setDummyColumn2(String dummyColumn2) {
		this.dummyColumn2 = dummyColumn2;
	}

	public String getOriginalRecord() {
		return originalRecord;
	}

	public void setOriginalRecord(String originalRecord) {
		this.originalRecord = originalRecord;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getPresentAddress1Cd() {
		return presentAddress1Cd;
	}

	public void setPresentAddress1Cd(String presentAddress1Cd) {
		this.presentAddress1Cd = presentAddress1Cd;
	}

	public String getPresentAddress2Cd() {
		return presentAddress2Cd;
	}

	public void setPresentAddress2Cd(String presentAddress2Cd) {
		this.presentAddress2Cd = presentAddress2Cd;
	}

	public String getPresentAddress3Cd() {
		return presentAddress3Cd;
	}

	public void setPresentAddress3Cd(String presentAddress3Cd) {
		this.presentAddress3Cd = presentAddress3Cd;
	}

	public String getPermanentAddressCd() {
		return permanentAddressCd;
	}

	public void setPermanentAddressCd(String permanentAddressCd) {
		this.permanentAddressCd = permanentAddressCd;
	}

	public String getSurrPsIntimateDt() {
		return surrPsIntimateDt;
	}

	public void setSurrPsIntimateDt(String surrPsIntimateDt) {
		this.surrPsIntimateDt = surrPsIntimateDt;
	}

	public String getIsPhotoTaken() {
		return isPhotoTaken;
	}

	public void setIsPhotoTaken(String isPhotoTaken) {
		this.isPhotoTaken = isPhotoTaken;
	}

	public String getIsFirstSyncDone() {
		return isFirstSyncDone;
	}

	public void setIsFirstSyncDone(String isFirstSyncDone) {
		this.isFirstSyncDone = isFirstSyncDone;
	}

	public String getSurrendInCourtName() {
		return surrendInCourtName;
	}

	public void setSurrendInCourtName(String surrendInCourtName) {
		this.surrendInCourtName = surrendInCourtName;
	}

	public String getEvidenceType() {
		return evidenceType;
	}

	public void setEvidenceType(String evidenceType) {
		this.evidenceType = evidenceType;
	}

	public String getProclaimedOffender() {
		return proclaimedOffender;
	}

	public void setProclaimedOffender(String proclaimedOffender) {
		this.proclaimedOffender = proclaimedOffender;
	}

	public String getNcrRegNum() {
		return ncrRegNum;
	}

	public void setNcrRegNum(String ncrRegNum) {
		this.ncrRegNum = ncrRegNum;
	}

	public String getAccusedSrno() {
		return accusedSrno;
	}

	public void setAccusedSrno(String accusedSrno) {
		this.accusedSrno = accusedSrno;
	}

	public String getCourtName() {
		return courtName;
	}

	public void setCourtName(String courtName) {
		this.courtName = courtName;
	}

	public String getCrmDetailSrno() {
		return crmDetailSrno;
	}

	public void setCrmDetailSrno(String crmDetailSrno) {
		this.crmDetailSrno = crmDetailSrno;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding witnesses to the result changes this
	 * object.
	 */
	public List<ArrestSurrenderDetailsWitnessDto> getWitnessList() {
		return witnessList;
	}

	/**
	 * Keeps the caller's list reference. Later changes the caller makes to that list show up here,
	 * and passing null makes getWitnessList return null.
	 */
	public void setWitnessList(List<ArrestSurrenderDetailsWitnessDto> witnessList) {
		this.witnessList = witnessList;
	}

	/**
	 * Returns the object created in the constructor unless a setter has replaced it.
	 */
	@Override
	public LoggedInUserDto getLoggedInUserDto() {
		return loggedInUserDto;
	}

	/**
	 * Replaces the constructor-made object. Passing null leaves later getLoggedInUserDto calls
	 * returning null.
	 */
	@Override
	public void setLoggedInUserDto(LoggedInUserDto loggedInUserDto) {
		this.loggedInUserDto = loggedInUserDto;
	}

	public String getStrPersonCode() {
		return strPersonCode;
	}

	public void setStrPersonCode(String strPersonCode) {
		this.strPersonCode = strPersonCode;
	}

	/**
	 * May return null, because the field is never initialized in this class.
	 */
	public ArrayList<FileUploadDto> getUploadedFileInfo() {
		return uploadedFileInfo;
	}

	public void setUploadedFileInfo(ArrayList<FileUploadDto> uploadedFileInfo) {
		this.uploadedFileInfo = uploadedFileInfo;
	}

	public String getIntimationGivenTo() {
		return intimationGivenTo;
	}

	public void setIntimationGivenTo(String intimationGivenTo) {
		this.intimationGivenTo = intimationGivenTo;
	}

	public String getRelativeTypeId() {
		return relativeTypeId;
	}

	public void setRelativeTypeId(String relativeTypeId) {
		this.relativeTypeId = relativeTypeId;
	}

	public String getGenderId() {
		return genderId;
	}

	public void setGenderId(String genderId) {
		this.genderId = genderId;
	}

	/**
	 * Independent of telephone and the mobile fields. The setter parameter spelling differs from
	 * the field name, but both refer to the same value.
	 */
	public String getLandlineNumber() {
		return landlineNumber;
	}

	public void setLandlineNumber(String landLineNumber) {
		this.landlineNumber = landLineNumber;
	}

	/**
	 * 0 is returned both for an explicit 0 and for a value that was never set.
	 */
	public int getMaritalStatusId() {
		return maritalStatusId;
	}

	public void setMaritalStatusId(int maritalStatusId) {
		this.maritalStatusId = maritalStatusId;
	}

	public AccusedDetailsDto getAccusedPrintDetailDTO() {
		return accusedPrintDetailDTO;
	}

	public void setAccusedPrintDetailDTO(AccusedDetailsDto accusedPrintDetailDTO) {
		this.accusedPrintDetailDTO = accusedPrintDetailDTO;
	}

	public String getIntimateTime() {
		return intimateTime;
	}

	public void setIntimateTime(String intimateTime) {
		this.intimateTime = intimateTime;
	}

	public String getIoFullName() {
		return ioFullName;
	}

	public void setIoFullName(String ioFullName) {
		this.ioFullName = ioFullName;
	}

	public String getIoRankNo() {
		return ioRankNo;
	}

	public void setIoRankNo(String ioRankNo) {
		this.ioRankNo = ioRankNo;
	}

	public String getIoRankName() {
		return ioRankName;
	}

	public void setIoRankName(String ioRankName) {
		this.ioRankName = ioRankName;
	}

	public String getFingerPrintDetail() {
		return fingerPrintDetail;
	}

	public void setFingerPrintDetail(String fingerPrintDetail) {
		this.fingerPrintDetail = fingerPrintDetail;
	}

	/**
	 * Returns the shared nested object. Changing its fields changes this record without calling
	 * the setter.
	 */
	public PhysicalInformationDto getAccusedPhysicalInfomation() {
		return accusedPhysicalInfomation;
	}

	public void setAccusedPhysicalInfomation(PhysicalInformationDto accusedPhysicalInfomation) {
		this.accusedPhysicalInfomation = accusedPhysicalInfomation;
	}

	/**
	 * Returns the constructor-created object unless replaced, so callers can fill it in place.
	 */
	public OtherInfoDto getOtherInfoDto() {
		return otherInfoDto;
	}

	public void setOtherInfoDto(OtherInfoDto otherInfoDto) {
		this.otherInfoDto = otherInfoDto;
	}

	/**
	 * Not marked as an override, unlike the setter below. It simply returns the field, which is
	 * false until set.
	 */
	public boolean isIsArrestMemoSubmitted() {
		return isArrestMemoSubmitted;
	}

	/**
	 * Overrides the parent setter and writes this class's boolean. The value is read back through
	 * isIsArrestMemoSubmitted.
	 */
	@Override
	public void setIsArrestMemoSubmitted(boolean isArrestMemoSubmitted) {
		this.isArrestMemoSubmitted = isArrestMemoSubmitted;
	}

	public String getTempRecordSeqNum() {
		return tempRecordSeqNum;
	}

	public void setTempRecordSeqNum(String tempRecordSeqNum) {
		this.tempRecordSeqNum = tempRecordSeqNum;
	}

	/**
	 * Returns the live act-section list, which starts empty. Additions made through the result are
	 * kept on this object.
	 */
	public List<ActSectionDto> getLstActSectionList() {
		return lstActSectionList;
	}

	public void setLstActSectionList(List<ActSectionDto> lstActSectionList) {
		this.lstActSectionList = lstActSectionList;
	}

	public String getCourtType() {
		return courtType;
	}

	public void setCourtType(String courtType) {
		this.courtType = courtType;
	}

	/**
	 * A primitive int, so an unset period reads as 0.
	 */
	public int getLimitationPeriod() {
		return limitationPeriod;
	}

	public void setLimitationPeriod(int limitationPeriod) {
		this.limitationPeriod = limitationPeriod;
	}

	/**
	 * Returns the list made in the constructor unless a setter replaced it. It is separate from
	 * getUploadedFileInfo.
	 */
	public List<FileUploadDto> getFileUploadDtoList() {
		return fileUploadDtoList;
	}

	public void setFileUploadDtoList(List<FileUploadDto> fileUploadDtoList) {
		this.fileUploadDtoList = fileUploadDtoList;
	}

	public String getPettyAccSrNo() {
		return pettyAccSrNo;
	}

	public void setPettyAccSrNo(String pettyAccSrNo) {
		this.pettyAccSrNo = pettyAccSrNo;
	}

	/**
	 * Returns the live list. Its contents are whatever callers add or set, independent of
	 * getWitnessList.
	 */
	public List<ArrestSurrenderDetailsWitnessDto> getSelectedWitnessList() {
		return selectedWitnessList;
	}

	public void setSelectedWitnessList(List<ArrestSurrenderDetailsWitnessDto> selectedWitnessList) {
		this.selectedWitnessList = selectedWitnessList;
	}

	public String getLivingstatusOtherDetail() {
		return livingstatusOtherDetail;
	}

	public void setLivingstatusOtherDetail(String livingstatusOtherDetail) {
		this.livingstatusOtherDetail = livingstatusOtherDetail;
	}

	/**
	 * This is the only way to reach the list, since no setter exists, so callers add and remove
	 * addresses on the returned list directly.
	 */
	public List<AddressDto> getIntimationAddressList() {
		return intimationAddressList;
	}	

	public String getIntimationPermanentAdd_CD() {
		return intimationPermanentAdd_CD;
	}

	public void setIntimationPermanentAdd_CD(String intimationPermanentAdd_CD) {
		this.intimationPermanentAdd_CD = intimationPermanentAdd_CD;
	}

	public String getIntimationPresentAdd_CD() {
		return intimationPresentAdd_CD;
	}

	public void setIntimationPresentAdd_CD(String intimationPresentAdd_CD) {
		this.intimationPresentAdd_CD = intimationPresentAdd_CD;
	}

	/**
	 * Free text with no link to the arrSurr location codes. Changing either leaves the other
	 * unchanged.
	 */
	public String getPlaceOfArrest() {
		return placeOfArrest;
	}

	public void setPlaceOfArrest(String placeOfArrest) {
		this.placeOfArrest = placeOfArrest;
	}
	
	
}
