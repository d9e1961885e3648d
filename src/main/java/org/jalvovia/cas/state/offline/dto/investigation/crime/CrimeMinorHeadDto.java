/*
 * Holds a minor head's code and description as two Strings. The description field is declared at
 * the end of the class, which does not affect access.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

public class CrimeMinorHeadDto {
	
	private String minorHeadCd;
	
	public void setMinorHeadCd(String minorHeadCd) {
		this.minorHeadCd = minorHeadCd;
	}

	public String getMinorHeadCd() {
		return minorHeadCd;
	}

	public void setMinorHeadDesc(String minorHeadDesc) {
		this.minorHeadDesc = minorHeadDesc;
	}

	public String getMinorHeadDesc() {
		return minorHeadDesc;
	}

	private String minorHeadDesc;

}
