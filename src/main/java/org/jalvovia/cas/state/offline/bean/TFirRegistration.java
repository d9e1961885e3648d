/*
 * Carries the data of one registration record as a mutable, serializable bean whose private fields
 * are each read and written only through their own public getter and setter, with no validation,
 * conversion or cross-field logic, so every value comes back exactly as it went in. Three
 * constructors seed nothing, the key alone, or the key plus three int fields, and every other
 * field starts at its Java default. Several facts are held in more than one form, such as a
 * numeric and a text register number or a code beside a name, and nothing here keeps those forms
 * in step.
 */
package org.jalvovia.cas.state.offline.bean;

import java.io.Serializable;
import java.math.BigInteger;
import java.sql.Blob;
import java.util.Date;

/**
 * Because the class is Serializable, Java serialization writes every non-static, non-transient
 * field declared below, so any field added here joins the serialized form unless it is marked
 * transient.
 */
public class TFirRegistration implements Serializable {

	/**
	 * Nullable key, set by the one- and four-argument constructors or by setFirRegNum; an instance
	 * built with the no-argument constructor holds null here until a caller sets it.
	 */
	private Long firRegNum;
	/**
	 * regYear, firSrno and complSrc are primitive int, so an unset value reads 0, never null, and
	 * a reader cannot tell an unset field from an explicit 0.
	 */
	private int regYear;
	private int firSrno;
	private Date regDt;
	/**
	 * gdNum (BigInteger), gdNumber (String), gdDate (String) and gdEntryDt (Date) are independent
	 * fields; setting one never updates the others, so a caller that needs them to agree must set
	 * each one.
	 */
	private BigInteger gdNum;
	private Date gdEntryDt;
	private String gdDate;
	private BigInteger complNum;
	private int complSrc;
	/**
	 * Boxed Integer fields such as this one start as null, and auto-unboxing a null into an int
	 * throws NullPointerException.
	 */
	private Integer informType;
	private String suoOfficerCd;
	private Date informRecvDt;
	private String inforRecvDesc;
	/**
	 * Character flags like this one are nullable and unchecked, so any char value, or null, is
	 * stored as given.
	 */
	private Character reportDelayDueTo;
	private String delayReasonCompl;
	private String delayReasonPol;
	private String srcCourtTypeCd;
	private String courtType;
	private String srcCourtName;
	private String srcCourtOrderNo;
	/**
	 * The five person counts are nullable Integers with no check that they are non-negative or
	 * that they agree with one another; null here is a different state from 0.
	 */
	private Integer personsDeadCount;
	private Integer seriouslyHurtCount;
	private Integer simplyHurtCount;
	private Integer nonInjuredCount;
	private Integer deceasedPersonCount;
	private String propertyStolenDetails;
	/**
	 * A java.lang.Integer tops out at 2,147,483,647, so an amount above that cannot be passed to
	 * setPropertyValue at all.
	 */
	private Integer propertyValue;
	private Character isPropAuthntic;
	private String meansOfInjury;
	private String docsUploadedDesc;
	private Character isFirLinked;
	/**
	 * Linking is spread over isFirLinked (Character), isFirLinkedTo (String), linkedToOtherCase
	 * (Integer), linkedToCaseNum (BigInteger) and linkedToCase (String), and each is stored on its
	 * own.
	 */
	private Integer linkedToOtherCase;
	private BigInteger linkedToCaseNum;
	private Integer crimeGangCd;
	private Integer actionTakenCd;
	private String actionTakenReason;
	private Integer transferState;
	private Integer transferDstrict;
	private Integer transferPs;
	/**
	 * BigInteger holds a number of any length, so values beyond the range of long fit here without
	 * overflow.
	 */
	private BigInteger zeroFirNum;
	private Integer refusedSectionCd;
	private String refusalReason;
	private String firContents;
	private String assignedIoCd;
	private Character isFirFreezed;
	private String officeInchargeCd;
	private String firStatus;
	private Character isFirSecrete;
	private Date firSecreteDt;
	private String firRegOfficerId;
	/**
	 * The record and sync audit fields are never stamped by this bean; they hold only what a
	 * caller sets.
	 */
	private Character recordStatus;
	private Date recordCreatedOn;
	private String recordCreatedBy;
	private Date recordUpdatedOn;
	private String recordUpdatedBy;
	private String recordSyncFrom;
	private String recordSyncTo;
	private Date recordSyncOn;
	private Character recordUpdatedFrom;
	private Integer migrationSrno;
	private String migrationSheetname;
	private String fileName;
	private String fileDesc;
	private String isFirLinkedTo;
	private String gdNumber;
	private String informationSourceType;
	/**
	 * Primitive int, so it reads 0 until set, while its text counterpart informationSourceType
	 * reads null.
	 */
	private int informationSourceTypeID;
	private String compRegNum;
	/**
	 * The field name starts with a capital letter, but the accessor pair
	 * getCogniganceByPolice/setCogniganceByPolice gives the bean property the name
	 * cogniganceByPolice.
	 */
	private String CogniganceByPolice;
	private String fileSerialNumber;
	private String linkedToCase;

