/*
 * Carries a person's three-part name, gender and two phone numbers as plain strings behind getters
 * and setters. No field is checked, trimmed or formatted, so a null, empty or oddly written phone
 * number passes through exactly as set.
 */
package org.jalvovia.cas.state.offline.common.dto;

public class PersonalInformationDto {

	private String firstName;
	private String middleName;
	private String lastName;
	/**
	 * A free string; nothing here limits gender to a fixed set of codes.
	 */
	private String gender;
	private String mobilePhone;
	private String landlinePhone;

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getLandlinePhone() {
		return landlinePhone;
	}

	public void setLandlinePhone(String landlinePhone) {
		this.landlinePhone = landlinePhone;
	}
}
