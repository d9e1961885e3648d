/*
 * Collects a crime's properties of interest as category, type and value triples held in one
 * ArrayList.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

import java.util.ArrayList;

/**
 * Properties of interest found for a crime, in the order they were added. Duplicates are kept.
 */
public class PropertySearchResultdto {

	/**
	 * Starts empty, so the getter does not return null unless setPropertyList is given null.
	 */
	private ArrayList<Property> propertyList = new ArrayList<Property>();

	public void addProperty(String category, String type, String value) {
		propertyList.add(new Property(category, type, value));
	}

	/**
	 * Returns the live list, not a copy, so a caller's changes show up here.
	 */
	public ArrayList<Property> getPropertyList() {
		return propertyList;
	}

	/**
	 * Replaces the whole list. Later addProperty calls append to the new list, and a null list
	 * makes them throw NullPointerException.
	 */
	public void setPropertyList(ArrayList<Property> propertyList) {
		this.propertyList = propertyList;
	}

	/**
	 * Non-static inner class, so each Property keeps a reference to the PropertySearchResultdto
	 * that created it.
	 */
	public class Property {

		private String category;

		private String type;

		private String value;

		public Property(String category, String type, String value) {
			this.category = category;
			this.type = type;
			this.value = value;
		}

		public String getCategory() {
			return category;
		}

		public void setCategory(String category) {
			this.category = category;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}
	}

}
