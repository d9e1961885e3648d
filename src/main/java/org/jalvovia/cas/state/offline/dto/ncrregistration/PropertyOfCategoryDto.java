/*
 * Holds one property entry, given as category, type and value strings, that NcrBaseDto keeps in
 * its propertyOfCategoryDtoList.
 */
package org.jalvovia.cas.state.offline.dto.ncrregistration;

public class PropertyOfCategoryDto implements java.io.Serializable {

	/**
	 * All three fields are package-private and stay null until their setters are called.
	 */
	String propertyCategory;
	String PropertyType;
	String propertyValue;

	public String getPropertyCategory() {
		return propertyCategory;
	}

	public String getPropertyType() {
		return PropertyType;
	}
	public String getPropertyValue() {
		return propertyValue;
	}

	public void setPropertyCategory(String propertyCategory) {
		this.propertyCategory = propertyCategory;
	}

	public void setPropertyType(String PropertyType) {
		this.PropertyType = PropertyType;
	}
	public void setPropertyValue(String propertyValue) {
		this.propertyValue = propertyValue;
	}

}
