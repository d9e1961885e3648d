/*
 * Holds a single PendingStrangerRollRegistrationDto, built at construction, so a table row's
 * getter returns non-null unless the setter is handed null.
 */
package org.jalvovia.cas.state.offline.dto.strangerRoll;

public class RemarksByShoTableDto {

	private PendingStrangerRollRegistrationDto pendingStrangerRollRegistrationDtoObj = new PendingStrangerRollRegistrationDto();

	public PendingStrangerRollRegistrationDto getPendingStrangerRollRegistrationDtoObj() {
		return pendingStrangerRollRegistrationDtoObj;
	}

	public void setPendingStrangerRollRegistrationDtoObj(PendingStrangerRollRegistrationDto pendingStrangerRollRegistrationDtoObj) {
		this.pendingStrangerRollRegistrationDtoObj = pendingStrangerRollRegistrationDtoObj;
	}
}
