/*
 * Carries the general details of one case record as plain mutable fields: identifiers, dates and
 * times, how information arrived, location relative to the station, officer codes, status values
 * and a photo reference. It holds no logic; each getter returns its field and each setter
 * overwrites it, so callers fill it field by field and read it back with no validation or
 * conversion. Several facts are kept twice under different types, such as a boolean beside a char
 * or an int beside a String, and no setter touches any field but its own, so only the field a
 * caller writes changes.
 */
package org.jalvovia.cas.state.offline.dto.uidb;

import java.sql.Blob;

/**
 * The Class GeneralInfoDto.
 */
public class GeneralInfoDto{
	
	/**
	 * Starts as an empty string rather than null, so reading it before any set returns ""; fields
	 * declared without an initializer, such as gdDateTime, start as null instead.
	 */
	private String gdNumber = "";
	
	/**
	 * Dates and times in this class are plain Strings; no format is parsed or checked here, so
	 * whatever text a caller sets is returned unchanged.
	 */
	private String gdDateTime;
	
	/**
	 * Starts false and is read through isIsIdentifiedDeadBody, which with setIsIdentifiedDeadBody
	 * forms the JavaBeans boolean property isIdentifiedDeadBody.
	 */
	private boolean isIdentifiedDeadBody;
	
	private char isIdentifiedDeadBodyy;
	
	/**
	 * Int codes such as deathType, caseType and directionFromPS start at 0 when never set, so a
	 * stored 0 cannot be told apart from an unset value.
	 */
	private int deathType;
	
	private String inquestReportPreparedBy = "";
	
	private int caseType;
	
	/**
	 * String kept alongside the int caseType; writing one leaves the other as it was.
	 */
	private String caseTyped;
	
	private String caseTypeOtherDetail = "";
	
	private String firNumber = "";
	
	private String nameOftheIO_EO = "";
	
	private String dateTimeOfDeath;
	
	private String dateTimeOfInformation;
	
	private String sourceOfInformation = "";
	/**
	 * Unlike the neighbouring sourceOfInformation, this field has no initializer, so it reads as
	 * null until set.
	 */
	private String source_of_information_other_detail;
	
	private String modeOfInformation = "";
	
	private String placeDeathOccurredBodyFound = "";
	
	private String dateTimeOfBodyFound;
	
	/**
	 * Distance is held as text, not a number, while direction is held twice, as the int
	 * directionFromPS and the String directionFromPStation, and the two direction fields are set
	 * separately.
	 */
	private String distanceFromPS;
	
	private int directionFromPS;
	
	private String directionFromPStation;
	
	private boolean isRequestToWaivePostMortemFromRelatives;
	
	private char isRequestToWaivePostMortemFromRelativess;
	
	private String approvingOfficer;
	
	private boolean isNaturalDeath;
	
	private char isNaturalDeathh;
	
	/**
	 * EO_Code, eoCode, assignedEoCode and prevEOCode are four separate fields; setting one never
	 * updates the others.
	 */
	private String EO_Code = "";
	
	private String nameOfDeadPerson = "";
	
	private String deadPersonAddress = "";

	private String inquestDate;
	
	private String status;
	
	private String inquestNo;
	
	private String uidbRegYear;
	
	private String eoCode;
	
	private String assignedEoCode;
	
	private String deadBodyIdentifiedCheck;
	
	private String actionTaken = "";
	
	private String firYear;
	
	private String otherInformation;

	private String prevEOCode;
	
	/**
	 * Code fields kept beside the text fields modeOfInformation and sourceOfInformation; all four
	 * start as empty strings and each is set on its own.
	 */
	private String modeOfInformation_code = "";
	
	private String sourceOfInformation_code = "";

	private String ioCd;

	/**
	 * The setter stores the reference it is given and the getter returns that same object, so the
	 * Blob's bytes are not read or copied by this class.
	 */
	private Blob frontPhotoOfDeadPerson;
	
	private String PIS_Code = "";
	
	private String rank = "";
	
	private String specieType = "";
	
	private String waiveRequesterDetails;
	
	private String statusKey;
	
	private String assignedSubmitDate;
	
	/**
	 * Named isIs... so that, under JavaBeans naming, it and
	 * setIsRequestToWaivePostMortemFromRelatives form the boolean property
	 * isRequestToWaivePostMortemFromRelatives.
	 */
	public boolean isIsRequestToWaivePostMortemFromRelatives() {
		return isRequestToWaivePostMortemFromRelatives;
	}

	public void setIsRequestToWaivePostMortemFromRelatives(boolean isRequestToWaivePostMortemFromRelatives) {
		this.isRequestToWaivePostMortemFromRelatives = isRequestToWaivePostMortemFromRelatives;
	}

	public String getApprovingOfficer() {
		return approvingOfficer;
	}

	public void setApprovingOfficer(String approvingOfficer) {
		this.approvingOfficer = approvingOfficer;
	}

