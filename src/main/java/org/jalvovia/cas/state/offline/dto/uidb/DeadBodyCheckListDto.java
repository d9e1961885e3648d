/*
 * Carries one checklist entry: an int code, a details String, a ChecklistSrno String and a checked
 * flag that starts as "N".
 */
package org.jalvovia.cas.state.offline.dto.uidb;

public class DeadBodyCheckListDto {
	private int deadBodyCheckListCode;
	/**
	 * Defaults to "N" so an entry nobody ticked reads as unchecked; any String is stored as given.
	 */
	private String isChecked = "N";
	private String checkListDetails;
	private String ChecklistSrno;

	public int getDeadBodyCheckListCode() {
		return deadBodyCheckListCode;
	}

	public void setDeadBodyCheckListCode(int deadBodyCheckListCode) {
		this.deadBodyCheckListCode = deadBodyCheckListCode;
	}

	public String getCheckListDetails() {
		return checkListDetails;
	}

	public void setCheckListDetails(String checkListDetails) {
		this.checkListDetails = checkListDetails;
	}

	public String getIsChecked() {
		return isChecked;
	}

	public void setIsChecked(String isChecked) {
		this.isChecked = isChecked;
	}

	public String getChecklistSrno() {
		return ChecklistSrno;
	}

	public void setChecklistSrno(String ChecklistSrno) {
		this.ChecklistSrno = ChecklistSrno;
	}

}
