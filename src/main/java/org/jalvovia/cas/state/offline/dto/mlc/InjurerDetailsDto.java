/*
 * Holds the injurer section of an MLC record: a CoreInfoDto made in the constructor, a
 * PersonalInfoDto and an AddressDto made at declaration, a free-text field, two String identifiers
 * and a list of MLCBaseDto rows. Every accessor reads or writes a reference directly, so changes
 * made through a returned object or list land in this bean.
 */
package org.jalvovia.cas.state.offline.dto.mlc;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;

public class InjurerDetailsDto extends JalvoviaBaseDto
{
	
	private CoreInfoDto coreInfoDto;
	private String otherParticularsofInjurerPerson;
	private PersonalInfoDto injurerDetailsPersonalInfoDto=new PersonalInfoDto();
	private AddressDto injurerDetailsAddressDto=new AddressDto();
	private String personCd;
	/**
	 * A String, not a number, so no arithmetic or range check applies to it.
	 */
	private String injurerSRNO;
	/**
	 * Holds whole MLCBaseDto records, while each MLCBaseDto itself builds an InjurerDetailsDto;
	 * construction does not loop because this list starts empty, so the nesting grows only when
	 * rows are added.
	 */
	private List<MLCBaseDto> injurerDtoTableList=new ArrayList<MLCBaseDto>();
	
	public InjurerDetailsDto(){
		coreInfoDto = new CoreInfoDto();
	}		
	
	public AddressDto getInjurerDetailsAddressDto() {
		return injurerDetailsAddressDto;
	}

	public void setInjurerDetailsAddressDto(AddressDto injurerDetailsAddressDto) {
		this.injurerDetailsAddressDto = injurerDetailsAddressDto;
	}

	public PersonalInfoDto getInjurerDetailsPersonalInfoDto() {
		return injurerDetailsPersonalInfoDto;
	}
	public void setInjurerDetailsPersonalInfoDto(
			PersonalInfoDto injurerDetailsPersonalInfoDto) {
		this.injurerDetailsPersonalInfoDto = injurerDetailsPersonalInfoDto;
	}
	public CoreInfoDto getCoreInfoDto() {
		return coreInfoDto;
	}
	public void setCoreInfoDto(CoreInfoDto coreInfoDto) {
		this.coreInfoDto = coreInfoDto;
	}
	public String getOtherParticularsofInjurerPerson() {
		return otherParticularsofInjurerPerson;
	}
	public void setOtherParticularsofInjurerPerson(
			String otherParticularsofInjurerPerson) {
		this.otherParticularsofInjurerPerson = otherParticularsofInjurerPerson;
	}
	
	public String getPersonCd() {
		return personCd;
	}
	public void setPersonCd(String personCd) {
		this.personCd = personCd;
	}
	
	
	public List<MLCBaseDto> getInjurerDtoTableList() {
		return injurerDtoTableList;
	}
	public void setInjurerDtoTableList(List<MLCBaseDto> injurerDtoTableList) {
		this.injurerDtoTableList = injurerDtoTableList;
	}

	public String getInjurerSRNO() {
		return injurerSRNO;
	}

	public void setInjurerSRNO(String injurerSRNO) {
		this.injurerSRNO = injurerSRNO;
	}
	
	
	
	
}
