/*
 * Pairs one major-head object with one minor-head object. Both are created eagerly, so the getters
 * return non-null until a setter is given null.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

public class CrimeHeadDto {

	/**
	 * These fields are package-private, so classes in this package can replace them without the
	 * setters.
	 */
	CrimeMajorHeadDto crimeMajorHeadDto = new CrimeMajorHeadDto();
	CrimeMinorHeadDto crimeMinorHeadDto = new CrimeMinorHeadDto();

	public void setCrimeMajorHeadDto(
			CrimeMajorHeadDto crimeMajorHeadDto) {
		this.crimeMajorHeadDto = crimeMajorHeadDto;
	}

	public CrimeMajorHeadDto getCrimeMajorHeadDto() {
		return crimeMajorHeadDto;
	}

	public void setCrimeMinorHeadDto(
			CrimeMinorHeadDto crimeMinorHeadDto) {
		this.crimeMinorHeadDto = crimeMinorHeadDto;
	}

	public CrimeMinorHeadDto getCrimeMinorHeadDto() {
		return crimeMinorHeadDto;
	}
	
	
	
}
