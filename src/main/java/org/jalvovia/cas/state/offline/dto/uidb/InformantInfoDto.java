/*
 * Wraps one CoreInfoDto, created in the constructor, so the getter returns non-null until a caller
 * sets null.
 */
package org.jalvovia.cas.state.offline.dto.uidb;

import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;

public class InformantInfoDto {

	private CoreInfoDto coreInfoDto;
	
	
	public InformantInfoDto()
	{
		coreInfoDto= new CoreInfoDto();
	}
	public CoreInfoDto getCoreInfoDto() {
		return coreInfoDto;
	}

	public void setCoreInfoDto(CoreInfoDto coreInfoDto) {
		this.coreInfoDto = coreInfoDto;
	}
}
