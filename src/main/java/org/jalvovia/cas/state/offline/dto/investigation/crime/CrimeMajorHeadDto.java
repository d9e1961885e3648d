/*
 * Holds a major head's code and description plus isFromFIR. isFromFIR is a String flag, so its
 * accepted values are whatever callers store. All three start null.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

public class CrimeMajorHeadDto {

	private String majorCd;
	
	private String majorDesc;
	
	private String isFromFIR;

	public void setMajorCd(String majorCd) {
		this.majorCd = majorCd;
	}

	public String getMajorCd() {
		return majorCd;
	}

	public void setMajorDesc(String majorDesc) {
		this.majorDesc = majorDesc;
	}

	public String getMajorDesc() {
		return majorDesc;
	}

	public String getIsFromFIR() {
		return isFromFIR;
	}

	public void setIsFromFIR(String isFromFIR) {
		this.isFromFIR = isFromFIR;
	}
	
	
	
	
}
