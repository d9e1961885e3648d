/*
 * Holds the details of one missing-property entry: date missing, place, property category and its
 * id, general diary number and date-time, and an officer details object. Each method reads or
 * replaces one field, and the dates stay as strings that are neither parsed nor checked here.
 */
package org.jalvovia.cas.state.offline.dto.lostProperty;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.IoEoDetailsDto;

public class LostPropertyDetails extends JalvoviaBaseDto{
	private static final long serialVersionUID = 3819748331114085240L;

	/**
	 * Plain text, not a date type; stored and returned exactly as given.
	 */
	private String dateOfMissing;
	/**
	 * Null until set, since nothing in this class creates an IoEoDetailsDto.
	 */
	private IoEoDetailsDto ioEoOfficeDearl;
	private String placeFromWherePropertyMissing;
	private String propertyCategory;
	private String propertyCategoryId;
	private String gdNumber;
	private String gdDateTime;
	
	public String getDateOfMissing() {
		return dateOfMissing;
	}
	public void setDateOfMissing(String dateOfMissing) {
		this.dateOfMissing = dateOfMissing;
	}
	public IoEoDetailsDto getIoEoOfficeDearl() {
		return ioEoOfficeDearl;
	}
	public void setIoEoOfficeDearl(IoEoDetailsDto ioEoOfficeDearl) {
		this.ioEoOfficeDearl = ioEoOfficeDearl;
	}
	public String getPlaceFromWherePropertyMissing() {
		return placeFromWherePropertyMissing;
	}
	public void setPlaceFromWherePropertyMissing(
			String placeFromWherePropertyMissing) {
		this.placeFromWherePropertyMissing = placeFromWherePropertyMissing;
	}
	/**
	 * These overrides keep propertyCategory, gdNumber and gdDateTime in this class's own fields,
	 * so calls made through a JalvoviaBaseDto reference read and write these fields.
	 */
	@Override
	public String getPropertyCategory() {
		return propertyCategory;
	}
	@Override
	public void setPropertyCategory(String propertyCategory) {
		this.propertyCategory = propertyCategory;
	}
	/**
	 * Not an override, unlike the category accessors around it; kept beside propertyCategory with
	 * no link between the two enforced by this class.
	 */
	public String getPropertyCategoryId() {
		return propertyCategoryId;
	}
	public void setPropertyCategoryId(String propertyCategoryId) {
		this.propertyCategoryId = propertyCategoryId;
	}
	@Override
	public String getGdNumber() {
		return gdNumber;
	}
	@Override
	public void setGdNumber(String gdNumber) {
		this.gdNumber = gdNumber;
	}
	@Override
	public String getGdDateTime() {
		return gdDateTime;
	}
	@Override
	public void setGdDateTime(String gdDateTime) {
		this.gdDateTime = gdDateTime;
	}

	
}
