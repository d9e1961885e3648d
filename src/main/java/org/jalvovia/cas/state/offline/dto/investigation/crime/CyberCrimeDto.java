/*
 * Holds one cyber crime property record as a mutable bean. Each private field has one getter that
 * returns it and one setter that replaces it, with no checks, conversion or derived values. No
 * accessor touches any field but its own, so related fields change only when each is set on its
 * own. Examples are a String and its *CD code, or fIRNCRNumber beside fIRNumber and nCRNumber.
 * Setters can be called in any order, since none depends on another. Until set, String fields read
 * null, int fields read 0 and the two boolean fields read false.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

/**
 * One cyber crime property (system, evidence drive, acquisition and mobile details) as the
 * property panels and DAOs fill it. Flags are "Y"/"N" Strings and dates are Strings as the
 * callers pass them; the *CD fields are codes of the matching combo.
 */
public class CyberCrimeDto {

	/**
	 * acqSoftware, acqSoftwareCD and otheracqSoftware are three separate fields. Setting the code
	 * fills in neither String, so a caller that shows the name has to set it alongside the code.
	 */
	private String acqSoftware;
	/**
	 * Reads 0 until set, like every int field here, so this field alone cannot tell an unset code
	 * apart from a code of 0.
	 */
	private int acqSoftwareCD;
	/**
	 * acqimageFileNameIfany and acqimageHashValue are kept as passed. No hash is computed or
	 * compared here, and hashingAlgorithm is not consulted when either is set.
	 */
	private String acqimageFileNameIfany;
	private String acqimageHashValue;
	private String acquiredBy;
	/**
	 * acquisitionDate and the other date fields, such as actualDate, dateOfDispatchToFSL and
	 * seizedDateTime, are Strings that are never parsed. Any text or null is stored, and no format
	 * or range is enforced.
	 */
	private String acquisitionDate;
	private String acquisitionDetail;
	private String actionTaken;
	private String actualDate;
	/**
	 * anyResetOfPasswordDone is not updated when newPassword or password changes; each of these is
	 * written only by its own setter.
	 */
	private String anyResetOfPasswordDone;
	/**
	 * aquisitionImagingDone and isHDDImaged have no link between them, so they can hold different
	 * values for one record.
	 */
	private String aquisitionImagingDone;
	/**
	 * collectionEndDate is not compared with collectionStartDate, so an end earlier than the start
	 * is stored unchanged.
	 */
	private String collectionEndDate;
	private String collectionStartDate;
	private String computerName;
	/**
	 * contentTypeCD sits beside typeOfPropertyContent and otherContentDesc, but it is not derived
	 * from either and is not used to fill either.
	 */
	private int contentTypeCD;
	/**
	 * cyberSrNo is a String while srNoInGrid is an int. The two are unrelated here, and this class
	 * generates neither.
	 */
	private String cyberSrNo;
	private String dateOfDispatchToFSL;
	private String deviceAssetTag;
	private String deviceManufacturer;
	private String deviceModelNo;
	private String deviceSerialNo;
	/**
	 * deviceType, deviceTypeCD and otherDeviceType are independent, so clearing or changing the
	 * code leaves an earlier otherDeviceType in place.
	 */
	private String deviceType;
	private int deviceTypeCD;
	private String domainName;
	private String evidenceDriveInfo;
	/**
	 * forMobileDevices, mobileSwitchedOn, simRemoved and switchedOnBeforeJammer are plain text
	 * with no link to deviceType or mediaType. Their values are stored whatever device the record
	 * describes.
	 */
	private String forMobileDevices;
	/**
	 * hashingAlgorithm, hashingAlgorithmCD and otherAlgorithmName are stored values only; no hash
	 * value in this class is computed with them.
	 */
	private String hashingAlgorithm;
	private int hashingAlgorithmCD;
	/**
	 * identificationReq and identificationRequired are two distinct fields with their own
	 * accessors. Writing one leaves the other unchanged, so a reader has to use the same one the
	 * writer set.
	 */
	private String identificationReq;
	private String identificationRequired;
	/**
	 * An int, so the count tops out at 2,147,483,647. Narrowing a larger long into it wraps: for
	 * example, (int) 3000000000L gives -1294967296.
	 */
	private int imagedSectorCount;
	private String interimSaved;
	private String isCaseAgentRemoved;
	private String isCyberFromFIR;
	/**
	 * isDiskIDE, jumperPosition and positionAndLocationOfDisk are stored without any check against
	 * hDDType or hDDTypeCD.
	 */
	private String isDiskIDE;
	private String isHDDImaged;
	/**
	 * isNetworkAcqApplicable, isVolatileDataCollected and remoteCollectionToolName have no checks
	 * between them, so a tool name is kept whatever the two flags hold.
	 */
	private String isNetworkAcqApplicable;
	/**
	 * isRAMDumpTaken and rAMDumpTakenHashValue are set separately, so a hash value may be stored
	 * while the flag is unset, and the reverse.
	 */
	private String isRAMDumpTaken;
	private String isSystemOn;
	private String isSystemSeized;
	private String isTangible;
	private String isVolatileDataCollected;
	private String jumperPosition;
	private String keepingValuable;
	/**
	 * linkSeizureNum and seizureNumber are independent; no accessor copies one into the other or
	 * checks that they match.
	 */
	private String linkSeizureNum;
	/**
	 * mediaType, mediaTypeCD and otherMediaType follow the same pattern as the other text and code
	 * groups: each changes only through its own setter.
	 */
	private String mediaType;
	private int mediaTypeCD;
	/**
	 * mobileExtractionType, mobileExtractionTypeCD and mobileOtherDetail are set one by one, so
	 * changing the code leaves the text and mobileOtherDetail as they were.
	 */
	private String mobileExtractionType;
	private int mobileExtractionTypeCD;
	private String mobileOtherDetail;
	private String mobileSwitchedOn;
	/**
	 * natureOfProperty, perishableNonPerishable, isTangible and propertyCategory are not
	 * cross-checked, so any combination of values can be stored.
	 */
	private String natureOfProperty;
	private int natureOfPropertyCD;
	/**
	 * newPassword does not replace password. None of password, newPassword, powerOnPassword,
	 * bIOSPassword or oSPassword is changed by another one's setter.
	 */
	private String newPassword;
	private String otherAlgorithmName;
	private String otherContentDesc;
	private String otherDeviceType;
	private String otherHDDType;
	private String otherMediaType;
	private String otherRaidType;
	private String otheracqSoftware;
	private String password;
	/**
	 * passwordProtected is stored apart from the password fields, so a password can be held while
	 * this flag is unset.
	 */
	private String passwordProtected;
	private String perishableNonPerishable;
	/**
	 * phoneBackedUp and phoneBookBackedUp are not tied to phoneHashValue or phoneBookHashValue, so
	 * a hash may be stored without its flag.
	 */
	private String phoneBackedUp;
	private String phoneBookBackedUp;
	private String phoneBookHashValue;
	private String phoneHashValue;
	private String positionAndLocationOfDisk;
	private String powerOnPassword;
	/**
	 * propertyBelongsTo and propertyBelongsToCD are a text and code pair stored apart, with no
	 * lookup between them.
	 */
	private String propertyBelongsTo;
	private int propertyBelongsToCD;
	private String propertyCategory;
	private int propertyCategoryCD;
	/**
	 * propertyRegNum and registrationYear are Strings, so a year is stored as text and no numeric
	 * range is applied.
	 */
	private String propertyRegNum;
	private String raidType;
	private int raidTypeCD;
	/**
	 * recordCreatedOn and servletPushedDate are never stamped by this class; each stays null until
	 * a caller sets it.
	 */
	private String recordCreatedOn;
	private String recordStatusFlag;
	/**
	 * recoveredProperty and stolenProperty can both hold values at once, since nothing here makes
	 * them exclusive.
	 */
	private String recoveredProperty;
	private String registrationYear;
	private String remoteCollectionToolName;
	/**
	 * The seized place fields are held apart. seizedPlace and seizedPlaceDesc are not merged, and
	 * seizedDistrict, seizedPoliceStation and seizedState are not checked against each other.
	 */
	private String seizedDateTime;
	private String seizedDistrict;
	private String seizedPlace;
	private String seizedPlaceDesc;
	private String seizedPoliceStation;
	private String seizedState;
	private String seizureNumber;
	/**
	 * sendToFSL and dateOfDispatchToFSL are set independently, so a dispatch date may be present
	 * whatever sendToFSL holds.
	 */
	private String sendToFSL;
	private String servletPushedDate;
	private String signatureObtained;
	private String simRemoved;
	/**
	 * srNoInGrid reads 0 until set. The class does not number rows, so two instances can carry the
	 * same value.
	 */
	private int srNoInGrid;
	private String stolenProperty;
	private String switchedOnBeforeJammer;
	private String systemInformation;
	/**
	 * systemStandAloneOrRaid is not checked against raidType, raidTypeCD or otherRaidType, which
	 * keep their values whatever it holds.
	 */
	private String systemStandAloneOrRaid;
	/**
	 * timeZone and timeZoneCD are not applied to any date String here, so dates are stored without
	 * conversion.
	 */
	private String timeZone;
	private int timeZoneCD;
	private String typeOfPropertyContent;
	private String userName;
	private String versionNoOfSoftware;
	private String whetherEncryptionRunning;
	private String writeProtectionDeviceType;
	/**
	 * bIOSDate is a String like the other dates and is not compared with any other date in the
	 * record.
	 */
	private String bIOSDate;
	private String bIOSPassword;
	/**
	 * fIRNCRNumber is held apart from fIRNumber and nCRNumber. No accessor joins those two into it
	 * or splits it into them, so the three can disagree.
	 */
	private String fIRNCRNumber;
	private String hDDEvidenceNo;
	private String hDDManufacturer;
	private String hDDModelNo;
	private int hDDSectorLabelCount;
	private String hDDSerialNo;
	/**
	 * A whole number only, so a size such as 1.5 has no exact form here; a cast such as (int) 1.5
	 * keeps 1. Neither hDDSizeUnit nor hDDSizeUnitCD is applied to it, so the number carries no
	 * unit of its own.
	 */
	private int hDDSize;
	private String hDDSizeUnit;
	private int hDDSizeUnitCD;
	private String hDDType;
	private int hDDTypeCD;
	private String iPAddress;
	private String oSPassword;
	private String rAMDumpTakenHashValue;
	/**
	 * The wC fields, from wCEvidenceNo to wCremarks, are a set of values separate from the hDD
	 * fields and are stored without reference to them.
	 */
	private String wCEvidenceNo;
	private String wCHashValue;
	private String wCImageFileName;
	private String wCManufacturer;
	private String wCModelNo;
	private String wCSerialNo;
	private String wCremarks;
	/**
	 * deleteFlag and isToBeInserted both read false until set, and nothing ties them together, so
	 * both can be true at once.
	 */
	private boolean deleteFlag;
	private boolean isToBeInserted;
	private String fIRNumber;
	private String nCRNumber;

