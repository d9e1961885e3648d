/*
 * Reuses every member of FirContentsDto unchanged, under a name of its own in this package.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

import org.jalvovia.cas.state.offline.dto.firregistration.FirContentsDto;

public class CrimeDetailContentsDto extends FirContentsDto {

}
