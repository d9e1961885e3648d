/*
 * Describes one seized or recorded wildlife property item: its category, nature and owner, where
 * and when it was seized, how it is handled, and which species, subtype and schedule it concerns,
 * with a list of body-part entries. Almost every value is a String stored and returned unchanged,
 * including dates and many flag-like values, so any format or coding is left to callers. Labels
 * and their Key counterparts are separate fields that nothing here keeps in step. There is no
 * explicit constructor, so only bodyPartList starts non-null; other objects are null, booleans
 * false and ints zero.
 */
package org.jalvovia.cas.state.offline.dto.investigation;

import java.util.ArrayList;
import java.util.List;

public class WildLifePropertyDto {

	/**
	 * Each of the category, nature and belongs-to labels has a Key twin. Setting one never changes
	 * the other, so a key is present only if a caller set it explicitly.
	 */
	private String propertyCategory;
	private String propertyCategoryKey;
	private String natureOfProperty;
	private String natureOfPropertyKey;
	private String propertyBelongsTo;
	private String propertyBelongsToKey;
	/**
	 * A boolean delete marker kept apart from the String recordStatusFlag below. The two are
	 * independent, and the boolean defaults to false.
	 */
	private boolean deleteFlag;
	private String recordStatusFlag;
	private String seizureNumber;
	private String propertyRegNum;
	/**
	 * Flag-like values such as this one, interimSaved, identificationRequired and
	 * signatureObtained are Strings, not booleans. Their default is therefore null rather than
	 * false, and any encoding passes through unchecked.
	 */
	private String isPropertyFromFir;
	private String interimSaved;
	/**
	 * The accessors for this boolean are isIsToBeInserted and setIsToBeInserted. Under JavaBeans
	 * rules, this pair maps to a property named isToBeInserted.
	 */
	private boolean isToBeInserted;
	private String identificationRequired;
	private String actionTaken;
	private String propertyType;
	private String signatureObtained;
	/**
	 * Both a case number and an NCR number can be held at once, and the throughNCR boolean below
	 * is a separate field. No code here derives any one of them from another.
	 */
	private String firNumber;
	private String ncrNumber;
	private String propertySrNo;
	/**
	 * Creation time is kept as an unparsed String, like the seizure date-time and FSL dispatch
	 * date below.
	 */
	private String recordCreatedOn;
	private boolean submitThroughGD;
	/**
	 * This is a primitive int, so a new instance reads 0 here, and a zero cannot be told apart
	 * from a value that was never set.
	 */
	private int tempPropertyNum;
	private boolean throughNCR;
	private String registrationYear;

	/**
	 * The seizure place, its description, its date-time and the state, district and police station
	 * are all free Strings. Nothing here checks that the district lies in the state or the station
	 * in the district.
	 */
	private String propertySeizedPlace;
	private String propertySeizedPlaceDesc;
	private String propertySeizedDateTime;
	private String propertySeizedInState;
	private String propertySeizedInDistrict;
	private String propertySeizedInPoliceStation;
	/**
	 * keepingValuable, stolenProperty, recoveredProperty and sendToFSL are also String values.
	 * dateOfDispatchToFSL is set independently of sendToFSL.
	 */
	private String keepingValuable;
	private String stolenProperty;
	private String recoveredProperty;
	private String sendToFSL;
	private String dateOfDispatchToFSL;
	/**
	 * Type of Species
	 */
	private String typeOfSpecies;
	private String typeOfSpeciesKey;

	/**
	 * Subtype and schedule each come as a label with a Key twin, in the same pattern as the
	 * property category pairs above.
	 */
	private String subTypeOfABCSpecies;
	private String subTypeOfABCSpeciesKey;

	private String typeOfSchedule;
	private String typeOfScheduleKey;

	/**
	 * A free-text species description, kept as a separate field from typeOfSpecies and its key.
	 */
	private String otherSpecieTypeDescription;

	/**
	 * Initialised to an empty ArrayList so that getBodyPartList can be appended to at once. The
	 * getter returns this live list, and setBodyPartList swaps in the caller's reference, which
	 * may be null.
	 */
	private List<WildLifeSpecieBodyPartDto> bodyPartList = new ArrayList<>();

	/**
	 * A seizure number held apart from seizureNumber. The class does not relate the two.
	 */
	private String linkSeizureNum;
	
	/**
	 * An int with default 0, like tempPropertyNum, so 0 also stands for unset.
	 */
	private int srNoInGrid;
	
	/**
	 * This is the species label at property level. Each body-part entry keeps its own
	 * typeOfSpecies, and nothing copies values between them.
	 */
	public String getTypeOfSpecies() {
		return typeOfSpecies;
	}

	public void setTypeOfSpecies(String typeOfSpecies) {
		this.typeOfSpecies = typeOfSpecies;
	}

