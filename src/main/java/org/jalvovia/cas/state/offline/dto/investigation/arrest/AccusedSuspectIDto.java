/*
 * Holds the state for one accused or suspect record as a mutable JavaBean: private fields, each
 * with a public getter and setter, and no further logic. Nested objects (an AccusedDetailsDto and
 * a CoreInfoDto) and two lists are created for each instance. A new object therefore returns
 * non-null values for them until a setter replaces them, and no two instances share them. Setters
 * store references as given and getters return them directly, so anyone holding a list, nested DTO
 * or Blob taken from this object can change what it later reports. Nothing here validates values
 * or requires any order of calls.
 */
package org.jalvovia.cas.state.offline.dto.investigation.arrest;

import java.sql.Blob;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;

/**
 * No equals or hashCode is declared, so two instances with identical field values are still
 * distinct in lists and sets, and comparisons fall back to object identity.
 */
public class AccusedSuspectIDto {

	/**
	 * The String fields initialised to an empty string make their getters return "" rather than
	 * null on a new object; a setter still accepts and stores null, after which the getter returns
	 * null.
	 */
	private String strFirNcrRegnNo = "";
	private String strFirOrNcr = "";
	private String strAccusedSuspectName = "";
	private String strRelativeName = "";
	private String strRelativeType = "";
	private String strPoliceStation = "";
	private String strAccusedSerialNo = "";
	private String strArrestSurrenderSlNo = "";
	private String strAccusedPersonEdited = "";
	private String strCrimeDetailsSlNo = "";
	private String strPrepOrViewArrest = "";
	/**
	 * A primitive int, so it reads 0 until set and accepts any int; nothing here ties it to
	 * hasAccArrestedOrSurrendered or arrestSurrStatus, which are kept separately as Strings.
	 */
	private int isArrestedOrSurrender;
	/**
	 * Stored independently of strAccusedSerialNo; setting one never changes the other, so a caller
	 * that needs both must set both.
	 */
	private String strOldAccusedSerialNo = "";

	public String getStrOldAccusedSerialNo() {
		return strOldAccusedSerialNo;
	}

	public void setStrOldAccusedSerialNo(String strOldAccusedSerialNo) {
		this.strOldAccusedSerialNo = strOldAccusedSerialNo;
	}

	/**
	 * Created empty for each instance and returned by reference, so adding to the list from
	 * getAddressList() changes this object. setAddressList stores the caller's list without
	 * copying it, so later edits to that list show here too.
	 */
	private List<AddressDto> addressList = new ArrayList<AddressDto>();
	/**
	 * Starts null, unlike the nested DTOs created below, so code reading it must set it first or
	 * check for null.
	 */
	private LoggedInUserDto loggedInUserDto;
	/**
	 * Strings without an initialiser, such as this one, start as null, in contrast to the
	 * empty-string fields at the top of the class.
	 */
	private String isAccusedSuspectKnown;
	/**
	 * A primitive boolean defaulting to false; its getter uses the get prefix, which bean
	 * introspection still reads as the property isArrestMemoSubmitted.
	 */
	private boolean isArrestMemoSubmitted = false;
	private String isInterimSaved;
	private String recordSeqNum;
	private String hasAccArrestedOrSurrendered;
	/**
	 * The date is kept as a String defaulting to "", so no parsing or format check happens in this
	 * class.
	 */
	private String strFirRegDate = "";

	/**
	 * These strings start null and take any text; arrestDate and pettyCaseDate are plain Strings,
	 * so nothing here checks that they hold dates.
	 */
	private String arrestSurrStatus;
	private String arrestDate;
	private String pettyCaseNum;
	private String pettyCaseDate;
	private String kalandra;
	private String personCode;
	private String mlc_Reg_Num;

	public int getIsArrestedOrSurrender() {
		return isArrestedOrSurrender;
	}

	public void setIsArrestedOrSurrender(int isArrestedOrSurrender) {
		this.isArrestedOrSurrender = isArrestedOrSurrender;
	}

	public String getStrPrepOrViewArrest() {
		return strPrepOrViewArrest;
	}

	public void setStrPrepOrViewArrest(String strPrepOrViewArrest) {
		this.strPrepOrViewArrest = strPrepOrViewArrest;
	}

	public String getStrCrimeDetailsSlNo() {
		return strCrimeDetailsSlNo;
	}

	public void setStrCrimeDetailsSlNo(String strCrimeDetailsSlNo) {
		this.strCrimeDetailsSlNo = strCrimeDetailsSlNo;
	}

	public String getStrAccusedPersonEdited() {
		return strAccusedPersonEdited;
	}

	public void setStrAccusedPersonEdited(String strAccusedPersonEdited) {
		this.strAccusedPersonEdited = strAccusedPersonEdited;
	}

	public String getStrArrestSurrenderSlNo() {
		return strArrestSurrenderSlNo;
	}

	public void setStrArrestSurrenderSlNo(String strArrestSurrenderSlNo) {
		this.strArrestSurrenderSlNo = strArrestSurrenderSlNo;
	}

