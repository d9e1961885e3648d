/*
 * Pairs a CoreInfoDto with an int relation type code. The CoreInfoDto is created eagerly so it
 * starts non-null, and the code starts at 0.
 */
package org.jalvovia.cas.state.offline.dto.uidb;

import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;

public class RelativeDetailsDto {
	
	private CoreInfoDto coreInfoDto;
	/**
	 * Kept as a bare int; the setter accepts any value without checking it against a set of
	 * relation types.
	 */
	private int relationWithDeadBodyRelationIDType;

	public RelativeDetailsDto() {
		coreInfoDto = new CoreInfoDto();
	}

	public CoreInfoDto getCoreInfoDto() {
		return coreInfoDto;
	}

	public void setCoreInfoDto(CoreInfoDto coreInfoDto) {
		this.coreInfoDto = coreInfoDto;
	}

	public int getRelationWithDeadBodyRelationIDType() {
		return relationWithDeadBodyRelationIDType;
	}

	public void setRelationWithDeadBodyRelationIDType(int relationWithDeadBodyRelationIDType) {
		this.relationWithDeadBodyRelationIDType = relationWithDeadBodyRelationIDType;
	}

	
}
