/*
 * Holds the details of one incident as text, plus an int location id and a list of file uploads.
 * Date-and-time values are Strings with no parsing, so any format is stored as given. Nothing ties
 * typeOfLocation to typeOfLocationId, or incidentPlaceCd to locationOfIncident, so the caller must
 * keep each pair consistent.
 */
package org.jalvovia.cas.state.offline.dto.fireIncident;

import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class IncidentDto extends JalvoviaBaseDto {
	/**
	 * The two date-and-time Strings are never compared, so a reporting time earlier than the
	 * incident time is accepted.
	 */
	private String dateAndTimeOfIncident;
	private String dateAndTimeOfReporting;
	private String typeOfLocation;
	private String otherDetail;
	private String locationOfIncident;
	private String indidentDescription;
	private String incidentPlaceCd;
	/**
	 * An int, so it starts at 0 and cannot be null; an id that was never set reads back as 0.
	 */
	private int typeOfLocationId;

	/**
	 * Starts as an empty ArrayList, so getFileUploadDtoList returns a list, not null, until the
	 * setter is called with null.
	 */
	private List<FileUploadDto> FileUploadDtoList = new ArrayList<FileUploadDto>();

	public int getTypeOfLocationId() {
		return typeOfLocationId;
	}

	public void setTypeOfLocationId(int typeOfLocationId) {
		this.typeOfLocationId = typeOfLocationId;
	}

	public String getDateAndTimeOfIncident() {
		return dateAndTimeOfIncident;
	}

	public void setDateAndTimeOfIncident(String dateAndTimeOfIncident) {
		this.dateAndTimeOfIncident = dateAndTimeOfIncident;
	}

	public String getDateAndTimeOfReporting() {
		return dateAndTimeOfReporting;
	}

	public void setDateAndTimeOfReporting(String dateAndTimeOfReporting) {
		this.dateAndTimeOfReporting = dateAndTimeOfReporting;
	}

	public String getTypeOfLocation() {
		return typeOfLocation;
	}

	public void setTypeOfLocation(String typeOfLocation) {
		this.typeOfLocation = typeOfLocation;
	}

	public String getLocationOfIncident() {
		return locationOfIncident;
	}

	public void setLocationOfIncident(String locationOfIncident) {
		this.locationOfIncident = locationOfIncident;
	}

	public String getIndidentDescription() {
		return indidentDescription;
	}

	public void setIndidentDescription(String indidentDescription) {
		this.indidentDescription = indidentDescription;
	}

	public List<FileUploadDto> getFileUploadDtoList() {
		return FileUploadDtoList;
	}

	/**
	 * Unlike FileUploadListDto's setter, this replaces the whole list reference, so earlier
	 * entries are dropped, and later changes to the passed list show through the getter.
	 */
	public void setFileUploadDtoList(List<FileUploadDto> fileUploadDtoList) {
		this.FileUploadDtoList = fileUploadDtoList;
	}

	public String getOtherDetail() {
		return otherDetail;
	}

	public void setOtherDetail(String otherDetail) {
		this.otherDetail = otherDetail;
	}

	public String getIncidentPlaceCd() {
		return incidentPlaceCd;
	}

	public void setIncidentPlaceCd(String incidentPlaceCd) {
		this.incidentPlaceCd = incidentPlaceCd;
	}

}
