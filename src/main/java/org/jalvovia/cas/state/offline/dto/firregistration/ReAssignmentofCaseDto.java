/*
 * Carries the details of one case transfer as a plain mutable bean. Every field has one getter and
 * one setter that store and return the value as given, with no checks and no derived values. The
 * three int fields read 0 until set, and the String fields read null until set.
 */
package org.jalvovia.cas.state.offline.dto.firregistration;

/**
 * A re-assignment (transfer) of an FIR or NCR to another IO, agency or police station.
 * isFirOrNcr is "FIR" or "NCR" and says which register firNcrRegNum belongs to.
 */
public class ReAssignmentofCaseDto {

	/**
	 * langCd is an int and reads 0 until set, as do reassignTypeCd and reassignPsCd.
	 */
	private int langCd;
	/**
	 * firNcrRegNum, regNumber and regYear are separate fields. Nothing here builds one from the
	 * others or keeps them in step.
	 */
	private String firNcrRegNum;
	private String isFirOrNcr;
	private String regNumber;
	private String regYear;
	private int reassignTypeCd;
	/**
	 * The order date and transfer date are kept as text, so neither their format nor their order
	 * is checked here.
	 */
	private String orderDate;
	private String reasonForTransfer;
	private String dateOfTransfer;
	private String orderedBy;
	private String sno;
	private String investigatingOfficer;
	/**
	 * agencyNameCd and agencyName are set separately, and changing one does not update the other.
	 */
	private String agencyNameCd;
	private String agencyName;
	private String specialCellCd;
	/**
	 * stateCd and districtCd are Strings while reassignPsCd is an int, so an unset state or
	 * district reads null but an unset police station code reads 0.
	 */
	private String stateCd;
	private String districtCd;
	private int reassignPsCd;
	private String city;

	public int getLangCd() {
		return langCd;
	}

	public void setLangCd(int langCd) {
		this.langCd = langCd;
	}

	public String getFirNcrRegNum() {
		return firNcrRegNum;
	}

	public void setFirNcrRegNum(String firNcrRegNum) {
		this.firNcrRegNum = firNcrRegNum;
	}

	public String getIsFirOrNcr() {
		return isFirOrNcr;
	}

	/**
	 * Stores any string unchanged, including null or a value other than FIR or NCR.
	 */
	public void setIsFirOrNcr(String isFirOrNcr) {
		this.isFirOrNcr = isFirOrNcr;
	}

	public String getRegNumber() {
		return regNumber;
	}

	public void setRegNumber(String regNumber) {
		this.regNumber = regNumber;
	}

	public String getRegYear() {
		return regYear;
	}

	public void setRegYear(String regYear) {
		this.regYear = regYear;
	}

	public int getReassignTypeCd() {
		return reassignTypeCd;
	}

	public void setReassignTypeCd(int reassignTypeCd) {
		this.reassignTypeCd = reassignTypeCd;
	}

	public String getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public String getReasonForTransfer() {
		return reasonForTransfer;
	}

	public void setReasonForTransfer(String reasonForTransfer) {
		this.reasonForTransfer = reasonForTransfer;
	}

	public String getDateOfTransfer() {
		return dateOfTransfer;
	}

	public void setDateOfTransfer(String dateOfTransfer) {
		this.dateOfTransfer = dateOfTransfer;
	}

	public String getOrderedBy() {
		return orderedBy;
	}

	public void setOrderedBy(String orderedBy) {
		this.orderedBy = orderedBy;
	}

	public String getSno() {
		return sno;
	}

	public void setSno(String sno) {
		this.sno = sno;
	}

	public String getInvestigatingOfficer() {
		return investigatingOfficer;
	}

	public void setInvestigatingOfficer(String investigatingOfficer) {
		this.investigatingOfficer = investigatingOfficer;
	}

	public String getAgencyNameCd() {
		return agencyNameCd;
	}

	public void setAgencyNameCd(String agencyNameCd) {
		this.agencyNameCd = agencyNameCd;
	}

	public String getAgencyName() {
		return agencyName;
	}

	public void setAgencyName(String agencyName) {
		this.agencyName = agencyName;
	}

	public String getSpecialCellCd() {
		return specialCellCd;
	}

	public void setSpecialCellCd(String specialCellCd) {
		this.specialCellCd = specialCellCd;
	}

	public String getStateCd() {
		return stateCd;
	}

	public void setStateCd(String stateCd) {
		this.stateCd = stateCd;
	}

	public String getDistrictCd() {
		return districtCd;
	}

	public void setDistrictCd(String districtCd) {
		this.districtCd = districtCd;
	}

	public int getReassignPsCd() {
		return reassignPsCd;
	}

	public void setReassignPsCd(int reassignPsCd) {
		this.reassignPsCd = reassignPsCd;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}
}
