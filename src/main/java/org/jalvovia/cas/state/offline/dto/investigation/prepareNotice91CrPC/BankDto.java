/*
 * Holds one bank-account record for the notice: the holder, relation type and code, account
 * number, action text, period bounds and branch, with serial-number references kept as Strings.
 * The address list is created empty with the object and grows by one entry for each
 * setAddressDtoList call. Every other setter simply replaces its field, and nothing is validated,
 * so unset fields read null.
 */
package org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;

public class BankDto {
	private String accountHolderName;
	private String agencyRelationType;
	/**
	 * This is a nullable Integer, so an unset code reads null rather than 0.
	 */
	private Integer agencyRelation_CD;
	private String agencyRelativeName;
	private String accountNumber;
	private String actionInformation;
	private String periodFrom;
	private String periodTo;
	/**
	 * The field name starts with a capital letter. setBranch assigns it without this., because its
	 * lowercase parameter branch does not shadow it.
	 */
	private String Branch;
	private String accusedSrNo;
	/**
	 * Both serial numbers are Strings, so any ordering or matching against numeric codes is left
	 * to callers.
	 */
	private String addressSrNo;

	private List<AddressDto> addressDtoList = new ArrayList<AddressDto>();

	public String getAccountHolderName() {
		return accountHolderName;
	}

	public void setAccountHolderName(String accountHolderName) {
		this.accountHolderName = accountHolderName;
	}

	public String getAgencyRelationType() {
		return agencyRelationType;
	}

	public void setAgencyRelationType(String agencyRelationType) {
		this.agencyRelationType = agencyRelationType;
	}

	public Integer getAgencyRelation_CD() {
		return agencyRelation_CD;
	}

	public void setAgencyRelation_CD(Integer agencyRelation_CD) {
		this.agencyRelation_CD = agencyRelation_CD;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getActionInformation() {
		return actionInformation;
	}

	public void setActionInformation(String actionInformation) {
		this.actionInformation = actionInformation;
	}

	public String getPeriodFrom() {
		return periodFrom;
	}

	public void setPeriodFrom(String periodFrom) {
		this.periodFrom = periodFrom;
	}

	public String getPeriodTo() {
		return periodTo;
	}

	public void setPeriodTo(String periodTo) {
		this.periodTo = periodTo;
	}

	public String getBranch() {
		return Branch;
	}

	public void setBranch(String branch) {
		Branch = branch;
	}

	public List<AddressDto> getAddressDtoList() {
		return addressDtoList;
	}

	/**
	 * Each call appends the given address, including null or a repeat, to the live list returned
	 * by getAddressDtoList. Repeated calls never reset the list.
	 */
	public void setAddressDtoList(AddressDto addressDto) {
		this.addressDtoList.add(addressDto);
	}

	public String getAgencyRelativeName() {
		return agencyRelativeName;
	}

	public void setAgencyRelativeName(String agencyRelativeName) {
		this.agencyRelativeName = agencyRelativeName;
	}

	public String getAccusedSrNo() {
		return accusedSrNo;
	}

	public void setAccusedSrNo(String accusedSrNo) {
		this.accusedSrNo = accusedSrNo;
	}

	public String getAddressSrNo() {
		return addressSrNo;
	}

	public void setAddressSrNo(String addressSrNo) {
		this.addressSrNo = addressSrNo;
	}

}
