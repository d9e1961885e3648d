/*
 * Carries bail data for one accused as a mutable bean: case identifiers, bail grant details,
 * accused name parts, surety and property values, uploaded-file details, arrest data, and case
 * registration dates and years. Almost every value is a String with a plain getter and setter, so
 * dates, years, ages and amounts pass through unparsed and unchecked. The two nested CoreInfoDto
 * objects start as fresh instances, while every other reference starts null. resetAllField blanks
 * only part of this state and replaces the nested objects on the bail detail that it reaches
 * through a CrimeDetailsDto.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;

public class BailDetailDto {

	/**
	 * Fields whose names begin with a capital letter, such as this one, Is_BailGrants and
	 * FirIoName, are reached only through their accessors. Bean-style property lookup sees the
	 * accessor names, not these field names.
	 */
	private String IsFirPettyCase;
	private String firPettyCaseNo;
	/**
	 * Kept as a String like the other date fields, so no format is enforced. A value that was
	 * never set is null, while one cleared by resetAllField is an empty string, and checks for "no
	 * value" must handle both.
	 */
	private String registrationDate;
	private String Is_BailGrants;
	private String bailBy;
	private String bailType;
	private String bailGrantDate;
	private String gdNo;
	private String caseDairyNo;
	private String courtNameCode;
	private String accusedFirstName;
	private String accusedMiddleName;
	private String accusedLastName;
	private String accusedSrNo;
	private String bailerSRNO;
	/**
	 * Created eagerly, so getCoreInfoDto returns a usable object without any earlier set. It stays
	 * non-null unless setCoreInfoDto is passed null.
	 */
	private CoreInfoDto coreInfoDto = new CoreInfoDto();
	/**
	 * A second CoreInfoDto, separate from coreInfoDto and also created eagerly. resetAllField
	 * replaces both of them together.
	 */
	private CoreInfoDto addressHouseDto=new CoreInfoDto();
	private String bailerFileSerialNumber;
	private String bailerFileDesc;
	private String bailerFileName;
	/**
	 * Kept as a String rather than a boolean, so any marker text a caller sets is stored
	 * unchanged.
	 */
	private String fileUploaded;
	
	private String arrestNo;
	private String arrestDate;
	private String arrestStaion;
	private String bailStatus;
	private String accusedFullName;
	private String pettyCase;	
	
	private String kalandra;	
	private String firDate;
	private String firRegYear;
  
	private String pettyCaseRegYear;
	private String pettyCaseRegDt;
	private String firRegDt;
	
	
	/* fir details*/
	private String age;
	private String relativeName;
	private String relativeType;
	private String alias;
	private String alias2;

	private String firAccusedSrno;
	private String courtNameValue;
	private String FirIoName;
	private String pettyCaseIo;
	
	public String getAlias2() {
		return alias2;
	}

	public void setAlias2(String alias2) {
		this.alias2 = alias2;
	}

	public String getFileUploaded() {
		return fileUploaded;
	}

	public void setFileUploaded(String fileUploaded) {
		this.fileUploaded = fileUploaded;
	}

	/**
	 * A Boolean wrapper, so it is null until set. Using the getter's result directly in a
	 * condition before any set throws NullPointerException on unboxing.
	 */
	private Boolean isAccusedPopullated;
	
	public Boolean getIsAccusedPopullated() {
		return isAccusedPopullated;
	}
	public void setIsAccusedPopullated(Boolean isAccusedPopullated) {
		this.isAccusedPopullated = isAccusedPopullated;
	}
	
	public String getBailerFileName() {
		return bailerFileName;
	}
	public void setBailerFileName(String bailerFileName) {
		this.bailerFileName = bailerFileName;
	}
	public String getBailerFileDesc() {
		return bailerFileDesc;
	}
	public void setBailerFileDesc(String bailerFileDesc) {
		this.bailerFileDesc = bailerFileDesc;
	}
	public String getBailerFileSerialNumber() {
		return bailerFileSerialNumber;
	}
	public void setBailerFileSerialNumber(String bailerFileSerialNumber) {
		this.bailerFileSerialNumber = bailerFileSerialNumber;
	}
	public CoreInfoDto getAddressHouseDto() {
		return addressHouseDto;
	}
	public void setAddressHouseDto(CoreInfoDto addressHouseDto) {
		this.addressHouseDto = addressHouseDto;
	}
	public String getBailerPropertyCultivableSurveryNo() {
		return bailerPropertyCultivableSurveryNo;
	}
	public void setBailerPropertyCultivableSurveryNo(String bailerPropertyCultivableSurveryNo) {
		this.bailerPropertyCultivableSurveryNo = bailerPropertyCultivableSurveryNo;
	}
	public String getBailerPropertyPlotSurveryNo() {
		return bailerPropertyPlotSurveryNo;
	}
	public void setBailerPropertyPlotSurveryNo(String bailerPropertyPlotSurveryNo) {
		this.bailerPropertyPlotSurveryNo = bailerPropertyPlotSurveryNo;
	}
	public String getBailerPropetyType() {
		return bailerPropetyType;
	}
	public void setBailerPropetyType(String bailerPropetyType) {
		this.bailerPropetyType = bailerPropetyType;
	}
	public String getSuretyPersonCode() {
		return suretyPersonCode;
	}
	public void setSuretyPersonCode(String suretyPersonCode) {
		this.suretyPersonCode = suretyPersonCode;
	}
	public String getSuretyPersonType() {
		return suretyPersonType;
	}
	public void setSuretyPersonType(String suretyPersonType) {
		this.suretyPersonType = suretyPersonType;
	}
	public String getSuretyAmount() {
		return suretyAmount;
	}
	public void setSuretyAmount(String suretyAmount) {
		this.suretyAmount = suretyAmount;
	}
	public CoreInfoDto getCoreInfoDto() {
		return coreInfoDto;
	}
	public void setCoreInfoDto(CoreInfoDto coreInfoDto) {
		this.coreInfoDto = coreInfoDto;
	}
	/**
	 * These surety and property fields are declared after the methods that use them. Java field
	 * scope covers the whole class, so this placement has no effect on access.
	 */
	private String suretyAmount;
	private String suretyPersonType;
	private String suretyPersonCode;
	private String bailerPropetyType;
	
	private String bailerPropertyPlotSurveryNo;
	private String bailerPropertyCultivableSurveryNo;
	
	public String getBailerSRNO() {
		return bailerSRNO;
	}
	public void setBailerSRNO(String bailerSRNO) {
		this.bailerSRNO = bailerSRNO;
	}
	public String getAccusedSrNo() {
		return accusedSrNo;
	}
	public void setAccusedSrNo(String accusedSrNo) {
		this.accusedSrNo = accusedSrNo;
	}
	public String getAccusedFirstName() {
		return accusedFirstName;
	}
	public void setAccusedFirstName(String accusedFirstName) {
		this.accusedFirstName = accusedFirstName;
	}
	public String getAccusedLastName() {
		return accusedLastName;
	}
	public void setAccusedLastName(String accusedLastName) {
		this.accusedLastName = accusedLastName;
	}
	public String getAccusedMiddleName() {
		return accusedMiddleName;
	}
	public void setAccusedMiddleName(String accusedMiddleName) {
		this.accusedMiddleName = accusedMiddleName;
	}
	public String getIsFirPettyCase() {
		return IsFirPettyCase;
	}
	public void setIsFirPettyCase(String IsFirPettyCase) {
		this.IsFirPettyCase = IsFirPettyCase;
	}
	public String getIs_BailGrants() {
		return Is_BailGrants;
	}
	public void setIs_BailGrants(String Is_BailGrants) {
		this.Is_BailGrants = Is_BailGrants;
	}
	public String getBailBy() {
		return bailBy;
	}
	public void setBailBy(String bailBy) {
		this.bailBy = bailBy;
	}
	public String getBailGrantDate() {
		return bailGrantDate;
	}
	public void setBailGrantDate(String bailGrantDate) {
		this.bailGrantDate = bailGrantDate;
	}
	public String getBailType() {
		return bailType;
	}
	public void setBailType(String bailType) {
		this.bailType = bailType;
	}
	public String getCaseDairyNo() {
		return caseDairyNo;
	}
	public void setCaseDairyNo(String caseDairyNo) {
		this.caseDairyNo = caseDairyNo;
	}
	public String getCourtNameCode() {
		return courtNameCode;
	}
	public void setCourtNameCode(String courtNameCode) {
		this.courtNameCode = courtNameCode;
	}
	public String getGdNo() {
		return gdNo;
	}
	public void setGdNo(String gdNo) {
		this.gdNo = gdNo;
	}
	public String getFirPettyCaseNo() {
		return firPettyCaseNo;
	}
	public void setFirPettyCaseNo(String firPettyCaseNo) {
		this.firPettyCaseNo = firPettyCaseNo;
	}
	
	public String getRegistrationDate() {
		return registrationDate;
	}
	public void setRegistrationDate(String registrationDate) {
		this.registrationDate = registrationDate;
	}
	
	/**
	 * Prepares the entry for reuse: eighteen String fields become empty strings rather than null,
	 * and the two CoreInfoDto holders are replaced with new instances. The property type and
	 * survey numbers, file fields, arrest fields, bailStatus, accusedFullName, pettyCase,
	 * kalandra, the registration dates and years, age, relative fields, both aliases,
	 * firAccusedSrno, courtNameValue, FirIoName, pettyCaseIo, personCode and isAccusedPopullated
	 * keep their values. A null crimeDetailsDto, or one whose getBailDetailDto returns null,
	 * throws NullPointerException after the String fields are already blanked.
	 */
	public void resetAllField(CrimeDetailsDto crimeDetailsDto){
		IsFirPettyCase = "";
		firPettyCaseNo = "";
		registrationDate = "";
		Is_BailGrants = "";
		bailBy = "";
		bailType = "";
		bailGrantDate  = "";
		gdNo = "";
		caseDairyNo = "";
		courtNameCode = "";
		accusedFirstName = "";
		accusedMiddleName = "";
		accusedLastName = "";
		accusedSrNo = "";
		bailerSRNO = "";
		suretyAmount = "";
		suretyPersonType = "";
		suretyPersonCode = "";
		// The nested objects are replaced on whatever BailDetailDto crimeDetailsDto returns, not
		// through this object. They reach this object's own holders only when the caller passes
		// the CrimeDetailsDto that holds this instance, as in
		// crimeDetailsDto.getBailDetailDto().resetAllField(crimeDetailsDto).
		crimeDetailsDto.getBailDetailDto().setCoreInfoDto(new CoreInfoDto());
		crimeDetailsDto.getBailDetailDto().setAddressHouseDto(new CoreInfoDto());
	}
	public String getArrestNo() {
		return arrestNo;
	}
	public void setArrestNo(String arrestNo) {
		this.arrestNo = arrestNo;
	}
	public String getArrestDate() {
		return arrestDate;
	}
	public void setArrestDate(String arrestDate) {
		this.arrestDate = arrestDate;
	}
	public String getArrestStaion() {
		return arrestStaion;
	}
	public void setArrestStaion(String arrestStaion) {
		this.arrestStaion = arrestStaion;
	}
	public String getBailStatus() {
		return bailStatus;
	}
	public void setBailStatus(String bailStatus) {
		this.bailStatus = bailStatus;
	}
	public String getAccusedFullName() {
		return accusedFullName;
	}
	/**
	 * Stored separately from the first, middle and last name fields. Nothing here builds it from
	 * them, so it can differ from them.
	 */
	public void setAccusedFullName(String accusedFullName) {
		this.accusedFullName = accusedFullName;
	}
	public String getPettyCase() {
		return pettyCase;
	}
	public void setPettyCase(String pettyCase) {
		this.pettyCase = pettyCase;
	}
	public String getKalandra() {
		return kalandra;
	}
	public void setKalandra(String kalandra) {
		this.kalandra = kalandra;
	}
	/**
	 * personCode is declared below its accessors, like the surety fields, and resetAllField does
	 * not touch it.
	 */
	public String getPersonCode() {
		return personCode;
	}
	public void setPersonCode(String personCode) {
		this.personCode = personCode;
	}
	private String personCode;
	
	
	public String getFirDate() {
		return firDate;
	}
	public void setFirDate(String firDate) {
		this.firDate = firDate;
	}
	public String getFirRegYear() {
		return firRegYear;
	}
	public void setFirRegYear(String firRegYear) {
		this.firRegYear = firRegYear;
	}
	public String getPettyCaseRegYear() {
		return pettyCaseRegYear;
	}
	public void setPettyCaseRegYear(String pettyCaseRegYear) {
		this.pettyCaseRegYear = pettyCaseRegYear;
	}
	public String getPettyCaseRegDt() {
		return pettyCaseRegDt;
	}
	public void setPettyCaseRegDt(String pettyCaseRegDt) {
		this.pettyCaseRegDt = pettyCaseRegDt;
	}
	public String getFirRegDt() {
		return firRegDt;
	}
	public void setFirRegDt(String firRegDt) {
		this.firRegDt = firRegDt;
	}
	public String getAge() {
		return age;
	}
	public void setAge(String age) {
		this.age = age;
	}
	public String getRelativeName() {
		return relativeName;
	}
	public void setRelativeName(String relativeName) {
		this.relativeName = relativeName;
	}
	public String getRelativeType() {
		return relativeType;
	}
	public void setRelativeType(String relativeType) {
		this.relativeType = relativeType;
	}
	public String getAlias() {
		return alias;
	}
	public void setAlias(String alias) {
		this.alias = alias;
	}
	public String getFirIoName() {
		return FirIoName;
	}
	/**
	 * The parameter and the field differ only in case, which is why this assignment needs no
	 * "this" prefix.
	 */
	public void setFirIoName(String firIoName) {
		FirIoName = firIoName;
	}
	public String getPettyCaseIo() {
		return pettyCaseIo;
	}
	public void setPettyCaseIo(String pettyCaseIo) {
		this.pettyCaseIo = pettyCaseIo;
	}
	public String getFirAccusedSrno() {
		return firAccusedSrno;
	}
	public void setFirAccusedSrno(String firAccusedSrno) {
		this.firAccusedSrno = firAccusedSrno;
	}
	public String getCourtNameValue() {
		return courtNameValue;
	}
	public void setCourtNameValue(String courtNameValue) {
		this.courtNameValue = courtNameValue;
	}
	
	
	
	
	
	
}