	public String getAcqSoftware() {
		return acqSoftware;
	}

	/**
	 * Strings are immutable, so keeping the caller's reference means nothing the caller does later
	 * can alter this field; only another setter call changes it. The same holds for every String
	 * setter here.
	 */
	public void setAcqSoftware(String acqSoftware) {
		this.acqSoftware = acqSoftware;
	}

	public int getAcqSoftwareCD() {
		return acqSoftwareCD;
	}

	/**
	 * Accepts any int, including negatives and 0, since no check against a set of known codes is
	 * made.
	 */
	public void setAcqSoftwareCD(int acqSoftwareCD) {
		this.acqSoftwareCD = acqSoftwareCD;
	}

	public String getAcqimageFileNameIfany() {
		return acqimageFileNameIfany;
	}

	public void setAcqimageFileNameIfany(String acqimageFileNameIfany) {
		this.acqimageFileNameIfany = acqimageFileNameIfany;
	}

	public String getAcqimageHashValue() {
		return acqimageHashValue;
	}

	public void setAcqimageHashValue(String acqimageHashValue) {
		this.acqimageHashValue = acqimageHashValue;
	}

	public String getAcquiredBy() {
		return acquiredBy;
	}

	public void setAcquiredBy(String acquiredBy) {
		this.acquiredBy = acquiredBy;
	}

