/*
 * Bundles three nested DTOs (other info, address information and personal info) on the shared base
 * DTO. All three are created at construction, so the getters start non-null. Each setter swaps in
 * the caller's instance by reference.
 */
package org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson;

import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;

public class TempDto extends JalvoviaBaseDto {
	private OtherInfoDto otherInfoDto;

	/**
	 * otherInfoDto has no initialiser, so this assignment is the only thing that makes it non-null
	 * on a new object.
	 */
	public TempDto() {
		otherInfoDto = new OtherInfoDto();
	}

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