	public String getTypeOfSpeciesKey() {
		return typeOfSpeciesKey;
	}

	public void setTypeOfSpeciesKey(String typeOfSpeciesKey) {
		this.typeOfSpeciesKey = typeOfSpeciesKey;
	}

	public String getSubTypeOfABCSpecies() {
		return subTypeOfABCSpecies;
	}

	public void setSubTypeOfABCSpecies(String subTypeOfABCSpecies) {
		this.subTypeOfABCSpecies = subTypeOfABCSpecies;
	}

	public String getSubTypeOfABCSpeciesKey() {
		return subTypeOfABCSpeciesKey;
	}

	public void setSubTypeOfABCSpeciesKey(String subTypeOfABCSpeciesKey) {
		this.subTypeOfABCSpeciesKey = subTypeOfABCSpeciesKey;
	}

	public String getTypeOfSchedule() {
		return typeOfSchedule;
	}

	public void setTypeOfSchedule(String typeOfSchedule) {
		this.typeOfSchedule = typeOfSchedule;
	}

	public String getTypeOfScheduleKey() {
		return typeOfScheduleKey;
	}

	public void setTypeOfScheduleKey(String typeOfScheduleKey) {
		this.typeOfScheduleKey = typeOfScheduleKey;
	}

	public List<WildLifeSpecieBodyPartDto> getBodyPartList() {
		return bodyPartList;
	}

	public void setBodyPartList(List<WildLifeSpecieBodyPartDto> bodyPartList) {
		this.bodyPartList = bodyPartList;
	}

	public String getPropertyCategory() {
		return propertyCategory;
	}

	public void setPropertyCategory(String propertyCategory) {
		this.propertyCategory = propertyCategory;
	}

	public String getPropertyCategoryKey() {
		return propertyCategoryKey;
	}

	public void setPropertyCategoryKey(String propertyCategoryKey) {
		this.propertyCategoryKey = propertyCategoryKey;
	}

	public String getNatureOfProperty() {
		return natureOfProperty;
	}

	public void setNatureOfProperty(String natureOfProperty) {
		this.natureOfProperty = natureOfProperty;
	}

	public String getNatureOfPropertyKey() {
		return natureOfPropertyKey;
	}

	public void setNatureOfPropertyKey(String natureOfPropertyKey) {
		this.natureOfPropertyKey = natureOfPropertyKey;
	}

	public String getPropertyBelongsTo() {
		return propertyBelongsTo;
	}

	public void setPropertyBelongsTo(String propertyBelongsTo) {
		this.propertyBelongsTo = propertyBelongsTo;
	}

	public String getPropertyBelongsToKey() {
		return propertyBelongsToKey;
	}

	public void setPropertyBelongsToKey(String propertyBelongsToKey) {
		this.propertyBelongsToKey = propertyBelongsToKey;
	}

	/**
	 * Reads only the boolean deleteFlag field. recordStatusFlag is read by its own getter and is
	 * not consulted here.
	 */
	public boolean isDeleteFlag() {
		return deleteFlag;
	}

	public void setDeleteFlag(boolean deleteFlag) {
		this.deleteFlag = deleteFlag;
	}

	public String getRecordStatusFlag() {
		return recordStatusFlag;
	}

	public void setRecordStatusFlag(String recordStatusFlag) {
		this.recordStatusFlag = recordStatusFlag;
	}

	public String getOtherSpecieTypeDescription() {
		return otherSpecieTypeDescription;
	}

	public void setOtherSpecieTypeDescription(String otherSpecieTypeDescription) {
		this.otherSpecieTypeDescription = otherSpecieTypeDescription;
	}

	public String getSeizureNumber() {
		return seizureNumber;
	}

	public void setSeizureNumber(String seizureNumber) {
		this.seizureNumber = seizureNumber;
	}

	public String getIsPropertyFromFir() {
		return isPropertyFromFir;
	}

	public void setIsPropertyFromFir(String isPropertyFromFir) {
		this.isPropertyFromFir = isPropertyFromFir;
	}

	public String getInterimSaved() {
		return interimSaved;
	}

	public void setInterimSaved(String interimSaved) {
		this.interimSaved = interimSaved;
	}

	public String getPropertyRegNum() {
		return propertyRegNum;
	}

	public void setPropertyRegNum(String propertyRegNum) {
		this.propertyRegNum = propertyRegNum;
	}

	public boolean isIsToBeInserted() {
		return isToBeInserted;
	}

	public void setIsToBeInserted(boolean isToBeInserted) {
		this.isToBeInserted = isToBeInserted;
	}

	public String getIdentificationRequired() {
		return identificationRequired;
	}

	public void setIdentificationRequired(String identificationRequired) {
		this.identificationRequired = identificationRequired;
	}

	public String getActionTaken() {
		return actionTaken;
	}

