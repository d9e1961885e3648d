/*
 * Carries the details of where and when an occurrence happened: beat, police station, distance and
 * direction from it, out-of-limit district and station, organized-crime flags, forest area, GPS
 * text and links to other cases. Every method is a plain field accessor with no validation or
 * conversion. Three overrides (police station and beat name, each get and set) keep those values
 * in this class's fields, so code holding a JalvoviaBaseDto reference works with them too. Dates
 * appear twice, as java.sql.Date values and as free-form Strings, and nothing keeps each pair in
 * step.
 */
package org.jalvovia.cas.state.offline.dto.firregistration;

import java.sql.Date;

import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

public class OccurenceDto extends JalvoviaBaseDto

{
	/**
	 * Fixes the Java serialization stream identifier; changing it makes previously serialized
	 * instances of this class fail to deserialize.
	 */
	private static final long serialVersionUID = -5064483996943063694L;

	private int beatNumber;
	private String beatName;
	private String directionsFromPs;
	/**
	 * Starts as an empty string rather than null, so getDistancefromPs returns "" until a caller
	 * sets it, though setDistancefromPs(null) can still make it null.
	 */
	private String distancefromPs = "";
	/**
	 * Package-private and created eagerly, so getAddressDto returns a usable object until someone
	 * sets null, and same-package code can reach the field directly.
	 */
	AddressDto addressDto = new AddressDto();
	/**
	 * The java.sql.Date fields and the String *DateTime fields are filled through separate
	 * setters, so setting occurenceFrom does not change occurenceFromDateTime or the reverse.
	 */
	private Date informationReceivedAtPsDate;
	private String informationReceivedAtPsDateTime;
	private Date occurenceFrom;
	private Date occurenceTo;
	private String outSideLimitDistrict;
	/**
	 * Defaults to false, so getOutSideLimitOrganizedCrime returns false until a caller sets it.
	 */
	private boolean outSideLimitOrganizedCrime;
	private String outSidePSOrganizedCrime;
	private String outSideLimitPoliceStation;

	/**
	 * Separate from addressDto and starts null, so callers must check getPlaceOfOccurence before
	 * use.
	 */
	private AddressDto placeOfOccurence;
	private String policeStation;
	/**
	 * The int ids default to 0 when unset, which callers cannot tell apart from an explicit id of
	 * 0.
	 */
	private int policeStationId;
	private String registrationByComplainant;
	private String registrationByPolice;
	private int directionsFromPsId;
	private int outSideLimitPoliceStationId;
	private String isOccTimeKnown;
	private String occurenceFromDateTime;
	private String occurenceToDateTime;

	private String outsideStateName;
	/**
	 * Starts true, so a new instance reports its mandatory fields as complete until a caller sets
	 * false through setIsMandatoryFieldCompleted.
	 */
	private boolean isMandatoryFieldCompleted = true;
	private String linkToOtherCaseTypeCd;
	private String linkToOtherCaseNum;

	private String linkedToOtherCaseType;
	private String areaOfCrimeInForest;
	private String nameOfForest;
	private String range;

	private String gpsLocation;
	private String occTransOrgCrime;

	/**
	 * Kept as raw Strings with no parsing, so any format a caller supplies is stored as given.
	 */
	private String ncrInformationReceivedDate;
	private String ncrOccurenceReceivedDate;

	public String getOutsideStateName() {
		return outsideStateName;
	}

	public void setOutsideStateName(String outsideStateName) {
		this.outsideStateName = outsideStateName;
	}

	public int getOutSideLimitPoliceStationId() {
		return outSideLimitPoliceStationId;
	}

	public void setOutSideLimitPoliceStationId(int outSideLimitPoliceStationId) {
		this.outSideLimitPoliceStationId = outSideLimitPoliceStationId;
	}

	public int getDirectionsFromPsId() {
		return directionsFromPsId;
	}

	public void setDirectionsFromPsId(int directionsFromPsId) {
		this.directionsFromPsId = directionsFromPsId;
	}

	public void setDirectionsFromPs(String directionsFromPs) {
		this.directionsFromPs = directionsFromPs;
	}

	public String getDirectionsFromPs() {
		return directionsFromPs;
	}

	public AddressDto getAddressDto() {
		return addressDto;
	}

	public void setAddressDto(AddressDto addressDto) {
		this.addressDto = addressDto;
	}

	public int getBeatNumber() {
		return beatNumber;
	}

	public void setBeatNumber(int beatNumber) {
		this.beatNumber = beatNumber;
	}

	public int getPoliceStationId() {
		return policeStationId;
	}

	public void setPoliceStationId(int policeStationId) {
		this.policeStationId = policeStationId;
	}

	public void setOccurenceFrom(Date occurenceFrom) {
		this.occurenceFrom = occurenceFrom;
	}

	public Date getOccurenceFrom() {
		return occurenceFrom;
	}

	public void setOccurenceTo(Date occurenceTo) {
		this.occurenceTo = occurenceTo;
	}

	public Date getOccurenceTo() {
		return occurenceTo;
	}

	public void setInformationReceivedAtPsDate(Date informationReceivedAtPsDate) {
		this.informationReceivedAtPsDate = informationReceivedAtPsDate;
	}

	public Date getInformationReceivedAtPsDate() {
		return informationReceivedAtPsDate;
	}

	public void setRegistrationByPolice(String registrationByPolice) {
		this.registrationByPolice = registrationByPolice;
	}

	public String getRegistrationByPolice() {
		return registrationByPolice;
	}

	public void setRegistrationByComplainant(String registrationByComplainant) {
		this.registrationByComplainant = registrationByComplainant;
	}

	public String getRegistrationByComplainant() {
		return registrationByComplainant;
	}

