/*
 * Bundles an enquiry officer name and an application receipt date with a GeneralInfoDto and an
 * AddressDto. Both nested objects are created along with this one, so their getters return
 * non-null values unless a setter is passed null.
 */
package org.jalvovia.cas.state.offline.dto.strangerRoll;

import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;

public class AssignOfEnquiryOfficerDto {
	private String enquiryOfficerName;
	private String receiveApplicationDate;
	/**
	 * Creating it here lets callers fill nested fields straight through getGeneralInfoDtoObj(). A
	 * setter call swaps in the whole object rather than merging into the current one.
	 */
	private GeneralInfoDto generalInfoDtoObj= new GeneralInfoDto();
	private AddressDto addressDtoObj= new AddressDto();
	
	public String getReceiveApplicationDate() {
		return receiveApplicationDate;
	}
	public void setReceiveApplicationDate(String receiveApplicationDate) {
		this.receiveApplicationDate = receiveApplicationDate;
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
	public String getEnquiryOfficerName() {
		return enquiryOfficerName;
	}
	public void setEnquiryOfficerName(String enquiryOfficerName) {
		this.enquiryOfficerName = enquiryOfficerName;
	}
}