	/**
	 * videoFootageType is declared further down; a Java method may use any field of its class
	 * regardless of where that field is declared.
	 */
	public String getVideoFootageType() {
		return videoFootageType;
	}

	public void setVideoFootageType(String videoFootageType) {
		this.videoFootageType = videoFootageType;
	}

	/**
	 * Through its accessors this field is exposed as the bean property injuryDetails, despite the
	 * capital letter in the field name.
	 */
	private String InjuryDetails;

	public String getInjuryDetails() {
		return InjuryDetails;
	}

	public void setInjuryDetails(String injuryDetails) {
		// The parameter name differs from the field name only in case, so this unqualified
		// assignment still reaches the field.
		InjuryDetails = injuryDetails;
	}

	
	public String getFileSerialNumber() {
		return fileSerialNumber;
	}

	public void setFileSerialNumber(String fileSerialNumber) {
		this.fileSerialNumber = fileSerialNumber;
	}

	private String suoOfficerName;
	/**
	 * The original registration date-time is kept as a String, unlike regDt, which is a Date; no
	 * parsing or format check happens here.
	 */
	private String firOrgnlRegDateandTm;

	private String firOrgnlDtandTmRemarks;
	/**
	 * heinous and sensitive are primitive booleans, so they read false until set, and their
	 * accessors use the "is" prefix (isHeinous, isSensitive).
	 */
	private boolean heinous;
	private boolean sensitive;
	private String fileBelongsTo;
	private String othersDetail;

	/**
	 * @return the othersDetail
	 */
	public String getOthersDetail() {
		return othersDetail;
	}

	/**
	 * @param othersDetail
	 *            the othersDetail to set
	 */
	public void setOthersDetail(String othersDetail) {
		this.othersDetail = othersDetail;
	}

