/*
 * Carries the details of one agency-related party, such as names, period bounds, property and
 * online-profile fields and action-taken details, together with a list of action strings and its
 * addresses. All dates and periods are kept as unparsed Strings, and the relation and property
 * codes are nullable Integers. The action list and address list are created together with the
 * object, and their set methods append one element per call rather than replacing the list. The
 * getters return the live lists, so changes made by callers show up in this object. The permanent
 * and present AddressDto fields start as empty instances and are replaced whole by their setters.
 */
package org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;

public class AgencyTypeDto {
	private String agencyRelationType;
	/**
	 * A nullable Integer code is kept beside the text agencyRelationType. The class does not keep
	 * the two in step, so either can be set without the other.
	 */
	private Integer agencyRelation_CD;
	private String actionInformation;

	private String otherDetail;
	private String ifOther;

	private String agencyRelativeName;
	/**
	 * periodFrom and periodTo are plain Strings. The class does no parsing and no check that the
	 * start comes before the end.
	 */
	private String periodFrom;
	private String periodTo;
	private String policyHolderName;
	private String khasaraNo;
	private String khasaraRegistrationNo;

	private String ownerName;
	private String propertyType;
	private Integer propertyType_CD;
	private String siteName;
	private String profileName;
	private String userNameOfVictim;
	private String nameOfTheDomain;
	private String profileNameOfVictim;
	private String profileNameOfAccused;
	private String inTheNameOf;
	private String address;

	private String accusedSrNo;

	/**
	 * Unlike the Integer codes above, this code is held as a String, so a caller comparing it with
	 * those codes must convert one side.
	 */
	private String actionInfoProvided_CD;
	private String actionInfoProvided;
	private String actionInfoProvidedOnDate;
	private String actionInfoProvidedIfOther;

	/**
	 * This is a raw List, so elements come back as Object and callers must cast. Only
	 * setActionInformationList adds to it here, and it adds Strings.
	 */
	private List actionInformationList;

	/**
	 * The constructor guarantees the action list is never null for a new object. The list and
	 * address fields declared below are also set at this point, because field initializers run
	 * before the constructor body whatever their position in the file.
	 */
	public AgencyTypeDto() {
		actionInformationList = new ArrayList();
	}

	/**
	 * This list is created empty with each object and is only added to through setAddressDtoList.
	 * Nothing here removes entries or filters duplicates.
	 */
	private List<AddressDto> addressDtoList = new ArrayList<AddressDto>();

	/**
	 * These fields start as new empty AddressDto objects rather than null, so getters return a
	 * usable object until a setter replaces it, possibly with null.
	 */
	private AddressDto permanentAddreesDto = new AddressDto();

	private AddressDto presentAddressDto = new AddressDto();

	public String getAgencyRelationType() {
		return agencyRelationType;
	}

	public void setAgencyRelationType(String agencyRelationType) {
		this.agencyRelationType = agencyRelationType;
	}

	public Integer getAgencyRelation_CD() {
		return agencyRelation_CD;
	}

	public void setAgencyRelation_CD(Integer agencyRelation_CD) {
		this.agencyRelation_CD = agencyRelation_CD;
	}

	public String getActionInformation() {
		return actionInformation;
	}

	public void setActionInformation(String actionInformation) {
		this.actionInformation = actionInformation;
	}

	public String getOtherDetail() {
		return otherDetail;
	}

	public void setOtherDetail(String otherDetail) {
		this.otherDetail = otherDetail;
	}

	public String getIfOther() {
		return ifOther;
	}

	public void setIfOther(String ifOther) {
		this.ifOther = ifOther;
	}

	public String getAgencyRelativeName() {
		return agencyRelativeName;
	}

	public void setAgencyRelativeName(String agencyRelativeName) {
		this.agencyRelativeName = agencyRelativeName;
	}

	public String getPeriodFrom() {
		return periodFrom;
	}

	public void setPeriodFrom(String periodFrom) {
		this.periodFrom = periodFrom;
	}

	public String getPeriodTo() {
		return periodTo;
	}

	public void setPeriodTo(String periodTo) {
		this.periodTo = periodTo;
	}

	public String getPolicyHolderName() {
		return policyHolderName;
	}

	public void setPolicyHolderName(String policyHolderName) {
		this.policyHolderName = policyHolderName;
	}

