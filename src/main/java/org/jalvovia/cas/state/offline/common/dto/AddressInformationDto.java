package org.jalvovia.cas.state.offline.common.dto;

import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;

public class AddressInformationDto {
	AddressDto permanentAddressDto = new AddressDto();
	AddressDto presentAddressDto = new AddressDto();
	boolean isSameAsPermanentAddress;

	/**
	 * @return the isSameAsPermanentAddress
	 */
	public boolean isIsSameAsPermanentAddress() {
		return isSameAsPermanentAddress;
	}

	/**
	 * @param isSameAsPermanentAddress
	 *            the isSameAsPermanentAddress to set
	 */
	public void setIsSameAsPermanentAddress(boolean isSameAsPermanentAddress) {
		this.isSameAsPermanentAddress = isSameAsPermanentAddress;
	}

	/**
	 * @return the permanentAddressDto
	 */
	public AddressDto getPermanentAddressDto() {
		return permanentAddressDto;
	}

	/**
	 * @param permanentAddressDto
	 *            the permanentAddressDto to set
	 */
	public void setPermanentAddressDto(AddressDto permanentAddressDto) {
		this.permanentAddressDto = permanentAddressDto;
	}

	/**
	 * @return the presentAddressDto
	 */
	public AddressDto getPresentAddressDto() {
		return presentAddressDto;
	}

	/**
	 * @param presentAddressDto
	 *            the presentAddressDto to set
	 */
	public void setPresentAddressDto(AddressDto presentAddressDto) {
		this.presentAddressDto = presentAddressDto;
	}

}
