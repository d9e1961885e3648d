/*
 * Groups other info, address information and personal info DTOs on the shared base DTO, all
 * non-null from construction; setters replace them by reference.
 */
package org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson;

import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;

public class UnderWhomUnidentifyPersonKeepDto extends JalvoviaBaseDto {
	/**
	 * Runs after field initialisers even though it is written above the field. otherInfoDto has no
	 * initialiser, so this assignment alone keeps it non-null, while the other two are set at
	 * declaration.
	 */
	public UnderWhomUnidentifyPersonKeepDto() {
		otherInfoDto = new OtherInfoDto();
	}

	private OtherInfoDto otherInfoDto;

	public OtherInfoDto getOtherInfoDto() {
		return otherInfoDto;
	}

	public void setOtherInfoDto(OtherInfoDto otherInfoDto) {
		this.otherInfoDto = otherInfoDto;
	}

	private AddressInformationDto addressInformationDto = new AddressInformationDto();

	private PersonalInfoDto personalInfoDto = new PersonalInfoDto();

	public AddressInformationDto getAddressInformationDto() {
		return addressInformationDto;
	}

	public void setAddressInformationDto(AddressInformationDto addressInformationDto) {
		this.addressInformationDto = addressInformationDto;
	}

	public PersonalInfoDto getPersonalInfoDto() {
		return personalInfoDto;
	}

	public void setPersonalInfoDto(PersonalInfoDto personalInfoDto) {
		this.personalInfoDto = personalInfoDto;
	}
}
