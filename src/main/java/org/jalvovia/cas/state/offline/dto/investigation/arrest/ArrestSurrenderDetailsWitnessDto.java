/*
 * Groups a witness's address data, person details and statement in one mutable bean. The object
 * fields are created when the witness is built, so the getters return usable empty objects on a
 * new instance. Each setter replaces the stored object, and passing null makes the matching getter
 * return null.
 */
package org.jalvovia.cas.state.offline.dto.investigation.arrest;

import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;

/**
 * One witness of an arrest or surrender. The person and address parts start as empty objects;
 * isMandatoryFieldCompleted is "Y" or "N" and starts as "N", as a new witness is not complete.
 */
public class ArrestSurrenderDetailsWitnessDto {

	private AddressInformationDto addressInformationDto = new AddressInformationDto();
	/**
	 * The setter stores any string unchanged, and nothing here checks it against the fields it
	 * describes.
	 */
	private String isMandatoryFieldCompleted = "N";
	/**
	 * Present and permanent addresses are two separate PersonAddress objects, so editing one never
	 * changes the other. The getters return the stored object itself, so edits made through it
	 * change this witness.
	 */
	private PersonAddress personAddress = new PersonAddress();
	private PersonAddress personAddressPermanent = new PersonAddress();
	private PersonInfo personInfo = new PersonInfo();
	private String witnessStatement;
	/**
	 * A primitive, so a new witness reads false here until it is set.
	 */
	private boolean newlyAddedWitness;

	public AddressInformationDto getAddressInformationDto() {
		return addressInformationDto;
	}

	public void setAddressInformationDto(AddressInformationDto addressInformationDto) {
		this.addressInformationDto = addressInformationDto;
	}

	public String getIsMandatoryFieldCompleted() {
		return isMandatoryFieldCompleted;
	}

	public void setIsMandatoryFieldCompleted(String isMandatoryFieldCompleted) {
		this.isMandatoryFieldCompleted = isMandatoryFieldCompleted;
	}

	public PersonAddress getPersonAddress() {
		return personAddress;
	}

	public void setPersonAddress(PersonAddress personAddress) {
		this.personAddress = personAddress;
	}

	public PersonAddress getPersonAddressPermanent() {
		return personAddressPermanent;
	}

	public void setPersonAddressPermanent(PersonAddress personAddressPermanent) {
		this.personAddressPermanent = personAddressPermanent;
	}

	public PersonInfo getPersonInfo() {
		return personInfo;
	}

	public void setPersonInfo(PersonInfo personInfo) {
		this.personInfo = personInfo;
	}

	public String getWitnessStatement() {
		return witnessStatement;
	}

	public void setWitnessStatement(String witnessStatement) {
		this.witnessStatement = witnessStatement;
	}

	public boolean isNewlyAddedWitness() {
		return newlyAddedWitness;
	}

	public void setNewlyAddedWitness(boolean newlyAddedWitness) {
		this.newlyAddedWitness = newlyAddedWitness;
	}
}
