/*
 * Holds the office type, office name and office code, plus the eoIo name, rank and number, all as
 * plain Strings. There is no logic here: each setter replaces its field and each getter returns
 * it, null until set. No field is checked against any other, so an office code and an office name
 * can disagree.
 */
package org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC;

public class EoIoDto {
	private String officeType;
	private String officeName;
	/**
	 * The code is a String, unlike the Integer codes in the other notice objects, so a caller
	 * comparing it with those codes must convert between the two types.
	 */
	private String office_CD;
	private String eoIo_Name;
	private String eoIo_Rank;
	private String eoIo_Num;

	public String getOfficeType() {
		return officeType;
	}

	public void setOfficeType(String officeType) {
		this.officeType = officeType;
	}

	public String getOfficeName() {
		return officeName;
	}

	public void setOfficeName(String officeName) {
		this.officeName = officeName;
	}

	public String getOffice_CD() {
		return office_CD;
	}

	public void setOffice_CD(String office_CD) {
		this.office_CD = office_CD;
	}

	public String getEoIo_Name() {
		return eoIo_Name;
	}

	public void setEoIo_Name(String eoIo_Name) {
		this.eoIo_Name = eoIo_Name;
	}

	public String getEoIo_Rank() {
		return eoIo_Rank;
	}

	public void setEoIo_Rank(String eoIo_Rank) {
		this.eoIo_Rank = eoIo_Rank;
	}

	public String getEoIo_Num() {
		return eoIo_Num;
	}

	public void setEoIo_Num(String eoIo_Num) {
		this.eoIo_Num = eoIo_Num;
	}

}
