/*
 * Holds one victim's record as a mutable bean. It carries nested address, general, statement,
 * other-info, personal, address-information and file-upload objects, plus injury category strings,
 * case-type flags, an age range and links to another case. Each accessor reads or replaces exactly
 * one field, with no validation, copying or derived values. Callers and this object therefore
 * share the same nested instances and lists. Most nested objects start non-null, but several
 * strings and one list start null. Callers must check each field's initial state rather than
 * assume one rule.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;

/**
 * Gains its base state from JalvoviaBaseDto and adds only its own fields and accessors; no
 * constructor is declared, so every field takes its initializer or Java default.
 */
public class VictimSummeryDto extends JalvoviaBaseDto {
	/**
	 * Fixes the Java serialization stream version for this class, so instances serialized earlier
	 * stay compatible only while the field layout stays compatible.
	 */
	private static final long serialVersionUID	= 1L;

	//Present address of the victim
	private AddressDtoCrime addressDtoObjPRESENT = new AddressDtoCrime();
	//Permanent address of the victim
	private AddressDtoCrime addressDtoObjPermanent = new AddressDtoCrime();
	/**
	 * Starts non-null so a chained call like getGeneralDtoObj() followed by a member access works
	 * without a prior set, until a caller passes null to the setter.
	 */
	private GeneralDto generalDtoObj	= new GeneralDto();
	/**
	 * A separate instance from otherInfoDto declared further down; getOtherInfoDtoObj and
	 * setOtherInfoDtoObj read and replace only this one.
	 */
	private OtherInfoDto otherInfoDtoObj		= new OtherInfoDto();
	private StatementDto statementDtoObj		= new StatementDto();
	
	//victim Description variable
	private String deceased						= "";
	/**
	 * These three and deceased start as empty strings while conUnknown starts null, so code that
	 * tests these values must handle both empty and null.
	 */
	private String	seriouslyHurt			= "";
	private String simpleHurt				= "";
	private String	noninjurVictim			= "";
	private String	conUnknown ;

	/**
	 * The road-accident counterparts have no initializer and stay null until set, unlike the
	 * non-road strings above.
	 */
	private String deceasedRoadAcci;
	private String	seriouslyHurtRoadAcci;
	private String simpleHurtRoadAcci;
	private String	noninjurVictimRoadAcci;
	/**
	 * These flags default to false, so a fresh object reports not juvenile, no medical age exam
	 * and not a road accident.
	 */
	private boolean victimJuvenile;
	private boolean medicalExamAge;
	private boolean roadAccident;
	
	private String	physicalCondition;
	
	/**
	 * The two single FileUploadDto objects and the list below are independent; nothing here adds
	 * either single object to vicFileList.
	 */
	private FileUploadDto filedtoJuvenile		= new FileUploadDto();
	private FileUploadDto filedto		= new FileUploadDto();
	private PersonalInfoDto	personalInfoDto = new PersonalInfoDto();
	private OtherInfoDto otherInfoDto  = new OtherInfoDto();
	private List<FileUploadDto> vicFileList  = new ArrayList<FileUploadDto>();
	/**
	 * The explicit 0 equals Java's int default, so a 0 read back cannot tell an unset type from
	 * one set to 0.
	 */
	private int victimTypeId=0;
	/**
	 * Unlike vicFileList, this list starts null, so callers must null-check before iterating.
	 */
	private List<OtherInfoDto> otherinfosTablemodel;
	/**
	 * Neither setter checks the range against the other bound: after setAgeFrom(30) and
	 * setAgeTo(20), both values are stored as given.
	 */
	private int ageFrom;
	/**
	 * The proof text and ageAssessmentProofID are stored separately; nothing keeps them consistent
	 * with each other.
	 */
	private String  ageAssessmentProof;
	private int ageAssessmentProofID;
	private int ageTo;
	private boolean victimDeleteFlag;
	/**
	 * Plain stored values, not built from personalInfoDto or the address objects, so changing
	 * those does not update these.
	 */
	private String fullName;
	private String fullAddress;
	/**
	 * Held as a String starting empty rather than a boolean, so callers compare text instead of
	 * testing a flag.
	 */
	private String  isVictimFromFIR="";
	private  AddressInformationDto addressInformationDto=new AddressInformationDto();
	
