/*
 * Holds a CoreInfoDto together with a relation to the dead body, kept both as an int and as a
 * String that are set independently. The constructor fills coreInfoDto with a new CoreInfoDto, so
 * getCoreInfoDto returns non-null unless a caller sets null.
 */
package org.jalvovia.cas.state.offline.dto.uidb;

import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;

public class IdentifierDetailsDto {

	private CoreInfoDto coreInfoDto;
	
	private int relationWithDeadBodyRelationIDType;
	
	private String ralationWithDeadBody;
	
	
	public IdentifierDetailsDto()
	{
		coreInfoDto= new CoreInfoDto();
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
	public String getRalationWithDeadBody() {
		return ralationWithDeadBody;
	}
	public void setRalationWithDeadBody(String ralationWithDeadBody) {
		this.ralationWithDeadBody = ralationWithDeadBody;
	}
	
}
