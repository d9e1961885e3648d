/*
 * Wraps a single CoreInfoDto holding the complainant's core details for a lost-property record.
 */
package org.jalvovia.cas.state.offline.dto.lostProperty;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;

public class ComplainantDto extends JalvoviaBaseDto {
	
	private static final long serialVersionUID = 4640189053226307204L;

	/**
	 * Created eagerly, so the getter returns a non-null object unless null is set.
	 */
	private CoreInfoDto coreInfoDto = new CoreInfoDto();

	public CoreInfoDto getCoreInfoDto() {
		return coreInfoDto;
	}
	public void setCoreInfoDto(CoreInfoDto coreInfoDto) {
		this.coreInfoDto = coreInfoDto;
	}
	
	
}
