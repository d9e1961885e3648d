/*
 * Holds five independent strings for one general diary register row, each read and written only
 * through its own getter and setter. No checks or defaults are applied, so every field stays null
 * until its setter is called.
 */
package org.jalvovia.cas.state.offline.view.generaldiary;

public class GeneralDiaryRegisterDto {

	private String gdNumDate;
	private String officeTypeName;
	private String officerNameRank;
	private String gdSubject;
	private String gdDescription;
	
	public String getGdNumDate() {
		return gdNumDate;
	}
	public void setGdNumDate(String gdNumDate) {
		this.gdNumDate = gdNumDate;
	}
	public String getOfficeTypeName() {
		return officeTypeName;
	}
	public void setOfficeTypeName(String officeTypeName) {
		this.officeTypeName = officeTypeName;
	}
	public String getOfficerNameRank() {
		return officerNameRank;
	}
	public void setOfficerNameRank(String officerNameRank) {
		this.officerNameRank = officerNameRank;
	}
	public String getGdSubject() {
		return gdSubject;
	}
	public void setGdSubject(String gdSubject) {
		this.gdSubject = gdSubject;
	}
	public String getGdDescription() {
		return gdDescription;
	}
	public void setGdDescription(String gdDescription) {
		this.gdDescription = gdDescription;
	}
	
}
