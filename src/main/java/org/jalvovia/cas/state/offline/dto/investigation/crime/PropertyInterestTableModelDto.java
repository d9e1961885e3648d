/*
 * One display row for a property table. All four columns are Strings, including the serial number
 * and estimated value. Callers must do any numeric formatting, sorting or parsing themselves.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

public class PropertyInterestTableModelDto {

	private String slNo;
	private String propertyCategory;
	private String typeOfProperty;
	private String estimatedValue;

	public String getSlNo() {
		return slNo;
	}

	public void setSlNo(String slNo) {
		this.slNo = slNo;
	}

	public String getPropertyCategory() {
		return propertyCategory;
	}

	public void setPropertyCategory(String propertyCategory) {
		this.propertyCategory = propertyCategory;
	}

	public String getTypeOfProperty() {
		return typeOfProperty;
	}

	public void setTypeOfProperty(String typeOfProperty) {
		this.typeOfProperty = typeOfProperty;
	}

	public String getEstimatedValue() {
		return estimatedValue;
	}

	public void setEstimatedValue(String estimatedValue) {
		this.estimatedValue = estimatedValue;
	}
	
}