	public int getCaseType() {
		return caseType;
	}

	public void setCaseType(int caseType) {
		this.caseType = caseType;
	}

	public String getDateTimeOfBodyFound() {
		return dateTimeOfBodyFound;
	}

	public void setDateTimeOfBodyFound(String dateTimeOfBodyFound) {
		this.dateTimeOfBodyFound = dateTimeOfBodyFound;
	}

	public String getDateTimeOfDeath() {
		return dateTimeOfDeath;
	}

	public void setDateTimeOfDeath(String dateTimeOfDeath) {
		this.dateTimeOfDeath = dateTimeOfDeath;
	}

	public String getDateTimeOfInformation() {
		return dateTimeOfInformation;
	}

	public void setDateTimeOfInformation(String dateTimeOfInformation) {
		this.dateTimeOfInformation = dateTimeOfInformation;
	}

	public int getDeathType() {
		return deathType;
	}

	public void setDeathType(int deathType) {
		this.deathType = deathType;
	}

	public int getDirectionFromPS() {
		return directionFromPS;
	}

	public void setDirectionFromPS(int directionFromPS) {
		this.directionFromPS = directionFromPS;
	}

	public String getDistanceFromPS() {
		return distanceFromPS;
	}

	public void setDistanceFromPS(String distanceFromPS) {
		this.distanceFromPS = distanceFromPS;
	}

	public String getFirNumber() {
		return firNumber;
	}

	public void setFirNumber(String firNumber) {
		this.firNumber = firNumber;
	}

	public String getGdDateTime() {
		return gdDateTime;
	}

	public void setGdDateTime(String gdDateTime) {
		this.gdDateTime = gdDateTime;
	}

	public String getGdNumber() {
		return gdNumber;
	}

	public void setGdNumber(String gdNumber) {
		this.gdNumber = gdNumber;
	}

	public String getInquestReportPreparedBy() {
		return inquestReportPreparedBy;
	}

	public void setInquestReportPreparedBy(String inquestReportPreparedBy) {
		this.inquestReportPreparedBy = inquestReportPreparedBy;
	}

	public String getModeOfInformation() {
		return modeOfInformation;
	}

	public void setModeOfInformation(String modeOfInformation) {
		this.modeOfInformation = modeOfInformation;
	}

	public String getNameOftheIO_EO() {
		return nameOftheIO_EO;
	}

	public void setNameOftheIO_EO(String nameOftheIO_EO) {
		this.nameOftheIO_EO = nameOftheIO_EO;
	}

	public String getPlaceDeathOccurredBodyFound() {
		return placeDeathOccurredBodyFound;
	}

	public void setPlaceDeathOccurredBodyFound(String placeDeathOccurredBodyFound) {
		this.placeDeathOccurredBodyFound = placeDeathOccurredBodyFound;
	}

	public String getSourceOfInformation() {
		return sourceOfInformation;
	}

	public void setSourceOfInformation(String sourceOfInformation) {
		this.sourceOfInformation = sourceOfInformation;
	}

	
	public boolean isIsIdentifiedDeadBody() {
		return isIdentifiedDeadBody;
	}

	public void setIsIdentifiedDeadBody(boolean isIdentifiedDeadBody) {
		this.isIdentifiedDeadBody = isIdentifiedDeadBody;
	}

	public boolean isIsNaturalDeath() {
		return isNaturalDeath;
	}

	public void setIsNaturalDeath(boolean isNaturalDeath) {
		this.isNaturalDeath = isNaturalDeath;
	}

	public String getEO_Code() {
		return EO_Code;
	}

	/**
	 * The parameter eO_Code differs from the field only in case, and Java names are
	 * case-sensitive, so the assignment without this still targets the EO_Code field.
	 */
	public void setEO_Code(String eO_Code) {
		EO_Code = eO_Code;
	}

	public String getNameOfDeadPerson() {
		return nameOfDeadPerson;
	}

	public void setNameOfDeadPerson(String nameOfDeadPerson) {
		this.nameOfDeadPerson = nameOfDeadPerson;
	}

	public String getDeadPersonAddress() {
		return deadPersonAddress;
	}

	public void setDeadPersonAddress(String deadPersonAddress) {
		this.deadPersonAddress = deadPersonAddress;
	}

	public String getInquestDate() {
		return inquestDate;
	}

	public void setInquestDate(String inquestDate) {
		this.inquestDate = inquestDate;
	}

	public String getInquestNo() {
		return inquestNo;
	}

	public void setInquestNo(String inquestNo) {
		this.inquestNo = inquestNo;
	}

	public char getIsIdentifiedDeadBodyy() {
		return isIdentifiedDeadBodyy;
	}

	public void setIsIdentifiedDeadBodyy(char isIdentifiedDeadBodyy) {
		this.isIdentifiedDeadBodyy = isIdentifiedDeadBodyy;
	}

	public char getIsNaturalDeathh() {
		return isNaturalDeathh;
	}