	public String getDistancefromPs() {
		return distancefromPs;
	}

	/**
	 * This overrides the base class accessor and keeps the value in this class's own field. Code
	 * holding a JalvoviaBaseDto reference reads and writes this field through dynamic dispatch.
	 */
	@Override
	public void setPoliceStation(String policeStation) {
		this.policeStation = policeStation;
	}

	/**
	 * Returns this class's field, so the value is whatever setPoliceStation last stored here, or
	 * null before the first call.
	 */
	@Override
	public String getPoliceStation() {
		return policeStation;
	}

	public void setPlaceOfOccurence(AddressDto placeOfOccurence) {
		this.placeOfOccurence = placeOfOccurence;
	}

	public AddressDto getPlaceOfOccurence() {
		return placeOfOccurence;
	}

	public void setOutSideLimitDistrict(String outSideLimitDistrict) {
		this.outSideLimitDistrict = outSideLimitDistrict;
	}

	public String getOutSideLimitDistrict() {
		return outSideLimitDistrict;
	}

	public void setOutSideLimitPoliceStation(String outSideLimitPoliceStation) {
		this.outSideLimitPoliceStation = outSideLimitPoliceStation;
	}

	public String getOutSideLimitPoliceStation() {
		return outSideLimitPoliceStation;
	}

	public void setOutSideLimitOrganizedCrime(boolean outSideLimitOrganizedCrime) {
		this.outSideLimitOrganizedCrime = outSideLimitOrganizedCrime;
	}

	/**
	 * Returns false for a new instance until setOutSideLimitOrganizedCrime(true) is called.
	 */
	public boolean getOutSideLimitOrganizedCrime() {
		return outSideLimitOrganizedCrime;
	}

	public String getIsOccTimeKnown() {
		return isOccTimeKnown;
	}

	public void setIsOccTimeKnown(String isOccTimeKnown) {
		this.isOccTimeKnown = isOccTimeKnown;
	}

	public void setDistancefromPs(String distancefromPs) {
		this.distancefromPs = distancefromPs;
	}

	public String getOccurenceFromDateTime() {
		return occurenceFromDateTime;
	}

	public void setOccurenceFromDateTime(String occurenceFromDateTime) {
		this.occurenceFromDateTime = occurenceFromDateTime;
	}

	public String getOccurenceToDateTime() {
		return occurenceToDateTime;
	}

	public void setOccurenceToDateTime(String occurenceToDateTime) {
		this.occurenceToDateTime = occurenceToDateTime;
	}

	public String getInformationReceivedAtPsDateTime() {
		return informationReceivedAtPsDateTime;
	}

	public void setInformationReceivedAtPsDateTime(String informationReceivedAtPsDateTime) {
		this.informationReceivedAtPsDateTime = informationReceivedAtPsDateTime;
	}

	public String getNcrInformationReceivedDate() {
		return ncrInformationReceivedDate;
	}

	public void setNcrInformationReceivedDate(String ncrInformationReceivedDate) {
		this.ncrInformationReceivedDate = ncrInformationReceivedDate;
	}

	public String getNcrOccurenceReceivedDate() {
		return ncrOccurenceReceivedDate;
	}

	public void setNcrOccurenceReceivedDate(String ncrOccurenceReceivedDate) {
		this.ncrOccurenceReceivedDate = ncrOccurenceReceivedDate;
	}

	/**
	 * Reads the flag that starts true; it returns false only after
	 * setIsMandatoryFieldCompleted(false).
	 */
	public boolean isMandatoryFieldCompleted() {
		return isMandatoryFieldCompleted;
	}

	public void setIsMandatoryFieldCompleted(boolean isMandatoryFieldCompleted) {
		this.isMandatoryFieldCompleted = isMandatoryFieldCompleted;
	}

	public String getOutSidePSOrganizedCrime() {
		return outSidePSOrganizedCrime;
	}

	public void setOutSidePSOrganizedCrime(String outSidePSOrganizedCrime) {
		this.outSidePSOrganizedCrime = outSidePSOrganizedCrime;
	}

	public String getLinkToOtherCaseTypeCd() {
		return linkToOtherCaseTypeCd;
	}

	public void setLinkToOtherCaseTypeCd(String linkToOtherCaseTypeCd) {
		this.linkToOtherCaseTypeCd = linkToOtherCaseTypeCd;
	}

	public String getLinkToOtherCaseNum() {
		return linkToOtherCaseNum;
	}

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
	 * Like the police station accessors, this override keeps the beat name in this class's field,
	 * so base-typed callers read and write beatName here.
	 */
	@Override
	public String getBeatName() {
		return beatName;
	}

	@Override
	public void setBeatName(String beatName) {
		this.beatName = beatName;
	}

	public String getNameOfForest() {
		return nameOfForest;
	}

	public void setNameOfForest(String nameOfForest) {
		this.nameOfForest = nameOfForest;
	}

	/**
	 * Returns the stored String as given, null until set.
	 */
	public String getRange() {
		return range;
	}

	public void setRange(String range) {
		this.range = range;
	}

	public String getGpsLocation() {
		return gpsLocation;
	}

	public void setGpsLocation(String gpsLocation) {
		this.gpsLocation = gpsLocation;
	}

	public String getAreaOfCrimeInForest() {
		return areaOfCrimeInForest;
	}

	public void setAreaOfCrimeInForest(String areaOfCrimeInForest) {
		this.areaOfCrimeInForest = areaOfCrimeInForest;
	}

	public String getOccTransOrgCrime() {
		return occTransOrgCrime;
	}

	public void setOccTransOrgCrime(String occTransOrgCrime) {
		this.occTransOrgCrime = occTransOrgCrime;
	}

}
