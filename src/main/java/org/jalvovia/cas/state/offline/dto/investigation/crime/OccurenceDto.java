/*
 * Carries where and when an occurrence took place, extending JalvoviaBaseDto with dates,
 * police-station, beat and direction ids, out-of-limit jurisdiction fields and two address
 * objects. Values go in and out through plain accessor pairs with no checks or derived values.
 * Primitive fields read 0 or false until set and object fields read null, except addressDto, which
 * starts as a new empty AddressDto.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

import java.sql.Date;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

public class OccurenceDto extends JalvoviaBaseDto{	
	
	private Date occurenceFrom;
	private Date occurenceTo;
	private Date informationReceivedAtPsDate;
	private String registrationByPolice;
	private String registrationByComplainant;	
	/**
	 * directionsFromPs and directionsFromPsId are separate ints with their own accessors, so
	 * setting one never changes the other.
	 */
	private int	directionsFromPs;	
	private int	policeStationId;
	private	int		beatNumber;
	private	String	outSideLimitDistrict;
	private	String	outSideLimitPoliceStation;
	private	boolean outSideLimitOrganizedCrime;
	private String policeStation;
	/**
	 * placeOfOccurence starts null while addressDto on the next line starts as a fresh AddressDto,
	 * so code reading the two needs different null handling.
	 */
	private org.jalvovia.cas.state.offline.common.dto.base.AddressDto placeOfOccurence;
	/**
	 * This field is package-private rather than private, so classes in this package can read or
	 * replace it directly as well as through its accessors.
	 */
	org.jalvovia.cas.state.offline.common.dto.base.AddressDto addressDto=new org.jalvovia.cas.state.offline.common.dto.base.AddressDto();
	private String distancefromPs;
	private int outSideLimitPoliceStationId;
	/**
	 * A String rather than a boolean, so its getter returns whatever text was set, and null when
	 * nothing was set.
	 */
	private String isOccTimeKnown;
	private int directionsFromPsId;
	
	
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
	public void setDirectionsFromPs(int directionsFromPs) {
		this.directionsFromPs = directionsFromPs;
	}
	public int getDirectionsFromPs() {
		return directionsFromPs;
	}
	
	
	public org.jalvovia.cas.state.offline.common.dto.base.AddressDto getAddressDto() {
		return addressDto;
	}
	/**
	 * Passing null here drops the default instance created when the field was initialised.
	 */
	public void setAddressDto(org.jalvovia.cas.state.offline.common.dto.base.AddressDto addressDto) {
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
	 * These overrides keep the value in this class's field. Calls made through a JalvoviaBaseDto
	 * reference also reach them.
	 */
	@Override
	public void setPoliceStation(String policeStation) {
		this.policeStation = policeStation;
	}
	@Override
	public String getPoliceStation() {
		return policeStation;
	}
	public void setPlaceOfOccurence(org.jalvovia.cas.state.offline.common.dto.base.AddressDto placeOfOccurence) {
		this.placeOfOccurence = placeOfOccurence;
	}
	public org.jalvovia.cas.state.offline.common.dto.base.AddressDto getPlaceOfOccurence() {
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
	 * The getter uses get rather than is, so bean property lookup still finds
	 * outSideLimitOrganizedCrime through it.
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
	
}
