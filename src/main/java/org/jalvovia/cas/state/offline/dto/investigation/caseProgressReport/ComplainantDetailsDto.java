/*
 * Holds one complainant entry of a case progress report: a CoreInfoDto paired with a provisional
 * criminal number, with setters that replace fields without checks.
 */
package org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport;

import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;

public class ComplainantDetailsDto {
	/**
	 * Starts as a new instance, so the getter returns non-null until null is set.
	 */
	private CoreInfoDto coreInfoDto=new CoreInfoDto();
	private String provisionalCriminalNo;
	

	public CoreInfoDto getCoreInfoDto() {
		return coreInfoDto;
	}
	public void setCoreInfoDto(CoreInfoDto coreInfoDto) {
		this.coreInfoDto = coreInfoDto;
	}
	public String getProvisionalCriminalNo() {
		return provisionalCriminalNo;
	}
	public void setProvisionalCriminalNo(String provisionalCriminalNo) {
		this.provisionalCriminalNo = provisionalCriminalNo;
	}
	

}