	public void setIsNaturalDeathh(char isNaturalDeathh) {
		this.isNaturalDeathh = isNaturalDeathh;
	}

	public char getIsRequestToWaivePostMortemFromRelativess() {
		return isRequestToWaivePostMortemFromRelativess;
	}

	public void setIsRequestToWaivePostMortemFromRelativess(char isRequestToWaivePostMortemFromRelativess) {
		this.isRequestToWaivePostMortemFromRelativess = isRequestToWaivePostMortemFromRelativess;
	}

	public String getCaseTyped() {
		return caseTyped;
	}

	public void setCaseTyped(String caseTyped) {
		this.caseTyped = caseTyped;
	}

	public String getDirectionFromPStation() {
		return directionFromPStation;
	}

	public void setDirectionFromPStation(String directionFromPStation) {
		this.directionFromPStation = directionFromPStation;
	}

	public String getEoCode() {
		return eoCode;
	}

	public void setEoCode(String eoCode) {
		this.eoCode = eoCode;
	}

	public String getAssignedEoCode() {
		return assignedEoCode;
	}

	public void setAssignedEoCode(String assignedEoCode) {
		this.assignedEoCode = assignedEoCode;
	}

	public String getUidbRegYear() {
		return uidbRegYear;
	}

	public void setUidbRegYear(String uidbRegYear) {
		this.uidbRegYear = uidbRegYear;
	}

	public String getDeadBodyIdentifiedCheck() {
		return deadBodyIdentifiedCheck;
	}

	public void setDeadBodyIdentifiedCheck(String deadBodyIdentifiedCheck) {
		this.deadBodyIdentifiedCheck = deadBodyIdentifiedCheck;
	}

	public String getActionTaken() {
		return actionTaken;
	}

	public void setActionTaken(String actionTaken) {
		this.actionTaken = actionTaken;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getFirYear() {
		return firYear;
	}

	public void setFirYear(String firYear) {
		this.firYear = firYear;
	}

	public String getOtherInformation() {
		return otherInformation;
	}

	public void setOtherInformation(String otherInformation) {
		this.otherInformation = otherInformation;
	}

	public String getPrevEOCode() {
		return prevEOCode;
	}

	public void setPrevEOCode(String prevEOCode) {
		this.prevEOCode = prevEOCode;
	}

	 
	public String getModeOfInformation_code() {
		return modeOfInformation_code;
	}

	public void setModeOfInformation_code(String modeOfInformation_code) {
		this.modeOfInformation_code = modeOfInformation_code;
	}

	public String getSourceOfInformation_code() {
		return sourceOfInformation_code;
	}

	public void setSourceOfInformation_code(String sourceOfInformation_code) {
		this.sourceOfInformation_code = sourceOfInformation_code;
	}

	public String getIoCd() {
		return ioCd;
	}

	public void setIoCd(String ioCd) {
		this.ioCd = ioCd;
	}

	public Blob getFrontPhotoOfDeadPerson() {
		return frontPhotoOfDeadPerson;
	}

	public void setFrontPhotoOfDeadPerson(Blob frontPhotoOfDeadPerson) {
		this.frontPhotoOfDeadPerson = frontPhotoOfDeadPerson;
	}

		public String getPIS_Code() {
		return PIS_Code;
	}

	/**
	 * As with setEO_Code, the parameter pIS_Code differs in case, so the unqualified assignment
	 * writes the PIS_Code field.
	 */
	public void setPIS_Code(String pIS_Code) {
		PIS_Code = pIS_Code;
	}

	public String getRank() {
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public String getSpecieType() {
		return specieType;
	}

	public void setSpecieType(String specieType) {
		this.specieType = specieType;
	}

	public String getWaiveRequesterDetails() {
		return waiveRequesterDetails;
	}

	public void setWaiveRequesterDetails(String waiveRequesterDetails) {
		this.waiveRequesterDetails = waiveRequesterDetails;
	}

	public String getStatusKey() {
		return statusKey;
	}

	public void setStatusKey(String statusKey) {
		this.statusKey = statusKey;
	}

	public String getAssignedSubmitDate() {
		return assignedSubmitDate;
	}

	public void setAssignedSubmitDate(String assignedSubmitDate) {
		this.assignedSubmitDate = assignedSubmitDate;
	}
	
		public String getCaseTypeOtherDetail() {
			return caseTypeOtherDetail;
		}

		public void setCaseTypeOtherDetail(String caseTypeOtherDetail) {
			this.caseTypeOtherDetail = caseTypeOtherDetail;
		}

		/**
		 * Returns null until set, unlike getCaseTypeOtherDetail above, which returns "" by
		 * default.
		 */
		public String getSource_of_information_other_detail() {
			return source_of_information_other_detail;
		}

		public void setSource_of_information_other_detail(String source_of_information_other_detail) {
			this.source_of_information_other_detail = source_of_information_other_detail;
		}

		
}
