package org.jalvovia.cas.state.offline.view.fir;

/**
 * One row of the re-assignment of case search: the FIR/NCR number, its registration date and
 * number, the IO assigned, and which of FIR or NCR was searched.
 */
public class SearchReAssignmentofCaseDto {

	private String firNcrNumber;
	private String regDate;
	private String regNumber;
	private String regYear;
	private String ioDetails;
	private String selectedRedio;

	public String getFirNcrNumber() {
		return firNcrNumber;
	}

	public void setFirNcrNumber(String firNcrNumber) {
		this.firNcrNumber = firNcrNumber;
	}

	public String getRegDate() {
		return regDate;
	}

	public void setRegDate(String regDate) {
		this.regDate = regDate;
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

	public String getIoDetails() {
		return ioDetails;
	}

	public void setIoDetails(String ioDetails) {
		this.ioDetails = ioDetails;
	}

	public String getSelectedRedio() {
		return selectedRedio;
	}

	public void setSelectedRedio(String selectedRedio) {
		this.selectedRedio = selectedRedio;
	}
}
