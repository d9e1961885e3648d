/*
 * Holds one accused person's details as a single CoreInfoDto, created with the object so that
 * getCoreInfoDto returns an instance until a caller sets a different one.
 */
package org.jalvovia.cas.state.offline.dto.complaint;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;

public class ComplaintAccusedDTO extends JalvoviaBaseDto{

	private CoreInfoDto coreInfoDto = new CoreInfoDto();

	public CoreInfoDto getCoreInfoDto() {
		return coreInfoDto;
	}
	public void setCoreInfoDto(CoreInfoDto coreInfoDto) {
		this.coreInfoDto = coreInfoDto;
	}
}
