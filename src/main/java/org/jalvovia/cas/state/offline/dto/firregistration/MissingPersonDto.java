/*
 * Describes a missing person report: the acts and sections map, registration and missing dates,
 * the place and possible reason, the complainant, a PhysicalInformationDto for the physical
 * description, and an IoEoDetailsDto. It extends JalvoviaBaseDto and adds only plain accessors.
 * Every nested object and the map start null, and once set they are shared by reference rather
 * than copied.
 */
package org.jalvovia.cas.state.offline.dto.firregistration;

import java.sql.Date;
import java.util.Map;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.IoEoDetailsDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;

public class MissingPersonDto extends JalvoviaBaseDto {

	/**
	 * Null until set; keys and values are plain strings, and no format is checked here.
	 */
	private Map<String, String> actAndSectionMap;
	/**
	 * Typed as java.sql.Date despite the DateTime wording, and java.sql.Date is meant to hold a
	 * date without a time of day; the same holds for missingDateTime.
	 */
	private Date dateTimeOfRegistration;
	private Date missingDateTime;
	private String missingPlace;
	private String possibleReasonForMissing;
	private ComplainantDto complaintInfoDto;
	/**
	 * Stored by reference, so changes made to the PhysicalInformationDto after setting it show up
	 * through the getter.
	 */
	private PhysicalInformationDto physicalDescriptionOfMissing;
	private IoEoDetailsDto idEoDetails; 
	public Map<String, String> getActAndSectionMap() {
		return actAndSectionMap;
	}

	public void setActAndSectionMap(Map<String, String> actAndSectionMap) {
		this.actAndSectionMap = actAndSectionMap;
	}

	public void setDateTimeOfRegistration(Date dateTimeOfRegistration) {
		this.dateTimeOfRegistration = dateTimeOfRegistration;
	}

	public Date getDateTimeOfRegistration() {
		return dateTimeOfRegistration;
	}

	public void setMissingDateTime(Date missingDateTime) {
		this.missingDateTime = missingDateTime;
	}

	public Date getMissingDateTime() {
		return missingDateTime;
	}

	public void setMissingPlace(String missingPlace) {
		this.missingPlace = missingPlace;
	}

	public String getMissingPlace() {
		return missingPlace;
	}

	public void setPossibleReasonForMissing(String possibleReasonForMissing) {
		this.possibleReasonForMissing = possibleReasonForMissing;
	}

	public String getPossibleReasonForMissing() {
		return possibleReasonForMissing;
	}

	public void setComplaintInfoDto(ComplainantDto complaintInfoDto) {
		this.complaintInfoDto = complaintInfoDto;
	}

	public ComplainantDto getComplaintInfoDto() {
		return complaintInfoDto;
	}

	public void setPhysicalDescriptionOfMissing(
			PhysicalInformationDto physicalDescriptionOfMissing) {
		this.physicalDescriptionOfMissing = physicalDescriptionOfMissing;
	}

	public PhysicalInformationDto getPhysicalDescriptionOfMissing() {
		return physicalDescriptionOfMissing;
	}

	public void setIdEoDetails(IoEoDetailsDto idEoDetails) {
		this.idEoDetails = idEoDetails;
	}

	public IoEoDetailsDto getIdEoDetails() {
		return idEoDetails;
	}
}