	public String getStrAccusedSerialNo() {
		return strAccusedSerialNo;
	}

	public void setStrAccusedSerialNo(String strAccusedSerialNo) {
		this.strAccusedSerialNo = strAccusedSerialNo;
	}

	/**
	 * Constructed eagerly for each instance so callers can fill nested fields at once; the setter
	 * discards this object in favour of the one passed, and passing null makes the getter return
	 * null.
	 */
	private AccusedDetailsDto accusedDetailsDto = new AccusedDetailsDto();
	private CoreInfoDto coreInfoDto = new CoreInfoDto();

	/**
	 * Behaves like addressList: the getter returns the stored list itself and the setter keeps the
	 * caller's list directly.
	 */
	private List<TableModelDto> actsAndSectionTableList = new ArrayList<TableModelDto>();
	/**
	 * Keeps the java.sql.Blob handle as given, not a copy of its bytes, so reading the photo later
	 * depends on whatever source the Blob came from.
	 */
	private Blob accusedSuspectPhoto;
	/**
	 * A Boolean wrapper rather than boolean, so it starts null; unboxing getIsFirSelected() into a
	 * boolean before it is set throws NullPointerException.
	 */
	private Boolean isFirSelected;

	/**
	 * The arrested-by fields and the accusd-added-by fields below are separate; filling one group
	 * leaves the other unchanged.
	 */
	private String arrestedByStaffCd;
	private String arrestedByStaffName;
	private String arrestedByStaffRank;

	private String accusdAddedByStaffCd;

	private String accusdAddedByStaffName;
	private String accusdAddedByStaffRank;
	private String uniqueAccusedSrNo;
	private String uniCode;

	public AccusedDetailsDto getAccusedDetailsDto() {
		return accusedDetailsDto;
	}

	public void setAccusedDetailsDto(AccusedDetailsDto accusedDetailsDto) {
		this.accusedDetailsDto = accusedDetailsDto;
	}

	public CoreInfoDto getCoreInfoDto() {
		return coreInfoDto;
	}

	public void setCoreInfoDto(CoreInfoDto coreInfoDto) {
		this.coreInfoDto = coreInfoDto;
	}

	public String getStrAccusedSuspectName() {
		return strAccusedSuspectName;
	}

	public void setStrAccusedSuspectName(String strAccusedSuspectName) {
		this.strAccusedSuspectName = strAccusedSuspectName;
	}

	public Blob getAccusedSuspectPhoto() {
		return accusedSuspectPhoto;
	}

	public void setAccusedSuspectPhoto(Blob accusedSuspectPhoto) {
		this.accusedSuspectPhoto = accusedSuspectPhoto;
	}

	public String getStrFirNcrRegnNo() {
		return strFirNcrRegnNo;
	}

	public void setStrFirNcrRegnNo(String strFirNcrRegnNo) {
		this.strFirNcrRegnNo = strFirNcrRegnNo;
	}

	public String getStrFirOrNcr() {
		return strFirOrNcr;
	}

	public void setStrFirOrNcr(String strFirOrNcr) {
		this.strFirOrNcr = strFirOrNcr;
	}

	public String getStrPoliceStation() {
		return strPoliceStation;
	}

	public void setStrPoliceStation(String strPoliceStation) {
		this.strPoliceStation = strPoliceStation;
	}

	public String getStrRelativeName() {
		return strRelativeName;
	}

	public void setStrRelativeName(String strRelativeName) {
		this.strRelativeName = strRelativeName;
	}

	public String getStrRelativeType() {
		return strRelativeType;
	}

	public void setStrRelativeType(String strRelativeType) {
		this.strRelativeType = strRelativeType;
	}

	public List<AddressDto> getAddressList() {
		return addressList;
	}

	public void setAddressList(List<AddressDto> addressList) {
		this.addressList = addressList;
	}

	public LoggedInUserDto getLoggedInUserDto() {
		return loggedInUserDto;
	}

	public void setLoggedInUserDto(LoggedInUserDto loggedInUserDto) {
		this.loggedInUserDto = loggedInUserDto;
	}

	public String getIsAccusedSuspectKnown() {
		return isAccusedSuspectKnown;
	}

	public void setIsAccusedSuspectKnown(String isAccusedSuspectKnown) {
		this.isAccusedSuspectKnown = isAccusedSuspectKnown;
	}

	public boolean getIsArrestMemoSubmitted() {
		return isArrestMemoSubmitted;
	}

	public void setIsArrestMemoSubmitted(boolean isArrestMemoSubmitted) {
		this.isArrestMemoSubmitted = isArrestMemoSubmitted;
	}

	public String getIsInterimSaved() {
		return isInterimSaved;
	}

	public void setIsInterimSaved(String isInterimSaved) {
		this.isInterimSaved = isInterimSaved;
	}

	public String getRecordSeqNum() {
		return recordSeqNum;
	}

	public void setRecordSeqNum(String recordSeqNum) {
		this.recordSeqNum = recordSeqNum;
	}

	public String getHasAccArrestedOrSurrendered() {
		return hasAccArrestedOrSurrendered;
	}

