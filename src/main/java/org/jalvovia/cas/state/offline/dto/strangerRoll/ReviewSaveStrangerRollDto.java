/*
 * Combines a verification flag and a direction target with a GeneralInfoDto and an AddressDto,
 * both created along with the object so callers can fill them through the getters at once.
 */
package org.jalvovia.cas.state.offline.dto.strangerRoll;

import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;

public class ReviewSaveStrangerRollDto {
	/**
	 * isVerified is a String rather than a boolean, so it can hold null or any text, and no value
	 * is checked here.
	 */
	private String isVerified, directionIssuedTo;
	private GeneralInfoDto generalInfoDtoObj = new GeneralInfoDto();
	private AddressDto addressDtoObj = new AddressDto();

	public String getDirectionIssuedTo() {
		return directionIssuedTo;
	}

	public void setDirectionIssuedTo(String directionIssuedTo) {
		this.directionIssuedTo = directionIssuedTo;
	}

	public GeneralInfoDto getGeneralInfoDtoObj() {
		return generalInfoDtoObj;
	}

	public void setGeneralInfoDtoObj(GeneralInfoDto generalInfoDtoObj) {
		this.generalInfoDtoObj = generalInfoDtoObj;
	}

	public AddressDto getAddressDtoObj() {
		return addressDtoObj;
	}

	public void setAddressDtoObj(AddressDto addressDtoObj) {
		this.addressDtoObj = addressDtoObj;
	}

	public String getIsVerified() {
		return isVerified;
	}

	public void setIsVerified(String isVerified) {
		this.isVerified = isVerified;
	}
}
