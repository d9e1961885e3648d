/*
 * Groups a colour entry, a type entry and a number for one conveyance. Both nested objects are
 * created eagerly and convNo starts as an empty string, so the getters of a fresh instance never
 * return null.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

public class ConveyanceDto {
	
	private ConveColorDto convColorDto = new ConveColorDto();
	private ConveTypeDto convTypeDto = new ConveTypeDto();
	private String convNo = "";

	public void setConvColorDto(ConveColorDto convColorDto) {
		this.convColorDto = convColorDto;
	}
	public ConveColorDto getConvColorDto() {
		return convColorDto;
	}
	public void setConvTypeDto(ConveTypeDto convTypeDto) {
		this.convTypeDto = convTypeDto;
	}
	public ConveTypeDto getConvTypeDto() {
		return convTypeDto;
	}
	
	public void setConvNo(String convNo) {
		this.convNo = convNo;
	}
	public String getConvNo() {
		return convNo;
	}
	
}
