/*
 * Carries the complainant and victim details of an FIR registration as a mutable bean. It holds
 * three nested DTOs for core, address and other information. All three exist as soon as the object
 * is built: two come from field initialisers and CoreInfoDto comes from the constructor. Flags and
 * link codes sit alongside them, along with a victim statement kept in a mutable buffer.
 */
package org.jalvovia.cas.state.offline.dto.firregistration;

import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;

public class ComplainantDto extends JalvoviaBaseDto {


	private static final long	serialVersionUID	= -8203673817086804813L;
	private CoreInfoDto coreInfoDto;
	private String 						linkToOtherCaseTypeCD;
	private String 						linkToOtherCaseNum;
	/**
	 * Defaults to true, so the object reports completion until a caller sets it to false.
	 */
	private boolean 					mandatoryFieldCompleted = true;
	private String 						linkToPoliceOfficerCD;
	/**
	 * Field initialisers run before the constructor body, so this and otherInfoDto already exist
	 * when the constructor assigns coreInfoDto.
	 */
	private AddressInformationDto 	 addressInformationDto = new AddressInformationDto();
	private String nonComplKnown;
	private OtherInfoDto otherInfoDto = new OtherInfoDto();
	private boolean complainantSameAsVictim;
	private boolean medicalExaminationRequired;
	/**
	 * Held as an int rather than a boolean. It defaults to 0 until set.
	 */
	private int victimJuvenile;
	/**
	 * Null until set. The getter hands out the same buffer, so a caller's appends change this
	 * DTO's statement in place.
	 */
	private  StringBuffer victimStatement;
	
	

	public boolean isComplainantSameAsVictim() {
		return complainantSameAsVictim;
	}

	public void setComplainantSameAsVictim(boolean complainantSameAsVictim) {
		this.complainantSameAsVictim = complainantSameAsVictim;
	}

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

	public StringBuffer getVictimStatement() {
		return victimStatement;
	}

	public void setVictimStatement(StringBuffer victimStatement) {
		this.victimStatement = victimStatement;
	}

	/**
	 * Creates coreInfoDto here so getCoreInfoDto returns a usable object on a new instance. Only a
	 * null passed to its setter makes it return null.
	 */
	public ComplainantDto()
	{
		coreInfoDto = new CoreInfoDto();
	}
	public CoreInfoDto getCoreInfoDto() {
		return coreInfoDto;
	}
	public void setCoreInfoDto(CoreInfoDto coreInfoDto) {
		this.coreInfoDto = coreInfoDto;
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
	public void setLinkToOtherCaseNum(String linkToOtherCaseNum) {
		this.linkToOtherCaseNum = linkToOtherCaseNum;
	}
	
	public boolean isMandatoryFieldCompleted() {
		return mandatoryFieldCompleted;
	}
	public void setMandatoryFieldCompleted(boolean mandatoryFieldCompleted) {
		this.mandatoryFieldCompleted = mandatoryFieldCompleted;
	}
	public String getLinkToPoliceOfficerCD() {
		return linkToPoliceOfficerCD;
	}
	public void setLinkToPoliceOfficerCD(String linkToPoliceOfficerCD) {
		this.linkToPoliceOfficerCD = linkToPoliceOfficerCD;
	}
	
	public AddressInformationDto getAddressInformationDto() {
		return addressInformationDto;
	}
	/**
	 * Replaces the nested object reference; passing null makes the getter return null.
	 */
	public void setAddressInformationDto(AddressInformationDto addressInformationDto) {
		this.addressInformationDto = addressInformationDto;
	}
	public String getNonComplKnown() {
		return nonComplKnown;
	}
	public void setNonComplKnown(String nonComplKnown) {
		this.nonComplKnown = nonComplKnown;
	}
	
	public OtherInfoDto getOtherInfoDto() {
		return otherInfoDto;
	}
	public void setOtherInfoDto(OtherInfoDto otherInfoDto) {
		this.otherInfoDto = otherInfoDto;
	}

}
