/*
 * Carries the enquiry and recovery details of a missing-cattle case as plain text: enquiry dates
 * and notes, search date, habitual thief name, sale market, whether the cattle were found and
 * where, recovered value, and an approve or reject decision with its description. Every field is a
 * String with no parsing or checks in any accessor, so each value comes back exactly as the caller
 * set it and is null until set.
 */
package org.jalvovia.cas.state.offline.dto.missingCattle;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

/**
 * This class is for Enquiry Details of Missing Cattle
 * 
 *
 */
public class EnquiryDetailsDto extends JalvoviaBaseDto {

	/**
	 * Dates are held as Strings, so their format is whatever the caller supplies, and this class
	 * neither parses, validates nor compares them.
	 */
	private String enquiryDate;
	private String enquiryDetails;
	private String kanjiHouseName;
	/**
	 * SearchDate, GdNo and CattleFounderPoliceName start with a capital letter, so their setters
	 * assign to the field without this. Their accessor names still follow the usual getSearchDate
	 * pattern.
	 */
	private String SearchDate;
	private String habitualCattleThieveName;
	private String thiefEnquiryDate;
	private String cattleSaleMarketName;
	/**
	 * This flag is a String rather than a boolean, so it can also be null, and whatever writes it
	 * and reads it must agree on the text values. The same holds for isCattleFound and
	 * isApproveReject.
	 */
	private String isFirRegister;
	private String enquiryDate2;
	private String isCattleFound;
	private String missingCattleFoundDate;
	private String missingCattleFoundPlace;
	/**
	 * The recovered value is kept as text with no numeric conversion, so it may be empty or not a
	 * number at all.
	 */
	private String recoveredCattleValue;
	private String GdNo;
	private String CattleFounderPoliceName;
	private String enqDateForHabitual;
	/**
	 * The decision and its description are independent fields. Setting one neither checks nor
	 * clears the other.
	 */
	private String isApproveReject;
	private String approveRejDesc;
	
	
	public String getEnquiryDate() {
		return enquiryDate;
	}
	public void setEnquiryDate(String enquiryDate) {
		this.enquiryDate = enquiryDate;
	}
	public String getEnquiryDetails() {
		return enquiryDetails;
	}
	public void setEnquiryDetails(String enquiryDetails) {
		this.enquiryDetails = enquiryDetails;
	}
	public String getKanjiHouseName() {
		return kanjiHouseName;
	}
	public void setKanjiHouseName(String kanjiHouseName) {
		this.kanjiHouseName = kanjiHouseName;
	}
	public String getSearchDate() {
		return SearchDate;
	}
	/**
	 * The parameter is the lower-case searchDate, so the bare assignment goes to the capitalised
	 * field without being ambiguous.
	 */
	public void setSearchDate(String searchDate) {
		SearchDate = searchDate;
	}
	public String getHabitualCattleThieveName() {
		return habitualCattleThieveName;
	}
	public void setHabitualCattleThieveName(String habitualCattleThieveName) {
		this.habitualCattleThieveName = habitualCattleThieveName;
	}
	public String getCattleSaleMarketName() {
		return cattleSaleMarketName;
	}
	public void setCattleSaleMarketName(String cattleSaleMarketName) {
		this.cattleSaleMarketName = cattleSaleMarketName;
	}
	public String getEnquiryDate2() {
		return enquiryDate2;
	}
	public void setEnquiryDate2(String enquiryDate2) {
		this.enquiryDate2 = enquiryDate2;
	}
	public String getMissingCattleFoundDate() {
		return missingCattleFoundDate;
	}
	public void setMissingCattleFoundDate(String missingCattleFoundDate) {
		this.missingCattleFoundDate = missingCattleFoundDate;
	}
	public String getMissingCattleFoundPlace() {
		return missingCattleFoundPlace;
	}
	public void setMissingCattleFoundPlace(String missingCattleFoundPlace) {
		this.missingCattleFoundPlace = missingCattleFoundPlace;
	}
	public String getRecoveredCattleValue() {
		return recoveredCattleValue;
	}
	public void setRecoveredCattleValue(String recoveredCattleValue) {
		this.recoveredCattleValue = recoveredCattleValue;
	}
	public String getGdNo() {
		return GdNo;
	}
	public void setGdNo(String gdNo) {
		GdNo = gdNo;
	}
	public String getCattleFounderPoliceName() {
		return CattleFounderPoliceName;
	}
	public void setCattleFounderPoliceName(String cattleFounderPoliceName) {
		CattleFounderPoliceName = cattleFounderPoliceName;
	}
	public String getIsCattleFound() {
		return isCattleFound;
	}
	public void setIsCattleFound(String isCattleFound) {
		this.isCattleFound = isCattleFound;
	}
	public String getIsFirRegister() {
		return isFirRegister;
	}
	public void setIsFirRegister(String isFirRegister) {
		this.isFirRegister = isFirRegister;
	}
	public String getThiefEnquiryDate() {
		return thiefEnquiryDate;
	}
	public void setThiefEnquiryDate(String thiefEnquiryDate) {
		this.thiefEnquiryDate = thiefEnquiryDate;
	}
	public String getEnqDateForHabitual() {
		return enqDateForHabitual;
	}
	public void setEnqDateForHabitual(String enqDateForHabitual) {
		this.enqDateForHabitual = enqDateForHabitual;
	}
	public String getIsApproveReject() {
		return isApproveReject;
	}
	public void setIsApproveReject(String isApproveReject) {
		this.isApproveReject = isApproveReject;
	}
	public String getApproveRejDesc() {
		return approveRejDesc;
	}
	public void setApproveRejDesc(String approveRejDesc) {
		this.approveRejDesc= approveRejDesc;
	}
	
	
	
	
	
	
	
}
