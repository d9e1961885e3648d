/*
 * Holds one lost-property report as a mutable bean. It carries a complainant record and a
 * LostPropertyDetails record, both created with the object, plus a category, category id, GD
 * number, date, place and an IoEoDetailsDto reference. Each method only stores or returns a field,
 * with no validation or copying, so callers share any nested object they pass in or read out. The
 * gdNumber and propertyCategory accessors override methods declared in JalvoviaBaseDto, so calls
 * through a JalvoviaBaseDto reference read and write this class's own fields.
 */
package org.jalvovia.cas.state.offline.dto.lostProperty;

import java.sql.Date;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.IoEoDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.ComplainantDto;

public class LostPropertyDto extends JalvoviaBaseDto
{
	/**
	 * Fixed version identifier that Java serialization compares when reading an instance back, so
	 * changing it makes earlier serialized forms unreadable.
	 */
	private static final long serialVersionUID = -2717881647169773825L;
	 /**
	  * Created with the object, so getComplaintInformationDto returns a non-null object until a
	  * caller sets null; the setter replaces the instance rather than copying into it.
	  */
	 private ComplainantDto complaintInformationDto =  new ComplainantDto();
	 /**
	  * Also created eagerly; after setLostPropertyDetails the DTO and the caller share the same
	  * object.
	  */
	 private LostPropertyDetails lostPropertyDetails = new LostPropertyDetails();
	/**
	 * @return the lostPropertyDetails
	 */
	public LostPropertyDetails getLostPropertyDetails()
	{
		return lostPropertyDetails;
	}

	/**
	 * @param lostPropertyDetails
	 *            the lostPropertyDetails to set
	 */
	public void setLostPropertyDetails(LostPropertyDetails lostPropertyDetails)
	{
		this.lostPropertyDetails = lostPropertyDetails;
	}
	private String placeFromWherePropertyMissing;
	private String propertyCategory;
	private String gdNumber;
	private Date dateOfMissing;
	/**
	 * The category id is a separate String from propertyCategory, and setting one does not change
	 * the other.
	 */
	private String propertyCategoryId;
	/**
	 * Not initialised, so getIoEoOfficeDearl returns null until the setter is called.
	 */
	private IoEoDetailsDto ioEoOfficeDearl;
	
	/**
	 * @return the propertyCategoryId
	 */
	public String getPropertyCategoryId()
	{
		return propertyCategoryId;
	}


	/**
	 * @param propertyCategoryId the propertyCategoryId to set
	 */
	public void setPropertyCategoryId(String propertyCategoryId)
	{
		this.propertyCategoryId = propertyCategoryId;
	}


	/**
	 * @param gdNumber the gdNumber to set
	 */
	@Override
	public void setGdNumber(String gdNumber) {
		// Because of the override, calls made through a JalvoviaBaseDto reference land here and
		// store into this class's field.
		this.gdNumber=gdNumber;
		
	}
	@Override
	public String getGdNumber() {
		return gdNumber;
	}



	/**
	 * @param propertyType the propertyCategory to set
	 */
	@Override
	public void setPropertyCategory(String propertyType) {
		this.propertyCategory=propertyType;
	}	
	
	/**
	 * @return the propertyCategory
	 */
	@Override
	public String getPropertyCategory() {
		return propertyCategory;
	}


	/**
	 * Keeps the given java.sql.Date reference as is; since that type is mutable, a caller that
	 * later changes the same Date object also changes this field.
	 */
	public void setDateOfMissing(Date dateTimeOfMissedProperty) {
		this.dateOfMissing=dateTimeOfMissedProperty;
	}

	public Date getDateOfMissing() {
		return dateOfMissing;
	}

	/**
	 * @param placeFromWherePropertyMissing the placeFromWherePropertyMissing to set
	 */
	public void setPlaceFromWherePropertyMissing(String placeFromWherePropertyMissing) {
		this.placeFromWherePropertyMissing=placeFromWherePropertyMissing;
		
	}
	public String  getPlaceFromWherePropertyMissing() {
		return placeFromWherePropertyMissing;
	
	}

	public void setComplaintInformationDto(ComplainantDto complaintInformationDto)
	{
		this.complaintInformationDto = complaintInformationDto;	
	}
	
	public ComplainantDto getComplaintInformationDto()
	{
		return complaintInformationDto;	
	}


	/**
	 * @return the ioEoOfficeDearl
	 */
	public IoEoDetailsDto getIoEoOfficeDearl() {
		return ioEoOfficeDearl;
	}


	/**
	 * @param ioEoOfficeDearl the ioEoOfficeDearl to set
	 */
	public void setIoEoOfficeDearl(IoEoDetailsDto ioEoOfficeDearl) {
		this.ioEoOfficeDearl = ioEoOfficeDearl;
	}
	
	

}