	public String getAcquisitionDate() {
		return acquisitionDate;
	}

	public void setAcquisitionDate(String acquisitionDate) {
		this.acquisitionDate = acquisitionDate;
	}

	public String getAcquisitionDetail() {
		return acquisitionDetail;
	}

	public void setAcquisitionDetail(String acquisitionDetail) {
		this.acquisitionDetail = acquisitionDetail;
	}

	public String getActionTaken() {
		return actionTaken;
	}

	public void setActionTaken(String actionTaken) {
		this.actionTaken = actionTaken;
	}

	public String getActualDate() {
		return actualDate;
	}

	public void setActualDate(String actualDate) {
		this.actualDate = actualDate;
	}

	public String getAnyResetOfPasswordDone() {
		return anyResetOfPasswordDone;
	}

	public void setAnyResetOfPasswordDone(String anyResetOfPasswordDone) {
		this.anyResetOfPasswordDone = anyResetOfPasswordDone;
	}

	public String getAquisitionImagingDone() {
		return aquisitionImagingDone;
	}

	public void setAquisitionImagingDone(String aquisitionImagingDone) {
		this.aquisitionImagingDone = aquisitionImagingDone;
	}

	public String getCollectionEndDate() {
		return collectionEndDate;
	}

	public void setCollectionEndDate(String collectionEndDate) {
		this.collectionEndDate = collectionEndDate;
	}

	public String getCollectionStartDate() {
		return collectionStartDate;
	}

	public void setCollectionStartDate(String collectionStartDate) {
		this.collectionStartDate = collectionStartDate;
	}

	public String getComputerName() {
		return computerName;
	}

	public void setComputerName(String computerName) {
		this.computerName = computerName;
	}

	public int getContentTypeCD() {
		return contentTypeCD;
	}