	public String getFileType() {
		// fileType is declared below this getter; it is one of several file fields, together with
		// fileName, fileDesc, subFileType and fileBelongsTo, that are set separately from
		// uploadedFileBlob.
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	private String videoFootageType;

	private String subFileType;
	private String fileType;

	public String getSubFileType() {
		return subFileType;
	}

	public void setSubFileType(String subFileType) {
		this.subFileType = subFileType;
	}

	/**
	 * isFirLinkedTo is a free-text String stored independently of the Character flag isFirLinked.
	 */
	public String getIsFirLinkedTo() {
		return isFirLinkedTo;
	}

	public void setIsFirLinkedTo(String isFirLinkedTo) {
		this.isFirLinkedTo = isFirLinkedTo;
	}

	public String getGdNumber() {
		return gdNumber;
	}

	public void setGdNumber(String gdNumber) {
		this.gdNumber = gdNumber;
	}

	public String getInformationSourceType() {
		return informationSourceType;
	}

	public void setInformationSourceType(String informationSourceType) {
		this.informationSourceType = informationSourceType;
	}

	public String getCompRegNum() {
		return compRegNum;
	}

	public void setCompRegNum(String compRegNum) {
		this.compRegNum = compRegNum;
	}

	public String getCourtType() {
		return courtType;
	}

	public void setCourtType(String courtType) {
		this.courtType = courtType;
	}

	public String getCogniganceByPolice() {
		return CogniganceByPolice;
	}

	public void setCogniganceByPolice(String cogniganceByPolice) {
		CogniganceByPolice = cogniganceByPolice;
	}

	public String getLinkedToCase() {
		return linkedToCase;
	}

	public void setLinkedToCase(String linkedToCase) {
		this.linkedToCase = linkedToCase;
	}

	public int getInformationSourceTypeID() {
		return informationSourceTypeID;
	}

	public void setInformationSourceTypeID(int informationSourceTypeID) {
		this.informationSourceTypeID = informationSourceTypeID;
	}

	public String getGdDate() {
		return gdDate;
	}

	public void setGdDate(String gdDate) {
		this.gdDate = gdDate;
	}

	/**
	 * Because this field name itself begins with "set", its JavaBeans accessors become
	 * getSetCogniganceByPoliceId and setSetCogniganceByPoliceId, and the bean property is named
	 * setCogniganceByPoliceId.
	 */
	private String setCogniganceByPoliceId;

	/**
	 * @return the setCogniganceByPoliceId
	 */
	public String getSetCogniganceByPoliceId() {
		return setCogniganceByPoliceId;
	}

	/**
	 * @param setCogniganceByPoliceId
	 *            the setCogniganceByPoliceId to set
	 */
	public void setSetCogniganceByPoliceId(String setCogniganceByPoliceId) {
		this.setCogniganceByPoliceId = setCogniganceByPoliceId;
	}

	/**
	 * @return the uploadedFileBlob
	 */
	public Blob getUploadedFileBlob() {
		// Returns the same Blob reference that was stored, not a copy of its bytes;
		// uploadedFileBlob is declared just below these accessors.
		return uploadedFileBlob;
	}

	/**
	 * @param uploadedFileBlob
	 *            the uploadedFileBlob to set
	 */
	public void setUploadedFileBlob(Blob uploadedFileBlob) {
		this.uploadedFileBlob = uploadedFileBlob;
	}

	/**
	 * Only the java.sql.Blob handle is held; reading its bytes goes through that handle, and JDBC
	 * defines a Blob as valid for the duration of the transaction in which it was created.
	 */
	private Blob uploadedFileBlob;

	/**
	 * @return the setCogniganceByPoliceIdPersonCode
	 */
	public String getSetCogniganceByPoliceIdPersonCode() {
		return setCogniganceByPoliceIdPersonCode;
	}

	/**
	 * @param setCogniganceByPoliceIdPersonCode
	 *            the setCogniganceByPoliceIdPersonCode to set
	 */
	public void setSetCogniganceByPoliceIdPersonCode(
			String setCogniganceByPoliceIdPersonCode) {
		this.setCogniganceByPoliceIdPersonCode = setCogniganceByPoliceIdPersonCode;
	}

	/**
	 * Its accessors double the "set" prefix for the same reason as setCogniganceByPoliceId's,
	 * giving the bean property the name setCogniganceByPoliceIdPersonCode.
	 */
	private String setCogniganceByPoliceIdPersonCode;

	/**
	 * Leaves every field at its default: object and boxed fields null, int fields 0 and boolean
	 * fields false.
	 */
	public TFirRegistration() {
	}

	/**
	 * Sets only the key, and a null argument is stored as given.
	 */
	public TFirRegistration(Long firRegNum) {
		this.firRegNum = firRegNum;
	}

	/**
	 * Three consecutive int parameters mean that swapping regYear, firSrno or complSrc at a call
	 * site still compiles; new TFirRegistration(5L, 3, 17, 1) stores regYear 3, firSrno 17 and
	 * complSrc 1.
	 */
	public TFirRegistration(Long firRegNum, int regYear, int firSrno,
			int complSrc) {
		this.firRegNum = firRegNum;
		this.regYear = regYear;
		this.firSrno = firSrno;
		this.complSrc = complSrc;
	}

	public Long getFirRegNum() {
		return firRegNum;
	}

	public void setFirRegNum(Long firRegNum) {
		this.firRegNum = firRegNum;
	}

	public int getRegYear() {
		return regYear;
	}

	public void setRegYear(int regYear) {
		this.regYear = regYear;
	}

	public int getFirSrno() {
		return firSrno;
	}

	public void setFirSrno(int firSrno) {
		this.firSrno = firSrno;
	}

	public Date getRegDt() {
		// Returns the stored Date object itself, and setRegDt stores the caller's object, so
		// mutating either Date later changes this bean; the same holds for every Date field.
		return regDt;
	}

	public void setRegDt(Date regDt) {
		this.regDt = regDt;
	}

	public BigInteger getGdNum() {
		return gdNum;
	}

	public void setGdNum(BigInteger gdNum) {
		this.gdNum = gdNum;
	}

	public Date getGdEntryDt() {
		return gdEntryDt;
	}

	public void setGdEntryDt(Date gdEntryDt) {
		this.gdEntryDt = gdEntryDt;
	}

	/**
	 * complNum (BigInteger) and compRegNum (String) are separate fields with no conversion between
	 * them.
	 */
	public BigInteger getComplNum() {
		return complNum;
	}

	public void setComplNum(BigInteger complNum) {
		this.complNum = complNum;
	}

	public int getComplSrc() {
		return complSrc;
	}

	public void setComplSrc(int complSrc) {
		this.complSrc = complSrc;
	}

	public Integer getInformType() {
		return informType;
	}

	public void setInformType(Integer informType) {
		this.informType = informType;
	}

	public String getSuoOfficerCd() {
		return suoOfficerCd;
	}

	public void setSuoOfficerCd(String suoOfficerCd) {
		this.suoOfficerCd = suoOfficerCd;
	}

	public Date getInformRecvDt() {
		return informRecvDt;
	}

	public void setInformRecvDt(Date informRecvDt) {
		this.informRecvDt = informRecvDt;
	}

	public String getInforRecvDesc() {
		return inforRecvDesc;
	}

	public void setInforRecvDesc(String inforRecvDesc) {
		this.inforRecvDesc = inforRecvDesc;
	}

	public Character getReportDelayDueTo() {
		return reportDelayDueTo;
	}

	public void setReportDelayDueTo(Character reportDelayDueTo) {
		this.reportDelayDueTo = reportDelayDueTo;
	}

	public String getDelayReasonCompl() {
		return delayReasonCompl;
	}

	public void setDelayReasonCompl(String delayReasonCompl) {
		this.delayReasonCompl = delayReasonCompl;
	}

	public String getDelayReasonPol() {
		return delayReasonPol;
	}

	public void setDelayReasonPol(String delayReasonPol) {
		this.delayReasonPol = delayReasonPol;
	}

	/**
	 * srcCourtTypeCd and courtType are both Strings, each with its own setter, and neither is
	 * derived from the other.
	 */
	public String getSrcCourtTypeCd() {
		return srcCourtTypeCd;
	}

	public void setSrcCourtTypeCd(String srcCourtTypeCd) {
		this.srcCourtTypeCd = srcCourtTypeCd;
	}

	public String getSrcCourtName() {
		return srcCourtName;
	}

	public void setSrcCourtName(String srcCourtName) {
		this.srcCourtName = srcCourtName;
	}

	public String getSrcCourtOrderNo() {
		return srcCourtOrderNo;
	}

	public void setSrcCourtOrderNo(String srcCourtOrderNo) {
		this.srcCourtOrderNo = srcCourtOrderNo;
	}

	public Integer getPersonsDeadCount() {
		return personsDeadCount;
	}

	public void setPersonsDeadCount(Integer personsDeadCount) {
		this.personsDeadCount = personsDeadCount;
	}

	public Integer getSeriouslyHurtCount() {
		return seriouslyHurtCount;
	}

	public void setSeriouslyHurtCount(Integer seriouslyHurtCount) {
		this.seriouslyHurtCount = seriouslyHurtCount;
	}

	public Integer getSimplyHurtCount() {
		return simplyHurtCount;
	}

	public void setSimplyHurtCount(Integer simplyHurtCount) {
		this.simplyHurtCount = simplyHurtCount;
	}

	public Integer getNonInjuredCount() {
		return nonInjuredCount;
	}

	public void setNonInjuredCount(Integer nonInjuredCount) {
		this.nonInjuredCount = nonInjuredCount;
	}

	public Integer getDeceasedPersonCount() {
		return deceasedPersonCount;
	}

	public void setDeceasedPersonCount(Integer deceasedPersonCount) {
		this.deceasedPersonCount = deceasedPersonCount;
	}

	public String getPropertyStolenDetails() {
		return propertyStolenDetails;
	}

	public void setPropertyStolenDetails(String propertyStolenDetails) {
		this.propertyStolenDetails = propertyStolenDetails;
	}

	/**
	 * Returns Integer; code that assigns the result to an int unboxes it and throws
	 * NullPointerException when the value was never set.
	 */
	public Integer getPropertyValue() {
		return propertyValue;
	}

	public void setPropertyValue(Integer propertyValue) {
		this.propertyValue = propertyValue;
	}

	public Character getIsPropAuthntic() {
		return isPropAuthntic;
	}

	public void setIsPropAuthntic(Character isPropAuthntic) {
		this.isPropAuthntic = isPropAuthntic;
	}

	public String getMeansOfInjury() {
		return meansOfInjury;
	}

	public void setMeansOfInjury(String meansOfInjury) {
		this.meansOfInjury = meansOfInjury;
	}

	public String getDocsUploadedDesc() {
		return docsUploadedDesc;
	}

	public void setDocsUploadedDesc(String docsUploadedDesc) {
		this.docsUploadedDesc = docsUploadedDesc;
	}

	public Character getIsFirLinked() {
		return isFirLinked;
	}

	public void setIsFirLinked(Character isFirLinked) {
		this.isFirLinked = isFirLinked;
	}

	public Integer getLinkedToOtherCase() {
		return linkedToOtherCase;
	}

	public void setLinkedToOtherCase(Integer linkedToOtherCase) {
		this.linkedToOtherCase = linkedToOtherCase;
	}

	public BigInteger getLinkedToCaseNum() {
		return linkedToCaseNum;
	}

	public void setLinkedToCaseNum(BigInteger linkedToCaseNum) {
		this.linkedToCaseNum = linkedToCaseNum;
	}

	public Integer getCrimeGangCd() {
		return crimeGangCd;
	}

	public void setCrimeGangCd(Integer crimeGangCd) {
		this.crimeGangCd = crimeGangCd;
	}

	public Integer getActionTakenCd() {
		return actionTakenCd;
	}

	public void setActionTakenCd(Integer actionTakenCd) {
		this.actionTakenCd = actionTakenCd;
	}

	public String getActionTakenReason() {
		return actionTakenReason;
	}

	public void setActionTakenReason(String actionTakenReason) {
		this.actionTakenReason = actionTakenReason;
	}

	public Integer getTransferState() {
		return transferState;
	}

	public void setTransferState(Integer transferState) {
		this.transferState = transferState;
	}

	public Integer getTransferDstrict() {
		return transferDstrict;
	}

	public void setTransferDstrict(Integer transferDstrict) {
		this.transferDstrict = transferDstrict;
	}

	public Integer getTransferPs() {
		return transferPs;
	}

	public void setTransferPs(Integer transferPs) {
		this.transferPs = transferPs;
	}

	/**
	 * Stored as given, with no link to firRegNum or to the transfer fields.
	 */
	public BigInteger getZeroFirNum() {
		return zeroFirNum;
	}

	public void setZeroFirNum(BigInteger zeroFirNum) {
		this.zeroFirNum = zeroFirNum;
	}

	public Integer getRefusedSectionCd() {
		return refusedSectionCd;
	}

	public void setRefusedSectionCd(Integer refusedSectionCd) {
		this.refusedSectionCd = refusedSectionCd;
	}

	public String getRefusalReason() {
		return refusalReason;
	}

	public void setRefusalReason(String refusalReason) {
		this.refusalReason = refusalReason;
	}

	public String getFirContents() {
		return firContents;
	}

	public void setFirContents(String firContents) {
		this.firContents = firContents;
	}

	public String getAssignedIoCd() {
		return assignedIoCd;
	}

	public void setAssignedIoCd(String assignedIoCd) {
		this.assignedIoCd = assignedIoCd;
	}

	public Character getIsFirFreezed() {
		return isFirFreezed;
	}

	public void setIsFirFreezed(Character isFirFreezed) {
		this.isFirFreezed = isFirFreezed;
	}

	public String getOfficeInchargeCd() {
		return officeInchargeCd;
	}

	public void setOfficeInchargeCd(String officeInchargeCd) {
		this.officeInchargeCd = officeInchargeCd;
	}

	/**
	 * firStatus is free text; no transition between status values is enforced, so any String, or
	 * null, is accepted.
	 */
	public String getFirStatus() {
		return firStatus;
	}

	public void setFirStatus(String firStatus) {
		this.firStatus = firStatus;
	}

	/**
	 * isFirSecrete and firSecreteDt are independent, so setting the flag leaves the date unchanged
	 * and the reverse holds as well.
	 */
	public Character getIsFirSecrete() {
		return isFirSecrete;
	}

	public void setIsFirSecrete(Character isFirSecrete) {
		this.isFirSecrete = isFirSecrete;
	}

	public Date getFirSecreteDt() {
		return firSecreteDt;
	}

	public void setFirSecreteDt(Date firSecreteDt) {
		this.firSecreteDt = firSecreteDt;
	}

	public String getFirRegOfficerId() {
		return firRegOfficerId;
	}

	public void setFirRegOfficerId(String firRegOfficerId) {
		this.firRegOfficerId = firRegOfficerId;
	}

	public Character getRecordStatus() {
		return recordStatus;
	}

	public void setRecordStatus(Character recordStatus) {
		this.recordStatus = recordStatus;
	}

	/**
	 * The creation and update timestamps and users are never filled automatically, so a new
	 * instance holds null here until a caller sets them.
	 */
	public Date getRecordCreatedOn() {
		return recordCreatedOn;
	}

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

	/**
	 * recordSyncFrom, recordSyncTo and recordSyncOn are plain values with no check that they agree
	 * with each other.
	 */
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

	public void setRecordSyncOn(Date recordSyncOn) {
		this.recordSyncOn = recordSyncOn;
	}

	public Character getRecordUpdatedFrom() {
		return recordUpdatedFrom;
	}

	public void setRecordUpdatedFrom(Character recordUpdatedFrom) {
		this.recordUpdatedFrom = recordUpdatedFrom;
	}

	/**
	 * migrationSrno and migrationSheetname are stored independently of firSrno and the other key
	 * fields.
	 */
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

	/**
	 * @return the fileName
	 */
	public String getFileName() {
		// fileName holds only what a caller sets and is never read from the contents of
		// uploadedFileBlob.
		return fileName;
	}

	/**
	 * @param fileName
	 *            the fileName to set
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * @return the fileDesc
	 */
	public String getFileDesc() {
		return fileDesc;
	}

	/**
	 * @param fileDesc
	 *            the fileDesc to set
	 */
	public void setFileDesc(String fileDesc) {
		this.fileDesc = fileDesc;
	}

	/*
	 * @return suoOfficerName
	 */
	public String getSuoOfficerName() {
		return suoOfficerName;
	}

	/*
	 * @param suoOfficerName the suoOfficerName to set
	 */
	public void setSuoOfficerName(String suoOfficerName) {
		this.suoOfficerName = suoOfficerName;
	}

	public String getFirOrgnlRegDateandTm() {
		// Returned exactly as stored, so a caller that needs a date must parse this String itself.
		return firOrgnlRegDateandTm;
	}

	public void setFirOrgnlRegDateandTm(String firOrgnlRegDateandTm) {
		this.firOrgnlRegDateandTm = firOrgnlRegDateandTm;
	}

	public String getFirOrgnlDtandTmRemarks() {
		return firOrgnlDtandTmRemarks;
	}

	public void setFirOrgnlDtandTmRemarks(String firOrgnlDtandTmRemarks) {
		this.firOrgnlDtandTmRemarks = firOrgnlDtandTmRemarks;
	}

	/**
	 * @return the fileBelongsTo
	 */
	public String getFileBelongsTo() {
		return fileBelongsTo;
	}

	/**
	 * @param fileBelongsTo
	 *            the fileBelongsTo to set
	 */
	public void setFileBelongsTo(String fileBelongsTo) {
		this.fileBelongsTo = fileBelongsTo;
	}

	/**
	 * @return the heinous
	 */
	public boolean isHeinous() {
		// Returns false for any instance on which setHeinous(true) was never called.
		return heinous;
	}

	/**
	 * @param heinous
	 *            the heinous to set
	 */
	public void setHeinous(boolean heinous) {
		this.heinous = heinous;
	}

	/**
	 * @return the sensitive
	 */
	public boolean isSensitive() {
		return sensitive;
	}

	/**
	 * @param sensitive
	 *            the sensitive to set
	 */
	public void setSensitive(boolean sensitive) {
		// Like heinous, this flag starts false and changes only through its setter.
		this.sensitive = sensitive;
	}

}
