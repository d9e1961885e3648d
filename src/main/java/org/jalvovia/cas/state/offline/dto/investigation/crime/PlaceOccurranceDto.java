/*
 * Holds one place where a crime occurred as plain fields with getters and setters and no logic
 * linking them. Each name and its numeric id (beat, major place, minor place) sit side by side and
 * are never checked against each other, so a caller that sets one must keep the other in step.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

import java.math.BigDecimal;

/**
 * One place of occurrence of a crime. shownByDto starts as an empty object, so the person who
 * showed the place can be filled in at once.
 */
public class PlaceOccurranceDto {

	private String beatName;
	private String detailsOfPhysicalEvid;
	/**
	 * Start of the occurrence period, kept as text; nothing parses it or checks that it comes
	 * before toDt.
	 */
	private String fromDt;
	private String gist;
	/**
	 * Coordinates are kept as text. No setter ties them to gisCoordinateKnown, so the flag can be
	 * true while these stay null, or false while they hold values.
	 */
	private String latitude;
	private String longitude;
	private String majorPlaceOfOcc;
	private String minorPlaceOfOcc;
	private String placeDesc;
	private ShownByDto shownByDto = new ShownByDto();
	private boolean gisCoordinateKnown;
	/**
	 * The int ids default to 0, so an id that was never set reads the same as an explicit 0.
	 */
	private int beatID;
	private int majorPlaceOfOccId;
	private int minorPlaceOfOccId;
	/**
	 * Null until set, unlike the int ids, so callers must handle null here.
	 */
	private BigDecimal occurenceSerialNumber;
	/**
	 * End of the occurrence period, also unparsed text.
	 */
	private String toDt;

	public String getBeatName() {
		return beatName;
	}

	public void setBeatName(String beatName) {
		this.beatName = beatName;
	}

	public String getDetailsOfPhysicalEvid() {
		return detailsOfPhysicalEvid;
	}

	public void setDetailsOfPhysicalEvid(String detailsOfPhysicalEvid) {
		this.detailsOfPhysicalEvid = detailsOfPhysicalEvid;
	}

	public String getFromDt() {
		return fromDt;
	}

	public void setFromDt(String fromDt) {
		this.fromDt = fromDt;
	}

	public String getGist() {
		return gist;
	}

	public void setGist(String gist) {
		this.gist = gist;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getMajorPlaceOfOcc() {
		return majorPlaceOfOcc;
	}

	public void setMajorPlaceOfOcc(String majorPlaceOfOcc) {
		this.majorPlaceOfOcc = majorPlaceOfOcc;
	}

	public String getMinorPlaceOfOcc() {
		return minorPlaceOfOcc;
	}

	public void setMinorPlaceOfOcc(String minorPlaceOfOcc) {
		this.minorPlaceOfOcc = minorPlaceOfOcc;
	}

	public String getPlaceDesc() {
		return placeDesc;
	}

	public void setPlaceDesc(String placeDesc) {
		this.placeDesc = placeDesc;
	}

	public ShownByDto getShownByDto() {
		return shownByDto;
	}

	/**
	 * Accepts null. A null replaces the default empty ShownByDto, and getShownByDto then returns
	 * null.
	 */
	public void setShownByDto(ShownByDto shownByDto) {
		this.shownByDto = shownByDto;
	}

	public boolean isGisCoordinateKnown() {
		return gisCoordinateKnown;
	}

	public void setGisCoordinateKnown(boolean gisCoordinateKnown) {
		this.gisCoordinateKnown = gisCoordinateKnown;
	}

	public int getBeatID() {
		return beatID;
	}

	public void setBeatID(int beatID) {
		this.beatID = beatID;
	}

	public int getMajorPlaceOfOccId() {
		return majorPlaceOfOccId;
	}

	public void setMajorPlaceOfOccId(int majorPlaceOfOccId) {
		this.majorPlaceOfOccId = majorPlaceOfOccId;
	}

	public int getMinorPlaceOfOccId() {
		return minorPlaceOfOccId;
	}

	public void setMinorPlaceOfOccId(int minorPlaceOfOccId) {
		this.minorPlaceOfOccId = minorPlaceOfOccId;
	}

	public BigDecimal getOccurenceSerialNumber() {
		return occurenceSerialNumber;
	}

	public void setOccurenceSerialNumber(BigDecimal occurenceSerialNumber) {
		this.occurenceSerialNumber = occurenceSerialNumber;
	}

	public String getToDt() {
		return toDt;
	}

	public void setToDt(String toDt) {
		this.toDt = toDt;
	}
}