	public void setHasAccArrestedOrSurrendered(String hasAccArrestedOrSurrendered) {
		this.hasAccArrestedOrSurrendered = hasAccArrestedOrSurrendered;
	}

	public String getStrFirRegDate() {
		return strFirRegDate;
	}

	public void setStrFirRegDate(String strFirRegDate) {
		this.strFirRegDate = strFirRegDate;
	}

	public List<TableModelDto> getActsAndSectionTableList() {
		return actsAndSectionTableList;
	}

	public void setActsAndSectionTableList(List<TableModelDto> actsAndSectionTableList) {
		this.actsAndSectionTableList = actsAndSectionTableList;
	}

	public String getArrestSurrStatus() {
		return arrestSurrStatus;
	}

	public void setArrestSurrStatus(String arrestSurrStatus) {
		this.arrestSurrStatus = arrestSurrStatus;
	}

	public String getArrestDate() {
		return arrestDate;
	}

	public void setArrestDate(String arrestDate) {
		this.arrestDate = arrestDate;
	}

	public String getPettyCaseNum() {
		return pettyCaseNum;
	}

	public void setPettyCaseNum(String pettyCaseNum) {
		this.pettyCaseNum = pettyCaseNum;
	}

	public String getPettyCaseDate() {
		return pettyCaseDate;
	}

	public void setPettyCaseDate(String pettyCaseDate) {
		this.pettyCaseDate = pettyCaseDate;
	}

	public String getKalandra() {
		return kalandra;
	}

	public void setKalandra(String kalandra) {
		this.kalandra = kalandra;
	}

	public String getPersonCode() {
		return personCode;
	}

	public void setPersonCode(String personCode) {
		this.personCode = personCode;
	}

	/**
	 * The underscore name yields the bean property mlc_Reg_Num; renaming the getter or setter
	 * changes the name that any reflection-based binding must use.
	 */
	public String getMlc_Reg_Num() {
		return mlc_Reg_Num;
	}

	public void setMlc_Reg_Num(String mlc_Reg_Num) {
		this.mlc_Reg_Num = mlc_Reg_Num;
	}

	public Boolean getIsFirSelected() {
		return isFirSelected;
	}

	public void setIsFirSelected(Boolean isFirSelected) {
		this.isFirSelected = isFirSelected;
	}

	public String getArrestedByStaffCd() {
		return arrestedByStaffCd;
	}

	public void setArrestedByStaffCd(String arrestedByStaffCd) {
		this.arrestedByStaffCd = arrestedByStaffCd;
	}

	public String getArrestedByStaffName() {
		return arrestedByStaffName;
	}

	public void setArrestedByStaffName(String arrestedByStaffName) {
		this.arrestedByStaffName = arrestedByStaffName;
	}

	public String getArrestedByStaffRank() {
		return arrestedByStaffRank;
	}

	public void setArrestedByStaffRank(String arrestedByStaffRank) {
		this.arrestedByStaffRank = arrestedByStaffRank;
	}

	public String getAccusdAddedByStaffCd() {
		return accusdAddedByStaffCd;
	}

	public void setAccusdAddedByStaffCd(String accusdAddedByStaffCd) {
		this.accusdAddedByStaffCd = accusdAddedByStaffCd;
	}

	public String getAccusdAddedByStaffName() {
		return accusdAddedByStaffName;
	}

	public void setAccusdAddedByStaffName(String accusdAddedByStaffName) {
		this.accusdAddedByStaffName = accusdAddedByStaffName;
	}

	public String getAccusdAddedByStaffRank() {
		return accusdAddedByStaffRank;
	}

	public void setAccusdAddedByStaffRank(String accusdAddedByStaffRank) {
		this.accusdAddedByStaffRank = accusdAddedByStaffRank;
	}

	public String getUniqueAccusedSrNo() {
		return uniqueAccusedSrNo;
	}

	public void setUniqueAccusedSrNo(String uniqueAccusedSrNo) {
		this.uniqueAccusedSrNo = uniqueAccusedSrNo;
	}

	public String getUniCode() {
		return uniCode;
	}

	public void setUniCode(String uniCode) {
		this.uniCode = uniCode;
	}

	private String backgroundReortSrno;

	public String getBackgroundReortSrno() {
		return backgroundReortSrno;
	}

	public void setBackgroundReortSrno(String backgroundReortSrno) {
		this.backgroundReortSrno = backgroundReortSrno;
	}

	/**
	 * Declared beside its accessors; this placement has no effect, since instance fields
	 * initialise in textual order and no initialiser here depends on another.
	 */
	private boolean isArrestViaGD;

	/**
	 * With setIsArrestViaGD, this name makes bean introspection see a boolean property called
	 * isArrestViaGD; renaming it to isArrestViaGD() would rename the property to arrestViaGD.
	 */
	public boolean isIsArrestViaGD() {
		return isArrestViaGD;
	}

	public void setIsArrestViaGD(boolean isArrestViaGD) {
		this.isArrestViaGD = isArrestViaGD;
	}
}
