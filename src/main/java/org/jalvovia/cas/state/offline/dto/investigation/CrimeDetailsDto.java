/*
 * Adds no members of its own, so an instance carries only what FirBaseDto gives it.
 */
package org.jalvovia.cas.state.offline.dto.investigation;

import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;

public class CrimeDetailsDto extends FirBaseDto{
	
}
