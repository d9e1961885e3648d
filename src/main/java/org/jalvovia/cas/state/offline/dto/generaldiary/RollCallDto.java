/*
 * Records the staff figures of one roll call as plain fields with get and set pairs. Every count
 * is an int starting at 0, and the text fields start null. No setter checks its value, so negative
 * or mismatched counts are stored as given. No figure is derived from another: totals, rank counts
 * and staffing gaps are each set on their own, and changing one never updates the rest.
 */
package org.jalvovia.cas.state.offline.dto.generaldiary;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

public class RollCallDto extends JalvoviaBaseDto{
		
	private static final long serialVersionUID = 6094936027092158061L;
	/**
	 * Kept as text; nothing here parses it or checks its format.
	 */
	private String rollCallDateTime;
	private int totalSanctionedStaffNo;
	private int totalPostedStaffNo;
	private int totalNoOfStaffOnDutyOutOfPoliceStation;
	private int totalNoOfStaffOnLeaveSick;
	/**
	 * Not computed from the other counts: with 30 posted, 4 out on duty and 2 on leave, it keeps
	 * its last set value, 0 on a fresh object, rather than 24.
	 */
	private int totalAvailableStaffNo;
	/**
	 * Stored apart from totalAvailableStaffNo, so nothing stops it from exceeding that total.
	 */
	private int totalAvailableFemaleStaffNo;
	/**
	 * The five rank counts are never summed into any total, so their sum can differ from
	 * totalPostedStaffNo.
	 */
	private int totalNoOfInspectors;
	private int totalNoOfSubInspectors;
	private int totalNoOfAssistantSubInspectors;
	private int totalNoOfHeadConstables;
	private int totalNoOfConstables;
	/**
	 * Stored as given rather than derived: with 40 sanctioned and 45 posted, overstaffedBy keeps
	 * whatever was last set instead of 5. understaffedBy is held separately, so both can be
	 * nonzero at once.
	 */
	private int overstaffedBy;
	private int understaffedBy;
	private String detailsofMountedPoliceAvailableInPoliceStation;
	private String detailsOfOtherForcesAvailableinPoliceStation;
	private String remarks;
	
	public String getDetailsOfOtherForcesAvailableinPoliceStation() {
		return detailsOfOtherForcesAvailableinPoliceStation;
	}
	public void setDetailsOfOtherForcesAvailableinPoliceStation(
			String detailsOfOtherForcesAvailableinPoliceStation) {
		this.detailsOfOtherForcesAvailableinPoliceStation = detailsOfOtherForcesAvailableinPoliceStation;
	}
	public String getDetailsofMountedPoliceAvailableInPoliceStation() {
		return detailsofMountedPoliceAvailableInPoliceStation;
	}
	public void setDetailsofMountedPoliceAvailableInPoliceStation(
			String detailsofMountedPoliceAvailableInPoliceStation) {
		this.detailsofMountedPoliceAvailableInPoliceStation = detailsofMountedPoliceAvailableInPoliceStation;
	}
	/**
	 * Returns the stored gap as is; with no setter call it reads 0, which cannot be told apart
	 * from a stored 0.
	 */
	public int getOverstaffedBy() {
		return overstaffedBy;
	}
	public void setOverstaffedBy(int overstaffedBy) {
		this.overstaffedBy = overstaffedBy;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	/**
	 * Returns the stored text unchanged, or null if it was never set.
	 */
	public String getRollCallDateTime() {
		return rollCallDateTime;
	}
	public void setRollCallDateTime(String rollCallDateTime) {
		this.rollCallDateTime = rollCallDateTime;
	}
	public int getTotalAvailableFemaleStaffNo() {
		return totalAvailableFemaleStaffNo;
	}
	public void setTotalAvailableFemaleStaffNo(int totalAvailableFemaleStaffNo) {
		this.totalAvailableFemaleStaffNo = totalAvailableFemaleStaffNo;
	}
	public int getTotalAvailableStaffNo() {
		return totalAvailableStaffNo;
	}
	public void setTotalAvailableStaffNo(int totalAvailableStaffNo) {
		this.totalAvailableStaffNo = totalAvailableStaffNo;
	}
	public int getTotalNoOfAssistantSubInspectors() {
		return totalNoOfAssistantSubInspectors;
	}
	public void setTotalNoOfAssistantSubInspectors(
			int totalNoOfAssistantSubInspectors) {
		this.totalNoOfAssistantSubInspectors = totalNoOfAssistantSubInspectors;
	}
	public int getTotalNoOfConstables() {
		return totalNoOfConstables;
	}
	public void setTotalNoOfConstables(int totalNoOfConstables) {
		this.totalNoOfConstables = totalNoOfConstables;
	}
	public int getTotalNoOfHeadConstables() {
		return totalNoOfHeadConstables;
	}
	public void setTotalNoOfHeadConstables(int totalNoOfHeadConstables) {
		this.totalNoOfHeadConstables = totalNoOfHeadConstables;
	}
	public int getTotalNoOfInspectors() {
		return totalNoOfInspectors;
	}
	public void setTotalNoOfInspectors(int totalNoOfInspectors) {
		this.totalNoOfInspectors = totalNoOfInspectors;
	}
	public int getTotalNoOfStaffOnDutyOutOfPoliceStation() {
		return totalNoOfStaffOnDutyOutOfPoliceStation;
	}
	public void setTotalNoOfStaffOnDutyOutOfPoliceStation(
			int totalNoOfStaffOnDutyOutOfPoliceStation) {
		this.totalNoOfStaffOnDutyOutOfPoliceStation = totalNoOfStaffOnDutyOutOfPoliceStation;
	}
	public int getTotalNoOfStaffOnLeaveSick() {
		return totalNoOfStaffOnLeaveSick;
	}
	public void setTotalNoOfStaffOnLeaveSick(int totalNoOfStaffOnLeaveSick) {
		this.totalNoOfStaffOnLeaveSick = totalNoOfStaffOnLeaveSick;
	}
	public int getTotalNoOfSubInspectors() {
		return totalNoOfSubInspectors;
	}
	public void setTotalNoOfSubInspectors(int totalNoOfSubInspectors) {
		this.totalNoOfSubInspectors = totalNoOfSubInspectors;
	}
	public int getTotalPostedStaffNo() {
		return totalPostedStaffNo;
	}
	public void setTotalPostedStaffNo(int totalPostedStaffNo) {
		this.totalPostedStaffNo = totalPostedStaffNo;
	}
	public int getTotalSanctionedStaffNo() {
		return totalSanctionedStaffNo;
	}
	public void setTotalSanctionedStaffNo(int totalSanctionedStaffNo) {
		this.totalSanctionedStaffNo = totalSanctionedStaffNo;
	}
	public int getUnderstaffedBy() {
		return understaffedBy;
	}
	public void setUnderstaffedBy(int understaffedBy) {
		this.understaffedBy = understaffedBy;
	}
}