	public String getKhasaraNo() {
		return khasaraNo;
	}

	public void setKhasaraNo(String khasaraNo) {
		this.khasaraNo = khasaraNo;
	}

	public String getKhasaraRegistrationNo() {
		return khasaraRegistrationNo;
	}

	public void setKhasaraRegistrationNo(String khasaraRegistrationNo) {
		this.khasaraRegistrationNo = khasaraRegistrationNo;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getPropertyType() {
		return propertyType;
	}

	public void setPropertyType(String propertyType) {
		this.propertyType = propertyType;
	}

	public Integer getPropertyType_CD() {
		return propertyType_CD;
	}

	public void setPropertyType_CD(Integer propertyType_CD) {
		this.propertyType_CD = propertyType_CD;
	}

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}

	public String getUserNameOfVictim() {
		return userNameOfVictim;
	}

	public void setUserNameOfVictim(String userNameOfVictim) {
		this.userNameOfVictim = userNameOfVictim;
	}

	public String getNameOfTheDomain() {
		return nameOfTheDomain;
	}

	public void setNameOfTheDomain(String nameOfTheDomain) {
		this.nameOfTheDomain = nameOfTheDomain;
	}

	public String getProfileNameOfVictim() {
		return profileNameOfVictim;
	}

	public void setProfileNameOfVictim(String profileNameOfVictim) {
		this.profileNameOfVictim = profileNameOfVictim;
	}

	public String getProfileNameOfAccused() {
		return profileNameOfAccused;
	}

	public void setProfileNameOfAccused(String profileNameOfAccused) {
		this.profileNameOfAccused = profileNameOfAccused;
	}

	public String getInTheNameOf() {
		return inTheNameOf;
	}

	public void setInTheNameOf(String inTheNameOf) {
		this.inTheNameOf = inTheNameOf;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * This returns the live list, not a copy. Clearing or editing the result changes what later
	 * callers of this getter see.
	 */
	public List getActionInformationList() {
		return actionInformationList;
	}

	/**
	 * Despite its name, this method appends one String to the existing list. Three calls with "a",
	 * "b" and "a" leave the list as [a, b, a], and there is no way to replace the list through
	 * this class.
	 */
	public void setActionInformationList(String actionInformationList) {
		this.actionInformationList.add(actionInformationList);
	}

	public List<AddressDto> getAddressDtoList() {
		return addressDtoList;
	}

	/**
	 * This appends the given address, which may be null, to the list. It never replaces the list.
	 */
	public void setAddressDtoList(AddressDto addressDtoList) {
		this.addressDtoList.add(addressDtoList);
	}

	public AddressDto getPermanentAddreesDto() {
		return permanentAddreesDto;
	}

	/**
	 * The whole object is replaced, so passing null makes getPermanentAddreesDto return null from
	 * then on.
	 */
	public void setPermanentAddreesDto(AddressDto permanentAddreesDto) {
		this.permanentAddreesDto = permanentAddreesDto;
	}

	public AddressDto getPresentAddressDto() {
		return presentAddressDto;
	}

	public void setPresentAddressDto(AddressDto presentAddressDto) {
		this.presentAddressDto = presentAddressDto;
	}

	public String getAccusedSrNo() {
		return accusedSrNo;
	}

	public void setAccusedSrNo(String accusedSrNo) {
		this.accusedSrNo = accusedSrNo;
	}

	public String getActionInfoProvided_CD() {
		return actionInfoProvided_CD;
	}

	public void setActionInfoProvided_CD(String actionInfoProvided_CD) {
		this.actionInfoProvided_CD = actionInfoProvided_CD;
	}

	public String getActionInfoProvided() {
		return actionInfoProvided;
	}

	public void setActionInfoProvided(String actionInfoProvided) {
		this.actionInfoProvided = actionInfoProvided;
	}

	public String getActionInfoProvidedOnDate() {
		return actionInfoProvidedOnDate;
	}

	public void setActionInfoProvidedOnDate(String actionInfoProvidedOnDate) {
		this.actionInfoProvidedOnDate = actionInfoProvidedOnDate;
	}

	public String getActionInfoProvidedIfOther() {
		return actionInfoProvidedIfOther;
	}

	public void setActionInfoProvidedIfOther(String actionInfoProvidedIfOther) {
		this.actionInfoProvidedIfOther = actionInfoProvidedIfOther;
	}
}