	public void setContentTypeCD(int contentTypeCD) {
		this.contentTypeCD = contentTypeCD;
	}

	public String getCyberSrNo() {
		return cyberSrNo;
	}

	public void setCyberSrNo(String cyberSrNo) {
		this.cyberSrNo = cyberSrNo;
	}

	public String getDateOfDispatchToFSL() {
		return dateOfDispatchToFSL;
	}

	public void setDateOfDispatchToFSL(String dateOfDispatchToFSL) {
		this.dateOfDispatchToFSL = dateOfDispatchToFSL;
	}

	public String getDeviceAssetTag() {
		return deviceAssetTag;
	}

	public void setDeviceAssetTag(String deviceAssetTag) {
		this.deviceAssetTag = deviceAssetTag;
	}

	public String getDeviceManufacturer() {
		return deviceManufacturer;
	}

	public void setDeviceManufacturer(String deviceManufacturer) {
		this.deviceManufacturer = deviceManufacturer;
	}

	public String getDeviceModelNo() {
		return deviceModelNo;
	}

	public void setDeviceModelNo(String deviceModelNo) {
		this.deviceModelNo = deviceModelNo;
	}

	public String getDeviceSerialNo() {
		return deviceSerialNo;
	}

	public void setDeviceSerialNo(String deviceSerialNo) {
		this.deviceSerialNo = deviceSerialNo;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public int getDeviceTypeCD() {
		return deviceTypeCD;
	}

	public void setDeviceTypeCD(int deviceTypeCD) {
		this.deviceTypeCD = deviceTypeCD;
	}

	public String getDomainName() {
		return domainName;
	}

	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}

	public String getEvidenceDriveInfo() {
		return evidenceDriveInfo;
	}

	public void setEvidenceDriveInfo(String evidenceDriveInfo) {
		this.evidenceDriveInfo = evidenceDriveInfo;
	}

	public String getForMobileDevices() {
		return forMobileDevices;
	}

	public void setForMobileDevices(String forMobileDevices) {
		this.forMobileDevices = forMobileDevices;
	}

	public String getHashingAlgorithm() {
		return hashingAlgorithm;
	}

	public void setHashingAlgorithm(String hashingAlgorithm) {
		this.hashingAlgorithm = hashingAlgorithm;
	}

	public int getHashingAlgorithmCD() {
		return hashingAlgorithmCD;
	}

	public void setHashingAlgorithmCD(int hashingAlgorithmCD) {
		this.hashingAlgorithmCD = hashingAlgorithmCD;
	}

	public String getIdentificationReq() {
		return identificationReq;
	}

	public void setIdentificationReq(String identificationReq) {
		this.identificationReq = identificationReq;
	}

	public String getIdentificationRequired() {
		return identificationRequired;
	}

	public void setIdentificationRequired(String identificationRequired) {
		this.identificationRequired = identificationRequired;
	}

	public int getImagedSectorCount() {
		return imagedSectorCount;
	}

	public void setImagedSectorCount(int imagedSectorCount) {
		this.imagedSectorCount = imagedSectorCount;
	}

	public String getInterimSaved() {
		return interimSaved;
	}

	public void setInterimSaved(String interimSaved) {
		this.interimSaved = interimSaved;
	}

	public String getIsCaseAgentRemoved() {
		return isCaseAgentRemoved;
	}

	public void setIsCaseAgentRemoved(String isCaseAgentRemoved) {
		this.isCaseAgentRemoved = isCaseAgentRemoved;
	}

	public String getIsCyberFromFIR() {
		return isCyberFromFIR;
	}

	public void setIsCyberFromFIR(String isCyberFromFIR) {
		this.isCyberFromFIR = isCyberFromFIR;
	}

	public String getIsDiskIDE() {
		return isDiskIDE;
	}

	public void setIsDiskIDE(String isDiskIDE) {
		this.isDiskIDE = isDiskIDE;
	}

	public String getIsHDDImaged() {
		return isHDDImaged;
	}

	public void setIsHDDImaged(String isHDDImaged) {
		this.isHDDImaged = isHDDImaged;
	}

	public String getIsNetworkAcqApplicable() {
		return isNetworkAcqApplicable;
	}

	public void setIsNetworkAcqApplicable(String isNetworkAcqApplicable) {
		this.isNetworkAcqApplicable = isNetworkAcqApplicable;
	}

	public String getIsRAMDumpTaken() {
		return isRAMDumpTaken;
	}

	public void setIsRAMDumpTaken(String isRAMDumpTaken) {
		this.isRAMDumpTaken = isRAMDumpTaken;
	}

	public String getIsSystemOn() {
		return isSystemOn;
	}

	public void setIsSystemOn(String isSystemOn) {
		this.isSystemOn = isSystemOn;
	}