	public void setActionTaken(String actionTaken) {
		this.actionTaken = actionTaken;
	}

	public String getPropertyType() {
		return propertyType;
	}

	public void setPropertyType(String propertyType) {
		this.propertyType = propertyType;
	}

	public String getSignatureObtained() {
		return signatureObtained;
	}

	public void setSignatureObtained(String signatureObtained) {
		this.signatureObtained = signatureObtained;
	}

	public String getFirNumber() {
		return firNumber;
	}

	public void setFirNumber(String firNumber) {
		this.firNumber = firNumber;
	}

	public String getNcrNumber() {
		return ncrNumber;
	}

	public void setNcrNumber(String ncrNumber) {
		this.ncrNumber = ncrNumber;
	}

	public String getPropertySrNo() {
		return propertySrNo;
	}

	public void setPropertySrNo(String propertySrNo) {
		this.propertySrNo = propertySrNo;
	}

	public String getRecordCreatedOn() {
		return recordCreatedOn;
	}

	public void setRecordCreatedOn(String recordCreatedOn) {
		this.recordCreatedOn = recordCreatedOn;
	}

	public String getRegistrationYear() {
		return registrationYear;
	}

	public void setRegistrationYear(String registrationYear) {
		this.registrationYear = registrationYear;
	}

	public String getPropertySeizedPlace() {
		return propertySeizedPlace;
	}

	public void setPropertySeizedPlace(String propertySeizedPlace) {
		this.propertySeizedPlace = propertySeizedPlace;
	}

	public String getPropertySeizedPlaceDesc() {
		return propertySeizedPlaceDesc;
	}

	public void setPropertySeizedPlaceDesc(String propertySeizedPlaceDesc) {
		this.propertySeizedPlaceDesc = propertySeizedPlaceDesc;
	}

	public String getPropertySeizedDateTime() {
		return propertySeizedDateTime;
	}

	public void setPropertySeizedDateTime(String propertySeizedDateTime) {
		this.propertySeizedDateTime = propertySeizedDateTime;
	}

	public String getPropertySeizedInState() {
		return propertySeizedInState;
	}

	public void setPropertySeizedInState(String propertySeizedInState) {
		this.propertySeizedInState = propertySeizedInState;
	}

	public String getPropertySeizedInDistrict() {
		return propertySeizedInDistrict;
	}

	public void setPropertySeizedInDistrict(String propertySeizedInDistrict) {
		this.propertySeizedInDistrict = propertySeizedInDistrict;
	}

	public String getPropertySeizedInPoliceStation() {
		return propertySeizedInPoliceStation;
	}

	public void setPropertySeizedInPoliceStation(String propertySeizedInPoliceStation) {
		this.propertySeizedInPoliceStation = propertySeizedInPoliceStation;
	}

	public String getKeepingValuable() {
		return keepingValuable;
	}

	public void setKeepingValuable(String keepingValuable) {
		this.keepingValuable = keepingValuable;
	}

	public String getStolenProperty() {
		return stolenProperty;
	}

	public void setStolenProperty(String stolenProperty) {
		this.stolenProperty = stolenProperty;
	}

	public String getRecoveredProperty() {
		return recoveredProperty;
	}

	public void setRecoveredProperty(String recoveredProperty) {
		this.recoveredProperty = recoveredProperty;
	}

	public String getSendToFSL() {
		return sendToFSL;
	}

	public void setSendToFSL(String sendToFSL) {
		this.sendToFSL = sendToFSL;
	}

	public String getDateOfDispatchToFSL() {
		return dateOfDispatchToFSL;
	}

	public void setDateOfDispatchToFSL(String dateOfDispatchToFSL) {
		this.dateOfDispatchToFSL = dateOfDispatchToFSL;
	}

	/**
	 * submitThroughGD and throughNCR are plain booleans, false on a new instance until their
	 * setters run.
	 */
	public boolean isSubmitThroughGD() {
		return submitThroughGD;
	}

	public void setSubmitThroughGD(boolean submitThroughGD) {
		this.submitThroughGD = submitThroughGD;
	}

	public int getTempPropertyNum() {
		return tempPropertyNum;
	}

	public void setTempPropertyNum(int tempPropertyNum) {
		this.tempPropertyNum = tempPropertyNum;
	}

	public boolean isThroughNCR() {
		return throughNCR;
	}

	public void setThroughNCR(boolean throughNCR) {
		this.throughNCR = throughNCR;
	}

	public String getLinkSeizureNum() {
		return linkSeizureNum;
	}

	public void setLinkSeizureNum(String linkSeizureNum) {
		this.linkSeizureNum = linkSeizureNum;
	}

	public int getSrNoInGrid() {
		return srNoInGrid;
	}

	public void setSrNoInGrid(int srNoInGrid) {
		this.srNoInGrid = srNoInGrid;
	}

	
}
