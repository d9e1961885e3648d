/*
 * Holds one category value as a serializable string, with a plain getter and setter for it.
 */
package org.jalvovia.cas.state.offline.bean;

import java.io.Serializable;

public class CategoryID implements Serializable{
	
	private String categoryValue;

	public String getCategoryValue() {
		return categoryValue;
	}

	public void setCategoryValue(String categoryValue) {
		this.categoryValue = categoryValue;
	}
	
}
