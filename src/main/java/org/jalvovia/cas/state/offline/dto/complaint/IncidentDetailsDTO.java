/*
 * Holds where an incident took place, its type, and a from/to date-time range, all as Strings with
 * no parsing.
 */
package org.jalvovia.cas.state.offline.dto.complaint;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

public class IncidentDetailsDTO extends JalvoviaBaseDto{

	private String placeOfIncident;
	/**
	 * A String, not a boolean, so any text is accepted and the initial value is null; the range
	 * fields are not cleared or checked against it.
	 */
	private String isDateTimeOfIncidentknown;
	private String incidentType;
	/**
	 * The from and to values are independent Strings, so nothing checks that the range start comes
	 * before its end.
	 */
	private String dateTimeOfIncidentFrom;
	private String dateTimeOfIncidentTo;
	public String getPlaceOfIncident() {
		return placeOfIncident;
	}
	public void setPlaceOfIncident(String placeOfIncident) {
		this.placeOfIncident = placeOfIncident;
	}
	public String getIsDateTimeOfIncidentknown() {
		return isDateTimeOfIncidentknown;
	}
	public void setIsDateTimeOfIncidentknown(String isDateTimeOfIncidentknown) {
		this.isDateTimeOfIncidentknown = isDateTimeOfIncidentknown;
	}
	public String getIncidentType() {
		return incidentType;
	}
	public void setIncidentType(String incidentType) {
		this.incidentType = incidentType;
	}
	public String getDateTimeOfIncidentFrom() {
		return dateTimeOfIncidentFrom;
	}
	public void setDateTimeOfIncidentFrom(String dateTimeOfIncidentFrom) {
		this.dateTimeOfIncidentFrom = dateTimeOfIncidentFrom;
	}
	public String getDateTimeOfIncidentTo() {
		return dateTimeOfIncidentTo;
	}
	public void setDateTimeOfIncidentTo(String dateTimeOfIncidentTo) {
		this.dateTimeOfIncidentTo = dateTimeOfIncidentTo;
	}

}
