/*
 * Bundles a list of AccussedDetailsDto rows, one AccusedRedundantDetailsDto and an isExit flag.
 * The list and the object stay null, and the flag stays false, until their setters are called.
 */
package org.jalvovia.cas.state.offline.dto.investigation.finalForm;

import java.util.ArrayList;

public class SearchChargeSheetedAccusedDto {
	
	private ArrayList<AccussedDetailsDto> accusedList;
	private AccusedRedundantDetailsDto redundantDto;
	private boolean isExit ;
	
	public ArrayList<AccussedDetailsDto> getAccusedList() {
		return accusedList;
	}
	public void setAccusedList(ArrayList<AccussedDetailsDto> accusedList) {
		this.accusedList = accusedList;
	}
	public AccusedRedundantDetailsDto getRedundantDto() {
		return redundantDto;
	}
	public void setRedundantDto(AccusedRedundantDetailsDto redundantDto) {
		this.redundantDto = redundantDto;
	}
	/**
	 * Because the field is named isExit, the boolean getter carries a doubled prefix, and with
	 * setIsExit bean tools see a property named isExit.
	 */
	public boolean isIsExit() {
		return isExit;
	}
	public void setIsExit(boolean isExit) {
		this.isExit = isExit;
	}
	
	

}
