/*
 * Wraps one flag that defaults to false until setPropertyStolenOrInvolved is called.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

public class PropertyInterestDto {

	private boolean propertyStolenOrInvolved;

	public boolean isPropertyStolenOrInvolved() {
		return propertyStolenOrInvolved;
	}

	public void setPropertyStolenOrInvolved(boolean propertyStolenOrInvolved) {
		this.propertyStolenOrInvolved = propertyStolenOrInvolved;
	}

}
