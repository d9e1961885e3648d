/*
 * Holds the injured-person section of an MLC record: a CoreInfoDto that the constructor creates so
 * the getter starts non-null, plus one free-text field; the accessors store and return references
 * without copying or checks.
 */
package org.jalvovia.cas.state.offline.dto.mlc;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;

public class InjuredInformationDto extends JalvoviaBaseDto{

	private CoreInfoDto coreInfoDto;
	private String otherParticularsofInjuredPerson;
	
	public InjuredInformationDto(){
		coreInfoDto = new CoreInfoDto();
	}		

	
	public CoreInfoDto getCoreInfoDto() {
		return coreInfoDto;
	}
	public void setCoreInfoDto(CoreInfoDto coreInfoDto) {
		this.coreInfoDto = coreInfoDto;
	}
	public String getOtherParticularsofInjuredPerson() {
		return otherParticularsofInjuredPerson;
	}
	public void setOtherParticularsofInjuredPerson(
			String otherParticularsofInjuredPerson) {
		this.otherParticularsofInjuredPerson = otherParticularsofInjuredPerson;
	}
	
	
}
