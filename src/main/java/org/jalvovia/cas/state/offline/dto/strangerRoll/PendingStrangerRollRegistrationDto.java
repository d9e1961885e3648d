package org.jalvovia.cas.state.offline.dto.strangerRoll;

/**
 * A stranger roll registration still pending, as the stranger roll table DTOs wrap it. No caller
 * reads or writes a member of one, so it holds none.
 */
public class PendingStrangerRollRegistrationDto {

}
