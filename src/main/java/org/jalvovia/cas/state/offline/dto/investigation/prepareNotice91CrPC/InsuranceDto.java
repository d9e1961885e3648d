/*
 * Holds one insurance policy record for the notice: the cover-note text, the nature of the policy
 * with its nullable Integer code, action text, and serial-number references. The constructor
 * creates the raw action list, and setInsuranceActionList appends to it, so the list never starts
 * as null. All other setters just replace their fields.
 */
package org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC;

import java.util.ArrayList;
import java.util.List;

public class InsuranceDto {
	private String policyCoverNote;
	private String policyNature;
	private String actionInformation;
	/**
	 * The nature code is kept separately from the policyNature text, and neither setter updates
	 * the other.
	 */
	private Integer policyNature_CD;
	/**
	 * This is a raw List, so elements come back as Object. The only code here that adds to it is
	 * setInsuranceActionList, which adds Strings.
	 */
	private List insuranceActionList;

	private String accusedSrNo;
	private String addressSrNo;

	public InsuranceDto() {
		insuranceActionList = new ArrayList();
	}

	public String getPolicyCoverNote() {
		return policyCoverNote;
	}

	public void setPolicyCoverNote(String policyCoverNote) {
		this.policyCoverNote = policyCoverNote;
	}

	public String getPolicyNature() {
		return policyNature;
	}

	public void setPolicyNature(String policyNature) {
		this.policyNature = policyNature;
	}

	public String getActionInformation() {
		return actionInformation;
	}

	public void setActionInformation(String actionInformation) {
		this.actionInformation = actionInformation;
	}

	public Integer getPolicyNature_CD() {
		return policyNature_CD;
	}

	public void setPolicyNature_CD(Integer policyNature_CD) {
		this.policyNature_CD = policyNature_CD;
	}

	public List getInsuranceActionList() {
		return insuranceActionList;
	}

	/**
	 * Each call appends the String to the existing list, keeping duplicates. Because the getter
	 * returns the same live list, callers can clear it there.
	 */
	public void setInsuranceActionList(String insuranceActionList) {
		this.insuranceActionList.add(insuranceActionList);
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
