/*
 * Pairs remarks text with a GeneralInfoDto and an AddressDto that are created along with the
 * object; the setters replace those instances outright. These remarks are separate from the
 * remarks field inside GeneralInfoDto.
 */
package org.jalvovia.cas.state.offline.dto.strangerRoll;

import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;

public class RemarksByShoDto {
	private String remarks;
	private GeneralInfoDto generalInfoDtoObj= new GeneralInfoDto();
	private AddressDto addressDtoObj= new AddressDto();
	
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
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

}
