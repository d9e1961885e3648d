package org.jalvovia.cas.state.offline.dto.investigation.crime;

/**
 * Search result of the occurrence details of a crime. CrimeDetailsDto only creates one; no caller
 * reads or writes a member of it, so it holds none.
 */
public class OccurenceSearchResultdto {

}
