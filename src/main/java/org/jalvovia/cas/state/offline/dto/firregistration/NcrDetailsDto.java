/*
 * Groups a complainant DTO and a property-of-interest DTO under the JalvoviaBaseDto base type,
 * with one plain getter and setter for each.
 */
package org.jalvovia.cas.state.offline.dto.firregistration;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;

public class NcrDetailsDto extends JalvoviaBaseDto {

	/**
	 * Both references start null, and the accessors store and return the same object, so changes a
	 * caller makes to a returned DTO show up here.
	 */
	private ComplainantDto complaintDto;
	private PropertyOfInterestDto propertyOfINterestDto;

	public ComplainantDto getComplaintDto() {
		return complaintDto;
	}

	public void setComplaintDto(ComplainantDto complaintDto) {
		this.complaintDto = complaintDto;
	}

	public PropertyOfInterestDto getPropertyOfINterestDto() {
		return propertyOfINterestDto;
	}

	public void setPropertyOfINterestDto(PropertyOfInterestDto propertyOfINterestDto) {
		this.propertyOfINterestDto = propertyOfINterestDto;
	}

}