	public String getIsSystemSeized() {
		return isSystemSeized;
	}

	public void setIsSystemSeized(String isSystemSeized) {
		this.isSystemSeized = isSystemSeized;
	}

	public String getIsTangible() {
		return isTangible;
	}

	public void setIsTangible(String isTangible) {
		this.isTangible = isTangible;
	}

	public String getIsVolatileDataCollected() {
		return isVolatileDataCollected;
	}

	public void setIsVolatileDataCollected(String isVolatileDataCollected) {
		this.isVolatileDataCollected = isVolatileDataCollected;
	}

	public String getJumperPosition() {
		return jumperPosition;
	}

	public void setJumperPosition(String jumperPosition) {
		this.jumperPosition = jumperPosition;
	}

	public String getKeepingValuable() {
		return keepingValuable;
	}

	public void setKeepingValuable(String keepingValuable) {
		this.keepingValuable = keepingValuable;
	}

	public String getLinkSeizureNum() {
		return linkSeizureNum;
	}

	public void setLinkSeizureNum(String linkSeizureNum) {
		this.linkSeizureNum = linkSeizureNum;
	}

	public String getMediaType() {
		return mediaType;
	}

	public void setMediaType(String mediaType) {
		this.mediaType = mediaType;
	}

	public int getMediaTypeCD() {
		return mediaTypeCD;
	}

	public void setMediaTypeCD(int mediaTypeCD) {
		this.mediaTypeCD = mediaTypeCD;
	}

	public String getMobileExtractionType() {
		return mobileExtractionType;
	}

	public void setMobileExtractionType(String mobileExtractionType) {
		this.mobileExtractionType = mobileExtractionType;
	}

	public int getMobileExtractionTypeCD() {
		return mobileExtractionTypeCD;
	}

	public void setMobileExtractionTypeCD(int mobileExtractionTypeCD) {
		this.mobileExtractionTypeCD = mobileExtractionTypeCD;
	}

	public String getMobileOtherDetail() {
		return mobileOtherDetail;
	}

	public void setMobileOtherDetail(String mobileOtherDetail) {
		this.mobileOtherDetail = mobileOtherDetail;
	}

	public String getMobileSwitchedOn() {
		return mobileSwitchedOn;
	}

	public void setMobileSwitchedOn(String mobileSwitchedOn) {
		this.mobileSwitchedOn = mobileSwitchedOn;
	}

	public String getNatureOfProperty() {
		return natureOfProperty;
	}

	public void setNatureOfProperty(String natureOfProperty) {
		this.natureOfProperty = natureOfProperty;
	}

	public int getNatureOfPropertyCD() {
		return natureOfPropertyCD;
	}

