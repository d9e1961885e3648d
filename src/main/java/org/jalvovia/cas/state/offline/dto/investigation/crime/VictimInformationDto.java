/*
 * Holds one victim's details on top of the shared base DTO. These include a statement buffer, an
 * age range, type, occupation and juvenile values, two flags linking this record to the complaint
 * and the permanent address, and nested address, personal and other-info objects. Setters only
 * assign, so no field is computed from another.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;

public class VictimInformationDto extends JalvoviaBaseDto {
	/**
	 * Null until set. The setter keeps the caller's StringBuffer itself, so later appends by the
	 * caller appear here too.
	 */
	private StringBuffer victimStatement;
	private boolean isSameAsPermanent;

	/**
	 * ageFrom and ageTo start at 0 and nothing enforces ageFrom <= ageTo, so a range such as 40 to
	 * 30 is stored as given.
	 */
	private int ageFrom;
	private int ageTo;
	private int victimTypeId;
	private boolean medicalExaminationRequired;
	/**
	 * An int rather than a boolean. Its meaning comes from callers, and it reads 0 by default.
	 */
	private int victimJuvenile;

	public boolean isMedicalExaminationRequired() {
		return medicalExaminationRequired;
	}

	public void setMedicalExaminationRequired(boolean medicalExaminationRequired) {
		this.medicalExaminationRequired = medicalExaminationRequired;
	}

	public int getVictimJuvenile() {
		return victimJuvenile;
	}

	public void setVictimJuvenile(int victimJuvenile) {
		this.victimJuvenile = victimJuvenile;
	}

	public int getVictimTypeId() {
		return victimTypeId;
	}

	public void setVictimTypeId(int victimTypeId) {
		this.victimTypeId = victimTypeId;
	}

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

	/**
	 * The doubled "Is" comes from the field name isSameAsPermanent. Bean introspection exposes the
	 * property as isSameAsPermanent.
	 */
	public boolean isIsSameAsPermanent() {
		return isSameAsPermanent;
	}

	public void setIsSameAsPermanent(boolean isSameAsPermanent) {
		this.isSameAsPermanent = isSameAsPermanent;
	}

	public StringBuffer getVictimStatement() {
		return victimStatement;
	}

	public void setVictimStatement(StringBuffer victimStatement) {
		this.victimStatement = victimStatement;
	}

	/**
	 * The explicit 0 is the same value an int field would get anyway.
	 */
	private int occupationId = 0;

	public int getOccupationId() {
		return occupationId;
	}

	public void setOccupationId(int occupationId) {
		this.occupationId = occupationId;
	}

	/**
	 * No access modifier, so classes in the same package can read or replace these directly,
	 * bypassing the setters. Each is created at construction, so getters return a usable object
	 * from the start.
	 */
	AddressDto addressDto = new AddressDto();
	PersonalInfoDto personalInfoDto = new PersonalInfoDto();
	OtherInfoDto otherInfoDto = new OtherInfoDto();
	/**
	 * A separate instance from addressDto. Setting isSameAsPermanent does not copy one address
	 * into the other.
	 */
	AddressDto permanentAddressDto = new AddressDto();

	private boolean victimIsSameAsComplaint;

	public AddressDto getAddressDto() {
		return addressDto;
	}

	public void setAddressDto(AddressDto addressDto) {
		this.addressDto = addressDto;
	}

	public OtherInfoDto getOtherInfoDto() {
		return otherInfoDto;
	}

	public void setOtherInfoDto(OtherInfoDto otherInfoDto) {
		this.otherInfoDto = otherInfoDto;
	}

	public AddressDto getPermanentAddressDto() {
		return permanentAddressDto;
	}

	public void setPermanentAddressDto(AddressDto permanentAddressDto) {
		this.permanentAddressDto = permanentAddressDto;
	}

	public PersonalInfoDto getPersonalInfoDto() {
		return personalInfoDto;
	}

	public void setPersonalInfoDto(PersonalInfoDto personalInfoDto) {
		this.personalInfoDto = personalInfoDto;
	}

	public boolean isVictimIsSameAsComplaint() {
		return victimIsSameAsComplaint;
	}

	public void setVictimIsSameAsComplaint(boolean victimIsSameAsComplaint) {
		this.victimIsSameAsComplaint = victimIsSameAsComplaint;
	}

	/**
	 * Stored apart from personalInfoDto and the address objects. Nothing here builds these strings
	 * from those parts, so they can disagree if only one side is updated.
	 */
	private String fullName;
	private String fullAddress;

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
	
}
