/*
 * Holds one PendingStrangerRollRegistrationDto, created up front, in a package-private field with
 * no accessors.
 */
package org.jalvovia.cas.state.offline.dto.strangerRoll;

public class SubmissionEnquiryReportTableDto {
	PendingStrangerRollRegistrationDto  pendingStrangerRollRegistrationDtoObj = new PendingStrangerRollRegistrationDto();
}
