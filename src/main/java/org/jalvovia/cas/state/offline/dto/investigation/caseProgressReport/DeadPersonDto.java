/*
 * Holds one dead person entry of a case progress report: a CoreInfoDto, a provisional criminal
 * number, a person code and a post-mortem reason, all read and written through plain accessors.
 */
package org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport;

import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;

public class DeadPersonDto {

	/**
	 * Starts as a new instance, so getCoreInfoDto is non-null until a setter stores null.
	 */
	private CoreInfoDto coreInfoDto = new CoreInfoDto();
	private String provisionalCriminalNo;
	private String deadBodyPersonCode;
	/**
	 * The field name starts with a capital letter and the parameter does not, so the setter
	 * assigns it without this. and the two names do not clash.
	 */
	private String ReasonDeatchPostMortem;
	
	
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
	
	public String getDeadBodyPersonCode() {
		return deadBodyPersonCode;
	}
	public void setDeadBodyPersonCode(String deadBodyPersonCode) {
		this.deadBodyPersonCode = deadBodyPersonCode;
	}
	
	public String getReasonDeatchPostMortem() {
		return ReasonDeatchPostMortem;
	}
	public void setReasonDeatchPostMortem(String reasonDeatchPostMortem) {
		ReasonDeatchPostMortem = reasonDeatchPostMortem;
	}
	
	
	
	
}
