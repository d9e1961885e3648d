/*
 * Groups one person's address and personal details, together with a separate list of personal
 * details. The address object and the single personal-details object are created with the
 * instance, so their getters return objects until a setter passes null. The list starts null.
 */
package org.jalvovia.cas.state.offline.dto.fireIncident;

import java.util.ArrayList;

import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;

public class ComplainantOrAccusedDto extends JalvoviaBaseDto {

	public ArrayList<PersonalInfoDto> getPersonalInfoDtoList() {
		return personalInfoDtoList;
	}

	public void setPersonalInfoDtoList(ArrayList<PersonalInfoDto> personalInfoDtoList) {
		this.personalInfoDtoList = personalInfoDtoList;
	}

	private AddressInformationDto addressInformationDto = new AddressInformationDto();

	private PersonalInfoDto personalInfoDto = new PersonalInfoDto();
	private ArrayList<PersonalInfoDto> personalInfoDtoList;

	public ComplainantOrAccusedDto() {
	}

	public AddressInformationDto getAddressInformationDto() {
		return addressInformationDto;
	}

	public void setAddressInformationDto(AddressInformationDto presentaddressDto) {
		this.addressInformationDto = presentaddressDto;
	}

	/**
	 * Reads the personalInfoDto field; this pair is separate from the list accessors, which never
	 * read or write the single object.
	 */
	public PersonalInfoDto getComplainantOrAccusedPersonalDetailInfoDto() {
		return personalInfoDto;
	}

	public void setComplainantOrAccusedPersonalDetailInfoDto(PersonalInfoDto personalInfoDto) {
		this.personalInfoDto = personalInfoDto;
	}

}