	public void setNatureOfPropertyCD(int natureOfPropertyCD) {
		this.natureOfPropertyCD = natureOfPropertyCD;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public String getOtherAlgorithmName() {
		return otherAlgorithmName;
	}

	public void setOtherAlgorithmName(String otherAlgorithmName) {
		this.otherAlgorithmName = otherAlgorithmName;
	}

	public String getOtherContentDesc() {
		return otherContentDesc;
	}

	public void setOtherContentDesc(String otherContentDesc) {
		this.otherContentDesc = otherContentDesc;
	}

	public String getOtherDeviceType() {
		return otherDeviceType;
	}

	public void setOtherDeviceType(String otherDeviceType) {
		this.otherDeviceType = otherDeviceType;
	}

	public String getOtherHDDType() {
		return otherHDDType;
	}

	public void setOtherHDDType(String otherHDDType) {
		this.otherHDDType = otherHDDType;
	}

	public String getOtherMediaType() {
		return otherMediaType;
	}

	public void setOtherMediaType(String otherMediaType) {
		this.otherMediaType = otherMediaType;
	}

	public String getOtherRaidType() {
		return otherRaidType;
	}

	public void setOtherRaidType(String otherRaidType) {
		this.otherRaidType = otherRaidType;
	}

	public String getOtheracqSoftware() {
		return otheracqSoftware;
	}

	public void setOtheracqSoftware(String otheracqSoftware) {
		this.otheracqSoftware = otheracqSoftware;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPasswordProtected() {
		return passwordProtected;
	}

	public void setPasswordProtected(String passwordProtected) {
		this.passwordProtected = passwordProtected;
	}

	public String getPerishableNonPerishable() {
		return perishableNonPerishable;
	}

	public void setPerishableNonPerishable(String perishableNonPerishable) {
		this.perishableNonPerishable = perishableNonPerishable;
	}

	public String getPhoneBackedUp() {
		return phoneBackedUp;
	}

	public void setPhoneBackedUp(String phoneBackedUp) {
		this.phoneBackedUp = phoneBackedUp;
	}

	public String getPhoneBookBackedUp() {
		return phoneBookBackedUp;
	}

	public void setPhoneBookBackedUp(String phoneBookBackedUp) {
		this.phoneBookBackedUp = phoneBookBackedUp;
	}

	public String getPhoneBookHashValue() {
		return phoneBookHashValue;
	}

	public void setPhoneBookHashValue(String phoneBookHashValue) {
		this.phoneBookHashValue = phoneBookHashValue;
	}

	public String getPhoneHashValue() {
		return phoneHashValue;
	}

	public void setPhoneHashValue(String phoneHashValue) {
		this.phoneHashValue = phoneHashValue;
	}

	public String getPositionAndLocationOfDisk() {
		return positionAndLocationOfDisk;
	}

	public void setPositionAndLocationOfDisk(String positionAndLocationOfDisk) {
		this.positionAndLocationOfDisk = positionAndLocationOfDisk;
	}

	public String getPowerOnPassword() {
		return powerOnPassword;
	}

	public void setPowerOnPassword(String powerOnPassword) {
		this.powerOnPassword = powerOnPassword;
	}

	public String getPropertyBelongsTo() {
		return propertyBelongsTo;
	}

	public void setPropertyBelongsTo(String propertyBelongsTo) {
		this.propertyBelongsTo = propertyBelongsTo;
	}

	public int getPropertyBelongsToCD() {
		return propertyBelongsToCD;
	}

	public void setPropertyBelongsToCD(int propertyBelongsToCD) {
		this.propertyBelongsToCD = propertyBelongsToCD;
	}

	public String getPropertyCategory() {
		return propertyCategory;
	}

	public void setPropertyCategory(String propertyCategory) {
		this.propertyCategory = propertyCategory;
	}

	public int getPropertyCategoryCD() {
		return propertyCategoryCD;
	}

	public void setPropertyCategoryCD(int propertyCategoryCD) {
		this.propertyCategoryCD = propertyCategoryCD;
	}

	public String getPropertyRegNum() {
		return propertyRegNum;
	}

	public void setPropertyRegNum(String propertyRegNum) {
		this.propertyRegNum = propertyRegNum;
	}

	public String getRaidType() {
		return raidType;
	}

	public void setRaidType(String raidType) {
		this.raidType = raidType;
	}

	public int getRaidTypeCD() {
		return raidTypeCD;
	}

	public void setRaidTypeCD(int raidTypeCD) {
		this.raidTypeCD = raidTypeCD;
	}

	public String getRecordCreatedOn() {
		return recordCreatedOn;
	}

	public void setRecordCreatedOn(String recordCreatedOn) {
		this.recordCreatedOn = recordCreatedOn;
	}

	public String getRecordStatusFlag() {
		return recordStatusFlag;
	}

	public void setRecordStatusFlag(String recordStatusFlag) {
		this.recordStatusFlag = recordStatusFlag;
	}

	public String getRecoveredProperty() {
		return recoveredProperty;
	}

	public void setRecoveredProperty(String recoveredProperty) {
		this.recoveredProperty = recoveredProperty;
	}

	public String getRegistrationYear() {
		return registrationYear;
	}

	public void setRegistrationYear(String registrationYear) {
		this.registrationYear = registrationYear;
	}

	public String getRemoteCollectionToolName() {
		return remoteCollectionToolName;
	}

	public void setRemoteCollectionToolName(String remoteCollectionToolName) {
		this.remoteCollectionToolName = remoteCollectionToolName;
	}

	public String getSeizedDateTime() {
		return seizedDateTime;
	}

	public void setSeizedDateTime(String seizedDateTime) {
		this.seizedDateTime = seizedDateTime;
	}

	public String getSeizedDistrict() {
		return seizedDistrict;
	}

	public void setSeizedDistrict(String seizedDistrict) {
		this.seizedDistrict = seizedDistrict;
	}

	public String getSeizedPlace() {
		return seizedPlace;
	}

	public void setSeizedPlace(String seizedPlace) {
		this.seizedPlace = seizedPlace;
	}

	public String getSeizedPlaceDesc() {
		return seizedPlaceDesc;
	}

	public void setSeizedPlaceDesc(String seizedPlaceDesc) {
		this.seizedPlaceDesc = seizedPlaceDesc;
	}

	public String getSeizedPoliceStation() {
		return seizedPoliceStation;
	}

	public void setSeizedPoliceStation(String seizedPoliceStation) {
		this.seizedPoliceStation = seizedPoliceStation;
	}

	public String getSeizedState() {
		return seizedState;
	}

	public void setSeizedState(String seizedState) {
		this.seizedState = seizedState;
	}

	public String getSeizureNumber() {
		return seizureNumber;
	}

	public void setSeizureNumber(String seizureNumber) {
		this.seizureNumber = seizureNumber;
	}

	public String getSendToFSL() {
		return sendToFSL;
	}

	public void setSendToFSL(String sendToFSL) {
		this.sendToFSL = sendToFSL;
	}

	public String getServletPushedDate() {
		return servletPushedDate;
	}

	public void setServletPushedDate(String servletPushedDate) {
		this.servletPushedDate = servletPushedDate;
	}

	public String getSignatureObtained() {
		return signatureObtained;
	}

	public void setSignatureObtained(String signatureObtained) {
		this.signatureObtained = signatureObtained;
	}

	public String getSimRemoved() {
		return simRemoved;
	}

	public void setSimRemoved(String simRemoved) {
		this.simRemoved = simRemoved;
	}

	public int getSrNoInGrid() {
		return srNoInGrid;
	}

	public void setSrNoInGrid(int srNoInGrid) {
		this.srNoInGrid = srNoInGrid;
	}

	public String getStolenProperty() {
		return stolenProperty;
	}

	public void setStolenProperty(String stolenProperty) {
		this.stolenProperty = stolenProperty;
	}

	public String getSwitchedOnBeforeJammer() {
		return switchedOnBeforeJammer;
	}

	public void setSwitchedOnBeforeJammer(String switchedOnBeforeJammer) {
		this.switchedOnBeforeJammer = switchedOnBeforeJammer;
	}

	public String getSystemInformation() {
		return systemInformation;
	}

	public void setSystemInformation(String systemInformation) {
		this.systemInformation = systemInformation;
	}

	public String getSystemStandAloneOrRaid() {
		return systemStandAloneOrRaid;
	}

	public void setSystemStandAloneOrRaid(String systemStandAloneOrRaid) {
		this.systemStandAloneOrRaid = systemStandAloneOrRaid;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	public int getTimeZoneCD() {
		return timeZoneCD;
	}

	public void setTimeZoneCD(int timeZoneCD) {
		this.timeZoneCD = timeZoneCD;
	}

	public String getTypeOfPropertyContent() {
		return typeOfPropertyContent;
	}

	public void setTypeOfPropertyContent(String typeOfPropertyContent) {
		this.typeOfPropertyContent = typeOfPropertyContent;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getVersionNoOfSoftware() {
		return versionNoOfSoftware;
	}

	public void setVersionNoOfSoftware(String versionNoOfSoftware) {
		this.versionNoOfSoftware = versionNoOfSoftware;
	}

	public String getWhetherEncryptionRunning() {
		return whetherEncryptionRunning;
	}

	public void setWhetherEncryptionRunning(String whetherEncryptionRunning) {
		this.whetherEncryptionRunning = whetherEncryptionRunning;
	}

	public String getWriteProtectionDeviceType() {
		return writeProtectionDeviceType;
	}

	public void setWriteProtectionDeviceType(String writeProtectionDeviceType) {
		this.writeProtectionDeviceType = writeProtectionDeviceType;
	}

	/**
	 * The lower-case b after get follows the field name. java.beans.Introspector keeps a name
	 * whose first two letters are capitals, so getbIOSDate maps to the property bIOSDate. Renaming
	 * it to getBIOSDate would make the property BIOSDate for any tool that uses JavaBeans
	 * introspection.
	 */
	public String getbIOSDate() {
		return bIOSDate;
	}

	public void setbIOSDate(String bIOSDate) {
		this.bIOSDate = bIOSDate;
	}

	public String getbIOSPassword() {
		return bIOSPassword;
	}

	public void setbIOSPassword(String bIOSPassword) {
		this.bIOSPassword = bIOSPassword;
	}

	/**
	 * Named like getbIOSDate for the same reason: introspection turns getfIRNCRNumber into the
	 * property fIRNCRNumber, matching the field.
	 */
	public String getfIRNCRNumber() {
		return fIRNCRNumber;
	}

	public void setfIRNCRNumber(String fIRNCRNumber) {
		this.fIRNCRNumber = fIRNCRNumber;
	}

	public String gethDDEvidenceNo() {
		return hDDEvidenceNo;
	}

	public void sethDDEvidenceNo(String hDDEvidenceNo) {
		this.hDDEvidenceNo = hDDEvidenceNo;
	}

	public String gethDDManufacturer() {
		return hDDManufacturer;
	}

	public void sethDDManufacturer(String hDDManufacturer) {
		this.hDDManufacturer = hDDManufacturer;
	}

	public String gethDDModelNo() {
		return hDDModelNo;
	}

	public void sethDDModelNo(String hDDModelNo) {
		this.hDDModelNo = hDDModelNo;
	}

	public int gethDDSectorLabelCount() {
		return hDDSectorLabelCount;
	}

	/**
	 * Has the same int range as imagedSectorCount. The two counts are not compared, so an imaged
	 * count above the label count is stored as given.
	 */
	public void sethDDSectorLabelCount(int hDDSectorLabelCount) {
		this.hDDSectorLabelCount = hDDSectorLabelCount;
	}

	public String gethDDSerialNo() {
		return hDDSerialNo;
	}

	public void sethDDSerialNo(String hDDSerialNo) {
		this.hDDSerialNo = hDDSerialNo;
	}

	public int gethDDSize() {
		return hDDSize;
	}

	public void sethDDSize(int hDDSize) {
		this.hDDSize = hDDSize;
	}

	public String gethDDSizeUnit() {
		return hDDSizeUnit;
	}

	/**
	 * Setting the unit does not rescale hDDSize: a size of 500 stays 500 whichever unit text is
	 * stored next to it.
	 */
	public void sethDDSizeUnit(String hDDSizeUnit) {
		this.hDDSizeUnit = hDDSizeUnit;
	}

	public int gethDDSizeUnitCD() {
		return hDDSizeUnitCD;
	}

	public void sethDDSizeUnitCD(int hDDSizeUnitCD) {
		this.hDDSizeUnitCD = hDDSizeUnitCD;
	}

	public String gethDDType() {
		return hDDType;
	}

	public void sethDDType(String hDDType) {
		this.hDDType = hDDType;
	}

	public int gethDDTypeCD() {
		return hDDTypeCD;
	}

	public void sethDDTypeCD(int hDDTypeCD) {
		this.hDDTypeCD = hDDTypeCD;
	}

	/**
	 * No address format is checked on set, so any text is returned exactly as stored.
	 */
	public String getiPAddress() {
		return iPAddress;
	}

	public void setiPAddress(String iPAddress) {
		this.iPAddress = iPAddress;
	}

	public String getoSPassword() {
		return oSPassword;
	}

	public void setoSPassword(String oSPassword) {
		this.oSPassword = oSPassword;
	}

	public String getrAMDumpTakenHashValue() {
		return rAMDumpTakenHashValue;
	}

	public void setrAMDumpTakenHashValue(String rAMDumpTakenHashValue) {
		this.rAMDumpTakenHashValue = rAMDumpTakenHashValue;
	}

	public String getwCEvidenceNo() {
		return wCEvidenceNo;
	}

	public void setwCEvidenceNo(String wCEvidenceNo) {
		this.wCEvidenceNo = wCEvidenceNo;
	}

	public String getwCHashValue() {
		return wCHashValue;
	}

	public void setwCHashValue(String wCHashValue) {
		this.wCHashValue = wCHashValue;
	}

	public String getwCImageFileName() {
		return wCImageFileName;
	}

	public void setwCImageFileName(String wCImageFileName) {
		this.wCImageFileName = wCImageFileName;
	}

	public String getwCManufacturer() {
		return wCManufacturer;
	}

	public void setwCManufacturer(String wCManufacturer) {
		this.wCManufacturer = wCManufacturer;
	}

	public String getwCModelNo() {
		return wCModelNo;
	}

	public void setwCModelNo(String wCModelNo) {
		this.wCModelNo = wCModelNo;
	}

	public String getwCSerialNo() {
		return wCSerialNo;
	}

	public void setwCSerialNo(String wCSerialNo) {
		this.wCSerialNo = wCSerialNo;
	}

	public String getwCremarks() {
		return wCremarks;
	}

	public void setwCremarks(String wCremarks) {
		this.wCremarks = wCremarks;
	}

	/**
	 * As a boolean getter this uses the is prefix, so introspection pairs it with setDeleteFlag as
	 * the property deleteFlag.
	 */
	public boolean isDeleteFlag() {
		return deleteFlag;
	}

	public void setDeleteFlag(boolean deleteFlag) {
		this.deleteFlag = deleteFlag;
	}

	/**
	 * Introspection strips the is prefix and decapitalizes IsToBeInserted, so this getter and
	 * setIsToBeInserted form the property isToBeInserted. The doubled Is comes from adding the
	 * boolean getter prefix to a field name that already starts with is.
	 */
	public boolean isIsToBeInserted() {
		return isToBeInserted;
	}

	public void setIsToBeInserted(boolean isToBeInserted) {
		this.isToBeInserted = isToBeInserted;
	}

	public String getfIRNumber() {
		return fIRNumber;
	}

	public void setfIRNumber(String fIRNumber) {
		this.fIRNumber = fIRNumber;
	}

	/**
	 * Returns only this field; it is not derived from fIRNCRNumber.
	 */
	public String getnCRNumber() {
		return nCRNumber;
	}

	public void setnCRNumber(String nCRNumber) {
		this.nCRNumber = nCRNumber;
	}
}
