/*
 * Groups the general details and addresses for one person record. It holds a GeneralDto, separate
 * present and permanent AddressDtoCrime objects, and an AddressInformationDto.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;

public class ShownByDto {
	/**
	 * All four parts are created at construction, so getters never return null unless a setter is
	 * passed null. Callers can fill the returned objects in place.
	 */
	private GeneralDto generalDTOObj = new GeneralDto();
	private AddressDtoCrime presentAddressDtoObj = new AddressDtoCrime();
	private AddressDtoCrime permanentAddressDtoObj = new AddressDtoCrime();
	private AddressInformationDto addressInformationDto = new AddressInformationDto();

	public GeneralDto getGeneralDTOObj() {
		return generalDTOObj;
	}

	public void setGeneralDTOObj(GeneralDto generalDTOObj) {
		this.generalDTOObj = generalDTOObj;
	}

	public AddressDtoCrime getPresentAddressDtoObj() {
		return presentAddressDtoObj;
	}

	/**
	 * Replaces only the present address. The permanent address is left unchanged.
	 */
	public void setPresentAddressDtoObj(AddressDtoCrime addressDtoObj) {
		this.presentAddressDtoObj = addressDtoObj;
	}

	public void setPermanentAddressDtoObj(AddressDtoCrime permanentAddressDtoObj) {
		this.permanentAddressDtoObj = permanentAddressDtoObj;
	}

	public AddressDtoCrime getPermanentAddressDtoObj() {
		return permanentAddressDtoObj;
	}

	public AddressInformationDto getAddressInformationDto() {
		return addressInformationDto;
	}

	public void setAddressInformationDto(
			AddressInformationDto addressInformationDto) {
		this.addressInformationDto = addressInformationDto;
	}

}