	/**
	 * All three link fields start null and are set independently; none is checked against the
	 * others.
	 */
	private String linkToOtherCaseTypeCD;
	private String linkToOtherCaseNum;
	private String linkedToOtherCaseType;
	
	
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

	public GeneralDto getGeneralDtoObj() {
		return generalDtoObj;
	}

	public void setGeneralDtoObj(GeneralDto generalDtoObj) {
		this.generalDtoObj = generalDtoObj;
	}

	public StatementDto getStatementDtoObj() {
		return statementDtoObj;
	}

	public void setStatementDtoObj(StatementDto statementDtoObj) {
		this.statementDtoObj = statementDtoObj;
	}	

	public String getDeceased() {
		return deceased;
	}

	public void setDeceased(String deceased) {
		this.deceased = deceased;
	}

	public String getSeriouslyHurt() {
		return seriouslyHurt;
	}

	public void setSeriouslyHurt(String seriouslyHurt) {
		this.seriouslyHurt = seriouslyHurt;
	}

	public String getSimpleHurt() {
		return simpleHurt;
	}

	public void setSimpleHurt(String simpleHurt) {
		this.simpleHurt = simpleHurt;
	}

	public String getNoninjurVictim() {
		return noninjurVictim;
	}

	public void setNoninjurVictim(String noninjurVictim) {
		this.noninjurVictim = noninjurVictim;
	}

	public String getConUnknown() {
		return conUnknown;
	}

	public void setConUnknown(String conUnknown) {
		this.conUnknown = conUnknown;
	}

	public String getDeceasedRoadAcci() {
		return deceasedRoadAcci;
	}

	public void setDeceasedRoadAcci(String deceasedRoadAcci) {
		this.deceasedRoadAcci = deceasedRoadAcci;
	}

	public String getSeriouslyHurtRoadAcci() {
		return seriouslyHurtRoadAcci;
	}

	public void setSeriouslyHurtRoadAcci(String seriouslyHurtRoadAcci) {
		this.seriouslyHurtRoadAcci = seriouslyHurtRoadAcci;
	}

	public String getSimpleHurtRoadAcci() {
		return simpleHurtRoadAcci;
	}

	public void setSimpleHurtRoadAcci(String simpleHurtRoadAcci) {
		this.simpleHurtRoadAcci = simpleHurtRoadAcci;
	}

	public String getNoninjurVictimRoadAcci() {
		return noninjurVictimRoadAcci;
	}

	public void setNoninjurVictimRoadAcci(String noninjurVictimRoadAcci) {
		this.noninjurVictimRoadAcci = noninjurVictimRoadAcci;
	}

	public boolean isVictimJuvenile() {
		return victimJuvenile;
	}

	public void setVictimJuvenile(boolean victimJuvenile) {
		this.victimJuvenile = victimJuvenile;
	}

	public boolean isMedicalExamAge() {
		return medicalExamAge;
	}

	public void setMedicalExamAge(boolean medicalExamAge) {
		this.medicalExamAge = medicalExamAge;
	}

	public boolean isRoadAccident() {
		return roadAccident;
	}

	public void setRoadAccident(boolean roadAccident) {
		this.roadAccident = roadAccident;
	}

	public AddressDtoCrime getAddressDtoObjPRESENT() {
		return addressDtoObjPRESENT;
	}

	public void setAddressDtoObjPRESENT(AddressDtoCrime addressDtoObjPRESENT) {
		this.addressDtoObjPRESENT = addressDtoObjPRESENT;
	}

	public AddressDtoCrime getAddressDtoObjPermanent() {
		return addressDtoObjPermanent;
	}

	public void setAddressDtoObjPermanent(AddressDtoCrime addressDtoObjPermanent) {
		this.addressDtoObjPermanent = addressDtoObjPermanent;
	}

	public OtherInfoDto getOtherInfoDtoObj() {
		return otherInfoDtoObj;
	}

	public void setOtherInfoDtoObj(OtherInfoDto otherInfoDtoObj) {
		this.otherInfoDtoObj = otherInfoDtoObj;
	}

	/**
	 * Returns the stored reference itself, so this may be null and changes made through it act on
	 * this object's list.
	 */
	public List<OtherInfoDto> getOtherinfosTablemodel() {
		return otherinfosTablemodel;
	}

