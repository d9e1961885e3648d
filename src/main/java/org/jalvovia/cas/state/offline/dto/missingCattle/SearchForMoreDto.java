package org.jalvovia.cas.state.offline.dto.missingCattle;

/**
 * Search values of the missing cattle search. The dates are the texts of the date fields;
 * an empty text means no limit.
 */
public class SearchForMoreDto {

	private String registrationNumber;
	private String firstName;
	private String startDate;
	private String endDate;

	public String getRegistrationNumber() {
		return registrationNumber;
	}

	public void setRegistrationNumber(String registrationNumber) {
		this.registrationNumber = registrationNumber;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
}
