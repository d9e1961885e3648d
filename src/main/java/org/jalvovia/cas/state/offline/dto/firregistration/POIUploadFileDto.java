package org.jalvovia.cas.state.offline.dto.firregistration;

/**
 * A file uploaded for a property of interest. PropertyOfInterestDto and POIDrugsDto only keep
 * lists of these; no caller reads or writes a member of one, so it holds none.
 */
public class POIUploadFileDto {

}
