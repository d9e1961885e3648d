/*
 * Describes lost property on top of JalvoviaBaseDto: a GD number, a category by name and by id,
 * the date and place it went missing, the complainant, and an IoEoDetailsDto. Only plain accessors
 * are defined; nested objects start null and are stored by reference once set.
 */
package org.jalvovia.cas.state.offline.dto.firregistration;

import java.sql.Date;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.IoEoDetailsDto;

public class LostPropertyDto extends JalvoviaBaseDto {
	private String gdNumber;
	private String propertyCategory;
	/**
	 * Kept apart from propertyCategory, and setting one does not update the other, so callers must
	 * set both to keep the name and id in step.
	 */
	private String propertyCategoryId;
	/**
	 * A java.sql.Date, the same date type the other DTOs in this package use.
	 */
	private Date dateOfMissing;
	private String placeFromWherePropertyMissing;
	/**
	 * Holds the ComplainantDto reference as given, so edits made to that object elsewhere are
	 * visible through this DTO.
	 */
	private ComplainantDto complaintInformationDto;
	private IoEoDetailsDto ioEoOfficeDearl; 
	public String getPropertyCategoryId() {
		return propertyCategoryId;
	}

	public void setPropertyCategoryId(String propertyCategoryId) {
		this.propertyCategoryId = propertyCategoryId;
	}

	/**
	 * Overrides from JalvoviaBaseDto that store the value in this class's own field, so the base
	 * implementation of these accessors is bypassed.
	 */
	@Override
	public void setGdNumber(String gdNumber) {
		this.gdNumber = gdNumber;
	}

	@Override
	public String getGdNumber() {
		return gdNumber;
	}

	@Override
	public void setPropertyCategory(String propertyCategory) {
		this.propertyCategory = propertyCategory;
	}

	@Override
	public String getPropertyCategory() {
		return propertyCategory;
	}

	public void setDateOfMissing(Date dateOfMissing) {
		this.dateOfMissing = dateOfMissing;
	}

	public Date getDateOfMissing() {
		return dateOfMissing;
	}

	public void setPlaceFromWherePropertyMissing(
			String placeFromWherePropertyMissing) {
		this.placeFromWherePropertyMissing = placeFromWherePropertyMissing;
	}

	public String getPlaceFromWherePropertyMissing() {
		return placeFromWherePropertyMissing;
	}

	public void setComplaintInformationDto(
			ComplainantDto complaintInformationDto) {
		this.complaintInformationDto = complaintInformationDto;
	}

	public ComplainantDto getComplaintInformationDto() {
		return complaintInformationDto;
	}

	public void setIoEoOfficeDearl(IoEoDetailsDto ioEoOfficeDearl) {
		this.ioEoOfficeDearl = ioEoOfficeDearl;
	}

	public IoEoDetailsDto getIoEoOfficeDearl() {
		return ioEoOfficeDearl;
	}
}