	public void setOtherinfosTablemodel(List<OtherInfoDto> otherinfosTablemodel) {
		this.otherinfosTablemodel = otherinfosTablemodel;
	}

	public String getPhysicalCondition() {
		return physicalCondition;
	}

	public void setPhysicalCondition(String physicalCondition) {
		this.physicalCondition = physicalCondition;
	}

	public FileUploadDto getFiledtoJuvenile() {
		return filedtoJuvenile;
	}

	public void setFiledtoJuvenile(FileUploadDto filedtoJuvenile) {
		this.filedtoJuvenile = filedtoJuvenile;
	}

	public FileUploadDto getFiledto() {
		return filedto;
	}

	public void setFiledto(FileUploadDto filedto) {
		this.filedto = filedto;
	}

	public int getVictimTypeId() {
		return victimTypeId;
	}

	public void setVictimTypeId(int victimTypeId) {
		this.victimTypeId = victimTypeId;
	}

	public String getAgeAssessmentProof() {
		return ageAssessmentProof;
	}

	public void setAgeAssessmentProof(String ageAssessmentProof) {
		this.ageAssessmentProof = ageAssessmentProof;
	}

	/**
	 * Returns the live ArrayList, so add or remove calls on the result change this object's
	 * contents.
	 */
	public List<FileUploadDto> getVicFileList() {
		return vicFileList;
	}

	/**
	 * Stores the given list as is; passing null makes later getVicFileList calls return null.
	 */
	public void setVicFileList(List<FileUploadDto> vicFileList) {
		this.vicFileList = vicFileList;
	}

	public boolean isVictimDeleteFlag() {
		return victimDeleteFlag;
	}

	public void setVictimDeleteFlag(boolean victimDeleteFlag) {
		this.victimDeleteFlag = victimDeleteFlag;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getFullAddress() {
		return fullAddress;
	}

	public void setFullAddress(String fullAddress) {
		this.fullAddress = fullAddress;
	}

	public int getAgeAssessmentProofID() {
		return ageAssessmentProofID;
	}

	public void setAgeAssessmentProofID(int ageAssessmentProofID) {
		this.ageAssessmentProofID = ageAssessmentProofID;
	}

	/**
	 * Because the getter is named getIsVictimFromFIR, bean introspection exposes the property as
	 * isVictimFromFIR rather than victimFromFIR.
	 */
	public String getIsVictimFromFIR() {
		return isVictimFromFIR;
	}

	public void setIsVictimFromFIR(String isVictimFromFIR) {
		this.isVictimFromFIR = isVictimFromFIR;
	}

	public AddressInformationDto getAddressInformationDto() {
		return addressInformationDto;
	}

	public void setAddressInformationDto(AddressInformationDto addressInformationDto) {
		this.addressInformationDto = addressInformationDto;
	}

	public String getLinkToOtherCaseTypeCD() {
		return linkToOtherCaseTypeCD;
	}

	public void setLinkToOtherCaseTypeCD(String linkToOtherCaseTypeCD) {
		this.linkToOtherCaseTypeCD = linkToOtherCaseTypeCD;
	}

	public String getLinkToOtherCaseNum() {
		return linkToOtherCaseNum;
	}

	/**
	 * Stores the number without checking it against linkToOtherCaseTypeCD.
	 */
	public void setLinkToOtherCaseNum(String linkToOtherCaseNum) {		
		this.linkToOtherCaseNum = linkToOtherCaseNum;
	}

	public String getLinkedToOtherCaseType() {
		return linkedToOtherCaseType;
	}

	public void setLinkedToOtherCaseType(String linkedToOtherCaseType) {
		this.linkedToOtherCaseType = linkedToOtherCaseType;
	}

	/**
	 * Returns the shared instance created at construction unless replaced by the setter.
	 */
	public PersonalInfoDto getPersonalInfoDto() {
		return personalInfoDto;
	}

	/**
	 * Replaces the reference; later changes to the passed object show through getPersonalInfoDto.
	 */
	public void setPersonalInfoDto(PersonalInfoDto personalInfoDto) {
		this.personalInfoDto = personalInfoDto;
	}
	
}
